package com.kn.jni;

public class KN_PTX_Intrvl_Conf {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_PTX_Intrvl_Conf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_PTX_Intrvl_Conf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_PTX_Intrvl_Conf(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getIDefault_Val() {
    return CdeApiJNI.KN_PTX_Intrvl_Conf_iDefault_Val_get(swigCPtr, this);
  }

  public int getIMax_Val() {
    return CdeApiJNI.KN_PTX_Intrvl_Conf_iMax_Val_get(swigCPtr, this);
  }

  public int getIMin_Val() {
    return CdeApiJNI.KN_PTX_Intrvl_Conf_iMin_Val_get(swigCPtr, this);
  }

}
