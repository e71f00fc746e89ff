/*
 * Maps native transmission-status reason codes to Java constants, numbering constants without an
 * argument from a counter in SwigNext. swigToEnum converts a native int back to a constant and
 * throws for values it does not know.
 */
package com.kn.jni;

public enum KN_VIDEO_TRANSMISSION_STATUS_REASON {
  KN_TRANS_REASON_INVALID(-1),
  KN_TRANS_DISCONNECT_REASON_NORMAL(0),
  /**
   * NORMAL set the counter to 1, so this constant takes value 1.
   */
  KN_TRANS_DISCONNECT_REASON_USER_OUT_OF_COVERAGE_AREA;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values are position minus one here (INVALID is -1 at position 0), so the indexed check never
   * matches and the linear scan does the lookup.
   */
  public static KN_VIDEO_TRANSMISSION_STATUS_REASON swigToEnum(int swigValue) {
    KN_VIDEO_TRANSMISSION_STATUS_REASON[] swigValues = KN_VIDEO_TRANSMISSION_STATUS_REASON.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_VIDEO_TRANSMISSION_STATUS_REASON swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_VIDEO_TRANSMISSION_STATUS_REASON.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_TRANSMISSION_STATUS_REASON() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Besides storing the value, this resets the shared counter to value+1 so the next argument-less
   * constant continues from it.
   */
  @SuppressWarnings("unused")
  private KN_VIDEO_TRANSMISSION_STATUS_REASON(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_TRANSMISSION_STATUS_REASON(KN_VIDEO_TRANSMISSION_STATUS_REASON swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
