package com.kn.jni;

public class KN_DataMessagePayloadContents {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_DataMessagePayloadContents(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_DataMessagePayloadContents obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_DataMessagePayloadContents(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_p_KN_DataMessagePayload getStPayload() {
    long cPtr = CdeApiJNI.KN_DataMessagePayloadContents_stPayload_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_DataMessagePayload(cPtr, false);
  }

  public int getUiNumPayload() {
    return CdeApiJNI.KN_DataMessagePayloadContents_uiNumPayload_get(swigCPtr, this);
  }

}
