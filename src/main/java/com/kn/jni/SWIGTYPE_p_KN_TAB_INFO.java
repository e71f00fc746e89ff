/*
 * Holds a raw native pointer; getCPtr returns it, or 0 for a null wrapper.
 */
package com.kn.jni;

public class SWIGTYPE_p_KN_TAB_INFO {
  private long swigCPtr;

  public SWIGTYPE_p_KN_TAB_INFO(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_KN_TAB_INFO() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_KN_TAB_INFO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
