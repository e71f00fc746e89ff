/*
 * Wraps a native call-setup structure holding a call type, a call category and a nested parameter
 * block, each read and written through CdeApiJNI. Only the instance built by the no-argument
 * constructor owns the native memory. It frees that memory once, via delete or finalize, which
 * then zero the address.
 */
package com.kn.jni;

public class kap_bt_call_setup_param_info {
  public boolean swigCMemOwn;
  private long swigCPtr;
  
  public kap_bt_call_setup_param_info(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_call_setup_param_info obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        
        CdeApiJNI.delete_kap_bt_call_setup_param_info(this.swigCPtr);
      }
      
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void setECallType(kap_bt_call_type_enum value) {
    // A null enum value throws NullPointerException before reaching native code.
    CdeApiJNI.kap_bt_call_setup_param_info_eCallType_set(this.swigCPtr, this, value.swigValue());
  }

  public kap_bt_call_type_enum getECallType() {
    return kap_bt_call_type_enum.swigToEnum(CdeApiJNI.kap_bt_call_setup_param_info_eCallType_get(this.swigCPtr, this));
  }

  public void setECallcategory(kap_bt_call_category_enum value) {
    CdeApiJNI.kap_bt_call_setup_param_info_eCallcategory_set(this.swigCPtr, this, value.swigValue());
  }

  public kap_bt_call_category_enum getECallcategory() {
    return kap_bt_call_category_enum.swigToEnum(CdeApiJNI.kap_bt_call_setup_param_info_eCallcategory_get(this.swigCPtr, this));
  }

  public void setParamInfo(kap_bt_param_info value) {
    // getCPtr turns a null value into address 0 for the native setter.
    CdeApiJNI.kap_bt_call_setup_param_info_paramInfo_set(this.swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_call_setup_param_info_paramInfo_get(this.swigCPtr, this);
    // The returned wrapper does not own the nested block, so deleting or collecting it never frees
    // that memory. A zero address yields null.
    return cPtr == 0L ? null : new kap_bt_param_info(cPtr, false);
  }

  public kap_bt_call_setup_param_info() {
    this(CdeApiJNI.new_kap_bt_call_setup_param_info(), true);
  }
}
