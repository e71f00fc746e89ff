package com.kn.jni;

public class KN_Location_ConfigInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_Location_ConfigInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_Location_ConfigInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Location_ConfigInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_Location_ConfigParams getEmerConfig() {
    long cPtr = CdeApiJNI.KN_Location_ConfigInfo_emerConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_Location_ConfigParams(cPtr, false);
  }

  public KN_Location_ConfigParams getNonEmerConfig() {
    long cPtr = CdeApiJNI.KN_Location_ConfigInfo_nonEmerConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_Location_ConfigParams(cPtr, false);
  }

  public long getTriggerCriterias() {
    return CdeApiJNI.KN_Location_ConfigInfo_triggerCriterias_get(swigCPtr, this);
  }

}
