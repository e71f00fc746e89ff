package obfuscated;

import android.util.Patterns;

/** Checks of strings the user or the server gives before they are used. */
public class InputValidator {

    /** A string is valid when it holds more than white space. */
    public static boolean isValidString(String str) {
        return str != null && !str.trim().isEmpty();
    }

    /** A host is valid when it is a domain name or an IP address. */
    public static boolean isValidHost(String host) {
        return isValidString(host) && (Patterns.DOMAIN_NAME.matcher(host).matches()
                || Patterns.IP_ADDRESS.matcher(host).matches());
    }
}
