/*
 * Wraps a native record holding two text members, a contact index and a contact URI, addressed by
 * swigCPtr. Every accessor forwards to CdeApiJNI with that address. Wrappers returned by
 * kap_bt_param_info.getValue don't own the address, while those from the no-argument constructor
 * do and release it in delete.
 */
package com.kn.jni;

public class kap_bt_param_info_value {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_param_info_value(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_param_info_value obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Non-owning wrappers skip the release but still zero their address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_param_info_value(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPContactIndex() {
    return CdeApiJNI.kap_bt_param_info_value_pContactIndex_get(swigCPtr, this);
  }

  public String getPContactURI() {
    return CdeApiJNI.kap_bt_param_info_value_pContactURI_get(swigCPtr, this);
  }

  public void setPContactIndex(String value) {
    CdeApiJNI.kap_bt_param_info_value_pContactIndex_set(swigCPtr, this, value);
  }

  public void setPContactURI(String value) {
    CdeApiJNI.kap_bt_param_info_value_pContactURI_set(swigCPtr, this, value);
  }

  public kap_bt_param_info_value() {
    this(CdeApiJNI.new_kap_bt_param_info_value(), true);
  }

}
