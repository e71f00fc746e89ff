package com.kn.jni;

public enum KN_SUPPL_SERV_CALL_TYPE {
  KN_SUPPL_SERV_CALL_TYPE_NONE(0),
  KN_SUPPL_SERV_CALL_TYPE_AMBIENT,
  KN_SUPPL_SERV_CALL_TYPE_DISCRETE,
  KN_SUPPL_SERV_CALL_TYPE_EMERGENCY,
  KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT,
  KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN,
  KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT,
  KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN,
  KN_SUPPL_SERV_CALL_TYPE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_SUPPL_SERV_CALL_TYPE swigToEnum(int swigValue) {
    KN_SUPPL_SERV_CALL_TYPE[] swigValues = KN_SUPPL_SERV_CALL_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_SUPPL_SERV_CALL_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_SUPPL_SERV_CALL_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_SUPPL_SERV_CALL_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_SUPPL_SERV_CALL_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_SUPPL_SERV_CALL_TYPE(KN_SUPPL_SERV_CALL_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
