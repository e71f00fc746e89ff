package com.kn.jni;

public class KN_EmergencyDestinationNode_Array {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_EmergencyDestinationNode_Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_EmergencyDestinationNode_Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_EmergencyDestinationNode_Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_EmergencyDestinationNode_Array(int nelements) {
    this(CdeApiJNI.new_KN_EmergencyDestinationNode_Array(nelements), true);
  }

  public KN_EmergencyDestinationNode getitem(int index) {
    long cPtr = CdeApiJNI.KN_EmergencyDestinationNode_Array_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new KN_EmergencyDestinationNode(cPtr, false);
  }

  public void setitem(int index, KN_EmergencyDestinationNode value) {
    CdeApiJNI.KN_EmergencyDestinationNode_Array_setitem(swigCPtr, this, index, KN_EmergencyDestinationNode.getCPtr(value), value);
  }

  public SWIGTYPE_p_p_KN_EmergencyDestinationNode cast() {
    long cPtr = CdeApiJNI.KN_EmergencyDestinationNode_Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_KN_EmergencyDestinationNode(cPtr, false);
  }

  public static KN_EmergencyDestinationNode_Array frompointer(SWIGTYPE_p_p_KN_EmergencyDestinationNode t) {
    long cPtr = CdeApiJNI.KN_EmergencyDestinationNode_Array_frompointer(SWIGTYPE_p_p_KN_EmergencyDestinationNode.getCPtr(t));
    return (cPtr == 0) ? null : new KN_EmergencyDestinationNode_Array(cPtr, false);
  }

}
