package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import obfuscated.CallsHandler;
import obfuscated.UIController;

/**
 * The page's call plugin: each action goes to the CallsHandler member of that name. A call request and an end
 * request are the page's JSON object; a floor release and a personal alert are the page's array as it is.
 */
public class CallsHandlerPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        CallsHandler calls = UIController.getInstance().getCallHandler();
        switch (action) {
            case "handleCallRequest":
                calls.handleCallRequest(args.getJSONObject(0));
                break;
            case "processEndCall2":
                callbackContext.success(calls.processEndCall2(args.getJSONObject(0)).toJson());
                return true;
            case "releaseFloor":
                CallServiceHolderPlugin.answer(callbackContext, calls.releaseFloor(args));
                return true;
            case "processSendIpa":
                CallServiceHolderPlugin.answer(callbackContext, calls.processSendIpa(args));
                return true;
            case "answerCall":
                calls.answerCall(args.getLong(0), args.getBoolean(1));
                break;
            case "sendDtmf":
                calls.sendDtmf(args.getLong(0), args.getString(1));
                break;
            case "makeCall2":
                JSONArray uris = args.getJSONArray(1);
                String[] talkerUri = new String[uris.length()];
                for (int i = 0; i < talkerUri.length; i++) {
                    talkerUri[i] = uris.getString(i);
                }
                calls.makeCall2(args.getInt(0), talkerUri, args.optString(2), args.getString(3), args.getInt(4),
                        args.optJSONArray(5));
                break;
            case "notifyFakeDisconnect":
                calls.notifyFakeDisconnect(args.getLong(0));
                break;
            case "checkFloorRequestOverload":
                calls.checkFloorRequestOverload(args.getLong(0));
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }
}
