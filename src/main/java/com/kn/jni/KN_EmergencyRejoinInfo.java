package com.kn.jni;

public class KN_EmergencyRejoinInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_EmergencyRejoinInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_EmergencyRejoinInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_EmergencyRejoinInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
