/*
 * Java handle on a native status-message record that ties together an originator identity, message
 * IDs, a location, participant info and its type, a message value and an event timestamp. Each
 * struct-typed getter wraps the address that native code returns with ownership false, so the
 * result never frees that memory. Setters pass the argument's pointer, which is 0 for null,
 * together with the argument itself. The participant type travels as an integer code, converted
 * with swigValue and swigToEnum.
 */
package com.kn.jni;

public class KN_StatusMessageInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_StatusMessageInfo(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KN_StatusMessageInfo obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native free and the pointer is zeroed after it, so a
    // repeated delete or the later finalize does nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CdeApiJNI.delete_KN_StatusMessageInfo(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public long getEvent_timeStamp() {
    return CdeApiJNI.KN_StatusMessageInfo_event_timeStamp_get(this.swigCPtr, this);
  }

  public KN_MemberIdentity getOriginator() {
    // A native result of 0 becomes null rather than a wrapper around address 0.
    long cPtr = CdeApiJNI.KN_StatusMessageInfo_originator_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_MemberIdentity(cPtr, false);
  }

  public KN_StatusMessageIDs getSmID() {
    long cPtr = CdeApiJNI.KN_StatusMessageInfo_smID_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_StatusMessageIDs(cPtr, false);
  }

  public KN_LocationInfo getSmLocationInfo() {
    long cPtr = CdeApiJNI.KN_StatusMessageInfo_smLocationInfo_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_LocationInfo(cPtr, false);
  }

  public KN_ParticipantInfo getSmParticipantInfo() {
    long cPtr = CdeApiJNI.KN_StatusMessageInfo_smParticipantInfo_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_ParticipantInfo(cPtr, false);
  }

  public KN_STATUSMESSAGE_PARTICIPANT_TYPE getSmParticipantType() {
    return KN_STATUSMESSAGE_PARTICIPANT_TYPE.swigToEnum(CdeApiJNI.KN_StatusMessageInfo_smParticipantType_get(this.swigCPtr, this));
  }

  public KN_StatusMessageValue getSmValue() {
    long cPtr = CdeApiJNI.KN_StatusMessageInfo_smValue_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new KN_StatusMessageValue(cPtr, false);
  }

  public void setEvent_timeStamp(long value) {
    CdeApiJNI.KN_StatusMessageInfo_event_timeStamp_set(this.swigCPtr, this, value);
  }

  public void setOriginator(KN_MemberIdentity value) {
    // getCPtr sends a null value as pointer 0. The wrapper object is passed too, so it stays
    // reachable for the duration of the native call.
    CdeApiJNI.KN_StatusMessageInfo_originator_set(this.swigCPtr, this, KN_MemberIdentity.getCPtr(value), value);
  }

  public void setSmID(KN_StatusMessageIDs value) {
    CdeApiJNI.KN_StatusMessageInfo_smID_set(this.swigCPtr, this, KN_StatusMessageIDs.getCPtr(value), value);
  }

  public void setSmLocationInfo(KN_LocationInfo value) {
    CdeApiJNI.KN_StatusMessageInfo_smLocationInfo_set(this.swigCPtr, this, KN_LocationInfo.getCPtr(value), value);
  }

  public void setSmParticipantInfo(KN_ParticipantInfo value) {
    CdeApiJNI.KN_StatusMessageInfo_smParticipantInfo_set(this.swigCPtr, this, KN_ParticipantInfo.getCPtr(value), value);
  }

  public void setSmParticipantType(KN_STATUSMESSAGE_PARTICIPANT_TYPE value) {
    // value.swigValue() is called before any native work, so a null argument throws
    // NullPointerException and leaves the record unchanged.
    CdeApiJNI.KN_StatusMessageInfo_smParticipantType_set(this.swigCPtr, this, value.swigValue());
  }

  public void setSmValue(KN_StatusMessageValue value) {
    CdeApiJNI.KN_StatusMessageInfo_smValue_set(this.swigCPtr, this, KN_StatusMessageValue.getCPtr(value), value);
  }

  public KN_StatusMessageInfo() {
    this(CdeApiJNI.new_KN_StatusMessageInfo(), true);
  }
}
