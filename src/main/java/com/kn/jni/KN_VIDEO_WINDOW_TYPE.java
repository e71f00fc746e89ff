/*
 * Maps the two native video window types to Java constants. Values come from the SwigNext counter,
 * and swigToEnum turns a native int back into a constant.
 */
package com.kn.jni;

public enum KN_VIDEO_WINDOW_TYPE {
  /**
   * The counter starts at 0, so PREVIEW takes 0 and RENDER takes 1.
   */
  MC_VIDEO_WINDOW_TYPE_PREVIEW,
  MC_VIDEO_WINDOW_TYPE_RENDER;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each value equals its position here, so the indexed fast path finds 0 and 1 directly; any
   * other int fails both checks and throws IllegalArgumentException.
   */
  public static KN_VIDEO_WINDOW_TYPE swigToEnum(int swigValue) {
    KN_VIDEO_WINDOW_TYPE[] swigValues = KN_VIDEO_WINDOW_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_VIDEO_WINDOW_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_VIDEO_WINDOW_TYPE.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter value and then advances it, which gives consecutive constants
   * consecutive values.
   */
  @SuppressWarnings("unused")
  private KN_VIDEO_WINDOW_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_WINDOW_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_WINDOW_TYPE(KN_VIDEO_WINDOW_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
