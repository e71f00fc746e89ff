/*
 * Wraps a native group-data record by raw pointer, with a group id string and a nested data part
 * reached through getData. The no-argument constructor allocates and owns the record; delete frees
 * it once.
 */
package com.kn.jni;

public class KN_POC_GRP_DATA_T {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_POC_GRP_DATA_T(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_POC_GRP_DATA_T obj) {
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
				CdeApiJNI.delete_KN_POC_GRP_DATA_T(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setGrpId(String value) {
		CdeApiJNI.KN_POC_GRP_DATA_T_grpId_set(swigCPtr, this, value);
	}

	public String getGrpId() {
		return CdeApiJNI.KN_POC_GRP_DATA_T_grpId_get(swigCPtr, this);
	}

	/**
	 * Returns null for a 0 pointer; otherwise it returns a new wrapper with ownership false, so
	 * deleting it never frees the nested data.
	 */
	public KN_POC_GRP_DATA_T_data getData() {
		long cPtr = CdeApiJNI.KN_POC_GRP_DATA_T_data_get(swigCPtr, this);
		return (cPtr == 0) ? null : new KN_POC_GRP_DATA_T_data(cPtr, false);
	}

	public KN_POC_GRP_DATA_T() {
		this(CdeApiJNI.new_KN_POC_GRP_DATA_T(), true);
	}

}
