package com.kn.jni;

public enum KN_GENERIC_INFO_CB_EVENT_ID {
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_GENERIC_INFO_CB_EVENT_ID swigToEnum(int swigValue) {
    KN_GENERIC_INFO_CB_EVENT_ID[] swigValues = KN_GENERIC_INFO_CB_EVENT_ID.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_GENERIC_INFO_CB_EVENT_ID swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_GENERIC_INFO_CB_EVENT_ID.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_GENERIC_INFO_CB_EVENT_ID() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_GENERIC_INFO_CB_EVENT_ID(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_GENERIC_INFO_CB_EVENT_ID(KN_GENERIC_INFO_CB_EVENT_ID swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
