package obfuscated;

/**
 * The kind of favourite that FavouritesHelper adds or removes: a contact (by its tel URI) or a group (by its id).
 */
public enum FavouriteType {
    EnumFavIsContact,
    EnumFavIsGroup
}
