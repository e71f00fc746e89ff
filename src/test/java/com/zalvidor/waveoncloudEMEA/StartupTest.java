package com.zalvidor.waveoncloudEMEA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import obfuscated.ActivityHolder;
import obfuscated.CallServiceHolder;
import obfuscated.CdeInterface;
import obfuscated.InterfaceType;
import obfuscated.JsCallbackDispatcher;
import obfuscated.OperationType;
import obfuscated.ResultCode;
import obfuscated.ServiceRegistry;

/**
 * The start under Robolectric, the way Android does it: PocApplication from the manifest, then the
 * launcher activity with its page. Also the README's start command (what the app logs is printed).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void printLog() {
        ShadowLog.stream = System.out;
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
        WebView page = start();
        assertTrue(ActivityHolder.getInstance().getActivity() instanceof StartupActivity);
        assertEquals("https://localhost/index.html", lastLoaded(page));
    }

    /** init -> start -> login -> registrations, the server's answers delivered through the engine's Callback. */
    @Test
    public void engineStartUpReachesThePage() throws Exception {
        WebView page = start();
        CdeInterface cde = (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
        assertSame(ResultCode.ENUM_SUCCESS, cde.appInit2());
        for (int i = 0; i < 50 && !lastLoaded(page).contains("CdeLifeCycleCB."); i++) {
            Thread.sleep(100); // the stand-in answers init on another thread
        }
        assertTrue(lastLoaded(page), lastLoaded(page).contains("CdeLifeCycleCB."));
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_LOGIN,
                KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, null);
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_ALL_REG_SUCCESS,
                KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, null);
        assertTrue(lastLoaded(page), lastLoaded(page).contains("CdeLifeCycleCB."));
    }

    @Test
    public void loginFailureTakesItsErrorPath() throws Exception {
        WebView page = start();
        JSONObject status = new JSONObject().put("errorCode", 401);
        JsCallbackDispatcher.getInstance().onOperationResult(OperationType.ENUM_OPERATION_LOGIN_FAILED,
                ResultCode.ENUM_FAILURE, status);
        assertEquals("javascript: CdeLifeCycleCB.loginFailedCB(" + status + ")", lastLoaded(page));
    }
}
