/*
 * Proxies a native user-profile record with a name and two short-valued flags, isDefault and
 * isSelected. Every accessor forwards the held address to CdeApiJNI. The no-argument constructor
 * allocates an owned record; wrappers made from an existing address own it only if told so.
 */
package com.kn.jni;

public class KN_UserProfile {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_UserProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_UserProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership decides whether the native record is freed; the address is always zeroed, which
   * makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_UserProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  /**
   * The flag is carried as a short instead of a boolean, so callers compare against numeric
   * values.
   */
  public short getIsDefault() {
    return CdeApiJNI.KN_UserProfile_isDefault_get(swigCPtr, this);
  }

  public short getIsSelected() {
    return CdeApiJNI.KN_UserProfile_isSelected_get(swigCPtr, this);
  }

  public String getProfileName() {
    return CdeApiJNI.KN_UserProfile_profileName_get(swigCPtr, this);
  }

  public void setIsDefault(short value) {
    CdeApiJNI.KN_UserProfile_isDefault_set(swigCPtr, this, value);
  }

  public void setIsSelected(short value) {
    CdeApiJNI.KN_UserProfile_isSelected_set(swigCPtr, this, value);
  }

  public void setProfileName(String value) {
    CdeApiJNI.KN_UserProfile_profileName_set(swigCPtr, this, value);
  }

  public KN_UserProfile() {
    this(CdeApiJNI.new_KN_UserProfile(), true);
  }

}
