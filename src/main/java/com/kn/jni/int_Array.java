/*
 * Wraps a native int array sized by the int constructor. getitem and setitem pass the index
 * straight to native code with no bounds check on the Java side. frompointer views an existing
 * SWIGTYPE_p_int as an array without owning it, so delete on that view only zeroes the handle.
 * cast returns the raw pointer, or null when it is 0.
 */
package com.kn.jni;

public class int_Array {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public int_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(int_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_int_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getitem(int index) {
    return CdeApiJNI.int_Array_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, int value) {
    CdeApiJNI.int_Array_setitem(swigCPtr, this, index, value);
  }

  public int_Array(int nelements) {
    this(CdeApiJNI.new_int_Array(nelements), true);
  }

  public static int_Array frompointer(SWIGTYPE_p_int t) {
    long cPtr = CdeApiJNI.int_Array_frompointer(SWIGTYPE_p_int.getCPtr(t));
    return (cPtr == 0) ? null : new int_Array(cPtr, false);
  }

  public SWIGTYPE_p_int cast() {
    long cPtr = CdeApiJNI.int_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

}
