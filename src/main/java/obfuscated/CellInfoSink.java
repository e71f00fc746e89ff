package obfuscated;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last position LocationPlugin reported with the cell tower information, so the
 * engineering menu (AppEngOptionMgr.getSecretJson) can show it.
 */
public class CellInfoSink {
    public static final CellInfoSink INSTANCE = new CellInfoSink();

    public String latitude;
    public String longitude;
    public String accuracy;

    public static CellInfoSink getInstance() {
        return INSTANCE;
    }

    public synchronized void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public synchronized void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public synchronized void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /** One object with the stored values; a value not yet reported is left out. */
    public synchronized JSONArray getJsonArray() {
        JSONObject position = new JSONObject();
        try {
            position.putOpt("latitude", latitude);
            position.putOpt("longitude", longitude);
            position.putOpt("accuracy", accuracy);
        } catch (JSONException e) {
            Logger.log("CellInfoSink", "getJsonArray: " + e.getMessage());
        }
        return new JSONArray().put(position);
    }
}
