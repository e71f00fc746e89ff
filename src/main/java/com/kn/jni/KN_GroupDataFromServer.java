/*
 * Wraps a native record of one member's data from the server. It holds a URI, a name,
 * call-permission info, client type, contact type, a supervisor value and a change bit, each read
 * or written through CdeApiJNI using swigCPtr. Enum fields cross as ints via swigValue and
 * swigToEnum, and the nested call-permission struct crosses as an address. Ownership and delete
 * follow the same rule as the other wrappers.
 */
package com.kn.jni;

/**
 * The exposed structure for client application receiving the data from the
 * server
 *
 */
public class KN_GroupDataFromServer {
  public boolean swigCMemOwn;
  private long swigCPtr;

  public KN_GroupDataFromServer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GroupDataFromServer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GroupDataFromServer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMUri(String value) {
    CdeApiJNI.KN_GroupDataFromServer_mUri_set(swigCPtr, this, value);
  }

  public String getMUri() {
    return CdeApiJNI.KN_GroupDataFromServer_mUri_get(swigCPtr, this);
  }

  public void setMName(String value) {
    CdeApiJNI.KN_GroupDataFromServer_mName_set(swigCPtr, this, value);
  }

  public String getMName() {
    return CdeApiJNI.KN_GroupDataFromServer_mName_get(swigCPtr, this);
  }

  /**
   * A null value is sent as address 0 through getCPtr.
   */
  public void setMCallPermInfo(KN_CallPermissionInfo value) {
    CdeApiJNI.KN_GroupDataFromServer_mCallPermInfo_set(swigCPtr, this, KN_CallPermissionInfo.getCPtr(value), value);
  }

  /**
   * Returns a non-owning view of the embedded struct, valid only while this record lives. A native
   * address of 0 gives null.
   */
  public KN_CallPermissionInfo getMCallPermInfo() {
    long cPtr = CdeApiJNI.KN_GroupDataFromServer_mCallPermInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_CallPermissionInfo(cPtr, false);
  }

  /**
   * value.swigValue() throws NullPointerException when value is null.
   */
  public void setMClientType(KN_CLIENT_TYPE value) {
    CdeApiJNI.KN_GroupDataFromServer_mClientType_set(swigCPtr, this, value.swigValue());
  }

  public KN_CLIENT_TYPE getMClientType() {
    return KN_CLIENT_TYPE.swigToEnum(CdeApiJNI.KN_GroupDataFromServer_mClientType_get(swigCPtr, this));
  }

  public void setMContactType(KN_MEMBER_CORP value) {
    CdeApiJNI.KN_GroupDataFromServer_mContactType_set(swigCPtr, this, value.swigValue());
  }

  public KN_MEMBER_CORP getMContactType() {
    return KN_MEMBER_CORP.swigToEnum(CdeApiJNI.KN_GroupDataFromServer_mContactType_get(swigCPtr, this));
  }

  /**
   * The setter takes a char, but the getter returns the stored value as an int.
   */
  public void setMSupervisor(char value) {
    CdeApiJNI.KN_GroupDataFromServer_mSupervisor_set(swigCPtr, this, value);
  }

  public int getMSupervisor() {
    return CdeApiJNI.KN_GroupDataFromServer_mSupervisor_get(swigCPtr, this);
  }

  /**
   * As with the supervisor field, the value is written as a char and read back as an int.
   */
  public void setChangeBit(char value) {
    CdeApiJNI.KN_GroupDataFromServer_changeBit_set(swigCPtr, this, value);
  }

  public int getChangeBit() {
    return CdeApiJNI.KN_GroupDataFromServer_changeBit_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record that this object owns and frees on delete.
   */
  public KN_GroupDataFromServer() {
    this(CdeApiJNI.new_KN_GroupDataFromServer(), true);
  }

}
