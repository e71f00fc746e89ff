/*
 * Maps integer codes that cross the native boundary to member-status constants and back. Each
 * constant stores its code in swigValue. Constants built without an argument take the next code
 * from the shared counter SwigNext.next, so declaration order fixes the codes as 0, 1, 2 and 3.
 */
package com.kn.jni;

public enum KN_MEMBER_STATUS {
  KN_MEMBER_RECORD_FINAL(0),
  KN_MEMBER_DELETE_IN_PROGRESS,
  KN_MEMBER_ADD_IN_PROGRESS,
  KN_INVALID_MEMBER_STATUS;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_MEMBER_STATUS swigToEnum(int swigValue) {
    KN_MEMBER_STATUS[] swigValues = KN_MEMBER_STATUS.class.getEnumConstants();
    // Fast path: if the code is a valid index and the constant at that position carries it, return
    // it directly. Otherwise scan every constant, and throw if none carries the code, for example
    // 7.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MEMBER_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_MEMBER_STATUS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_MEMBER_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_MEMBER_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_MEMBER_STATUS(KN_MEMBER_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
