/*
 * Lists four application tabs and maps each one to the integer code used on the native side. The
 * constants pass no arguments, so each takes the next value of the SwigNext counter, giving codes
 * 0, 1, 2 and 3 in declaration order. swigToEnum turns a code back into its constant.
 */
package com.kn.jni;

public enum KN_TAB_INFO {
  KN_APP_TAB_HOME,
  KN_APP_TAB_CONTACT,
  KN_APP_TAB_GROUP,
  KN_APP_TAB_FAVOURITE;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_TAB_INFO swigToEnum(int swigValue) {
    KN_TAB_INFO[] swigValues = KN_TAB_INFO.class.getEnumConstants();
    // Fast path: when a code matches its position, as here, swigToEnum(2) returns KN_APP_TAB_GROUP
    // by direct index. Otherwise a linear scan runs, and an unmatched code such as 7 throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_TAB_INFO swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_TAB_INFO.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_TAB_INFO() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_TAB_INFO(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code restarts the numbering after it: a constant given 10 makes the next
    // argument-free constant 11.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_TAB_INFO(KN_TAB_INFO swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
