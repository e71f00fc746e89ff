package com.zalvidor.waveoncloudEMEA;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscated.ActivityHolder;
import obfuscated.AppLauncher;
import obfuscated.AppExitReason;
import obfuscated.AppLogger;
import obfuscated.CallEvent;
import obfuscated.CallServiceHolder;
import obfuscated.CdeInterface;
import obfuscated.Constants;
import obfuscated.DeviceInfo;
import obfuscated.DroidApiManager;
import obfuscated.EngineObserver;
import obfuscated.GeneralUtilAccessor;
import obfuscated.HostEventHandler;
import obfuscated.InterfaceType;
import obfuscated.JsCallbackDispatcher;
import obfuscated.JsMediaBridge;
import obfuscated.LocalServer;
import obfuscated.MessageType;
import obfuscated.PocMisc;
import obfuscated.ServiceRegistry;
import obfuscated.ToastHelper;
import obfuscated.TokenRequestType;

/**
 * The launcher activity: the Cordova host of the app's web page (the start page named in
 * res/xml/config.xml). It registers itself and its web view where the code looks for the current
 * activity and the page, reads the extras that notification taps put on its intents, and starts the
 * engine with EngineObserver as its observer.
 */
public class StartupActivity extends CordovaActivity implements HostEventHandler, AppLauncher, LocalServer {

    private static final String TAG = "com.zalvidor.waveoncloudEMEA.StartupActivity";

    /** The configuration the page was last told of; the manifest lets this activity handle its changes itself. */
    private Configuration shown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = new Configuration(getResources().getConfiguration());
        ActivityHolder.getInstance().onActivityAttached(this);
        CallServiceHolder host = CallServiceHolder.AppContextHolder.getInstance();
        host.setActivity(this);
        host.setHostHandler(this);
        host.setAppLauncher(this);
        host.setAppController(this);
        // Toasts (ToastHelper) show through the app's context; call messages reach them as the notifier.
        ToastHelper.setContext(getApplicationContext());
        host.setMessageNotifier(ToastHelper::showEventToast);
        loadUrl(launchUrl);
        host.setWebView((WebView) appView.getView());
        readExtras(getIntent());
        // The page's engine start-up: the observer takes the engine's answers, init starts it. The
        // platform side comes first, on this thread: its timers run on the main looper.
        DroidApiManager.getInstance();
        GeneralUtilAccessor.initAddressBook(getApplicationContext());
        CdeInterface engine = (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
        engine.setEngineObserver(EngineObserver.getInstance());
        engine.appInit();
    }

    /**
     * The page has loaded: its UI is up (the host's initUi), and the message store's changes go to it from now on.
     * It is told what only the host knows: the app's version and whether the device has a touch screen.
     */
    @Override
    public Object onMessage(String id, Object data) {
        if ("onPageFinished".equals(id)) {
            CallServiceHolder.AppContextHolder.getInstance().initUi();
            try {
                JsCallbackDispatcher.getInstance().onSetAppVersion(
                        new JSONObject().put("appVersion", DroidApiManager.getInstance().getAppVersion()));
            } catch (JSONException e) {
                AppLogger.log(TAG, "onSetAppVersion " + e);
            }
            JsCallbackDispatcher.getInstance().onSetTouchSupport(DeviceInfo.isTouchScreenDevice());
        }
        return super.onMessage(id, data);
    }

    /** A rotation reaches the page with the new screen's size, a new language as the locale change. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int changes = shown.diff(newConfig);
        shown = new Configuration(newConfig);
        if ((changes & ActivityInfo.CONFIG_ORIENTATION) != 0) {
            JsCallbackDispatcher.getInstance().onOrientationChange(DeviceInfo.getScreenInfo());
        }
        if ((changes & ActivityInfo.CONFIG_LOCALE) != 0) {
            JsCallbackDispatcher.getInstance().onLocaleChange();
        }
    }

    /** The activity is single-task: a notification tap on a running app arrives here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readExtras(intent);
    }

    /**
     * Notification taps carry the notification type (and, for messages and geofences, the thread
     * and the payload type, which the page gets as the tapped notification); the full-screen call
     * notification carries a launch id, and then the activity shows over the lock screen.
     */
    private void readExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        AppLogger.log(TAG, "launched by notification " + extras.get(Constants.getExtraKey()) + " thread_id "
                + extras.getString("thread_id") + " type " + extras.getString("type"));
        if (extras.containsKey("type")) {
            try {
                JsMediaBridge.getInstance().notifyNotificationClick(new JSONObject().put("thread_id", extras.getString("thread_id"))
                        .put("type", extras.getString("type")));
            } catch (JSONException e) {
                AppLogger.log(TAG, "readExtras " + e.getMessage());
            }
        }
        if (extras.containsKey(Constants.getLaunchIdExtraKey())) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
    }

    /** The session expired: handed on as the page's access token event (the SSO handler acts on it). */
    @Override
    public void onAccessTokenExpired() {
        JsCallbackDispatcher.getInstance().onAccessTokenInfo(TokenRequestType.ENUM_ACCESS_TOKEN_SESSION_EXPIRED);
    }

    /** A call event: the activation is confirmed to the user by a toast. */
    @Override
    public void onCallEvent(CallEvent event) {
        AppLogger.log(TAG, "onCallEvent " + event);
        if (event == CallEvent.ENUM_CALL_ACTIVATED) {
            ToastHelper.showEventToast(MessageType.ENUM_CALL_ACTIVATED);
        }
    }

    // The launcher (AppLauncher): this activity is the app's call screen (GlobalSettingsAgent.getCallActivityClass).

    /** A PTT key while the app is in the background: launched the way PocMisc launches the app from the background. */
    @Override
    public void launch(Context context) {
        PocMisc.getInstance().launchAppInBackground(context);
    }

    /** A call that needs the user (the floor asked with an alert showing, an emergency upgrade): the call screen comes to the front. */
    @Override
    public void bringToForeground(int reason) {
        AppLogger.log(TAG, "bringToForeground " + reason);
        ActivityHolder.getInstance().launchCallScreen();
    }

    /** The launcher action after a PTT key started the call activity: it is brought to the front. */
    @Override
    public void performAction(int action) {
        bringToForeground(action);
    }

    /** An incoming call: the call screen comes to the front. */
    @Override
    public void showCallScreen() {
        ActivityHolder.getInstance().launchCallScreen();
    }

    /** A video call ended: the page closes its own call view; the app only records that the call screen is gone. */
    @Override
    public void clearCallScreen() {
        ActivityHolder.callScreenActive = false;
    }

    // The host's controller (LocalServer), registered with CallServiceHolder.setAppController.

    /** Ready once the page's web view is up and the activity is not finishing. */
    @Override
    public boolean isReady() {
        return appView != null && !isFinishing();
    }

    /** Running until the activity is destroyed. */
    @Override
    public boolean isRunning() {
        return !isDestroyed();
    }

    /** The start-up activity is brought up again (singleTask: this one comes to the front). */
    @Override
    public void startupActivity() {
        ActivityHolder.getInstance().launchCallScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The host's window is gone: the host no longer has it, so a background start takes the headless branch. An older
     * window that ends after a relaunched one has taken its place leaves the host to the newer one.
     */
    @Override
    public void onDestroy() {
        CallServiceHolder host = CallServiceHolder.AppContextHolder.getInstance();
        if (host.activity == this) {
            host.setActivity(null);
            host.onDestroy();
        }
        super.onDestroy();
    }

    /** The network mode is the engine's (DroidApiManager reports network changes to it): nothing for the host to keep. */
    @Override
    public void setNetworkMode(boolean status) {
        AppLogger.log(TAG, "setNetworkMode " + status);
    }

    /** A background launch on a device that restricts it: the activity is brought to the front. */
    @Override
    public void moveToForeground(int reason) {
        bringToForeground(reason);
    }

    /** The external-app API asks for the app (ET=144): the activity comes to the front with the key set in its intent. */
    @Override
    public void bringToFront(Context context, String key) {
        Intent intent = new Intent(context, StartupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(key, true);
        context.startActivity(intent);
    }

    @Override
    public void cancelNotification(int notificationId) {
        ((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /** The message store closes (logout): the host's call service, with its notification, stops. */
    @Override
    public void stop() {
        stopService(new Intent(this, PttCallService.class));
    }

    /** Closes the app (the engine found a rooted device). */
    public void exitApp(AppExitReason reason) {
        AppLogger.log(TAG, "exitApp " + reason);
        finishAndRemoveTask();
    }
}
