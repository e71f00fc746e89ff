package obfuscated;

/**
 * The call a KAP accessory asks for: one to one, one to many, or a group call.
 */
public enum MediaType {
	CALL_TYPE_INVALID(0),
	CALL_TYPE_URI_ONE2ONE(1),
	CALL_TYPE_URI_ONE2MANY(2),
	CALL_TYPE_URI_GROUPCALL(3);

	private final int value;

	MediaType(int value) {
		this.value = value;
	}

	/** The call type the page reads from a KAP event. */
	public int getValue() {
		return value;
	}
}
