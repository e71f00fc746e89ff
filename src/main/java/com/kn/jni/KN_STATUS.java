package com.kn.jni;

public enum KN_STATUS {
  KN_STATUS_SUCCESS(0),
  KN_STATUS_FAILURE;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_STATUS swigToEnum(int swigValue) {
    KN_STATUS[] swigValues = KN_STATUS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_STATUS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_STATUS(KN_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
