/*
 * Wraps a native attachment-info record held by address in swigCPtr. Each getter and setter passes
 * that address to a CdeApiJNI accessor for one field: file name, type, download URL, message ID or
 * size. The no-argument constructor creates the record natively and owns it. delete, which
 * finalize also runs, hands an owned address to CdeApiJNI.delete_KN_MIAttachmentInfo and then
 * zeroes swigCPtr.
 */
package com.kn.jni;

public class KN_MIAttachmentInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public KN_MIAttachmentInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_MIAttachmentInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native call, so a second delete, whether from another thread or from
        // finalize, never passes the same address to the native delete again.
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_MIAttachmentInfo(swigCPtr);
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
    return CdeApiJNI.KN_MIAttachmentInfo_chFileName_get(swigCPtr, this);
  }

  public String getChFileType() {
    return CdeApiJNI.KN_MIAttachmentInfo_chFileType_get(swigCPtr, this);
  }

  public String getSDownloadURL() {
    return CdeApiJNI.KN_MIAttachmentInfo_sDownloadURL_get(swigCPtr, this);
  }

  public String getSMessageID() {
    return CdeApiJNI.KN_MIAttachmentInfo_sMessageID_get(swigCPtr, this);
  }

  public long getUiFileSize() {
    return CdeApiJNI.KN_MIAttachmentInfo_uiFileSize_get(swigCPtr, this);
  }

  public void setChFileName(String value) {
    CdeApiJNI.KN_MIAttachmentInfo_chFileName_set(swigCPtr, this, value);
  }

  public void setChFileType(String value) {
    CdeApiJNI.KN_MIAttachmentInfo_chFileType_set(swigCPtr, this, value);
  }

  public void setSDownloadURL(String value) {
    CdeApiJNI.KN_MIAttachmentInfo_sDownloadURL_set(swigCPtr, this, value);
  }

  public void setSMessageID(String value) {
    CdeApiJNI.KN_MIAttachmentInfo_sMessageID_set(swigCPtr, this, value);
  }

  public void setUiFileSize(long value) {
    CdeApiJNI.KN_MIAttachmentInfo_uiFileSize_set(swigCPtr, this, value);
  }

  public KN_MIAttachmentInfo() {
    this(CdeApiJNI.new_KN_MIAttachmentInfo(), true);
  }

}
