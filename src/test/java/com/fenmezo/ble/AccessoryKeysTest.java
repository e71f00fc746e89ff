package com.fenmezo.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fenmezo.jni.JNIBridge;
import com.fenmezo.platform.MotoLexPTTDevices;
import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_APP_STATE;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CARRIER_TYPE;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.kn_plt_kap_bt_interface;
import com.zalvidor.coreservices.CoreServicesManager;
import com.zalvidor.coreservices.audiopttservice.CoreServicePttControlState;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import obfuscated.BleConnectionManager;
import obfuscated.CallServiceHolder;
import obfuscated.CallsHandler;
import obfuscated.EngineRequests;
import obfuscated.FeatureGrant;
import obfuscated.KapBluetoothServer;
import obfuscated.PocMisc;
import obfuscated.PttKeyDispatcher;
import obfuscated.PttKeyType;
import obfuscated.UIController;

/**
 * Accessory and external-app broadcasts after the app's start: hard PTT keys, the BLE accessory's link and
 * keys, as BleConnectionManager sends them, the KAP accessory and the mobile API.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessoryKeysTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
        BleConnectionManager.instance = null;
        MotoLexPTTDevices.instance = null;
    }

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
    public void sosKeyReachesThePageAndTheBleKeyIsTracked() throws Exception {
        WebView page = start();
        send("com.fenmezo.ui.action.ble_sos_button", 1);
        assertEquals("javascript:PlatformSpec.onEmrgKeyPressed(0)", shadowOf(page).getLastLoadedUrl());
        send("com.fenmezo.ui.action.ble_sos_button", 7); // neither down nor up: nothing is sent
        assertEquals("javascript:PlatformSpec.onEmrgKeyPressed(0)", shadowOf(page).getLastLoadedUrl());
        send("com.fenmezo.ui.action.ble_ptt_connected", -1);
        assertSame(PttKeyType.ENUM_PTT_KEY_BLE, PttKeyDispatcher.getInstance().keyType);
        // off-carrier, once the call has ended, the key's press and release tell the engine the app's state
        CdeApiJNI.keep("carrierType", KN_CARRIER_TYPE.KN_OFF_CARRIER.swigValue());
        FeatureGrant.subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(connectedCall(), KN_CALL_STATUS.KN_DISCONNECTED, KN_FLOOR_STATUS.KN_FLOOR_IDLE,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        send("com.fenmezo.ui.action.ble_ptt_button", 1);
        send("com.fenmezo.ui.action.ble_ptt_button", 0);
        assertEquals(KN_APP_STATE.KN_APP_NON_CALL_STATE_BACKGROUND.swigValue(), EngineRequests.last("KN_CurrentAppState")[1]);
        send("com.fenmezo.ui.action.ble_ptt_button", 1);
        assertEquals(KN_APP_STATE.KN_APP_NON_CALL_STATE_FOREGROUND.swigValue(), EngineRequests.last("KN_CurrentAppState")[1]);
        send("com.fenmezo.ui.action.ble_ptt_button", 0);
        send("com.fenmezo.ui.action.ble_ptt_disconnected", -1);
        assertSame(PttKeyType.ENUM_PTT_KEY_NONE, PttKeyDispatcher.getInstance().keyType);
    }

    /** A mobile-API event whose sender cannot be identified (no secureintent) is not acted on. */
    @Test
    public void mobileApiEventWithoutItsSenderIsRejected() {
        start();
        PocMisc.getInstance().setMcxIntentReceived(false); // what an accepted event of an earlier test left
        PocMisc.getInstance().setLastPttData("");
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.mcx.intent.action.mobileapi").putExtra("PTTData", "ET=101;")
                .setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PocMisc.getInstance().isMcxIntentReceived());
        assertEquals("", PocMisc.getInstance().getLastPttData());
    }

    /** A PTT key while the app is in the background (RG220) launches the app through the host's launcher, with the host controller (LocalServer) registered. */
    @Test
    public void aPttKeyInTheBackgroundLaunchesTheApp() {
        ShadowBuild.setModel("RG220");
        start();
        Context app = RuntimeEnvironment.getApplication();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        app.sendBroadcast(new Intent("android.intent.action.PTT.down").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(launched);
        assertEquals(StartupActivity.class.getName(), launched.getComponent().getClassName());
    }

    /** A PTT key broadcast (the camera button) while the app is in the background asks for the floor of the call. */
    @Test
    public void aPttBroadcastInTheBackgroundAsksForTheFloor() throws Exception {
        ActivityController<StartupActivity> app = Robolectric.buildActivity(StartupActivity.class).setup();
        long callId = connectedCall();
        app.pause();
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(Intent.ACTION_CAMERA_BUTTON).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(callId, EngineRequests.last("KN_RequestFloor")[1]);
    }

    private static void acl(String action, BluetoothDevice device) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call from the page that the engine connects: its call id. */
    private static long connectedCall() throws Exception {
        CallsHandler calls = UIController.getInstance().getCallHandler();
        calls.handleCallRequest(new JSONObject().put("uri", "tel:+15550100").put("name", "Ann").put("callScreen", 0)
                .put("suppServCallType", KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE.swigValue())
                .put("callType", KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL.swigValue()));
        long callId = calls.getActiveCallId();
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(callId, KN_CALL_STATUS.KN_CONNECTED, KN_FLOOR_STATUS.KN_FLOOR_IDLE,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        shadowOf(Looper.getMainLooper()).idle();
        return callId;
    }

    /** The bonded BLE accessory is linked, after a failed first attempt; when its link drops during a call, the floor is released. */
    @Test
    public void theAccessoryLinkDroppingDuringACallReleasesTheFloor() throws Exception {
        start();
        long callId = connectedCall();

        // an LE accessory, then a dual-mode one: each one's link is closed when it drops
        int[] types = {BluetoothDevice.DEVICE_TYPE_LE, BluetoothDevice.DEVICE_TYPE_DUAL};
        for (int i = 0; i < types.length; i++) {
            BluetoothDevice key = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:5" + i);
            shadowOf(key).setType(types[i]);
            acl(BluetoothDevice.ACTION_BOND_STATE_CHANGED, key);
            // the first attempt fails: its GATT client is released, and the next bond event links anew
            shadowOf(key).simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
            acl(BluetoothDevice.ACTION_BOND_STATE_CHANGED, key);
            assertTrue(shadowOf(shadowOf(key).getBluetoothGatts().get(0)).isClosed());
            assertEquals(2, shadowOf(key).getBluetoothGatts().size());
            shadowOf(key).simulateGattConnectionChange(0, BluetoothProfile.STATE_CONNECTED);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(PttKeyType.ENUM_PTT_KEY_BLE, PttKeyDispatcher.getInstance().keyType);

            acl(BluetoothDevice.ACTION_ACL_DISCONNECTED, key);
            assertEquals(callId, EngineRequests.last("KN_ReleaseFloor")[1]);
            assertSame(PttKeyType.ENUM_PTT_KEY_NONE, PttKeyDispatcher.getInstance().keyType);
        }
    }

    /**
     * On a LEX L11 (its platform services played by com.zalvidor.coreservices), a BLE key is dropped while the
     * radio is active; once the radio is idle, the same key asks for the floor of the call.
     */
    @Test
    public void aBleKeyOnALexIsDroppedWhileItsRadioIsActive() throws Exception {
        ShadowBuild.setModel("LEX L11");
        start();
        long callId = connectedCall();
        CoreServicesManager.pttControlState = CoreServicePttControlState.REMOTE_PTT_ENABLED;
        send("com.fenmezo.ui.action.ble_ptt_button", 1);
        assertEquals(null, EngineRequests.last("KN_RequestFloor"));
        CoreServicesManager.pttControlState = CoreServicePttControlState.BROADBAND_PTT_ENABLED;
        send("com.fenmezo.ui.action.ble_ptt_button", 1);
        assertEquals(callId, EngineRequests.last("KN_RequestFloor")[1]);
    }

    /** An action the BLE key receiver does not know is ignored: nothing reaches the page, the key stays as it was. */
    @Test
    public void anUnknownAccessoryActionIsIgnored() {
        WebView page = start();
        send("com.fenmezo.ui.action.ble_ptt_connected", -1);
        String before = shadowOf(page).getLastLoadedUrl();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.fenmezo.ui.action.ble_ptt_unknown").setClass(app, BLEPTTEventReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, shadowOf(page).getLastLoadedUrl());
        assertSame(PttKeyType.ENUM_PTT_KEY_BLE, PttKeyDispatcher.getInstance().keyType);
    }

    private static boolean engineGot(Object... event) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] e : JNIBridge.events()) {
                if (Arrays.equals(event, e)) return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Once the engine takes the KAP implementation, the app listens for the KAP accessory (SPP); the accessory
     * connects, the engine is told, and what it sends reaches the engine.
     */
    @Test
    public void theKapAccessoryConnectsAndItsMessagesReachTheEngine() throws Exception {
        start();
        CdeApiJNI.vendorCallback().kn_plt_vendor_getKapBtImpls(new kn_plt_kap_bt_interface(1, false));
        KapBluetoothServer server = KapBluetoothServer.getInstance(RuntimeEnvironment.getApplication());
        BluetoothDevice accessory = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        BluetoothSocket link = shadowOf(server.acceptThread.serverSocket).deviceConnected(accessory);
        assertTrue(engineGot(1, "", "0", 1L));
        String message = "ET=12;AT=3;";
        shadowOf(link).getInputStreamFeeder().write(message.getBytes());
        assertTrue(engineGot(3, message, "0", (long) message.length()));
        server.stopKapBtServer();
    }
}
