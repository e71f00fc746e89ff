package com.kn.jni;

/**
 * Every engine call reports through a KN_ERROR out parameter; KN_SUCCESS is 0.
 */
public enum KN_ERROR {
  KN_SUCCESS(0),
  KN_CALL_VOICE_SERVICE_DISABLED,
  KN_CANNOT_CALL_TO_SELF_MDN,
  KN_CDF_SUBSCRIBER_DEACTIVATED,
  KN_FAILURE,
  KN_GROUP_ALREADY_EXISTS,
  KN_GROUP_MEMBER_LIMIT_REACHED,
  KN_HIGHER_PRIORITY_CALL_PENDING,
  KN_INTERNAL_ERROR,
  KN_INVALID_COUNT,
  KN_INVALID_MEMBER,
  KN_INVALID_SIZE,
  KN_LOGGED_OUT,
  KN_MAX_GROUPS_EXCEEDED,
  KN_MEMBER_DND,
  KN_MEMBER_NOT_EXISTS,
  KN_MEMBER_OFFLINE,
  KN_NETWORK_ERROR,
  KN_PUT_CLIENT_FS_PENDING,
  KN_SUBCRIBER_CONFIG_INVALID,
  KN_SUBSCRIBER_INFO_UNAVAILABLE,
  KN_TOKEN_ALREADY_PROCESSED,
  KN_USER_NON_POC_SUBSCRIBER,
  KN_USER_OUT_OF_COVERAGE_AREA,
  KN_USER_PRIVACY_OPT_IN_NEEDED,
  KN_USER_TEMPORARY_UNAVAILABLE;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_ERROR swigToEnum(int swigValue) {
    KN_ERROR[] swigValues = KN_ERROR.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_ERROR swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_ERROR.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_ERROR() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_ERROR(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_ERROR(KN_ERROR swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
