/*
 * Wraps a native record whose only exposed member is a nested kap_bt_param_info, reached through
 * the address in swigCPtr and read or replaced through CdeApiJNI calls. The no-argument
 * constructor allocates and owns the record; delete releases it only while owned and then zeroes
 * the address.
 */
package com.kn.jni;

public class kap_bt_osm_list_query_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_osm_list_query_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_osm_list_query_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_osm_list_query_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_osm_list_query_param_info_paramInfo_get(swigCPtr, this);
    // Zero maps to null; any other address gets a non-owning wrapper.
    return (cPtr == 0) ? null : new kap_bt_param_info(cPtr, false);
  }

  public void setParamInfo(kap_bt_param_info value) {
    CdeApiJNI.kap_bt_osm_list_query_param_info_paramInfo_set(swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public kap_bt_osm_list_query_param_info() {
    this(CdeApiJNI.new_kap_bt_osm_list_query_param_info(), true);
  }

}
