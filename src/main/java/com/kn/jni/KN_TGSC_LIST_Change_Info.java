package com.kn.jni;

public class KN_TGSC_LIST_Change_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_TGSC_LIST_Change_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TGSC_LIST_Change_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TGSC_LIST_Change_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getNoOfLists() {
    return CdeApiJNI.KN_TGSC_LIST_Change_Info_noOfLists_get(swigCPtr, this);
  }

  public String[] getPScanListId() {
    return CdeApiJNI.KN_TGSC_LIST_Change_Info_pScanListId_get(swigCPtr, this);
  }

}
