/*
 * Maps scan mode settings to the native integer codes -1, 0 and 1, and back. Each constant gives
 * its code explicitly, so the SwigNext counter decides no value here.
 */
package com.kn.jni;

public enum kap_bt_change_ScanMode_enum
{
  KAP_BT_SCAN_MODE_INVALID(-1),
  KAP_BT_SCAN_MODE_OFF(0),
  KAP_BT_SCAN_MODE_ON(1);
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static kap_bt_change_ScanMode_enum swigToEnum(int swigValue) {
    kap_bt_change_ScanMode_enum[] swigValues = (kap_bt_change_ScanMode_enum[])kap_bt_change_ScanMode_enum.class.getEnumConstants();
    
    // Index and code differ by one here. Value 1 finds OFF (0) at index 1, so the scan resolves it
    // and returns ON. Value 5 matches nothing and throws.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      return swigValues[swigValue];
    }
    
    for (kap_bt_change_ScanMode_enum swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    }
    throw new IllegalArgumentException("No enum " + kap_bt_change_ScanMode_enum.class + " with value " + swigValue);
  }

  private kap_bt_change_ScanMode_enum()
  {
    this.swigValue = SwigNext.next;
    
    SwigNext.next += 1;
  }

  private kap_bt_change_ScanMode_enum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = (swigValue + 1);
  }

  private kap_bt_change_ScanMode_enum(kap_bt_change_ScanMode_enum swigEnum) {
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
