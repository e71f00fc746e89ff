package com.kn.jni;

public class KN_EmergencyConfigInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_EmergencyConfigInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_EmergencyConfigInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_EmergencyConfigInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getEmrLocTimer() {
    return CdeApiJNI.KN_EmergencyConfigInfo_emrLocTimer_get(swigCPtr, this);
  }

  public KN_EMERGENCY_CALL_MODE getEmrgCallMode() {
    return KN_EMERGENCY_CALL_MODE.swigToEnum(CdeApiJNI.KN_EmergencyConfigInfo_emrgCallMode_get(swigCPtr, this));
  }

  public short getEmrgCancelReaonPopup() {
    return CdeApiJNI.KN_EmergencyConfigInfo_emrgCancelReaonPopup_get(swigCPtr, this);
  }

  public void setEmrgDstNodeList(SWIGTYPE_p_p_KN_EmergencyDestinationNode value) {
    CdeApiJNI.KN_EmergencyConfigInfo_emrgDstNodeList_set(swigCPtr, this, SWIGTYPE_p_p_KN_EmergencyDestinationNode.getCPtr(value));
  }

  public SWIGTYPE_p_p_KN_EmergencyDestinationNode getEmrgDstNodeList() {
    long cPtr = CdeApiJNI.KN_EmergencyConfigInfo_emrgDstNodeList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_EmergencyDestinationNode(cPtr, false);
  }

  public KN_EMERGENCY_DESTINATION_TYPE getEmrgDstType() {
    return KN_EMERGENCY_DESTINATION_TYPE.swigToEnum(CdeApiJNI.KN_EmergencyConfigInfo_emrgDstType_get(swigCPtr, this));
  }

  public KN_EMERGENCY_HARD_KEY_MODE getEmrgHardPTTMode() {
    return KN_EMERGENCY_HARD_KEY_MODE.swigToEnum(CdeApiJNI.KN_EmergencyConfigInfo_emrgHardPTTMode_get(swigCPtr, this));
  }

  public short getEmrgTalkGrpSteeringMode() {
    return CdeApiJNI.KN_EmergencyConfigInfo_emrgTalkGrpSteeringMode_get(swigCPtr, this);
  }

  public short getIncomingEmrgAlertConfig() {
    return CdeApiJNI.KN_EmergencyConfigInfo_incomingEmrgAlertConfig_get(swigCPtr, this);
  }

  public short getOutgoingEmrgAlertConfig() {
    return CdeApiJNI.KN_EmergencyConfigInfo_outgoingEmrgAlertConfig_get(swigCPtr, this);
  }

  public short getSelfEmrgCancelFlag() {
    return CdeApiJNI.KN_EmergencyConfigInfo_selfEmrgCancelFlag_get(swigCPtr, this);
  }

  public short getSelfEmrgStartFlag() {
    return CdeApiJNI.KN_EmergencyConfigInfo_selfEmrgStartFlag_get(swigCPtr, this);
  }

  public KN_EmergencyConfigInfo() {
    this(CdeApiJNI.new_KN_EmergencyConfigInfo(), true);
  }

}
