package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscated.Logger;
import obfuscated.PocMisc;

/**
 * Receives the external-app API broadcast (com.mcx.intent.action.mobileapi) and hands it to
 * PocMisc.processEeiEvents, which checks the sender and acts on its PTTData; true marks an event that
 * came from the mobile API, which may launch the app.
 */
public class MobileApiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("com.fenmezo.ui.receivers.MobileApiReceiver", "mobile API event " + intent.getAction());
        PocMisc.getInstance().processEeiEvents(context.getApplicationContext(), intent, true);
    }
}
