/*
 * Stores a native pointer as a long; getCPtr returns that value, or 0 if the wrapper is null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_SUBSCRIPTION_TYPE {
  private long swigCPtr;

  public SWIGTYPE_p_KN_SUBSCRIPTION_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_SUBSCRIPTION_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_SUBSCRIPTION_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
