package obfuscated;

/**
 * Default setting values, adjusted per package or device by {@link #applyDefaults(String)}.
 */
public class DefaultSettings {

    /**
     * All fields are mutable statics shared by the whole process. applyDefaults overwrites only
     * some of them and nothing restores the initial values, so a second call with another name
     * keeps the first call's changes.
     */
    public static String mode = "0";

    public static Boolean defaultEnabled = true;

    public static Boolean supportsCalls = true;

    public static Boolean hasTelemetry = true;

    public static String mcpttMode = "0";

    public static String pttMode = "0";

    public static String loggingLevel = "0";

    public static String audioProfile = "0";

    public static Boolean showBanner = true;

    public static Boolean allowRoaming = true;

    public static String serverAddress = "";

    public static Boolean vibrateOnAlert = true;

    public static Boolean autoAnswer = false;

    public static Boolean enableGps = true;

    public static Boolean enableEmergency = true;

    public static Boolean allowMultiSelect = false;

    public static String callPriority = "0";

    public static Boolean showNotifications = true;

    public static Boolean enableSpeaker = true;

    public static Boolean enableEncryption = true;

    public static Boolean useWifiOnly = false;

    public static Boolean enableLogs = true;

    public static String networkType = "2";

    public static String displayMode = "0";

    public static String sortOrder = "ASC";

    public static String reverseSortOrder = "DESC";

    public static Boolean showHelp = false;

    public static Boolean vibrateEnabled = true;

    public static String keyMapping = "1";

    public static Boolean showTutorial = true;

    public static String sideKeyAction = "0";

    public static Boolean enableSos = true;

    public static String volumeLevel = "0";

    public static Boolean enableLed = true;

    public static String ringtoneId = "0";

    public static Boolean enableBluetooth = false;

    public static Boolean hideStatusBar = false;

    public static Boolean confirmExit = false;

    public static Boolean showMap = false;

    public static Boolean showContacts = true;

    public static Boolean enableDualSim = true;

    public static String startupPage = "0";

    public static String inactivityTimeout = "1";

    public static String blankValue = "";

    public static String speedDialMode = "0";

    public static String retryCount = "1";

    public static String backlightLevel = "0";

    public static String contrastLevel = "0";

    public static Boolean enableRecording = false;

    public static Boolean enableAutoConnect = true;

    public static Boolean enableTalkgroupScan = true;

    public static Boolean enableAlerts = false;

    public static Integer maxRetries = 0;

    public static String pollIntervalLevel = "3";

    public static String emergencyMode = "0";

    public static String priorityMode = "0";

    public static String customHost = "";

    public static String customPort = "";

    public static Boolean enableWakeLock = false;

    public static String ringtoneName = "";

    public static Boolean enableFadeIn = true;

    public static Boolean enableKeyTone = false;

    public static Integer volumeStep = 1;

    public static Boolean enableMute = false;

    public static Integer pttTimeout = 0;

    public static Integer batteryWarningLevel = 2;

    public static Integer displayTimeout = 1;

    public static Boolean enableVoiceControl = false;


    /**
     * Overrides the defaults for the given package name or device model.
     */
    public static void applyDefaults(String packageName) {

        Boolean falseValue = false;
        Boolean trueValue = true;

        // A null name throws NullPointerException here. These three package names share the final
        // else branch; every other name goes through the chain below, compared exactly.
        if (!packageName.equals("com.mdm.zalvidor")
                && !packageName.equals("com.zalvidor.sfrdefaultmcptt")
                && !packageName.equals("com.zalvidor.sfrmcptt")) {

            // On a touchscreen device this package fails the test. It matches no later branch, so
            // it reaches the last else, which only logs.
            if (packageName.equals("com.waveisrael.ptt") && !DeviceInfo.isTouchScreenDevice()) {

                enableWakeLock = trueValue;

            } else if (packageName.equals("com.zalvidor.esnptt")) {

                // Leaves mode, showBanner and the other fields not named below at whatever value
                // they already hold.
                AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                        " ------- initDefaultSettings for ESN_PACKAGE ------- ");
                defaultEnabled = falseValue;
                enableRecording = trueValue;
                confirmExit = trueValue;
                networkType = "1";
                displayMode = "2";
                keyMapping = "0";
                volumeStep = 0;
                sortOrder = "DESC";
                audioProfile = "1";

            } else if (packageName.equalsIgnoreCase("toronto_sd7")) {

                AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                        " ------- initDefaultSettings for SD7 ------- ");
                mode = "3";
                showBanner = falseValue;
                enableSos = falseValue;
                // Reassigns the initial value, so it holds even after an earlier call changed it;
                // the same applies to ringtoneId here.
                volumeLevel = "0";
                enableLed = falseValue;
                ringtoneId = "0";
                defaultEnabled = falseValue;
                enableMute = trueValue;
                keyMapping = "2";

            } else if (packageName.equalsIgnoreCase("sq80x")) {

                AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                        " ------- initDefaultSettings for Taurus ------- ");
                // Also reassigns the initial value, undoing "3" left by an earlier call with the
                // preceding model name.
                mode = "0";
                showBanner = trueValue;
                enableSos = falseValue;
                volumeLevel = "0";
                enableLed = falseValue;
                ringtoneId = "0";
                defaultEnabled = falseValue;
                enableMute = trueValue;
                keyMapping = "2";
                supportsCalls = falseValue;
                loggingLevel = "3";
                networkType = "3";

            } else if (packageName.equals("com.zalvidor.teliaptt")) {

                AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                        " ------- initDefaultSettings for Telia packages ------- ");
                networkType = "1";
                displayMode = "3";
                enableRecording = trueValue;
                confirmExit = trueValue;
                useWifiOnly = trueValue;
                // Restates the initial "ASC", so a prior call that set "DESC" does not carry over.
                sortOrder = "ASC";

            } else if (packageName.equals("com.kpn.pushtotalkapp")) {

                AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                        " ------- initDefaultSettings for KPN packages ------- ");
                defaultEnabled = falseValue;
                mcpttMode = "1";
                volumeLevel = "3";
                enableRecording = trueValue;
                showNotifications = falseValue;
                enableFadeIn = falseValue;
                callPriority = "1";
                sortOrder = "DESC";
                vibrateEnabled = falseValue;

            } else {

                AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                        " ------- initDefaultSettings for default packages ------- ");
            }

        } else {

            AppLog.info("com.fenmezo.ui.util.SettingsDefaultConstants",
                    " ------- initDefaultSettings for SFR ------- ");
            // supportsCalls, mode, enableSos, loggingLevel and enableAutoConnect are set back to
            // their initial values, so they hold after any earlier call.
            showMap = trueValue;
            supportsCalls = trueValue;
            enableRecording = trueValue;
            confirmExit = trueValue;
            mode = "0";
            enableSos = trueValue;
            loggingLevel = "0";
            displayMode = "2";
            networkType = "1";
            enableAutoConnect = trueValue;
        }
    } // applyDefaults()

} // class
