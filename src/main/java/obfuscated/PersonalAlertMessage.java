package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An alert about a call or an instant personal alert (IPA): missed calls, missed video calls and
 * personal alerts from the engine's alert callbacks. The party is named by its URI (a tel URI,
 * or the group id for group calls) and display name; for video alerts the originator's name is
 * kept as well.
 */
public class PersonalAlertMessage extends CallAlertData {
	private final String name;
	private final String originatorName;
	private final String uri;
	private final String displayName;
	private final String text;

	public PersonalAlertMessage(String name, String originatorName, String uri, String displayName, AlertType alertType,
			CallType callType, String text) {
		this.name = name;
		this.originatorName = originatorName;
		this.uri = uri;
		this.displayName = displayName;
		this.text = text;
		this.alertType = alertType;
		this.callType = callType;
		this.timeStamp = System.currentTimeMillis();
	}

	public AlertType getMessageType() {
		return alertType;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	/** The originator's own name when the engine gave one, else the display name. */
	@Override
	public String getOriginatorName() {
		return originatorName != null ? originatorName : displayName;
	}

	@Override
	public String getDescription() {
		return text;
	}

	@Override
	public String getReceivedText() {
		return getOriginatorName();
	}

	@Override
	public String getOriginatorMdn() {
		return uri;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("name", name);
			json.put("originatorName", originatorName);
			json.put("uri", uri);
			json.put("displayName", displayName);
			json.put("alertType", alertType.ordinal());
			json.put("callType", callType.ordinal());
			json.put("timeStamp", timeStamp);
			json.put("text", text);
		} catch (JSONException e) {
			return null;
		}
		return json;
	}
}
