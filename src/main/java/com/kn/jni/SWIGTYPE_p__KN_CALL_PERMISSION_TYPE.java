/*
 * Opaque native pointer holder; the default constructor stores 0, and getCPtr returns the stored
 * value or 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_CALL_PERMISSION_TYPE {
  private long swigCPtr;

  public SWIGTYPE_p__KN_CALL_PERMISSION_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_CALL_PERMISSION_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_CALL_PERMISSION_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
