/*
 * Manages a native array of string-buffer structs. The int constructor allocates nelements entries
 * and owns them, while getitem and setitem reach entries by index. cast and frompointer convert
 * between this wrapper and a pointer-to-pointer handle. Element wrappers and frompointer results
 * are non-owning, so they stay valid only while the owning array lives.
 */
package com.kn.jni;

public class KN_GenericString_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_GenericString_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GenericString_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GenericString_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_GenericString_Array(int nelements) {
    this(CdeApiJNI.new_KN_GenericString_Array(nelements), true);
  }

  /**
   * A native result of 0 becomes null, not a wrapper.
   */
  public KN_GenericString getitem(int index) {
    long cPtr = CdeApiJNI.KN_GenericString_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public void setitem(int index, KN_GenericString value) {
    // getCPtr turns a null value into address 0. The wrapper object is passed along with its
    // address.
    CdeApiJNI.KN_GenericString_Array_setitem(swigCPtr, this, index, KN_GenericString.getCPtr(value), value);
  }

  public SWIGTYPE_p_p_KN_GenericString cast() {
    long cPtr = CdeApiJNI.KN_GenericString_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_GenericString(cPtr, false);
  }

  /**
   * The returned array never frees the native memory it points to.
   */
  public static KN_GenericString_Array frompointer(SWIGTYPE_p_p_KN_GenericString t) {
    long cPtr = CdeApiJNI.KN_GenericString_Array_frompointer(SWIGTYPE_p_p_KN_GenericString.getCPtr(t));
    return (cPtr == 0) ? null : new KN_GenericString_Array(cPtr, false);
  }

}
