/*
 * Proxies a native list of user profiles: a count and a pointer to an array of profile pointers.
 * Elements are reached by wrapping getUserProfiles() with KN_UserProfile_Array.frompointer and
 * indexing it. The count and the pointer are separate fields, and each is read and written on its
 * own.
 */
package com.kn.jni;

public class KN_UserProfileList {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_UserProfileList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_UserProfileList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_UserProfileList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  public long getNumberOfProfiles() {
    return CdeApiJNI.KN_UserProfileList_numberOfProfiles_get(swigCPtr, this);
  }

  /**
   * A zero native address returns null; a non-zero one is wrapped without ownership, so the list
   * keeps control of the array.
   */
  public SWIGTYPE_p_p__KN_UserProfile getUserProfiles() {
    long cPtr = CdeApiJNI.KN_UserProfileList_userProfiles_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p__KN_UserProfile(cPtr, false);
  }

  /**
   * Only the count is written; nothing here checks it against the array set by setUserProfiles.
   */
  public void setNumberOfProfiles(long value) {
    CdeApiJNI.KN_UserProfileList_numberOfProfiles_set(swigCPtr, this, value);
  }

  public void setUserProfiles(SWIGTYPE_p_p__KN_UserProfile value) {
    CdeApiJNI.KN_UserProfileList_userProfiles_set(swigCPtr, this, SWIGTYPE_p_p__KN_UserProfile.getCPtr(value));
  }

  public KN_UserProfileList() {
    this(CdeApiJNI.new_KN_UserProfileList(), true);
  }

}
