/*
 * Pairs a participant count with a pointer to a native list of member identities. The list is
 * returned only as an opaque pointer-to-pointer wrapper, so the count is the only size information
 * this class gives for it.
 */
package com.kn.jni;

public class KN_CallAlert_ParticipantInfo {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_CallAlert_ParticipantInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CallAlert_ParticipantInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	public void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CdeApiJNI.delete_KN_CallAlert_ParticipantInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public int getNumOfParticipants() {
		// The count and the list are separate fields that nothing here keeps consistent, so a
		// caller that changes one should also set the other.
		return CdeApiJNI.KN_CallAlert_ParticipantInfo_numOfParticipants_get(
				swigCPtr, this);
	}

	public SWIGTYPE_p_p__KN_MemberIdentity getParticipantList() {
		long cPtr = CdeApiJNI.KN_CallAlert_ParticipantInfo_participantList_get(
				swigCPtr, this);
		// The wrapper is non-owning, and a zero pointer gives null.
		return (cPtr == 0) ? null : new SWIGTYPE_p_p__KN_MemberIdentity(cPtr,
				false);
	}

	public void setNumOfParticipants(int value) {
		CdeApiJNI.KN_CallAlert_ParticipantInfo_numOfParticipants_set(
				swigCPtr, this, value);
	}

	public void setParticipantList(SWIGTYPE_p_p__KN_MemberIdentity value) {
		CdeApiJNI.KN_CallAlert_ParticipantInfo_participantList_set(swigCPtr,
				this, SWIGTYPE_p_p__KN_MemberIdentity.getCPtr(value));
	}

	public KN_CallAlert_ParticipantInfo() {
		this(CdeApiJNI.new_KN_CallAlert_ParticipantInfo(), true);
	}

}
