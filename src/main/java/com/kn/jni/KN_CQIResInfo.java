/*
 * Wraps a native record reached through the pointer in swigCPtr, and each getter and setter
 * forwards to a CdeApiJNI accessor. The no-argument constructor allocates the record natively and
 * owns it, while the two-argument constructor adopts an existing pointer with the ownership it is
 * given. delete frees the record only when it is owned, then zeroes the pointer.
 */
package com.kn.jni;

public class KN_CQIResInfo {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public KN_CQIResInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CQIResInfo obj) {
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
				CdeApiJNI.delete_KN_CQIResInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SWIGTYPE_p_p_cqiInfo getCqiResultParam() {
		long cPtr = CdeApiJNI.KN_CQIResInfo_cqiResultParam_get(swigCPtr, this);
		// A zero pointer becomes null; otherwise the wrapper is built as non-owning, so deleting
		// or finalizing it never frees this field.
		return (cPtr == 0) ? null : new SWIGTYPE_p_p_cqiInfo(cPtr, false);
	}

	public short getRemoteCount() {
		return CdeApiJNI.KN_CQIResInfo_remoteCount_get(swigCPtr, this);
	}

	public void setCqiResultParam(SWIGTYPE_p_p_cqiInfo value) {
		CdeApiJNI.KN_CQIResInfo_cqiResultParam_set(swigCPtr, this,
				SWIGTYPE_p_p_cqiInfo.getCPtr(value));
	}

	public void setRemoteCount(short value) {
		CdeApiJNI.KN_CQIResInfo_remoteCount_set(swigCPtr, this, value);
	}

	public KN_CQIResInfo() {
		this(CdeApiJNI.new_KN_CQIResInfo(), true);
	}

}
