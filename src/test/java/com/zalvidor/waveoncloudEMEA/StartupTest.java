package com.zalvidor.waveoncloudEMEA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Looper;
import android.webkit.WebView;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import obfuscated.ActivationController;
import obfuscated.ActivityHolder;
import obfuscated.CallServiceHolder;
import obfuscated.GlobalSettingsAgent;

/**
 * The start under Robolectric, the way Android does it: PocApplication from the manifest, then the
 * launcher activity with its page. Also the README's start command (what the app logs is printed).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /** Each test is a new run of the device: the engine process starts anew too. */
    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static WebView start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        return CallServiceHolder.AppContextHolder.getInstance().getWebView();
    }

    /** The last script or page the web view was given, once the posted work has run. */
    private static String lastLoaded(WebView page) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void appComesUpWithItsPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PocApplication);
        Robolectric.buildActivity(StartupActivity.class).create();
        assertTrue(ActivityHolder.getInstance().getActivity() instanceof StartupActivity);
        // onCreate loads the page; the scripts of the engine start-up are posted after it
        WebView page = CallServiceHolder.AppContextHolder.getInstance().getWebView();
        assertEquals("https://localhost/index.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * The start initialises the engine; the stand-in answers init and the
     * activation check finds the subscriber not configured (the engine's state for a new device), so the
     * app asks for activation. The server's
     * answers (activation, login, all registrations) come through the engine's Callback; the app then
     * asks for the login, and the page follows each step.
     */
    @Test
    public void engineStartUpReachesThePage() throws Exception {
        ActivityHolder.getInstance().onNetworkConnected(); // what the network callbacks report on a device
        CdeApiJNI.keep("subscriptionStatus", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_NOT_CONFIGURED.swigValue());
        WebView page = start();
        for (int i = 0; i < 50 && !lastLoaded(page).contains("CdeLifeCycleCB."); i++) {
            Thread.sleep(100); // the stand-in answers init on another thread
        }
        assertEquals("javascript: CdeLifeCycleCB.appActivationInProgressCB()", lastLoaded(page));
        assertTrue(asked("KN_InitEngine") && asked("KN_ActivateService"));
        answer(KN_OPERATION_TYPE.KN_OPTYPE_ACTIVATION, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS);
        assertTrue(asked("KN_Login"));
        answer(KN_OPERATION_TYPE.KN_OPTYPE_LOGIN, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS);
        assertEquals("javascript: CdeLifeCycleCB.appInitProgressCB()", lastLoaded(page));
        answer(KN_OPERATION_TYPE.KN_OPTYPE_ALL_REG_SUCCESS, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS);
        assertEquals("javascript: CdeLifeCycleCB.onAppInitSuccessCB([])", lastLoaded(page));
    }

    /**
     * A subscribed device starts while the engine's active feature set has the InstaDRX bit (50) on and the app is
     * not active: the app pushes its client feature set first, and logs in once the engine answers that update.
     */
    @Test
    public void instaDrxFeatureUpdateIsAnsweredBeforeTheLogin() throws Exception {
        CdeApiJNI.keep("subscriptionStatus", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED.swigValue());
        CdeApiJNI.keep("clientFeatureSet", new StringBuilder(String.format("%082d", 0)).replace(50, 51, "1").reverse().toString());
        try {
            start();
            // what DroidApiManager's network check timer runs once the network is up (the timer is one per process,
            // and an earlier start in this JVM has used it)
            GlobalSettingsAgent.getInstance().setSubscriptionEnabled(false); // a new device's settings
            ActivationController.getInstance().checkActivationStatus();
            assertTrue(GlobalSettingsAgent.getInstance().isSubscriptionEnabled()); // kept as the engine's status query says
            assertTrue(asked("KN_SetClientFeatureSet"));
            assertFalse(asked("KN_Login"));
            answer(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_FEATURE_SET, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS);
            assertTrue(asked("KN_Login"));
        } finally {
            GlobalSettingsAgent.setDrxfsOnFwUpgrade(false);
        }
    }

    @Test
    public void loginFailureTakesItsErrorPath() {
        WebView page = start();
        answer(KN_OPERATION_TYPE.KN_OPTYPE_LOGIN, KN_SERVER_RESPONSE_CODE.KN_SERV_AUTH_FAILED);
        assertEquals("javascript: CdeLifeCycleCB.loginFailedCB(null)", lastLoaded(page));
    }

    /** On a low-RAM device the application's start turns the low-memory release on: a trim releases the shared tone player. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void lowRamDeviceReleasesThePlayerOnTrim() {
        new ShadowActivityManager().setIsLowRamDevice(true); // the device, before the application starts
        Application app = RuntimeEnvironment.getApplication();
        start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityHolder.getActiveHandler().playTone(9L); // the floor tone
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ActivityHolder.getMediaPlayer());
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertNull(ActivityHolder.getMediaPlayer());
    }

    /** After the engine's init the app sends the APN framework setting (generic API 8) as that setting, no other API's. */
    @Test
    public void theApnSettingAfterTheInitIsSentWithoutAGenericApiError() throws Exception {
        start();
        String tag = ActivationController.logTag;
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag(tag).stream().noneMatch(l -> l.msg.startsWith(" setCDEGenricAPI E")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100); // sent on a thread of its own
        }
        assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(" setCDEGenricAPI End")));
        assertTrue(ShadowLog.getLogsForTag(tag).stream().noneMatch(l -> l.msg.startsWith(" setCDEGenricAPI Exception")));
    }

    /** The server's answer to an operation, as the engine delivers it. */
    private static void answer(KN_OPERATION_TYPE operation, KN_SERVER_RESPONSE_CODE code) {
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(operation, code, null);
    }

    private static boolean asked(String request) {
        for (Object[] r : CdeApiJNI.requests()) {
            if (request.equals(r[0])) {
                return true;
            }
        }
        return false;
    }
}
