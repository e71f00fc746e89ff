package com.kn.jni;

public class KN_CALL_HISTORY_DATA {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CALL_HISTORY_DATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CALL_HISTORY_DATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CALL_HISTORY_DATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_CH_Operation getCh_operation() {
    return KN_CH_Operation.swigToEnum(CdeApiJNI.KN_CALL_HISTORY_DATA_ch_operation_get(swigCPtr, this));
  }

  public int getRecordId() {
    return CdeApiJNI.KN_CALL_HISTORY_DATA_recordId_get(swigCPtr, this);
  }

  public String getThreadId() {
    return CdeApiJNI.KN_CALL_HISTORY_DATA_threadId_get(swigCPtr, this);
  }

}
