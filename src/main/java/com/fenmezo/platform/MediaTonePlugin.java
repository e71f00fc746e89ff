package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import obfuscated.MediaToneController;

/**
 * The page's PLAY_TONE plugin: hands the page's tone request ([{toneType}]) to MediaToneController.
 */
public class MediaTonePlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if (!"playTone".equals(action)) {
            return false;
        }
        MediaToneController.InstanceHolder.getInstance().playTone(args);
        callbackContext.success();
        return true;
    }
}
