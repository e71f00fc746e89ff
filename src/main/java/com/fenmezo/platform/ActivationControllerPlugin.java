package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscated.ActivationController;
import obfuscated.ActivityEvent;
import obfuscated.InterfaceType;
import obfuscated.ServiceRegistry;

/**
 * The page's engine commands: each action goes to the ActivationController member of that name (the CDE
 * interface), with its arguments from the page's array. The config reads answer with the JSON they fill, the
 * auto-login state with the engine's error code, the token with its result code; the others answer when done.
 */
public class ActivationControllerPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        ActivationController cde = (ActivationController) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
        JSONObject filled = new JSONObject();
        switch (action) {
            case "fillStatusMessageConfigInfo":
                cde.fillStatusMessageConfigInfo(filled);
                callbackContext.success(filled);
                return true;
            case "fillAbdgConfigInfo":
                cde.fillAbdgConfigInfo(filled);
                callbackContext.success(filled);
                return true;
            case "getPtxConfigInfoData":
                cde.getPtxConfigInfoData(filled);
                callbackContext.success(filled);
                return true;
            case "cancelUserProfileSelection":
                cde.cancelUserProfileSelection();
                break;
            case "setTabInfo":
                cde.setTabInfo(args.getInt(0));
                break;
            case "setSettingInfo":
                cde.setSettingInfo(args.getJSONArray(0));
                break;
            case "trackContactSelected":
                cde.trackContactSelected(ActivityEvent.valueOf(args.getString(0)), args.optJSONArray(1));
                break;
            case "reconnect":
                cde.reconnect();
                break;
            case "setAutoLoginState":
                callbackContext.success(cde.setAutoLoginState(args.getBoolean(0)));
                return true;
            case "setTokenInfo":
                callbackContext.success(cde.setTokenInfo(args.getString(0), args.getString(1)).getValue());
                return true;
            case "handleLocationSubscribeInfo":
                cde.handleLocationSubscribeInfo(args.getJSONObject(0));
                break;
            case "applySelectedProfile":
                cde.applySelectedProfile(args.getJSONObject(0));
                break;
            case "setMapStatsInfo":
                cde.setMapStatsInfo(args.getJSONObject(0));
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }
}
