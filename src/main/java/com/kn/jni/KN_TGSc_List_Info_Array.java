package com.kn.jni;

public class KN_TGSc_List_Info_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_TGSc_List_Info_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TGSc_List_Info_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TGSc_List_Info_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_TGSc_List_Info_Array(int nelements) {
    this(CdeApiJNI.new_KN_TGSc_List_Info_Array(nelements), true);
  }

  public KN_TGSc_List_Info getitem(int index) {
    long cPtr = CdeApiJNI.KN_TGSc_List_Info_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_TGSc_List_Info(cPtr, false);
  }

  public void setitem(int index, KN_TGSc_List_Info value) {
    CdeApiJNI.KN_TGSc_List_Info_Array_setitem(swigCPtr, this, index, KN_TGSc_List_Info.getCPtr(value), value);
  }

  public SWIGTYPE_p_p_KN_TGSc_List_Info cast() {
    long cPtr = CdeApiJNI.KN_TGSc_List_Info_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_TGSc_List_Info(cPtr, false);
  }

}
