/*
 * Wraps one native upload-log record behind a raw address and an ownership flag, and every
 * accessor passes that address to CdeApiJNI. The no-argument constructor allocates a record and
 * owns it. delete() frees an owned record at most once and then zeroes the address, and finalize()
 * calls it as a fallback.
 */
package com.kn.jni;

public class KN_UploadLogDetails {
  public  boolean swigCMemOwn;
  private long swigCPtr;

  public KN_UploadLogDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_UploadLogDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Both the flag and the address are cleared before returning, so a second call, including the
   * one from finalize(), does nothing; a wrapper built with cMemoryOwn false only forgets the
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_UploadLogDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }  
	@Override
  public void finalize() { delete(); }

  public String getFileName() {
    return CdeApiJNI.KN_UploadLogDetails_fileName_get(swigCPtr, this);
  }
  public String getPFilePath() {
    return CdeApiJNI.KN_UploadLogDetails_pFilePath_get(swigCPtr, this);
  }

  /**
   * Unlike getFileName, which returns a String, this setter takes a wrapped native pointer and
   * passes only its address; a null argument becomes address 0.
   */
  public void setFileName(SWIGTYPE_p_a_60__char value) {
    CdeApiJNI.KN_UploadLogDetails_fileName_set(swigCPtr, this, SWIGTYPE_p_a_60__char.getCPtr(value));
  }

  public void setPFilePath(String value) {
    CdeApiJNI.KN_UploadLogDetails_pFilePath_set(swigCPtr, this, value);
  }

  public KN_UploadLogDetails() {
    this(CdeApiJNI.new_KN_UploadLogDetails(), true);
  }

}
