/*
 * Wraps a native array of pointers to member-identity structs, accessed by index through
 * CdeApiJNI. frompointer adopts an existing pointer array without ownership, and cast exposes the
 * raw array pointer. getitem wraps each stored pointer as a non-owning KN_MemberIdentity, so
 * deleting that wrapper does not free the member struct.
 */
package com.kn.jni;

public class KN_MemberIdentity_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_MemberIdentity_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static KN_MemberIdentity_Array frompointer(SWIGTYPE_p_p__KN_MemberIdentity t) {
    long cPtr = CdeApiJNI.KN_MemberIdentity_Array_frompointer(SWIGTYPE_p_p__KN_MemberIdentity.getCPtr(t));
    return (cPtr == 0) ? null : new KN_MemberIdentity_Array(cPtr, false);
  }

  public static long getCPtr(KN_MemberIdentity_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_p__KN_MemberIdentity cast() {
    long cPtr = CdeApiJNI.KN_MemberIdentity_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p__KN_MemberIdentity(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MemberIdentity_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * A slot holding 0 yields null rather than a wrapper around address 0. The Java side does not
   * check index against the array size.
   */
  public KN_MemberIdentity getitem(int index) {
    long cPtr = CdeApiJNI.KN_MemberIdentity_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
  }

  /**
   * Stores the member's address into the slot at index, using 0 when value is null.
   */
  public void setitem(int index, KN_MemberIdentity value) {
    CdeApiJNI.KN_MemberIdentity_Array_setitem(swigCPtr, this, index, KN_MemberIdentity.getCPtr(value), value);
  }

  public KN_MemberIdentity_Array(int nelements) {
    // The allocated array is owned, so delete() frees it.
    this(CdeApiJNI.new_KN_MemberIdentity_Array(nelements), true);
  }

}
