package com.kn.jni;

public class KN_LocationInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_LocationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_LocationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_LocationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCellId(String value) {
    CdeApiJNI.KN_LocationInfo_cellId_set(swigCPtr, this, value);
  }

  public String getCellId() {
    return CdeApiJNI.KN_LocationInfo_cellId_get(swigCPtr, this);
  }

  public void setHoriztlAccuracy(String value) {
    CdeApiJNI.KN_LocationInfo_horiztlAccuracy_set(swigCPtr, this, value);
  }

  public String getHoriztlAccuracy() {
    return CdeApiJNI.KN_LocationInfo_horiztlAccuracy_get(swigCPtr, this);
  }

  public void setLac(String value) {
    CdeApiJNI.KN_LocationInfo_lac_set(swigCPtr, this, value);
  }

  public String getLac() {
    return CdeApiJNI.KN_LocationInfo_lac_get(swigCPtr, this);
  }

  public void setLatitude(String value) {
    CdeApiJNI.KN_LocationInfo_latitude_set(swigCPtr, this, value);
  }

  public String getLatitude() {
    return CdeApiJNI.KN_LocationInfo_latitude_get(swigCPtr, this);
  }

  public void setLongitude(String value) {
    CdeApiJNI.KN_LocationInfo_longitude_set(swigCPtr, this, value);
  }

  public String getLongitude() {
    return CdeApiJNI.KN_LocationInfo_longitude_get(swigCPtr, this);
  }

  public void setMcc(String value) {
    CdeApiJNI.KN_LocationInfo_mcc_set(swigCPtr, this, value);
  }

  public String getMcc() {
    return CdeApiJNI.KN_LocationInfo_mcc_get(swigCPtr, this);
  }

  public void setMnc(String value) {
    CdeApiJNI.KN_LocationInfo_mnc_set(swigCPtr, this, value);
  }

  public String getMnc() {
    return CdeApiJNI.KN_LocationInfo_mnc_get(swigCPtr, this);
  }

  public void setTimeStamp(String value) {
    CdeApiJNI.KN_LocationInfo_timeStamp_set(swigCPtr, this, value);
  }

  public String getTimeStamp() {
    return CdeApiJNI.KN_LocationInfo_timeStamp_get(swigCPtr, this);
  }

  public KN_LocationInfo() {
    this(CdeApiJNI.new_KN_LocationInfo(), true);
  }

}
