/*
 * Tracks sync progress as constants with native int codes 0 to 4, from INVALID through BEGUN,
 * FAILURE, ABORTED and ENDED. The explicit 0 on the first constant seeds the counter that the
 * others take in order.
 */
package com.kn.jni;

public enum KN_MI_SYNC_STATUS {
  // Invalid state.
  KN_MI_SYNC_INVALID(0),
  // Sync has begun.
  KN_MI_SYNC_BEGUN,
  // Sync has failed.
  KN_MI_SYNC_FAILURE,
  // Sync has aborted.
  KN_MI_SYNC_ABORTED,
  // Sync complete
  KN_MI_SYNC_ENDED;

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static KN_MI_SYNC_STATUS swigToEnum(int swigValue) {
    KN_MI_SYNC_STATUS[] swigValues = KN_MI_SYNC_STATUS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MI_SYNC_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_MI_SYNC_STATUS.class + " with value " + swigValue);
  }

  private KN_MI_SYNC_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  private KN_MI_SYNC_STATUS(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter past the explicit value is what makes BEGUN 1 and FAILURE 2. Without it
    // the counter would still be 0 and BEGUN would also get 0.
    SwigNext.next = swigValue+1;
  }

  private KN_MI_SYNC_STATUS(KN_MI_SYNC_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
