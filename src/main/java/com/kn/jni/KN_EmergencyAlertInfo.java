package com.kn.jni;

public class KN_EmergencyAlertInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_EmergencyAlertInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_EmergencyAlertInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_EmergencyAlertInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_EMERGENCY_ALERT_TYPE getEmrgAlertType() {
    return KN_EMERGENCY_ALERT_TYPE.swigToEnum(CdeApiJNI.KN_EmergencyAlertInfo_emrgAlertType_get(swigCPtr, this));
  }

  public KN_EMERGENCY_TARGET_TYPE getEmrgTargetType() {
    return KN_EMERGENCY_TARGET_TYPE.swigToEnum(CdeApiJNI.KN_EmergencyAlertInfo_emrgTargetType_get(swigCPtr, this));
  }

  public KN_MemberIdentity getUserInEmrg() {
    long cPtr = CdeApiJNI.KN_EmergencyAlertInfo_userInEmrg_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
  }

  public String getTargetName() {
    return CdeApiJNI.KN_EmergencyAlertInfo_targetName_get(swigCPtr, this);
  }

}
