package obfuscated;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_LOCATION_METADATA_IDS;
import com.kn.jni.KN_LOCATION_TRIGGER_IDS;
import com.kn.jni.KN_Location_ConfigInfo;
import com.kn.jni.KN_Location_ConfigParams;
import com.fenmezo.ui.receivers.AlarmReceiver;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationReporter {

	private static final String TAG = "com.fenmezo.platform.LocationReporting";
	/**
	 * Below Android M the cancel paths rebuild the alarm intent action as this prefix with an
	 * alarm id appended, so the PendingIntent they cancel is told apart by action.
	 */
	private static final String ALARM_ACTION = "com.fenmezo.ui.action.cde_alarm_receiver";

	/**
	 * Ids that keep the three alarms apart; ActivityHolder.startAlarm and
	 * AlarmScheduler.cancelAlarm take them, and the pre-M cancel paths put them in the intent
	 * action. PERIODIC_LOC is the wait between periodic reports, GPS_TIMEOUT the wait for a fix
	 * for pending triggers, and PERIODIC_LOC_GPS_TIMEOUT the fix window before a periodic report.
	 */
	private static final long ALARM_ID_PERIODIC_LOC = 679917L;
	private static final long ALARM_ID_GPS_TIMEOUT = 679918L;
	private static final long ALARM_ID_PERIODIC_LOC_GPS_TIMEOUT = 679919L;

	/**
	 * Message codes for the handler on mTriggerThread: MSG_SEND_TRIGGERS flushes every pending
	 * trigger, and MSG_TRIGGER_TO_CDE sends the one TriggerEvent carried in msg.obj.
	 */
	private static final int MSG_SEND_TRIGGERS = 1;
	private static final int MSG_TRIGGER_TO_CDE = 2;

	/**
	 * Request behind the generic triggers that wait for a fix; getLocationData reads it for every
	 * trigger except travelled distance. resetConfiguration drops it, while
	 * deRegisterForLocationReporting only removes its listeners, so registerForLocationReporting
	 * can restart it.
	 */
	public static LocationPlugin locationReporting;
	/**
	 * Distance-based INSTANCE_SLC request; resetConfiguration and deRegisterForTravelledDistance
	 * only remove its listeners and keep the object for reuse.
	 */
	public static LocationPlugin travelledDistanceRequest;
	/**
	 * Triggers waiting to be sent, in the order they were added; resetGpsTimer relies on that
	 * order when it compares each entry's event time with the next one's. It is used from caller
	 * threads, Timer threads and the handler thread, and Vector synchronizes each individual call.
	 */
	public static Vector<TriggerEvent> pendingTriggers = new Vector<TriggerEvent>();
	// take initial values of periodic configuration as zero.
	public static long periodicityVal = 0;
	/**
	 * Values for the current alert state, copied from activeConfig by setLocationConfigInfo and
	 * onEmergencyStateChange. periodicityVal and gpsTimeoutVal are seconds, since callers multiply
	 * them by 1000 for the timers; travelledDistanceVal is passed on as meters.
	 */
	public static long gpsTimeoutVal = 0;
	public static long travelledDistanceVal = 0;
	/**
	 * Seconds from starting the periodic alarm to its expiry, recomputed by getPeriodicAlarmTime
	 * each time startPeriodicAlarm runs.
	 */
	public static long periodicAlarmTime = 0;
	/**
	 * Threshold for BATTERY_LOW: processTriggers sends that trigger when ActivityHolder reports a
	 * battery level at or below this value.
	 */
	public static long batteryLevelPercent = 0;
	/**
	 * Null until a config arrives and again after resetConfiguration; validateTrigger and
	 * onEmergencyStateChange do nothing while it is null.
	 */
	public static LocationConfig activeConfig = null;
	/**
	 * Set once BATTERY_LOW has been sent so later checks do not send it again; nothing in this
	 * class sets it back to false.
	 */
	public static boolean lowBatteryTriggered = false;
	/**
	 * Fix source for the first periodic report after a config; getPeriodicLocationData reads it
	 * once and drops it while initialPeriodicPending is set.
	 */
	public static LocationPlugin initialPeriodicRequest = null;

	/**
	 * Bound to mTriggerThread's looper, so trigger sending runs in order on that one thread
	 * instead of on timer or caller threads.
	 */
	public Handler mPltTriggersHandler;
	public HandlerThread mTriggerThread = null;
	/**
	 * Seconds of the fix window before each periodic report; 0 makes onPeriodicTimerExpiry2 report
	 * as soon as the wait ends.
	 */
	public long mGpsTimeoutAlarmVal = 0;
	/**
	 * True while the pending-trigger GPS timeout is armed; resetGpsTimer sets it and
	 * stopGpsTimeoutTimer clears it, and registerForLocationReporting arms a timer only while it
	 * is false.
	 */
	public boolean gpsTimerRunning = false ;

    /**
     * Request kept between periodic reports once registerForPeriodicLocation created it; without
     * it getPeriodicLocationData makes a request just for one read.
     */
    public LocationPlugin periodicRequest = null;

    /**
     * These three Timer and TimerTask pairs are used only on Android M and later when
     * FeatureFlags.useAlarmScheduler is false: periodic wait, pending-trigger GPS timeout, and
     * periodic GPS timeout. Each Timer runs its task on its own background thread.
     */
    public Timer periodicTimer = null;
	public TimerTask periodicTimerTask = null;

	public Timer gpsTimeoutTimer = null;
	public TimerTask gpsTimeoutTimerTask = null;

	public Timer PeriodicGpsTimeoutTimer = null;
	public TimerTask PeriodicGpsTimeoutTimerTask = null;

    /**
     * Created by startOdlUpdates and read by getOdlInfo; resetConfiguration leaves it alone.
     */
    public LocationPlugin odlRequest = null;

    /**
     * Cleared by cancelMidCallUpdates; nothing in this class assigns it a value other than null.
     */
    public LocationPlugin midCallRequest = null;

    public LocationPlugin midVideoCallRequest = null;

	/**
	 * When true, the next setLocationConfigInfo reads the INITIAL_LOGIN bit, validates that
	 * trigger and sets this back to false, so initial login is reported once per time it is set.
	 */
	public boolean initialLoginNotSent = false;
	/**
	 * Set by validateTrigger for INITIAL_PERIODIC and consumed by getPeriodicLocationData, which
	 * then answers from initialPeriodicRequest.
	 */
	public boolean initialPeriodicPending = false;

	/**
	 * The instance is built the first time SingletonHolder is used, once under JVM class
	 * initialization, and that is when the trigger thread starts.
	 */
	public static class SingletonHolder
	{
		public static final LocationReporter instance = new LocationReporter();

		public static LocationReporter getInstance()
		{
			return SingletonHolder.instance;
		}

	}

	/**
	 * The HandlerThread is started before createTriggerHandler, because getLooper returns null for
	 * a thread that was never started; 10 is the Android background thread priority.
	 */
	public LocationReporter()
	{
		DroidApiManager.getAppContext();
		mTriggerThread = new HandlerThread("trigger_events_thread", 10);
		mTriggerThread.start();
		createTriggerHandler();
	}

    /**
     * Builds one bitmask per group with bit n set for each supported id n, then joins five fields
     * with semicolons: triggers, metadata, the low battery default, 10 and 5. For example, if the
     * trigger ids were only 0 and 2, the first field would read 5 (binary 101).
     */
    public static String getSupportedLocationData()
    {
            String supportedLocationData = null;
            try
            {
                    long supportedTriggers=0;
                    // The 1L operand keeps the shift in long arithmetic, so ids up to 63 fit; an
                    // int shift would wrap at 32.
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_GROUP_CALL.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_PRIVATE_CALL.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_ACTIVATED.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_CLEARED.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_GROUP_CALL.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_PRIVATE_CALL.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_OPERATIONAL_STATUS_MESSAGE_CHANGE.swigValue());
                    supportedTriggers=supportedTriggers|(1L<<KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_BATTERY_LOW.swigValue());

                    long supportedLocationMetadata=0;
                    supportedLocationMetadata=supportedLocationMetadata|(1L<< KN_LOCATION_METADATA_IDS.KN_LOC_METADATA_ALTITUDE.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METADATA_ACCURACY.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METADATA_GPS_TIMESTAMP.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METDATA_BATTERY_PERCENTAGE.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METDATA_VERTICAL_ACCURACY.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METDATA_LOC_DIST_FRM_LAST_LOC.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METDATA_HOR_DIRECTION.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METDATA_HOR_VELOCITY.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METADATA_LATITUDE.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METADATA_LONGITUDE.swigValue());
                    supportedLocationMetadata=supportedLocationMetadata|(1L<<KN_LOCATION_METADATA_IDS.KN_LOC_METDATA_DELTA_DIST_VELOCITY.swigValue());

                    // Falls back to 10 when the platform value cannot be read.
                    int defaultLowBatteryLevelPercentage= getDefaultBatteryLevel();
                    int defaultInitialAlarmTime=10;
                    int defaultInitialTimeDifference=5;

                    String str_supportedTriggers=Long.toString(supportedTriggers);
                    String str_supportedLocationMetadata=Long.toString(supportedLocationMetadata);
                    String str_defaultLowBatteryLevelPercentage=Integer.toString(defaultLowBatteryLevelPercentage);
                    String str_defaultInitialAlarmTime=Integer.toString(defaultInitialAlarmTime);
                    String str_defaultInitialTimeDifference=Integer.toString(defaultInitialTimeDifference);

                    //kn_location_data_format:triggers;metadata;Default LowBattery percentage;10;5
                    supportedLocationData=str_supportedTriggers+";"+str_supportedLocationMetadata+";"+
                         str_defaultLowBatteryLevelPercentage+";"+str_defaultInitialAlarmTime+";"+str_defaultInitialTimeDifference;
            }
		catch(Exception ex)
		{
			// Any failure makes the method return null rather than a partial string.
			ex.getMessage();
			supportedLocationData = null;
		}

            Logger.log(TAG, "Supported Location Data :"+supportedLocationData);
            return supportedLocationData;
	}

    /**
     * Reads the platform integer config_lowBatteryWarningLevel by reflection on
     * com.android.internal.R$integer, whose static field holds a resource id, and resolves that id
     * through the app's Resources. A missing class or field or an access failure is logged and
     * leaves the default of 10.
     */
    public static int getDefaultBatteryLevel()
    {
            int batteryLevelPercent = 10;
            try
            {
                    Class<?> systemResid = Class.forName("com.android.internal.R$integer");
                    Field lowBatPercent = systemResid.getDeclaredField("config_lowBatteryWarningLevel");
                    lowBatPercent.setAccessible(true);
                    // getInt(null) works because the field is static; it yields the resource id,
                    // not the percentage.
                    int id = lowBatPercent.getInt(null);
                    Resources android = DroidApiManager.getAppContext().getResources();
                    batteryLevelPercent = android.getInteger(id);

                    Logger.log(TAG, "---Exiting getDefaultBatteryLevel---"+batteryLevelPercent);

            } catch (ClassNotFoundException e)
            {
                    Logger.log(TAG, "---Exception in getDefaultBatteryLevel---");
            } catch (NoSuchFieldException e)
            {
                    Logger.log(TAG,  "---Exception in getDefaultBatteryLevel---");
            } catch (IllegalAccessException e)
            {
                    Logger.log(TAG,  "---Exception in getDefaultBatteryLevel---");
            }

            return batteryLevelPercent;
	}

    /**
     * Answers in order of preference: the pending initial periodic request, used once and dropped;
     * the long-lived periodicRequest; else a fresh INSTANCE_APIAGENT request made for this read
     * only. Returns the empty string when an exception occurs before a value is read.
     */
    public String getPeriodicLocationData()
    {
            // The publish flag stays set for the whole read, and every return path, including the
            // catch, clears it. setLocationConfigInfo waits on this flag before it rebuilds the
            // config.
            GlobalSettingsAgent.getInstance().setLocPublishInProcess(true);
            String locPeriodic ="";
            try
            {
    			// if initial periodic is pending then return loc from initial periodic Req. Else return loc from periodic req
                    if(initialPeriodicPending && initialPeriodicRequest !=null)
                    {
                            // Cleared before the read so the next call falls through to
                            // periodicRequest even if this read throws.
                            initialPeriodicPending = false;
                            locPeriodic = initialPeriodicRequest.getLocationInfo();
                            initialPeriodicRequest = null;
                            GlobalSettingsAgent.getInstance().setLocPublishInProcess(false);
                            return locPeriodic;
                    }

                    if(periodicRequest != null)
                    {
                            locPeriodic = periodicRequest.getLocationInfo();
                            GlobalSettingsAgent.getInstance().setLocPublishInProcess(false);
                            return locPeriodic;
                    }

                    // The temporary request is nulled right after the read, so a later
                    // registerForPeriodicLocation still creates its own request with
                    // requestInitialLocationUpdates.
                    periodicRequest = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_APIAGENT);
                    locPeriodic = periodicRequest.getLocationInfo();
                    periodicRequest = null;
                    GlobalSettingsAgent.getInstance().setLocPublishInProcess(false);
			}
			catch(Exception ex)
			{
				Logger.log(TAG, "---Exception in getLocPreiodic()---"+ex.getMessage());
				ex.printStackTrace();
				GlobalSettingsAgent.getInstance().setLocPublishInProcess(false);
	    }
			return locPeriodic;
	}

    /**
     * Returns the empty string when startOdlUpdates never created odlRequest or the read throws.
     */
    public String getOdlInfo()
    {
		String locationInfo = "";
		try{
			Logger.log(TAG,"----Entering getODLInfo()----");

            if(odlRequest != null)
			{
                    locationInfo = odlRequest.getLocationInfo();
			}

			Logger.log(TAG,"----Exiting getODLInfo()----");
		}catch(Exception e){
			Logger.log(TAG,"----Exception while getODLInfo():"+e.getMessage());
		}
		return locationInfo;
	}

	/**
	 * Splits periodicityVal (seconds) into a wait before the fix window and the window itself. Up
	 * to 60 there is no window: 45 gives a wait of 45 and window 0. Above 60 with a nonzero GPS
	 * timeout below the periodicity, the window is that timeout: 300 and 90 give 210 and 90.
	 * Otherwise the window is 60: 100 with timeout 0 or 120 gives 40 and 60. In the last two cases
	 * wait plus window equals periodicityVal.
	 */
	public final long getPeriodicAlarmTime()
	{
		try
		{
			Logger.log(TAG,"---Entering getPeriodicAlarmTime---");
			if(periodicityVal <= 60)
			{
				periodicAlarmTime = periodicityVal;
                    // With a short interval, location updates are registered right away, because
                    // the alarm leaves no room for a later fix window. A periodicity of 0 or below
                    // registers nothing, and startPeriodicAlarm then does not schedule an alarm.
                    if (periodicAlarmTime > 0)
                    registerForPeriodicLocation();
				mGpsTimeoutAlarmVal = 0;
			}

			else if(gpsTimeoutVal != 0 && periodicityVal > gpsTimeoutVal)
			{
				periodicAlarmTime = periodicityVal - gpsTimeoutVal;
				mGpsTimeoutAlarmVal = gpsTimeoutVal;
			}
			else
			{
				periodicAlarmTime = periodicityVal - 60;
				mGpsTimeoutAlarmVal = 60;
			}
			Logger.log(TAG,"---Exiting frm getPeriodicAlarmTime PeriodicityAlarmVal ---"+periodicAlarmTime);
		}
		catch(Exception e)
		{
			Logger.log(TAG,"Exception in getPeriodicAlarmTime :"+e.getMessage());
		}
		return periodicAlarmTime;
	}

	/**
	 * End of a periodic cycle: the fix window is over, so the PERIODIC_REPORT trigger is sent and
	 * the next wait is started. PeriodicGpsTimeoutTask calls it on the Timer path.
	 */
	public void onGpsTimeoutAlarmExpiry()
	{
		try{
			Logger.log(TAG,"---Entering onGPSTimeOutAlarmExpiry()---");
			processTriggerToCde(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT);
			startPeriodicAlarm();
			Logger.log(TAG,"---Exiting onGPSTimeOutAlarmExpiry()---");
		}catch(Exception ex){
			Logger.log(TAG,"---Exception in onGPSTimeOutAlarmExpiry()---");
		}
	}

	/**
	 * Runs when the periodic wait ends. With no fix window the report is sent and the wait
	 * restarts at once; otherwise location updates start and a second timer of mGpsTimeoutAlarmVal
	 * seconds is armed, whose expiry reports through onGpsTimeoutAlarmExpiry. With periodicity 300
	 * and timeout 90, the wait is 210 s and the report follows 90 s later.
	 */
	public void onPeriodicTimerExpiry2()
	{
		try
		{
		Logger.log(TAG,"---Entering onPeriodicTimerExpiry mGpsTimeoutAlarmVal ---"+mGpsTimeoutAlarmVal );
		if(mGpsTimeoutAlarmVal == 0)
		{
			processTriggerToCde(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT);
			startPeriodicAlarm();
		}
		else
		{
			new Thread(){
				public void run()
				{
					Thread.currentThread().setName("Thread-Peri_gps_Timeout");
					registerForPeriodicLocation();
					if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)&&(!FeatureFlags.useAlarmScheduler)) {
                        startPeriodicGpsTimeoutTimer(mGpsTimeoutAlarmVal*1000);
                    } else {
                        ActivityHolder.getInstance().startAlarm(mGpsTimeoutAlarmVal * 1000, ALARM_ID_PERIODIC_LOC_GPS_TIMEOUT);
                    }
				}
			}.start();
		}
		Logger.log(TAG,"---Exiting onPeriodicTimerExpiry---");
		}catch(Exception e)
		{
			Logger.log(TAG,"Exception in onPeriodicTimerExpiry :"+e.getMessage());
		}
	}

	/**
	 * Starts a fix for the first periodic report after a config and arms the periodic GPS timeout,
	 * so the report goes out when the window ends even without a fix; sendInitialPeriodicTrigger
	 * cancels that timeout and reports earlier. An existing request is reused by restarting its
	 * updates.
	 */
	public final void registerForInitialPeriodic()
	{
		try
		{
	   		Logger.log(TAG,"--Entering in registerForInitialPeriodic--"+ initialPeriodicRequest);

	   		if(initialPeriodicRequest == null)
	   		{
	   			initialPeriodicRequest = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_INITIAL_PERIODIC);
                initialPeriodicRequest.requestInitialLocationUpdates();
	   		}
	   		else
	   			initialPeriodicRequest.startLocationUpdates(0);

	   		// An unset timeout becomes 60 s, and the change stays in the shared gpsTimeoutVal, so
	   		// getPeriodicAlarmTime later works with 60 as well.
	   		if(gpsTimeoutVal == 0)
    			gpsTimeoutVal = 60;

    		new Thread(){
        			public void run()
        			{
        				Thread.currentThread().setName("Thrd-init_peri_gps_Timeout");
        		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)&&(!FeatureFlags.useAlarmScheduler)) {
			              startPeriodicGpsTimeoutTimer(gpsTimeoutVal*1000);
                            } else {
			              ActivityHolder.getInstance().startAlarm(gpsTimeoutVal * 1000, ALARM_ID_PERIODIC_LOC_GPS_TIMEOUT);
                    }
        			}
        		}.start();

	   		Logger.log(TAG,"--Exiting registerForInitialPeriodic--");
		}catch(Exception e)
		{
			Logger.log(TAG,"Exception in registerForInitialPeriodic :"+e.getMessage());
		}
	}

	/**
	 * Makes sure a fix is sought for the generic triggers and arms the GPS timeout for the first
	 * pending one. When the timer already runs it is left alone, and the newly queued trigger
	 * waits its turn in resetGpsTimer.
	 */
	public final void registerForLocationReporting()
	{
		try
		{
			Logger.log(TAG,"---Entering registerForLocationReporting()---"+locationReporting+"isGPSTimerRunning?"+gpsTimerRunning);

			if(locationReporting == null)
			{
				locationReporting = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_LOCATION_REPORTING);
                locationReporting.requestInitialLocationUpdates();
			}
			else
				locationReporting.startLocationUpdates(0);

 			if(gpsTimerRunning == false)
			resetGpsTimer();

			Logger.log(TAG,"---Exiting registerForLocationReporting()---");
		}catch(Exception e)
		{
			Logger.log(TAG,"---Exception in registerForLocationReporting()---");
		}
	}

	/**
	 * Creates the periodic request on first use, else restarts updates on the existing one;
	 * getPeriodicLocationData then reads from this request.
	 */
	public final void registerForPeriodicLocation()
	{
		try
		{
   		Logger.log(TAG,"--Entering in registerForPeriodicLoc--"+ periodicRequest);

   		if(periodicRequest == null)
   		{
   			periodicRequest = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_APIAGENT);
	            periodicRequest.requestInitialLocationUpdates();
   		}
   		else
   			periodicRequest.startLocationUpdates(0);

   		Logger.log(TAG,"--Exiting registerForPeriodicLoc--");

		}catch(Exception e)
		{
			Logger.log(TAG,"Exception in registerForPeriodicLoc :"+e.getMessage());
		}
	}

	/**
	 * Creates the SLC request once; updates are requested only for a positive distance, so a
	 * distance of 0 keeps the object without listening.
	 */
	public final void registerForTravelledDistance()
	{
		try
		{
			Logger.log(TAG,"---Entering registerForTravelledDistance()---"+travelledDistanceVal);

			if(travelledDistanceRequest == null)
			{
				travelledDistanceRequest = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_SLC);
			}

			// sending distance in meters
			if(travelledDistanceVal > 0)
				travelledDistanceRequest.requestSlcLocationUpdates(travelledDistanceVal);

			Logger.log(TAG, "---Exiting registerForTravelledDistance()---"+travelledDistanceVal);

		}catch(Exception e)
		{
			Logger.log(TAG,"---Exception while registerForTravelledDistance()---"+e.getMessage());
		}
	}

    /**
     * Stops the location work tied to the current config: periodic alarm, generic, periodic and
     * initial periodic requests, pending triggers and the GPS timeout. locationReporting,
     * periodicRequest and initialPeriodicRequest are dropped so they are rebuilt later, while
     * travelledDistanceRequest only loses its listeners.
     */
    public void resetConfiguration()
    {
    	try{

			Logger.log(TAG,"---Entering resetConfiguration()---");

			// The periodic alarm is cancelled only when the outgoing config had periodic reporting
			// enabled.
			if(activeConfig != null && activeConfig.isPeriodicReportEnabled())
			stopPeriodicAlarm();
 			if(travelledDistanceRequest != null)
				travelledDistanceRequest.removeLocationListeners();
                    if(locationReporting != null)
                    {
                    	locationReporting.removeLocationListeners();
                        locationReporting = null;

                    }

                    if(gpsTimerRunning)
                    	stopGpsTimeoutTimer();
                    if(pendingTriggers != null)
                    	pendingTriggers.clear();
                    if(periodicRequest != null)
                    {
                    	periodicRequest.removeLocationListeners();
                        periodicRequest = null;
                    }

                    if(initialPeriodicRequest != null)
                    {
                    	initialPeriodicRequest.removeLocationListeners();
                    	initialPeriodicRequest = null;
                    }
                    initialPeriodicPending = false;

                    deRegisterForTravelledDistance();
                    // activeConfig is null after a reset, so validateTrigger and
                    // onEmergencyStateChange ignore triggers until a new config is set.
                    activeConfig = null;
                    Logger.log(TAG,"---Exiting resetConfiguration()---activeConfigInfo "+activeConfig);
    	    }catch(Exception e)
    	    {
    	    	Logger.log(TAG,"---Exception in resetConfiguration()---"+e.getMessage());
    	    }
    }

    /**
     * Starts the gps timeout timer for the first pending trigger when it is not running. When it is running, the trigger
     * being timed is passed to CDE: if the next trigger fired more than 500 msecs later the timer is started for it,
     * else both triggers are passed to CDE and the timer is stopped.
     */
    public void resetGpsTimer()
	{
        	int currentapiVersion = Build.VERSION.SDK_INT;
            Logger.log(TAG,"Entering resetGPSTimer");
        	try{
  			if(pendingTriggers.size() > 0)
  			{
  				if(gpsTimerRunning)
  				{
						// Finds the entry being timed. Example: A at 1000 ms is timed and B
						// follows at 4000 ms; the 3000 ms gap exceeds 500, so the timer is armed
						// for 3000 ms, A is sent and removed, and B becomes the timed entry. Had B
						// come at 1300 ms, the 300 ms gap would send both and stop the timer.
						for(int index = 0; index < pendingTriggers.size(); index++)
						{
							TriggerEvent triggerEvent = pendingTriggers.get(index);
		      				if(triggerEvent.isGpsTimerRunning())
		      				{
		      					if(index + 1 < pendingTriggers.size())
								{
									TriggerEvent nextTriggerEvent = pendingTriggers.get(index+1);

									long firstFiredTrigger = pendingTriggers.get(index).getEventTime();
									long secondFiredTrigger = pendingTriggers.get(index+1).getEventTime();
									// Only a strictly later neighbour is handled; an equal or
									// earlier time leaves both entries in place.
									if(secondFiredTrigger > firstFiredTrigger)
									{
										long timeDiff = secondFiredTrigger-firstFiredTrigger;
										if(timeDiff > 500)
										{
											Logger.log(TAG,"GPS timeout timer is running setting alarm for next trigger timeout diff :"+timeDiff/1000+"secs");
											if ((currentapiVersion >= Build.VERSION_CODES.M)&&(!FeatureFlags.useAlarmScheduler)) {
	                                    startGpsTimeoutTimer(timeDiff);
                                        } else {
                                            ActivityHolder.getInstance().startAlarm(timeDiff, ALARM_ID_GPS_TIMEOUT);
							}

											// Moving the timed flag to the next entry lets the
											// following expiry find it.
											triggerEvent.setGpsTimerRunning(false);
											nextTriggerEvent.setGpsTimerRunning(true);
											//pass trigger to cde
											processTriggerToCde(triggerEvent.getTriggerID());
											// processTriggerToCde queued its own new event for the
											// handler, so the original entry is removed here to
											// keep it from being sent twice.
											pendingTriggers.remove(index);
											break;
										}
										else
										{
											Logger.log(TAG,"---Array list size is 2,time diff is less than 500millisec, pass both triggers to CDE---");
											processTriggerToCde(triggerEvent.getTriggerID());
											processTriggerToCde(nextTriggerEvent.getTriggerID());
											// The higher index is removed first so that index
											// still points at the timed entry.
											pendingTriggers.remove(index + 1);
											pendingTriggers.remove(index);
											stopGpsTimeoutTimer();
										}
									}
								}
			  					else
								{
									// The timed entry is the last one and its fix window is over,
									// so the generic request stops listening before the trigger is
									// reported.
									Logger.log(TAG,"---Array list size is 1,pass 0th trigger to CDE---");
									if(pendingTriggers != null && pendingTriggers.size() == 1)
									{
				    					deRegisterForLocationReporting();
				    					processTriggerToCde(pendingTriggers.get(0).getTriggerID());
				    					Logger.log(TAG,"---arrayOfTriggers.get(0)---"+pendingTriggers.get(0).getTriggerID());
				    					pendingTriggers.remove(0);
									}
									stopGpsTimeoutTimer();
								}
		      				}
						}
 				}
  				else
  				{
					// The flag is set before the timer is armed, so a
					// registerForLocationReporting call in the meantime does not start a second
					// timer.
					gpsTimerRunning = true;
					// The oldest entry is timed first, with its own timeout copied from the config
					// by validateTrigger; a value of 0 or less falls back to 60 s, giving 60000
					// ms.
					TriggerEvent triggerEvent = pendingTriggers.get(0);
					triggerEvent.setGpsTimerRunning(true);
					long gpsTimeOut = triggerEvent.getGpsTimeout();
					Logger.log(TAG,"GPS timeout timer Started for :"+gpsTimeOut);
  				if(gpsTimeOut <= 0)
  					gpsTimeOut = 60;

					if ((currentapiVersion >= Build.VERSION_CODES.M)&&(!FeatureFlags.useAlarmScheduler)) {
                        startGpsTimeoutTimer(gpsTimeOut*1000);
					} else {
                        ActivityHolder.getInstance().startAlarm(gpsTimeOut * 1000, ALARM_ID_GPS_TIMEOUT);
					}
  				}
  			}
  			else
  			{
				// An empty list with the timer still armed is stopped here.
				Logger.log(TAG,"GPS timeout timer stopping as no triggers to process :");
				stopGpsTimeoutTimer();
  			}
  			Logger.log(TAG,"Exiting resetGPSTimer :");
    		}catch(Exception e)
    		{
    			Logger.log(TAG,"Exception in resetGPSTimer :"+e.getMessage());
    		}
 	}

	/**
	 * Reports the first periodic location ahead of its timeout; the periodic GPS timeout is
	 * cancelled first, otherwise onGpsTimeoutAlarmExpiry would send a second report and start a
	 * second cycle.
	 */
	public void sendInitialPeriodicTrigger()
	{
		try
		{
			Logger.log(TAG,"---Entering in sendInitialPeriodicTriggr---");
			cancelPeriodicGpsTimeoutTimer();
			processTriggerToCde(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT);
			startPeriodicAlarm();
		}catch(Exception e)
		{
			Logger.log(TAG,"---Exception in sendInitialPeriodicTrigger---"+e.getMessage());
		}
	}

	/**
	 * Unlike the other register methods this calls requestInitialLocationUpdates on an existing
	 * request as well.
	 */
	public void startOdlUpdates()
	{
		try{
			Logger.log(TAG,"----Entering startODLUpdates()----");

			if(odlRequest == null)
			{
				odlRequest = new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_ODL);
			}
			odlRequest.requestInitialLocationUpdates();

			Logger.log(TAG,"----Exiting startODLUpdates()----");
		}catch(Exception e){
			Logger.log(TAG,"----Exception while startODLUpdates():"+e.getMessage());
		}
	}

    /**
     * Starts the periodic timer for cde.
     *
     **/
    public final void startPeriodicAlarm()
    {
	   try
	   {
           // getPeriodicAlarmTime also sets mGpsTimeoutAlarmVal and may register for location, so
           // calling it on every restart picks up changed config values.
           final long alarmTime = getPeriodicAlarmTime();

           // A result of zero or less ends the cycle: nothing is scheduled and no further periodic
           // reports follow until startPeriodicAlarm runs again.
           if( alarmTime <=0)
           {
	            Logger.log(TAG,"---Not starting periodic location alarm as value is zero or less---");
           }
           else
           {
        		// Scheduling happens on a short-lived thread; alarmTime is final so the anonymous
        		// class can read it.
        		new Thread()
        		{
        			public void run()
        			{
        				Thread.currentThread().setName("Thread-startPeriodicAlarm");
        				if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)&&(!FeatureFlags.useAlarmScheduler)) {
			            		startPeriodicTimer(alarmTime*1000);
                        } else {
			            		ActivityHolder.getInstance().startAlarm(alarmTime * 1000, ALARM_ID_PERIODIC_LOC);
				    	}
        			}
        		}.start();
           }
	   }
	   catch(Exception ex)
	   {
            Logger.log(TAG,"---Exception in startPeriodicAlarm()---"+ex.getMessage());
	   }

    }

    /**
     * Creates a handler which handles the triggers processing work.
     *
     */
	public final void createTriggerHandler(){

	    // Needs mTriggerThread to be started, which the constructor does first.
	    Looper looper = mTriggerThread.getLooper();

        mPltTriggersHandler = new Handler(looper)
        {
	        public void handleMessage(Message msg)
	        {
	            Logger.log(TAG, " --- mPltTriggersHandler --- msg.what :-"+msg.what);
	            switch (msg.what)
	            {
	        		case MSG_SEND_TRIGGERS:
        		       		 {
	        		       		sendTriggersToCde();
        		       		 }
        		           	break;
	        		case MSG_TRIGGER_TO_CDE:
        		       		 {
        		       			 // This is the same TriggerEvent that processTriggerToCde put in
        		       			 // pendingTriggers, so triggerToCde can find it by id and time.
        		       			 TriggerEvent trigEvent = (TriggerEvent)msg.obj;
        		       			 triggerToCde(trigEvent);
                       		 }
                       		break;
                     default:
                       	super.handleMessage(msg);
  	            }
  	        }
        };
	}

	/**
	 * Clears gpsTimerRunning first, then cancels through the mechanism that fits the platform and
	 * flag: AlarmScheduler, the Timer pair, or below Android M an AlarmManager cancel for a
	 * PendingIntent whose action is ALARM_ACTION plus the alarm id.
	 */
	public final void stopGpsTimeoutTimer()
	{
		try
		{
			Logger.log(TAG,"---Entering stopGPSTimeoutTimer---");
			gpsTimerRunning = false;

	       	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			       	if(FeatureFlags.useAlarmScheduler)
			       	{
			       		AlarmScheduler.getInstance().cancelAlarm(ALARM_ID_GPS_TIMEOUT);
			       	}
			       	else
			       	{
				       	if(gpsTimeoutTimer != null)
				       	{
				       		gpsTimeoutTimer.cancel();
				       		gpsTimeoutTimer = null;
				       	}
				       	if(gpsTimeoutTimerTask != null)
				       	{
				       		gpsTimeoutTimerTask.cancel();
				       		gpsTimeoutTimerTask = null;
				       	}
			       	}
	       	 } else {
	         	   StringBuffer sb = new StringBuffer(ALARM_ACTION);
	               sb.append(ALARM_ID_GPS_TIMEOUT);

	               Intent alarmIntent = new Intent(DroidApiManager.getAppContext(),
	                       AlarmReceiver.class);

	               alarmIntent.setAction(sb.toString());

	               AlarmManager alarmManager = (AlarmManager) DroidApiManager
	                       .getAppContext().getSystemService(Context.ALARM_SERVICE);

	               PendingIntent pendingIntent = null;

	               // From Android 12 PendingIntent creation needs a mutability flag, otherwise
	               // getBroadcast throws.
	               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

	                   pendingIntent = PendingIntent.getBroadcast(DroidApiManager
	                           .getAppContext(), 0, alarmIntent, PendingIntent.FLAG_MUTABLE);


	           } else {
	               pendingIntent = PendingIntent.getBroadcast(DroidApiManager
	                       .getAppContext(), 0, alarmIntent, 0);
	           }

	               alarmManager.cancel(pendingIntent);
	           }
			Logger.log(TAG,"---Exiting stopGPSTimeoutTimer---");
		}catch(Exception e)
		{
			Logger.log(TAG,"Exception in stopGPSTimeoutTimer :"+e.getMessage());
		}
	}

	/**
	 * cancelPeriodicTimer also cancels the periodic GPS timeout, so neither half of the cycle can
	 * start another report.
	 */
	public final void stopPeriodicAlarm()
	{
		try
		{
			cancelPeriodicTimer();
		}
		catch(Exception e)
		{
			Logger.log(TAG,"---Exception in stopPeriodicAlarm()---"+e.getMessage());

		}
	}

	/**
	 * Flushes every pending trigger: the generic request stops listening, each entry goes out as
	 * one LOC_TRIGGER_INDICATION call, then the list is cleared and the GPS timeout stopped. It
	 * runs on the handler thread for MSG_SEND_TRIGGERS.
	 */
	public final void sendTriggersToCde()
	{
		try
		{
			Logger.log(TAG,"---Entering triggersToCDE()---");
			deRegisterForLocationReporting();
			for(int index = 0; index < pendingTriggers.size(); index++)
			{
				JSONObject generic_api = new JSONObject();
				TriggerEvent trigEvent = pendingTriggers.get(index);

				// adding API Id as first object
				generic_api.put("apiId",KN_GENERIC_API_ID.KN_GENERIC_API_ID_LOC_TRIGGER_INDICATION.swigValue());

				// adding number of arguments passed, assuming argument count is 1
				generic_api.put("argCount", 1);

				JSONArray array = new JSONArray();
				// argument type: bitmask
				array.put(2);

				// Create the argType array
				generic_api.put("argType", array);

				JSONArray arrayData = new JSONArray();

				JSONObject jsonObj1 = new JSONObject();
				// The trigger is sent as a one-bit mask, 1 shifted left by its id; id 3 gives 8.
				jsonObj1.put("value",(1<<(trigEvent.getTriggerID().swigValue())));

				arrayData.put(jsonObj1);

				generic_api.put("argData", arrayData);

				Logger.log(TAG,"SetGenericAPI is called for the Trigger :"+
						KN_LOCATION_TRIGGER_IDS.swigToEnum(trigEvent.getTriggerID().swigValue()));
                    setGenericApi(generic_api);
			}
			pendingTriggers.clear();
			stopGpsTimeoutTimer();
			Logger.log(TAG,"---Exiting triggersToCDE()---"+pendingTriggers.size());
		}catch (Exception e) {
			Logger.log(TAG,"---Exception while triggersToCDE()---"+e.getMessage());
		}

	}

	/**
	 * Removes the listeners and drops the request; with no request set it does nothing.
	 */
	public void cancelMidCallUpdates()
    {
    	if(midCallRequest != null)
    	{
            Logger.log(TAG, "cancel location updates of mid call");
            midCallRequest.removeLocationListeners();
    		midCallRequest = null;
    	}
    }

	/**
	 * Sends one UPDATE_MID_CALL_LOCATION call whose single argument, typed 3, is an array of five
	 * values in the order callState, lat, lng, speed, time, with length 5 stored beside it.
	 */
	public void sendMidCallLocation(int callState, double lat, double lng,
	            int speed, long time)
	{
		try
		{
		    JSONObject generic_api = new JSONObject();

	        JSONArray array = new JSONArray();

	        JSONArray arrayData = new JSONArray();

	        JSONObject jsonObj1 = new JSONObject();

	        JSONArray field_data  = new JSONArray();

	        field_data.put(callState);

	        field_data.put(lat);

	        field_data.put(lng);

	        field_data.put(speed);

	        field_data.put(time);

	        jsonObj1.put("value",field_data);

	        jsonObj1.put("length",field_data.length());

	        arrayData.put(jsonObj1);

            // Create the argType array, argument type: array
            array.put(3);

            generic_api.put("apiId",KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_MID_CALL_LOCATION.swigValue());

            generic_api.put("argCount", 1);

            generic_api.put("argType", array);

            generic_api.put("argData", arrayData);

            ((CdeInterface)ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE)).invokeGenericApi(generic_api);

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * One-shot: schedules GpsTimeoutTask on a new Timer after delay milliseconds, and its expiry
	 * calls resetGpsTimer.
	 */
	public final void startGpsTimeoutTimer(long delay)
 	    {
        	    try{
        		gpsTimeoutTimer = new Timer(); // Instantiate Timer Object
        		gpsTimeoutTimerTask = new GpsTimeoutTask();
        		gpsTimeoutTimer.schedule(gpsTimeoutTimerTask, delay);
    			Logger.log(TAG,"-----startGPSTimeoutTimer scheduled for :- "+delay);
  		}catch(Exception e)
        	    {
        	    	Logger.log(TAG,"---Exception in startGPSTimeoutTimer()---");
  		}
 	    }

	/**
	 * The message is dropped without error if the handler has not been created.
	 */
	public void sendTriggerMessage(Message msg)
	{
  		try{

  			Logger.log(TAG, "---Entering sendTriggerMsg()---");
  			if(mPltTriggersHandler != null){
  				mPltTriggersHandler.sendMessage(msg);
  			}
  			Logger.log(TAG, "---Exiting sendTriggerMsg()---");

  		}catch(Exception e){
  			Logger.log(TAG,"---Exception while sendTriggerMsg()---"+e.getMessage());
  		}
     }

	/**
	 * Records the trigger in pendingTriggers with the current time and posts it to the handler
	 * thread, which sends it and removes the entry. While the reset flag is up, nothing is queued
	 * or sent.
	 */
	public void processTriggerToCde(KN_LOCATION_TRIGGER_IDS trigId)
	{
		try
		{
			Logger.log(TAG, "---Entering ProcessTriggerToCDE()---"+trigId);

			// avoid multiple triggers when location gets reset
            if(GlobalSettingsAgent.getInstance().isResetLocConfigFlag())
            {
				Logger.log(TAG, "ProcessTriggerToCDE()==> Not Triggering since Location reset in-progress. Reset flag is: "+ GlobalSettingsAgent.getInstance().isResetLocConfigFlag());
            }
            else
            {
				Logger.log(TAG, "ProcessTriggerToCDE()==>Triggering since Location reset done. Reset flag is: "+ GlobalSettingsAgent.getInstance().isResetLocConfigFlag());

				TriggerEvent event = new TriggerEvent();
				// The id together with this timestamp is the key triggerToCde uses to find and
				// remove this exact entry.
				event.setEventTime(System.currentTimeMillis());
				event.setTriggerID(trigId);
				pendingTriggers.add(event);

        		Message msg = new Message();
        		msg.what = MSG_TRIGGER_TO_CDE;
                msg.obj = event;
                sendTriggerMessage(msg);
            }
			Logger.log(TAG, "---Exiting ProcessTriggerToCDE()---");
		}catch(Exception e){
			Logger.log(TAG, "---Exception in ProcessTriggerToCDE()---");
		}
	}

	/**
	 * Applies a new configuration: raises the reset flag, clears old state, may pause, builds
	 * activeConfig, copies the values for the current alert state, lowers the flag and validates
	 * the initial login, initial periodic and travelled distance triggers. Other enabled triggers
	 * stay flags in activeConfig until validateTrigger is called for them.
	 */
	public void setLocationConfigInfo(KN_Location_ConfigInfo configInfo)
    {
    	try
    	{
            // Raised before resetConfiguration so processTriggerToCde drops triggers from timers
            // that are still winding down.
            GlobalSettingsAgent.getInstance().setResetLocConfigFlag(true);
            resetConfiguration();
    		// locPublishInProcess is held by getPeriodicLocationData while it reads; the fixed 2.5
    		// s pause gives that read time to end before activeConfig is replaced.
    		if(GlobalSettingsAgent.getInstance().locPublishInProcess)
    		{
    			Logger.log(TAG,"As location publish is in process, made thread to sleep for 2.5 sec");
    			Thread.sleep(2500);
    		}
    		else
    		{
    			Logger.log(TAG,"Location publish is not in process");
    		}
    		KN_Location_ConfigParams emrgCfgParams  = configInfo.getEmerConfig();
			KN_Location_ConfigParams nonEmergCfgParams = configInfo.getNonEmerConfig();

			boolean isEmgrCfgApplicable = false;
			boolean isNonEmgrCfgApplicable = false;

			Logger.log(TAG,"---Entering setLocationConfigInfo---");

			// Starts from the default config; the bit checks below only turn flags on.
			activeConfig = new LocationConfig();
			activeConfig.setConfig(activeConfig.getDefaultConfig());

			long lTriggerCritria = configInfo.getTriggerCriterias();

			Logger.log(TAG,"---setLocationConfigInfo() trigger enabled rcvd from CDE---"+lTriggerCritria);

			// A mask of 0 or less keeps the default config, copies no alert-state values and
			// validates no triggers.
			if(lTriggerCritria > 0)
			{
				Logger.log(TAG,"---setLocationConfigInfo() trigger enabled rcvd from CDE---"+lTriggerCritria);

				isEmgrCfgApplicable = emrgCfgParams.getIsApplicable() != 0 ? true : false;

				activeConfig.setEmergApplicable(isEmgrCfgApplicable);

				if(isEmgrCfgApplicable){
					activeConfig.setEmergTravelledDistance(emrgCfgParams.getTravelledDistance());
					activeConfig.setEmergMaxGpsTimeout(emrgCfgParams.getMaxGpsTimeout());
					activeConfig.setEmergMaxStalenessTime(emrgCfgParams.getMaxStalenessTime());
					activeConfig.setEmergLowBatteryPercentage(emrgCfgParams.getLowBatteryPercentage());
					activeConfig.setEmergPeriodicInterval(emrgCfgParams.getPeriodicIntvl());
				}

				isNonEmgrCfgApplicable = nonEmergCfgParams.getIsApplicable() != 0 ? true : false;

				activeConfig.setNonEmergApplicable(isNonEmgrCfgApplicable);

				if(isNonEmgrCfgApplicable){

					activeConfig.setNonEmergPeriodicInterval(nonEmergCfgParams.getPeriodicIntvl());
					activeConfig.setNonEmergTravelledDistance(nonEmergCfgParams.getTravelledDistance());
                    activeConfig.setNonEmergMaxGpsTimeout(nonEmergCfgParams.getMaxGpsTimeout());
					activeConfig.setNonEmergMaxStalenessTime(nonEmergCfgParams.getMaxStalenessTime());
					activeConfig.setNonEmergLowBatteryPercentage(nonEmergCfgParams.getLowBatteryPercentage());
				}

				long triggerCriteria= 0;

            	// (mask >> id) % 2 reads bit id; the mask is positive here, so the result is 0 or
            	// 1. For mask 5 (binary 101), bit 0 gives 1 and bit 1 gives 0.
            	triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT.swigValue())) % 2;

				if(triggerCriteria == 1)
					activeConfig.setPeriodicReportEnabled(true);

				Logger.log(TAG, "isInitialLoginTriggerNotSent : "+initialLoginNotSent);

				// The login bit is read only while initial login is still owed, so otherwise its
				// flag stays at the default.
				if(initialLoginNotSent){

					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN.swigValue())) % 2;

					if(triggerCriteria == 1)
    			activeConfig.setInitialLoginEnabled(true);
                }
    					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE.swigValue())) % 2;

    					if(triggerCriteria == 1)
    					activeConfig.setTravelledDistanceEnabled(true);

    					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_GROUP_CALL.swigValue())) % 2;

    					if(triggerCriteria == 1)
    					activeConfig.setNonEmergGroupCallEnabled(true);

					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_PRIVATE_CALL.swigValue())) % 2;

					if(triggerCriteria == 1)
    					activeConfig.setNonEmergPrivateCallEnabled(true);

					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_ACTIVATED.swigValue())) % 2;

					if(triggerCriteria == 1)
    					activeConfig.setEmergActivatedEnabled(true);

				triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_CLEARED.swigValue())) % 2;

					if(triggerCriteria == 1)
    					activeConfig.setEmergClearedEnabled(true);

					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_GROUP_CALL.swigValue())) % 2;

    					if(triggerCriteria == 1)
    					activeConfig.setEmergGroupCallEnabled(true);

    					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_PRIVATE_CALL.swigValue())) % 2;

    					if(triggerCriteria == 1)
    					activeConfig.setEmergPrivateCallEnabled(true);

    					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_OPERATIONAL_STATUS_MESSAGE_CHANGE.swigValue())) % 2;

    					if(triggerCriteria == 1)
    					activeConfig.setOperationalStatusChangeEnabled(true);

    					triggerCriteria = (lTriggerCritria >> (KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_BATTERY_LOW.swigValue())) % 2;

    					if(triggerCriteria == 1)
    					activeConfig.setBatteryLowEnabled(true);


    					/********************************
    					 * based on alert state reload the respective cfg values
    					 ********************************/

						if(AlertFlags.inEmergency && activeConfig.isEmergencyApplicable())
						{
							// Emergency values are used only when in emergency and the emergency
							// config applies; when neither branch matches, the previous shared
							// values stay.
							periodicityVal = activeConfig.getEmergPeriodicInterval();
							gpsTimeoutVal = activeConfig.getEmergMaxGpsTimeout();
							travelledDistanceVal = activeConfig.getEmergTravelledDistance();
							batteryLevelPercent = activeConfig.getEmergLowBatteryPercentage();
						}
						else if(activeConfig.isNonEmergencyApplicable())
						{
							periodicityVal = activeConfig.getNonEmergPeriodicInterval();
							gpsTimeoutVal = activeConfig.getNonEmergMaxGpsTimeout();
							travelledDistanceVal = activeConfig.getNonEmergTravelledDistance();
							batteryLevelPercent = activeConfig.getNonEmergLowBatteryPercentage();
						}

				// Lowered before the validation calls so triggers they lead to are no longer
				// dropped by processTriggerToCde.
				GlobalSettingsAgent.getInstance().setResetLocConfigFlag(false);

				if(initialLoginNotSent){
    					// Validated once; the flag is cleared right after so a later config does
    					// not report login again.
    					validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN);
    					setInitialLoginTriggerNotSent(false);
    				}
    			else
                {
                    Logger.log(TAG,"Not processing INITIAL LOGIN trigger, as already sent");
                }

    				validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_PERIODIC);

    					validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE);
	  			}
	  			else
    			{
    			GlobalSettingsAgent.getInstance().setResetLocConfigFlag(false);
    			Logger.log(TAG, "---setLocationConfigInfo:: Case:triggers disabled ---");
			}

			Logger.log(TAG,"---Exiting setLocationConfigInfo---"+"mGpsTimeoutVal"+gpsTimeoutVal);
    	}catch(Exception e){
    		Logger.log(TAG,"---Excpetion while setLocationConfigInfo()---"+e.getMessage());
    	}

	}

	/**
	 * Routes a validated trigger: travelled distance starts distance updates, initial periodic
	 * starts the first fix and its timeout, periodic report starts the alarm cycle, battery low is
	 * sent at once if the level is low enough, and any other trigger is queued to wait for a fix
	 * under the GPS timeout.
	 */
	public void processTriggers(TriggerEvent event)
	{
 		try{
 			Logger.log(TAG,"---Entering processTriggers()---");

  			if(event.getTriggerID() == KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE)
  				registerForTravelledDistance();
			else if(event.getTriggerID() == KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_PERIODIC)
				registerForInitialPeriodic();
  			else if(event.getTriggerID() == KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT)
			startPeriodicAlarm();
  			else if(event.getTriggerID() == KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_BATTERY_LOW)
  			{
                    // check device battery level before sending trigger
                    if(ActivityHolder.getInstance().getBatteryLevel() <= batteryLevelPercent && !lowBatteryTriggered)
  					{
  						// Example: threshold 15 and level 12 send the trigger once; level 20 sends
  						// nothing, and a later check may still send it.
  						processTriggerToCde(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_BATTERY_LOW);
  						lowBatteryTriggered = true;
  					}
  			}
  			else
  			{
  				pendingTriggers.add(event);
  				registerForLocationReporting();
  			}

  			Logger.log(TAG,"---Exiting processTriggers()---");
  		}catch(Exception e)
  		{
  			Logger.log(TAG,"---Exception while processTriggers()---"+e.getMessage());
  		}
  }

	/**
	 * Looks up the CDE interface on each call and skips the call when the registry returns null.
	 */
	public final void setGenericApi(JSONObject generic_api)
	{
		try{
			Logger.log(TAG, "---Entering in setGenericAPI()---");

			CdeInterface ptrCdeInterfaceObj = (CdeInterface)ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE);
			if(ptrCdeInterfaceObj != null)  ptrCdeInterfaceObj.invokeGenericApi(generic_api);

			Logger.log(TAG, "---Exiting in setGenericAPI()---");

		}catch(Exception e){
			Logger.log(TAG, "---Exception in setGenericAPI()---"+e.getMessage());
		}
	}

	public void setInitialLoginTriggerNotSent(boolean to)
	{
		Logger.log(TAG, "setInitialLoginTriggerNotSent : "+to);
		initialLoginNotSent = to;
	}

	/**
	 * Picks the request that serves the trigger; returns the empty string when that request is
	 * null.
	 */
	public String getLocationData(KN_LOCATION_TRIGGER_IDS trigger)
	{
		String locData = "";
		try
		{
			Logger.log(TAG,"---Entering getLocationData()---");

			if(trigger == KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE)
			{
				Logger.log(TAG,"---getLocationData() for TRIGGER_TRAVELLED_DISTANCE ---");

				if(travelledDistanceRequest != null)
					locData = travelledDistanceRequest.getLocationInfo();
			}
			else
			{
				Logger.log(TAG,"---getLocationData() for OTHER_TRIGGERS ---");

                    if(locationReporting != null)
                        locData = locationReporting.getLocationInfo();
			}
			Logger.log(TAG,"---Exiting getLocationData()---");
		}catch(Exception e)
		{
			Logger.log(TAG,"---Exception in getLocationData()---"+e.getMessage());
		}
		return locData;
	}

    public void cancelMidVideoCallUpdates()
    {
        if(midVideoCallRequest != null)
        {
	        Logger.log(TAG, "cancel location updates of mid video call");
            midVideoCallRequest.removeLocationListeners();
            midVideoCallRequest = null;
        }
    }

	/**
	 * One-shot timer whose PeriodicGpsTimeoutTask calls onGpsTimeoutAlarmExpiry after delay
	 * milliseconds.
	 */
	public final void startPeriodicGpsTimeoutTimer(long delay)
 	    {
         	    try{
		PeriodicGpsTimeoutTimer = new Timer(); // Instantiate Timer Object
		PeriodicGpsTimeoutTimerTask = new PeriodicGpsTimeoutTask();
		PeriodicGpsTimeoutTimer.schedule(PeriodicGpsTimeoutTimerTask, delay);
		Logger.log(TAG,"-----startPeriodicGPSTimeoutTimer scheduled for :- "+delay);
   		}catch(Exception e)
    	    {
        	    	Logger.log(TAG,"---Exception in startPeriodicGPSTimeoutTimer()---");
    		}

    }

	/**
	 * Sends only the first pending entry matching both id and event time, removing it before the
	 * call. When none matches, for example after sendTriggersToCde or resetConfiguration cleared
	 * the list, nothing is sent.
	 */
	public final void triggerToCde(TriggerEvent trigEvent)
	{
		try
		{
			if(pendingTriggers != null)
			{
				for(int index = 0; index < pendingTriggers.size(); index++)
				{
					TriggerEvent event =  pendingTriggers.get(index);
					if(event.getTriggerID() == trigEvent.getTriggerID() && event.getEventTime() == trigEvent.getEventTime())
					{
						Logger.log(TAG,"---triggerToCDE()got the object in the array list at position"+index);

						JSONObject generic_api = new JSONObject();

						// adding API Id as first object
						generic_api.put("apiId",KN_GENERIC_API_ID.KN_GENERIC_API_ID_LOC_TRIGGER_INDICATION.swigValue());

						// adding number of arguments passed, assuming argument count is 1
						generic_api.put("argCount", 1);

						JSONArray array = new JSONArray();
						// argument type: bitmask
						array.put(2);

						// Create the argType array
						generic_api.put("argType", array);

						JSONArray arrayData = new JSONArray();

						JSONObject jsonObj1 = new JSONObject();
						jsonObj1.put("value",(1<<(event.getTriggerID().swigValue())));

						arrayData.put(jsonObj1);

						generic_api.put("argData", arrayData);
						Logger.log(TAG,"---Removed data from arrayList as triggerToCDE() called for "+index);
						pendingTriggers.remove(index);
						Logger.log(TAG,"SetGenericAPI is called for the Trigger :"+KN_LOCATION_TRIGGER_IDS.swigToEnum(event.getTriggerID().swigValue()));
                        setGenericApi(generic_api);
						break;
					}
				}
			}

		}catch(Exception e)
		{
			Logger.log(TAG,"---Exception in triggerToCDE()---"+e.getMessage());
		}

	}

    /**
     * Cancels the fix window of the periodic cycle by the same three mechanisms as
     * stopGpsTimeoutTimer, under ALARM_ID_PERIODIC_LOC_GPS_TIMEOUT.
     */
    public final void cancelPeriodicGpsTimeoutTimer()
   	    {
    		try{
    			Logger.log(TAG,"---Entering cancelPeriodicGPSTimeoutTimer()---");
	        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			        	if(FeatureFlags.useAlarmScheduler)
			        	{
			        		AlarmScheduler.getInstance().cancelAlarm(ALARM_ID_PERIODIC_LOC_GPS_TIMEOUT);
			        	}
			        	else
			        	{
			        		if(PeriodicGpsTimeoutTimer != null)
							{
			        			PeriodicGpsTimeoutTimer.cancel();
			        			PeriodicGpsTimeoutTimer = null;
							}
							if(PeriodicGpsTimeoutTimerTask != null)
							{
								PeriodicGpsTimeoutTimerTask.cancel();
								PeriodicGpsTimeoutTimerTask = null;
							}
			        	}
	        	} else {
	        		AlarmManager alarmManager =    (AlarmManager) DroidApiManager.getAppContext().getSystemService(Context.ALARM_SERVICE);
		 			Intent alarmIntent = new Intent(DroidApiManager.getAppContext(), AlarmReceiver.class);
		 			alarmIntent.setAction(new StringBuffer(ALARM_ACTION).append(ALARM_ID_PERIODIC_LOC_GPS_TIMEOUT).toString());
                            PendingIntent pendingIntent = null;
		 			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

			            pendingIntent = PendingIntent.getBroadcast(DroidApiManager.getAppContext(), 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);


		                		} else {
		        			pendingIntent =	PendingIntent.getBroadcast(DroidApiManager.getAppContext(), 0,alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		        		}

			        		alarmManager.cancel(pendingIntent);
	        		}

    			Logger.log(TAG,"---Exiting cancelPeriodicGPSTimeoutTimer()---");
    		}catch(Exception e)
    		{
    			Logger.log(TAG, "Exception in cancelPeriodicGPSTimeoutTimer()" + e.getMessage());
    		}
	    }

    /**
     * Cancels any previous periodic Timer first, so on this path one periodic wait is pending at a
     * time.
     */
    public final void startPeriodicTimer(long delay)
    	    {
               try{
			 if(periodicTimer != null)
				 periodicTimer.cancel();
			 periodicTimer = new Timer(); // Instantiate Timer Object
					   periodicTimerTask = new PeriodicTask();
					   periodicTimer.schedule(periodicTimerTask, delay);
  					Logger.log( TAG,"-----startPeriodicTimer scheduled for :- "+delay);
       		}catch(Exception e)
              	    	{
              	    		Logger.log(TAG, "---Exception in startPeriodicTimer()---");
 		}
	    }

	/**
	 * Pending triggers are flushed through the handler, the shared values switch to the emergency
	 * set when activated and applicable, else to the non-emergency set, and the change trigger,
	 * periodic report and travelled distance are validated again under the new state.
	 */
	public void onEmergencyStateChange(KN_LOCATION_TRIGGER_IDS emrgTrigger)
	{
		try
		{
			Logger.log(TAG,"---Entering in onEmergencyStateChange---" + KN_LOCATION_TRIGGER_IDS.swigToEnum(emrgTrigger.swigValue()));

			if(activeConfig != null)
			{
    			if(pendingTriggers.size() > 0)
    			{
    				Logger.log(TAG,"On emrg state change give all triggers to CDE :"+pendingTriggers.size());
    				Message msg = new Message();
    	    		msg.what = MSG_SEND_TRIGGERS;
                   //send to handler
                   SingletonHolder.getInstance().sendTriggerMessage(msg);
    			}

			if(emrgTrigger == KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_ACTIVATED && activeConfig.isEmergencyApplicable())
			{
				periodicityVal = activeConfig.getEmergPeriodicInterval();
				gpsTimeoutVal = activeConfig.getEmergMaxGpsTimeout();
				travelledDistanceVal = activeConfig.getEmergTravelledDistance();
				batteryLevelPercent = activeConfig.getEmergLowBatteryPercentage();

				Logger.log(TAG,"---Emr config val :---mPeriodicityVal :"+periodicityVal+"mGpsTimeoutVal :"+gpsTimeoutVal+"mTraveldDistInMeter :"+travelledDistanceVal+"mBatteryLevelPer :"+batteryLevelPercent);
			}
			else if(activeConfig.isNonEmergencyApplicable())
			{
				periodicityVal = activeConfig.getNonEmergPeriodicInterval();
				gpsTimeoutVal = activeConfig.getNonEmergMaxGpsTimeout();
				travelledDistanceVal = activeConfig.getNonEmergTravelledDistance();
				batteryLevelPercent = activeConfig.getNonEmergLowBatteryPercentage();
				Logger.log(TAG,"---Non Emr config val :---mPeriodicityVal :"+periodicityVal+"mGpsTimeoutVal :"+gpsTimeoutVal+"mTraveldDistInMeter :"+travelledDistanceVal+"mBatteryLevelPer :"+batteryLevelPercent);
			}
				validateTrigger(emrgTrigger);
				validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT);
				validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE);
			}
		}catch(Exception e){
			Logger.log(TAG,"Exception in onEmergencyStateChange :"+e.getMessage());
		}
	}

	 	    /**
	 	     * Cancels the periodic wait by the same three mechanisms as stopGpsTimeoutTimer, then
	 	     * cancels the periodic GPS timeout too.
	 	     */
	 	    public void cancelPeriodicTimer()
	     	    {
	      	    	try{
	 			Logger.log(TAG,"---Entering cancelPeriodicTimer---");
	        		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	                if(FeatureFlags.useAlarmScheduler)
			        		{
	     				        		AlarmScheduler.getInstance().cancelAlarm(ALARM_ID_PERIODIC_LOC);
			        		}
			        		else
			        		{
			        			if(periodicTimer != null)
			        			{
			        				periodicTimer.cancel();
			        				periodicTimer = null;
			        			}
			        			if(periodicTimerTask != null)
			        			{
					        			periodicTimerTask.cancel();
					        			periodicTimerTask = null;
			        			}
			        		}


	        	    	} else {
	        			AlarmManager alarmManager =    (AlarmManager) DroidApiManager.getAppContext().getSystemService(Context.ALARM_SERVICE);
		 			Intent alarmIntent = new Intent(DroidApiManager.getAppContext(), AlarmReceiver.class);
		 			alarmIntent.setAction(new StringBuffer(ALARM_ACTION).append(ALARM_ID_PERIODIC_LOC).toString());
		 			PendingIntent pendingIntent = null;

		 			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                            pendingIntent = PendingIntent.getBroadcast(DroidApiManager.getAppContext(), 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);


	                	} else {
	                    pendingIntent = PendingIntent.getBroadcast(DroidApiManager.getAppContext(), 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	                }

	                    alarmManager.cancel(pendingIntent);
	        		}
	        		cancelPeriodicGpsTimeoutTimer();

	 		}catch(Exception e)
	 		{
	 			Logger.log(TAG,"---Exception in cancelPeriodicTimer---" + e.getMessage());
	 		}
	 	    }

	/**
	 * Turns a trigger id into a TriggerEvent only when activeConfig exists, the config for the
	 * current alert state applies, and the trigger's enable flag is on. The event gets the current
	 * time, an unarmed timer flag and the max GPS timeout of the current state before going to
	 * processTriggers.
	 */
	public void validateTrigger(KN_LOCATION_TRIGGER_IDS trigType)
	{
		try{

			TriggerEvent triggerEvent = new TriggerEvent();

			if(activeConfig == null)
			{
				Logger.log(TAG, "---Location config is null, cant process triggers---");
				return;
			}

			boolean inEmergency = AlertFlags.inEmergency;

			if(inEmergency && !activeConfig.emergConfigApplicable)
			{
				Logger.log(TAG, "---Emrg config is not applicable so returning---");
				return;
			}

			if(!inEmergency && !activeConfig.nonEmergConfigApplicable)
			{
				Logger.log(TAG,"---Client is not in Emrg and non emrg config is not applicable so returning---");
				return;
			}

			Logger.log(TAG,"---Entering validateTrigger() for trigger type :"+trigType.swigValue());

			// Cases compare trigType.swigValue() with fixed numbers; an id without a case, or a
			// disabled trigger, leaves the event id as TriggerEvent set it, and only an id other
			// than KN_LOCATION_TRIGGER_MAX goes on.
			switch(trigType.swigValue()){

    			case 0:
    			{
    				if(activeConfig.isPeriodicReportEnabled())
    				{
        				triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_PERIODIC_REPORT);
    				}

        			break;
 			}
					case 12:
					{
						if(activeConfig.isPeriodicReportEnabled())
						{
							triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_PERIODIC);
							// Makes getPeriodicLocationData answer its next read from
							// initialPeriodicRequest.
							initialPeriodicPending = true;
						}

						break;
					}
					case 1:
    			{
    				if(activeConfig.isInitialLoginEnabled())
        				triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_INITIAL_LOGIN);
        			break;
    			}
    			case 2:
    			{

    				if(activeConfig.isTravelledDistanceEnabled())
    					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_TRAVELLED_DISTANCE);
    				break;
    			}
    			case 3:
    			{

					if(activeConfig.isNonEmergGroupCallEnabled())
						triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_GROUP_CALL);

    				break;
				}
				case 4:
    			{
					if(activeConfig.isNonEmergPrivateCallEnabled())
						triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_PRIVATE_CALL);

    				break;
				}
				case 5:
					{

    				if(activeConfig.isEmergActivatedEnabled())
    					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_ACTIVATED);

        			break;
				}
				case 6:
    			{

    				if(activeConfig.isEmergClearedEnabled())
    					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_CLEARED);

        			break;
    			}
    			case 7:
    			{

    				if(activeConfig.isEmergGroupCallEnabled())
    					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_GROUP_CALL);

        			break;
				}
				case 8:
        			{
        				if(activeConfig.isEmergPrivateCallEnabled())
        					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_PRIVATE_CALL);

				break;
			}
    			case 9:
    			{

    				if(activeConfig.isOperationalStatusChangeEnabled())
    					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_OPERATIONAL_STATUS_MESSAGE_CHANGE);

        			break;
    			}

    			case 10:
    			{

    				if(activeConfig.isBatteryLowEnabled())
    					triggerEvent.setTriggerID(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_BATTERY_LOW);

    				break;
    				}
    			default:
    				break;
			}

			if(triggerEvent.getTriggerID().swigValue() != KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_MAX.swigValue())
			{
				triggerEvent.setEventTime(System.currentTimeMillis());
 	  			triggerEvent.setGpsTimerRunning(false);

				if(AlertFlags.inEmergency)
				{
					triggerEvent.setGpsTimeout(activeConfig.getEmergMaxGpsTimeout());
	  				triggerEvent.setEmergency(true);
				}
				else
	  			{
					triggerEvent.setGpsTimeout(activeConfig.getNonEmergMaxGpsTimeout());
					triggerEvent.setEmergency(false);
				}

 	  		Logger.log(TAG,"---Calling processTriggers() for trigger type :"+triggerEvent.getTriggerID());
				processTriggers(triggerEvent);
			}

    	}catch(Exception e)
			{
    		Logger.log(TAG,"---Exception in validateTrigger() for trigger type :" + e.getMessage());
			}
    	}

	/**
	 * This only removes listeners and keeps the object, so registerForLocationReporting restarts
	 * it with startLocationUpdates.
	 */
	public final void deRegisterForLocationReporting()
	{
		try
		{
			Logger.log(TAG,"---Entering deRegisterForLocationReporting()---"+locationReporting);
			if(locationReporting != null)
				locationReporting.removeLocationListeners();
			Logger.log(TAG,"---Exiting deRegisterForLocationReporting()---");

		}catch(Exception e)
		{
			Logger.log(TAG,"---Excpetion while deRegisterForLocationReporting()---"+e.getMessage());
		}
	}

	/**
	 * Keeps the SLC request, so registerForTravelledDistance reuses it.
	 */
	public final void deRegisterForTravelledDistance()
	{
		try
		{
			Logger.log(TAG,"---Entering deRegisterForTravelledDistance()---");
			if(travelledDistanceRequest != null)
				travelledDistanceRequest.removeLocationListeners();
			Logger.log(TAG,"---Exiting deRegisterForTravelledDistance()---");

		}catch(Exception e)
		{
			Logger.log(TAG,"---Excpetion while deRegisterForTravelledDistance()---"+e.getMessage());
		}
	}

 	/**
 	 * Timer-path expiry of the pending-trigger GPS timeout.
 	 */
 	public class GpsTimeoutTask  extends TimerTask {
 		public void run()
		{
 				Logger.log(TAG,"--- On GPSTimeoutTask Expired calling resetGPSTimer()() ---");
            resetGpsTimer();
 		}
 	}

	/**
	 * Timer-path end of the periodic fix window.
	 */
	public class PeriodicGpsTimeoutTask  extends TimerTask {
 		public void run()
		{
				Logger.log(TAG,"--- On PeriodicGPSTimeoutTask expired calling onGPSTimeOutAlarmExpiry() ---");
 				onGpsTimeoutAlarmExpiry();
 		}
 	}

	/**
	 * Timer-path end of the periodic wait.
	 */
	public class PeriodicTask  extends TimerTask {
 		public void run()
		{
 				Logger.log(TAG,"--- On PeriodicTask Expired calling onPeriodicTimerExpiry() ---");
			onPeriodicTimerExpiry2();
 		}

 	}

}
