package obfuscated;

/**
 * An emergency alert: a personal alert that also carries the engine's emergency alert type
 * (KN_EMERGENCY_ALERT_TYPE value), which the alert screens show.
 */
public class EmergencyAlertInfo extends PersonalAlertMessage {
	private final int emergencyType;

	public EmergencyAlertInfo(String name, String originatorName, String uri, String displayName, CallType callType,
			int emergencyType) {
		super(name, originatorName, uri, displayName, AlertType.ENUM_ALERT_TYPE_EMERGENCY, callType, null);
		this.emergencyType = emergencyType;
	}

	public int getEmergencyType() {
		return emergencyType;
	}
}
