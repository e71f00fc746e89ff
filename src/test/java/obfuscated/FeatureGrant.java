package obfuscated;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SUB_CONFIG_INFO_TYPE;
import com.kn.jni.SWIGTYPE_p_p_KN_SubscriberConfigInfo;

/** Tests' helper: the engine enables the subscriber with one bit of its active feature set granted. */
public final class FeatureGrant {

    private FeatureGrant() {
    }

    /** The bit is counted from the set's end (82 bits; the stand-in answers KN_GetActiveFeatureSet with clientFeatureSet). */
    public static void subscriberEnabledWith(int bit) {
        CdeApiJNI.keep("clientFeatureSet", new StringBuilder(String.format("%082d", 0)).replace(bit, bit + 1, "1").reverse().toString());
        long enabled = CdeApiJNI.alloc();
        CdeApiJNI.put(enabled, "value", KN_SUBSCRIPTION_STATUS.KN_SUBSCRIPTION_ENABLED.swigValue());
        long status = CdeApiJNI.alloc();
        CdeApiJNI.put(status, "configInfoType", KN_SUB_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SUB_STATUS.swigValue());
        CdeApiJNI.put(status, "data", enabled);
        long statuses = CdeApiJNI.alloc();
        CdeApiJNI.put(statuses, "0", status);
        CdeApiJNI.callback().KN_OnSubscriberConfigInfoChangeCB(new SWIGTYPE_p_p_KN_SubscriberConfigInfo(statuses, false), 1);
    }
}
