package obfuscated;

/**
 * The privilege of a group member as the page reads it; the values follow the engine's
 * KN_MEMBER_PRIVILEGE.
 */
public enum PrivilegeType {
	ENUM_PRIVILEGE_INVALID(0),
	ENUM_PRIVILEGE_DISPATCHER(1),
	ENUM_PRIVILEGE_INTER_OP(2),
	ENUM_PRIVILEGE_NORMAL(3),
	ENUM_PRIVILEGE_SUPERVISOR(4);

	private final int value;

	PrivilegeType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
