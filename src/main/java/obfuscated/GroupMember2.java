package obfuscated;

/**
 * A member of a group as it is sent to the engine when a group is created or updated: the id is
 * the member's phone number.
 */
public interface GroupMember2 {
	String getName();

	String getId();

	String getUri();
}
