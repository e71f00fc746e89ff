/*
 * Wraps a native member-identity struct with four string fields, each read and written through a
 * CdeApiJNI accessor keyed by swigCPtr. KN_MemberIdentity_Array and KN_MemberIdentity_Struct_Array
 * also create instances of this class from addresses returned by native code. Whether such an
 * instance owns its struct depends on which array method produced it.
 */
package com.kn.jni;

public class KN_MemberIdentity {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_MemberIdentity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MemberIdentity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do nothing, because ownership is cleared before the native free and the address
   * is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MemberIdentity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public String getDtmf() {
    return CdeApiJNI.KN_MemberIdentity_dtmf_get(swigCPtr, this);
  }

  public String getName() {
    return CdeApiJNI.KN_MemberIdentity_name_get(swigCPtr, this);
  }

  public String getPhoneNumber() {
    return CdeApiJNI.KN_MemberIdentity_phoneNumber_get(swigCPtr, this);
  }

  public String getUri() {
    return CdeApiJNI.KN_MemberIdentity_uri_get(swigCPtr, this);
  }

  public void setDtmf(String value) {
    CdeApiJNI.KN_MemberIdentity_dtmf_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    CdeApiJNI.KN_MemberIdentity_name_set(swigCPtr, this, value);
  }

  public void setPhoneNumber(String value) {
    CdeApiJNI.KN_MemberIdentity_phoneNumber_set(swigCPtr, this, value);
  }

  public void setUri(String value) {
    CdeApiJNI.KN_MemberIdentity_uri_set(swigCPtr, this, value);
  }

  public KN_MemberIdentity() {
    // Like the other wrappers here, this constructor marks the new native struct as owned,
    // so delete() frees it and it is released by this class.
    this(CdeApiJNI.new_KN_MemberIdentity(), true);
  }

}
