package com.kn.jni;

public class KN_CB_Bucket_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_CB_Bucket_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_CB_Bucket_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_CB_Bucket_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getABucketName() {
    return CdeApiJNI.KN_CB_Bucket_Info_aBucketName_get(swigCPtr, this);
  }

  public int getEBucket() {
    return CdeApiJNI.KN_CB_Bucket_Info_eBucket_get(swigCPtr, this);
  }

}
