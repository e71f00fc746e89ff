/*
 * Wraps a native array whose items are read and written as KN_ObjSearchInput wrappers. The int
 * constructor allocates nelements items and owns them, while frompointer and cast view existing
 * memory without owning it. getitem and setitem pass the index to CdeApiJNI unchanged.
 */
package com.kn.jni;

public class KN_ObjSearchInput_Array {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public KN_ObjSearchInput_Array(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns null when the native side yields 0; otherwise the wrapper has ownership false, so
	 * its delete never frees the array.
	 */
	public static KN_ObjSearchInput_Array frompointer(SWIGTYPE_p_p_KN_ObjSearchInput t) {
		long cPtr = CdeApiJNI.KN_ObjSearchInput_Array_frompointer(SWIGTYPE_p_p_KN_ObjSearchInput.getCPtr(t));
		return (cPtr == 0) ? null : new KN_ObjSearchInput_Array(cPtr, false);
	}

	public static long getCPtr(KN_ObjSearchInput_Array obj) {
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
				CdeApiJNI.delete_KN_ObjSearchInput_Array(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SWIGTYPE_p_p_KN_ObjSearchInput cast() {
		long cPtr = CdeApiJNI.KN_ObjSearchInput_Array_cast(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_ObjSearchInput(cPtr, false);
	}

	/**
	 * Each call builds a new non-owning wrapper, so deleting the returned item never frees the
	 * element.
	 */
	public KN_ObjSearchInput getitem(int index) {
		long cPtr = CdeApiJNI.KN_ObjSearchInput_Array_getitem(swigCPtr, this, index);
		return (cPtr == 0) ? null : new KN_ObjSearchInput(cPtr, false);
	}

	public void setitem(int index, KN_ObjSearchInput value) {
		CdeApiJNI.KN_ObjSearchInput_Array_setitem(swigCPtr, this, index, KN_ObjSearchInput.getCPtr(value), value);
	}

	public KN_ObjSearchInput_Array(int nelements) {
		this(CdeApiJNI.new_KN_ObjSearchInput_Array(nelements), true);
	}

}
