/*
 * Transient native pointer holder; the default constructor stores 0, and getCPtr maps null to 0.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_PNS_TYPE {
  private transient long swigCPtr;

  public SWIGTYPE_p_KN_PNS_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_PNS_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_PNS_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
