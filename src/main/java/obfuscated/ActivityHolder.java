package obfuscated;

import android.util.Log;

/** Holds the current UI context and the tone and alert playback state. */
public class ActivityHolder extends AppDelegator {

    private static final String TAG = "ActivityHolder";

    private static final ActivityHolder INSTANCE = new ActivityHolder();

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    public static boolean callScreenActive;
    public static boolean emergencyTonePlaying;
    public static boolean fpoEnabled;
    /** Runs the tone and unmute callbacks on the main thread. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final java.util.Vector<Long> hotMicTonesQueue = new java.util.Vector<>();
    public static boolean isForeground;
    public static boolean isGcmTonePlayInProgress;
    public static boolean isHotMicPending;
    public static boolean isNetworkUpAlarmResetPending;
    public static boolean isToneInProgress;
    public final java.util.List<Integer> pendingTones = new java.util.ArrayList<>();
    private final Runnable unmuteRunnable = new Runnable() {
        @Override
        public void run() {
            setMicMuted(false);
        }
    };

    private boolean enableAudioButtonPopup;
    private boolean enableCallMenuButtons;
    private Object activities;
    private android.app.Activity activity;
    private android.content.Context activityContext;
    private String audioPath;
    private String audioRoute;
    private Object baseDir;
    private static int batteryStatus;
    private String bluetoothState;
    private String bssid;
    private String carrierName;
    private String cellId;
    private Object certificateDir;
    private int codecType;
    private static android.content.Context context;
    private String countryCode;
    private Object currentActivity;
    private String currentRoute;
    private Object dedicatedNetwork;
    private String deviceModel;
    private Object deviceStatus;
    private Object hostActivity;
    private String hostName;
    private String imei;
    private String ipAddress;
    private String lac;
    private Object locale;
    private String localizedString;
    private Object looper;
    private String mcc;
    private static android.media.MediaPlayer mediaPlayer;
    private String metadata;
    private String mnc;
    private Object modelName;
    private String networkName;
    private String networkOperator;
    private int networkState;
    private int networkType;
    private static long pendingAlarmTime;
    private String phoneNumber;
    private int priority;
    private String profile;
    private String region;
    private int retryCount;
    private String routePath;
    private int sampleRate;
    private String serialNumber;
    private android.content.Context serviceContext;
    private String sessionId;
    private String sessionToken;
    private int signalLevel;
    private String sipUri;
    private int statusCode;
    private String statusText;
    private Object timeZone;
    private java.util.Map<String,String> toneMappings;
    private String userName;
    private String version;
    private int volumeIndex;
    private Object wifiAddressSuffix;
    private boolean audioActive;
    private boolean callInProgress;
    private boolean callOngoing;
    private static boolean callScreenVisible;
    private boolean flagSet;
    private boolean locationPermissionGranted;
    private boolean loudAlertTone;
    private boolean mobileDataOn;
    private boolean networkUp;
    private boolean optionEnabled;
    private boolean pttCallActive;
    private long capabilities;
    private long stateTone = -1L;
    private long lastExpiredTimer;
    private long callId;
    private String callName;
    private String callNumber;
    private boolean bluetoothConnected;
    private boolean audioRoutingActive;
    private boolean autoStartRegistered;
    private boolean usbHeadsetEnabled = true;
    private boolean callTerminating;
    private static boolean setModeCalled;
    private boolean speakerAlertTone;
    private boolean toneActive;
    private boolean toneEnabled;
    private boolean usbHeadsetConnected;
    private boolean videoTxSupported;
    private boolean activeCallState;
    private android.net.Network activeNetwork;
    private boolean audioMuted;
    private boolean dataEnabled;
    private long expiryMillis;
    private boolean micMuted;
    private boolean muted;
    private boolean ptxOverDefaultNetwork;
    private Object radioObject;
    private String[] routes;
    private boolean speakerphone;
    private static int streamVolume;
    private boolean useDefaultNetwork;
    private int volume;
    /** Receives the platform events (network up and down, logout, ...); set by DroidApiManager. */
    private ApiEventListener eventListener;

    /** Sets the stream the shared player plays the tone on; a ring tone is silent unless the ringer is on. */
    public static void applyToneStreamType(ActivityHolder holder, android.media.AudioManager audioManager, int streamType, int ringerMode) {
        android.media.MediaPlayer player = getMediaPlayer();
        if (player != null) {
            player.setAudioAttributes(new android.media.AudioAttributes.Builder().setLegacyStreamType(streamType).build());
        }
        if (ringerMode != android.media.AudioManager.RINGER_MODE_NORMAL && streamType == android.media.AudioManager.STREAM_RING) {
            audioManager.setStreamVolume(streamType, 0, 0);
        }
    }

    public void attachContext(android.content.Context a0) {
        context = a0;
    }

    public static void clearAlert() {
        resetAlertState();
    }

    public void clearAudioCache() {
        Log.d(TAG, "clearAudioCache(" + "" + ")");
    }

    /** The alert is over: its state is cleared, and its notification (personal alert, missed call, and emergency) goes. */
    public static void dismissAlert() {
        resetAlertState();
        AppNotificationManager.clearCallAlertNotification(AppDelegator.getApplicationContext());
    }

    public boolean enableAudioButtonPopup() {
        return enableAudioButtonPopup;
    }

    public boolean enableCallMenuButtons() {
        return enableCallMenuButtons;
    }

    public void flushBuffers() {
        Log.d(TAG, "flushBuffers(" + "" + ")");
    }

    public void flushLogs() {
        Log.d(TAG, "flushLogs(" + "" + ")");
    }

    /** The time of day of a time in ms, in the device's 12 or 24 hour format. */
    public String formatTime(long timeMs) {
        return android.text.format.DateFormat.getTimeFormat(getContext()).format(new java.util.Date(timeMs));
    }

    /** A PlayToneTask for the tone. */
    private Runnable newToneTask(long toneId) {
        return new PlayToneTask(this, toneId);
    }

    /** The agent that plays the current tones: this one. */
    public static ActivityHolder getActiveHandler() {
        return getInstance();
    }

    /** Plays the tone of a state (emergency and alert states) until it is reset. */
    public void setToneState(long toneId) {
        stateTone = toneId;
        playTone(toneId, true);
    }

    /** Stops the tone of the current state. */
    public void resetTone() {
        stateTone = -1L;
        stopAllTones();
    }

    public java.util.List<android.app.Activity> getActivities() {
        java.util.List<android.app.Activity> list = new java.util.ArrayList<>();
        if (getCurrentActivity() != null) {
            list.add(getCurrentActivity());
        }
        return list;
    }

    public android.app.Activity getActivity() {
        return activity;
    }

    public android.content.Context getActivityContext() {
        return activityContext;
    }

    public android.content.Context getAppContext() {
        return appContext;
    }

    public String getAppVersion() {
        return packageInfo().versionName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getAudioRoute() {
        return audioRoute;
    }

    public String getBaseDir() {
        return getContext().getFilesDir().getAbsolutePath();
    }

    /** The battery charge in percent. */
    public long getBatteryLevel() {
        android.os.BatteryManager battery = (android.os.BatteryManager) getContext().getSystemService(android.content.Context.BATTERY_SERVICE);
        return battery.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public String getBluetoothState() {
        return bluetoothState;
    }

    public String getBssid() {
        return bssid;
    }

    /** The running version code of the app. */
    public int getCallState() {
        return (int) packageInfo().getLongVersionCode();
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCellId() {
        return cellId;
    }

    public String getCertificateDir() {
        return getContext().getFilesDir().getAbsolutePath() + java.io.File.separator;
    }

    public int getCodecType() {
        return codecType;
    }

    /** The attached context, else the application context. */
    public android.content.Context getContext() {
        return context != null ? context : AppDelegator.getApplicationContext();
    }

    public static android.content.Context getContext(ActivityHolder holder) {
        return holder.getContext();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public android.app.Activity getCurrentActivity() {
        return AppContainer.getInstance().getCurrentActivity();
    }

    public String getCurrentRoute() {
        return currentRoute;
    }

    public android.net.Network getDedicatedNetwork() {
        return activeNetwork;
    }

    public String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public Object getDeviceStatus() {
        return deviceStatus;
    }

    public android.app.Activity getHostActivity() {
        return getActivity();
    }

    public String getHostName() {
        return hostName;
    }

    public String getImei() {
        return imei;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLac() {
        return lac;
    }

    public String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /**
     * The subscriber id (IMSI) of the SIM, which the launch checks compare with the stored one to see
     * a SIM change; throws SecurityException without the phone-state permission.
     */
    public String getLastError() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) getContext().getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return tm != null ? tm.getSubscriberId() : null;
    }

    public String getLocale() {
        return java.util.Locale.getDefault().toString();
    }

    public String getLocalizedString(String a0, int a1) {
        return localizedString;
    }

    public android.os.Looper getLooper() {
        return android.os.Looper.getMainLooper();
    }

    /** The version code stored by saveCurrentVersion; 0 before the first one. */
    public int getMaxVolume() {
        return versionPreferences().getInt(STORED_VERSION_CODE, 0);
    }

    public String getMcc() {
        return mcc;
    }

    public static android.media.MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getMnc() {
        return mnc;
    }

    /** The state of the mobile data connection. */
    public android.net.NetworkInfo.State getMobileNetworkState() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm.getNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE);
        return info != null ? info.getState() : android.net.NetworkInfo.State.UNKNOWN;
    }

    public String getModelName() {
        return android.os.Build.MODEL;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public int getNetworkState() {
        return networkState;
    }

    public int getNetworkType() {
        return networkType;
    }

    public static long getPendingAlarmTime(ActivityHolder holder) {
        return pendingAlarmTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPriority() {
        return priority;
    }

    public String getProfile() {
        return profile;
    }

    public String getRegion() {
        return region;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRingerMode() {
        return audioManager().getRingerMode();
    }

    /** The ringer mode as "Silent", "Vibrate" or "Normal" (DroidApiManager.silentRingerMode is "Silent"). */
    public String getRingerModeName() {
        switch (getRingerMode()) {
            case android.media.AudioManager.RINGER_MODE_SILENT:
                return "Silent";
            case android.media.AudioManager.RINGER_MODE_VIBRATE:
                return "Vibrate";
            default:
                return "Normal";
        }
    }

    public String getRoutePath() {
        return routePath;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /** The version name stored by saveCurrentVersion, as a number (see getVolumeLevel); 0 before the first one. */
    public float getScaleFactor() {
        return versionPreferences().getFloat(STORED_VERSION_NAME, 0f);
    }

    /** The density class of the screen, as DisplayConfig computes it. */
    public Density getScreenDensity() {
        int value = new DisplayConfig(getContext()).getDensity();
        for (Density density : Density.values()) {
            if (density.getValue() == value) {
                return density;
            }
        }
        return Density.ENUM_DENSITY_UNKOWN;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public android.content.Context getServiceContext() {
        return serviceContext;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getSipUri() {
        return sipUri;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTimeZone() {
        return java.util.TimeZone.getDefault().getID();
    }

    public java.util.Map<String,String> getToneMappings() {
        return toneMappings;
    }

    /** Unmutes the microphone once a tone that muted it has ended. */
    public static Runnable getUnmuteRunnable(ActivityHolder holder) {
        return holder.unmuteRunnable;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersion() {
        return version;
    }

    public int getVolumeIndex() {
        return volumeIndex;
    }

    /** The running version name as a number: its leading "major.minor" (8.3 for "8.3.2"); 0 if none. */
    public float getVolumeLevel() {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\d+(\\.\\d+)?").matcher(String.valueOf(packageInfo().versionName));
        return m.find() ? Float.parseFloat(m.group()) : 0f;
    }

    /** Stores the running version as the stored one (getMaxVolume, getScaleFactor), so the next start sees no upgrade. */
    public void saveCurrentVersion() {
        versionPreferences().edit().putInt(STORED_VERSION_CODE, getCallState())
                .putFloat(STORED_VERSION_NAME, getVolumeLevel()).apply();
    }

    private static final String STORED_VERSION_CODE = "stored_version_code";
    private static final String STORED_VERSION_NAME = "stored_version_name";

    private android.content.SharedPreferences versionPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences_new", android.content.Context.MODE_PRIVATE);
    }

    private android.content.pm.PackageInfo packageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the listener of the platform events. */
    public void setEventListener(ApiEventListener listener) {
        eventListener = listener;
    }

    /** Hands a platform event (2 logout, 6/7 data up/down, ...) to the listener. */
    private void sendEvent(int eventId, long callId) {
        if (eventListener != null) {
            eventListener.onReceiveEvent(eventId, callId);
        }
    }

    /**
     * Logs in to the PTX server (the Sync Gateway of the message store) with the configuration just
     * received: the message store starts its meta pull replication with the user's credentials. The
     * store belongs to the core cycle of the build, so it is called by name; this class builds before it.
     */
    public void serverLogin() {
        Object store = ServiceLocator.getRegistry().getService(ServiceType.ENUM_CBLITE_INTERFACE);
        try {
            if (store != null) {
                store.getClass().getMethod("startMetaPullReplication").invoke(store);
            }
        } catch (ReflectiveOperationException e) {
            Logger.log(TAG, "serverLogin: " + e);
        }
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public Object getWifiAddressSuffix() {
        return wifiAddressSuffix;
    }

    public void handleInitialEmergencyLocation() {
        Log.d(TAG, "handleInitialEmergencyLocation(" + "" + ")");
    }

    public void handleTtlReject() {
        Log.d(TAG, "handleTtlReject(" + "" + ")");
    }

    /** Whether a mobile or Wi-Fi data network is there (not disabled in the settings). */
    public boolean hasValidNetwork() {
        return isNetworkConnected() || isWifiConnected();
    }

    public boolean is24HourFormat() {
        return android.text.format.DateFormat.is24HourFormat(getContext());
    }

    /** Whether the host activity has attached itself (onActivityAttached). */
    public boolean isActivityAttached() {
        return getActivity() != null;
    }

    /** Whether an activity of the app exists. */
    public boolean isActivityRunning() {
        return getCurrentActivity() != null;
    }

    /** Whether an activity of the app is in front (resumed). */
    public boolean isActivityVisible() {
        return AppContainer.isActivityVisible();
    }

    public boolean isAudioActive() {
        return audioActive;
    }

    public boolean isBluetoothHeadsetConnected() {
        return getBluetoothHeadsetState() == BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED;
    }

    public boolean isCallInProgress() {
        return callInProgress;
    }

    public boolean isCallOngoing() {
        return callOngoing;
    }

    public static boolean isCallScreenVisible() {
        return callScreenVisible;
    }

    /** The call tones of PlayToneTask: 5 floor busy, 9 floor acquired, 16 floor free, 17 and 20 incoming, 25 end, 39 emergency incoming. */
    public boolean isCallTone(long toneId) {
        return toneId == 5L || toneId == 9L || toneId == 16L || toneId == 17L || toneId == 20L || toneId == 25L || toneId == 39L;
    }

    /** Whether the data network is up, as setNetworkUp keeps it. */
    public boolean isConnected() {
        return networkUp;
    }

    public boolean isFlagSet(int a0) {
        return flagSet;
    }

    public boolean isForeground() {
        return isActivityVisible();
    }

    /** Whether the dedicated (high priority) PTT network is connected. */
    public boolean isHighPriorityNetworkConnected() {
        return getDedicatedNetwork() != null;
    }

    public boolean isInForeground() {
        return isActivityVisible();
    }

    public boolean isLocationPermissionGranted() {
        return locationPermissionGranted;
    }

    public boolean isLoudAlertTone(int a0) {
        return loudAlertTone;
    }

    public boolean isMobileDataOn() {
        return mobileDataOn;
    }

    /** Whether the mobile data network is connected. */
    public boolean isNetworkConnected() {
        return hasNetwork(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public boolean isNetworkUp() {
        return networkUp;
    }

    public boolean isOptionEnabled(int a0) {
        return optionEnabled;
    }

    public boolean isPttCallActive() {
        return pttCallActive;
    }

    public boolean isReady() {
        return ready;
    }

    /** Whether the app's screen is in front (the engine is told the foreground state from it). */
    public boolean isServiceReady() {
        return isActivityVisible();
    }

    public static boolean isSetModeCalled() {
        return setModeCalled;
    }

    public boolean isSpeakerAlertTone(int a0) {
        return speakerAlertTone;
    }

    /** A tablet: a screen at least 600 dp wide at its narrowest. */
    public static boolean isTablet() {
        return getInstance().getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isToneActive(int a0) {
        return toneActive;
    }

    public boolean isToneEnabled(long a0) {
        return toneEnabled;
    }

    public boolean isUsbHeadsetConnected() {
        return usbHeadsetConnected;
    }

    public boolean isVideoTxSupported() {
        return videoTxSupported;
    }

    /** Whether voice is being routed for a tone (set by setAudioRoutingState). */
    public static boolean isVoiceRoutingActive(ActivityHolder holder) {
        return holder.audioRoutingActive;
    }

    public boolean isWifiConnected() {
        return hasNetwork(android.net.NetworkCapabilities.TRANSPORT_WIFI);
    }

    public boolean isWifiUp() {
        return isWifiConnected();
    }

    public boolean isWiredHeadsetConnected() {
        return getWiredHeadsetState() == WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED;
    }

    /** Brings the call screen to the front. */
    public void launchCallScreen() {
        android.content.Intent intent = new android.content.Intent(getContext(), GlobalSettingsAgent.getCallActivityClass());
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getContext().startActivity(intent);
    }

    /** The text with its digits 0-9 written as Arabic-Indic digits (for an Arabic locale). */
    public String localizeDigits(String text) {
        StringBuilder localized = new StringBuilder(text);
        for (int i = 0; i < localized.length(); i++) {
            char c = localized.charAt(i);
            if (c >= '0' && c <= '9') {
                localized.setCharAt(i, (char) ('\u0660' + (c - '0')));
            }
        }
        return localized.toString();
    }

    public void logWakeLocks() {
        Log.d(TAG, "logWakeLocks(" + "" + ")");
    }

    /** The alert tone the page asked for was not played (do not disturb): the page is told so. */
    public void notifyToneSuppressed() {
        JavaScriptCallbacks.getInstance().setAlertTonePlayed(false);
    }

    public void onActivityAttached(android.app.Activity a0) {
        activity = a0;
        attachContext(a0);
    }

    public void onDeviceWake() {
        Log.d(TAG, "onDeviceWake(" + "" + ")");
    }

    public void onInactiveLaunch() {
        Log.d(TAG, "onInactiveLaunch(" + "" + ")");
    }

    /** The data network is up: event 6 to the engine. */
    public void onNetworkConnected() {
        networkUp = true;
        sendEvent(6, -1);
    }

    /** The data network is down: event 7 to the engine. */
    public void onNetworkDisconnected() {
        networkUp = false;
        sendEvent(7, -1);
    }

    public void onSelfLocationStart() {
        Log.d(TAG, "onSelfLocationStart(" + "" + ")");
    }

    /** The device is ready for the app (booted, data up): the PTT bearer is asked for. */
    public void onSystemReady() {
        ready = true;
        requestNetworks();
    }

    /** The callbacks that requestNetworks registered; stopAllNetworkRequests unregisters them. */
    private final java.util.List<android.net.ConnectivityManager.NetworkCallback> networkCallbacks = new java.util.ArrayList<>();

    /**
     * Asks for the bearer the process binds to: the CBS network for a dedicated PTT client
     * (CbsNetworkCallback), else the mobile network (NetworkStateCallback); and follows the default
     * network (DefaultNetworkCallbackPTX). Once only, until stopAllNetworkRequests.
     */
    public void requestNetworks() {
        if (!networkCallbacks.isEmpty()) {
            return;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        boolean cbs = GlobalSettingsAgent.getInstance().isPttDedicated;
        android.net.ConnectivityManager.NetworkCallback bearer = cbs ? new CbsNetworkCallback() : new NetworkStateCallback();
        cm.requestNetwork(new android.net.NetworkRequest.Builder().addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(cbs ? android.net.NetworkCapabilities.NET_CAPABILITY_CBS : android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), bearer);
        DefaultNetworkCallbackPTX defaultNetwork = new DefaultNetworkCallbackPTX();
        cm.registerDefaultNetworkCallback(defaultNetwork);
        networkCallbacks.add(bearer);
        networkCallbacks.add(defaultNetwork);
    }

    /** An alarm set by startAlarm went off. */
    public void onTimerExpired(long timerId, int pid) {
        if (pid != android.os.Process.myPid()) {
            // An alarm set by an earlier process of the app: its timer is gone.
            Logger.log(TAG, "onTimerExpired: stale timer " + timerId + " of process " + pid);
            return;
        }
        lastExpiredTimer = timerId;
        Logger.log(TAG, "onTimerExpired: timer " + timerId);
        // The location timers of LocationReporter, which sets them through startAlarm; their
        // expiry runs what its Timer tasks run.
        if (timerId == 679917L) {
            callCore("LocationReporter$SingletonHolder", "onPeriodicTimerExpiry2");
        } else if (timerId == 679918L) {
            callCore("LocationReporter$SingletonHolder", "resetGpsTimer");
        } else if (timerId == 679919L) {
            callCore("LocationReporter$SingletonHolder", "onGpsTimeoutAlarmExpiry");
        }
    }

    /**
     * Calls a method without arguments on the instance that the named class's getInstance() gives.
     * The classes of the core cycle of the build build after this one, so they are reached by name.
     */
    private static void callCore(String holderClass, String method) {
        try {
            Object instance = Class.forName("obfuscated." + holderClass).getMethod("getInstance").invoke(null);
            instance.getClass().getMethod(method).invoke(instance);
        } catch (ReflectiveOperationException e) {
            Logger.log(TAG, holderClass + "." + method + ": " + e);
        }
    }

    /** Plays a tone (the incoming-call and emergency tones). */
    public void playTone(long toneId) {
        playTone(toneId, false);
    }

    /** Plays a tone during a call. */
    public void playInCallTone(long toneId) {
        playTone(toneId, false);
    }

    /** Plays a tone on the shared player (a PlayToneTask on the main thread); the flag is kept for the task. */
    public void playTone(long toneId, boolean repeat) {
        Runnable task = newToneTask(toneId);
        if (task != null) {
            isToneInProgress = true;
            handler.post(task);
        }
    }

    public void prepareLaunch() {
        Log.d(TAG, "prepareLaunch(" + "" + ")");
    }

    /** Marks a tone as starting, before it is requested. */
    public static void prepareTonePlayback() {
        isToneInProgress = true;
    }

    public void refresh() {
        Log.d(TAG, "refresh(" + "" + ")");
    }

    public void refreshCallUi() {
        Log.d(TAG, "refreshCallUi(" + "" + ")");
    }

    public void refreshNetworkSettings() {
        Log.d(TAG, "refreshNetworkSettings(" + "" + ")");
    }

    public void refreshPtxState() {
        Log.d(TAG, "refreshPtxState(" + "" + ")");
    }

    public void refreshState() {
        Log.d(TAG, "refreshState(" + "" + ")");
    }

    /** Waits for the data session after an automatic start. */
    public void registerForAppAutoStart() {
        autoStartRegistered = true;
        networkTimer.start();
    }

    public void releaseAudio() {
        stopAllTones();
        releaseAudioFocus();
    }

    public void releaseAudioFocus() {
        audioManager().abandonAudioFocus(null);
    }

    /** Back to no call, no tone, no alert. */
    public void reset() {
        stopAllTones();
        resetAlertState();
        callId = 0L;
        callName = null;
        callNumber = null;
    }

    public static void resetActivity() {
        Log.d(TAG, "resetActivity(" + "" + ")");
    }

    public void resetAlarm() {
        Log.d(TAG, "resetAlarm(" + "" + ")");
    }

    /** Clears the state of a playing alert. */
    public static void resetAlertState() {
        isGcmTonePlayInProgress = false;
        emergencyTonePlaying = false;
        isToneInProgress = false;
    }

    public void resetAudio() {
        resetAudioState();
    }

    /** Puts the audio back to normal: no call mode, no speaker, microphone on. */
    public void resetAudioState() {
        android.media.AudioManager am = audioManager();
        am.setMode(android.media.AudioManager.MODE_NORMAL);
        am.setSpeakerphoneOn(false);
        am.setMicrophoneMute(false);
    }

    public void resetCodec() {
        Log.d(TAG, "resetCodec(" + "" + ")");
    }

    public void resetPreferences() {
        Log.d(TAG, "resetPreferences(" + "" + ")");
    }

    public void resetSession() {
        reset();
    }

    public static void resetTransport() {
        Log.d(TAG, "resetTransport(" + "" + ")");
    }

    /** Starts the tone player again when it does not play after start() (E4810 and E4830 devices). */
    public static void restartIfStalled(ActivityHolder a0, Object a1) {
        ((android.media.MediaPlayer) a1).start();
    }

    public void scheduleToneAlarm(long a0) {
        Log.d(TAG, "scheduleToneAlarm(" + a0 + ")");
    }

    public void sendDisconnected() {
        onNetworkDisconnected();
    }

    public void sendNetworkUp() {
        onNetworkConnected();
    }

    public void setActiveCallState(boolean a0) {
        activeCallState = a0;
    }

    public void setActiveNetwork(android.net.Network a0) {
        activeNetwork = a0;
    }

    public void setAudioMuted(boolean a0) {
        audioMuted = a0;
        audioManager().setMicrophoneMute(a0);
    }

    /** Whether voice is being routed for a call. */
    public static void setAudioRoutingState(ActivityHolder holder, boolean active) {
        holder.audioRoutingActive = active;
    }

    public static void setBatteryStatus(int a0) {
        batteryStatus = a0;
    }

    /** Keeps the connected Bluetooth device. */
    public void setBluetoothDevice(boolean connected, String name) {
        bluetoothConnected = connected;
        GlobalSettingsAgent.btDeviceName = connected ? name : null;
    }

    /** Keeps the current call: id, name and number. */
    public void setCallDetails(long id, String name, String number) {
        callId = id;
        callName = name;
        callNumber = number;
    }

    public void setCallInfo(long id, String name, String number) {
        setCallDetails(id, name, number);
    }

    public void setDataEnabled(boolean a0) {
        dataEnabled = a0;
    }

    public void setExpiryMillis(long a0) {
        expiryMillis = a0;
    }

    /**
     * Called where PTX moves to the default network ("Send PTX over Default Network"), as
     * setPtxOverDefaultNetwork is in the same code elsewhere.
     */
    public static void setForeground(boolean overDefault) {
        getInstance().setPtxOverDefaultNetwork(overDefault);
    }

    public static void setMediaPlayer(android.media.MediaPlayer a0) {
        mediaPlayer = a0;
    }

    public void setMicMuted(boolean muted) {
        micMuted = muted;
        audioManager().setMicrophoneMute(muted);
    }

    /** Mutes or unmutes the microphone; true once applied. */
    public boolean setMuted(boolean a0) {
        muted = a0;
        audioManager().setMicrophoneMute(a0);
        return true;
    }

    public void setNetworkUp(boolean a0) {
        networkUp = a0;
    }

    public static long setPendingAlarmTime(ActivityHolder holder, long time) {
        pendingAlarmTime = time;
        return time;
    }

    /** PTX has moved to the default network (or back): kept as GlobalSettingsAgent.ptxOverDefaultSent. */
    public void setPtxOverDefaultNetwork(boolean overDefault) {
        ptxOverDefaultNetwork = overDefault;
        GlobalSettingsAgent.getInstance().ptxOverDefaultSent = overDefault;
    }

    public void setRadioObject(Object a0) {
        radioObject = a0;
    }

    public void setRoutes(String[] a0) {
        routes = a0;
    }

    public void setSpeakerphone(boolean a0) {
        speakerphone = a0;
        audioManager().setSpeakerphoneOn(a0);
    }

    public static void setStreamVolume(int a0) {
        streamVolume = a0;
    }

    public void setUseDefaultNetwork(boolean a0) {
        useDefaultNetwork = a0;
    }

    public void setVolume(int a0) {
        volume = a0;
        audioManager().setStreamVolume(android.media.AudioManager.STREAM_VOICE_CALL, a0, 0);
    }

    /** Shows the stored (posted) alert on the page: PocAlert.displayStoredAlertIfExist through JavaScriptCallbacks. */
    public void showAlertDialog() {
        callCore("JavaScriptCallbacks", "displayStoredAlertIfExists");
    }

    /**
     * An emergency alert of the given type: the status bar shows the current emergency session (GeneralUtilAccessor, a
     * received alert); without one there is nothing to show.
     */
    public static void showEmergencyAlert(Object a0) {
        Log.d(TAG, "showEmergencyAlert(" + a0 + ")");
        if (GeneralUtilAccessor.getSessionInfo() != null) {
            AppNotificationManager.showEmergencyNotification(AppDelegator.getApplicationContext(), true);
        }
    }

    public void showNotification(long a0) {
        Log.d(TAG, "showNotification(" + a0 + ")");
    }

    public void shutdownAudio() {
        releaseAudio();
        resetAudioState();
    }

    /**
     * Sets an alarm that reaches AlarmReceiver after the delay with the timer id and this process id. Its
     * PendingIntent is the one the alarm's cancel builds (LocationReporter, AlarmScheduler): action
     * cde_alarm_receiver + timer id, request code 0, mutable from API 31.
     */
    public void startAlarm(long delayMs, long timerId) {
        android.content.Context context = getContext();
        android.content.Intent intent = new android.content.Intent(context, com.fenmezo.ui.receivers.AlarmReceiver.class)
                .setAction("com.fenmezo.ui.action.cde_alarm_receiver" + timerId)
                .putExtra("timer_id", timerId).putExtra("PID", android.os.Process.myPid());
        android.app.PendingIntent pending = android.app.PendingIntent.getBroadcast(context, 0, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | (android.os.Build.VERSION.SDK_INT >= 31 ? android.app.PendingIntent.FLAG_MUTABLE : 0));
        android.app.AlarmManager alarms = (android.app.AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
        alarms.set(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, android.os.SystemClock.elapsedRealtime() + delayMs, pending);
    }

    public void startCallRecovery() {
        Log.d(TAG, "startCallRecovery(" + "" + ")");
    }

    public void startRecording() {
        Log.d(TAG, "startRecording(" + "" + ")");
    }

    /** Gives back the networks that requestNetworks asked for. */
    public void stopAllNetworkRequests() {
        Log.d(TAG, "stopAllNetworkRequests(" + "" + ")");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : networkCallbacks) {
            cm.unregisterNetworkCallback(callback);
        }
        networkCallbacks.clear();
    }

    /** Stops the playing tone and drops the queued ones. */
    public void stopAllTones() {
        stopRinging();
        pendingTones.clear();
        hotMicTonesQueue.clear();
        isToneInProgress = false;
    }

    /** Ends the call audio route (Bluetooth SCO or speaker). */
    public void stopAudioRoute() {
        android.media.AudioManager am = audioManager();
        am.stopBluetoothSco();
        am.setSpeakerphoneOn(false);
    }

    /** Ends the call audio. */
    public void stopCall() {
        stopAllTones();
        resetAudioState();
        callId = 0L;
    }

    /** Stops the ring tone on the shared player. */
    public void stopRinging() {
        android.media.MediaPlayer player = getMediaPlayer();
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void stopSession() {
        stopCall();
    }

    /** Returns the audio to the given mode after a tone on the given stream. */
    public static void unsetAudio(int stream, int mode) {
        android.media.AudioManager am = (android.media.AudioManager) getInstance().getContext().getSystemService(android.content.Context.AUDIO_SERVICE);
        am.setMode(mode);
        am.setStreamVolume(stream, am.getStreamVolume(stream), 0);
    }

    /**
     * The default network changed (DefaultNetworkCallbackPTX): the state is read again from the
     * active network. Every caller passes false; the flag has no further use here.
     */
    public void updateNetworkState(boolean flag) {
        networkUp = hasNetwork(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) || hasNetwork(android.net.NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void updateRadioClientViews() {
        Log.d(TAG, "updateRadioClientViews(" + "" + ")");
    }

    public void updateSpeakerButton() {
        Log.d(TAG, "updateSpeakerButton(" + "" + ")");
    }

    /** Screen density of the host, as the start-up code reads it. */
    public static final class ScreenMetrics {
        private final int densityDpi;

        ScreenMetrics(int densityDpi) {
            this.densityDpi = densityDpi;
        }

        public int getDensityDpi() {
            return densityDpi;
        }
    }

    public ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(getContext().getResources().getDisplayMetrics().densityDpi);
    }

    private android.media.AudioManager audioManager() {
        return (android.media.AudioManager) getContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    /** Whether an output device of one of the given types is connected. */
    private boolean hasOutput(int... types) {
        for (android.media.AudioDeviceInfo device : audioManager().getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)) {
            for (int type : types) {
                if (device.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    public WiredHeadsetState getWiredHeadsetState() {
        return hasOutput(android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET, android.media.AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                ? WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED : WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;
    }

    public WiredHeadsetState getHeadsetState() {
        return getWiredHeadsetState();
    }

    public BluetoothHeadsetState getBluetoothHeadsetState() {
        return hasOutput(android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO, android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                ? BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED : BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED;
    }

    public BluetoothHeadsetState getBluetoothHeadsetState2() {
        return getBluetoothHeadsetState();
    }

    /** A USB headset counts only while USB headset use is enabled. */
    public UsbHeadsetState getUsbHeadsetState() {
        return usbHeadsetEnabled && hasOutput(android.media.AudioDeviceInfo.TYPE_USB_HEADSET)
                ? UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED : UsbHeadsetState.ENUM_USB_HEADSET_DISCONNECTED;
    }

    public void setUsbHeadsetEnabled(boolean enabled) {
        usbHeadsetEnabled = enabled;
    }

    /** Folder of the engine's configuration files, ending in a separator. */
    public String getConfigDirectory() {
        java.io.File dir = new java.io.File(getContext().getFilesDir(), "config");
        dir.mkdirs();
        return dir.getAbsolutePath() + java.io.File.separator;
    }

    /** Root of the app's files on external storage (the app's own folder), else internal storage. */
    public String getStoragePath() {
        java.io.File dir = getContext().getExternalFilesDir(null);
        return (dir != null ? dir : getContext().getFilesDir()).getAbsolutePath();
    }

    public int getSimState() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) getContext().getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return tm != null ? tm.getSimState() : android.telephony.TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** Whether the active network has the given transport (NetworkCapabilities.TRANSPORT_*). */
    public boolean hasNetwork(int transport) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(transport);
    }

    public boolean isNetworkReady() {
        return isNetworkUp();
    }

    /** Whether a cellular voice call is in progress. */
    public boolean isVoiceCallActive() {
        return audioManager().getMode() == android.media.AudioManager.MODE_IN_CALL;
    }

    /** Whether the end of the current call is in progress (set by the call screen). */
    public boolean isCallTerminating() {
        return callTerminating;
    }

    /** Numbered device capabilities (bit n for capability n). */
    public boolean hasCapability(int capability) {
        return (capabilities & (1L << capability)) != 0;
    }

    /** Whether the tone is an ordinary tone rather than a call or alert tone. */
    public boolean isRegularTone(long toneId) {
        return !isCallTone(toneId);
    }

    /** Waits for the data session after start-up; on expiry it runs what the UI controller set. */
    public static final class NetworkWaitTimer {
        private static final long WAIT_MS = 30000L;
        /** Run when the wait ends without a network; set by the UI controller. */
        Runnable onExpiry;
        private final Runnable check = new Runnable() {
            @Override
            public void run() {
                if (!getInstance().isNetworkUp() && onExpiry != null) {
                    onExpiry.run();
                }
            }
        };

        public void start() {
            getInstance().handler.removeCallbacks(check);
            getInstance().handler.postDelayed(check, WAIT_MS);
        }
    }

    public final NetworkWaitTimer networkTimer = new NetworkWaitTimer();

    /** The engine activated the subscriber. */
    public void onSubscriberActivated() {
        GlobalSettingsAgent.getInstance().setClientActivated(true);
    }

    /**
     * Logs the user out for the given reason: the logout is kept in the MANUAL_LOGOUT preference,
     * which keeps the background start from launching the app again.
     */
    public void requestLogout(long reason) {
        Logger.log(TAG, "requestLogout reason " + reason);
        getContext().getSharedPreferences(getContext().getPackageName() + "_preferences_new", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("MANUAL_LOGOUT", true).apply();
        sendEvent(2, reason);
    }
}
