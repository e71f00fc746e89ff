package obfuscated;

import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EmergencyAlertInfo;

import org.json.JSONObject;

/**
 * The emergency state the engine reports: the emergency configuration (read again when the
 * engine says it changed), the location timer used while an emergency runs, and the results of
 * emergency alerts the user started or cancelled.
 */
public class AppLifecycleHolder {
	private static final String TAG = "com.fenmezo.emergency.AppLifecycleHolder";
	private int locationTimer;
	private JSONObject emergencyConfig;
	private KN_EmergencyAlertInfo lastReceivedAlert;

	/** Holds the shared instance. */
	public static final class Companion {
		private static final AppLifecycleHolder instance = new AppLifecycleHolder();

		public static AppLifecycleHolder getInstance() {
			return instance;
		}
	}

	/** Seconds between location reports while an emergency runs. */
	public synchronized void setLocationTimer(int seconds) {
		locationTimer = seconds;
	}

	/** Reads the emergency configuration from the engine (this also sets the location timer). */
	public synchronized void applyEmergencyConfig() {
		JSONObject config = ActivationController.getInstance().getEmrConfigInfo();
		if (config != null) {
			emergencyConfig = config;
		}
		AppLog.debug(TAG, "applyEmergencyConfig: location timer " + locationTimer);
	}

	/**
	 * A delivered start (own or remote) puts the app in emergency and shows the alert; a
	 * delivered cancel ends it. A failed delivery changes nothing.
	 */
	public synchronized void handleDeliveryStatus(KN_EMERGENCY_ALERT_TYPE type, long provider, short isDeliverySuccess, KN_ERROR error) {
		AppLog.debug(TAG, "handleDeliveryStatus " + type + " provider " + provider + " success " + isDeliverySuccess + " error " + error);
		if (isDeliverySuccess != 1) {
			return;
		}
		if (type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START || type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_START) {
			EmergencyController.emergencyActive = true;
			ActivityHolder.getInstance().showEmergencyAlert(type);
		} else if (type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL || type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_CANCEL) {
			EmergencyController.emergencyActive = false;
			ActivityHolder.getInstance().dismissAlert();
		}
	}

	/** An emergency alert from another user; the engine's alert is kept as the latest one. */
	public synchronized void handleReceivedAlert(KN_EmergencyAlertInfo alertInfo) {
		lastReceivedAlert = alertInfo;
		AppLog.debug(TAG, "handleReceivedAlert");
	}
}
