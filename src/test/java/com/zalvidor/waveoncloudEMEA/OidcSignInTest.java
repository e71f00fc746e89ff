package com.zalvidor.waveoncloudEMEA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fenmezo.jni.JNIBridge;
import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_DEV_LOGIN_TYPE;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obfuscated.ActivationState;
import obfuscated.ActivityHolder;
import obfuscated.AppContainer;
import obfuscated.CdeInterface;
import obfuscated.GeneralUtilAccessor;
import obfuscated.InterfaceType;
import obfuscated.ServiceRegistry;

/**
 * The OIDC sign-in page after the start: it loads the provider's request URI, and the provider's
 * redirect with a code hands the code to the engine, or shows the offline message without a network.
 */
@RunWith(RobolectricTestRunner.class)
public class OidcSignInTest {

    private static final String REQ = "https://idp.example/realms/r/protocol/openid-connect/auth?client_id=ptt";

    /** After the start and the engine's init (the stand-in answers it on another thread), the engine's auth-code request opens it. */
    private static OIDCViewController open() throws InterruptedException {
        Robolectric.buildActivity(StartupActivity.class).setup();
        ((CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE)).appInit();
        for (int i = 0; i < 50 && !ActivationState.getInstance().isCdeInitDone(); i++) {
            Thread.sleep(100);
        }
        CdeApiJNI.vendorCallback().kn_plt_vendor_send_authcode_req(REQ, "com.fenmezo.authredirecturi:/cb", 7L);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OIDCViewController.class.getName(), intent.getComponent().getClassName());
        OIDCViewController activity = Robolectric.buildActivity(OIDCViewController.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean redirect(String url) {
        WebView view = AppContainer.getInstance().getWebView();
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    @Test
    public void redirectHandsTheCodeToTheEngine() throws Exception {
        OIDCViewController activity = open();
        assertEquals(REQ, shadowOf(AppContainer.getInstance().getWebView()).getLastLoadedUrl());
        ActivityHolder.getInstance().setNetworkUp(true);
        assertTrue(redirect("com.fenmezo.authredirecturi:/cb?state=s1&code=abc"));
        List<Object[]> events = JNIBridge.events();
        assertArrayEquals(new Object[] {GeneralUtilAccessor.getAuthCodeEventId(), "abc", "", 7L}, events.get(events.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheLoginPageFallsBackToImplicitLogin() throws Exception {
        OIDCViewController activity = open();
        activity.onBackPressed();
        for (int i = 0; i < 50 && !lastRequestIs("KN_Login"); i++) {
            Thread.sleep(100);
        }
        assertTrue(lastRequestIs("KN_Login"));
        assertEquals(KN_DEV_LOGIN_TYPE.KN_DEV_LOGIN_IMPLICIT.swigValue(), CdeApiJNI.kept("deviceLoginType"));
        assertTrue(activity.isFinishing());
    }

    private static boolean lastRequestIs(String name) {
        List<Object[]> requests = CdeApiJNI.requests();
        return requests.get(requests.size() - 1)[0].equals(name);
    }

    @Test
    public void noNetworkShowsTheOfflineMessage() throws Exception {
        OIDCViewController activity = open();
        ActivityHolder.getInstance().setNetworkUp(false);
        assertTrue(redirect("com.fenmezo.authredirecturi:/cb?state=s1&code=abc"));
        assertEquals(activity.getString(R.string.str_nw_down_msg_oidc), activity.errorText.getText().toString());
    }
}
