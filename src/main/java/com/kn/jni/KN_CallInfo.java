package com.kn.jni;

/**
 * pCallSupplInfo is the call's supplementary-service struct (KN_CallSupplInfo), not a string.
 */
public class KN_CallInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CallInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_MemberIdentity getCallOriginator() {
    long cPtr = CdeApiJNI.KN_CallInfo_callOriginator_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
  }

  public KN_CALL_TYPE getCalltype() {
    return KN_CALL_TYPE.swigToEnum(CdeApiJNI.KN_CallInfo_calltype_get(swigCPtr, this));
  }

  public String getDisplayName() {
    return CdeApiJNI.KN_CallInfo_displayName_get(swigCPtr, this);
  }

  public short getIsFullDuplexCall() {
    return CdeApiJNI.KN_CallInfo_isFullDuplexCall_get(swigCPtr, this);
  }

  public KN_CallSupplInfo getPCallSupplInfo() {
    long cPtr = CdeApiJNI.KN_CallInfo_pCallSupplInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_CallSupplInfo(cPtr, false);
  }

  public String getPCalledPartyId() {
    return CdeApiJNI.KN_CallInfo_pCalledPartyId_get(swigCPtr, this);
  }

}
