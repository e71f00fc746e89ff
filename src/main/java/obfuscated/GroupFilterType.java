package obfuscated;

/**
 * The subscription type of a group as the page reads it; the values follow the engine's
 * KN_GRP_FILTER_TYPE.
 */
public enum GroupFilterType {
	ENUM_GROUP_FILTER_CORPORATE_PRE_ARRANGED(1),
	ENUM_GROUP_FILTER_PRE_ARRANGED(2);

	private final int value;

	GroupFilterType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
