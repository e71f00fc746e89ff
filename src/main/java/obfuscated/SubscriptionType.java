package obfuscated;

/**
 * The subscriber type; getMaxGroupsLimit reads it by ordinal.
 */
public enum SubscriptionType {
	ENUM_SUBCRIPTION_TYPE_PUBLIC,
	ENUM_SUBCRIPTION_TYPE_CORPORATE,
	ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC
}
