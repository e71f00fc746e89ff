package com.kn.jni;

public class KN_TGSc_List_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_TGSc_List_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TGSc_List_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TGSc_List_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getIsActive() {
    return CdeApiJNI.KN_TGSc_List_Info_isActive_get(swigCPtr, this);
  }

  public int getNoOfGroups() {
    return CdeApiJNI.KN_TGSc_List_Info_noOfGroups_get(swigCPtr, this);
  }

  public String getScanListId() {
    return CdeApiJNI.KN_TGSc_List_Info_scanListId_get(swigCPtr, this);
  }

  public String getScanListName() {
    return CdeApiJNI.KN_TGSc_List_Info_scanListName_get(swigCPtr, this);
  }

  public KN_TGSc_List_Info() {
    this(CdeApiJNI.new_KN_TGSc_List_Info(), true);
  }

}
