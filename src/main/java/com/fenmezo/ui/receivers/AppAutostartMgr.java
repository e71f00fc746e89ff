/*
 * Reacts to system broadcasts for date, time zone, time, boot and shutdown. Date and time changes
 * go to UIController as operations, and the time zone and time changes go only when
 * FeatureFlags.timeChangeEnabled is set. On boot it stores the application context, initialises
 * DroidApiManager and GlobalSettingsAgent and adjusts feature flags. If autostart is enabled and
 * no alert is active, it then connects and starts NetworkListenerService. With roaming traffic
 * configured and Wi-Fi not both preferred and up, the service start waits for the first service
 * state callback in phoneStateListener, which then unregisters itself.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import obfuscated.ActivityHolder;
import obfuscated.AlertModeManager;
import obfuscated.DeviceSpecificConfiguration;
import obfuscated.DroidApiManager;
import obfuscated.FeatureFlags;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;
import obfuscated.OperationType;
import obfuscated.PocMisc;
import obfuscated.PreferenceHelper;
import obfuscated.ResultCode;
import obfuscated.UIController;

/**
 * This class to be used for App AutoStart and to handle system broadcasts.
 * 
 */
public class AppAutostartMgr extends BroadcastReceiver
{

	/** Declaration of the constant {@code TAG}. */
	private static final String TAG = "com.fenmezo.ui.receivers.AppAutostartMgr";
	/**
	 * Set only in the boot branch; startNetworkService and the phone state listener use it, so
	 * they must run after that branch has stored the application context.
	 */
	public Context context = null;
	/**
	 * Static, so it stays true for the process once a boot broadcast passes the autostart check;
	 * here it is only logged and does not skip any work.
	 */
	public static boolean bootCompleted;
	
	
	/** {@inheritDoc} */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Logger.log(TAG, "-- AppAutostartMgr Action = " + intent.getAction());
		
		try
		{
			String action = intent.getAction();

			// Broadcasts without an action return before any handling.
			if (action == null)
			{
				return;
			}
            
			if (action.equals("android.intent.action.DATE_CHANGED"))
			{
				// set Isd date
				UIController.getInstance().handleOperation(
						OperationType.ENUM_OPERATION_SYSTEM_DATE_CHANGED, ResultCode.ENUM_SUCCESS);
			}
			else if (action.equals("android.intent.action.TIMEZONE_CHANGED"))
			{
				// The time zone id is logged whether or not the time change feature is on.
				Logger.logTimeZone(intent.getStringExtra("time-zone"));

				// time change feature is enabled then only send epoch time of
				// server
				// else not
				if (FeatureFlags.timeChangeEnabled)
				{
					// set time zone
					UIController.getInstance().handleOperation(
							OperationType.ENUM_OPERATION_TIME_ZONE_CHANGED, ResultCode.ENUM_SUCCESS);
				}
			}
			else if (action.equals("android.intent.action.TIME_SET"))
			{
				if (FeatureFlags.timeChangeEnabled)
				{
					// set time
					UIController.getInstance().handleOperation(
							OperationType.ENUM_OPERATION_DEVICE_TIME_CHANGED, ResultCode.ENUM_SUCCESS);
				}
			}
			else if (action.equals("android.intent.action.BOOT_COMPLETED")
					|| action.equals("android.intent.action.QUICKBOOT_POWERON")
					|| action.equals("com.htc.intent.action.QUICKBOOT_POWERON"))
			{
				this.context = context.getApplicationContext();

				// Refreshes the overlay permission flag on API 29 and up; AppRestartAlarmReceivcer
				// and AppStatusReceiver read it before notifying the service after a relaunch.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
					if(!Settings.canDrawOverlays(DroidApiManager.getAppContext())) {
						FeatureFlags.overlayPermissionDenied = true;
					}else {
						FeatureFlags.overlayPermissionDenied = false;
					}
				}
					
				// attach context to droid API manager
				DroidApiManager.getInstance().attachContext(this.context);

				// Initialize GlobalSettingAgent with context
				GlobalSettingsAgent.getInstance().initContext(this.context);
				
				// if device is bluetooth device then forceDataSupported flag should be always false.
				if( DeviceSpecificConfiguration.isBluetoothPttDeviceOrSimilar() )
				{
	           		// Either device check forces forceDataSupported off; when neither matches, the
	           		// flag keeps its current value.
	           		FeatureFlags.forceDataSupported = false;
	           		Logger.log(TAG,"------- forceDataSupported value set to "+FeatureFlags.forceDataSupported);
				}
				// disable forceDataSupported for VZW only.
				else if( DeviceSpecificConfiguration.isFdsDisabledForVzw() )
				{
					FeatureFlags.forceDataSupported = false;
					Logger.log(TAG,"------- forceDataSupported value set to "+FeatureFlags.forceDataSupported);
				}

				if (bootCompleted)
				{
					Logger.log(TAG, "--- mIsBootCompleted = true ----- ");
				}
				else
				{
					Logger.log(TAG, "--- mIsBootCompleted = false ---- ");
				}

				/**
				 * settings to Enable_disbale AutoStart
				 */

				SharedPreferences settings = PreferenceHelper.getPreferences(this.context, this.context
						.getPackageName() + "_preferences_new");

				// With no stored preference, autostart defaults to enabled on every device model
				// except the one matched by this Build.MODEL string.
				boolean isAutoStartEnabled = settings.getBoolean("autostart",
						!Build.MODEL.equals("sq80x"));
				Logger.log(TAG, "--- isAutoStartEnabled : " + isAutoStartEnabled);

				// Nothing starts while an alert is active, and bootCompleted becomes true only
				// when this check passes.
				if (isAutoStartEnabled && !AlertModeManager.getInstance().isAlertActive())
				{
					bootCompleted = true;

					// All connection work is gated on isVideoAvailable; when it is false the boot
					// branch ends after setup.
					if (GlobalSettingsAgent.getInstance().isVideoAvailable())
					{
						// Connects right away unless Wi-Fi is both preferred and up. For example,
						// with the preference off, or on with Wi-Fi down, onSystemReady runs and
						// the autostart timer is registered.
						if (!GlobalSettingsAgent.getInstance().isUseWifiEnabled()
								|| (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && !DroidApiManager
										.getInstance().isWifiUp()))
						{
							// perform application connect immediatly after
							// autostart
							DroidApiManager.getInstance().onSystemReady();
							// Register for timer expiry event
							ActivityHolder.getInstance().registerForAppAutoStart();
						}

						// A value of 1 in either roaming traffic setting leaves the service start
						// to the service state unless Wi-Fi can carry the traffic.
						if ((GlobalSettingsAgent.getInstance().inDeviceRoamingTraffic == 1)
								|| (GlobalSettingsAgent.getInstance().inGenericRoamingTraffic == 1))
						{
							// The condition reduces to Wi-Fi preferred and up, because with the
							// preference on the inner disjunction becomes just isWifiUp.
							if (GlobalSettingsAgent.getInstance().isUseWifiEnabled()
									&& (!GlobalSettingsAgent.getInstance().isUseWifiEnabled() || DroidApiManager
											.getInstance().isWifiUp()))
							{
								// Roaming with Wi-Fi preferred and up: start the network service now
								startNetworkService();
							}
							else
							{
								// otherwise wait for the service state before starting it
								Logger.log(TAG,"--------- start listen to TelephonyMgr SERVICE_STATE");
								// Uses the broadcast's context for the system service; the
								// listener stays registered until its first non-null callback.
								telephonyManager = (TelephonyManager) context
												.getSystemService(Context.TELEPHONY_SERVICE);
								telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_SERVICE_STATE);
							}
						}
						else
						{
							startNetworkService();
						}
					}
				}
			}
			else if (action.equals("android.intent.action.ACTION_SHUTDOWN")
					|| action.equals("android.intent.action.QUICKBOOT_POWEROFF")
					|| action.equals("com.htc.intent.action.QUICKBOOT_POWEROFF"))
			{
				Logger.log(TAG,"-------------- ShutDown/PowerOff broadcast message received ---------------");				
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Starts NetworkListenerService with the stored application context; it is called after boot
	 * setup in onReceive or from the service state callback.
	 */
	public final void startNetworkService(){
		Logger.log(TAG, "-- startNetworkService Called for all Android Versions---");
		Logger.log(TAG, "-- Before Calling NetworkListenerService---");
		Intent serviceIntent = new Intent(context, NetworkListenerService.class);
		context.startService(serviceIntent);				
	}
	
	public TelephonyManager telephonyManager = null;
	
	/**
	 * While roaming traffic is configured, it acts only when the reported roaming flag differs
	 * from the state stored in PocMisc. It then updates the traffic decision, records the new
	 * state, flushes buffers and reconnects unless Wi-Fi is preferred and up. After any non-null
	 * state it starts the network service and stops listening.
	 */
	public PhoneStateListener phoneStateListener = new PhoneStateListener() {
		@Override
		public void onServiceStateChanged(ServiceState serviceState) {
			// A null state returns before starting the service and leaves the listener registered.
			if(serviceState==null) return;
			Logger.log(TAG,"---------SIM ServiceState is--------"+serviceState.getState());
				if ((GlobalSettingsAgent.getInstance().inDeviceRoamingTraffic == 1)
						|| (GlobalSettingsAgent.getInstance().inGenericRoamingTraffic == 1))
				{
					boolean isRoamingEnabled = serviceState.getRoaming();
					Logger.log(TAG, "------onServiceStateChanged isRoamingEnabled="+isRoamingEnabled);

					// Roaming reported while the stored state says not roaming.
					if (isRoamingEnabled  && !PocMisc.getInstance().isNwkRoamingStateEnabled())
					{
						Logger.log(TAG,
								"--- serviceStateChange received and isRoamingEnabled=" + isRoamingEnabled);
						
						GlobalSettingsAgent.getInstance().decisionMakerForTraffic(isRoamingEnabled, true);
						PocMisc.getInstance().setNwkRoamingState(isRoamingEnabled);
						if (!GlobalSettingsAgent.getInstance().isUseWifiEnabled()
								|| (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && !DroidApiManager.getInstance().isWifiUp()))
						{
							// perform application connect immediatly after
							// autostart
							DroidApiManager.getInstance().flushBuffers();
							DroidApiManager.getInstance().onSystemReady();
						}
					}else if (!isRoamingEnabled  && PocMisc.getInstance().isNwkRoamingStateEnabled()){
						Logger.log(TAG, "--- serviceStateChange received and isRoamingEnabled=" + isRoamingEnabled);
						
						GlobalSettingsAgent.getInstance().decisionMakerForTraffic(isRoamingEnabled,true);
						PocMisc.getInstance().setNwkRoamingState(isRoamingEnabled);
						if (!GlobalSettingsAgent.getInstance().isUseWifiEnabled()
								|| (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && !DroidApiManager.getInstance().isWifiUp()))
						{
							// perform application connect immediatly after
							// autostart
							DroidApiManager.getInstance().flushBuffers();
							DroidApiManager.getInstance().onSystemReady();
						}
					}
				}
			startNetworkService();
			if (telephonyManager != null) {
				telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			}
		}
	};
}
