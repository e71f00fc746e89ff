package obfuscated;

import com.kn.jni.KN_EmergencyRejoinInfo;

import org.json.JSONObject;

import java.util.function.Supplier;

/**
 * The emergency flags the call paths share, and the engine's request to rejoin an emergency
 * after the connection came back.
 */
public class EmergencyController {
	/** The floor was revoked by an emergency upgrade of the call. */
	public static boolean floorRevoked = false;
	/** An emergency call (CATO) was placed. */
	public static boolean isCatoCalled = false;
	/** An emergency is in progress. */
	public static boolean emergencyActive = false;
	/** PTT accessory emergency keys are ignored. */
	public static boolean suppressEmergency = false;
	/** The emergency state holder, looked up when first needed. */
	public static final Supplier<AppLifecycleHolder> appLifecycleHolder = AppLifecycleHolder.Companion::getInstance;

	/** Holds the shared instance. */
	public static final class Companion {
		private static final EmergencyController instance = new EmergencyController();

		public static EmergencyController getInstance() {
			return instance;
		}
	}

	/**
	 * The engine rejoined an emergency, so the app is in emergency again; the page is told (the
	 * engine's rejoin info has no field the app reads, so its JSON is empty).
	 */
	public void onEmergencyRejoin(KN_EmergencyRejoinInfo rejoinInfo) {
		emergencyActive = true;
		AppLog.debug("com.fenmezo.emergency.EmergencyController", "onEmergencyRejoin");
		JavaScriptCallbacks.getInstance().onEmergencyRejoin(new JSONObject());
	}
}
