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
import org.apache.cordova.CordovaActivity;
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
import obfuscated.DroidApiManager;
import obfuscated.GlobalSettingsAgent;
import obfuscated.GroupsManager;
import obfuscated.UIController;

/**
 * The page's engine, group and engineering-menu commands through their plugins (issue 24), and what the host's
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
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        CordovaWebView webView = (CordovaWebView) appView.get(activity);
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
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        assertFalse(((CordovaWebView) appView.get(activity)).getPluginManager().getPlugin("ActivationController")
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
}
