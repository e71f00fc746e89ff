package obfuscated;

import android.util.Log;

/**
 * The app's run-time settings and state flags, shared by every part. The code reaches the same
 * settings also under the name {@link AppSettings}, whose one instance is this object.
 */
public class GlobalSettingsAgent {

    private static final String TAG = "GlobalSettingsAgent";

    private static android.content.Context context;
    private static org.json.JSONArray syncCallRecords;
    private boolean genericSettingsChanged;
    private boolean isWiredAccessoryConnected;

    protected GlobalSettingsAgent() {
    }

    /** The app's stored settings, once a context is known. */
    private static android.content.SharedPreferences prefs() {
        return context == null ? null
                : PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new");
    }

    public static GlobalSettingsAgent getInstance() {
        return AppSettings.getInstance();
    }

    public static boolean IS_PRESENCE_PUBLISHED;
    public static boolean accessTokenInvalid;
    public static String accountId;
    public static org.json.JSONArray activeSuppServices;
    public static boolean adbgEnabled;
    public static boolean alertPending;
    public static boolean allRegistrationsDone;
    public static boolean ambientListeningEnabled;
    public boolean apnFrameworkEnabled;
    public static org.json.JSONArray apnFrameworkJson;
    public static org.json.JSONArray apnListJson;
    public static boolean backgroundPttEnabled;
    public static boolean bgcEnabled;
    public static boolean bleConnected;
    public static String bleDeviceName;
    public static String btDeviceName;
    public static int btDeviceType;
    /** The engine's build version string (getEngineBuildVersion). */
    public static String buildVersionPref;
    public static org.json.JSONObject cachedJsonObject;
    public static boolean callActive;
    public static boolean callAlerting;
    public static boolean callConnecting;
    public static boolean callEnded;
    public static org.json.JSONObject callInfoJson;
    public static boolean callInitiationTonePlayedInBT;
    public static boolean callPreemptionInProgress;
    public static boolean campGroupEnabled;
    public static org.json.JSONArray contactsJson;
    public static boolean coreStatusChanged;
    public static boolean dataEnabled;
    public boolean dedicatedApnInUse;
    public static boolean deleteCblDatabase;
    public static org.json.JSONArray deviceModelsJson;
    public static boolean discreteListeningEnabled;
    public static int dndState;
    public static boolean emergencyCallActive;
    public static boolean emergencyCallAlertsEnabled;
    public static boolean endCallForEmrg;
    public static boolean enhancedStatusMessageEnabled;
    public static boolean explicitUserState;
    public static boolean externalIdmCliEnabled;
    public static boolean externalIdmEnabled;
    public static int failureCount;
    public static long floorRequestTime;
    public static boolean forceProfileFetch;
    public boolean forceServerLogin;
    public static boolean forceSpeaker;
    public static boolean ignoreDnd;
    public static boolean ignorePttKeys;
    public static boolean inCallCqiEnabled;
    public int inDeviceRoamingTraffic;
    public int inGenericRoamingTraffic;
    public static boolean isActivityRestarted;
    public static boolean isAirplaneModeOn;
    public static boolean isAlertToneOn;
    public static boolean isApnFrameworkForDevice2;
    public static boolean isAppForeground;
    public static boolean isAppInForeground;
    public static boolean isAppStartFromBootup;
    public static boolean isAudioRouteSet;
    public static boolean isAutoLogin;
    public static boolean isAvatarChanged;
    public boolean isBluetoothActive;
    public static boolean isBroadcastRegistered;
    public static boolean isCallCameAfterSwipekill;
    public static boolean isCallEstablished;
    public static boolean isCallForwardingOn;
    public static boolean isCallHeld;
    public static boolean isCallInProgressFlag;
    public boolean isCallMuted;
    public static boolean isCallPending;
    public static boolean isCallPlaced;
    public static boolean isCdeInitialized;
    public boolean isCdeNotified;
    public static boolean isCdeReady;
    public static boolean isChatEnabled;
    public static boolean isContactSynced;
    public static boolean isContactsPermissionPending;
    public static boolean isContactsSyncing;
    public static boolean isDataEnabled;
    public static boolean isDataRoamingAllowed;
    public static boolean isDebugLogEnabled;
    public boolean isDedicatedApnInUse;
    public static boolean isDeviceLocked;
    public static boolean isDialing;
    public static boolean isErrorLogEnabled;
    public static boolean isFeatureEnabled;
    public static boolean isFirstLaunch;
    public static boolean isFlipOpened;
    public static boolean isGpsEnabled;
    public static boolean isGroupSynced;
    public static boolean isHotMicEnabled;
    public boolean isIdmFresh;
    public static boolean isInfoLogEnabled;
    public static boolean isLandingShown;
    public static boolean isLanguageSet;
    public static boolean isLocationAllowed;
    public static boolean isLocationEnabled;
    public static boolean isLocationPermissionDialog;
    public static boolean isLocationPublished;
    public static boolean isLocationSet;
    public static boolean isLocationTracking;
    public static boolean isLoggingEnabled;
    public static boolean isLoginHandled;
    public static boolean isMapTrafficOn;
    public static boolean isMcVideoEnabled;
    public static boolean isMediaSynced;
    public static boolean isMessagePending;
    public static boolean isNetworkReady;
    public static boolean isNotificationsMuted;
    public static boolean isPendingDbKey;
    public static boolean isPocCallActive;
    public static boolean isPresencePublished;
    public static boolean isPresenceSet;
    public static boolean isProfileSynced;
    public static boolean isPttActive;
    public boolean isPttDedicated;
    public static boolean isPttOn;
    public static boolean isPttTrafficDedicated;
    public boolean isPtxDedicated;
    public static boolean isRegisterPending;
    public static boolean isRegistrationPending;
    public static boolean isRetryPending;
    public static boolean isRingingFlag;
    public boolean isSelfPresence;
    public static boolean isServiceBound;
    public static boolean isSpeakerOn;
    public static boolean isStarDialEnabled;
    public static boolean isStartupDone;
    public static boolean isStatusSet;
    public static boolean isSwipeKillPending;
    public static boolean isTalkGroupEnabled;
    public static boolean isTimerActive;
    public static boolean isTonePending;
    public static boolean isTrackingEnabled;
    public static boolean isUpgradeRequired;
    public static boolean isVerboseLogEnabled;
    public static boolean isVideoCallRinging;
    public static boolean isVideoEnabled;
    public static boolean isVoiceEnabled;
    public static boolean isWarnLogEnabled;
    public static boolean isWifiActivated;
    public static boolean isWifiOnly;
    public static boolean isWindowFocused;
    public static boolean keepScoOn;
    /** The configured PTT key action. */
    public static LandingPageAction keyAction;
    public static LandingPageAction landingPageAction;
    /** The emergency call mode of the emergency configuration (KN_EMERGENCY_CALL_MODE.swigValue()). */
    public static int lastAudioState;
    public static long lastContactSyncTime;
    public static String lastDeviceId;
    public static String lastEventType;
    public static org.json.JSONObject lastJsonResult;
    public static long lastSyncTime;
    /** The wake lock release counter (see DeviceManager), in ms. */
    public long lastUpdateTime;
    public boolean locPublishInProcess;
    public static boolean locationPublishFeatureEnabled;
    public static boolean locationPublishOn;
    public static int logLevel;
    public static boolean loggerEnabledByCde;
    public static boolean makeCallToAlert;
    public boolean mapTrafficDedicated;
    public static String mccValue = "";
    public boolean mcpttAllowed;
    public static String mncValue;
    public static short modeChangeCapability;
    public static String pendingCredentials;
    public static org.json.JSONObject pendingJson;
    public static int pendingRequestId;
    public static String pendingUserId;
    public static String pendingUserName;
    public static org.json.JSONArray pendingVideoCallJson;
    /** Pending video calls (entry 0 has callType and displayName); null when none. */
    public static org.json.JSONArray pendingVideoCalls;
    public static boolean pixelWorkaroundEnabled;
    public static boolean postedAlertCallEnabled;
    public static boolean preCallCqiEnabled;
    public static boolean presenceRobustnessEnabled;
    /** The user's current presence. */
    public static PresenceState presenceState;
    public static boolean pttCallInitiated;
    public static boolean pttFunctionsOff;
    public static LandingPageAction pttKeyCurrentMode;
    public static boolean pttKeyPressed;
    public static boolean pttTrafficDedicated;
    public static boolean ptxOverDefaultNetwork;
    /** PTX goes over the default network when PTT traffic has a dedicated APN. */
    public static boolean ptxOverDefaultNetworkEnabled;
    /** PTX has been moved to the default network (ActivityHolder.setPtxOverDefaultNetwork). */
    public boolean ptxOverDefaultSent;
    public static boolean ptxSipPushEnabled;
    public boolean ptxTrafficDedicated;
    public static boolean qppPtxEnabled;
    public static boolean radioModeEnabled;
    public static int selectedProfile;
    public static boolean skipServerLogin;
    public static boolean speakerRequested;
    public static boolean ssoLoginEnabled;
    public static boolean startReqFromIdmValidation;
    public long startTime;
    public static boolean statusMessageEnabled;
    public static boolean subDisplaySupported;
    public static boolean subLcdDisplayOff;
    public static boolean subLcdKeyEnabled;
    public static boolean subscriberActivated;
    public static boolean suppServEnabled;
    public static org.json.JSONArray suppServices;
    public static android.speech.tts.TextToSpeech textToSpeech;
    public static boolean tgscEnabled;
    public static boolean tonePlayRequested;
    public long traffic;
    public static boolean useScoApi;
    public static boolean userCheckEnabled;
    public static String userIdPref;
    public static String userNamePref;
    public static boolean userServiceEnabled;
    public static String userTokenPref;

    private boolean activated;
    private static Object activeFs;
    private int alertMode;
    private org.json.JSONArray alertTones;
    private String androidSecurityDbKey;
    private boolean apnSwitchOn;
    private boolean apnSwitchStatusPending;
    private int appMode;
    private boolean asymmetricKeyEnabled;
    private boolean asymmetricKeyStatus;
    private static boolean avatarDesignChanged;
    private String backgroundImage;
    private static android.content.BroadcastReceiver broadcastReceiver;
    private boolean btScoCalled;
    private int btScoConnectedState;
    private boolean btScoSet;
    private boolean btSocketTimerNotRequired;
    private int cachedAccuracy;
    private org.json.JSONArray cachedArray;
    private double cachedLatitude;
    private org.json.JSONArray cachedList;
    private double cachedLongitude;
    private org.json.JSONObject cachedObject;
    private long cachedTime;
    private String cachedValue;
    private static Class<?> callActivityClass;
    private boolean callConnected;
    private static boolean callInProgress;
    /** The call commencement mode used for hook signalling. */
    private com.kn.jni.KN_CALL_COMMENCEMNT_MODE callMode = com.kn.jni.KN_CALL_COMMENCEMNT_MODE.KN_CALL_MODE_AUTO;
    private static boolean callQueued;
    private static boolean callRestricted;
    private static boolean callTriggered2;
    private String campGroupId;
    private static boolean canMakeCallToCde;
    private static CarrierState carrier;
    private Object carrierType;
    private boolean cdeConnected;
    private boolean cdeTransportConnected;
    private boolean clientActivated;
    private ClientMode clientType;
    private Object configInfo;
    private boolean confirmedVideoPullSupported;
    private String connectedAccessoryName;
    private int connectionMode;
    private boolean consumeTouchEvent;
    private static Object dataIpAddress;
    private boolean dbKeyChange;
    private boolean deferredAudioFocus;
    private String deviceInfo;
    private boolean dialToneAlarmEnabled;
    private boolean dialingAlertEnabled;
    private static boolean doImageColorUpgrade;
    private boolean drxEnabled;
    private static boolean drxfsOnFwUpgrade;
    private ClientMode enumClientType;
    private boolean eventFromEei;
    private static org.json.JSONObject explicitOptions;
    private boolean explicitUser;
    private boolean flagF1;
    private boolean focusRequestAllowed;
    private boolean fullDuplexEnabled;
    private org.json.JSONArray genericSettings;
    private static boolean handled;
    private boolean hookSignallingEnabled;
    private boolean hotMic;
    private String idmUserId;
    private static int imsRestriction;
    private static Class incomingCallClass;
    private static Object ipFamily;
    private String ipFilterFlag;
    private boolean keystoreEnabled;
    private boolean kpiLogWriteToAdb;
    private static boolean kpiLoggerEnabledFromCde;
    private int lastErrorCode;
    private Long lastUpdatedTime;
    private boolean localChanged;
    private static boolean loggedIn;
    private Object loginIdmType;
    private boolean loginInProgress;
    private static Object loginType;
    private int loginType2;
    private static Class mainActivityClass;
    private boolean mapEnabled;
    private int maxHeartbeatInterval;
    private int maxSubscribers;
    private String mccStore;
    private boolean mcpttSupported;
    private int metricoState;
    private int metricoState2;
    private String mncPlatform;
    private boolean mocClientSupported;
    private int networkMode;
    private boolean networkRequestRequired;
    private boolean networkState;
    private static String noOpString;
    private static boolean noopEnabled;
    private boolean onResumeCalled;
    private boolean openFlag;
    private static boolean pendingCfsState;
    private int periodicLocationInterval;
    private boolean periodicLocationRequested;
    private boolean previousGpsProviderStatus;
    private boolean previousNetworkProviderStatus;
    private boolean privateUserLogin;
    private org.json.JSONArray profileList;
    private boolean ptxGeofenceEnabled;
    private boolean ptxLocationEnabled;
    private boolean ptxMultimediaEnabled;
    private boolean ptxTextEnabled;
    private boolean publishingFlag;
    private boolean rawContactsRemovalRequired;
    private int remoteGpsDisplacement;
    private int remoteNetworkDisplacement;
    private boolean resetLocConfigFlag;
    private boolean returningUser;
    private boolean ringToneAlarmEnabled;
    private static boolean ringing;
    private boolean ringingAlertEnabled;
    private static Class ringingClass;
    private android.graphics.Bitmap rotateImageIfRequired;
    private long rtTimer;
    private boolean sdkLocationAllowed;
    private boolean secureCall;
    private static String selfMobileNumber;
    private static SubscriptionType selfSubscriptionType;
    private org.json.JSONObject settings;
    private boolean settingsLoggedIn;
    private long sgwCallTimer;
    private int sgwhbtTimer;
    private boolean shouldPocCallVolumeMute;
    private boolean showLocationPermissionDialog;
    private static Object singletonObject;
    private static boolean someFlagSet;
    private boolean speakerForced;
    private boolean speakerOnFlag;
    private int speedDialCapacity;
    private boolean speedDialEnabled;
    private int status;
    private String statusText;
    private static boolean subLcdKeySupported;
    private boolean subscriptionEnabled;
    private static Object tempDirectory;
    private boolean tokenGenerated;
    private float toneVolumeLevel2;
    private int trafficSegregation;
    private int ufmiStatus;
    private boolean unconfirmedVideoPullSupported;
    private boolean upgradeVersion;
    private boolean useDBAsymmetricKey;
    private boolean useWifiEnabled;
    private static boolean userAuthenticated;
    private boolean userLessSession;
    private static int userOptIn;
    /** The selected user profile (with its profileMDN); an empty one while none is saved, as a cancelled selection leaves it. */
    private org.json.JSONObject userProfile = new org.json.JSONObject();
    private static org.json.JSONArray userProfilesList = new org.json.JSONArray();
    private boolean userSaved;
    private boolean userlessModeEnabled;
    private boolean vibrateOnToneEnabled;
    private boolean videoGroupRxSupported;
    private boolean videoRxSupported;
    private static boolean videoStatsEnabled;
    private boolean videoTxSupported;
    private int volumeControl;
    private boolean wifiActivation;
    private boolean wifiIpv6Enabled;
    private boolean windowFlagsAddedValue;
    private boolean xcapCouchEnabled;

    /** A check that never holds. */
    public static boolean alwaysFalse() {
        return false;
    }

    /** Uses the loaded APN list: a dedicated APN is in use when one is configured. */
    public void applyApnConfig() {
        apnFrameworkJson = apnListJson;
        dedicatedApnInUse = apnListJson != null && apnListJson.length() > 0;
        isDedicatedApnInUse = dedicatedApnInUse;
    }

    /** Stores the current settings. */
    public void applySettings() {
        android.content.SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean("use_wifi", useWifiEnabled)
                    .putBoolean("subscription_enabled", subscriptionEnabled)
                    .putBoolean("map_traffic_dedicated", mapTrafficDedicated).apply();
        }
    }

    public static boolean canMakeCallToCde() {
        return canMakeCallToCde;
    }

    /** Flags the traffic that runs while roaming: device traffic, and map traffic with it. */
    public void decisionMakerForTraffic(boolean roaming, boolean mapTraffic) {
        inDeviceRoamingTraffic = roaming ? 1 : 0;
        inGenericRoamingTraffic = roaming && mapTraffic ? 1 : 0;
    }

    public int getAlertMode() {
        return alertMode;
    }

    public org.json.JSONArray getAlertTones() {
        return alertTones;
    }

    public String getAndroidSecurityDbKey() {
        return androidSecurityDbKey;
    }

    public int getAppMode() {
        return appMode;
    }

    /** Folder of the message attachments, ending in a separator. */
    public String getAttachmentPath() {
        java.io.File dir = new java.io.File(AppDelegator.getApplicationContext().getFilesDir(), "attachments");
        dir.mkdirs();
        return dir.getAbsolutePath() + java.io.File.separator;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    /** The subscriber's own number, as the engine keeps it (KN_GetSelfMobileNumber). */
    public String getBaseMdn() {
        return ((CdeInterface) ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE)).getSelfNumber();
    }

    public int getBtScoConnectedState() {
        return btScoConnectedState;
    }

    public long getCachedTime() {
        return cachedTime;
    }

    /** The activity that shows calls; until the host sets one, the launcher StartupActivity. */
    public static Class<?> getCallActivityClass() {
        if (callActivityClass == null) {
            try {
                callActivityClass = Class.forName("com.zalvidor.waveoncloudEMEA.StartupActivity");
            } catch (ClassNotFoundException e) {
                Logger.log(TAG, "getCallActivityClass: " + e);
            }
        }
        return callActivityClass;
    }

    public com.kn.jni.KN_CALL_COMMENCEMNT_MODE getCallMode() {
        return callMode;
    }

    public CarrierState getCarrier() {
        return carrier;
    }

    public CarrierState getCarrierType() {
        return carrier;
    }

    public int getCblhaTimer() {
        // The Sync Gateway heartbeat interval of the PTX configuration (setSgwhbtTimer).
        return sgwhbtTimer;
    }

    public ClientMode getClientType() {
        return clientType;
    }

    public Object getConfigInfo() {
        return configInfo;
    }

    public String getConnectedAccessoryName() {
        return connectedAccessoryName;
    }

    public int getConnectionMode() {
        return connectionMode;
    }

    public String getDeviceInfo(android.content.Context a0) {
        return deviceInfo;
    }

    public ClientMode getEnumClientType() {
        return enumClientType;
    }

    public static org.json.JSONObject getExplicitOptions() {
        return explicitOptions;
    }

    public org.json.JSONArray getGenericSettings() {
        return genericSettings;
    }

    public int getHeartbeatInterval() {
        // The Sync Gateway heartbeat of the PTX configuration (setSgwhbtTimer), read right after it is kept.
        return sgwhbtTimer;
    }

    public String getIdmUserId() {
        return idmUserId;
    }

    public static int getImsRestriction() {
        return imsRestriction;
    }

    public static boolean getKpiLoggerEnabledFromCde(int apiId) {
        return kpiLoggerEnabledFromCde;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public Object getLoginIdmType() {
        return loginIdmType;
    }

    public Object getLoginType() {
        return loginType;
    }

    public int getLoginType2() {
        return loginType2;
    }

    public long getMaxAttachmentSize() {
        // The largest multimedia message over cellular, in bytes, of the PTX configuration (setSgwCallTimer).
        return sgwCallTimer;
    }

    public int getMaxHeartbeatInterval() {
        return maxHeartbeatInterval;
    }

    public int getMaxSubscribers() {
        return maxSubscribers;
    }

    public int getMetricoState() {
        return metricoState;
    }

    public int getMetricoState2() {
        return metricoState2;
    }

    public int getNetworkMode() {
        return networkMode;
    }

    /** The selected user profile that saveProfile keeps. */
    public org.json.JSONObject getProfileInfo() {
        return userProfile;
    }

    public int getRemoteGpsDisplacement() {
        return remoteGpsDisplacement;
    }

    public int getRemoteNetworkDisplacement() {
        return remoteNetworkDisplacement;
    }

    /** The self number kept from an earlier login; "" when none is kept (its callers compare it with ""). */
    public String getSelfMobileNumber() {
        return selfMobileNumber == null ? "" : selfMobileNumber;
    }

    public String getSelfMobileNumberCached() {
        return selfMobileNumber;
    }

    public org.json.JSONObject getSettings() {
        return settings;
    }

    public int getSpeedDialCapacity() {
        return speedDialCapacity;
    }

    public String getStatusText() {
        return statusText;
    }

    /** The stored subscription type (set by setSelfSubscriptionType). */
    public static SubscriptionType getSubscriptionType() {
        return selfSubscriptionType;
    }

    public static java.io.File getTempDirectory() {
        return AppDelegator.getApplicationContext().getCacheDir();
    }

    public float getToneVolumeLevel2() {
        return toneVolumeLevel2;
    }

    public int getTrafficSegregation() {
        return trafficSegregation;
    }

    public int getUfmiStatus() {
        return ufmiStatus;
    }

    public boolean getUpgradeVersion() {
        return upgradeVersion;
    }

    public org.json.JSONObject getUserProfile() {
        return userProfile;
    }

    public org.json.JSONArray getUserProfiles() {
        return userProfilesList;
    }

    public int getVolumeControl() {
        return volumeControl;
    }

    public boolean hasPeriodicLocationRequested() {
        return periodicLocationRequested;
    }

    /** Keeps the context of the stored settings and loads them. */
    public void initContext(android.content.Context a0) {
        context = a0.getApplicationContext() != null ? a0.getApplicationContext() : a0;
        reloadSettings();
    }

    /** Reads whether a wired accessory is plugged in. */
    public void initWiredAccessory() {
        isWiredAccessoryConnected = ActivityHolder.getInstance().getWiredHeadsetState() == WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED;
    }

    public boolean isApiLevel29OrHigher() {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }

    public boolean isApnSwitchOn() {
        return apnSwitchOn;
    }

    public boolean isAsymmetricKeyEnabled() {
        return asymmetricKeyEnabled;
    }

    public boolean isAsymmetricKeyStatus() {
        return asymmetricKeyStatus;
    }

    public static boolean isAvatarDesignChanged() {
        return avatarDesignChanged;
    }

    public boolean isBluetoothEnabled() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isBluetoothScoOn() {
        return ((android.media.AudioManager) ActivityHolder.getInstance().getContext()
                .getSystemService(android.content.Context.AUDIO_SERVICE)).isBluetoothScoOn();
    }

    public boolean isBtCalled() {
        return btScoCalled;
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

    public static boolean isCallInProgress() {
        return callInProgress;
    }

    public boolean isCallInProgressFlag() {
        return isCallInProgressFlag;
    }

    public static boolean isCallQueued() {
        return callQueued;
    }

    public static boolean isCallRestricted() {
        return callRestricted;
    }

    public static boolean isCallTriggered() {
        return callTriggered2;
    }

    public boolean isCdeConnected() {
        return cdeConnected;
    }

    /**
     * Whether the CSTD tool support of the engineering options is on (its only reader, the KAP server, then
     * listens as "AcmePoCCstdTool"; AppEngOptionMgr.setCstdToolSupportPreference restarts that server).
     */
    public static boolean isCdeLoggedIn() {
        return AppEngOptionMgr.getInstance().isCstdToolSupportEnabled();
    }

    public boolean isCdeReady() {
        return isCdeReady;
    }

    public boolean isCdeTransportConnected() {
        return cdeTransportConnected;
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

    public boolean isDialingAlertEnabled() {
        return dialingAlertEnabled;
    }

    public boolean isDndEnabled() {
        // Do not disturb: the notification filter lets through less than everything.
        android.app.NotificationManager nm = (android.app.NotificationManager) ActivityHolder.getInstance().getContext()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return nm.getCurrentInterruptionFilter() > android.app.NotificationManager.INTERRUPTION_FILTER_ALL;
    }

    public boolean isDrxfsSetOnFwUpgrade() {
        return drxfsOnFwUpgrade;
    }

    /** Whether an emergency is in progress (EmergencyController keeps it from the engine's emergency events). */
    public boolean isEmergencyActive() {
        return EmergencyController.emergencyActive;
    }

    public boolean isEventFromEeiSet() {
        return eventFromEei;
    }

    public boolean isExplicitUser() {
        return explicitUser;
    }

    public boolean isFocusRequestAllowed() {
        return focusRequestAllowed;
    }

    public boolean isFullDuplexSupported() {
        return fullDuplexEnabled;
    }

    public boolean isHookSignallingEnabled() {
        return hookSignallingEnabled;
    }

    public boolean isHotMic() {
        return hotMic;
    }

    public boolean isImageColorUpgrade() {
        return doImageColorUpgrade;
    }

    public boolean isKeystoreEnabled() {
        return keystoreEnabled;
    }

    public boolean isLoggedInFlag() {
        return loggedIn;
    }

    public boolean isLoginInProgress() {
        return loginInProgress;
    }

    public boolean isMapEnabled() {
        return mapEnabled;
    }

    /** The FEATURE_MCPTT_USER bit of the granted feature set (setMcpttSupported). */
    public boolean isMcpttUserBit() {
        return mcpttSupported;
    }

    public boolean isMocClientSupported() {
        return mocClientSupported;
    }

    public boolean isOcActivated() {
        return clientActivated;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public static boolean isPendingCfsState() {
        return pendingCfsState;
    }

    public boolean isPrivateUserLogin() {
        return privateUserLogin;
    }

    public boolean isPtxGeofenceEnabled() {
        return ptxGeofenceEnabled;
    }

    public boolean isPtxLocationEnabled() {
        return ptxLocationEnabled;
    }

    public boolean isPtxMultimediaEnabled() {
        return ptxMultimediaEnabled;
    }

    public boolean isPtxTextEnabled() {
        return ptxTextEnabled;
    }

    public boolean isRingToneAlarmEnabled() {
        return ringToneAlarmEnabled;
    }

    public static boolean isRinging() {
        return ringing;
    }

    public boolean isRingingAlertEnabled() {
        return ringingAlertEnabled;
    }

    public boolean isSdkLocationAllowed() {
        return sdkLocationAllowed;
    }

    public boolean isSecureCall() {
        return secureCall;
    }

    public boolean isSettingsLoggedIn() {
        return settingsLoggedIn;
    }

    public static boolean isSomeFlagSet() {
        return someFlagSet;
    }

    public boolean isSpeakerForced() {
        return speakerForced;
    }

    public boolean isSpeedDialEnabled() {
        return speedDialEnabled;
    }

    public static boolean isSubLcdKeySupported() {
        return subLcdKeySupported;
    }

    public boolean isSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    public boolean isTokenGenerated() {
        return tokenGenerated;
    }

    /** Whether the client feature set was pushed to update the InstaDRX bit (setHandled); its answer resets it. */
    public static boolean isTraceEnabled() {
        return handled;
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

    public boolean isVibrateOnToneEnabled() {
        return vibrateOnToneEnabled;
    }

    /**
     * MC video as the engine grants it: the video receive bit of the engine's active feature set (bit 68
     * counted from its end, as PocMisc.applyFeatureSet reads it). The engine keeps its feature set from the
     * last run, so this holds at boot too, before the app starts the engine.
     */
    public boolean isVideoAvailable() {
        String featureSet = ((CdeInterface) ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE)).getActiveFeatureSet();
        return featureSet != null && featureSet.length() > 68 && featureSet.charAt(featureSet.length() - 69) == '1';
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

    public boolean isWindowFlagsAddedSet() {
        return windowFlagsAddedValue;
    }

    public boolean isXcapCouchEnabled() {
        return xcapCouchEnabled;
    }

    /** Reads the stored list of APNs. */
    public void loadApnConfig() {
        android.content.SharedPreferences prefs = prefs();
        if (prefs != null) {
            try {
                apnListJson = new org.json.JSONArray(prefs.getString("apn_list", "[]"));
            } catch (org.json.JSONException e) {
                apnListJson = new org.json.JSONArray();
            }
        }
    }

    public void markGenericSettingsChanged() {
        genericSettingsChanged = true;
    }

    /** Whether map traffic uses the dedicated PTT network (stored setting). */
    public boolean readMapTrafficDedicated() {
        return prefs() != null && prefs().getBoolean("map_traffic_dedicated", false);
    }

    /** Whether PTT traffic uses the dedicated network (stored setting). */
    public boolean readPttTrafficDedicated() {
        return prefs() != null && prefs().getBoolean("ptt_traffic_dedicated", false);
    }

    /** Whether PTX traffic uses the dedicated network (stored setting). */
    public boolean readPtxTrafficDedicated() {
        return prefs() != null && prefs().getBoolean("ptx_traffic_dedicated", false);
    }

    /** Reads the stored settings again. */
    public void reloadSettings() {
        android.content.SharedPreferences prefs = prefs();
        if (prefs != null) {
            useWifiEnabled = prefs.getBoolean("use_wifi", useWifiEnabled);
            subscriptionEnabled = prefs.getBoolean("subscription_enabled", subscriptionEnabled);
            mapTrafficDedicated = readMapTrafficDedicated();
        }
    }

    /** Drops the APN state of an MCPTT user. */
    public void resetApnParamsForMcpttUser() {
        mcpttAllowed = false;
        dedicatedApnInUse = false;
        isDedicatedApnInUse = false;
    }

    public android.graphics.Bitmap rotateImageIfRequired(android.content.Context a0, android.graphics.Bitmap a1, android.net.Uri a2) {
        return rotateImageIfRequired;
    }

    /** Keeps the user profile and stores it. */
    public void saveProfile(org.json.JSONObject a0) {
        userProfile = a0;
        android.content.SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("user_profile", String.valueOf(a0)).apply();
        }
    }

    /** Keeps the call records of the last sync. */
    public static void saveSyncCallRecord(org.json.JSONArray a0) {
        syncCallRecords = a0;
    }

    public void setActivated(boolean a0) {
        activated = a0;
    }

    public static void setActiveFs(Object a0) {
        activeFs = a0;
    }

    public void setApnSwitchStatusPending(boolean a0) {
        apnSwitchStatusPending = a0;
    }

    public void setAsymmetricKeyStatus(boolean a0) {
        asymmetricKeyStatus = a0;
    }

    public static void setBroadcastReceiver(android.content.BroadcastReceiver a0) {
        broadcastReceiver = a0;
    }

    public void setBtScoCalled(boolean a0) {
        btScoCalled = a0;
    }

    public void setBtSocketTimerNotRequired(boolean a0) {
        btSocketTimerNotRequired = a0;
    }

    public void setCachedAccuracy(int a0) {
        cachedAccuracy = a0;
    }

    public void setCachedArray(org.json.JSONArray a0) {
        cachedArray = a0;
    }

    public void setCachedLatitude(double a0) {
        cachedLatitude = a0;
    }

    public void setCachedList(org.json.JSONArray a0) {
        cachedList = a0;
    }

    public void setCachedLongitude(double a0) {
        cachedLongitude = a0;
    }

    public void setCachedObject(org.json.JSONObject a0) {
        cachedObject = a0;
    }

    public void setCachedTime(long a0) {
        cachedTime = a0;
    }

    public void setCachedValue(String a0) {
        cachedValue = a0;
    }

    public static void setCallActivityClass(Class<?> a0) {
        callActivityClass = a0;
    }

    public static void setCallCameAfterSwipekill(boolean a0) {
        isCallCameAfterSwipekill = a0;
    }

    public void setCallInProgress(boolean a0) {
        callInProgress = a0;
    }

    public void setCampGroupId(String a0) {
        campGroupId = a0;
    }

    public static void setCarrier(CarrierState a0) {
        carrier = a0;
    }

    public void setClientActivated(boolean a0) {
        clientActivated = a0;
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

    public static void setDndState(int a0) {
        dndState = a0;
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

    public static void setEmergencyCallActive(boolean a0) {
        emergencyCallActive = a0;
    }

    public void setEventFromEei(boolean a0) {
        eventFromEei = a0;
    }

    public void setExplicitUser(boolean a0) {
        explicitUser = a0;
    }

    public void setFlagF1(boolean a0) {
        flagF1 = a0;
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

    public void setHotMic(boolean a0) {
        hotMic = a0;
    }

    public void setImsRestriction(int a0) {
        imsRestriction = a0;
    }

    public static void setIncomingCallClass(Class a0) {
        incomingCallClass = a0;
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

    public void setLastErrorCode(int a0) {
        lastErrorCode = a0;
    }

    public void setLocPublishInProcess(boolean a0) {
        locPublishInProcess = a0;
    }

    public void setLocalChanged(boolean a0) {
        localChanged = a0;
    }

    public static void setLoggedIn(boolean a0) {
        loggedIn = a0;
    }

    public static void setLoginType(Object a0) {
        loginType = a0;
    }

    public static void setMainActivityClass(Class a0) {
        mainActivityClass = a0;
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

    public void setNetworkRequestRequired(boolean a0) {
        networkRequestRequired = a0;
    }

    public void setNetworkState(boolean a0) {
        networkState = a0;
    }

    public static void setNoOpString(String a0) {
        noOpString = a0;
    }

    public static void setNoopEnabled(boolean a0) {
        noopEnabled = a0;
    }

    public void setOnResumeCalled(boolean a0) {
        onResumeCalled = a0;
    }

    public static void setPendingCfsState(boolean a0) {
        pendingCfsState = a0;
    }

    public void setPeriodicLocationInterval(int a0) {
        periodicLocationInterval = a0;
    }

    public void setPeriodicLocationRequested(boolean a0) {
        periodicLocationRequested = a0;
    }

    public void setPreviousGpsProviderStatus(boolean a0) {
        previousGpsProviderStatus = a0;
    }

    public void setPreviousNetworkProviderStatus(boolean a0) {
        previousNetworkProviderStatus = a0;
    }

    public void setPrivateUserLogin(boolean a0) {
        privateUserLogin = a0;
    }

    public void setProfileList(org.json.JSONArray a0) {
        profileList = a0;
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
        // PTX text (the engine's feature bit 33) is the chat that the secondary display, hard keys and alerts ask for
        isChatEnabled = a0;
    }

    public void setPublishingFlag(boolean a0) {
        publishingFlag = a0;
    }

    public void setRawContactsRemovalRequired(boolean a0) {
        rawContactsRemovalRequired = a0;
    }

    public void setResetLocConfigFlag(boolean a0) {
        resetLocConfigFlag = a0;
    }

    /** Whether LocationReporter is applying a new location configuration (triggers wait meanwhile). */
    public boolean isResetLocConfigFlag() {
        return resetLocConfigFlag;
    }

    public void setReturningUser(boolean a0) {
        returningUser = a0;
    }

    public static void setRinging(boolean a0) {
        ringing = a0;
    }

    public static void setRingingClass(Class a0) {
        ringingClass = a0;
    }

    public void setRtTimer(long a0) {
        rtTimer = a0;
    }

    public static void setSelfMobileNumber(String a0) {
        selfMobileNumber = a0;
    }

    public static void setSelfSubscriptionType(SubscriptionType type) {
        selfSubscriptionType = type;
    }

    public void setSgwCallTimer(long a0) {
        sgwCallTimer = a0;
    }

    public void setSgwhbtTimer(int a0) {
        sgwhbtTimer = a0;
    }

    public void setShowLocationPermissionDialog(boolean a0) {
        showLocationPermissionDialog = a0;
    }

    public void setSpeakerOnFlag(boolean a0) {
        speakerOnFlag = a0;
    }

    public void setStatus(int a0) {
        status = a0;
    }

    public void setSubscriptionEnabled(boolean a0) {
        subscriptionEnabled = a0;
        applySettings();
    }

    public void setUnconfirmedVideoPullSupported(boolean a0) {
        unconfirmedVideoPullSupported = a0;
    }

    public void setUpgradeVersion(boolean a0) {
        upgradeVersion = a0;
    }

    public void setUseDBAsymmetricKey(boolean a0) {
        useDBAsymmetricKey = a0;
    }

    public void setUseWifiEnabled(boolean a0) {
        useWifiEnabled = a0;
        applySettings();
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

    public void setWindowFlagsAddedValue(boolean a0) {
        windowFlagsAddedValue = a0;
    }

    public void setXcapCouchEnabled(boolean a0) {
        xcapCouchEnabled = a0;
    }

    public boolean shouldPocCallVolumeMute() {
        return shouldPocCallVolumeMute;
    }

    /** Marks the contact list as synced now. */
    public static void syncContactList() {
        lastContactSyncTime = System.currentTimeMillis();
    }

    /** Marks the contacts of the phone as synced now. */
    public void syncNativeContacts(android.content.Context a0) {
        lastContactSyncTime = System.currentTimeMillis();
        rawContactsRemovalRequired = false;
    }

    /** Whether this MCPTT user may switch to the dedicated APN. */
    public static void validateApnSwitchForMcpttUser(boolean allowed) {
        getInstance().mcpttAllowed = allowed;
    }
}
