package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zalvidor.waveoncloudEMEA.StartupActivity;
import org.robolectric.Robolectric;

/**
 * Events the app raises reach the page as javascript: calls through the bridges the start creates
 * (issue 17); before the host has a web view they are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PageBridgesTest {

    /** The launcher activity hands its web view, the page, to CallServiceHolder. */
    private static void start() {
        Robolectric.buildActivity(StartupActivity.class).setup();
    }

    private static String pageScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
    }

    @Test
    public void beforeTheWebViewScriptsAreDropped() {
        CallServiceHolder.AppContextHolder.getInstance().setWebView(null);
        JsMediaBridge.getInstance().showToast(1008);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppContainer.getInstance().getWebView());
    }

    @Test
    public void callEventReachesCallStatusCB() throws Exception {
        start();
        JsCallbackBridge.getInstance();
        JSONObject ringing = new JSONObject().put("callId", 7);
        CallsHandler.getInstance().onJsonEvent(ringing);
        assertEquals("javascript:CallStatusCB.callRinging({\"callId\":7})", pageScript());
    }

    @Test
    public void emergencyAlertReachesPocAlertCB() throws Exception {
        start();
        JavaScriptCallbacks.getInstance().onEmergencyAlertReceived(new JSONObject().put("mdn", "100"));
        assertEquals("javascript: PocAlertCB.onEmergencyAlertRecievedCB({\"mdn\":\"100\"})", pageScript());
    }

    @Test
    public void messageStoreChangeReachesCblPlatformCB() {
        start();
        UIController.getInstance().getAppCallbacks().onDbChanged("[{\"id\":\"m1\"}]");
        assertEquals("javascript: CblPlatformCB.cblPltDbChangedCB([{\"id\":\"m1\"}])", pageScript());
    }

    @Test
    public void mapProvidersReachGeoLocationsCB() {
        start();
        GeoLocationBridge.getInstance().locationProvider(new JSONArray().put("osm"));
        assertEquals("javascript:GeoLocationsCB.setMapConfigInfoCB([\"osm\"])", pageScript());
    }
}
