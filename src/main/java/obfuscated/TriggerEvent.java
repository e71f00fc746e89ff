package obfuscated;

import com.kn.jni.KN_LOCATION_TRIGGER_IDS;

/**
 * One location trigger waiting in LocationReporter's queue for a fix: which trigger, when it
 * fired (which, with the id, tells two queued triggers apart), how long it may wait for GPS and
 * whether that wait is running.
 */
public class TriggerEvent {
	private KN_LOCATION_TRIGGER_IDS triggerID = KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_MAX;
	private long eventTime;
	private long gpsTimeout;
	private boolean gpsTimerRunning;
	private boolean emergency;

	public KN_LOCATION_TRIGGER_IDS getTriggerID() {
		return triggerID;
	}

	public void setTriggerID(KN_LOCATION_TRIGGER_IDS triggerID) {
		this.triggerID = triggerID;
	}

	public long getEventTime() {
		return eventTime;
	}

	public void setEventTime(long eventTime) {
		this.eventTime = eventTime;
	}

	/** The GPS timeout of the trigger, in seconds. */
	public long getGpsTimeout() {
		return gpsTimeout;
	}

	public void setGpsTimeout(long gpsTimeout) {
		this.gpsTimeout = gpsTimeout;
	}

	public boolean isGpsTimerRunning() {
		return gpsTimerRunning;
	}

	public void setGpsTimerRunning(boolean gpsTimerRunning) {
		this.gpsTimerRunning = gpsTimerRunning;
	}

	public void setEmergency(boolean emergency) {
		this.emergency = emergency;
	}
}
