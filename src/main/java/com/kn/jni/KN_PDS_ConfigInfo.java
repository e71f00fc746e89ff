/*
 * Wraps a native PDS configuration record by raw pointer, with one getter and setter pair per
 * field, each forwarding to CdeApiJNI. The no-argument constructor allocates the record and owns
 * it; delete or finalize frees it once and then sets the pointer to 0.
 */
package com.kn.jni;

public class KN_PDS_ConfigInfo {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public KN_PDS_ConfigInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_PDS_ConfigInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	public void finalize() {
		delete();
	}

	/**
	 * Synchronized so that an explicit call racing with finalize frees the memory at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CdeApiJNI.delete_KN_PDS_ConfigInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setIsPDSEnabled(short value) {
		CdeApiJNI.KN_PDS_ConfigInfo_isPDSEnabled_set(swigCPtr, this, value);
	}

	public short getIsPDSEnabled() {
		return CdeApiJNI.KN_PDS_ConfigInfo_isPDSEnabled_get(swigCPtr, this);
	}

	public void setMinCharForPDS(int value) {
		CdeApiJNI.KN_PDS_ConfigInfo_minCharForPDS_set(swigCPtr, this, value);
	}

	public int getMinCharForPDS() {
		return CdeApiJNI.KN_PDS_ConfigInfo_minCharForPDS_get(swigCPtr, this);
	}

	public void setMaxPageSize(long value) {
		CdeApiJNI.KN_PDS_ConfigInfo_maxPageSize_set(swigCPtr, this, value);
	}

	public long getMaxPageSize() {
		return CdeApiJNI.KN_PDS_ConfigInfo_maxPageSize_get(swigCPtr, this);
	}

	public KN_PDS_ConfigInfo() {
		this(CdeApiJNI.new_KN_PDS_ConfigInfo(), true);
	}

}
