package obfuscated;

/**
 * Switches fixed when the app is built. The engine callbacks in ActivationController read them to
 * choose between the paths a build supports.
 */
public class BuildFlags {
	/** An incoming video call clears the active or ringing call first. */
	public static boolean clearCallOnIncomingVideo = true;
	/** The preferred-IP updates of the engine are applied (IMS builds). */
	public static boolean imsEnabled = false;
	/** Read when a contact sync ends; it does not change the reported result. */
	public static boolean syncEndFlag = true;
	/** Generic event data from the engine is parsed as JSON instead of passed on as text. */
	public static boolean parseGenericEventJson = true;
	/** The app's own presence setting wins over presence requests from a KAP accessory. */
	public static boolean FEATURE_PRESENCE_OVERRIDE = false;
}
