package com.kn.jni;

public class KN_SM_CONFIG_INFO {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_SM_CONFIG_INFO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_SM_CONFIG_INFO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_SM_CONFIG_INFO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getLocationStalenessTimer() {
    return CdeApiJNI.KN_SM_CONFIG_INFO_locationStalenessTimer_get(swigCPtr, this);
  }

  public long getMaxFormMsgLen() {
    return CdeApiJNI.KN_SM_CONFIG_INFO_maxFormMsgLen_get(swigCPtr, this);
  }

  public long getMaxMessageLen() {
    return CdeApiJNI.KN_SM_CONFIG_INFO_maxMessageLen_get(swigCPtr, this);
  }

  public long getMaxNumOfDestinations() {
    return CdeApiJNI.KN_SM_CONFIG_INFO_maxNumOfDestinations_get(swigCPtr, this);
  }

  public long getMaxNumOfMessages() {
    return CdeApiJNI.KN_SM_CONFIG_INFO_maxNumOfMessages_get(swigCPtr, this);
  }

  public KN_SM_CONFIG_INFO() {
    this(CdeApiJNI.new_KN_SM_CONFIG_INFO(), true);
  }

}
