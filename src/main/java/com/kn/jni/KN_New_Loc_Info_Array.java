package com.kn.jni;

public class KN_New_Loc_Info_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_New_Loc_Info_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_New_Loc_Info_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_New_Loc_Info_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_New_Loc_Info getitem(int index) {
    long cPtr = CdeApiJNI.KN_New_Loc_Info_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_New_Loc_Info(cPtr, false);
  }

  public static KN_New_Loc_Info_Array frompointer(SWIGTYPE_p_p_KN_New_Loc_Info t) {
    long cPtr = CdeApiJNI.KN_New_Loc_Info_Array_frompointer(SWIGTYPE_p_p_KN_New_Loc_Info.getCPtr(t));
    return (cPtr == 0) ? null : new KN_New_Loc_Info_Array(cPtr, false);
  }

}
