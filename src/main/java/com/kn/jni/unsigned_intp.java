/*
 * Wraps a native cell whose value Java reads and writes as a long. The cell is either allocated
 * and owned here or adopted through frompointer without ownership. assign and value write and read
 * it through CdeApiJNI, and cast hands the same address back as a SWIGTYPE_p_unsigned_int.
 */
package com.kn.jni;

public class unsigned_intp {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public unsigned_intp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Non-owning: deleting the result leaves the memory behind t in place; returns null when the
   * address comes back as 0.
   */
  public static unsigned_intp frompointer(SWIGTYPE_p_unsigned_int t) {
    long cPtr = CdeApiJNI.unsigned_intp_frompointer(SWIGTYPE_p_unsigned_int.getCPtr(t));
    return (cPtr == 0) ? null : new unsigned_intp(cPtr, false);
  }

  public static long getCPtr(unsigned_intp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_unsigned_intp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public unsigned_intp() {
    this(CdeApiJNI.new_unsigned_intp(), true);
  }

  /**
   * Takes a long, so values above Integer.MAX_VALUE can be passed from Java.
   */
  public void assign(long value) {
    CdeApiJNI.unsigned_intp_assign(swigCPtr, this, value);
  }

  public long value() {
    return CdeApiJNI.unsigned_intp_value(swigCPtr, this);
  }

  /**
   * Shares this object's address without owning it; only this wrapper's delete, when it owns the
   * cell, frees the memory.
   */
  public SWIGTYPE_p_unsigned_int cast() {
    long cPtr = CdeApiJNI.unsigned_intp_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

}
