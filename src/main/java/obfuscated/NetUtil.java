package obfuscated;

import java.util.regex.Pattern;

/**
 * OkHttp's host check (Util.verifyAsIpAddress), as StrictHostnameVerifier calls it.
 */
public final class NetUtil {
    private static final Pattern IP_ADDRESS = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private NetUtil() {
    }

    /** True when host is an IPv4 or IPv6 literal rather than a name. */
    public static boolean isIpAddress(String host) {
        return IP_ADDRESS.matcher(host).matches();
    }
}
