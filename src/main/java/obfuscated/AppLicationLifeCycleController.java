package obfuscated;

import com.kn.jni.KN_SERVER_RESPONSE_CODE;

/**
 * Follows the server's answers that end a phase of the app's life, here the answer to an
 * emergency call update (KN_OPTYPE_EMERGENCY_UPDATE_CALL_RESPONSE).
 */
public class AppLicationLifeCycleController {
	private static final String TAG = "com.fenmezo.ui.AppLicationLifeCycleController";

	/** Holds the shared instance. */
	public static final class Holder {
		private static final AppLicationLifeCycleController instance = new AppLicationLifeCycleController();

		public static AppLicationLifeCycleController getInstance() {
			return instance;
		}
	}

	/**
	 * A refused emergency update ends the emergency on this side: the server no longer keeps the
	 * call in emergency.
	 */
	public void onEmergencyCallUpdateResponse(int responseCode) {
		AppLog.debug(TAG, "onEmergencyCallUpdateResponse " + responseCode);
		if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS.swigValue()) {
			EmergencyController.emergencyActive = false;
		}
	}
}
