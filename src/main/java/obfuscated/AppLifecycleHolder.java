package obfuscated;

import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EmergencyAlertInfo;
import com.kn.jni.KN_LOCATION_TRIGGER_IDS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The emergency state the engine reports: the emergency configuration (read again when the
 * engine says it changed), the location timer used while an emergency runs, and the results of
 * emergency alerts the user started or cancelled, and the alerts received from other users.
 */
public class AppLifecycleHolder {
	private static final String TAG = "com.fenmezo.emergency.AppLifecycleHolder";
	private int locationTimer;
	private JSONObject emergencyConfig;
	private KN_EmergencyAlertInfo lastReceivedAlert;
	/** Listens for fixes while the user's own emergency runs: each one sends an emergency update alert. */
	private LocationPlugin emergencyLocation;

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

	/**
	 * Reads the emergency configuration from the engine (this also sets the location timer) and hands it to the page
	 * and the LED display.
	 */
	public synchronized void applyEmergencyConfig() {
		JSONObject config = ActivationController.getInstance().getEmrConfigInfo();
		if (config != null) {
			emergencyConfig = config;
			JavaScriptCallbacks.getInstance().onEmergencyConfig(config);
			LedDisplayHelper.getInstance().emergencyConfig(config);
		}
		AppLog.debug(TAG, "applyEmergencyConfig: location timer " + locationTimer);
	}

	/**
	 * The page hears every delivery status. A delivered start (own or remote) puts the app in
	 * emergency, switches location reporting to its emergency values and sends an update alert with
	 * each fix (the status bar's emergency notification describes only received alerts); a
	 * delivered cancel ends it. A failed delivery changes nothing.
	 */
	public synchronized void handleDeliveryStatus(KN_EMERGENCY_ALERT_TYPE type, long provider, short isDeliverySuccess, KN_ERROR error) {
		AppLog.debug(TAG, "handleDeliveryStatus " + type + " provider " + provider + " success " + isDeliverySuccess + " error " + error);
		try {
			JavaScriptCallbacks.getInstance().sendEmergencyAlertStatus(new JSONObject().put("emrgAlertType", type.swigValue())
					.put("deliveryStatus", isDeliverySuccess).put("error", error.swigValue()));
		} catch (JSONException e) {
			AppLog.debug(TAG, "handleDeliveryStatus " + e.getMessage());
		}
		if (isDeliverySuccess != 1) {
			return;
		}
		if (type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START || type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_START) {
			EmergencyController.emergencyActive = true;
			LocationReporter.SingletonHolder.getInstance().onEmergencyStateChange(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_ACTIVATED);
			if (emergencyLocation == null) {
				emergencyLocation = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_EMERGENCY);
				emergencyLocation.requestInitialLocationUpdates();
			}
		} else if (type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL || type == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_CANCEL) {
			EmergencyController.emergencyActive = false;
			LocationReporter.SingletonHolder.getInstance().onEmergencyStateChange(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_CLEARED);
			if (emergencyLocation != null) {
				emergencyLocation.removeLocationListeners();
				emergencyLocation = null;
			}
			ActivityHolder.getInstance().dismissAlert();
		}
		JavaScriptCallbacks.getInstance().getEmergencyAlertStatus(EmergencyController.emergencyActive);
	}

	/**
	 * An emergency alert from another user; the engine's alert is kept as the latest one. It is
	 * the emergency session the status bar shows (keyed by its type and target), and the page gets it.
	 */
	public synchronized void handleReceivedAlert(KN_EmergencyAlertInfo alertInfo) {
		lastReceivedAlert = alertInfo;
		AppLog.debug(TAG, "handleReceivedAlert");
		KN_EMERGENCY_ALERT_TYPE type = alertInfo.getEmrgAlertType();
		EmergencyAlertInfo alert = new EmergencyAlertInfo(alertInfo.getTargetName(), alertInfo.getUserInEmrg().getUri(),
				CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL, type.swigValue(), type.swigValue(), alertInfo.getEmrgTargetType().swigValue(), 0);
		GeneralUtilAccessor.setSessionInfo(alert);
		JavaScriptCallbacks.getInstance().onEmergencyAlertReceived(alert.toJson());
		ActivityHolder.showEmergencyAlert(type);
	}
}
