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

}
