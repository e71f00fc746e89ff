package com.kn.jni;

public class ClientLCMSInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public ClientLCMSInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClientLCMSInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_ClientLCMSInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DenyStatusInfo getDeny_info() {
    long cPtr = CdeApiJNI.ClientLCMSInfo_deny_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DenyStatusInfo(cPtr, false);
  }

  public SWIGTYPE_p_void getDeviceDetails() {
    long cPtr = CdeApiJNI.ClientLCMSInfo_deviceDetails_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public kn_json_status_value getStatus() {
    return kn_json_status_value.swigToEnum(CdeApiJNI.ClientLCMSInfo_status_get(swigCPtr, this));
  }

  public UpgradeStatusInfo getUpgrade_info() {
    long cPtr = CdeApiJNI.ClientLCMSInfo_upgrade_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UpgradeStatusInfo(cPtr, false);
  }

}
