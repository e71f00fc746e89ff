package obfuscated;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Network helpers for the route table: host names of the PTT servers turned into IP addresses.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Every address that each host (a name or a literal) resolves to; hosts that do not resolve are skipped. */
    public static String[] getIPAddressArr(String[] hosts) {
        List<String> result = new ArrayList<>();
        for (String host : hosts) {
            if (host == null || host.isEmpty()) continue;
            try {
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    result.add(address.getHostAddress());
                }
            } catch (Exception e) {
                Logger.log("[NetworkUtils]", "getIPAddressArr: " + host + " " + e);
            }
        }
        return result.toArray(new String[0]);
    }
}
