package obfuscated;

import android.content.Context;
import android.content.Intent;

import com.fenmezo.ui.receivers.NetworkListenerService;

/**
 * The network monitor (AppFlags.networkMonitorEnabled). NetworkListenerService waits for a data
 * network to start the app; once the server has answered a login, the wait is over.
 */
public class NetworkManager {
	private static NetworkManager instance;

	public static synchronized NetworkManager getInstance() {
		if (instance == null) {
			instance = new NetworkManager();
		}
		return instance;
	}

	public void onLoginResponse() {
		Context context = DroidApiManager.getAppContext();
		context.stopService(new Intent(context, NetworkListenerService.class));
	}
}
