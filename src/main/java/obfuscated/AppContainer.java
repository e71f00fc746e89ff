package obfuscated;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Holds what the app's screens share: the activity in front (followed through the
 * application's activity callbacks), the shared web view of the sign-in page, and the optional
 * vendor notification helper.
 */
public class AppContainer {

    private static final String TAG = "AppContainer";

    private static final AppContainer INSTANCE = new AppContainer();

    private Context appContext;
    private volatile Activity currentActivity;
    private static volatile boolean activityVisible;
    private WebView webView;
    /** Vendor notification helper; none on a plain device. */
    private Object stubUtilInstance;

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    /** Starts following the app's activities; called once by the Application. */
    public void initialize(Context context, Application application) {
        appContext = context;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                activityVisible = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityVisible = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    /** Video needs a camera. */
    public static boolean isVideoSupported() {
        Context context = AppDelegator.getApplicationContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public Object getStubUtilInstance() {
        return stubUtilInstance;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Runs a script ("javascript:" is added when missing) in the page's web view, the one the host
     * hands to CallServiceHolder, or else the shared web view, on the UI thread.
     */
    public void runScript(final String script) {
        final WebView page = CallServiceHolder.AppContextHolder.getInstance().getWebView();
        final WebView view = page != null ? page : webView;
        if (view == null) {
            Logger.log(TAG, "runScript: no web view for " + script);
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                view.loadUrl(script.startsWith("javascript:") ? script : "javascript:" + script);
            }
        });
    }

    /** Creates the shared web view the sign-in page loads into, once. */
    public void prepareOidcView() {
        if (webView == null) {
            Context context = currentActivity != null ? currentActivity : appContext;
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    public void onPttCallServiceDestroyed() {
        Logger.log(TAG, "PTT call service destroyed");
    }
}
