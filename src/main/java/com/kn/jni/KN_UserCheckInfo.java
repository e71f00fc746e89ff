/*
 * Proxies a native user-check record: battery, emergency, signal and location fields, a check type
 * and a request bitmask. Each getter and setter forwards the held address to CdeApiJNI. Enum
 * fields cross as ints through swigValue and swigToEnum, and the nested location struct is handed
 * out as a non-owning wrapper. Ownership follows the same rule as the other proxies: owned records
 * are freed once by delete().
 */
package com.kn.jni;

public class KN_UserCheckInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_UserCheckInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_UserCheckInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when this wrapper owns it; in both cases the address is cleared
   * so no later call frees it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_UserCheckInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  public short getBBatteryCharging() {
    return CdeApiJNI.KN_UserCheckInfo_bBatteryCharging_get(swigCPtr, this);
  }

  public short getBEmergencyStatus() {
    return CdeApiJNI.KN_UserCheckInfo_bEmergencyStatus_get(swigCPtr, this);
  }

  /**
   * The native int is mapped back to a constant by KN_USER_CHECK_TYPE.swigToEnum.
   */
  public KN_USER_CHECK_TYPE getEUserCheckType() {
    return KN_USER_CHECK_TYPE.swigToEnum(CdeApiJNI.KN_UserCheckInfo_eUserCheckType_get(swigCPtr, this));
  }

  public int getIBatteryAvailability() {
    return CdeApiJNI.KN_UserCheckInfo_iBatteryAvailability_get(swigCPtr, this);
  }

  public int getICellSignalStrength() {
    return CdeApiJNI.KN_UserCheckInfo_iCellSignalStrength_get(swigCPtr, this);
  }

  public int getIWifiSignalStrength() {
    return CdeApiJNI.KN_UserCheckInfo_iWifiSignalStrength_get(swigCPtr, this);
  }

  public int getReqInfoBit() {
    return CdeApiJNI.KN_UserCheckInfo_reqInfoBit_get(swigCPtr, this);
  }

  /**
   * A zero address yields null; otherwise the wrapper is built with ownership false, so deleting
   * it never frees the nested location struct.
   */
  public KN_LocationInfo getStLocationInfo() {
    long cPtr = CdeApiJNI.KN_UserCheckInfo_stLocationInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_LocationInfo(cPtr, false);
  }

  public void setBBatteryCharging(short value) {
    CdeApiJNI.KN_UserCheckInfo_bBatteryCharging_set(swigCPtr, this, value);
  }

  public void setBEmergencyStatus(short value) {
    CdeApiJNI.KN_UserCheckInfo_bEmergencyStatus_set(swigCPtr, this, value);
  }

  /**
   * value.swigValue() is called directly, so a null argument throws NullPointerException before
   * any native call.
   */
  public void setEUserCheckType(KN_USER_CHECK_TYPE value) {
    CdeApiJNI.KN_UserCheckInfo_eUserCheckType_set(swigCPtr, this, value.swigValue());
  }

  public void setIBatteryAvailability(int value) {
    CdeApiJNI.KN_UserCheckInfo_iBatteryAvailability_set(swigCPtr, this, value);
  }

  public void setICellSignalStrength(int value) {
    CdeApiJNI.KN_UserCheckInfo_iCellSignalStrength_set(swigCPtr, this, value);
  }

  public void setIWifiSignalStrength(int value) {
    CdeApiJNI.KN_UserCheckInfo_iWifiSignalStrength_set(swigCPtr, this, value);
  }

  public void setReqInfoBit(int value) {
    CdeApiJNI.KN_UserCheckInfo_reqInfoBit_set(swigCPtr, this, value);
  }

  public void setStLocationInfo(KN_LocationInfo value) {
    // Both the struct's address (0 for null) and the Java object itself are passed to the native
    // setter.
    CdeApiJNI.KN_UserCheckInfo_stLocationInfo_set(swigCPtr, this, KN_LocationInfo.getCPtr(value), value);
  }

  public KN_UserCheckInfo() {
    this(CdeApiJNI.new_KN_UserCheckInfo(), true);
  }

}
