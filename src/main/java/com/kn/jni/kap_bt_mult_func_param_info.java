/*
 * Holds one integer field, uEntry, in a record addressed by swigCPtr. The no-argument constructor
 * allocates the record through CdeApiJNI and owns it; the two-argument constructor wraps an
 * existing address with the stated ownership.
 */
package com.kn.jni;

public class kap_bt_mult_func_param_info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public kap_bt_mult_func_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_mult_func_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the release call, so a second delete or a later finalize
        // cannot release again.
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_mult_func_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getUEntry() {
    return CdeApiJNI.kap_bt_mult_func_param_info_uEntry_get(swigCPtr, this);
  }

  public void setUEntry(int value) {
    CdeApiJNI.kap_bt_mult_func_param_info_uEntry_set(swigCPtr, this, value);
  }

  public kap_bt_mult_func_param_info() {
    this(CdeApiJNI.new_kap_bt_mult_func_param_info(), true);
  }

}
