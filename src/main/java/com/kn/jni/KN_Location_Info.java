package com.kn.jni;

public class KN_Location_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_Location_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_Location_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Location_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getTimeStamp() {
    return CdeApiJNI.KN_Location_Info_timeStamp_get(swigCPtr, this);
  }

}
