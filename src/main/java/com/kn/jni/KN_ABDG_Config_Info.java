package com.kn.jni;

public class KN_ABDG_Config_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_ABDG_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_ABDG_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_ABDG_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getMaxABDG() {
    return CdeApiJNI.KN_ABDG_Config_Info_maxABDG_get(swigCPtr, this);
  }

  public int getMaxLargeABDGInCorp() {
    return CdeApiJNI.KN_ABDG_Config_Info_maxLargeABDGInCorp_get(swigCPtr, this);
  }

  public int getMaxUsersInLargeABDG() {
    return CdeApiJNI.KN_ABDG_Config_Info_maxUsersInLargeABDG_get(swigCPtr, this);
  }

  public KN_ABDG_Config_Info() {
    this(CdeApiJNI.new_KN_ABDG_Config_Info(), true);
  }

}
