package com.kn.jni;

public enum KN_CALL_OPR_PERMISSION {
  KN_CALL_OPR_PERMISSION_ALLOWED(0),
  KN_CALL_OPR_PERMISSION_NOT_ALLOWED,
  KN_CALL_OPR_PERMISSION_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_CALL_OPR_PERMISSION swigToEnum(int swigValue) {
    KN_CALL_OPR_PERMISSION[] swigValues = KN_CALL_OPR_PERMISSION.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_CALL_OPR_PERMISSION swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_CALL_OPR_PERMISSION.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_CALL_OPR_PERMISSION() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_CALL_OPR_PERMISSION(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_CALL_OPR_PERMISSION(KN_CALL_OPR_PERMISSION swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
