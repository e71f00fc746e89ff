package com.kn.jni;

public class SWIGTYPE_p_f___unsigned_char {
  private long swigCPtr;

  public SWIGTYPE_p_f___unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_f___unsigned_char() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_f___unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
