/*
 * Wraps a native structure, reached through the raw address in swigCPtr, whose six slots (init,
 * shutdown, get, action, registerForEvents and createLogEntry) are read and written by CdeApiJNI
 * calls. The no-argument constructor allocates a new native instance and owns it. The two-argument
 * constructor adopts an existing address with whatever ownership the caller states. Every accessor
 * passes swigCPtr, so after delete has run they pass 0. Getters return wrappers that never own
 * their address, so only an owning wrapper's delete or finalize frees native memory.
 */
package com.kn.jni;

public class kn_plt_platform_interface {
  /**
   * Native address of the wrapped structure; 0 means there is none, either from construction or
   * after delete.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native structure; being public, callers can change it and so
   * change whether delete frees.
   */
  public boolean swigCMemOwn;

  public kn_plt_platform_interface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, which is how the setters below store 0 when handed null.
   */
  public static long getCPtr(kn_plt_platform_interface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free so a second delete, or finalize after delete,
      // cannot free the same structure twice; synchronized stops two threads passing this check
      // together.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_kn_plt_platform_interface(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the memory, so a borrowed wrapper also stops
      // referring to it.
      swigCPtr = 0;
    }
  }

  /**
   * Lets garbage collection release an owned structure that was never deleted explicitly; after an
   * explicit delete this does nothing.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only the address held by value is stored, not a Java reference to value.
   */
  public void setInit(SWIGTYPE_p_f_enum__kn_plt_log_level__unsigned_char value) {
    CdeApiJNI.kn_plt_platform_interface_init_set(swigCPtr, this, SWIGTYPE_p_f_enum__kn_plt_log_level__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_enum__kn_plt_log_level__unsigned_char getInit() {
    long cPtr = CdeApiJNI.kn_plt_platform_interface_init_get(swigCPtr, this);
    // A 0 slot maps to null; otherwise the wrapper is created without ownership, so deleting it
    // leaves the slot's target alone.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_enum__kn_plt_log_level__unsigned_char(cPtr, false);
  }

  public void setShutdown(SWIGTYPE_p_f___unsigned_char value) {
    CdeApiJNI.kn_plt_platform_interface_shutdown_set(swigCPtr, this, SWIGTYPE_p_f___unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f___unsigned_char getShutdown() {
    long cPtr = CdeApiJNI.kn_plt_platform_interface_shutdown_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f___unsigned_char(cPtr, false);
  }

  public void setGet(SWIGTYPE_p_f_p__kn_plt_get_req_info__unsigned_char value) {
    CdeApiJNI.kn_plt_platform_interface_get_set(swigCPtr, this, SWIGTYPE_p_f_p__kn_plt_get_req_info__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p__kn_plt_get_req_info__unsigned_char getGet() {
    long cPtr = CdeApiJNI.kn_plt_platform_interface_get_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p__kn_plt_get_req_info__unsigned_char(cPtr, false);
  }

  public void setAction(SWIGTYPE_p_f_p__kn_plt_action_req_info__unsigned_char value) {
    CdeApiJNI.kn_plt_platform_interface_action_set(swigCPtr, this, SWIGTYPE_p_f_p__kn_plt_action_req_info__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p__kn_plt_action_req_info__unsigned_char getAction() {
    long cPtr = CdeApiJNI.kn_plt_platform_interface_action_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p__kn_plt_action_req_info__unsigned_char(cPtr, false);
  }

  public void setRegisterForEvents(SWIGTYPE_p_f_p_f_p__kn_plt_event_info__unsigned_char__unsigned_char value) {
    CdeApiJNI.kn_plt_platform_interface_registerForEvents_set(swigCPtr, this, SWIGTYPE_p_f_p_f_p__kn_plt_event_info__unsigned_char__unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_f_p__kn_plt_event_info__unsigned_char__unsigned_char getRegisterForEvents() {
    long cPtr = CdeApiJNI.kn_plt_platform_interface_registerForEvents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_f_p__kn_plt_event_info__unsigned_char__unsigned_char(cPtr, false);
  }

  public void setCreateLogEntry(SWIGTYPE_p_f_enum__kn_plt_log_level_p_char_v_______void value) {
    CdeApiJNI.kn_plt_platform_interface_createLogEntry_set(swigCPtr, this, SWIGTYPE_p_f_enum__kn_plt_log_level_p_char_v_______void.getCPtr(value));
  }

  public SWIGTYPE_p_f_enum__kn_plt_log_level_p_char_v_______void getCreateLogEntry() {
    long cPtr = CdeApiJNI.kn_plt_platform_interface_createLogEntry_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_enum__kn_plt_log_level_p_char_v_______void(cPtr, false);
  }

  /**
   * Allocates a fresh native structure owned by this wrapper, so delete or finalize will free it.
   */
  public kn_plt_platform_interface() {
    this(CdeApiJNI.new_kn_plt_platform_interface(), true);
  }

}
