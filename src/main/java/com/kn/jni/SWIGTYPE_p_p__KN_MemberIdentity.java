package com.kn.jni;

public class SWIGTYPE_p_p__KN_MemberIdentity {
  private long swigCPtr;

  public SWIGTYPE_p_p__KN_MemberIdentity(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_p__KN_MemberIdentity() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_p__KN_MemberIdentity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
