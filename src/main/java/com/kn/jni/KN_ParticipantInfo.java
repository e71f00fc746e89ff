package com.kn.jni;

public class KN_ParticipantInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_ParticipantInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_ParticipantInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_ParticipantInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getContactID() {
    return CdeApiJNI.KN_ParticipantInfo_contactID_get(swigCPtr, this);
  }

  public void setGroupID(String value) {
    CdeApiJNI.KN_ParticipantInfo_groupID_set(swigCPtr, this, value);
  }

  public String getGroupID() {
    return CdeApiJNI.KN_ParticipantInfo_groupID_get(swigCPtr, this);
  }

  public KN_ParticipantInfo() {
    this(CdeApiJNI.new_KN_ParticipantInfo(), true);
  }

}
