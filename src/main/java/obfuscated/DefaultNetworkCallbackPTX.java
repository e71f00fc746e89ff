/*
 * Tracks which network PocMisc should treat as the default, and asks ActivityHolder to refresh its
 * network state. onAvailable and onCapabilitiesChanged store the network and call
 * updateNetworkState(false), but onAvailable first returns early when Wi-Fi is up and its use is
 * enabled; onCapabilitiesChanged makes no such check. onLinkPropertiesChanged stores or clears the
 * network according to its detailed state, and onLost always clears it.
 */
package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class DefaultNetworkCallbackPTX extends ConnectivityManager.NetworkCallback {
    static private String TAG = "com.fenmezo.platform.DefaultNetworkCallbackPTX";

    @Override
    public void onAvailable(Network network) {
        AppLog.f(TAG, "---------------onAvailable ----------- " + network.getClass().getCanonicalName());
        super.onAvailable(network);

        if (network == null) {
            AppLog.f(TAG, "onAvailable network object is null..");
            return;
        }

		/*
         * Return without doing anything as wifi is up and its usage is
		 * enabled.
		 */

        if (ActivityHolder.getInstance().isWifiConnected() && GlobalSettingsAgent.getInstance().isUseWifiEnabled()) {
            AppLog.f(TAG, "---------------onAvailable() Retuning as Wifi is up & Use wifi enabled ----------- ");
            return;
        }

        // Stores the network first, so the state update that follows can see it.
        PocMisc.getInstance().setDefaultNetwork(network);
        ActivityHolder.getInstance().updateNetworkState(false);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        if (network == null) {
            AppLog.f(TAG, "---------------onCapabilitiesChanged() network object is null.. ");
            return;
        }

        PocMisc.getInstance().setDefaultNetwork(network);
        ActivityHolder.getInstance().updateNetworkState(false);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        AppLog.f(TAG, "---------------onLinkPropertiesChanged ----------- " + linkProperties.toString());
        super.onLinkPropertiesChanged(network, linkProperties);

        ConnectivityManager connMgr = (ConnectivityManager) DroidApiManager
                .getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null NetworkInfo makes the method return before any change to the stored default
        // network.
        NetworkInfo info = connMgr.getNetworkInfo(network);

        if (info == null) {
            AppLog.f(TAG, "onLinkPropertiesChanged NetworkInfo Object is NULL");
            return;
        }

        // SUSPENDED clears the default network without a state update; CONNECTED stores it and
        // updates state. Any other detailed state leaves the stored network as it was.
        if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.SUSPENDED) {
            PocMisc.getInstance().setDefaultNetwork(null);
            AppLog.f(TAG, "-------Network is suspended... ");
        } else if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            PocMisc.getInstance().setDefaultNetwork(network);
            AppLog.f(TAG, "-------Network is Connected... ");
            ActivityHolder.getInstance().updateNetworkState(false);
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // Always clears the default network, whatever the Wi-Fi settings are.
        PocMisc.getInstance().setDefaultNetwork(null);
        AppLog.f(TAG, "DefaultNetworkCallbackPTX onLost()...!");
    }
}
