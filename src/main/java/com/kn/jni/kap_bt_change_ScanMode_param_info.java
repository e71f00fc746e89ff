/*
 * Wraps a native structure holding one scan mode, read and written as the enum through CdeApiJNI.
 * Only an instance made by the no-argument constructor frees that structure, and only once.
 */
package com.kn.jni;

public class kap_bt_change_ScanMode_param_info {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public kap_bt_change_ScanMode_param_info(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_change_ScanMode_param_info obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Synchronized so that two concurrent calls cannot both see an owned, nonzero address and free
   * it twice. Afterwards the address is 0.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        
        CdeApiJNI.delete_kap_bt_change_ScanMode_param_info(this.swigCPtr);
      }
      
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void setEScanMode(kap_bt_change_ScanMode_enum value) {
    CdeApiJNI.kap_bt_change_ScanMode_param_info_eScanMode_set(this.swigCPtr, this, value.swigValue());
  }

  public kap_bt_change_ScanMode_enum getEScanMode() {
    return kap_bt_change_ScanMode_enum.swigToEnum(CdeApiJNI.kap_bt_change_ScanMode_param_info_eScanMode_get(this.swigCPtr, this));
  }

  public kap_bt_change_ScanMode_param_info() {
    this(CdeApiJNI.new_kap_bt_change_ScanMode_param_info(), true);
  }
}
