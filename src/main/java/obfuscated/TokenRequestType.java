package obfuscated;

/**
 * Why an access token is requested.
 */
public enum TokenRequestType {
	ENUM_GET_ACCESS_TOKEN,
	ENUM_ACCESS_TOKEN_SESSION_EXPIRED
}
