package obfuscated;

import java.util.Locale;

/**
 * The colours an avatar can be given. Each reads as its lower-case colour name ("green"), the
 * form in which AvatarManager keeps the colour of a group.
 */
public enum AvatarColor {
	ENUM_BLACK,
	ENUM_BLUE,
	ENUM_BROWN,
	ENUM_GREEN,
	ENUM_PURPLE;

	@Override
	public String toString() {
		return name().substring("ENUM_".length()).toLowerCase(Locale.ROOT);
	}
}
