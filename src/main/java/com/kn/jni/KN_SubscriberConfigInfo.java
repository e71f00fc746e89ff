/*
 * Java handle on a native subscriber configuration entry that pairs a KN_SUB_CONFIG_INFO_TYPE tag
 * with an untyped data pointer. The data is exposed only as an opaque SWIGTYPE_p_void handle, so
 * this class never interprets what it points to. Instances from the no-arg constructor own the
 * entry, and the arrays' getitem returns non-owning ones.
 */
package com.kn.jni;

public class KN_SubscriberConfigInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_SubscriberConfigInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_SubscriberConfigInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_SubscriberConfigInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_SUB_CONFIG_INFO_TYPE getConfigInfoType() {
    return KN_SUB_CONFIG_INFO_TYPE.swigToEnum(CdeApiJNI.KN_SubscriberConfigInfo_configInfoType_get(swigCPtr, this));
  }

  public SWIGTYPE_p_void getData() {
    long cPtr = CdeApiJNI.KN_SubscriberConfigInfo_data_get(swigCPtr, this);
    // Non-owning view of the stored pointer, and 0 becomes null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setConfigInfoType(KN_SUB_CONFIG_INFO_TYPE value) {
    CdeApiJNI.KN_SubscriberConfigInfo_configInfoType_set(swigCPtr, this, value.swigValue());
  }

  public void setData(SWIGTYPE_p_void value) {
    // Unlike the struct setters in the other classes, only the raw pointer goes to native code,
    // not the wrapper object. A null value stores 0.
    CdeApiJNI.KN_SubscriberConfigInfo_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public KN_SubscriberConfigInfo() {
    this(CdeApiJNI.new_KN_SubscriberConfigInfo(), true);
  }

}
