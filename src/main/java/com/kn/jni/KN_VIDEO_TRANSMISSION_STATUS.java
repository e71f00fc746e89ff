/*
 * Maps native video transmission status codes to Java constants. Constants without an argument
 * take the next value after their predecessor, using the static counter in SwigNext. swigToEnum
 * turns a native int back into a constant and throws IllegalArgumentException for unknown values.
 */
package com.kn.jni;

public enum KN_VIDEO_TRANSMISSION_STATUS {
  KN_TRANSMISSION_UNKNOWN(-1),
  KN_TRANSMISSION_RX_INIT(0),
  /**
   * RX_INIT set the counter to 1, so this constant gets 1, the following ones get 2 through 7, and
   * STOPPING_TX gets 8.
   */
  KN_TRANSMISSION_TX_STARTED,
  KN_TRANSMISSION_RX_STARTED,
  KN_TRANSMISSION_TX_ENDED,
  KN_TRANSMISSION_RX_ENDED,
  KN_TRANSMISSION_FLOOR_REVOKE,
  KN_TRANSMISSION_VIDEO_CALL_RECONNECTING,
  KN_TRANSMISSION_VIDEO_CALL_SESSION_REFRESH_IND,
  KN_TRANSMISSION_STOPPING_TX;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes by value, but here each constant's value is its position minus one
   * (UNKNOWN sits at 0 with -1), so the check always fails and the loop below finds the match.
   */
  public static KN_VIDEO_TRANSMISSION_STATUS swigToEnum(int swigValue) {
    KN_VIDEO_TRANSMISSION_STATUS[] swigValues = KN_VIDEO_TRANSMISSION_STATUS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_VIDEO_TRANSMISSION_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_VIDEO_TRANSMISSION_STATUS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_TRANSMISSION_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_TRANSMISSION_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_VIDEO_TRANSMISSION_STATUS(KN_VIDEO_TRANSMISSION_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
