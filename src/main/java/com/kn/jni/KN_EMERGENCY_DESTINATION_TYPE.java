/*
 * Lists emergency destination kinds as int codes exchanged with native code. INVALID is pinned to
 * 0, and SwigNext's counter numbers the rest, giving USER_SELECTED 1, PRE_DEFINED 2 and MAX 3.
 * swigValue reads a code, and swigToEnum resolves one.
 */
package com.kn.jni;

public enum KN_EMERGENCY_DESTINATION_TYPE {
  KN_ED_TYPE_INVALID(0),
  KN_ED_TYPE_USER_SELECTED,
  KN_ED_TYPE_PRE_DEFINED,
  KN_ED_TYPE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_DESTINATION_TYPE swigToEnum(int swigValue) {
    KN_EMERGENCY_DESTINATION_TYPE[] swigValues = KN_EMERGENCY_DESTINATION_TYPE.class.getEnumConstants();
    // Tries the array slot first, which matches here because codes equal positions. For example, 1
    // returns KN_ED_TYPE_USER_SELECTED; 4 is out of range, matches nothing in the scan, and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_DESTINATION_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_DESTINATION_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_DESTINATION_TYPE() {
    // Implicit code: the current counter value, after which the counter is incremented.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_DESTINATION_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_DESTINATION_TYPE(KN_EMERGENCY_DESTINATION_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies the other constant's code and sets the counter to follow it.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class, so enum constructors can update it; an enum's own mutable
   * statics are off limits to them.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
