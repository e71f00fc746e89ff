package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page's media, message and database callbacks (PtxMediaCb, PushToXCBInterface, CblPlatformCB,
 * NotificationsPluginCB, PocAlertCB.showToast). JsMediaBridge implements it and registers through
 * CallbackRegistry; the media, message store and SIP code reach it through UIController's getters.
 */
public interface JsCallbackListener {
    void onStopPlayingAudioSuccess();
    void onGetCompressedVideoFailure(JSONArray msgList);
    void onStopRecordingAudioSuccess(JSONArray audioData);
    void showToast(int msgId);
    void onDeliveryReport(String jsonObj);
    void onDbChanged(String jsonArrStr);
    void onUpdateHistory(String param);
    void onPushNotify(JSONObject jsonObject);
    void executeScript(String players);
    void onStartRecordingAudioFailure(int error);
    void onDeliveryReports(JSONArray jsonObject);
    void onOpenPublicGalleryFailure(int error);
    void onAttachmentDownloadSuccess(String msg_list);
    void onDeletePtxMessageSuccess(JSONArray msgList);
    void onGetCompressedVideo(JSONArray msgList);
    void onDocumentDownload(String msg_list);
    void onHistoryUpdated(JSONArray msg_list);
    void performDbCompaction();
    void onCblResponse(JSONArray jsonData);
    void onStopRecordingAudioFailure(int error);
    void sendSipNotify(JSONObject jsonObj);
    void onAttachmentsDownloadSuccess(JSONArray msg_list);
    void onResetSgwConnection(JSONObject jsonObj);
    void onVoiceMessageFallbackFailure(int status);
}
