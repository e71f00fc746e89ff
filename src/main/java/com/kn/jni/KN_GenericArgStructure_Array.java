package com.kn.jni;

public class KN_GenericArgStructure_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_GenericArgStructure_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GenericArgStructure_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GenericArgStructure_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_GenericArgStructure_Array(int nelements) {
    this(CdeApiJNI.new_KN_GenericArgStructure_Array(nelements), true);
  }

  public KN_GenericArgStructure getitem(int index) {
    long cPtr = CdeApiJNI.KN_GenericArgStructure_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_GenericArgStructure(cPtr, false);
  }

  public void setitem(int index, KN_GenericArgStructure value) {
    CdeApiJNI.KN_GenericArgStructure_Array_setitem(swigCPtr, this, index, KN_GenericArgStructure.getCPtr(value), value);
  }

  public SWIGTYPE_p_p_KN_GenericArgStructure cast() {
    long cPtr = CdeApiJNI.KN_GenericArgStructure_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_GenericArgStructure(cPtr, false);
  }

}
