/*
 * Wraps a native array whose elements are member-identity structs, addressed through a
 * KN_MemberIdentity pointer rather than through a pointer array. frompointer treats an existing
 * KN_MemberIdentity address as the start of the array without taking ownership. cast returns that
 * start as a non-owning KN_MemberIdentity.
 */
package com.kn.jni;

public class KN_MemberIdentity_Struct_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_MemberIdentity_Struct_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static KN_MemberIdentity_Struct_Array frompointer(KN_MemberIdentity t) {
    long cPtr = CdeApiJNI.KN_MemberIdentity_Struct_Array_frompointer(KN_MemberIdentity.getCPtr(t), t);
    return (cPtr == 0) ? null : new KN_MemberIdentity_Struct_Array(cPtr, false);
  }

  public static long getCPtr(KN_MemberIdentity_Struct_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public KN_MemberIdentity cast() {
    long cPtr = CdeApiJNI.KN_MemberIdentity_Struct_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MemberIdentity_Struct_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * Unlike the pointer array, this wraps the result as owning, so the returned object's delete()
   * or finalize() frees the native memory at the address returned for that element.
   */
  public KN_MemberIdentity getitem(int index) {
    return new KN_MemberIdentity(CdeApiJNI.KN_MemberIdentity_Struct_Array_getitem(swigCPtr, this, index), true);
  }

  /**
   * Passes the address of value, or 0 for null. The native setter decides how the struct is
   * written into the slot.
   */
  public void setitem(int index, KN_MemberIdentity value) {
    CdeApiJNI.KN_MemberIdentity_Struct_Array_setitem(swigCPtr, this, index, KN_MemberIdentity.getCPtr(value), value);
  }

  public KN_MemberIdentity_Struct_Array(int nelements) {
    // Allocated and owned, so delete() frees the native array.
    this(CdeApiJNI.new_KN_MemberIdentity_Struct_Array(nelements), true);
  }

}
