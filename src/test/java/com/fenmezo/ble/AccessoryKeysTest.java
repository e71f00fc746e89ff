package com.fenmezo.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obfuscated.CallServiceHolder;
import obfuscated.PocMisc;
import obfuscated.PttKeyDispatcher;
import obfuscated.PttKeyType;

/** Accessory and external-app broadcasts after the app's start: the BLE accessory's (J15), as BleConnectionManager sends them, and the mobile API (J19). */
@RunWith(RobolectricTestRunner.class)
public class AccessoryKeysTest {

    private static WebView start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        return CallServiceHolder.AppContextHolder.getInstance().getWebView();
    }

    private static void send(String action, int data) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).putExtra("com.fenmezo.ui.extra.ble_ptt_data", data)
                .setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sosKeyReachesThePageAndTheBleKeyIsTracked() {
        WebView page = start();
        send("com.fenmezo.ui.action.ble_sos_button", 1);
        assertEquals("javascript:PlatformSpec.onEmrgKeyPressed(0)", shadowOf(page).getLastLoadedUrl());
        send("com.fenmezo.ui.action.ble_sos_button", 7); // neither down nor up: nothing is sent
        assertEquals("javascript:PlatformSpec.onEmrgKeyPressed(0)", shadowOf(page).getLastLoadedUrl());
        send("com.fenmezo.ui.action.ble_ptt_connected", -1);
        assertSame(PttKeyType.ENUM_PTT_KEY_BLE, PttKeyDispatcher.getInstance().keyType);
        send("com.fenmezo.ui.action.ble_ptt_disconnected", -1);
        assertSame(PttKeyType.ENUM_PTT_KEY_NONE, PttKeyDispatcher.getInstance().keyType);
    }

    /** J19: a mobile-API event whose sender cannot be identified (no secureintent) is not acted on. */
    @Test
    public void mobileApiEventWithoutItsSenderIsRejected() {
        start();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.mcx.intent.action.mobileapi").putExtra("PTTData", "ET=101;")
                .setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PocMisc.getInstance().isMcxIntentReceived());
        assertEquals("", PocMisc.getInstance().getLastPttData());
    }
}
