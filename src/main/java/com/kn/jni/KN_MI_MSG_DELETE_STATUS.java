/*
 * Names message-delete states with their native int codes, INVALID 0, INPROGRESS 1, FAILURE 2 and
 * SUCCESS 3, assigned in declaration order from the counter in SwigNext.
 */
package com.kn.jni;

public enum KN_MI_MSG_DELETE_STATUS {
  KN_MI_DELETE_INVALID(0),
  KN_MI_DELETE_INPROGRESS,
  KN_MI_DELETE_FAILURE,
  KN_MI_DELETE_SUCCESS;

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static KN_MI_MSG_DELETE_STATUS swigToEnum(int swigValue) {
    KN_MI_MSG_DELETE_STATUS[] swigValues = KN_MI_MSG_DELETE_STATUS.class.getEnumConstants();
    // The bounds checks come first, so a negative or too-large code never indexes the array; such
    // codes go straight to the linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MI_MSG_DELETE_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_MI_MSG_DELETE_STATUS.class + " with value " + swigValue);
  }

  private KN_MI_MSG_DELETE_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  private KN_MI_MSG_DELETE_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private KN_MI_MSG_DELETE_STATUS(KN_MI_MSG_DELETE_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed at construction; swigValue() returns it unchanged for passing back to native code.
   */
  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
