package obfuscated;

/** String helpers of the prefix dictionary ({@link PrefixMatchDictionary}). */
public final class StringUtil {

    private StringUtil() {
    }

    /** How many leading characters the two strings share (0 when either is null). */
    public static int commonPrefixLength(String a, String b) {
        if (a == null || b == null) {
            return 0;
        }
        int n = Math.min(a.length(), b.length());
        int i = 0;
        while (i < n && a.charAt(i) == b.charAt(i)) {
            i++;
        }
        return i;
    }
}
