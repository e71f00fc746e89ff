package com.kn.jni;

public class KN_DataMessageInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_DataMessageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_DataMessageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_DataMessageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getCallingGroupNAME() {
    return CdeApiJNI.KN_DataMessageInfo_callingGroupNAME_get(swigCPtr, this);
  }

  public String getDisplayName() {
    return CdeApiJNI.KN_DataMessageInfo_displayName_get(swigCPtr, this);
  }

  public KN_DATA_MSG_COMM_TYPE getEDataMsgCommType() {
    return KN_DATA_MSG_COMM_TYPE.swigToEnum(CdeApiJNI.KN_DataMessageInfo_eDataMsgCommType_get(swigCPtr, this));
  }

  public short getPIsDgroup() {
    return CdeApiJNI.KN_DataMessageInfo_pIsDgroup_get(swigCPtr, this);
  }

  public KN_MemberIdentity getPOriginator() {
    long cPtr = CdeApiJNI.KN_DataMessageInfo_pOriginator_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
  }

  public String getPTerminatorPartyId() {
    return CdeApiJNI.KN_DataMessageInfo_pTerminatorPartyId_get(swigCPtr, this);
  }

  public KN_DataMessageSessionInfo getStSessionInfo() {
    long cPtr = CdeApiJNI.KN_DataMessageInfo_stSessionInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_DataMessageSessionInfo(cPtr, false);
  }

  public String getSubject() {
    return CdeApiJNI.KN_DataMessageInfo_subject_get(swigCPtr, this);
  }

  public long getUiTimeStamp() {
    return CdeApiJNI.KN_DataMessageInfo_uiTimeStamp_get(swigCPtr, this);
  }

}
