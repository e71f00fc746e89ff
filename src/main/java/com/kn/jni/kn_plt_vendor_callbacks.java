/*
 * Wraps a native record with three slots (getFactoryImpls, getHookImpls and getKapBtImpls), each
 * read or written through CdeApiJNI using the address in swigCPtr. Setting a slot stores the
 * address of the given wrapper, or 0 for null. Getting one wraps the stored address in a
 * non-owning object, or returns null when it is 0. Only a wrapper built by the no-argument
 * constructor, or given true for ownership, frees the native record, once, in delete or finalize.
 */
package com.kn.jni;

public class kn_plt_vendor_callbacks {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public kn_plt_vendor_callbacks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kn_plt_vendor_callbacks obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Flag is cleared first so repeated delete calls free at most once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kn_plt_vendor_callbacks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * This object keeps no reference to value; only its address is passed on.
   */
  public void setKn_plt_vendor_getFactoryImpls(SWIGTYPE_p_f_p__kn_plt_funcs_p__kn_plt_ad_funcs__unsigned_char value) {
    CdeApiJNI.kn_plt_vendor_callbacks_kn_plt_vendor_getFactoryImpls_set(swigCPtr, this, SWIGTYPE_p_f_p__kn_plt_funcs_p__kn_plt_ad_funcs__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p__kn_plt_funcs_p__kn_plt_ad_funcs__unsigned_char getKn_plt_vendor_getFactoryImpls() {
    long cPtr = CdeApiJNI.kn_plt_vendor_callbacks_kn_plt_vendor_getFactoryImpls_get(swigCPtr, this);
    // Null for an empty slot; otherwise a wrapper that does not own the address, so its delete
    // only zeroes its own field.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p__kn_plt_funcs_p__kn_plt_ad_funcs__unsigned_char(cPtr, false);
  }

  public void setKn_plt_vendor_getHookImpls(SWIGTYPE_p_f_p__vendor_hook_funcs__unsigned_char value) {
    CdeApiJNI.kn_plt_vendor_callbacks_kn_plt_vendor_getHookImpls_set(swigCPtr, this, SWIGTYPE_p_f_p__vendor_hook_funcs__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p__vendor_hook_funcs__unsigned_char getKn_plt_vendor_getHookImpls() {
    long cPtr = CdeApiJNI.kn_plt_vendor_callbacks_kn_plt_vendor_getHookImpls_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p__vendor_hook_funcs__unsigned_char(cPtr, false);
  }

  public void setKn_plt_vendor_getKapBtImpls(SWIGTYPE_p_f_p__kn_plt_kap_bt_interface__unsigned_char value) {
    CdeApiJNI.kn_plt_vendor_callbacks_kn_plt_vendor_getKapBtImpls_set(swigCPtr, this, SWIGTYPE_p_f_p__kn_plt_kap_bt_interface__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p__kn_plt_kap_bt_interface__unsigned_char getKn_plt_vendor_getKapBtImpls() {
    long cPtr = CdeApiJNI.kn_plt_vendor_callbacks_kn_plt_vendor_getKapBtImpls_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p__kn_plt_kap_bt_interface__unsigned_char(cPtr, false);
  }

  /**
   * Owning constructor: allocates the native record so delete and finalize will free it.
   */
  public kn_plt_vendor_callbacks() {
    this(CdeApiJNI.new_kn_plt_vendor_callbacks(), true);
  }

}
