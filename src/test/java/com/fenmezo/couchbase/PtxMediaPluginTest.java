package com.fenmezo.couchbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

import obfuscated.AppSettings;

/**
 * The media plugin (issue 14): after the start, Cordova has it under its feature name and an action
 * answers through its CallbackContext.
 */
@RunWith(RobolectricTestRunner.class)
public class PtxMediaPluginTest {

    @Test
    public void getMaxAttachmentSizeAllowedAnswersTheConfiguredSize() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        CordovaWebView webView = (CordovaWebView) appView.get(activity);
        PtxMediaPlugin plugin = (PtxMediaPlugin) webView.getPluginManager().getPlugin("PtxMediaPlugin");

        final PluginResult[] result = new PluginResult[1];
        CallbackContext callback = new CallbackContext("PtxMediaPlugin1", webView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                result[0] = pluginResult;
            }
        };
        assertTrue(plugin.execute("getMaxAttachmentSizeAllowed", new JSONArray(), callback));

        assertEquals(PluginResult.Status.OK.ordinal(), result[0].getStatus());
        assertEquals(AppSettings.getInstance().getMaxAttachmentSize(),
                new JSONObject(result[0].getMessage()).getLong("getMaxAttachmentSizeAllowed"));
    }
}
