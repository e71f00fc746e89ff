package obfuscated;

import org.json.JSONArray;

/**
 * The location service ({@link LocationHelper}) as the registry hands it out. Callers also use a
 * second set of names for the same operations; each default maps one of them onto the method
 * the service implements.
 */
public interface GeolocationInterface {

    boolean checkPlayServices();

    boolean initLocationApis();

    boolean isLocationEnabled();

    boolean sendLocationToCbLite();

    boolean disconnectClient();

    boolean stopLocationUpdates();

    boolean requestDefaultLocationUpdates();

    boolean createLocationRequest(long interval, long fastestInterval, long duration, int priority);

    boolean startLocationUpdates();

    /** "latitude, longitude" of the last fix, or null. */
    String getCurrentLocation();

    JSONArray getLocation();

    default JSONArray getFusedLocation() {
        return getLocation();
    }

    default JSONArray getLocationResult() {
        return getLocation();
    }

    default String getLocationString() {
        return getCurrentLocation();
    }

    default boolean isReady() {
        return checkPlayServices();
    }

    default void requestFusedLocation() {
        startLocationUpdates();
    }

    default void stopFusedLocation() {
        stopLocationUpdates();
    }

    default void requestLocationUpdate() {
        startLocationUpdates();
    }

    /** Sends the current location to the message store. */
    default void refreshLocation() {
        sendLocationToCbLite();
    }
}
