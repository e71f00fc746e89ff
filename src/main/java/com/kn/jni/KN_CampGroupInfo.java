package com.kn.jni;

public class KN_CampGroupInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CampGroupInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CampGroupInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CampGroupInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_CAMPING_STATE getCampState() {
    return KN_CAMPING_STATE.swigToEnum(CdeApiJNI.KN_CampGroupInfo_campState_get(swigCPtr, this));
  }

}
