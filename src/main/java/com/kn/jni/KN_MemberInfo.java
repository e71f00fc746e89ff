package com.kn.jni;

public class KN_MemberInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_MemberInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MemberInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MemberInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_CLIENT_TYPE getClientType() {
    return KN_CLIENT_TYPE.swigToEnum(CdeApiJNI.KN_MemberInfo_clientType_get(swigCPtr, this));
  }

  public KN_MEMBER_PRIVILEGE getMPrivilege() {
    return KN_MEMBER_PRIVILEGE.swigToEnum(CdeApiJNI.KN_MemberInfo_mPrivilege_get(swigCPtr, this));
  }

  public KN_MemberIdentity getMemberIdentity() {
    long cPtr = CdeApiJNI.KN_MemberInfo_memberIdentity_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_MemberIdentity(cPtr, false);
  }

  public KN_MemberInfo() {
    this(CdeApiJNI.new_KN_MemberInfo(), true);
  }

}
