package com.kn.jni;

public class KN_New_Loc_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_New_Loc_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_New_Loc_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_New_Loc_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_GPS_Info getGpsInfo() {
    long cPtr = CdeApiJNI.KN_New_Loc_Info_gpsInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GPS_Info(cPtr, false);
  }

  public String[] getGroupIDList() {
    return CdeApiJNI.KN_New_Loc_Info_groupIDList_get(swigCPtr, this);
  }

  public KN_Location_Info getLocInfo() {
    long cPtr = CdeApiJNI.KN_New_Loc_Info_locInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_Location_Info(cPtr, false);
  }

  public String getName() {
    return CdeApiJNI.KN_New_Loc_Info_name_get(swigCPtr, this);
  }

  public String getUri() {
    return CdeApiJNI.KN_New_Loc_Info_uri_get(swigCPtr, this);
  }

}
