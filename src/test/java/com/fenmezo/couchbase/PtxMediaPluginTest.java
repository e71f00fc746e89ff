package com.fenmezo.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.common.ConnectionResult;
import com.kn.jni.CdeApiJNI;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.apache.cordova.CallbackContext;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

import obfuscated.AppEngOptionMgr;
import obfuscated.AppSettings;
import obfuscated.AudioPlayer;
import obfuscated.CallServiceHolder;
import obfuscated.CbLiteInterface;
import obfuscated.CouchBaseLiteManager;
import obfuscated.FeatureGrant;
import obfuscated.InterfaceType;
import obfuscated.LocationHelper;
import obfuscated.MediaFileHelper;
import obfuscated.MediaFileUtils;
import obfuscated.PageWebView;
import obfuscated.ServiceRegistry;
import obfuscated.SgwUriManager;

/**
 * The media plugin: after the start, Cordova has it under its feature name and each action group
 * answers through its CallbackContext (success with the JSON it builds, or the error code it names).
 */
@RunWith(RobolectricTestRunner.class)
public class PtxMediaPluginTest {

    private StartupActivity activity;
    private CordovaWebView webView;
    private PtxMediaPlugin plugin;
    private final PluginResult[] result = new PluginResult[1];
    private CallbackContext callback;

    @Before
    public void start() throws Exception {
        // FileProvider keeps its roots in a static cache, which would still hold an earlier test's data folder
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        webView = PageWebView.of(activity);
        plugin = (PtxMediaPlugin) webView.getPluginManager().getPlugin("PtxMediaPlugin");
        callback = new CallbackContext("PtxMediaPlugin1", webView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                synchronized (result) {
                    result[0] = pluginResult;
                }
            }
        };
    }

    /** Waits for an answer sent from one of the plugin's threads. */
    private PluginResult answer() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (result) {
                if (result[0] != null) {
                    return result[0];
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private void assertError(int code) throws InterruptedException {
        PluginResult answer = answer();
        assertNotNull(answer);
        assertEquals(PluginResult.Status.ERROR.ordinal(), answer.getStatus());
        assertEquals(String.valueOf(code), answer.getMessage());
    }

    private static JSONArray args(String json) throws Exception {
        return new JSONArray("[" + json + "]");
    }

    /** Waits for a script that reached the page (it is sent from one of the plugin's threads). */
    private String pageScript(String start) throws InterruptedException {
        String last = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            last = shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
            if (last != null && last.startsWith(start)) {
                return last;
            }
            Thread.sleep(50);
        }
        return last;
    }

    /** The intent the plugin started for a result (a video capture starts it after the model's delay). */
    private Intent startedForResult() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started.intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The camera app writes what it took where the plugin's capture intent asked for it. */
    private void cameraWrites(Intent capture, byte[] taken) throws Exception {
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(taken);
        }
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void getMaxAttachmentSizeAllowedAnswersTheConfiguredSize() throws Exception {
        assertTrue(plugin.execute("getMaxAttachmentSizeAllowed", new JSONArray(), callback));

        assertEquals(PluginResult.Status.OK.ordinal(), result[0].getStatus());
        assertEquals(AppSettings.getInstance().getMaxAttachmentSize(),
                new JSONObject(result[0].getMessage()).getLong("getMaxAttachmentSizeAllowed"));
    }

    @Test
    public void aTakenPictureReachesThePageAsTheImageAttachment() throws Exception {
        AppSettings.getInstance().setSgwCallTimer(5000 * 1024L); // the PTX configuration's largest message
        // the user leaves the camera, outside a call, after it wrote a picture: no image reaches the page
        assertTrue(plugin.execute("captureImage", args("{\"fromCallScreen\":false}"), callback));
        Intent left = shadowOf(activity).getNextStartedActivityForResult().intent;
        cameraWrites(left, jpeg());
        shadowOf(activity).receiveResult(left, Activity.RESULT_CANCELED, null);
        assertFalse(String.valueOf(pageScript("javascript:PtxMediaCb.onCaptureImageSuccess(")).startsWith("javascript:PtxMediaCb.onCaptureImageSuccess("));

        assertTrue(plugin.execute("captureImage", args("{\"fromCallScreen\":false}"), callback));
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        cameraWrites(capture, jpeg());

        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        String script = pageScript("javascript:PtxMediaCb.onCaptureImageSuccess(");
        assertTrue(script, script.startsWith("javascript:PtxMediaCb.onCaptureImageSuccess("));
        JSONObject image = new JSONArray(script.substring(script.indexOf('(') + 1, script.length() - 1)).getJSONObject(0);
        assertEquals("image", image.getString("attachmentType"));
        assertTrue(new File(image.getString("filePath"), image.getString("fileName")).length() > 0);
        assertTrue(new File(image.getString("thumbnailPath"), image.getString("thumbnailName")).exists());
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void aRecordedVideoReachesThePageAnEmptyOneAnswers3015ATooLargeOne9005() throws Exception {
        AppSettings.getInstance().setSgwCallTimer(5000 * 1024L);
        assertTrue(plugin.execute("captureVideo", new JSONArray(), callback));
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), result[0].getStatus());
        Intent capture = startedForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        assertEquals(400L * 1024 * 1024, capture.getLongExtra(MediaStore.EXTRA_SIZE_LIMIT, 0));
        cameraWrites(capture, new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0});

        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        String script = pageScript("javascript:PtxMediaCb.onCaptureVideoSuccess(");
        assertTrue(script, script.startsWith("javascript:PtxMediaCb.onCaptureVideoSuccess("));
        JSONObject video = new JSONArray(script.substring(script.indexOf('(') + 1, script.length() - 1)).getJSONObject(0);
        assertEquals("video", video.getString("attachmentType"));
        assertEquals(16, video.getLong("fileSize"));
        assertFalse(video.getBoolean("isCompressionPossible"));

        result[0] = null;
        assertTrue(plugin.execute("captureVideo", new JSONArray(), callback));
        capture = startedForResult();
        cameraWrites(capture, new byte[0]);
        result[0] = null;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertError(3015);

        AppSettings.getInstance().setSgwCallTimer(10);
        assertTrue(plugin.execute("captureVideo", new JSONArray(), callback));
        capture = startedForResult();
        cameraWrites(capture, new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0});
        result[0] = null;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertError(9005);

        // the user leaves the camera without recording
        assertTrue(plugin.execute("captureVideo", new JSONArray(), callback));
        shadowOf(activity).receiveResult(startedForResult(), Activity.RESULT_CANCELED, null);
        assertEquals("javascript:PtxMediaCb.onCaptureVideoCancel()", pageScript("javascript:PtxMediaCb.onCaptureVideoCancel"));
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void captureImageStartsTheCameraAndAnEmptyPictureAnswers3015OneOverTheLimit9007() throws Exception {
        assertTrue(plugin.execute("captureImage", args("{\"fromCallScreen\":false}"), callback));
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), result[0].getStatus());
        assertTrue(result[0].getKeepCallback());
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(activity.getPackageName() + ".fileprovider1",
                ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        cameraWrites(capture, new byte[0]);
        result[0] = null;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertError(3015);

        AppSettings.getInstance().setSgwCallTimer(10);
        assertTrue(plugin.execute("captureImage", args("{\"fromCallScreen\":false}"), callback));
        capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        cameraWrites(capture, jpeg());
        result[0] = null;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertError(9007);
        for (int i = 0; i < 20 && MediaFileUtils.getTempDir().list().length > 0; i++) {
            Thread.sleep(50); // the plugin answers first, then deletes the picture and its thumbnail
        }
        assertEquals(0, MediaFileUtils.getTempDir().list().length);
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void openImageGalleryHandsAPickedPictureToThePageAndAnAnswerWithoutUriIs9008() throws Exception {
        AppSettings.getInstance().setSgwCallTimer(5000 * 1024L);
        assertTrue(plugin.execute("openImageGallery", new JSONArray(), callback));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        File picked = new File(activity.getFilesDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(jpeg());
        }

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String script = pageScript("javascript:PtxMediaCb.onOpenPublicGallerySuccess(");
        assertTrue(script, script.startsWith("javascript:PtxMediaCb.onOpenPublicGallerySuccess("));
        JSONObject image = new JSONArray(script.substring(script.indexOf('(') + 1, script.length() - 1)).getJSONObject(0);
        assertEquals("image", image.getString("attachmentType"));
        assertTrue(image.getString("filePath").startsWith(MediaFileUtils.getTempDir().getPath()));

        assertTrue(plugin.execute("openImageGallery", new JSONArray(), callback));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertError(9008);
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void aPickedFileOfAnotherTypeAnswers9024() throws Exception {
        assertTrue(plugin.execute("openPublicGallery", new JSONArray(), callback));
        assertEquals("image/*,video/*", shadowOf(activity).getNextStartedActivityForResult().intent.getType());
        File picked = new File(activity.getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("text".getBytes("US-ASCII"));
        }

        plugin.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        assertError(9024);
    }

    @Test
    public void launchDocumentGalleryAnswersThePickedDocumentAndAnAnswerWithoutUriIs9030() throws Exception {
        AppSettings.getInstance().setSgwCallTimer(5000 * 1024L);
        assertTrue(plugin.execute("launchDocumentGallery", new JSONArray(), callback));
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        File picked = new File(activity.getFilesDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("%PDF-1.4 ...".getBytes("US-ASCII"));
        }

        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        JSONObject document = new JSONArray(answer().getMessage()).getJSONObject(0);
        assertEquals("file", document.getString("attachmentType"));
        assertTrue(document.getString("fileName").endsWith(".pdf"));
        assertEquals(picked.length(), document.getLong("fileSize"));

        result[0] = null;
        assertTrue(plugin.execute("launchDocumentGallery", new JSONArray(), callback));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertError(9030);
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void stopRecordingAudioWithoutARecordingIsRefused() throws Exception {
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        assertNull(result[0]);
    }

    @Test
    public void aDiscardedVoiceMessageAnswers9058() throws Exception {
        startRecording(MediaFileHelper.getCblStorageType());
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":true}"), callback));
        assertError(9058);
    }

    /** Starts a voice message to the given storage, the way the page asks for it. */
    private void startRecording(String storage) throws Exception {
        // the page's DOM-init call, which makes the text-to-speech engine the recording asks
        webView.getPluginManager().exec("CallServiceHolder", "buildLaunchInfo", "CallServiceHolder1", "[]");
        result[0] = null;
        assertTrue(plugin.execute("startRecordingAudio", args("{\"feature\":\"" + storage + "\"}"), callback));
        assertEquals(PluginResult.Status.OK.ordinal(), answer().getStatus());
        result[0] = null;
    }

    /** The recorder writes the voice message where the plugin told it to. */
    private String recorderWrites(int bytes) throws Exception {
        String path = shadowOf(AudioPlayer.getInstance().recorder).getOutputPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[bytes]);
        }
        return path;
    }

    @Test
    public void aVoiceMessageIsRecordedToAFileAndPlayedBack() throws Exception {
        AppSettings.getInstance().setSgwCallTimer(5000 * 1024L);
        startRecording(MediaFileHelper.getCblStorageType());
        String path = recorderWrites(8000);
        // what the device's media framework reads from the file, by its path and by its file uri
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(new File(path))),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        assertTrue(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        JSONObject voice = new JSONArray(answer().getMessage()).getJSONObject(0);
        assertEquals("audio", voice.getString("attachmentType"));
        assertEquals(path, voice.getString("filePath") + voice.getString("fileName"));
        assertEquals(8000, voice.getLong("fileSize"));
        assertEquals(1000, voice.getInt("duration"));
        assertEquals(MediaFileHelper.getCblStorageType(), voice.getString("feature"));

        result[0] = null;
        assertTrue(plugin.execute("startPlayingAudio", new JSONArray().put(voice)
                .put(new JSONObject().put("isNativePlayerReq", false)), callback));
        assertEquals(PluginResult.Status.OK.ordinal(), answer().getStatus());
        assertTrue(AudioPlayer.getInstance().player.isPlaying());
        assertTrue(plugin.execute("stopPlayingAudio", new JSONArray(), callback));
        assertNull(AudioPlayer.getInstance().player);
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void aVoiceMessageOverTheAttachmentLimitAnswers9006() throws Exception {
        AppSettings.getInstance().setSgwCallTimer(10);
        startRecording(MediaFileHelper.getCblStorageType());
        String path = recorderWrites(8000);

        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        assertError(9006);
        assertFalse(new File(path).exists());
        AppSettings.getInstance().setSgwCallTimer(0);
    }

    @Test
    public void aVoiceMessageWithoutARecordedFileAnswers9023OrOnTheSdcard9027() throws Exception {
        startRecording(MediaFileHelper.getCblStorageType());
        // the shadow recorder writes no file
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        assertError(9023);

        // the sdcard storage is there once the device's external storage is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startRecording(MediaFileHelper.getSdcardStorageType());
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        assertError(9027);
    }

    @Test
    public void getSelfCurrentLocationWithoutAFixAnswersErrorAndWithLocationOffTellsThePage() throws Exception {
        AppSettings.getInstance().setPtxLocationEnabled(true);
        plugin.execute("getSelfCurrentLocation", new JSONArray(), callback);
        assertError(0);

        AppSettings.getInstance().setPtxLocationEnabled(false);
        plugin.execute("getSelfCurrentLocation", new JSONArray(), callback);
        assertEquals("javascript:PocAlertCB.locationDiabaled()", pageScript("javascript:PocAlertCB.locationDiabaled"));
    }

    @Test
    public void getSelfCurrentLocationAnswersTheFixTheAppHolds() throws Exception {
        LocationHelper location = (LocationHelper) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
        location.apiClient = new ConnectedPlayServices();
        Location fix = new Location("fused");
        fix.setLatitude(48.1);
        fix.setLongitude(11.5);
        location.onLocationChanged(fix);
        // the engine enables the subscriber with PTX location granted (feature bit 35, counted from the end)
        FeatureGrant.subscriberEnabledWith(35);

        plugin.execute("getSelfCurrentLocation", new JSONArray(), callback);
        JSONObject own = new JSONArray(answer().getMessage()).getJSONObject(0);
        assertEquals("location", own.getString("attachmentType"));
        assertEquals("48.1", own.getString("locLatdd"));
        assertEquals("11.5", own.getString("locLongdd"));
        location.apiClient = null;
        location.lastLocation = null;
        AppSettings.getInstance().setPtxLocationEnabled(false);
    }

    /**
     * Play services connected, which the host can't have: the fused provider's own last location then
     * fails (no client behind it) and LocationHelper keeps the fix it was given.
     */
    private static class ConnectedPlayServices extends GoogleApiClient {
        @Override public boolean isConnected() { return true; }
        @Override public boolean isConnecting() { return false; }
        @Override public ConnectionResult blockingConnect() { return null; }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return null; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return null; }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }
        @Override public void connect() { }
        @Override public void disconnect() { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void reconnect() { }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void stopAutoManage(androidx.fragment.app.FragmentActivity activity) { }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean hasConnectedApi(Api<?> api) { return true; }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
    }

    @Test
    public void storedAttachmentsOpenInTheDeviceViewersThroughTheFileProvider() throws Exception {
        // the message store opens as the engine's PTX configuration makes it (as in MessageStoreTest)
        CouchBaseLiteManager.instance = null;
        Field services = ServiceRegistry.class.getDeclaredField("services");
        services.setAccessible(true);
        ((java.util.Map<?, ?>) services.get(ServiceRegistry.getInstance())).clear();
        AppSettings.getInstance().setXcapCouchEnabled(true);
        SgwUriManager.getInstance().setRootUri("https://sgw.example.com:4984/");
        SgwUriManager.getInstance().setPtxDatabaseName("ptx");
        AppEngOptionMgr.initCbLiteInterface();
        AppSettings.getInstance().setSgwCallTimer(5000 * 1024L);
        File clip = new File(MediaFileUtils.getTempDir(), "VID-1.mp4");
        File report = new File(MediaFileUtils.getTempDir(), "File-1.pdf");
        File voice = new File(MediaFileUtils.getTempDir(), "AUD-1.mp4");
        for (File file : new File[] {clip, report, voice}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {1, 2, 3});
            }
        }

        // a captured video the page cannot have compressed is stored as it is (VideoCompressor would only copy it)
        assertTrue(plugin.execute("getCompressedVideo", new JSONArray().put(new JSONArray().put(new JSONObject()
                .put("_id", "vid-1").put("contentType", "video").put("isCompressionPossible", false)
                .put("fileUrl", clip.getPath()))), callback));
        assertEquals(1, CouchBaseLiteManager.ptxDatabase.getExistingDocument("vid-1").getCurrentRevision().getAttachments().size());
        assertTrue(plugin.execute("launchVideoNativePlayer", args("{\"attachmentId\":\"vid-1\"}"), callback));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getPackageName() + ".fileprovider1", view.getData().getAuthority());
        assertEquals("video/*", view.getType());

        CbLiteInterface store = (CbLiteInterface) ServiceRegistry.getInstance().get(InterfaceType.ENUM_CBLITE_INTERFACE);
        assertTrue(store.saveAttachmentDoc(new JSONObject().put("_id", "doc-1").put("contentType", "file")
                .put("fileUrl", report.getPath()), false));
        assertTrue(plugin.execute("launchDocumentReader", args("{\"attachmentId\":\"doc-1\",\"fileName\":\"File-1.pdf\"}"), callback));
        view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getPackageName() + ".fileprovider1", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());

        // a voice message the page asks to hear in the device's own player
        assertTrue(store.saveAttachmentDoc(new JSONObject().put("_id", "aud-1").put("contentType", "audio")
                .put("fileUrl", voice.getPath()), false));
        result[0] = null;
        assertTrue(plugin.execute("startPlayingAudio", new JSONArray().put(new JSONObject().put("attachmentId", "aud-1")
                .put("filePath", "").put("fileName", "AUD-1.mp4")).put(new JSONObject().put("isNativePlayerReq", true)), callback));
        assertEquals(PluginResult.Status.OK.ordinal(), result[0].getStatus());
        view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getPackageName() + ".fileprovider", view.getData().getAuthority());
        AppSettings.getInstance().setSgwCallTimer(0);
        AppSettings.getInstance().setXcapCouchEnabled(false);
    }

    @Test
    public void validateAttachmentChecksTheMagicBytes() throws Exception {
        File dir = activity.getFilesDir();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.pdf"))) {
            out.write("%PDF-1.4 ...".getBytes("US-ASCII"));
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "b.pdf"))) {
            out.write("MZ not a pdf".getBytes("US-ASCII"));
        }
        String common = "\"storageType\":\"" + MediaFileHelper.getSdcardStorageType() + "\",\"filePath\":\""
                + dir.getAbsolutePath() + "/\",\"fileName\":";

        assertTrue(plugin.execute("validateAttachment", args("{" + common + "\"a.pdf\"}"), callback));
        assertTrue(new JSONArray(result[0].getMessage()).getJSONObject(0).getBoolean("isValid"));
        assertTrue(plugin.execute("validateAttachment", args("{" + common + "\"b.pdf\"}"), callback));
        assertFalse(new JSONArray(result[0].getMessage()).getJSONObject(0).getBoolean("isValid"));

        // a message-store attachment is read the same way; one that can't be read is an error
        common = common.replace(MediaFileHelper.getSdcardStorageType(), MediaFileHelper.getCblStorageType());
        assertTrue(plugin.execute("validateAttachment", args("{" + common + "\"a.pdf\"}"), callback));
        assertTrue(new JSONArray(result[0].getMessage()).getJSONObject(0).getBoolean("isValid"));
        assertTrue(plugin.execute("validateAttachment", args("{" + common + "\"gone.pdf\"}"), callback));
        assertError(0);
    }

    @Test
    public void removeTempMediaFileDeletesOnlyInsideTheTempDir() throws Exception {
        File temp = MediaFileUtils.getTempDir();
        temp.mkdirs();
        File inside = new File(temp, "x.jpg");
        inside.createNewFile();
        File outside = new File(activity.getFilesDir(), "x.jpg");
        outside.createNewFile();

        assertTrue(plugin.execute("removeTempMediaFile", args("{\"filePath\":\"" + temp.getAbsolutePath()
                + "/\",\"fileName\":\"x.jpg\",\"attachmentType\":\"image\"}"), callback));
        assertTrue(plugin.execute("removeTempMediaFile", args("{\"filePath\":\"" + activity.getFilesDir()
                + "/\",\"fileName\":\"x.jpg\",\"attachmentType\":\"image\"}"), callback));

        assertFalse(inside.exists());
        assertTrue(outside.exists());
    }
}
