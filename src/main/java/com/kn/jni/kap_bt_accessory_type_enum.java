/*
 * Maps accessory types to the integer codes the native layer uses, converting in both directions.
 * A constant without an argument takes the code after the previous one through SwigNext.next. So
 * after CASE(1), TOOLS is 2, RSM is 3 and APP_TO_APP is 4.
 */
package com.kn.jni;

public enum kap_bt_accessory_type_enum
{
  KAP_BT_ACCESSORY_TYPE_INVALID(-1),
  KAP_BT_ACCESSORY_TYPE_CASE(1),
  KAP_BT_ACCESSORY_TYPE_TOOLS,
  KAP_BT_ACCESSORY_TYPE_RSM,
  KAP_APP_TO_APP;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static kap_bt_accessory_type_enum swigToEnum(int swigValue) {
    kap_bt_accessory_type_enum[] swigValues = (kap_bt_accessory_type_enum[])kap_bt_accessory_type_enum.class.getEnumConstants();
    
    // This is the fast path, taken when a constant sits at the index equal to its code. Value 2
    // finds TOOLS at index 2. Value 0 finds INVALID (-1) at index 0, so it falls to the scan,
    // matches nothing and throws.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      return swigValues[swigValue];
    }
    
    for (kap_bt_accessory_type_enum swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    }
    throw new IllegalArgumentException("No enum " + kap_bt_accessory_type_enum.class + " with value " + swigValue);
  }

  private kap_bt_accessory_type_enum()
  {
    this.swigValue = SwigNext.next;
    
    SwigNext.next += 1;
  }

  private kap_bt_accessory_type_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }

  private kap_bt_accessory_type_enum(kap_bt_accessory_type_enum swigEnum) {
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
