package obfuscated;

import android.util.Log;

/** Registers broadcast receivers. */
public class ReceiverRegistrar {

    private static final String TAG = "ReceiverRegistrar";



    public static void register(android.content.Context a0, android.content.BroadcastReceiver a1, android.content.IntentFilter a2) {
        Log.d(TAG, "register(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public void registerReceiver(android.content.Context a0, android.content.BroadcastReceiver a1, android.content.IntentFilter a2) {
        Log.d(TAG, "registerReceiver(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void sendBroadcast(android.content.Context a0, android.content.Intent a1) {
        Log.d(TAG, "sendBroadcast(" + a0 + ", " + a1 + ")");
    }

    public static void unregister(android.content.Context a0, android.content.BroadcastReceiver a1) {
        Log.d(TAG, "unregister(" + a0 + ", " + a1 + ")");
    }

    public void unregisterReceiver(android.content.Context a0, android.content.BroadcastReceiver a1) {
        Log.d(TAG, "unregisterReceiver(" + a0 + ", " + a1 + ")");
    }
}
