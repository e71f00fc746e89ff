/*
 * Requests host routes to a list of server addresses over the mobile network. addRoutes drops
 * duplicates and resolves the entries with NetworkUtils.getIPAddressArr. When GlobalSettingsAgent
 * reports network mode 1, it hands the whole array to AppInitManager.requestImsRoutes. Any other
 * mode calls ConnectivityManager.requestRouteToHost through reflection once for each address, but
 * only below Android O. ipToInt produces the integer host form that call takes.
 */
package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MobileNetworkRouter {
    public static MobileNetworkRouter instance;

    public static MobileNetworkRouter getInstance() {
        if (instance == null) {
            instance = new MobileNetworkRouter();
        }
        return instance;
    }

    public void addRoutes(String[] allRouteArr, Context ctx) {
        // The array length is read before any check, so a null array throws here; a null context
        // only stops the method after this log line.
        Logger.log("[MobileNetworkHandler]", "Enter Route Table : Input Array Length = " + allRouteArr.length);
        if (ctx == null) {
            Logger.log("[MobileNetworkHandler]", "Context is null, returning");
            return;
        }
        List<String> routeList = Arrays.asList(allRouteArr);
        // The set removes repeated entries, but the order of the resulting array no longer follows
        // the input.
        Set<String> routeSet = new HashSet<>(routeList);
        String[] allRouteArr2 = routeSet.toArray(new String[routeSet.size()]);
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (GlobalSettingsAgent.getInstance().getNetworkMode() != 1) {
            if (allRouteArr2 != null) {
                Logger.log("[MobileNetworkHandler]", "Before getIPAddressArr Size =" + allRouteArr2.length);
                String[] allRouteArr3 = NetworkUtils.getIPAddressArr(allRouteArr2);
                Logger.log("[MobileNetworkHandler]", "After getIPAddressArr Size = " + allRouteArr3.length);
                for (String str : allRouteArr3) {
                    if (str != null) {
                        if (!str.equals("")) {
                            try {
                                // On Android O and later, this branch makes no route request for
                                // any address.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    // requestRouteToHost is called through reflection
                                    ConnectivityManager cm2 = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                                    Class<?> c = Class.forName(cm2.getClass().getName());
                                    Logger.log("[MobileNetworkHandler]", "Entering  requestRouteToHost Invoke=");
                                    Method mSetDefaultNetwork = c.getDeclaredMethod("requestRouteToHost", new Class[]{Integer.TYPE, Integer.TYPE});
                                    mSetDefaultNetwork.setAccessible(true);
                                    // ipToInt returns -1 when resolution fails, and that -1 is
                                    // still passed on as the host.
                                    mSetDefaultNetwork.invoke(cm2, new Object[]{5, Integer.valueOf(ipToInt(str))});
                                    Logger.log("[MobileNetworkHandler]", "Exiting  requestRouteToHost Invoke=");
                                }
                            } catch (Exception e) {
                                Logger.log("[MobileNetworkHandler]", "requestRouteToHost Exception" + str + "\t" + "false" + "\t" + e.toString());
                            }
                        }
                    } else {
                        Logger.log("[MobileNetworkHandler]", "Ip is null");
                    }
                }
            }
        } else if (allRouteArr2 != null) {
            Logger.log("[MobileNetworkHandler]", "Before getIPAddressArr Size =" + allRouteArr2.length);
            String[] allRouteArr4 = NetworkUtils.getIPAddressArr(allRouteArr2);
            Logger.log("[MobileNetworkHandler]", "After getIPAddressArr Size = " + allRouteArr4.length);
            // Routes are requested when use-Wi-Fi is off, or when it is on but Wi-Fi is down; only
            // use-Wi-Fi on with Wi-Fi up skips them.
            if (!GlobalSettingsAgent.getInstance().isUseWifiEnabled() || (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && !DroidApiManager.getInstance().isWifiUp())) {
                AppInitManager.getInstance().requestImsRoutes(allRouteArr4);
            } else {
                Logger.log("[MobileNetworkHandler]", "UseWifi is enabled or Wifi is CONNECTED");
            }
        }
        Logger.log("[MobileNetworkHandler]", "Exit Route Table");
    }

    // Packs the address bytes into an int with the first byte lowest; -1 if the host cannot be resolved
    public static int ipToInt(String ipAddress) {
        try {
            // getByName may run a blocking DNS lookup when the input is a host name and not a
            // literal address.
            byte[] bytes = InetAddress.getByName(ipAddress).getAddress();
            return (bytes[3] << 24) | (255 & bytes[0]) | ((bytes[2] << 16) & 16711680) | ((bytes[1] << 8) & 65280);
        } catch (UnknownHostException e) {
            return -1;
        }
    }
}
