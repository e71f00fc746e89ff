package obfuscated;

/**
 * A member of a group as the engine reports it (KN_MemberInfo), with the name the device's own
 * contacts give its number.
 */
public class GroupMember implements GroupMember2 {
	private String name;
	private String phoneNumber;
	private String uri;
	private String contact;
	private PrivilegeType privilege;
	private int clientType;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/** The phone number, which is the member's id towards the engine. */
	public String getId() {
		return phoneNumber;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setPrivilege(PrivilegeType privilege) {
		this.privilege = privilege;
	}

	/** The ordinal of the member's KN_CLIENT_TYPE. */
	public void setClientType(int clientType) {
		this.clientType = clientType;
	}
}
