package obfuscated;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fenmezo.ui.receivers.AlarmReceiver;

/**
 * The alarms that LocationReporter starts through AlarmReceiver when FeatureFlags.useAlarmScheduler
 * is set, and the call type the alarm paths log with.
 */
public class AlarmScheduler {
	/** The action of every engine alarm; the alarm id is appended to it. */
	private static final String ALARM_ACTION = "com.fenmezo.ui.action.cde_alarm_receiver";
	private static AlarmScheduler instance;

	public static synchronized AlarmScheduler getInstance() {
		if (instance == null) {
			instance = new AlarmScheduler();
		}
		return instance;
	}

	/**
	 * Cancels the alarm with this id. AlarmManager matches the PendingIntent by its action and
	 * receiver, so the intent is built the way the alarm was set.
	 */
	public void cancelAlarm(long alarmId) {
		Context context = DroidApiManager.getAppContext();
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction(ALARM_ACTION + alarmId);
		int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
		pendingIntent.cancel();
	}

	/** The type of the current call. */
	public CallType getCallType() {
		return CallsHandler.getInstance().getCallType();
	}
}
