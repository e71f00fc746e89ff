/*
 * Wraps a single native int cell. The no-argument constructor allocates and owns it, assign writes
 * it and value reads it, each through CdeApiJNI. frompointer wraps an existing int pointer without
 * ownership and returns null for 0, and cast hands back the raw pointer as a SWIGTYPE_p_int.
 */
package com.kn.jni;

public class intp {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public intp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(intp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Frees the cell only while it is owned; zeroing swigCPtr makes repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_intp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void assign(int value) {
    CdeApiJNI.intp_assign(swigCPtr, this, value);
  }

  public int value() {
    return CdeApiJNI.intp_value(swigCPtr, this);
  }

  public intp() {
    this(CdeApiJNI.new_intp(), true);
  }

  public static intp frompointer(SWIGTYPE_p_int t) {
    long cPtr = CdeApiJNI.intp_frompointer(SWIGTYPE_p_int.getCPtr(t));
    return (cPtr == 0) ? null : new intp(cPtr, false);
  }

  public SWIGTYPE_p_int cast() {
    long cPtr = CdeApiJNI.intp_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

}
