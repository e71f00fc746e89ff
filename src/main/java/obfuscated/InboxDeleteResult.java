package obfuscated;

/**
 * The result of deleting messages from the message inbox.
 */
public enum InboxDeleteResult {
	KN_MI_DELETE_INVALID,
	KN_MI_DELETE_INPROGRESS,
	KN_MI_DELETE_SUCCESS,
	KN_MI_DELETE_FAILURE
}
