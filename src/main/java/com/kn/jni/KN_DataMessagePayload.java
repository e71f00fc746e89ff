package com.kn.jni;

public class KN_DataMessagePayload {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_DataMessagePayload(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_DataMessagePayload obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_DataMessagePayload(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_DATA_MSG_PAYLOAD_TYPE getEType() {
    return KN_DATA_MSG_PAYLOAD_TYPE.swigToEnum(CdeApiJNI.KN_DataMessagePayload_eType_get(swigCPtr, this));
  }

  public SWIGTYPE_p_void getPData() {
    long cPtr = CdeApiJNI.KN_DataMessagePayload_pData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public String getPData1() {
    return CdeApiJNI.KN_DataMessagePayload_pData1_get(swigCPtr, this);
  }

  public long getUiLength() {
    return CdeApiJNI.KN_DataMessagePayload_uiLength_get(swigCPtr, this);
  }

}
