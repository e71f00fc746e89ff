package obfuscated;

import android.util.Log;

/** Hands out the application context and app-wide helpers. */
public class AppDelegator {

    private static final String TAG = "AppDelegator";

    private static final AppDelegator INSTANCE = new AppDelegator();

    public static AppDelegator getInstance() {
        return INSTANCE;
    }


    private boolean checkFlag;
    private Object activity;
    private android.content.Context appContext;
    private static android.content.Context applicationContext;
    private Object clientType;
    private android.content.Context context;
    private static boolean featureEnabled;
    private boolean ready;
    private int mode;
    private String stringPreference;

    public boolean checkFlag(int a0) {
        return checkFlag;
    }

    public static void configure(String a0, Object a1) {
        Log.d(TAG, "configure(" + a0 + ", " + a1 + ")");
    }

    public Object getActivity() {
        return activity;
    }

    public android.content.Context getAppContext() {
        return appContext;
    }

    public static android.content.Context getApplicationContext() {
        return applicationContext;
    }

    public Object getClientType() {
        return clientType;
    }

    public android.content.Context getContext() {
        return context;
    }

    public void initialize(android.content.Context a0) {
        Log.d(TAG, "initialize(" + a0 + ")");
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public boolean isReady() {
        return ready;
    }

    public void onOidcViewClosed() {
        Log.d(TAG, "onOidcViewClosed(" + "" + ")");
    }

    public void pauseService() {
        Log.d(TAG, "pauseService(" + "" + ")");
    }

    public void playAlert(Object a0) {
        Log.d(TAG, "playAlert(" + a0 + ")");
    }

    public void postEvent(Object a0) {
        Log.d(TAG, "postEvent(" + a0 + ")");
    }

    public void releaseMemory() {
        Log.d(TAG, "releaseMemory(" + "" + ")");
    }

    public void setMode(int a0) {
        mode = a0;
    }

    public void setStringPreference(String a0) {
        stringPreference = a0;
    }
}
