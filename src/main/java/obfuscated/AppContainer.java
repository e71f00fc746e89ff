package obfuscated;

import android.util.Log;

/** Holds the app's shared views. */
public class AppContainer {

    private static final String TAG = "AppContainer";

    private static final AppContainer INSTANCE = new AppContainer();

    public static AppContainer getInstance() {
        return INSTANCE;
    }


    private android.app.Activity currentActivity;
    private Object stubUtilInstance;
    private android.webkit.WebView webView;
    private boolean activityVisible;
    private static boolean videoSupported;

    public android.app.Activity getCurrentActivity() {
        return currentActivity;
    }

    public Object getStubUtilInstance() {
        return stubUtilInstance;
    }

    public android.webkit.WebView getWebView() {
        return webView;
    }

    public static void initialize(Object a0, Object a1) {
        Log.d(TAG, "initialize(" + a0 + ", " + a1 + ")");
    }

    public boolean isActivityVisible() {
        return activityVisible;
    }

    public static boolean isVideoSupported() {
        return videoSupported;
    }

    public void onPttCallServiceDestroyed() {
        Log.d(TAG, "onPttCallServiceDestroyed(" + "" + ")");
    }

    public void prepareOidcView() {
        Log.d(TAG, "prepareOidcView(" + "" + ")");
    }
}
