/*
 * Handles the activation timeout alarm broadcast. When it fires and the client is neither
 * subscribed nor in the middle of a login, it cancels all pending network requests in both
 * ActivityHolder and UIController. Otherwise it only logs that the client is activated.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscated.ActivityHolder;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;
import obfuscated.UIController;

public class ActivationTimeOutReceiver extends BroadcastReceiver 
{
	@Override
    public void onReceive(Context context, Intent intent) {
			
		// Only this exact action string is handled; any other action leaves the receiver with
		// nothing done.
		if(intent.getAction().equals("activation.timeout.alarm.receive") )
		{
			Logger.log(TAG, "---  ActivationAlertTimerTask Expired calling stop all network request ---");
			if(!GlobalSettingsAgent.getInstance().isSubscriptionEnabled() && !GlobalSettingsAgent.getInstance().isLoginInProgress())
			{
				ActivityHolder.getInstance().stopAllNetworkRequests();
				UIController.getInstance().stopAllRequests();
			}
			else
			{
				Logger.log(TAG, "---  ActivationAlertTimerTask Expired client activated ---");
			}
		}
    }

	private static final String TAG = "com.fenmezo.ui.receivers.ActivationTimeOutReceiver";	
}
