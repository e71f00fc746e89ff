/*
 * Wraps a native statistics struct that holds a count by value and two pointer fields exposed as
 * opaque SWIGTYPE handles. Getters for the pointer fields wrap the returned address without
 * ownership, so deleting those handles never frees the memory they point at. Setters store the raw
 * address of the handle they are given, which is 0 for null.
 */
package com.kn.jni;

public class KN_MapStatsParams {
  /**
   * transient keeps the native address and the ownership flag out of Java serialization, since the
   * address only has meaning inside the current process.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MapStatsParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MapStatsParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MapStatsParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public long getMdnCount() {
    return CdeApiJNI.KN_MapStatsParams_mdnCount_get(swigCPtr, this);
  }

  public SWIGTYPE_p_int getNumOfMapApiCall() {
    long cPtr = CdeApiJNI.KN_MapStatsParams_numOfMapApiCall_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public SWIGTYPE_p_p_char getPLocatedMdnList() {
    long cPtr = CdeApiJNI.KN_MapStatsParams_pLocatedMdnList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public void setMdnCount(long value) {
    CdeApiJNI.KN_MapStatsParams_mdnCount_set(swigCPtr, this, value);
  }

  public void setNumOfMapApiCall(SWIGTYPE_p_int value) {
    CdeApiJNI.KN_MapStatsParams_numOfMapApiCall_set(swigCPtr, this, SWIGTYPE_p_int.getCPtr(value));
  }

  public void setPLocatedMdnList(SWIGTYPE_p_p_char value) {
    CdeApiJNI.KN_MapStatsParams_pLocatedMdnList_set(swigCPtr, this, SWIGTYPE_p_p_char.getCPtr(value));
  }

  public KN_MapStatsParams() {
    this(CdeApiJNI.new_KN_MapStatsParams(), true);
  }

}
