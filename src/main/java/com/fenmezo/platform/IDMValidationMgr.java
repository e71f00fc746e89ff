package com.fenmezo.platform;

import java.lang.reflect.Method;

import obfuscated.DeviceSpecificConfiguration;
import obfuscated.Logger;

/**
 * The identity (IDM, "mission locker") service of the LEX L11 platform. While it is there and
 * its user is not logged in, PttKeyHandler2 drops the PTT keys. It is reached like the other
 * platform services, through com.zalvidor.coreservices.CoreServicesManager (see
 * MotoLexPTTDevices), under the service name "idm"; on any other model it is never available.
 */
public class IDMValidationMgr {

    private static IDMValidationMgr instance;

    private Boolean idmServiceAvailable;

    public static synchronized IDMValidationMgr getInstance() {
        if (instance == null) {
            instance = new IDMValidationMgr();
        }
        return instance;
    }

    /** Looked up once: the platform's services do not come and go while the app runs. */
    public synchronized boolean isIdmServiceAvailable() {
        if (idmServiceAvailable == null) {
            idmServiceAvailable = DeviceSpecificConfiguration.isLexL11Device() && lookUpIdmService() != null;
            Logger.log("IDMValidationMgr", "isIdmServiceAvailable " + idmServiceAvailable);
        }
        return idmServiceAvailable;
    }

    private Object lookUpIdmService() {
        try {
            Class<?> coreServicesManagerClass = Class.forName("com.zalvidor.coreservices.CoreServicesManager");
            Object coreServiceManagerObj = coreServicesManagerClass.getDeclaredMethod("getInstance").invoke(null);
            Method methodGetCoreService = coreServiceManagerObj.getClass().getDeclaredMethod("getCoreService", String.class);
            return methodGetCoreService.invoke(coreServiceManagerObj, "idm");
        } catch (Exception e) {
            Logger.log("IDMValidationMgr", "IDM service not found: " + e);
            return null;
        }
    }
}
