package com.kn.jni;

public enum KN_PTX_NOTIFICATION_TYPE {
  KN_PTX_NOTIFICATION_TYPE_GEO_FENCE_CROSS_NOTIFY(0),
  KN_PTX_NOTIFICATION_TYPE_PTX_NOTIFY;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_PTX_NOTIFICATION_TYPE swigToEnum(int swigValue) {
    KN_PTX_NOTIFICATION_TYPE[] swigValues = KN_PTX_NOTIFICATION_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_PTX_NOTIFICATION_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_PTX_NOTIFICATION_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_PTX_NOTIFICATION_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_PTX_NOTIFICATION_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_PTX_NOTIFICATION_TYPE(KN_PTX_NOTIFICATION_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
