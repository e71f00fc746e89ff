/*
 * Turns each event callback into a javascript: string that AppContainer.runScript runs, calling a
 * named function on a page-side object such as CallStatusCB, PocAlertCB, AppSettingsCB,
 * CdeLifeCycleCB or PocAlert. Arguments are pasted into the string as they are: JSON objects and
 * arrays through their toString text, ints and booleans as literals. The shared instance is
 * created lazily and registers itself with EventManager in its constructor, so events reach it
 * only once getInstance or the constructor has run.
 */
package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tells the page about emergency, alert (IPA), alert-tone and status-message events by running
 * javascript: calls through AppContainer. Created at the start (PocApplication.onCreate).
 */
public class JavaScriptCallbacks implements JavaScriptCallback {

    /**
     * Only getInstance assigns this; a direct constructor call builds a separate object that also
     * registers with EventManager.
     */
    public static JavaScriptCallbacks instance;
    /**
     * Read once from AppContainer.getInstance() in the constructor; every callback sends its
     * script through it.
     */
    public AppContainer bridge = null;

    public JavaScriptCallbacks() {
        // Each construction adds one more listener to EventManager.
        EventManager.getInstance().registerCallback(this);
        bridge = AppContainer.getInstance();
    }

    public static JavaScriptCallbacks getInstance() {
        if (instance == null) {
            instance = new JavaScriptCallbacks();
        }
        return instance;
    }

    @Override
    public void sendIpaFailure(int errorCode) {
        String s = "javascript: CallStatusCB.sendIpaFailureCB(" + errorCode + ")";
        bridge.runScript(s);
    }

    @Override
    public void updateEmergencyCallResult(FileDistributionResult result) {
        // The page receives the numeric getValue() of the result, not the enum name.
        String s = "javascript: CallStatusCB.updateEmrgCallResCB(" + result.getValue() + ")";
        bridge.runScript(s);
    }

    @Override
    public void sendEmergencyAlertStatus(JSONObject json) {
        // JSONObject text becomes a JavaScript object literal in the call, so {"id":3} produces
        // sendEmrgAlertStatusCB({"id":3}).
        String s = "javascript: PocAlertCB.sendEmrgAlertStatusCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void onEmergencyAlertAck(JSONObject json) {
        String s = "javascript: PocAlertCB.onEmrgAlertAckReceivedCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void sendIpaSuccess() {
        String s = "javascript: CallStatusCB.sendIpaSuccessCB()";
        bridge.runScript(s);
    }

    @Override
    public void onEmergencyAllAlerts(JSONArray json) {
        String s = "javascript:PocAlertCB.onEmergencyAllAlertCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void setAlertTone(JSONArray json) {
        String s = "javascript: AppSettingsCB.setAlertToneData(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void onStatusMessageDeliveryStatus(JSONObject json) {
        String s = "javascript:PocAlertCB.OnStatusMessageDeliveryStatusCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void setMessageAlertTone(JSONArray json) {
        String s = "javascript: AppSettingsCB.setMessageAlertToneData(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void setIpaDismissalTimer(int seconds) {
        String s = "javascript: AppSettingsCB.setIPADismissalTimerCB(" + seconds + ")";
        bridge.runScript(s);
    }

    @Override
    public void getEmergencyAlertStatus(boolean status) {
        // Pushes the boolean to the page as the literal true or false and returns nothing.
        String s = "javascript:CdeLifeCycleCB.getEmergencyAlertStatus(" + status + ")";
        bridge.runScript(s);
    }

    @Override
    public void onEmergencyConfig(JSONObject json) {
        // Writes a log line first, unlike the other callbacks, then forwards the JSON.
        AppLogger.log(AppLogger.level, AppLogger.category, AppLogger.tag, "CALLED onEmergencyConfigCallback");
        String s = "javascript: CdeLifeCycleCB.onEmergencyConfigCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void onEmergencyRejoin(JSONObject json) {
        String s = "javascript: CallStatusCB.onEmergencyRejoinCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void setAlertTonePlayed(boolean tone) {
        // Targets PocAlert rather than PocAlertCB.
        String s = "javascript:PocAlert.setAlertTonePlayed(" + tone + ")";
        bridge.runScript(s);
    }

    @Override
    public void onStatusMessageConfigInfoChange(JSONObject json) {
        String s = "javascript:CdeLifeCycleCB.onStatusMessageConfigInfoChangeCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void onEmergencyAlertReceived(JSONObject json) {
        String s = "javascript: PocAlertCB.onEmergencyAlertRecievedCB(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void setGeoFenceAlertTone(JSONArray json) {
        String s = "javascript: AppSettingsCB.setGeoFenceAlertToneData(" + json + ")";
        bridge.runScript(s);
    }

    @Override
    public void displayPocAlert(JSONObject json) {
        String s = "javascript:PocAlert.displayPocAlert(" + json + ")";
        bridge.runScript(s);
    }

    public void displayStoredAlertIfExists() {
        String s = "javascript:PocAlert.displayStoredAlertIfExist()";
        bridge.runScript(s);
    }
}
