package com.kn.jni;

public class KN_RingingInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_RingingInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_RingingInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_RingingInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getIsFullDuplexCall() {
    return CdeApiJNI.KN_RingingInfo_isFullDuplexCall_get(swigCPtr, this);
  }

}
