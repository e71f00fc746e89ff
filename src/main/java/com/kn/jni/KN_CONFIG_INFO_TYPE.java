package com.kn.jni;

public enum KN_CONFIG_INFO_TYPE {
  KN_ABDG_CONFIG_INFO(0),
  KN_CLIENT_CONFIG_INFO,
  KN_CONFIG_HOOK_SIGNALLING_INFO,
  KN_CONFIG_INFO_TYPE_SM,
  KN_CONFIG_INFO_TYPE_USER_CHECK,
  KN_CQI_CONFIG_INFO,
  KN_DISPATCH_SW_UPGRADE_INFO,
  KN_EMERGENCY_CONFIG_INFO,
  KN_IPA_ALERT_TIMER_CONFIG_INFO,
  KN_IP_CAP_PREF_CONFIG_INFO,
  KN_MSYNC_AND_PTX_CONFIG_INFO,
  KN_NETWORK_DOWN_WAIT_TIMER_INFO,
  KN_PDS_CONFIG_INFO,
  KN_PTX_CONFIG_INFO,
  KN_TALKGROUPS_CONFIG_INFO,
  KN_TGSC_CONFIG_INFO,
  KN_UFMI_STATUS;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_CONFIG_INFO_TYPE swigToEnum(int swigValue) {
    KN_CONFIG_INFO_TYPE[] swigValues = KN_CONFIG_INFO_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_CONFIG_INFO_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_CONFIG_INFO_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_CONFIG_INFO_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_CONFIG_INFO_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_CONFIG_INFO_TYPE(KN_CONFIG_INFO_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
