package obfuscated;

/**
 * Helpers for cross-carrier service (a subscriber served off the home carrier).
 */
public class CarrierUtils {
	/**
	 * Cross-carrier support is switched on through the engineering options.
	 */
	public static boolean isCrossCarrierEnabled() {
		return AppEngOptionMgr.getInstance().isFakeCrossCarrierEnabled();
	}
}
