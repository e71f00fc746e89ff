package com.kn.jni;

public class KN_Notify_Location {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_Notify_Location(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_Notify_Location obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Notify_Location(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getCount() {
    return CdeApiJNI.KN_Notify_Location_count_get(swigCPtr, this);
  }

  public SWIGTYPE_p_p_KN_New_Loc_Info getLocInfo() {
    long cPtr = CdeApiJNI.KN_Notify_Location_locInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_New_Loc_Info(cPtr, false);
  }

}
