package com.kn.jni;

public enum KN_DATA_MSG_RECEIPT_TYPE {
  KN_DATA_MSG_RECEIPT_INVALID(0),
  KN_DATA_MSG_RECEIPT_NONE,
  KN_DATA_MSG_RECEIPT_DELIVERED,
  KN_DATA_MSG_RECEIPT_DELIVERED_READ,
  KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE,
  KN_DATA_MSG_RECEIPT_READ,
  KN_DATA_MSG_RECEIPT_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_DATA_MSG_RECEIPT_TYPE swigToEnum(int swigValue) {
    KN_DATA_MSG_RECEIPT_TYPE[] swigValues = KN_DATA_MSG_RECEIPT_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_DATA_MSG_RECEIPT_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_DATA_MSG_RECEIPT_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_DATA_MSG_RECEIPT_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_DATA_MSG_RECEIPT_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_DATA_MSG_RECEIPT_TYPE(KN_DATA_MSG_RECEIPT_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
