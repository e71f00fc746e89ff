/*
 * Maps the integer codes passed to and from native code onto these constants and back. Each
 * constant takes its code from the shared SwigNext counter when it is built. swigToEnum finds the
 * constant that has a given code.
 */
package com.kn.jni;

public enum MC_VIDEO_SOURCE_POSITION {
  MC_VIDEO_SOURCE_POSITION_UNKNOWN,
  MC_VIDEO_SOURCE_POSITION_FRONT,
  MC_VIDEO_SOURCE_POSITION_BACK,
  MC_VIDEO_SOURCE_POSITION_EXTERNAL,
  MC_VIDEO_SOURCE_POSITION_ANY;

  public final int swigValue() {
    return swigValue;
  }

  public static MC_VIDEO_SOURCE_POSITION swigToEnum(int swigValue) {
    MC_VIDEO_SOURCE_POSITION[] swigValues = MC_VIDEO_SOURCE_POSITION.class.getEnumConstants();
    // Fast path for when a code equals its array position; for example, 2 gives
    // MC_VIDEO_SOURCE_POSITION_BACK. Otherwise every constant is scanned, and an exception is
    // thrown if none matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MC_VIDEO_SOURCE_POSITION swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MC_VIDEO_SOURCE_POSITION.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MC_VIDEO_SOURCE_POSITION() {
    // Takes the next counter value, so the five constants in declaration order get codes 0 through
    // 4.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MC_VIDEO_SOURCE_POSITION(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past an explicit code, so a later plain constant continues numbering from
    // there.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MC_VIDEO_SOURCE_POSITION(MC_VIDEO_SOURCE_POSITION swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
