package obfuscated;

/**
 * The own presence the user asks for.
 */
public enum SelfPresenceRequest {
	ENUM_AVAILABLE,
	ENUM_DND
}
