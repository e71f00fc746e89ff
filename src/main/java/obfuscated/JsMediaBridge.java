/*
 * Forwards native callbacks to page scripts. Each listener method builds a javascript: URL naming
 * a page-side callback object and function, puts its argument in the call, and passes the string
 * to AppContainer.runScript. The shared instance registers itself with CallbackRegistry when it is
 * built and keeps the AppContainer instance from that moment, so the container must exist before
 * the bridge is first created. JSONArray and JSONObject arguments go in through their toString
 * text, while raw String payloads go through toJsArgument.
 */
package obfuscated;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Tells the page about media, message and database events (PtxMediaCb, PushToXCBInterface,
 * CblPlatformCB, NotificationsPluginCB) by running javascript: calls through AppContainer.
 * Created at the start (PocApplication.onCreate); UIController's getters hand it out.
 */
public class JsMediaBridge implements JsCallbackListener {
    /**
     * Created on the first getInstance call with no locking; a bridge built directly with new is
     * not stored here.
     */
    public static JsMediaBridge instance;
    /**
     * Read once in the constructor; later changes to AppContainer.getInstance() are not seen by
     * this bridge.
     */
    public AppContainer webView = null;

    public static JsMediaBridge getInstance() {
        if (instance == null) {
            instance = new JsMediaBridge();
        }
        return instance;
    }

    /**
     * Each construction adds one more listener to CallbackRegistry, so building a second bridge
     * means every registered callback reaches the page twice.
     */
    public JsMediaBridge() {
        CallbackRegistry.getInstance().addListener(this);
        this.webView = AppContainer.getInstance();
    }

    /**
     * Turns a raw payload into a script literal. Text that parses as JSON is written as a JSON
     * literal, for example "{\"a\":1}" becomes {"a":1} and "42" becomes 42. A JSON string such as
     * "\"hi\"" is quoted again as "hi". Null becomes the bare word null.
     */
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
        this.webView.runScript("javascript:PtxMediaCb.OnStopPlayingAudioSuccess()");
    }

    @Override
    public void onGetCompressedVideoFailure(JSONArray msgList) {
        // Concatenating a null JSONArray puts the word null into the call, because string
        // concatenation turns null into "null".
        this.webView.runScript("javascript: PtxMediaCb.onGetCompressedVideoFailure(" + msgList + ")");
    }

    @Override
    public void onStopRecordingAudioSuccess(JSONArray audioData) {
        this.webView.runScript("javascript: PtxMediaCb.onStopRecordingAudioSuccess(" + audioData + ")");
    }

    @Override
    public void showToast(int msgId) {
        this.webView.runScript("javascript:PocAlertCB.showToast(" + msgId + ")");
    }

    @Override
    public void onDeliveryReport(String jsonObj) {
        // Uses the same page function as onDeliveryReports; this variant takes a raw string and
        // the other takes a JSONArray.
        this.webView.runScript("javascript: PushToXCBInterface.deliveryReportCB(" + toJsArgument(jsonObj) + ")");
    }

    @Override
    public void onDbChanged(String jsonArrStr) {
        this.webView.runScript("javascript: CblPlatformCB.cblPltDbChangedCB(" + toJsArgument(jsonArrStr) + ")");
    }

    @Override
    public void onUpdateHistory(String param) {
        // Calls the same page function as onHistoryUpdated, but with a string payload that goes
        // through toJsArgument.
        this.webView.runScript("javascript:PushToXCBInterface.updateHistory(" + toJsArgument(param) + ")");
    }

    @Override
    public void onPushNotify(JSONObject jsonObject) {
        this.webView.runScript("javascript: NotificationsPluginCB.pushNotify(" + jsonObject + ")");
    }

    /**
     * Runs the given text as it is, so the caller must supply the whole javascript: URL.
     */
    @Override
    public void executeScript(String players) {
        this.webView.runScript(players);
    }

    @Override
    public void onStartRecordingAudioFailure(int error) {
        this.webView.runScript("javascript:PtxMediaCb.onStartRecordingAudioFailure( " + error + ")");
    }

    @Override
    public void onDeliveryReports(JSONArray jsonObject) {
        this.webView.runScript("javascript:PushToXCBInterface.deliveryReportCB(" + jsonObject + ")");
    }

    @Override
    public void onOpenPublicGalleryFailure(int error) {
        // The error argument is not used; the page always receives the value of
        // Constants.getCode9025().
        this.webView.runScript("javascript:PtxMediaCb.onOpenPublicGalleryFailure(" + Constants.getCode9025() + ")");
    }

    @Override
    public void onAttachmentDownloadSuccess(String msg_list) {
        // Calls the same page function as onAttachmentsDownloadSuccess, but with a string payload
        // that goes through toJsArgument.
        this.webView.runScript("javascript: PushToXCBInterface.onAttachmentDownloadSuccess(" + toJsArgument(msg_list) + ")");
    }

    @Override
    public void onDeletePtxMessageSuccess(JSONArray msgList) {
        this.webView.runScript("javascript:PushToXCBInterface.onDeletePtxMessageSuccess(" + msgList + ")");
    }

    @Override
    public void onGetCompressedVideo(JSONArray msgList) {
        this.webView.runScript("javascript: PtxMediaCb.onGetCompressedVideo(" + msgList + ")");
    }

    @Override
    public void onDocumentDownload(String msg_list) {
        this.webView.runScript("javascript: PushToXCBInterface.ptxDownloadDocNDCB(" + toJsArgument(msg_list) + ")");
    }

    @Override
    public void onHistoryUpdated(JSONArray msg_list) {
        this.webView.runScript("javascript:PushToXCBInterface.updateHistory(" + msg_list + ")");
    }

    @Override
    public void performDbCompaction() {
        this.webView.runScript("javascript:PushToXCBInterface.performDbCompaction()");
    }

    @Override
    public void onCblResponse(JSONArray jsonData) {
        this.webView.runScript("javascript: PushToXCBInterface.cblResponseCB(" + jsonData + ")");
    }

    @Override
    public void onStopRecordingAudioFailure(int error) {
        this.webView.runScript("javascript: PtxMediaCb.onStopRecordingAudioFailure( " + error + ")");
    }

    public void notifyCaptureImageSuccess(JSONArray imageData) {
        this.webView.runScript("javascript:PtxMediaCb.onCaptureImageSuccess(" + imageData + ")");
    }

    public void notifyOpenPublicGallerySuccess(JSONArray imageData) {
        this.webView.runScript("javascript:PtxMediaCb.onOpenPublicGallerySuccess(" + imageData + ")");
    }

    public void notifyCaptureVideoSuccess(JSONArray videoData) {
        this.webView.runScript("javascript:PtxMediaCb.onCaptureVideoSuccess(" + videoData + ")");
    }

    public void notifyCaptureVideoCancel() {
        this.webView.runScript("javascript:PtxMediaCb.onCaptureVideoCancel()");
    }

    public void notifyNotificationClick(JSONObject notifyData) {
        this.webView.runScript("javascript: NotificationsPluginCB.onNotificationClick(" + notifyData + ")");
    }

    @Override
    public void sendSipNotify(JSONObject jsonObj) {
        this.webView.runScript("javascript: PushToXCBInterface.sipNotify(" + jsonObj + ")");
    }

    @Override
    public void onAttachmentsDownloadSuccess(JSONArray msg_list) {
        this.webView.runScript("javascript:PushToXCBInterface.onAttachmentDownloadSuccess(" + msg_list + ")");
    }

    @Override
    public void onResetSgwConnection(JSONObject jsonObj) {
        this.webView.runScript("javascript: CblPlatformCB.resetSgwConnectionCB(" + jsonObj + ")");
    }

    @Override
    public void onVoiceMessageFallbackFailure(int status) {
        // The status argument is not used; the page always receives 9037.
        this.webView.runScript("javascript:PtxMediaCb.onRecordVoiceMsgFallbackFailure(9037)");
    }
}
