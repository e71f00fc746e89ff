/*
 * Reads and writes the group ID and group name strings of a native record through CdeApiJNI
 * accessors. Instances returned by KN_CallAlertInfo_u.getGroupInfo are non-owning and never free
 * memory.
 */
package com.kn.jni;

public class KN_CallAlert_GroupInfo {
	private long swigCPtr;
	public boolean swigCMemOwn;

	public KN_CallAlert_GroupInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(KN_CallAlert_GroupInfo obj) {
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
				CdeApiJNI.delete_KN_CallAlert_GroupInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public String getGroupID() {
		return CdeApiJNI.KN_CallAlert_GroupInfo_groupID_get(swigCPtr, this);
	}

	public String getGroupName() {
		return CdeApiJNI.KN_CallAlert_GroupInfo_groupName_get(swigCPtr, this);
	}

	public void setGroupID(String value) {
		CdeApiJNI.KN_CallAlert_GroupInfo_groupID_set(swigCPtr, this, value);
	}

	public void setGroupName(String value) {
		CdeApiJNI.KN_CallAlert_GroupInfo_groupName_set(swigCPtr, this, value);
	}

	public KN_CallAlert_GroupInfo() {
		// Allocates a new native record and owns it, so delete or finalize frees it.
		this(CdeApiJNI.new_KN_CallAlert_GroupInfo(), true);
	}

}
