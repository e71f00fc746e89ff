package com.kn.jni;

public class KN_LOC_SUB_T {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_LOC_SUB_T(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_LOC_SUB_T obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_LOC_SUB_T(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCountList(int value) {
    CdeApiJNI.KN_LOC_SUB_T_countList_set(swigCPtr, this, value);
  }

  public void setIsSub(short value) {
    CdeApiJNI.KN_LOC_SUB_T_isSub_set(swigCPtr, this, value);
  }

  public void setSubType(KN_LOC_SUB_TYPE_E value) {
    CdeApiJNI.KN_LOC_SUB_T_subType_set(swigCPtr, this, value.swigValue());
  }

  public KN_LOC_SUB_T() {
    this(CdeApiJNI.new_KN_LOC_SUB_T(), true);
  }

}
