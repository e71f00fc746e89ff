/*
 * Keeps a native pointer as a long; getCPtr returns that value, or 0 for a null argument.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_CLIENT_TYPE {
  private long swigCPtr;

  public SWIGTYPE_p_KN_CLIENT_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_CLIENT_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_CLIENT_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
