/*
 * Wraps a native record with two unsigned-char pointer fields, a request URI and a redirect URI.
 * Both fields are passed as opaque SWIGTYPE_p_unsigned_char handles, not Java strings. Each getter
 * returns null for a 0 pointer and otherwise a fresh handle that does not own the memory. The
 * no-argument constructor allocates and owns the record, and delete frees it once.
 */
package com.kn.jni;

public class _kn_plt_send_authcode_req_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public _kn_plt_send_authcode_req_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(_kn_plt_send_authcode_req_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete__kn_plt_send_authcode_req_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value is sent as native address 0 through getCPtr, which clears the field.
   */
  public void setReqUriString(SWIGTYPE_p_unsigned_char value) {
    CdeApiJNI._kn_plt_send_authcode_req_info_reqUriString_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getReqUriString() {
    long cPtr = CdeApiJNI._kn_plt_send_authcode_req_info_reqUriString_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setRedirectUri(SWIGTYPE_p_unsigned_char value) {
    CdeApiJNI._kn_plt_send_authcode_req_info_redirectUri_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getRedirectUri() {
    long cPtr = CdeApiJNI._kn_plt_send_authcode_req_info_redirectUri_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public _kn_plt_send_authcode_req_info() {
    this(CdeApiJNI.new__kn_plt_send_authcode_req_info(), true);
  }

}
