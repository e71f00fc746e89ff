package com.kn.jni;

/**
 * The priority is read as an int but written as a long, as the callers do.
 */
public class KN_TGSc_Group_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_TGSc_Group_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TGSc_Group_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TGSc_Group_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGrpID(String value) {
    CdeApiJNI.KN_TGSc_Group_Info_grpID_set(swigCPtr, this, value);
  }

  public String getGrpID() {
    return CdeApiJNI.KN_TGSc_Group_Info_grpID_get(swigCPtr, this);
  }

  public void setPriority(long value) {
    CdeApiJNI.KN_TGSc_Group_Info_priority_set(swigCPtr, this, value);
  }

  public int getPriority() {
    return CdeApiJNI.KN_TGSc_Group_Info_priority_get(swigCPtr, this);
  }

  public KN_TGSc_Group_Info() {
    this(CdeApiJNI.new_KN_TGSc_Group_Info(), true);
  }

}
