/*
 * Runs an OpenID Connect login page in a WebView and hands the authorization code back to native
 * code. onCreate takes the request URI, redirect URI and auth message id from the intent and
 * records them in CallManager. loadPage installs OidcWebViewClient, which tracks currentUrl, shows
 * error text and themes each page. When a navigation reaches a URL containing the redirect marker,
 * handleRedirect calls finishAuthorization and then closes the activity. Back presses either fall
 * back to implicit login or cancel the OIDC login and start implicit login. onDestroy detaches the
 * WebView, clears session cookies and resets the request fields.
 */
package com.zalvidor.waveoncloudEMEA;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kn.jni.KN_DEV_LOGIN_TYPE;
import com.fenmezo.jni.JNIBridge;

import java.util.Set;

import obfuscated.AppContainer;
import obfuscated.AppDelegator;
import obfuscated.AppLogger;
import obfuscated.CallManager;
import obfuscated.CdeInterface;
import obfuscated.ClientMode;
import obfuscated.Constants;
import obfuscated.DeviceFeatures;
import obfuscated.GeneralUtilAccessor;
import obfuscated.InterfaceType;
import obfuscated.JsCallbackDispatcher;
import obfuscated.LoginSessionManager;
import obfuscated.ServiceRegistry;
import obfuscated.SettingsApiDelegator;

public class OIDCViewController extends Activity {
    private static final String TAG = "OIDCViewController";
    public WebView webView;
    public TextView errorText;
    public ProgressBar progressBar;
    public LinearLayout rememberUserLayout;
    public CheckBox rememberUserCheckBox;
    /**
     * Empty until onCreate reads the intent; set back to "" in onDestroy.
     */
    public String redirectUri = "";
    /**
     * Starts as the request URI and is then replaced by every URL passed to
     * shouldOverrideUrlLoading; both back-press paths decide what to do from it.
     */
    public String currentUrl;
    /**
     * The first URL loaded, kept unchanged so reloadPage can restart the flow from the beginning.
     */
    public String originalUrl;
    /**
     * Taken from the AUTH_MSG_ID extra, or -1 when that extra is missing; finishAuthorization
     * passes it to native code with the code.
     */
    public long authMsgId = 0;
    /**
     * Reset to 0 on every onResume, together with the value held in CallManager.
     */
    public int flowStep = 0;
    public ImageButton backButton;
    /**
     * Holds the WebView, the error text and the progress bar that onCreate adds and onDestroy
     * removes.
     */
    public FrameLayout webViewLayout = null;

    /**
     * Takes a View so it can act as a click handler for the on-screen back button; it runs the
     * same logic as the hardware back key.
     */
    public void backPressed(View msg) {
        AppLogger.log(TAG, "Soft Back Key Pressed");
        handleBackPress();
    }

    /**
     * Two outcomes. With the fallback feature on, no OIDC login active and login mode 2, it drops
     * the request URI, falls back to implicit login and closes. Otherwise it closes only while an
     * OIDC login is active and a login form is showing. In every other case the press is consumed
     * and the activity stays open.
     */
    public final void handleBackPress() {
        DeviceFeatures.init();
        final boolean deviceFeatureOIDCFallbackBackPress = DeviceFeatures.isOidcFallbackBackPress();
        // The same three conditions decide in onCreate whether the on-screen back button is shown.
        if (deviceFeatureOIDCFallbackBackPress && !SettingsApiDelegator.getInstance().isOidcLoginActive() && SettingsApiDelegator.getInstance().getLoginMode() == 2) {
            AppLogger.log(TAG, "----- onBackPressed() -----. Fallback to implicit");
            CallManager.setOidcRequestUri("");
            JsCallbackDispatcher.getInstance().fallBackToImplicitLogin();
            finish();
        } else {
            AppLogger.log(TAG, "----- onBackPressed() -----");
            AppDelegator.getInstance().onOidcViewClosed();
            AppLogger.log(TAG, "----APIAgent.getInstance().getClientType() -----" + AppDelegator.getInstance().getClientType());
            AppLogger.log(TAG, "---- getDeviceState() -----" + ((CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE)).getDeviceState());
            AppLogger.log(TAG, "----GlobalSettingsAgent.getSingletonObject().getCarrier() -----" + CallManager.getInstance().getCarrier());
            SettingsApiDelegator globalSettingsAgent2 = SettingsApiDelegator.getInstance();
            if (globalSettingsAgent2.isOidcLoginActive()) {
                // Only the login form pages allow cancelling; on any other page of an active
                // login, back does nothing.
                if (this.currentUrl != null && (this.currentUrl.contains("login-actions/authenticate?") || this.currentUrl.contains("openid-connect/auth?"))) {
                    AppLogger.log(TAG, "Exiting WebView");
                    // The login is cancelled and the OIDC request, redirect URI and message id
                    // held in CallManager are cleared before switching the login type.
                    LoginSessionManager.getInstance().cancelLogin();
                    SettingsApiDelegator globalSettingsAgent3 = SettingsApiDelegator.getInstance();
                    globalSettingsAgent3.setOidcLoginActive(false);
                    CallManager.setOidcRequestUri("");
                    CallManager.setOidcRedirectUri("");
                    CallManager.setOidcAuthMsgId(0);
                    AppLogger.log(TAG, "--- KN_DEV_LOGIN_IMPLICIT ---");
                    // The CDE login runs on its own thread, away from the UI thread; finish()
                    // follows at once without waiting for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Thread.currentThread().setName("KN_DEV_LOGIN_IMPLICIT");
                            CdeInterface cde = (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
                            cde.setDeviceLoginType(KN_DEV_LOGIN_TYPE.KN_DEV_LOGIN_IMPLICIT, false);
                            cde.login();
                        }
                    }).start();
                    AppLogger.log(TAG, "---  KN_DEV_LOGIN_IMPLICIT thread Started---");
                    finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContainer.getInstance().prepareOidcView();
        try {
            DeviceFeatures.init();
            // The window flags are set only when the secure-screen feature is on; the same value
            // is passed as both flags and mask.
            if (DeviceFeatures.isSecureScreen()) {
                getWindow().setFlags(8192, 8192);
            }
            setContentView(R.layout.activity_oidc);
            // Without CDE init the request URI is cleared and the activity closes before any view
            // is wired; the return skips the rest of setup.
            if (!CallManager.getInstance().isCdeInitDone()) {
                CallManager.setOidcRequestUri("");
                AppLogger.log(TAG, "CDE init is not done...");
                finish();
                return;
            }
            AppLogger.log(TAG, "OnCreate:" + this);
            if (GeneralUtilAccessor.isAutoRotationAllowed(getApplicationContext())) {
                AppLogger.log(TAG, "----orientation set to portrait-----");
                setRequestedOrientation(-1);
            }
            // Use reverse landscape on the configured device model
            if (Build.MODEL.equals(Constants.getReverseLandscapeModel())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
            webViewLayout = findViewById(R.id.webview_layout);
            webView = AppContainer.getInstance().getWebView();
            backButton = findViewById(R.id.back_btn);
            // The button is visible only when the fallback feature is on, no OIDC login is active,
            // the login mode is 2 and the back button is not configured hidden. This is the case
            // in which handleBackPress falls back to implicit login.
            if (!(DeviceFeatures.isOidcFallbackBackPress() == false || SettingsApiDelegator.getInstance().isOidcLoginActive() == true || SettingsApiDelegator.getInstance().getLoginMode() != 2 || GeneralUtilAccessor.isBackButtonHidden())) {
                //display the back button
                backButton.setVisibility(View.VISIBLE);
            }
            else
            {
                backButton.setVisibility(View.GONE);
            }
            // The WebView comes from AppContainer and may still be attached to an earlier layout.
            // A view can have only one parent, so addView would throw if it were not detached
            // first. removeAllViews also drops any other children of that old parent.
            if(webView.getParent() != null){
                AppLogger.log(TAG, "webview has parent. removing the same");
                ((ViewGroup)webView.getParent()).removeAllViews();
            }
            FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webViewParams.gravity = Gravity.CENTER;
            webView.setLayoutParams(webViewParams);
            webViewLayout.addView(webView);
            // The error text and the progress bar are added after the WebView, so the FrameLayout
            // draws them on top of the page.
            errorText = new TextView(this);
            FrameLayout.LayoutParams textViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            errorText.setLayoutParams(textViewParams);
            errorText.setVisibility(View.INVISIBLE);
            errorText.setTextSize(20);
            // add the TextView to the Layout
            webViewLayout.addView(errorText);
            rememberUserLayout = findViewById(R.id.remember_user_layout);
            progressBar = new ProgressBar(this);
            FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            progressBar.setLayoutParams(progressBarParams);
            webViewLayout.addView(progressBar);
            final RelativeLayout refreshLayout = findViewById(R.id.refresh_layout);
            webView.setLayerType(1, null);
            Context applicationContext = getApplicationContext();
            if (getIntent() != null) {
                // The cast is a no-op; a missing extra yields -1.
                authMsgId = (long) getIntent().getLongExtra("AUTH_MSG_ID", -1);
                redirectUri = getIntent().getStringExtra("redirectUri");
                String reqUriString = getIntent().getStringExtra("reqUriString");
                currentUrl = reqUriString;
                originalUrl = currentUrl;
                // Recording the request in CallManager lets other code see it; handleBackPress and
                // finishAuthorization clear these values again.
                CallManager.setOidcRequestUri(reqUriString);
                CallManager.setOidcRedirectUri(redirectUri);
                CallManager.setOidcAuthMsgId(authMsgId);
                // loadPage posts the actual load, so it runs after onCreate has finished. By then
                // rememberUserCheckBox, which the client callbacks use, has been assigned.
                loadPage(currentUrl);
                rememberUserCheckBox = findViewById(R.id.save);
                TextView rememberText = findViewById(R.id.remember_text);
                rememberUserCheckBox.setFocusable(true);
                // The pending and requested flags are cleared on a background thread that nothing
                // waits for.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        CallManager.setOidcLoginPending(false);
                        CallManager.getInstance().setOidcLoginRequested(false);
                    }
                }).start();
                webView.requestFocus();
            }
        } catch (Exception ae2) {
            // Any setup failure is only logged, and the activity stays open with whatever views
            // were created before the exception.
            AppLogger.log(TAG, "Exception in onCreate" + ae2.getMessage());
        }
    }

    /**
     * Installed fresh by each loadPage call. It shows errors over the page, tracks the current
     * URL, toggles the remember-user row and injects the theme colours.
     */
    public class OidcWebViewClient extends WebViewClient {
        public OidcWebViewClient() {
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            AppLogger.log(TAG, "onReceivedError 2 = " + error.getDescription().toString());
            if (!request.isForMainFrame()) {
                return;
            }
            if (error.getDescription().toString().contains("ERR_INTERNET_DISCONNECTED") || error.getDescription().toString().contains("ERR_CONNECTION_TIMED_OUT") || error.getDescription().toString().contains("ERR_FAILED") || error.getDescription().toString().contains("ERR_ADDRESS_UNREACHABLE")) {
                // Loading about:blank replaces the browser's own error page, so only errorText is
                // visible.
                webView.loadUrl("about:blank");
                getErrorText().setVisibility(View.VISIBLE);
                getProgressBar().setVisibility(View.GONE);
                getErrorText().setText(getApplicationContext().getString(R.string.str_nw_down_msg_oidc));
            } else if (error.getDescription().toString().contains("ERR_NAME_NOT_RESOLVED") || error.getDescription().toString().contains("ERR_EMPTY_RESPONSE") || error.getDescription().toString().contains("ERR_SSL_VERSION_INTERFERENCE") || error.getDescription().toString().contains("ERR_CONNECTION_RESET")) {
                webView.loadUrl("about:blank");
                getErrorText().setVisibility(View.VISIBLE);
                getProgressBar().setVisibility(View.GONE);
                getErrorText().setText(getApplicationContext().getString(R.string.str_oidc_err));
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            AppLogger.log(OIDCViewController.TAG, "onReceivedError =" + errorCode + "---description =" + description);
            if (description.contains("ERR_INTERNET_DISCONNECTED") || description.contains("ERR_CONNECTION_TIMED_OUT") || description.contains("ERR_FAILED") || description.contains("ERR_ADDRESS_UNREACHABLE")) {
                webView.loadUrl("about:blank");
                getErrorText().setVisibility(View.VISIBLE);
                getProgressBar().setVisibility(View.GONE);
                getErrorText().setText(getApplicationContext().getString(R.string.str_nw_down_msg_oidc));
                AppLogger.log(OIDCViewController.TAG, "onReceivedError Handled");
            } else if (description.contains("ERR_NAME_NOT_RESOLVED") || description.contains("ERR_EMPTY_RESPONSE") || description.contains("ERR_CONNECTION_RESET")) {
                webView.loadUrl("about:blank");
                getErrorText().setVisibility(View.VISIBLE);
                getProgressBar().setVisibility(View.GONE);
                getErrorText().setText(getApplicationContext().getString(R.string.str_oidc_err));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean vRetVal = false;
            getErrorText().setVisibility(View.GONE);
            getProgressBar().setVisibility(View.VISIBLE);
            currentUrl = url;
            if (currentUrl.contains("login-actions/authenticate?") || currentUrl.contains("openid-connect/auth?")) {
                getRememberUserLayout().setVisibility(View.VISIBLE);
                getRememberUserCheckBox().setChecked(false);
            } else {
                getRememberUserLayout().setVisibility(View.GONE);
            }
            if (OIDCViewController.this.handleRedirect(url)) {
                vRetVal = true;
            } else if (super.shouldOverrideUrlLoading(view, url)) {
                vRetVal = true;
            }
            return vRetVal;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            AppLogger.log(TAG, "onLoadResource Start");
            getWindow().setSoftInputMode(3);
            // The mask keeps the low 24 RGB bits and drops alpha, as "%06X" needs. For example,
            // 0xFF1A2B3C & 0xFFFFFF = 0x1A2B3C gives "#1A2B3C". Both variables read the same
            // colour resource.
            String mHexColor = String.format("#%06X", new Object[]{Integer.valueOf(OIDCViewController.this.getResources().getColor(R.color.oidc_layout_color) & 16777215)});
            String mBtnColor = String.format("#%06X", new Object[]{Integer.valueOf(OIDCViewController.this.getResources().getColor(R.color.oidc_layout_color) & 16777215)});
            view.loadUrl("javascript:(function() {var styleId = document.getElementById('mcpttClientThemeId');if (!styleId) {var style = document.createElement('style');style.id = 'mcpttClientThemeId';style.type = 'text/css';style.innerHTML = ':root {--theme_color: " + mHexColor + ";--btnbg_color: " + mBtnColor + ";}';document.head.appendChild(style);}})()");
            // The soft keyboard is hidden on each resource load, after the input mode is set.
            hideKeyboard(OIDCViewController.this);
            AppLogger.log(TAG, "onLoadResource End");
            return;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AppLogger.log(TAG, "onPageFinished()");
            // onDestroy sets progressBar to null, so a page that finishes late must not touch it.
            if (getProgressBar() != null) {
                getProgressBar().setVisibility(View.GONE);
            }
            if (url.contains("login-actions/authenticate?") || url.contains("openid-connect/auth?")) {
                getRememberUserLayout().setVisibility(View.VISIBLE);
                getRememberUserCheckBox().setChecked(false);
            } else {
                getRememberUserLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The redirect marker may appear anywhere in the URL. Every matching URL returns true, even
     * when offline, so the WebView never loads the redirect itself. When offline the network-down
     * message is shown and the activity stays open; when online the code is passed on and the
     * activity closes.
     */
    public final boolean handleRedirect(String url) {
        if (url.contains("com.fenmezo.authredirecturi"))
        {
            CallManager p = CallManager.getInstance();
            boolean dataConnected = p.isDataConnected();
            if (dataConnected == false) {
                webView.loadUrl("about:blank");
                getErrorText().setVisibility(View.VISIBLE);
                getProgressBar().setVisibility(View.GONE);
                getErrorText().setText(getApplicationContext().getString(R.string.str_nw_down_msg_oidc));
                AppLogger.log(TAG, "handleUri Handled error");
            } else {

                finishAuthorization(url);
                AppLogger.log(TAG, "finishAuthorization Completed");

                finish();
            }
            return true;
        }

        return false;
    }

    /**
     * Acts only when both state and code are present, for example
     * "...authredirecturi?state=s1&code=c1" passes "c1" on. If either is missing nothing is sent,
     * though handleRedirect still closes the activity. With remember-user checked, the code and
     * message id are stored for the dispatcher and the redirect URI is kept. Otherwise both are
     * cleared in CallManager and the code goes straight to native code with this activity's
     * authMsgId, which the field still holds.
     */
    public final void finishAuthorization(String url) {
        Uri uri = Uri.parse(url);
        Set<String> queryParameters = uri.getQueryParameterNames();
        if (queryParameters.contains("state")) {
            AppLogger.log(TAG, "State: " + uri.getQueryParameter("state"));
            if (queryParameters.contains("code")) {
                //The authorization code returned by this call is usually exchanged for an access token.
                String authCode = uri.getQueryParameter("code");
                CallManager.setOidcRequestUri("");
                if (rememberUserCheckBox.isChecked()) {
                    CallManager.setOidcAuthCode(authCode);
                    CallManager.setOidcAuthMsgId(authMsgId);
                    JsCallbackDispatcher.getInstance().onRememberUser();
                } else {
                    CallManager.setOidcRedirectUri("");
                    CallManager.setOidcAuthMsgId(0);
                    JNIBridge.receivedEventString(GeneralUtilAccessor.getAuthCodeEventId(), authCode, "", authMsgId );
                }
            }
        }
        AppLogger.log(TAG, "Exit finishAuthorization = ");
    }

    /**
     * JavaScript is enabled for the login pages and for the theme script that onLoadResource
     * injects. The load is posted to the WebView's queue rather than run inline.
     */
    public final void loadPage(final String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new OidcWebViewClient());
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
        getErrorText().setVisibility(View.GONE);
        getProgressBar().setVisibility(View.VISIBLE);
        AppLogger.log(TAG, "Loaded Url");
    }

    private TextView getErrorText() {
        return this.errorText;
    }

    private ProgressBar getProgressBar() {
        return this.progressBar;
    }

    private LinearLayout getRememberUserLayout() {
        return this.rememberUserLayout;
    }

    private CheckBox getRememberUserCheckBox() {
        return this.rememberUserCheckBox;
    }

    /**
     * On the reset-credentials page the platform's default back handling runs, which closes the
     * activity without the OIDC cleanup in handleBackPress.
     */
    @Override
    public void onBackPressed() {
        AppLogger.log(TAG, "Back key pressed");
        if (this.currentUrl.contains("login-actions/reset-credentials")) {
            super.onBackPressed();
        } else {
            handleBackPress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.log(TAG, "OIDC onPause():" + this);
        // The visibility flag in CallManager follows onPause, onResume and onDestroy.
        CallManager.setOidcScreenVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log(TAG, "OnResume. GlobalSettingsAgent.isAppStartFromBootup = " + CallManager.isAppStartFromBootup() + " " + this);
        CallManager.setOidcScreenVisible(true);
        this.flowStep = 0;
        CallManager.setFlowStep(0);
        // On a start from boot, the task is sent to the background unless the client mode is the
        // interop donor radio or the device feature skips it. The flag is then cleared, so this
        // happens only on the first resume.
        if (CallManager.isAppStartFromBootup()) {
            if (CallManager.getInstance().getClientMode() != ClientMode.ENUM_INTER_OP_DONOR_RADIO) {
                AppLogger.log(TAG, "MoveTasktoBack() ");
                DeviceFeatures.init();
                if (!DeviceFeatures.skipMoveTaskToBack()) {
                    moveTaskToBack(true);
                }
            }
            CallManager.setAppStartFromBootup(false);
        }
    }

    /**
     * All cleanup sits in one try block whose exceptions are ignored, so a failure part way leaves
     * later steps undone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.log(TAG, "OIDC onDestroy:" + this);
        CallManager.setOidcScreenVisible(false);
        try {
            AppDelegator delegator = AppDelegator.getInstance();
            delegator.onOidcViewClosed();
            // Detaching the WebView lets a later instance of this activity attach it to its own
            // layout.
            if (webView != null) {


                //Remove whole webview from webViewLayout
                webViewLayout.removeView(webView);

                //clear session cookies
                CookieManager cookieManager = CookieManager.getInstance();
                // The older call clears session cookies directly; on API 21 and later the callback
                // form is also used, and its result is ignored.
                cookieManager.removeSessionCookie();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean value) {
                            //NOP
                        }
                    });
                }

                currentUrl ="";
                redirectUri ="";
                originalUrl="";
                authMsgId=0;

                // Only this activity's reference is dropped; WebView.destroy is not called here.
                webView.removeAllViews();
                webView=null;

            }
            // Application ProgressBar
            if (progressBar != null) {
                webViewLayout.removeView(progressBar);
                progressBar = null;
            }
            // ERROR TEXTVIEW
            if (errorText != null) {
                webViewLayout.removeView(errorText);
                errorText = null;
            }
        } catch (Exception e) {
            // Do Nothing
        }
    }

    /**
     * Static so the web client can call it with the outer activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Takes a View so it can act as a click handler. It reloads originalUrl rather than
     * currentUrl, so a retry restarts from the first login page, and the remember-user row follows
     * that URL. Nothing happens when no URL was ever set.
     */
    public void reloadPage(View vw) {
        if (this.originalUrl != null) {
            if (this.originalUrl.contains("login-actions/authenticate?") || this.originalUrl.contains("openid-connect/auth?")) {
                getRememberUserLayout().setVisibility(View.VISIBLE);
                getRememberUserCheckBox().setChecked(false);
            } else {
                getRememberUserLayout().setVisibility(View.GONE);
            }
            loadPage(this.originalUrl);
        }
    }
}
