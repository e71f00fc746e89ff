/*
 * Mirrors the KN_SUPPL_SERV_CALL_TYPE values from the com.kn.jni package as a local enum.
 * fromCallType translates between them case by case by name rather than by ordinal, so the mapping
 * does not depend on declaration order.
 */
package obfuscated;

import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;

public enum SupplServCallType {
    ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY,
    ENUM_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT,
    ENUM_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT,
    ENUM_SUPPL_SERV_CALL_TYPE_AMBIENT,
    ENUM_SUPPL_SERV_CALL_TYPE_DISCRETE,
    ENUM_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN,
    ENUM_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN,
    ENUM_SUPPL_SERV_CALL_TYPE_MAX;

    private SupplServCallType() {
    }

    /**
     * Maps each of the eight known constants to its ENUM_-prefixed counterpart; for example,
     * KN_SUPPL_SERV_CALL_TYPE_DISCRETE yields ENUM_SUPPL_SERV_CALL_TYPE_DISCRETE.
     */
    public static SupplServCallType fromCallType(KN_SUPPL_SERV_CALL_TYPE callType) {

        SupplServCallType ssc;
        // A null callType makes this switch throw NullPointerException, because switching on an
        // enum reference dereferences it.
        switch (callType) {
            case KN_SUPPL_SERV_CALL_TYPE_EMERGENCY:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_AMBIENT:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_AMBIENT;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_DISCRETE:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_DISCRETE;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN;
                break;
            case KN_SUPPL_SERV_CALL_TYPE_MAX:
                ssc = ENUM_SUPPL_SERV_CALL_TYPE_MAX;
                break;
            // Any constant not listed above returns null, so callers must handle a null result.
            default:
                ssc = null;
                break;
        }
        return ssc;
    }
}
