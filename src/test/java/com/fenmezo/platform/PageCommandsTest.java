package com.fenmezo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallDetail;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;

import obfuscated.ActivityHolder;
import obfuscated.AudioPlayer;
import obfuscated.CallServiceHolder;
import obfuscated.DeviceInfo;
import obfuscated.EngineRequests;
import obfuscated.GlobalSettingsAgent;
import obfuscated.MediaFileHelper;
import obfuscated.NetworkStateCallback;
import obfuscated.PageWebView;

/**
 * The page's commands through Cordova under the served classes' names: the host's launch info and what
 * follows it, a call from request to end, and the speech engine the launch info leaves for tones and voice messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PageCommandsTest {

    private ActivityController<StartupActivity> host;
    private CordovaWebView webView;

    @Before
    public void start() throws Exception {
        CdeApiJNI.powerOff();
        ActivityHolder.getInstance().stopAllNetworkRequests(); // the holder outlives the test's app
        host = Robolectric.buildActivity(StartupActivity.class).setup();
        webView = PageWebView.of(host.get());
    }

    /** The page's call of an action of the plugin Cordova has under the service name; gives its answer (some come from a thread). */
    private PluginResult page(String service, String action, String args) throws Exception {
        PluginResult[] answer = new PluginResult[1];
        CallbackContext callback = new CallbackContext(service + "1", webView) {
            @Override
            public void sendPluginResult(PluginResult result) {
                synchronized (answer) {
                    answer[0] = result;
                }
            }
        };
        assertTrue(action, webView.getPluginManager().getPlugin(service).execute(action, new JSONArray(args), callback));
        for (int i = 0; i < 50; i++) {
            synchronized (answer) {
                if (answer[0] != null) return answer[0];
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * A first launch: the page's DOM-init call gets the launch info (not activated) and makes the app ask for the
     * mobile network; once the system offers it, the engine is asked to activate, and the activation's answer
     * leads to the login.
     */
    @Test
    public void theLaunchInfoAsksForTheNetworkAndActivationAndLoginFollow() throws Exception {
        GlobalSettingsAgent.getInstance().setSubscriptionEnabled(false); // a new device: no subscription yet
        CdeApiJNI.keep("subscriptionStatus", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_NOT_CONFIGURED.swigValue());
        JSONObject launch = new JSONArray(page("CallServiceHolder", "buildLaunchInfo", "[]").getMessage()).getJSONObject(0);
        assertFalse(launch.getBoolean("isActivated"));
        ConnectivityManager connectivity = (ConnectivityManager) ActivityHolder.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback instanceof NetworkStateCallback) callback.onAvailable(ShadowNetwork.newInstance(7));
        }
        for (int i = 0; i < 50 && EngineRequests.last("KN_ActivateService") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the timer's next check
            Thread.sleep(100); // the stand-in answers init on another thread
        }
        assertNotNull(EngineRequests.last("KN_ActivateService"));
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_ACTIVATION,
                KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, null);
        assertNotNull(EngineRequests.last("KN_Login"));
    }

    /** A subscriber's profile fetch from the page asks the engine while no profile list is kept, and not once one is. */
    @Test
    public void theProfileFetchAsksTheEngineOnlyWithoutAKeptList() throws Exception {
        CdeApiJNI.keep("subscriptionStatus", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED.swigValue());
        page("CallServiceHolder", "fetchUserProfiles", "[]");
        for (int i = 0; i < 50 && EngineRequests.last("KN_FetchUserProfiles") == null; i++) {
            Thread.sleep(100); // the fetch runs on a thread
        }
        Object[] first = EngineRequests.last("KN_FetchUserProfiles");
        assertNotNull(first);
        GlobalSettingsAgent.setUserProfilesList(new JSONArray("[{\"profileMDN\":\"15550100\"}]"));
        try {
            page("CallServiceHolder", "fetchUserProfiles", "[]");
            Thread.sleep(300);
            assertSame(first, EngineRequests.last("KN_FetchUserProfiles"));
        } finally {
            GlobalSettingsAgent.setUserProfilesList(new JSONArray());
        }
    }

    /**
     * The page checks the address (a plain number of ten digits or more, not one with dashes or too long); a call
     * request from the page is originated by the engine; the page asks for the floor, releases it and ends the call.
     */
    @Test
    public void aCallFromThePageTakesAndReleasesTheFloorAndEnds() throws Exception {
        assertEquals("true", page("CallServiceHolder", "isValidAddress", "[\"+15550100123\"]").getMessage());
        assertEquals("false", page("CallServiceHolder", "isValidAddress", "[\"555-010-0123\"]").getMessage());
        assertEquals("false", page("CallServiceHolder", "isValidAddress", "[\"155501001231555010012\"]").getMessage());
        page("CallsHandler", "handleCallRequest", "[" + new JSONObject().put("uri", "tel:+15550100").put("name", "Ann")
                .put("callScreen", 0).put("suppServCallType", KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE.swigValue())
                .put("callType", KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL.swigValue()) + "]");
        assertNotNull(EngineRequests.last("KN_OriginateCall"));
        long callId = (Long) CdeApiJNI.kept("lastCallId");
        page("CallsHandler", "checkFloorRequestOverload", "[" + callId + "]");
        assertEquals(callId, EngineRequests.last("KN_RequestFloor")[1]);
        assertEquals("true", page("CallsHandler", "releaseFloor", "[{\"callId\":" + callId + "}]").getMessage());
        assertEquals(callId, EngineRequests.last("KN_ReleaseFloor")[1]);
        JSONObject ended = new JSONObject(page("CallsHandler", "processEndCall2",
                "[{\"callId\":" + callId + ",\"endCallReason\":0}]").getMessage());
        assertEquals(callId, new KN_CallDetail((Long) EngineRequests.last("KN_EndCall")[1], false).getCall_id());
        assertEquals("ENUM_SUCCESS", ended.getString("errorName"));
    }

    /**
     * The speech engine that tone completion and voice recording ask whether it is speaking comes from the launch
     * info: after the page's DOM-init call a tone completes and a voice message records.
     */
    @Test
    public void theLaunchInfoLeavesTheSpeechEngineForTonesAndVoiceMessages() throws Exception {
        page("CallServiceHolder", "buildLaunchInfo", "[]");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        page("MediaTonePlugin", "playTone", "[{\"toneType\":0}]");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ActivityHolder.getMediaPlayer()).invokeCompletionListener();
        assertFalse(ActivityHolder.isToneInProgress);
        assertEquals(PluginResult.Status.OK.ordinal(), page("PtxMediaPlugin", "startRecordingAudio",
                "[{\"feature\":\"" + MediaFileHelper.getCblStorageType() + "\"}]").getStatus());
        assertNotNull(AudioPlayer.getInstance().recorder);
        webView.getPluginManager().exec("PtxMediaPlugin", "stopRecordingAudio", "PtxMediaPlugin1", "[{\"discardVMF\":true}]");
    }

    /** The scripts the page is given from the work posted so far, in order. */
    private static List<String> scripts() {
        WebView page = CallServiceHolder.AppContextHolder.getInstance().getWebView();
        List<String> scripts = new ArrayList<>();
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String last = shadowOf(page).getLastLoadedUrl();
            if (scripts.isEmpty() || !last.equals(scripts.get(scripts.size() - 1))) scripts.add(last);
        }
        return scripts;
    }

    /**
     * The host tells the page what only it knows: once the page has loaded, the app's version and its touch screen;
     * then a rotation, with the new screen's size, and a new language.
     */
    @Test
    public void theHostTellsThePageItsVersionAndConfigurationChanges() throws Exception {
        WebView page = CallServiceHolder.AppContextHolder.getInstance().getWebView();
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://localhost/index.html", null);
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://localhost/index.html");
        List<String> loaded = scripts();
        assertTrue(loaded.toString(), loaded.contains("javascript:AppSettingsCB.setAppVersion({\"appVersion\":\"1.0.0\"})"));
        assertTrue(loaded.toString(), loaded.contains("javascript: PlatformSpec.setTouchSupport(true)"));
        Configuration config = new Configuration(host.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        host.configurationChange(config);
        // the start's engine thread may still post its own scripts alongside
        List<String> rotated = scripts();
        assertTrue(rotated.toString(), rotated.contains("javascript:CdeLifeCycleCB.onOrientationChange(" + DeviceInfo.getScreenInfo() + ")"));
        config.setLocale(Locale.FRANCE);
        host.configurationChange(config);
        List<String> relocated = scripts();
        assertTrue(relocated.toString(), relocated.contains("javascript:CdeLifeCycleCB.onLocaleChange()"));
    }
}
