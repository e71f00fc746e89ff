/*
 * Exposes the fields of a native call-alert record. Enum fields cross the boundary as int codes,
 * converted with swigToEnum on reads and swigValue on writes. Nested records and raw byte pointers
 * come back as non-owning wrappers over the pointer the native side returns, and null when that
 * pointer is zero. The wrapper from getU in turn reaches the group and participant details.
 */
package com.kn.jni;

public class KN_CallAlertInfo {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_CallAlertInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CallAlertInfo obj) {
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
				CdeApiJNI.delete_KN_CallAlertInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public KN_CALL_ALERT_TYPE getCallAlertType() {
		// A code that matches no KN_CALL_ALERT_TYPE constant makes swigToEnum throw
		// IllegalArgumentException rather than return null.
		return KN_CALL_ALERT_TYPE.swigToEnum(CdeApiJNI
				.KN_CallAlertInfo_callAlertType_get(swigCPtr, this));
	}

	public KN_MemberIdentity getCallOriginator() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_callOriginator_get(swigCPtr,
				this);
		// The wrapper is non-owning, so deleting or finalizing it never frees the originator.
		return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
	}

	public KN_CALL_TYPE getCallType() {
		return KN_CALL_TYPE.swigToEnum(CdeApiJNI.KN_CallAlertInfo_callType_get(
				swigCPtr, this));
	}

	/**
	 * The timestamp and reason fields come back as opaque unsigned-char pointer wrappers rather
	 * than Strings.
	 */
	public SWIGTYPE_p_unsigned_char getEvent_timeStamp() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_event_timeStamp_get(swigCPtr,
				this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	public SWIGTYPE_p_unsigned_char getReason() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_reason_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	public String getSessionId() {
		return CdeApiJNI.KN_CallAlertInfo_sessionId_get(swigCPtr, this);
	}

	public SWIGTYPE_p_unsigned_char getStart_timeSTamp() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_start_timeSTamp_get(swigCPtr,
				this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}

	public KN_CallAlertInfo_u getU() {
		long cPtr = CdeApiJNI.KN_CallAlertInfo_u_get(swigCPtr, this);
		return (cPtr == 0) ? null : new KN_CallAlertInfo_u(cPtr, false);
	}

	public void setCallAlertType(KN_CALL_ALERT_TYPE value) {
		// A null value throws NullPointerException here, before any native call.
		CdeApiJNI.KN_CallAlertInfo_callAlertType_set(swigCPtr, this,
				value.swigValue());
	}

	public void setCallOriginator(KN_MemberIdentity value) {
		// Passes value as well as its pointer so the source wrapper stays reachable during the
		// call; a null value gives a zero pointer.
		CdeApiJNI.KN_CallAlertInfo_callOriginator_set(swigCPtr, this,
				KN_MemberIdentity.getCPtr(value), value);
	}

	public void setCallType(KN_CALL_TYPE value) {
		CdeApiJNI.KN_CallAlertInfo_callType_set(swigCPtr, this,
				value.swigValue());
	}

	public void setEvent_timeStamp(SWIGTYPE_p_unsigned_char value) {
		// Only the pointer is passed, and a null wrapper passes 0.
		CdeApiJNI.KN_CallAlertInfo_event_timeStamp_set(swigCPtr, this,
				SWIGTYPE_p_unsigned_char.getCPtr(value));
	}

	public void setReason(SWIGTYPE_p_unsigned_char value) {
		CdeApiJNI.KN_CallAlertInfo_reason_set(swigCPtr, this,
				SWIGTYPE_p_unsigned_char.getCPtr(value));
	}

	public void setSessionId(String value) {
		CdeApiJNI.KN_CallAlertInfo_sessionId_set(swigCPtr, this, value);
	}

	public void setStart_timeSTamp(SWIGTYPE_p_unsigned_char value) {
		CdeApiJNI.KN_CallAlertInfo_start_timeSTamp_set(swigCPtr, this,
				SWIGTYPE_p_unsigned_char.getCPtr(value));
	}

	public KN_CallAlertInfo() {
		this(CdeApiJNI.new_KN_CallAlertInfo(), true);
	}

}
