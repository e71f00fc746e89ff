package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Why the engine released an ambient (listening) call, as the page's
 * CallStatusCB.onAmbientCallDisconnectInfoCB receives it: the engine's KN_AMB_CALL_RELEASE_REASON
 * value, the number AppCallbacks.onAmbientCallReleased reports.
 */
public class AmbientCallInfo {
    private final int reason;

    public AmbientCallInfo(int reason) {
        this.reason = reason;
    }

    /** {"reason": value}. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("reason", reason);
        } catch (JSONException e) {
            Logger.log("AmbientCallInfo", "toJson: " + e);
        }
        return json;
    }
}
