package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenmezo.pttExtensions.LedDisplay;
import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_PRESENCE_STATUS;
import com.kn.jni.KN_PagerMsgInfo;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.KN_TalkerInfo;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_PRESENCE_STATUS;

import org.apache.cordova.PluginManager;
import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import com.zalvidor.waveoncloudEMEA.R;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

/** Secondary display, LED display and toasts, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class DisplaysAndToastsTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static long callAnn() throws Exception {
        CallsHandler calls = UIController.getInstance().getCallHandler();
        calls.handleCallRequest(new JSONObject().put("uri", "tel:+15550100").put("name", "Ann").put("callScreen", 0)
                .put("suppServCallType", KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE.swigValue())
                .put("callType", KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL.swigValue()));
        return calls.getActiveCallId();
    }

    private static void engineCallStatus(long callId, KN_CALL_STATUS status, KN_FLOOR_STATUS floor) {
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(callId, status, floor, KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL,
                KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
    }

    /** The page's activation tone (PLAY_TONE type 1) while the app is in the background: the host confirms the activation by a toast. */
    @Test
    public void activationShowsItsToast() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup().pause();
        MediaToneController.InstanceHolder.getInstance().playTone(new JSONArray("[{\"toneType\":1}]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.str_activation_success), ShadowToast.getTextOfLatestToast());
    }

    /** The engine ends a call while the app is in the background: the host's notifier (ToastHelper) tells the user. */
    @Test
    public void engineDisconnectShowsItsToast() throws Exception {
        ActivityController<StartupActivity> host = Robolectric.buildActivity(StartupActivity.class).setup();
        long callId = callAnn();
        host.pause();
        engineCallStatus(callId, KN_CALL_STATUS.KN_DISCONNECTED, KN_FLOOR_STATUS.KN_FLOOR_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.str_call_disconnected), ShadowToast.getTextOfLatestToast());
    }

    /** Before the host has given ToastHelper a context, a toast request shows nothing. */
    @Test
    public void withoutAContextNoToastIsShown() {
        ToastHelper.setContext(null);
        ToastHelper.showToast(R.string.str_call_disconnected);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** On a device without a secondary display the vendor class is absent: nothing is loaded, the listener stays the app's. */
    @Test
    public void absentSecondaryDisplayTakesItsAbsentPath() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        assertNull(SubLcdManager.getInstance().getSubLcdObject());
        assertSame(SubLcdManager.getInstance(), AppContext.AppContextHolder.getInstance().getSubLcdListener());
    }

    /** Plays a flip phone's build with its secondary-display API present (DeviceClassLoader serves it); off, what it set goes. */
    private static void flipPhone(boolean on) {
        System.setProperty("sublcd.device", String.valueOf(on));
        if (on) return;
        FeatureFlags.subLCDSupported = false;
        AppFlags.subLcdEnabled = false;
        AppSettings.getInstance().setPtxTextEnabled(false);
        DeviceFeatures.init();
        SubLcdManager.subLcdObject = null;
    }

    /** The engine enables the subscriber with PTX text granted (feature bit 33 of the active feature set, counted from its end). */
    private static void ptxTextGranted() {
        FeatureGrant.subscriberEnabledWith(33);
    }

    /** The secondary display's call notification as the device shows it: call type, display name, talker. */
    private static String subLcdShows() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification("sublcd", 1);
        View v = n.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) v.findViewById(R.id.callType)).getText() + " / " + ((TextView) v.findViewById(R.id.displayName)).getText()
                + " / " + ((TextView) v.findViewById(R.id.talkerName)).getText();
    }

    /** On a flip phone (the vendor's display found at the start) with PTX text granted, the engine's floor and talker changes of a call show on the secondary display's notification; its end clears it. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void floorAndTalkerShowOnTheSecondaryDisplay() throws Exception {
        flipPhone(true);
        try {
            Robolectric.buildActivity(StartupActivity.class).setup();
            ptxTextGranted();
            long callId = callAnn();
            engineCallStatus(callId, KN_CALL_STATUS.KN_FLOOR_CHANGE, KN_FLOOR_STATUS.KN_FLOOR_GRANTED);
            assertEquals(text(R.string.str_ptt_call) + " / Ann / " + text(R.string.str_floor_taken_talker_name), subLcdShows());
            KN_MemberIdentity bob = new KN_MemberIdentity();
            bob.setName("Bob");
            long talker = CdeApiJNI.alloc();
            CdeApiJNI.put(talker, "pCurrentTalker", KN_MemberIdentity.getCPtr(bob));
            CdeApiJNI.callback().KN_OnCallInfoChangeCB(callId, new KN_TalkerInfo(talker, false), new KN_CallSupplInfo());
            assertEquals(text(R.string.str_ptt_call) + " / Ann / Bob", subLcdShows());
            engineCallStatus(callId, KN_CALL_STATUS.KN_DISCONNECTED, KN_FLOOR_STATUS.KN_FLOOR_IDLE);
            assertNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification("sublcd", 1));
        } finally {
            flipPhone(false);
        }
    }

    /** On a flip phone the engine's pager message (sender and text) and the self presence (its icon) show on the secondary display. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void pagerMessageAndPresenceShowOnTheSecondaryDisplay() throws Exception {
        flipPhone(true);
        try {
            Robolectric.buildActivity(StartupActivity.class).setup();
            long pager = CdeApiJNI.alloc();
            CdeApiJNI.put(pager, "pSenderId", "tel:+400");
            CdeApiJNI.put(pager, "messageContent", "Gate 3");
            CdeApiJNI.callback().KN_onPagerModeMsgReceivedCb(new KN_PagerMsgInfo(pager, false));
            assertEquals(text(R.string.str_ptt_call) + " / tel:+400 / Gate 3", subLcdShows());
            long presence = CdeApiJNI.alloc();
            CdeApiJNI.put(presence, "value", (long) KN_PRESENCE_STATUS.KN_ICON_DND.swigValue());
            CdeApiJNI.callback().KN_OnSelfPresenceChangeCB(new SWIGTYPE_p_KN_PRESENCE_STATUS(presence, false));
            NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            assertEquals(RuntimeEnvironment.getApplication().getResources().getIdentifier("annunciator_self_presence_dnd", "drawable",
                    RuntimeEnvironment.getApplication().getPackageName()), shadowOf(nm).getNotification("sublcd-icon", 6).getSmallIcon().getResId());
        } finally {
            flipPhone(false);
        }
    }

    /** The LED display library (a test class under its reflected name), found at the start, gets the asset's options and the message text. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void ledDisplayGetsOptionsAndText() throws Exception {
        LedDisplay.SENT.clear();
        Robolectric.buildActivity(StartupActivity.class).setup();
        LedDisplayHelper.getInstance().prepareDrawMsgText("Emergency call", "Group 1", false);
        assertEquals("[{\"showoptions\":true}, {\"id\":\"Emergencycall\",\"line1\":\"Emergency call\",\"line2\":\"Group 1\","
                + "\"timeout\":false,\"eventallowed\":0}]", LedDisplay.SENT.toString());
    }

    /** The page's plugins as Cordova has them for the started activity. */
    private static PluginManager pagePlugins() throws Exception {
        return PageWebView.of(Robolectric.buildActivity(StartupActivity.class).setup().get()).getPluginManager();
    }

    /** The page's LED commands (the LedDisplayHelper plugin) reach the library: the text forms, input mode, exit, resume, options reset, zone. */
    @Test
    public void thePagesLedCommandsReachTheLibrary() throws Exception {
        PluginManager page = pagePlugins();
        LedDisplay.SENT.clear();
        page.exec("LedDisplayHelper", "prepareDrawMsgText", "LedDisplayHelper1", "[\"Call 7\",\"Group 1\",true]");
        page.exec("LedDisplayHelper", "prepareDrawMsgText", "LedDisplayHelper2", "[\"c1\",\"Ann\",\"\",[\"Accept\",\"Reject\"],false,1]");
        page.exec("LedDisplayHelper", "lDisplayInput", "LedDisplayHelper3", "[{\"inputmode\":2}]");
        page.exec("LedDisplayHelper", "lExit", "LedDisplayHelper4", "[1]");
        page.exec("LedDisplayHelper", "resumeFromPowerDown", "LedDisplayHelper5", "[]");
        page.exec("LedDisplayHelper", "resetDeviceOptions", "LedDisplayHelper6", "[]");
        page.exec("LedDisplayHelper", "setZoneId", "LedDisplayHelper7", "[\"zone_3\"]");
        assertEquals("[{\"id\":\"Call7\",\"line1\":\"Call 7\",\"line2\":\"Group 1\",\"timeout\":true,\"eventallowed\":0}, "
                + "{\"id\":\"c1\",\"line1\":\"Ann\",\"line2\":\"\",\"timeout\":false,\"eventallowed\":1,\"optionlist\":[\"Accept\",\"Reject\"]}, "
                + "{\"inputmode\":2}, exit 1, resumePowerDown, {\"showoptions\":false}]", LedDisplay.SENT.toString());
        assertEquals(2, LedDisplayHelper.getInstance().fetchIndexFromZoneId(LedDisplayHelper.getInstance().getZoneId()));
    }

    /**
     * The page draws an emergency message (eventtype 9): the LED display gets it without its routing keys, and it is kept,
     * so the page's emergency tone (PLAY_TONE type 36) redraws it.
     */
    @Test
    public void theEmergencyToneRedrawsTheEmergencyThePageDrew() throws Exception {
        PluginManager page = pagePlugins();
        LedDisplay.SENT.clear();
        page.exec("LedDisplayHelper", "prepareDrawMsgText", "LedDisplayHelper1",
                "[{\"eventtype\":9,\"id\":\"Emergencycall\",\"line1\":\"Emergency call\"}]");
        page.exec("MediaTonePlugin", "playTone", "MediaTonePlugin1", "[{\"toneType\":36}]");
        assertEquals("[{\"id\":\"Emergencycall\",\"line1\":\"Emergency call\"}, {\"id\":\"Emergencycall\",\"line1\":\"Emergency call\"}]",
                LedDisplay.SENT.toString());
    }
}
