package com.kn.jni;

public class KN_CBL_Config_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CBL_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CBL_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CBL_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getAuth_cell_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_auth_cell_uri_get(swigCPtr, this);
  }

  public String getAuth_wifi_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_auth_wifi_uri_get(swigCPtr, this);
  }

  public String getMap_cell_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_map_cell_uri_get(swigCPtr, this);
  }

  public String getMap_gcell_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_map_gcell_uri_get(swigCPtr, this);
  }

  public String getMap_gwifi_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_map_gwifi_uri_get(swigCPtr, this);
  }

  public String getMap_wifi_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_map_wifi_uri_get(swigCPtr, this);
  }

  public String getSgw_root_cell_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_sgw_root_cell_uri_get(swigCPtr, this);
  }

  public String getSgw_root_wifi_uri() {
    return CdeApiJNI.KN_CBL_Config_Info_sgw_root_wifi_uri_get(swigCPtr, this);
  }

}
