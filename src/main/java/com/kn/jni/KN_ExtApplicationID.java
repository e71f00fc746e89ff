package com.kn.jni;

public class KN_ExtApplicationID {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_ExtApplicationID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_ExtApplicationID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_ExtApplicationID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KN_EXT_APP_ID_TYPE getEExtAppIDType() {
    return KN_EXT_APP_ID_TYPE.swigToEnum(CdeApiJNI.KN_ExtApplicationID_eExtAppIDType_get(swigCPtr, this));
  }

  public String getPExtAppIDContent() {
    return CdeApiJNI.KN_ExtApplicationID_pExtAppIDContent_get(swigCPtr, this);
  }

  public long getUiContentLen() {
    return CdeApiJNI.KN_ExtApplicationID_uiContentLen_get(swigCPtr, this);
  }

  public KN_ExtApplicationID() {
    this(CdeApiJNI.new_KN_ExtApplicationID(), true);
  }

}
