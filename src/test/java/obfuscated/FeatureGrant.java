package obfuscated;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;

/** Tests' helper: the engine enables the subscriber with one bit of its active feature set granted, or reports another status. */
public final class FeatureGrant {

    private FeatureGrant() {
    }

    /** The bit is counted from the set's end (82 bits; the stand-in answers KN_GetActiveFeatureSet with clientFeatureSet). */
    public static void subscriberEnabledWith(int bit) {
        CdeApiJNI.keep("clientFeatureSet", new StringBuilder(String.format("%082d", 0)).replace(bit, bit + 1, "1").reverse().toString());
        subscription(KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED);
    }

    /** The engine reports the subscriber's status (KN_OnSubscriberConfigInfoChangeCB). */
    public static void subscription(KN_SUBSCRIPTION_STATUS value) {
        long reported = CdeApiJNI.alloc();
        CdeApiJNI.put(reported, "value", value.swigValue());
        long status = CdeApiJNI.alloc();
        CdeApiJNI.put(status, "configInfoType", KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SUB_STATUS.swigValue());
        CdeApiJNI.put(status, "data", reported);
        long statuses = CdeApiJNI.alloc();
        CdeApiJNI.put(statuses, "0", status);
        CdeApiJNI.callback().KN_OnSubscriberConfigInfoChangeCB(new SWIGTYPE_p_p_KN_SubscriberConfigInfo(statuses, false), 1);
    }
}
