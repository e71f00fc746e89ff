package com.kn.jni;

public enum KN_STATUSMESSAGE_PARTICIPANT_TYPE {
  KN_STATUSMESSAGE_PARTICIPANT_TYPE_INVALID(0),
  KN_STATUSMESSAGE_PARTICIPANT_TYPE_GROUP,
  KN_STATUSMESSAGE_PARTICIPANT_TYPE_ONE_TO_ONE;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_STATUSMESSAGE_PARTICIPANT_TYPE swigToEnum(int swigValue) {
    KN_STATUSMESSAGE_PARTICIPANT_TYPE[] swigValues = KN_STATUSMESSAGE_PARTICIPANT_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_STATUSMESSAGE_PARTICIPANT_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_STATUSMESSAGE_PARTICIPANT_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_STATUSMESSAGE_PARTICIPANT_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_STATUSMESSAGE_PARTICIPANT_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_STATUSMESSAGE_PARTICIPANT_TYPE(KN_STATUSMESSAGE_PARTICIPANT_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
