package obfuscated;

/**
 * The location-reporting configuration the engine sends (KN_Location_ConfigInfo) as
 * LocationReporter applies it: which triggers are enabled, and for the emergency and the
 * non-emergency state whether its block applies and its intervals, distances and timeouts
 * (seconds, metres, percent). A new configuration starts from the defaults: every trigger off,
 * neither block applicable, all values 0.
 */
public class LocationConfig {
	public boolean emergConfigApplicable;
	public boolean nonEmergConfigApplicable;

	private boolean periodicReportEnabled, initialLoginEnabled, travelledDistanceEnabled;
	private boolean nonEmergGroupCallEnabled, nonEmergPrivateCallEnabled;
	private boolean emergActivatedEnabled, emergClearedEnabled, emergGroupCallEnabled, emergPrivateCallEnabled;
	private boolean operationalStatusChangeEnabled, batteryLowEnabled;

	private int emergTravelledDistance, emergMaxGpsTimeout, emergMaxStalenessTime, emergLowBatteryPercentage, emergPeriodicInterval;
	private int nonEmergTravelledDistance, nonEmergMaxGpsTimeout, nonEmergMaxStalenessTime, nonEmergLowBatteryPercentage, nonEmergPeriodicInterval;

	/** A configuration with the default values. */
	public LocationConfig getDefaultConfig() {
		return new LocationConfig();
	}

	/** Takes over every value of the given configuration. */
	public void setConfig(LocationConfig c) {
		emergConfigApplicable = c.emergConfigApplicable;
		nonEmergConfigApplicable = c.nonEmergConfigApplicable;
		periodicReportEnabled = c.periodicReportEnabled;
		initialLoginEnabled = c.initialLoginEnabled;
		travelledDistanceEnabled = c.travelledDistanceEnabled;
		nonEmergGroupCallEnabled = c.nonEmergGroupCallEnabled;
		nonEmergPrivateCallEnabled = c.nonEmergPrivateCallEnabled;
		emergActivatedEnabled = c.emergActivatedEnabled;
		emergClearedEnabled = c.emergClearedEnabled;
		emergGroupCallEnabled = c.emergGroupCallEnabled;
		emergPrivateCallEnabled = c.emergPrivateCallEnabled;
		operationalStatusChangeEnabled = c.operationalStatusChangeEnabled;
		batteryLowEnabled = c.batteryLowEnabled;
		emergTravelledDistance = c.emergTravelledDistance;
		emergMaxGpsTimeout = c.emergMaxGpsTimeout;
		emergMaxStalenessTime = c.emergMaxStalenessTime;
		emergLowBatteryPercentage = c.emergLowBatteryPercentage;
		emergPeriodicInterval = c.emergPeriodicInterval;
		nonEmergTravelledDistance = c.nonEmergTravelledDistance;
		nonEmergMaxGpsTimeout = c.nonEmergMaxGpsTimeout;
		nonEmergMaxStalenessTime = c.nonEmergMaxStalenessTime;
		nonEmergLowBatteryPercentage = c.nonEmergLowBatteryPercentage;
		nonEmergPeriodicInterval = c.nonEmergPeriodicInterval;
	}

	public boolean isEmergencyApplicable() { return emergConfigApplicable; }
	public void setEmergApplicable(boolean v) { emergConfigApplicable = v; }
	public boolean isNonEmergencyApplicable() { return nonEmergConfigApplicable; }
	public void setNonEmergApplicable(boolean v) { nonEmergConfigApplicable = v; }

	public boolean isPeriodicReportEnabled() { return periodicReportEnabled; }
	public void setPeriodicReportEnabled(boolean v) { periodicReportEnabled = v; }
	public boolean isInitialLoginEnabled() { return initialLoginEnabled; }
	public void setInitialLoginEnabled(boolean v) { initialLoginEnabled = v; }
	public boolean isTravelledDistanceEnabled() { return travelledDistanceEnabled; }
	public void setTravelledDistanceEnabled(boolean v) { travelledDistanceEnabled = v; }
	public boolean isNonEmergGroupCallEnabled() { return nonEmergGroupCallEnabled; }
	public void setNonEmergGroupCallEnabled(boolean v) { nonEmergGroupCallEnabled = v; }
	public boolean isNonEmergPrivateCallEnabled() { return nonEmergPrivateCallEnabled; }
	public void setNonEmergPrivateCallEnabled(boolean v) { nonEmergPrivateCallEnabled = v; }
	public boolean isEmergActivatedEnabled() { return emergActivatedEnabled; }
	public void setEmergActivatedEnabled(boolean v) { emergActivatedEnabled = v; }
	public boolean isEmergClearedEnabled() { return emergClearedEnabled; }
	public void setEmergClearedEnabled(boolean v) { emergClearedEnabled = v; }
	public boolean isEmergGroupCallEnabled() { return emergGroupCallEnabled; }
	public void setEmergGroupCallEnabled(boolean v) { emergGroupCallEnabled = v; }
	public boolean isEmergPrivateCallEnabled() { return emergPrivateCallEnabled; }
	public void setEmergPrivateCallEnabled(boolean v) { emergPrivateCallEnabled = v; }
	public boolean isOperationalStatusChangeEnabled() { return operationalStatusChangeEnabled; }
	public void setOperationalStatusChangeEnabled(boolean v) { operationalStatusChangeEnabled = v; }
	public boolean isBatteryLowEnabled() { return batteryLowEnabled; }
	public void setBatteryLowEnabled(boolean v) { batteryLowEnabled = v; }

	public int getEmergTravelledDistance() { return emergTravelledDistance; }
	public void setEmergTravelledDistance(int v) { emergTravelledDistance = v; }
	public int getEmergMaxGpsTimeout() { return emergMaxGpsTimeout; }
	public void setEmergMaxGpsTimeout(int v) { emergMaxGpsTimeout = v; }
	public void setEmergMaxStalenessTime(int v) { emergMaxStalenessTime = v; }
	public int getEmergLowBatteryPercentage() { return emergLowBatteryPercentage; }
	public void setEmergLowBatteryPercentage(int v) { emergLowBatteryPercentage = v; }
	public int getEmergPeriodicInterval() { return emergPeriodicInterval; }
	public void setEmergPeriodicInterval(int v) { emergPeriodicInterval = v; }

	public int getNonEmergTravelledDistance() { return nonEmergTravelledDistance; }
	public void setNonEmergTravelledDistance(int v) { nonEmergTravelledDistance = v; }
	public int getNonEmergMaxGpsTimeout() { return nonEmergMaxGpsTimeout; }
	public void setNonEmergMaxGpsTimeout(int v) { nonEmergMaxGpsTimeout = v; }
	public void setNonEmergMaxStalenessTime(int v) { nonEmergMaxStalenessTime = v; }
	public int getNonEmergLowBatteryPercentage() { return nonEmergLowBatteryPercentage; }
	public void setNonEmergLowBatteryPercentage(int v) { nonEmergLowBatteryPercentage = v; }
	public int getNonEmergPeriodicInterval() { return nonEmergPeriodicInterval; }
	public void setNonEmergPeriodicInterval(int v) { nonEmergPeriodicInterval = v; }
}
