/*
 * Wraps a native IP-info record by raw pointer, holding an address family and an address buffer.
 * The family crosses as its int value and comes back through IP_family_e.swigToEnum. The address
 * is written from a raw unsigned-char pointer wrapper but read back as a String.
 */
package com.kn.jni;

public class KN_PLT_IP_INFO {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_PLT_IP_INFO(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_PLT_IP_INFO obj) {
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
				CdeApiJNI.delete_KN_PLT_IP_INFO(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setAddress_family(IP_family_e value) {
		CdeApiJNI.KN_PLT_IP_INFO_address_family_set(swigCPtr, this, value.swigValue());
	}

	/**
	 * Throws IllegalArgumentException if the stored int matches no IP_family_e constant.
	 */
	public IP_family_e getAddress_family() {
		return IP_family_e.swigToEnum(CdeApiJNI.KN_PLT_IP_INFO_address_family_get(swigCPtr, this));
	}

	public void setDataIpAddress(SWIGTYPE_p_unsigned_char value) {
		CdeApiJNI.KN_PLT_IP_INFO_DataIpAddress_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
	}

	public String getDataIpAddress() {
		return CdeApiJNI.KN_PLT_IP_INFO_DataIpAddress_get(swigCPtr, this);
	}

	public KN_PLT_IP_INFO() {
		this(CdeApiJNI.new_KN_PLT_IP_INFO(), true);
	}

}
