/*
 * Wraps a native structure whose only field is a nested kap_bt_param_info block, set and read
 * through CdeApiJNI. Only an instance from the no-argument constructor frees the structure, once.
 */
package com.kn.jni;

public class kap_bt_ipa_param_info {
  public boolean swigCMemOwn;
  private long swigCPtr;
  
  public kap_bt_ipa_param_info(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_ipa_param_info obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        
        CdeApiJNI.delete_kap_bt_ipa_param_info(this.swigCPtr);
      }
      
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void setParamInfo(kap_bt_param_info value) {
    // getCPtr turns a null value into address 0.
    CdeApiJNI.kap_bt_ipa_param_info_paramInfo_set(this.swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_ipa_param_info_paramInfo_get(this.swigCPtr, this);
    // The nested wrapper is created without ownership, so deleting it frees nothing. A zero
    // address yields null.
    return cPtr == 0L ? null : new kap_bt_param_info(cPtr, false);
  }

  public kap_bt_ipa_param_info() {
    this(CdeApiJNI.new_kap_bt_ipa_param_info(), true);
  }
}
