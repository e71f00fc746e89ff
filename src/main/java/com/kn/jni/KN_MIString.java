/*
 * Wraps a native record that carries JSON text and its length, read and written field by field
 * through CdeApiJNI using the address in swigCPtr. The owned record made by the no-argument
 * constructor is released by delete or finalize.
 */
package com.kn.jni;

public class KN_MIString {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MIString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MIString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MIString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public int getJsonDataLen() {
    return CdeApiJNI.KN_MIString_jsonDataLen_get(swigCPtr, this);
  }

  public String getPJsonData() {
    return CdeApiJNI.KN_MIString_pJsonData_get(swigCPtr, this);
  }

  public void setJsonDataLen(int value) {
    // The length and the text are separate fields set by separate calls, and nothing in this class
    // updates one when the other changes.
    CdeApiJNI.KN_MIString_jsonDataLen_set(swigCPtr, this, value);
  }

  public void setPJsonData(String value) {
    CdeApiJNI.KN_MIString_pJsonData_set(swigCPtr, this, value);
  }

  public KN_MIString() {
    this(CdeApiJNI.new_KN_MIString(), true);
  }

}
