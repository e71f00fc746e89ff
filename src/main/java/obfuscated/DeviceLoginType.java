package obfuscated;

/**
 * How the device logs in: explicitly (the user signs in) or implicitly.
 */
public enum DeviceLoginType {
	ENUM_DEV_LOGIN_INVALID,
	ENUM_DEV_LOGIN_EXPLICIT,
	ENUM_DEV_LOGIN_IMPLICIT
}
