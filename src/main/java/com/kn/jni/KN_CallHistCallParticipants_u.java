/*
 * Wraps the nested participants record and holds, besides the native pointer, the count used when
 * reading the ad hoc participant IDs. The count comes from the constructor, which
 * KN_CallHistCallParticipants.getU fills with its current count.
 */
package com.kn.jni;

public class KN_CallHistCallParticipants_u {
	private long swigCPtr;
	public boolean swigCMemOwn;
	/**
	 * Number of IDs requested by getAdhocCallParticipantIds; it is 0 for instances built with the
	 * no-argument constructor.
	 */
	private long size;

	public KN_CallHistCallParticipants_u(long cPtr, long nsize,
			boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
		size = nsize;
	}

	public static long getCPtr(KN_CallHistCallParticipants_u obj) {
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
				CdeApiJNI.delete_KN_CallHistCallParticipants_u(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public String[] getAdhocCallParticipantIds() {
		// The long count is narrowed to int for the native call, so only its low 32 bits are
		// passed.
		return CdeApiJNI.KN_CallHistCallParticipants_u_adhocCallParticipantIds_get(
				swigCPtr, (int) size, this);
	}

	public String getContactId() {
		return CdeApiJNI
				.KN_CallHistCallParticipants_u_contactId_get(swigCPtr, this);
	}

	public String getGroupId() {
		return CdeApiJNI
				.KN_CallHistCallParticipants_u_groupId_get(swigCPtr, this);
	}

	public void setAdhocCallParticipantIds(SWIGTYPE_p_a_100__char value) {
		// Takes an opaque SWIGTYPE_p_a_100__char pointer rather than a String array, and leaves
		// size as it was captured at construction.
		CdeApiJNI.KN_CallHistCallParticipants_u_adhocCallParticipantIds_set(
				swigCPtr, this, SWIGTYPE_p_a_100__char.getCPtr(value));
	}

	public void setContactId(String value) {
		CdeApiJNI.KN_CallHistCallParticipants_u_contactId_set(swigCPtr, this,
				value);
	}

	public void setGroupId(String value) {
		CdeApiJNI.KN_CallHistCallParticipants_u_groupId_set(swigCPtr, this,
				value);
	}

	public KN_CallHistCallParticipants_u() {
		// Owns a freshly allocated native record and starts with a size of 0.
		this(CdeApiJNI.new_KN_CallHistCallParticipants_u(), 0, true);
	}

}
