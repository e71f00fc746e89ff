package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import obfuscated.FavouritesHelper;

/**
 * The page's favourites plugin: hands the page's items ([{id}, ...]) to FavouritesHelper and answers with its two
 * lists, the accepted ids and the rejected ones.
 */
public class FavouritesPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        FavouritesHelper helper = FavouritesHelper.SingletonHolder.getInstance();
        switch (action) {
            case "addFavoriteContacts":
                callbackContext.success(helper.addFavoriteContacts(args));
                return true;
            case "removeFavoriteContacts":
                callbackContext.success(helper.removeFavoriteContacts(args));
                return true;
            case "addFavoriteGroups":
                callbackContext.success(helper.addFavoriteGroups(args));
                return true;
            case "removeFavoriteGroups":
                callbackContext.success(helper.removeFavoriteGroups(args));
                return true;
            default:
                return false;
        }
    }
}
