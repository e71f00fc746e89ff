package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_CallInfo;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_RingingInfo;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUBSCRIPTION_TYPE;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.KN_UserCheckInfo;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.kn_json_status_value;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;
import com.kn.jni.kn_plt_kap_bt_interface;
import com.zalvidor.waveoncloudEMEA.PttCallService;
import com.zalvidor.waveoncloudEMEA.R;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Engine events: calls and video, history, location and maps, settings and subscription, each
 * delivered through the engine stand-in's registered Callback from the start, reach their handler and the page.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineEventsTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static void start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView page() {
        return CallServiceHolder.AppContextHolder.getInstance().getWebView();
    }

    private static String pageScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page()).getLastLoadedUrl();
    }

    /** The page's scripts since the last look, in order. */
    private static List<String> pageScripts() {
        List<String> scripts = new ArrayList<>();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        String last = shadowOf(page()).getLastLoadedUrl();
        while (!main.isIdle()) {
            main.runOneTask();
            String url = shadowOf(page()).getLastLoadedUrl();
            if (url != null && !url.equals(last)) {
                scripts.add(url);
                last = url;
            }
        }
        return scripts;
    }

    /** The page's script within about three seconds (for events the engine observer hands on from its own thread). */
    private static String pageScriptSoon(String prefix) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            String script = pageScript();
            if (script != null && script.startsWith(prefix)) return script;
            Thread.sleep(100);
        }
        return pageScript();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** An engine struct with the given fields. */
    private static long struct(Object... fieldsAndValues) {
        long p = CdeApiJNI.alloc();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            CdeApiJNI.put(p, (String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return p;
    }

    /** A call from Ann (tel:+15550100) of the given type, as the engine describes it. */
    private static KN_CallInfo callFromAnn(KN_CALL_TYPE type) {
        long ann = struct("name", "Ann", "phoneNumber", "15550100", "uri", "tel:+15550100");
        return new KN_CallInfo(struct("calltype", type.swigValue(), "displayName", "Ann", "callOriginator", ann), false);
    }

    private static void serverResponse(KN_OPERATION_TYPE operation, KN_SERVER_RESPONSE_CODE response, long info) {
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(operation, response, info == 0 ? null : new SWIGTYPE_p_void(info, false));
    }

    /** The engine's configuration change of the given type, with the int value it carries. */
    private static void configChange(KN_SUB_CONFIG_INFO_TYPE type, long value) {
        long info = struct("configInfoType", type.swigValue(), "data", struct("value", value));
        CdeApiJNI.callback().KN_OnSubscriberConfigInfoChangeCB(new SWIGTYPE_p_p_KN_SubscriberConfigInfo(struct("0", info), false), 1);
    }

    private static Notification notification(int id) {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
    }

    // Calls and video

    @Test
    public void anIncomingCallReachesThePageAndTheCallNotification() {
        start();
        CdeApiJNI.callback().KN_OnCallIncomingCB(7, 1, callFromAnn(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL), (short) 0);
        assertEquals("javascript:CallStatusCB.callIncoming([{\"callId\":7,\"mdn\":\"15550100\",\"displayName\":\"Ann\","
                + "\"originatorName\":\"Ann\",\"callType\":" + CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL.getValue()
                + ",\"suppServCallType\":0,\"isFullDuplexCall\":false}])", pageScript());
        assertEquals(text(R.string.str_noti_incomingcall) + ": Ann",
                notification(PttCallService.notificationId).extras.getString(Notification.EXTRA_TEXT));
        // the call ends before it connected: its notification goes
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(7, KN_CALL_STATUS.KN_DISCONNECTED, KN_FLOOR_STATUS.KN_FLOOR_IDLE,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        assertNull(notification(PttCallService.notificationId));
    }

    @Test
    public void anIncomingVideoCallAndAVideoPullShowTheCallNotification() {
        start();
        CdeApiJNI.callback().KN_OnVideoCallIncomingCB(8, callFromAnn(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_VIDEO_CALL), (short) 0,
                null);
        String video = text(R.string.str_noti_incomingvcall) + ": Ann";
        assertEquals(video, notification(PttCallService.notificationId).extras.getString(Notification.EXTRA_TEXT));
        // A pull request names the voice call it is made in.
        AppNotificationManager.clearIncomingCallAlertNotification(RuntimeEnvironment.getApplication());
        CdeApiJNI.callback().KN_OnVideoPullRequestIncomingCB(9, callFromAnn(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL), null);
        assertEquals(text(R.string.str_noti_incomingcall) + ": Ann",
                notification(PttCallService.notificationId).extras.getString(Notification.EXTRA_TEXT));
    }

    /** Plays a flip phone's build with its secondary-display API present (DeviceClassLoader serves it). */
    private static void flipPhone(boolean on) {
        System.setProperty("sublcd.device", String.valueOf(on));
        FeatureFlags.subLCDSupported = on;
        AppFlags.subLcdEnabled = on;
        GlobalSettingsAgent.isChatEnabled = on;
        DeviceFeatures.init();
        if (!on) SubLcdManager.subLcdObject = null;
    }

    /** The secondary display's call notification: call type, display name, talker. */
    private static String subLcdShows() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        View v = shadowOf(nm).getNotification("sublcd", 1).contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) v.findViewById(R.id.callType)).getText() + " / " + ((TextView) v.findViewById(R.id.displayName)).getText()
                + " / " + ((TextView) v.findViewById(R.id.talkerName)).getText();
    }

    /** On a flip phone an incoming private call, group call and video call show on the secondary display. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void incomingCallsShowOnTheSecondaryDisplay() {
        flipPhone(true);
        try {
            start();
            CdeApiJNI.callback().KN_OnCallIncomingCB(7, 1, callFromAnn(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL), (short) 0);
            assertEquals(text(R.string.str_ptt_call) + " / Ann / " + text(R.string.str_noti_incoming_call), subLcdShows());
            CdeApiJNI.callback().KN_OnCallIncomingCB(8, 1, callFromAnn(KN_CALL_TYPE.KN_ADHOC_GROUP_CALL), (short) 0);
            assertEquals(text(R.string.str_ptt_call) + " / " + text(R.string.str_quick_group_name) + " / "
                    + text(R.string.str_noti_incoming_call), subLcdShows());
            CdeApiJNI.callback().KN_OnVideoCallIncomingCB(9, callFromAnn(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_VIDEO_CALL), (short) 0,
                    null);
            assertEquals(text(R.string.str_pvt_video_call) + " / Ann / ", subLcdShows());
        } finally {
            flipPhone(false);
        }
    }

    @Test
    public void aRingingCallReachesThePage() {
        start();
        CdeApiJNI.callback().KN_OnCallRingingCB(5, new KN_RingingInfo(struct("isFullDuplexCall", 1), false));
        assertEquals("javascript:CallStatusCB.callRinging({\"callId\":5,\"isFullDuplexCall\":true})", pageScript());
    }

    /**
     * The ambient call's end, as ActivationController hands it on: the engine's KN_AMB_CALL_RELEASE_REASON names no
     * value, so it cannot come through the Callback.
     */
    @Test
    public void theAmbientCallsEndReachesThePage() {
        start();
        ActivationController.getStateStore(ActivationController.getInstance()).onAmbientCallReleased(3);
        assertEquals("javascript: CallStatusCB.onAmbientCallDisconnectInfoCB({\"reason\":3})", pageScript());
    }

    /** Discreet listening and the target user's service state: the server's success and its refusal with the error. */
    @Test
    public void listeningAndTargetUserResultsReachThePage() {
        start();
        long ann = struct("uri", "tel:+15550100");
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, ann);
        assertEquals("javascript: UserCheckMgmtCB.onDiscreteListeningSuccessCB({\"uri\":\"tel:+15550100\"})", pageScript());
        KN_SERVER_RESPONSE_CODE refused = KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED;
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE, refused, ann);
        assertEquals("javascript: UserCheckMgmtCB.onDiscreteListeningFailureCB({\"uri\":\"tel:+15550100\",\"error\":"
                + refused.swigValue() + "})", pageScript());
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, ann);
        assertEquals("javascript: UserCheckMgmtCB.onSetTUStateSuccessCB({\"uri\":\"tel:+15550100\"})", pageScript());
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE, refused, ann);
        assertEquals("javascript: UserCheckMgmtCB.onSetTUStateFailureCB({\"uri\":\"tel:+15550100\",\"error\":"
                + refused.swigValue() + "})", pageScript());
    }

    @Test
    public void theUserChecksDeliveryReachesThePage() {
        start();
        CdeApiJNI.callback().KN_OnUserCheckAlertDeliveryStatusCB(3, (short) 1, KN_ERROR.KN_SUCCESS);
        assertEquals("javascript: UserCheckMgmtCB.onFetchUserCheckSuccessCB(0)", pageScript());
        CdeApiJNI.callback().KN_OnUserCheckAlertDeliveryStatusCB(3, (short) 0, KN_ERROR.KN_CANNOT_CALL_TO_SELF_MDN);
        assertEquals("javascript: UserCheckMgmtCB.onFetchUserCheckFailureCB(" + KN_ERROR.KN_CANNOT_CALL_TO_SELF_MDN.swigValue() + ")",
                pageScript());
    }

    /** A user check from the server is answered with the device's next fix. */
    @Test
    public void aUserCheckIsAnsweredWithTheFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();
        CdeApiJNI.callback().KN_OnUserCheckAlertRecievedCB("check-1", new KN_UserCheckInfo());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.5);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(EngineRequests.last("KN_SendUserCheckInfo"));
    }

    /** The BLE accessory's PTT key released in a call the key triggered: the page hears of the release. */
    @Test
    public void aPttKeyReleaseReachesThePage() throws Exception {
        start();
        java.lang.reflect.Field triggered = GlobalSettingsAgent.class.getDeclaredField("callTriggered2");
        triggered.setAccessible(true);
        triggered.set(null, true); // nothing sets it yet when a key triggers the call; it stands for that
        try {
            Context app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent("com.fenmezo.ui.action.ble_ptt_button").putExtra("com.fenmezo.ui.extra.ble_ptt_data", 0)
                    .setPackage(app.getPackageName()));
            assertEquals("javascript: PlatformSpec.pttKeyReleased(null)", pageScript());
        } finally {
            triggered.set(null, false);
        }
    }

    /** The KAP accessory's speaker keys set the speaker option, and each is acknowledged to the accessory. */
    @Test
    public void kapSpeakerKeysSetTheSpeakerAndAreAcknowledged() throws Exception {
        start();
        CdeApiJNI.vendorCallback().kn_plt_vendor_getKapBtImpls(new kn_plt_kap_bt_interface(1, false));
        KapBluetoothServer server = KapBluetoothServer.getInstance(RuntimeEnvironment.getApplication());
        BluetoothSocket link = shadowOf(server.acceptThread.serverSocket)
                .deviceConnected(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66"));
        try {
            for (int i = 0; i < 30 && server.state != 3; i++) Thread.sleep(100);
            CdeApiJNI.callback().KN_OnKapBtMsgReceivedCB(kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_ON, null, null);
            assertTrue(AudioChannelController.getInstance().getSpeakerState());
            CdeApiJNI.callback().KN_OnKapBtMsgReceivedCB(kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_OFF, null, null);
            assertEquals(false, AudioChannelController.getInstance().getSpeakerState());
            byte[] sent = new byte[64];
            int n = shadowOf(link).getOutputStreamSink().read(sent);
            assertEquals("EA=" + kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_ON.swigValue() + ";SC=0"
                    + "EA=" + kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_OFF.swigValue() + ";SC=0",
                    new String(sent, 0, n));
        } finally {
            server.stopKapBtServer();
        }
    }

    // History

    @Test
    public void aCallHistoryUpdateReachesThePage() throws Exception {
        start();
        long change = struct("ch_operation", 0, "threadId", "t1", "recordId", 4);
        CdeApiJNI.callback().KN_OnGroupMgmtInfoChangeCB(KN_DB_STATUS.KN_DB_CALL_HISTORY_UPDATED, new SWIGTYPE_p_void(change, false));
        assertEquals("javascript:HistoryMgrCB.updateHistoryThreadRecordsCB([{\"threadId\":\"t1\",\"recordId\":4}])",
                pageScriptSoon("javascript:HistoryMgrCB"));
    }

    // Location and maps

    /** The engine's wait for the map counters ends with the page's next report of them (setMapStatsInfo, a page command). */
    @Test
    public void theEnginesMapStatsWaitEndsWithThePagesReport() throws Exception {
        start();
        CdeInterface engine = (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
        CompletableFuture<String> stats = CompletableFuture.supplyAsync(engine::getMapStats);
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("EngineObserver").stream().noneMatch(l -> l.msg.equals("requestMapStats")); i++) {
            Thread.sleep(100); // the engine asks from its own thread
        }
        PageWebView.of(CallServiceHolder.AppContextHolder.getInstance().activity).getPluginManager()
                .exec("ActivationController", "setMapStatsInfo", "ActivationController1", "[{\"Place-Counter\":1,"
                        + "\"Android-API-Counter\":2,\"Javascript-API-Counter\":3,\"GEO_DIRECTION_COUNTER\":4,"
                        + "\"Reverse-Geocode-Counter\":5,\"MDN_LIST\":[\"100\",\"100\"]}]");
        assertEquals("1:2:3:4:5;1;100:", stats.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void aLocationSubscriptionResultReachesThePage() {
        start();
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, struct());
        assertEquals("javascript:GeoLocationsCB.onLocationSubscribeCB({\"errorCode\":" + ResultCode.ENUM_SUCCESS.toJson().optInt("errorCode")
                + ",\"errorName\":\"ENUM_SUCCESS\"})", pageScript());
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST, KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED, struct());
        assertTrue(pageScript().endsWith("\"errorName\":\"ENUM_FAILURE\"})"));
    }

    // Settings and subscription

    @Test
    public void theClientUpgradeReachesThePage() {
        start();
        long lcms = struct("status", kn_json_status_value.kn_json_status_notify_upgrd.swigValue(),
                "deny_info", struct("status_code", 2), "upgrade_info", struct("version", "9.1"));
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_CLIENT_UPGRADE_QUERY, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, lcms);
        String script = pageScript();
        assertTrue(script, script.startsWith("javascript: CdeLifeCycleCB.onClientUpgradeNotificationCB({\"statusCode\":2,")
                && script.contains("\"version\":\"9.1\""));
    }

    /** The server refuses the selected user profile: the page gets the server's code. */
    @Test
    public void aRefusedProfileReachesThePage() {
        start();
        KN_SERVER_RESPONSE_CODE refused = KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED;
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_USER_PROFILE_FETCH_REQUEST, refused, 0);
        assertEquals("javascript:CdeLifeCycleCB.onFailureSetProfile(" + refused.swigValue() + ")", pageScript());
    }

    @Test
    public void theOptInStateReachesThePage() {
        start();
        configChange(KN_SUB_CONFIG_INFO_TYPE.KN_SUB_CONFIG_INFO_TYPE_22, 1);
        assertEquals("javascript:CdeLifeCycleCB.showOptPrivacyDlg(1)", pageScript());
    }

    /** Operation results that had no case: partial service, the subscription's type change, the self name's blocking and update. */
    @Test
    public void operationResultsReachThePage() {
        start();
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_LOGIN, KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED, 0);
        assertEquals("javascript:PocAlertCB.transportPartialServiceCB()", pageScript());
        configChange(KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SUB_TYPE, KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_CORPORATE.swigValue());
        configChange(KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SUB_TYPE, KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_PUBLIC.swigValue());
        assertEquals("javascript: CdeLifeCycleCB.PublicSubsTransitionCB()", pageScript());
        CdeApiJNI.keep("selfNameBlockingStatus", 1);
        configChange(KN_SUB_CONFIG_INFO_TYPE.KN_SUB_CONFIG_INFO_TYPE_8, 0);
        assertEquals("javascript:AppSettingsCB.selfNameBlockingStatusCB(true)", pageScript());
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_SUBSCRIBER_NAME, KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED, 0);
        assertEquals("javascript:AppSettingsCB.displayNameFailureCB()", pageScript());
    }

    /** The subscriber enabled by the server: the page gets the subscription and the engine's type (public). */
    @Test
    public void anEnabledSubscriptionReachesThePage() {
        start();
        CdeApiJNI.keep("subscriptionType", KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_PUBLIC.swigValue());
        configChange(KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SUB_STATUS, KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED.swigValue());
        List<String> scripts = pageScripts();
        assertTrue(scripts.toString(), scripts.contains("javascript:CdeLifeCycleCB.subscriptionEnabledCB(null)")
                && scripts.contains("javascript:CdeLifeCycleCB.subscriptionTypeCB(0)"));
    }

    /** The date and, behind its flag, the time zone changing (AppAutostartMgr's broadcasts) reach the page's clock and settings. */
    @Test
    public void dateAndTimeZoneChangesReachThePage() {
        start();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        String zone = java.util.TimeZone.getDefault().getID();
        assertEquals("javascript:PlatformSpec.onDateTimeFormatChange({\"is24HourFormat\":false,\"timeZone\":"
                + org.json.JSONObject.quote(zone) + "})", pageScript());
        FeatureFlags.timeChangeEnabled = true;
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", zone));
            assertTrue(pageScripts().contains("javascript:AppSettingsCB.onDateTimeSettingsChange(12,'" + zone + "')"));
        } finally {
            FeatureFlags.timeChangeEnabled = false;
        }
    }

    @Test
    public void anExpiredSessionIsNoticed() {
        start();
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_USER_AUTHENTICATION_RESPONSE, KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTH_SESSION_EXPIRED, 0);
        assertEquals(text(R.string.ptt_login_time_expired), notification(37).extras.getString(Notification.EXTRA_TEXT));
    }

    /** The engine starts and finds another SIM: the user is told by the SIM-changed toast. */
    @Test
    public void aSimSwapShowsItsToast() {
        CdeApiJNI.keep("subscriptionStatus", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_SIM_SWAP.swigValue());
        start();
        // what DroidApiManager's network check timer runs once the network is up (one timer per process)
        ActivationController.getInstance().checkActivationStatus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.str_sim_swap_ditected), ShadowToast.getTextOfLatestToast());
    }

    /** The engine switches logging on: the engineering menu's logger state reaches the page's debug menu. */
    @Test
    public void theEnginesLoggingSwitchReachesTheDebugMenu() {
        start();
        AppEngOptionMgr.getInstance().setLoggerEnabled(false);
        CdeApiJNI.callback().KN_OnEnableLoggingCB(60);
        assertEquals("javascript:AppDebgMnuCB.setAppDebgMnuData([{\"loggerenable\":true}])", pageScript());
    }
}
