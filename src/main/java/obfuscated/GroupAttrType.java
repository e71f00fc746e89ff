package obfuscated;

/**
 * The attribute of a group as the page reads it: normal, broadcast or ABDG.
 */
public enum GroupAttrType {
	ENUM_GRP_ATTR_NORMAL(0),
	ENUM_GRP_ATTR_BROADCAST(1),
	ENUM_GRP_ATTR_ABDG(2),
	ENUM_GRP_ATTR_INVALID(3);

	private final int value;

	GroupAttrType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
