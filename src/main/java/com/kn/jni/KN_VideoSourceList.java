/*
 * Proxies a native list of video sources as a count plus a pointer to an array of source pointers.
 * Callers pass getSources() to KN_VideoSource_Array.frompointer for indexed access. The count and
 * the array are stored independently.
 */
package com.kn.jni;

public class KN_VideoSourceList {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_VideoSourceList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_VideoSourceList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_VideoSourceList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  public long getCount() {
    return CdeApiJNI.KN_VideoSourceList_count_get(swigCPtr, this);
  }

  /**
   * Returns null for a zero address; otherwise the wrapper does not own the array, so only the
   * list's own cleanup frees it.
   */
  public SWIGTYPE_p_p__KN_VideoSource getSources() {
    long cPtr = CdeApiJNI.KN_VideoSourceList_sources_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p__KN_VideoSource(cPtr, false);
  }

  /**
   * Sets only the count; keeping it in line with the array is left to the caller.
   */
  public void setCount(long value) {
    CdeApiJNI.KN_VideoSourceList_count_set(swigCPtr, this, value);
  }

  public void setSources(SWIGTYPE_p_p__KN_VideoSource value) {
    CdeApiJNI.KN_VideoSourceList_sources_set(swigCPtr, this, SWIGTYPE_p_p__KN_VideoSource.getCPtr(value));
  }

  public KN_VideoSourceList() {
    this(CdeApiJNI.new_KN_VideoSourceList(), true);
  }

}
