/*
 * Java handle on a native configuration record holding channel and scan-list limits, two priority
 * values and two short-typed settings, each read and written through a paired native accessor.
 * Instances from the no-arg constructor own their memory and free it on delete or finalization,
 * while instances built with ownership false never free it. Every accessor passes the current
 * pointer, so after delete each call receives 0.
 */
package com.kn.jni;

public class KN_TGSC_Config_Info {
  /**
   * This field is public and mutable, so callers can give up or take ownership directly. delete
   * reads it to decide whether to free.
   */
  public boolean swigCMemOwn;
  private long swigCPtr;

  public KN_TGSC_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_TGSC_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The pointer is zeroed whether or not the memory was owned, so a non-owning wrapper also
    // stops pointing at native memory after delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_TGSC_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getGroupDefaultPriority() {
    // Counts and priorities come back as Java long, and the two settings as short. Any narrowing
    // to a smaller type is up to the caller.
    return CdeApiJNI.KN_TGSC_Config_Info_groupDefaultPriority_get(swigCPtr, this);
  }

  public short getIsEditEnable() {
    return CdeApiJNI.KN_TGSC_Config_Info_isEditEnable_get(swigCPtr, this);
  }

  public long getMaxNoChannels() {
    return CdeApiJNI.KN_TGSC_Config_Info_maxNoChannels_get(swigCPtr, this);
  }

  public long getMaxNoGrpsInScanList() {
    return CdeApiJNI.KN_TGSC_Config_Info_maxNoGrpsInScanList_get(swigCPtr, this);
  }

  public long getMaxNoScanLists() {
    return CdeApiJNI.KN_TGSC_Config_Info_maxNoScanLists_get(swigCPtr, this);
  }

  public long getMaxPriority() {
    return CdeApiJNI.KN_TGSC_Config_Info_maxPriority_get(swigCPtr, this);
  }

  public short getModeChangeCapability() {
    return CdeApiJNI.KN_TGSC_Config_Info_modeChangeCapability_get(swigCPtr, this);
  }

  public void setGroupDefaultPriority(long value) {
    CdeApiJNI.KN_TGSC_Config_Info_groupDefaultPriority_set(swigCPtr, this, value);
  }

  public void setIsEditEnable(short value) {
    CdeApiJNI.KN_TGSC_Config_Info_isEditEnable_set(swigCPtr, this, value);
  }

  public void setMaxNoChannels(long value) {
    CdeApiJNI.KN_TGSC_Config_Info_maxNoChannels_set(swigCPtr, this, value);
  }

  public void setMaxNoGrpsInScanList(long value) {
    CdeApiJNI.KN_TGSC_Config_Info_maxNoGrpsInScanList_set(swigCPtr, this, value);
  }

  public void setMaxNoScanLists(long value) {
    CdeApiJNI.KN_TGSC_Config_Info_maxNoScanLists_set(swigCPtr, this, value);
  }

  public void setMaxPriority(long value) {
    CdeApiJNI.KN_TGSC_Config_Info_maxPriority_set(swigCPtr, this, value);
  }

  public void setModeChangeCapability(short value) {
    CdeApiJNI.KN_TGSC_Config_Info_modeChangeCapability_set(swigCPtr, this, value);
  }

  public KN_TGSC_Config_Info() {
    this(CdeApiJNI.new_KN_TGSC_Config_Info(), true);
  }

}
