/*
 * Maps call types to native integer codes and back. ONE2ONE is set to 0 explicitly, so GROUPCALL
 * and ONE2MANY take 1 and 2 from the running counter.
 */
package com.kn.jni;

public enum kap_bt_call_type_enum
{
  KAP_BT_CALL_TYPE_INVALID(-1),
  KAP_BT_CALL_TYPE_URI_ONE2ONE(0),
  KAP_BT_CALL_TYPE_URI_GROUPCALL,
  KAP_BT_CALL_TYPE_URI_ONE2MANY;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static kap_bt_call_type_enum swigToEnum(int swigValue) {
    kap_bt_call_type_enum[] swigValues = (kap_bt_call_type_enum[])kap_bt_call_type_enum.class.getEnumConstants();
    
    // With INVALID at index 0, each code is one below its index, so lookups fall to the scan.
    // Value 1 reads ONE2ONE (0) at index 1 and fails, and the scan returns GROUPCALL.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      return swigValues[swigValue];
    }
    
    for (kap_bt_call_type_enum swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    }
    // Any code other than -1, 0, 1 or 2 throws here.
    throw new IllegalArgumentException("No enum " + kap_bt_call_type_enum.class + " with value " + swigValue);
  }

  private kap_bt_call_type_enum()
  {
    this.swigValue = SwigNext.next;
    
    SwigNext.next += 1;
  }

  private kap_bt_call_type_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }

  private kap_bt_call_type_enum(kap_bt_call_type_enum swigEnum) {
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
