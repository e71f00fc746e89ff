package com.kn.jni;

public class KN_CallPermissionInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CallPermissionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CallPermissionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CallPermissionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_CALL_OPR_PERMISSION getECallInitiatePermVal() {
    return KN_CALL_OPR_PERMISSION.swigToEnum(CdeApiJNI.KN_CallPermissionInfo_eCallInitiatePermVal_get(swigCPtr, this));
  }

  public KN_CALL_OPR_PERMISSION getECallReceivePermVal() {
    return KN_CALL_OPR_PERMISSION.swigToEnum(CdeApiJNI.KN_CallPermissionInfo_eCallReceivePermVal_get(swigCPtr, this));
  }

  public KN_INCALL_PERMISSION getEInCallPermVal() {
    return KN_INCALL_PERMISSION.swigToEnum(CdeApiJNI.KN_CallPermissionInfo_eInCallPermVal_get(swigCPtr, this));
  }

  public KN_CallPermissionInfo() {
    this(CdeApiJNI.new_KN_CallPermissionInfo(), true);
  }

}
