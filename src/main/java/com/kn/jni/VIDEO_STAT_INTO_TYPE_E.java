/*
 * Maps three native integer codes to Java enum constants and back. Each constant uses the
 * no-argument constructor, so SwigNext.next hands out 0, 1 and 2 in declaration order.
 */
package com.kn.jni;

public enum VIDEO_STAT_INTO_TYPE_E {
  VIDEO_STAT_INTO_TYPE_DEBUG,
  VIDEO_STAT_INTO_TYPE_INFO,
  VIDEO_STAT_INTO_TYPE_FEATUTE;

  public final int swigValue() {
    return swigValue;
  }

  public static VIDEO_STAT_INTO_TYPE_E swigToEnum(int swigValue) {
    VIDEO_STAT_INTO_TYPE_E[] swigValues = VIDEO_STAT_INTO_TYPE_E.class.getEnumConstants();
    // Fast path: for value 1, swigValues[1] carries swigValue 1 and is returned without scanning;
    // out-of-range values such as -1 or 3 fail this test, find no match in the scan, and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VIDEO_STAT_INTO_TYPE_E swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VIDEO_STAT_INTO_TYPE_E.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VIDEO_STAT_INTO_TYPE_E() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VIDEO_STAT_INTO_TYPE_E(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VIDEO_STAT_INTO_TYPE_E(VIDEO_STAT_INTO_TYPE_E swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
