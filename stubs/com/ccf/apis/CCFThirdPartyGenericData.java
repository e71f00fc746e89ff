package com.ccf.apis;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a device vendor's SDK class (com.ccf.apis, not served): the generic data the app
 * hands to the vendor (jsonDataMapper: idmToken, idmTokenExpValue, deviceSerialNo) is kept, and
 * getDeviceSerialNo gives back the serial number last handed in, or "" before any.
 */
public class CCFThirdPartyGenericData {
    private static final CCFThirdPartyGenericData INSTANCE = new CCFThirdPartyGenericData();

    private JSONObject data = new JSONObject();

    public static CCFThirdPartyGenericData getInstance() {
        return INSTANCE;
    }

    public synchronized void jsonDataMapper(JSONObject jsonObject) throws JSONException {
        data = new JSONObject(jsonObject.toString());
    }

    public synchronized String getDeviceSerialNo() {
        return data.optString("deviceSerialNo", "");
    }
}
