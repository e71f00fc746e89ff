package obfuscated;

import android.os.Handler;
import android.os.Looper;

/**
 * Turns logging on for a time the engine asks for (KN_OnEnableLoggingCB).
 */
public class NetworkStateHelper {
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static final Runnable stopLogging = new Runnable() {
		@Override
		public void run() {
			AppLog.setLoggingEnabled(false);
			AppEngOptionMgr.getInstance().setLoggerEnabled(false);
		}
	};

	/**
	 * Logging stays on for durationMs milliseconds; a new request restarts the period.
	 */
	public static void startLoggingTimer(long durationMs) {
		handler.removeCallbacks(stopLogging);
		AppLog.setLoggingEnabled(true);
		handler.postDelayed(stopLogging, durationMs);
	}
}
