/*
 * Handles camera-button and custom pttDown broadcasts. Only while DroidApiManager reports its
 * service not ready, it passes the press to PttKeyDispatcher with argument 200; exceptions are
 * logged and dropped.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscated.DroidApiManager;
import obfuscated.Logger;
import obfuscated.PttKeyDispatcher;

public class PTTKeyBCReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_CAMERA_BUTTON.equals(intent.getAction()) || "com.enqualcomm.s02.pttDown".equals(intent.getAction())) {
            try {
                // When isServiceReady returns true, the broadcast is ignored by this receiver.
                if(!DroidApiManager.getInstance().isServiceReady()){
                    Logger.debug("com.fenmezo.ui.receivers.PTTKeyBCReceiver", "-------PTTKeyBCReceiver onReceive---------"+intent.getAction());
                    PttKeyDispatcher.getInstance().dispatchKeyPress(context, 200);
                }
            } catch (Exception ex) {
                Logger.error("com.fenmezo.ui.receivers.PTTKeyBCReceiver", "Exception during PTT key Press");
            }
        }
    }
}
