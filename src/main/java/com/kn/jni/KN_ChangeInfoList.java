package com.kn.jni;

public class KN_ChangeInfoList {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_ChangeInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_ChangeInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_ChangeInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getCount() {
    return CdeApiJNI.KN_ChangeInfoList_count_get(swigCPtr, this);
  }

  public long getPChangeInfo() {
    return CdeApiJNI.KN_ChangeInfoList_pChangeInfo_get(swigCPtr, this);
  }

  public int getSizeOfDeltaInfoStruct() {
    return CdeApiJNI.KN_ChangeInfoList_sizeOfDeltaInfoStruct_get(swigCPtr, this);
  }

}
