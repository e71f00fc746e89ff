package com.kn.jni;

public enum kn_kap_bt_outgoing_acc_event_enum {
  KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST(0),
  KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT,
  KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE,
  KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION;

  public final int swigValue() {
    return swigValue;
  }

  public static kn_kap_bt_outgoing_acc_event_enum swigToEnum(int swigValue) {
    kn_kap_bt_outgoing_acc_event_enum[] swigValues = kn_kap_bt_outgoing_acc_event_enum.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (kn_kap_bt_outgoing_acc_event_enum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + kn_kap_bt_outgoing_acc_event_enum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private kn_kap_bt_outgoing_acc_event_enum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private kn_kap_bt_outgoing_acc_event_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private kn_kap_bt_outgoing_acc_event_enum(kn_kap_bt_outgoing_acc_event_enum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
