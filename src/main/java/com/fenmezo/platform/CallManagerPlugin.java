package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import obfuscated.CallManager;

/**
 * The page's UI state plugin: setState([state]) keeps the page's state where the PTT keys and the repeating alert
 * read it (UiEventStateMachine; 2 is the page up and logged in, 5 busy with a call).
 */
public class CallManagerPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "setState":
                CallManager.getInstance().setState(args.getInt(0));
                callbackContext.success();
                return true;
            default:
                return false;
        }
    }
}
