package com.kn.jni;

public class SWIGTYPE_p_a_100__char {
  private long swigCPtr;

  public SWIGTYPE_p_a_100__char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_a_100__char() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_a_100__char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
