/*
 * Wraps a native access-token record by raw pointer, holding the token as a string and a separate
 * buffer length, both read and written through CdeApiJNI. The no-argument constructor allocates
 * and owns the record; delete frees it only when owned.
 */
package com.kn.jni;

public class KN_PLT_ACCESS_TOK_INFO {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public KN_PLT_ACCESS_TOK_INFO(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_PLT_ACCESS_TOK_INFO obj) {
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
				CdeApiJNI.delete_KN_PLT_ACCESS_TOK_INFO(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setPAccessTokenBuf(String value) {
		CdeApiJNI.KN_PLT_ACCESS_TOK_INFO_pAccessTokenBuf_set(swigCPtr, this, value);
	}

	public String getPAccessTokenBuf() {
		return CdeApiJNI.KN_PLT_ACCESS_TOK_INFO_pAccessTokenBuf_get(swigCPtr, this);
	}

	/**
	 * Set independently of setPAccessTokenBuf; nothing here derives the length from the string.
	 */
	public void setIBufLen(long value) {
		CdeApiJNI.KN_PLT_ACCESS_TOK_INFO_iBufLen_set(swigCPtr, this, value);
	}

	public long getIBufLen() {
		return CdeApiJNI.KN_PLT_ACCESS_TOK_INFO_iBufLen_get(swigCPtr, this);
	}

	public KN_PLT_ACCESS_TOK_INFO() {
		this(CdeApiJNI.new_KN_PLT_ACCESS_TOK_INFO(), true);
	}

}
