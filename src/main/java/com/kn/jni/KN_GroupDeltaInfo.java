/*
 * Wraps a native struct describing group changes. It holds a change type, group id and name,
 * attribute type, member count, privilege bits, an element count, a struct-size value and an
 * untyped delta-list pointer. Every accessor forwards swigCPtr and this to CdeApiJNI. The
 * no-argument constructor allocates and owns the struct, and delete frees it once.
 */
package com.kn.jni;

/**
 * Delta Information Structure
 *
 */
public class KN_GroupDeltaInfo {
  public boolean swigCMemOwn;
  private long swigCPtr;

  public KN_GroupDeltaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_GroupDeltaInfo obj) {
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
        CdeApiJNI.delete_KN_GroupDeltaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The change type is written as a char and read back as an int.
   */
  public void setChangeType(char value) {
    CdeApiJNI.KN_GroupDeltaInfo_ChangeType_set(swigCPtr, this, value);
  }

  public int getChangeType() {
    return CdeApiJNI.KN_GroupDeltaInfo_ChangeType_get(swigCPtr, this);
  }

  public void setGroupId(String value) {
    CdeApiJNI.KN_GroupDeltaInfo_groupId_set(swigCPtr, this, value);
  }

  public String getGroupId() {
    return CdeApiJNI.KN_GroupDeltaInfo_groupId_get(swigCPtr, this);
  }

  public void setGroupName(String value) {
    CdeApiJNI.KN_GroupDeltaInfo_groupName_set(swigCPtr, this, value);
  }

  public String getGroupName() {
    return CdeApiJNI.KN_GroupDeltaInfo_groupName_get(swigCPtr, this);
  }

  public void setGrpAttr(KN_GRP_ATTR_TYPE value) {
    CdeApiJNI.KN_GroupDeltaInfo_grpAttr_set(swigCPtr, this, value.swigValue());
  }

  public KN_GRP_ATTR_TYPE getGrpAttr() {
    return KN_GRP_ATTR_TYPE.swigToEnum(CdeApiJNI.KN_GroupDeltaInfo_grpAttr_get(swigCPtr, this));
  }

  public void setGroupMemberCount(int value) {
    CdeApiJNI.KN_GroupDeltaInfo_groupMemberCount_set(swigCPtr, this, value);
  }

  public int getGroupMemberCount() {
    return CdeApiJNI.KN_GroupDeltaInfo_groupMemberCount_get(swigCPtr, this);
  }

  /**
   * This setter and setPrivilegeBitSet write the same native groupprivilegeBitSet field, one from
   * a char and one from a long. A write through either is seen by both getters.
   */
  public void setGroupPriviledge(char value) {
    CdeApiJNI.KN_GroupDeltaInfo_groupprivilegeBitSet_set(swigCPtr, this, value);
  }

  public int getGroupPriviledge() {
    return CdeApiJNI.KN_GroupDeltaInfo_groupprivilegeBitSet_get(swigCPtr, this);
  }

  /**
   * The size field only has a getter here and cannot be set from Java.
   */
  public int getSizeOfDeltaInfoStruct() {
    return CdeApiJNI.KN_GroupDeltaInfo_SizeOfDeltaStruct_get(swigCPtr, this);
  }

  public void setNumberOfElemet(int value) {
    CdeApiJNI.KN_GroupDeltaInfo_NumberOfElemet_set(swigCPtr, this, value);
  }

  public int getNumberOfElemet() {
    return CdeApiJNI.KN_GroupDeltaInfo_NumberOfElemet_get(swigCPtr, this);
  }

  public void setPrivilegeBitSet(long value) {
    CdeApiJNI.KN_GroupDeltaInfo_groupprivilegeBitSet_set(swigCPtr, this, value);
  }

  public long getPrivilegeBitSet() {
    return CdeApiJNI.KN_GroupDeltaInfo_groupprivilegeBitSet_get(swigCPtr, this);
  }

  /**
   * The list is an untyped native pointer. getCPtr sends null as 0, and the getter maps 0 back to
   * null.
   */
  public void setDeltaList(SWIGTYPE_p_void value) {
    CdeApiJNI.KN_GroupDeltaInfo_deltaList_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * The returned handle never owns the list memory.
   */
  public SWIGTYPE_p_void getDeltaList() {
    long cPtr = CdeApiJNI.KN_GroupDeltaInfo_deltaList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public KN_GroupDeltaInfo() {
    this(CdeApiJNI.new_KN_GroupDeltaInfo(), true);
  }

}
