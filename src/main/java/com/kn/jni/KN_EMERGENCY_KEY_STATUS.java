/*
 * Lists emergency key press states as int codes for native code. No constant gives an explicit
 * code, so all three are numbered by SwigNext's counter from 0: PRESS_START 0, PRESS_ABORT 1,
 * PRESS_END 2.
 */
package com.kn.jni;

public enum KN_EMERGENCY_KEY_STATUS {
  KN_EMERGENCY_KEY_STATUS_PRESS_START,
  KN_EMERGENCY_KEY_STATUS_PRESS_ABORT,
  KN_EMERGENCY_KEY_STATUS_PRESS_END;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_KEY_STATUS swigToEnum(int swigValue) {
    KN_EMERGENCY_KEY_STATUS[] swigValues = KN_EMERGENCY_KEY_STATUS.class.getEnumConstants();
    // Codes equal positions, so 0 to 2 resolve through the index check. For example, 1 gives
    // KN_EMERGENCY_KEY_STATUS_PRESS_ABORT; 3 or a negative value fails the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_KEY_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_KEY_STATUS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_KEY_STATUS() {
    // Every constant in this enum comes through here, taking the counter's value and then
    // incrementing it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_KEY_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_KEY_STATUS(KN_EMERGENCY_KEY_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * Starts at 0, which gives the first constant code 0, because none sets a code explicitly.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
