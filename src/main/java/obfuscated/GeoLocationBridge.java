/*
 * Each listener method turns one location event into a javascript: URL naming a page callback and
 * runs it through AppContainer. JSON payloads are spliced in through their toString, so the page
 * receives them as JSON literals. Constructing an instance also registers it with the event bus.
 */
package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tells the page about location events (map providers, own and member locations, location
 * services) by running javascript: calls through AppContainer. Created at the start
 * (PocApplication.onCreate); UIController hands it the map providers and own location.
 */
public class GeoLocationBridge implements LocationListener {
    public static GeoLocationBridge instance;
    public AppContainer webView = null;

    /**
     * The AppContainer captured here serves every callback except locationProvider.
     */
    public GeoLocationBridge() {
        EventBusHolder.getInstance().register(this);
        this.webView = AppContainer.getInstance();
    }

    public static GeoLocationBridge getInstance() {
        if (instance == null) {
            instance = new GeoLocationBridge();
        }
        return instance;
    }

    public void onLocationDisabled() {
        this.webView.runScript("javascript:PocAlertCB.locationDiabaled()");
    }

    @Override
    public void onLocationSubscribe(JSONObject locationChangedData) {
        // A null payload concatenates as the text null, so the page callback receives null instead
        // of this method failing.
        this.webView.runScript("javascript:GeoLocationsCB.onLocationSubscribeCB(" + locationChangedData + ")");
    }

    @Override
    public void onMemberLocationUpdate(JSONArray locations) {
        this.webView.runScript("javascript: GeoLocationsCB.memberLocationUpdate(" + locations + ")");
    }

    @Override
    public void onLocationChange(JSONArray trackPoints) {
        this.webView.runScript("javascript:PocAlertCB.locationChangeCB(" + trackPoints + ")");
    }

    @Override
    public void onLocationOff() {
        this.webView.runScript("javascript: CdeLifeCycleCB.locationOffCB()");
    }

    @Override
    public void onLocationServicesFailure() {
        this.webView.runScript("javascript: GeoLocationsCB.onFailureLocationServices()");
    }

    @Override
    public void onLocationServicesSuccess() {
        this.webView.runScript("javascript: GeoLocationsCB.onSuccessLocationServices()");
    }

    @Override
    public void locationProvider(JSONArray providers) {
        // Looks up AppContainer afresh instead of using the webView field, so this call does not
        // depend on that field.
        String provd = "javascript:GeoLocationsCB.setMapConfigInfoCB(" + providers + ")";
        AppContainer.getInstance().runScript(provd);
    }
}
