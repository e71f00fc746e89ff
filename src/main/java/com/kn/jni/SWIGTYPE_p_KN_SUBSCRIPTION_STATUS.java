/*
 * Opaque holder for a native pointer; the no-argument constructor sets 0, and getCPtr returns the
 * pointer or 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_SUBSCRIPTION_STATUS {
  private long swigCPtr;

  public SWIGTYPE_p_KN_SUBSCRIPTION_STATUS(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_SUBSCRIPTION_STATUS() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_SUBSCRIPTION_STATUS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
