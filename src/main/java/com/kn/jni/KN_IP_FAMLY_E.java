package com.kn.jni;

public enum KN_IP_FAMLY_E {
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_IP_FAMLY_E swigToEnum(int swigValue) {
    KN_IP_FAMLY_E[] swigValues = KN_IP_FAMLY_E.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_IP_FAMLY_E swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_IP_FAMLY_E.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_IP_FAMLY_E() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_IP_FAMLY_E(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_IP_FAMLY_E(KN_IP_FAMLY_E swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
