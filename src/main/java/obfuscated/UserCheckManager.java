package obfuscated;

import com.kn.jni.CdeApi;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_LocationInfo;
import com.kn.jni.KN_UserCheckInfo;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;

import org.json.JSONObject;

/**
 * Answers a user check (the server asking where the user is) through the engine: the location
 * LocationPlugin built (mcc, mnc, lac, cellId, long, lat, hacc, tStamp) goes into the check's
 * location info. A null check sends a new one carrying only the location.
 */
public class UserCheckManager {
    private static final String TAG = "UserCheckManager";

    private static UserCheckManager instance;

    public static synchronized UserCheckManager getInstance() {
        if (instance == null) {
            instance = new UserCheckManager();
        }
        return instance;
    }

    public void sendUserCheckInfo(KN_UserCheckInfo userCheckInfo, JSONObject locationInfo, boolean fromLocation) {
        try {
            KN_UserCheckInfo info = (userCheckInfo != null) ? userCheckInfo : new KN_UserCheckInfo();
            KN_LocationInfo location = new KN_LocationInfo();
            location.setMcc(locationInfo.optString("mcc"));
            location.setMnc(locationInfo.optString("mnc"));
            location.setLac(locationInfo.optString("lac"));
            location.setCellId(locationInfo.optString("cellId"));
            location.setLongitude(locationInfo.optString("long"));
            location.setLatitude(locationInfo.optString("lat"));
            location.setHoriztlAccuracy(locationInfo.optString("hacc"));
            location.setTimeStamp(locationInfo.optString("tStamp"));
            info.setStLocationInfo(location);
            SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
            CdeApi.KN_SendUserCheckInfo(info, error);
            Logger.info(TAG, "KN_SendUserCheckInfo fromLocation " + fromLocation + " : "
                    + KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(error)));
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }
}
