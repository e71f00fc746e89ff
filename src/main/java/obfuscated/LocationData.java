/*
 * Holds one location fix with its cell identifiers, all as strings, and converts between the
 * native KN_LocationInfo form and this class. Values arrive from a KN_LocationInfo, from an
 * Android Location combined with the cell fields of ActivityHolder, or directly; toLocationInfo
 * turns them back into a KN_LocationInfo with the time reduced to seconds.
 */
package obfuscated;

import android.location.Location;

import com.kn.jni.KN_LocationInfo;

public class LocationData {
    public String mcc;
    public String mnc;
    public String lac;
    public String cellId;
    public String latitude;
    public String longitude;
    public String timeStamp;
    public String horizontalAccuracy;

    /**
     * Every field starts as an empty string, which toLocationInfo maps to a timestamp of 0.
     */
    public LocationData() {
        this("", "", "", "", "", "", "", "");
    }

    public LocationData(KN_LocationInfo locInfo) {
        this(locInfo.getMcc(), locInfo.getMnc(), locInfo.getLac(), locInfo.getCellId(), locInfo.getLatitude(), locInfo.getLongitude(), locInfo.getTimeStamp(),
                locInfo.getHoriztlAccuracy());
    }

    /**
     * Numeric Location values become strings by concatenation; the time is Location.getTime, in
     * milliseconds.
     */
    public LocationData(Location loc) {
        this(ActivityHolder.getInstance().getMcc(), ActivityHolder.getInstance().getMnc(), ActivityHolder.getInstance().getLac(), ActivityHolder.getInstance().getCellId(), loc.getLatitude() + "",
                loc.getLongitude() + "", loc.getTime() + "", loc.getAccuracy() + "");
    }

    public LocationData(String mcc, String mnc, String lac, String cellId, String latitude, String longitude, String timeStamp, String horizontalAccuracy) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.lac = lac;
        this.cellId = cellId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeStamp = timeStamp;
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public String getCellId() {
        return cellId;
    }

    public String getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public String getLac() {
        return lac;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public KN_LocationInfo toLocationInfo() {
        KN_LocationInfo locInfo = new KN_LocationInfo();
        locInfo.setMcc(getMcc());
        locInfo.setMnc(getMnc());
        locInfo.setLac(getLac());
        locInfo.setCellId(getCellId());
        locInfo.setLatitude(getLatitude());
        locInfo.setLongitude(getLongitude());
        // An empty timestamp gives 0; otherwise the string is parsed as milliseconds and
        // integer-divided, so "12345678" becomes 12345, and a non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        long timeStamp = getTimeStamp().equals("") ? 0 : Long.parseLong(getTimeStamp()) / 1000; // In seconds
        locInfo.setTimeStamp(timeStamp + "");
        locInfo.setHoriztlAccuracy(getHorizontalAccuracy());
        return locInfo;
    }

    /**
     * Lists all eight fields as comma-separated "name: value" pairs in declaration order; a null
     * field appears as "null".
     */
    public String toString() {
        String locInfo = "mcc: " + mcc;
        locInfo += ", ";
        locInfo += "mnc: " + mnc;
        locInfo += ", ";
        locInfo += "lac: " + lac;
        locInfo += ", ";
        locInfo += "cellId: " + cellId;
        locInfo += ", ";
        locInfo += "latitude: " + latitude;
        locInfo += ", ";
        locInfo += "longitude: " + longitude;
        locInfo += ", ";
        locInfo += "timeStamp: " + timeStamp;
        locInfo += ", ";
        locInfo += "horizontalAccuracy: " + horizontalAccuracy;

        return locInfo;
    }
}
