/*
 * Wraps a native array of setting-info entries behind a Java handle: the int constructor allocates
 * the array and owns it, while frompointer adopts an existing native pointer without owning it.
 * getitem and setitem exchange elements as non-owning KN_SettingInfo wrappers. delete, which
 * finalize also runs, frees native memory only when this instance owns it.
 */
package com.kn.jni;

public class KN_SettingInfo_Array {
  /**
   * Native address of the array; delete sets it to 0, and every later call then passes 0 to native
   * code.
   */
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_SettingInfo_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_SettingInfo_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static KN_SettingInfo_Array frompointer(SWIGTYPE_p_p_KN_SettingInfo t) {
    long cPtr = CdeApiJNI.KN_SettingInfo_Array_frompointer(SWIGTYPE_p_p_KN_SettingInfo.getCPtr(t));
    return (cPtr == 0) ? null : new KN_SettingInfo_Array(cPtr, false);
  }

  public SWIGTYPE_p_p_KN_SettingInfo cast() {
    long cPtr = CdeApiJNI.KN_SettingInfo_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_SettingInfo(cPtr, false);
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native free and the pointer is zeroed afterwards,
    // so a second delete or the later finalize does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_SettingInfo_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_SettingInfo getitem(int index) {
    long cPtr = CdeApiJNI.KN_SettingInfo_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_SettingInfo(cPtr, false);
  }

  public void setitem(int index, KN_SettingInfo value) {
    CdeApiJNI.KN_SettingInfo_Array_setitem(swigCPtr, this, index, KN_SettingInfo.getCPtr(value), value);
  }

  public KN_SettingInfo_Array(int nelements) {
    this(CdeApiJNI.new_KN_SettingInfo_Array(nelements), true);
  }

}
