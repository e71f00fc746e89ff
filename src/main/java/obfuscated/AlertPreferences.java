package obfuscated;

import com.kn.jni.KN_DeviceStatusInfo;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_LocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of alerts waiting for the user: emergency alerts started from a call's supplementary
 * info, shown newest first (the location and device status they come with are only logged). Its
 * state is 1 while an alert waits and 0 when the queue is empty.
 */
public class AlertPreferences {
    private static AlertPreferences instance;

    private final List<CallAlertData> alerts = new ArrayList<>();

    public static synchronized AlertPreferences getInstance() {
        if (instance == null) {
            instance = new AlertPreferences();
        }
        return instance;
    }

    /** Queues an emergency alert for the user in emergency; extra and the device status may be null. */
    public synchronized void startEmergencyAlert(KN_EMERGENCY_ALERT_TYPE type, String userInEmrg, Object extra,
            KN_LocationInfo location, KN_DeviceStatusInfo deviceStatus) {
        Logger.info("AlertPreferences", "startEmergencyAlert " + type + " for " + userInEmrg
                + " at " + (location == null ? null : location.getLatitude()) + " device status " + deviceStatus);
        alerts.add(new EmergencyAlertInfo(userInEmrg, userInEmrg, CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL,
                type.swigValue(), 0, 0, alerts.size()));
    }

    /** The newest alert, or null. */
    public synchronized CallAlertData getCurrentAlert() {
        return alerts.isEmpty() ? null : alerts.get(alerts.size() - 1);
    }

    public synchronized int getAlertCount() {
        return alerts.size();
    }

    public synchronized int getAlertCount(AlertType alertType) {
        int count = 0;
        for (CallAlertData alert : alerts) {
            if (alert.getAlertType() == alertType) {
                count++;
            }
        }
        return count;
    }

    public synchronized int getState() {
        return alerts.isEmpty() ? 0 : 1;
    }

    public synchronized void reset() {
        alerts.clear();
    }
}
