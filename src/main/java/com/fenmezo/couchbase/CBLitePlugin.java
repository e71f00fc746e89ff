package com.fenmezo.couchbase;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import java.util.Arrays;
import java.util.List;

/**
 * The page's local-database plugin: hands the page's calls to {@link CBLPlugin} and its answers
 * back to the page's callback ({@link ICBLitePlugin} over Cordova's CallbackContext). Loaded at
 * start (onload in res/xml/config.xml), so CBLPlugin and its Handler are made on the main thread.
 */
public class CBLitePlugin extends CordovaPlugin {

    /** The actions CBLPlugin.execute takes; any other is refused. */
    private static final List<String> ACTIONS = Arrays.asList("getURL", "closeDatabase", "getWebsocketURL",
            "restartWSCBLLocalServer", "initiazeCBL", "stopCBLLocalServer", "restartCBLLocalServer");

    @Override
    protected void pluginInitialize() {
        CBLPlugin.getInstance();
    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        if (!ACTIONS.contains(action)) {
            return false;
        }
        CBLPlugin.getInstance().execute(action, args, new ICBLitePlugin() {
            @Override
            public void handleSuccessCallback(String result) {
                callbackContext.success(result);
            }

            @Override
            public void handleFailure(String message) {
                callbackContext.error(message);
            }

            @Override
            public void handleSuccess() {
                callbackContext.success();
            }
        });
        return true;
    }
}
