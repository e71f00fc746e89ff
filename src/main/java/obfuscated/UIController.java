package obfuscated;

import android.util.Log;

/** Takes the app's operation results and hands them to the UI. */
public class UIController {

    private static final String TAG = "UIController";

    private static final UIController INSTANCE = new UIController();

    public static UIController getInstance() {
        return INSTANCE;
    }

    public static boolean appStartPending;
    public static CallData callData = new CallData();

    private Object activationHandler;
    private Object analytics;
    private Object appCallbacks;
    private Object callHandler;
    private Object displayManager;
    private Object emergencyHandler;
    private Object errorHandler;
    private Object fileCallback;
    private Object groupListener;
    private Object jobQueue;
    private Object jsonHandler;
    private static Object keyEventHandler;
    private org.json.JSONObject lastReportedLocInfo2;
    private Object localStore;
    private Object loggerCallback;
    private static Object mapHandler;
    private Object navigator;
    private static Object profileHandler;
    private Object profileSelectionHandler;
    private static Object ptxHandler;
    private Object repeatHelper;
    private Object session;
    private Object sessionHandler;
    private Object settingsController;
    private String shutdownCode;
    private Object speakerStateListener;
    private Object ssoManager;
    private Object statusHolder;
    private Object statusMessageManager;
    private Object syncCallbacks;
    private Object syncManager;
    private static Object tokenHandler;
    private Object tokenManager;
    private static Object uiCallback;
    private Object userInteractor;
    private static Object webApi;
    private Object webBridge;
    private boolean appUIReadyInvoked;
    private static boolean mainTabShown;
    private static boolean manualLoginRequired;
    private boolean manualLogout;
    private boolean serviceReady;
    private boolean autoLogin;
    private String busy;
    private Object callStatusObserver;
    private int coreStatus;
    private static boolean locationPublishDisabled;
    private boolean logToConsole;
    private boolean logToFile;
    private static boolean pTTCallDisabled;

    public static void addListener(Object a0) {
        Log.d(TAG, "addListener(" + a0 + ")");
    }

    public static void addUiEventListener(Object a0) {
        Log.d(TAG, "addUiEventListener(" + a0 + ")");
    }

    public void applyAudioProfile() {
        Log.d(TAG, "applyAudioProfile(" + "" + ")");
    }

    public void cancelAlertRepeatAlarm() {
        Log.d(TAG, "cancelAlertRepeatAlarm(" + "" + ")");
    }

    public void cancelPending() {
        Log.d(TAG, "cancelPending(" + "" + ")");
    }

    public static void dispatchEvent(Object a0) {
        Log.d(TAG, "dispatchEvent(" + a0 + ")");
    }

    public void fetchProfiles() {
        Log.d(TAG, "fetchProfiles(" + "" + ")");
    }

    public Object getActivationHandler() {
        return activationHandler;
    }

    public static android.app.Activity getActivity() {
        return ActivityHolder.getInstance().getActivity();
    }

    public Object getAnalytics() {
        return analytics;
    }

    public Object getAppCallbacks() {
        return appCallbacks;
    }

    public Object getCallHandler() {
        return callHandler;
    }

    public android.content.Context getContext() {
        return AppDelegator.getApplicationContext();
    }

    public Object getDisplayManager() {
        return displayManager;
    }

    public Object getEmergencyHandler() {
        return emergencyHandler;
    }

    public Object getErrorHandler() {
        return errorHandler;
    }

    public Object getFileCallback() {
        return fileCallback;
    }

    public Object getGroupListener() {
        return groupListener;
    }

    public Object getJobQueue() {
        return jobQueue;
    }

    public Object getJsonHandler() {
        return jsonHandler;
    }

    public static Object getKeyEventHandler() {
        return keyEventHandler;
    }

    public org.json.JSONObject getLastReportedLocInfo2() {
        return lastReportedLocInfo2;
    }

    public Object getLocalStore() {
        return localStore;
    }

    public Object getLoggerCallback() {
        return loggerCallback;
    }

    public static Object getMapHandler() {
        return mapHandler;
    }

    public Object getNavigator() {
        return navigator;
    }

    public static Object getProfileHandler() {
        return profileHandler;
    }

    public Object getProfileSelectionHandler() {
        return profileSelectionHandler;
    }

    public static Object getPtxHandler() {
        return ptxHandler;
    }

    public Object getRepeatHelper() {
        return repeatHelper;
    }

    public Object getSession() {
        return session;
    }

    public Object getSessionHandler() {
        return sessionHandler;
    }

    public Object getSettingsController() {
        return settingsController;
    }

    public String getShutdownCode() {
        return shutdownCode;
    }

    public Object getSpeakerStateListener() {
        return speakerStateListener;
    }

    public Object getSsoManager() {
        return ssoManager;
    }

    public Object getStatusHolder() {
        return statusHolder;
    }

    public Object getStatusMessageManager() {
        return statusMessageManager;
    }

    public Object getSyncCallbacks() {
        return syncCallbacks;
    }

    public Object getSyncManager() {
        return syncManager;
    }

    public static Object getTokenHandler() {
        return tokenHandler;
    }

    public Object getTokenManager() {
        return tokenManager;
    }

    public static Object getUiCallback() {
        return uiCallback;
    }

    public Object getUserInteractor() {
        return userInteractor;
    }

    public static Object getWebApi() {
        return webApi;
    }

    public Object getWebBridge() {
        return webBridge;
    }

    public static void handleAppEvent(Object a0) {
        Log.d(TAG, "handleAppEvent(" + a0 + ")");
    }

    public void handleEeiEvent() {
        Log.d(TAG, "handleEeiEvent(" + "" + ")");
    }

    public void handleLogout() {
        Log.d(TAG, "handleLogout(" + "" + ")");
    }

    /** Hands an operation's result to the page; the dispatcher picks the page callback. */
    public void handleOperation(OperationType operation, ResultCode result) {
        Logger.log(TAG, "handleOperation " + operation + " " + result);
        JsCallbackDispatcher.getInstance().onOperationResult(operation, result, null);
    }

    public void initCore() {
        Log.d(TAG, "initCore(" + "" + ")");
    }

    public void initHandlers() {
        Log.d(TAG, "initHandlers(" + "" + ")");
    }

    public void initPreferences() {
        Log.d(TAG, "initPreferences(" + "" + ")");
    }

    public void initUi() {
        Log.d(TAG, "initUi(" + "" + ")");
    }

    public void initViews() {
        Log.d(TAG, "initViews(" + "" + ")");
    }

    public boolean isAppUIReadyInvoked() {
        return appUIReadyInvoked;
    }

    public static boolean isMainTabShown() {
        return mainTabShown;
    }

    public static boolean isManualLoginRequired() {
        return manualLoginRequired;
    }

    public boolean isManualLogout() {
        return manualLogout;
    }

    public boolean isServiceReady() {
        return serviceReady;
    }

    public void logout() {
        Log.d(TAG, "logout(" + "" + ")");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy(" + "" + ")");
    }

    public void onDomInitStart() {
        Log.d(TAG, "onDomInitStart(" + "" + ")");
    }

    public void onSetCampInfoResult(boolean a0, int a1, int a2) {
        Log.d(TAG, "onSetCampInfoResult(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public void pauseServices() {
        Log.d(TAG, "pauseServices(" + "" + ")");
    }

    public void playIpaAlertTone() {
        Log.d(TAG, "playIpaAlertTone(" + "" + ")");
    }

    public void playMissedAlertTone2() {
        Log.d(TAG, "playMissedAlertTone2(" + "" + ")");
    }

    public void refreshSession() {
        Log.d(TAG, "refreshSession(" + "" + ")");
    }

    public void refreshTasks() {
        Log.d(TAG, "refreshTasks(" + "" + ")");
    }

    public void reportOperationResult(OperationType operation, ResultCode result) {
        handleOperation(operation, result);
    }

    public void resumeServices() {
        Log.d(TAG, "resumeServices(" + "" + ")");
    }

    public void saveEulaVersion(String a0) {
        Log.d(TAG, "saveEulaVersion(" + a0 + ")");
    }

    public void scheduleRetry() {
        Log.d(TAG, "scheduleRetry(" + "" + ")");
    }

    public static void sendMapProviderInfo(Object a0) {
        Log.d(TAG, "sendMapProviderInfo(" + a0 + ")");
    }

    public void sendOperationResult(OperationType operation, ResultCode result) {
        handleOperation(operation, result);
    }

    /** Runs the given script in the page's web view. */
    public void sendToCore(String script) {
        AppContainer.getInstance().runScript(script);
    }

    public static void setActivationType() {
        Log.d(TAG, "setActivationType(" + "" + ")");
    }

    public void setAutoLogin(boolean a0) {
        autoLogin = a0;
    }

    public void setBusy(String a0) {
        busy = a0;
    }

    public void setCallStatusObserver(Object a0) {
        callStatusObserver = a0;
    }

    public void setCoreStatus(int a0) {
        coreStatus = a0;
    }

    public static boolean setLocationPublishDisabled() {
        return locationPublishDisabled;
    }

    public void setLogToConsole(boolean a0) {
        logToConsole = a0;
    }

    public void setLogToFile(boolean a0) {
        logToFile = a0;
    }

    public void setManualLogout(boolean a0) {
        manualLogout = a0;
    }

    public static boolean setPTTCallDisabled() {
        return pTTCallDisabled;
    }

    public void setTGScModeFailure2() {
        Log.d(TAG, "setTGScModeFailure2(" + "" + ")");
    }

    public static void showLoginScreen() {
        Log.d(TAG, "showLoginScreen(" + "" + ")");
    }

    public void shutdown(int a0) {
        Log.d(TAG, "shutdown(" + a0 + ")");
    }

    public static void startDeviceActivation(Object a0) {
        Log.d(TAG, "startDeviceActivation(" + a0 + ")");
    }

    public void startLogin() {
        Log.d(TAG, "startLogin(" + "" + ")");
    }

    public void stopAllRequests() {
        Log.d(TAG, "stopAllRequests(" + "" + ")");
    }

    public void stopCoreSession() {
        Log.d(TAG, "stopCoreSession(" + "" + ")");
    }

    public void stopServices() {
        Log.d(TAG, "stopServices(" + "" + ")");
    }

    public void updateLoginState() {
        Log.d(TAG, "updateLoginState(" + "" + ")");
    }

    public void userLogin2() {
        Log.d(TAG, "userLogin2(" + "" + ")");
    }

    public static void whitelistNumber(Object a0) {
        Log.d(TAG, "whitelistNumber(" + a0 + ")");
    }
}
