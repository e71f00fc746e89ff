package com.kn.jni;

public class KN_DataMessageSessionInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_DataMessageSessionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_DataMessageSessionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_DataMessageSessionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getSConversationID() {
    return CdeApiJNI.KN_DataMessageSessionInfo_sConversationID_get(swigCPtr, this);
  }

  public String getSInReplyToMessageID() {
    return CdeApiJNI.KN_DataMessageSessionInfo_sInReplyToMessageID_get(swigCPtr, this);
  }

  public String getSMessageID() {
    return CdeApiJNI.KN_DataMessageSessionInfo_sMessageID_get(swigCPtr, this);
  }

  public KN_ExtApplicationID getSExtApplicationID() {
    long cPtr = CdeApiJNI.KN_DataMessageSessionInfo_sExtApplicationID_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_ExtApplicationID(cPtr, false);
  }

  public long getApplicationID() {
    return CdeApiJNI.KN_DataMessageSessionInfo_applicationID_get(swigCPtr, this);
  }

}
