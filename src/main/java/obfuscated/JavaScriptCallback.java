package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page's emergency, alert (IPA), alert-tone and status-message callbacks. JavaScriptCallbacks
 * implements it and registers through EventManager.
 */
public interface JavaScriptCallback {
    void sendIpaFailure(int errorCode);
    void updateEmergencyCallResult(FileDistributionResult result);
    void sendEmergencyAlertStatus(JSONObject json);
    void onEmergencyAlertAck(JSONObject json);
    void sendIpaSuccess();
    void onEmergencyAllAlerts(JSONArray json);
    void setAlertTone(JSONArray json);
    void onStatusMessageDeliveryStatus(JSONObject json);
    void setMessageAlertTone(JSONArray json);
    void setIpaDismissalTimer(int seconds);
    void getEmergencyAlertStatus(boolean status);
    void onEmergencyConfig(JSONObject json);
    void onEmergencyRejoin(JSONObject json);
    void setAlertTonePlayed(boolean tone);
    void onStatusMessageConfigInfoChange(JSONObject json);
    void onEmergencyAlertReceived(JSONObject json);
    void setGeoFenceAlertTone(JSONArray json);
    void displayPocAlert(JSONObject json);
}
