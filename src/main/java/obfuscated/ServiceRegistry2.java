package obfuscated;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ServiceRegistry2 {

    public static ServiceRegistry2 instance;

    public AppDistributionManager appDistributionService = null; //initialized by device check
    public SsoEventHandler ssoService = null;

    public HashMap<ServiceKey, Object> services = new HashMap<>();

    /**
     * Each service is looked up by class name at run time; any failure is printed and leaves that
     * field null and its key absent from the map.
     */
    public ServiceRegistry2(){

        // App distribution is only attempted when the device reports support for it; the sign-on
        // handler is always attempted.
        if (DeviceFeatures.supportsAppDistribution()) {
            try {
                Class appDistributionMgrClassName = Class.forName("com.fenmezo.appdistribution.AppDistributionMngr");
                Method getInstance = appDistributionMgrClassName.getMethod("getInstance");
                appDistributionService = (AppDistributionManager) getInstance.invoke(appDistributionMgrClassName);
                services.put(ServiceKey.ENUM_APP_DISTRIBUTION, appDistributionService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            Class ssoEventHandlerClassName = Class.forName("com.fenmezo.appauthsso.SSOEventHandler");
            Method getInstance = ssoEventHandlerClassName.getMethod("getInstance");
            ssoService = (SsoEventHandler) getInstance.invoke(ssoEventHandlerClassName);
            services.put(ServiceKey.ENUM_SSO_INTERFACE, ssoService);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The instance is created lazily without locking, so concurrent first calls may each build
     * one.
     */
    public static ServiceRegistry2 getInstance(){
        if(instance ==null){
            instance = new ServiceRegistry2();
        }
        return instance;
    }

    /**
     * Returns null both for a key with no registered service and when the map is null.
     */
    public Object getService(ServiceKey serviceKey){
        if(services != null) {
            return services.get(serviceKey);
        }else{
              return null;
        }
    }
}
