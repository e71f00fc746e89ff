package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zalvidor.waveoncloudEMEA.PttCallService;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Status-bar notifications, the call service and the repeating alert, from the app's start (issues 11, 12). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static NotificationManager start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void channelsAreCreatedAtStartAndTheTokenNoticeIsPosted() {
        NotificationManager nm = start();
        assertNotNull(nm.getNotificationChannel("HeadsUp"));
        AppNotificationManager.showRefreshTokenExpiredNotification(RuntimeEnvironment.getApplication());
        assertNotNull(shadowOf(nm).getNotification(37));
    }

    @Test
    public void theCallServiceShowsTheCallInTheForeground() {
        start();
        CallDetails call = new CallDetails();
        call.setCallInfo(CallDirection.ENUM_RECEIVED);
        call.setCallType(CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL);
        call.setCorgName("Ann");
        GeneralUtilAccessor.setCallData(call);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PttCallService.class)
                .putExtra("flag_activity", 1).putExtra("callData", call);
        PttCallService service = Robolectric.buildService(PttCallService.class, intent).create().startCommand(0, 1).get();
        assertEquals("Ann", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        assertEquals("Incoming call: Ann", shadowOf(service).getLastForegroundNotification().extras.getString("android.text"));
        assertNotNull(shadowOf(service).getLastForegroundNotification().fullScreenIntent);
    }

    @Test
    public void aPersonalAlertRepeatsUntilCancelled() {
        start();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        UIController.getInstance().playIpaAlertTone();
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        UIController.getInstance().cancelAlertRepeatAlarm();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void aConnectedCallStartsTheCallService() {
        start();
        CallsHandler.getInstance().onCallStatusChanged(7L, CallStatus.ENUM_CONNECTED, FloorStatus.ENUM_FLOOR_IDLE,
                null, null, new com.kn.jni.KN_CallSupplInfo(), (short) 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PttCallService.class.getName(), started.getComponent().getClassName());
        assertEquals(CallDirection.ENUM_RECEIVED, ((CallDetails) started.getSerializableExtra("callData")).getCallInfo());
    }
}
