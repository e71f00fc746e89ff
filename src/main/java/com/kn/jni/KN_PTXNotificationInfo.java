package com.kn.jni;

public class KN_PTXNotificationInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_PTXNotificationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_PTXNotificationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_PTXNotificationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_PushNotificationMessage getNotificationMessage() {
    long cPtr = CdeApiJNI.KN_PTXNotificationInfo_notificationMessage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_PushNotificationMessage(cPtr, false);
  }

  public KN_PTX_NOTIFICATION_TYPE getNotificationType() {
    return KN_PTX_NOTIFICATION_TYPE.swigToEnum(CdeApiJNI.KN_PTXNotificationInfo_notificationType_get(swigCPtr, this));
  }

  public String getPtxMetaDocID() {
    return CdeApiJNI.KN_PTXNotificationInfo_ptxMetaDocID_get(swigCPtr, this);
  }

}
