/*
 * Wraps a native record with a group name and a nested kap_bt_param_info, addressed by swigCPtr
 * and accessed only through CdeApiJNI calls. Ownership, set at construction, governs whether
 * delete releases the record. Either way delete zeroes the address, so the release runs at most
 * once.
 */
package com.kn.jni;

public class kap_bt_selectedTG_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_selectedTG_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_selectedTG_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_selectedTG_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPGroupName() {
    return CdeApiJNI.kap_bt_selectedTG_param_info_pGroupName_get(swigCPtr, this);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_selectedTG_param_info_paramInfo_get(swigCPtr, this);
    // Zero gives null; otherwise the wrapper does not own the returned address.
    return (cPtr == 0) ? null : new kap_bt_param_info(cPtr, false);
  }

  public void setPGroupName(String value) {
    CdeApiJNI.kap_bt_selectedTG_param_info_pGroupName_set(swigCPtr, this, value);
  }

  public void setParamInfo(kap_bt_param_info value) {
    // getCPtr turns a null value into address zero.
    CdeApiJNI.kap_bt_selectedTG_param_info_paramInfo_set(swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public kap_bt_selectedTG_param_info() {
    this(CdeApiJNI.new_kap_bt_selectedTG_param_info(), true);
  }

}
