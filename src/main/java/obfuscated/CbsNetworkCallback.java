/*
 * Network callback that forwards one network's lifecycle to ActivityHolder and PocMisc.
 * onAvailable records the active network, returns early when Wi-Fi is up and its use is enabled,
 * may bind the whole process to the network, and refreshes settings. When the CDE has been
 * notified and a dedicated APN is in use, it also hands the network's socket factory to PocMisc
 * and then reports a connection. onCapabilitiesChanged repeats the socket-factory step and maps
 * the SUSPENDED and CONNECTED detailed states to disconnect and connect notifications. onLost
 * clears the socket factory and the active network, while onLinkPropertiesChanged and onLosing
 * only log.
 */
package obfuscated;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;

import javax.net.SocketFactory;

@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
public class CbsNetworkCallback extends ConnectivityManager.NetworkCallback {
    static private String TAG = "com.fenmezo.platform.CBSNetworkCallBack";
    /**
     * Last socket factory taken from a network; the same object is also handed to PocMisc.
     */
    private SocketFactory cbsSocketFactory = null;

    @Override
    public void onAvailable(Network network) {
        AppLog.f(TAG, "---------------onAvailable ----------- " + network.getClass().getCanonicalName());
        super.onAvailable(network);

        if (network == null) {
            AppLog.f(TAG, "onAvailable network object is null..");
            return;
        }

        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // The network is recorded only on API levels above M; onCapabilitiesChanged records it
        // with no version check.
        if(currentApiVersion > android.os.Build.VERSION_CODES.M)
        {
        	ActivityHolder.getInstance().setActiveNetwork(network);
        }
		 /*
		  * Return without doing anything as wifi is up and its usage is
		  * enabled.
		  */

        if (ActivityHolder.getInstance().isWifiConnected() && GlobalSettingsAgent.getInstance().isUseWifiEnabled()) {
            AppLog.f(TAG, "---------------onAvailable() Retuning as Wifi is up & Use wifi enabled ----------- ");
            return;
        }

        // Binds when PTT is dedicated, or when roaming state is enabled, PTX is dedicated and
        // either roaming traffic setting equals 1.
        if (GlobalSettingsAgent.getInstance().isPttDedicated
                || (PocMisc.getInstance().isNwkRoamingStateEnabled()
                && GlobalSettingsAgent.getInstance().isPtxDedicated
                && (GlobalSettingsAgent.getInstance().inDeviceRoamingTraffic == 1
                || GlobalSettingsAgent.getInstance().inGenericRoamingTraffic == 1))) {

            // From M onward, the instance method bindProcessToNetwork is used; before M, the
            // static setProcessDefaultNetwork is used. In both cases the boolean result is only
            // logged.
            if (currentApiVersion >= android.os.Build.VERSION_CODES.M) {
                AppLog.f(TAG, "--------------setProcessDefaultNetwork Android M api used --"
                        + ((ConnectivityManager) DroidApiManager.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE)).bindProcessToNetwork(network));

                AppLog.f(TAG, "onAvailable NetworkHandle=" + network.getNetworkHandle());
            } else {
                AppLog.f(TAG, "--------------setProcessDefaultNetwork L api used --"
                        + ConnectivityManager.setProcessDefaultNetwork(network));
            }
        }

        // Settings are refreshed only when the feature flag is on and a user id is stored.
        if ((FeatureFlags.enabled) && (!GlobalSettingsAgent.userIdPref.equals(""))) {
            ActivityHolder.getInstance().refreshNetworkSettings();
        }

        if (GlobalSettingsAgent.getInstance().isCdeNotified && GlobalSettingsAgent.getInstance().isDedicatedApnInUse == true) {
            AppLog.f(TAG, "CBSNetworkCallBack network new: " + network);

            // A factory whose sockets are bound to this specific network, so PocMisc traffic goes
            // over it rather than the default route.
            cbsSocketFactory = network.getSocketFactory();

            AppLog.f(TAG, "socketFactory: " + cbsSocketFactory);

            PocMisc.getInstance().setSocketFactory(cbsSocketFactory);
        }

        try {
            Context context = ActivityHolder.getInstance().getContext();
            if (context == null) {
                AppLog.f(TAG, "--------onAvailable Context is NULL! ---------");
                return;
            }

            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // With no NetworkInfo the method returns, skipping both the connected notification and
            // the capability check below.
            if (connMgr.getNetworkInfo(network) == null) {
                AppLog.f(TAG, "onAvailable NetworkInfo Object is NULL");
                return;
            }

            NetworkInfo.State networkInfoState = connMgr.getNetworkInfo(network).getState();
            int networkType = connMgr.getNetworkInfo(network).getType();
            connMgr.getNetworkInfo(network);

            AppLog.f(TAG, "--------- onAvailable Network Type:" + networkType + " Network State:" + networkInfoState);

            if (networkInfoState == NetworkInfo.State.CONNECTED) {

                AppLog.f(TAG, "------- onAvailable state is CONNECTED -------");

                // The connected notification is sent only above M; on older versions this callback
                // sends none.
                if (currentApiVersion > android.os.Build.VERSION_CODES.M) {
                    // The condition is true exactly when Wi-Fi is connected and its use is
                    // enabled; in that case only a log line is written and onNetworkConnected is
                    // skipped.
                    if (ActivityHolder.getInstance().isWifiConnected() && GlobalSettingsAgent.getInstance().isUseWifiEnabled() && (!GlobalSettingsAgent.getInstance().isUseWifiEnabled() ||
                            ActivityHolder.getInstance().isWifiConnected()))
                        AppLog.f(TAG, "----------onAvailable: Device WIFI CONNECTED and Usewifi is enabled");
                    else {
                        ActivityHolder.getInstance().onNetworkConnected();
                    }
                }
            }
            // The CBS capability check only logs. Any exception in this block, from the system
            // lookups or a null result, is logged at the catch and not rethrown.
            NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(network);
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CBS))
                AppLog.f(TAG, "------ onAvailable NET_CAPABILITY_CBS exist in networkCapabilities ------");
        } catch (Exception e) {
            AppLog.logError(TAG, e);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {

        AppLog.f(TAG, "--------------- onCapabilitiesChanged ----------- ");
        super.onCapabilitiesChanged(network, networkCapabilities);

        // Stored before the null check, so a null network is recorded as the active one.
        ActivityHolder.getInstance().setActiveNetwork(network);

        if (network == null) {
            AppLog.f(TAG, "onCapabilitiesChanged() network instance is null...");
            return;
        }

        // Same step as in onAvailable: a capability change can deliver a network whose socket
        // factory replaces the one PocMisc holds.
        if (GlobalSettingsAgent.getInstance().isCdeNotified && GlobalSettingsAgent.getInstance().isDedicatedApnInUse == true) {
            AppLog.f(TAG, "CBSNetworkCallBack network new: " + network);

            cbsSocketFactory = network.getSocketFactory();

			AppLog.f(TAG, "socketFactory: " + cbsSocketFactory);

			PocMisc.getInstance().setSocketFactory(cbsSocketFactory);
		}

		ConnectivityManager connMgr = (ConnectivityManager) DroidApiManager
				.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = connMgr.getNetworkInfo(network);

		if (info == null) {
			AppLog.f(TAG, "onCapabilitiesChanged NetworkInfo Object is NULL");
			return;
		}

		NetworkInfo.DetailedState networkDetailedInfo = info.getDetailedState();
		// SUSPENDED drops the socket factory and reports a disconnection. CONNECTED reports a
		// connection unless Wi-Fi is preferred, and other states change nothing.
		if (networkDetailedInfo == NetworkInfo.DetailedState.SUSPENDED) {
			PocMisc.getInstance().setSocketFactory(null);

			AppLog.f(TAG, "-------Send DISCONNECT to CDE--------");
			ActivityHolder.getInstance().onNetworkDisconnected();

		} else if (networkDetailedInfo == NetworkInfo.DetailedState.CONNECTED) {

            if (ActivityHolder.getInstance().isWifiConnected() && GlobalSettingsAgent.getInstance().isUseWifiEnabled() && (!GlobalSettingsAgent.getInstance().isUseWifiEnabled() ||
						ActivityHolder.getInstance().isWifiConnected()))
				AppLog.f(TAG,
						"----------Device WIFI CONNECTED and Usewifi is enabled----------");
			else {

                AppLog.f(TAG, "-------Send CONNECT to CDE--------");
                ActivityHolder.getInstance().onNetworkConnected();
            }
        }
        // The network handle is only logged, and only at API 23 or later, where getNetworkHandle
        // exists.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            AppLog.f(TAG, "onCapabilitiesChanged NetworkHandle=" + network.getNetworkHandle());
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network,
                                        LinkProperties linkProperties) {
        AppLog.f(TAG, "---------------onLinkPropertiesChanged ----------- " + linkProperties.toString());
        super.onLinkPropertiesChanged(network, linkProperties);

        if (network != null) {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                AppLog.f(TAG, "onLinkPropertiesChanged NetworkHandle=" + network.getNetworkHandle());
            }
        }

        // Each address is only classified and logged: a non-loopback IPv4 address counts as valid,
        // and everything else, including every IPv6 address, does not. No state changes here.
        for (LinkAddress lLinkAddress : linkProperties.getLinkAddresses()) {
            InetAddress address = lLinkAddress.getAddress();
            boolean IPv4 = address instanceof Inet4Address;

            if (address.isLoopbackAddress() || !IPv4) {
                AppLog.f(TAG, "--------onLinkPropertiesChanged Got LoopbackAddress / isIP6Address---");
            } else {
                AppLog.f(TAG, "--------onLinkPropertiesChanged Got Valid IP V4 -------" + address.getHostAddress());
            }
        }
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {

        AppLog.f(TAG, "---------------onLosing ----------- ");

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (network != null)
                AppLog.f(TAG, "onLosing NetworkHandle=" + network.getNetworkHandle());
        }
        // Only logs; no state changes when the network is about to be lost.
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {

        AppLog.f(TAG, "--------------- onLost ----------- ");

        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (network != null)
                AppLog.f(TAG, "onLosing NetworkHandle=" + network.getNetworkHandle());
        }

        super.onLost(network);
        // Clears the socket factory and active network on every version, but sends the
        // disconnection notification only above M.
        PocMisc.getInstance().setSocketFactory(null);

        ActivityHolder.getInstance().setActiveNetwork(null);

        if (currentApiVersion > android.os.Build.VERSION_CODES.M) {
            AppLog.f(TAG, "-------Send DISCONNECTED to CDE--------");
            ActivityHolder.getInstance().onNetworkDisconnected();
        }
    }
}
