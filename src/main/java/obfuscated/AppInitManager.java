package obfuscated;

import android.util.Log;

/** App start-up state. */
public class AppInitManager {

    private static final String TAG = "AppInitManager";

    private static final AppInitManager INSTANCE = new AppInitManager();

    public static AppInitManager getInstance() {
        return INSTANCE;
    }

    public static boolean ledDisplayLibrarySupported;

    private android.graphics.Bitmap compressedImage2;
    private boolean active;
    private boolean nonDrxDevice;
    private boolean screenInteractive;
    private boolean webContentDebugEnabled;

    public void clearScreenOnFlag() {
        Log.d(TAG, "clearScreenOnFlag(" + "" + ")");
    }

    public void clearWindowFlags() {
        Log.d(TAG, "clearWindowFlags(" + "" + ")");
    }

    public android.graphics.Bitmap getCompressedImage2(android.graphics.Bitmap a0) {
        return compressedImage2;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isNonDrxDevice() {
        return nonDrxDevice;
    }

    public boolean isScreenInteractive() {
        return screenInteractive;
    }

    public void keepScreenOn() {
        Log.d(TAG, "keepScreenOn(" + "" + ")");
    }

    public void killAppService() {
        Log.d(TAG, "killAppService(" + "" + ")");
    }

    public void launchIntent(android.content.Intent a0) {
        Log.d(TAG, "launchIntent(" + a0 + ")");
    }

    public void moveAppToBack() {
        Log.d(TAG, "moveAppToBack(" + "" + ")");
    }

    public void moveTaskToBack() {
        Log.d(TAG, "moveTaskToBack(" + "" + ")");
    }

    public void onPtxSaveComplete() {
        Log.d(TAG, "onPtxSaveComplete(" + "" + ")");
    }

    public void onPtxSaveStart() {
        Log.d(TAG, "onPtxSaveStart(" + "" + ")");
    }

    public void requestImsRoutes(String[] a0) {
        Log.d(TAG, "requestImsRoutes(" + a0 + ")");
    }

    public void requestPermission(String a0, int a1) {
        Log.d(TAG, "requestPermission(" + a0 + ", " + a1 + ")");
    }

    public void requestPermission2(String a0, int a1) {
        Log.d(TAG, "requestPermission2(" + a0 + ", " + a1 + ")");
    }

    public void restartApp(boolean a0, int a1) {
        Log.d(TAG, "restartApp(" + a0 + ", " + a1 + ")");
    }

    public void setWebContentDebugEnabled(boolean a0) {
        webContentDebugEnabled = a0;
    }
}
