/*
 * Holds a native user_id and password pair behind the address in swigCPtr, with both strings
 * passed to and read from native code by CdeApiJNI setters and getters. Ownership follows the flag
 * given at construction, and delete frees at most once.
 */
package com.kn.jni;

public class kn_plt_user_credentials {
  /**
   * Both fields are transient, so Java serialization of this wrapper leaves out the native address
   * and the ownership flag.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public kn_plt_user_credentials(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kn_plt_user_credentials obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kn_plt_user_credentials(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public void setUser_id(String value) {
    CdeApiJNI.kn_plt_user_credentials_user_id_set(swigCPtr, this, value);
  }

  public String getUser_id() {
    return CdeApiJNI.kn_plt_user_credentials_user_id_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    CdeApiJNI.kn_plt_user_credentials_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return CdeApiJNI.kn_plt_user_credentials_password_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public kn_plt_user_credentials() {
    this(CdeApiJNI.new_kn_plt_user_credentials(), true);
  }

}
