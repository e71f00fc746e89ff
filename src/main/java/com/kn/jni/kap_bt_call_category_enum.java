/*
 * Maps call categories to native integer codes and back. INVALID takes -1, which sets the running
 * counter to 0. So PTT_CALL is 0, and each later constant is one more, ending with
 * DISCREET_CALL_AU at 6.
 */
package com.kn.jni;

public enum kap_bt_call_category_enum
{
  KAP_BT_CALL_CATEGORY_INVALID(-1),
  KAP_BT_CALL_CATEGORY_PTT_CALL,
  KAP_BT_CALL_CATEGORY_FD_CALL,
  KAP_BT_CALL_CATEGORY_VIDEO_CALL,
  KAP_BT_CALL_CATEGORY_VIDEO_PULL,
  KAP_BT_CALL_CATEGORY_AMBIENT_CALL_TU,
  KAP_BT_CALL_CATEGORY_AMBIENT_CALL_AU,
  KAP_BT_CALL_CATEGORY_DISCREET_CALL_AU;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static kap_bt_call_category_enum swigToEnum(int swigValue) {
    kap_bt_call_category_enum[] swigValues = (kap_bt_call_category_enum[])kap_bt_call_category_enum.class.getEnumConstants();
    
    // Each constant here sits one index past its code (index 0 holds -1), so this check never
    // matches. Value 0 reads INVALID at index 0 and fails, and the scan below returns PTT_CALL.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      return swigValues[swigValue];
    }
    
    for (kap_bt_call_category_enum swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    }
    // Codes outside -1 to 6, such as 7, end here.
    throw new IllegalArgumentException("No enum " + kap_bt_call_category_enum.class + " with value " + swigValue);
  }

  private kap_bt_call_category_enum()
  {
    this.swigValue = SwigNext.next;
    
    SwigNext.next += 1;
  }

  private kap_bt_call_category_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }

  private kap_bt_call_category_enum(kap_bt_call_category_enum swigEnum) {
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
