package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the call history records the user has not seen yet, for the call history badge. The
 * count is kept in the app's preferences so that it survives a restart.
 */
public class AppBadgeHelper {
	private static final String PREFS = "call_history_badge";
	private static final String KEY_COUNT = "unseen_count";
	private static final String KEY_LAST_RECORD = "last_record_id";
	private static AppBadgeHelper instance;

	public static synchronized AppBadgeHelper getInstance() {
		if (instance == null) {
			instance = new AppBadgeHelper();
		}
		return instance;
	}

	/**
	 * A record counts once: the engine reports a record again when it is updated.
	 */
	public synchronized void updateCallHistoryBadge(int recordId) {
		SharedPreferences prefs = DroidApiManager.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getInt(KEY_LAST_RECORD, -1) == recordId) {
			return;
		}
		prefs.edit().putInt(KEY_LAST_RECORD, recordId).putInt(KEY_COUNT, prefs.getInt(KEY_COUNT, 0) + 1).apply();
	}
}
