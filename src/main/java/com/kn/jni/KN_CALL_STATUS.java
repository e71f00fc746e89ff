package com.kn.jni;

public enum KN_CALL_STATUS {
  KN_ANSWERING(0),
  KN_CALL_RECONNECTED,
  KN_CONNECTED,
  KN_CONNECTION_RESTORED,
  KN_DIALING,
  KN_DISCONNECTED,
  KN_FLOOR_CHANGE,
  KN_HANGINGUP,
  KN_RECONNECTING_CALL,
  KN_RECONNECTING_CALL_PARTICIPANT,
  KN_RINGING;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_CALL_STATUS swigToEnum(int swigValue) {
    KN_CALL_STATUS[] swigValues = KN_CALL_STATUS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_CALL_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_CALL_STATUS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_CALL_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_CALL_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_CALL_STATUS(KN_CALL_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
