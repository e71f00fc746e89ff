package com.kn.jni;

public enum KN_BEARER_TYPE {
  KN_NETWORK_BEARER_INVALID(0),
  KN_NETWORK_BEARER_3G,
  KN_NETWORK_BEARER_OTHERS,
  KN_NETWORK_BEARER_WIFI;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_BEARER_TYPE swigToEnum(int swigValue) {
    KN_BEARER_TYPE[] swigValues = KN_BEARER_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_BEARER_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_BEARER_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_BEARER_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_BEARER_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_BEARER_TYPE(KN_BEARER_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
