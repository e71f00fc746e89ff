/*
 * Plays a repeating alert tone driven by an exact alarm that reschedules itself. Each broadcast
 * from the current process takes a partial wake lock and plays the tone when device and call state
 * allow it. It then either cancels the alarm or arms the next one 20 seconds later through
 * reScheduleAlarm. The static repeatCounter counts deliveries and is reset to 0 only when the
 * alert mode ends the repetition. Broadcasts carrying another process id are ignored.
 */
package com.fenmezo.ui.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;

import obfuscated.DeviceSpecificConfiguration;
import obfuscated.DroidApiManager;
import obfuscated.GlobalSettingsAgent;
import obfuscated.Logger;
import obfuscated.PocMisc;
import obfuscated.UiEventStateMachine;

public class AlertRepeateReceiver extends BroadcastReceiver { 
	private static final String TAG =  "com.fenmezo.ui.receivers.AlertRepeateReceiver";
	public AlarmManager alarmManager = null;  
	public PendingIntent pendingIntent = null;
	/**
	 * Static so the count survives across receiver instances; in mode 1 reaching 30 ends the
	 * repetition.
	 */
	public static int repeatCounter;
	
	/**
	 * Builds a broadcast back to this receiver stamped with the current PID, so onReceive can tell
	 * it from an alarm left by an earlier process. It then sets a wakeup alarm 20000 ms of elapsed
	 * realtime from now; any exception is logged, not thrown.
	 */
	public final void reScheduleAlarm(Context context)
	{
		try
		{
			Logger.log(TAG, "-------------reSheduleAlarm() KITKAT or higher start  ------------");
			Intent newIntent = new Intent(context, AlertRepeateReceiver.class);
	        newIntent.putExtra("PID", Process.myPid());
			AlarmManager newAlarmManager=(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);	        
		    PendingIntent newPendingIntent;
		    // API 31 and up needs an explicit mutability flag on a PendingIntent; request code 0
		    // and the same target component let onReceive build a matching PendingIntent to cancel
		    // this alarm.
		    if(android.os.Build.VERSION.SDK_INT >= 31)
		    {
		    	newPendingIntent=PendingIntent.getBroadcast(context, 0, newIntent, PendingIntent.FLAG_MUTABLE);
		    }
		    else
		    {
		    	newPendingIntent=PendingIntent.getBroadcast(context, 0, newIntent, 0);
		    }
		    
		    // setExactAndAllowWhileIdle lets the alarm fire during Doze on API 23 and up; older
		    // versions fall back to setExact.
		    if(android.os.Build.VERSION.SDK_INT >= 23)
		    {
		      Logger.log(TAG,"-------------reSheduleAlarm() calling with setExactAndAllowWhileIdle  ------------");
		      newAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+ 20000L, newPendingIntent);
		    }
		    else
		    {
		      newAlarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+ 20000L, newPendingIntent);
		    }	        		    
		}catch(Exception e)
		{
			Logger.logError(TAG, "reSheduleAlarm() Error!", e);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) { 
		
		try{
			// A missing PID extra reads as 0, which does not match a running app process id, so
			// such a broadcast takes the ignore branch.
			int intentPid = intent.getIntExtra("PID", 0);
			int currentPid = Process.myPid();
			if(intentPid == currentPid )
	        {
				PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
				//Get a wake lock and get it to do the services requests.
				PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
				// Keeps the CPU awake while the tone and rescheduling run; each return path below
				// releases it.
				if(wakeLock != null)
				{
					wakeLock.acquire();
				}

				final int alertMode = GlobalSettingsAgent.getInstance().getMetricoState();
				alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE); 						
				if(android.os.Build.VERSION.SDK_INT >= 31)
			    {
			    	pendingIntent=PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
			    }
			    else
			    {
			    	pendingIntent=PendingIntent.getBroadcast(context, 0, intent, 0);
			    } 
			    
			    //If N/W is down or not logged in then cancel alarm otherwise it keeps on playing an alarm
		        if((!DroidApiManager.getInstance().isNetworkUp())||(UiEventStateMachine.getInstance().getState() != 2))
			    {	
			    	 // Network down or a UI state other than 2 stops the repetition, yet the tone
			    	 // still plays once and the counter still grows without being reset.
			    	 alarmManager.cancel(pendingIntent);
			    	 
			    	 if(wakeLock != null)
			    	 {
			    		 wakeLock.release();
			    	 }
			    	 repeatCounter++;
					 DroidApiManager.getInstance().playTone2(1L);
			   		Logger.log(TAG, "-------------Cancel repeat alert: n/w down or Device is in airplane mode or not logged in ;Count :"+repeatCounter+"------------");
					
			   		return;
			    }
			    
			repeatCounter++;			    
			// Legacy devices also need PocMisc configured; both branches otherwise need a
			// non-tablet, no call or only an ambient call, no video call and no ringing.
			if(DeviceSpecificConfiguration.isLegacyDevice() && PocMisc.getInstance().isConfigured() && !DroidApiManager.getInstance().isTablet() &&
					((!PocMisc.getInstance().isActiveCall()) || ((PocMisc.getInstance().isActiveCall()) && PocMisc.getInstance().isAmbientCallActive()))  && !PocMisc.getInstance().isVideoCallActive()
					&& !GlobalSettingsAgent.isRinging()) {
				DroidApiManager.getInstance().playTone2(1L);
	    		Logger.log(TAG, "-------------Tone played >> mRepeatCounter:"+repeatCounter+" ------------");
			}
			else if(!DeviceSpecificConfiguration.isLegacyDevice() && !DroidApiManager.getInstance().isTablet() &&
					((!PocMisc.getInstance().isActiveCall()) || ((PocMisc.getInstance().isActiveCall()) && PocMisc.getInstance().isAmbientCallActive()))  && !PocMisc.getInstance().isVideoCallActive()
					&& !GlobalSettingsAgent.isRinging()) {
				DroidApiManager.getInstance().playTone2(1L);
	    		Logger.log(TAG, "-------------Tone played >> mRepeatCounter:"+repeatCounter+" ------------");
			}
			else {
				Logger.log(TAG, "----------OnReceive: tone not played >> mRepeatCounter:"+repeatCounter+"----------");
			}
			
			// Mode 0 plays once, so the first delivery cancels the alarm and resets the counter.
			// Mode 1 stops on the 30th counted delivery. Any other mode keeps rescheduling while
			// the network and UI state allow it.
			if(alertMode == 0){
				 alarmManager.cancel(pendingIntent);
				 Logger.log(TAG, "-------------MODE_ONCE: Cancel repeat alert ------------");
				 repeatCounter =0;
				 if(wakeLock != null)
		    	 {
		    		 wakeLock.release();
		    	 }
				 return;
			 }
			else if(alertMode == 1 && repeatCounter>=30){
				alarmManager.cancel(pendingIntent);
				Logger.log(TAG, "-------------MODE_REPEAT: Cancel repeat alert  mRepeatCounter:"+repeatCounter+"------------");
				repeatCounter =0;
				if(wakeLock != null)
		    	 {
		    		 wakeLock.release();
		    	 }
				return;
			}
		
		if (android.os.Build.VERSION.SDK_INT >= 19)
	    {
	        Logger.log(TAG, "-------------KITKAT or higher: reSheduleAlarm()  ------------");
			reScheduleAlarm(context);
	    }
		if(wakeLock != null)
		{
			wakeLock.release();
		}
	 }
			else
			{
				// A PID mismatch means an earlier process armed the alarm; no wake lock is taken
				// and no tone is played.
				Logger.log(TAG, "Looks to be alarm set in the previous session, ignore: intentPid: " + intentPid + " Current PID: " + currentPid);
			}
		
		}catch(Exception e)
		{
			Logger.logError(TAG, "Error!", e);
		}
	} 
	


}
