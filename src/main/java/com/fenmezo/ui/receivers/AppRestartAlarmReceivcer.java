/*
 * Handles the restart_app broadcast that brings the application back. When the bringapptoforgound
 * extra is false, it reinitialises DroidApiManager and GlobalSettingsAgent with the application
 * context and applies the same forceDataSupported rules as the boot path in AppAutostartMgr. It
 * then connects unless Wi-Fi is preferred and up, and starts NetworkListenerService. When the
 * extra is true it instead launches StartupActivity through relaunchApplication.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import obfuscated.ActivityHolder;
import obfuscated.AppContextHolder;
import obfuscated.DeviceSpecificConfiguration;
import obfuscated.DroidApiManager;
import obfuscated.FeatureFlags;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;
import obfuscated.UiEventStateMachine;

/**
 * This class to be used for PTT AutoStart when applicaiton get killed and to
 * launch perform systemReady.
 * 
 * 
 */
public class AppRestartAlarmReceivcer extends BroadcastReceiver
{

	/** Declaration of the constant {@code TAG}. */
	private static final String TAG = "com.fenmezo.ui.receivers.AppRestartAlarmReceivcer";

	/** {@inheritDoc} */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Logger.log(TAG, "AppRestartAlarmReceivcer:onReceive() >> action = " + intent.getAction());

		try
		{
			String action = intent.getAction();

			if (action == null)
			{
				return;
			}

			// Broadcasts whose extras are empty get no handling.
			if (!intent.getExtras().isEmpty())
			{
				Bundle extras = intent.getExtras();
				int currPid = Process.myPid();
				int intentPid = extras.getInt("PID", 0);

				if (action.equals("com.fenmezo.ui.action.restart_app"))
				{
					// A missing extra reads as false, so by default services are restarted rather
					// than the UI.
					boolean bringtoforgound = extras.getBoolean("bringapptoforgound", false);

					if (!bringtoforgound)
					{
						Logger.log(TAG, "AppRestartAlarmReceivcer:onReceive() >> Attempting to restart application");

						// Attach context to DroidApiManager
						DroidApiManager.getInstance().attachContext(context.getApplicationContext());

						// Initialize GlobalSettingAgent with context
						GlobalSettingsAgent.getInstance().initContext(context.getApplicationContext());

						// if device is bluetooth device then forceDataSupported flag should be always false.
						if( DeviceSpecificConfiguration.isBluetoothPttDeviceOrSimilar() )
						{
		           		    FeatureFlags.forceDataSupported = false;
		           			Logger.log(TAG,"------- forceDataSupported value set to "+FeatureFlags.forceDataSupported);
						}
						// disable forceDataSupported for VZW only.
						else if( DeviceSpecificConfiguration.isFdsDisabledForVzw() )
						{
					   		FeatureFlags.forceDataSupported = false;
					   		Logger.log(TAG,"------- forceDataSupported value set to "+FeatureFlags.forceDataSupported);
						}

						// only if the wifi preference is not set, or it is set but the wifi connection is not up
                        if (!GlobalSettingsAgent.getInstance().isUseWifiEnabled()
                            || (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && !DroidApiManager.getInstance().isWifiUp()))
						{
							DroidApiManager.getInstance().onSystemReady();
							Logger.log(TAG, "------- Called registerForAppAutoStart------");
							ActivityHolder.getInstance().registerForAppAutoStart();
						}
						
						// The network service starts on this path whatever the Wi-Fi check above
						// decided.
						Intent startNetworkServiceIntent = new Intent(context, NetworkListenerService.class);
						context.startService(startNetworkServiceIntent);
					}
					else
					{
						relaunchApplication(context);
						boolean restartInProgress = FeatureFlags.restartInProgress;
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing while FeatureFlags.restartInProgress is set. Otherwise it finds the activity
	 * class by name, as the app package plus .StartupActivity, and starts it from the application
	 * context, which needs FLAG_ACTIVITY_NEW_TASK. Any failure, such as a class not found, is only
	 * logged.
	 */
	public final void relaunchApplication(Context context)
	{
		Logger.log(TAG, "-----------------Application in Backgroud Launching the app-------------");
		if (!FeatureFlags.restartInProgress)
		{
			try
			{
				Intent callActivityIntent = new Intent(context, Class.forName(DroidApiManager.getAppContext().getPackageName() + ".StartupActivity"));
				callActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				callActivityIntent.setAction(Intent.ACTION_MAIN);
				// On API 23 and up with UI state -1, the activity is started as a launcher would
				// start it, resetting the task if needed; otherwise it clears activities above an
				// existing instance.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && UiEventStateMachine.getInstance().getState() == -1) {
					callActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					callActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				} else {
					callActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				context.getApplicationContext().startActivity(callActivityIntent);

				// With overlay permission denied and no visible activity, the service, when one
				// exists, is notified with state 1.
				if (FeatureFlags.overlayPermissionDenied && !ActivityHolder.getInstance().isActivityVisible() && AppContextHolder.Companion.getInstance().getService() != null) {
					AppContextHolder.Companion.getInstance().getService().notifyState(1);
				}
			}
			catch (Exception e)
			{
				Logger.log(TAG, "-----------------Exception-------------" + e);
			}
		}
	}
}
