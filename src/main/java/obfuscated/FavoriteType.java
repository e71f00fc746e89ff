package obfuscated;

/**
 * The kind of favourite whose limit getMaxFavoriteCount reads.
 */
public enum FavoriteType {
	ENUM_FAVOURITE_CONTACT,
	ENUM_FAVOURITE_GROUP
}
