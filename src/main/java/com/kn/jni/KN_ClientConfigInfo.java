package com.kn.jni;

public class KN_ClientConfigInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_ClientConfigInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_ClientConfigInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_ClientConfigInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getFileLen() {
    return CdeApiJNI.KN_ClientConfigInfo_fileLen_get(swigCPtr, this);
  }

  public void setPFileContent(String value) {
    CdeApiJNI.KN_ClientConfigInfo_pFileContent_set(swigCPtr, this, value);
  }

  public String getPFileContent() {
    return CdeApiJNI.KN_ClientConfigInfo_pFileContent_get(swigCPtr, this);
  }

  public KN_ClientConfigInfo() {
    this(CdeApiJNI.new_KN_ClientConfigInfo(), true);
  }

}
