package com.fenmezo.ui.receivers;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import obfuscated.BluetoothHeadsetState;
import obfuscated.BluetoothHeadsetStateObserver;
import obfuscated.DroidApiManager;
import obfuscated.Logger;
import obfuscated.ReceiverRegistrar;

/**
 * Watches the Bluetooth headset profile's connection state for the one observer that call audio
 * routing registers. The receiver is registered with the observer and unregistered with it.
 */
public class BluetoothHeadsetStateReceiver extends BroadcastReceiver {

    private static final String TAG = "com.fenmezo.ui.receivers.BluetoothHeadsetStateReceiver";
    private static BluetoothHeadsetStateReceiver receiver = null;
    private static BluetoothHeadsetStateObserver observer = null;

    public static synchronized void registerObserver(BluetoothHeadsetStateObserver inObserver) {
        observer = inObserver;
        if (receiver == null) {
            receiver = new BluetoothHeadsetStateReceiver();
            ReceiverRegistrar.registerReceiver(DroidApiManager.getAppContext(), receiver,
                    new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));
        }
    }

    public static synchronized void unregisterObserver() {
        observer = null;
        if (receiver != null) {
            ReceiverRegistrar.unregisterReceiver(DroidApiManager.getAppContext(), receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
        Logger.log(TAG, "Headset connection state " + state);
        // Connecting and disconnecting are passing states; only the settled ones are reported.
        BluetoothHeadsetState headsetState = null;
        if (state == BluetoothProfile.STATE_CONNECTED) {
            headsetState = BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED;
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            headsetState = BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED;
        }
        BluetoothHeadsetStateObserver current = observer;
        if (headsetState != null && current != null) {
            current.onBluetoothHeadsetStateChanged(headsetState);
        }
    }
}
