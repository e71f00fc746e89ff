package obfuscated;

/** The app's constant values. */
public class Constants {


    private static Object abdgDelay;
    private static int abdgId;
    private static Object activationAuto;
    private static Object activationOffCarrier;
    private static Object activationOffCarrierSms;
    private static Object activationWifi;
    private static Object activationWifiOnly;
    private static Object appNotInitializedInfo;
    private static Object code9025;
    private static int emergencyNotificationId;
    private static String extraKey;
    private static Object extraValue;
    private static int geoFenceId;
    private static Object launchIdExtraKey;
    private Object modelA;
    private Object modelB;
    private Object modelC;
    private Object modelD;
    private Object modelE;
    private Object modelF;
    private Object modelMatch;
    private CharSequence modelSubstring;
    private static Object noGroupEvent;
    private static CharSequence presenceKey;
    private static String ptxAction;
    private static int ptxNotificationId;
    private Object requestCodeCaptureImage;
    private Object requestCodeCaptureVideo;
    private Object requestCodeDocument;
    private Object requestCodeDocumentFallback;
    private Object requestCodeGallery;
    private static Object reverseLandscapeModel;
    private static Object smsDelay;

    public static Object getAbdgDelay() {
        return abdgDelay;
    }

    public static int getAbdgId() {
        return abdgId;
    }

    public static Object getActivationAuto() {
        return activationAuto;
    }

    public static Object getActivationOffCarrier() {
        return activationOffCarrier;
    }

    public static Object getActivationOffCarrierSms() {
        return activationOffCarrierSms;
    }

    public static Object getActivationWifi() {
        return activationWifi;
    }

    public static Object getActivationWifiOnly() {
        return activationWifiOnly;
    }

    public static Object getAppNotInitializedInfo() {
        return appNotInitializedInfo;
    }

    public static Object getCode9025() {
        return code9025;
    }

    public static int getEmergencyNotificationId() {
        return emergencyNotificationId;
    }

    public static String getExtraKey() {
        return extraKey;
    }

    public static Object getExtraValue() {
        return extraValue;
    }

    public static int getGeoFenceId() {
        return geoFenceId;
    }

    public static Object getLaunchIdExtraKey() {
        return launchIdExtraKey;
    }

    public Object getModelA() {
        return modelA;
    }

    public Object getModelB() {
        return modelB;
    }

    public Object getModelC() {
        return modelC;
    }

    public Object getModelD() {
        return modelD;
    }

    public Object getModelE() {
        return modelE;
    }

    public Object getModelF() {
        return modelF;
    }

    public Object getModelMatch() {
        return modelMatch;
    }

    public CharSequence getModelSubstring() {
        return modelSubstring;
    }

    public static Object getNoGroupEvent() {
        return noGroupEvent;
    }

    public static CharSequence getPresenceKey() {
        return presenceKey;
    }

    public static String getPtxAction() {
        return ptxAction;
    }

    public static int getPtxNotificationId() {
        return ptxNotificationId;
    }

    public Object getRequestCodeCaptureImage() {
        return requestCodeCaptureImage;
    }

    public Object getRequestCodeCaptureVideo() {
        return requestCodeCaptureVideo;
    }

    public Object getRequestCodeDocument() {
        return requestCodeDocument;
    }

    public Object getRequestCodeDocumentFallback() {
        return requestCodeDocumentFallback;
    }

    public Object getRequestCodeGallery() {
        return requestCodeGallery;
    }

    public static Object getReverseLandscapeModel() {
        return reverseLandscapeModel;
    }

    public static Object getSmsDelay() {
        return smsDelay;
    }
}
