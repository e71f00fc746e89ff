package com.kn.jni;

public class SWIGTYPE_p_p_KN_MemberInfo {
  private long swigCPtr;

  public SWIGTYPE_p_p_KN_MemberInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_p_KN_MemberInfo() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_p_KN_MemberInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
