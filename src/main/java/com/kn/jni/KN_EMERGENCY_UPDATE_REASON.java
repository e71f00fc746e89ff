/*
 * Lists emergency update reasons as int codes exchanged with native code. FULL is fixed at 0, and
 * SwigNext's counter gives LOCATION 1, DEVICE_INFO 2, NONE 3 and MAX 4. swigToEnum turns a
 * received code back into its constant.
 */
package com.kn.jni;

public enum KN_EMERGENCY_UPDATE_REASON {
  KN_EU_REASON_FULL(0),
  KN_EU_REASON_LOCATION,
  KN_EU_REASON_DEVICE_INFO,
  KN_EU_REASON_NONE,
  KN_EU_REASON_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_UPDATE_REASON swigToEnum(int swigValue) {
    KN_EMERGENCY_UPDATE_REASON[] swigValues = KN_EMERGENCY_UPDATE_REASON.class.getEnumConstants();
    // The index check matches for codes 0 to 4, since codes equal positions. For example, 3
    // returns KN_EU_REASON_NONE, while 5 is out of range, matches nothing in the scan, and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_UPDATE_REASON swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_UPDATE_REASON.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_UPDATE_REASON() {
    // Takes the current counter value as the code and advances the counter for the next constant.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_UPDATE_REASON(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_UPDATE_REASON(KN_EMERGENCY_UPDATE_REASON swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Continues numbering after the copied constant's code.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors cannot touch the enum's own
   * mutable statics.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
