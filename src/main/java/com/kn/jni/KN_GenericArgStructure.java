package com.kn.jni;

/**
 * The data type is written as the ordinal the caller computes and read back as KN_GENERIC_DATA_TYPE.
 */
public class KN_GenericArgStructure {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_GenericArgStructure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GenericArgStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GenericArgStructure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(SWIGTYPE_p_void value) {
    CdeApiJNI.KN_GenericArgStructure_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getData() {
    long cPtr = CdeApiJNI.KN_GenericArgStructure_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setDataType(int value) {
    CdeApiJNI.KN_GenericArgStructure_dataType_set(swigCPtr, this, value);
  }

  public KN_GENERIC_DATA_TYPE getDataType() {
    return KN_GENERIC_DATA_TYPE.swigToEnum(CdeApiJNI.KN_GenericArgStructure_dataType_get(swigCPtr, this));
  }

  public void setGenericStringArrayLen(int value) {
    CdeApiJNI.KN_GenericArgStructure_genericStringArrayLen_set(swigCPtr, this, value);
  }

  public int getGenericStringArrayLen() {
    return CdeApiJNI.KN_GenericArgStructure_genericStringArrayLen_get(swigCPtr, this);
  }

  public KN_GenericArgStructure() {
    this(CdeApiJNI.new_KN_GenericArgStructure(), true);
  }

}
