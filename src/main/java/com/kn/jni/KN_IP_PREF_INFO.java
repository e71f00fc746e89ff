package com.kn.jni;

public class KN_IP_PREF_INFO {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_IP_PREF_INFO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_IP_PREF_INFO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_IP_PREF_INFO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_IP_PREFERENCE_E getEConcludedIpPref() {
    return KN_IP_PREFERENCE_E.swigToEnum(CdeApiJNI.KN_IP_PREF_INFO_eConcludedIpPref_get(swigCPtr, this));
  }

  public KN_IP_PREFERENCE_E getEFallbackIpPref() {
    return KN_IP_PREFERENCE_E.swigToEnum(CdeApiJNI.KN_IP_PREF_INFO_eFallbackIpPref_get(swigCPtr, this));
  }

  public KN_AVAIL_NWK_INFO getSAvailNwkInfo() {
    long cPtr = CdeApiJNI.KN_IP_PREF_INFO_sAvailNwkInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_AVAIL_NWK_INFO(cPtr, false);
  }

  public KN_IP_PREF_INFO() {
    this(CdeApiJNI.new_KN_IP_PREF_INFO(), true);
  }

}
