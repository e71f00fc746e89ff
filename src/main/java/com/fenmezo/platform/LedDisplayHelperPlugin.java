package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscated.LedDisplayHelper;

/**
 * The page's LED display commands: each action goes to the LedDisplayHelper member of that name, with its arguments
 * in the page's order, and answers success. prepareDrawMsgText takes the message object (kept by its eventtype), or
 * the text forms: (line1, line2, hideTimeOrDate), (id, line1, line2, hideTimeOrDate, indexCallInProgress) or (id,
 * line1, line2, optionsList, hideTimeOrDate, indexCallInProgress). What the library refuses is the error answer.
 */
public class LedDisplayHelperPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        LedDisplayHelper led = LedDisplayHelper.getInstance();
        try {
            switch (action) {
                case "lDisplayInput":
                    led.lDisplayInput(args.getJSONObject(0));
                    break;
                case "lExit":
                    led.lExit(args.getInt(0));
                    break;
                case "prepareDrawMsgText":
                    prepareDrawMsgText(led, args);
                    break;
                case "setZoneId":
                    led.setZoneId(args.getString(0));
                    break;
                case "resumeFromPowerDown":
                    led.resumeFromPowerDown();
                    break;
                case "resetDeviceOptions":
                    led.resetDeviceOptions();
                    break;
                default:
                    return false;
            }
        } catch (ReflectiveOperationException e) {
            callbackContext.error(action + ": " + e);
            return true;
        }
        callbackContext.success();
        return true;
    }

    private static void prepareDrawMsgText(LedDisplayHelper led, JSONArray args) throws JSONException {
        if (args.opt(0) instanceof JSONObject) {
            led.prepareDrawMsgText(args.getJSONObject(0));
        } else if (args.length() == 3) {
            led.prepareDrawMsgText(args.getString(0), args.getString(1), args.getBoolean(2));
        } else if (args.length() == 5) {
            led.prepareDrawMsgText(args.getString(0), args.getString(1), args.getString(2), args.getBoolean(3), args.getInt(4));
        } else {
            JSONArray options = args.getJSONArray(3);
            String[] optionsList = new String[options.length()];
            for (int i = 0; i < optionsList.length; i++) {
                optionsList[i] = options.getString(i);
            }
            led.prepareDrawMsgText(args.getString(0), args.getString(1), args.getString(2), optionsList, args.getBoolean(4), args.getInt(5));
        }
    }
}
