/*
 * Relaunches the call activity after the app's package is replaced, unless
 * FeatureFlags.restartInProgress is set, and notifies the service with state 1 when overlay
 * permission is denied and no activity is visible.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscated.ActivityHolder;
import obfuscated.AppContextHolder;
import obfuscated.FeatureFlags;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;

/**
 * This class relaunches the application after its package has been replaced.
 *
 */
public class AppStatusReceiver extends BroadcastReceiver
{
	
	/** {@inheritDoc} */        
	@Override
    public void onReceive(Context context, Intent intent) {
		Logger.log(TAG, "Intent: "+intent.getAction());
		if(!FeatureFlags.restartInProgress) {
			// From API 26 the app's own update arrives as MY_PACKAGE_REPLACED.
			if(intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED) || intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {

				// The activity class comes from GlobalSettingsAgent. NEW_TASK is required to start
				// it from the application context, and CLEAR_TOP removes activities above an
				// existing instance.
				Intent callActivityIntent = new Intent(context, GlobalSettingsAgent.getCallActivityClass());
				callActivityIntent.setAction(Intent.ACTION_MAIN);
				callActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(callActivityIntent);

				if (FeatureFlags.overlayPermissionDenied && !ActivityHolder.getInstance().isActivityVisible() && AppContextHolder.Companion.getInstance().getService() != null) {
					AppContextHolder.Companion.getInstance().getService().notifyState(1);
				}
			}
		}
		
    }
	
	/** Declaration of the constant {@code TAG}. */
	private static final String TAG = "com.fenmezo.ui.receivers.AppStatusReceiver";
}
