/*
 * Java handle on a native record of three KN_GenericString members: form text, long description
 * and short description. Getters return non-owning KN_GenericString wrappers, or null when the
 * native address is 0. Setters pass the argument's pointer, which is 0 for null, along with the
 * argument itself. Records built with the no-arg constructor own their memory, while those
 * returned by KN_StatusMessageValue.getStatusMsgText do not.
 */
package com.kn.jni;

public class KN_StatusMessageText {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_StatusMessageText(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KN_StatusMessageText obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    // Repeat calls, including the one from finalize, find the pointer already 0 and skip the
    // native free.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CdeApiJNI.delete_KN_StatusMessageText(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public KN_GenericString getFormText() {
    long cPtr = CdeApiJNI.KN_StatusMessageText_formText_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getLongDescText() {
    long cPtr = CdeApiJNI.KN_StatusMessageText_longDescText_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getShortDescText() {
    long cPtr = CdeApiJNI.KN_StatusMessageText_shortDescText_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_GenericString(cPtr, false);
  }

  public void setFormText(KN_GenericString value) {
    CdeApiJNI.KN_StatusMessageText_formText_set(this.swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setLongDescText(KN_GenericString value) {
    CdeApiJNI.KN_StatusMessageText_longDescText_set(this.swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setShortDescText(KN_GenericString value) {
    CdeApiJNI.KN_StatusMessageText_shortDescText_set(this.swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public KN_StatusMessageText() {
    this(CdeApiJNI.new_KN_StatusMessageText(), true);
  }
}
