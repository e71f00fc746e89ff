/*
 * Wraps a native pointer as a long; the constructor's boolean is ignored, and getCPtr gives 0 for
 * null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_CALL_OPR_PERMISSION {
  private long swigCPtr;

  public SWIGTYPE_p__KN_CALL_OPR_PERMISSION(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_CALL_OPR_PERMISSION() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_CALL_OPR_PERMISSION obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
