/*
 * Lists emergency cancel reasons with int codes for native code. Numbering starts at -1 for
 * KN_EC_REASON_INVALID, so VALID_EMERGENCY is 0, FALSE_EMERGENCY is 1 and MAX is 2. Codes are
 * therefore one less than declaration positions.
 */
package com.kn.jni;

public enum KN_EMERGENCY_CANCEL_REASON {
  KN_EC_REASON_INVALID(-1),
  KN_EC_REASON_VALID_EMERGENCY,
  KN_EC_REASON_FALSE_EMERGENCY,
  KN_EC_REASON_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_CANCEL_REASON swigToEnum(int swigValue) {
    KN_EMERGENCY_CANCEL_REASON[] swigValues = KN_EMERGENCY_CANCEL_REASON.class.getEnumConstants();
    // Every code here is one below its position, so the index check never matches and the scan
    // decides. For example, 0 finds INVALID (-1) at index 0, rejects it, and the scan returns
    // KN_EC_REASON_VALID_EMERGENCY. A code of 3 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_CANCEL_REASON swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_CANCEL_REASON.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_CANCEL_REASON() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_CANCEL_REASON(int swigValue) {
    this.swigValue = swigValue;
    // With -1 this sets the counter to 0, which gives VALID_EMERGENCY its code.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_CANCEL_REASON(KN_EMERGENCY_CANCEL_REASON swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A per-enum counter kept in a nested class, because the enum's own constructors may not use its
   * mutable static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
