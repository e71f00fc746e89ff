/*
 * Wraps a native delivery-report record of six int counters, each read and written through a
 * get/set pair that calls CdeApiJNI. The Java object holds only a native pointer and an ownership
 * flag, and every accessor passes that pointer plus this to the native call, so the values live on
 * the native side. The no-argument constructor creates a record and owns it; the two-argument one
 * wraps an existing pointer.
 */
package com.kn.jni;

public class KN_Delivery_Report {
  /**
   * Native address of the record; 0 means there is no record, either never given or cleared by
   * delete.
   */
  private long swigCPtr;
  /**
   * When true, delete hands the pointer to the native delete call; it is public, so code outside
   * this class can change it before delete runs.
   */
  public boolean swigCMemOwn;
  
  public KN_Delivery_Report(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps a null handle to pointer 0 instead of failing with a NullPointerException here.
   */
  public static long getCPtr(KN_Delivery_Report obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Clearing the flag and zeroing the pointer makes a second call, such as finalize after an
   * explicit delete, do nothing. A non-owning wrapper only has its pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Delivery_Report(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Runs delete when the collector reclaims the object, so an owned record that was never deleted
   * explicitly is released then.
   */
  public void finalize() {
    delete();
  }
  
  /**
   * Like every accessor below, passes swigCPtr as it stands, so after delete the native call
   * receives 0.
   */
  public void setNoOfFailCntMissed(int value) {
    CdeApiJNI.KN_Delivery_Report_noOfFailCntMissed_set(swigCPtr, this, value);
  }
  
  public int getNoOfFailCntMissed() {
    return CdeApiJNI.KN_Delivery_Report_noOfFailCntMissed_get(swigCPtr, this);
  }
  
  public void setNoOfFailCntOffline(int value) {
    CdeApiJNI.KN_Delivery_Report_noOfFailCntOffline_set(swigCPtr, this, value);
  }
  
  public int getNoOfFailCntOffline() {
    return CdeApiJNI.KN_Delivery_Report_noOfFailCntOffline_get(swigCPtr, this);
  }
  
  public void setNoOfFailCntRejected(int value) {
    CdeApiJNI.KN_Delivery_Report_noOfFailCntRejected_set(swigCPtr, this, value);
  }
  
  public int getNoOfFailCntRejected() {
    return CdeApiJNI.KN_Delivery_Report_noOfFailCntRejected_get(swigCPtr, this);
  }
  
  public void setNoOfFailCntUnavailable(int value) {
    CdeApiJNI.KN_Delivery_Report_noOfFailCntUnavailable_set(swigCPtr, this, value);
  }
  
  public int getNoOfFailCntUnavailable() {
    return CdeApiJNI.KN_Delivery_Report_noOfFailCntUnavailable_get(swigCPtr, this);
  }
  
  public void setNoOfSuccessfulCalls(int value) {
    CdeApiJNI.KN_Delivery_Report_noOfSuccessfulCalls_set(swigCPtr, this, value);
  }
  
  public int getNoOfSuccessfulCalls() {
    return CdeApiJNI.KN_Delivery_Report_noOfSuccessfulCalls_get(swigCPtr, this);
  }
  
  public void setTotalCount(int value) {
    CdeApiJNI.KN_Delivery_Report_totalCount_set(swigCPtr, this, value);
  }
  
  public int getTotalCount() {
    return CdeApiJNI.KN_Delivery_Report_totalCount_get(swigCPtr, this);
  }
  
  /**
   * Passing true makes this wrapper the owner, so its delete releases the new record.
   */
  public KN_Delivery_Report() {
    this(CdeApiJNI.new_KN_Delivery_Report(), true);
  }
  
}
