package com.fenmezo.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

import obfuscated.AppSettings;
import obfuscated.DeviceFeatures;
import obfuscated.MediaFileHelper;
import obfuscated.MediaFileUtils;

/**
 * The media plugin (issue 14): after the start, Cordova has it under its feature name and each action group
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
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        webView = (CordovaWebView) appView.get(activity);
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

    @Test
    public void getMaxAttachmentSizeAllowedAnswersTheConfiguredSize() throws Exception {
        assertTrue(plugin.execute("getMaxAttachmentSizeAllowed", new JSONArray(), callback));

        assertEquals(PluginResult.Status.OK.ordinal(), result[0].getStatus());
        assertEquals(AppSettings.getInstance().getMaxAttachmentSize(),
                new JSONObject(result[0].getMessage()).getLong("getMaxAttachmentSizeAllowed"));
    }

    @Test
    public void captureImageStartsTheCameraAndAnEmptyPictureAnswers3015() throws Exception {
        assertTrue(plugin.execute("captureImage", args("{\"fromCallScreen\":false}"), callback));

        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), result[0].getStatus());
        assertTrue(result[0].getKeepCallback());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertTrue(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()
                .contains(activity.getPackageName() + ".fileprovider1"));

        // the camera leaves an empty file where the plugin asked for the picture, and returns
        Field path = PtxMediaPlugin.class.getDeclaredField("currentPicturePath");
        path.setAccessible(true);
        File picture = new File((String) path.get(plugin));
        picture.getParentFile().mkdirs();
        assertTrue(picture.createNewFile());
        result[0] = null;
        plugin.onActivityResult(8, Activity.RESULT_OK, null);
        assertError(3015);
    }

    @Test
    public void aPictureOverTheAttachmentLimitAnswers9007() throws Exception {
        long limit = AppSettings.getInstance().getMaxAttachmentSize();
        AppSettings.getInstance().setSgwCallTimer(10);
        assertTrue(plugin.execute("captureImage", args("{\"fromCallScreen\":false}"), callback));
        Field path = PtxMediaPlugin.class.getDeclaredField("currentPicturePath");
        path.setAccessible(true);
        File picture = new File((String) path.get(plugin));
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        result[0] = null;
        plugin.onActivityResult(8, Activity.RESULT_OK, null);
        assertError(9007);
        assertFalse(picture.exists());
        AppSettings.getInstance().setSgwCallTimer(limit);
    }

    @Test
    public void openImageGalleryPicksImagesAndAnAnswerWithoutUriIs9008() throws Exception {
        assertTrue(plugin.execute("openImageGallery", new JSONArray(), callback));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());

        plugin.onActivityResult(10, Activity.RESULT_OK, new Intent());
        assertError(9008);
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
    public void launchDocumentGalleryOpensDocumentsAndAnAnswerWithoutUriIs9030() throws Exception {
        assertTrue(plugin.execute("launchDocumentGallery", new JSONArray(), callback));
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());

        plugin.onActivityResult(11, Activity.RESULT_OK, new Intent());
        assertError(9030);
    }

    @Test
    public void stopRecordingAudioWithoutARecordingIsRefused() throws Exception {
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        assertNull(result[0]);
    }

    @Test
    public void aDiscardedVoiceMessageAnswers9058() throws Exception {
        // made by the call service in the app, which this test does not start
        AppSettings.textToSpeech = new TextToSpeech(activity, null);
        assertTrue(plugin.execute("startRecordingAudio", args("{\"feature\":\"" + MediaFileHelper.getCblStorageType() + "\"}"), callback));
        PluginResult started = answer();
        assertNotNull(started);
        assertEquals(PluginResult.Status.OK.ordinal(), started.getStatus());

        result[0] = null;
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":true}"), callback));
        assertError(9058);
    }

    @Test
    public void aVoiceMessageWithoutARecordedFileAnswers9023() throws Exception {
        AppSettings.textToSpeech = new TextToSpeech(activity, null);
        assertTrue(plugin.execute("startRecordingAudio", args("{\"feature\":\"" + MediaFileHelper.getCblStorageType() + "\"}"), callback));
        assertEquals(PluginResult.Status.OK.ordinal(), answer().getStatus());

        // the shadow recorder writes no file
        result[0] = null;
        assertFalse(plugin.execute("stopRecordingAudio", args("{\"discardVMF\":false}"), callback));
        assertError(9023);
    }

    @Test
    public void getSelfCurrentLocationWithoutAFixAnswersError() throws Exception {
        AppSettings.isLocationEnabled = true;
        plugin.execute("getSelfCurrentLocation", new JSONArray(), callback);
        assertError(0);
    }

    @Test
    public void validateAttachmentChecksTheMagicBytes() throws Exception {
        Field enabled = DeviceFeatures.class.getDeclaredField("validationEnabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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
        enabled.setBoolean(null, false);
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
