/*
 * Lists emergency call modes as int codes shared with native code. KN_EC_MODE_INVALID is fixed at
 * 0, and each later constant takes the next value from SwigNext's counter, so MANUAL is 1,
 * AUTOMATIC is 2 and MAX is 3. swigToEnum turns a code back into its constant.
 */
package com.kn.jni;

public enum KN_EMERGENCY_CALL_MODE {
  KN_EC_MODE_INVALID(0),
  KN_EC_MODE_MANUAL,
  KN_EC_MODE_AUTOMATIC,
  KN_EC_MODE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_CALL_MODE swigToEnum(int swigValue) {
    KN_EMERGENCY_CALL_MODE[] swigValues = KN_EMERGENCY_CALL_MODE.class.getEnumConstants();
    // The direct index lookup works because each code equals its position. For example, 2 returns
    // KN_EC_MODE_AUTOMATIC, while -1 skips the lookup, fails the scan and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_CALL_MODE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_CALL_MODE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_CALL_MODE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_CALL_MODE(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so implicit numbering resumes after this explicit code.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_CALL_MODE(KN_EMERGENCY_CALL_MODE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Takes another constant's code and continues numbering after it.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the numbering counter outside the enum, because enum constructors cannot touch the
   * enum's own mutable statics.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
