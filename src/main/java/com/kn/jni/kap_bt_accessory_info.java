/*
 * Wraps a native accessory-info structure, reached through its native address, so Java can read
 * and write its model name, accessory type and three capability flags through CdeApiJNI calls. The
 * no-argument constructor allocates the structure and owns it. delete, or finalize when the
 * garbage collector reaches the wrapper, frees it once and then zeroes the address.
 */
package com.kn.jni;

public class kap_bt_accessory_info {
  /**
   * True only when this wrapper must free the native structure. delete clears it before freeing,
   * so a second call frees nothing.
   */
  public boolean swigCMemOwn;
  private long swigCPtr;
  
  public kap_bt_accessory_info(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_accessory_info obj)
  {
    // A null wrapper maps to address 0, so native code receives a null pointer instead of Java
    // throwing an exception.
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        
        CdeApiJNI.delete_kap_bt_accessory_info(this.swigCPtr);
      }
      
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void setChModelName(String value)
  {
    CdeApiJNI.kap_bt_accessory_info_chModelName_set(this.swigCPtr, this, value);
  }

  public String getChModelName() {
    return CdeApiJNI.kap_bt_accessory_info_chModelName_get(this.swigCPtr, this);
  }

  public void setEAccType(kap_bt_accessory_type_enum value) {
    // A null value throws NullPointerException here, before any native call.
    CdeApiJNI.kap_bt_accessory_info_eAccType_set(this.swigCPtr, this, value.swigValue());
  }

  public kap_bt_accessory_type_enum getEAccType() {
    // An integer with no matching constant makes swigToEnum throw IllegalArgumentException.
    return kap_bt_accessory_type_enum.swigToEnum(CdeApiJNI.kap_bt_accessory_info_eAccType_get(this.swigCPtr, this));
  }

  public void setIsMultifuncCapable(short value) {
    CdeApiJNI.kap_bt_accessory_info_isMultifuncCapable_set(this.swigCPtr, this, value);
  }

  public short getIsMultifuncCapable() {
    return CdeApiJNI.kap_bt_accessory_info_isMultifuncCapable_get(this.swigCPtr, this);
  }

  public void setIsBtScoCapable(short value) {
    CdeApiJNI.kap_bt_accessory_info_isBtScoCapable_set(this.swigCPtr, this, value);
  }

  public short getIsBtScoCapable() {
    return CdeApiJNI.kap_bt_accessory_info_isBtScoCapable_get(this.swigCPtr, this);
  }

  public void setIsOSMCapable(short value) {
    CdeApiJNI.kap_bt_accessory_info_isOSMCapable_set(this.swigCPtr, this, value);
  }

  public short getIsOSMCapable() {
    return CdeApiJNI.kap_bt_accessory_info_isOSMCapable_get(this.swigCPtr, this);
  }

  public kap_bt_accessory_info() {
    this(CdeApiJNI.new_kap_bt_accessory_info(), true);
  }
}
