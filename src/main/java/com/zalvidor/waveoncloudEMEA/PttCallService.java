/*
 * Foreground service that shows an incoming push-to-talk call as a silent, high-importance,
 * full-screen notification. Each start command reads the launch id and the call text from the
 * intent through GeneralUtilAccessor and passes them to showCallNotification. That method builds
 * an intent for the app's StartupActivity carrying the launch id, picks a channel whose id carries
 * a counter kept in preferences, and calls startForeground. onDestroy informs AppContainer and
 * leaves the foreground state, which removes the notification.
 */
package com.zalvidor.waveoncloudEMEA;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Pair;

import obfuscated.AppContainer;
import obfuscated.AppDelegator;
import obfuscated.AppLogger;
import obfuscated.CallManager;
import obfuscated.Constants;
import obfuscated.GeneralUtilAccessor;
import androidx.core.app.NotificationCompat;

public class PttCallService extends Service {

    public static String TAG = "PttCallService";
    /**
     * A fixed id, so each new call replaces the same notification instead of adding another.
     */
    public static int notificationId = 100;

    /**
     * Binding is not supported; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.log(TAG, "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        AppLogger.log(TAG, "onCreate: " + this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        AppLogger.log(TAG, "onDestroy: " + this);
        AppContainer.getInstance().onPttCallServiceDestroyed();
        super.onDestroy();

        // Stop this service from being in a foreground state
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log(TAG, "onStartCommand flags: " + flags + "startId: " + startId);
        AppLogger.log(TAG, "pttCallService: " + this);

        // Read the launch id and the incoming call text from the intent
        Pair<Integer, String> call = GeneralUtilAccessor.parseCallIntent(intent);
        int launchId = call.first;
        String incomingCall = call.second;
        showCallNotification(launchId, incomingCall);
        // Returns the base Service result, so restart behaviour is the platform default.
        return super.onStartCommand(intent, flags, startId);
    }

    public void showCallNotification(int launchId, String incomingCall) {
        Intent callIntent;
        PendingIntent contentIntent;
        Notification notification;
        // Stays 0 before Android O, so the builder there gets "pttincoming_calls0", which older
        // platforms ignore.
        int chanIndex = 0;

        try {
            AppLogger.log(TAG, "showPttCallNotification start launch: " + launchId);

            String NOTIFICATION_CHANNEL_ID = "pttincoming_calls" + chanIndex;
            Context context = AppDelegator.getInstance().getAppContext();
            // The activity is found by name from the package name; a ClassNotFoundException goes
            // to the catch block, and then no notification is shown.
            String intentName = getApplicationContext().getPackageName() + ".StartupActivity";
            Class<?> startupActivity = Class.forName(intentName);
            callIntent = new Intent(context, startupActivity);
            // NEW_TASK is needed to start an activity from a service context; SINGLE_TOP reuses
            // the instance already at the top of the task.
            callIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            callIntent.putExtra(Constants.getLaunchIdExtraKey(), launchId);
            // Android 12 and later require an explicit mutability flag
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                contentIntent = PendingIntent.getActivity(this, 0, callIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            else
                contentIntent = PendingIntent.getActivity(this, 0, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // An app cannot raise the importance of an existing channel. If the current channel
            // has dropped below HIGH, it is deleted and a new id is created with the next counter.
            // For example, if "pttincoming_calls0" is found at DEFAULT, it is deleted, 1 is saved
            // and "pttincoming_calls1" is created at HIGH. A channel already at HIGH is reused,
            // and a missing one is created under the stored index.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create a NO sound Notification Channel. As this is used to notify the incoming calls.
                SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(AppDelegator.getInstance().getAppContext());
                chanIndex = mPreferences.getInt("ptt_calls_notification_channel", 0);

                AppLogger.log(TAG, "chIndex: " + chanIndex);

                NOTIFICATION_CHANNEL_ID = "pttincoming_calls" + chanIndex;
                boolean createChan = true;

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // If we already have a channel and it has the correct importance then do nothing
                NotificationChannel oldChan = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
                AppLogger.log(TAG, "oldChan: " + oldChan);
                if (oldChan != null) {
                    if (oldChan.getImportance() < NotificationManager.IMPORTANCE_HIGH) {
                        // Delete and re-create the notification channel so modifications take affect
                        notificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID);
                        chanIndex = chanIndex + 1;
                        // commit writes synchronously, so the next notification reads the new
                        // index.
                        mPreferences.edit().putInt("ptt_calls_notification_channel", chanIndex).commit();
                        NOTIFICATION_CHANNEL_ID = "pttincoming_calls" + chanIndex;
                        AppLogger.log(TAG, "oldChan chanIndex increased to : " + chanIndex);
                    } else {
                        createChan = false;
                    }
                }

                AppLogger.log(TAG, "NotificationChannel create : " + createChan);
                if (createChan) {
                    CharSequence name = "PttIncoming";
                    String Description = "no sound";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                    mChannel.setDescription(Description);
                    // Sound, vibration and lights are all off.
                    mChannel.setSound(null, null);
                    mChannel.enableVibration(false);
                    mChannel.enableLights(false);
                    notificationManager.createNotificationChannel(mChannel);
                    AppLogger.log(TAG, "Created Channel: " + mChannel);
                }
            }

            NotificationCompat.Builder notifyCompatBuilder = new NotificationCompat.Builder(AppDelegator.getInstance().getAppContext(), NOTIFICATION_CHANNEL_ID);

            String cli = CallManager.getInstance().getNotificationTitle(AppDelegator.getInstance().getAppContext());

            notifyCompatBuilder.setContentTitle(cli);
            notifyCompatBuilder.setContentText(incomingCall);
            notifyCompatBuilder.setSmallIcon(R.drawable.presence_sb_pending);
            notifyCompatBuilder.setPriority(NotificationManager.IMPORTANCE_LOW);
            notifyCompatBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
            // The full-screen intent opens StartupActivity with the launch id.
            notifyCompatBuilder.setFullScreenIntent(contentIntent, true);

            notification = notifyCompatBuilder.build();

            // Run as a foreground service showing the call notification
            startForeground(notificationId, notification);
        } catch (Exception e1) {
            AppLogger.log(TAG, "showPttCallNotification Exception: " + e1.getMessage());
        }

        AppLogger.log(TAG, "showPttCallNotification end");
    }


}
