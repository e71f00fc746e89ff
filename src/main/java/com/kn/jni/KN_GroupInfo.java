/*
 * Wraps a native group record. It holds identity, attribute and group type, privileges, member
 * counts, status, several short-valued flags, call-permission info, an owner URI, a favourite flag
 * and an int value. Each accessor forwards swigCPtr and this to a CdeApiJNI function. Enums cross
 * as their swigValue ints, and the embedded call-permission struct crosses as an address.
 * Ownership and delete behave as in the package's other wrappers.
 */
package com.kn.jni;

public class KN_GroupInfo {
  /**
   * Public, so code outside the class can change whether delete frees the native memory.
   */
  public boolean swigCMemOwn;
  private long swigCPtr;

  public KN_GroupInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GroupInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the native record only when owned, then zeroes the address so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_GroupInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGroupId(String value) {
    CdeApiJNI.KN_GroupInfo_groupId_set(swigCPtr, this, value);
  }

  public String getGroupId() {
    return CdeApiJNI.KN_GroupInfo_groupId_get(swigCPtr, this);
  }

  public void setGroupName(String value) {
    CdeApiJNI.KN_GroupInfo_groupName_set(swigCPtr, this, value);
  }

  public String getGroupName() {
    return CdeApiJNI.KN_GroupInfo_groupName_get(swigCPtr, this);
  }

  public void setAttrType(KN_GRP_ATTR_TYPE value) {
    CdeApiJNI.KN_GroupInfo_attrType_set(swigCPtr, this, value.swigValue());
  }

  public KN_GRP_ATTR_TYPE getAttrType() {
    return KN_GRP_ATTR_TYPE.swigToEnum(CdeApiJNI.KN_GroupInfo_attrType_get(swigCPtr, this));
  }

  public void setGroupType(KN_GRP_TYPE value) {
    CdeApiJNI.KN_GroupInfo_groupType_set(swigCPtr, this, value.swigValue());
  }

  public KN_GRP_TYPE getGroupType() {
    return KN_GRP_TYPE.swigToEnum(CdeApiJNI.KN_GroupInfo_groupType_get(swigCPtr, this));
  }

  /**
   * Writes the same native field as setPrivilegeBitSet. This form passes one constant's swigValue,
   * while the long form carries raw bits.
   */
  public void setGroupPrivilegeBitSet(KN_GROUP_PRIVILEGE value) {
    CdeApiJNI.KN_GroupInfo_groupPrivilegeBitSet_set(swigCPtr, this, value.swigValue());
  }

  public KN_GROUP_PRIVILEGE getGroupPrivilegeBitSet() {
    return KN_GROUP_PRIVILEGE.swigToEnum(CdeApiJNI.KN_GroupInfo_groupPrivilegeBitSet_get(swigCPtr, this));
  }

  /**
   * Member counts are stored as short. Neither setter checks that the available count stays within
   * the total.
   */
  public void setAvailableMembers(short value) {
    CdeApiJNI.KN_GroupInfo_availableMembers_set(swigCPtr, this, value);
  }

  public short getAvailableMembers() {
    return CdeApiJNI.KN_GroupInfo_availableMembers_get(swigCPtr, this);
  }

  public void setTotalGroupMembers(short value) {
    CdeApiJNI.KN_GroupInfo_totalGroupMembers_set(swigCPtr, this, value);
  }

  public short getTotalGroupMembers() {
    return CdeApiJNI.KN_GroupInfo_totalGroupMembers_get(swigCPtr, this);
  }

  public void setGroupStatus(KN_GRP_STATUS value) {
    CdeApiJNI.KN_GroupInfo_groupStatus_set(swigCPtr, this, value.swigValue());
  }

  public KN_GRP_STATUS getGroupStatus() {
    return KN_GRP_STATUS.swigToEnum(CdeApiJNI.KN_GroupInfo_groupStatus_get(swigCPtr, this));
  }

  /**
   * The flags are short values, not booleans, and this code does not limit them to 0 or 1.
   */
  public void setBIsLocWatcher(short value) {
    CdeApiJNI.KN_GroupInfo_bIsLocWatcher_set(swigCPtr, this, value);
  }

  public short getBIsLocWatcher() {
    return CdeApiJNI.KN_GroupInfo_bIsLocWatcher_get(swigCPtr, this);
  }

  public void setBStatusMessageAllowed(short value) {
    CdeApiJNI.KN_GroupInfo_bStatusMessageAllowed_set(swigCPtr, this, value);
  }

  public short getBStatusMessageAllowed() {
    return CdeApiJNI.KN_GroupInfo_bStatusMessageAllowed_get(swigCPtr, this);
  }

  /**
   * A null value is sent as address 0 through getCPtr.
   */
  public void setSCallPermInfo(KN_CallPermissionInfo value) {
    CdeApiJNI.KN_GroupInfo_sCallPermInfo_set(swigCPtr, this, KN_CallPermissionInfo.getCPtr(value), value);
  }

  /**
   * Returns a non-owning view of the embedded struct, so it must not outlive this record. A native
   * address of 0 gives null.
   */
  public KN_CallPermissionInfo getSCallPermInfo() {
    long cPtr = CdeApiJNI.KN_GroupInfo_sCallPermInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_CallPermissionInfo(cPtr, false);
  }

  public void setABDGOwnerUri(String value) {
    CdeApiJNI.KN_GroupInfo_ABDGOwnerUri_set(swigCPtr, this, value);
  }

  public String getABDGOwnerUri() {
    return CdeApiJNI.KN_GroupInfo_ABDGOwnerUri_get(swigCPtr, this);
  }

  public void setIsFavorite(short value) {
    CdeApiJNI.KN_GroupInfo_isFavorite_set(swigCPtr, this, value);
  }

  public short getIsFavorite() {
    return CdeApiJNI.KN_GroupInfo_isFavorite_get(swigCPtr, this);
  }

  /**
   * Reads and writes the raw privilege bits in the same field that the enum accessors use.
   */
  public void setPrivilegeBitSet(long value) {
    CdeApiJNI.KN_GroupInfo_groupPrivilegeBitSet_set(swigCPtr, this, value);
  }

  public long getPrivilegeBitSet() {
    return CdeApiJNI.KN_GroupInfo_groupPrivilegeBitSet_get(swigCPtr, this);
  }

  public void setMCXGroupValue(int value) {
    CdeApiJNI.KN_GroupInfo_MCXGroupValue_set(swigCPtr, this, value);
  }

  public int getMCXGroupValue() {
    return CdeApiJNI.KN_GroupInfo_MCXGroupValue_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this object.
   */
  public KN_GroupInfo() {
    this(CdeApiJNI.new_KN_GroupInfo(), true);
  }

}
