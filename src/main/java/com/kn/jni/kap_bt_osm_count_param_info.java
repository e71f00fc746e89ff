/*
 * Wraps a native record holding a count, a group name and a nested kap_bt_param_info, addressed by
 * swigCPtr. Every getter and setter passes that address, and the wrapper itself, to a matching
 * CdeApiJNI function. Wrappers built by the no-argument constructor own their address. delete
 * releases an owned address once, then zeroes it so later calls to delete do nothing.
 */
package com.kn.jni;

public class kap_bt_osm_count_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_osm_count_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_osm_count_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_osm_count_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long getCount() {
    return CdeApiJNI.kap_bt_osm_count_param_info_count_get(swigCPtr, this);
  }

  public String getPGroupName() {
    return CdeApiJNI.kap_bt_osm_count_param_info_pGroupName_get(swigCPtr, this);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_osm_count_param_info_paramInfo_get(swigCPtr, this);
    // A zero address becomes null; otherwise the result points at the returned address without
    // owning it.
    return (cPtr == 0) ? null : new kap_bt_param_info(cPtr, false);
  }

  public void setCount(long value) {
    CdeApiJNI.kap_bt_osm_count_param_info_count_set(swigCPtr, this, value);
  }

  public void setPGroupName(String value) {
    CdeApiJNI.kap_bt_osm_count_param_info_pGroupName_set(swigCPtr, this, value);
  }

  public void setParamInfo(kap_bt_param_info value) {
    CdeApiJNI.kap_bt_osm_count_param_info_paramInfo_set(swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public kap_bt_osm_count_param_info() {
    this(CdeApiJNI.new_kap_bt_osm_count_param_info(), true);
  }

}
