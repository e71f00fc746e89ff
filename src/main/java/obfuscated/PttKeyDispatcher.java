package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

/**
 * Receives the hardware PTT key broadcasts (the actions the manifest declares for it) and hands each
 * to PttKeyHandler2. It also keeps which PTT key source is attached (a BLE accessory presses it on
 * connect and releases it on disconnect) and dispatches a PTT key press that arrived before the
 * service was ready.
 */
public class PttKeyDispatcher extends BroadcastReceiver {
    public static final String TAG = "com.fenmezo.ui.receivers.PttKeyDispatcher";
    public static PttKeyDispatcher instance;

    /** The attached PTT key source; ENUM_PTT_KEY_NONE when none is. */
    public PttKeyType keyType = PttKeyType.ENUM_PTT_KEY_NONE;
    public boolean keyConnected = false;

    public static synchronized PttKeyDispatcher getInstance() {
        if (instance == null) {
            instance = new PttKeyDispatcher();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log(TAG, "PTT key broadcast " + intent.getAction());
        PttKeyHandler2.getInstance().handleKeyEvent(context, intent, intent.getAction(), null);
    }

    /**
     * Hands PttKeyHandler2 a PTT key down after delayMs, the time the starting service is given
     * before the key is handled. The key comes as the PTT key broadcast it reads (action and key event).
     */
    public void dispatchKeyPress(final Context context, long delayMs) {
        final Intent down = new Intent("android.intent.action.PTT.down").putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_DOWN, PttKeyHandler2.getInstance().pttKeyCode));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                PttKeyHandler2.getInstance().handleKeyEvent(context, down, down.getAction(), null);
            }
        }, delayMs);
    }

    /** A PTT key source was attached (connected true) or pressed into use. */
    public void press(PttKeyType type, boolean connected) {
        Logger.log(TAG, "press " + type + " connected " + connected);
        keyType = type;
        keyConnected = connected;
    }

    /** The PTT key source was detached; no source is kept after it. */
    public void release(PttKeyType type, boolean connected) {
        Logger.log(TAG, "release " + type + " connected " + connected);
        if (keyType == type) {
            keyType = PttKeyType.ENUM_PTT_KEY_NONE;
        }
        keyConnected = connected;
    }
}
