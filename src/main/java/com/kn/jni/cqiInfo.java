/*
 * Wraps a native record that holds a CQI category and a requested MDN string. The category crosses
 * JNI as an int: setCqiCatagory sends value.swigValue(), and getCqiCatagory converts the result
 * back with KN_CQI_Catagory_e.swigToEnum. The no-argument constructor owns the native record, and
 * delete frees it only once.
 */
package com.kn.jni;

public class cqiInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public cqiInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(cqiInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_cqiInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException before any native call is made.
   */
  public void setCqiCatagory(KN_CQI_Catagory_e value) {
    CdeApiJNI.cqiInfo_cqiCatagory_set(swigCPtr, this, value.swigValue());
  }

  public KN_CQI_Catagory_e getCqiCatagory() {
    return KN_CQI_Catagory_e.swigToEnum(CdeApiJNI.cqiInfo_cqiCatagory_get(swigCPtr, this));
  }

  public void setRequestedMDN(String value) {
    CdeApiJNI.cqiInfo_requestedMDN_set(swigCPtr, this, value);
  }

  public String getRequestedMDN() {
    return CdeApiJNI.cqiInfo_requestedMDN_get(swigCPtr, this);
  }

  public cqiInfo() {
    this(CdeApiJNI.new_cqiInfo(), true);
  }

}
