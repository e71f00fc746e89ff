package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

import obfuscated.CallServiceHolder;

/**
 * The page's host and lifecycle plugin: each action goes to the CallServiceHolder member of that name, with its
 * arguments in the page's order; a member's value is the answer, a void member answers success.
 */
public class CallServiceHolderPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        CallServiceHolder host = CallServiceHolder.AppContextHolder.getInstance();
        switch (action) {
            case "buildLaunchInfo":
                callbackContext.success(host.buildLaunchInfo());
                return true;
            case "getAppSettings":
                callbackContext.success(host.getAppSettings());
                return true;
            case "getDensity":
                callbackContext.success(host.getDensity());
                return true;
            case "getCdeIntArray":
                callbackContext.success(new JSONArray(host.getCdeIntArray()));
                return true;
            case "getCdeValue":
                callbackContext.success(host.getCdeValue(args.getString(0)));
                return true;
            case "getUserProfileString":
                callbackContext.success(host.getUserProfileString());
                return true;
            case "isActivityReady":
                answer(callbackContext, host.isActivityReady());
                return true;
            case "isServiceReady":
                answer(callbackContext, host.isServiceReady());
                return true;
            case "isNetworkReady":
                answer(callbackContext, host.isNetworkReady());
                return true;
            case "isValidToken":
                answer(callbackContext, host.isValidToken(args.getString(0)));
                return true;
            case "isValidAddress":
                answer(callbackContext, host.isValidAddress(args.getString(0)));
                return true;
            case "saveNewDomain":
                answer(callbackContext, host.saveNewDomain(args.getString(0)));
                return true;
            case "handleStopApp":
                answer(callbackContext, host.handleStopApp(args.getJSONObject(0)));
                return true;
            case "startLogin":
                host.startLogin();
                break;
            case "saveUser":
                host.saveUser(args.getJSONObject(0));
                break;
            case "selectProfile":
                host.selectProfile(args.getInt(0));
                break;
            case "fetchUserProfiles":
                host.fetchUserProfiles();
                break;
            case "fetchProfilesIfNeeded":
                host.fetchProfilesIfNeeded();
                break;
            case "stopServices":
                host.stopServices();
                break;
            case "pauseServices":
                host.pauseServices();
                break;
            case "resumeServices":
                host.resumeServices();
                break;
            case "stopCoreSession":
                host.stopCoreSession();
                break;
            case "refreshSession":
                host.refreshSession();
                break;
            case "refreshTasks":
                host.refreshTasks();
                break;
            case "refreshCde":
                host.refreshCde();
                break;
            case "cancelPending":
                host.cancelPending();
                break;
            case "handleSyncEvent":
                host.handleSyncEvent(args.getBoolean(0));
                break;
            case "handleStatusCode":
                host.handleStatusCode(args.getJSONObject(0));
                break;
            case "resetTokens":
                host.resetTokens();
                break;
            case "resetApp":
                host.resetApp();
                break;
            case "resetCdeState":
                host.resetCdeState();
                break;
            case "sendCdeMessage":
                host.sendCdeMessage(args.getJSONObject(0));
                break;
            case "sendToCore":
                host.sendToCore(args.getString(0));
                break;
            case "setNetworkMode":
                host.setNetworkMode(args.getBoolean(0));
                break;
            case "setDefaultState":
                host.setDefaultState(args.getInt(0));
                break;
            case "setCoreStatus":
                host.setCoreStatus(args.getInt(0));
                break;
            case "setLoginActive":
                host.setLoginActive(args.getBoolean(0));
                break;
            case "setConsumeTouch":
                host.setConsumeTouch(args.getBoolean(0));
                break;
            case "setAccountId":
                host.setAccountId(args.getString(0));
                break;
            case "saveEulaVersion":
                host.saveEulaVersion(args.getString(0));
                break;
            case "notifyPause":
                host.notifyPause();
                break;
            case "notifyBackgroundStart":
                host.notifyBackgroundStart();
                break;
            case "taskOnCreate":
                host.taskOnCreate();
                break;
            case "onDestroy":
                host.onDestroy();
                break;
            case "onCleanup":
                host.onCleanup();
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }

    /** A yes/no answer, as the page's boolean. */
    static void answer(CallbackContext callbackContext, boolean value) {
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, value));
    }
}
