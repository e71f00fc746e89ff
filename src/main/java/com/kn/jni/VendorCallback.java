/*
 * Lets Java code supply vendor callbacks to a native object. The no-argument constructor allocates
 * that object and registers this Java instance with it through VendorCallback_director_connect.
 * Each callback method picks its native entry by runtime class: an exact VendorCallback uses the
 * plain entry, and a subclass uses the SwigExplicit variant. Ownership can move between Java and
 * native through swigReleaseOwnership and swigTakeOwnership, and delete frees the native object
 * only while Java owns it.
 */
package com.kn.jni;

public class VendorCallback {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public VendorCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VendorCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_VendorCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The getClass test sends subclasses to the SwigExplicit entry. Wrapper arguments are unwrapped
   * with getCPtr, so a null argument reaches native code as address 0 together with the null Java
   * reference.
   */
  public short kn_plt_vendor_getFactoryImpls(kn_plt_platform_interface platform, kn_plt_audio_device_interface audio) {
    return (getClass() == VendorCallback.class) ? CdeApiJNI.VendorCallback_kn_plt_vendor_getFactoryImpls(swigCPtr, this, kn_plt_platform_interface.getCPtr(platform), platform, kn_plt_audio_device_interface.getCPtr(audio), audio) : CdeApiJNI.VendorCallback_kn_plt_vendor_getFactoryImplsSwigExplicitVendorCallback(swigCPtr, this, kn_plt_platform_interface.getCPtr(platform), platform, kn_plt_audio_device_interface.getCPtr(audio), audio);
  }

  public short kn_plt_vendor_getKapBtImpls(kn_plt_kap_bt_interface kap_bt) {
    return (getClass() == VendorCallback.class) ? CdeApiJNI.VendorCallback_kn_plt_vendor_getKapBtImpls(swigCPtr, this, kn_plt_kap_bt_interface.getCPtr(kap_bt), kap_bt) : CdeApiJNI.VendorCallback_kn_plt_vendor_getKapBtImplsSwigExplicitVendorCallback(swigCPtr, this, kn_plt_kap_bt_interface.getCPtr(kap_bt), kap_bt);
  }

  public short kn_plt_vendor_getHookImpls(kn_plt_vendor_hook_funcs hook) {
    return (getClass() == VendorCallback.class) ? CdeApiJNI.VendorCallback_kn_plt_vendor_getHookImpls(swigCPtr, this, kn_plt_vendor_hook_funcs.getCPtr(hook), hook) : CdeApiJNI.VendorCallback_kn_plt_vendor_getHookImplsSwigExplicitVendorCallback(swigCPtr, this, kn_plt_vendor_hook_funcs.getCPtr(hook), hook);
  }

  public short kn_plt_vendor_send_authcode_req(String reqUriString, String redirectUri, long authMsgId) {
    return (getClass() == VendorCallback.class) ? CdeApiJNI.VendorCallback_kn_plt_vendor_send_authcode_req(swigCPtr, this, reqUriString, redirectUri, authMsgId) : CdeApiJNI.VendorCallback_kn_plt_vendor_send_authcode_reqSwigExplicitVendorCallback(swigCPtr, this, reqUriString, redirectUri, authMsgId);
  }

  public short kn_plt_vendor_alarm_funcs(kn_vendor_alarm_interface vendorAlarm) {
    return (getClass() == VendorCallback.class) ? CdeApiJNI.VendorCallback_kn_plt_vendor_alarm_funcs(swigCPtr, this, kn_vendor_alarm_interface.getCPtr(vendorAlarm), vendorAlarm) : CdeApiJNI.VendorCallback_kn_plt_vendor_alarm_funcsSwigExplicitVendorCallback(swigCPtr, this, kn_vendor_alarm_interface.getCPtr(vendorAlarm), vendorAlarm);
  }

  /**
   * Sets the Java flag first and then reports the change to native code; after release, delete
   * only zeroes swigCPtr and leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CdeApiJNI.VendorCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CdeApiJNI.VendorCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * swigCMemOwn is true at this point and is passed as the ownership flag of the new connection.
   */
  public VendorCallback() {
    this(CdeApiJNI.new_VendorCallback(), true);
    CdeApiJNI.VendorCallback_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

  /**
   * Clearing ownership before delete means the native object is not freed; only the Java handle is
   * zeroed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
