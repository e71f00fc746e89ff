package obfuscated;

import com.kn.jni.KN_STATUSMESSAGE_TYPE;

/**
 * What a status message says: its id and order in the configured list, its type, the long and
 * short texts, the form text (FORM messages only) and, when the sender shared it, the location.
 */
public class StatusMessageContent {
	private final int statusMsgId;
	private final int orderId;
	private final KN_STATUSMESSAGE_TYPE statusMsgType;
	private final String longDescText;
	private final String shortDescText;
	private final String formText;
	private final LocationData locationData;

	public StatusMessageContent(int statusMsgId, int orderId, KN_STATUSMESSAGE_TYPE statusMsgType, String longDescText,
			String shortDescText, String formText) {
		this(statusMsgId, orderId, statusMsgType, longDescText, shortDescText, formText, null);
	}

	public StatusMessageContent(int statusMsgId, int orderId, KN_STATUSMESSAGE_TYPE statusMsgType, String longDescText,
			String shortDescText, String formText, LocationData locationData) {
		this.statusMsgId = statusMsgId;
		this.orderId = orderId;
		this.statusMsgType = statusMsgType;
		this.longDescText = longDescText;
		this.shortDescText = shortDescText;
		this.formText = formText;
		this.locationData = locationData;
	}

	public int getStatusMsgId() {
		return statusMsgId;
	}

	public KN_STATUSMESSAGE_TYPE getStatusMsgType() {
		return statusMsgType;
	}

	public String getLongDescText() {
		return longDescText;
	}

	public String getShortDescText() {
		return shortDescText;
	}

	public String getFormText() {
		return formText;
	}
}
