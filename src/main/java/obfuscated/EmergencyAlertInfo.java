package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An emergency alert: a personal alert that also carries the engine's emergency alert type
 * (KN_EMERGENCY_ALERT_TYPE value), which the alert screens show, and the priority, flag and
 * index under which GeneralUtilAccessor keeps it as the current emergency session.
 */
public class EmergencyAlertInfo extends PersonalAlertMessage {
	private final int emergencyType;
	private final int priority;
	private final int flag;
	private final int index;

	public EmergencyAlertInfo(String name, String address, CallType callType, int emergencyType, int priority, int flag,
			int index) {
		super(name, null, address, name, AlertType.ENUM_ALERT_TYPE_EMERGENCY, callType, null);
		this.emergencyType = emergencyType;
		this.priority = priority;
		this.flag = flag;
		this.index = index;
	}

	public int getEmergencyType() {
		return emergencyType;
	}

	public String getName() {
		return getDisplayName();
	}

	/** The URI of the party in emergency. */
	public String getAddress() {
		return getOriginatorMdn();
	}

	public int getPriority() {
		return priority;
	}

	public int getFlag() {
		return flag;
	}

	public int getIndex() {
		return index;
	}

	/** The alert as the page receives it, with its emergency type. */
	@Override
	public JSONObject toJson() {
		JSONObject json = super.toJson();
		try {
			return json == null ? null : json.put("emergencyType", emergencyType);
		} catch (JSONException e) {
			return null;
		}
	}
}
