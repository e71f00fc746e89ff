package obfuscated;

/**
 * What happened to a call history record.
 */
public enum CallHistoryOperation {
	Enum_CH_REC_ADD
}
