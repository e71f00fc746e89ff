/*
 * Describes call-history participants through a type enum, a display name, an ad hoc participant
 * count and a nested record. getU couples the last two by handing the count read at that moment to
 * the nested wrapper. That wrapper uses the count to size the array of participant IDs it returns.
 */
package com.kn.jni;

public class KN_CallHistCallParticipants {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_CallHistCallParticipants(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CallHistCallParticipants obj) {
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
				CdeApiJNI.delete_KN_CallHistCallParticipants(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public String getDisplayName() {
		return CdeApiJNI.KN_CallHistCallParticipants_displayName_get(swigCPtr,
				this);
	}

	public long getNumOfAdhocParticipants() {
		return CdeApiJNI
				.KN_CallHistCallParticipants_numOfAdhocParticipants_get(
						swigCPtr, this);
	}

	public KN_CALL_HIST_CALL_PARTICIPANTS_TYPE getType() {
		// swigToEnum throws IllegalArgumentException for a code with no matching constant.
		return KN_CALL_HIST_CALL_PARTICIPANTS_TYPE.swigToEnum(CdeApiJNI
				.KN_CallHistCallParticipants_type_get(swigCPtr, this));
	}

	public KN_CallHistCallParticipants_u getU() {
		long cPtr = CdeApiJNI.KN_CallHistCallParticipants_u_get(swigCPtr, this);
		// The count is captured once, when getU runs, so calling setNumOfAdhocParticipants
		// afterwards does not update a wrapper already returned; call getU again to pick up the
		// new size. For example, with a count of 3, getU gives a wrapper that asks for 3 IDs.
		return (cPtr == 0) ? null : new KN_CallHistCallParticipants_u(cPtr,
				getNumOfAdhocParticipants(), false);
	}

	public void setDisplayName(String value) {
		CdeApiJNI.KN_CallHistCallParticipants_displayName_set(swigCPtr, this,
				value);
	}

	public void setNumOfAdhocParticipants(long value) {
		CdeApiJNI.KN_CallHistCallParticipants_numOfAdhocParticipants_set(
				swigCPtr, this, value);
	}

	public void setType(KN_CALL_HIST_CALL_PARTICIPANTS_TYPE value) {
		CdeApiJNI.KN_CallHistCallParticipants_type_set(swigCPtr, this,
				value.swigValue());
	}

	public KN_CallHistCallParticipants() {
		this(CdeApiJNI.new_KN_CallHistCallParticipants(), true);
	}

}
