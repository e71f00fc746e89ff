package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/** Result of an operation, as reported to the UI; the value is the number the page gets. */
public enum ResultCode {
    ENUM_SUCCESS(0),
    ENUM_FAILURE(1),
    ENUM_ACCESS_TOKEN_INVALID(2),
    ENUM_ACTIVATION_SMS_DELIVERY_FAILED(3),
    ENUM_CDF_SUBSCRIBER_DEACTIVATED(4),
    ENUM_CELLULAR_NETWORK_DISABLED(5),
    ENUM_CLIENT_LOGGED_OUT(6),
    ENUM_DEVICE_NOT_SUPPORTED(7),
    ENUM_ENTRY_ALREADY_EXISTS(8),
    ENUM_GRP_MAX_MEMBERS_LIMIT_REACHED(9),
    ENUM_INVALID_CALL_ID(10),
    ENUM_INVALID_PRIVILEGE(11),
    ENUM_INVALID_PTT_SUBSCRIBER(12),
    ENUM_MAX_GROUPS_LIMIT_REACHED(13),
    ENUM_MEMBER_NOT_EXISTS(14),
    ENUM_MEMBER_OFFLINE(15),
    ENUM_SERV_FEATURE_NOT_SUPPORTED(16),
    ENUM_TOKEN_ALREADY_PROCESSED(17),
    ENUM_TOO_MANY_FLOOR_REQUESTS(18),
    ENUM_UPDATE_CLIENT_FS_PENDING(19),
    ENUM_USER_NON_POC_SUBSCRIBER(20),
    ENUM_USER_OUT_OF_COVERAGE_AREA(21),
    ENUM_USER_PRIVACY_OPT_IN_NEEDED(22),
    ENUM_USER_TEMPORARY_UNAVAILABLE(23),
    ENUM_VERSION_NOT_SUPPORTED(24);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    /** The number exchanged with the engine and the page. */
    public int getValue() {
        return value;
    }

    /** The result as the page receives it: {"errorCode": value, "errorName": name}. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", value);
            json.put("errorName", name());
        } catch (JSONException e) {
            Logger.log("ResultCode", "toJson: " + e);
        }
        return json;
    }
}
