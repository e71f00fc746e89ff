package com.kn.jni;

/**
 * The engine's event interface (a SWIG director): the engine calls these methods from its own threads;
 * the app overrides them, and the base methods do nothing.
 */
public class Callback {
  private long swigCPtr;
  public boolean swigCMemOwn;

  public Callback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Callback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CdeApiJNI.delete_Callback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void KN_OnAmbientCallDisconnectInfoCB(KN_AMB_CALL_RELEASE_REASON pAmbientRelease) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnAmbientCallDisconnectInfoCB(swigCPtr, this, pAmbientRelease.swigValue()); else CdeApiJNI.Callback_KN_OnAmbientCallDisconnectInfoCBSwigExplicitCallback(swigCPtr, this, pAmbientRelease.swigValue());
  }

  public void KN_OnCallAlertRecievedCB(KN_CallAlertInfo callAlertInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnCallAlertRecievedCB(swigCPtr, this, KN_CallAlertInfo.getCPtr(callAlertInfo), callAlertInfo); else CdeApiJNI.Callback_KN_OnCallAlertRecievedCBSwigExplicitCallback(swigCPtr, this, KN_CallAlertInfo.getCPtr(callAlertInfo), callAlertInfo);
  }

  public void KN_OnCallIncomingCB(long ucpCallId, long ucpCid, KN_CallInfo newCallInfo, short pFullDuplexCall) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnCallIncomingCB(swigCPtr, this, ucpCallId, ucpCid, KN_CallInfo.getCPtr(newCallInfo), newCallInfo, pFullDuplexCall); else CdeApiJNI.Callback_KN_OnCallIncomingCBSwigExplicitCallback(swigCPtr, this, ucpCallId, ucpCid, KN_CallInfo.getCPtr(newCallInfo), newCallInfo, pFullDuplexCall);
  }

  public void KN_OnCallInfoChangeCB(long call_id, KN_TalkerInfo pTalkerInfo, KN_CallSupplInfo pCallSupplInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnCallInfoChangeCB(swigCPtr, this, call_id, KN_TalkerInfo.getCPtr(pTalkerInfo), pTalkerInfo, KN_CallSupplInfo.getCPtr(pCallSupplInfo), pCallSupplInfo); else CdeApiJNI.Callback_KN_OnCallInfoChangeCBSwigExplicitCallback(swigCPtr, this, call_id, KN_TalkerInfo.getCPtr(pTalkerInfo), pTalkerInfo, KN_CallSupplInfo.getCPtr(pCallSupplInfo), pCallSupplInfo);
  }

  public void KN_OnCallRingingCB(long call_id, KN_RingingInfo pRingInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnCallRingingCB(swigCPtr, this, call_id, KN_RingingInfo.getCPtr(pRingInfo), pRingInfo); else CdeApiJNI.Callback_KN_OnCallRingingCBSwigExplicitCallback(swigCPtr, this, call_id, KN_RingingInfo.getCPtr(pRingInfo), pRingInfo);
  }

  public void KN_OnCallStatusChangeCB(long call_id, KN_CALL_STATUS call_status, KN_FLOOR_STATUS floor_status, KN_FLOOR_STATUS_REASON floorStatusReason, KN_USER_TYPE userType, KN_CallSupplInfo pCallSupplInfo, short isFullDuplexCall) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnCallStatusChangeCB(swigCPtr, this, call_id, call_status.swigValue(), floor_status.swigValue(), floorStatusReason.swigValue(), userType.swigValue(), KN_CallSupplInfo.getCPtr(pCallSupplInfo), pCallSupplInfo, isFullDuplexCall); else CdeApiJNI.Callback_KN_OnCallStatusChangeCBSwigExplicitCallback(swigCPtr, this, call_id, call_status.swigValue(), floor_status.swigValue(), floorStatusReason.swigValue(), userType.swigValue(), KN_CallSupplInfo.getCPtr(pCallSupplInfo), pCallSupplInfo, isFullDuplexCall);
  }

  public void KN_OnDataSessionStatusChangeCB(KN_DATA_SESSION_STATUS status) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnDataSessionStatusChangeCB(swigCPtr, this, status.swigValue()); else CdeApiJNI.Callback_KN_OnDataSessionStatusChangeCBSwigExplicitCallback(swigCPtr, this, status.swigValue());
  }

  public void KN_OnDisplayMissedCallAlertCB(KN_ALERT_TYPE alert, KN_CallInfo pCallDetails) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnDisplayMissedCallAlertCB(swigCPtr, this, alert.swigValue(), KN_CallInfo.getCPtr(pCallDetails), pCallDetails); else CdeApiJNI.Callback_KN_OnDisplayMissedCallAlertCBSwigExplicitCallback(swigCPtr, this, alert.swigValue(), KN_CallInfo.getCPtr(pCallDetails), pCallDetails);
  }

  public void KN_OnEmergencyAlertDeliveryStatusCB(KN_EMERGENCY_ALERT_TYPE emrgAlertType, long provider, short isDeliverySuccess, KN_ERROR error) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnEmergencyAlertDeliveryStatusCB(swigCPtr, this, emrgAlertType.swigValue(), provider, isDeliverySuccess, error.swigValue()); else CdeApiJNI.Callback_KN_OnEmergencyAlertDeliveryStatusCBSwigExplicitCallback(swigCPtr, this, emrgAlertType.swigValue(), provider, isDeliverySuccess, error.swigValue());
  }

  public void KN_OnEmergencyAlertRecievedCB(KN_EmergencyAlertInfo emergencyAlertInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnEmergencyAlertRecievedCB(swigCPtr, this, KN_EmergencyAlertInfo.getCPtr(emergencyAlertInfo), emergencyAlertInfo); else CdeApiJNI.Callback_KN_OnEmergencyAlertRecievedCBSwigExplicitCallback(swigCPtr, this, KN_EmergencyAlertInfo.getCPtr(emergencyAlertInfo), emergencyAlertInfo);
  }

  public void KN_OnEmergencyRejoinCB(KN_EmergencyRejoinInfo knEmergencyRejoinInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnEmergencyRejoinCB(swigCPtr, this, KN_EmergencyRejoinInfo.getCPtr(knEmergencyRejoinInfo), knEmergencyRejoinInfo); else CdeApiJNI.Callback_KN_OnEmergencyRejoinCBSwigExplicitCallback(swigCPtr, this, KN_EmergencyRejoinInfo.getCPtr(knEmergencyRejoinInfo), knEmergencyRejoinInfo);
  }

  public void KN_OnEnableLoggingCB(long duration) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnEnableLoggingCB(swigCPtr, this, duration); else CdeApiJNI.Callback_KN_OnEnableLoggingCBSwigExplicitCallback(swigCPtr, this, duration);
  }

  public void KN_OnFileDistributionSessionRequestRcvdCB(long uiDataMessageID, KN_DataMessageInfo stDataMsgInfo, KN_FileMetadataInfo stFileMetdataInfo, KN_DATA_MSG_RECEIPT_TYPE knDataMsgRcptType, KN_DataMessagePayloadContents stDataMessagePayload) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnFileDistributionSessionRequestRcvdCB(swigCPtr, this, uiDataMessageID, KN_DataMessageInfo.getCPtr(stDataMsgInfo), stDataMsgInfo, KN_FileMetadataInfo.getCPtr(stFileMetdataInfo), stFileMetdataInfo, knDataMsgRcptType.swigValue(), KN_DataMessagePayloadContents.getCPtr(stDataMessagePayload), stDataMessagePayload); else CdeApiJNI.Callback_KN_OnFileDistributionSessionRequestRcvdCBSwigExplicitCallback(swigCPtr, this, uiDataMessageID, KN_DataMessageInfo.getCPtr(stDataMsgInfo), stDataMsgInfo, KN_FileMetadataInfo.getCPtr(stFileMetdataInfo), stFileMetdataInfo, knDataMsgRcptType.swigValue(), KN_DataMessagePayloadContents.getCPtr(stDataMessagePayload), stDataMessagePayload);
  }

  public void KN_OnFileDistributionStatusCB(KN_OPERATION_TYPE iOperationType, KN_SERVER_RESPONSE_CODE iServerResponseCode, long iUiDataMessageID, KN_DataMessageSessionInfo iSessionInfo, KN_DataMessagePayloadContents iDataMessagePayloadContents) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnFileDistributionStatusCB(swigCPtr, this, iOperationType.swigValue(), iServerResponseCode.swigValue(), iUiDataMessageID, KN_DataMessageSessionInfo.getCPtr(iSessionInfo), iSessionInfo, KN_DataMessagePayloadContents.getCPtr(iDataMessagePayloadContents), iDataMessagePayloadContents); else CdeApiJNI.Callback_KN_OnFileDistributionStatusCBSwigExplicitCallback(swigCPtr, this, iOperationType.swigValue(), iServerResponseCode.swigValue(), iUiDataMessageID, KN_DataMessageSessionInfo.getCPtr(iSessionInfo), iSessionInfo, KN_DataMessagePayloadContents.getCPtr(iDataMessagePayloadContents), iDataMessagePayloadContents);
  }

  public void KN_OnGenericInfoCB(KN_GenericEventInfo iEventInfo, SWIGTYPE_p__KN_ERROR iErrorCode) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnGenericInfoCB(swigCPtr, this, KN_GenericEventInfo.getCPtr(iEventInfo), iEventInfo, SWIGTYPE_p__KN_ERROR.getCPtr(iErrorCode)); else CdeApiJNI.Callback_KN_OnGenericInfoCBSwigExplicitCallback(swigCPtr, this, KN_GenericEventInfo.getCPtr(iEventInfo), iEventInfo, SWIGTYPE_p__KN_ERROR.getCPtr(iErrorCode));
  }

  public void KN_OnGroupMgmtInfoChangeCB(KN_DB_STATUS t_DBStatus, SWIGTYPE_p_void pData) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnGroupMgmtInfoChangeCB(swigCPtr, this, t_DBStatus.swigValue(), SWIGTYPE_p_void.getCPtr(pData)); else CdeApiJNI.Callback_KN_OnGroupMgmtInfoChangeCBSwigExplicitCallback(swigCPtr, this, t_DBStatus.swigValue(), SWIGTYPE_p_void.getCPtr(pData));
  }

  public void KN_OnInboxMessageDeleteCallBack(long uiCbId, KN_MI_MSG_DELETE_STATUS deleteSts, KN_ERROR failureReason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnInboxMessageDeleteCallBack(swigCPtr, this, uiCbId, deleteSts.swigValue(), failureReason.swigValue()); else CdeApiJNI.Callback_KN_OnInboxMessageDeleteCallBackSwigExplicitCallback(swigCPtr, this, uiCbId, deleteSts.swigValue(), failureReason.swigValue());
  }

  public void KN_OnInitCompleteCB(KN_STATUS status, KN_ERROR enum1) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnInitCompleteCB(swigCPtr, this, status.swigValue(), enum1.swigValue()); else CdeApiJNI.Callback_KN_OnInitCompleteCBSwigExplicitCallback(swigCPtr, this, status.swigValue(), enum1.swigValue());
  }

  public void KN_OnIpaRecievedCB(KN_MemberIdentity memberIdentity) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnIpaRecievedCB(swigCPtr, this, KN_MemberIdentity.getCPtr(memberIdentity), memberIdentity); else CdeApiJNI.Callback_KN_OnIpaRecievedCBSwigExplicitCallback(swigCPtr, this, KN_MemberIdentity.getCPtr(memberIdentity), memberIdentity);
  }

  public void KN_OnKapBtMsgReceivedCB(kn_kap_bt_incoming_acc_event_enum eventType, SWIGTYPE_p_void pData, SWIGTYPE_p_void pCBData) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnKapBtMsgReceivedCB(swigCPtr, this, eventType.swigValue(), SWIGTYPE_p_void.getCPtr(pData), SWIGTYPE_p_void.getCPtr(pCBData)); else CdeApiJNI.Callback_KN_OnKapBtMsgReceivedCBSwigExplicitCallback(swigCPtr, this, eventType.swigValue(), SWIGTYPE_p_void.getCPtr(pData), SWIGTYPE_p_void.getCPtr(pCBData));
  }

  public void KN_OnLocConfigReceivedCB(KN_Location_ConfigInfo pLocation_ConfigInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnLocConfigReceivedCB(swigCPtr, this, KN_Location_ConfigInfo.getCPtr(pLocation_ConfigInfo), pLocation_ConfigInfo); else CdeApiJNI.Callback_KN_OnLocConfigReceivedCBSwigExplicitCallback(swigCPtr, this, KN_Location_ConfigInfo.getCPtr(pLocation_ConfigInfo), pLocation_ConfigInfo);
  }

  public void KN_OnLogUploadCompletedCB(KN_UploadLogDetails pUploadLogDetails, short isSuccess) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnLogUploadCompletedCB(swigCPtr, this, KN_UploadLogDetails.getCPtr(pUploadLogDetails), pUploadLogDetails, isSuccess); else CdeApiJNI.Callback_KN_OnLogUploadCompletedCBSwigExplicitCallback(swigCPtr, this, KN_UploadLogDetails.getCPtr(pUploadLogDetails), pUploadLogDetails, isSuccess);
  }

  public void KN_OnMIDownloadAttStatusCallback(long cbID, KN_MI_FILE_DOWNLOAD_STATUS dwnldSts, KN_MIFileInfo miFileInfo, KN_ERROR failureReason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnMIDownloadAttStatusCallback(swigCPtr, this, cbID, dwnldSts.swigValue(), KN_MIFileInfo.getCPtr(miFileInfo), miFileInfo, failureReason.swigValue()); else CdeApiJNI.Callback_KN_OnMIDownloadAttStatusCallbackSwigExplicitCallback(swigCPtr, this, cbID, dwnldSts.swigValue(), KN_MIFileInfo.getCPtr(miFileInfo), miFileInfo, failureReason.swigValue());
  }

  public void KN_OnMISyncDataCallback(KN_MIString miString) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnMISyncDataCallback(swigCPtr, this, KN_MIString.getCPtr(miString), miString); else CdeApiJNI.Callback_KN_OnMISyncDataCallbackSwigExplicitCallback(swigCPtr, this, KN_MIString.getCPtr(miString), miString);
  }

  public void KN_OnMISyncStatusCallback(KN_MI_SYNC_STATUS status, KN_ERROR failureReason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnMISyncStatusCallback(swigCPtr, this, status.swigValue(), failureReason.swigValue()); else CdeApiJNI.Callback_KN_OnMISyncStatusCallbackSwigExplicitCallback(swigCPtr, this, status.swigValue(), failureReason.swigValue());
  }

  public void KN_OnMIUpdateFlagsCallback(long uiCBID, KN_MI_FLAG_UPDATE_STATUS updateStatus, KN_ERROR failureReason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnMIUpdateFlagsCallback(swigCPtr, this, uiCBID, updateStatus.swigValue(), failureReason.swigValue()); else CdeApiJNI.Callback_KN_OnMIUpdateFlagsCallbackSwigExplicitCallback(swigCPtr, this, uiCBID, updateStatus.swigValue(), failureReason.swigValue());
  }

  public void KN_OnPTXNotificationReceivedCB(KN_PTXNotificationInfo info) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnPTXNotificationReceivedCB(swigCPtr, this, KN_PTXNotificationInfo.getCPtr(info), info); else CdeApiJNI.Callback_KN_OnPTXNotificationReceivedCBSwigExplicitCallback(swigCPtr, this, KN_PTXNotificationInfo.getCPtr(info), info);
  }

  public void KN_OnReConnectRequestCB(KN_RECONNECT_REASON reason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnReConnectRequestCB(swigCPtr, this, reason.swigValue()); else CdeApiJNI.Callback_KN_OnReConnectRequestCBSwigExplicitCallback(swigCPtr, this, reason.swigValue());
  }

  public void KN_OnSelfPresenceChangeCB(SWIGTYPE_p_KN_PRESENCE_STATUS selfPresence) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnSelfPresenceChangeCB(swigCPtr, this, SWIGTYPE_p_KN_PRESENCE_STATUS.getCPtr(selfPresence)); else CdeApiJNI.Callback_KN_OnSelfPresenceChangeCBSwigExplicitCallback(swigCPtr, this, SWIGTYPE_p_KN_PRESENCE_STATUS.getCPtr(selfPresence));
  }

  public void KN_OnServerRequestSendingCB(KN_OPERATION_TYPE operationType) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnServerRequestSendingCB(swigCPtr, this, operationType.swigValue()); else CdeApiJNI.Callback_KN_OnServerRequestSendingCBSwigExplicitCallback(swigCPtr, this, operationType.swigValue());
  }

  public void KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE errorcode, KN_SERVER_RESPONSE_CODE responseCode, SWIGTYPE_p_void clientResInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnServerResponseRecievedCB(swigCPtr, this, errorcode.swigValue(), responseCode.swigValue(), SWIGTYPE_p_void.getCPtr(clientResInfo)); else CdeApiJNI.Callback_KN_OnServerResponseRecievedCBSwigExplicitCallback(swigCPtr, this, errorcode.swigValue(), responseCode.swigValue(), SWIGTYPE_p_void.getCPtr(clientResInfo));
  }

  public void KN_OnShortDataRcvdCB(KN_DataMessageInfo kn_dataMessageInfoC, KN_DataMessagePayloadContents kn_dataMessagePayloadC, KN_DATA_MSG_RECEIPT_TYPE kn_data_msg_receipt_typeC) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnShortDataRcvdCB(swigCPtr, this, KN_DataMessageInfo.getCPtr(kn_dataMessageInfoC), kn_dataMessageInfoC, KN_DataMessagePayloadContents.getCPtr(kn_dataMessagePayloadC), kn_dataMessagePayloadC, kn_data_msg_receipt_typeC.swigValue()); else CdeApiJNI.Callback_KN_OnShortDataRcvdCBSwigExplicitCallback(swigCPtr, this, KN_DataMessageInfo.getCPtr(kn_dataMessageInfoC), kn_dataMessageInfoC, KN_DataMessagePayloadContents.getCPtr(kn_dataMessagePayloadC), kn_dataMessagePayloadC, kn_data_msg_receipt_typeC.swigValue());
  }

  public void KN_OnShortDataReceiptMessageRcvdCB(KN_DataMessageInfo kn_dataMessageInfoC, KN_DATA_MSG_RECEIPT_TYPE receiptTypeC) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnShortDataReceiptMessageRcvdCB(swigCPtr, this, KN_DataMessageInfo.getCPtr(kn_dataMessageInfoC), kn_dataMessageInfoC, receiptTypeC.swigValue()); else CdeApiJNI.Callback_KN_OnShortDataReceiptMessageRcvdCBSwigExplicitCallback(swigCPtr, this, KN_DataMessageInfo.getCPtr(kn_dataMessageInfoC), kn_dataMessageInfoC, receiptTypeC.swigValue());
  }

  public void KN_OnShortDataStatusCB(long messageIdC, short isDeliverySuccessC, KN_ERROR errorC) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnShortDataStatusCB(swigCPtr, this, messageIdC, isDeliverySuccessC, errorC.swigValue()); else CdeApiJNI.Callback_KN_OnShortDataStatusCBSwigExplicitCallback(swigCPtr, this, messageIdC, isDeliverySuccessC, errorC.swigValue());
  }

  public void KN_OnShutDownCompleteCB(KN_SHUTDOWN_REASON kn_shutdown_reason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnShutDownCompleteCB(swigCPtr, this, kn_shutdown_reason.swigValue()); else CdeApiJNI.Callback_KN_OnShutDownCompleteCBSwigExplicitCallback(swigCPtr, this, kn_shutdown_reason.swigValue());
  }

  public void KN_OnStatusMessageDeliveryStatusCB(long messageIdC, short isDeliverySuccessC, KN_ERROR errorC) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnStatusMessageDeliveryStatusCB(swigCPtr, this, messageIdC, isDeliverySuccessC, errorC.swigValue()); else CdeApiJNI.Callback_KN_OnStatusMessageDeliveryStatusCBSwigExplicitCallback(swigCPtr, this, messageIdC, isDeliverySuccessC, errorC.swigValue());
  }

  public void KN_OnStatusMessageRecievedCB(KN_STATUS_MESSAGE_ALERT_TYPE smAlertType, KN_StatusMessageInfo smInfo) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnStatusMessageRecievedCB(swigCPtr, this, smAlertType.swigValue(), KN_StatusMessageInfo.getCPtr(smInfo), smInfo); else CdeApiJNI.Callback_KN_OnStatusMessageRecievedCBSwigExplicitCallback(swigCPtr, this, smAlertType.swigValue(), KN_StatusMessageInfo.getCPtr(smInfo), smInfo);
  }

  public void KN_OnSubscriberConfigInfoChangeCB(SWIGTYPE_p_p_KN_SubscriberConfigInfo pptSubscriberConfigInfo, long numberOfSerices) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnSubscriberConfigInfoChangeCB(swigCPtr, this, SWIGTYPE_p_p_KN_SubscriberConfigInfo.getCPtr(pptSubscriberConfigInfo), numberOfSerices); else CdeApiJNI.Callback_KN_OnSubscriberConfigInfoChangeCBSwigExplicitCallback(swigCPtr, this, SWIGTYPE_p_p_KN_SubscriberConfigInfo.getCPtr(pptSubscriberConfigInfo), numberOfSerices);
  }

  public void KN_OnSyncStatusChangeCB(KN_SYNC_STATUS sync_status, SWIGTYPE_p_void data) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnSyncStatusChangeCB(swigCPtr, this, sync_status.swigValue(), SWIGTYPE_p_void.getCPtr(data)); else CdeApiJNI.Callback_KN_OnSyncStatusChangeCBSwigExplicitCallback(swigCPtr, this, sync_status.swigValue(), SWIGTYPE_p_void.getCPtr(data));
  }

  public void KN_OnUserCheckAlertDeliveryStatusCB(long dblAlertId, short bFlag, KN_ERROR errReason) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnUserCheckAlertDeliveryStatusCB(swigCPtr, this, dblAlertId, bFlag, errReason.swigValue()); else CdeApiJNI.Callback_KN_OnUserCheckAlertDeliveryStatusCBSwigExplicitCallback(swigCPtr, this, dblAlertId, bFlag, errReason.swigValue());
  }

  public void KN_OnUserCheckAlertRecievedCB(String alertID, KN_UserCheckInfo value) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnUserCheckAlertRecievedCB(swigCPtr, this, alertID, KN_UserCheckInfo.getCPtr(value), value); else CdeApiJNI.Callback_KN_OnUserCheckAlertRecievedCBSwigExplicitCallback(swigCPtr, this, alertID, KN_UserCheckInfo.getCPtr(value), value);
  }

  public void KN_OnVideoCallIncomingCB(long call_id, KN_CallInfo call_info, short call_status, KN_MCVDEO_PRIV_ANSWER_MODE auto_answer) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnVideoCallIncomingCB(swigCPtr, this, call_id, KN_CallInfo.getCPtr(call_info), call_info, call_status, auto_answer.swigValue()); else CdeApiJNI.Callback_KN_OnVideoCallIncomingCBSwigExplicitCallback(swigCPtr, this, call_id, KN_CallInfo.getCPtr(call_info), call_info, call_status, auto_answer.swigValue());
  }

  public void KN_OnVideoCallStatsChangeCB(long call_id, String stats_data, int stats_data_len, VIDEO_STAT_INTO_TYPE_E stats_type) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnVideoCallStatsChangeCB(swigCPtr, this, call_id, stats_data, stats_data_len, stats_type.swigValue()); else CdeApiJNI.Callback_KN_OnVideoCallStatsChangeCBSwigExplicitCallback(swigCPtr, this, call_id, stats_data, stats_data_len, stats_type.swigValue());
  }

  public void KN_OnVideoCallStatusChangeCB(long call_id, KN_CALL_STATUS call_status, KN_VIDEO_TRANSMISSION_STATUS trans_status, KN_VIDEO_TRANSMISSION_STATUS_REASON trans_status_reason, KN_USER_TYPE user_type, int status_code, String sessionId) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnVideoCallStatusChangeCB(swigCPtr, this, call_id, call_status.swigValue(), trans_status.swigValue(), trans_status_reason.swigValue(), user_type.swigValue(), status_code, sessionId); else CdeApiJNI.Callback_KN_OnVideoCallStatusChangeCBSwigExplicitCallback(swigCPtr, this, call_id, call_status.swigValue(), trans_status.swigValue(), trans_status_reason.swigValue(), user_type.swigValue(), status_code, sessionId);
  }

  public void KN_OnVideoPullRequestIncomingCB(long l, KN_CallInfo kn_callInfo, KN_MCVDEO_PRIV_ANSWER_MODE kn_mcvdeo_priv_answer_mode) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_OnVideoPullRequestIncomingCB(swigCPtr, this, l, KN_CallInfo.getCPtr(kn_callInfo), kn_callInfo, kn_mcvdeo_priv_answer_mode.swigValue()); else CdeApiJNI.Callback_KN_OnVideoPullRequestIncomingCBSwigExplicitCallback(swigCPtr, this, l, KN_CallInfo.getCPtr(kn_callInfo), kn_callInfo, kn_mcvdeo_priv_answer_mode.swigValue());
  }

  public void KN_PLTUpdateSecureKeyInfoCB(String password, String mdn_from_java) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_PLTUpdateSecureKeyInfoCB(swigCPtr, this, password, mdn_from_java); else CdeApiJNI.Callback_KN_PLTUpdateSecureKeyInfoCBSwigExplicitCallback(swigCPtr, this, password, mdn_from_java);
  }

  public void KN_PltPutClientFSForCC(String s) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_PltPutClientFSForCC(swigCPtr, this, s); else CdeApiJNI.Callback_KN_PltPutClientFSForCCSwigExplicitCallback(swigCPtr, this, s);
  }

  public void KN_PltStartGetSubConfigCB(long l) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_PltStartGetSubConfigCB(swigCPtr, this, l); else CdeApiJNI.Callback_KN_PltStartGetSubConfigCBSwigExplicitCallback(swigCPtr, this, l);
  }

  public void KN_PltUpdateValueCB(KN_PLTUPDATE_VAL_T plt_update_val_type, SWIGTYPE_p_void pvoid) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_PltUpdateValueCB(swigCPtr, this, plt_update_val_type.swigValue(), SWIGTYPE_p_void.getCPtr(pvoid)); else CdeApiJNI.Callback_KN_PltUpdateValueCBSwigExplicitCallback(swigCPtr, this, plt_update_val_type.swigValue(), SWIGTYPE_p_void.getCPtr(pvoid));
  }

  public void KN_WatchDogActionCB(app_action_type_enum action) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_WatchDogActionCB(swigCPtr, this, action.swigValue()); else CdeApiJNI.Callback_KN_WatchDogActionCBSwigExplicitCallback(swigCPtr, this, action.swigValue());
  }

  public void KN_onIpaDeliveryStatusCb(long ipaMsgId, short success, KN_ERROR code) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_onIpaDeliveryStatusCb(swigCPtr, this, ipaMsgId, success, code.swigValue()); else CdeApiJNI.Callback_KN_onIpaDeliveryStatusCbSwigExplicitCallback(swigCPtr, this, ipaMsgId, success, code.swigValue());
  }

  public void KN_onPagerModeMsgReceivedCb(KN_PagerMsgInfo info) {
    if (getClass() == Callback.class) CdeApiJNI.Callback_KN_onPagerModeMsgReceivedCb(swigCPtr, this, KN_PagerMsgInfo.getCPtr(info), info); else CdeApiJNI.Callback_KN_onPagerModeMsgReceivedCbSwigExplicitCallback(swigCPtr, this, KN_PagerMsgInfo.getCPtr(info), info);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CdeApiJNI.Callback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CdeApiJNI.Callback_change_ownership(this, swigCPtr, true);
  }

  public Callback() {
    this(CdeApiJNI.new_Callback(), true);
    CdeApiJNI.Callback_director_connect(this, swigCPtr, swigCMemOwn, false);
  }

}
