/*
 * Wraps a native configuration struct, keeping its address in swigCPtr and passing that address to
 * a matching static CdeApiJNI accessor for every string field it reads or writes. The no-argument
 * constructor creates an owned struct, while the two-argument constructor adopts an existing
 * address and owns it only when cMemoryOwn is true. delete() releases owned memory once and zeroes
 * the address, and finalize() calls it when the object is collected.
 */
package com.kn.jni;

public class KN_MSync_And_PTX_Config_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_MSync_And_PTX_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a missing wrapper crosses into native code as a null address.
   */
  public static long getCPtr(KN_MSync_And_PTX_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing swigCMemOwn before the native free and zeroing swigCPtr afterwards turn repeat calls
   * into no-ops, so an explicit delete() followed by finalize() frees the struct only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MSync_And_PTX_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public String getAAuthKey() {
    return CdeApiJNI.KN_MSync_And_PTX_Config_Info_aAuthKey_get(swigCPtr, this);
  }

  public String getAAuthURI() {
    return CdeApiJNI.KN_MSync_And_PTX_Config_Info_aAuthURI_get(swigCPtr, this);
  }

  public String getAPTT_Data_URI() {
    return CdeApiJNI.KN_MSync_And_PTX_Config_Info_aPTT_Data_URI_get(swigCPtr, this);
  }

  public String getAPTX_URI() {
    return CdeApiJNI.KN_MSync_And_PTX_Config_Info_aPTX_URI_get(swigCPtr, this);
  }

  public String getAPV() {
    return CdeApiJNI.KN_MSync_And_PTX_Config_Info_aPV_get(swigCPtr, this);
  }

  public String getAUserID() {
    return CdeApiJNI.KN_MSync_And_PTX_Config_Info_aUserID_get(swigCPtr, this);
  }

  public void setAAuthURI(String value) {
    CdeApiJNI.KN_MSync_And_PTX_Config_Info_aAuthURI_set(swigCPtr, this, value);
  }

  public void setAPTT_Data_URI(String value) {
    CdeApiJNI.KN_MSync_And_PTX_Config_Info_aPTT_Data_URI_set(swigCPtr, this, value);
  }

  public void setAPTX_URI(String value) {
    CdeApiJNI.KN_MSync_And_PTX_Config_Info_aPTX_URI_set(swigCPtr, this, value);
  }

  public void setAPV(String value) {
    CdeApiJNI.KN_MSync_And_PTX_Config_Info_aPV_set(swigCPtr, this, value);
  }

  public void setAUserID(String value) {
    CdeApiJNI.KN_MSync_And_PTX_Config_Info_aUserID_set(swigCPtr, this, value);
  }

  public KN_MSync_And_PTX_Config_Info() {
    this(CdeApiJNI.new_KN_MSync_And_PTX_Config_Info(), true);
  }

}
