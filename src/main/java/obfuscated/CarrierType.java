package obfuscated;

/**
 * Whether the subscriber is served on the home carrier or across carriers.
 */
public enum CarrierType {
	ENUM_INVALID_CARRIER,
	ENUM_ON_CARRIER,
	ENUM_OFF_CARRIER
}
