/*
 * Lists hard-key emergency modes as int codes for native code. The first constant is fixed at 0
 * and the counter numbers the rest, giving KN_HARD_KEY_DECLARE_CANCEL 1, KN_HARD_KEY_CANCEL_ONLY 2
 * and KN_HARD_KEY_MAX 3. swigToEnum maps a code back to its constant.
 */
package com.kn.jni;

public enum KN_EMERGENCY_HARD_KEY_MODE {
  KN_HARD_KEY_DECALRE_ONLY(0),
  KN_HARD_KEY_DECLARE_CANCEL,
  KN_HARD_KEY_CANCEL_ONLY,
  KN_HARD_KEY_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_EMERGENCY_HARD_KEY_MODE swigToEnum(int swigValue) {
    KN_EMERGENCY_HARD_KEY_MODE[] swigValues = KN_EMERGENCY_HARD_KEY_MODE.class.getEnumConstants();
    // Because codes equal positions, any code from 0 to 3 resolves through the index check. For
    // example, 2 gives KN_HARD_KEY_CANCEL_ONLY, while any other value falls through the scan and
    // raises IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_EMERGENCY_HARD_KEY_MODE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_EMERGENCY_HARD_KEY_MODE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_HARD_KEY_MODE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_HARD_KEY_MODE(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past an explicit code so that implicit codes follow it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_EMERGENCY_HARD_KEY_MODE(KN_EMERGENCY_HARD_KEY_MODE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the numbering state in a nested class, because enum constructors may not read or write
   * the enum's own non-constant statics.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
