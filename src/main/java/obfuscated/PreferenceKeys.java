package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Accessors for preference keys, intent actions, device model names and numeric constants,
 * plus broadcast helpers.
 */
public class PreferenceKeys {

    /**
     * The three broadcast methods only forward to ReceiverRegistrar with their arguments unchanged.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ReceiverRegistrar.register(context, receiver, filter);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        ReceiverRegistrar.sendBroadcast(context, intent);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        ReceiverRegistrar.unregister(context, receiver);
    }

    /**
     * Same text as getModelXP5900Second(). Each getter is separate, so editing one leaves the
     * other's callers on the old value.
     */
    public static String getModelXP5900() {
        return "XP5900";
    }

    public static String getSubScreenStateAction() {
        return "jp.kyocera.sublcd.SCREEN_STATE";
    }

    public static String getModelXP5800() {
        return "XP5800";
    }

    public static String getLidSwitchStateChangedAction() {
        return "android.intent.action.LID_SWITCH_STATE_CHANGED";
    }

    public static String getModelXP8800() {
        return "XP8800";
    }

    public static String getVendorSubScreenOffAction() {
        return "com.kyocera.android.intent.action.SUB_SCREEN_OFF";
    }

    public static String getModelXP9900() {
        return "XP9900";
    }

    public static String getSubScreenOffAction() {
        return "com.fenmezo.intent.action.SUB_SCREEN_OFF";
    }

    /**
     * Must equal the literal tested in DefaultSettings.applyDefaults, which matches it ignoring
     * case.
     */
    public static String getModelSq80x() {
        return "sq80x";
    }

    public static String getVendorSubScreenOnAction() {
        return "com.kyocera.android.intent.action.SUB_SCREEN_ON";
    }

    public static String getModelE4610() {
        return "E4610";
    }

    public static String getSubScreenOnAction() {
        return "com.fenmezo.intent.action.SUB_SCREEN_ON";
    }

    public static String getModelE4810() {
        return "E4810";
    }

    /**
     * Bare numbers: several getters return the same value (1 four times, 0, 3, 11, 18 and 21
     * twice). They are independent methods, so changing one affects only its own callers.
     */
    public static int getValue1Fourth() {
        return 1;
    }

    public static String getEulaVersionKey() {
        return "EULA_VERSION";
    }

    public static int getValue3Second() {
        return 3;
    }

    public static int getValue9025() {
        return 9025;
    }

    public static int getValue10000000() {
        return 10000000;
    }

    public static String getFlagActivityKey() {
        return "flag_activity";
    }

    public static int getValue10() {
        return 10;
    }

    public static int getValue21() {
        return 21;
    }

    /**
     * Duplicates getModelR5(); keep both in step if either changes.
     */
    public static String getModelR5Second() {
        return "R5";
    }

    public static int getValue1() {
        return 1;
    }

    public static String getGeoFenceToneKey() {
        return "geoFenceSelectedTone";
    }

    public static int getValue0() {
        return 0;
    }

    public static String getMessageToneKey() {
        return "messageSelectedTone";
    }

    public static int getValue20() {
        return 20;
    }

    public static String getSelectedToneKey() {
        return "selectedTone";
    }

    public static int getValue10000001() {
        return 10000001;
    }

    /**
     * Must equal the literal tested in DefaultSettings.applyDefaults, which matches it ignoring
     * case.
     */
    public static String getModelTorontoSd7() {
        return "toronto_sd7";
    }

    public static int getValue3() {
        return 3;
    }

    public static String getModelEx01() {
        return "Ex 01";
    }

    public static int getValue1Second() {
        return 1;
    }

    public static String getModelXP5900Second() {
        return "XP5900";
    }

    public static int getValue18() {
        return 18;
    }

    public static String getSpeedDialEightKey() {
        return "speedDialEight";
    }

    public static String getLocationPermissionDeniedKey() {
        return "isLocationPermissionDenied";
    }

    public static String getSpeedDialFiveKey() {
        return "speedDialFive";
    }

    /** The key LocalServer.bringToFront is given when the mobile API (ET=144) asks to show the app. */
    public static String bringToFrontKey() {
        return "bringToFront";
    }

    public static String getLocationDialogShownKey() {
        return "isLocationDialogShown";
    }

    public static String getSpeedDialFourKey() {
        return "speedDialFour";
    }

    /**
     * Returns the same key as getLocationPermissionDeniedKey(), so both read and write one stored
     * preference.
     */
    public static String getLocationPermissionDeniedKeySecond() {
        return "isLocationPermissionDenied";
    }

    public static String getSpeedDialNineKey() {
        return "speedDialNine";
    }

    public static String getReadPhoneStateDialogShownKey() {
        return "isReadPhoneStateDialogShown";
    }

    public static String getSpeedDialOneKey() {
        return "speedDialOne";
    }

    public static int getValue286() {
        return 286;
    }

    public static String getSpeedDialSevenKey() {
        return "speedDialSeven";
    }

    public static int getValue223() {
        return 223;
    }

    public static String getSpeedDialSixKey() {
        return "speedDialSix";
    }

    public static String getModelE7110() {
        return "E7110";
    }

    public static String getSpeedDialSosKey() {
        return "speedDialSOS";
    }

    public static int getValue24() {
        return 24;
    }

    public static String getSpeedDialThreeKey() {
        return "speedDialThree";
    }

    public static int getValue10000002() {
        return 10000002;
    }

    public static int getValue18Second() {
        return 18;
    }

    public static String getSpeedDialTwoKey() {
        return "speedDialTwo";
    }

    /**
     * The five activation mode strings follow the ErrorInfo constants by name, but nothing in this
     * class maps one to the other.
     */
    public static String getActivationModeAuto() {
        return "auto";
    }

    public static int getValue17() {
        return 17;
    }

    public static String getSpeedDialZeroKey() {
        return "speedDialZero";
    }

    public static String getActivationModeOffCarrier() {
        return "offcarrier";
    }

    public static int getValue16() {
        return 16;
    }

    public static String getModelE4620() {
        return "E4620";
    }

    public static String getActivationModeOffCarrierSms() {
        return "offcarriersms";
    }

    public static int getValue11() {
        return 11;
    }

    public static String getCarrierAppPackageName() {
        return "sa.stcsc.forun";
    }

    public static String getActivationModeWifi() {
        return "wifi";
    }

    public static int getValue5() {
        return 5;
    }

    /** HTML entity of the warning sign. */
    public static String getWarningSignHtmlEntity() {
        return "&#9888;";
    }

    public static String getActivationModeWifiOnly() {
        return "wifionly";
    }

    public static int getValue4() {
        return 4;
    }

    public static String getExternalSoftKeyAction() {
        return "com.mcx.intent.externalsoftkey";
    }

    public static int getValue1053() {
        return 1053;
    }

    public static int getValue1Third() {
        return 1;
    }

    public static int getValue889() {
        return 889;
    }

    public static long getLongValue1007() {
        return 1007L;
    }

    public static int getValue0Second() {
        return 0;
    }

    public static int getValue8() {
        return 8;
    }

    public static long getLongValue400() {
        return 400L;
    }

    public static int getValue15() {
        return 15;
    }

    public static int getValue9() {
        return 9;
    }

    public static String getNotificationCancelledKey() {
        return "notification_cancelled";
    }

    public static String getMobileApiAction() {
        return "com.mcx.intent.action.mobileapi";
    }

    public static long getLongValue1013() {
        return 1013L;
    }

    public static String getDbCreatedTimeKey() {
        return "DB_CREATED_TIME";
    }

    public static String getManualLogoutKey() {
        return "MANUAL_LOGOUT";
    }

    public static long getLongValue1010() {
        return 1010L;
    }

    public static String getModelSMF700U() {
        return "SM-F700U";
    }

    public static String getModelR5() {
        return "R5";
    }

    public static long getLongValue1011() {
        return 1011L;
    }

    public static String getModelXP7700() {
        return "XP7700";
    }

    public static String getModelLGH700() {
        return "LG-H700";
    }

    public static long getLongValue1008() {
        return 1008L;
    }

    public static String getModelDHA101BSA() {
        return "DH-A101B-SA";
    }

    public static String getModelXT1080() {
        return "XT1080";
    }

    public static long getLongValue1012() {
        return 1012L;
    }

    public static String getModelDHB210BSA() {
        return "DH-B210B-SA";
    }

    public static String getModelXT1030() {
        return "XT1030";
    }

    public static long getLongValue1009() {
        return 1009L;
    }

    public static String getModelDHB201BSA() {
        return "DH-B201B-SA";
    }

    public static int getLaunchIntentFlags() {
        return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
    }

    public static String getModelPTM9100() {
        return "PTM9100";
    }

    public static String getNtpDiffKey() {
        return "ntpdiff";
    }

    public static String getModelDHB310K() {
        return "DH-B310K";
    }

    public static int getValue421() {
        return 421;
    }

    public static String getModelRG160() {
        return "RG160";
    }

    public static String getModelFZX1() {
        return "FZ-X1";
    }

    public static String getModelRG220() {
        return "RG220";
    }

    public static int getValue11Second() {
        return 11;
    }

    public static String getModelRG310() {
        return "RG310";
    }

    public static int getValue21Second() {
        return 21;
    }

    public static String getModelRG500() {
        return "RG500";
    }

    /**
     * Action strings are matched character for character between sender and receiver, so keep this
     * spelling exactly as it is.
     */
    public static String getAppStartedInBackgroundAction() {
        return "com.fenmezo.ui.action.app_staarted_in_background";
    }

    public static String getModelRG740() {
        return "RG740";
    }

    public static String getFirstTimeNetworkUpAction() {
        return "com.fenmezo.ui.action.first_time_network_up";
    }

    public static String getModelXP3800() {
        return "XP3800";
    }

    public static String getVendorQuickbootPowerOffAction() {
        return "com.htc.intent.action.QUICKBOOT_POWEROFF";
    }

    public static String getModelXP3900() {
        return "XP3900";
    }

    public static String getVendorQuickbootPowerOnAction() {
        return "com.htc.intent.action.QUICKBOOT_POWERON";
    }

    public static String getModelXP5700() {
        return "XP5700";
    }

    public static String getQuickbootPowerOnAction() {
        return "android.intent.action.QUICKBOOT_POWERON";
    }
}
