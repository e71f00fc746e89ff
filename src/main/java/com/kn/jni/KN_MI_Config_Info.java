/*
 * Carries two native limits, maxSimulFdTxns and maxSimulSdsTxns, read and written through
 * CdeApiJNI on the record at swigCPtr. The no-argument constructor allocates and owns the record.
 * delete or finalize passes it to CdeApiJNI.delete_KN_MI_Config_Info at most once.
 */
package com.kn.jni;

public class KN_MI_Config_Info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MI_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MI_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A wrapper that was already deleted has address 0, so repeated delete calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MI_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public long getMaxSimulFdTxns() {
    return CdeApiJNI.KN_MI_Config_Info_maxSimulFdTxns_get(swigCPtr, this);
  }

  public long getMaxSimulSdsTxns() {
    return CdeApiJNI.KN_MI_Config_Info_maxSimulSdsTxns_get(swigCPtr, this);
  }

  public void setMaxSimulFdTxns(long value) {
    CdeApiJNI.KN_MI_Config_Info_maxSimulFdTxns_set(swigCPtr, this, value);
  }

  public void setMaxSimulSdsTxns(long value) {
    CdeApiJNI.KN_MI_Config_Info_maxSimulSdsTxns_set(swigCPtr, this, value);
  }

  public KN_MI_Config_Info() {
    this(CdeApiJNI.new_KN_MI_Config_Info(), true);
  }

}
