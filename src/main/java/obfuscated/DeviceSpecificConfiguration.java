package obfuscated;

/** What this device model supports (keys, audio, displays). */
public class DeviceSpecificConfiguration {


    private static int audioProfileStreamValue;
    private static int audioStreamForProfile;
    private static Object callAudioMode;
    private static Object defaultAudioMode;
    private static int defaultAudioStream2;
    private static String deviceModel;
    private static Object phoneType;
    private int screenType;
    private static long unMuteMicDelay;
    private static boolean hasCameraFeature;
    private static boolean androidOreoOrLater;
    private boolean audioRouteSupported;
    private boolean batteryOptimizationSupported;
    private static boolean bgPttKeyHandlingOnly;
    private boolean bleAclConnectSupported;
    private boolean bluetoothPttDeviceOrSimilar;
    private boolean bluetoothSupported;
    private static boolean btRouteSupported;
    private boolean cameraSupported;
    private boolean channelKnobSupported;
    private static boolean commandCenterClient;
    private boolean dedicatedPttKeySupported;
    private boolean defaultLauncher;
    private boolean displaySmall;
    private boolean dualSimDevice;
    private boolean durationAllowed;
    private static boolean earPcModeSupported;
    private boolean emergencyAlertSupported;
    private boolean emergencyButtonSupported;
    private boolean emergencyToneSupported;
    private static boolean evolveOrIqn5000;
    private static boolean extLockStatusApiSupported;
    private static boolean fakeDrxDevice;
    private boolean fdsDisabledForVzw;
    private static boolean fixTnVolumeRequired;
    private boolean forceDataDisabled;
    private static boolean g889fDevice;
    private boolean greenKeyCallSupported;
    private boolean headsetJackSupported;
    private boolean keyCodeSupported;
    private boolean keypadDevice;
    private boolean ledSupported;
    private static boolean legacyAudioDevice;
    private boolean legacyDevice;
    private static boolean lexL11Device;
    private boolean locationSupported;
    private boolean lowMemoryDevice;
    private static boolean mcTonesPlayable;
    private static boolean motoLexDevice;
    private static boolean mp4FileSupported;
    private boolean phoneCallAvailable;
    private static boolean pixel3Device;
    private boolean proximitySensorSupported;
    private static boolean pttIntentSupported;
    private static boolean pttKeyIntentInBgFg;
    private static boolean pttRockerIntentSupported;
    private static boolean rgSupportedDevice;
    private boolean ruggedDevice;
    private boolean sideKeySupported;
    private static boolean soundPoolDelayRequired;
    private static boolean systemTone;
    private boolean tabletDevice;
    private static boolean telCallIntentHandled;
    private boolean topKeySupported;
    private static boolean userProfileSwitchSupported;
    private boolean uv350OrUr5;
    private boolean vectorDevice;
    private boolean vibrationSupported;
    private static boolean xp3800Family;
    private static boolean useDelayedDataUp;
    private static boolean useMissionCriticalTones;

    public static int getAudioProfileStreamValue() {
        return audioProfileStreamValue;
    }

    public static int getAudioStreamForProfile() {
        return audioStreamForProfile;
    }

    public static Object getCallAudioMode() {
        return callAudioMode;
    }

    public static Object getDefaultAudioMode() {
        return defaultAudioMode;
    }

    public static int getDefaultAudioStream2() {
        return defaultAudioStream2;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static Object getPhoneType() {
        return phoneType;
    }

    public int getScreenType() {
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

    public boolean isAudioRouteSupported() {
        return audioRouteSupported;
    }

    public boolean isBatteryOptimizationSupported() {
        return batteryOptimizationSupported;
    }

    public static boolean isBgPttKeyHandlingOnly() {
        return bgPttKeyHandlingOnly;
    }

    public boolean isBleAclConnectSupported() {
        return bleAclConnectSupported;
    }

    public boolean isBluetoothPttDeviceOrSimilar() {
        return bluetoothPttDeviceOrSimilar;
    }

    public boolean isBluetoothSupported() {
        return bluetoothSupported;
    }

    public static boolean isBtRouteSupported() {
        return btRouteSupported;
    }

    public boolean isCameraSupported() {
        return cameraSupported;
    }

    public boolean isChannelKnobSupported() {
        return channelKnobSupported;
    }

    public static boolean isCommandCenterClient() {
        return commandCenterClient;
    }

    public boolean isDedicatedPttKeySupported() {
        return dedicatedPttKeySupported;
    }

    public boolean isDefaultLauncher(android.content.Context a0) {
        return defaultLauncher;
    }

    public boolean isDisplaySmall() {
        return displaySmall;
    }

    public boolean isDualSimDevice() {
        return dualSimDevice;
    }

    public boolean isDurationAllowed(long a0) {
        return durationAllowed;
    }

    public static boolean isEarPcModeSupported() {
        return earPcModeSupported;
    }

    public boolean isEmergencyAlertSupported() {
        return emergencyAlertSupported;
    }

    public boolean isEmergencyButtonSupported() {
        return emergencyButtonSupported;
    }

    public boolean isEmergencyToneSupported() {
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

    public boolean isFdsDisabledForVzw() {
        return fdsDisabledForVzw;
    }

    public static boolean isFixTnVolumeRequired() {
        return fixTnVolumeRequired;
    }

    public boolean isForceDataDisabled() {
        return forceDataDisabled;
    }

    public static boolean isG889fDevice() {
        return g889fDevice;
    }

    public boolean isGreenKeyCallSupported() {
        return greenKeyCallSupported;
    }

    public boolean isHeadsetJackSupported() {
        return headsetJackSupported;
    }

    public boolean isKeyCodeSupported(int a0) {
        return keyCodeSupported;
    }

    public boolean isKeypadDevice() {
        return keypadDevice;
    }

    public boolean isLedSupported() {
        return ledSupported;
    }

    public static boolean isLegacyAudioDevice() {
        return legacyAudioDevice;
    }

    public boolean isLegacyDevice() {
        return legacyDevice;
    }

    public static boolean isLexL11Device() {
        return lexL11Device;
    }

    public boolean isLocationSupported() {
        return locationSupported;
    }

    public boolean isLowMemoryDevice() {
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

    public boolean isPhoneCallAvailable(android.content.Context a0) {
        return phoneCallAvailable;
    }

    public static boolean isPixel3Device() {
        return pixel3Device;
    }

    public boolean isProximitySensorSupported() {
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

    public boolean isRuggedDevice() {
        return ruggedDevice;
    }

    public boolean isSideKeySupported() {
        return sideKeySupported;
    }

    public static boolean isSoundPoolDelayRequired(int a0) {
        return soundPoolDelayRequired;
    }

    public static boolean isSystemTone(long a0) {
        return systemTone;
    }

    public boolean isTabletDevice() {
        return tabletDevice;
    }

    public static boolean isTelCallIntentHandled(android.content.Intent a0, boolean a1) {
        return telCallIntentHandled;
    }

    public boolean isTopKeySupported() {
        return topKeySupported;
    }

    public static boolean isUserProfileSwitchSupported() {
        return userProfileSwitchSupported;
    }

    public boolean isUv350OrUr5() {
        return uv350OrUr5;
    }

    public boolean isVectorDevice() {
        return vectorDevice;
    }

    public boolean isVibrationSupported() {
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
