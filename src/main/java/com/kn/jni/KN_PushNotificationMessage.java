package com.kn.jni;

public class KN_PushNotificationMessage {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_PushNotificationMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_PushNotificationMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_PushNotificationMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getIJsonMsgLen() {
    return CdeApiJNI.KN_PushNotificationMessage_iJsonMsgLen_get(swigCPtr, this);
  }

  public String getPJsonMsg() {
    return CdeApiJNI.KN_PushNotificationMessage_pJsonMsg_get(swigCPtr, this);
  }

}
