package obfuscated;

import java.io.File;

/**
 * Log uploads the server asks for. A new upload is allowed once the user is logged in and again
 * after each upload ends; an uploaded log bundle is removed from the device.
 */
public class OnDemandLogging {
	private static final String TAG = "com.fenmezo.logging.OnDemandLogging";
	private static boolean uploadLogsAllowed = false;

	public static synchronized void setUploadLogsAllowed(boolean allowed) {
		uploadLogsAllowed = allowed;
	}

	/**
	 * The engine reports the end of an upload with the bundle's folder and name. On success the
	 * bundle is deleted; either way the next upload is allowed.
	 */
	public static synchronized void onLogUploadCompleted(String filePath, String fileName, boolean success) {
		AppLog.debug(TAG, "onLogUploadCompleted " + fileName + " success " + success);
		if (success && filePath != null && fileName != null) {
			File bundle = new File(filePath, fileName);
			if (bundle.exists() && !bundle.delete()) {
				AppLog.debug(TAG, "could not delete " + bundle);
			}
		}
		uploadLogsAllowed = true;
	}
}
