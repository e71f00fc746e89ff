package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_PTXNotificationInfo;
import com.kn.jni.KN_PTX_NOTIFICATION_TYPE;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;
import com.kn.jni.SWIGTYPE_p_void;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

/**
 * Engine events, delivered through the engine's Callback as the server would send them, reach the page
 * as javascript: calls through the bridges the start creates (issue 17); before the host has a web view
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
}
