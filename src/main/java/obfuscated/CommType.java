package obfuscated;

/**
 * The communication type of a data message.
 */
public enum CommType {
	DATA_MSG_COMM_INVALID,
	DATA_MSG_COMM_ONE_TO_ONE,
	DATA_MSG_COMM_PRE_ARRANGED_GROUP,
	DATA_MSG_COMM_ADHOC_GROUP,
	DATA_MSG_COMM_MAX
}
