package obfuscated;

/**
 * The favourites service that FavouritesHelper looks up under ServiceType.ENUM_FAVORITES_INTERFACE: adds or removes
 * one favourite in the engine, which keeps them (GroupsManager.isFavorite reads them back).
 */
public interface FavouritesService {

    /** ENUM_SUCCESS when the engine took the favourite, else ENUM_FAILURE. */
    ResultCode addFavourite(String id, FavouriteType type);

    /** ENUM_SUCCESS when the engine dropped the favourite, else ENUM_FAILURE. */
    ResultCode removeFavourite(String id, FavouriteType type);
}
