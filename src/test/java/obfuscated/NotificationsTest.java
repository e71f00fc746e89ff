package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_ALERT_TYPE;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallInfo;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_EMERGENCY_TARGET_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EmergencyAlertInfo;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_PRESENCE_STATUS;
import com.kn.jni.KN_PTXNotificationInfo;
import com.kn.jni.KN_PTX_NOTIFICATION_TYPE;
import com.kn.jni.KN_STATUSMESSAGE_PARTICIPANT_TYPE;
import com.kn.jni.KN_STATUSMESSAGE_TYPE;
import com.kn.jni.KN_StatusMessageInfo;
import com.kn.jni.SWIGTYPE_p_KN_PRESENCE_STATUS;
import com.zalvidor.waveoncloudEMEA.PttCallService;
import com.zalvidor.waveoncloudEMEA.R;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Status-bar notifications, the call service and the repeating alert, from the app's start; the
 * engine's alerts, messages and presence, delivered through its Callback, post theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** An engine struct with the given fields. */
    private static long struct(Object... fieldsAndValues) {
        long p = CdeApiJNI.alloc();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            CdeApiJNI.put(p, (String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return p;
    }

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

    /**
     * Engine: a personal alert (its tone repeats) and a missed call share the alert notification; a delivered
     * emergency cancel dismisses the alert and its notification.
     */
    @Test
    public void personalAlertsAndMissedCallsArePostedAndDismissed() {
        NotificationManager nm = start();
        long ann = struct("uri", "tel:+100", "name", "Ann");
        CdeApiJNI.callback().KN_OnIpaRecievedCB(new KN_MemberIdentity(ann, false));
        assertEquals(text(R.string.str_IPA_from, "Ann"), shadowOf(nm).getNotification(35).extras.getString(Notification.EXTRA_SUB_TEXT));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        long call = struct("callOriginator", ann, "calltype", (long) KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL.swigValue());
        CdeApiJNI.callback().KN_OnDisplayMissedCallAlertCB(KN_ALERT_TYPE.KN_ALERT_TYPE_MISSED_CALL, new KN_CallInfo(call, false));
        assertEquals(text(R.string.str_recived_mca, text(R.string.str_call_private), "Ann"),
                shadowOf(nm).getNotification(35).extras.getString(Notification.EXTRA_TEXT));
        CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL, 0, (short) 1,
                KN_ERROR.KN_SUCCESS);
        assertNull(shadowOf(nm).getNotification(35));
    }

    /**
     * Engine: another user's emergency is the session the emergency notification shows; the user's own emergency
     * start, delivered after it, posts no notification with that user's text.
     */
    @Test
    public void receivedEmergencyIsPostedAndTheUsersOwnIsNot() {
        NotificationManager nm = start();
        long alert = struct("emrgAlertType", (long) KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START.swigValue(),
                "emrgTargetType", (long) KN_EMERGENCY_TARGET_TYPE.KN_ET_TYPE_CORP_CONTACT.swigValue(), "userInEmrg", struct("uri", "tel:+200"));
        CdeApiJNI.callback().KN_OnEmergencyAlertRecievedCB(new KN_EmergencyAlertInfo(alert, false));
        Notification emergency = shadowOf(nm).getNotification(36);
        assertEquals(text(R.string.str_emrg_alert_from, "tel:+200"), emergency.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertEquals(text(R.string.str_decalred_emrg_cont, "tel:+200"), emergency.extras.getString(Notification.EXTRA_TEXT));
        nm.cancel(36); // the user has seen it
        try {
            CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START, 0, (short) 1,
                    KN_ERROR.KN_SUCCESS);
            assertNull(shadowOf(nm).getNotification(36));
        } finally {
            CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL, 0, (short) 1,
                    KN_ERROR.KN_SUCCESS);
            GeneralUtilAccessor.clearSessionState();
        }
    }

    /** Engine: a status message is posted under its sender, with its short text. */
    @Test
    public void statusMessageIsPosted() {
        NotificationManager nm = start();
        long value = struct("statusMsgID", 4L, "statusMsgType", (long) KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INSTANT.swigValue(),
                "statusMsgText", struct("longDescText", struct("pbuf", "On my way to the site"), "shortDescText", struct("pbuf", "On my way")));
        long sm = struct("originator", struct("uri", "tel:+300", "name", "Cy"), "smValue", value,
                "smParticipantType", (long) KN_STATUSMESSAGE_PARTICIPANT_TYPE.KN_STATUSMESSAGE_PARTICIPANT_TYPE_GROUP.swigValue(),
                "smParticipantInfo", struct("groupID", "grp-1"), "smID", struct("conversationID", "c1", "messageID", "m1"));
        // a new message: any alert type but an update (the wrapper names no other)
        CdeApiJNI.callback().KN_OnStatusMessageRecievedCB(null, new KN_StatusMessageInfo(sm, false));
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Cy", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("On my way", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(text(R.string.str_recived_sm, "Cy"), posted.extras.getString(Notification.EXTRA_SUB_TEXT));
    }

    /** Engine: a PTX message push to the subscriber's own number (SIP push granted, bit 10) counts in the message notification. */
    @Test
    public void ptxMessagePushIsPosted() throws Exception {
        NotificationManager nm = start();
        FeatureGrant.subscriberEnabledWith(10);
        CdeApiJNI.keep("selfMobileNumber", "15550100");
        String push = new JSONObject().put("dest_mdn", "15550100").put("ptx_notify_req", "{}").toString();
        long info = struct("notificationType", KN_PTX_NOTIFICATION_TYPE.KN_PTX_NOTIFICATION_TYPE_PTX_NOTIFY.swigValue(),
                "notificationMessage", struct("iJsonMsgLen", push.length(), "pJsonMsg", push));
        CdeApiJNI.callback().KN_OnPTXNotificationReceivedCB(new KN_PTXNotificationInfo(info, false));
        assertEquals(text(R.string.str_ptx_single_msg, 1), shadowOf(nm).getNotification(Constants.getPtxNotificationId())
                .extras.getString(Notification.EXTRA_TEXT));
        AppNotificationManager.clearPtxNotification(RuntimeEnvironment.getApplication());
    }

    /** Engine: the self presence (do not disturb) is the ongoing presence notification. */
    @Test
    public void selfPresenceIsPosted() {
        NotificationManager nm = start();
        long presence = struct("value", (long) KN_PRESENCE_STATUS.KN_ICON_DND.swigValue());
        CdeApiJNI.callback().KN_OnSelfPresenceChangeCB(new SWIGTYPE_p_KN_PRESENCE_STATUS(presence, false));
        assertEquals(text(R.string.str_notif_presence_busy), shadowOf(nm).getNotification(34).extras.getString(Notification.EXTRA_TEXT));
    }
}
