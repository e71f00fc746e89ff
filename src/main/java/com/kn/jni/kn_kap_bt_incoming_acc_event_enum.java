package com.kn.jni;

/**
 * Also holds KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE, which the app reads from this enum.
 */
public enum kn_kap_bt_incoming_acc_event_enum {
  KN_KAP_BT_ACCEPT_PTT_CALL(0),
  KN_KAP_BT_ACCEPT_VIDEO_CALL,
  KN_KAP_BT_CANCEL_EMERGENCY,
  KN_KAP_BT_DECLARE_EMERGENCY,
  KN_KAP_BT_GET_EMERGENCY_STATE,
  KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE,
  KN_KAP_BT_INCOMING_ACC_EVENT_CONNECTED,
  KN_KAP_BT_INCOMING_ACC_EVENT_DISCONNECTED,
  KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY,
  KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_DOWN,
  KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_UP,
  KN_KAP_BT_INCOMING_ACC_EVENT_INIT,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_DOWN,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_LEFT,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_RIGHT,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_UP,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DOWN_KEY_PRESS,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DOWN_KEY_RELEASE,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_LEFT_KEY_PRESS,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_LEFT_KEY_RELEASE,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_RIGHT_KEY_PRESS,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_RIGHT_KEY_RELEASE,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_UP_KEY_PRESS,
  KN_KAP_BT_INCOMING_ACC_EVENT_JOG_UP_KEY_RELEASE,
  KN_KAP_BT_INCOMING_ACC_EVENT_LOGOUT,
  KN_KAP_BT_INCOMING_ACC_EVENT_PRESENCE_AVAILABLE,
  KN_KAP_BT_INCOMING_ACC_EVENT_PRESENCE_DND,
  KN_KAP_BT_INCOMING_ACC_EVENT_PROGRAMMABLE_KEY_DOWN,
  KN_KAP_BT_INCOMING_ACC_EVENT_PROGRAMMABLE_KEY_UP,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_CALL_SETUP,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_END_CALL,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_DOWN,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_FUN_ASSGN_NEXT_KEY,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_FUN_ASSGN_PREV_KEY,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_HOT_FUN_ASSGN_KEY,
  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_UP,
  KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP,
  KN_KAP_BT_INCOMING_ACC_EVENT_SEND_IPA,
  KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE,
  KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM,
  KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_OFF,
  KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_ON,
  KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_DOWN,
  KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_UP,
  KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE,
  KN_KAP_BT_QUERY_OSM,
  KN_KAP_BT_REJECT_PTT_CALL,
  KN_KAP_BT_REJECT_VIDEO_CALL,
  KN_KAP_BT_SELECTED_TALKGROUP;

  public final int swigValue() {
    return swigValue;
  }

  public static kn_kap_bt_incoming_acc_event_enum swigToEnum(int swigValue) {
    kn_kap_bt_incoming_acc_event_enum[] swigValues = kn_kap_bt_incoming_acc_event_enum.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (kn_kap_bt_incoming_acc_event_enum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + kn_kap_bt_incoming_acc_event_enum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private kn_kap_bt_incoming_acc_event_enum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private kn_kap_bt_incoming_acc_event_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private kn_kap_bt_incoming_acc_event_enum(kn_kap_bt_incoming_acc_event_enum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
