/*
 * Maps the kinds of talkgroup selection value to native integer codes and back. Each constant
 * states its own code, -1 through 3, so the SwigNext counter ends at 4 and assigns nothing.
 */
package com.kn.jni;

public enum kap_bt_change_sel_TG_param_type_enum
{
  KAP_BT_CHANGE_SEL_TG_INVALID_TYPE(-1),
  KAP_BT_CHANGE_SEL_TG_GROUPURI(0),
  KAP_BT_CHANGE_SEL_TG_ZONE_ID(1),
  KAP_BT_CHANGE_SEL_TG_CHANNEL_ID(2),
  KAP_BT_CHANGE_SEL_TG_ZONE_CHANNEL_ID(3);
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static kap_bt_change_sel_TG_param_type_enum swigToEnum(int swigValue) {
    kap_bt_change_sel_TG_param_type_enum[] swigValues = (kap_bt_change_sel_TG_param_type_enum[])kap_bt_change_sel_TG_param_type_enum.class.getEnumConstants();
    
    // INVALID at index 0 puts each code one below its index, so lookups reach the scan. Value 3
    // reads CHANNEL_ID (2) at index 3 and fails, and the scan returns ZONE_CHANNEL_ID.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      return swigValues[swigValue];
    }
    
    for (kap_bt_change_sel_TG_param_type_enum swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    }
    // Reached for any code outside -1 to 3.
    throw new IllegalArgumentException("No enum " + kap_bt_change_sel_TG_param_type_enum.class + " with value " + swigValue);
  }

  private kap_bt_change_sel_TG_param_type_enum()
  {
    this.swigValue = SwigNext.next;
    
    SwigNext.next += 1;
  }

  private kap_bt_change_sel_TG_param_type_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }

  private kap_bt_change_sel_TG_param_type_enum(kap_bt_change_sel_TG_param_type_enum swigEnum) {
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
