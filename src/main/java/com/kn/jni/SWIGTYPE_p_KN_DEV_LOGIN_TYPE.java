/*
 * Wraps a native pointer in a transient field that is left out of serialization; getCPtr returns 0
 * for null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_DEV_LOGIN_TYPE {
  private transient long swigCPtr;

  public SWIGTYPE_p_KN_DEV_LOGIN_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_DEV_LOGIN_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_DEV_LOGIN_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
