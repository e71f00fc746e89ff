/*
 * Supplies device location through the Play services fused location API behind
 * GeolocationInterface. initLocationApis builds and connects the client, and the connection
 * callbacks registered in buildApiClient come back to this object; onConnected restarts updates if
 * startLocationUpdates was called earlier. A request is built by createLocationRequest or
 * buildDefaultLocationRequest, then passed on by startLocationUpdates. Each fix then arrives in
 * onLocationChanged, which forwards it either to the CbLiteInterface service or to the UI local
 * store. getCurrentLocation and getLocation read the last known fix on demand into the same shared
 * lastLocation field and format it as text or JSON.
 */
package obfuscated;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location source built on the Play services client; the connection callbacks come from the
 * listener interfaces it implements.
 */
public class LocationHelper implements GeolocationInterface, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener
{

	/**
	 * Set by getInstance on its first call and reused afterwards.
	 */
	public static LocationHelper instance;
	public final String logTag = LocationHelper.class.getSimpleName();
	/**
	 * Null until buildApiClient runs; the update, read and disconnect methods check that it is
	 * non-null and connected before using it.
	 */
	public GoogleApiClient apiClient;
	/**
	 * Shared by getCurrentLocation, getLocation and onLocationChanged, each of which overwrites
	 * it; a read that throws leaves the earlier value in place.
	 */
	public Location lastLocation;
	/**
	 * Built by createLocationRequest or buildDefaultLocationRequest and used by
	 * startLocationUpdates; stopLocationUpdates sets it back to null, but only while connected.
	 */
	public LocationRequest locationRequest;
	/**
	 * Set by startLocationUpdates and cleared by stopLocationUpdates; onConnected reads it to
	 * restart updates after a connect or a reconnect.
	 */
	public boolean updatesRequested = false;

	/**
	 * Get the instance of the LocationHelper Class
	 *
	 * @return the LocationHelper instance
	 */
	public static LocationHelper getInstance()
	{
		if (instance == null)
		{
			instance = new LocationHelper();
		}

		return instance;
	}

	// Connection suspended: reconnect the client.
	@Override
	public void onConnectionSuspended(int cause)
	{
		apiClient.connect();
	}

	// Connected: resume location updates if they were requested.
	@Override
	public void onConnected(Bundle bundle)
	{
		// startLocationUpdates sets the flag even when the client was not yet connected and
		// nothing was registered, so this re-runs it once the connection exists.
		if (updatesRequested)
		{
			startLocationUpdates();
		}
	}

	/**
	 * Returns true only when isGooglePlayServicesAvailable reports 0, which is
	 * ConnectionResult.SUCCESS; any other code gives false. If the check throws, the exception is
	 * logged and true is returned, because the flag starts out true.
	 */
	@Override
	public boolean checkPlayServices()
	{
		Logger.log(logTag, "--------checkPlayServices------");
		boolean isPlayServicesAvailable = true;

		try
		{
			GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
			int playServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(DroidApiManager.getAppContext());
			if (playServicesAvailable != 0)
			{
				isPlayServicesAvailable = false;
			}
		}
		catch (Exception e)
		{
			Logger.log(logTag, "--------Exception handled------" + e.getMessage());
			e.printStackTrace();
		}

		return isPlayServicesAvailable;
	}

	// Connection failed: log the result code.
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{
		Logger.log(logTag, "--------Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
	}

	/**
	 * Builds the client on first use, then starts an asynchronous connect whose outcome arrives in
	 * onConnected or onConnectionFailed. Later calls reuse the same client. Returns false on every
	 * path.
	 */
	@Override
	public boolean initLocationApis()
	{
		Logger.log(logTag, "Entering initLocationApis");

		if (apiClient == null)
		{
			buildApiClient();
		}

		if (apiClient != null)
		{
			apiClient.connect();
		}

		return false;
	}

	/**
	 * Every call stores both provider states in GlobalSettingsAgent as the previous status.
	 * Returns true if either provider is on; for example, GPS off and network on gives true.
	 */
	@Override
	public boolean isLocationEnabled()
	{
		boolean isGPSProviderEnabled;
		boolean isNetworkProviderEnabled;

		LocationManager locManager = (LocationManager) DroidApiManager.getAppContext().getSystemService(Context.LOCATION_SERVICE);

		isGPSProviderEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		isNetworkProviderEnabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		GlobalSettingsAgent.getInstance().setPreviousGpsProviderStatus(isGPSProviderEnabled);
		GlobalSettingsAgent.getInstance().setPreviousNetworkProviderStatus(isNetworkProviderEnabled);

		Logger.log(logTag, "isLocationEnabled :" + "isGPSProviderEnabled: " + isGPSProviderEnabled + "isNetworkProviderEnabled: " + isNetworkProviderEnabled);

		return isGPSProviderEnabled || isNetworkProviderEnabled;
	}

	/**
	 * Nothing is saved when getCurrentLocation returns null, which happens when the client is not
	 * connected or no fix is known. Returns true in both cases.
	 */
	@Override
	public boolean sendLocationToCbLite()
	{
		String location = getCurrentLocation();
		CbLiteInterface cbliteIface;

		if (location != null)
		{
			cbliteIface = (CbLiteInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CBLITE_INTERFACE);
			cbliteIface.saveLocationDocument(location);
		}

		return true;
	}

	/**
	 * The client object is kept after disconnecting, so initLocationApis can connect the same
	 * client again. Returns false.
	 */
	@Override
	public boolean disconnectClient()
	{
		if (apiClient != null && apiClient.isConnected())
		{
			apiClient.disconnect();
		}

		return false;
	}

	/**
	 * The listener is removed and the request dropped only while connected, but the flag is
	 * cleared on every path, so a later onConnected does not restart updates.
	 */
	@Override
	public boolean stopLocationUpdates()
	{
		if (apiClient != null && apiClient.isConnected())
		{
			Logger.log(logTag, "--------stopLocationUpdates------");
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);

			locationRequest = null;
		}

		updatesRequested = false;

		return false;
	}

	/**
	 * Replaces any current request with the default one and starts updates; if the client is not
	 * connected yet, onConnected starts them later with this request.
	 */
	@Override
	public boolean requestDefaultLocationUpdates()
	{
		Logger.log(logTag, "--------createLocationRequest Called ------");
		buildDefaultLocationRequest();
		startLocationUpdates();

		return false;
	}

	/**
	 * Only builds and stores the request, so startLocationUpdates must follow for it to take
	 * effect. The third argument is applied as an expiration only when above 0. For example,
	 * (5000, 1000, 0, PRIORITY_HIGH_ACCURACY) asks for a fix every 5000 ms, no faster than every
	 * 1000 ms, with no expiry.
	 */
	@Override
	public boolean createLocationRequest(long interval, long iv, long duration, int priority)
	{
		Logger.log(logTag, "--------createLocationRequest Called ------");
		locationRequest = new LocationRequest();
		locationRequest.setInterval(interval);
		locationRequest.setFastestInterval(iv);
		locationRequest.setPriority(priority);

		if (duration > 0)
		{
			locationRequest.setExpirationDuration(duration);
		}

		return false;
	}

	/**
	 * Registers this object for fused updates only when the client is connected and a request
	 * exists. The flag is set on every path, so onConnected calls this again after connecting; if
	 * no request has been built, that retry also registers nothing.
	 */
	@Override
	public boolean startLocationUpdates()
	{
		Logger.log(logTag, "--------startLocationUpdates------");
		if (apiClient != null && apiClient.isConnected())
		{
			if (locationRequest != null)
			{
				try
				{
					// Lacking both permissions is only logged; the request below is made either
					// way, and any exception it throws is caught and logged.
					if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance().getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
							&& ContextCompat.checkSelfPermission(ActivityHolder.getInstance().getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
					{
						Logger.log(logTag, "startLocationUpdates(): Location permission disabled");
					}
					LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
				}
				catch (Exception e)
				{
					Logger.log(logTag, "Exception : " + e.getMessage());
				}
			}
		}
		updatesRequested = true;

		return false;
	}

	/**
	 * Joins latitude and longitude with a comma and a space, so 12.5 and 77.25 give "12.5, 77.25".
	 * Returns null when the client is not connected or no fix is known.
	 */
	@Override
	public String getCurrentLocation()
	{
		String latlong = null;

		// Make sure we're connected first.
		if (apiClient != null && apiClient.isConnected())
		{
			try
			{
				if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance().getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(ActivityHolder.getInstance().getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
				{
					Logger.log(logTag, "getCurrentLocation(): Location permission disabled");
				}
				// If this throws, lastLocation keeps the fix from an earlier read or from
				// onLocationChanged, and that older fix is formatted.
				lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
			}
			catch (Exception e)
			{
				Logger.log(logTag, "Exception : " + e.getMessage());
			}

			if (lastLocation != null)
			{
				latlong = lastLocation.getLatitude() + ", " + lastLocation.getLongitude();
			}
			else
			{
				Logger.log(logTag, "--------Couldn't get the location. Make sure location is enabled on the device)");
			}
		}
		else
		{
			Logger.log(logTag, "--------Google play services not initialized ------");
		}

		return latlong;
	}

	/**
	 * Returns a one-element array holding a location object. Returns null when the client is not
	 * connected, when no fix is known, or when building the object fails.
	 */
	@Override
	public JSONArray getLocation()
	{
		Logger.log(logTag, "Entering getLocation");
		// Make sure we're connected first.
		if (apiClient != null && apiClient.isConnected())
		{
			try
			{
				if (ContextCompat.checkSelfPermission(ActivityHolder.getInstance().getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(ActivityHolder.getInstance().getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
				{
					Logger.log(logTag, "getLocation(): Location permission disabled");
				}
				lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
			}
			catch (Exception e)
			{
				Logger.log(logTag, "Exception : " + e.getMessage());
			}

			org.json.JSONArray locations = new org.json.JSONArray();

			if (lastLocation != null)
			{
				try
				{
					// Get the last known accuracy in meters
					float accuracy = lastLocation.getAccuracy();
					// Location Provider
					String provider = lastLocation.getProvider();
					JSONObject obj = new JSONObject();
					// The decimal-degree strings keep their sign, while the DMS strings below use
					// the absolute value followed by a hemisphere letter.
					String locLatDD = String.valueOf(lastLocation.getLatitude());
					String locLongDD = String.valueOf(lastLocation.getLongitude());

					// Position in Degrees-Minutes-Seconds(DMS) format
					String locLongDMS;
					String locLatDMS;

					// If the language is arabic convert digits too
					if (Locale.getDefault().getLanguage().equals("ar"))
					{
						// Obtain the position in DMS(Degree,Minutes and Seconds) format
						locLongDMS = ActivityHolder.getInstance().localizeDigits(Location.convert(Math.abs(lastLocation.getLongitude()), Location.FORMAT_SECONDS));
						locLatDMS = ActivityHolder.getInstance().localizeDigits(Location.convert(Math.abs(lastLocation.getLatitude()), Location.FORMAT_SECONDS));
					}
					else
					{

						// FORMAT_SECONDS yields degrees, minutes and seconds separated by colons,
						// with fractional seconds.
						locLongDMS = Location.convert(Math.abs(lastLocation.getLongitude()), Location.FORMAT_SECONDS);
						locLatDMS = Location.convert(Math.abs(lastLocation.getLatitude()), Location.FORMAT_SECONDS);

					}

					Double longDD = lastLocation.getLongitude();
					Double latDD = lastLocation.getLatitude();

					Logger.log(logTag, "Location After conversion: " + locLongDMS + " " + locLatDMS);

					// Keep at most two characters after the locale's decimal separator.
					Locale defaultLocale = Locale.getDefault();
					DecimalFormatSymbols symbols = new DecimalFormatSymbols(defaultLocale);
					char decimalSeparator = symbols.getDecimalSeparator();

					// Cuts to two characters after the separator when at least two follow it. With
					// '.' as the separator, "77:35:12.34567" has '.' at index 8 and length 14;
					// since 14 - 8 = 6 ≥ 3, it becomes substring(0, 11) = "77:35:12.34".
					// "77:35:12.3" gives 10 - 8 = 2 and is left whole, as is a string with no
					// separator.
					int indexOfdecimalLat = locLatDMS.indexOf(decimalSeparator);
					if (indexOfdecimalLat != -1)
					{
						int finalDecimalIndex = locLatDMS.length() - indexOfdecimalLat;
						if (finalDecimalIndex >= 3)
						{
							locLatDMS = locLatDMS.substring(0, indexOfdecimalLat + 3);
						}
					}
					int indexOfdecimalLong = locLongDMS.indexOf(decimalSeparator);
					if (indexOfdecimalLong != -1)
					{
						int finalDecimalIndex = locLongDMS.length() - indexOfdecimalLong;
						if (finalDecimalIndex >= 3)
						{
							locLongDMS = locLongDMS.substring(0, indexOfdecimalLong + 3);
						}
					}
					Logger.log(logTag, "Location after conversion: " + locLatDMS + " " + locLongDMS);

					// Only negative values get W or S, so zero counts as east or north; for
					// example, longitude -0.12 gives W and latitude 0.0 gives N.
					locLongDMS = longDD < 0 ? locLongDMS + "W" : locLongDMS + "E";
					locLatDMS = latDD < 0 ? locLatDMS + "S" : locLatDMS + "N";

					obj.put("attachmentType", "location");
					obj.put("locLatdd", locLatDD);
					obj.put("locLongdd", locLongDD);
					obj.put("locLat", locLatDMS);
					obj.put("locLong", locLongDMS);
					obj.put("accuracy", String.valueOf(lastLocation.getAccuracy()));

					// getTime is the fix time in milliseconds since the epoch and is stored as a
					// number, while accuracy above is stored as text.
					obj.put("timestamp", lastLocation.getTime());
					obj.put("description", "");

					locations.put(obj);

					Logger.log(logTag, "--------Location data ------" + locations.toString() + "provider is: " + provider);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					Logger.log(logTag, "Exception :" + e.getMessage());

					// A JSON failure returns null instead of an array with a partly filled object.
					return null;
				}
			}
			else
			{
				Logger.log(logTag, "--------Couldn't get the location. Make sure location is enabled on the device)");

				return null;
			}

			return locations;
		}

		Logger.log(logTag, "--------Google play services not initialized ------");

		return null;
	}

	/**
	 * Called for each fused update: stores the fix in lastLocation, then hands it to one of two
	 * sinks, chosen by isXcapCouchEnabled, when FeatureFlags.locationFeature is on.
	 */
	@Override
	public void onLocationChanged(Location location)
	{
		Logger.log(logTag, "Entering onLocationChanged:");
		lastLocation = location;
		String latlong = null;
		Double longDD = 0.0;
		Double latDD = 0.0;
		if (lastLocation != null)
		{
			latDD = lastLocation.getLatitude();
			longDD = lastLocation.getLongitude();
			// Joined with a bare comma, unlike the comma and space in getCurrentLocation; stays
			// null when the location is null.
			latlong = latDD + "," + longDD;
			Logger.log(logTag, "--------latlong is :" + latlong);
		}
		else
		{
			Logger.log(logTag, "--------Couldn't get the location. Make sure location is enabled on the device)");
		}

		CbLiteInterface cbliteIface;

		// With the setting off, the text form goes to the CbLiteInterface service.
		if (FeatureFlags.locationFeature && !GlobalSettingsAgent.getInstance().isXcapCouchEnabled())
		{
			cbliteIface = (CbLiteInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CBLITE_INTERFACE);
			cbliteIface.saveLocationDocument(latlong);
		}

		// With the setting on, the numeric fields go to the UI controller's local store as a
		// one-object array. When the feature flag is on, exactly one of these two blocks runs;
		// when it is off, neither runs.
		if (FeatureFlags.locationFeature && GlobalSettingsAgent.getInstance().isXcapCouchEnabled())
		{
			float accuracy = lastLocation.getAccuracy();
			long timeStamp = lastLocation.getTime();

			org.json.JSONArray locationArray = new org.json.JSONArray();
			JSONObject obj = new JSONObject();

			try
			{
				obj.put("Longitude", longDD.doubleValue());
				obj.put("Latitude", latDD.doubleValue());
				obj.put("Accuracy", accuracy);

				obj.put("clientReportTime", timeStamp);
				obj.put("description", "");

				locationArray.put(obj);
				Logger.log(logTag, "Location data given to UI:" + locationArray.toString());

				UIController.getInstance().getLocalStore().updateLocation(locationArray);
			}
			catch (JSONException e)
			{
				// On a JSON failure the stack trace is printed and the local store is not updated.
				e.printStackTrace();
			}

		}
	}

	/**
	 * Creates the client without connecting it; registering this object routes onConnected,
	 * onConnectionSuspended and onConnectionFailed here. Synchronized on this instance.
	 */
	public synchronized void buildApiClient()
	{
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(DroidApiManager.getAppContext());

		// Register the connection callbacks and the location API, then build the client.
		builder.addConnectionCallbacks(this);
		builder.addOnConnectionFailedListener(this);
		builder.addApi(LocationServices.API);

		apiClient = builder.build();
	}

	/**
	 * Replaces any current request but does not start updates; requestDefaultLocationUpdates pairs
	 * it with startLocationUpdates.
	 */
	public void buildDefaultLocationRequest()
	{
		locationRequest = new LocationRequest();
		// Interval and fastest interval are both 2000 ms, and 20 m the smallest displacement.
		locationRequest.setInterval(2000L);
		locationRequest.setFastestInterval(2000L);
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setSmallestDisplacement(20.0F);
	}
}
