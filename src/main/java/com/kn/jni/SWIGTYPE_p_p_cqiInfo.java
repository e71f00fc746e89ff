package com.kn.jni;

public class SWIGTYPE_p_p_cqiInfo {
  private long swigCPtr;

  public SWIGTYPE_p_p_cqiInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_p_cqiInfo() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_p_cqiInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
