package com.kn.jni;

public class KN_DataMessagePayloadPtr_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_DataMessagePayloadPtr_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_DataMessagePayloadPtr_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_DataMessagePayloadPtr_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_DataMessagePayload getitem(int index) {
    long cPtr = CdeApiJNI.KN_DataMessagePayloadPtr_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_DataMessagePayload(cPtr, false);
  }

  public static KN_DataMessagePayloadPtr_Array frompointer(SWIGTYPE_p_p_KN_DataMessagePayload t) {
    long cPtr = CdeApiJNI.KN_DataMessagePayloadPtr_Array_frompointer(SWIGTYPE_p_p_KN_DataMessagePayload.getCPtr(t));
    return (cPtr == 0) ? null : new KN_DataMessagePayloadPtr_Array(cPtr, false);
  }

}
