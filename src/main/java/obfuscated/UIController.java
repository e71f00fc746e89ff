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

    private org.json.JSONObject lastReportedLocInfo;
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
        PageCallbacks.send("UIControllerCB.applyAudioProfile");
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

    /** The first commit names no work and no page function for this host call: it is logged. */
    public void cancelPending() {
        Logger.log(TAG, "cancelPending");
    }

    public static void dispatchEvent(Object a0) {
        PageCallbacks.send("UIControllerCB.dispatchEvent", a0);
    }

    /** Fetches the user profiles from the engine (KN_FetchUserProfiles); the answer comes back through getProfileHandler. */
    public void fetchProfiles() {
        ActivationController.getInstance().fetchUserProfiles();
    }

    public PageCallbacks getActivationHandler() {
        return PageCallbacks.INSTANCE;
    }

    public static android.app.Activity getActivity() {
        return ActivityHolder.getInstance().getActivity();
    }

    /** The media and message bridge to the page: the media code's message toasts (1008 saved, 1009 failed, 1010 exists). */
    public JsMediaBridge getAnalytics() {
        return JsMediaBridge.getInstance();
    }

    /** The media, message and database bridge to the page (the message store's updates). */
    public JsMediaBridge getAppCallbacks() {
        return JsMediaBridge.getInstance();
    }

    /** The call handler: floor requests of the PTT keys and accessories. */
    public CallsHandler getCallHandler() {
        return CallsHandler.getInstance();
    }

    public android.content.Context getContext() {
        return AppDelegator.getApplicationContext();
    }

    public PageCallbacks getDisplayManager() {
        return PageCallbacks.INSTANCE;
    }

    /** The page's handling of the emergency key (EmergencyController only keeps the emergency flags). */
    public PageCallbacks getEmergencyHandler() {
        return PageCallbacks.INSTANCE;
    }

    /** The page's profile list callbacks: a failed profile fetch (handleActivationFailure) reports its error code. */
    public JsCallbackDispatcher getErrorHandler() {
        return JsCallbackDispatcher.getInstance();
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

    public org.json.JSONObject getLastReportedLocInfo() {
        return lastReportedLocInfo;
    }

    public PageCallbacks getLocalStore() {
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

    /** The page's profile callbacks: a cancelled profile selection. */
    public JsCallbackDispatcher getProfileSelectionHandler() {
        return JsCallbackDispatcher.getInstance();
    }

    /** The message bridge to the page (SIP notifications of the message service). */
    public static JsMediaBridge getPtxHandler() {
        return JsMediaBridge.getInstance();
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

    /** The access token requests (onAccessTokenInfo: the SSO handler fetches a token or handles the expiry). */
    public JsCallbackDispatcher getSsoManager() {
        return JsCallbackDispatcher.getInstance();
    }

    public PageCallbacks getStatusHolder() {
        return PageCallbacks.INSTANCE;
    }

    /** The page's status message limits (CdeLifeCycleCB.onStatusMessageConfigInfoChangeCB). */
    public JavaScriptCallbacks getStatusMessageManager() {
        return JavaScriptCallbacks.getInstance();
    }

    public PageCallbacks getSyncCallbacks() {
        return PageCallbacks.INSTANCE;
    }

    public PageCallbacks getSyncManager() {
        return PageCallbacks.INSTANCE;
    }

    /** The access token requests (onAccessTokenInfo), as getSsoManager. */
    public static JsCallbackDispatcher getTokenHandler() {
        return JsCallbackDispatcher.getInstance();
    }

    /** The access token requests (onAccessTokenInfo), as getSsoManager. */
    public JsCallbackDispatcher getTokenManager() {
        return JsCallbackDispatcher.getInstance();
    }

    /** The engine life-cycle bridge to the page (access token, active feature set). */
    public static JsCallbackDispatcher getUiCallback() {
        return JsCallbackDispatcher.getInstance();
    }

    public JsMediaBridge getUserInteractor() {
        return JsMediaBridge.getInstance();
    }

    public static PageCallbacks getWebApi() {
        return PageCallbacks.INSTANCE;
    }

    /** The message bridge to the page: answers of the local Couchbase server. */
    public JsMediaBridge getWebBridge() {
        return JsMediaBridge.getInstance();
    }

    /** Reports an app event (network wait, UI ready, ...) to the engine. */
    public static void handleAppEvent(AppEvent event) {
        ActivationController.getInstance().trackAppEvent(event);
    }

    /**
     * An accepted mobile-API event: the event PocMisc kept ("ET=...;") goes to the engine, which speaks that
     * event protocol (as it does the KAP accessory's messages, KapBluetoothServer), with no accessory link.
     */
    public void handleEeiEvent() {
        String event = PocMisc.getInstance().getLastPttData();
        KapEventBus.getInstance().postEvent(3, event, event.length());
    }

    /** The user logs out (the page's stop with code 1): kept as a manual logout, so the background start does not launch the app again. */
    public void handleLogout() {
        setManualLogout(true);
        android.content.Context context = getContext();
        PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new")
                .edit().putBoolean(PreferenceKeys.getManualLogoutKey(), true).apply();
    }

    /** Hands an operation's result to the page; the dispatcher picks the page callback. */
    public void handleOperation(OperationType operation, ResultCode result) {
        Logger.log(TAG, "handleOperation " + operation + " " + result);
        JsCallbackDispatcher.getInstance().onOperationResult(operation, result, null);
    }

    public void initCore() {
        PageCallbacks.send("UIControllerCB.initCore");
    }

    public void initHandlers() {
        PageCallbacks.send("UIControllerCB.initHandlers");
    }

    public void initPreferences() {
        PageCallbacks.send("UIControllerCB.initPreferences");
    }

    /** The page's UI is up (the host's initUi): the message store's changes now go to it, and the engine hears of it. */
    public void initUi() {
        appUIReadyInvoked = true;
        handleAppEvent(AppEvent.ENUM_EVENT_APP_UI_READY);
    }

    public void initViews() {
        PageCallbacks.send("UIControllerCB.initViews");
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

    /** The platform logs the user out (DroidApiManager events 2 and 36): the page is asked to force the logout. */
    public void logout() {
        JsCallbackDispatcher.getInstance().onForceLogoutRequest();
    }

    /** The first commit names no work and no page function for this host call: it is logged. */
    public void onDestroy() {
        Logger.log(TAG, "onDestroy");
    }

    /** The page's DOM init starts (buildLaunchInfo): the engine hears that the app initialises its data (initUi tells it the UI is ready). */
    public void onDomInitStart() {
        handleAppEvent(AppEvent.ENUM_EVENT_APP_DATA_INIT);
    }

    public void onSetCampInfoResult(boolean a0, int a1, int a2) {
        PageCallbacks.send("UIControllerCB.onSetCampInfoResult", a0, a1, a2);
    }

    /** The page goes to the background: the engine is told (KN_CurrentAppState). */
    public void pauseServices() {
        ActivationController.getInstance().setAppState(com.kn.jni.KN_APP_STATE.KN_APP_NON_CALL_STATE_BACKGROUND);
    }

    /** Plays the tone of an instant personal alert. */
    public void playIpaAlertTone() {
        ActivityHolder.getInstance().playTone(IPA_ALERT_TONE, false);
        // The alert is then repeated every 20 s (AlertRepeateReceiver) until cancelAlertRepeatAlarm.
        new com.fenmezo.ui.receivers.AlertRepeateReceiver().reScheduleAlarm(getContext());
    }

    /** Plays the tone of a missed-call alert. */
    public void playMissedAlertTone() {
        ActivityHolder.getInstance().playTone(MISSED_ALERT_TONE, false);
    }

    /** The first commit names no work and no page function for this host call: it is logged. */
    public void refreshSession() {
        Logger.log(TAG, "refreshSession");
    }

    /** The first commit names no work and no page function for this host call: it is logged. */
    public void refreshTasks() {
        Logger.log(TAG, "refreshTasks");
    }

    public void reportOperationResult(OperationType operation, ResultCode result) {
        handleOperation(operation, result);
    }

    /** The page comes back to the foreground: the engine is told (KN_CurrentAppState). */
    public void resumeServices() {
        ActivationController.getInstance().setAppState(com.kn.jni.KN_APP_STATE.KN_APP_NON_CALL_STATE_FOREGROUND);
    }

    /** Stores the version of the licence terms the user accepted. */
    public void saveEulaVersion(String a0) {
        android.content.Context context = getContext();
        PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new")
                .edit().putString("eula_version", a0).apply();
    }

    /** The new generic settings need a restart: the app starts again from a fresh process, as AppEngOptionMgr restarts it. */
    public void scheduleRetry() {
        AppInitManager.getInstance().restartApp(true, 3000);
    }

    /** Hands the map providers of the configuration to the page. */
    public static void sendMapProviderInfo(org.json.JSONArray providers) {
        GeoLocationBridge.getInstance().locationProvider(providers);
    }

    public void sendOperationResult(OperationType operation, ResultCode result) {
        handleOperation(operation, result);
    }

    /** Runs the given script in the page's web view. */
    public void sendToCore(String script) {
        AppContainer.getInstance().runScript(script);
    }

    public static void setActivationType() {
        PageCallbacks.send("UIControllerCB.setActivationType");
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

    public void setTGScModeFailure() {
        PageCallbacks.send("UIControllerCB.setTGScModeFailure");
    }

    /** The session expired: the page shows the manual login. */
    public static void showLoginScreen() {
        JsCallbackDispatcher.getInstance().onManualLoginRequired();
    }

    /** The page stops the app with a shutdown code: the code is kept (read at the next login) and the services stop. */
    public void shutdown(int a0) {
        shutdownCode = String.valueOf(a0);
        stopServices();
    }

    /**
     * The user is authenticated on a device that is not activated: the token is the activation key, and the
     * engine activates the service, as the start-up does (the page shows the activation in progress).
     */
    public static void startDeviceActivation(Object a0) {
        ActivationController.getInstance().setActivationKey(String.valueOf(a0));
        JsCallbackDispatcher.getInstance().onActivationInProgress();
        ActivationController.getInstance().activateService();
    }

    /** The token login (ConfigManager.isTokenLoginEnabled()): the engine logs in with the token the page set (setTokenInfo). */
    public void startLogin() {
        userLogin();
    }

    /** The activation timed out: the pending activation check, which waits for the network, is cancelled. */
    public void stopAllRequests() {
        DroidApiManager.getInstance().networkCheckTimer.cancel();
    }

    /** The engine's session stops (KN_StopEngine). */
    public void stopCoreSession() {
        ActivationController.getInstance().appStop();
    }

    /** The app's services stop: the engine and the background PTT service. */
    public void stopServices() {
        stopCoreSession();
        AppInitManager.getInstance().killAppService();
    }

    /** The first commit names no work and no page function for this host call: it is logged. */
    public void updateLoginState() {
        Logger.log(TAG, "updateLoginState");
    }

    /** Logs the user in to the engine (KN_Login) from the platform side. */
    public void userLogin() {
        ActivationController.getInstance().login();
    }

    public static void whitelistNumber(Object a0) {
        PageCallbacks.send("UIControllerCB.whitelistNumber", a0);
    }

    /**
     * The page's callback surface for the calls that only tell the page and that no bridge
     * (JsCallbackDispatcher, JsCallbackBridge, JavaScriptCallbacks, JsMediaBridge, GeoLocationBridge)
     * sends. Each goes to the page as {@code javascript:<Namespace>.<function>(<arguments as JSON>)}:
     * where the code names the page function (its logs), that name; otherwise the method's own name
     * under {@code UIControllerCB}. Members that a bridge does serve hand the call to that bridge.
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

        private static void send(String function, Object... args) {
            StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
            for (int i = 0; i < args.length; i++) {
                script.append(i == 0 ? "" : ",").append(toJs(args[i]));
            }
            AppContainer.getInstance().runScript(script.append(')').toString());
        }

        public void applyPortingSettings(org.json.JSONArray a0) {
            send("UIControllerCB.applyPortingSettings", a0);
        }

        /** The user profile was deleted (the stored profiles are cleared). */
        public void clearPendingData() {
            JsCallbackDispatcher.getInstance().onUserProfileDeleted();
        }

        public void clearRepeats() {
            send("UIControllerCB.clearRepeats");
        }

        public void clearSessionState() {
            send("UIControllerCB.clearSessionState");
        }

        /**
         * The emergency (SOS) key of a Bluetooth PTT accessory went down or up (the key event
         * type); BLEPTTEventReceiver logs it as onEmrgKeyPresssed. The page's hardware keys are
         * under PlatformSpec.
         */
        public void dispatchEvent(int keyEvent) {
            send("PlatformSpec.onEmrgKeyPressed", keyEvent);
        }

        public void enqueue(Object a0) {
            send("UIControllerCB.enqueue", a0);
        }

        public void handleGenericDataResult(org.json.JSONObject a0) {
            send("UIControllerCB.handleGenericDataResult", a0);
        }

        /** The debug menu's home carrier values were stored (AppEngOptionMgr.setCrossCarrierInfo). */
        public void notifyCrossCarrierChanged() {
            JsCallbackDispatcher.getInstance().onSuccessSetCrossCarrierInfo();
        }

        public void notifyFileDistributionStatus(Object a0, Object a1, Object a2, Object a3) {
            send("UIControllerCB.notifyFileDistributionStatus", a0, a1, a2, a3);
        }

        /**
         * A rocker key (jog dial) detent, "NEXT" or "PREV": released (false) then pressed (true).
         * ActivationController logs it as rockerFunctionKeyPress; the page's hardware keys are under
         * PlatformSpec (pttKeyPressed, pttKeyReleased).
         */
        public void sendRockerKey(String key, boolean pressed) {
            send("PlatformSpec.rockerFunctionKeyPress", key, pressed);
        }

        /** The engine's generic info notification (KN_OnGenericInfoCB). */
        public void onGenericInfo(org.json.JSONObject info) {
            send("UIControllerCB.onGenericInfo", info);
        }

        public void notifyRepeat(boolean a0, boolean a1) {
            send("UIControllerCB.notifyRepeat", a0, a1);
        }

        /** The fetched authorized users (AU) list. */
        public void onAuthorizedUsers(org.json.JSONArray users) {
            JsCallbackDispatcher.getInstance().onSuccessFetchAULists(users);
        }

        /** The authorized users (AU) fetch failed with the server's response code. */
        public void onAuthorizedUsersError(int responseCode) {
            JsCallbackDispatcher.getInstance().onFailureFetchAULists(responseCode);
        }

        public void onFileReceivedCallBack(org.json.JSONObject distribution, org.json.JSONObject fileInfo, Object receiptType, org.json.JSONArray payloads) {
            send("UIControllerCB.onFileReceivedCallBack", distribution, fileInfo, receiptType, payloads);
        }

        public void onGenericApiFailure(org.json.JSONObject a0) {
            send("UIControllerCB.onGenericApiFailure", a0);
        }

        public void onGenericApiSuccess(org.json.JSONObject a0) {
            send("UIControllerCB.onGenericApiSuccess", a0);
        }

        /** The details of a group (GroupsManager logs it as GroupMgrCB.onGroupInfoCB). */
        public void onGroupInfo(org.json.JSONObject groupInfo) {
            send("GroupMgrCB.onGroupInfoCB", groupInfo);
        }

        public void onInboxMessageDelete(Object a0, Object a1) {
            send("UIControllerCB.onInboxMessageDelete", a0, a1);
        }

        public void onLoginActivated() {
            send("UIControllerCB.onLoginActivated");
        }

        public void onMapResponse(Object a0) {
            send("UIControllerCB.onMapResponse", a0);
        }

        public void onMiFileDownloadStatus(Object a0, Object a1) {
            send("UIControllerCB.onMiFileDownloadStatus", a0, a1);
        }

        public void onMiSyncData(Object a0) {
            send("UIControllerCB.onMiSyncData", a0);
        }

        public void onMiSyncStatus(Object a0, Object a1) {
            send("UIControllerCB.onMiSyncStatus", a0, a1);
        }

        public void onMiUpdateFlags(Object a0, Object a1) {
            send("UIControllerCB.onMiUpdateFlags", a0, a1);
        }

        /** The fetched user profiles (a failed fetch goes to getErrorHandler). */
        public void onProfileList(org.json.JSONArray profiles) {
            JsCallbackDispatcher.getInstance().onSuccessFetchProfileLists(profiles);
        }

        public void onServerResponse(Object a0) {
            send("UIControllerCB.onServerResponse", a0);
        }

        public void onShortDataReceiptMsgReceived(Object a0, Object a1) {
            send("UIControllerCB.onShortDataReceiptMsgReceived", a0, a1);
        }

        public void onShortDataReceived(Object a0, Object a1, Object a2, Object a3) {
            send("UIControllerCB.onShortDataReceived", a0, a1, a2, a3);
        }

        public void onShortDataStatus(Object a0) {
            send("UIControllerCB.onShortDataStatus", a0);
        }

        /** No page function or class of the app shows the speaker state of the call's route: it is logged. */
        public void onSpeakerStateChanged(boolean a0) {
            Logger.log(TAG, "speaker state " + a0);
        }

        public void onSyncGatewayTimeChange(org.json.JSONArray a0) {
            send("UIControllerCB.onSyncGatewayTimeChange", a0);
        }

        /** The user's configuration data (setConfigData). */
        public void postConfigData(org.json.JSONObject configData) {
            JsCallbackDispatcher.getInstance().onSetUserConfigData(configData);
        }

        public void refresh() {
            send("UIControllerCB.refresh");
        }

        public void run() {
            send("UIControllerCB.run");
        }

        /** The device's own location fix, as updateLocation gives it (LocationPlugin's reports and heartbeats). */
        public void saveLocationData(org.json.JSONArray trackPoints) {
            updateLocation(trackPoints);
        }

        public void saveMapArray(Object a0) {
            send("UIControllerCB.saveMapArray", a0);
        }

        public void sendCallData(org.json.JSONObject a0) {
            send("UIControllerCB.sendCallData", a0);
        }

        public void sendEvent(Object a0) {
            send("UIControllerCB.sendEvent", a0);
        }

        public void setGsmCallActive(boolean a0) {
            send("UIControllerCB.setGsmCallActive", a0);
        }

        public void setRepeatArray(org.json.JSONArray a0) {
            send("UIControllerCB.setRepeatArray", a0);
        }

        public void setRepeatData(String a0) {
            send("UIControllerCB.setRepeatData", a0);
        }

        public void setScreenInfo(Object a0) {
            send("UIControllerCB.setScreenInfo", a0);
        }

        public void startRepeat() {
            send("UIControllerCB.startRepeat");
        }

        public void submitAlertBatch(org.json.JSONArray a0) {
            send("UIControllerCB.submitAlertBatch", a0);
        }

        public void submitCallState(org.json.JSONObject a0) {
            send("UIControllerCB.submitCallState", a0);
        }

        public void submitContact(org.json.JSONObject a0) {
            send("UIControllerCB.submitContact", a0);
        }

        public void submitDevice(org.json.JSONObject a0) {
            send("UIControllerCB.submitDevice", a0);
        }

        public void submitEvent(org.json.JSONObject a0) {
            send("UIControllerCB.submitEvent", a0);
        }

        public void submitEventBatch(org.json.JSONArray a0) {
            send("UIControllerCB.submitEventBatch", a0);
        }

        public void submitHeartbeat(org.json.JSONObject a0) {
            send("UIControllerCB.submitHeartbeat", a0);
        }

        public void submitLocation(org.json.JSONObject a0) {
            send("UIControllerCB.submitLocation", a0);
        }

        public void submitMessage(org.json.JSONObject a0) {
            send("UIControllerCB.submitMessage", a0);
        }

        public void submitPresence(org.json.JSONObject a0) {
            send("UIControllerCB.submitPresence", a0);
        }

        public void submitRecord(org.json.JSONObject a0) {
            send("UIControllerCB.submitRecord", a0);
        }

        public void submitRecordBatch(org.json.JSONArray a0) {
            send("UIControllerCB.submitRecordBatch", a0);
        }

        public void submitSettings(org.json.JSONObject a0) {
            send("UIControllerCB.submitSettings", a0);
        }

        public void submitStatus(org.json.JSONObject a0) {
            send("UIControllerCB.submitStatus", a0);
        }

        /** No page function or class of the app shows the audio route (2 Bluetooth, 1 headset or audio on, 0): it is logged. */
        public void updateAudioRoute(int a0) {
            Logger.log(TAG, "audio route " + a0);
        }

        public void updateGroupList(Object a0) {
            send("UIControllerCB.updateGroupList", a0);
        }

        /** The device's own location fix, as track points. */
        public void updateLocation(org.json.JSONArray trackPoints) {
            GeoLocationBridge.getInstance().onLocationChange(trackPoints);
        }

        public void updateMiUrlStatus(Object a0) {
            send("UIControllerCB.updateMiUrlStatus", a0);
        }

        /** The selected user profile. */
        public void updateProfileSelection(org.json.JSONObject profile) {
            JsCallbackDispatcher.getInstance().onUpdateSelectedProfileInfo(profile);
        }

        /** No page function or class of the app shows a speaker icon: the saved speaker choice is logged. */
        public void updateSpeakerIcon(boolean a0) {
            Logger.log(TAG, "speaker icon " + a0);
        }

        public void updateTgscInfo(Object a0) {
            send("UIControllerCB.updateTgscInfo", a0);
        }

        public void updateUserProfile(Object a0) {
            send("UIControllerCB.updateUserProfile", a0);
        }
    }
}
