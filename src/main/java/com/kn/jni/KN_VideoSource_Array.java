/*
 * Provides indexed access to a native array of video sources, either owned after allocation with a
 * given size or as a non-owning view from frompointer. cast() gives back the raw pointer that
 * setSources accepts. Elements are handed out as non-owning KN_VideoSource wrappers.
 */
package com.kn.jni;

public class KN_VideoSource_Array {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_VideoSource_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A zero address from native code yields null; the result has ownership false, so delete() on it
   * frees nothing.
   */
  public static KN_VideoSource_Array frompointer(SWIGTYPE_p_p__KN_VideoSource t) {
    long cPtr = CdeApiJNI.KN_VideoSource_Array_frompointer(SWIGTYPE_p_p__KN_VideoSource.getCPtr(t));
    return (cPtr == 0) ? null : new KN_VideoSource_Array(cPtr, false);
  }

  public static long getCPtr(KN_VideoSource_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_p__KN_VideoSource cast() {
    long cPtr = CdeApiJNI.KN_VideoSource_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p__KN_VideoSource(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_VideoSource_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  /**
   * The index is not range-checked on the Java side, and the element wrapper does not own the
   * record it points to.
   */
  public KN_VideoSource getitem(int index) {
    long cPtr = CdeApiJNI.KN_VideoSource_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_VideoSource(cPtr, false);
  }

  public void setitem(int index, KN_VideoSource value) {
    CdeApiJNI.KN_VideoSource_Array_setitem(swigCPtr, this, index, KN_VideoSource.getCPtr(value), value);
  }

  /**
   * Allocates nelements entries natively and marks them owned, so this wrapper is the one that
   * frees them.
   */
  public KN_VideoSource_Array(int nelements) {
    this(CdeApiJNI.new_KN_VideoSource_Array(nelements), true);
  }

}
