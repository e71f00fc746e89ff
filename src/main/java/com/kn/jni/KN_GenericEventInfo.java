/*
 * Wraps a native event-info struct, held by address in swigCPtr, and reads and writes its event
 * ID, JSON text and JSON length fields through static CdeApiJNI calls. The no-argument constructor
 * allocates the struct and owns it. delete frees owned memory once, and finalize calls delete as a
 * fallback.
 */
package com.kn.jni;

/**
 * Callback Generic Structure
 *
 */
public class KN_GenericEventInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing native address. cMemoryOwn decides whether delete will free it.
   */
  public KN_GenericEventInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GenericEventInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn and swigCPtr under the lock makes a second call, explicit or from
   * finalize, do nothing instead of freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GenericEventInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * value.swigValue() throws NullPointerException when value is null.
   */
  public void setEventID(KN_GENERIC_INFO_CB_EVENT_ID value) {
    CdeApiJNI.KN_GenericEventInfo_eventID_set(swigCPtr, this, value.swigValue());
  }

  public KN_GENERIC_INFO_CB_EVENT_ID getEventID() {
    return KN_GENERIC_INFO_CB_EVENT_ID.swigToEnum(CdeApiJNI.KN_GenericEventInfo_eventID_get(swigCPtr, this));
  }

  public void setJsonData(String value) {
    CdeApiJNI.KN_GenericEventInfo_jsonData_set(swigCPtr, this, value);
  }

  public String getJsonData() {
    return CdeApiJNI.KN_GenericEventInfo_jsonData_get(swigCPtr, this);
  }

  public void setJsonDataLen(long value) {
    CdeApiJNI.KN_GenericEventInfo_jsonDataLen_set(swigCPtr, this, value);
  }

  public long getJsonDataLen() {
    return CdeApiJNI.KN_GenericEventInfo_jsonDataLen_get(swigCPtr, this);
  }

  public KN_GenericEventInfo() {
    this(CdeApiJNI.new_KN_GenericEventInfo(), true);
  }

}
