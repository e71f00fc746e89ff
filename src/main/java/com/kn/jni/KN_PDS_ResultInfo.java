/*
 * Wraps a native PDS result record by raw pointer, exposing a search transaction id, an error code
 * and a response string length through CdeApiJNI accessors. The no-argument constructor allocates
 * and owns the record. The two-argument constructor wraps an existing pointer and frees it on
 * delete only if cMemoryOwn is true.
 */
package com.kn.jni;

public class KN_PDS_ResultInfo {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public KN_PDS_ResultInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Gives 0 for null, so a missing wrapper reaches native calls as a zero pointer.
	 */
	public static long getCPtr(KN_PDS_ResultInfo obj) {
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
				CdeApiJNI.delete_KN_PDS_ResultInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setSearchTxnId(long value) {
		CdeApiJNI.KN_PDS_ResultInfo_searchTxnId_set(swigCPtr, this, value);
	}

	public long getSearchTxnId() {
		return CdeApiJNI.KN_PDS_ResultInfo_searchTxnId_get(swigCPtr, this);
	}

	public void setErrorCode(int value) {
		CdeApiJNI.KN_PDS_ResultInfo_errorCode_set(swigCPtr, this, value);
	}

	public int getErrorCode() {
		return CdeApiJNI.KN_PDS_ResultInfo_errorCode_get(swigCPtr, this);
	}

	public void setSearchResponseStrLen(long value) {
		CdeApiJNI.KN_PDS_ResultInfo_searchResponseStrLen_set(swigCPtr, this, value);
	}

	public long getSearchResponseStrLen() {
		return CdeApiJNI.KN_PDS_ResultInfo_searchResponseStrLen_get(swigCPtr, this);
	}

	public KN_PDS_ResultInfo() {
		this(CdeApiJNI.new_KN_PDS_ResultInfo(), true);
	}

}
