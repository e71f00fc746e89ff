package com.fenmezo.ui.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.zalvidor.waveoncloudEMEA.PTTApplicationService;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import obfuscated.ActivityHolder;
import obfuscated.AppInitManager;
import obfuscated.CbsNetworkCallback;
import obfuscated.FeatureFlags;
import obfuscated.FeatureGrant;
import obfuscated.GlobalSettingsAgent;
import obfuscated.LocationReporter;
import obfuscated.NetworkStateCallback;
import obfuscated.PageWebView;
import obfuscated.PocMisc;

/** Background launch, restart and timers: each job from the broadcast or intent the system gives it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLaunchTest {

    private Application app;

    @Before
    public void newDevice() {
        CdeApiJNI.powerOff();
        app = RuntimeEnvironment.getApplication();
        ActivityHolder.getInstance().stopAllNetworkRequests(); // the holder outlives the test's app
        GlobalSettingsAgent.getInstance().setSubscriptionEnabled(false); // a new device: so do the settings
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }

    private Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String className(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The engine's active feature set as the last run left it: MC video granted (bit 68 from its end) or not. */
    private static void videoGranted(boolean granted) {
        CdeApiJNI.keep("clientFeatureSet", new StringBuilder(String.format("%082d", 0)).replace(68, 69, granted ? "1" : "0").reverse().toString());
    }

    @After
    public void noFeatureSet() {
        CdeApiJNI.keep("clientFeatureSet", null);
        CdeApiJNI.keep("subscriptionStatus", null);
    }

    /** After boot, on a device whose engine grants MC video, the app connects and starts the service that waits for a data network. */
    @Test
    public void bootConnectsAndStartsTheNetworkListener() {
        videoGranted(true);
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(2, shadowOf(connectivity()).getNetworkCallbacks().size()); // onSystemReady asks for the PTT bearer
        assertEquals(NetworkListenerService.class.getName(), className(shadowOf(app).getNextStartedService()));
        assertTrue(AppAutostartMgr.bootCompleted);
    }

    /** Error paths: with autostart turned off, or without the video grant, the boot neither connects nor starts anything. */
    @Test
    public void bootWithoutAutostartOrVideoStartsNothing() {
        videoGranted(false);
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        videoGranted(true);
        app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE).edit()
                .putBoolean("autostart", false).commit();
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(connectivity()).getNetworkCallbacks().isEmpty());
    }

    /** A date change is reported as the system-date operation. */
    @Test
    public void dateChangeIsReported() {
        send(new Intent(Intent.ACTION_DATE_CHANGED));
        assertTrue(logged("handleOperation ENUM_OPERATION_SYSTEM_DATE_CHANGED ENUM_SUCCESS"));
    }

    /** A time-zone change is reported only where the time-change feature is on. */
    @Test
    public void timeZoneChangeFollowsTheFeatureFlag() {
        FeatureFlags.timeChangeEnabled = false;
        send(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Europe/Paris"));
        assertFalse(logged("handleOperation ENUM_OPERATION_TIME_ZONE_CHANGED"));
        FeatureFlags.timeChangeEnabled = true;
        try {
            send(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Europe/Paris"));
            assertTrue(logged("handleOperation ENUM_OPERATION_TIME_ZONE_CHANGED ENUM_SUCCESS"));
        } finally {
            FeatureFlags.timeChangeEnabled = false;
        }
    }

    private NetworkListenerService startListener() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS);
        NetworkListenerService service = Robolectric.buildService(NetworkListenerService.class,
                new Intent(app, NetworkListenerService.class)).create().startCommand(0, 1).get();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
        return service;
    }

    /** The engine reports the subscription's status, and its status query answers the same. */
    private static void subscription(KN_SUBSCRIPTION_STATUS status) {
        CdeApiJNI.keep("subscriptionStatus", status.swigValue());
        FeatureGrant.subscription(status);
    }

    /** The boot of a device (MC video granted) whose engine has last reported the given subscription status, then its data network. */
    private NetworkListenerService bootThenNetwork(KN_SUBSCRIPTION_STATUS status) {
        videoGranted(true);
        subscription(status);
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(NetworkListenerService.class.getName(), className(shadowOf(app).getNextStartedService()));
        NetworkListenerService service = startListener();
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return service;
    }

    /**
     * After boot the service waits for a connected data network; the engine has reported the subscription
     * enabled, so above API level Q it opens the app as a start from boot, and stops.
     */
    @Test
    public void subscribedDeviceLaunchesAfterBootOnceTheNetworkIsUp() {
        PocMisc.getInstance().setAppStartFromBootup(false); // a new process
        NetworkListenerService service = bootThenNetwork(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
        assertEquals(StartupActivity.class.getName(), className(nextActivity()));
        assertTrue(PocMisc.getInstance().isAppStartFromBootup());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Error path: a subscription the engine reports cancelled or deleted (after it was enabled) is not launched. */
    @Test
    public void cancelledOrDeletedSubscriptionIsNotLaunched() {
        for (KN_SUBSCRIPTION_STATUS status : new KN_SUBSCRIPTION_STATUS[] {
                KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_CANCELLED, KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_DELETED}) {
            subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
            NetworkListenerService service = bootThenNetwork(status);
            assertNull(status.name(), nextActivity());
            assertNull(status.name(), shadowOf(app).getNextStartedService());
            assertTrue(shadowOf(service).isStoppedBySelf());
        }
    }

    /**
     * Issue 36: on a start from the launcher the settings are the app's: the subscription the engine cancels after it
     * was enabled is saved so, and the next boot, which reads the saved settings, launches nothing.
     */
    @Test
    public void launcherStartSavesTheCancelledSubscriptionForTheNextBoot() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        SharedPreferences saved = app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE);
        subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
        assertTrue(saved.getBoolean("subscription_enabled", false));
        subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_CANCELLED);
        assertFalse(saved.getBoolean("subscription_enabled", true));
        bootThenNetwork(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_CANCELLED);
        assertNull(nextActivity());
    }

    /** The page's isActivityReady, through the CallServiceHolder plugin of the given window. */
    private static boolean activityReady(StartupActivity window) throws Exception {
        CordovaWebView webView = PageWebView.of(window);
        boolean[] ready = new boolean[1];
        webView.getPluginManager().getPlugin("CallServiceHolder").execute("isActivityReady", new JSONArray(),
                new CallbackContext("CallServiceHolder1", webView) {
                    @Override
                    public void sendPluginResult(PluginResult result) {
                        ready[0] = "true".equals(result.getMessage());
                    }
                });
        return ready[0];
    }

    /**
     * After a manual logout the start is a background one: the service starts PTTApplicationService and stops,
     * and PTTApplicationService, in the foreground, brings the engine up without the window, which was closed.
     * An older window that ends after a relaunched one leaves the host to the newer; the last one's end clears it.
     */
    @Test
    public void backgroundStartBringsTheEngineUpWithoutTheWindow() throws Exception {
        app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE).edit()
                .putBoolean("MANUAL_LOGOUT", true).commit();
        ActivityController<StartupActivity> older = Robolectric.buildActivity(StartupActivity.class).setup();
        ActivityController<StartupActivity> newer = Robolectric.buildActivity(StartupActivity.class).setup();
        older.destroy();
        assertTrue(activityReady(newer.get()));
        newer.destroy();
        subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
        NetworkListenerService listener = startListener();
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PTTApplicationService.class.getName(), className(started));
        assertTrue(shadowOf(listener).isStoppedBySelf());
        PTTApplicationService service = Robolectric.buildService(PTTApplicationService.class, started).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(asked("KN_InitEngine"));
        assertNull(nextActivity());
    }

    private static boolean asked(String request) {
        for (Object[] r : CdeApiJNI.requests()) {
            if (request.equals(r[0])) return true;
        }
        return false;
    }

    /** Started with LaunchApp it launches at once; a second such start finds the app launched and only stops. */
    @Test
    public void launchAppExtraLaunchesAtOnce() {
        PocMisc.getInstance().setAppStartFromBootup(false);
        subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        Intent launch = new Intent(app, NetworkListenerService.class).putExtra("LaunchApp", true);
        NetworkListenerService service = Robolectric.buildService(NetworkListenerService.class, launch).create().startCommand(0, 1).get();
        assertEquals(StartupActivity.class.getName(), className(nextActivity()));
        assertTrue(shadowOf(service).isStoppedBySelf());
        Robolectric.buildService(NetworkListenerService.class, launch).create().startCommand(0, 1);
        assertNull(nextActivity());
    }

    /** Error path: an IMSI other than the stored one blocks the launch and clears the activation. */
    @Test
    public void changedImsiBlocksTheLaunch() {
        app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE).edit()
                .putString("imsi", "001010123456789").commit();
        GlobalSettingsAgent.getInstance().setClientActivated(true);
        NetworkListenerService service = startListener();
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(nextActivity());
        assertFalse(GlobalSettingsAgent.getInstance().isOcActivated());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The SIM's IMSI is the stored one: the launch goes on. */
    @Test
    public void unchangedImsiLaunchesTheApp() {
        app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE).edit()
                .putString("imsi", "001010123456789").commit();
        Context platform = ActivityHolder.getInstance().getContext(); // the holder outlives the test's app
        shadowOf((android.telephony.TelephonyManager) platform.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("001010123456789");
        startListener();
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(StartupActivity.class.getName(), className(nextActivity()));
    }

    /** The restart alarm that AppInitManager.restartApp sets brings the app to the front. */
    @Test
    public void restartAlarmBringsTheAppToTheFront() throws Exception {
        AppInitManager.getInstance().restartApp(false, 3000);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextActivity();
        assertEquals(StartupActivity.class.getName(), className(started));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** In the background it prepares the app again and waits for a data network. */
    @Test
    public void restartAlarmInTheBackgroundStartsTheNetworkListener() {
        send(new Intent("com.fenmezo.ui.action.restart_app").putExtra("PID", android.os.Process.myPid()));
        assertEquals(NetworkListenerService.class.getName(), className(shadowOf(app).getNextStartedService()));
    }

    /** Error path: a restart broadcast without extras does nothing. */
    @Test
    public void restartWithoutExtrasDoesNothing() {
        send(new Intent("com.fenmezo.ui.action.restart_app"));
        assertNull(nextActivity());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** After an update the call activity is opened again. */
    @Test
    public void updateRelaunchesTheCallActivity() {
        send(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(StartupActivity.class.getName(), className(nextActivity()));
    }

    /** Error path: no relaunch while a restart is already under way. */
    @Test
    public void updateDuringARestartLaunchesNothing() {
        FeatureFlags.restartInProgress = true;
        try {
            send(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
            assertNull(nextActivity());
        } finally {
            FeatureFlags.restartInProgress = false;
        }
    }

    /** The activation timeout stops the page's requests while the client is not activated. */
    @Test
    public void activationTimeoutStopsTheRequests() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        restartInTheBackground();
        assertEquals(2, shadowOf(connectivity()).getNetworkCallbacks().size());
        send(new Intent("activation.timeout.alarm.receive"));
        assertTrue(shadowOf(connectivity()).getNetworkCallbacks().isEmpty());
    }

    /** Error path: a subscribed client keeps its requests. */
    @Test
    public void activationTimeoutLeavesASubscribedClient() {
        restartInTheBackground();
        subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
        send(new Intent("activation.timeout.alarm.receive"));
        assertEquals(2, shadowOf(connectivity()).getNetworkCallbacks().size());
    }

    /** The connectivity service as the app's holder sees it. */
    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) ActivityHolder.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The restart alarm's background start, which declares the system ready (onSystemReady). */
    private void restartInTheBackground() {
        send(new Intent("com.fenmezo.ui.action.restart_app").putExtra("PID", android.os.Process.myPid()));
    }

    /** A ready system asks for the mobile bearer; when the system offers it the process is bound to it and the network is up. */
    @Test
    public void mobileBearerBindsTheProcess() {
        restartInTheBackground();
        ConnectivityManager.NetworkCallback bearer = null;
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity()).getNetworkCallbacks()) {
            if (callback instanceof NetworkStateCallback) bearer = callback;
        }
        Network network = ShadowNetwork.newInstance(7);
        bearer.onAvailable(network);
        assertEquals(network, connectivity().getBoundNetworkForProcess());
        assertTrue(ActivityHolder.getInstance().isConnected());
        bearer.onLost(network);
        assertNull(connectivity().getBoundNetworkForProcess());
    }

    private static long lastExpiredTimer() throws Exception {
        java.lang.reflect.Field f = ActivityHolder.class.getDeclaredField("lastExpiredTimer");
        f.setAccessible(true);
        return f.getLong(ActivityHolder.getInstance());
    }

    /** A timer set through ActivityHolder.startAlarm expires through AlarmReceiver. */
    @Test
    public void timerAlarmExpiresThroughTheReceiver() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        ActivityHolder.getInstance().startAlarm(5000, 679918L);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(679918L, lastExpiredTimer());
    }

    /** A location alarm that is set (the GPS timeout, with the alarm scheduler) is cancelled by LocationReporter's cancel. */
    @Test
    public void locationAlarmIsCancelledByItsCancel() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        FeatureFlags.useAlarmScheduler = true;
        try {
            ActivityHolder.getInstance().startAlarm(60000, 679918L);
            AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
            LocationReporter.SingletonHolder.getInstance().stopGpsTimeoutTimer();
            assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        } finally {
            FeatureFlags.useAlarmScheduler = false;
        }
    }

    /** Error path: an alarm of an earlier process of the app is dropped. */
    @Test
    public void staleTimerIsDropped() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        long before = lastExpiredTimer();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("timer_id", 679917L)
                .putExtra("PID", android.os.Process.myPid() + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, lastExpiredTimer());
    }

    /** A dedicated PTT client asks for the CBS bearer instead, and binds to it. */
    @Test
    public void dedicatedClientBindsToTheCbsBearer() {
        GlobalSettingsAgent.getInstance().isPttDedicated = true;
        try {
            restartInTheBackground();
            ConnectivityManager.NetworkCallback bearer = null;
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity()).getNetworkCallbacks()) {
                if (callback instanceof CbsNetworkCallback) bearer = callback;
            }
            Network network = ShadowNetwork.newInstance(9);
            bearer.onAvailable(network);
            assertEquals(network, connectivity().getBoundNetworkForProcess());
        } finally {
            GlobalSettingsAgent.getInstance().isPttDedicated = false;
        }
    }
}
