package com.kn.jni;

public enum KN_STATUS_MESSAGE_ALERT_TYPE {
  KN_STATUS_MESSAGE_ALERT_TYPE_UPDATE(0);

  public final int swigValue() {
    return swigValue;
  }

  public static KN_STATUS_MESSAGE_ALERT_TYPE swigToEnum(int swigValue) {
    KN_STATUS_MESSAGE_ALERT_TYPE[] swigValues = KN_STATUS_MESSAGE_ALERT_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_STATUS_MESSAGE_ALERT_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_STATUS_MESSAGE_ALERT_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_STATUS_MESSAGE_ALERT_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_STATUS_MESSAGE_ALERT_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_STATUS_MESSAGE_ALERT_TYPE(KN_STATUS_MESSAGE_ALERT_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
