/*
 * Wraps a native record pairing a value type from kap_bt_param_info_enum with a nested
 * kap_bt_param_info_value, addressed by swigCPtr. Enum values cross the boundary as ints:
 * setEValueType sends swigValue, and getEValueType maps the int back with swigToEnum.
 */
package com.kn.jni;

public class kap_bt_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kap_bt_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public kap_bt_param_info_enum getEValueType() {
    // Throws IllegalArgumentException if the stored int is not 0, 1 or 2.
    return kap_bt_param_info_enum.swigToEnum(CdeApiJNI.kap_bt_param_info_eValueType_get(swigCPtr, this));
  }

  public kap_bt_param_info_value getValue() {
    long cPtr = CdeApiJNI.kap_bt_param_info_value_get(swigCPtr, this);
    return (cPtr == 0) ? null : new kap_bt_param_info_value(cPtr, false);
  }

  public void setEValueType(kap_bt_param_info_enum value) {
    // A null value throws NullPointerException before CdeApiJNI is reached.
    CdeApiJNI.kap_bt_param_info_eValueType_set(swigCPtr, this, value.swigValue());
  }

  public void setValue(kap_bt_param_info_value value) {
    CdeApiJNI.kap_bt_param_info_value_set(swigCPtr, this, kap_bt_param_info_value.getCPtr(value), value);
  }

  public kap_bt_param_info() {
    this(CdeApiJNI.new_kap_bt_param_info(), true);
  }

}
