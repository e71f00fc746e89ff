/*
 * Wraps a native structure for a talkgroup selection: a value type from
 * kap_bt_change_sel_TG_param_type_enum, a group URI string, a zone id and a channel id. Each field
 * is set and read on its own through CdeApiJNI. Nothing here ties the value type to which of the
 * other fields are filled.
 */
package com.kn.jni;

public class kap_bt_change_sel_TG_param_info {
  public transient boolean swigCMemOwn;
  /**
   * This is the native address of the structure, and it is 0 after delete. Every accessor passes
   * it to CdeApiJNI unchanged.
   */
  private transient long swigCPtr;
  
  public kap_bt_change_sel_TG_param_info(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_change_sel_TG_param_info obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        
        CdeApiJNI.delete_kap_bt_change_sel_TG_param_info(this.swigCPtr);
      }
      
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void setEValueType(kap_bt_change_sel_TG_param_type_enum value) {
    // A null value throws NullPointerException before the native call. Reading back a code with no
    // constant throws IllegalArgumentException in swigToEnum.
    CdeApiJNI.kap_bt_change_sel_TG_param_info_eValueType_set(this.swigCPtr, this, value.swigValue());
  }

  public kap_bt_change_sel_TG_param_type_enum getEValueType() {
    return kap_bt_change_sel_TG_param_type_enum.swigToEnum(CdeApiJNI.kap_bt_change_sel_TG_param_info_eValueType_get(this.swigCPtr, this));
  }

  public void setPGroupUri(String value) {
    CdeApiJNI.kap_bt_change_sel_TG_param_info_pGroupUri_set(this.swigCPtr, this, value);
  }

  public String getPGroupUri() {
    return CdeApiJNI.kap_bt_change_sel_TG_param_info_pGroupUri_get(this.swigCPtr, this);
  }

  public void setIZoneId(int value) {
    CdeApiJNI.kap_bt_change_sel_TG_param_info_iZoneId_set(this.swigCPtr, this, value);
  }

  public int getIZoneId() {
    return CdeApiJNI.kap_bt_change_sel_TG_param_info_iZoneId_get(this.swigCPtr, this);
  }

  public void setIChannelId(int value) {
    CdeApiJNI.kap_bt_change_sel_TG_param_info_iChannelId_set(this.swigCPtr, this, value);
  }

  public int getIChannelId() {
    return CdeApiJNI.kap_bt_change_sel_TG_param_info_iChannelId_get(this.swigCPtr, this);
  }

  public kap_bt_change_sel_TG_param_info() {
    // Allocates a new native structure and marks this wrapper as its owner.
    this(CdeApiJNI.new_kap_bt_change_sel_TG_param_info(), true);
  }
}
