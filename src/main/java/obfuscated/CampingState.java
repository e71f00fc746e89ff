package obfuscated;

/**
 * Whether the user is camped on a group, as GroupsManager maps it to and from the engine's
 * KN_CAMPING_STATE.
 */
public enum CampingState {
	ENUM_CAMPING_STATE_INVALID,
	ENUM_CAMPING_STATE_OFF,
	ENUM_CAMPING_STATE_ON
}
