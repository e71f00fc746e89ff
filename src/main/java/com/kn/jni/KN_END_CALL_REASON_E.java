/*
 * Lists end-of-call reasons as int codes for native code: KN_END_CALL_REASON_NORMAL is fixed at 0,
 * and the counter makes KN_END_CALL_REASON_DISCONNECTED_BY_USER 1. swigValue reads a code, and
 * swigToEnum maps one back.
 */
package com.kn.jni;

public enum KN_END_CALL_REASON_E {
  KN_END_CALL_REASON_NORMAL(0),
  KN_END_CALL_REASON_DISCONNECTED_BY_USER;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_END_CALL_REASON_E swigToEnum(int swigValue) {
    KN_END_CALL_REASON_E[] swigValues = KN_END_CALL_REASON_E.class.getEnumConstants();
    // With codes equal to positions, 0 and 1 resolve through the index check; any other value
    // falls through the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_END_CALL_REASON_E swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_END_CALL_REASON_E.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_END_CALL_REASON_E() {
    // Gives an implicit constant the counter's value, which is 1 here after NORMAL's constructor
    // set it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_END_CALL_REASON_E(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter to swigValue+1 so the following constant continues the sequence.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_END_CALL_REASON_E(KN_END_CALL_REASON_E swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not use the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
