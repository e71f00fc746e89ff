/*
 * Holds a native pointer in a transient long, so Java serialization skips it; getCPtr maps null to
 * 0.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_DEV_ACT_STATE {
  private transient long swigCPtr;

  public SWIGTYPE_p_KN_DEV_ACT_STATE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_DEV_ACT_STATE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_DEV_ACT_STATE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
