/*
 * Native pointer kept in a transient long that serialization skips; getCPtr returns 0 for null.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_SM_TYPE {
  private transient long swigCPtr;

  public SWIGTYPE_p__KN_SM_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_SM_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_SM_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
