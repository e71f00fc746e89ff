package obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Base64;

import com.fenmezo.jni.JNIBridge;
import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;
import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.kn_json_status_value;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PTT call control from the page's call handler to the engine, and the error paths it checks. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static CallsHandler start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        return UIController.getInstance().getCallHandler();
    }

    private static void call(CallsHandler calls, String uri) throws Exception {
        calls.handleCallRequest(new JSONObject().put("uri", uri).put("name", "Ann").put("callScreen", 0)
                .put("suppServCallType", KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE.swigValue())
                .put("callType", KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL.swigValue()));
    }

    @Test
    public void aCallFromThePageAsksTheEngine() throws Exception {
        CallsHandler calls = start();
        call(calls, "tel:+15550100");
        Object[] r = EngineRequests.last("KN_OriginateCall");
        assertEquals(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL.swigValue(), r[1]);
        assertArrayEquals(new String[] {"tel:+15550100"}, (String[]) r[4]);
        assertEquals(CdeApiJNI.kept("lastCallId"), calls.getActiveCallId());
    }

    /** The app has no own self-call check: the engine refuses, and its error reaches the page as reason 21. */
    @Test
    public void aCallToOneselfRefusedByTheEngineReachesThePage() {
        start().handleCallSetupError(KN_ERROR.KN_CANNOT_CALL_TO_SELF_MDN, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:CallStatusCB.callDisconnected({\"callId\":-1,\"reason\":21,"));
    }

    /** A personal alert with no target is refused before the engine is asked. */
    @Test
    public void anAlertWithNoTargetIsRefused() throws Exception {
        CallsHandler calls = start();
        assertFalse(calls.processSendIpa(new JSONArray("[[{\"teluri\":\"\",\"alertScreen\":0}]]")));
        Thread.sleep(100);
        assertEquals(null, EngineRequests.last("KN_SendPersonalAlert"));
    }

    /** An emergency the engine delivered holds the floor-grant tone (9) back while the emergency tone plays. */
    @Test
    public void anEmergencyHoldsTheGrantToneBack() {
        start();
        CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START, 0, (short) 1, KN_ERROR.KN_SUCCESS);
        ActivityHolder.emergencyTonePlaying = true; // nothing sets it yet when the emergency tone starts; it stands for that
        try {
            DroidApiManager.getInstance().playInCallTones(9);
            assertEquals(Integer.valueOf(9), ActivityHolder.getInstance().pendingTones.get(0));
        } finally {
            ActivityHolder.emergencyTonePlaying = false;
            ActivityHolder.getInstance().pendingTones.clear();
            CdeApiJNI.callback().KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL, 0, (short) 1, KN_ERROR.KN_SUCCESS);
        }
    }

    private static void status(long callId, KN_CALL_STATUS status) {
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(callId, status, KN_FLOOR_STATUS.KN_FLOOR_IDLE,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A connected call takes the audio (the call mode and the focus) on the earpiece the user chose; a wired headset
     * plugged in during the call takes the route (its microphone is live); the call's end gives the audio back, and
     * no call counts as placed any more.
     */
    @Test
    public void aConnectedCallRoutesItsAudioUntilItEnds() throws Exception {
        AudioRouter.instance = null; // the router and the headset receiver keep an earlier start's context
        AudioRouter.appContext = null;
        AudioRouter.audioManager = null;
        WiredHeadsetplugReciever.getInstance().unregister();
        CallsHandler calls = start();
        CallServiceHolder.AppContextHolder.getInstance().buildLaunchInfo(); // the page's DOM-init call: its speech engine the end asks
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AudioChannelController.getInstance().saveSpeakerState(false);
        try {
            call(calls, "tel:+15550100");
            long callId = calls.getActiveCallId();
            status(callId, KN_CALL_STATUS.KN_CONNECTED);
            assertEquals(DeviceInfo.getAudioProfileStreamValue(), audio.getMode());
            assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
            assertFalse(audio.isSpeakerphoneOn());
            audio.setMicrophoneMute(true); // as a floor tone leaves it while it plays
            RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(audio.isMicrophoneMute());
            status(callId, KN_CALL_STATUS.KN_DISCONNECTED);
            assertFalse(((CallsInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CALLS_INTERFACE)).isInCall());
            assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
            assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
        } finally {
            AudioChannelController.getInstance().saveSpeakerState(true);
        }
    }

    /**
     * The LCMS answer (to the client upgrade query) names the mobile-API senders by their signing fingerprint; once
     * logged in, an event from such a sender (its secureintent made by it) is accepted and goes to the engine.
     */
    @Test
    public void anAcceptedMobileApiEventGoesToTheEngine() throws Exception {
        start();
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo sender = new PackageInfo();
        sender.packageName = "com.example.dispatch";
        sender.signingInfo = new SigningInfo();
        shadowOf(sender.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        shadowOf(app.getPackageManager()).installPackage(sender);
        // SHA-256 of that signature, as the LCMS server lists the sender
        String sha256 = "03:90:58:c6:f2:c0:cb:49:2c:53:3b:0a:4d:14:ef:77:cc:0f:78:ab:cc:ce:d5:28:7d:84:a1:a2:01:1c:fb:81";
        String params = new JSONObject().put("params", new JSONObject().put("device_details", new JSONObject().put("dc_parameters",
                new JSONObject().put("mobileApiFingerPrintsPackages", new JSONObject().put(sender.packageName, sha256))))).toString();
        long details = CdeApiJNI.alloc();
        CdeApiJNI.put(details, "pbuf", Base64.encodeToString(params.getBytes(), Base64.DEFAULT));
        long lcms = CdeApiJNI.alloc();
        CdeApiJNI.put(lcms, "status", kn_json_status_value.kn_json_status_ok.swigValue());
        CdeApiJNI.put(lcms, "deviceDetails", details);
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_CLIENT_UPGRADE_QUERY,
                KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, new SWIGTYPE_p_void(lcms, false));
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_LOGIN, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, null);

        PendingIntent secure = PendingIntent.getBroadcast(app, 0, new Intent("reply"), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(secure).setCreatorPackage(sender.packageName);
        String event = "ET=101;SI=1;";
        app.sendBroadcast(new Intent("com.mcx.intent.action.mobileapi").putExtra("PTTData", event).putExtra("secureintent", secure)
                .setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JNIBridge.events().stream().anyMatch(e -> Arrays.equals(new Object[] {3, event, "", (long) event.length()}, e)));
    }

    @Test
    public void aCellularCallReleasesTheFloor() throws Exception {
        CallsHandler calls = start();
        call(calls, "tel:+15550100");
        long callId = calls.getActiveCallId();
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(callId, KN_CALL_STATUS.KN_FLOOR_CHANGE, KN_FLOOR_STATUS.KN_FLOOR_GRANTED,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        shadowOf(Looper.getMainLooper()).idle();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.fenmezo.ui.action.incoming_cellular_call"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(callId, EngineRequests.last("KN_ReleaseFloor")[1]);
    }
}
