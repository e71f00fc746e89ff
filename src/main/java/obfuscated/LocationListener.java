package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page's location callbacks (GeoLocationsCB, the location parts of PocAlertCB and
 * CdeLifeCycleCB). GeoLocationBridge implements it and registers through EventBusHolder.
 * Not android.location.LocationListener, which LocationPlugin imports by name.
 */
public interface LocationListener {
    void onLocationSubscribe(JSONObject locationChangedData);
    void onMemberLocationUpdate(JSONArray locations);
    void onLocationChange(JSONArray trackPoints);
    void onLocationOff();
    void onLocationServicesFailure();
    void onLocationServicesSuccess();
    void locationProvider(JSONArray providers);
}
