package com.kn.jni;

public class KN_EngineBuildInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_EngineBuildInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_EngineBuildInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_EngineBuildInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getMajorVersion() {
    return CdeApiJNI.KN_EngineBuildInfo_majorVersion_get(swigCPtr, this);
  }

  public int getMinorVersion() {
    return CdeApiJNI.KN_EngineBuildInfo_minorVersion_get(swigCPtr, this);
  }

  public int getPatchNum() {
    return CdeApiJNI.KN_EngineBuildInfo_patchNum_get(swigCPtr, this);
  }

  public KN_EngineBuildInfo() {
    this(CdeApiJNI.new_KN_EngineBuildInfo(), true);
  }

}
