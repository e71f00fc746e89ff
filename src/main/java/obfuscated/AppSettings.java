package obfuscated;

import android.util.Log;

/** The app's settings and session state. */
public class AppSettings {

    private static final String TAG = "AppSettings";

    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public static boolean accessTokenInvalid;
    public static String accountId;
    public static boolean adbgEnabled;
    public static boolean allRegistrationsDone;
    public static boolean ambientListeningEnabled;
    public boolean apnFrameworkEnabled;
    public static boolean bgcEnabled;
    public static boolean bleConnected;
    public static boolean btDeviceName;
    public static boolean buildVersionPref;
    public boolean callActive;
    public boolean callAlerting;
    public boolean callConnecting;
    public static boolean campGroupEnabled;
    public static boolean campedGroupUpdateEnabled;
    public static boolean coreStatusChanged;
    public static boolean dataEnabled;
    public boolean dedicatedApnInUse;
    public boolean deleteCblDatabase;
    public static boolean discreteListeningEnabled;
    public static boolean emergencyCallAlertsEnabled;
    public static boolean enhancedStatusMessageEnabled;
    public static boolean explicitUserState;
    public static boolean externalIdmCliEnabled;
    public static boolean forceProfileFetch;
    public boolean forceSpeaker;
    public static boolean inCallCqiEnabled;
    public static boolean isActivityRestarted;
    public boolean isAirplaneModeOn;
    public static boolean isAppForeground;
    public static boolean isAppInForeground;
    public static boolean isAudioRouteSet;
    public static boolean isCallPending;
    public static boolean isCallPlaced;
    public static boolean isCdeInitialized;
    public static boolean isChatEnabled;
    public static boolean isContactSynced;
    public static boolean isContactsSyncing;
    public static boolean isDebugLogEnabled;
    public boolean isDedicatedApnInUse;
    public static boolean isDeviceLocked;
    public static boolean isErrorLogEnabled;
    public static boolean isFeatureEnabled;
    public static boolean isGpsEnabled;
    public static boolean isHotMicEnabled;
    public boolean isIdmFresh;
    public static boolean isInfoLogEnabled;
    public static boolean isLanguageSet;
    public static boolean isLocationAllowed;
    public static boolean isLoginHandled;
    public static boolean isMapTrafficOn;
    public boolean isMediaSynced;
    public static boolean isPttOn;
    public static boolean isPttTrafficDedicated;
    public static boolean isRegistrationPending;
    public static boolean isRetryPending;
    public static boolean isSpeakerOn;
    public static boolean isStatusSet;
    public static boolean isTalkGroupEnabled;
    public static boolean isTimerActive;
    public boolean isUpgradeRequired;
    public static boolean isVerboseLogEnabled;
    public static boolean isWarnLogEnabled;
    public static boolean isWifiActivated;
    public boolean keepScoOn;
    public static boolean keyAction;
    public static boolean lastAudioState;
    public static String lastEventType;
    public boolean lastUpdateTime;
    public static boolean locationPublishFeatureEnabled;
    public static boolean locationPublishOn;
    public static int logLevel;
    public boolean mapTrafficDedicated;
    public static String pendingCredentials;
    public static int pendingRequestId;
    public static String pendingUserId;
    public static String pendingUserName;
    public static boolean pendingVideoCalls;
    public static boolean pixelWorkaroundEnabled;
    public static boolean preCallCqiEnabled;
    public static boolean presenceRobustnessEnabled;
    public static boolean presenceState;
    public static boolean pttFunctionsOff;
    public static boolean pttTrafficDedicated;
    public static boolean ptxOverDefaultNetworkEnabled;
    public boolean ptxOverDefaultSent;
    public static boolean ptxSipPushEnabled;
    public boolean ptxTrafficDedicated;
    public static boolean qppPtxEnabled;
    public static boolean radioModeEnabled;
    public static int selectedProfile;
    public boolean speakerRequested;
    public static boolean ssoLoginEnabled;
    public static boolean startReqFromIdmValidation;
    public long startTime;
    public static boolean statusMessageEnabled;
    public static boolean subscriberActivated;
    public static android.speech.tts.TextToSpeech textToSpeech;
    public static boolean tgscEnabled;
    public boolean useScoApi;
    public static boolean userCheckEnabled;
    public static boolean userIdPref;
    public static boolean userServiceEnabled;

    private Object alertTones;
    private String androidSecurityDbKey;
    private long attachmentPath;
    private String backgroundImage;
    private Object baseMdn;
    private int btScoConnectedState;
    private static Object callActivityClass;
    private int callMode;
    private static Object carrier;
    private Object clientType;
    private String connectedAccessoryName;
    private int connectionMode;
    private org.json.JSONArray genericSettings;
    private int heartbeatInterval;
    private static Object imsRestriction;
    private static Object kpiLoggerEnabledFromCde;
    private Object loginIdmType;
    private static Object loginType;
    private long maxAttachmentSize;
    private int maxHeartbeatInterval;
    private int metricoState;
    private org.json.JSONObject profileInfo;
    private static String selfMobileNumber;
    private String selfMobileNumberCached;
    private org.json.JSONObject settings;
    private static Object subscriptionType;
    private static Object tempDirectory;
    private float toneVolumeLevel2;
    private int trafficSegregation;
    private Object userProfile;
    private Object userProfiles;
    private boolean apiLevel29OrHigher;
    private boolean apnSwitchOn;
    private boolean asymmetricKeyEnabled;
    private static boolean avatarDesignChanged;
    private boolean bluetoothEnabled;
    private boolean bluetoothScoOn;
    private boolean btScoSet;
    private boolean btSocketTimerNotRequired;
    private boolean callConnected;
    private boolean callQueued;
    private static boolean cdeLoggedIn;
    private boolean cdeReady;
    private boolean consumeTouchEvent;
    private boolean dbKeyChange;
    private boolean deferredAudioFocus;
    private boolean dialToneAlarmEnabled;
    private boolean explicitUser;
    private boolean focusRequestAllowed;
    private boolean hotMic;
    private boolean imageColorUpgrade;
    private boolean keystoreEnabled;
    private boolean loggedInFlag;
    private boolean mocClientSupported;
    private static boolean pendingCfsState;
    private boolean privateUserLogin;
    private boolean ringToneAlarmEnabled;
    private static boolean ringing;
    private boolean sdkLocationAllowed;
    private boolean secureCall;
    private static boolean someFlagSet;
    private boolean speakerForced;
    private static boolean subLcdKeySupported;
    private boolean subscriptionEnabled;
    private static boolean traceEnabled;
    private boolean useDBAsymmetricKey;
    private boolean useWifiEnabled;
    private boolean userLessSession;
    private static boolean videoStatsEnabled;
    private boolean wifiActivation;
    private boolean wifiIpv6Enabled;
    private boolean xcapCouchEnabled;
    private boolean readPttTrafficDedicated;
    private boolean readPtxTrafficDedicated;
    private boolean activated;
    private boolean apnSwitchStatusPending;
    private org.json.JSONArray cachedArray;
    private org.json.JSONArray cachedList;
    private org.json.JSONObject cachedObject;
    private String cachedValue;
    private String campGroupId;
    private boolean confirmedVideoPullSupported;
    private static Object dataIpAddress;
    private static boolean doImageColorUpgrade;
    private boolean drxEnabled;
    private static boolean drxfsOnFwUpgrade;
    private boolean eventFromEei;
    private boolean fullDuplexEnabled;
    private static boolean handled;
    private boolean hookSignallingEnabled;
    private static Object ipFamily;
    private String ipFilterFlag;
    private boolean kpiLogWriteToAdb;
    private static boolean loggedIn;
    private String mccStore;
    private boolean mcpttSupported;
    private String mncPlatform;
    private boolean networkState;
    private static boolean noopEnabled;
    private boolean ptxGeofenceEnabled;
    private boolean ptxLocationEnabled;
    private boolean ptxMultimediaEnabled;
    private boolean ptxTextEnabled;
    private boolean publishingFlag;
    private boolean returningUser;
    private static Object selfSubscriptionType;
    private boolean showLocationPermissionDialog;
    private int status;
    private boolean unconfirmedVideoPullSupported;
    private static boolean userAuthenticated;
    private static int userOptIn;
    private static org.json.JSONArray userProfilesList;
    private boolean userSaved;
    private boolean userlessModeEnabled;
    private boolean videoGroupRxSupported;
    private boolean videoRxSupported;
    private boolean videoTxSupported;

    public static void alwaysFalse() {
        Log.d(TAG, "alwaysFalse(" + "" + ")");
    }

    public void applyApnConfig() {
        Log.d(TAG, "applyApnConfig(" + "" + ")");
    }

    public Object getAlertTones() {
        return alertTones;
    }

    public String getAndroidSecurityDbKey() {
        return androidSecurityDbKey;
    }

    public long getAttachmentPath() {
        return attachmentPath;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Object getBaseMdn() {
        return baseMdn;
    }

    public int getBtScoConnectedState() {
        return btScoConnectedState;
    }

    public static Object getCallActivityClass() {
        return callActivityClass;
    }

    public int getCallMode() {
        return callMode;
    }

    public Object getCarrier() {
        return carrier;
    }

    public Object getClientType() {
        return clientType;
    }

    public String getConnectedAccessoryName() {
        return connectedAccessoryName;
    }

    public int getConnectionMode() {
        return connectionMode;
    }

    public org.json.JSONArray getGenericSettings() {
        return genericSettings;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public static Object getImsRestriction() {
        return imsRestriction;
    }

    public static Object getKpiLoggerEnabledFromCde(Object a0) {
        return kpiLoggerEnabledFromCde;
    }

    public Object getLoginIdmType() {
        return loginIdmType;
    }

    public Object getLoginType() {
        return loginType;
    }

    public long getMaxAttachmentSize() {
        return maxAttachmentSize;
    }

    public int getMaxHeartbeatInterval() {
        return maxHeartbeatInterval;
    }

    public int getMetricoState() {
        return metricoState;
    }

    public org.json.JSONObject getProfileInfo() {
        return profileInfo;
    }

    public String getSelfMobileNumber() {
        return selfMobileNumber;
    }

    public String getSelfMobileNumberCached() {
        return selfMobileNumberCached;
    }

    public org.json.JSONObject getSettings() {
        return settings;
    }

    public static Object getSubscriptionType() {
        return subscriptionType;
    }

    public static Object getTempDirectory() {
        return tempDirectory;
    }

    public float getToneVolumeLevel2() {
        return toneVolumeLevel2;
    }

    public int getTrafficSegregation() {
        return trafficSegregation;
    }

    public Object getUserProfile() {
        return userProfile;
    }

    public Object getUserProfiles() {
        return userProfiles;
    }

    public boolean isApiLevel29OrHigher() {
        return apiLevel29OrHigher;
    }

    public boolean isApnSwitchOn() {
        return apnSwitchOn;
    }

    public boolean isAsymmetricKeyEnabled() {
        return asymmetricKeyEnabled;
    }

    public static boolean isAvatarDesignChanged() {
        return avatarDesignChanged;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public boolean isBluetoothScoOn() {
        return bluetoothScoOn;
    }

    public boolean isBtScoSet() {
        return btScoSet;
    }

    public boolean isBtSocketTimerNotRequired() {
        return btSocketTimerNotRequired;
    }

    public boolean isCallConnected() {
        return callConnected;
    }

    public boolean isCallQueued() {
        return callQueued;
    }

    public static boolean isCdeLoggedIn() {
        return cdeLoggedIn;
    }

    public boolean isCdeReady() {
        return cdeReady;
    }

    public boolean isConsumeTouchEvent() {
        return consumeTouchEvent;
    }

    public boolean isDbKeyChange() {
        return dbKeyChange;
    }

    public boolean isDeferredAudioFocus() {
        return deferredAudioFocus;
    }

    public boolean isDialToneAlarmEnabled() {
        return dialToneAlarmEnabled;
    }

    public boolean isExplicitUser() {
        return explicitUser;
    }

    public boolean isFocusRequestAllowed() {
        return focusRequestAllowed;
    }

    public boolean isHotMic() {
        return hotMic;
    }

    public boolean isImageColorUpgrade() {
        return imageColorUpgrade;
    }

    public boolean isKeystoreEnabled() {
        return keystoreEnabled;
    }

    public boolean isLoggedInFlag() {
        return loggedInFlag;
    }

    public boolean isMocClientSupported() {
        return mocClientSupported;
    }

    public static boolean isPendingCfsState() {
        return pendingCfsState;
    }

    public boolean isPrivateUserLogin() {
        return privateUserLogin;
    }

    public boolean isRingToneAlarmEnabled() {
        return ringToneAlarmEnabled;
    }

    public static boolean isRinging() {
        return ringing;
    }

    public boolean isSdkLocationAllowed() {
        return sdkLocationAllowed;
    }

    public boolean isSecureCall() {
        return secureCall;
    }

    public static boolean isSomeFlagSet() {
        return someFlagSet;
    }

    public boolean isSpeakerForced() {
        return speakerForced;
    }

    public static boolean isSubLcdKeySupported() {
        return subLcdKeySupported;
    }

    public boolean isSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    public boolean isUseDBAsymmetricKey() {
        return useDBAsymmetricKey;
    }

    public boolean isUseWifiEnabled() {
        return useWifiEnabled;
    }

    public boolean isUserLessSession() {
        return userLessSession;
    }

    public static boolean isVideoStatsEnabled() {
        return videoStatsEnabled;
    }

    public boolean isWifiActivation() {
        return wifiActivation;
    }

    public boolean isWifiIpv6Enabled() {
        return wifiIpv6Enabled;
    }

    public boolean isXcapCouchEnabled() {
        return xcapCouchEnabled;
    }

    public void loadApnConfig() {
        Log.d(TAG, "loadApnConfig(" + "" + ")");
    }

    public void markGenericSettingsChanged() {
        Log.d(TAG, "markGenericSettingsChanged(" + "" + ")");
    }

    public void readMapTrafficDedicated() {
        Log.d(TAG, "readMapTrafficDedicated(" + "" + ")");
    }

    public boolean readPttTrafficDedicated() {
        return readPttTrafficDedicated;
    }

    public boolean readPtxTrafficDedicated() {
        return readPtxTrafficDedicated;
    }

    public void saveProfile(org.json.JSONObject a0) {
        Log.d(TAG, "saveProfile(" + a0 + ")");
    }

    public void setActivated(boolean a0) {
        activated = a0;
    }

    public void setApnSwitchStatusPending(boolean a0) {
        apnSwitchStatusPending = a0;
    }

    public void setBtSocketTimerNotRequired(boolean a0) {
        btSocketTimerNotRequired = a0;
    }

    public void setCachedArray(org.json.JSONArray a0) {
        cachedArray = a0;
    }

    public void setCachedList(org.json.JSONArray a0) {
        cachedList = a0;
    }

    public void setCachedObject(org.json.JSONObject a0) {
        cachedObject = a0;
    }

    public void setCachedValue(String a0) {
        cachedValue = a0;
    }

    public void setCampGroupId(String a0) {
        campGroupId = a0;
    }

    public static void setCarrier(Object a0) {
        carrier = a0;
    }

    public void setConfirmedVideoPullSupported(boolean a0) {
        confirmedVideoPullSupported = a0;
    }

    public void setConsumeTouchEvent(boolean a0) {
        consumeTouchEvent = a0;
    }

    public static void setDataIpAddress(Object a0) {
        dataIpAddress = a0;
    }

    public static void setDoImageColorUpgrade(boolean a0) {
        doImageColorUpgrade = a0;
    }

    public void setDrxEnabled(boolean a0) {
        drxEnabled = a0;
    }

    public static void setDrxfsOnFwUpgrade(boolean a0) {
        drxfsOnFwUpgrade = a0;
    }

    public void setEventFromEei(boolean a0) {
        eventFromEei = a0;
    }

    public void setExplicitUser(boolean a0) {
        explicitUser = a0;
    }

    public void setFullDuplexEnabled(boolean a0) {
        fullDuplexEnabled = a0;
    }

    public void setGenericSettings(String a0) {
        try {
            genericSettings = new org.json.JSONArray(a0);
        } catch (org.json.JSONException e) {
            genericSettings = null;
        }
    }

    public static void setHandled(boolean a0) {
        handled = a0;
    }

    public void setHookSignallingEnabled(boolean a0) {
        hookSignallingEnabled = a0;
    }

    public void setImsRestriction(int a0) {
        imsRestriction = a0;
    }

    public static void setIpFamily(Object a0) {
        ipFamily = a0;
    }

    public void setIpFilterFlag(String a0) {
        ipFilterFlag = a0;
    }

    public void setKpiLogWriteToAdb(boolean a0) {
        kpiLogWriteToAdb = a0;
    }

    public static void setLoggedIn(boolean a0) {
        loggedIn = a0;
    }

    public static void setLoginType(Object a0) {
        loginType = a0;
    }

    public void setMccStore(String a0) {
        mccStore = a0;
    }

    public void setMcpttSupported(boolean a0) {
        mcpttSupported = a0;
    }

    public void setMncPlatform(String a0) {
        mncPlatform = a0;
    }

    public void setMocClientSupported(boolean a0) {
        mocClientSupported = a0;
    }

    public void setNetworkState(boolean a0) {
        networkState = a0;
    }

    public static void setNoopEnabled(boolean a0) {
        noopEnabled = a0;
    }

    public void setPendingCfsState(boolean a0) {
        pendingCfsState = a0;
    }

    public void setPrivateUserLogin(boolean a0) {
        privateUserLogin = a0;
    }

    public void setPtxGeofenceEnabled(boolean a0) {
        ptxGeofenceEnabled = a0;
    }

    public void setPtxLocationEnabled(boolean a0) {
        ptxLocationEnabled = a0;
    }

    public void setPtxMultimediaEnabled(boolean a0) {
        ptxMultimediaEnabled = a0;
    }

    public void setPtxTextEnabled(boolean a0) {
        ptxTextEnabled = a0;
    }

    public void setPublishingFlag(boolean a0) {
        publishingFlag = a0;
    }

    public void setReturningUser(boolean a0) {
        returningUser = a0;
    }

    public static void setSelfMobileNumber(String a0) {
        selfMobileNumber = a0;
    }

    public static void setSelfSubscriptionType(Object a0) {
        selfSubscriptionType = a0;
    }

    public void setShowLocationPermissionDialog(boolean a0) {
        showLocationPermissionDialog = a0;
    }

    public void setStatus(int a0) {
        status = a0;
    }

    public void setUnconfirmedVideoPullSupported(boolean a0) {
        unconfirmedVideoPullSupported = a0;
    }

    public void setUseDBAsymmetricKey(boolean a0) {
        useDBAsymmetricKey = a0;
    }

    public static void setUserAuthenticated(boolean a0) {
        userAuthenticated = a0;
    }

    public static void setUserOptIn(int a0) {
        userOptIn = a0;
    }

    public static void setUserProfilesList(org.json.JSONArray a0) {
        userProfilesList = a0;
    }

    public void setUserSaved(boolean a0) {
        userSaved = a0;
    }

    public void setUserlessModeEnabled(boolean a0) {
        userlessModeEnabled = a0;
    }

    public void setVideoGroupRxSupported(boolean a0) {
        videoGroupRxSupported = a0;
    }

    public void setVideoRxSupported(boolean a0) {
        videoRxSupported = a0;
    }

    public void setVideoStatsEnabled(boolean a0) {
        videoStatsEnabled = a0;
    }

    public void setVideoTxSupported(boolean a0) {
        videoTxSupported = a0;
    }

    public void setXcapCouchEnabled(boolean a0) {
        xcapCouchEnabled = a0;
    }

    public static void syncContactList() {
        Log.d(TAG, "syncContactList(" + "" + ")");
    }

    public static void validateApnSwitchForMcpttUser(boolean a0) {
        Log.d(TAG, "validateApnSwitchForMcpttUser(" + a0 + ")");
    }
}
