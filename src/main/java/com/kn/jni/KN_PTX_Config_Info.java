package com.kn.jni;

public class KN_PTX_Config_Info {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public KN_PTX_Config_Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KN_PTX_Config_Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_KN_PTX_Config_Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getAAuthKey() {
    return CdeApiJNI.KN_PTX_Config_Info_aAuthKey_get(swigCPtr, this);
  }

  public String getACropId() {
    return CdeApiJNI.KN_PTX_Config_Info_aCropId_get(swigCPtr, this);
  }

  public String getAGoogleMapsAPIKey() {
    return CdeApiJNI.KN_PTX_Config_Info_aGoogleMapsAPIKey_get(swigCPtr, this);
  }

  public String getAPV() {
    return CdeApiJNI.KN_PTX_Config_Info_aPV_get(swigCPtr, this);
  }

  public String getASGW_loc_cell_uri() {
    return CdeApiJNI.KN_PTX_Config_Info_aSGW_loc_cell_uri_get(swigCPtr, this);
  }

  public String getASGW_loc_wifi_uri() {
    return CdeApiJNI.KN_PTX_Config_Info_aSGW_loc_wifi_uri_get(swigCPtr, this);
  }

  public String getAUserID() {
    return CdeApiJNI.KN_PTX_Config_Info_aUserID_get(swigCPtr, this);
  }

  public String getAXcapCellUrl() {
    return CdeApiJNI.KN_PTX_Config_Info_aXcapCellUrl_get(swigCPtr, this);
  }

  public String getAXcapWifiUrl() {
    return CdeApiJNI.KN_PTX_Config_Info_aXcapWifiUrl_get(swigCPtr, this);
  }

  public short getBIsOnCallLocUpdateEnabled() {
    return CdeApiJNI.KN_PTX_Config_Info_bIsOnCallLocUpdateEnabled_get(swigCPtr, this);
  }

  public short getBIsPTX_Msg_DRecp_Enabled() {
    return CdeApiJNI.KN_PTX_Config_Info_bIsPTX_Msg_DRecp_Enabled_get(swigCPtr, this);
  }

  public short getBIsPTX_Msg_FMem_GTag() {
    return CdeApiJNI.KN_PTX_Config_Info_bIsPTX_Msg_FMem_GTag_get(swigCPtr, this);
  }

  public short getBIsPTX_Msg_RRecp_Enabled() {
    return CdeApiJNI.KN_PTX_Config_Info_bIsPTX_Msg_RRecp_Enabled_get(swigCPtr, this);
  }

  public int getIBucketListCount() {
    return CdeApiJNI.KN_PTX_Config_Info_iBucketListCount_get(swigCPtr, this);
  }

  public int getIGeoFence_Dist_MUnit() {
    return CdeApiJNI.KN_PTX_Config_Info_iGeoFence_Dist_MUnit_get(swigCPtr, this);
  }

  public int getIMapProviderId() {
    return CdeApiJNI.KN_PTX_Config_Info_iMapProviderId_get(swigCPtr, this);
  }

  public int getIMapStatsReportIntrvl() {
    return CdeApiJNI.KN_PTX_Config_Info_iMapStatsReportIntrvl_get(swigCPtr, this);
  }

  public int getIMax_Cell_MM_Msg_Size() {
    return CdeApiJNI.KN_PTX_Config_Info_iMax_Cell_MM_Msg_Size_get(swigCPtr, this);
  }

  public int getIMax_TextMsg_Size() {
    return CdeApiJNI.KN_PTX_Config_Info_iMax_TextMsg_Size_get(swigCPtr, this);
  }

  public int getIMax_User_PreDef_Msg() {
    return CdeApiJNI.KN_PTX_Config_Info_iMax_User_PreDef_Msg_get(swigCPtr, this);
  }

  public int getIMax_Wifi_MM_Msg_Size() {
    return CdeApiJNI.KN_PTX_Config_Info_iMax_Wifi_MM_Msg_Size_get(swigCPtr, this);
  }

  public int getIMin_VoiceMsg_FBK_Len() {
    return CdeApiJNI.KN_PTX_Config_Info_iMin_VoiceMsg_FBK_Len_get(swigCPtr, this);
  }

  public int getIOnCallLocUpdateIntrvl() {
    return CdeApiJNI.KN_PTX_Config_Info_iOnCallLocUpdateIntrvl_get(swigCPtr, this);
  }

  public int getISGW_AuthMech() {
    return CdeApiJNI.KN_PTX_Config_Info_iSGW_AuthMech_get(swigCPtr, this);
  }

  public int getISGW_HearBeat_Intrvl() {
    return CdeApiJNI.KN_PTX_Config_Info_iSGW_HearBeat_Intrvl_get(swigCPtr, this);
  }

  public KN_CB_Bucket_Info getSBucketListInfo() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sBucketListInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_CB_Bucket_Info(cPtr, false);
  }

  public KN_CBL_Config_Info getSCBL_URL_Info() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sCBL_URL_Info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_CBL_Config_Info(cPtr, false);
  }

  public KN_PTX_Intrvl_Conf getSGFence_Distance() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sGFence_Distance_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_PTX_Intrvl_Conf(cPtr, false);
  }

  public KN_PTX_Intrvl_Conf getSGFence_Notif_Intrvl() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sGFence_Notif_Intrvl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_PTX_Intrvl_Conf(cPtr, false);
  }

  public KN_PTX_Intrvl_Conf getSGFence_Notif_Threshold() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sGFence_Notif_Threshold_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_PTX_Intrvl_Conf(cPtr, false);
  }

  public KN_PTX_Intrvl_Conf getSGFence_PLoc_Update_Intrvl() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sGFence_PLoc_Update_Intrvl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_PTX_Intrvl_Conf(cPtr, false);
  }

  public KN_PTX_Intrvl_Conf getSGFence_Period_Intrvl() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sGFence_Period_Intrvl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_PTX_Intrvl_Conf(cPtr, false);
  }

  public KN_Map_Provider_Info getSMapProviderInfo() {
    long cPtr = CdeApiJNI.KN_PTX_Config_Info_sMapProviderInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new KN_Map_Provider_Info(cPtr, false);
  }

  public KN_PTX_Config_Info() {
    this(CdeApiJNI.new_KN_PTX_Config_Info(), true);
  }

}
