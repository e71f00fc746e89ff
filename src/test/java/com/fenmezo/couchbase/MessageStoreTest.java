package com.fenmezo.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import obfuscated.CallServiceHolder;
import obfuscated.CbLiteInterface;
import obfuscated.CouchBaseLiteManager;
import obfuscated.FeatureGrant;
import obfuscated.InterfaceType;
import obfuscated.PageWebView;
import obfuscated.ServiceRegistry;

/** The message store and the page's local database server, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    /** Each test is a new run of the device: the engine process starts anew too. */
    @Before
    public void newEngineLife() throws Exception {
        CdeApiJNI.powerOff();
        CouchBaseLiteManager.instance = null;
        Field services = ServiceRegistry.class.getDeclaredField("services");
        services.setAccessible(true);
        ((java.util.Map<?, ?>) services.get(ServiceRegistry.getInstance())).clear();
    }

    /**
     * Starts the app; the engine enables the subscriber with XCAP couch granted (feature bit 45 of the active
     * feature set, counted from its end), and the login succeeds: the app reads the PTX configuration (bucket "ptx"
     * at a Sync Gateway), which opens the store.
     */
    private static CbLiteInterface startStore() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        FeatureGrant.subscriberEnabledWith(45);
        long config = CdeApiJNI.engineStruct("config." + KN_CONFIG_INFO_TYPE.KN_PTX_CONFIG_INFO.swigValue());
        CdeApiJNI.put(config, "iMax_Cell_MM_Msg_Size", 5000);
        CdeApiJNI.put(CdeApiJNI.sub(config, "sBucketListInfo"), "aBucketName", "ptx");
        CdeApiJNI.put(CdeApiJNI.sub(config, "sCBL_URL_Info"), "sgw_root_cell_uri", "https://sgw.example.com:4984/");
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_LOGIN, KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS, null);
        return (CbLiteInterface) ServiceRegistry.getInstance().get(InterfaceType.ENUM_CBLITE_INTERFACE);
    }

    private static String pageScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
    }

    /** A page's call of the CBLite plugin, the way Cordova delivers it; the result it answered. */
    private static PluginResult[] call(String action) throws Exception {
        final PluginResult[] result = new PluginResult[1];
        CordovaActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        org.apache.cordova.CordovaWebView webView = PageWebView.of(activity);
        boolean known = webView.getPluginManager().getPlugin("CBLite").execute(action, new JSONArray(),
                new CallbackContext("cb1", webView) {
                    @Override
                    public void sendPluginResult(PluginResult pluginResult) {
                        result[0] = pluginResult;
                    }
                });
        return known ? result : null;
    }

    @Test
    public void aSavedPtxMessageComesBackThroughItsView() throws Exception {
        CbLiteInterface store = startStore();
        assertEquals(CbLiteInterface.SyncState.STATE_INITIALIZED, store.getState());
        JSONObject message = new JSONObject().put("_id", "msg-1").put("type", "ptxmeta").put("text", "hello").put("lock", "true");
        store.savePtxMessage(new JSONArray().put(message)); // answers false on every path but a video's hand-off
        String docs = store.getAllPtxMetaDocs(null);
        assertTrue(docs, docs.contains("msg-1") && docs.contains("hello"));
    }

    /** The page's sync events: stopping the sync stops every replication it started, each telling its listener. */
    @Test
    public void stopSyncStopsEveryReplication() {
        CbLiteInterface store = startStore();
        CouchBaseLiteManager manager = CouchBaseLiteManager.getInstance();
        store.startSync();
        assertTrue(manager.ptxPushReplication.isRunning() && manager.ptxMetaPullReplication.isRunning());
        store.stopSync();
        assertFalse(manager.ptxPushReplication.isRunning() || manager.ptxMetaPullReplication.isRunning());
    }

    @Test
    public void restartSyncReportsTheResetToThePage() {
        startStore();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("restartSync"));
        assertEquals("javascript: CblPlatformCB.resetSgwConnectionCB({\"error\":\"503\"})", pageScript());
    }

    @Test
    public void getUrlServesTheStoreToItsCredentialsOnly() throws Exception {
        startStore().savePtxMessage(new JSONArray().put(new JSONObject().put("_id", "msg-4").put("type", "ptxmeta").put("lock", "true")));
        PluginResult[] result = call("getURL");
        assertEquals(PluginResult.Status.OK.ordinal(), result[0].getStatus());
        URL url = new URL(result[0].getStrMessage());
        assertEquals("127.0.0.1", url.getHost());

        HttpURLConnection refused = (HttpURLConnection) new URL("http://127.0.0.1:" + url.getPort() + "/ptx").openConnection();
        assertEquals(401, refused.getResponseCode());

        HttpURLConnection wrong = (HttpURLConnection) new URL("http://127.0.0.1:" + url.getPort() + "/ptx").openConnection();
        wrong.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((url.getUserInfo() + "x").getBytes(StandardCharsets.UTF_8)));
        assertEquals(401, wrong.getResponseCode());

        HttpURLConnection allowed = (HttpURLConnection) new URL("http://127.0.0.1:" + url.getPort() + "/ptx/msg-4").openConnection();
        allowed.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString(url.getUserInfo().getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, allowed.getResponseCode());
        try (InputStream in = allowed.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("msg-4"));
        }
        CBLPlugin.getInstance().resetCBLLocalServer();
    }

    @Test
    public void anUnknownActionIsRefused() throws Exception {
        startStore();
        assertEquals(null, call("dropEverything"));
    }

    @Test
    public void aPageMessageIsAnsweredWithItsId() throws Exception {
        CbLiteInterface store = startStore();
        store.savePtxMessage(new JSONArray().put(new JSONObject().put("_id", "msg-2").put("type", "ptxcontent").put("lock", "true")));
        call("initiazeCBL");
        CBLPlugin.getInstance().takeActionOnWSMessage(new JSONObject().put("uri", "http://127.0.0.1/ptx/msg-2")
                .put("method", "GET").put("id", 42).put("body", ""));
        String script = pageScript();
        assertTrue(script, script.startsWith("javascript: PushToXCBInterface.cblResponseCB(")
                && script.contains("\"id\":42") && script.contains("msg-2"));

        CBLPlugin.getInstance().takeActionOnWSMessage(new JSONObject().put("uri", "http://127.0.0.1/ptx/none")
                .put("method", "GET").put("id", 43).put("body", ""));
        script = pageScript();
        assertTrue(script, script.contains("\"id\":43") && script.contains("404"));
        CBLPlugin.getInstance().resetCBLLocalServer();
    }

    /** A file where the app's own capture would put it. */
    private static java.io.File mediaFile(String name) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file;
    }

    @Test
    public void aStoredAttachmentOpensThroughTheFileProvider() throws Exception {
        CbLiteInterface store = startStore();
        assertTrue(store.saveAttachmentDoc(new JSONObject().put("_id", "att-1").put("contentType", "audio")
                .put("fileUrl", mediaFile("voice.amr").getPath()), false));
        store.playAudio(new JSONArray().put(new JSONObject().put("attachmentId", "att-1")));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.zalvidor.waveoncloudEMEA.fileprovider", view.getData().getAuthority());
    }

    @Test
    public void aVideoGoesThroughTheQueueIntoTheStore() throws Exception {
        CbLiteInterface store = startStore(); // the PTX configuration's largest message is 5000 KB
        store.compressVideoFile(new JSONObject().put("_id", "vid-1").put("contentType", "video")
                .put("isCompressionPossible", true).put("fileUrl", mediaFile("clip.3gp").getPath()));
        for (int i = 0; i < 50 && CouchBaseLiteManager.ptxDatabase.getExistingDocument("vid-1") == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, CouchBaseLiteManager.ptxDatabase.getExistingDocument("vid-1").getCurrentRevision().getAttachments().size());

        // an mp4 that needs no compression goes into the store as it is
        store.compressVideoFile(new JSONObject().put("_id", "vid-2").put("contentType", "video")
                .put("isCompressionPossible", true).put("fileUrl", mediaFile("clip.mp4").getPath()));
        assertEquals(1, CouchBaseLiteManager.ptxDatabase.getExistingDocument("vid-2").getCurrentRevision().getAttachments().size());
    }

    @Test
    public void aVoiceMessageIsRecordedStoppedThroughTheStoreAndPlayed() throws Exception {
        CbLiteInterface store = startStore();
        String path = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "voice.amr").getPath();
        assertTrue(obfuscated.AudioPlayer.getInstance().startRecording(path));
        assertEquals(path, store.stopRecording());
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        android.media.AudioManager audio = (android.media.AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.AUDIO_SERVICE);
        shadowOf(audio).setNextFocusRequestResponse(android.media.AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertFalse(obfuscated.AudioPlayer.getInstance().startPlaying(path)); // another app holds the audio focus
        shadowOf(audio).setNextFocusRequestResponse(android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        assertTrue(obfuscated.AudioPlayer.getInstance().startPlaying(path));
        store.onAppExit(null); // leaving the app stops the playback
        assertTrue(obfuscated.AudioPlayer.getInstance().startPlaying(path));
        obfuscated.AudioPlayer.getInstance().stopPlaying();
    }
}
