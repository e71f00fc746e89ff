package com.kn.jni;

/**
 * The app dispatches on ordinal() (0..31); slots whose names the code never gives are numbered.
 */
public enum KN_SUB_CONFIG_INFO_TYPE {
  KN_CONFIG_INFO_TYPE_SUB_STATUS(0),
  KN_CONFIG_INFO_TYPE_SUB_TYPE,
  KN_SUB_CONFIG_INFO_TYPE_2,
  KN_SUB_CONFIG_INFO_TYPE_3,
  KN_SUB_CONFIG_INFO_TYPE_4,
  KN_SUB_CONFIG_INFO_TYPE_5,
  KN_CONFIG_INFO_TYPE_CAMP_GROUP,
  KN_SUB_CONFIG_INFO_TYPE_7,
  KN_SUB_CONFIG_INFO_TYPE_8,
  KN_CONFIG_INFO_TYPE_TGSC_INFO,
  KN_SUB_CONFIG_INFO_TYPE_10,
  KN_CONFIG_INFO_IPA_ALERT_TIMER,
  KN_CONFIG_INFO_CLIENT_MODE_CHANGE,
  KN_CONFIG_INFO_TYPE_CQI_INFO,
  KN_SUB_CONFIG_INFO_TYPE_14,
  KN_SUB_CONFIG_INFO_TYPE_15,
  KN_CONFIG_INFO_TYPE_EMRG_INFO,
  KN_CONFIG_INFO_TYPE_SM_INFO,
  KN_SUB_CONFIG_INFO_TYPE_18,
  KN_CONFIG_INFO_TYPE_MAP_PROVIDER_INFO,
  KN_SUB_CONFIG_INFO_TYPE_20,
  KN_SUB_CONFIG_INFO_TYPE_21,
  KN_SUB_CONFIG_INFO_TYPE_22,
  KN_SUB_CONFIG_INFO_TYPE_23,
  KN_SUB_CONFIG_INFO_TYPE_24,
  KN_CONFIG_INFO_SELECTED_USER_PROFILE_FETCHED,
  KN_SUB_CONFIG_INFO_TYPE_26,
  KN_SUB_CONFIG_INFO_TYPE_27,
  KN_SUB_CONFIG_INFO_TYPE_28,
  KN_SUB_CONFIG_INFO_TYPE_29,
  KN_CONFIG_INFO_TYPE_MI_CONFIG_INFO,
  KN_CONFIG_INFO_TYPE_MI_URL_CONFIG_STATUS,
  KN_SUB_CONFIG_INFO_TYPE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_SUB_CONFIG_INFO_TYPE swigToEnum(int swigValue) {
    KN_SUB_CONFIG_INFO_TYPE[] swigValues = KN_SUB_CONFIG_INFO_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_SUB_CONFIG_INFO_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_SUB_CONFIG_INFO_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_SUB_CONFIG_INFO_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_SUB_CONFIG_INFO_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_SUB_CONFIG_INFO_TYPE(KN_SUB_CONFIG_INFO_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
