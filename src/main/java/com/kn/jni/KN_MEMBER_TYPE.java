/*
 * Mirrors a native member-type code as a Java enum holding one int per constant. No constant
 * passes a value, so each takes SwigNext.next in declaration order, giving 0 to 3, and swigToEnum
 * converts a code back.
 */
package com.kn.jni;

public enum KN_MEMBER_TYPE {
  KN_MEMBER_TYPE_PUBLIC,
  KN_MEMBER_TYPE_CORPORATE,
  KN_MEMBER_TYPE_PUBLIC_CORPORATE,
  KN_MEMBER_TYPE_INVALID;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_MEMBER_TYPE swigToEnum(int swigValue) {
    KN_MEMBER_TYPE[] swigValues = KN_MEMBER_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_MEMBER_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_MEMBER_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_MEMBER_TYPE() {
    // Post-increment: this constant gets the current counter and the next constant gets one more,
    // so declaration order decides each code.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_MEMBER_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_MEMBER_TYPE(KN_MEMBER_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
