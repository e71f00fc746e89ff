package com.kn.jni;

public class KN_CallSupplInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CallSupplInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CallSupplInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CallSupplInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setESuppServCallType(KN_SUPPL_SERV_CALL_TYPE value) {
    CdeApiJNI.KN_CallSupplInfo_eSuppServCallType_set(swigCPtr, this, value.swigValue());
  }

  public KN_SUPPL_SERV_CALL_TYPE getESuppServCallType() {
    return KN_SUPPL_SERV_CALL_TYPE.swigToEnum(CdeApiJNI.KN_CallSupplInfo_eSuppServCallType_get(swigCPtr, this));
  }

  public String getEmrgCancelledBy() {
    return CdeApiJNI.KN_CallSupplInfo_emrgCancelledBy_get(swigCPtr, this);
  }

  public short getIsHotMicReq() {
    return CdeApiJNI.KN_CallSupplInfo_isHotMicReq_get(swigCPtr, this);
  }

  public String getQDDTargetInfo() {
    return CdeApiJNI.KN_CallSupplInfo_qDDTargetInfo_get(swigCPtr, this);
  }

  public KN_ERROR getRetryEmerg() {
    return KN_ERROR.swigToEnum(CdeApiJNI.KN_CallSupplInfo_retryEmerg_get(swigCPtr, this));
  }

  public KN_DeviceStatusInfo getSDeviceStatusInfo() {
    long cPtr = CdeApiJNI.KN_CallSupplInfo_sDeviceStatusInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_DeviceStatusInfo(cPtr, false);
  }

  public KN_LocationInfo getSEmrgOrgLocation() {
    long cPtr = CdeApiJNI.KN_CallSupplInfo_sEmrgOrgLocation_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_LocationInfo(cPtr, false);
  }

  public String getUserInEmrg() {
    return CdeApiJNI.KN_CallSupplInfo_userInEmrg_get(swigCPtr, this);
  }

  public KN_CallSupplInfo() {
    this(CdeApiJNI.new_KN_CallSupplInfo(), true);
  }

}
