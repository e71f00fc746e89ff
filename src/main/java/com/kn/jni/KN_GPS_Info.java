package com.kn.jni;

public class KN_GPS_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_GPS_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GPS_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GPS_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getLatitude() {
    return CdeApiJNI.KN_GPS_Info_latitude_get(swigCPtr, this);
  }

  public String getLongitude() {
    return CdeApiJNI.KN_GPS_Info_longitude_get(swigCPtr, this);
  }

}
