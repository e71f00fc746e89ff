/*
 * Keeps a native pointer in a transient long excluded from serialization; getCPtr returns it, or 0
 * when the wrapper is null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_STATUS_MESSAGE_ALERT_TYPE {
  private transient long swigCPtr;

  public SWIGTYPE_p__KN_STATUS_MESSAGE_ALERT_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_STATUS_MESSAGE_ALERT_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_STATUS_MESSAGE_ALERT_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
