package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The on/off choices the user made for the session (kept in the app's preferences under
 * "session_toggles"). They belong to a logged-in session, so a failed login, an invalid access
 * token or a logout clears them.
 */
public class ToggleManager {
	private static final String PREFS = "session_toggles";

	/** Holds the shared instance. */
	public static final class SingletonHolder {
		private static final ToggleManager instance = new ToggleManager();

		public static ToggleManager getInstance() {
			return instance;
		}
	}

	public void resetToggles() {
		SharedPreferences prefs = DroidApiManager.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		prefs.edit().clear().apply();
	}
}
