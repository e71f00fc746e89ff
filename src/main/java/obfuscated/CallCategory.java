package obfuscated;

/**
 * The kind of call an incoming call alert belongs to.
 */
public enum CallCategory {
	CALL_CATEGORY_INVALID(0),
	CALL_CATEGORY_PTT_CALL(1),
	CALL_CATEGORY_FD_CALL(2),
	CALL_CATEGORY_VIDEO_CALL(3),
	CALL_CATEGORY_VIDEO_PULL(4),
	CALL_CATEGORY_AMBIENT_CALL_TU(5),
	CALL_CATEGORY_AMBIENT_CALL_AU(6),
	CALL_CATEGORY_DISCREET_CALL_AU(7);

	private final int value;

	CallCategory(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
