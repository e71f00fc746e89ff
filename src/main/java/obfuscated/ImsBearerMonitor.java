package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The bearer that PTX traffic uses when it is not on the dedicated PTT network: the network PTX was
 * bound to (PocMisc.getDefaultNetwork), else the device's active network.
 */
public class ImsBearerMonitor {
    public static final ImsBearerMonitor INSTANCE = new ImsBearerMonitor();

    public static ImsBearerMonitor getInstance() {
        return INSTANCE;
    }

    public NetworkBearer getBearerType() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetworkBearer.ENUM_NETWORK_BEARER_INVALID;
        }
        Network network = PocMisc.getInstance().getDefaultNetwork();
        NetworkCapabilities caps = cm.getNetworkCapabilities(network != null ? network : cm.getActiveNetwork());
        if (caps == null) {
            return NetworkBearer.ENUM_NETWORK_BEARER_INVALID;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkBearer.ENUM_NETWORK_BEARER_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkBearer.ENUM_NETWORK_BEARER_3G;
        }
        return NetworkBearer.ENUM_NETWORK_BEARER_OTHERS;
    }
}
