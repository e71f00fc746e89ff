/*
 * Keeps a raw native pointer; getCPtr returns that value, or 0 when passed null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_GRP_TYPE {
  private long swigCPtr;

  public SWIGTYPE_p__KN_GRP_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_GRP_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_GRP_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
