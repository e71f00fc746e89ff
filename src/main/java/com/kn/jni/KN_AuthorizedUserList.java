package com.kn.jni;

public class KN_AuthorizedUserList {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_AuthorizedUserList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_AuthorizedUserList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_AuthorizedUserList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String[] getAuthorizedUsers() {
    return CdeApiJNI.KN_AuthorizedUserList_authorizedUsers_get(swigCPtr, this);
  }

  public int getNumberOfAuthorizedUsers() {
    return CdeApiJNI.KN_AuthorizedUserList_numberOfAuthorizedUsers_get(swigCPtr, this);
  }

}
