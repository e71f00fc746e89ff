package com.kn.jni;

public class KN_EmergencyDestinationNode {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_EmergencyDestinationNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_EmergencyDestinationNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_EmergencyDestinationNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getEntryPriority() {
    return CdeApiJNI.KN_EmergencyDestinationNode_entryPriority_get(swigCPtr, this);
  }

  public KN_EMERGENCY_TARGET_TYPE getEntryType() {
    return KN_EMERGENCY_TARGET_TYPE.swigToEnum(CdeApiJNI.KN_EmergencyDestinationNode_entryType_get(swigCPtr, this));
  }

  public String getEntryUri() {
    return CdeApiJNI.KN_EmergencyDestinationNode_entryUri_get(swigCPtr, this);
  }

  public KN_EmergencyDestinationNode() {
    this(CdeApiJNI.new_KN_EmergencyDestinationNode(), true);
  }

}
