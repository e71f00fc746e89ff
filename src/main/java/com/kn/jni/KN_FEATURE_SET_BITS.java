package com.kn.jni;

/**
 * swigValue() is a position in the client feature string, whose length is KN_MAX_CLIENT_FS_LEN, so that constant stays last.
 */
public enum KN_FEATURE_SET_BITS {
  FEATURE_ABDG_SUPPORT(0),
  FEATURE_AMBIENT_LISTENING,
  FEATURE_BROADCAST_GROUP,
  FEATURE_CBMS,
  FEATURE_DECOUPLE_PRES_SUPPORT,
  FEATURE_DUAL_MODE_SUPPORT,
  FEATURE_EMRG_CALLS_ALERTS,
  FEATURE_ENHANCED_STATUS_MESSAGE,
  FEATURE_FULL_DUPLEX,
  FEATURE_GEO_FENCE,
  FEATURE_GROUP_MEMBER_LOCATION,
  FEATURE_HOOK_SIGNALLING,
  FEATURE_INSTADRX_SUPPORT,
  FEATURE_IN_CALL_CQI_SUPPORT,
  FEATURE_LOCATION_PUBLISH,
  FEATURE_LOCATION_SUBSCRIPTION,
  FEATURE_MCDATA_FD,
  FEATURE_MCDATA_SDS,
  FEATURE_MCPTT_LOCATION_TRIGGER_VIA_GATEWAY,
  FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT,
  FEATURE_MC_VIDEO_GRP_RX_SUPPORT,
  FEATURE_MC_VIDEO_RX_SUPPORT,
  FEATURE_MC_VIDEO_TX_SUPPORT,
  FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT,
  FEATURE_MESSAGE_ONLY,
  FEATURE_MISSED_CALL_ALERT,
  FEATURE_POC_CALL_CONTROL_VIA_GATEWAY,
  FEATURE_PREDICTIVE_WAKEUP,
  FEATURE_PRESENCE_OVER_BG_FG,
  FEATURE_PRESENCE_ROBUSTNESS,
  FEATURE_PRE_CALL_CQI_SUPPORT,
  FEATURE_PTX_LOCATION,
  FEATURE_PTX_MULTIMEDIA,
  FEATURE_PTX_TEXT,
  FEATURE_PTX_URGENT_MESSAGE,
  FEATURE_PUSH_NOTIFICATION,
  FEATURE_QOS_CALL,
  FEATURE_QOS_PTX,
  FEATURE_RADIO_CLIENT,
  FEATURE_REM_DISCRETE_LISTENING,
  FEATURE_REM_USER_CHECK,
  FEATURE_REM_USER_SERVICE_CHANGE,
  FEATURE_SCAN_LIST_SUPPORT,
  FEATURE_SIP_PUSH_NOTIFICATION,
  FEATURE_SMPP_SUPPORT,
  FEATURE_STATUS_MESSAGE,
  FEATURE_SUPERVISORY_OVERRIDE,
  FEATURE_USERLESS_MODE_SUPPORT,
  FEATURE_USER_PROFILE_MANAGMENT,
  FEATURE_VMF,
  FEATURE_XCAP_CGP,
  FEATURE_XCAP_DIFF,
  KN_MAX_CLIENT_FS_LEN;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_FEATURE_SET_BITS swigToEnum(int swigValue) {
    KN_FEATURE_SET_BITS[] swigValues = KN_FEATURE_SET_BITS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_FEATURE_SET_BITS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_FEATURE_SET_BITS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_FEATURE_SET_BITS() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_FEATURE_SET_BITS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_FEATURE_SET_BITS(KN_FEATURE_SET_BITS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
