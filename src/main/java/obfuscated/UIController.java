package obfuscated;

import android.util.Log;

/** Takes the app's operation results and hands them to the UI. */
public class UIController {

    private static final String TAG = "UIController";

    private static final UIController INSTANCE = new UIController();

    /** Tone ids of the alert tones (see PlayToneTask: 18 is the message alert tone). */
    private static final long IPA_ALERT_TONE = 18L;
    private static final long MISSED_ALERT_TONE = 18L;

    private static final java.util.List<Object> LISTENERS = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.List<Object> UI_EVENT_LISTENERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        // A data session that does not come up within the wait is reported to the page.
        ActivityHolder.getInstance().networkTimer.onExpiry = new Runnable() {
            @Override
            public void run() {
                INSTANCE.handleOperation(OperationType.ENUM_OPERATION_DATA_SESSION_WAIT_TIMER_EXPIRY, ResultCode.ENUM_FAILURE);
            }
        };
    }

    public static UIController getInstance() {
        return INSTANCE;
    }

    public static boolean appStartPending;
    public static CallData callData = new CallData();

    private org.json.JSONObject lastReportedLocInfo2;
    private String shutdownCode;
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

    /** Registers a listener of the host. */
    public static void addListener(Object a0) {
        LISTENERS.add(a0);
    }

    /** Registers a listener of UI events. */
    public static void addUiEventListener(Object a0) {
        UI_EVENT_LISTENERS.add(a0);
    }

    public void applyAudioProfile() {
        PageCallbacks.send("applyAudioProfile");
    }

    /** Cancels the pending alert-repeat alarm. */
    public void cancelAlertRepeatAlarm() {
        android.content.Context context = getContext();
        android.content.Intent intent = new android.content.Intent(context, com.fenmezo.ui.receivers.AlertRepeateReceiver.class);
        android.app.PendingIntent pending = android.app.PendingIntent.getBroadcast(context, 0, intent,
                android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_IMMUTABLE);
        if (pending != null) {
            ((android.app.AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE)).cancel(pending);
            pending.cancel();
        }
        com.fenmezo.ui.receivers.AlertRepeateReceiver.repeatCounter = 0;
    }

    public void cancelPending() {
        PageCallbacks.send("cancelPending");
    }

    public static void dispatchEvent(Object a0) {
        PageCallbacks.send("dispatchEvent", a0);
    }

    public void fetchProfiles() {
        PageCallbacks.send("fetchProfiles");
    }

    public PageCallbacks getActivationHandler() {
        return PageCallbacks.INSTANCE;
    }

    public static android.app.Activity getActivity() {
        return ActivityHolder.getInstance().getActivity();
    }

    public PageCallbacks getAnalytics() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getAppCallbacks() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getCallHandler() {
        return PageCallbacks.INSTANCE;
    }

    public android.content.Context getContext() {
        return AppDelegator.getApplicationContext();
    }

    public PageCallbacks getDisplayManager() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getEmergencyHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getErrorHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getFileCallback() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getGroupListener() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getJobQueue() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getJsonHandler() {
        return PageCallbacks.INSTANCE;
    }

    public static PageCallbacks getKeyEventHandler() {
        return PageCallbacks.INSTANCE;
    }

    public org.json.JSONObject getLastReportedLocInfo2() {
        return lastReportedLocInfo2;
    }

    public PageCallbacks getLocalStore() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getLoggerCallback() {
        return PageCallbacks.INSTANCE;
    }

    public static PageCallbacks getMapHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PocMisc getNavigator() {
        return PocMisc.getInstance();
    }

    public static PageCallbacks getProfileHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getProfileSelectionHandler() {
        return PageCallbacks.INSTANCE;
    }

    public static PageCallbacks getPtxHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getRepeatHelper() {
        return PageCallbacks.INSTANCE;
    }

    public PocMisc getSession() {
        return PocMisc.getInstance();
    }

    public PageCallbacks getSessionHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getSettingsController() {
        return PageCallbacks.INSTANCE;
    }

    public String getShutdownCode() {
        return shutdownCode;
    }

    public PageCallbacks getSpeakerStateListener() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getSsoManager() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getStatusHolder() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getStatusMessageManager() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getSyncCallbacks() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getSyncManager() {
        return PageCallbacks.INSTANCE;
    }

    public static PageCallbacks getTokenHandler() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getTokenManager() {
        return PageCallbacks.INSTANCE;
    }

    public static PageCallbacks getUiCallback() {
        return PageCallbacks.INSTANCE;
    }

    public JsMediaBridge getUserInteractor() {
        return JsMediaBridge.getInstance();
    }

    public static PageCallbacks getWebApi() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getWebBridge() {
        return PageCallbacks.INSTANCE;
    }

    /** Reports an app event (network wait, UI ready, ...) to the engine. */
    public static void handleAppEvent(AppEvent event) {
        ActivationController.getInstance().trackAppEvent(event);
    }

    public void handleEeiEvent() {
        PageCallbacks.send("handleEeiEvent");
    }

    public void handleLogout() {
        PageCallbacks.send("handleLogout");
    }

    /** Hands an operation's result to the page; the dispatcher picks the page callback. */
    public void handleOperation(OperationType operation, ResultCode result) {
        Logger.log(TAG, "handleOperation " + operation + " " + result);
        JsCallbackDispatcher.getInstance().onOperationResult(operation, result, null);
    }

    public void initCore() {
        PageCallbacks.send("initCore");
    }

    public void initHandlers() {
        PageCallbacks.send("initHandlers");
    }

    public void initPreferences() {
        PageCallbacks.send("initPreferences");
    }

    public void initUi() {
        PageCallbacks.send("initUi");
    }

    public void initViews() {
        PageCallbacks.send("initViews");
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
        PageCallbacks.send("logout");
    }

    public void onDestroy() {
        PageCallbacks.send("onDestroy");
    }

    public void onDomInitStart() {
        PageCallbacks.send("onDomInitStart");
    }

    public void onSetCampInfoResult(boolean a0, int a1, int a2) {
        PageCallbacks.send("onSetCampInfoResult", a0, a1, a2);
    }

    public void pauseServices() {
        PageCallbacks.send("pauseServices");
    }

    /** Plays the tone of an instant personal alert. */
    public void playIpaAlertTone() {
        ActivityHolder.getInstance().playTone(IPA_ALERT_TONE, false);
    }

    /** Plays the tone of a missed-call alert. */
    public void playMissedAlertTone2() {
        ActivityHolder.getInstance().playTone(MISSED_ALERT_TONE, false);
    }

    public void refreshSession() {
        PageCallbacks.send("refreshSession");
    }

    public void refreshTasks() {
        PageCallbacks.send("refreshTasks");
    }

    public void reportOperationResult(OperationType operation, ResultCode result) {
        handleOperation(operation, result);
    }

    public void resumeServices() {
        PageCallbacks.send("resumeServices");
    }

    /** Stores the version of the licence terms the user accepted. */
    public void saveEulaVersion(String a0) {
        android.content.Context context = getContext();
        PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new")
                .edit().putString("eula_version", a0).apply();
    }

    public void scheduleRetry() {
        PageCallbacks.send("scheduleRetry");
    }

    public static void sendMapProviderInfo(Object a0) {
        PageCallbacks.send("sendMapProviderInfo", a0);
    }

    public void sendOperationResult(OperationType operation, ResultCode result) {
        handleOperation(operation, result);
    }

    /** Runs the given script in the page's web view. */
    public void sendToCore(String script) {
        AppContainer.getInstance().runScript(script);
    }

    public static void setActivationType() {
        PageCallbacks.send("setActivationType");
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
        PageCallbacks.send("setTGScModeFailure2");
    }

    public static void showLoginScreen() {
        PageCallbacks.send("showLoginScreen");
    }

    public void shutdown(int a0) {
        PageCallbacks.send("shutdown", a0);
    }

    public static void startDeviceActivation(Object a0) {
        PageCallbacks.send("startDeviceActivation", a0);
    }

    public void startLogin() {
        PageCallbacks.send("startLogin");
    }

    public void stopAllRequests() {
        PageCallbacks.send("stopAllRequests");
    }

    public void stopCoreSession() {
        PageCallbacks.send("stopCoreSession");
    }

    public void stopServices() {
        PageCallbacks.send("stopServices");
    }

    public void updateLoginState() {
        PageCallbacks.send("updateLoginState");
    }

    public void userLogin2() {
        PageCallbacks.send("userLogin2");
    }

    public static void whitelistNumber(Object a0) {
        PageCallbacks.send("whitelistNumber", a0);
    }

    /**
     * The page's callback surface: the handlers, listeners and stores the engine code reaches
     * through this controller are the page itself. Each call goes to the page as
     * {@code javascript:UIControllerCB.<method>(<arguments as JSON>)}.
     */
    public static final class PageCallbacks {
        static final PageCallbacks INSTANCE = new PageCallbacks();

        private PageCallbacks() {
        }

        private static String toJs(Object value) {
            if (value == null || value instanceof Number || value instanceof Boolean
                    || value instanceof org.json.JSONObject || value instanceof org.json.JSONArray) {
                return String.valueOf(value);
            }
            if (value instanceof Enum) {
                return org.json.JSONObject.quote(((Enum<?>) value).name());
            }
            return org.json.JSONObject.quote(String.valueOf(value));
        }

        private static void send(String method, Object... args) {
            StringBuilder script = new StringBuilder("javascript:UIControllerCB.").append(method).append('(');
            for (int i = 0; i < args.length; i++) {
                script.append(i == 0 ? "" : ",").append(toJs(args[i]));
            }
            AppContainer.getInstance().runScript(script.append(')').toString());
        }

        public void acquireFloor(org.json.JSONArray a0) {
            send("acquireFloor", a0);
        }

        public void applyPortingSettings(org.json.JSONArray a0) {
            send("applyPortingSettings", a0);
        }

        public void clearPendingData() {
            send("clearPendingData");
        }

        public void clearRepeats() {
            send("clearRepeats");
        }

        public void clearSessionState() {
            send("clearSessionState");
        }

        public void dispatchEvent(int a0) {
            send("dispatchEvent", a0);
        }

        public void enqueue(Object a0) {
            send("enqueue", a0);
        }

        public void handleError(int a0) {
            send("handleError", a0);
        }

        public void handleGenericDataResult(org.json.JSONObject a0) {
            send("handleGenericDataResult", a0);
        }

        public void logEvent(int a0) {
            send("logEvent", a0);
        }

        public void notifyCallInfo(org.json.JSONObject a0) {
            send("notifyCallInfo", a0);
        }

        public void notifyCrossCarrierChanged() {
            send("notifyCrossCarrierChanged");
        }

        public void notifyFileDistributionStatus(Object a0, Object a1, Object a2, Object a3) {
            send("notifyFileDistributionStatus", a0, a1, a2, a3);
        }

        public void notifyRepeat(boolean a0, boolean a1) {
            send("notifyRepeat", a0, a1);
        }

        public void onAttachmentReady(org.json.JSONArray a0) {
            send("onAttachmentReady", a0);
        }

        public void onAttachmentSizeExceeded(org.json.JSONArray a0) {
            send("onAttachmentSizeExceeded", a0);
        }

        public void onAudioRecorded(org.json.JSONArray a0) {
            send("onAudioRecorded", a0);
        }

        public void onAuthorizedUsers(Object a0) {
            send("onAuthorizedUsers", a0);
        }

        public void onAuthorizedUsersError(int a0) {
            send("onAuthorizedUsersError", a0);
        }

        public void onCblReset(org.json.JSONObject a0) {
            send("onCblReset", a0);
        }

        public void onClientFsForCc(Object a0) {
            send("onClientFsForCc", a0);
        }

        public void onCompactDone() {
            send("onCompactDone");
        }

        public void onDbUpdate(String a0) {
            send("onDbUpdate", a0);
        }

        public void onDocumentOpenFailed(int a0) {
            send("onDocumentOpenFailed", a0);
        }

        public void onFileReceivedCallBack(org.json.JSONObject a0, org.json.JSONObject a1, Object a2, org.json.JSONArray a3) {
            send("onFileReceivedCallBack", a0, a1, a2, a3);
        }

        public void onGenericApiFailure(org.json.JSONObject a0) {
            send("onGenericApiFailure", a0);
        }

        public void onGenericApiSuccess(org.json.JSONObject a0) {
            send("onGenericApiSuccess", a0);
        }

        public void onGroupInfo(org.json.JSONObject a0) {
            send("onGroupInfo", a0);
        }

        public void onInboxMessageDelete(Object a0, Object a1) {
            send("onInboxMessageDelete", a0, a1);
        }

        public void onLoginActivated() {
            send("onLoginActivated");
        }

        public void onMapResponse(Object a0) {
            send("onMapResponse", a0);
        }

        public void onMiFileDownloadStatus(Object a0, Object a1) {
            send("onMiFileDownloadStatus", a0, a1);
        }

        public void onMiSyncData(Object a0) {
            send("onMiSyncData", a0);
        }

        public void onMiSyncStatus(Object a0, Object a1) {
            send("onMiSyncStatus", a0, a1);
        }

        public void onMiUpdateFlags(Object a0, Object a1) {
            send("onMiUpdateFlags", a0, a1);
        }

        public void onProfileList(Object a0) {
            send("onProfileList", a0);
        }

        public void onPttError(int a0) {
            send("onPttError", a0);
        }

        public void onPttUpdate(String a0) {
            send("onPttUpdate", a0);
        }

        public void onPtxContentUpdate(String a0) {
            send("onPtxContentUpdate", a0);
        }

        public void onPtxDeleteUpdate(org.json.JSONArray a0) {
            send("onPtxDeleteUpdate", a0);
        }

        public void onPtxDownloadUpdate(String a0) {
            send("onPtxDownloadUpdate", a0);
        }

        public void onPtxDrUpdate(String a0) {
            send("onPtxDrUpdate", a0);
        }

        public void onSelectionCancelled() {
            send("onSelectionCancelled");
        }

        public void onServerResponse(Object a0) {
            send("onServerResponse", a0);
        }

        public void onShortDataReceiptMsgReceived(Object a0, Object a1) {
            send("onShortDataReceiptMsgReceived", a0, a1);
        }

        public void onShortDataReceived(Object a0, Object a1, Object a2, Object a3) {
            send("onShortDataReceived", a0, a1, a2, a3);
        }

        public void onShortDataStatus(Object a0) {
            send("onShortDataStatus", a0);
        }

        public void onSpeakerStateChanged(boolean a0) {
            send("onSpeakerStateChanged", a0);
        }

        public void onSyncGatewayTimeChange(org.json.JSONArray a0) {
            send("onSyncGatewayTimeChange", a0);
        }

        public void onUpdateAccessTokenCB(Object a0) {
            send("onUpdateAccessTokenCB", a0);
        }

        public void postConfigData(org.json.JSONObject a0) {
            send("postConfigData", a0);
        }

        public void refresh() {
            send("refresh");
        }

        public void releaseFloor(org.json.JSONArray a0) {
            send("releaseFloor", a0);
        }

        public void requestToken(Object a0) {
            send("requestToken", a0);
        }

        public void requestUpdate(Object a0) {
            send("requestUpdate", a0);
        }

        public void run() {
            send("run");
        }

        public void saveLocationData(org.json.JSONArray a0) {
            send("saveLocationData", a0);
        }

        public void saveMapArray(Object a0) {
            send("saveMapArray", a0);
        }

        public void sendCallData(org.json.JSONObject a0) {
            send("sendCallData", a0);
        }

        public void sendCblResponse(org.json.JSONArray a0) {
            send("sendCblResponse", a0);
        }

        public void sendEvent(Object a0) {
            send("sendEvent", a0);
        }

        public void sendSipNotify(Object a0) {
            send("sendSipNotify", a0);
        }

        public void setGsmCallActive(boolean a0) {
            send("setGsmCallActive", a0);
        }

        public void setRepeatArray(org.json.JSONArray a0) {
            send("setRepeatArray", a0);
        }

        public void setRepeatData(String a0) {
            send("setRepeatData", a0);
        }

        public void setScreenInfo(Object a0) {
            send("setScreenInfo", a0);
        }

        public void startRepeat() {
            send("startRepeat");
        }

        public void submitAlertBatch(org.json.JSONArray a0) {
            send("submitAlertBatch", a0);
        }

        public void submitCallState(org.json.JSONObject a0) {
            send("submitCallState", a0);
        }

        public void submitContact(org.json.JSONObject a0) {
            send("submitContact", a0);
        }

        public void submitDevice(org.json.JSONObject a0) {
            send("submitDevice", a0);
        }

        public void submitEvent(org.json.JSONObject a0) {
            send("submitEvent", a0);
        }

        public void submitEventBatch(org.json.JSONArray a0) {
            send("submitEventBatch", a0);
        }

        public void submitHeartbeat(org.json.JSONObject a0) {
            send("submitHeartbeat", a0);
        }

        public void submitLocation(org.json.JSONObject a0) {
            send("submitLocation", a0);
        }

        public void submitMessage(org.json.JSONObject a0) {
            send("submitMessage", a0);
        }

        public void submitPresence(org.json.JSONObject a0) {
            send("submitPresence", a0);
        }

        public void submitRecord(org.json.JSONObject a0) {
            send("submitRecord", a0);
        }

        public void submitRecordBatch(org.json.JSONArray a0) {
            send("submitRecordBatch", a0);
        }

        public void submitSettings(org.json.JSONObject a0) {
            send("submitSettings", a0);
        }

        public void submitStatus(org.json.JSONObject a0) {
            send("submitStatus", a0);
        }

        public void updateAudioRoute(int a0) {
            send("updateAudioRoute", a0);
        }

        public void updateCapabilities(org.json.JSONObject a0) {
            send("updateCapabilities", a0);
        }

        public void updateGroupList(Object a0) {
            send("updateGroupList", a0);
        }

        public void updateLocation(org.json.JSONArray a0) {
            send("updateLocation", a0);
        }

        public void updateLoggerStateCB(org.json.JSONArray a0) {
            send("updateLoggerStateCB", a0);
        }

        public void updateMiUrlStatus(Object a0) {
            send("updateMiUrlStatus", a0);
        }

        public void updateProfileSelection(Object a0) {
            send("updateProfileSelection", a0);
        }

        public void updateSpeakerIcon(boolean a0) {
            send("updateSpeakerIcon", a0);
        }

        public void updateTgscInfo(Object a0) {
            send("updateTgscInfo", a0);
        }

        public void updateUserProfile(Object a0) {
            send("updateUserProfile", a0);
        }
    }
}
