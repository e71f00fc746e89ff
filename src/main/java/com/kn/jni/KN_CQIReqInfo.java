package com.kn.jni;

public class KN_CQIReqInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CQIReqInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CQIReqInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CQIReqInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCallOriginator(KN_MemberIdentity value) {
    CdeApiJNI.KN_CQIReqInfo_callOriginator_set(swigCPtr, this, KN_MemberIdentity.getCPtr(value), value);
  }

  public void setPMemCount(int value) {
    CdeApiJNI.KN_CQIReqInfo_pMemCount_set(swigCPtr, this, value);
  }

  public void setPMemberIdentity(KN_MemberIdentity value) {
    CdeApiJNI.KN_CQIReqInfo_pMemberIdentity_set(swigCPtr, this, KN_MemberIdentity.getCPtr(value), value);
  }

  public KN_CQIReqInfo() {
    this(CdeApiJNI.new_KN_CQIReqInfo(), true);
  }

}
