/*
 * Wraps a native pointer long; the boolean argument goes unused, and getCPtr returns 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_INCALL_PERMISSION {
  private long swigCPtr;

  public SWIGTYPE_p__KN_INCALL_PERMISSION(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_INCALL_PERMISSION() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_INCALL_PERMISSION obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
