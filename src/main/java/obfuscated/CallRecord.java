/*
 * Plain mutable holder for one call's timing, direction, type and label, with no logic of its own.
 */
package obfuscated;

public class CallRecord {
    public long durationMillis;
    public long endTimeMillis;
    public long startTimeMillis;
    public CallDirection direction = CallDirection.ENUM_DIR_UNKNOWN;
    public CallType callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
    public String label = null;
}
