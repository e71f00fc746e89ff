package obfuscated;

import android.content.Context;

/**
 * The host's controller (the Cordova activity side), registered through
 * CallServiceHolder.setAppController: starts the start-up activity, reports whether it is ready
 * or running, brings the app to the front and cancels the host's notifications.
 */
public interface LocalServer {
    boolean isReady();

    boolean isRunning();

    void startupActivity();

    void onPause();

    void setNetworkMode(boolean status);

    void moveToForeground(int reason);

    void bringToFront(Context context, String key);

    void cancelNotification(int notificationId);

    void stop();
}
