package com.kn.jni;

public class KN_TokenInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_TokenInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TokenInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TokenInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setITokenExpiry(long value) {
    CdeApiJNI.KN_TokenInfo_iTokenExpiry_set(swigCPtr, this, value);
  }

  public void setITokenLength(long value) {
    CdeApiJNI.KN_TokenInfo_iTokenLength_set(swigCPtr, this, value);
  }

  public void setPToken(String value) {
    CdeApiJNI.KN_TokenInfo_pToken_set(swigCPtr, this, value);
  }

  public KN_TokenInfo() {
    this(CdeApiJNI.new_KN_TokenInfo(), true);
  }

}
