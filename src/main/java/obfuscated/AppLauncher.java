package obfuscated;

import android.content.Context;

/**
 * The host's launcher, registered through CallServiceHolder.setAppLauncher: brings the app or the
 * call screen to the front for calls and PTT keys.
 */
public interface AppLauncher {
    void launch(Context context);

    void bringToForeground(int reason);

    void performAction(int action);

    void showCallScreen();

    void clearCallScreen();
}
