package obfuscated;

/**
 * The app's constant values: notification ids, intent extras and actions, activity request
 * codes, alert delays, the page's activation prompt names, and device models that need special
 * handling. Model names here are placeholders that match no device until a model is named.
 */
public final class Constants {

    private Constants() {
    }

    /** Notification ids; 101 and 102 are the local server's own (see CouchBaseLiteManager). */
    public static int getPtxNotificationId() {
        return 103;
    }

    public static int getGeoFenceId() {
        return 104;
    }

    public static int getEmergencyNotificationId() {
        return 105;
    }

    public static int getAbdgId() {
        return 106;
    }

    /** Intent extra naming what a notification tap opens; 10 is a PTX message. */
    public static String getExtraKey() {
        return "notificationType";
    }

    /** The extra's value for an alert notification. */
    public static int getExtraValue() {
        return 11;
    }

    public static String getLaunchIdExtraKey() {
        return "launchId";
    }

    /** Action of the intent sent when a PTX notification is dismissed. */
    public static String getPtxAction() {
        return "com.zalvidor.waveoncloudEMEA.PTX_NOTIFICATION_DELETED";
    }

    /** Delays, in milliseconds, before the alert sound of a message and of an ABDG alert. */
    public static long getSmsDelay() {
        return 500L;
    }

    public static long getAbdgDelay() {
        return 1000L;
    }

    /** Request codes of the media plugin's activities (see PtxMediaPlugin.onActivityResult). */
    public static int getRequestCodeCaptureImage() {
        return 8;
    }

    public static int getRequestCodeCaptureVideo() {
        return 9;
    }

    public static int getRequestCodeGallery() {
        return 10;
    }

    public static int getRequestCodeDocument() {
        return 11;
    }

    public static int getRequestCodeDocumentFallback() {
        return 21;
    }

    /** Error code the page gets when the public gallery cannot be opened. */
    public static int getCode9025() {
        return 9025;
    }

    /** Script posted to the page when no talk group is assigned. */
    public static String getNoGroupEvent() {
        return "CdeLifeCycleCB.onNoGroupAssigned()";
    }

    /** Argument of the page's onAppNotInitializedCB. */
    public static String getAppNotInitializedInfo() {
        return "{}";
    }

    /** Activation prompts the page shows. */
    public static String getActivationAuto() {
        return "AUTO";
    }

    public static String getActivationWifi() {
        return "WIFI";
    }

    public static String getActivationWifiOnly() {
        return "WIFI_ONLY";
    }

    public static String getActivationOffCarrier() {
        return "OFF_CARRIER";
    }

    public static String getActivationOffCarrierSms() {
        return "OFF_CARRIER_SMS";
    }

    /** Device models with special handling (video quality, duration, mp4 audio, orientation, presence). */
    public static String getModelA() {
        return "MODEL_A";
    }

    public static String getModelB() {
        return "MODEL_B";
    }

    public static String getModelC() {
        return "MODEL_C";
    }

    public static String getModelD() {
        return "MODEL_D";
    }

    public static String getModelE() {
        return "MODEL_E";
    }

    public static String getModelF() {
        return "MODEL_F";
    }

    public static String getModelMatch() {
        return "MODEL_MATCH";
    }

    public static String getModelSubstring() {
        return "MODEL_SUBSTRING";
    }

    public static String getReverseLandscapeModel() {
        return "MODEL_REVERSE_LANDSCAPE";
    }

    public static String getPresenceKey() {
        return "MODEL_PRESENCE";
    }
}
