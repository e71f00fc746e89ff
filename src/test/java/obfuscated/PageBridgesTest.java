package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Events the app raises reach the page as javascript: calls through the bridges the start creates
 * (issue 17); before the web view exists they are dropped. Runs in name order: the first test
 * needs the web view not made yet.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PageBridgesTest {

    private static String pageScript() {
        AppContainer container = AppContainer.getInstance();
        if (container.getWebView() == null) {
            Application app = RuntimeEnvironment.getApplication();
            container.initialize(app, app);
            container.prepareOidcView();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(container.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void beforeTheWebViewScriptsAreDropped() {
        assertNull(AppContainer.getInstance().getWebView());
        JsMediaBridge.getInstance().showToast(1008);
        assertNull(AppContainer.getInstance().getWebView());
    }

    @Test
    public void callEventReachesCallStatusCB() throws Exception {
        JsCallbackBridge.getInstance();
        JSONObject ringing = new JSONObject().put("callId", 7);
        CallsHandler.getInstance().onJsonEvent(ringing);
        assertEquals("javascript:CallStatusCB.callRinging({\"callId\":7})", pageScript());
    }

    @Test
    public void emergencyAlertReachesPocAlertCB() throws Exception {
        JavaScriptCallbacks.getInstance().onEmergencyAlertReceived(new JSONObject().put("mdn", "100"));
        assertEquals("javascript: PocAlertCB.onEmergencyAlertRecievedCB({\"mdn\":\"100\"})", pageScript());
    }

    @Test
    public void messageStoreChangeReachesCblPlatformCB() {
        UIController.getInstance().getAppCallbacks().onDbChanged("[{\"id\":\"m1\"}]");
        assertEquals("javascript: CblPlatformCB.cblPltDbChangedCB([{\"id\":\"m1\"}])", pageScript());
    }

    @Test
    public void mapProvidersReachGeoLocationsCB() {
        GeoLocationBridge.getInstance().locationProvider(new JSONArray().put("osm"));
        assertEquals("javascript:GeoLocationsCB.setMapConfigInfoCB([\"osm\"])", pageScript());
    }
}
