package com.zalvidor.waveoncloudEMEA;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import java.util.List;

import obfuscated.AppContainer;
import obfuscated.AppDelegator;
import obfuscated.AppEngOptionMgr;
import obfuscated.AppNotificationManager;
import obfuscated.AppLogger;
import obfuscated.CallManager;
import obfuscated.DeviceFeatures;
import obfuscated.GeneralUtilAccessor;
import obfuscated.GeoLocationBridge;
import obfuscated.JavaScriptCallbacks;
import obfuscated.JsCallbackBridge;
import obfuscated.JsCallbackDispatcher;
import obfuscated.JsMediaBridge;
import obfuscated.LedDisplayHelper;
import obfuscated.SubLcdManager;
import obfuscated.AppContext;

/**
 * Stores the application context and class loader statically for the SDK, then runs SDK startup in
 * the main process only.
 */
public class PocApplication extends MultiDexApplication {
    public static Context appContext;
    public static ClassLoader classLoader;
    private static final String TAG = "com.zalvidor.waveoncloudEMEA.PocApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        //Hold on to the application context in a static variable and pass it to the SDK code
        appContext = getApplicationContext();
        classLoader = getClass().getClassLoader();
        // Runs in every process, before the secondary process check.
        AppDelegator.getInstance().initialize(appContext);
        // The device's features, among them the low-memory release that onLowMemory/onTrimMemory check.
        DeviceFeatures.init();
        // Skip the client SDK initialization when running in the secondary process.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(isSecondaryProcess(getApplicationContext()))
            {
                Log.d(TAG, "Return the code because created from Secondary Process");
                return;
            }
            else {
                Log.d(TAG, "Execution continue");
            }
        }
        // These getInstance calls only create the singletons, in this order, before AppContainer
        // is initialized. The page bridges register themselves as listeners when created, and
        // nothing else creates the first two.
        JsCallbackBridge.getInstance();
        JavaScriptCallbacks.getInstance();
        SubLcdManager.getInstance();
        JsMediaBridge.getInstance();
        GeoLocationBridge.getInstance();
        JsCallbackDispatcher.getInstance();
        //Set the Android Classloader in the AppContext class
        AppContext.AppContextHolder.getInstance().setClassLoader(classLoader);
        AppContainer.getInstance().initialize(getApplicationContext(),this);
        // The flip phone's secondary display, loaded by reflection (absent on other devices).
        SubLcdManager.getInstance().loadSubLcdManager(appContext);
        // The LED display library of rugged devices, likewise found by reflection, before the page's launch info reports it.
        LedDisplayHelper.getInstance().initLedDisplay();
        GeneralUtilAccessor.setPackageName(getPackageName());
        // The engineering menu keeps its options in the app's preferences and publishes logs from this context.
        AppEngOptionMgr.getInstance().setContext(appContext);
        // The stored settings (use_wifi, subscription_enabled) are loaded, and saved from now on, in the app's context.
        CallManager.getInstance().initContext(appContext);
        // The status-bar channels (presence, heads-up) are created once, before any notification.
        AppNotificationManager.initNotificationChannels();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppLogger.log(TAG, "onLowMemory() = " );
        if(DeviceFeatures.isLowMemoryReleaseEnabled())
        {
            AppDelegator.getInstance().releaseMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppLogger.log(TAG, "onTrimMemory() = " + level);
        // Memory is released on every trim level when the feature is on, not only at critical
        // levels.
        if(DeviceFeatures.isLowMemoryReleaseEnabled())
        {
            AppDelegator.getInstance().releaseMemory();
        }
    }
    /**
     * True only when this pid's process name is the ":secondary" one. No process list, or no
     * matching pid, counts as the main process.
     */
    public final boolean isSecondaryProcess(Context context) {
        Context appContext = context.getApplicationContext();
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null || processes.size() == 0) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return "com.zalvidor.waveoncloudEMEA:secondary".equals(processName);
    }
}
