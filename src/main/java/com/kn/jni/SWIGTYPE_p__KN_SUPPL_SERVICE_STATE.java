/*
 * Holds a native pointer in a transient, non-serialized long; getCPtr returns that value, or 0 for
 * null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_SUPPL_SERVICE_STATE {
  private transient long swigCPtr;

  public SWIGTYPE_p__KN_SUPPL_SERVICE_STATE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_SUPPL_SERVICE_STATE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_SUPPL_SERVICE_STATE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
