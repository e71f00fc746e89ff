/*
 * Stores a native pointer as a long; getCPtr yields it, or 0 for a null argument.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_FLOOR_STATUS {
  private long swigCPtr;

  public SWIGTYPE_p__KN_FLOOR_STATUS(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_FLOOR_STATUS() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_FLOOR_STATUS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
