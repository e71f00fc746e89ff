package obfuscated;
import android.os.PowerManager;
import com.kn.jni.KN_DATA_MSG_COMM_TYPE;
import com.kn.jni.KN_DATA_MSG_PAYLOAD_TYPE;
import com.kn.jni.KN_DATA_MSG_RECEIPT_TYPE;
import com.kn.jni.KN_DataMessageInfo;
import com.kn.jni.KN_DataMessagePayload;
import com.kn.jni.KN_DataMessagePayloadContents;
import com.kn.jni.KN_DataMessagePayloadPtr_Array;
import com.kn.jni.KN_EXT_APP_ID_TYPE;
import com.kn.jni.KN_EmergencyRejoinInfo;
import com.kn.jni.KN_ExtApplicationID;
import com.kn.jni.KN_FileMetadataInfo;
import com.kn.jni.KN_LocationInfo;
import com.kn.jni.SWIGTYPE_p_void;

import java.io.File;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class ActivationController implements CdeInterface {
    public PowerManager.WakeLock wakeLock = null;

    public final Condition stateCondition = lock.newCondition();

    public boolean initialized = false;

    /**
     * Callback object through which the CDE notifies the host application
     * of events that occur asynchronously.
     */
    public class CdeCallback extends com.kn.jni.Callback {

        /**
         * Any exception from the emergency controller is caught here so it never propagates back
         * into the native callback thread.
         */
        @Override
        public void KN_OnEmergencyRejoinCB(KN_EmergencyRejoinInfo knEmergencyRejoinInfo) {

            try {

                Logger.log(getLogTag(), "----Entering KN_OnEmergencyRejoinCB ----");
                Logger.logEvent(Logger.CATEGORY_CDE, Logger.SUB_OBSERVER, Logger.LEVEL_INFO, "CALLED KN_OnEmergencyRejoinCB");
                EmergencyController.Companion.getInstance().onEmergencyRejoin(knEmergencyRejoinInfo);

                Logger.log(getLogTag(), "----Exiting KN_OnEmergencyRejoinCB -----");
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        @Override
        public void KN_OnEnableLoggingCB(long duration) {
            Logger.log(getLogTag(), "----- CdeObserver:KN_OnEnableLoggingCB() >> Duration = " + duration);

            // Logging is switched on and the UI told only if it was off; the timer below is
            // restarted on every call, so a repeated request extends the logging window from now.
            if (!AppEngOptionMgr.getInstance().isLoggerEnabled()) {
                // Records that the CDE, not the user, turned logging on.
                GlobalSettingsAgent.loggerEnabledByCde = true;

                // If building the JSON fails, jsonArray may be empty or hold no entry, and the UI
                // is still notified with it.
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray();
                    JSONObject obj = new JSONObject();
                    obj.put("loggerenable", true);
                    jsonArray.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.logEvent(Logger.CATEGORY_LOGGING, Logger.SUB_LOGGER, Logger.LEVEL_DEBUG, "CALLED updateLoggerStateCB");
                UIController.getInstance().getLoggerCallback().updateLoggerStateCB(jsonArray);
                AppEngOptionMgr.getInstance().setLoggerEnabled(true);
            }
            // duration arrives in seconds
            NetworkStateHelper.startLoggingTimer(duration * 1000L);
        }

        @Override
        public void KN_OnFileDistributionSessionRequestRcvdCB(long uiDataMessageID, KN_DataMessageInfo stDataMsgInfo,
                                                              KN_FileMetadataInfo stFileMetdataInfo, KN_DATA_MSG_RECEIPT_TYPE knDataMsgRcptType,
                                                              KN_DataMessagePayloadContents stDataMessagePayload) {
            // Every failure in building the message is caught and logged, so a malformed request
            // is dropped without notifying the UI.
            try {
                Logger.logEvent(Logger.CATEGORY_CDE, Logger.SUB_FILE, Logger.LEVEL_INFO, "RETURNED KN_OnFileDistributionSessionRequestRcvdCB");

                JSONObject FileDistributionObject = new JSONObject();
                JSONObject fileInfo = new JSONObject();
                JSONArray dataMessagePayloadArrays = new JSONArray();

                // Receipt types with no mapping fall to DATA_MSG_RECEIPT_INVALID instead of
                // leaving null, so the UI callback always gets a value.
                DataMsgReceipt enumDataMsgReceiptType = null;
                switch (knDataMsgRcptType) {
                    case KN_DATA_MSG_RECEIPT_DELIVERED:
                        enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED;
                        break;
                    case KN_DATA_MSG_RECEIPT_DELIVERED_READ:
                        enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED_READ;
                        break;
                    case KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE:
                        enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE;
                        break;
                    case KN_DATA_MSG_RECEIPT_READ:
                        enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_READ;
                        break;
                    case KN_DATA_MSG_RECEIPT_NONE:
                        enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_NONE;
                        break;
                    default:
                        enumDataMsgReceiptType = DataMsgReceipt.DATA_MSG_RECEIPT_INVALID;
                        break;
                }
                Logger.log(getLogTag(), "knDataMsgReceiptType: " + knDataMsgRcptType + "enumDataMsgReceiptType:" + enumDataMsgReceiptType);

                FileDistributionObject.put("uiDataMessageID", uiDataMessageID);
                FileDistributionObject.put("displayName", stDataMsgInfo.getDisplayName());
                FileDistributionObject.put("messageID", stDataMsgInfo.getStSessionInfo().getSMessageID());
                FileDistributionObject.put("conversationID", stDataMsgInfo.getStSessionInfo().getSConversationID());

                KN_ExtApplicationID extApplicationID = stDataMsgInfo.getStSessionInfo().getSExtApplicationID();
                // A nonzero numeric application ID takes precedence; only when it is 0 is the
                // extended application ID consulted for "sApplicationID".
                if (stDataMsgInfo.getStSessionInfo().getApplicationID() != 0) {
                    FileDistributionObject.put("sApplicationID", stDataMsgInfo.getStSessionInfo().getApplicationID());
                } else {
                    extApplicationID = stDataMsgInfo.getStSessionInfo().getSExtApplicationID();
                    if (KN_EXT_APP_ID_TYPE.KN_EXT_APP_ID_TYPE_INVALID != extApplicationID.getEExtAppIDType()) {
                        String sExtApplicationIDValue = extApplicationID.getPExtAppIDContent();
                        // An empty or null extended ID content leaves "sApplicationID" absent,
                        // while its length and type are still recorded.
                        if (sExtApplicationIDValue != null && !sExtApplicationIDValue.equals("")) {
                            FileDistributionObject.put("sApplicationID", extApplicationID.getPExtAppIDContent());
                        }
                        FileDistributionObject.put("uiContentLen", extApplicationID.getUiContentLen());
                        FileDistributionObject.put("eExtAppIDType", extApplicationID.getEExtAppIDType());
                    }
                }
                // These two keys are written on every path, overwriting the values put inside the
                // else branch; when a numeric application ID is present they still carry the
                // extended ID's length and type.
                FileDistributionObject.put("uiContentLen", extApplicationID.getUiContentLen());
                FileDistributionObject.put("eExtAppIDType", extApplicationID.getEExtAppIDType());

                KN_DATA_MSG_COMM_TYPE knDataMsgCommType = stDataMsgInfo.getEDataMsgCommType();
                CommType enumDataMsgCommType = null;
                // Unmapped communication types become DATA_MSG_COMM_INVALID; KN_DATA_MSG_COMM_MAX
                // is passed through as its own value rather than treated as invalid.
                switch (knDataMsgCommType) {
                    case KN_DATA_MSG_COMM_ONE_TO_ONE:
                        enumDataMsgCommType = CommType.DATA_MSG_COMM_ONE_TO_ONE;
                        break;
                    case KN_DATA_MSG_COMM_PRE_ARRANGED_GROUP:
                        enumDataMsgCommType = CommType.DATA_MSG_COMM_PRE_ARRANGED_GROUP;
                        break;
                    case KN_DATA_MSG_COMM_ADHOC_GROUP:
                        enumDataMsgCommType = CommType.DATA_MSG_COMM_ADHOC_GROUP;
                        break;
                    case KN_DATA_MSG_COMM_MAX:
                        enumDataMsgCommType = CommType.DATA_MSG_COMM_MAX;
                        break;
                    default:
                        enumDataMsgCommType = CommType.DATA_MSG_COMM_INVALID;
                        break;
                }
                Logger.log(getLogTag(), "knDataMsgCommType: " + knDataMsgCommType + "enumDataMsgCommType:" + enumDataMsgCommType);

                FileDistributionObject.put("eDataMsgCommType", enumDataMsgCommType);
                JSONObject originatorInfoObject = new JSONObject();
                JSONObject phoneNumbersJson = new JSONObject();
                originatorInfoObject.put("uri", stDataMsgInfo.getPOriginator().getUri());
                originatorInfoObject.put("name", stDataMsgInfo.getPOriginator().getName());
                originatorInfoObject.put("phoneNumber", stDataMsgInfo.getPOriginator().getPhoneNumber());
                FileDistributionObject.put("originatorInfo", originatorInfoObject);
                FileDistributionObject.put("pTerminatorPartyId", stDataMsgInfo.getPTerminatorPartyId());
                FileDistributionObject.put("pIsDgroup", stDataMsgInfo.getPIsDgroup());
                FileDistributionObject.put("subject", stDataMsgInfo.getSubject());
                FileDistributionObject.put("callingGroupNAME", stDataMsgInfo.getCallingGroupNAME());
                FileDistributionObject.put("uiTimeStamp", stDataMsgInfo.getUiTimeStamp());

                // The path handed on is the app's private files directory with a trailing
                // separator, so the receiver can append the file name directly.
                File folder = new File(DroidApiManager.getAppContext().getFilesDir().getAbsolutePath());
                String filePath = folder.getAbsolutePath() + File.separator;
                fileInfo.put("fileName", stFileMetdataInfo.getChFileName());
                fileInfo.put("filePath", filePath);
                fileInfo.put("fileType", stFileMetdataInfo.getChFileType());
                fileInfo.put("fileSize", stFileMetdataInfo.getUiFileSize());
                fileInfo.put("downloadURL", stFileMetdataInfo.getSDownloadURL());
                fileInfo.put("fileAutoDownload", stFileMetdataInfo.getBAutoDownload());
                fileInfo.put("fileCreationDate", stFileMetdataInfo.getChFileCreationDate());
                fileInfo.put("fileReadDate", stFileMetdataInfo.getChFileReadDate());
                fileInfo.put("fileLastModifiedDate", stFileMetdataInfo.getChFileModifiedDate());
                fileInfo.put("fileAvailableUntil", stFileMetdataInfo.getChFileAvailableUntil());
                fileInfo.put("contentDuration", stFileMetdataInfo.getChContentDuration());
                fileInfo.put("fileHash", stFileMetdataInfo.getChFileHash());

                if (stDataMessagePayload != null) {
                    KN_DataMessagePayload stKNDataMsgPyldVect = null;
                    KN_DataMessagePayloadPtr_Array stKNDataMsgPyldVectPtr = KN_DataMessagePayloadPtr_Array.frompointer(stDataMessagePayload.getStPayload());
                    int uiNumPayload = stDataMessagePayload.getUiNumPayload();
                    try {
                        // uiNumPayload comes from the native side and bounds the reads from the
                        // pointer array; getitem does no range check of its own against it.
                        for (int i = 0; i < uiNumPayload; i++) {
                            stKNDataMsgPyldVect = stKNDataMsgPyldVectPtr.getitem(i);
                            KN_DATA_MSG_PAYLOAD_TYPE payloadType = stKNDataMsgPyldVect.getEType();
                            // ordinal 1 is a text payload, ordinal 4 a location payload
                            switch (payloadType.ordinal()) {
                                case 1:
                                    String pData = stKNDataMsgPyldVect.getPData1();
                                    long uiLength = stKNDataMsgPyldVect.getUiLength();
                                    JSONObject obj = new JSONObject();
                                    obj.put("eType", PayloadType.DATA_MSG_PAYLOAD_TEXT);
                                    obj.put("pData", pData);
                                    obj.put("UiLength", uiLength);
                                    dataMessagePayloadArrays.put(obj);
                                    break;
                                case 4:
                                    // The location struct is wrapped over the native payload
                                    // pointer with ownership false, so Java never frees it; it is
                                    // only valid while the payload array it came from is alive,
                                    // which is why it is read immediately inside this callback.
                                    KN_LocationInfo locationInfo = new KN_LocationInfo(SWIGTYPE_p_void.getCPtr(stKNDataMsgPyldVect.getPData()), false);
                                    JSONObject location = new JSONObject();
                                    location.put("eType", PayloadType.DATA_MSG_PAYLOAD_LOCATION);
                                    location.put("mcc", locationInfo.getMcc());
                                    location.put("mnc", locationInfo.getMnc());
                                    location.put("lac", locationInfo.getLac());
                                    location.put("cellId", locationInfo.getCellId());
                                    location.put("latitude", locationInfo.getLatitude());
                                    location.put("longitude", locationInfo.getLongitude());
                                    location.put("horiztlAccuracy", locationInfo.getHoriztlAccuracy());
                                    dataMessagePayloadArrays.put(location);
                                    break;
                                default:
                                    Logger.log(getLogTag(), "payload:" + payloadType + " not supported");
                                    // Any payload type other than the two handled ends the whole
                                    // callback here, so onFileReceivedCallBack is never sent for
                                    // that file, not even with the payloads already collected.
                                    return;
                            }
                        }
                    } catch (Exception e1) {
                        Logger.log(getLogTag(), "---KN_OnFileDistributionSessionRequestRcvdCB() From Exception: " + e1.getStackTrace());
                        e1.printStackTrace();
                    }
                } else {
                    // Null rather than an empty array tells the receiver that no payload contents
                    // came with the request at all, as opposed to zero payloads.
                    dataMessagePayloadArrays = null;
                }
                // When the feature flag is off the request is parsed and logged but nothing is
                // passed to the UI.
                if (FeatureFlags.fileReceiveCallbackEnabled) {
                    Logger.logEvent(Logger.CATEGORY_LOGGING, Logger.SUB_LOGGER, Logger.SUB_RECEIVED, "SEND onFileReceivedCallBack");
                    Logger.log(getLogTag(), "onFileReceivedCallBack" + FileDistributionObject);
                    Logger.log(getLogTag(), "onFileReceivedCallBack" + fileInfo);
                    Logger.log(getLogTag(), "onFileReceivedCallBack dataMessagePayloadArrays:" + dataMessagePayloadArrays);
                    UIController.getInstance().getFileCallback().onFileReceivedCallBack(FileDistributionObject, fileInfo, enumDataMsgReceiptType, dataMessagePayloadArrays);
                }
            } catch (Exception e) {
                Logger.log(getLogTag(), "KN_OnFileDistributionSessionRequestRcvdCB() Exception: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
