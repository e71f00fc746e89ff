/*
 * Forwards a timer alarm to ActivityHolder by reading the timer id and the sender's process id
 * from the intent extras and passing both to onTimerExpired, logging a null intent and every exit.
 */
package com.fenmezo.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import obfuscated.ActivityHolder;
import obfuscated.Logger;

/**
 * This class is required to get the clock timer to work.
*
*/
public class AlarmReceiver extends BroadcastReceiver
{
	/** {@inheritDoc} */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		final String TAG = "[AlarmReceiver]";
		
		if(intent == null)
		{
			Logger.log(TAG, "Null Intent ");
			
			return;
		}
		
		String action = intent.getAction();
				
		if(!intent.getExtras().isEmpty())
		{
			Bundle extras = intent.getExtras();
			
			// Missing extras read as 0 for both the timer id and the PID, and those zeros are
			// passed on unchanged.
			long timerId = extras.getLong("timer_id", 0);
			
			int intentPid = extras.getInt("PID", 0);

			Logger.log(TAG, "Timer ID = " + timerId + "action = " + action);
			
			ActivityHolder appActivity = ActivityHolder.getInstance();
			appActivity.onTimerExpired(timerId,intentPid);

		}
		
		Logger.log(TAG, "Exiting onReceive");
		
	}  
}
