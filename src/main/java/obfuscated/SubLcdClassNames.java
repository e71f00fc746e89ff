package obfuscated;

/**
 * Class names of the Sub-LCD manager implementations.
 */
public class SubLcdClassNames {

	public static String getPrimarySubLcdManagerClass() {
		// The char '.' concatenates as text, giving "com.fenmezo.sublcd.api.SubLcdManager".
		return "com.fenmezo.sublcd.api" + '.' + "SubLcdManager";
	}

	public static String getSecondarySubLcdManagerClass() {
		return "com.att.sublcd.api" + '.' + "SubLcdManager";
	}
}
