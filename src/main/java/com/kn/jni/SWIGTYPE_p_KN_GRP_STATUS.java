/*
 * Holds a native pointer as a long; getCPtr returns it, or 0 when given null.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_GRP_STATUS {
  private long swigCPtr;

  public SWIGTYPE_p_KN_GRP_STATUS(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_GRP_STATUS() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_GRP_STATUS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
