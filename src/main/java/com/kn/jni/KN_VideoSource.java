/*
 * Proxies a native video source record with an index, a name, a position and a source type. The
 * two enum fields cross the native boundary as ints, through swigValue() on write and through
 * swigToEnum on read. Lifetime follows the shared rule: the no-argument constructor allocates and
 * owns the record, and delete() frees an owned record once and zeroes the address.
 */
package com.kn.jni;

public class KN_VideoSource {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KN_VideoSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_VideoSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before the native free and zeroes the address afterwards, so neither
   * a repeat call nor finalize() frees the record again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_VideoSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() { delete(); }

  public long getIndex() {
    return CdeApiJNI.KN_VideoSource_index_get(swigCPtr, this);
  }

  public String getName() {
    return CdeApiJNI.KN_VideoSource_name_get(swigCPtr, this);
  }

  /**
   * The stored int is converted back through MC_VIDEO_SOURCE_POSITION.swigToEnum.
   */
  public MC_VIDEO_SOURCE_POSITION getPosition() {
    return MC_VIDEO_SOURCE_POSITION.swigToEnum(CdeApiJNI.KN_VideoSource_position_get(swigCPtr, this));
  }

  public MC_VIDEO_SOURCE_TYPE getSorceType() {
    return MC_VIDEO_SOURCE_TYPE.swigToEnum(CdeApiJNI.KN_VideoSource_sorceType_get(swigCPtr, this));
  }

  public void setIndex(long value) {
    CdeApiJNI.KN_VideoSource_index_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    CdeApiJNI.KN_VideoSource_name_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException at swigValue(), before the native setter runs.
   */
  public void setPosition(MC_VIDEO_SOURCE_POSITION value) {
    CdeApiJNI.KN_VideoSource_position_set(swigCPtr, this, value.swigValue());
  }

  public void setSorceType(MC_VIDEO_SOURCE_TYPE value) {
    CdeApiJNI.KN_VideoSource_sorceType_set(swigCPtr, this, value.swigValue());
  }

  public KN_VideoSource() {
    this(CdeApiJNI.new_KN_VideoSource(), true);
  }

}
