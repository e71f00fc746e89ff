/*
 * Reads and writes the two short fields of a native record, one at a time, through CdeApiJNI
 * accessors that take the record pointer.
 */
package com.kn.jni;

public class KN_CQI_CONFIG_DISPLAY_INFO {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_CQI_CONFIG_DISPLAY_INFO(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CQI_CONFIG_DISPLAY_INFO obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	public void finalize() {
		delete();
	}

	/**
	 * Synchronized so that concurrent calls and the finalizer cannot free the record twice.
	 * Ownership is cleared before the native free and the pointer is zeroed after it, so a second
	 * call does nothing, for example finalize after an explicit delete. A non-owning wrapper only
	 * drops its pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CdeApiJNI.delete_KN_CQI_CONFIG_DISPLAY_INFO(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public short getIsSelfCqiIconDisp() {
		// Passing this along with the pointer keeps the wrapper reachable during the native call,
		// so finalize cannot free the record while the call runs.
		return CdeApiJNI
				.KN_CQI_CONFIG_DISPLAY_INFO_isSelfCqiIconDisp_get(swigCPtr,
						this);
	}

	public short getIsTargetCqiIconDisp() {
		return CdeApiJNI.KN_CQI_CONFIG_DISPLAY_INFO_isTargetCqiIconDisp_get(
				swigCPtr, this);
	}

	public void setIsSelfCqiIconDisp(short value) {
		CdeApiJNI.KN_CQI_CONFIG_DISPLAY_INFO_isSelfCqiIconDisp_set(swigCPtr,
				this, value);
	}

	public void setIsTargetCqiIconDisp(short value) {
		CdeApiJNI.KN_CQI_CONFIG_DISPLAY_INFO_isTargetCqiIconDisp_set(swigCPtr,
				this, value);
	}

	public KN_CQI_CONFIG_DISPLAY_INFO() {
		this(CdeApiJNI.new_KN_CQI_CONFIG_DISPLAY_INFO(), true);
	}

}
