package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.kn.jni.KN_LOCATION_TRIGGER_IDS;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is per instance and unsynchronized: the listener callbacks run on the looper from
 * ActivityHolder.getLooper(), while the getters run on whatever thread calls them and may sleep
 * there, and both sides read and write the same public fields without locks.
 */
public class LocationPlugin {
  private static final String TAG = "com.fenmezo.platform.LocationPlugin";
  
  /**
   * Obtained lazily from the ActivityHolder context by most methods when still null, and replaced
   * outright by startLocationUpdates, requestInitialLocationUpdates and requestSlcLocationUpdates.
   * While it is null, removeLocationListeners and cancelLocationUpdates leave the providers
   * untouched.
   */
  public LocationManager locationManager = null;
  /**
   * Set by gpsListener on every callback. The getters that consume a fix (getLocationInfo,
   * getUiLocationInfo, fetchLocationForCellTower) clear it, so a later call falls back to polling
   * unless a new fix arrives first.
   */
  public boolean gpsFixAvailable = false;
  /**
   * Network counterpart of gpsFixAvailable, raised by networkListener. It is consulted only when
   * gpsFixAvailable is false, since each getter and checkSlcDistance test the GPS flag first.
   */
  public boolean networkFixAvailable = false;
  /**
   * Degree-minute-second strings written by formatCoordinates when called with isGps true; null
   * until the first such call and again after requestInitialLocationUpdates. Callers read them
   * straight after formatting, so they describe whatever coordinates were passed last, which is
   * often the published position rather than gpsLatitude.
   */
  public String gpsLatitudeText = null;
  public String gpsLongitudeText = null;
  /**
   * Provider timestamp in milliseconds of the latest GPS callback; it is updated even when the
   * accuracy test rejects that callback's coordinates.
   */
  public long gpsFixTime = 0; 
  /**
   * Last position chosen for publishing. It moves when a new reading lies farther away than the
   * configured displacement (getLocationInfo, getUiLocationInfoOnEvent), when polling in
   * getUiLocationInfo finds a reading, or when checkSlcDistance seeds it. The pair (0, 0) is read
   * as nothing published yet.
   */
  public double cdePublishedLatitude = 0;
  public double cdePublishedLongitude = 0;
  /**
   * Raw decimal degrees from the most accurate GPS callback since cachedAccuracy was last reset,
   * or from a last-known GPS location found by polling.
   */
  public double gpsLatitude = 0;
  public double gpsLongitude = 0;
  /**
   * Raw decimal degrees from the latest network callback or polled network location; unlike the
   * GPS pair they are overwritten on every callback without an accuracy test.
   */
  public double networkLatitude = 0;
  public double networkLongitude = 0;
  public String networkLatitudeText = null;
  public String networkLongitudeText = null;
  public long networkFixTime = 0;
  /**
   * Altitude, vertical accuracy, bearing and speed are captured only in the modes listed in the
   * listeners, and getLocationInfo copies them into the text fields only for those same modes.
   */
  public double gpsAltitude = 0;
  public double networkAltitude = 0;
  public float gpsVerticalAccuracy = 0;
  public float networkVerticalAccuracy = 0;
  public float gpsBearing = 0;
  public float networkBearing = 0;
  public float gpsSpeed = 0;
  public float networkSpeed = 0;
  /**
   * Appended verbatim by appendLocationMetaData. No method in this class assigns these eight
   * fields, so the record carries UNSUPPORTED for each unless they are set from outside.
   */
  public String radioType = "UNSUPPORTED";
  public String radioState = "UNSUPPORTED";
  public String signalStrength = "UNSUPPORTED";
  public String dataState = "UNSUPPORTED";
  public String roamingState = "UNSUPPORTED";
  public String networkOperator = "UNSUPPORTED";
  public String callState = "UNSUPPORTED";
  public String cellInfo = "UNSUPPORTED";
  /**
   * These *Text fields are reset at the start of each getLocationInfo call. They are then read by
   * appendLocationMetaData, so they must be set before it is called.
   */
  public String altitudeText = "0.0";
  public String accuracyText = "0.0";
  /**
   * Timestamp in milliseconds of the position being reported. appendLocationMetaData writes it raw
   * into the record and uses it as the end point of the velocity calculation.
   */
  public long lastFixTime = 0;
  public String verticalAccuracyText = "0.0";
  public String distanceText = "0.0";
  public String bearingText = "0.0";
  public String speedText = "0.0";
  public String velocityText = "0.0";
  public String lastFixTimeText = "0";

  /**
   * Best horizontal accuracy in whole meters, truncated by the int cast. Zero means no reading
   * yet, which makes the next GPS callback accepted unconditionally. removeLocationListeners,
   * cancelLocationUpdates, requestInitialLocationUpdates and getUiLocationInfoOnEvent set it back
   * to 0.
   */
  public int cachedAccuracy = 0;
  
  /**
   * GPS callback: it records the reading in the fields above, mirrors it into GlobalSettingsAgent,
   * raises gpsFixAvailable and then runs the action for the current mode on the looper thread
   * given at registration.
   */
  public LocationListener gpsListener =  new LocationListener() {

    @Override
    public void onLocationChanged(Location location) {
      try {
        Logger.log(TAG, "----------mLocationListener onLocationChanged ----------- " + mode);

        // A null location leaves every field and flag untouched.
        if(location == null) return;

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        Logger.log(TAG, "Received gpsLatitude =" + latitude + " gpsLongitude = " + longitude);
        // Truncated toward zero, so 7.9 m becomes 7 and is compared as an integer with
        // cachedAccuracy.
        int locationAccuracy = (int)location.getAccuracy();
        Logger.log(TAG, "GPS Provider getAccuracy : "
            + locationAccuracy + " Cached Accuracy: "+ cachedAccuracy);

        // Coordinates are replaced only by a reading at least as accurate as the best so far, or
        // by the first one. Example: cached 12 m, new reading 20 m, so the old coordinates stay;
        // the lines after this block still update gpsFixTime and raise the flag, so getters then
        // pair the older coordinates with the newer time.
        if (locationAccuracy <= cachedAccuracy || cachedAccuracy==0) {
          cachedAccuracy = locationAccuracy;
          gpsLatitude = latitude;
          gpsLongitude = longitude;
          GlobalSettingsAgent.getInstance().setCachedAccuracy(cachedAccuracy);
          GlobalSettingsAgent.getInstance().setCachedLatitude(latitude);
          GlobalSettingsAgent.getInstance().setCachedLongitude(longitude);
        }
        gpsFixTime = location.getTime();
        GlobalSettingsAgent.getInstance().setCachedTime(gpsFixTime);
        gpsFixAvailable = true;
        Logger.log(TAG, "--------- Gps CO-Ordinates Has Accuracy :- " + location.hasAccuracy());
        // Altitude, bearing, speed and vertical accuracy are stored only for the modes whose
        // records carry the metadata fields built in getLocationInfo.
        if (mode == LocationMode.INSTANCE_LOCATION_REPORTING
            || mode == LocationMode.INSTANCE_SLC
            || mode == LocationMode.INSTANCE_ODL
            || mode == LocationMode.INSTANCE_APIAGENT
            || mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
          gpsAltitude = location.getAltitude();
          gpsVerticalAccuracy = getVerticalAccuracy(location);
          gpsBearing = location.getBearing();
          gpsSpeed = location.getSpeed();
        }

        // Exactly one mode branch runs per callback. INSTANCE_ODL and INSTANCE_APIAGENT have no
        // branch, so for them the callback only updates the fields above and waits for a getter.
        if (mode == LocationMode.INSTANCE_GEOLOCATION) {

          // Passes false, so getUiLocationInfoOnEvent keeps the listeners registered and a later
          // callback repeats this path.
          getUiLocationInfoOnEvent(false);

        } else if (mode == LocationMode.INSTANCE_EMERGENCY) {

          // The alert is sent on a new named thread, so the listener returns at once and the
          // looper thread is not held by the send; failures are only logged.
          new Thread(new Runnable(){
            @Override
            public void run() {
              try {
                AlertFlags.AppLifecycleHolder.getInstance().sendEmergencyUpdateAlert(null);
              } catch (Exception e) {
                Logger.log(TAG, "SEND_EMR_UPDATE_ALERT Exception: " + e.getMessage());
              }
            }
          },"Thread-sendEmrgUpdateAlert").start();

        } else if (mode == LocationMode.INSTANCE_USER_CHECK) {

          // Takes this reading's accuracy even when the comparison above rejected its coordinates.
          // buildUserCheckInfo then calls removeLocationListeners, so after the first user-check
          // reading no more updates are requested and cachedAccuracy ends at 0.
          cachedAccuracy = (int)location.getAccuracy();
          JSONObject locationInfo = buildUserCheckInfo();
          UserCheckManager.getInstance().sendUserCheckInfo(null, locationInfo, true);
        } else if (mode == LocationMode.INSTANCE_STATUS_MESSAGE) {

          // The wrapped Location goes straight to LocationTimerManager; the flags and fields set
          // above are not consumed here.
          LocationTimerManager.getInstance().onLocationReceived(new LocationData(location));

        } else if (mode == LocationMode.INSTANCE_CELLTOWERANDLOCATION) {

          // Only the accuracy is refreshed here; fetchLocationForCellTower later reads it together
          // with the coordinates stored above.
          cachedAccuracy = (int)location.getAccuracy();

        } else if (mode == LocationMode.INSTANCE_LOCATION_REPORTING) {

          cachedAccuracy = (int)location.getAccuracy();
          // A Message with what = 1 is handed to LocationReporter. cachedAccuracy was set from
          // this reading first, so getLocationInfo reports this reading's accuracy.
          Message msg = new Message();
          msg.what = 1;
          LocationReporter.SingletonHolder.getInstance().sendTriggerMessage(msg);
          
        } else if (mode == LocationMode.INSTANCE_SLC) {

          cachedAccuracy = (int)location.getAccuracy();
          // checkSlcDistance sees gpsFixAvailable already true, so it measures from the published
          // position to gpsLatitude and gpsLongitude.
          checkSlcDistance();

        } else if(mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
          cachedAccuracy = (int)location.getAccuracy();
          LocationReporter.SingletonHolder.getInstance().sendInitialPeriodicTrigger();
        } else if(mode == LocationMode.INSTANCE_INITIAL_EMERGENCY) {
          // The constant arguments pass to showNotification unchanged; each of the three
          // call-related modes uses its own value.
          ActivityHolder.getInstance().showNotification(679928L);
          ActivityHolder.getInstance().handleInitialEmergencyLocation();
        }
        else if(mode == LocationMode.INSTANCE_MID_CALL) {
          Logger.log(TAG,"INSTANCE_MID_CALL location received");
          ActivityHolder.getInstance().showNotification(679929L);
          // Further mid-call updates are cancelled before sending. The first argument tells the
          // two call kinds apart, 0 here and 1 in the video branch, and the accuracy sent is this
          // reading's truncated value, not cachedAccuracy.
          LocationReporter.SingletonHolder.getInstance().cancelMidCallUpdates();
          LocationReporter.SingletonHolder.getInstance().sendMidCallLocation(0, latitude, longitude, locationAccuracy, gpsFixTime);
        } else if(mode == LocationMode.INSTANCE_MID_VIDEO_CALL) {
          Logger.log(TAG,"INSTANCE_MID_VIDEO_CALL location received");
          ActivityHolder.getInstance().showNotification(679930L);
          LocationReporter.SingletonHolder.getInstance().cancelMidVideoCallUpdates();
          LocationReporter.SingletonHolder.getInstance().sendMidCallLocation(1, latitude, longitude, locationAccuracy, gpsFixTime);
        }

      } catch (Exception e) {
            // Any failure in the mode action is printed and swallowed; the fields and flag already
            // written above keep their new values.
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

  };

  /**
   * Network callback. It differs from gpsListener in that coordinates are always overwritten with
   * no accuracy test, and the accuracy goes to GlobalSettingsAgent but reaches cachedAccuracy only
   * in the user-check and cell-tower branches.
   */
  public final LocationListener networkListener = new LocationListener() {

    @Override
    public void onLocationChanged(final Location location) {
      try {
        Logger.log(TAG, "---------- mNetLocationListener onLocationChanged ----------- " + mode);
        if(location == null) return;

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        networkLatitude = latitude;
        networkLongitude = longitude;
        GlobalSettingsAgent.getInstance().setCachedLatitude(latitude);
        GlobalSettingsAgent.getInstance().setCachedLongitude(longitude);

        Logger.log(TAG, "Received networkLatitude =" + latitude + " networkLongitude = " + longitude);
        Logger.log(TAG, "Network Provider getAccuracy : "
            + location.getAccuracy());
        networkFixTime = location.getTime();
        GlobalSettingsAgent.getInstance().setCachedTime(networkFixTime);

        // The truncated accuracy is saved for every network reading, replacing whatever the GPS
        // listener stored there last.
        GlobalSettingsAgent.getInstance().setCachedAccuracy((int) location.getAccuracy());
        networkFixAvailable = true;
        Logger.log(TAG, "--------- Network CO-Ordinates Has Accuracy :- " + location.hasAccuracy());
        if (mode == LocationMode.INSTANCE_LOCATION_REPORTING
            || mode == LocationMode.INSTANCE_SLC
            || mode == LocationMode.INSTANCE_ODL
            || mode == LocationMode.INSTANCE_APIAGENT
            || mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
          networkSpeed = location.getSpeed();
          networkBearing = location.getBearing();
          networkVerticalAccuracy = LocationPlugin.this.getVerticalAccuracy(location);
          networkAltitude = location.getAltitude();
        }
        if (mode == LocationMode.INSTANCE_GEOLOCATION) {

          getUiLocationInfoOnEvent(false);

        } else if (mode == LocationMode.INSTANCE_EMERGENCY) {
          new Thread(new Runnable(){
            @Override
            public void run() {
              try {
                AlertFlags.AppLifecycleHolder.getInstance().sendEmergencyUpdateAlert(null);
              } catch (Exception e) {
                Logger.log(TAG, "SEND_EMR_UPDATE_ALERT Exception: " + e.getMessage());
              }
            }
          },"Thread-sendEmrgUpdateAlert").start();

        } else if (mode == LocationMode.INSTANCE_USER_CHECK) {
          cachedAccuracy = (int)location.getAccuracy();
          JSONObject locationInfo = buildUserCheckInfo();
          UserCheckManager.getInstance().sendUserCheckInfo(null, locationInfo, true);

        } else if (mode == LocationMode.INSTANCE_STATUS_MESSAGE) {

          LocationTimerManager.getInstance().onLocationReceived(new LocationData(location));

        } else if (mode == LocationMode.INSTANCE_CELLTOWERANDLOCATION) {

          cachedAccuracy = (int)location.getAccuracy();

        } else if (mode == LocationMode.INSTANCE_LOCATION_REPORTING) {

          // Unlike the GPS branch, cachedAccuracy is not updated here, so getLocationInfo reports
          // whatever value it already held, which is 0 after listeners were removed.
          Message msg = new Message();
          msg.what = 1;
          LocationReporter.SingletonHolder.getInstance().sendTriggerMessage(msg);

        } else if (mode == LocationMode.INSTANCE_SLC) {
          // networkFixAvailable is now true, but if gpsFixAvailable is still set from an
          // unconsumed GPS reading, checkSlcDistance measures the GPS coordinates instead.
          checkSlcDistance();

        } else if (mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
          LocationReporter.SingletonHolder.getInstance().sendInitialPeriodicTrigger();

        } else if(mode == LocationMode.INSTANCE_INITIAL_EMERGENCY) {
          ActivityHolder.getInstance().showNotification(679928L);
          ActivityHolder.getInstance().handleInitialEmergencyLocation();
        }
        else if(mode == LocationMode.INSTANCE_MID_CALL) {
          Logger.log(TAG,"INSTANCE_MID_CALL location received");
          ActivityHolder.getInstance().showNotification(679929L);
          LocationReporter.SingletonHolder.getInstance().cancelMidCallUpdates();
          // The network reading's own truncated accuracy and networkFixTime are sent; 0 marks the
          // voice-call variant as in gpsListener.
          LocationReporter.SingletonHolder.getInstance().sendMidCallLocation(0, latitude, longitude, (int) location.getAccuracy(), networkFixTime);
        } else if(mode == LocationMode.INSTANCE_MID_VIDEO_CALL) {
          Logger.log(TAG,"INSTANCE_MID_VIDEO_CALL location received");
          ActivityHolder.getInstance().showNotification(679930L);
          LocationReporter.SingletonHolder.getInstance().cancelMidVideoCallUpdates();
          LocationReporter.SingletonHolder.getInstance().sendMidCallLocation(1, latitude, longitude, (int) location.getAccuracy(), networkFixTime);
       }

      } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

  };

  /**
   * Set by the constructor and public, so it can also be changed later. It picks the per-callback
   * action in both listeners and decides which modes get altitude, bearing, speed and vertical
   * accuracy in the record.
   */
  public LocationMode mode;

  /**
   * INSTANCE_ODL and INSTANCE_APIAGENT get metadata capture but no callback action;
   * INSTANCE_EMERGENCY and INSTANCE_SLC keep their listeners after getLocationInfo.
   */
  public enum LocationMode {
    INSTANCE_APIAGENT,
    INSTANCE_GEOLOCATION,
    INSTANCE_EMERGENCY,
    INSTANCE_USER_CHECK,
    INSTANCE_STATUS_MESSAGE,
    INSTANCE_CELLTOWERANDLOCATION,
    INSTANCE_LOCATION_REPORTING,
    INSTANCE_SLC,
    INSTANCE_ODL,
    INSTANCE_INITIAL_PERIODIC,
    INSTANCE_INITIAL_EMERGENCY,
    INSTANCE_MID_CALL,
    INSTANCE_MID_VIDEO_CALL
  }

  /**
   * Only records the mode. No provider is registered until one of the start or request methods
   * runs, so both flags stay false until then.
   */
  public LocationPlugin(LocationMode mode) {
    Logger.log(TAG, "Created LocationPlugin for :" + mode);
    this.mode = mode;
  }

  /**
   * Returns a snapshot of a provider's cached location, GPS preferred and network when GPS has
   * none, or null when neither has one or permission is missing. It does not touch the flags, the
   * coordinate fields or the listeners.
   */
  public LocationData getLastKnownLocationObject() {
    Logger.log(TAG, "--------- Entering getLocationObject Entry :- "
        + mode);
    LocationData locationData = null;
    Location clientLocation = null;
    try {
      if (locationManager == null) {
        locationManager = (LocationManager) ActivityHolder.getInstance()
            .getContext().getSystemService(
                Context.LOCATION_SERVICE);
      }
      try {
        clientLocation = locationManager.getLastKnownLocation(
            LocationManager.GPS_PROVIDER);
        if (clientLocation == null) {
          clientLocation = locationManager.getLastKnownLocation(
              LocationManager.NETWORK_PROVIDER);
        }
      } catch (SecurityException e) {
        Logger.log(TAG, "--------- getLocationObject SecurityException !!! "
            + e.getMessage());
        clientLocation = null;
      }
      
      if (clientLocation != null) {
        locationData = new LocationData(clientLocation);
        Logger.log(TAG, "--------- getLocationObject ret = " + locationData);

      } else {
        Logger.log(TAG, "--------- getLocationObject No Location found");
      }
    } catch (Exception e) {
      Logger.log(TAG, "--------- getLocationObject Exception !!! "
          + e.getMessage());
    }
    Logger.log(TAG, "--------- Entering getLocationObject Exit :- "
        + mode);
    return locationData;
  }

  /**
   * Fills CellInfoSink with coordinates and accuracy for the cell-tower mode. It takes, in order,
   * a pending GPS reading, a pending network reading, the first entry of the fused result, or up
   * to three polling rounds. After that it clears both flags and unregisters the listeners, so the
   * next call needs a fresh reading.
   */
  public void fetchLocationForCellTower() {
    // NA is what CellInfoSink receives for any value that no source supplies.
    String PARAM_LONGITUDE = "NA";
    String PARAM_LATITUDE = "NA";
    String PARAM_HACC = "NA";

    try {
      if (gpsFixAvailable) {
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        boolean isGProviderEnabled = false;
        if (locationManager != null) {
          isGProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.GPS_PROVIDER);
          Logger.log(TAG,"--------- Location Providers State :- "
              + isGProviderEnabled);
        }
        Logger.log(TAG, " GPS mLastKnownGLatitudeDegrees =" + gpsLatitude
            + " mLastKnownGLongitudeDegrees = " + gpsLongitude);
        formatCoordinates(gpsLatitude, gpsLongitude, true);
        // A reading delivered earlier is reported as NA if the GPS provider has since been
        // switched off.
        PARAM_LATITUDE = isGProviderEnabled && null != gpsLatitudeText ? gpsLatitudeText : "NA";
        PARAM_LONGITUDE =isGProviderEnabled && null != gpsLongitudeText ? gpsLongitudeText : "NA";        
      } else if (networkFixAvailable) {
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        boolean isNwrkProviderEnabled = false;
        if (locationManager != null) {
          isNwrkProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          Logger.log(TAG,"--------- Location Providers State :- "
              + isNwrkProviderEnabled);
        }
        Logger.log(TAG, " Network mLastKnownNLatitudeDegrees ="
            + networkLatitude + " mLastKnownNLongitudeDegrees = "
            + networkLongitude);
        formatCoordinates(networkLatitude, networkLongitude, false);
        PARAM_LATITUDE = isNwrkProviderEnabled && null != networkLatitudeText ? networkLatitudeText : "NA";
        PARAM_LONGITUDE =isNwrkProviderEnabled && null != networkLongitudeText 
              ? networkLongitudeText : "NA";
      } else {
        Logger.log(TAG,"No Location callback. Query using Fused Location API");
        // getInterface can return null here. That is treated like an empty fused result, so the
        // polling below runs.
        GeolocationInterface geolocationImpl = (GeolocationInterface) ServiceRegistry
            .getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
        // Only the text keys locLong, locLat and accuracy are read. getJSONObject(0) on an empty
        // array throws JSONException, which is caught at the end of the method and skips the
        // CellInfoSink writes, the flag clearing and the listener removal.
        JSONArray clientLocArr = geolocationImpl != null ? geolocationImpl.getFusedLocation() : null;
        if (clientLocArr != null) {
          JSONObject jsonServiceResObj = clientLocArr.getJSONObject(0);
          if (jsonServiceResObj != null) {
            PARAM_LONGITUDE = jsonServiceResObj.getString("locLong");
            PARAM_LATITUDE = jsonServiceResObj.getString("locLat");
            PARAM_HACC = jsonServiceResObj.getString("accuracy");
          }
        }else if(clientLocArr==null) {
          Logger.log(TAG,"No callback from both the providers GPS or Network also fetching last known location as fused location info null");
          if (null == locationManager) {
            locationManager = (LocationManager) ActivityHolder.getInstance()
                .getContext().getSystemService(Context.LOCATION_SERVICE);
          }
          if (null != locationManager) {
            boolean isGProviderEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNwrkProviderEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Logger.log(TAG, "--------- isGProviderEnabled:- " + isGProviderEnabled);
            Logger.log(TAG, "--------- isNwrkProviderEnabled:- " + isNwrkProviderEnabled);
            boolean isLocFound = false;
            int delayCount=0;
            // Polls up to three rounds. Each round registers the GPS listener, sleeps 300 ms and
            // reads the GPS last-known location; only when that gives nothing does it try the
            // network provider the same way. With both providers enabled and nothing cached, the
            // caller is blocked for about 1.8 s (3 rounds × 2 × 300 ms).
            while(false==isLocFound && 3!=delayCount){
              Location clientLocation = null;
              if (isGProviderEnabled) {
                try {
                  // Registering with zero time and distance asks the provider for updates; any
                  // reading that arrives meanwhile also runs gpsListener's mode action on the
                  // looper.
                  locationManager.requestLocationUpdates(
                      LocationManager.GPS_PROVIDER, 0, 0, gpsListener,
                      ActivityHolder.getInstance().getLooper());
                } catch (IllegalArgumentException e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                } catch (SecurityException e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }
                try {
                  Thread.sleep(300);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                try {
                  // The permission test only logs. Without permission getLastKnownLocation throws
                  // SecurityException, which is caught below, and the round counts as empty.
                  if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                      .getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                      && ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                      .getContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    Logger.log(TAG, "----- getLocationUpdateForCTL() >> Location Permission disabled. ----");
                  }
                  clientLocation = locationManager
                      .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }
                // A polled GPS location also overwrites gpsLatitude, gpsLongitude and the
                // GlobalSettingsAgent cache, so later getters see it, but gpsFixAvailable stays
                // false.
                if (clientLocation != null) {
                  gpsLatitude = clientLocation.getLatitude();
                  gpsLongitude = clientLocation.getLongitude();
                  GlobalSettingsAgent.getInstance().setCachedLatitude(gpsLatitude);
                  GlobalSettingsAgent.getInstance().setCachedLongitude(gpsLongitude);
                  GlobalSettingsAgent.getInstance().setCachedTime(clientLocation.getTime());
                  Logger.log(TAG, " GPS mLastKnownGLatitudeDegrees ="
                      + gpsLatitude + " mLastKnownGLongitudeDegrees = "
                      + gpsLongitude);
                  formatCoordinates(gpsLatitude, gpsLongitude, true);
                  if(null != gpsLatitudeText) {
                    PARAM_LATITUDE = gpsLatitudeText;
                  }
                  if(null !=gpsLongitudeText) {
                    PARAM_LONGITUDE = gpsLongitudeText;
                  }
                  boolean hasAccuracy = clientLocation.hasAccuracy();
                  Logger.log(TAG, "--------- GPS_PROVIDER hasAccuracy :- " + hasAccuracy);
                  if(hasAccuracy) {
                    // Without an accuracy value PARAM_HACC stays NA; with one it becomes the float
                    // text, for example 15.0. It is used below only when neither flag is set at
                    // the end.
                    PARAM_HACC = Float.toString(clientLocation.getAccuracy());
                    GlobalSettingsAgent.getInstance().setCachedAccuracy((int) clientLocation.getAccuracy());
                    Logger.log(TAG, "GPS Provider getAccuracy : " + PARAM_HACC);

                  }
                  isLocFound = true;
                } else {
                  Logger.log(TAG,"---GPS_PROVIDER enabled last known location is Null---");
                }
              }
              // The network provider is tried only in rounds where GPS returned nothing, so an
              // enabled GPS provider with a cached location ends the loop after the first round.
              if (isNwrkProviderEnabled && false==isLocFound) {
                try {
                  locationManager.requestLocationUpdates(
                      LocationManager.NETWORK_PROVIDER, 0, 0, networkListener,
                      ActivityHolder.getInstance().getLooper());
                } catch (Exception e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }

                try {
                  Thread.sleep(300);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                try {
                  clientLocation = locationManager
                      .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (Exception e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }

                if (clientLocation != null) {
                  networkLatitude = clientLocation.getLatitude();
                  networkLongitude = clientLocation.getLongitude();
                  GlobalSettingsAgent.getInstance().setCachedLatitude(networkLatitude);
                  GlobalSettingsAgent.getInstance().setCachedLongitude(networkLongitude);
                  GlobalSettingsAgent.getInstance().setCachedTime(clientLocation.getTime());
                  Logger.log(TAG,"getLocationInfo NETWORK latitude =" + networkLatitude+ " longtitude = " + networkLongitude);

                  formatCoordinates(networkLatitude, networkLongitude, false);
                  if(null != networkLatitudeText) {
                    PARAM_LATITUDE = networkLatitudeText;
                  }
                  if(null != networkLongitudeText) {
                    PARAM_LONGITUDE = networkLongitudeText;
                  }

                  boolean hasAccuracy = clientLocation.hasAccuracy();
                  Logger.log(TAG, "---NETWORK_PROVIDER hasAccuracy :- " + hasAccuracy);
                  if (hasAccuracy) {
                    PARAM_HACC = Float.toString(clientLocation.getAccuracy());
                    GlobalSettingsAgent.getInstance().setCachedAccuracy((int) clientLocation.getAccuracy());
                    Logger.log(TAG, "Network Provider getAccuracy : " + PARAM_HACC);
                  }
                  isLocFound = true;
                }else{
                  Logger.log(TAG,"---NETWORK_PROVIDER enabled client location obj is null---");	
                }
              } else {
                Logger.log(TAG,"--------- Network Provider Not Enabled Or Gps Location Found :- ");
              }
              // Rounds are counted whether or not a provider was tried, so with both providers
              // disabled the loop still runs three empty rounds, without sleeping.
              delayCount ++;
            }
          }
        }
      }
      // Only the cell-tower mode writes to CellInfoSink; other modes still go through the lookup,
      // the flag clearing and the listener removal.
      if (mode == LocationMode.INSTANCE_CELLTOWERANDLOCATION) {
        CellInfoSink.getInstance().setLongitude(PARAM_LONGITUDE);
        CellInfoSink.getInstance().setLatitude(PARAM_LATITUDE);
        // When a listener reading was used, the integer cachedAccuracy is sent as text, for
        // example 12; otherwise the fused or polled PARAM_HACC, or NA when nothing was found. The
        // flags are read again here, so a callback that landed during polling switches this to
        // cachedAccuracy.
        if (false == gpsFixAvailable && false == networkFixAvailable) {
          CellInfoSink.getInstance().setAccuracy(PARAM_HACC);
        } else {
          CellInfoSink.getInstance().setAccuracy(Integer.toString(cachedAccuracy));
        }
      }
      // Clearing both flags consumes the reading. removeLocationListeners also zeroes
      // cachedAccuracy, so the next GPS callback is accepted whatever its accuracy.
      gpsFixAvailable = false;
      networkFixAvailable = false;
      removeLocationListeners();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Builds the user-check JSON with keys mcc, mnc, lac, cellId, long, lat, hacc and tStamp, and
   * saves the chosen position to preferences without a record string. Source order is pending GPS
   * reading, pending network reading, three polling rounds, then the fused interface. Unlike
   * getLocationInfo it leaves both flags as they were, but it ends by removing the listeners.
   */
  public JSONObject buildUserCheckInfo() {
    Logger.log(TAG, "--------- Entering updateUConLocationEvent :- "
        + mode);
    String PARAM_MCC = "NA";
    String PARAM_MNC = "NA";
    String PARAM_LAC = "NA";
    String PARAM_CELLID = "NA";
    String PARAM_LONGITUDE = "NA";
    String PARAM_LATITUDE = "NA";
    // Stays empty when no source provides a time, so tStamp is then an empty string.
    String PARAM_CELLID_AGE ="";
    // Numeric accuracy in meters; 0 when no source supplied one.
    float PARAM_HACC = 0;

    try {
      PARAM_MCC = ActivityHolder.getInstance().getMcc();
      PARAM_MNC = ActivityHolder.getInstance().getMnc();
      PARAM_LAC = ActivityHolder.getInstance().getLac();
      PARAM_CELLID = ActivityHolder.getInstance().getCellId();
      // Values that come back as all-zero or empty placeholders are reported as NA. The accepted
      // placeholder spellings differ per field; for example 0000000 is checked only for the cell
      // id.
      if (PARAM_MCC.equals("000") || PARAM_MCC.equals("")) {
        PARAM_MCC = "NA";
      }
      if (PARAM_MNC.equals("000") || PARAM_MNC.equals("")) {
        PARAM_MNC = "NA";
      }
      if (PARAM_LAC.equals("000") || PARAM_LAC.equals("0000") || PARAM_LAC.equals("") || PARAM_LAC.equals("0")) {
        PARAM_LAC = "NA";
      }
      if (PARAM_CELLID.equals("000") || PARAM_CELLID.equals("0000000") || PARAM_CELLID.equals("") || PARAM_CELLID.equals("0")) {
        PARAM_CELLID = "NA";
      }
      if(gpsFixAvailable) {
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        boolean isGProviderEnabled = false;
        if (locationManager != null) {
          isGProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.GPS_PROVIDER);
          Logger.log(TAG, "--------- Location Providers State :- "
              + isGProviderEnabled);
        }
        Logger.log(TAG, " GPS After mLastKnownGLatitudeDegrees ="
            + gpsLatitude + " mLastKnownGLongitudeDegrees = " + gpsLongitude);
        formatCoordinates(gpsLatitude, gpsLongitude, true);
        PARAM_LATITUDE = (isGProviderEnabled && null != gpsLatitudeText) ? gpsLatitudeText : "NA";
        PARAM_LONGITUDE = (isGProviderEnabled && null != gpsLongitudeText)? gpsLongitudeText : "NA";
        PARAM_CELLID_AGE= ActivityHolder.getInstance().formatTime(gpsFixTime);
        // hacc is the integer cachedAccuracy widened to float, so 12 appears as 12.0 in the JSON.
        PARAM_HACC = cachedAccuracy;
        // A null record string fails isValidValue, so the stored last_lat_lng record is left as it
        // was; decimal coordinates, time and accuracy are updated, and the formatted text only
        // when it is not NA.
        saveLocation(null, ""+gpsLatitude, ""+gpsLongitude, gpsFixTime, PARAM_HACC,PARAM_LATITUDE,PARAM_LONGITUDE);
        Logger.log(TAG, "--------- Gps Location is"
            + " Found :- " + PARAM_CELLID_AGE + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
            + ";" + PARAM_CELLID + ";" + PARAM_MCC + ";" + PARAM_MNC + ";" + PARAM_LAC + ";" + PARAM_HACC,
            new Object[0]);
      } else if(networkFixAvailable) {
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        boolean isNwrkProviderEnabled = false;
        if (locationManager != null) {
          isNwrkProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          Logger.log(TAG, "--------- Location Providers State :- "
              + isNwrkProviderEnabled);
        }
        Logger.log(TAG, " Network mLastKnownNLatitudeDegrees ="
            + networkLatitude + " mLastKnownNLongitudeDegrees = "
            + networkLongitude);
        formatCoordinates(networkLatitude, networkLongitude, false);
        PARAM_LATITUDE = (isNwrkProviderEnabled && null != networkLatitudeText) ? networkLatitudeText : "NA";
        PARAM_LONGITUDE = (isNwrkProviderEnabled && null != networkLongitudeText) ? networkLongitudeText : "NA";
        PARAM_CELLID_AGE= ActivityHolder.getInstance().formatTime(networkFixTime);
        PARAM_HACC = cachedAccuracy;
        saveLocation(null, ""+networkLatitude, ""+networkLongitude, networkFixTime, PARAM_HACC,PARAM_LATITUDE,PARAM_LONGITUDE);
        Logger.log(TAG, "--------- Network Location is"
            + " Found :- " + PARAM_CELLID_AGE + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
            + ";" + PARAM_CELLID + ";" + PARAM_MCC + ";" + PARAM_MNC + ";" + PARAM_LAC + ";" + PARAM_HACC);
      } else {
        Logger.log(TAG, "No callback from both the providers GSP or Network fetching last known location" );
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null) {
          boolean isGProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.GPS_PROVIDER);
          boolean isNwrkProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          Logger.log(TAG, "--------- isGProviderEnabled:- " + isGProviderEnabled);
          Logger.log(TAG, "--------- isNwrkProviderEnabled:- " + isNwrkProviderEnabled);
          float locationAccuracy = 0;
          boolean isLocFound=false;
          int delayCount=0;
          // Same three-round polling as fetchLocationForCellTower, but a polled location is only
          // formatted and saved here; gpsLatitude, networkLatitude and the GlobalSettingsAgent
          // cache are not updated.
          while(false==isLocFound && 3!=delayCount){
            Location clientLocation = null;
            if (isGProviderEnabled) {
              try {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 0, 0, gpsListener,
                    ActivityHolder.getInstance().getLooper());
              } catch (IllegalArgumentException e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              } catch (SecurityException e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              }
              try {
                Thread.sleep(300);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
              try {
                if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                    .getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                    .getContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                  Logger.log(TAG, "----- getUCLocationObject() >> Location Permission disabled. ----");
                }
                clientLocation = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
              } catch (Exception e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              }
              if (clientLocation != null) {
                formatCoordinates(clientLocation.getLatitude(), clientLocation.getLongitude(), true);
                Logger.log(TAG, "GPS Provider clientLocation : " + clientLocation.toString());
                Logger.log(TAG, "GPS Provider getAccuracy : "
                    + clientLocation.getAccuracy());
                if(null != gpsLatitudeText) {
                  PARAM_LATITUDE = gpsLatitudeText;
                }
                if(null != gpsLongitudeText) {
                  PARAM_LONGITUDE = gpsLongitudeText;
                }
                PARAM_CELLID_AGE = ActivityHolder.getInstance().formatTime(clientLocation.getTime());
                Logger.log(TAG, "--------- GPS_PROVIDER hasAccuracy :- " + clientLocation.hasAccuracy());
                if(clientLocation.hasAccuracy()) {
                  // Truncated before being widened back to float, so 12.7 m is saved and reported
                  // as 12.0.
                  locationAccuracy = (int) clientLocation.getAccuracy();
                }
                saveLocation(null, "" + clientLocation.getLatitude(), "" + clientLocation.getLongitude(),
                    clientLocation.getTime(), locationAccuracy, PARAM_LATITUDE, PARAM_LONGITUDE);
                Logger.log(TAG, "--------- Gps Location is"
                    + " Found :- " + PARAM_CELLID_AGE + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
                    + ";" + PARAM_CELLID + ";" + PARAM_MCC + ";" + PARAM_MNC + ";" + PARAM_LAC + ";" + locationAccuracy);
                isLocFound = true;
              }
            }
            if (isNwrkProviderEnabled && false==isLocFound) {
              try {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0, networkListener,
                    ActivityHolder.getInstance().getLooper());
              } catch (Exception e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              }

              try {
                Thread.sleep(300);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
              try {
                clientLocation = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
              } catch (Exception e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              }
              if (clientLocation != null) {
                formatCoordinates(clientLocation.getLatitude(), clientLocation.getLongitude(), false);
                Logger.log(TAG, "Network Provider clientLocation : " + clientLocation.toString());
                Logger.log(TAG, "Network Provider getAccuracy : "
                    + clientLocation.getAccuracy() );
                if(null != networkLatitudeText) {
                  PARAM_LATITUDE = networkLatitudeText;
                }
                if(null != networkLongitudeText) {
                  PARAM_LONGITUDE = networkLongitudeText;
                }
                PARAM_CELLID_AGE = ActivityHolder.getInstance().formatTime(clientLocation.getTime());
                Logger.log(TAG, "--------- NETWORK_PROVIDER hasAccuracy :- " + clientLocation.hasAccuracy());
                if(clientLocation.hasAccuracy()) {
                  locationAccuracy = (int) clientLocation.getAccuracy();
                }
                saveLocation(null, "" + clientLocation.getLatitude(), "" + clientLocation.getLongitude(),
                    clientLocation.getTime(), locationAccuracy, PARAM_LATITUDE, PARAM_LONGITUDE);
                Logger.log(TAG, "--------- Network Location is"
                    + " Found :- " + PARAM_CELLID_AGE + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
                    + ";" + PARAM_CELLID + ";" + PARAM_MCC + ";" + PARAM_MNC + ";" + PARAM_LAC + ";" + locationAccuracy);
                isLocFound = true;
              }
            } else {
              Logger.log(TAG,"--------- Network Provider Not Enabled Or Gps Location Found :- ");
            }
            delayCount ++;
          }
          // The fused lookup runs only after three empty polling rounds. It reads the numeric keys
          // locLatdd and locLongdd, formats them into the network text fields, and uses the fused
          // timestamp for tStamp.
          if (!isLocFound) {
            long currentTimeMillis = System.currentTimeMillis();
            Logger.log(TAG, "No Location callback. Query using Fused Location API");
            GeolocationInterface geolocationImpl = (GeolocationInterface) ServiceRegistry
                .getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
            if (geolocationImpl != null) {
              JSONArray clientLocArr = geolocationImpl.getFusedLocation();
              JSONObject jsonServiceResObj;
              if (clientLocArr != null && (jsonServiceResObj = clientLocArr.getJSONObject(0)) != null) {
                Logger.log(TAG, "Location found from fused location jsonObject=> " + jsonServiceResObj);
                double fusedLongitude = jsonServiceResObj.getDouble("locLongdd");
                double fusedLatitude = jsonServiceResObj.getDouble("locLatdd");
                currentTimeMillis = jsonServiceResObj.getLong("timestamp");
                formatCoordinates(fusedLatitude, fusedLongitude, false);
                PARAM_HACC = Float.parseFloat(jsonServiceResObj.getString("accuracy"));
              } else {
                PARAM_HACC = 0;
              }
              // Runs whether or not a fused entry existed: without one, the texts left by an
              // earlier formatCoordinates call are reported, with hacc 0 and the current time as
              // tStamp.
              if(null != networkLatitudeText) {
                PARAM_LATITUDE = networkLatitudeText;
              }
              if(null != networkLongitudeText) {
                PARAM_LONGITUDE = networkLongitudeText;
              }
              PARAM_CELLID_AGE = ActivityHolder.getInstance().formatTime(currentTimeMillis);
            }
          } else {
            Logger.log(TAG, "--------- Could Not Able to get the Location Info :- " + PARAM_CELLID_AGE
                + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE + ";" + PARAM_CELLID + ";" + PARAM_MCC
                + ";" + PARAM_MNC + ";" + PARAM_LAC + ";" + locationAccuracy);
            // With a polled location hacc is that location's truncated accuracy, or 0 if it had
            // none.
            PARAM_HACC = locationAccuracy;
          }
        }
      }
    } catch (Exception e) {
      Logger.log(TAG, "--------- Exception !!! " + e.getMessage());
    }
    // Also runs after an exception above, so user-check leaves the providers unregistered and
    // cachedAccuracy at 0.
    removeLocationListeners();
    JSONObject locationInfo = new JSONObject();
    try {
      locationInfo.put("mcc", PARAM_MCC);
      locationInfo.put("mnc", PARAM_MNC);
      locationInfo.put("lac", PARAM_LAC);
      locationInfo.put("cellId", PARAM_CELLID);
      locationInfo.put("long", PARAM_LONGITUDE);
      locationInfo.put("lat", PARAM_LATITUDE);
      // hacc is put as a number, unlike fetchLocationForCellTower, which passes accuracy on as
      // text.
      locationInfo.put("hacc", PARAM_HACC);
      locationInfo.put("tStamp", PARAM_CELLID_AGE);
    } catch (JSONException e) {
      Logger.log(TAG, "--------- Exception !!! " + e.getMessage());
    }
    Logger.log(TAG, "--------- sendUserCheckInfo " + locationInfo.toString());

    return locationInfo;
  }

  /**
   * Decides whether the device has moved far enough from the published position to fire the
   * travelled-distance trigger. A call with no published position only seeds it from the pending
   * reading. Later calls compare but never move the published position themselves, so the distance
   * keeps growing from the same origin until another method moves it.
   */
  public final void checkSlcDistance() {
    try {
      Logger.log(TAG,"Entering isDistanceValidToProceedSLCRequest before mLastCdePublishedLatitudeDegrees : " +
          cdePublishedLatitude +
          "mLastCdePublishedLongitudeDegrees: " + cdePublishedLongitude);

      // (0, 0) stands for unset, so a reading exactly at that point counts as no reference. If
      // neither flag is set, the reference stays (0, 0) and the next call seeds again.
      if(cdePublishedLatitude == 0 && cdePublishedLongitude == 0)  {

        if(gpsFixAvailable) {
          cdePublishedLatitude = gpsLatitude;
          cdePublishedLongitude = gpsLongitude;
        } else if(networkFixAvailable) {
          cdePublishedLatitude = networkLatitude;
          cdePublishedLongitude = networkLongitude;
        }
        Logger.log(TAG, "Entering isDistanceValidToProceedSLCRequest after ignored first SLC, mLastCdePublishedLatitudeDegrees : " +
            cdePublishedLatitude + "mLastCdePublishedLongitudeDegrees: " + cdePublishedLongitude);

      } else {

        Logger.log(TAG, "Entering isDistanceValidToProceedSLCRequest after mLastCdePublishedLatitudeDegrees : " +
            cdePublishedLatitude + "mLastCdePublishedLongitudeDegrees: " + cdePublishedLongitude);

        // Stays 0 when neither flag is set, so the trigger then fires only if travelledDistanceVal
        // is 0 or less.
        int distance = 0;
        if (gpsFixAvailable) {
          distance = computeDistanceMeters(cdePublishedLatitude,
              cdePublishedLongitude, gpsLatitude, gpsLongitude);

        } else if (networkFixAvailable) {
          distance = computeDistanceMeters(cdePublishedLatitude,
              cdePublishedLongitude, networkLatitude, networkLongitude);
        } else {
          Logger.log(TAG, "Location not found");

        }
        Logger.log(TAG, "Diff location :" + distance +
            ", Travel distance from config :" + LocationReporter.travelledDistanceVal);

        // Inclusive comparison: with travelledDistanceVal 500, exactly 500 m triggers and 499 m
        // does not.
        if (distance >= LocationReporter.travelledDistanceVal) {
          Logger.log(TAG, "Travelled distance is greater than config, sending TRIGGER");
          LocationReporter.SingletonHolder.getInstance().processTriggerToCde(KN_LOCATION_TRIGGER_IDS.
              KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE);
        } else {
          Logger.log(TAG, "Travelled distance is less than config value");
        }
      }
    } catch(Exception e) {
      Logger.log(TAG, "isDistanceValidToProceedSLCRequest Exception :" + e.getMessage());
    }
  }

  /**
   * Unregisters both listeners and zeroes cachedAccuracy. The flags, coordinates and fused updates
   * are left alone; cancelLocationUpdates also stops the fused updates.
   */
  public void removeLocationListeners() {
    Logger.log(TAG, "removeLocationUpdates Start");
    if (gpsListener != null && locationManager != null) {
      locationManager.removeUpdates(gpsListener);
      Logger.log(TAG, "removeLocationUpdates mLocationListener");
    }
    if (networkListener != null && locationManager != null) {
      locationManager.removeUpdates(networkListener);
    	Logger.log(TAG, "removeLocationUpdates mNetLocationListener");
    }
    // Zeroed even when locationManager is null and nothing was unregistered.
    cachedAccuracy = 0;
  	Logger.log(TAG, "removeLocationUpdates End");
  }

  /**
   * Starts a fresh session: clears the published position, both coordinate pairs, their texts,
   * both flags and cachedAccuracy, then registers each enabled provider at zero interval and
   * distance. After a 300 ms sleep on the caller's thread it only checks whether any last-known
   * location exists, and in geolocation mode asks for fused updates when none does. Timestamps and
   * the altitude, bearing and speed fields are not reset.
   */
  public void requestInitialLocationUpdates() {
    Logger.log(TAG, "Entering requestInitialLocationUpdate:" + mode);

    cdePublishedLatitude = 0;
    cdePublishedLongitude = 0;
    gpsLatitude = 0;
    gpsLongitude = 0;
    networkLatitude = 0;
    networkLongitude = 0;
    gpsLatitudeText = null;
    gpsLongitudeText = null;
    networkLatitudeText = null;
    networkLongitudeText = null;
    gpsFixAvailable = false;
    networkFixAvailable = false;
    cachedAccuracy = 0;

    // The reset above comes before the context check, so even an early return here leaves the
    // session cleared.
    Context context = ActivityHolder.getInstance().getContext();
    if(context == null) return;

    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if(locationManager == null) return;

    boolean isGProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean isNwrkProviderEnabled = locationManager
          .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    if(isGProviderEnabled) {
      Logger.log(TAG, "--------- Gps Location Provider is Enabled :- ");
      try {
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0,
                0, gpsListener,
                ActivityHolder.getInstance().getLooper());
      } catch (IllegalArgumentException e) {
        Logger.log(TAG, "Exception : " + e.getMessage());
      } catch (SecurityException e) {
        Logger.log(TAG, "Exception : " + e.getMessage());
      }
    } else {
      Logger.log(TAG,
              "--------- Gps Location Provider not Enabled :- ");
    }
    if (isNwrkProviderEnabled) {
      Logger.log(TAG,
              "--------- Network Location Provider is Enabled :- ");
      try {
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0, 0,
                networkListener,
                ActivityHolder.getInstance().getLooper());
      } catch (IllegalArgumentException e) {
        Logger.log(TAG, "Exception : " + e.getMessage());
      } catch (SecurityException e) {
        Logger.log(TAG, "Exception : " + e.getMessage());
      }
    } else {
      Logger.log(TAG,
              "--------- Network Location Provider not Enabled :- ");
    }
    try {
      Thread.sleep(300);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    try {
      if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
              .getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
              && ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
              .getContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
        Logger.log(TAG, "----- requestInitialLocationUpdate() >> Location Permission disabled. ----");
      }
      // These results are only tested for null; nothing from them is stored.
      Location netLoc = locationManager
              .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

      Location gpsLoc = locationManager
              .getLastKnownLocation(LocationManager.GPS_PROVIDER);

      if(netLoc == null && gpsLoc == null) {
        Logger.log(TAG, "No LastKnown location found from GPS/Network providers. Invoke Fused Location");
        if (mode == LocationMode.INSTANCE_GEOLOCATION) {
          GeolocationInterface geolocationImpl = (GeolocationInterface) ServiceRegistry
                  .getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
          geolocationImpl.requestFusedLocation();
        }
      } else {
        Logger.log(TAG, "Found");
      }
    } catch (Exception e) {
      Logger.log(TAG, "Exception : " + e.getMessage());
    }

  }

  /**
   * Stops everything this instance started: both provider registrations and the fused updates, and
   * it zeroes cachedAccuracy. The flags are left as they are, and errors are printed and
   * swallowed, so callers get no signal of failure.
   */
  public void cancelLocationUpdates() {
    try {
      Logger.log(TAG, "--- unRegisterLocationListner called ---");

      if (gpsListener != null && locationManager != null) {
        locationManager.removeUpdates(gpsListener);
        Logger.log(TAG, "--- mLocationListener removeUpdates Done ---");
      }
      if (networkListener != null && locationManager != null) {
        locationManager.removeUpdates(networkListener);
        Logger.log(TAG, "--- mNetLocationListener removeUpdates called ---");
      }
      cachedAccuracy = 0;
      GeolocationInterface geolocationImpl = (GeolocationInterface) ServiceRegistry
              .getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
      if (geolocationImpl != null) {
        geolocationImpl.stopFusedLocation();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Average speed in meters per second between two millisecond timestamps. The time difference is
   * cut to whole seconds by integer division, and the int distance divided by that long is
   * whole-number division again. Example: 500 m over 10 500 ms gives 500 / 10 = 50.0; 7 m over 2
   * 000 ms gives 3.0.
   */
  public final float computeVelocity(long lastFixTimeStamp, long currentTimeStamp, int distanceFromLastFix) {
    float velocity=0;
    try {
      Logger.log(TAG,"---Entering getVelocityOnDeltaDistance()---lastFixTimeStamp "
          +lastFixTimeStamp+ "currentTimeStamp "+currentTimeStamp+"distancefromLastFix"+distanceFromLastFix);
      // Equal timestamps, zero distance or a last time later than the current one give 0. A
      // difference under 1 000 ms makes the divisor 0; the ArithmeticException that follows is
      // caught and 0 is returned.
      if((lastFixTimeStamp!=currentTimeStamp)&& distanceFromLastFix!=0){
        float velocityMeterPerSeconds;
        long timeDiff=currentTimeStamp-lastFixTimeStamp;
        Logger.log(TAG,"---getVelocityOnDeltaDistance() timdiff---"+timeDiff);
        if(timeDiff>0){
          velocityMeterPerSeconds=(distanceFromLastFix/(timeDiff/1000));
          velocity=velocityMeterPerSeconds;
        }
      }
      Logger.log(TAG,"---Exiting in getVelocityOnDeltaDistance()---"+velocity);
    } catch (Exception e){
      Logger.log(TAG,"---Exception in getVelocityOnDeltaDistance()---"+e.getMessage());
    }
    return velocity;
  }
  
  /**
   * getVerticalAccuracyMeters exists from API 26; older devices get 0, which the record shows as
   * 0.0.
   */
  public final float getVerticalAccuracy(Location location) {
    if (Build.VERSION.SDK_INT >= 26) {
      return location.getVerticalAccuracyMeters();
    }
    return 0;
  }
  
  /**
   * Distance in meters rounded to the nearest integer, from Location.distanceTo on two temporary
   * Location objects. Example: a latitude change of 0.001 degrees comes out at about 111 m. Any
   * exception yields 0, which callers treat as no movement.
   */
  public final int computeDistanceMeters(double oldLat, double oldLong,
      double newLat, double newLong) {
    Logger.log(TAG, "findLocationDiff:- oldLat = "
        + oldLat + " oldLong = " + oldLong + " newLat = "
        + newLat + " newLong = " + newLong);
    int distanceInt = 0;
    try {

      Location point1 = new Location("point 1");
      point1.setLatitude(oldLat);
      point1.setLongitude(oldLong);

      Location point2 = new Location("point 2");
      point2.setLatitude(newLat);
      point2.setLongitude(newLong);

      float distanceFloat = point1.distanceTo(point2);
      Logger.log(TAG, "distanceFloat = " + distanceFloat);
      // Math.round on a float: 123.5 becomes 124 and 123.4 becomes 123.
      distanceInt = Math.round(distanceFloat);
      Logger.log(TAG, "distanceInt = " + distanceInt);

    } catch (Exception e) {
      Logger.log(TAG, "findLocationDiff = " + e.getMessage());
    }

    return distanceInt;
  }

  /**
   * Registers each enabled provider with zero interval and distance on the ActivityHolder looper.
   * Returns true when at least one provider reports enabled, even if its registration threw and
   * was only logged, and false when there is no context, no manager or no enabled provider.
   */
  public boolean startLocationUpdates(long timeInterval) {
    if (ActivityHolder.getInstance().getContext() != null) {
      locationManager = (LocationManager) ActivityHolder
          .getInstance().getContext()
          .getSystemService(Context.LOCATION_SERVICE);

      if(locationManager != null) {

        final boolean isGProviderEnabled = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER);
        final boolean isNwrkProviderEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isGProviderEnabled) {
          Logger.log(TAG, "--------- Gps Location Provider is Enabled :- ");
          try {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0,
                0, gpsListener,
                ActivityHolder.getInstance().getLooper());
          } catch (IllegalArgumentException e) {
            Logger.log(TAG, "IllegalArgumentException = " + e.toString());
          } catch (NullPointerException e) {
            Logger.log(TAG, "NullPointerException = " + e.toString());
          } catch (SecurityException e) {
            Logger.log(TAG, "NullPointerException = " + e.toString());
          }
        } else {
          Logger.log(TAG,
              "--------- Gps Location Provider not Enabled :- ");
        }
        if (isNwrkProviderEnabled) {
          Logger.log(TAG,
              "--------- Network Location Provider has Enabled :- ");
          try {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0, 0,
                networkListener,
                ActivityHolder.getInstance().getLooper());
          } catch (IllegalArgumentException e) {
            Logger.log(TAG, "IllegalArgumentException = " + e.toString());
          } catch (NullPointerException e) {
            Logger.log(TAG, "NullPointerException = " + e.toString());
          }catch (SecurityException e) {
            Logger.log(TAG, "NullPointerException = " + e.toString());
          }
        } else {
          Logger.log(TAG,
              "--------- Network Location Provider not Enabled :- ");
        }
        if (isGProviderEnabled || isNwrkProviderEnabled) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Thin wrapper over saveLatLngToPreferences; callers pass a null record string when only the
   * coordinates, time and accuracy should be updated.
   */
  public final void saveLocation(String latlng, String lat, String lng,
      long time, float hAcc, String formatedLat, String formatedLong) {
    saveLatLngToPreferences(latlng, lat, lng, time, hAcc, formatedLat, formatedLong);
  }

  /**
   * This method appends few locations related fields to given string buffer
   */
  public final void appendLocationMetaData(StringBuffer latLngTimeBfr) {
    try {
      double latitude = 0;
      double longitude = 0;
      long lastFixGPSTimeStamp = 0;
      // Reads the last reported record from UIController; the value array of its first argumenData
      // entry is read as latitude, longitude and timestamp at indexes 0, 1 and 2. An NA or
      // unparsable element keeps its default of 0.
      JSONObject response = UIController.getInstance()
          .getLastReportedLocInfo();
      JSONArray argumenData;
      if(null != response) {
        argumenData = response.getJSONArray("argumenData");
        if (null != argumenData) {
          JSONArray value = argumenData.getJSONObject(0).getJSONArray("value");
          // A value array shorter than three elements throws JSONException on the missing index;
          // the outer catch logs it and nothing is appended to the buffer.
          if (null != value && value.length() > 0) {
            if(!value.getString(0).equals("NA")){
              try {
                // Latitude from CDE
                latitude = Double.parseDouble(value.getString(0));
              } catch (NumberFormatException e) {
                Logger.log(TAG, "---getLocationMetaData()"+e.getMessage());
              }
            }if(!value.getString(1).equals("NA")){
              try {
                // Longitude from CDE
                longitude = Double.parseDouble(value.getString(1));
              } catch (NumberFormatException e) {
                Logger.log(TAG, "---getLocationMetaData()"+e.getMessage());
              }
            }if(!value.getString(2).equals("NA")){
              try {
                lastFixGPSTimeStamp = Long.parseLong(value.getString(2));
              } catch (NumberFormatException e) {
                Logger.log(TAG, "---getLocationMetaData()"+e.getMessage());
              }
            }
          }
        }
      }
      Logger.log(TAG, "---getLocationMetaData()---"
          + "Revd from CDE :- latitude :"
          + latitude + "longtitude :" + longitude + "lastFixGPSTimeStamp :"
          + lastFixGPSTimeStamp);
      // Measures from the last reported position to the current published one. With no earlier
      // report both defaults are 0, so the distance is taken from (0, 0).
      int differenceInLoc = computeDistanceMeters(latitude,longitude,cdePublishedLatitude,cdePublishedLongitude);
      distanceText =""+differenceInLoc;
      lastFixTimeText=""+lastFixGPSTimeStamp;
      // Example: last reported at 1 000 000 ms, lastFixTime 1 060 000 ms and 300 m apart gives 300
      // / 60 = 5.0. lastFixTime has to be set by the caller before this runs.
      velocityText = ""+computeVelocity(lastFixGPSTimeStamp, lastFixTime, differenceInLoc);
      // Appends eighteen fields, each led by a semicolon: altitude, accuracy, raw lastFixTime,
      // device status, vertical accuracy, distance, last reported time, bearing, speed, radio
      // type, radio state, velocity, signal strength, data state, roaming, operator, cell info and
      // call state. Changing the order shifts every later field position in the saved and returned
      // record.
      latLngTimeBfr.append(";"+altitudeText+";"+accuracyText +
          ";"+ lastFixTime +";"+ ActivityHolder.getInstance().getDeviceStatus()
          +";"+verticalAccuracyText+
          ";"+distanceText+";"+lastFixTimeText+";"+bearingText+";"+speedText+
          ";"+radioType+";"+ radioState + ";"+ velocityText + ";"+
          signalStrength+ ";"+ dataState +";"+ roamingState+";"+ networkOperator +";"+ cellInfo+
          ";"+callState );
    } catch (Exception e) {
      Logger.log(TAG, "---getLocationMetaData()---"+e.getMessage());
    }
  }
  
  /**
   * Produces the UI position. With a pending reading it formats the published position rather than
   * the raw one; without one it asks the fused interface first and polls only when that returns
   * null, and a polled location becomes the published position directly. It clears both flags but
   * leaves listeners registered, then saves the result to the local store when both store checks
   * pass.
   */
  public void getUiLocationInfo(boolean removeUpdates) {

    Logger.log(TAG, "--------- Entering getUILocationInfo");
    String PARAM_LONGITUDE = "NA";
    String PARAM_LATITUDE = "NA";
    float uiAccuracy = 0;
    StringBuffer latLngTimeBfr = new StringBuffer();
    try {
      if(gpsFixAvailable) {
        // Formats cdePublishedLatitude and cdePublishedLongitude, which move only under the
        // displacement rules in other methods, so a small movement leaves the shown text
        // unchanged.
        formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, true);
        Logger.log(TAG, " GPS After mLastUIPublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastUIPublishedLongitudeDegrees = " + cdePublishedLongitude);
        PARAM_LATITUDE = (null != gpsLatitudeText) ? gpsLatitudeText : PARAM_LATITUDE;
        PARAM_LONGITUDE = (null!= gpsLongitudeText) ? gpsLongitudeText : PARAM_LONGITUDE;
        Logger.log(TAG, "--------- Gps Location is"
            + " Found :- " + latLngTimeBfr.append(ActivityHolder.getInstance()
            .formatTime(gpsFixTime)
            + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE)
            .toString());
      } else if(networkFixAvailable) {
        formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, false);
        Logger.log(TAG, " Network After mLastUIPublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastUIPublishedLongitudeDegrees = " + cdePublishedLongitude);
        PARAM_LATITUDE = (null != networkLatitudeText) ? networkLatitudeText : PARAM_LATITUDE;
        PARAM_LONGITUDE = (null != networkLongitudeText) ? networkLongitudeText : PARAM_LONGITUDE;
        Logger.log(TAG, "--------- Network Location is"
            + " Found :- " + latLngTimeBfr.append(ActivityHolder.getInstance()
            .formatTime(networkFixTime)
            + ";" + PARAM_LATITUDE
            + ";" + PARAM_LONGITUDE).toString());
      } else {
        Logger.log(TAG, "No Location callback. Query using Fused Location API");
        GeolocationInterface geolocationImpl = (GeolocationInterface) ServiceRegistry
            .getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
        // The first entry supplies text coordinates and an accuracy string parsed to float; a
        // non-numeric accuracy throws, and the outer catch then skips the flag clearing.
        JSONArray clientLocArr = geolocationImpl.getFusedLocation();
        if (clientLocArr != null) {
          JSONObject jsonServiceResObj = clientLocArr.getJSONObject(0);
          if (jsonServiceResObj != null) {
            PARAM_LONGITUDE = jsonServiceResObj.getString("locLong");
            PARAM_LATITUDE = jsonServiceResObj.getString("locLat");
            uiAccuracy=Float.parseFloat(jsonServiceResObj.getString("accuracy"));
          }
        }else if(clientLocArr==null) {
          Logger.log(TAG,"No callback from both the providers GSP or Network fetching last known location as fused location info null");
          if (null == locationManager) {
            locationManager = (LocationManager) ActivityHolder.getInstance()
                .getContext().getSystemService(Context.LOCATION_SERVICE);
          }
          if (null != locationManager) {
            boolean isGProviderEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNwrkProviderEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Logger.log(TAG, "--------- isGProviderEnabled:- " + isGProviderEnabled);
            Logger.log(TAG, "--------- isNwrkProviderEnabled:- " + isNwrkProviderEnabled);
            boolean _isLocFound = false;
            int delayCount=0;
            while(false==_isLocFound && 3!=delayCount){
              Location clientLocation = null;
              if (isGProviderEnabled) {
                try {
                  locationManager.requestLocationUpdates(
                      LocationManager.GPS_PROVIDER, 0, 0, gpsListener,
                      ActivityHolder.getInstance().getLooper());
                } catch (IllegalArgumentException e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                } catch (SecurityException e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }
                try {
                  Thread.sleep(300);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                try {
                  if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                      .getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                      && ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                      .getContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    Logger.log(TAG, "----- getUILocationINFO() >> Location Permission disabled. ----");
                  }
                  clientLocation = locationManager
                      .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }
                if (clientLocation != null) {
                  double clientLat = clientLocation.getLatitude();
                  double clientLong = clientLocation.getLongitude();

                  gpsLatitude = clientLat;
                  gpsLongitude = clientLong;
                  GlobalSettingsAgent.getInstance().setCachedLatitude(gpsLatitude);
                  GlobalSettingsAgent.getInstance().setCachedLongitude(gpsLongitude);
                  GlobalSettingsAgent.getInstance().setCachedTime(clientLocation.getTime());
                  Logger.log(TAG, "getLocationInfo GPS latitude =" + gpsLatitude
                      + " longtitude = " + gpsLongitude);
                  // No displacement threshold applies in this path: the polled location replaces
                  // the published position outright.
                  cdePublishedLatitude = gpsLatitude;
                  cdePublishedLongitude = gpsLongitude;
                  Logger.log(TAG, "GPS Provider getAccuracy : "
                      + clientLocation.getAccuracy());
                  formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, true);

                  PARAM_LATITUDE = (null != gpsLatitudeText) ? gpsLatitudeText : PARAM_LATITUDE;
                  PARAM_LONGITUDE = (null != gpsLongitudeText) ? gpsLongitudeText : PARAM_LONGITUDE;

                  boolean hasAccuracy = clientLocation.hasAccuracy();
                  Logger.log(TAG, "--------- GPS_PROVIDER hasAccuracy :- " + hasAccuracy);
                  if(hasAccuracy) {
                    uiAccuracy = (float)clientLocation.getAccuracy();
                    GlobalSettingsAgent.getInstance().setCachedAccuracy((int) uiAccuracy);
                  }
                  _isLocFound = true;
                } else {
                  Logger.log(TAG,"---GPS_PROVIDER enabled last known location is Null---");
                }
              }
              if (isNwrkProviderEnabled && !_isLocFound) {
                // The buffer only feeds log lines in this method, so clearing it affects logging
                // alone.
                if (latLngTimeBfr.toString().length() > 0) {
                  latLngTimeBfr.delete(0, latLngTimeBfr.length());
                }
                try {
                  locationManager.requestLocationUpdates(
                      LocationManager.NETWORK_PROVIDER, 0, 0, networkListener,
                      ActivityHolder.getInstance().getLooper());
                } catch (Exception e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }

                try {
                  Thread.sleep(300);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                try {
                  clientLocation = locationManager
                      .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (Exception e) {
                  Logger.log(TAG, "Exception : " + e.getMessage());
                }
                if (clientLocation != null) {
                  double clientLat = clientLocation.getLatitude();
                  double clientLong = clientLocation.getLongitude();
                  networkLatitude = clientLat;
                  networkLongitude = clientLong;
                  GlobalSettingsAgent.getInstance().setCachedLatitude(networkLatitude);
                  GlobalSettingsAgent.getInstance().setCachedLongitude(networkLongitude);
                  GlobalSettingsAgent.getInstance().setCachedTime(clientLocation.getTime());
                  Logger.log(TAG, "getLocationInfo NETWORK latitude ="
                      + networkLatitude + " longtitude = " + networkLongitude);
                  cdePublishedLatitude = networkLatitude;
                  cdePublishedLongitude = networkLongitude;
                  Logger.log(TAG, "Network Provider getAccuracy : "
                      + clientLocation.getAccuracy());
                  formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, false);

                  PARAM_LATITUDE = (null != networkLatitudeText) ? networkLatitudeText : PARAM_LATITUDE;
                  PARAM_LONGITUDE = (null != networkLongitudeText) ? networkLongitudeText : PARAM_LONGITUDE;

                  boolean hasAccuracy = clientLocation.hasAccuracy();
                  if(hasAccuracy) {
                    uiAccuracy = (float)clientLocation.getAccuracy();
                    GlobalSettingsAgent.getInstance().setCachedAccuracy((int) uiAccuracy);
                    Logger.log(TAG, "---NETWORK_PROVIDER hasAccuracy :- " + hasAccuracy);
                  }
                  _isLocFound = true;
                }else{
                  Logger.log(TAG,"---NETWORK_PROVIDER enabled client location obj is null---");
                }
              } else {
                Logger.log(TAG,"--------- Network Provider Not Enabled Or Gps Location Found :- ");
              }
              delayCount ++;
            }
          }
        }
      }
      // Reached only if nothing above threw; the local-store write below runs either way with
      // whatever values were reached.
      gpsFixAvailable = false;
      networkFixAvailable = false;
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Both the feature flag and the GlobalSettingsAgent setting must be on; otherwise the method's
    // only lasting effects are the updated fields and the GlobalSettingsAgent cache.
    if(FeatureFlags.localStoreEnabled && GlobalSettingsAgent.getInstance()
        .isXcapCouchEnabled()) {
      JSONArray data = new JSONArray();
      JSONObject dataObj = new JSONObject();
      try {

          dataObj.put("Longitude", PARAM_LONGITUDE);
          dataObj.put("Latitude", PARAM_LATITUDE);
          dataObj.put("Accuracy", uiAccuracy);
          // The report time is the moment of saving, not the reading's own timestamp.
          dataObj.put("clientReportTime",System.currentTimeMillis());
          dataObj.put("description","");
          data.put(dataObj);
          UIController.getInstance().getLocalStore().saveLocationData(data);
      }catch (JSONException e) {
        e.printStackTrace();
      }

    }
  }
  
  /**
   * This is used to validate String Values.
   */
  public final boolean isValidValue(String value) {
        
    // Rejects null, empty text and NA in any letter case; 0 and other text pass.
    Logger.log(TAG, "validate value : " +value);
    return ((null != value) &&
        (!value.equalsIgnoreCase("NA") ) &&
        (!value.equalsIgnoreCase("")));
  }
  
  /**
   * Builds the main semicolon-separated record: decimal latitude and longitude, formatted time,
   * formatted latitude and longitude, cell id, mcc, mnc and lac, then the eighteen metadata fields
   * from appendLocationMetaData. A pending GPS or network reading is used first; otherwise up to
   * three polling rounds run, then the fused interface, then the record stored in preferences. The
   * result is saved to preferences and both flags are cleared before it is returned.
   */
  public String getLocationInfo() {
    Logger.log(TAG, "--------- Entering getLocationInfo :- "
        + mode);
    StringBuffer latLngTimeBfr = new StringBuffer();
    try {
      String PARAM_MCC = ActivityHolder.getInstance().getMcc();
      String PARAM_MNC = ActivityHolder.getInstance().getMnc();
      String PARAM_LAC = ActivityHolder.getInstance().getLac();
      String PARAM_CELLID = ActivityHolder.getInstance().getCellId();
      if (PARAM_MCC.equals("000") || PARAM_MCC.equals("")) {
        PARAM_MCC = "NA";
      }
      if (PARAM_MNC.equals("000") || PARAM_MNC.equals("")) {
        PARAM_MNC = "NA";
      }
      if (PARAM_LAC.equals("000") || PARAM_LAC.equals("0000") || PARAM_LAC.equals("") || PARAM_LAC.equals("0")) {
        PARAM_LAC = "NA";
      }
      if (PARAM_CELLID.equals("000") || PARAM_CELLID.equals("0000000") || PARAM_CELLID.equals("") || PARAM_CELLID.equals("0")) {
        PARAM_CELLID = "NA";
      }

      // NA is what the record carries for any value that no source fills in.
      String PARAM_LATITUDE_DD = "NA";
      String PARAM_LONGITUDE_DD = "NA";
      String PARAM_LONGITUDE = "NA";
      String PARAM_LATITUDE = "NA";
      float PARAM_HACC = 0;
      altitudeText = "0.0";
      verticalAccuracyText = "0.0";
      speedText = "0.0";
      bearingText = "0.0";
      accuracyText = "0";
      distanceText = "0";
      verticalAccuracyText = "0.0";
      distanceText = "0.0";
      bearingText = "0.0";
      speedText = "0.0";
      velocityText = "0.0";
      lastFixTimeText =  "0";
      lastFixTime = 0;
      if(gpsFixAvailable) {
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null) {
          Logger.log(TAG, "--------- Location Providers State :- "
              + locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
        Logger.log(TAG, " GPS Before mLastCdePublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastCdePublishedLongitudeDegrees = " + cdePublishedLongitude);
        Logger.log(TAG, " GPS mLastKnownGLatitudeDegrees ="
            + gpsLatitude + " mLastKnownGLongitudeDegrees = " + gpsLongitude);
        // The published position follows the reading only past the remote GPS displacement.
        // Example: threshold 50 m and a reading 30 m away, so the record keeps the old published
        // coordinates. On the first call the published pair is (0, 0), so a reading far from that
        // point replaces it.
        int difffLocation = computeDistanceMeters(cdePublishedLatitude,
            cdePublishedLongitude, gpsLatitude, gpsLongitude);
        Logger.log(TAG, "Location provider difffLocation = "
            + difffLocation);
        if (difffLocation > GlobalSettingsAgent.getInstance().getRemoteGpsDisplacement()) {
          cdePublishedLatitude = gpsLatitude;
          cdePublishedLongitude = gpsLongitude;
        }
        // The decimal fields report the published position, not the raw reading.
        PARAM_LATITUDE_DD = String.valueOf(cdePublishedLatitude);
        PARAM_LONGITUDE_DD = String.valueOf(cdePublishedLongitude);
        formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, true);
        Logger.log(TAG, " GPS After mLastCdePublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastCdePublishedLongitudeDegrees = " + cdePublishedLongitude);
        PARAM_LATITUDE = null != gpsLatitudeText ? gpsLatitudeText : "NA";
        PARAM_LONGITUDE = null != gpsLongitudeText ? gpsLongitudeText : "NA";
        // Only these modes put altitude, vertical accuracy, speed, bearing and the integer
        // accuracy into the metadata; other modes keep the reset defaults.
        if (mode == LocationMode.INSTANCE_LOCATION_REPORTING
                || mode == LocationMode.INSTANCE_SLC || mode == LocationMode.INSTANCE_ODL
                || mode == LocationMode.INSTANCE_APIAGENT || mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
          altitudeText = ""+gpsAltitude;
          verticalAccuracyText = ""+gpsVerticalAccuracy;
          speedText = ""+gpsSpeed;
          bearingText = ""+gpsBearing;
          lastFixTime = gpsFixTime;
          accuracyText = ""+cachedAccuracy;
        }
        PARAM_HACC = cachedAccuracy;
        // Set again outside the mode check, so in every mode the record and the velocity
        // calculation use the reading's own timestamp.
        lastFixTime = gpsFixTime;
        latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD
            + ";" + ActivityHolder.getInstance().formatTime(gpsFixTime) + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
            + ";" + PARAM_CELLID +";" + PARAM_MCC +";" + PARAM_MNC +";" + PARAM_LAC);
        appendLocationMetaData(latLngTimeBfr);
        Logger.log(TAG, "--------- Gps Location is"
            + " Found :- " +latLngTimeBfr.toString());
        // Emergency and SLC modes keep receiving updates; every other mode unregisters here, which
        // also zeroes cachedAccuracy after PARAM_HACC has taken its value.
        if(mode != LocationMode.INSTANCE_EMERGENCY && mode != LocationMode.INSTANCE_SLC) {
          removeLocationListeners();
        }
      } else if(networkFixAvailable) {
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null) {
          Logger.log(TAG, "--------- Location Providers State :- "
              + locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        }
        Logger.log(TAG, " Network Before mLastCdePublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastCdePublishedLongitudeDegrees = " + cdePublishedLongitude);
        Logger.log(TAG, " Network mLastKnownNLatitudeDegrees ="
            + networkLatitude + " mLastKnownNLongitudeDegrees = " + networkLongitude);
        int difffLocation = computeDistanceMeters(cdePublishedLatitude,
            cdePublishedLongitude, networkLatitude, networkLongitude);
        Logger.log(TAG, " Network Provider difffLocation = "
            + difffLocation);
        // Same rule as the GPS branch, with the remote network displacement threshold.
        if (difffLocation > GlobalSettingsAgent.getInstance().getRemoteNetworkDisplacement()) {
          cdePublishedLatitude = networkLatitude;
          cdePublishedLongitude = networkLongitude;
        }
        PARAM_LATITUDE_DD = String.valueOf(cdePublishedLatitude);
        PARAM_LONGITUDE_DD = String.valueOf(cdePublishedLongitude);
        formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, false);
        Logger.log(TAG, " Network After mLastCdePublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastCdePublishedLongitudeDegrees = " + cdePublishedLongitude);
        PARAM_LATITUDE = null != networkLatitudeText ? networkLatitudeText : "NA";
        PARAM_LONGITUDE = null != networkLongitudeText ? networkLongitudeText : "NA";
        if (mode == LocationMode.INSTANCE_LOCATION_REPORTING
                || mode == LocationMode.INSTANCE_SLC || mode == LocationMode.INSTANCE_ODL
                || mode == LocationMode.INSTANCE_APIAGENT || mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
          altitudeText = ""+networkAltitude;
          verticalAccuracyText = ""+networkVerticalAccuracy;
          speedText = ""+networkSpeed;
          bearingText = ""+networkBearing;
          lastFixTime = networkFixTime;
          accuracyText = ""+cachedAccuracy;
        }
        PARAM_HACC = cachedAccuracy;
        lastFixTime = networkFixTime;
        Logger.log(TAG,"timestamp : "+ networkFixTime);
        latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD
            + ";" + ActivityHolder.getInstance().formatTime(networkFixTime) + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
            + ";" + PARAM_CELLID +";" + PARAM_MCC +";" + PARAM_MNC +";" + PARAM_LAC);
        appendLocationMetaData(latLngTimeBfr);
        Logger.log(TAG, "--------- Network Location is"
            + " Found :- " +latLngTimeBfr.toString());
        if(mode != LocationMode.INSTANCE_EMERGENCY && mode != LocationMode.INSTANCE_SLC) {
          removeLocationListeners();
        }

      } else {
        Logger.log(TAG, "No callback from both the providers GSP or Network fetching last known location" );
        if (locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
              .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager != null) {
          boolean isGProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.GPS_PROVIDER);
          boolean isNwrkProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          Logger.log(TAG, "--------- isGProviderEnabled:- " + isGProviderEnabled);
          Logger.log(TAG, "--------- isNwrkProviderEnabled:- " + isNwrkProviderEnabled);
          boolean isLocFound = false;
          int delayCount=0;
          // With skipLocationDelay the counter starts at 2, so only one polling round runs and the
          // 300 ms sleeps further down are skipped.
          if(FeatureFlags.skipLocationDelay) {
            delayCount = 2;
          }
          // The exit test sits at the top: after rounds 0, 1 and 2 the counter reaches 3 and the
          // next pass finishes the record. With both providers disabled the rounds still run, each
          // rebuilding the buffer with the current time.
          while(true){
            if (isLocFound || 3 == delayCount) {
              // Metadata is appended to whatever the last round built. When nothing was found,
              // that text is cleared below and rebuilt, so in that case this call only refreshes
              // the distance, last-time and velocity texts.
              appendLocationMetaData(latLngTimeBfr);
              if(mode != LocationMode.INSTANCE_EMERGENCY && mode != LocationMode.INSTANCE_SLC) {
                removeLocationListeners();
              }
              if (!isLocFound) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.log(TAG, "No Location callback. Query using Fused Location API");
                GeolocationInterface geolocationImpl = (GeolocationInterface) ServiceRegistry
                    .getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
                if (geolocationImpl != null) {
                  // Unlike the other fused paths, the decimal fields here are copied as strings
                  // from locLatdd and locLongdd without reformatting.
                  JSONArray clientLocArr = geolocationImpl.getFusedLocation();
                  if (clientLocArr != null) {
                    JSONObject jsonServiceResObj = clientLocArr.getJSONObject(0);
                    if (jsonServiceResObj != null) {
                      PARAM_LONGITUDE = jsonServiceResObj.getString("locLong");
                      PARAM_LATITUDE = jsonServiceResObj.getString("locLat");
                      PARAM_LATITUDE_DD = jsonServiceResObj.getString("locLatdd");
                      PARAM_LONGITUDE_DD = jsonServiceResObj.getString("locLongdd");
                    }
                  }
                }
                // Metadata is appended again unless the whole entry is taken from the preferences
                boolean appendMetaData = true;
                if (latLngTimeBfr.toString().length() > 0) {
                  latLngTimeBfr.delete(0, latLngTimeBfr.length());
                }
                Logger.log(TAG, "Before apply lastKnownDetails strLatitudeDD : "
                    + PARAM_LATITUDE_DD + ", strLongitudeDD : " + PARAM_LONGITUDE_DD);
                // A usable fused position is written with the current time, not a fused timestamp.
                // Otherwise the saved values are read back: a stored full record is reused as it
                // is, since it was saved after its own metadata was appended; without one, a new
                // record is built from the stored decimals.
                if (!PARAM_LATITUDE_DD.equalsIgnoreCase("NA") && !PARAM_LONGITUDE_DD.equalsIgnoreCase("NA")) {
                  Logger.log(TAG, "Location permission is not mandatory and lat/lng is not NA.");
                  lastFixTime = currentTimeMillis;
                  latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD + ";"
                      + ActivityHolder.getInstance().formatTime(currentTimeMillis) + ";" + PARAM_LATITUDE
                      + ";" + PARAM_LONGITUDE + ";" + PARAM_CELLID + ";" + PARAM_MCC + ";" + PARAM_MNC
                      + ";" + PARAM_LAC);
                } else {
                  SharedPreferences lastKnownLatLngObj = PreferenceHelper.getSharedPreferences(
                      DroidApiManager.getAppContext(),
                      DroidApiManager.getAppContext().getPackageName()
                          + "_preferences_new");
                  PARAM_LATITUDE_DD = lastKnownLatLngObj.getString("last_latitude", "NA");
                  PARAM_LONGITUDE_DD = lastKnownLatLngObj.getString("last_longitude", "NA");
                  lastFixTime = lastKnownLatLngObj.getLong("last_latlng_time", 0);
                  // A stored time of 0 means none was saved, so the current time is used instead.
                  if (lastFixTime == 0) {
                    lastFixTime = currentTimeMillis;
                  }
                  // The stored accuracy is what gets saved again below, even when the record
                  // itself is rebuilt.
                  PARAM_HACC = lastKnownLatLngObj.getFloat("last_accuracy", 0);
                  if (!lastKnownLatLngObj.getString("last_lat_lng", "").equalsIgnoreCase("")) {
                    Logger.log(TAG, "Coordinates are read from prefs");
                    latLngTimeBfr.append(lastKnownLatLngObj.getString("last_lat_lng", ""));
                    appendMetaData = false;
                  } else {
                    Logger.log(TAG, "Coordinates are not read from prefs");
                    // A rebuilt record is stamped with the current time, replacing the stored time
                    // read above.
                    lastFixTime = currentTimeMillis;
                    latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD + ";"
                        + ActivityHolder.getInstance().formatTime(currentTimeMillis) + ";" + PARAM_LATITUDE
                        + ";" + PARAM_LONGITUDE + ";" + PARAM_CELLID + ";" + PARAM_MCC + ";" + PARAM_MNC
                        + ";" + PARAM_LAC);
                  }
                  Logger.log(TAG, "After apply lastKnownDetails : " + latLngTimeBfr.toString());
                }
                if (appendMetaData) {
                  Logger.log(TAG, "Coordinates are not read from preferences");
                  appendLocationMetaData(latLngTimeBfr);
                } else {
                  Logger.log(TAG, "Coordinates are read from preferences");
                }
                Logger.log(TAG, "--------- Fused Location Info :- " + latLngTimeBfr.toString());
              }
              Logger.log(TAG, "--------- Received recent Location Co-Ordinates :- " + latLngTimeBfr.toString());
              break;
            }
            if (isGProviderEnabled) {
              // Each round starts from an empty buffer; a round that finds nothing still appends a
              // record with the current time and the values gathered so far.
              if (latLngTimeBfr.toString().length() > 0) {
                latLngTimeBfr.delete(0, latLngTimeBfr.length());
              }
              try {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 0, 0, gpsListener,
                    ActivityHolder.getInstance().getLooper());
              } catch (IllegalArgumentException e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              } catch (SecurityException e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              }
              if(!FeatureFlags.skipLocationDelay) {
                try {
                  Thread.sleep(300);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }
              Location clientLocation;
              try {
                if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                    .getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                    && ContextCompat.checkSelfPermission(ActivityHolder.getInstance()
                    .getContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                  Logger.log(TAG, "----- getLocationInfo() >> Location Permission not enabled ----");
                }
                clientLocation = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
              } catch (Exception e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
                clientLocation = null;
              }
              long fixTime;
              if (clientLocation != null) {
                double clientLat = clientLocation.getLatitude();
                double clientLong = clientLocation.getLongitude();

                gpsLatitude = clientLat;
                gpsLongitude = clientLong;
                GlobalSettingsAgent.getInstance().setCachedLatitude(clientLat);
                GlobalSettingsAgent.getInstance().setCachedLongitude(clientLong);
                Logger.log(TAG, "getLocationInfo GPS latitude =" + clientLat
                    + " longtitude = " + clientLong);
                Logger.log(TAG,
                    " GPS Before mLastCdePublishedLatitudeDegrees ="
                        + cdePublishedLatitude
                        + " mLastCdePublishedLongitudeDegrees = "
                        + cdePublishedLongitude);
                Logger.log(TAG,
                    " GPS mLastKnownGLatitudeDegrees =" + gpsLatitude
                        + " mLastKnownGLongitudeDegrees = "
                        + gpsLongitude);
                int difffLocation = computeDistanceMeters(cdePublishedLatitude,
                    cdePublishedLongitude, gpsLatitude, gpsLongitude);
                Logger.log(TAG, "Location provider difffLocation = "
                    + difffLocation);
                // As in the pending-reading path, the published position moves only past the GPS
                // threshold, and the decimal fields report the published position.
                if (difffLocation > GlobalSettingsAgent.getInstance().getRemoteGpsDisplacement()) {
                  cdePublishedLatitude = gpsLatitude;
                  cdePublishedLongitude = gpsLongitude;
                }
                Logger.log(TAG, "GPS Provider getAccuracy : "
                    + clientLocation.getAccuracy() );
                fixTime = clientLocation.getTime();
                GlobalSettingsAgent.getInstance().setCachedTime(fixTime);
                PARAM_LATITUDE_DD = String.valueOf(cdePublishedLatitude);
                PARAM_LONGITUDE_DD = String.valueOf(cdePublishedLongitude);
                formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, true);
                if (mode == LocationMode.INSTANCE_LOCATION_REPORTING
                    || mode == LocationMode.INSTANCE_SLC || mode == LocationMode.INSTANCE_ODL
                    || mode == LocationMode.INSTANCE_APIAGENT || mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
                  gpsBearing = clientLocation.getBearing();
                  gpsSpeed = clientLocation.getSpeed();
                  gpsAltitude = clientLocation.getAltitude();
                  gpsVerticalAccuracy = getVerticalAccuracy(clientLocation);
                  // Here the accuracy text is the float, such as 12.5, whereas the pending-reading
                  // path writes the integer cachedAccuracy, such as 12.
                  accuracyText = ""+clientLocation.getAccuracy();
                  altitudeText = ""+gpsAltitude;
                  verticalAccuracyText = ""+gpsVerticalAccuracy;
                  speedText = ""+gpsSpeed;
                  bearingText = ""+gpsBearing;
                  lastFixTime = clientLocation.getTime();
                }
                if(null != gpsLatitudeText) {
                  PARAM_LATITUDE = gpsLatitudeText;
                }
                if(null != gpsLongitudeText) {
                  PARAM_LONGITUDE = gpsLongitudeText;
                }
                boolean hasAccuracy = clientLocation.hasAccuracy();
                Logger.log(TAG, "--------- GPS_PROVIDER hasAccuracy :- " + hasAccuracy);
                if(hasAccuracy) {
                  PARAM_HACC = (float)clientLocation.getAccuracy();
                  GlobalSettingsAgent.getInstance().setCachedAccuracy((int) PARAM_HACC);
                }
                isLocFound = true;
              }else {
                fixTime = System.currentTimeMillis();
                Logger.log(TAG,"--------- GPS_PROVIDER Null :- ");
              }
              // Set after the mode block, so lastFixTime equals the timestamp written into this
              // round's record.
              lastFixTime = fixTime;
              latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD
                  + ";" + ActivityHolder.getInstance().formatTime(fixTime) + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
                  + ";" + PARAM_CELLID +";" + PARAM_MCC +";" + PARAM_MNC +";" + PARAM_LAC);
            }
            // Polled only when GPS found nothing in this round; its result replaces the
            // placeholder record the GPS step built.
            if (isNwrkProviderEnabled && false==isLocFound) {
              if (latLngTimeBfr.toString().length() > 0) {
                latLngTimeBfr.delete(0, latLngTimeBfr.length());
              }
              try {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0, networkListener,
                    ActivityHolder.getInstance().getLooper());
              } catch (Exception e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
              }
              if(!FeatureFlags.skipLocationDelay) {
                try {
                  Thread.sleep(300);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }
              Location clientLocation;
              try {
                clientLocation = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
              } catch (Exception e) {
                Logger.log(TAG, "Exception : " + e.getMessage());
                clientLocation = null;
              }
              long fixTime;
              if (clientLocation != null) {
                double clientLat = clientLocation.getLatitude();
                double clientLong = clientLocation.getLongitude();
                networkLatitude = clientLat;
                networkLongitude = clientLong;
                GlobalSettingsAgent.getInstance().setCachedLatitude(clientLat);
                GlobalSettingsAgent.getInstance().setCachedLongitude(clientLong);
                Logger.log(TAG, "getLocationInfo NETWORK latitude ="
                    + clientLat + " longtitude = " + clientLong);
                Logger.log(TAG,
                    " Network Before mLastCdePublishedLatitudeDegrees ="
                        + cdePublishedLatitude
                        + " mLastCdePublishedLongitudeDegrees = "
                        + cdePublishedLongitude);
                Logger.log(TAG,
                    " Network mLastKnownNLatitudeDegrees =" + networkLatitude
                        + " mLastKnownNLongitudeDegrees = "
                        + networkLongitude);
                int difffLocation = computeDistanceMeters(cdePublishedLatitude,
                    cdePublishedLongitude, networkLatitude, networkLongitude);
                Logger.log(TAG, " Network Provider difffLocation = "
                    + difffLocation);
                if (difffLocation > GlobalSettingsAgent.getInstance().getRemoteNetworkDisplacement()) {
                  cdePublishedLatitude = networkLatitude;
                  cdePublishedLongitude = networkLongitude;
                }
                Logger.log(TAG, "Network Provider getAccuracy : "
                    + clientLocation.getAccuracy() );
                fixTime = clientLocation.getTime();
                GlobalSettingsAgent.getInstance().setCachedTime(fixTime);
                PARAM_LATITUDE_DD = String.valueOf(cdePublishedLatitude);
                PARAM_LONGITUDE_DD = String.valueOf(cdePublishedLongitude);
                formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, false);
                if (mode == LocationMode.INSTANCE_LOCATION_REPORTING
                    || mode == LocationMode.INSTANCE_SLC || mode == LocationMode.INSTANCE_ODL
                    || mode == LocationMode.INSTANCE_APIAGENT || mode == LocationMode.INSTANCE_INITIAL_PERIODIC) {
                  networkBearing = clientLocation.getBearing();
                  networkSpeed = clientLocation.getSpeed();
                  networkAltitude = clientLocation.getAltitude();
                  accuracyText = ""+clientLocation.getAccuracy();
                  networkVerticalAccuracy = getVerticalAccuracy(clientLocation);
                  altitudeText = ""+networkAltitude;
                  verticalAccuracyText = ""+networkVerticalAccuracy;
                  speedText = ""+networkSpeed;
                  bearingText = ""+networkBearing;
                  lastFixTime = clientLocation.getTime();
                }
                if(null != networkLatitudeText) {
                  PARAM_LATITUDE = networkLatitudeText;
                }
                if(null != networkLongitudeText) {
                  PARAM_LONGITUDE = networkLongitudeText;
                }
                boolean hasAccuracy = clientLocation.hasAccuracy();
                Logger.log(TAG, "--------- NETWORK_PROVIDER hasAccuracy :- " + hasAccuracy);
                if(hasAccuracy) {
                  PARAM_HACC = (float)clientLocation.getAccuracy();
                  GlobalSettingsAgent.getInstance().setCachedAccuracy((int) PARAM_HACC);
                }
                isLocFound = true;
              }else {
                // Without a network location the record uses the current time while keeping any
                // values set in earlier rounds.
                fixTime = System.currentTimeMillis();
              }
              lastFixTime = fixTime;
              latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD
                  + ";" + ActivityHolder.getInstance().formatTime(fixTime) + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
                  + ";" + PARAM_CELLID +";" + PARAM_MCC +";" + PARAM_MNC +";" + PARAM_LAC);
            } else {
              // Reached when network is off or GPS already found a fix. Only in the first case is
              // the buffer rebuilt with the current time. A found GPS fix keeps its fix time.
              Logger.log(TAG,"--------- Network Provider Not Enabled Or Gps Location Found :- ");
              if (!isLocFound) {
                if (latLngTimeBfr.toString().length() > 0) {
                  latLngTimeBfr.delete(0, latLngTimeBfr.length());
                }
                lastFixTime = System.currentTimeMillis();
                latLngTimeBfr.append(PARAM_LATITUDE_DD + ";" + PARAM_LONGITUDE_DD
                    + ";" + ActivityHolder.getInstance().formatTime(lastFixTime) + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE
                    + ";" + PARAM_CELLID +";" + PARAM_MCC +";" + PARAM_MNC +";" + PARAM_LAC);
              }
            }
            delayCount ++;
          }
        }
      }

      Logger.log(TAG, "--------- Sending Location info :- "+ latLngTimeBfr.toString());

      // The complete record becomes last_lat_lng, which the preferences fallback above reuses on a
      // later call; an empty buffer fails isValidValue and leaves the stored record untouched.
      saveLocation(latLngTimeBfr.toString(), PARAM_LATITUDE_DD, PARAM_LONGITUDE_DD, lastFixTime, PARAM_HACC, PARAM_LATITUDE, PARAM_LONGITUDE);

      // Reached only after a successful build; an exception skips this, leaves the flags set and
      // the partial buffer is returned.
      gpsFixAvailable = false;
      networkFixAvailable = false;

    } catch (Exception e) {
      e.printStackTrace();
    }
    return latLngTimeBfr.toString();
  }
  
  /**
   * Writes to the package-name plus _preferences_new file that getLocationInfo and
   * getEmergencyLocationInfo read. Strings are written only when isValidValue accepts them, so NA
   * never overwrites a stored coordinate, while time and accuracy are overwritten on every call,
   * even with 0.
   */
  public final void saveLatLngToPreferences(String latlng, String lat, String lng,long time,
      float hacc, String formatedLat, String formatedLng) {
    Logger.log(TAG,"Storing latlng values into preferences.");
    SharedPreferences prefs = PreferenceHelper
        .getSharedPreferences(DroidApiManager.getAppContext(),
            DroidApiManager.getAppContext().getPackageName()
                + "_preferences_new");
    SharedPreferences.Editor editor = prefs.edit();
    Logger.log(TAG,"Before set to preferences values, " + "latitude" +
        lat + ", longitude : " + lng + ", time : " + time + ", accuracy : " + hacc +
        ", lat degrees : " + formatedLat + ", lng degrees : " + formatedLng);
    if(isValidValue(lat)) {
      editor.putString("last_latitude", lat);
    }
    if(isValidValue(formatedLat)) {
      editor.putString("last_latitude_degrees", formatedLat);
    }
    if(isValidValue(lng)) {
      editor.putString("last_longitude", lng);
    }
    if(isValidValue(formatedLng)) {
      editor.putString("last_longitude_degrees", formatedLng);
    }
    editor.putLong("last_latlng_time", time);
    if(isValidValue(latlng)) {
      editor.putString("last_lat_lng", latlng);
    }else {
      Logger.log(TAG,"local_lat_lng_values is null.");
    }
    editor.putFloat("last_accuracy", hacc);
    // commit writes synchronously on the calling thread; its boolean result is not checked.
    editor.commit();
    Logger.log(TAG,"Storing latlng values into preferences is completed.");
  }
  
  /**
   * Returns strLat, strLong, accuracy and timeStamp from a pending GPS reading, a pending network
   * reading or the values last saved in preferences. It neither clears the flags nor touches the
   * listeners, so repeated calls return the same pending reading until another method clears the
   * flags.
   */
  public JSONObject getEmergencyLocationInfo() {
    Logger.log(TAG, "----Entering getEmrgLocationInfo----");
    JSONObject locationInfo = new JSONObject();
    String strLat;
    String strLong;
    String accuracy;
    long timeStamp;

    try{
      if(gpsFixAvailable) {

        strLat = ""+gpsLatitude;
        strLong = ""+gpsLongitude;
        // Integer text such as 12, whereas the preferences branch gives float text such as 12.0.
        accuracy = ""+cachedAccuracy;
        timeStamp = gpsFixTime;

        Logger.log(TAG, "--------- Gps Location is Found :- ");

      } else if (networkFixAvailable) {

        strLat = ""+networkLatitude;
        strLong = ""+networkLongitude;
        accuracy = ""+cachedAccuracy;
        timeStamp = networkFixTime;

        Logger.log(TAG, "--------- Network Location is Found :- ");

      } else {
        SharedPreferences lastKnownLatLngObj = PreferenceHelper.getSharedPreferences(
            DroidApiManager.getAppContext(),
            DroidApiManager.getAppContext().getPackageName()
                + "_preferences_new");

        // With nothing saved the result is NA, NA, 0.0 and 0.
        strLat = lastKnownLatLngObj.getString("last_latitude","NA");
        strLong = lastKnownLatLngObj.getString("last_longitude","NA");
        timeStamp = lastKnownLatLngObj.getLong("last_latlng_time",0);
        accuracy = ""+lastKnownLatLngObj.getFloat("last_accuracy",0);

      }
      locationInfo.put("strLat", strLat);
      locationInfo.put("strLong", strLong);
      locationInfo.put("accuracy", accuracy);
      locationInfo.put("timeStamp", timeStamp);

      Logger.log(TAG, "---getEmrgLocationInfo()---" + locationInfo);

    }catch (Exception e) {
      Logger.log(TAG, "Error in getEmrgLocationInfo()" +e.getMessage());
    }

    return locationInfo;

  }
  
  /**
   * Handles a geolocation-mode callback: if the pending reading lies farther from the published
   * position than the remote displacement, it becomes the published position and an entry with
   * zero accuracy is written to the local store. Both flags stay set, the listeners are removed
   * only on request, and cachedAccuracy is zeroed whenever a reading was pending, so the next GPS
   * callback is accepted regardless of accuracy.
   */
  public void getUiLocationInfoOnEvent(boolean removeUpdates) {
    Logger.log(TAG, "--------- Entering getUILocationInfoOnEvent");
    boolean shouldSendHeartBeat = false;
    String PARAM_LONGITUDE = "NA";
    String PARAM_LATITUDE = "NA";

    StringBuffer latLngTimeBfr = new StringBuffer();
    try {
      if(gpsFixAvailable) {
        if(locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance().getContext()
                  .getSystemService(Context.LOCATION_SERVICE);
        }
        boolean isGProviderEnabled = false;
        if (locationManager != null) {
          isGProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.GPS_PROVIDER);
          Logger.log(TAG, "--------- Location Providers State :- " + isGProviderEnabled);
        }
        Logger.log(TAG, " GPS Before mLastUIPublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastUIPublishedLongitudeDegrees = " + cdePublishedLongitude);
        Logger.log(TAG, " GPS mLastKnownUIGLatitudeDegrees ="
            + gpsLatitude + " mLastKnownUIGLongitudeDegrees = " + gpsLongitude);
        int difffLocation = computeDistanceMeters(cdePublishedLatitude,
            cdePublishedLongitude, gpsLatitude, gpsLongitude);
        Logger.log(TAG, "Location provider difffLocation = "
            + difffLocation);
        if (difffLocation > GlobalSettingsAgent.getInstance().getRemoteGpsDisplacement()) {
          cdePublishedLatitude = gpsLatitude;
          cdePublishedLongitude = gpsLongitude;
          shouldSendHeartBeat = true;
        }
        formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, true);
        Logger.log(TAG, " GPS After mLastUIPublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastUIPublishedLongitudeDegrees = " + cdePublishedLongitude);
        // Falls back to NA when the GPS provider has been switched off since the reading.
        PARAM_LATITUDE = isGProviderEnabled && null != gpsLatitudeText ? gpsLatitudeText : PARAM_LATITUDE;
        PARAM_LONGITUDE = isGProviderEnabled && null != gpsLongitudeText ? gpsLongitudeText : PARAM_LONGITUDE;
        Logger.log(TAG, "--------- Gps Location is Found :- "
            + latLngTimeBfr.append(ActivityHolder.getInstance().formatTime(gpsFixTime)
            + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE).toString());

        // With removeUpdates the listeners are dropped directly rather than through
        // removeLocationListeners; cachedAccuracy is zeroed right after in either case.
        if(removeUpdates) {
          if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
          }
          if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
          }
        }
        cachedAccuracy = 0;
      } else if(networkFixAvailable) {
        if(locationManager == null) {
          locationManager = (LocationManager) ActivityHolder.getInstance()
                  .getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        boolean isNwrkProviderEnabled = false;
        if (locationManager != null) {
          isNwrkProviderEnabled = locationManager
              .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          Logger.log(TAG, "--------- Location Providers State :- " + isNwrkProviderEnabled);
        }
        Logger.log(TAG, " Network Before mLastUIPublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastUIPublishedLongitudeDegrees = " + cdePublishedLongitude);
        Logger.log(TAG, " Network mLastKnownUINLatitudeDegrees ="
            + networkLatitude + " mLastKnownUINLongitudeDegrees = " + networkLongitude);
        int difffLocation = computeDistanceMeters(cdePublishedLatitude,
            cdePublishedLongitude, networkLatitude, networkLongitude);
        Logger.log(TAG, " Network Provider difffLocation = "
            + difffLocation);
        if (difffLocation > GlobalSettingsAgent.getInstance().getRemoteNetworkDisplacement()) {
          cdePublishedLatitude = networkLatitude;
          cdePublishedLongitude = networkLongitude;
          shouldSendHeartBeat = true;
        }
        formatCoordinates(cdePublishedLatitude, cdePublishedLongitude, false);
        Logger.log(TAG, " Network After mLastUIPublishedLatitudeDegrees ="
            + cdePublishedLatitude + " mLastUIPublishedLongitudeDegrees = " + cdePublishedLongitude);
        PARAM_LATITUDE = isNwrkProviderEnabled && null != networkLatitudeText ? networkLatitudeText : PARAM_LATITUDE;
        PARAM_LONGITUDE = isNwrkProviderEnabled && null != networkLongitudeText ? networkLongitudeText : PARAM_LONGITUDE;
        Logger.log(TAG, "--------- Network Location is"
            + " Found :- " + latLngTimeBfr.append(ActivityHolder.getInstance()
            .formatTime(networkFixTime)
            + ";" + PARAM_LATITUDE + ";" + PARAM_LONGITUDE).toString());

        if(removeUpdates) {
          if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
          }
          if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
          }
        }
        cachedAccuracy = 0;

      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Only a moved published position produces a store entry; no feature flag is checked here,
    // unlike getUiLocationInfo.
    if(shouldSendHeartBeat) {
      JSONArray data = new JSONArray();
      JSONObject dataObj = new JSONObject();
      try {

        dataObj.put("Longitude", PARAM_LONGITUDE);
        dataObj.put("Latitude", PARAM_LATITUDE);
        dataObj.put("Accuracy", 0f);
        dataObj.put("clientReportTime", System.currentTimeMillis());
        dataObj.put("description", "");
        data.put(dataObj);
        UIController.getInstance().getLocalStore().saveLocationData(data);
      } catch (JSONException e) {
        e.printStackTrace();
      }

    }
  }

  /**
   * Turns decimal degrees into degree:minute:second text with at most two decimals and a
   * hemisphere letter, stored in the GPS or network text pair. Example: a converted 12:4:59.8812
   * is cut to 12:4:59.88, padded to 12:04:59.88, and gets N for a non-negative latitude.
   */
  public final void formatCoordinates(final double _latitude,
      final double _longitude, boolean _isGps) {
    double latitude = _latitude;
    double longitude = _longitude;

    final StringBuffer strLatBuff = new StringBuffer();
    final StringBuffer strLongBuff = new StringBuffer();
    String strLat;
    String strLong;
    // For an Arabic default language the digits go through ActivityHolder.localizeDigits before
    // the separator handling below.
    if (Locale.getDefault().getLanguage().equals("ar")) {
      strLat = ActivityHolder.getInstance().localizeDigits(
          Location.convert(latitude, Location.FORMAT_SECONDS));
      strLong = ActivityHolder.getInstance().localizeDigits(
          Location.convert(longitude, Location.FORMAT_SECONDS));
    } else {
      strLat = Location.convert(latitude, Location.FORMAT_SECONDS);
      strLong = Location.convert(longitude, Location.FORMAT_SECONDS);
    }
    // The separator comes from the default locale, so the steps below search for the same decimal
    // character the converted text uses; at the end it is replaced by a dot.
    char sep = new DecimalFormatSymbols(Locale.getDefault())
        .getDecimalSeparator();
    Logger.log(TAG, "Co-Ordinates :-  " + "strLat = " + latitude + ";"
        + strLat + " strLong = " + longitude + ";" + strLong
        + " Seperator = " + sep);
    strLatBuff.append(strLat);
    strLongBuff.append(strLong);
    // Only a leading minus is removed; the sign is carried by the S or W appended later, decided
    // from the original value.
    int minusIndex = strLatBuff.indexOf("-");
    if (minusIndex != -1) {
      if (minusIndex == 0) {
        strLatBuff.deleteCharAt(minusIndex);
      }
    }
    minusIndex = strLongBuff.indexOf("-");
    if (minusIndex != -1) {
      if (minusIndex == 0) {
        strLongBuff.deleteCharAt(minusIndex);
      }
    }
    // Keeps at most two digits after the separator, so 44.44080 becomes 44.44; shorter fractions
    // are left as they are.
    int doubleQuote = strLatBuff.indexOf("" + sep);
    if (doubleQuote != -1) {
      int hopNum = strLatBuff.length() - doubleQuote;
      if (hopNum >= 3) {
        strLatBuff.delete(doubleQuote + 3, strLatBuff.length());
      }
    }
    doubleQuote = strLongBuff.indexOf("" + sep);
    if (doubleQuote != -1) {
      int hopNum = strLongBuff.length() - doubleQuote;
      if (hopNum >= 3) {
        strLongBuff.delete(doubleQuote + 3, strLongBuff.length());
      }
    }
    // Pads single-digit seconds: when the separator lies at most two characters after the last
    // colon, as in :5.12, a 0 is inserted to give :05.12. Seconds without a fractional part are
    // not padded, because this needs the separator to be found.
    int index = strLatBuff.lastIndexOf(":");
    if (index != -1) {
      int index2 = strLatBuff.indexOf("" + sep, index);
      if (index2 != -1) {
        int hopNum = index2 - index;
        if (hopNum <= 2) {
          strLatBuff.insert(index + 1, "0");
        }
      }
    }
    index = strLongBuff.lastIndexOf(":");
    if (index != -1) {
      int index2 = strLongBuff.indexOf("" + sep, index);
      if (index2 != -1) {
        int hopNum = index2 - index;
        if (hopNum <= 2) {
          strLongBuff.insert(index + 1, "0");
        }
      }
    }
    // Pads single-digit minutes using the gap between the first and last colon. It runs after the
    // seconds step, which inserts only behind the last colon and so does not shift the first one.
    index = strLatBuff.indexOf(":");
    int index2 = strLatBuff.lastIndexOf(":");
    if (index2 != -1) {
      if (index != -1) {
        int hopNum = index2 - index;
        if (hopNum <= 2) {
          strLatBuff.insert(index + 1, "0");
        }
      }
    }
    index = strLongBuff.indexOf(":");
    index2 = strLongBuff.lastIndexOf(":");
    if (index2 != -1) {
      if (index != -1) {
        int hopNum = index2 - index;
        if (hopNum <= 2) {
          strLongBuff.insert(index + 1, "0");
        }
      }
    }
    // Turns a locale separator such as a comma into a dot, so 44,44 becomes 44.44 in any locale.
    if (sep != '.') {
      int dot = strLatBuff.indexOf("" + sep);
      if (dot != -1) {
        strLatBuff.replace(dot, dot + 1, ".");
      }
      dot = strLongBuff.indexOf("" + sep);
      if (dot != -1) {
        strLongBuff.replace(dot, dot + 1, ".");
      }
    }

    // Zero counts as north here, and as east for longitude below.
    if (latitude < 0) {

      strLatBuff.append("S");

    } else {

      strLatBuff.append("N");

    }

    if (longitude < 0) {

      strLongBuff.append("W");

    } else {

      strLongBuff.append("E");

    }

    // Each call overwrites the pair for its flag, so the text reflects the latest coordinates
    // formatted with that flag, not necessarily that provider's raw reading.
    if (_isGps) {
      gpsLatitudeText = strLatBuff.toString();
      gpsLongitudeText = strLongBuff.toString();
      Logger.log(TAG, "--------- Gps CO-Ordinates :-  " + " strLat = "
          + gpsLatitudeText + " strLong = " + gpsLongitudeText);
    } else {
      networkLatitudeText = strLatBuff.toString();
      networkLongitudeText = strLongBuff.toString();
      Logger.log(TAG, "--------- Network CO-Ordinates:-  "
          + " strLat = " + networkLatitudeText + " strLong = "
          + networkLongitudeText);
    }
  }

  /**
   * Registers each enabled provider for SLC mode with no time limit but a minimum movement of
   * minimumSlcDistance meters, so callbacks, and the checkSlcDistance call they make in SLC mode,
   * come only after roughly that much movement. The manager is replaced, but no state is reset.
   */
  public void requestSlcLocationUpdates(float minimumSlcDistance) {
    try {
      Logger.log(TAG, "Entering requestSLCBasedLocation:" + mode);
      Context context = ActivityHolder.getInstance().getContext();
      if(context != null) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager != null) {
          boolean isGProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
          boolean isNwrkProviderEnabled = locationManager
                  .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          if (isGProviderEnabled) {
            Logger.log(TAG, "--------- Gps Location Provider is Enabled :- ");
            try {
              locationManager.requestLocationUpdates(
                      LocationManager.GPS_PROVIDER, 0,
                      minimumSlcDistance, gpsListener,
                      ActivityHolder.getInstance().getLooper());
            } catch (IllegalArgumentException e) {
              Logger.log(TAG, "Exception : " + e.getMessage());
            } catch (SecurityException e) {
              Logger.log(TAG, "Exception : " + e.getMessage());
            }
          } else {
            Logger.log(TAG,
                    "--------- Gps Location Provider not Enabled :- ");
          }
          if (isNwrkProviderEnabled) {
            Logger.log(TAG,
                    "--------- Network Location Provider is Enabled :- ");
            try {
              locationManager.requestLocationUpdates(
                      LocationManager.NETWORK_PROVIDER,
                      0, minimumSlcDistance,
                      networkListener,
                      ActivityHolder.getInstance().getLooper());
            } catch (IllegalArgumentException e) {
              Logger.log(TAG, "Exception : " + e.getMessage());
            } catch (SecurityException e) {
              Logger.log(TAG, "Exception" + e.getMessage());
            }
          } else {
            Logger.log(TAG,
                    "--------- Network Location Provider not Enabled :- ");
          }
        }
      }
      Logger.log(TAG, "Exiting requestSLCBasedLocation:" + mode);
    } catch (Exception e) {
      Logger.log(TAG, "---Exception in requestSLCBasedLocation()---"+e.getMessage());
    }
  }
}
