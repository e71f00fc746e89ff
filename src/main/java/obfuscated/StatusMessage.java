package obfuscated;

import com.kn.jni.KN_STATUSMESSAGE_TYPE;

import java.util.LinkedList;

/**
 * A status message received from the engine (KN_OnStatusMessageRecievedCB): who sent it, to
 * whom, its ids, when it was sent, and its content.
 */
public class StatusMessage {
	private final ParticipantIdentity originator;
	private final LinkedList<ParticipantIdentity> recipients;
	private final MessageIds messageIds;
	private final long timeStamp;
	private final StatusMessageContent content;

	public StatusMessage(ParticipantIdentity originator, LinkedList<ParticipantIdentity> recipients, MessageIds messageIds,
			long timeStamp, StatusMessageContent content) {
		this.originator = originator;
		this.recipients = recipients;
		this.messageIds = messageIds;
		this.timeStamp = timeStamp;
		this.content = content;
	}

	/** A copy that shares the identities, ids and content (none of them change). */
	public StatusMessage(StatusMessage other) {
		this(other.originator, new LinkedList<>(other.recipients), other.messageIds, other.timeStamp, other.content);
	}

	public ParticipantIdentity getOriginator() {
		return originator;
	}

	public LinkedList<ParticipantIdentity> getRecipients() {
		return recipients;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public String getConversationId() {
		return messageIds.getConversationId();
	}

	public String getMessageId() {
		return messageIds.getMessageId();
	}

	public String getInReplyToMessageId() {
		return messageIds.getInReplyToMessageId();
	}

	public int getStatusMsgId() {
		return content.getStatusMsgId();
	}

	public KN_STATUSMESSAGE_TYPE getStatusMsgType() {
		return content.getStatusMsgType();
	}

	public String getLongDescText() {
		return content.getLongDescText();
	}

	public String getShortDescText() {
		return content.getShortDescText();
	}

	public String getFormText() {
		return content.getFormText();
	}
}
