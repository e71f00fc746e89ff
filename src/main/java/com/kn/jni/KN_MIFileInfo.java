/*
 * Holds the address of a native file-info record and reads or writes its file name, file path and
 * download URL through CdeApiJNI, passing the address and the wrapper itself on each call. Records
 * made by the no-argument constructor are owned and released by delete or finalize, and after
 * delete the address is 0.
 */
package com.kn.jni;

public class KN_MIFileInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MIFileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MIFileInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MIFileInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public String getChFileName() {
    // Passing this along with the address keeps the wrapper reachable during the native call, so
    // finalize cannot run delete while the field is being read.
    return CdeApiJNI.KN_MIFileInfo_chFileName_get(swigCPtr, this);
  }

  public String getPFilePath() {
    return CdeApiJNI.KN_MIFileInfo_pFilePath_get(swigCPtr, this);
  }

  public String getSDownloadURL() {
    return CdeApiJNI.KN_MIFileInfo_sDownloadURL_get(swigCPtr, this);
  }

  public void setChFileName(String value) {
    CdeApiJNI.KN_MIFileInfo_chFileName_set(swigCPtr, this, value);
  }

  public void setPFilePath(String value) {
    CdeApiJNI.KN_MIFileInfo_pFilePath_set(swigCPtr, this, value);
  }

  public void setSDownloadURL(String value) {
    CdeApiJNI.KN_MIFileInfo_sDownloadURL_set(swigCPtr, this, value);
  }

  public KN_MIFileInfo() {
    this(CdeApiJNI.new_KN_MIFileInfo(), true);
  }

}
