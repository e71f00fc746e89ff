package com.zalvidor.waveoncloudEMEA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fenmezo.jni.JNIBridge;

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

    /** After the start and the engine's init (the stand-in answers it on another thread), as the engine's request finds it. */
    private static OIDCViewController open() throws InterruptedException {
        Robolectric.buildActivity(StartupActivity.class).setup();
        ((CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE)).appInit2();
        for (int i = 0; i < 50 && !ActivationState.getInstance().isCdeInitDone(); i++) {
            Thread.sleep(100);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OIDCViewController.class)
                .putExtra("reqUriString", REQ).putExtra("redirectUri", "com.fenmezo.authredirecturi:/cb")
                .putExtra("AUTH_MSG_ID", 7L);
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
    public void noNetworkShowsTheOfflineMessage() throws Exception {
        OIDCViewController activity = open();
        ActivityHolder.getInstance().setNetworkUp(false);
        assertTrue(redirect("com.fenmezo.authredirecturi:/cb?state=s1&code=abc"));
        assertEquals(activity.getString(R.string.str_nw_down_msg_oidc), activity.errorText.getText().toString());
    }
}
