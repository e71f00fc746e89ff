/*
 * Maps object types to native int codes starting at -1: INVALID is -1, then CREATED 0, VANISHED 1,
 * FLAGIMDN 2 and MAX 3, each counted from the shared SwigNext.next.
 */
package com.kn.jni;

public enum KN_MI_OBJECT_TYPES {
  KN_MI_INVALID_OBJECT(-1),
  KN_MI_CREATED_OBJECT,
  KN_MI_VANISHED_OBJECT,
  KN_MI_FLAGIMDN_OBJECT,
  KN_MI_OBJECT_TYPES_MAX;

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static KN_MI_OBJECT_TYPES swigToEnum(int swigValue) {
    KN_MI_OBJECT_TYPES[] swigValues = KN_MI_OBJECT_TYPES.class.getEnumConstants();
    // Codes here are one less than their positions, so the fast path never matches. Code 0 finds
    // swigValues[0] holding -1, and the scan returns CREATED instead.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MI_OBJECT_TYPES swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_MI_OBJECT_TYPES.class + " with value " + swigValue);
  }

  private KN_MI_OBJECT_TYPES() {
    this.swigValue = SwigNext.next++;
  }

  private KN_MI_OBJECT_TYPES(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private KN_MI_OBJECT_TYPES(KN_MI_OBJECT_TYPES swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
