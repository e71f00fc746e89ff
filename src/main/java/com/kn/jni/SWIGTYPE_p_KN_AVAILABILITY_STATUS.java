/*
 * Holds a raw native pointer as a long; the boolean constructor argument is ignored, and getCPtr
 * maps null to 0.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_AVAILABILITY_STATUS {
  private long swigCPtr;

  public SWIGTYPE_p_KN_AVAILABILITY_STATUS(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_AVAILABILITY_STATUS() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_AVAILABILITY_STATUS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
