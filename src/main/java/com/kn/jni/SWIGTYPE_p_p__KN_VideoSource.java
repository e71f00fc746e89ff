package com.kn.jni;

public class SWIGTYPE_p_p__KN_VideoSource {
  private long swigCPtr;

  public SWIGTYPE_p_p__KN_VideoSource(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_p__KN_VideoSource() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_p__KN_VideoSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
