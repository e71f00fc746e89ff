/*
 * Manages a native array of group records. The int constructor allocates nelements entries and
 * owns them, while getitem and setitem access entries by index. cast and frompointer convert to
 * and from a pointer-to-pointer handle. Element views and frompointer results never own memory, so
 * they depend on the array staying alive.
 */
package com.kn.jni;

public class KN_GroupInfo_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_GroupInfo_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GroupInfo_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the whole array only when owned. Element wrappers obtained earlier then point at freed
   * memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GroupInfo_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_GroupInfo_Array(int nelements) {
    this(CdeApiJNI.new_KN_GroupInfo_Array(nelements), true);
  }

  /**
   * Returns a non-owning wrapper, or null when the native address is 0.
   */
  public KN_GroupInfo getitem(int index) {
    long cPtr = CdeApiJNI.KN_GroupInfo_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_GroupInfo(cPtr, false);
  }

  public void setitem(int index, KN_GroupInfo value) {
    // getCPtr sends a null value as address 0.
    CdeApiJNI.KN_GroupInfo_Array_setitem(swigCPtr, this, index, KN_GroupInfo.getCPtr(value), value);
  }

  public SWIGTYPE_p_p__KN_GroupInfo cast() {
    long cPtr = CdeApiJNI.KN_GroupInfo_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p__KN_GroupInfo(cPtr, false);
  }

  /**
   * Wraps an existing native array without taking ownership. A native address of 0 gives null.
   */
  public static KN_GroupInfo_Array frompointer(SWIGTYPE_p_p__KN_GroupInfo t) {
    long cPtr = CdeApiJNI.KN_GroupInfo_Array_frompointer(SWIGTYPE_p_p__KN_GroupInfo.getCPtr(t));
    return (cPtr == 0) ? null : new KN_GroupInfo_Array(cPtr, false);
  }

}
