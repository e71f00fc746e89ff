/*
 * Wraps a native record with a single text member, pOsmIndex, addressed by swigCPtr and read or
 * written through CdeApiJNI. The no-argument constructor allocates and owns the record, and delete
 * hands an owned address to CdeApiJNI once before zeroing it.
 */
package com.kn.jni;

public class kap_bt_osm_param_info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public kap_bt_osm_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_osm_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_osm_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPOsmIndex() {
    return CdeApiJNI.kap_bt_osm_param_info_pOsmIndex_get(swigCPtr, this);
  }

  public void setPOsmIndex(String value) {
    CdeApiJNI.kap_bt_osm_param_info_pOsmIndex_set(swigCPtr, this, value);
  }

  public kap_bt_osm_param_info() {
    this(CdeApiJNI.new_kap_bt_osm_param_info(), true);
  }

}
