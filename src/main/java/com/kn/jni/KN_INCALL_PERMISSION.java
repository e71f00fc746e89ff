/*
 * Lists the in-call permission values together with the int codes shared with native code.
 * swigValue gives the code, and swigToEnum maps a code back. A constant without an explicit code
 * takes the previous code plus one through the SwigNext counter, so TALK_LISTEN, LISTEN_ONLY and
 * MAX get 0, 1 and 2.
 */
package com.kn.jni;

/**
 *
 * Inparam:<br>
 * % KN_INCALL_PERMISSION_TALK_LISTEN <br>
 * % KN_INCALL_PERMISSION_LISTEN_ONLY
 */
public enum KN_INCALL_PERMISSION {
  KN_INCALL_PERMISSION_TALK_LISTEN(0), KN_INCALL_PERMISSION_LISTEN_ONLY, KN_INCALL_PERMISSION_MAX;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries direct index lookup first, which works when codes equal positions. Otherwise it scans
   * all constants and throws IllegalArgumentException when none matches, for example for 5.
   */
  public static KN_INCALL_PERMISSION swigToEnum(int swigValue) {
    KN_INCALL_PERMISSION[] swigValues = KN_INCALL_PERMISSION.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_INCALL_PERMISSION swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_INCALL_PERMISSION.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_INCALL_PERMISSION() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_INCALL_PERMISSION(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_INCALL_PERMISSION(KN_INCALL_PERMISSION swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter is in a nested class because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
