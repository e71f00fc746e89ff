package obfuscated;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import android.view.WindowManager;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * App-level operations on the host activity and the process: screen flags, moving to the
 * background, permissions, launching, restarting and stopping the app, image compression. The
 * code also reaches it as {@link AudioManagerHelper}.
 */
public class AppInitManager {

    private static final String TAG = "AppInitManager";

    private static final AppInitManager INSTANCE = new AppInitManager();

    /** No LED display library is bundled. */
    public static boolean ledDisplayLibrarySupported;

    private boolean active;
    private boolean nonDrxDevice;
    private boolean ptxSaveInProgress;
    private boolean backgroundFlag;
    private String[] imsRoutes;

    protected AppInitManager() {
    }

    public static AppInitManager getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return AppDelegator.getApplicationContext();
    }

    private static void onWindow(final int addFlags, final int clearFlags) {
        final Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().clearFlags(clearFlags);
                activity.getWindow().addFlags(addFlags);
            }
        });
    }

    public void keepScreenOn() {
        onWindow(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
    }

    public void clearScreenOnFlag() {
        onWindow(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Drops the flags that show the call screen over the lock screen and keep it on. */
    public void clearWindowFlags() {
        onWindow(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    public boolean isScreenInteractive() {
        PowerManager pm = (PowerManager) context().getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    /** Whether the InstaDRX (always-on) mode is active on this device. */
    public boolean isActive() {
        return active;
    }

    public boolean isNonDrxDevice() {
        return nonDrxDevice;
    }

    public void moveAppToBack() {
        moveTaskToBack();
    }

    public void moveTaskToBack() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    public void launchIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context().startActivity(intent);
    }

    public void requestPermission(String permission, int requestCode) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            activity.requestPermissions(new String[] {permission}, requestCode);
        } else {
            Logger.log(TAG, "requestPermission " + permission + ": no activity");
        }
    }

    public void requestPermission2(String permission, int requestCode) {
        requestPermission(permission, requestCode);
    }

    /**
     * Starts the app again after the given delay through the restart alarm (AppRestartAlarmReceivcer
     * brings it to the front); with kill set the process ends now, so the restart begins from a
     * fresh process.
     */
    public void restartApp(boolean kill, int delayMs) {
        Context context = context();
        Intent restart = new Intent("com.fenmezo.ui.action.restart_app").setPackage(context.getPackageName())
                .putExtra("PID", android.os.Process.myPid()).putExtra("bringapptoforgound", true);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, restart,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC, System.currentTimeMillis() + delayMs, pending);
        if (kill) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /** Stops the background PTT service (started by name, see NetworkListenerService). */
    public void killAppService() {
        Context context = context();
        context.stopService(new Intent().setClassName(context.getPackageName(),
                context.getPackageName() + ".PTTApplicationService"));
    }

    public void setWebContentDebugEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The bitmap re-encoded as a JPEG of medium quality, to keep stored images small. */
    public Bitmap getCompressedImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 50, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void onPtxSaveStart() {
        ptxSaveInProgress = true;
    }

    public void onPtxSaveComplete() {
        ptxSaveInProgress = false;
    }

    /** Keeps the addresses that must be routed over the IMS network. */
    public void requestImsRoutes(String[] routes) {
        imsRoutes = routes;
    }

    /** The device's first IPv4 address that is not a loopback one, or null. */
    public String getIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "getIpAddress: " + e);
        }
        return null;
    }

    /** Whether the app runs in the background after a token error. */
    public static void setBackgroundFlag(boolean background) {
        INSTANCE.backgroundFlag = background;
    }

    /** Drops what is kept for a removed user: its avatar image. */
    public static void removeUser(String userId) {
        java.io.File avatar = new java.io.File(context().getFilesDir(), "avatar_" + userId + ".png");
        if (avatar.exists() && !avatar.delete()) {
            Logger.log(TAG, "removeUser: avatar not deleted for " + userId);
        }
    }

    /** Takes the device parameters the LCMS server just sent. */
    public static void applyDeviceConfiguration() {
        AudioManagerHelper.limitedDevice = com.fenmezo.platform.LcmsDeviceSpecificConfiguration.getInstance().getReqIgnOpt();
    }

    /**
     * The app's start without its window (the host's headless branch, CallServiceHolder.taskOnCreate, which
     * PTTApplicationService runs): the engine starts as the page's start-up starts it (StartupActivity), with
     * EngineObserver as its observer.
     */
    public void initApp() {
        active = false;
        ptxSaveInProgress = false;
        DroidApiManager.getInstance();
        GeneralUtilAccessor.initAddressBook(context());
        CdeInterface engine = (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
        engine.setEngineObserver(EngineObserver.getInstance());
        engine.appInit();
    }

    public void resetApp() {
        active = false;
        ptxSaveInProgress = false;
        backgroundFlag = false;
        imsRoutes = null;
    }

    /** The page's login (CallServiceHolder.startLogin): the engine's app login. */
    public void startLogin() {
        ((CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE)).appLogin();
    }
}
