package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import obfuscated.AudioRouter;
import obfuscated.DroidApiManager;
import obfuscated.EarPieceStateObserver;
import obfuscated.Logger;
import obfuscated.ReceiverRegistrar;
import obfuscated.WiredHeadsetState;

/**
 * Watches wired headset plugs (ACTION_HEADSET_PLUG) for one observer at a time. The receiver is
 * registered with the first observer and stays registered until unregister(); since the
 * broadcast is sticky, a new registration hears the current state at once.
 */
public class WiredHeadsetplugReciever extends BroadcastReceiver {

    private static final String TAG = "com.fenmezo.ui.receivers.WiredHeadsetplugReciever";
    private static WiredHeadsetplugReciever instance = null;
    private EarPieceStateObserver observer = null;
    private boolean registered = false;

    public static synchronized WiredHeadsetplugReciever getInstance() {
        if (instance == null) {
            instance = new WiredHeadsetplugReciever();
        }
        return instance;
    }

    public synchronized void registerObserver(EarPieceStateObserver inObserver) {
        observer = inObserver;
        if (!registered) {
            ReceiverRegistrar.registerReceiver(DroidApiManager.getAppContext(), this,
                    new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            registered = true;
        }
    }

    public synchronized void unregisterObserver() {
        observer = null;
    }

    public synchronized void unregister() {
        observer = null;
        if (registered) {
            ReceiverRegistrar.unregisterReceiver(DroidApiManager.getAppContext(), this);
            registered = false;
        }
    }

    /** Puts audio back on the wired headset after something else (a recording) moved it. */
    public void restoreAudioRoute() {
        AudioRouter.getInstance(DroidApiManager.getAppContext()).routeAudioToWiredHeadset();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        WiredHeadsetState state = intent.getIntExtra("state", 0) == 1
                ? WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED
                : WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;
        Logger.log(TAG, "Wired headset state " + state);
        EarPieceStateObserver current = observer;
        if (current != null) {
            current.onStateChanged(state);
        }
    }
}
