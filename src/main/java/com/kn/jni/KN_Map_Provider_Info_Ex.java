/*
 * Wraps a native map-provider description that mixes three plain strings, two int fields, a long
 * refresh time and ten KN_GenericString members. Plain fields cross the JNI boundary by value.
 * Each KN_GenericString getter wraps the address returned by native code without taking ownership.
 * Each KN_GenericString setter hands the native side both the source address and the Java object.
 * The struct's own lifetime follows swigCMemOwn through delete() and finalize().
 */
package com.kn.jni;

public class KN_Map_Provider_Info_Ex {
  /**
   * Native address of the wrapped struct, which is 0 after delete() or when the wrapper was built
   * from a 0 address. transient excludes it and swigCMemOwn from Java serialization.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address. Pass cMemoryOwn as true only when this wrapper should free
   * the struct; otherwise the existing owner stays responsible for it.
   */
  public KN_Map_Provider_Info_Ex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, which is how a missing wrapper is passed across JNI.
   */
  public static long getCPtr(KN_Map_Provider_Info_Ex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before freeing, so a second call, including the one from finalize(),
   * skips the native delete. A non-owning wrapper only drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_Map_Provider_Info_Ex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public String getAGoogleMapsAPIKey() {
    return CdeApiJNI.KN_Map_Provider_Info_Ex_aGoogleMapsAPIKey_get(swigCPtr, this);
  }

  /**
   * Returns the raw int held by the native field, with no mapping to named values in this class.
   */
  public int getAuthType() {
    return CdeApiJNI.KN_Map_Provider_Info_Ex_authType_get(swigCPtr, this);
  }

  /**
   * A 0 address from native code becomes null. Otherwise the wrapper is built with cMemoryOwn
   * false, so it holds no ownership of the native memory. Every other KN_GenericString getter here
   * follows the same pattern.
   */
  public KN_GenericString getBaseUrl() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_baseUrl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getCdnScriptPath() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_cdnScriptPath_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getCdnStyleSheetPath() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_cdnStyleSheetPath_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public String getClient_id() {
    return CdeApiJNI.KN_Map_Provider_Info_Ex_client_id_get(swigCPtr, this);
  }

  public KN_GenericString getFeatureMapContext() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_featureMapContext_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getGeocodeContext() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_geocodeContext_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getGeoprocessingContext() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_geoprocessingContext_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public int getIMapProviderId() {
    return CdeApiJNI.KN_Map_Provider_Info_Ex_iMapProviderId_get(swigCPtr, this);
  }

  public KN_GenericString getImageContext() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_imageContext_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public KN_GenericString getMapLayerContext() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_mapLayerContext_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public String getSecret_key() {
    return CdeApiJNI.KN_Map_Provider_Info_Ex_secret_key_get(swigCPtr, this);
  }

  public KN_GenericString getToken() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_token_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public long getTokenRefreshTime() {
    return CdeApiJNI.KN_Map_Provider_Info_Ex_tokenRefreshTime_get(swigCPtr, this);
  }

  public KN_GenericString getVersion() {
    long cPtr = CdeApiJNI.KN_Map_Provider_Info_Ex_version_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_GenericString(cPtr, false);
  }

  public void setAGoogleMapsAPIKey(String value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_aGoogleMapsAPIKey_set(swigCPtr, this, value);
  }

  public void setAuthType(int value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_authType_set(swigCPtr, this, value);
  }

  /**
   * Passes the address from KN_GenericString.getCPtr, which is 0 for null, together with the Java
   * object itself. How the value is copied or stored is decided on the native side. Every other
   * KN_GenericString setter uses the same form.
   */
  public void setBaseUrl(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_baseUrl_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setCdnScriptPath(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_cdnScriptPath_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setCdnStyleSheetPath(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_cdnStyleSheetPath_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setClient_id(String value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_client_id_set(swigCPtr, this, value);
  }

  public void setFeatureMapContext(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_featureMapContext_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setGeocodeContext(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_geocodeContext_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setGeoprocessingContext(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_geoprocessingContext_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setIMapProviderId(int value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_iMapProviderId_set(swigCPtr, this, value);
  }

  public void setImageContext(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_imageContext_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setMapLayerContext(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_mapLayerContext_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setSecret_key(String value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_secret_key_set(swigCPtr, this, value);
  }

  public void setToken(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_token_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  public void setTokenRefreshTime(long value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_tokenRefreshTime_set(swigCPtr, this, value);
  }

  public void setVersion(KN_GenericString value) {
    CdeApiJNI.KN_Map_Provider_Info_Ex_version_set(swigCPtr, this, KN_GenericString.getCPtr(value), value);
  }

  /**
   * Allocates a fresh native struct and marks it owned, so it is released by an explicit delete()
   * or, failing that, by finalize().
   */
  public KN_Map_Provider_Info_Ex() {
    this(CdeApiJNI.new_KN_Map_Provider_Info_Ex(), true);
  }

}
