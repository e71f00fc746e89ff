package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.fenmezo.pttExtensions.LedDisplay;
import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_EMERGENCY_TARGET_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EmergencyAlertInfo;
import com.kn.jni.KN_EmergencyRejoinInfo;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_PTXNotificationInfo;
import com.kn.jni.KN_PTX_NOTIFICATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;
import com.kn.jni.SWIGTYPE_p_void;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

/**
 * Engine events, delivered through the engine's Callback as the server would send them, reach the page
 * as javascript: calls through the bridges the start creates; before the host has a web view
 * they are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PageBridgesTest {

    /** Each test is a new run of the device: the engine process starts anew too. */
    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    /** The launcher activity starts the engine and hands its web view, the page, to CallServiceHolder. */
    private static void start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
    }

    private static String pageScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
    }

    /** An engine struct with the given fields. */
    private static long struct(Object... fieldsAndValues) {
        long p = CdeApiJNI.alloc();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            CdeApiJNI.put(p, (String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return p;
    }

    @Test
    public void beforeTheWebViewScriptsAreDropped() {
        CallServiceHolder.AppContextHolder.getInstance().setWebView(null);
        JsMediaBridge.getInstance().showToast(1008);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppContainer.getInstance().getWebView());
    }

    /** Engine -> EngineObserver.notifyCallStatus -> CallsHandler -> JsCallbackBridge. */
    @Test
    public void floorGrantedReachesCallStatusCB() {
        start();
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(7, KN_CALL_STATUS.KN_FLOOR_CHANGE, KN_FLOOR_STATUS.KN_FLOOR_GRANTED,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        assertEquals("javascript:CallStatusCB.updateFloorStatus({\"callId\":7,\"state\":3,\"userType\":1,\"reason\":27,"
                + "\"suppServCallType\":0,\"isHotMic\":0})", pageScript());
    }

    /** Engine (status message configuration) -> EngineObserver -> JavaScriptCallbacks. */
    @Test
    public void statusMessageConfigReachesCdeLifeCycleCB() {
        start();
        long sm = struct("maxNumOfMessages", 10L, "maxMessageLen", 160L, "maxNumOfDestinations", 5L, "maxFormMsgLen", 512L);
        long info = struct("configInfoType", KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SM_INFO.swigValue(), "data", sm);
        CdeApiJNI.callback().KN_OnSubscriberConfigInfoChangeCB(new SWIGTYPE_p_p_KN_SubscriberConfigInfo(struct("0", info), false), 1);
        assertEquals("javascript:CdeLifeCycleCB.onStatusMessageConfigInfoChangeCB({\"maxNumOfStatusMessages\":10,"
                + "\"maxStatusMessageLen\":160,\"maxNumOfSMDestinations\":5,\"maxFormMsgLen\":512})", pageScript());
    }

    /**
     * Engine (the subscriber enabled, with a granted feature set whose SIP push bit 10 is on; the stand-in answers
     * KN_GetActiveFeatureSet with the set kept as clientFeatureSet) -> ConfigManager.applyFeatureSet; then a PTX
     * message notification without payload -> JsMediaBridge.sendSipNotify.
     */
    @Test
    public void messageNotificationReachesPushToXCBInterface() {
        start();
        CdeApiJNI.keep("clientFeatureSet", new StringBuilder(String.format("%082d", 0)).replace(10, 11, "1").reverse().toString());
        long enabled = struct("value", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED.swigValue());
        long status = struct("configInfoType", KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SUB_STATUS.swigValue(), "data", enabled);
        CdeApiJNI.callback().KN_OnSubscriberConfigInfoChangeCB(new SWIGTYPE_p_p_KN_SubscriberConfigInfo(struct("0", status), false), 1);
        try {
            long info = struct("notificationType", KN_PTX_NOTIFICATION_TYPE.KN_PTX_NOTIFICATION_TYPE_PTX_NOTIFY.swigValue(),
                    "ptxMetaDocID", "m1");
            CdeApiJNI.callback().KN_OnPTXNotificationReceivedCB(new KN_PTXNotificationInfo(info, false));
        } finally {
            GlobalSettingsAgent.ptxSipPushEnabled = false;
        }
        assertEquals("javascript: PushToXCBInterface.sipNotify({\"type\":\"ptx_notify_req\","
                + "\"ptx_notify_req\":{\"ptx_msg_ref_id\":\"m1\"}})", pageScript());
    }

    /** Engine (a contact's presence with its location) -> EngineObserver.onLocationInfoUpdated -> GeoLocationBridge. */
    @Test
    public void memberLocationReachesGeoLocationsCB() {
        start();
        long gps = struct("latitude", "48.1", "longitude", "11.5");
        long member = struct("uri", "tel:+100", "timeStamp", "t1", "gps_Info", gps);
        long list = struct("count", 1L, "presentityList", struct("0", member));
        CdeApiJNI.callback().KN_OnGroupMgmtInfoChangeCB(KN_DB_STATUS.KN_DB_CONTACT_PRESENCE_CHANGE, new SWIGTYPE_p_void(list, false));
        assertEquals("javascript: GeoLocationsCB.memberLocationUpdate([{\"telUri\":\"tel:+100\",\"receivedTime\":\"t1\","
                + "\"latitude\":\"48.1\",\"longitude\":\"11.5\"}])", pageScript());
    }

    /** The engine's answer to a request the page made, as the server sends it. */
    private static void serverResponse(KN_OPERATION_TYPE operation, KN_SERVER_RESPONSE_CODE response, long info) {
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(operation, response, info == 0 ? null : new SWIGTYPE_p_void(info, false));
    }

    private static CdeInterface engine() {
        return (CdeInterface) ServiceRegistry.getInstance().get(InterfaceType.ENUM_CDE_INTERFACE);
    }

    /** Engine (the user profile list answer) -> getProfileHandler, a failure -> getErrorHandler -> CdeLifeCycleCB. */
    @Test
    public void profileListAnswersReachCdeLifeCycleCB() {
        start();
        long profile = struct("profileName", "Field", "isDefault", 1L, "isSelected", 0L);
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS,
                struct("numberOfProfiles", 1L, "userProfiles", struct("0", profile)));
        assertEquals("javascript:CdeLifeCycleCB.onSuccessFetchProfileLists([{\"profileName\":\"Field\",\"isDefault\":true,"
                + "\"isSelected\":false}])", pageScript());
        KN_SERVER_RESPONSE_CODE refused = KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_FAILED;
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST, refused, 0);
        assertEquals("javascript:CdeLifeCycleCB.onFailureFetchProfileLists(" + refused.swigValue() + ")", pageScript());
    }

    /** The page cancels the profile selection: the engine is told, then getProfileSelectionHandler tells the page. */
    @Test
    public void cancelledProfileSelectionReachesCdeLifeCycleCB() {
        start();
        engine().cancelUserProfileSelection();
        assertEquals("javascript:CdeLifeCycleCB.onSuccessCancelProfile()", pageScript());
    }

    /** Engine (the authorized users answer) -> getProfileHandler -> ContactMgrCB's dynamic AU list. */
    @Test
    public void authorizedUsersReachContactMgrCB() {
        start();
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS,
                struct("numberOfAuthorizedUsers", 1L, "authorizedUsers", new String[] {"tel:+200"}));
        assertEquals("javascript:ContactMgrCB.onSuccessFetchDynamicAUList([{\"teluri\":\"tel:+200\"}])", pageScript());
        KN_SERVER_RESPONSE_CODE refused = KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_FAILED;
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST, refused, 0);
        assertEquals("javascript:ContactMgrCB.onFailureFetchDynamicAUList(" + refused.swigValue() + ")", pageScript());
    }

    /**
     * Engine (the session expired, with an outside identity manager) -> getTokenHandler -> onAccessTokenInfo: the
     * sign-on handler hears of it from the host and from the token handler.
     */
    @Test
    public void expiredSessionReachesTheSignOnHandler() throws Exception {
        start();
        final java.util.concurrent.CountDownLatch expired = new java.util.concurrent.CountDownLatch(2);
        ServiceRegistry2.getInstance().services.put(ServiceKey.ENUM_SSO_INTERFACE, new SsoEventHandler() {
            public SsoState getState() { return null; }
            public void fetchAccessToken() { }
            public void handleSessionExpired() { expired.countDown(); }
        });
        AppFlags.externalIdmEnabled = true;
        try {
            serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_USER_AUTHENTICATION_RESPONSE, KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTH_SESSION_EXPIRED, 0);
            assertTrue(expired.await(3, java.util.concurrent.TimeUnit.SECONDS));
        } finally {
            AppFlags.externalIdmEnabled = false;
            ServiceRegistry2.getInstance().services.remove(ServiceKey.ENUM_SSO_INTERFACE);
        }
    }

    /** Engine (its status message configuration, read with the capability sync on) -> getStatusMessageManager. */
    @Test
    public void statusMessageLimitsReadFromTheEngineReachCdeLifeCycleCB() {
        start();
        long sm = CdeApiJNI.engineStruct("config." + KN_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SM.swigValue());
        CdeApiJNI.put(sm, "maxNumOfMessages", 4L);
        CdeApiJNI.put(sm, "maxMessageLen", 80L);
        FeatureFlags.statusMessageCapabilitySync = true;
        try {
            engine().fillStatusMessageConfigInfo(new JSONObject());
        } finally {
            FeatureFlags.statusMessageCapabilitySync = false;
        }
        assertEquals("javascript:CdeLifeCycleCB.onStatusMessageConfigInfoChangeCB({\"maxNumOfStatusMessages\":4,"
                + "\"maxStatusMessageLen\":80,\"maxNumOfSMDestinations\":0,\"maxFormMsgLen\":0})", pageScript());
    }

    /** The debug menu's home carrier values are stored, then getSyncManager tells AppDebgMnuCB. */
    @Test
    public void crossCarrierInfoReachesAppDebgMnuCB() throws Exception {
        start();
        AppEngOptionMgr.getInstance().setCrossCarrierInfo("310", "410", "", "", "1");
        String script = null;
        for (int i = 0; i < 30 && !"javascript:AppDebgMnuCB.onSuccessSetCrossCarrierInfo(\"\")".equals(script); i++) {
            Thread.sleep(100);
            script = pageScript();
        }
        assertEquals("javascript:AppDebgMnuCB.onSuccessSetCrossCarrierInfo(\"\")", script);
    }

    /** The message store holds its changes back until the page has loaded (its UI is up), then hands them on. */
    @Test
    public void storeChangesReachThePageOnceItsUiIsReady() throws Exception {
        CouchBaseLiteManager.instance = null;
        start();
        AppSettings.getInstance().setXcapCouchEnabled(true);
        long config = com.kn.jni.CdeApiJNI.engineStruct("config." + com.kn.jni.KN_CONFIG_INFO_TYPE.KN_PTX_CONFIG_INFO.swigValue());
        com.kn.jni.CdeApiJNI.put(com.kn.jni.CdeApiJNI.sub(config, "sBucketListInfo"), "aBucketName", "ptx");
        com.kn.jni.CdeApiJNI.put(com.kn.jni.CdeApiJNI.sub(config, "sCBL_URL_Info"), "sgw_root_cell_uri", "https://sgw.example.com:4984/");
        ActivationController.getInstance().getPtxConfigInfoData(new JSONObject());
        CbLiteInterface store = (CbLiteInterface) ServiceRegistry.getInstance().get(InterfaceType.ENUM_CBLITE_INTERFACE);
        java.lang.reflect.Field ready = UIController.class.getDeclaredField("appUIReadyInvoked");
        ready.setAccessible(true);
        try {
            store.savePtxMessage(new JSONArray().put(new JSONObject().put("_id", "m-1").put("type", "ptxmeta").put("lock", "true")));
            String script = pageScript();
            assertTrue(script, script == null || !script.contains("updateHistory"));
            android.webkit.WebView webView = CallServiceHolder.AppContextHolder.getInstance().getWebView();
            // the web view loads the page: started, then finished
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://localhost/index.html", null);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://localhost/index.html");
            store.savePtxMessage(new JSONArray().put(new JSONObject().put("_id", "m-2").put("type", "ptxmeta").put("lock", "true")));
            script = pageScript();
            assertTrue(script, script.startsWith("javascript:PushToXCBInterface.updateHistory(") && script.contains("m-2"));
        } finally {
            ready.setBoolean(UIController.getInstance(), false);
            AppSettings.getInstance().setXcapCouchEnabled(false);
        }
    }

    /** The page's last script once it starts as expected, waiting about three seconds for one from another thread. */
    private static String pageScriptStartingWith(String start) throws InterruptedException {
        String script = pageScript();
        for (int i = 0; i < 30 && (script == null || !script.startsWith(start)); i++) {
            Thread.sleep(100);
            script = pageScript();
        }
        return script;
    }

    /** Engine (the emergency configuration, read on its own thread) -> AppLifecycleHolder -> CdeLifeCycleCB and the LED display. */
    @Test
    public void emergencyConfigReachesCdeLifeCycleCBAndTheLedDisplay() throws Exception {
        start();
        CdeApiJNI.put(CdeApiJNI.engineStruct("config." + KN_CONFIG_INFO_TYPE.KN_EMERGENCY_CONFIG_INFO.swigValue()), "selfEmrgStartFlag", 1L);
        LedDisplay.SENT.clear();
        long info = struct("configInfoType", KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_EMRG_INFO.swigValue());
        CdeApiJNI.callback().KN_OnSubscriberConfigInfoChangeCB(new SWIGTYPE_p_p_KN_SubscriberConfigInfo(struct("0", info), false), 1);
        String script = pageScriptStartingWith("javascript: CdeLifeCycleCB.onEmergencyConfigCB(");
        assertTrue(script, script.startsWith("javascript: CdeLifeCycleCB.onEmergencyConfigCB(") && script.contains("\"selfEmrgInitFlag\":1"));
        assertEquals("[{\"isSelfEmrgInitAllowed\":true}]", LedDisplay.SENT.toString());
    }

    /**
     * Engine (the delivery status of the user's own alert) -> AppLifecycleHolder: a failure reaches PocAlertCB only; a
     * delivered start the page's emergency state, and each fix then sends the engine an emergency update alert; a
     * delivered cancel ends both.
     */
    @Test
    public void ownEmergencyDeliveryReachesThePageAndSendsUpdates() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();
        KN_EMERGENCY_ALERT_TYPE start = KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START;
        CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(start, 0, (short) 0, KN_ERROR.KN_MEMBER_OFFLINE);
        assertEquals("javascript: PocAlertCB.sendEmrgAlertStatusCB({\"emrgAlertType\":1,\"deliveryStatus\":0,\"error\":"
                + KN_ERROR.KN_MEMBER_OFFLINE.swigValue() + "})", pageScript());
        CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(start, 0, (short) 1, KN_ERROR.KN_SUCCESS);
        assertEquals("javascript:CdeLifeCycleCB.getEmergencyAlertStatus(true)", pageScript());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.5);
        shadowOf(locations).simulateLocation(fix);
        boolean updateSent = false;
        for (int i = 0; i < 30 && !updateSent; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            for (Object[] r : CdeApiJNI.requests()) {
                updateSent |= "KN_SendEmergencyAlert".equals(r[0]) && r[1].equals(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_UPDATE.swigValue());
            }
        }
        assertTrue(updateSent);
        CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL, 0, (short) 1, KN_ERROR.KN_SUCCESS);
        assertEquals("javascript:CdeLifeCycleCB.getEmergencyAlertStatus(false)", pageScript());
    }

    /** Engine (another user's alert; the rejoin of an emergency) -> PocAlertCB / CallStatusCB. */
    @Test
    public void receivedEmergencyAndRejoinReachThePage() throws Exception {
        start();
        long alert = struct("emrgAlertType", (long) KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_START.swigValue(),
                "emrgTargetType", (long) KN_EMERGENCY_TARGET_TYPE.KN_ET_TYPE_CORP_GROUP.swigValue(), "targetName", "Field",
                "userInEmrg", struct("uri", "tel:+200"));
        CdeApiJNI.callback().KN_OnEmergencyAlertRecievedCB(new KN_EmergencyAlertInfo(alert, false));
        String script = pageScript();
        assertTrue(script, script.startsWith("javascript: PocAlertCB.onEmergencyAlertRecievedCB({\"name\":\"Field\",\"uri\":\"tel:+200\"")
                && script.contains("\"emergencyType\":4"));
        CdeApiJNI.callback().KN_OnEmergencyRejoinCB(new KN_EmergencyRejoinInfo(CdeApiJNI.alloc(), false));
        assertEquals("javascript: CallStatusCB.onEmergencyRejoinCB({})", pageScript());
        GeneralUtilAccessor.clearSessionState();
        EmergencyController.emergencyActive = false;
    }

    /**
     * Engine (a personal alert) -> EngineObserver -> PocAlert's alert; the delivery of one the user sent (success, a
     * member offline) -> JsCallbackDispatcher -> CallStatusCB.
     */
    @Test
    public void personalAlertsReachPocAlertAndCallStatusCB() {
        start();
        CdeApiJNI.callback().KN_OnIpaRecievedCB(new KN_MemberIdentity(struct("uri", "tel:+100", "name", "Ann"), false));
        String script = pageScript();
        assertTrue(script, script.startsWith("javascript:PocAlert.displayPocAlert({\"uri\":\"tel:+100\",\"displayName\":\"Ann\""));
        CdeApiJNI.callback().KN_onIpaDeliveryStatusCb(1, (short) 1, KN_ERROR.KN_SUCCESS);
        assertEquals("javascript: CallStatusCB.sendIpaSuccessCB()", pageScript());
        CdeApiJNI.callback().KN_onIpaDeliveryStatusCb(2, (short) 0, KN_ERROR.KN_MEMBER_OFFLINE);
        assertEquals("javascript: CallStatusCB.sendIpaFailureCB(" + ResultCode.ENUM_MEMBER_OFFLINE.getValue() + ")", pageScript());
        UIController.getInstance().cancelAlertRepeatAlarm();
    }

    /** Engine (the delivery of a status message the user sent) -> LocationTimerManager -> PocAlertCB. */
    @Test
    public void statusMessageDeliveryReachesPocAlertCB() {
        start();
        CdeApiJNI.callback().KN_OnStatusMessageDeliveryStatusCB(5, (short) 1, KN_ERROR.KN_SUCCESS);
        assertEquals("javascript:PocAlertCB.OnStatusMessageDeliveryStatusCB({\"uiDataMessageID\":5,\"deliveryStatus\":1})", pageScript());
    }

    /** Engine (the self presence could not be published) -> JsCallbackDispatcher -> CdeLifeCycleCB. */
    @Test
    public void presencePublishFailureReachesCdeLifeCycleCB() {
        start();
        serverResponse(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_SELF_PRESENCE, KN_SERVER_RESPONSE_CODE.KN_SERV_PUBLISH_FAILED, 0);
        assertEquals("javascript:CdeLifeCycleCB.selfPresenceFailedCB()", pageScript());
    }

    /** A notification tap (its thread and type) on the running app -> StartupActivity -> NotificationsPluginCB. */
    @Test
    public void notificationTapReachesNotificationsPluginCB() {
        Robolectric.buildActivity(StartupActivity.class).setup()
                .newIntent(new Intent().putExtra("thread_id", "t-1").putExtra("type", "ptx_notify_req"));
        assertEquals("javascript: NotificationsPluginCB.onNotificationClick({\"thread_id\":\"t-1\",\"type\":\"ptx_notify_req\"})",
                pageScript());
    }
}
