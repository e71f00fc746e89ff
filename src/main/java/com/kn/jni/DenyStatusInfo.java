package com.kn.jni;

public class DenyStatusInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public DenyStatusInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DenyStatusInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_DenyStatusInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getStart_date() {
    return CdeApiJNI.DenyStatusInfo_start_date_get(swigCPtr, this);
  }

  public int getStatus_code() {
    return CdeApiJNI.DenyStatusInfo_status_code_get(swigCPtr, this);
  }

  public String getStatus_txt() {
    return CdeApiJNI.DenyStatusInfo_status_txt_get(swigCPtr, this);
  }

  public String getStatus_url() {
    return CdeApiJNI.DenyStatusInfo_status_url_get(swigCPtr, this);
  }

  public short getUser_notify_mand() {
    return CdeApiJNI.DenyStatusInfo_user_notify_mand_get(swigCPtr, this);
  }

}
