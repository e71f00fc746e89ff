package obfuscated;

import android.util.Log;

/** Device features this build uses. */
public class DeviceFeatures {

    private static final String TAG = "DeviceFeatures";


    private static boolean channelMode;
    private static boolean customCallLabelEnabled;
    private static boolean dualMode;
    private static boolean emergencyHandling;
    private static boolean locationRequired;
    private static boolean loginViewMessageEnabled;
    private static boolean lowMemoryReleaseEnabled;
    private static boolean oidcFallbackBackPress;
    private static boolean secureScreen;
    private static boolean skipNotify;
    private static boolean ssoSupported;
    private static boolean subLcdSupported;
    private static boolean subLcdUnsupported;
    private static boolean suppressed;
    private static boolean syncSupported;
    // The page is told file-type validation is supported (DeviceInfo.getUiFeaturesJson, isFileTypeValidationSupported)
    private static boolean validationEnabled = true;
    private static boolean skipMoveTaskToBack;
    private static boolean supportsAppDistribution;
    private static boolean useStubUtil;
    private static boolean usesBundleExtras;

    /** Derives the features from the build flags, the device and the stored engineering options. */
    public static void init() {
        android.content.Context context = AppDelegator.getApplicationContext();
        if (context != null) {
            // The engineering option "screenshot not allowed" (AppEngOptionMgr) makes the screens secure.
            secureScreen = "true".equalsIgnoreCase(PreferenceHelper.getPreferences(context,
                    context.getPackageName() + "_preferences_new").getString("screenshot.not.allowed.macro", "false"));
        }
        subLcdSupported = FeatureFlags.subLCDSupported && !FeatureFlags.subLcdDisabled;
        subLcdUnsupported = !subLcdSupported;
        ssoSupported = FeatureFlags.ssoEnabled;
        emergencyHandling = FeatureFlags.emergencyEnabled;
        locationRequired = FeatureFlags.locationFeature;
        lowMemoryReleaseEnabled = context != null && DeviceSpecificConfiguration.isLowMemoryDevice();
    }

    public static boolean isChannelMode() {
        return channelMode;
    }

    public static boolean isCustomCallLabelEnabled() {
        return customCallLabelEnabled;
    }

    public static boolean isDualMode() {
        return dualMode;
    }

    public static boolean isEmergencyHandling() {
        return emergencyHandling;
    }

    public static boolean isLocationRequired() {
        return locationRequired;
    }

    public static boolean isLoginViewMessageEnabled() {
        return loginViewMessageEnabled;
    }

    public static boolean isLowMemoryReleaseEnabled() {
        return lowMemoryReleaseEnabled;
    }

    public static boolean isOidcFallbackBackPress() {
        return oidcFallbackBackPress;
    }

    public static boolean isSecureScreen() {
        return secureScreen;
    }

    public static boolean isSkipNotify() {
        return skipNotify;
    }

    public static boolean isSsoSupported() {
        return ssoSupported;
    }

    public static boolean isSubLcdSupported() {
        return subLcdSupported;
    }

    public static boolean isSubLcdUnsupported() {
        return subLcdUnsupported;
    }

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static boolean isSyncSupported() {
        return syncSupported;
    }

    public static boolean isValidationEnabled() {
        return validationEnabled;
    }

    public static boolean skipMoveTaskToBack() {
        return skipMoveTaskToBack;
    }

    public static boolean supportsAppDistribution() {
        return supportsAppDistribution;
    }

    public static boolean useStubUtil() {
        return useStubUtil;
    }

    public static boolean usesBundleExtras() {
        return usesBundleExtras;
    }
}
