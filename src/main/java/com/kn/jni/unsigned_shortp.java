/*
 * Wraps a native cell whose value Java reads and writes as an int. It can be allocated and owned
 * here, or adopted through frompointer without ownership. assign, value and cast then work on its
 * address through CdeApiJNI. valueconvert differs from the rest: it passes its argument before
 * this in the native call and returns a short.
 */
package com.kn.jni;

public class unsigned_shortp {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public unsigned_shortp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Result does not own the memory behind t and is null when the address comes back as 0.
   */
  public static unsigned_shortp frompointer(SWIGTYPE_p_unsigned_short t) {
    long cPtr = CdeApiJNI.unsigned_shortp_frompointer(SWIGTYPE_p_unsigned_short.getCPtr(t));
    return (cPtr == 0) ? null : new unsigned_shortp(cPtr, false);
  }

  public static long getCPtr(unsigned_shortp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_unsigned_shortp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public unsigned_shortp() {
    this(CdeApiJNI.new_unsigned_shortp(), true);
  }

  public void assign(int value) {
    CdeApiJNI.unsigned_shortp_assign(swigCPtr, this, value);
  }

  public int value() {
    return CdeApiJNI.unsigned_shortp_value(swigCPtr, this);
  }

  /**
   * Takes a long and returns a short; the conversion itself is done inside CdeApiJNI.
   */
  public short valueconvert(long value) {
    return CdeApiJNI.unsigned_shortp_valueconvert(swigCPtr, value, this);
  }

  /**
   * Non-owning view of the same address; it is null only if CdeApiJNI returns 0.
   */
  public SWIGTYPE_p_unsigned_short cast() {
    long cPtr = CdeApiJNI.unsigned_shortp_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

}
