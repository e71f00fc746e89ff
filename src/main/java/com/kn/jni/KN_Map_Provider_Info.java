/*
 * Wraps a native struct of six string fields. Each getter and setter passes swigCPtr to a
 * field-specific CdeApiJNI accessor, so the values live in native memory rather than in this
 * object. An owning wrapper frees the struct in delete() or, failing that, in finalize(), while a
 * non-owning one only forgets the address.
 */
package com.kn.jni;

public class KN_Map_Provider_Info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_Map_Provider_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_Map_Provider_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads, or an explicit call racing finalize(), cannot both see
   * swigCMemOwn as true and free the struct twice. The flag is cleared before the native call, and
   * the address is zeroed in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Map_Provider_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public String getClient_id() {
    return CdeApiJNI.KN_Map_Provider_Info_client_id_get(swigCPtr, this);
  }

  public String getGeo_cell_uri() {
    return CdeApiJNI.KN_Map_Provider_Info_geo_cell_uri_get(swigCPtr, this);
  }

  public String getGeo_wifi_uri() {
    return CdeApiJNI.KN_Map_Provider_Info_geo_wifi_uri_get(swigCPtr, this);
  }

  public String getPri_cell_uri() {
    return CdeApiJNI.KN_Map_Provider_Info_pri_cell_uri_get(swigCPtr, this);
  }

  public String getPri_wifi_uri() {
    return CdeApiJNI.KN_Map_Provider_Info_pri_wifi_uri_get(swigCPtr, this);
  }

  public String getSecret_key() {
    return CdeApiJNI.KN_Map_Provider_Info_secret_key_get(swigCPtr, this);
  }

  public void setClient_id(String value) {
    CdeApiJNI.KN_Map_Provider_Info_client_id_set(swigCPtr, this, value);
  }

  public void setGeo_cell_uri(String value) {
    CdeApiJNI.KN_Map_Provider_Info_geo_cell_uri_set(swigCPtr, this, value);
  }

  public void setGeo_wifi_uri(String value) {
    CdeApiJNI.KN_Map_Provider_Info_geo_wifi_uri_set(swigCPtr, this, value);
  }

  public void setPri_cell_uri(String value) {
    CdeApiJNI.KN_Map_Provider_Info_pri_cell_uri_set(swigCPtr, this, value);
  }

  public void setPri_wifi_uri(String value) {
    CdeApiJNI.KN_Map_Provider_Info_pri_wifi_uri_set(swigCPtr, this, value);
  }

  public void setSecret_key(String value) {
    CdeApiJNI.KN_Map_Provider_Info_secret_key_set(swigCPtr, this, value);
  }

  public KN_Map_Provider_Info() {
    this(CdeApiJNI.new_KN_Map_Provider_Info(), true);
  }

}
