/*
 * Wraps a native record with two slots, init_alarm and deinit_alarm, which are set and read by
 * address through CdeApiJNI. Both slots use the same wrapper type, so the compiler does not tell
 * them apart and the method name alone picks the slot. Ownership works as elsewhere: the
 * no-argument constructor allocates and owns the record, and delete frees it once.
 */
package com.kn.jni;

public class kn_vendor_alarm_interface {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public kn_vendor_alarm_interface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(kn_vendor_alarm_interface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kn_vendor_alarm_interface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Writes the deinit slot with value's address, or 0 when value is null.
   */
  public void setDeinit_alarm(SWIGTYPE_p_f___unsigned_char value) {
    CdeApiJNI.kn_vendor_alarm_interface_deinit_alarm_set(swigCPtr, this, SWIGTYPE_p_f___unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f___unsigned_char getDeinit_alarm() {
    long cPtr = CdeApiJNI.kn_vendor_alarm_interface_deinit_alarm_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f___unsigned_char(cPtr, false);
  }

  public void setInit_alarm(SWIGTYPE_p_f___unsigned_char value) {
    CdeApiJNI.kn_vendor_alarm_interface_init_alarm_set(swigCPtr, this, SWIGTYPE_p_f___unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f___unsigned_char getInit_alarm() {
    long cPtr = CdeApiJNI.kn_vendor_alarm_interface_init_alarm_get(swigCPtr, this);
    // Getters return non-owning wrappers, so freeing through them never touches the slot's target.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f___unsigned_char(cPtr, false);
  }

  public kn_vendor_alarm_interface() {
    this(CdeApiJNI.new_kn_vendor_alarm_interface(), true);
  }

}
