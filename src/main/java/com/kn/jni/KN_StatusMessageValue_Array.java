/*
 * Java handle on a native array of KN_StatusMessageValue entries. The int constructor allocates
 * nelements entries and owns them. frompointer wraps an existing pointer-to-pointer, and cast
 * returns the array in that raw form, both without ownership. getitem and setitem move single
 * elements by index as non-owning wrappers, so delete frees the array only when the ownership flag
 * is set.
 */
package com.kn.jni;

public class KN_StatusMessageValue_Array {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_StatusMessageValue_Array(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KN_StatusMessageValue_Array obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public static KN_StatusMessageValue_Array frompointer(SWIGTYPE_p_p__KN_StatusMessageValue t) {
    long cPtr = CdeApiJNI.KN_StatusMessageValue_Array_frompointer(SWIGTYPE_p_p__KN_StatusMessageValue.getCPtr(t));
    return cPtr == 0L ? null : new KN_StatusMessageValue_Array(cPtr, false);
  }

  public SWIGTYPE_p_p__KN_StatusMessageValue cast() {
    long cPtr = CdeApiJNI.KN_StatusMessageValue_Array_cast(this.swigCPtr, this);
    return cPtr == 0L ? null : new SWIGTYPE_p_p__KN_StatusMessageValue(cPtr, false);
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    // The flag is cleared before the free and the pointer is zeroed afterwards, so the array is
    // released at most once by this instance.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CdeApiJNI.delete_KN_StatusMessageValue_Array(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public KN_StatusMessageValue getitem(int index) {
    long cPtr = CdeApiJNI.KN_StatusMessageValue_Array_getitem(this.swigCPtr, this, index);
    return cPtr == 0L ? null : new KN_StatusMessageValue(cPtr, false);
  }

  public void setitem(int index, KN_StatusMessageValue value) {
    // The index is passed to native code unchanged, and a null value is sent as pointer 0.
    CdeApiJNI.KN_StatusMessageValue_Array_setitem(this.swigCPtr, this, index, KN_StatusMessageValue.getCPtr(value), value);
  }

  public KN_StatusMessageValue_Array(int nelements) {
    this(CdeApiJNI.new_KN_StatusMessageValue_Array(nelements), true);
  }
}
