/*
 * Wraps the nested record that KN_CallAlertInfo.getU returns, exposing a group-info member and a
 * participants-info member. Getters return non-owning wrappers over those members. Setters pass
 * both the wrapper's pointer and the wrapper itself to CdeApiJNI.
 */
package com.kn.jni;

public class KN_CallAlertInfo_u {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_CallAlertInfo_u(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CallAlertInfo_u obj) {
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
				CdeApiJNI.delete_KN_CallAlertInfo_u(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public KN_CallAlert_GroupInfo getGroupInfo() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_u_groupInfo_get(swigCPtr, this);
		// Built with ownership false, so freeing this wrapper leaves the native member alone;
		// nothing here checks which member holds meaningful data.
		return (cPtr == 0) ? null : new KN_CallAlert_GroupInfo(cPtr, false);
	}

	public KN_CallAlert_ParticipantInfo getParticipantsInfo() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_u_participantsInfo_get(
				swigCPtr, this);
		return (cPtr == 0) ? null : new KN_CallAlert_ParticipantInfo(cPtr,
				false);
	}

	public void setGroupInfo(KN_CallAlert_GroupInfo value) {
		// A null value passes pointer 0 to the native setter.
		CdeApiJNI.KN_CallAlertInfo_u_groupInfo_set(swigCPtr, this,
				KN_CallAlert_GroupInfo.getCPtr(value), value);
	}

	public void setParticipantsInfo(KN_CallAlert_ParticipantInfo value) {
		CdeApiJNI.KN_CallAlertInfo_u_participantsInfo_set(swigCPtr, this,
				KN_CallAlert_ParticipantInfo.getCPtr(value), value);
	}

	public KN_CallAlertInfo_u() {
		this(CdeApiJNI.new_KN_CallAlertInfo_u(), true);
	}

}
