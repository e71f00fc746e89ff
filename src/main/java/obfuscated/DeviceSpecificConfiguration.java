package obfuscated;

/** What this device model supports (keys, audio, displays). */
public class DeviceSpecificConfiguration {


    private static int audioProfileStreamValue;
    private static int audioStreamForProfile;
    private static Object callAudioMode;
    private static Object defaultAudioMode;
    private static int defaultAudioStream2;
    private static String deviceModel;
    private static int phoneType;
    private static int screenType;
    private static long unMuteMicDelay;
    private static boolean hasCameraFeature;
    private static boolean androidOreoOrLater;
    private static boolean audioRouteSupported;
    private static boolean batteryOptimizationSupported;
    private static boolean bgPttKeyHandlingOnly;
    private static boolean bleAclConnectSupported;
    private static boolean bluetoothPttDeviceOrSimilar;
    private static boolean bluetoothSupported;
    private static boolean btRouteSupported;
    private static boolean cameraSupported;
    private static boolean channelKnobSupported;
    private static boolean commandCenterClient;
    private static boolean dedicatedPttKeySupported;
    private static boolean defaultLauncher;
    private static boolean displaySmall;
    private static boolean dualSimDevice;
    private static boolean durationAllowed;
    private static boolean earPcModeSupported;
    private static boolean emergencyAlertSupported;
    private static boolean emergencyButtonSupported;
    private static boolean emergencyToneSupported;
    private static boolean evolveOrIqn5000;
    private static boolean extLockStatusApiSupported;
    private static boolean fakeDrxDevice;
    private static boolean fdsDisabledForVzw;
    private static boolean fixTnVolumeRequired;
    private static boolean forceDataDisabled;
    private static boolean g889fDevice;
    private static boolean greenKeyCallSupported;
    private static boolean headsetJackSupported;
    private static boolean keyCodeSupported;
    private static boolean keypadDevice;
    private static boolean ledSupported;
    private static boolean legacyAudioDevice;
    private static boolean legacyDevice;
    private static boolean lexL11Device;
    private static boolean locationSupported;
    private static boolean lowMemoryDevice;
    private static boolean mcTonesPlayable;
    private static boolean motoLexDevice;
    private static boolean mp4FileSupported;
    private static boolean phoneCallAvailable;
    private static boolean pixel3Device;
    private static boolean proximitySensorSupported;
    private static boolean pttIntentSupported;
    private static boolean pttKeyIntentInBgFg;
    private static boolean pttRockerIntentSupported;
    private static boolean rgSupportedDevice;
    private static boolean ruggedDevice;
    private static boolean sideKeySupported;
    private static boolean soundPoolDelayRequired;
    private static boolean systemTone;
    private static boolean tabletDevice;
    private static boolean telCallIntentHandled;
    private static boolean topKeySupported;
    private static boolean userProfileSwitchSupported;
    private static boolean uv350OrUr5;
    private static boolean vectorDevice;
    private static boolean vibrationSupported;
    private static boolean xp3800Family;
    private static boolean useDelayedDataUp;
    private static boolean useMissionCriticalTones;

    public static int getAudioProfileStreamValue() {
        return audioProfileStreamValue;
    }

    public static int getAudioStreamForProfile() {
        return audioStreamForProfile;
    }

    public static int getCallAudioMode() {
        return android.media.AudioManager.MODE_IN_COMMUNICATION;
    }

    public static int getDefaultAudioMode() {
        return android.media.AudioManager.MODE_NORMAL;
    }

    public static int getDefaultAudioStream2() {
        return defaultAudioStream2;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static int getPhoneType() {
        return phoneType;
    }

    public static int getScreenType() {
        return screenType;
    }

    public static long getUnMuteMicDelay(int a0) {
        return unMuteMicDelay;
    }

    public static boolean hasCameraFeature(android.content.Context a0) {
        return hasCameraFeature;
    }

    public static boolean isAndroidOreoOrLater() {
        return androidOreoOrLater;
    }

    public static boolean isAudioRouteSupported() {
        return audioRouteSupported;
    }

    public static boolean isBatteryOptimizationSupported() {
        return batteryOptimizationSupported;
    }

    public static boolean isBgPttKeyHandlingOnly() {
        return bgPttKeyHandlingOnly;
    }

    public static boolean isBleAclConnectSupported() {
        return bleAclConnectSupported;
    }

    public static boolean isBluetoothPttDeviceOrSimilar() {
        return bluetoothPttDeviceOrSimilar;
    }

    public static boolean isBluetoothSupported() {
        return bluetoothSupported;
    }

    public static boolean isBtRouteSupported() {
        return btRouteSupported;
    }

    public static boolean isCameraSupported() {
        return cameraSupported;
    }

    public static boolean isChannelKnobSupported() {
        return channelKnobSupported;
    }

    public static boolean isCommandCenterClient() {
        return commandCenterClient;
    }

    public static boolean isDedicatedPttKeySupported() {
        return dedicatedPttKeySupported;
    }

    public static boolean isDefaultLauncher(android.content.Context a0) {
        return defaultLauncher;
    }

    public static boolean isDisplaySmall() {
        return displaySmall;
    }

    public static boolean isDualSimDevice() {
        return dualSimDevice;
    }

    public static boolean isDurationAllowed(long a0) {
        return durationAllowed;
    }

    public static boolean isEarPcModeSupported() {
        return earPcModeSupported;
    }

    public static boolean isEmergencyAlertSupported() {
        return emergencyAlertSupported;
    }

    public static boolean isEmergencyButtonSupported() {
        return emergencyButtonSupported;
    }

    public static boolean isEmergencyToneSupported() {
        return emergencyToneSupported;
    }

    public static boolean isEvolveOrIqn5000() {
        return evolveOrIqn5000;
    }

    public static boolean isExtLockStatusApiSupported() {
        return extLockStatusApiSupported;
    }

    public static boolean isFakeDrxDevice() {
        return fakeDrxDevice;
    }

    public static boolean isFdsDisabledForVzw() {
        return fdsDisabledForVzw;
    }

    public static boolean isFixTnVolumeRequired() {
        return fixTnVolumeRequired;
    }

    public static boolean isForceDataDisabled() {
        return forceDataDisabled;
    }

    public static boolean isG889fDevice() {
        return g889fDevice;
    }

    public static boolean isGreenKeyCallSupported() {
        return greenKeyCallSupported;
    }

    public static boolean isHeadsetJackSupported() {
        return headsetJackSupported;
    }

    public static boolean isKeyCodeSupported(int a0) {
        return keyCodeSupported;
    }

    public static boolean isKeypadDevice() {
        return keypadDevice;
    }

    public static boolean isLedSupported() {
        return ledSupported;
    }

    public static boolean isLegacyAudioDevice() {
        return legacyAudioDevice;
    }

    public static boolean isLegacyDevice() {
        return legacyDevice;
    }

    public static boolean isLexL11Device() {
        return lexL11Device;
    }

    public static boolean isLocationSupported() {
        return locationSupported;
    }

    public static boolean isLowMemoryDevice() {
        return lowMemoryDevice;
    }

    public static boolean isMcTonesPlayable(android.content.Context a0) {
        return mcTonesPlayable;
    }

    public static boolean isMotoLexDevice() {
        return motoLexDevice;
    }

    public static boolean isMp4FileSupported() {
        return mp4FileSupported;
    }

    public static boolean isPhoneCallAvailable(android.content.Context a0) {
        return phoneCallAvailable;
    }

    public static boolean isPixel3Device() {
        return pixel3Device;
    }

    public static boolean isProximitySensorSupported() {
        return proximitySensorSupported;
    }

    public static boolean isPttIntentSupported() {
        return pttIntentSupported;
    }

    public static boolean isPttKeyIntentInBgFg() {
        return pttKeyIntentInBgFg;
    }

    public static boolean isPttRockerIntentSupported() {
        return pttRockerIntentSupported;
    }

    public static boolean isRgSupportedDevice() {
        return rgSupportedDevice;
    }

    public static boolean isRuggedDevice() {
        return ruggedDevice;
    }

    public static boolean isSideKeySupported() {
        return sideKeySupported;
    }

    public static boolean isSoundPoolDelayRequired(int a0) {
        return soundPoolDelayRequired;
    }

    public static boolean isSystemTone(long a0) {
        return systemTone;
    }

    public static boolean isTabletDevice() {
        return tabletDevice;
    }

    public static boolean isTelCallIntentHandled(android.content.Intent a0, boolean a1) {
        return telCallIntentHandled;
    }

    public static boolean isTopKeySupported() {
        return topKeySupported;
    }

    public static boolean isUserProfileSwitchSupported() {
        return userProfileSwitchSupported;
    }

    public static boolean isUv350OrUr5() {
        return uv350OrUr5;
    }

    public static boolean isVectorDevice() {
        return vectorDevice;
    }

    public static boolean isVibrationSupported() {
        return vibrationSupported;
    }

    public static boolean isXp3800Family() {
        return xp3800Family;
    }

    public static boolean useDelayedDataUp() {
        return useDelayedDataUp;
    }

    public static boolean useMissionCriticalTones(android.content.Context a0) {
        return useMissionCriticalTones;
    }
}
