package obfuscated;

import com.kn.jni.KN_StatusMessageValue;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON the page gets from engine data: a fetched group, the accepted and rejected
 * items of a favourites request, the emergency fields of a call, and a group's status message.
 */
public class JsonResponses {
	private static final String TAG = "com.fenmezo.util.JsonResponses";

	/** The group as a one-element array of {groupId, groupName}; null for no group. */
	public static JSONArray toJsonArray(GroupModel group) {
		if (group == null) {
			return null;
		}
		JSONArray array = new JSONArray();
		try {
			JSONObject groupJson = new JSONObject();
			groupJson.put("groupId", group.getId());
			groupJson.put("groupName", group.getName());
			array.put(groupJson);
		} catch (JSONException e) {
			AppLog.debug(TAG, "toJsonArray: " + e.getMessage());
		}
		return array;
	}

	/** Two lists, in this order: the accepted items and the rejected ones. */
	public static JSONArray buildResponse(Vector<String> accepted, Vector<String> rejected) {
		JSONArray response = new JSONArray();
		response.put(new JSONArray(accepted));
		response.put(new JSONArray(rejected));
		return response;
	}

	/**
	 * Marks a call's JSON as an emergency call, with the user in emergency and, when known, the
	 * location the emergency was started from.
	 */
	public static void putEmergencyInfo(JSONObject json, JSONObject location, Object userInEmrg) {
		if (json == null) {
			return;
		}
		try {
			json.put("isEmergency", true);
			json.put("userInEmrg", userInEmrg);
			if (location != null) {
				json.put("emrgLocation", location);
			}
		} catch (JSONException e) {
			AppLog.debug(TAG, "putEmergencyInfo: " + e.getMessage());
		}
	}

	/** A status message value with the fields ActivationController reads from the same struct. */
	public static JSONObject toStatusMessageJson(KN_StatusMessageValue value) {
		JSONObject json = new JSONObject();
		try {
			json.put("statusMsgID", value.getStatusMsgID());
			json.put("orderID", value.getOrderID());
			json.put("statusMsgType", value.getStatusMsgType().swigValue());
			if (value.getStatusMsgText() != null) {
				if (value.getStatusMsgText().getLongDescText() != null) {
					json.put("longDescText", value.getStatusMsgText().getLongDescText().getPbuf());
				}
				if (value.getStatusMsgText().getShortDescText() != null) {
					json.put("shortDescText", value.getStatusMsgText().getShortDescText().getPbuf());
				}
			}
		} catch (JSONException e) {
			AppLog.debug(TAG, "toStatusMessageJson: " + e.getMessage());
		}
		return json;
	}
}
