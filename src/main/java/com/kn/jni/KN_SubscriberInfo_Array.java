/*
 * Native array of KN_SubscriberConfigInfo entries exposed through a Java handle, with frompointer
 * and cast converting to and from a pointer-to-pointer form. The int constructor allocates the
 * array and owns it. frompointer, cast and getitem all produce wrappers created with ownership
 * false, so those never free native memory. delete, also reached from finalize, releases an owned
 * array once and then zeroes the handle.
 */
package com.kn.jni;

public class KN_SubscriberInfo_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_SubscriberInfo_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_SubscriberInfo_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static KN_SubscriberInfo_Array frompointer(SWIGTYPE_p_p_KN_SubscriberConfigInfo t) {
    long cPtr = CdeApiJNI.KN_SubscriberInfo_Array_frompointer(SWIGTYPE_p_p_KN_SubscriberConfigInfo.getCPtr(t));
    return (cPtr == 0) ? null : new KN_SubscriberInfo_Array(cPtr, false);
  }

  public SWIGTYPE_p_p_KN_SubscriberConfigInfo cast() {
    long cPtr = CdeApiJNI.KN_SubscriberInfo_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_SubscriberConfigInfo(cPtr, false);
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Because the flag is cleared before the native free, a concurrent or repeated call cannot
    // free the array a second time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_SubscriberInfo_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_SubscriberConfigInfo getitem(int index) {
    long cPtr = CdeApiJNI.KN_SubscriberInfo_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_SubscriberConfigInfo(cPtr, false);
  }

  public void setitem(int index, KN_SubscriberConfigInfo value) {
    // The index reaches native code unchanged, and a null element is sent as pointer 0.
    CdeApiJNI.KN_SubscriberInfo_Array_setitem(swigCPtr, this, index, KN_SubscriberConfigInfo.getCPtr(value), value);
  }

  public KN_SubscriberInfo_Array(int nelements) {
    this(CdeApiJNI.new_KN_SubscriberInfo_Array(nelements), true);
  }

}
