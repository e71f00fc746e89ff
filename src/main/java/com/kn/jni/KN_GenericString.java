/*
 * Wraps a native string-buffer struct and exposes its text, length and size fields through
 * CdeApiJNI accessors keyed by swigCPtr. Objects made by the no-argument constructor free the
 * struct on delete or finalization. Wrappers of borrowed addresses only drop the address.
 */
package com.kn.jni;

/**
 * String Buffer data structure for APIs which returns Dynamic string
 *
 */
public class KN_GenericString {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_GenericString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GenericString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only owned memory reaches the native delete. swigCPtr is reset to 0 in both cases, so any
   * later call is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GenericString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPbuf(String value) {
    CdeApiJNI.KN_GenericString_pbuf_set(swigCPtr, this, value);
  }

  public String getPbuf() {
    return CdeApiJNI.KN_GenericString_pbuf_get(swigCPtr, this);
  }

  /**
   * Length and size are separate int fields, and this code keeps no rule between them.
   */
  public void setBufLen(int value) {
    CdeApiJNI.KN_GenericString_bufLen_set(swigCPtr, this, value);
  }

  public int getBufLen() {
    return CdeApiJNI.KN_GenericString_bufLen_get(swigCPtr, this);
  }

  public void setBufSize(int value) {
    CdeApiJNI.KN_GenericString_bufSize_set(swigCPtr, this, value);
  }

  public int getBufSize() {
    return CdeApiJNI.KN_GenericString_bufSize_get(swigCPtr, this);
  }

  public KN_GenericString() {
    this(CdeApiJNI.new_KN_GenericString(), true);
  }

}
