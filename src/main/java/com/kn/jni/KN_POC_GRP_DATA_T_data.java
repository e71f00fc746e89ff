/*
 * Wraps the nested data part of KN_POC_GRP_DATA_T, holding a new group id and a member URI as
 * strings set and read through CdeApiJNI.
 */
package com.kn.jni;

public class KN_POC_GRP_DATA_T_data {
	private long swigCPtr;
	public boolean swigCMemOwn;

	/**
	 * KN_POC_GRP_DATA_T.getData builds these with cMemoryOwn false, so delete then only clears the
	 * pointer. The no-argument constructor instead allocates a standalone record and owns it.
	 */
	public KN_POC_GRP_DATA_T_data(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_POC_GRP_DATA_T_data obj) {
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
				CdeApiJNI.delete_KN_POC_GRP_DATA_T_data(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setNewGrpId(String value) {
		CdeApiJNI.KN_POC_GRP_DATA_T_data_newGrpId_set(swigCPtr, this, value);
	}

	public String getNewGrpId() {
		return CdeApiJNI.KN_POC_GRP_DATA_T_data_newGrpId_get(swigCPtr, this);
	}

	public void setMemberUri(String value) {
		CdeApiJNI.KN_POC_GRP_DATA_T_data_memberUri_set(swigCPtr, this, value);
	}

	public String getMemberUri() {
		return CdeApiJNI.KN_POC_GRP_DATA_T_data_memberUri_get(swigCPtr, this);
	}

	public KN_POC_GRP_DATA_T_data() {
		this(CdeApiJNI.new_KN_POC_GRP_DATA_T_data(), true);
	}

}
