package obfuscated;

/**
 * The ids that place a status message in its conversation: the conversation, the message
 * itself, and the message it answers (null when it answers none).
 */
public class MessageIds {
	private final String conversationId;
	private final String messageId;
	private final String inReplyToMessageId;

	public MessageIds(String conversationId, String messageId, String inReplyToMessageId) {
		this.conversationId = conversationId;
		this.messageId = messageId;
		this.inReplyToMessageId = inReplyToMessageId;
	}

	public String getConversationId() {
		return conversationId;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getInReplyToMessageId() {
		return inReplyToMessageId;
	}
}
