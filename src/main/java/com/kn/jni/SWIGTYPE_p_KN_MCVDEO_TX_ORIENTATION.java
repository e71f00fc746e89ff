/*
 * Keeps a native pointer in a transient long that serialization omits; getCPtr returns it, or 0
 * for null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_MCVDEO_TX_ORIENTATION {
  private transient long swigCPtr;

  public SWIGTYPE_p_KN_MCVDEO_TX_ORIENTATION(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_MCVDEO_TX_ORIENTATION() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_MCVDEO_TX_ORIENTATION obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
