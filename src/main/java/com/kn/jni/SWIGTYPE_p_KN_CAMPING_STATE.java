/*
 * Stores a native pointer as a long; getCPtr returns it, or 0 when passed a null wrapper.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_CAMPING_STATE {
  private long swigCPtr;

  public SWIGTYPE_p_KN_CAMPING_STATE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_CAMPING_STATE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_CAMPING_STATE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
