package obfuscated;

/**
 * The state of a message inbox synchronisation.
 */
public enum MiSyncStatus {
	KN_MI_SYNC_INVALID,
	KN_MI_SYNC_BEGUN,
	KN_MI_SYNC_ENDED,
	KN_MI_SYNC_FAILURE,
	KN_MI_SYNC_ABORTED
}
