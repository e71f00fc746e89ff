/*
 * Wraps a native record with four text fields (group name, long and short description, status
 * code), an integer status message type and a nested kap_bt_param_info, all reached through the
 * address in swigCPtr. Each accessor forwards to its CdeApiJNI counterpart with that address, and
 * the Java side keeps no copies of the values.
 */
package com.kn.jni;

public class kap_bt_osm_list_param_info {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an address allocated elsewhere; pass cMemoryOwn true only when this wrapper should
   * release it in delete.
   */
  public kap_bt_osm_list_param_info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kap_bt_osm_list_param_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper releases, and the flag is cleared first, so a repeat through
      // finalize is skipped.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kap_bt_osm_list_param_info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPGroupName() {
    return CdeApiJNI.kap_bt_osm_list_param_info_pGroupName_get(swigCPtr, this);
  }

  public String getPLongDescTxt() {
    return CdeApiJNI.kap_bt_osm_list_param_info_pLongDescTxt_get(swigCPtr, this);
  }

  public String getPShortDescTxt() {
    return CdeApiJNI.kap_bt_osm_list_param_info_pShortDescTxt_get(swigCPtr, this);
  }

  public String getPStatusCode() {
    return CdeApiJNI.kap_bt_osm_list_param_info_pStatusCode_get(swigCPtr, this);
  }

  public kap_bt_param_info getParamInfo() {
    long cPtr = CdeApiJNI.kap_bt_osm_list_param_info_paramInfo_get(swigCPtr, this);
    // Returns null for a zero address; the returned wrapper never owns, so its delete won't
    // release the nested record.
    return (cPtr == 0) ? null : new kap_bt_param_info(cPtr, false);
  }

  public int getStatusMsgType() {
    return CdeApiJNI.kap_bt_osm_list_param_info_StatusMsgType_get(swigCPtr, this);
  }

  public void setPGroupName(String value) {
    CdeApiJNI.kap_bt_osm_list_param_info_pGroupName_set(swigCPtr, this, value);
  }

  public void setPLongDescTxt(String value) {
    CdeApiJNI.kap_bt_osm_list_param_info_pLongDescTxt_set(swigCPtr, this, value);
  }

  public void setPShortDescTxt(String value) {
    CdeApiJNI.kap_bt_osm_list_param_info_pShortDescTxt_set(swigCPtr, this, value);
  }

  public void setPStatusCode(String value) {
    CdeApiJNI.kap_bt_osm_list_param_info_pStatusCode_set(swigCPtr, this, value);
  }

  public void setParamInfo(kap_bt_param_info value) {
    // A null value sends address zero, since getCPtr maps null to 0 without throwing.
    CdeApiJNI.kap_bt_osm_list_param_info_paramInfo_set(swigCPtr, this, kap_bt_param_info.getCPtr(value), value);
  }

  public void setStatusMsgType(int value) {
    CdeApiJNI.kap_bt_osm_list_param_info_StatusMsgType_set(swigCPtr, this, value);
  }

  public kap_bt_osm_list_param_info() {
    this(CdeApiJNI.new_kap_bt_osm_list_param_info(), true);
  }

}
