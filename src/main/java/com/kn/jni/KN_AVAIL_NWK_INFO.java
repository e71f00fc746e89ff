package com.kn.jni;

/**
 * The available network (bearer and IP family) inside KN_IP_PREF_INFO.
 */
public class KN_AVAIL_NWK_INFO {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_AVAIL_NWK_INFO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_AVAIL_NWK_INFO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_AVAIL_NWK_INFO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEBearerType(KN_BEARER_TYPE value) {
    CdeApiJNI.KN_AVAIL_NWK_INFO_eBearerType_set(swigCPtr, this, value.swigValue());
  }

  public KN_BEARER_TYPE getEBearerType() {
    return KN_BEARER_TYPE.swigToEnum(CdeApiJNI.KN_AVAIL_NWK_INFO_eBearerType_get(swigCPtr, this));
  }

  public void setEAvailIpfamily(KN_IP_FAMLY_E value) {
    CdeApiJNI.KN_AVAIL_NWK_INFO_eAvailIpfamily_set(swigCPtr, this, value.swigValue());
  }

}
