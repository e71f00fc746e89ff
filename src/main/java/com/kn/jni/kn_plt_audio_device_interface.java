package com.kn.jni;

/**
 * Audio device function table the engine asks the vendor callback to fill; opaque on the Java side.
 */
public class kn_plt_audio_device_interface {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public kn_plt_audio_device_interface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kn_plt_audio_device_interface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kn_plt_audio_device_interface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
