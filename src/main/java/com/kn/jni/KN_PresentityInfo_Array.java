package com.kn.jni;

public class KN_PresentityInfo_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_PresentityInfo_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_PresentityInfo_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_PresentityInfo_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_Presentity_Info getitem(int index) {
    long cPtr = CdeApiJNI.KN_PresentityInfo_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_Presentity_Info(cPtr, false);
  }

  public static KN_PresentityInfo_Array frompointer(SWIGTYPE_p_p_KN_Presentity_Info t) {
    long cPtr = CdeApiJNI.KN_PresentityInfo_Array_frompointer(SWIGTYPE_p_p_KN_Presentity_Info.getCPtr(t));
    return (cPtr == 0) ? null : new KN_PresentityInfo_Array(cPtr, false);
  }

}
