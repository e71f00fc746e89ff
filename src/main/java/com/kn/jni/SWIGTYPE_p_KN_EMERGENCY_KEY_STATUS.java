/*
 * Stores a raw native pointer as a long; the boolean constructor argument is ignored, and getCPtr
 * returns 0 for a null wrapper.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_EMERGENCY_KEY_STATUS {
  private long swigCPtr;

  public SWIGTYPE_p_KN_EMERGENCY_KEY_STATUS(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_EMERGENCY_KEY_STATUS() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_EMERGENCY_KEY_STATUS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
