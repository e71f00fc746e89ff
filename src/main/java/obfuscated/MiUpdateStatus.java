package obfuscated;

/**
 * The result of updating message inbox flags.
 */
public enum MiUpdateStatus {
	KN_MI_UPDATE_INVALID,
	KN_MI_UPDATE_INPROGRESS,
	KN_MI_UPDATE_SUCCESS,
	KN_MI_UPDATE_FAILURE
}
