package com.kn.jni;

public class KN_ChangeInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_ChangeInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_ChangeInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_ChangeInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_CDE_CHANGE_TYPE_E getChangeType() {
    return KN_CDE_CHANGE_TYPE_E.swigToEnum(CdeApiJNI.KN_ChangeInfo_changeType_get(swigCPtr, this));
  }

  public String getUri() {
    return CdeApiJNI.KN_ChangeInfo_uri_get(swigCPtr, this);
  }

}
