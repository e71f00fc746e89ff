/*
 * Wraps a native call-detail record with a long call id, a short releaseCall value and an end-call
 * reason. Each is accessed through CdeApiJNI using both the record pointer and the wrapper itself.
 */
package com.kn.jni;

public class KN_CallDetail {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public KN_CallDetail(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CallDetail obj) {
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
				CdeApiJNI.delete_KN_CallDetail(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public long getCall_id() {
		return CdeApiJNI.KN_CallDetail_call_id_get(swigCPtr, this);
	}

	public KN_END_CALL_REASON_E getEndCallReason() {
		// The native int code becomes a KN_END_CALL_REASON_E through swigToEnum, which throws
		// IllegalArgumentException for a code with no matching constant.
		return KN_END_CALL_REASON_E.swigToEnum(CdeApiJNI
				.KN_CallDetail_endCallReason_get(swigCPtr, this));
	}

	public short getReleaseCall() {
		return CdeApiJNI.KN_CallDetail_releaseCall_get(swigCPtr, this);
	}

	public void setCall_id(long value) {
		CdeApiJNI.KN_CallDetail_call_id_set(swigCPtr, this, value);
	}

	public void setEndCallReason(KN_END_CALL_REASON_E value) {
		// Sends the constant's code rather than its ordinal; a null reason throws
		// NullPointerException.
		CdeApiJNI.KN_CallDetail_endCallReason_set(swigCPtr, this,
				value.swigValue());
	}

	public void setReleaseCall(short value) {
		CdeApiJNI.KN_CallDetail_releaseCall_set(swigCPtr, this, value);
	}

	public KN_CallDetail() {
		this(CdeApiJNI.new_KN_CallDetail(), true);
	}

}
