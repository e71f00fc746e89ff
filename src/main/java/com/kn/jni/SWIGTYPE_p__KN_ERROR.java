/*
 * Holds a native pointer long; getCPtr returns it, or 0 when the wrapper is null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_ERROR {
  private long swigCPtr;

  public SWIGTYPE_p__KN_ERROR(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_ERROR() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_ERROR obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
