/*
 * Checks phone-number strings. One check requires a plain number of at least ten characters,
 * optionally after a plus. The other rejects dial-string symbols.
 */
package obfuscated;

public class PhoneNumbers {

    public static boolean isValidPhoneNumber(String phoneNum) {
        boolean zRet = true;
        // phoneNum must not be null, because length() is called first.
        if (phoneNum.length() < 10) {
            return false;
        }
        if (phoneNum.length() == 10 && phoneNum.contains("+")) {
            return false;
        }
        try {
            // For example, +123456789 fails the plus check above, and 0123456789 parses to
            // 123456789, below the threshold, so it is rejected too.
            if (phoneNum.startsWith("+")) {
                if (Long.parseLong(phoneNum.substring(1)) < 1000000000) {
                    return false;
                }
            } else if (Long.parseLong(phoneNum) < 1000000000) {
                return false;
            }
        } catch (NumberFormatException e) {
            // Dashes, spaces, brackets or more digits than a long holds: not a plain number.
            return false;
        }
        return zRet;
    }

    public static boolean isDialableNumber(String phoneNum) {
        // Null or empty input counts as dialable. A leading plus is stripped only once, so "++1"
        // fails.
        if (phoneNum != null && phoneNum.length() > 0) {
            if (phoneNum.startsWith("+")) {
                phoneNum = phoneNum.substring(1);
            }
            return (!phoneNum.contains("+") && !phoneNum.contains("*") && !phoneNum.contains("#") && !phoneNum.contains("%23")) ? true : false;
        }
        return true;
    }
}
