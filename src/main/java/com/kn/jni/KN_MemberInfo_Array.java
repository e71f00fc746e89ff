package com.kn.jni;

public class KN_MemberInfo_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_MemberInfo_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MemberInfo_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MemberInfo_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_MemberInfo_Array(int nelements) {
    this(CdeApiJNI.new_KN_MemberInfo_Array(nelements), true);
  }

  public KN_MemberInfo getitem(int index) {
    long cPtr = CdeApiJNI.KN_MemberInfo_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_MemberInfo(cPtr, false);
  }

  public void setitem(int index, KN_MemberInfo value) {
    CdeApiJNI.KN_MemberInfo_Array_setitem(swigCPtr, this, index, KN_MemberInfo.getCPtr(value), value);
  }

  public SWIGTYPE_p_p_KN_MemberInfo cast() {
    long cPtr = CdeApiJNI.KN_MemberInfo_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_MemberInfo(cPtr, false);
  }

}
