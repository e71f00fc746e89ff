package obfuscated;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsMediaBridge implements JsCallbackListener {
    public static JsMediaBridge instance;
    public WebViewHost webView = null;

    public static JsMediaBridge getInstance() {
        if (instance == null) {
            instance = new JsMediaBridge();
        }
        return instance;
    }

    public JsMediaBridge() {
        CallbackRegistry.getInstance().addListener(this);
        this.webView = WebViewHost.getInstance();
    }

    private static String toJsArgument(String json) {
        if (json == null) {
            return "null";
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            return String.valueOf(value);
        } catch (JSONException e) {
            return JSONObject.quote(json);
        }
    }

    @Override
    public void onStopPlayingAudioSuccess() {
        this.webView.loadUrl("javascript:PtxMediaCb.OnStopPlayingAudioSuccess()");
    }

    @Override
    public void onGetCompressedVideoFailure(JSONArray msgList) {
        this.webView.loadUrl("javascript: PtxMediaCb.onGetCompressedVideoFailure(" + msgList + ")");
    }

    @Override
    public void onStopRecordingAudioSuccess(JSONArray audioData) {
        this.webView.loadUrl("javascript: PtxMediaCb.onStopRecordingAudioSuccess(" + audioData + ")");
    }

    @Override
    public void showToast(int msgId) {
        this.webView.loadUrl("javascript:PocAlertCB.showToast(" + msgId + ")");
    }

    @Override
    public void onDeliveryReport(String jsonObj) {
        this.webView.loadUrl("javascript: PushToXCBInterface.deliveryReportCB(" + toJsArgument(jsonObj) + ")");
    }

    @Override
    public void onDbChanged(String jsonArrStr) {
        this.webView.loadUrl("javascript: CblPlatformCB.cblPltDbChangedCB(" + toJsArgument(jsonArrStr) + ")");
    }

    @Override
    public void onUpdateHistory(String param) {
        this.webView.loadUrl("javascript:PushToXCBInterface.updateHistory(" + toJsArgument(param) + ")");
    }

    @Override
    public void onPushNotify(JSONObject jsonObject) {
        this.webView.loadUrl("javascript: NotificationsPluginCB.pushNotify(" + jsonObject + ")");
    }

    @Override
    public void executeScript(String players) {
        this.webView.loadUrl(players);
    }

    @Override
    public void onStartRecordingAudioFailure(int error) {
        this.webView.loadUrl("javascript:PtxMediaCb.onStartRecordingAudioFailure( " + error + ")");
    }

    @Override
    public void onDeliveryReports(JSONArray jsonObject) {
        this.webView.loadUrl("javascript:PushToXCBInterface.deliveryReportCB(" + jsonObject + ")");
    }

    @Override
    public void onOpenPublicGalleryFailure(int error) {
        this.webView.loadUrl("javascript:PtxMediaCb.onOpenPublicGalleryFailure(" + Constants.getCode9025() + ")");
    }

    @Override
    public void onAttachmentDownloadSuccess(String msg_list) {
        this.webView.loadUrl("javascript: PushToXCBInterface.onAttachmentDownloadSuccess(" + toJsArgument(msg_list) + ")");
    }

    @Override
    public void onDeletePtxMessageSuccess(JSONArray msgList) {
        this.webView.loadUrl("javascript:PushToXCBInterface.onDeletePtxMessageSuccess(" + msgList + ")");
    }

    @Override
    public void onGetCompressedVideo(JSONArray msgList) {
        this.webView.loadUrl("javascript: PtxMediaCb.onGetCompressedVideo(" + msgList + ")");
    }

    @Override
    public void onDocumentDownload(String msg_list) {
        this.webView.loadUrl("javascript: PushToXCBInterface.ptxDownloadDocNDCB(" + toJsArgument(msg_list) + ")");
    }

    @Override
    public void onHistoryUpdated(JSONArray msg_list) {
        this.webView.loadUrl("javascript:PushToXCBInterface.updateHistory(" + msg_list + ")");
    }

    @Override
    public void performDbCompaction() {
        this.webView.loadUrl("javascript:PushToXCBInterface.performDbCompaction()");
    }

    @Override
    public void onCblResponse(JSONArray jsonData) {
        this.webView.loadUrl("javascript: PushToXCBInterface.cblResponseCB(" + jsonData + ")");
    }

    @Override
    public void onStopRecordingAudioFailure(int error) {
        this.webView.loadUrl("javascript: PtxMediaCb.onStopRecordingAudioFailure( " + error + ")");
    }

    public void notifyCaptureImageSuccess(JSONArray imageData) {
        this.webView.loadUrl("javascript:PtxMediaCb.onCaptureImageSuccess(" + imageData + ")");
    }

    public void notifyOpenPublicGallerySuccess(JSONArray imageData) {
        this.webView.loadUrl("javascript:PtxMediaCb.onOpenPublicGallerySuccess(" + imageData + ")");
    }

    public void notifyCaptureVideoSuccess(JSONArray videoData) {
        this.webView.loadUrl("javascript:PtxMediaCb.onCaptureVideoSuccess(" + videoData + ")");
    }

    public void notifyCaptureVideoCancel() {
        this.webView.loadUrl("javascript:PtxMediaCb.onCaptureVideoCancel()");
    }

    public void notifyNotificationClick(JSONObject notifyData) {
        this.webView.loadUrl("javascript: NotificationsPluginCB.onNotificationClick(" + notifyData + ")");
    }

    @Override
    public void onSipNotify(JSONObject jsonObj) {
        this.webView.loadUrl("javascript: PushToXCBInterface.sipNotify(" + jsonObj + ")");
    }

    @Override
    public void onAttachmentsDownloadSuccess(JSONArray msg_list) {
        this.webView.loadUrl("javascript:PushToXCBInterface.onAttachmentDownloadSuccess(" + msg_list + ")");
    }

    @Override
    public void onResetSgwConnection(JSONObject jsonObj) {
        this.webView.loadUrl("javascript: CblPlatformCB.resetSgwConnectionCB(" + jsonObj + ")");
    }

    @Override
    public void onRecordVoiceMsgFallbackFailure(int status) {
        this.webView.loadUrl("javascript:PtxMediaCb.onRecordVoiceMsgFallbackFailure(9037)");
    }
}
