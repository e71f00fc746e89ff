/*
 * Java handle on a native status-message value: two int identifiers, a message type and a nested
 * KN_StatusMessageText. KN_StatusMessageInfo.getSmValue and KN_StatusMessageValue_Array.getitem
 * both return it with ownership false. delete therefore frees native memory only for owning
 * instances, such as those from the no-arg constructor.
 */
package com.kn.jni;

public class KN_StatusMessageValue {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_StatusMessageValue(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KN_StatusMessageValue obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CdeApiJNI.delete_KN_StatusMessageValue(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public int getOrderID() {
    return CdeApiJNI.KN_StatusMessageValue_orderID_get(this.swigCPtr, this);
  }

  public int getStatusMsgID() {
    return CdeApiJNI.KN_StatusMessageValue_statusMsgID_get(this.swigCPtr, this);
  }

  public KN_StatusMessageText getStatusMsgText() {
    long cPtr = CdeApiJNI.KN_StatusMessageValue_statusMsgText_get(this.swigCPtr, this);
    // Non-owning wrapper: deleting it or letting it be collected leaves the native text untouched.
    return cPtr == 0L ? null : new KN_StatusMessageText(cPtr, false);
  }

  public KN_STATUSMESSAGE_TYPE getStatusMsgType() {
    return KN_STATUSMESSAGE_TYPE.swigToEnum(CdeApiJNI.KN_StatusMessageValue_statusMsgType_get(this.swigCPtr, this));
  }

  public void setOrderID(int value) {
    CdeApiJNI.KN_StatusMessageValue_orderID_set(this.swigCPtr, this, value);
  }

  public void setStatusMsgID(int value) {
    CdeApiJNI.KN_StatusMessageValue_statusMsgID_set(this.swigCPtr, this, value);
  }

  public void setStatusMsgText(KN_StatusMessageText value) {
    CdeApiJNI.KN_StatusMessageValue_statusMsgText_set(this.swigCPtr, this, KN_StatusMessageText.getCPtr(value), value);
  }

  public void setStatusMsgType(KN_STATUSMESSAGE_TYPE value) {
    // The type is stored as its integer code. A null value throws NullPointerException here,
    // before the native call.
    CdeApiJNI.KN_StatusMessageValue_statusMsgType_set(this.swigCPtr, this, value.swigValue());
  }

  public KN_StatusMessageValue() {
    this(CdeApiJNI.new_KN_StatusMessageValue(), true);
  }
}
