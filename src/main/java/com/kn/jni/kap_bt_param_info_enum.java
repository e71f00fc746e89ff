/*
 * Mirrors native integer codes as Java constants and converts in both directions: swigValue gives
 * a constant's code, and swigToEnum finds the constant for a code.
 */
package com.kn.jni;

public enum kap_bt_param_info_enum {
  KAP_BT_PARAM_INVALID(0),
  KAP_BT_PARAM_URI(1),
  /**
   * Has no explicit code, so the no-argument constructor gives it SwigNext.next, which URI(1) left
   * at 2.
   */
  KAP_BT_PARAM_INDEX;

  @SuppressWarnings("unused")
  public final int swigValue() {
    return swigValue;
  }

  public static kap_bt_param_info_enum swigToEnum(int swigValue) {
    kap_bt_param_info_enum[] swigValues = kap_bt_param_info_enum.class.getEnumConstants();
    // Takes a fast path when codes equal ordinals, as here (0, 1, 2); otherwise it scans linearly,
    // and an unmatched code such as 3 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (kap_bt_param_info_enum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + kap_bt_param_info_enum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private kap_bt_param_info_enum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private kap_bt_param_info_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private kap_bt_param_info_enum(kap_bt_param_info_enum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
