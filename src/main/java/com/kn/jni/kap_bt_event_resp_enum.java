/*
 * Maps event response results to native integer codes and back. SUCCESS is 0 explicitly, so
 * FAILURE, MANUAL_INPUT, UI_NOT_READY and NOT_APPLICABLE take 1 to 4 from the running counter.
 */
package com.kn.jni;

public enum kap_bt_event_resp_enum
{
  KAP_BT_EVENT_RESP_INVALID(-1),
  KAP_BT_EVENT_RESP_SUCCESS(0),
  KAP_BT_EVENT_RESP_FAILURE,
  KAP_BT_EVENT_MANUAL_INPUT,
  KAP_BT_EVENT_UI_NOT_READY,
  KAP_BT_EVENT_NOT_APPLICABLE;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static kap_bt_event_resp_enum swigToEnum(int swigValue) {
    kap_bt_event_resp_enum[] swigValues = (kap_bt_event_resp_enum[])kap_bt_event_resp_enum.class.getEnumConstants();
    
    // Codes sit one below their indexes here. Value 0 reads INVALID (-1) at index 0 and fails, and
    // the scan returns SUCCESS. A code such as 9 is past the array length of 6, matches nothing in
    // the scan and throws.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      return swigValues[swigValue];
    }
    
    for (kap_bt_event_resp_enum swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    }
    throw new IllegalArgumentException("No enum " + kap_bt_event_resp_enum.class + " with value " + swigValue);
  }

  private kap_bt_event_resp_enum()
  {
    this.swigValue = SwigNext.next;
    
    SwigNext.next += 1;
  }

  private kap_bt_event_resp_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }

  private kap_bt_event_resp_enum(kap_bt_event_resp_enum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = (this.swigValue + 1);
  }

  private final int swigValue;

  // Holds the next implicit value; enum constructors cannot use the enum's own static fields
  public static class SwigNext
  {
    private static int next;

    private SwigNext() {}
  }
}
