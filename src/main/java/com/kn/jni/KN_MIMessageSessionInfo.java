/*
 * Exposes the conversation, message and object ID strings of a native message-session record to
 * Java through CdeApiJNI field accessors keyed by the address in swigCPtr. delete passes the
 * address to the native delete only when swigCMemOwn is true. In every case it resets the address
 * to 0, so the wrapper holds no address afterward.
 */
package com.kn.jni;

public class KN_MIMessageSessionInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MIMessageSessionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MIMessageSessionInfo obj) {
    // Null maps to address 0, so a missing argument reaches native code as a zero address rather
    // than throwing here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MIMessageSessionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public String getSConversationID() {
    return CdeApiJNI.KN_MIMessageSessionInfo_sConversationID_get(swigCPtr, this);
  }

  public String getSMessageID() {
    return CdeApiJNI.KN_MIMessageSessionInfo_sMessageID_get(swigCPtr, this);
  }

  public String getSObjectID() {
    return CdeApiJNI.KN_MIMessageSessionInfo_sObjectID_get(swigCPtr, this);
  }

  public void setSConversationID(String value) {
    CdeApiJNI.KN_MIMessageSessionInfo_sConversationID_set(swigCPtr, this, value);
  }

  public void setSMessageID(String value) {
    CdeApiJNI.KN_MIMessageSessionInfo_sMessageID_set(swigCPtr, this, value);
  }

  public void setSObjectID(String value) {
    CdeApiJNI.KN_MIMessageSessionInfo_sObjectID_set(swigCPtr, this, value);
  }

  public KN_MIMessageSessionInfo() {
    this(CdeApiJNI.new_KN_MIMessageSessionInfo(), true);
  }

}
