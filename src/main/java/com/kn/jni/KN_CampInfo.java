package com.kn.jni;

public class KN_CampInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CampInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CampInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CampInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGroupId(String value) {
    CdeApiJNI.KN_CampInfo_groupId_set(swigCPtr, this, value);
  }

  public String getGroupId() {
    return CdeApiJNI.KN_CampInfo_groupId_get(swigCPtr, this);
  }

  public String getGroupName() {
    return CdeApiJNI.KN_CampInfo_groupName_get(swigCPtr, this);
  }

  public void setModeEnabled(short value) {
    CdeApiJNI.KN_CampInfo_modeEnabled_set(swigCPtr, this, value);
  }

  public short getModeEnabled() {
    return CdeApiJNI.KN_CampInfo_modeEnabled_get(swigCPtr, this);
  }

  public void setWaitingPeriod(short value) {
    CdeApiJNI.KN_CampInfo_waitingPeriod_set(swigCPtr, this, value);
  }

  public KN_CampInfo() {
    this(CdeApiJNI.new_KN_CampInfo(), true);
  }

}
