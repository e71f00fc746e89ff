/*
 * Opaque native pointer wrapper whose transient field is not serialized; getCPtr yields the
 * pointer, or 0 when the wrapper is null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_EMERGENCY_UPDATE_REASON {
  private transient long swigCPtr;

  public SWIGTYPE_p_KN_EMERGENCY_UPDATE_REASON(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_EMERGENCY_UPDATE_REASON() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_EMERGENCY_UPDATE_REASON obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
