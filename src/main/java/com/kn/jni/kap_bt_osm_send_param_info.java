/*
 * Wraps a native record with long and short description text, an integer status code and a nested
 * kap_bt_param_info, all addressed by swigCPtr. Getters and setters pass that address with the
 * wrapper to CdeApiJNI. The no-argument constructor allocates the record and owns it. delete
 * releases only an owned record, then zeroes the address so repeat calls do nothing.
 */
package com.kn.jni;

public class kap_bt_osm_send_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_osm_send_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_osm_send_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so two threads calling delete, or delete and finalize, cannot both see a nonzero
   * owned address and release it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_osm_send_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPLongDescTxt() {
    return CdeApiJNI.kap_bt_osm_send_param_info_pLongDescTxt_get(swigCPtr, this);
  }

  public String getPShortDescTxt() {
    return CdeApiJNI.kap_bt_osm_send_param_info_pShortDescTxt_get(swigCPtr, this);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_osm_send_param_info_paramInfo_get(swigCPtr, this);
    // Zero yields null; any other address gets a wrapper that does not own it.
    return (cPtr == 0) ? null : new kap_bt_param_info(cPtr, false);
  }

  public int getStatusCode() {
    return CdeApiJNI.kap_bt_osm_send_param_info_statusCode_get(swigCPtr, this);
  }

  public void setPLongDescTxt(String value) {
    CdeApiJNI.kap_bt_osm_send_param_info_pLongDescTxt_set(swigCPtr, this, value);
  }

  public void setPShortDescTxt(String value) {
    CdeApiJNI.kap_bt_osm_send_param_info_pShortDescTxt_set(swigCPtr, this, value);
  }

  public void setParamInfo(kap_bt_param_info value) {
    CdeApiJNI.kap_bt_osm_send_param_info_paramInfo_set(swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public void setStatusCode(int value) {
    CdeApiJNI.kap_bt_osm_send_param_info_statusCode_set(swigCPtr, this, value);
  }

  public kap_bt_osm_send_param_info() {
    this(CdeApiJNI.new_kap_bt_osm_send_param_info(), true);
  }

}
