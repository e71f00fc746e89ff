package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hands engine-side results to the observer that ActivationController reports to (the page's
 * side, AppCallbacks): status changes after an activation reset, the heartbeat timer for Sync
 * Gateway, and push notifications the engine received. Nothing is handed on while no observer is
 * registered.
 */
public class EngineManager {
	private static EngineManager instance;

	public static synchronized EngineManager getInstance() {
		if (instance == null) {
			instance = new EngineManager();
		}
		return instance;
	}

	private static AppCallbacks observer() {
		return ActivationController.getStateStore(ActivationController.getInstance());
	}

	public StatusHandler getStatusHandler() {
		return new StatusHandler();
	}

	public HeartbeatHandler getHeartbeatHandler() {
		return new HeartbeatHandler();
	}

	public PushHandler getPushHandler() {
		return new PushHandler();
	}

	/** The activation status after a reset. */
	public static class StatusHandler {
		public void onStatusChanged(int status) {
			AppCallbacks callbacks = observer();
			if (callbacks != null) {
				callbacks.onActivationReset(status);
			}
		}
	}

	/** The heartbeat timer, as a one-element array of {"value": seconds}. */
	public static class HeartbeatHandler {
		public void handle(JSONArray timer) {
			AppCallbacks callbacks = observer();
			if (callbacks != null) {
				callbacks.onHeartbeatTimerChanged(timer);
			}
		}
	}

	/** A push notification payload: its type, the payload under that type, and the destination MDN. */
	public static class PushHandler {
		public void handle(JSONObject payload) {
			AppCallbacks callbacks = observer();
			if (callbacks != null) {
				callbacks.onPushNotification(payload);
			}
		}
	}
}
