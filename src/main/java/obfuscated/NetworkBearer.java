package obfuscated;

/**
 * The network bearer the engine uses.
 */
public enum NetworkBearer {
	ENUM_NETWORK_BEARER_INVALID,
	ENUM_NETWORK_BEARER_3G,
	ENUM_NETWORK_BEARER_WIFI,
	ENUM_NETWORK_BEARER_OTHERS
}
