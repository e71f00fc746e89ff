/*
 * Wraps a native object-search input record held by raw pointer. The no-argument constructor
 * allocates one and owns it, the getters and setters read and write its fields through CdeApiJNI,
 * and delete frees it. Every accessor passes this along with the pointer, and after delete they
 * pass a pointer of 0.
 */
package com.kn.jni;

public class KN_ObjSearchInput {
	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native memory; wrappers built over memory held
	 * elsewhere pass false.
	 */
	public transient boolean swigCMemOwn;

	public KN_ObjSearchInput(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_ObjSearchInput obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	public void finalize() {
		delete();
	}

	/**
	 * Clears the flag before freeing, so a later call, including the one from finalize, cannot
	 * free the same memory twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CdeApiJNI.delete_KN_ObjSearchInput(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setObjectType(KN_MI_OBJECT_TYPES value) {
		CdeApiJNI.KN_ObjSearchInput_objectType_set(swigCPtr, this, value.swigValue());
	}

	public KN_MI_OBJECT_TYPES getObjectType() {
		return KN_MI_OBJECT_TYPES.swigToEnum(CdeApiJNI.KN_ObjSearchInput_objectType_get(swigCPtr, this));
	}

	public void setGlobalChkpnt(String value) {
		CdeApiJNI.KN_ObjSearchInput_globalChkpnt_set(swigCPtr, this, value);
	}

	public String getGlobalChkpnt() {
		return CdeApiJNI.KN_ObjSearchInput_globalChkpnt_get(swigCPtr, this);
	}

	public void setIntermediateChkpnt(String value) {
		CdeApiJNI.KN_ObjSearchInput_intermediateChkpnt_set(swigCPtr, this, value);
	}

	public String getIntermediateChkpnt() {
		return CdeApiJNI.KN_ObjSearchInput_intermediateChkpnt_get(swigCPtr, this);
	}

	public void setLastSyncTime(String value) {
		CdeApiJNI.KN_ObjSearchInput_lastSyncTime_set(swigCPtr, this, value);
	}

	public String getLastSyncTime() {
		return CdeApiJNI.KN_ObjSearchInput_lastSyncTime_get(swigCPtr, this);
	}

	public KN_ObjSearchInput() {
		this(CdeApiJNI.new_KN_ObjSearchInput(), true);
	}

}
