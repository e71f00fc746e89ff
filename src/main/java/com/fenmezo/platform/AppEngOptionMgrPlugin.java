package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

import obfuscated.AppEngOptionMgr;
import obfuscated.JsCallbackDispatcher;

/**
 * The page's engineering menu: each action goes to the AppEngOptionMgr member of that name, with its arguments
 * from the page's array; a member with a result answers it. The menu's data (getSecretSettingsData) also goes to
 * the menu's page callback (AppDebgMnuCB.setAppDebgMnuData).
 */
public class AppEngOptionMgrPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        AppEngOptionMgr menu = AppEngOptionMgr.getInstance();
        switch (action) {
            case "getSecretSettingsData":
                JSONArray data = menu.getSecretSettingsData();
                JsCallbackDispatcher.getInstance().onSetDebugMenuData(data);
                callbackContext.success(data);
                return true;
            case "backupSqliteDbFiles":
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, menu.backupSqliteDbFiles()));
                return true;
            case "setDefaultSecretValues":
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, menu.setDefaultSecretValues()));
                return true;
            case "copyPttFilesToSdcard":
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, menu.copyPttFilesToSdcard()));
                return true;
            case "copyCfgFileFromSdCard":
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, menu.copyCfgFileFromSdCard()));
                return true;
            case "decryptSqliteDb":
                menu.decryptSqliteDb();
                break;
            case "deleteBackupDbFiles":
                menu.deleteBackupDbFiles();
                break;
            case "changeConfiguration":
                menu.changeConfiguration(args.getString(0), args.getString(1), args.getString(2));
                break;
            case "saveMailConfig":
                menu.saveMailConfig(args.getString(0), args.getString(1));
                break;
            case "shareLogs":
                menu.shareLogs();
                break;
            case "deleteFiles":
                menu.deleteFiles();
                break;
            case "sendMail":
                menu.sendMail(args.optString(0));
                break;
            case "syncSecretData":
                menu.syncSecretData();
                break;
            case "requestStoragePermission":
                menu.requestStoragePermission();
                break;
            case "resetAudioParams":
                menu.resetAudioParams();
                break;
            case "editCustomFile":
                menu.editCustomFile(args.getInt(0));
                break;
            case "setMccMnc":
                menu.setMccMnc(args.getString(0), args.getString(1), args.getString(2), args.getString(3));
                break;
            case "setCrossCarrierInfo":
                menu.setCrossCarrierInfo(args.getString(0), args.getString(1), args.getString(2), args.getString(3), args.getString(4));
                break;
            case "setPrintLogToConsoleEnabled":
                menu.setPrintLogToConsoleEnabled(args.getBoolean(0));
                break;
            case "setLoggerEnabled":
                menu.setLoggerEnabled(args.getBoolean(0));
                break;
            case "setLogLevel":
                menu.setLogLevel(args.getInt(0));
                break;
            case "setFakeLte":
                menu.setFakeLte(args.getBoolean(0));
                break;
            case "setMapType":
                menu.setMapType(args.getInt(0));
                break;
            case "setWebContentDebugEnabled":
                menu.setWebContentDebugEnabled(args.getBoolean(0));
                break;
            case "setCrossCarrierSettingsEnabled":
                menu.setCrossCarrierSettingsEnabled(args.getBoolean(0));
                break;
            case "setRoamingEnabled":
                menu.setRoamingEnabled(args.getBoolean(0));
                break;
            case "setSecretCode":
                menu.setSecretCode(args.getString(0));
                break;
            case "setAudioModePref":
                menu.setAudioModePref(args.getInt(0));
                break;
            case "setAudioSourcePref":
                menu.setAudioSourcePref(args.getInt(0));
                break;
            case "setAudioStreamPref":
                menu.setAudioStreamPref(args.getInt(0));
                break;
            case "setIsAudioDebugging":
                menu.setIsAudioDebugging(args.getBoolean(0));
                break;
            case "setRootDetectMacroPref":
                menu.setRootDetectMacroPref(args.getBoolean(0));
                break;
            case "setScreenShotNotAllowedPref":
                menu.setScreenShotNotAllowedPref(args.getBoolean(0));
                break;
            case "setRootDetectMacroAndRefresh":
                menu.setRootDetectMacroAndRefresh(args.getBoolean(0));
                break;
            case "setScreenShotNotAllowedMacro":
                menu.setScreenShotNotAllowedMacro(args.getBoolean(0));
                break;
            case "setVideoStatsEnabled":
                menu.setVideoStatsEnabled(args.getBoolean(0));
                break;
            case "setAutoLogPublisherState":
                menu.setAutoLogPublisherState(args.getString(0));
                break;
            case "setEmailId":
                menu.setEmailId(args.getString(0));
                break;
            case "setEmailPassword":
                menu.setEmailPassword(args.getString(0));
                break;
            case "setCstdToolSupportPreference":
                menu.setCstdToolSupportPreference(args.getBoolean(0));
                break;
            case "setLauncherApkEnabled":
                menu.setLauncherApkEnabled(args.getBoolean(0));
                break;
            case "setLoggerFlag":
                menu.setLoggerFlag(args.getBoolean(0));
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }
}
