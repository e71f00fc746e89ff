/*
 * Wraps a native sync-input record with an auto-download field and a pointer-to-pointer
 * object-search-input field, both accessed through CdeApiJNI with the address in swigCPtr.
 */
package com.kn.jni;

public class KN_MISyncInput {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MISyncInput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MISyncInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MISyncInput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public short getAutoDownload() {
    return CdeApiJNI.KN_MISyncInput_autoDownload_get(swigCPtr, this);
  }

  public SWIGTYPE_p_p_KN_ObjSearchInput getObjSearchInput() {
    long cPtr = CdeApiJNI.KN_MISyncInput_objSearchInput_get(swigCPtr, this);
    // A zero address becomes null. Any other address is wrapped with false as the wrapper's
    // ownership flag.
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_ObjSearchInput(cPtr, false);
  }

  public void setAutoDownload(short value) {
    CdeApiJNI.KN_MISyncInput_autoDownload_set(swigCPtr, this, value);
  }

  public void setObjSearchInput(SWIGTYPE_p_p_KN_ObjSearchInput value) {
    // getCPtr turns a null argument into address 0, which is then stored as the field value.
    CdeApiJNI.KN_MISyncInput_objSearchInput_set(swigCPtr, this, SWIGTYPE_p_p_KN_ObjSearchInput.getCPtr(value));
  }

  public KN_MISyncInput() {
    this(CdeApiJNI.new_KN_MISyncInput(), true);
  }

}
