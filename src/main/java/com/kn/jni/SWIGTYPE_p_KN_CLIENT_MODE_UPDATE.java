/*
 * Opaque wrapper around a native pointer long; the boolean argument is unused, and getCPtr turns
 * null into 0.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_CLIENT_MODE_UPDATE {
  private long swigCPtr;

  public SWIGTYPE_p_KN_CLIENT_MODE_UPDATE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_CLIENT_MODE_UPDATE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_CLIENT_MODE_UPDATE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
