package com.fenmezo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_APP_EVENT;
import com.kn.jni.KN_APP_STATE;
import com.kn.jni.KN_DEV_ACT_STATE;
import com.kn.jni.KN_GRP_TYPE;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import obfuscated.ActivityHolder;
import obfuscated.CallServiceHolder;
import obfuscated.ConfigManager;
import obfuscated.GlobalSettingsAgent;
import obfuscated.GroupsManager;
import obfuscated.PageWebView;
import obfuscated.UIController;

/**
 * The page's engine, group and engineering-menu commands through their plugins, and what the host's
 * life-cycle calls (CallServiceHolder, UIController) now do: log in, stop and pause the engine, activate a device,
 * cancel the pending activation check.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineCommandsTest {

    private StartupActivity activity;

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
        activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
    }

    /** A page command as cordova.exec hands it to the plugin of the feature (res/xml/config.xml); the plugin's answer. */
    private String page(String feature, String action, String args) throws Exception {
        CordovaWebView webView = PageWebView.of(activity);
        CordovaPlugin plugin = webView.getPluginManager().getPlugin(feature);
        List<String> answers = new ArrayList<>();
        assertTrue(action, plugin.execute(action, args, new CallbackContext(action, webView) {
            @Override
            public void sendPluginResult(PluginResult result) {
                answers.add(result.getMessageType() == PluginResult.MESSAGE_TYPE_STRING ? result.getStrMessage() : result.getMessage());
            }
        }));
        return answers.get(0);
    }

    private static String pageScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
    }

    private static boolean asked(Object... request) {
        for (Object[] r : CdeApiJNI.requests()) {
            if (r.length >= request.length && Arrays.asList(r).subList(0, request.length).equals(Arrays.asList(request))) {
                return true;
            }
        }
        return false;
    }

    private static int count(String request) {
        int n = 0;
        for (Object[] r : CdeApiJNI.requests()) {
            n += request.equals(r[0]) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void pageEngineCommandsReachTheEngine() throws Exception {
        assertEquals("OK", page("ActivationController", "setTabInfo", "[2]"));
        assertTrue(asked("KN_SetTabInfo", 2));
        assertEquals("0", page("ActivationController", "setAutoLoginState", "[true]"));
        assertEquals(1, ((Number) CdeApiJNI.kept("autoLoginState")).intValue());
        assertTrue(new JSONObject(page("ActivationController", "fillStatusMessageConfigInfo", "[]")).has("maxStatusMessageLen"));
        assertFalse(PageWebView.of(activity).getPluginManager().getPlugin("ActivationController")
                .execute("noSuchCommand", new JSONArray(), null));
    }

    /** A group the page makes is kept by the engine; the page camps on it, and makes and deletes a scan list. */
    @Test
    public void pageGroupCampingAndScanListCommandsReachTheEngine() throws Exception {
        String id = page("GroupsManager", "createGroup",
                "[{\"groupName\":\"Crew\",\"members\":[{\"subsName\":\"Ann\",\"mdn\":\"100\",\"uri\":\"tel:+100\"}]}]");
        assertTrue(asked("KN_CreateGroup", KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP.swigValue(), "Crew", 1));
        assertEquals("0", page("GroupsManager", "getLastResult", "[]"));
        assertEquals("0", page("GroupsManager", "setCampedGroup", "[\"" + id + "\"]"));
        assertEquals(id, GroupsManager.getInstance().getCampedGroupId());
        String scanList = page("GroupsManager", "createTgscList",
                "[{\"scanListName\":\"Scan\",\"groupCount\":1,\"isActive\":true,\"groupsInfo\":[{\"groupID\":\"" + id + "\",\"priority\":\"1\"}]}]");
        assertEquals("0", page("GroupsManager", "deleteTgscList", "[\"" + scanList + "\"]"));
        assertTrue(asked("KN_DeleteTGScList", scanList));
    }

    /** A menu setter is what the menu's data reads back; the data also goes to the menu's page callback. */
    @Test
    public void engineeringMenuSetsAndShowsItsData() throws Exception {
        assertEquals("OK", page("AppEngOptionMgr", "setMapType", "[2]"));
        JSONArray data = new JSONArray(page("AppEngOptionMgr", "getSecretSettingsData", "[]"));
        assertEquals(2, data.getJSONObject(0).getInt("mapType"));
        assertTrue(pageScript().startsWith("javascript:AppDebgMnuCB.setAppDebgMnuData([{"));
    }

    /**
     * Without an SD card the copy fails at once; with one, the configuration placed for it is copied into the app
     * and the page hears when the copy task has ended.
     */
    @Test
    public void configCopyFromSdCardIsReportedToTheMenu() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals("false", page("AppEngOptionMgr", "copyCfgFileFromSdCard", "[]"));
        assertEquals("javascript:AppDebgMnuCB.onFailureCopyConfigCB()", pageScript());
        Context app = RuntimeEnvironment.getApplication();
        File placed = new File(app.getCacheDir(), "ptt_config/kn_up_custom.xml");
        placed.getParentFile().mkdirs();
        Files.write(placed.toPath(), "<config/>".getBytes(StandardCharsets.UTF_8));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("true", page("AppEngOptionMgr", "copyCfgFileFromSdCard", "[]"));
        String success = "javascript:AppDebgMnuCB.onSuccessCopyConfigCB()";
        for (int i = 0; i < 50 && !success.equals(pageScript()); i++) {
            Thread.sleep(100); // the copy runs as an AsyncTask
        }
        assertEquals(success, pageScript());
        assertEquals("<config/>", new String(Files.readAllBytes(new File(app.getFilesDir(), "kn_up_custom.xml").toPath()), StandardCharsets.UTF_8));
    }

    /** The page's login: with token login the engine's login (KN_Login), otherwise the app login, which logs in too. */
    @Test
    public void loginBranchesAskTheEngineToLogIn() throws Exception {
        Field tokenLogin = ConfigManager.class.getDeclaredField("tokenLoginEnabled");
        tokenLogin.setAccessible(true);
        tokenLogin.setBoolean(ConfigManager.getInstance(), true);
        try {
            page("CallServiceHolder", "startLogin", "[]");
            assertEquals(1, count("KN_Login"));
        } finally {
            tokenLogin.setBoolean(ConfigManager.getInstance(), false);
        }
        page("CallServiceHolder", "startLogin", "[]");
        assertEquals(2, count("KN_Login"));
    }

    /**
     * The activation alarm fires while the activation check waits for the network: the check is cancelled, so a
     * network that comes up afterwards starts no activation.
     */
    @Test
    public void activationTimeoutCancelsThePendingActivationCheck() throws Exception {
        CdeApiJNI.keep("subscriptionStatus", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_NOT_CONFIGURED.swigValue());
        ActivityHolder.getInstance().setNetworkUp(false);
        GlobalSettingsAgent.getInstance().setSubscriptionEnabled(false); // a client that is not activated yet
        for (int i = 0; i < 50 && !logged("------- Network/Wifi is Not Up ------"); i++) {
            Thread.sleep(100); // the engine's init completes on another thread, then the check waits for the network
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the timer's next check
        }
        assertTrue(logged("------- Network/Wifi is Not Up ------"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("activation.timeout.alarm.receive")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        ActivityHolder.getInstance().setNetworkUp(true);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertFalse(asked("KN_ActivateService"));
        } finally {
            ActivityHolder.getInstance().setNetworkUp(false);
        }
    }

    /**
     * Every start of the engine checks the network again: a check that stopped its timer once it saw the network
     * on an earlier start does not keep the next start's timer stopped.
     */
    @Test
    public void eachEngineStartChecksTheNetworkAgain() throws Exception {
        ActivityHolder.getInstance().setNetworkUp(true);
        try {
            for (int start = 1; start <= 2; start++) {
                if (start == 2) {
                    ShadowLog.clear();
                    newEngineLife();
                }
                for (int i = 0; i < 50 && !logged("-------- isNetworkUp true --------"); i++) {
                    Thread.sleep(100); // the engine's init completes on another thread, then the timer starts
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the timer's next check
                }
                assertTrue("start " + start, logged("-------- isNetworkUp true --------"));
            }
        } finally {
            ActivityHolder.getInstance().setNetworkUp(false);
        }
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    /** The page's stop with code 1 logs out (kept as a manual logout), keeps the code and stops the engine. */
    @Test
    public void stopWithLogoutStopsTheEngineAndKeepsTheLogout() throws Exception {
        page("CallServiceHolder", "handleStopApp", "[{\"shutdown\":1}]");
        assertTrue(asked("KN_StopEngine"));
        assertEquals("1", UIController.getInstance().getShutdownCode());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE)
                .getBoolean("MANUAL_LOGOUT", false));
    }

    /** The page's DOM init, then the page going to the background and back: the engine hears each. */
    @Test
    public void pageLifecycleTellsTheEngine() throws Exception {
        page("CallServiceHolder", "buildLaunchInfo", "[]");
        assertTrue(asked("KN_TrackAppEvent", KN_APP_EVENT.KN_EVT_APP_DATA_INIT.swigValue()));
        page("CallServiceHolder", "pauseServices", "[]");
        assertTrue(asked("KN_CurrentAppState", KN_APP_STATE.KN_APP_NON_CALL_STATE_BACKGROUND.swigValue()));
        page("CallServiceHolder", "resumeServices", "[]");
        assertTrue(asked("KN_CurrentAppState", KN_APP_STATE.KN_APP_NON_CALL_STATE_FOREGROUND.swigValue()));
    }

    /** A user authenticated by single sign-on on a device that is not activated: the device is activated with the token. */
    @Test
    public void authenticatedUserOnANewDeviceActivatesIt() {
        CdeApiJNI.keep("deviceActState", KN_DEV_ACT_STATE.KN_DEV_STATE_NOT_ACTIVATED.swigValue());
        GlobalSettingsAgent.ssoLoginEnabled = true;
        try {
            CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_USER_AUTHENTICATION_RESPONSE,
                    KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_SUCCESS, null);
            assertTrue(asked("KN_SetActivationKey", ""));
            assertTrue(asked("KN_ActivateService"));
            assertEquals("javascript: CdeLifeCycleCB.appActivationInProgressCB()", pageScript());
        } finally {
            GlobalSettingsAgent.ssoLoginEnabled = false;
            CdeApiJNI.keep("deviceActState", null);
        }
    }
}
