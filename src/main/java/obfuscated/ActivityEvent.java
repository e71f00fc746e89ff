package obfuscated;

/**
 * A screen event that the app reports to the engine (KN_TrackUserAction).
 */
public enum ActivityEvent {
	ENUM_CALLABLE_SCREEN_TRAVERSAL,
	ENUM_TAB_TRAVERSAL,
	ENUM_CALLABLE_CONTACT_SELECTED
}
