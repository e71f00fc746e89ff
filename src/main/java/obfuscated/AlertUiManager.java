package obfuscated;

import android.util.Log;

/** Alert screens. */
public class AlertUiManager {

    private static final String TAG = "AlertUiManager";

    private static final AlertUiManager INSTANCE = new AlertUiManager();

    public static AlertUiManager getInstance() {
        return INSTANCE;
    }


    private boolean hasAlertSource;
    private boolean alertActive;
    private boolean alertShowing;
    private boolean alertShown;
    private boolean appInForeground;
    private boolean locked;
    private boolean screenLocked;

    public void clearAlerts() {
        Log.d(TAG, "clearAlerts(" + "" + ")");
    }

    public boolean hasAlertSource(String a0) {
        return hasAlertSource;
    }

    public boolean isAlertActive() {
        return alertActive;
    }

    public boolean isAlertShowing() {
        return alertShowing;
    }

    public boolean isAlertShown() {
        return alertShown;
    }

    public boolean isAppInForeground() {
        return appInForeground;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public void setAlertActive(boolean a0) {
        alertActive = a0;
    }
}
