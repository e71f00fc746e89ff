package obfuscated;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where the app stands on its way to service: the activation state code (1 not activated or
 * reset, 2 logged in, 5 logged in through a profile, 9 stopped by the page's handleStopApp, the
 * logout among its codes), whether the engine and the UI have finished initialising, and the
 * permission and foreground facts the start-up paths check.
 */
public class ActivationState {
	private static ActivationState instance;
	private int state = 1;
	private boolean cdeInitDone = false;
	private boolean uiInitialized = false;

	public static synchronized ActivationState getInstance() {
		if (instance == null) {
			instance = new ActivationState();
		}
		return instance;
	}

	public synchronized int getState() {
		return state;
	}

	public synchronized void setState(int state) {
		AppLog.debug("com.fenmezo.activation.ActivationState", "state " + this.state + " -> " + state);
		this.state = state;
	}

	/** Activated is any state past 1 (not activated, or reset). */
	public synchronized boolean isActivated() {
		return state > 1;
	}

	public synchronized boolean isCdeInitDone() {
		return cdeInitDone;
	}

	public synchronized void setCdeInitDone(boolean done) {
		cdeInitDone = done;
	}

	public synchronized boolean isUiInitDone() {
		return uiInitialized;
	}

	public synchronized void setUiInitialized(boolean initialized) {
		uiInitialized = initialized;
	}

	/**
	 * The UI asks for the launch once it has initialised; until then the platform side starts
	 * the login itself.
	 */
	public synchronized boolean getLaunchRequest() {
		return uiInitialized;
	}

	/**
	 * -1 while the microphone permission, which push to talk needs, is not granted; 0 once it is.
	 */
	public int getPermissionStatus() {
		Context context = DroidApiManager.getAppContext();
		return context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED ? 0 : -1;
	}

	/**
	 * True while the app's process runs in the foreground.
	 */
	public boolean isActive() {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(info);
		return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}
}
