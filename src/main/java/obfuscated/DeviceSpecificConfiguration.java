package obfuscated;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

/**
 * What this device supports: what Android reports (features, sensors, screen, SIMs, memory) and
 * what the named vendor models need (matched on Build.MODEL). A device that is none of the named
 * models gets the plain-handset answers: no PTT hardware keys, no LED, no secondary display.
 */
public final class DeviceSpecificConfiguration {

    private DeviceSpecificConfiguration() {
    }

    private static Context context() {
        return AppDelegator.getApplicationContext();
    }

    private static boolean feature(String name) {
        Context context = context();
        return context != null && context.getPackageManager().hasSystemFeature(name);
    }

    private static boolean modelContains(String... names) {
        String model = Build.MODEL == null ? "" : Build.MODEL.toUpperCase(java.util.Locale.US);
        for (String name : names) {
            if (model.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /* Named vendor models. */

    public static boolean isPixel3Device() {
        return modelContains("PIXEL 3");
    }

    public static boolean isG889fDevice() {
        return modelContains("SM-G889F");
    }

    public static boolean isXp3800Family() {
        return modelContains("XP3800");
    }

    public static boolean isEvolveOrIqn5000() {
        return modelContains("EVOLVE", "IQN5000");
    }

    public static boolean isUv350OrUr5() {
        return modelContains("UV350", "UR5");
    }

    public static boolean isLexL11Device() {
        return modelContains("LEX L11");
    }

    public static boolean isMotoLexDevice() {
        return modelContains("LEX L");
    }

    public static boolean isVectorDevice() {
        return modelContains("VECTOR");
    }

    /** Rugged PTT devices: the named vendor models. */
    public static boolean isRuggedDevice() {
        return isXp3800Family() || isMotoLexDevice() || isG889fDevice() || isUv350OrUr5() || isEvolveOrIqn5000();
    }

    public static boolean isDedicatedPttKeySupported() {
        return isRuggedDevice();
    }

    public static boolean isPttIntentSupported() {
        return isRuggedDevice();
    }

    public static boolean isPttRockerIntentSupported() {
        return isXp3800Family();
    }

    public static boolean isPttKeyIntentInBgFg() {
        return isMotoLexDevice();
    }

    public static boolean isBgPttKeyHandlingOnly() {
        return isUv350OrUr5();
    }

    public static boolean isSideKeySupported() {
        return isRuggedDevice();
    }

    public static boolean isTopKeySupported() {
        return isXp3800Family() || isMotoLexDevice();
    }

    public static boolean isEmergencyButtonSupported() {
        return isRuggedDevice();
    }

    public static boolean isChannelKnobSupported() {
        return isUv350OrUr5();
    }

    public static boolean isLedSupported() {
        return isXp3800Family();
    }

    public static boolean isExtLockStatusApiSupported() {
        return isXp3800Family();
    }

    public static boolean isKeypadDevice() {
        return isXp3800Family() || isUv350OrUr5();
    }

    public static boolean isGreenKeyCallSupported() {
        return isKeypadDevice();
    }

    public static boolean isRgSupportedDevice() {
        return isRuggedDevice();
    }

    public static boolean isBluetoothPttDeviceOrSimilar() {
        return isRuggedDevice();
    }

    public static boolean isUserProfileSwitchSupported() {
        return isRuggedDevice();
    }

    /** Hardware keys the app handles: the PTT-capable camera and headset keys of rugged devices. */
    public static boolean isKeyCodeSupported(int keyCode) {
        return isRuggedDevice() && (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_HEADSETHOOK);
    }

    /** Whether a headset-key intent during a cellular call is left to the phone app. */
    public static boolean isTelCallIntentHandled(Intent intent, boolean inGsmCall) {
        return inGsmCall && intent != null && isRuggedDevice();
    }

    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean isLegacyAudioDevice() {
        return isLegacyDevice();
    }

    public static boolean isFakeDrxDevice() {
        return false;
    }

    public static boolean isFdsDisabledForVzw() {
        return false;
    }

    public static boolean isForceDataDisabled() {
        return !FeatureFlags.forceDataSupported;
    }

    public static boolean isCommandCenterClient() {
        return FeatureFlags.commandCentralClient;
    }

    public static boolean useDelayedDataUp() {
        return FeatureFlags.delayedRouteRefresh;
    }

    /* What Android reports. */

    public static boolean isAndroidOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isBatteryOptimizationSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isBluetoothSupported() {
        return feature(PackageManager.FEATURE_BLUETOOTH);
    }

    public static boolean isBtRouteSupported() {
        return isBluetoothSupported();
    }

    public static boolean isBleAclConnectSupported() {
        return feature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isCameraSupported() {
        return feature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean hasCameraFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isLocationSupported() {
        return feature(PackageManager.FEATURE_LOCATION);
    }

    public static boolean isPhoneCallAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isHeadsetJackSupported() {
        return feature(PackageManager.FEATURE_AUDIO_OUTPUT);
    }

    public static boolean isAudioRouteSupported() {
        return feature(PackageManager.FEATURE_AUDIO_OUTPUT);
    }

    public static boolean isEarPcModeSupported() {
        return isPhoneCallAvailable(context());
    }

    public static boolean isProximitySensorSupported() {
        SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null;
    }

    public static boolean isVibrationSupported() {
        Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator != null && vibrator.hasVibrator();
    }

    public static boolean isDualSimDevice() {
        TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneCount() > 1;
    }

    public static boolean isLowMemoryDevice() {
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static boolean isTabletDevice() {
        return getScreenType() >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isDisplaySmall() {
        return getScreenType() == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    /** Screen size class (Configuration.SCREENLAYOUT_SIZE_*). */
    public static int getScreenType() {
        return context().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /** TelephonyManager.PHONE_TYPE_* of the device. */
    public static int getPhoneType() {
        TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null ? tm.getPhoneType() : TelephonyManager.PHONE_TYPE_NONE;
    }

    /** Whether this app is the home screen. */
    public static boolean isDefaultLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null && context.getPackageName().equals(info.activityInfo.packageName);
    }

    /* Audio. */

    public static int getCallAudioMode() {
        return AudioManager.MODE_IN_COMMUNICATION;
    }

    public static int getDefaultAudioMode() {
        return AudioManager.MODE_NORMAL;
    }

    public static int getDefaultAudioStream() {
        return AudioManager.STREAM_VOICE_CALL;
    }

    public static int getAudioStreamForProfile() {
        return AudioManager.STREAM_VOICE_CALL;
    }

    /** Audio mode for the audio profile. */
    public static int getAudioProfileStreamValue() {
        return AudioManager.MODE_IN_COMMUNICATION;
    }

    /** Whether the microphone must wait after a sound-pool tone; only where LCMS asks for it. */
    public static boolean isSoundPoolDelayRequired(int tone) {
        return com.fenmezo.platform.LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay();
    }

    /** Milliseconds to wait before unmuting after a sound-pool tone. */
    public static long getUnMuteMicDelay(int tone) {
        return com.fenmezo.platform.LcmsDeviceSpecificConfiguration.getInstance().getUnMuteMicDelayForSoundPool();
    }

    /** No tone is left to the system here: all go through the app's own tone engines. */
    public static boolean isSystemTone(long toneId) {
        return false;
    }

    public static boolean isEmergencyToneSupported() {
        return FeatureFlags.emergencyCallToneEnabled;
    }

    public static boolean isEmergencyAlertSupported() {
        return FeatureFlags.emrCallnAlertsSupported;
    }

    public static boolean isFixTnVolumeRequired() {
        return isRuggedDevice();
    }

    public static boolean isMp4FileSupported() {
        return true;
    }

    public static boolean isMcTonesPlayable(Context context) {
        return useMissionCriticalTones(context);
    }

    /** DeviceInfo's answer: no device plays through the mission-critical tone manager (a LEX L11 only sets it up). */
    public static boolean useMissionCriticalTones(Context context) {
        return DeviceInfo.isMcTonesPlayable(context);
    }

    /** Whether a recording of the given length is allowed: any length above zero. */
    public static boolean isDurationAllowed(long duration) {
        return duration > 0;
    }
}
