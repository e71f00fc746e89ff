/*
 * Wraps a native record reached through the address held in swigCPtr, exposing a call type, a text
 * message and a nested kap_bt_param_info. Each getter and setter forwards to a CdeApiJNI function
 * with that address. The swigCMemOwn flag decides whether delete hands the address to CdeApiJNI
 * for release. delete, and finalize through it, clear the address so that release happens at most
 * once.
 */
package com.kn.jni;

public class kap_bt_message_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_message_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_message_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public  synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_message_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public kap_bt_call_type_enum getECallType() {
    return kap_bt_call_type_enum.swigToEnum(CdeApiJNI.kap_bt_message_param_info_eCallType_get(swigCPtr, this));
  }

  public String getPTextMsg() {
    return CdeApiJNI.kap_bt_message_param_info_pTextMsg_get(swigCPtr, this);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_message_param_info_paramInfo_get(swigCPtr, this);
    // A zero address from CdeApiJNI yields null; otherwise the wrapper is built without ownership,
    // so deleting it only zeroes its own address.
    return (cPtr == 0) ? null : new kap_bt_param_info(cPtr, false);
  }

  public void setECallType(kap_bt_call_type_enum value) {
    // A null value throws NullPointerException before CdeApiJNI is reached.
    CdeApiJNI.kap_bt_message_param_info_eCallType_set(swigCPtr, this, value.swigValue());
  }

  public void setPTextMsg(String value) {
    CdeApiJNI.kap_bt_message_param_info_pTextMsg_set(swigCPtr, this, value);
  }

  public void setParamInfo(kap_bt_param_info value) {
    CdeApiJNI.kap_bt_message_param_info_paramInfo_set(swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public kap_bt_message_param_info() {
    this(CdeApiJNI.new_kap_bt_message_param_info(), true);
  }

}
