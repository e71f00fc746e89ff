/*
 * Wraps a native array of cqiInfo records. The int constructor allocates the array with the given
 * element count, and delete frees it once. getitem returns a non-owning cqiInfo view, so deleting
 * that view leaves the array intact. frompointer and cast convert between this wrapper and a raw
 * SWIGTYPE_p_p_cqiInfo handle without taking ownership.
 */
package com.kn.jni;

public class cqiInfo_Array {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public cqiInfo_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(cqiInfo_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_cqiInfo_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The index goes straight to native code with no check on the Java side; a 0 result yields null.
   */
  public cqiInfo getitem(int index) {
    long cPtr = CdeApiJNI.cqiInfo_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new cqiInfo(cPtr, false);
  }

  public void setitem(int index, cqiInfo value) {
    CdeApiJNI.cqiInfo_Array_setitem(swigCPtr, this, index, cqiInfo.getCPtr(value), value);
  }

  public cqiInfo_Array(int nelements) {
    this(CdeApiJNI.new_cqiInfo_Array(nelements), true);
  }

  public static cqiInfo_Array frompointer(SWIGTYPE_p_p_cqiInfo t) {
    long cPtr = CdeApiJNI.cqiInfo_Array_frompointer(SWIGTYPE_p_p_cqiInfo.getCPtr(t));
    return (cPtr == 0) ? null : new cqiInfo_Array(cPtr, false);
  }

  public SWIGTYPE_p_p_cqiInfo cast() {
    long cPtr = CdeApiJNI.cqiInfo_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cqiInfo(cPtr, false);
  }

}
