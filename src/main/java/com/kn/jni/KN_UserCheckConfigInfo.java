/*
 * Wraps a native record holding one throttle-interval number, with the same address-plus-ownership
 * lifecycle as the other record proxies: the no-argument constructor allocates and owns the
 * record, and delete() frees it once.
 */
package com.kn.jni;

public class KN_UserCheckConfigInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_UserCheckConfigInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_UserCheckConfigInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this runs the address is 0, so later calls hand address 0 to the native accessors.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_UserCheckConfigInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  public long getUiUCThrottleIntvl() {
    return CdeApiJNI.KN_UserCheckConfigInfo_uiUCThrottleIntvl_get(swigCPtr, this);
  }

  public void setUiUCThrottleIntvl(long value) {
    CdeApiJNI.KN_UserCheckConfigInfo_uiUCThrottleIntvl_set(swigCPtr, this, value);
  }

  public KN_UserCheckConfigInfo() {
    this(CdeApiJNI.new_KN_UserCheckConfigInfo(), true);
  }

}
