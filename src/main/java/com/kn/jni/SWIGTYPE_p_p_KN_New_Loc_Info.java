package com.kn.jni;

public class SWIGTYPE_p_p_KN_New_Loc_Info {
  private long swigCPtr;

  public SWIGTYPE_p_p_KN_New_Loc_Info(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_p_KN_New_Loc_Info() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_p_KN_New_Loc_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
