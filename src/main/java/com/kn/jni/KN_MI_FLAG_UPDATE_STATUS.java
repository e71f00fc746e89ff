/*
 * Lists flag-update states paired with native int codes 0 to 3. INVALID takes 0 explicitly, and
 * each later constant takes the counter value and then advances it.
 */
package com.kn.jni;

public enum KN_MI_FLAG_UPDATE_STATUS {
  KN_MI_UPDATE_INVALID(0),
  KN_MI_UPDATE_INPROGRESS,
  KN_MI_UPDATE_FAILURE,
  KN_MI_UPDATE_SUCCESS;

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static KN_MI_FLAG_UPDATE_STATUS swigToEnum(int swigValue) {
    KN_MI_FLAG_UPDATE_STATUS[] swigValues = KN_MI_FLAG_UPDATE_STATUS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MI_FLAG_UPDATE_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only when no constant holds the code, for example -1 or 4.
    throw new IllegalArgumentException("No enum " + KN_MI_FLAG_UPDATE_STATUS.class + " with value " + swigValue);
  }

  private KN_MI_FLAG_UPDATE_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * An explicit value also moves the shared counter to value plus one, so constants after it
   * continue numbering from that point.
   */
  private KN_MI_FLAG_UPDATE_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private KN_MI_FLAG_UPDATE_STATUS(KN_MI_FLAG_UPDATE_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
