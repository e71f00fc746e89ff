/*
 * Holds a native pointer in a transient field that Java serialization leaves out; the default
 * constructor stores 0, and getCPtr maps null to 0.
 */
package com.kn.jni;

public class SWIGTYPE_p__KN_STATUSMESSAGE_PARTICIPANT_TYPE {
  private transient long swigCPtr;

  public SWIGTYPE_p__KN_STATUSMESSAGE_PARTICIPANT_TYPE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p__KN_STATUSMESSAGE_PARTICIPANT_TYPE() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p__KN_STATUSMESSAGE_PARTICIPANT_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
