package com.kn.jni;

public class KN_FileMetadataInfo {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_FileMetadataInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_FileMetadataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_FileMetadataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public short getBAutoDownload() {
    return CdeApiJNI.KN_FileMetadataInfo_bAutoDownload_get(swigCPtr, this);
  }

  public String getChContentDuration() {
    return CdeApiJNI.KN_FileMetadataInfo_chContentDuration_get(swigCPtr, this);
  }

  public String getChFileAvailableUntil() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileAvailableUntil_get(swigCPtr, this);
  }

  public String getChFileCreationDate() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileCreationDate_get(swigCPtr, this);
  }

  public String getChFileHash() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileHash_get(swigCPtr, this);
  }

  public String getChFileModifiedDate() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileModifiedDate_get(swigCPtr, this);
  }

  public String getChFileName() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileName_get(swigCPtr, this);
  }

  public String getChFileReadDate() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileReadDate_get(swigCPtr, this);
  }

  public String getChFileType() {
    return CdeApiJNI.KN_FileMetadataInfo_chFileType_get(swigCPtr, this);
  }

  public String getSDownloadURL() {
    return CdeApiJNI.KN_FileMetadataInfo_sDownloadURL_get(swigCPtr, this);
  }

  public long getUiFileSize() {
    return CdeApiJNI.KN_FileMetadataInfo_uiFileSize_get(swigCPtr, this);
  }

}
