package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.PowerManager;

/**
 * Device facts and the engine's wake lock, for the engine callbacks of ActivationController.
 */
public class DeviceManager {
	private static final String TAG = "com.fenmezo.device.DeviceManager";
	private static DeviceManager instance;

	public static synchronized DeviceManager getInstance() {
		if (instance == null) {
			instance = new DeviceManager();
		}
		return instance;
	}

	/**
	 * Public safety users are served on a corporate subscription; public subscribers are not.
	 */
	public boolean isPublicSafetyUser() {
		return ActivationController.getInstance().getSubscriptionType() != SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC;
	}

	/**
	 * True when a Wi-Fi network is up and has at least one IP address.
	 */
	public boolean isWlanIpAvailable() {
		ConnectivityManager cm = (ConnectivityManager) DroidApiManager.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		for (Network network : cm.getAllNetworks()) {
			NetworkCapabilities caps = cm.getNetworkCapabilities(network);
			LinkProperties props = cm.getLinkProperties(network);
			if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && props != null
					&& !props.getLinkAddresses().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The engine asks for one release per earlier hold. The count of holds not yet released is
	 * kept in AppSettings.lastUpdateTime; the wake lock is let go when it reaches zero.
	 */
	public void releaseWakeLock() {
		AppSettings settings = AppSettings.getInstance();
		settings.lastUpdateTime -= 1;
		AppLog.debug(TAG, "releaseWakeLock: holds left " + settings.lastUpdateTime);
		if (settings.lastUpdateTime <= 0) {
			resetWakeLock();
		}
	}

	/**
	 * Clears the hold count and lets the wake lock go at once.
	 */
	public void resetWakeLock() {
		AppSettings.getInstance().lastUpdateTime = 0;
		PowerManager.WakeLock wakeLock = ActivationController.getWakeLock(ActivationController.getInstance());
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			AppLog.debug(TAG, "resetWakeLock: wake lock released");
		}
	}
}
