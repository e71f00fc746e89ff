/*
 * Opaque holder for a native pointer value; the no-argument constructor stores 0, and getCPtr
 * returns 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_BEARER_TYPE {
  private long swigCPtr;

  public SWIGTYPE_p_KN_BEARER_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_BEARER_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_BEARER_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
