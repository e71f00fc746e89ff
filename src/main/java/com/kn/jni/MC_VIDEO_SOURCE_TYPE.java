/*
 * Maps native integer codes onto these constants and back. Each constant's code comes from the
 * SwigNext counter when it is built, and swigToEnum looks the code up.
 */
package com.kn.jni;

public enum MC_VIDEO_SOURCE_TYPE {
  MC_VIDEO_SOURCE_TYPE_UNKNOWN,
  MC_VIDEO_SOURCE_TYPE_CAMERA,
  MC_VIDEO_SOURCE_TYPE_PLACEHOLDER;

  public final int swigValue() {
    return swigValue;
  }

  public static MC_VIDEO_SOURCE_TYPE swigToEnum(int swigValue) {
    MC_VIDEO_SOURCE_TYPE[] swigValues = MC_VIDEO_SOURCE_TYPE.class.getEnumConstants();
    // Direct index lookup when the code matches its position; for example, 1 gives
    // MC_VIDEO_SOURCE_TYPE_CAMERA. Otherwise a full scan runs, and an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MC_VIDEO_SOURCE_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MC_VIDEO_SOURCE_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MC_VIDEO_SOURCE_TYPE() {
    // Sequential numbering gives these three constants codes 0, 1 and 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MC_VIDEO_SOURCE_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MC_VIDEO_SOURCE_TYPE(MC_VIDEO_SOURCE_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
