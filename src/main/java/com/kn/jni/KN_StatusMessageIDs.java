/*
 * Java handle on a native record holding three message identifiers (conversation, in-reply-to and
 * message), each read and written as a String through paired native accessors. Instances from the
 * no-arg constructor own their memory, while those returned by KN_StatusMessageInfo.getSmID are
 * created with ownership false.
 */
package com.kn.jni;

public class KN_StatusMessageIDs {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_StatusMessageIDs(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KN_StatusMessageIDs obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    // Clearing ownership before the free and zeroing the pointer afterwards make repeated calls
    // harmless, and synchronized stops two threads from freeing the same memory.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CdeApiJNI.delete_KN_StatusMessageIDs(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public String getConversationID() {
    // The wrapper goes along with its pointer, which keeps it reachable during the native call so
    // finalize cannot free the memory mid-call.
    return CdeApiJNI.KN_StatusMessageIDs_conversationID_get(this.swigCPtr, this);
  }

  public String getInReplyToMessageID() {
    return CdeApiJNI.KN_StatusMessageIDs_inReplyToMessageID_get(this.swigCPtr, this);
  }

  public String getMessageID() {
    return CdeApiJNI.KN_StatusMessageIDs_messageID_get(this.swigCPtr, this);
  }

  public void setConversationID(String value) {
    CdeApiJNI.KN_StatusMessageIDs_conversationID_set(this.swigCPtr, this, value);
  }

  public void setInReplyToMessageID(String value) {
    CdeApiJNI.KN_StatusMessageIDs_inReplyToMessageID_set(this.swigCPtr, this, value);
  }

  public void setMessageID(String value) {
    CdeApiJNI.KN_StatusMessageIDs_messageID_set(this.swigCPtr, this, value);
  }

  public KN_StatusMessageIDs() {
    this(CdeApiJNI.new_KN_StatusMessageIDs(), true);
  }
}
