package com.kn.jni;

public enum KN_DB_STATUS {
  KN_DB_CALL_HISTORY_UPDATED(0),
  KN_DB_CAMP_SETTING_UPDATED,
  KN_DB_CHANNEL_LIST_UPDATED,
  KN_DB_CONTACT_ADDED,
  KN_DB_CONTACT_DELETED,
  KN_DB_CONTACT_LIST_UPDATED,
  KN_DB_CONTACT_PRESENCE_CHANGE,
  KN_DB_CONTACT_RENAMED,
  KN_DB_CONTACT_UPDATED,
  KN_DB_GROUP_CALL_PERMISSION_UPDATED,
  KN_DB_GROUP_CREATED,
  KN_DB_GROUP_DELETED,
  KN_DB_GROUP_LIST_UPDATED,
  KN_DB_GROUP_MODIFIED,
  KN_DB_GROUP_UPDATED,
  KN_DB_LOCATION_UPDATE,
  KN_DB_MEMBER_NAME_CHANGED,
  KN_DB_SELECTED_GROUP_CHANGE_BY_AU,
  KN_DB_SUBSCRIBER_NAME_UPDATED,
  KN_DB_TARGET_USER_SERVICE_UPDATED,
  KN_DB_TGSC_LIST_ACTIVE_STATUS_UPDATED,
  KN_DB_TGSC_LIST_CREATED,
  KN_DB_TGSC_LIST_DELETED,
  KN_DB_TGSC_LIST_GROUP_ADDED,
  KN_DB_TGSC_LIST_GROUP_DELETED,
  KN_DB_TGSC_LIST_GROUP_UPDATED,
  KN_DB_TGSC_LIST_MODE_UPDATED,
  KN_DB_TGSC_LIST_UPDATED;

  public final int swigValue() {
    return swigValue;
  }

  public static KN_DB_STATUS swigToEnum(int swigValue) {
    KN_DB_STATUS[] swigValues = KN_DB_STATUS.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (KN_DB_STATUS swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + KN_DB_STATUS.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private KN_DB_STATUS() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private KN_DB_STATUS(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private KN_DB_STATUS(KN_DB_STATUS swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
