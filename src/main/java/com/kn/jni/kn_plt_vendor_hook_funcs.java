/*
 * Wraps a native record with a single getHttpClientImpl slot, which is set and read by address
 * through CdeApiJNI. Ownership follows the flag given at construction; the no-argument constructor
 * allocates and owns a new record, which delete or finalize frees once.
 */
package com.kn.jni;

public class kn_plt_vendor_hook_funcs {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public kn_plt_vendor_hook_funcs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kn_plt_vendor_hook_funcs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kn_plt_vendor_hook_funcs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only the address of value is stored; a null value stores 0, and no Java reference to value is
   * kept.
   */
  public void setGetHttpClientImpl(SWIGTYPE_p_f_p__kn_plt_http_funcs__unsigned_char value) {
    CdeApiJNI.kn_plt_vendor_hook_funcs_getHttpClientImpl_set(swigCPtr, this, SWIGTYPE_p_f_p__kn_plt_http_funcs__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p__kn_plt_http_funcs__unsigned_char getGetHttpClientImpl() {
    long cPtr = CdeApiJNI.kn_plt_vendor_hook_funcs_getHttpClientImpl_get(swigCPtr, this);
    // The returned wrapper never owns its address, so discarding or deleting it does not affect
    // the slot.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p__kn_plt_http_funcs__unsigned_char(cPtr, false);
  }

  public kn_plt_vendor_hook_funcs() {
    this(CdeApiJNI.new_kn_plt_vendor_hook_funcs(), true);
  }

}
