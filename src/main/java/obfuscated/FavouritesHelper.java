/*
 * Adds or removes contacts and groups as favourites in bulk. Each of the four methods gets the
 * favourites service from the ServiceLocator and sends the "id" of every array item to it, one at
 * a time, tagged as a contact or a group. Each id goes into an accepted or a rejected vector
 * depending on whether the service returned ENUM_SUCCESS. The two vectors are passed to
 * JsonResponses.buildResponse, and its array is returned. No state is kept between calls; the
 * shared instance comes from the nested holder class.
 */
package obfuscated;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

public class FavouritesHelper
{
    public FavouritesHelper() {
    }

    /**
     * Marks each id as a favourite contact. Both vectors keep the input order, and a repeated id
     * is added once for each time it appears. An empty array passes two empty vectors to
     * buildResponse. For example, ids a and b where only b fails give accepted [a] and rejected
     * [b].
     */
    public JSONArray addFavoriteContacts(JSONArray items) {
        FavouritesService favouritesService = (FavouritesService)ServiceLocator.getInstance().getService(ServiceType.ENUM_FAVORITES_INTERFACE);
        Vector<String> acceptedVector = new Vector<>();
        Vector<String> rejectedVector = new Vector<>();
        ResultCode resultCode = ResultCode.ENUM_FAILURE;

        String telUri =null;
        for(int i =0; i <items.length(); i++){
            try {
                telUri =items.getJSONObject(i).getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Any result other than ENUM_SUCCESS counts as rejected, so every item lands in
            // exactly one of the two vectors.
            resultCode = favouritesService.addFavourite(telUri,FavouriteType.EnumFavIsContact);
            if(resultCode == ResultCode.ENUM_SUCCESS){
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Add Favorite Contact ENUM_SUCCESS - Teluri = "+telUri);
                acceptedVector.add(telUri);
            }
            else{
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Add Favorite Contact ENUM_FAILURE - Teluri = "+telUri);
                rejectedVector.add(telUri);
            }
        }
        return JsonResponses.buildResponse(acceptedVector, rejectedVector);
    }

    /**
     * Same flow as addFavoriteContacts, but each id is removed as a contact favourite.
     */
    public JSONArray removeFavoriteContacts(JSONArray items) {
        FavouritesService favouritesService = (FavouritesService)ServiceLocator.getInstance().getService(ServiceType.ENUM_FAVORITES_INTERFACE);
        Vector<String> acceptedVector = new Vector<>();
        Vector<String> rejectedVector = new Vector<>();
        ResultCode resultCode = ResultCode.ENUM_FAILURE;

        String telUri =null;
        for(int i =0; i <items.length(); i++){
            try {
                telUri =items.getJSONObject(i).getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultCode = favouritesService.removeFavourite(telUri,FavouriteType.EnumFavIsContact);
            if(resultCode == ResultCode.ENUM_SUCCESS){
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Remove Favorite Contact ENUM_SUCCESS - Teluri = "+telUri);
                acceptedVector.add(telUri);
            }
            else{
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Remove Favorite Contact ENUM_FAILURE - Teluri = "+telUri);
                rejectedVector.add(telUri);
            }
        }
        return JsonResponses.buildResponse(acceptedVector, rejectedVector);
    }

    /**
     * Same flow as addFavoriteContacts, with each id tagged as a group instead of a contact.
     */
    public JSONArray addFavoriteGroups(JSONArray items) {
        FavouritesService favouritesService = (FavouritesService)ServiceLocator.getInstance().getService(ServiceType.ENUM_FAVORITES_INTERFACE);
        Vector<String> acceptedVector = new Vector<>();
        Vector<String> rejectedVector = new Vector<>();
        ResultCode resultCode = ResultCode.ENUM_FAILURE;

        String telUri =null;
        for(int i =0; i <items.length(); i++){
            try {
                telUri =items.getJSONObject(i).getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultCode = favouritesService.addFavourite(telUri, FavouriteType.EnumFavIsGroup);
            if(resultCode == ResultCode.ENUM_SUCCESS){
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Add Favorite Group ENUM_SUCCESS - Teluri = "+telUri);
                acceptedVector.add(telUri);
            }
            else{
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Add Favorite Group ENUM_FAILURE - Teluri = "+telUri);
                rejectedVector.add(telUri);
            }
        }
        return JsonResponses.buildResponse(acceptedVector, rejectedVector);
    }

    /**
     * Removes group favourites and sorts ids into accepted and rejected vectors as the other three
     * methods do.
     */
    public JSONArray removeFavoriteGroups(JSONArray items) {
        FavouritesService favouritesService = (FavouritesService)ServiceLocator.getInstance().getService(ServiceType.ENUM_FAVORITES_INTERFACE);
        Vector<String> acceptedVector = new Vector<>();
        Vector<String> rejectedVector = new Vector<>();
        ResultCode resultCode = ResultCode.ENUM_FAILURE;

        String telUri =null;
        for(int i =0; i <items.length(); i++){
            try {
                telUri =items.getJSONObject(i).getString("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultCode = favouritesService.removeFavourite(telUri, FavouriteType.EnumFavIsGroup);
            if(resultCode == ResultCode.ENUM_SUCCESS){
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Remove Favorite Group ENUM_SUCCESS - Teluri = "+telUri);
                acceptedVector.add(telUri);
            }
            else{
                AppLog.log("com.ccf.apis.CCFFavouriteAPIImpls", "Remove Favorite Group ENUM_FAILURE - Teluri = "+telUri);
                rejectedVector.add(telUri);
            }
        }
        return JsonResponses.buildResponse(acceptedVector, rejectedVector);
    }

    /**
     * The static initializer builds the single instance when the holder class is first
     * initialized, and the JVM runs it once; getInstance only returns that object.
     */
    public static class SingletonHolder
    {
        public static final FavouritesHelper instance;

        static {
            instance = new FavouritesHelper();
        }

        public static FavouritesHelper getInstance() {
            return instance;
        }
    }
}
