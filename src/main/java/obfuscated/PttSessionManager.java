package obfuscated;

import android.app.Activity;
import android.content.Context;

/**
 * What the host activity does for the session: pause and resume the sessions around a logout,
 * release the session and mark it active or not, apply call settings, and react when a group
 * call is rejected. The host registers itself through CallServiceHolder.setActivityCallbacks.
 */
public interface PttSessionManager {
	void pauseSessions(Context context);

	void resumeSessions(Context context);

	void releaseSession(Activity activity);

	void setSessionActive(Activity activity, boolean active);

	void setCallSettings(Context context, CallSettings callSettings, boolean save);

	void onGroupCallRejected(Context context, boolean notify);
}
