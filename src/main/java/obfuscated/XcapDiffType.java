package obfuscated;

/**
 * The change bits of a group delta (XCAP diff). A group update carries them OR-ed together in
 * its change type, and each member entry carries one of them as its change bit.
 */
public enum XcapDiffType {
	ENUM_XCAP_DIFF_MEMBER_ADD(0x01),
	ENUM_XCAP_DIFF_GROUP_COUNT_CHANGE(0x02);

	private final int value;

	XcapDiffType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
