package com.kn.jni;

public class KN_Presentity_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_Presentity_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_Presentity_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Presentity_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_GPS_Info getGps_Info() {
    long cPtr = CdeApiJNI.KN_Presentity_Info_gps_Info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GPS_Info(cPtr, false);
  }

  public KN_PRESENCE_STATUS getPresenceStatus() {
    return KN_PRESENCE_STATUS.swigToEnum(CdeApiJNI.KN_Presentity_Info_presenceStatus_get(swigCPtr, this));
  }

  public String getTimeStamp() {
    return CdeApiJNI.KN_Presentity_Info_timeStamp_get(swigCPtr, this);
  }

  public String getUri() {
    return CdeApiJNI.KN_Presentity_Info_uri_get(swigCPtr, this);
  }

}
