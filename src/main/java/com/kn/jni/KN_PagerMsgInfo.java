package com.kn.jni;

public class KN_PagerMsgInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_PagerMsgInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_PagerMsgInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_PagerMsgInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getMessageContent() {
    return CdeApiJNI.KN_PagerMsgInfo_messageContent_get(swigCPtr, this);
  }

  public String getPSenderId() {
    return CdeApiJNI.KN_PagerMsgInfo_pSenderId_get(swigCPtr, this);
  }

}
