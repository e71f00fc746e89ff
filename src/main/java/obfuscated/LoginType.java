package obfuscated;

/**
 * The identity management the user logs in through.
 */
public enum LoginType {
	ENUM_LOGIN_TYPE_DEFAULT,
	ENUM_LOGIN_TYPE_COMMAND_CENTRAL
}
