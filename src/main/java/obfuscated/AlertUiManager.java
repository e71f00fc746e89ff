package obfuscated;

import android.app.KeyguardManager;
import android.content.Context;

/** State of the alert screen: whether an alert is up, and the lock and foreground state it depends on. */
public class AlertUiManager {

    private static final AlertUiManager INSTANCE = new AlertUiManager();

    private volatile boolean alertActive;
    private volatile String alertSource;

    public static AlertUiManager getInstance() {
        return INSTANCE;
    }

    public void setAlertActive(boolean active) {
        alertActive = active;
    }

    public boolean isAlertActive() {
        return alertActive;
    }

    public boolean isAlertShowing() {
        return alertActive;
    }

    public boolean isAlertShown() {
        return alertActive;
    }

    /** Whether the alert on screen came from the given source (call id or user). */
    public boolean hasAlertSource(String source) {
        return alertActive && source != null && source.equals(alertSource);
    }

    public void clearAlerts() {
        alertActive = false;
        alertSource = null;
    }

    public boolean isAppInForeground() {
        return AppContainer.isActivityVisible();
    }

    public boolean isScreenLocked() {
        KeyguardManager keyguard = (KeyguardManager) AppDelegator.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    public boolean isLocked() {
        return isScreenLocked();
    }
}
