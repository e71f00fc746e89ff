/*
 * Wraps a native device-status record of four fields: three int fields and a short
 * battery-charging field, each reached through get/set calls on CdeApiJNI with the stored pointer.
 * An owning wrapper hands its pointer to the native delete call once, from delete or finalize, and
 * then zeroes it.
 */
package com.kn.jni;

public class KN_DeviceStatusInfo {
  /**
   * Marked transient, like the ownership flag, so Java serialization skips both; an address from
   * one process has no meaning in another.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public KN_DeviceStatusInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps a null handle to pointer 0.
   */
  public static long getCPtr(KN_DeviceStatusInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Synchronized and idempotent: after the first call swigCPtr is 0, so later calls, including the
   * one from finalize, skip the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_DeviceStatusInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize() {
    delete();
  }
  
  public void setBatteryAvailability(int value) {
    CdeApiJNI.KN_DeviceStatusInfo_batteryAvailability_set(swigCPtr, this, value);
  }
  
  public int getBatteryAvailability() {
    return CdeApiJNI.KN_DeviceStatusInfo_batteryAvailability_get(swigCPtr, this);
  }
  
  /**
   * The charging field is passed as a short, unlike the int fields.
   */
  public void setBatteryCharging(short value) {
    CdeApiJNI.KN_DeviceStatusInfo_batteryCharging_set(swigCPtr, this, value);
  }
  
  public short getBatteryCharging() {
    return CdeApiJNI.KN_DeviceStatusInfo_batteryCharging_get(swigCPtr, this);
  }
  
  public void setWifiSignalStrength(int value) {
    CdeApiJNI.KN_DeviceStatusInfo_wifiSignalStrength_set(swigCPtr, this, value);
  }
  
  public int getWifiSignalStrength() {
    return CdeApiJNI.KN_DeviceStatusInfo_wifiSignalStrength_get(swigCPtr, this);
  }
  
  public void setCellSignalStrength(int value) {
    CdeApiJNI.KN_DeviceStatusInfo_cellSignalStrength_set(swigCPtr, this, value);
  }
  
  public int getCellSignalStrength() {
    return CdeApiJNI.KN_DeviceStatusInfo_cellSignalStrength_get(swigCPtr, this);
  }
  
  /**
   * Creates a fresh native record and marks this wrapper as its owner.
   */
  public KN_DeviceStatusInfo() {
    this(CdeApiJNI.new_KN_DeviceStatusInfo(), true);
  }
  
}
