package obfuscated;

import com.kn.jni.KN_ERROR;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last location the device reported and how long it stays fresh (the staleness timer
 * of the engine's location and status message configuration), and follows the delivery of
 * status messages, which may carry that location.
 */
public class LocationTimerManager {
	private static final String TAG = "com.fenmezo.location.LocationTimerManager";
	private static LocationTimerManager instance;
	private long stalenessTimer;
	private LocationData lastLocation;
	private long lastLocationTime;

	public static synchronized LocationTimerManager getInstance() {
		if (instance == null) {
			instance = new LocationTimerManager();
		}
		return instance;
	}

	/** Seconds a reported location stays fresh. */
	public synchronized void setStalenessTimer(long seconds) {
		AppLog.debug(TAG, "setStalenessTimer " + seconds);
		stalenessTimer = seconds;
	}

	public synchronized void onLocationReceived(LocationData location) {
		lastLocation = location;
		lastLocationTime = System.currentTimeMillis();
	}

	/**
	 * The page gets the delivery status of a status message (its id and flag, as for short data).
	 * A status message that was not delivered is logged with the engine's error and whether the
	 * location it could carry was still fresh.
	 */
	public synchronized void onStatusMessageDeliveryStatus(long messageId, short isDeliverySuccess, KN_ERROR error) {
		try {
			JavaScriptCallbacks.getInstance().onStatusMessageDeliveryStatus(new JSONObject().put("uiDataMessageID", messageId)
					.put("deliveryStatus", isDeliverySuccess));
		} catch (JSONException e) {
			AppLog.debug(TAG, "onStatusMessageDeliveryStatus " + e.getMessage());
		}
		boolean fresh = lastLocation != null && System.currentTimeMillis() - lastLocationTime <= stalenessTimer * 1000L;
		if (isDeliverySuccess == 1) {
			AppLog.debug(TAG, "status message " + messageId + " delivered");
		} else {
			AppLog.debug(TAG, "status message " + messageId + " not delivered: " + error + ", location fresh " + fresh);
		}
	}
}
