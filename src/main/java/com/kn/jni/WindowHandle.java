/*
 * Wraps a native record that holds one untyped window pointer. The window can be set from an
 * opaque SWIGTYPE_p_void handle or from any Java Object through a separate native call. getWindow
 * returns null for a 0 pointer and otherwise a new handle that does not own the memory.
 */
package com.kn.jni;

public class WindowHandle {
  /**
   * transient keeps the native address and the ownership flag out of Java serialization.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WindowHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WindowHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_WindowHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWindow(SWIGTYPE_p_void value) {
    CdeApiJNI.WindowHandle_window_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getWindow() {
    long cPtr = CdeApiJNI.WindowHandle_window_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setWindow(Object value) {
    CdeApiJNI.WindowHandle_setWindow(swigCPtr, this, value);
  }

  public WindowHandle() {
    this(CdeApiJNI.new_WindowHandle(), true);
  }
}
