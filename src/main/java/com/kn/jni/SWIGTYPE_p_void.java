/*
 * Opaque holder for an untyped native address; no delete exists, and getCPtr gives 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p_void {
  private long swigCPtr;

  public SWIGTYPE_p_void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
