package com.kn.jni;

public enum KN_LOC_SUB_TYPE_E {
  KN_LOC_SUB_TYPE_GROUP(0);

  public final int swigValue() {
    return swigValue;
  }

  public static KN_LOC_SUB_TYPE_E swigToEnum(int swigValue) {
    KN_LOC_SUB_TYPE_E[] swigValues = KN_LOC_SUB_TYPE_E.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_LOC_SUB_TYPE_E swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_LOC_SUB_TYPE_E.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_LOC_SUB_TYPE_E() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_LOC_SUB_TYPE_E(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_LOC_SUB_TYPE_E(KN_LOC_SUB_TYPE_E swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
