/*
 * Lists emergency alert kinds whose int codes are passed to and from native code. swigValue gives
 * a constant's code and swigToEnum maps a code back. Codes start at 0 for KN_EA_TYPE_INVALID and
 * continue through the counter in SwigNext, so KN_EA_TYPE_EMERGENCY_START is 1 and KN_EA_TYPE_MAX
 * is 6.
 */
package com.kn.jni;

public enum KN_EMERGENCY_ALERT_TYPE {
  KN_EA_TYPE_INVALID(0),
  KN_EA_TYPE_EMERGENCY_START,
  KN_EA_TYPE_EMERGENCY_CANCEL,
  KN_EA_TYPE_EMERGENCY_UPDATE,
  KN_EA_TYPE_REMOTE_EMERGENCY_START,
  KN_EA_TYPE_REMOTE_EMERGENCY_CANCEL,
  KN_EA_TYPE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks the constant at index swigValue first; here codes equal positions, so it hits. For
   * example, 3 returns KN_EA_TYPE_EMERGENCY_UPDATE at once, while 7 fails the bounds check,
   * matches nothing in the scan, and throws.
   */
  public static KN_EMERGENCY_ALERT_TYPE swigToEnum(int swigValue) {
    KN_EMERGENCY_ALERT_TYPE[] swigValues = KN_EMERGENCY_ALERT_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_ALERT_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_ALERT_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_ALERT_TYPE() {
    // A constant without an explicit code takes the counter's value and then advances it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_ALERT_TYPE(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter so the next constant without a code gets swigValue+1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_ALERT_TYPE(KN_EMERGENCY_ALERT_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not use the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
