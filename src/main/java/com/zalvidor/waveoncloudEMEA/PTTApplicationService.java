package com.zalvidor.waveoncloudEMEA;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import obfuscated.AppLogger;
import obfuscated.AppNotificationManager;
import obfuscated.CallServiceHolder;

/**
 * The background start (NetworkListenerService.startPttService, by name; AppInitManager.killAppService
 * stops it): a foreground service that brings the app up without its window, through the host's headless
 * branch (CallServiceHolder.taskOnCreate with no activity: AudioManagerHelper.initApp starts the engine).
 */
public class PTTApplicationService extends Service {

    private static final String TAG = "com.zalvidor.waveoncloudEMEA.PTTApplicationService";
    /** The presence notification's id: the app's status notification, which presence updates replace. */
    private static final int NOTIFICATION_ID = 34;

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.log(TAG, "onCreate");
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, AppNotificationManager.getPresenceChannelId())
                .setSmallIcon(R.drawable.presence_sb_pending).setContentTitle(getString(R.string.app_name)).build());
        CallServiceHolder.AppContextHolder.getInstance().taskOnCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
