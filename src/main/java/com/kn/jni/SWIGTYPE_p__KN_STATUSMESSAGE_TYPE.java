/*
 * Transient native pointer wrapper; the boolean argument is ignored, and getCPtr returns the
 * pointer or 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_STATUSMESSAGE_TYPE {
  private transient long swigCPtr;

  public SWIGTYPE_p__KN_STATUSMESSAGE_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_STATUSMESSAGE_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_STATUSMESSAGE_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
