package com.kn.jni;

public enum KN_GENERIC_API_ID {
  KN_GENERIC_API_ID_INVALID(0),
  KN_GENERIC_API_ID_DEC_DB(44),
  KN_GENERIC_API_ID_DEV_POWEROFF_INDICATION,
  KN_GENERIC_API_ID_KPI_LOGS,
  KN_GENERIC_API_ID_LOC_TRIGGER_INDICATION,
  KN_GENERIC_API_ID_PDS_RESULT,
  KN_GENERIC_API_ID_START_PDS,
  KN_GENERIC_API_ID_STOP_PDS,
  KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO,
  KN_GENERIC_API_ID_UPDATE_MID_CALL_LOCATION;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_GENERIC_API_ID swigToEnum(int swigValue) {
    KN_GENERIC_API_ID[] swigValues = KN_GENERIC_API_ID.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_GENERIC_API_ID swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_GENERIC_API_ID.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_GENERIC_API_ID() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_GENERIC_API_ID(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_GENERIC_API_ID(KN_GENERIC_API_ID swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
