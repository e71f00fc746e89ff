package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.KN_DATA_MSG_COMM_TYPE;
import com.kn.jni.KN_DATA_MSG_PAYLOAD_TYPE;
import com.kn.jni.KN_DATA_MSG_RECEIPT_TYPE;
import com.kn.jni.KN_DataMessageInfo;
import com.kn.jni.KN_DataMessagePayload;
import com.kn.jni.KN_DataMessagePayloadContents;
import com.kn.jni.KN_DataMessagePayloadPtr_Array;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EXT_APP_ID_TYPE;
import com.kn.jni.KN_ExtApplicationID;
import com.kn.jni.KN_LocationInfo;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_SHUTDOWN_REASON;
import com.kn.jni.KN_STATUSMESSAGE_TYPE;
import com.kn.jni.KN_STATUS_MESSAGE_ALERT_TYPE;
import com.kn.jni.KN_StatusMessageIDs;
import com.kn.jni.KN_StatusMessageInfo;
import com.kn.jni.KN_StatusMessageValue;
import com.kn.jni.SWIGTYPE_p_void;
import java.util.LinkedList;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {

    public static long lastSyncTime;

    public Handler handler;

    public PowerManager.WakeLock wakeLock = null;

    public final Condition stateCondition = lock.newCondition();

    public JSONObject cachedConfig = null;

    /**
     * Receives callbacks from the native layer, turns its structures into JSON or model objects,
     * and hands them to the profile handler, the location timer manager or the state store.
     */
    public class CdeCallback extends com.kn.jni.Callback {

        @Override
        public void KN_OnShortDataRcvdCB(KN_DataMessageInfo kn_dataMessageInfoC, KN_DataMessagePayloadContents kn_dataMessagePayloadC, KN_DATA_MSG_RECEIPT_TYPE kn_data_msg_receipt_typeC) {

            Logger.logFlow(Logger.RETURNED_FROM, Logger.RETURNED_VIA, Logger.RETURNED_TO, "RETURNED KN_OnShortDataRcvdCB");

            KN_DataMessagePayloadPtr_Array arr = KN_DataMessagePayloadPtr_Array.frompointer(kn_dataMessagePayloadC.getStPayload());
            int uiNumPayloadC = kn_dataMessagePayloadC.getUiNumPayload();

            JSONObject dataMessageInfo = new JSONObject();
            JSONArray dataMessagePayloadArrays = new JSONArray();

            JSONObject objOriginator = new JSONObject();
            JSONObject objTerminator = new JSONObject();

            DataMsgReceipt dataMsgReceipt = null;
            CommType commTypeNotified = null;

            try {
                objOriginator.put("pOriginator", kn_dataMessageInfoC.getPOriginator().getUri());
                objOriginator.put("name", kn_dataMessageInfoC.getPOriginator().getName());
                objOriginator.put("phoneNumber", kn_dataMessageInfoC.getPOriginator().getPhoneNumber());

                //Data Message Info
                dataMessageInfo.put("displayName", kn_dataMessageInfoC.getDisplayName());
                dataMessageInfo.put("uiTimeStamp", kn_dataMessageInfoC.getUiTimeStamp());
                dataMessageInfo.put("conversationID", kn_dataMessageInfoC.getStSessionInfo().getSConversationID());

                KN_ExtApplicationID extApplicationID = new KN_ExtApplicationID();
                // A nonzero numeric application ID takes precedence; the extended ID is consulted
                // only when the numeric one is zero.
                if (kn_dataMessageInfoC.getStSessionInfo().getApplicationID() != 0) {
                    dataMessageInfo.put("sApplicationID", kn_dataMessageInfoC.getStSessionInfo().getApplicationID());
                } else {
                    extApplicationID = kn_dataMessageInfoC.getStSessionInfo().getSExtApplicationID();
                    // An extended ID of the invalid type adds no application fields at all; for
                    // any other type, the length and type are added even when the content is empty
                    // or null, so sApplicationID may be absent while uiContentLen is present.
                    if (KN_EXT_APP_ID_TYPE.KN_EXT_APP_ID_TYPE_INVALID != extApplicationID.getEExtAppIDType()) {
                        String extAppid = extApplicationID.getPExtAppIDContent();
                        if (extAppid != null && !extAppid.equals("")) {
                            dataMessageInfo.put("sApplicationID", extApplicationID.getPExtAppIDContent());
                        }
                        dataMessageInfo.put("uiContentLen", extApplicationID.getUiContentLen());
                        dataMessageInfo.put("eExtAppIDType", extApplicationID.getEExtAppIDType());
                    }
                }

                dataMessageInfo.put("messageID", kn_dataMessageInfoC.getStSessionInfo().getSMessageID());
                dataMessageInfo.put("originatorInfo", objOriginator);
                dataMessageInfo.put("pTerminatorPartyId", kn_dataMessageInfoC.getPTerminatorPartyId());
                dataMessageInfo.put("pIsDgroup", kn_dataMessageInfoC.getPIsDgroup());
                dataMessageInfo.put("subject", kn_dataMessageInfoC.getSubject());
                dataMessageInfo.put("callingGroupNAME", kn_dataMessageInfoC.getCallingGroupNAME());

                // Each native receipt type maps one to one onto DataMsgReceipt; any value outside
                // this chain leaves dataMsgReceipt null, and null is passed on to the handler.
                if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_INVALID == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_INVALID;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_NONE == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_NONE;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_READ == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_READ;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED_READ == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED_READ;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_MAX == kn_data_msg_receipt_typeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_MAX;
                }

                KN_DATA_MSG_COMM_TYPE kn_data_msg_comm_typeC = kn_dataMessageInfoC.getEDataMsgCommType();

                // As with the receipt type, an unmatched native comm type leaves commTypeNotified
                // null rather than failing.
                if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_INVALID == kn_data_msg_comm_typeC) {
                    commTypeNotified = CommType.DATA_MSG_COMM_INVALID;
                } else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_ONE_TO_ONE == kn_data_msg_comm_typeC) {
                    commTypeNotified = CommType.DATA_MSG_COMM_ONE_TO_ONE;
                } else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_PRE_ARRANGED_GROUP == kn_data_msg_comm_typeC) {
                    commTypeNotified = CommType.DATA_MSG_COMM_PRE_ARRANGED_GROUP;
                } else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_ADHOC_GROUP == kn_data_msg_comm_typeC) {
                    commTypeNotified = CommType.DATA_MSG_COMM_ADHOC_GROUP;
                } else if (KN_DATA_MSG_COMM_TYPE.KN_DATA_MSG_COMM_MAX == kn_data_msg_comm_typeC) {
                    commTypeNotified = CommType.DATA_MSG_COMM_MAX;
                }

                // Payloads are read in order from index 0 up to the reported count; a count of
                // zero sends the message on with an empty payload array.
                for (int i = 0; i < uiNumPayloadC; i++) {

                    KN_DataMessagePayload kn_dataMessagePayload = arr.getitem(i);
                    KN_DATA_MSG_PAYLOAD_TYPE eType = kn_dataMessagePayload.getEType();

                    switch (eType) {

                        case KN_DATA_MSG_PAYLOAD_TEXT:
                            String pData1 = kn_dataMessagePayload.getPData1();
                            long UiLength = kn_dataMessagePayload.getUiLength();
                            JSONObject temp = new JSONObject();
                            temp.put("eType", PayloadType.DATA_MSG_PAYLOAD_TEXT);
                            temp.put("pData", pData1);
                            temp.put("UiLength", UiLength);
                            dataMessagePayloadArrays.put(temp);
                            break;
                        case KN_DATA_MSG_PAYLOAD_LOCATION:
                            // The location payload is viewed in place through its native pointer;
                            // the false flag means this wrapper does not take ownership, so the
                            // native side must keep the memory alive while the fields are read
                            // below.
                            KN_LocationInfo smLocationInfoC = new KN_LocationInfo(SWIGTYPE_p_void.getCPtr(kn_dataMessagePayload.getPData()), false);
                            JSONObject tempLocation = new JSONObject();
                            tempLocation.put("eType", PayloadType.DATA_MSG_PAYLOAD_LOCATION);

                            tempLocation.put("mcc", smLocationInfoC.getMcc());
                            tempLocation.put("mnc", smLocationInfoC.getMnc());
                            tempLocation.put("lac", smLocationInfoC.getLac());
                            tempLocation.put("cellId", smLocationInfoC.getCellId());


                            tempLocation.put("latitude", smLocationInfoC.getLatitude());
                            tempLocation.put("longitude", smLocationInfoC.getLongitude());

                            tempLocation.put("horiztlAccuracy", smLocationInfoC.getHoriztlAccuracy());
                            dataMessagePayloadArrays.put(tempLocation);
                            break;
                        default:
                            Logger.log(ActivationController.getLogTag(), "payload:" + eType + " not supported");
                            // An unsupported payload type aborts the whole message, not just that
                            // payload: payloads already collected are dropped and the profile
                            // handler is never notified.
                            return;

                    }

                }


                Logger.log(ActivationController.getLogTag(), "onShortDataReceivedCallback dataMessageInfo:" + dataMessageInfo);
                Logger.log(ActivationController.getLogTag(), "onShortDataReceivedCallback dataMessagePayloadArrays:" + dataMessagePayloadArrays);
                Logger.logFlow(Logger.SEND_FROM, Logger.SEND_VIA, Logger.SEND_TO, "SEND onShortDataReceivedCallback");
                UIController.getInstance().getProfileHandler().onShortDataReceived(dataMessageInfo, dataMessagePayloadArrays, dataMsgReceipt, commTypeNotified);

            } catch (Exception e1) {
                Logger.log(ActivationController.getLogTag(), "---KN_OnShortDataRcvdCB() From Exception: " + e1.getStackTrace());
                e1.printStackTrace();
            }
        }

        @Override
        public void KN_OnShortDataReceiptMessageRcvdCB(KN_DataMessageInfo kn_dataMessageInfoC, KN_DATA_MSG_RECEIPT_TYPE receiptTypeC) {
            try {
                Logger.logFlow(Logger.RETURNED_FROM, Logger.RETURNED_VIA, Logger.RETURNED_TO, "RETURNED KN_OnShortDataReceiptMessageRcvdCB");
                Logger.log(ActivationController.getLogTag(), "---KN_OnShortDataReceiptMessageRcvdCB()");

                DataMsgReceipt dataMsgReceipt = null;

                JSONObject objReceiptMsg = new JSONObject();

                objReceiptMsg.put("displayName", kn_dataMessageInfoC.getDisplayName());
                objReceiptMsg.put("pTerminatorPartyId", kn_dataMessageInfoC.getPTerminatorPartyId());
                objReceiptMsg.put("pIsDgroup", kn_dataMessageInfoC.getPIsDgroup());
                objReceiptMsg.put("subject", kn_dataMessageInfoC.getSubject());
                objReceiptMsg.put("callingGroupNAME", kn_dataMessageInfoC.getCallingGroupNAME());
                objReceiptMsg.put("conversationID", kn_dataMessageInfoC.getStSessionInfo().getSConversationID());

                KN_ExtApplicationID extApplicationID = kn_dataMessageInfoC.getStSessionInfo().getSExtApplicationID();
                // Same precedence as the data callback: the numeric application ID wins when
                // nonzero, otherwise the extended ID is used if its type is valid.
                if (kn_dataMessageInfoC.getStSessionInfo().getApplicationID() != 0) {
                    objReceiptMsg.put("sApplicationID", kn_dataMessageInfoC.getStSessionInfo().getApplicationID());
                    Logger.log(ActivationController.getLogTag(), "onShortDataReceiptMsgReceivedCallback1 objReceiptMsg:" + objReceiptMsg);
                } else {
                    extApplicationID = kn_dataMessageInfoC.getStSessionInfo().getSExtApplicationID();
                    if (KN_EXT_APP_ID_TYPE.KN_EXT_APP_ID_TYPE_INVALID != extApplicationID.getEExtAppIDType()) {
                        String extAppid = extApplicationID.getPExtAppIDContent();
                        if (extAppid != null && !extAppid.equals("")) {
                            objReceiptMsg.put("sApplicationID", extApplicationID.getPExtAppIDContent());
                            Logger.log(ActivationController.getLogTag(), "onShortDataReceiptMsgReceivedCallback2 objReceiptMsg:" + objReceiptMsg);
                        }
                        objReceiptMsg.put("uiContentLen", extApplicationID.getUiContentLen());
                        objReceiptMsg.put("eExtAppIDType", extApplicationID.getEExtAppIDType());
                    }
                }

                objReceiptMsg.put("messageID", kn_dataMessageInfoC.getStSessionInfo().getSMessageID());
                objReceiptMsg.put("inReplyToMessageID", kn_dataMessageInfoC.getStSessionInfo().getSInReplyToMessageID());
                Logger.log(ActivationController.getLogTag(), "onShortDataReceiptMsgReceivedCallback objReceiptMsg:" + objReceiptMsg);

                // Mapping mirrors the data callback; an unmatched receipt type is forwarded as
                // null.
                if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_INVALID == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_INVALID;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_NONE == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_NONE;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_READ == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_READ;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_DELIVERED_READ == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_DELIVERED_READ;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_FILE_DOWNLOAD_COMPLETE;
                } else if (KN_DATA_MSG_RECEIPT_TYPE.KN_DATA_MSG_RECEIPT_MAX == receiptTypeC) {
                    dataMsgReceipt = DataMsgReceipt.DATA_MSG_RECEIPT_MAX;
                }
                Logger.logFlow(Logger.SEND_FROM, Logger.SEND_VIA, Logger.SEND_TO, "SEND onShortDataReceiptMsgReceivedCallback");
                UIController.getInstance().getProfileHandler().onShortDataReceiptMsgReceived(objReceiptMsg, dataMsgReceipt);

            } catch (Exception e1) {
                Logger.log(ActivationController.getLogTag(), "---KN_OnShortDataReceiptMessageRcvdCB() From exception" + e1.getMessage());
                e1.printStackTrace();
            }
        }

        @Override
        public void KN_OnShortDataStatusCB(long messageIdC, short isDeliverySuccessC, KN_ERROR errorC) {
            try {

                Logger.logFlow(Logger.RETURNED_FROM, Logger.RETURNED_VIA, Logger.RETURNED_TO, "RETURNED KN_OnShortDataStatusCB");

                JSONObject onShortDataStatus = new JSONObject();
                // Only the message ID and delivery flag are forwarded; the error code is not
                // included in the notification.
                onShortDataStatus.put("uiDataMessageID", messageIdC);
                onShortDataStatus.put("deliveryStatus", isDeliverySuccessC);

                Logger.logFlow(Logger.SEND_FROM, Logger.SEND_VIA, Logger.SEND_TO, "SEND onShortDataStatusCallback");
                Logger.log(ActivationController.getLogTag(), "onShortDataStatusCallback: " + onShortDataStatus);
                UIController.getInstance().getProfileHandler().onShortDataStatus(onShortDataStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void KN_OnShutDownCompleteCB(KN_SHUTDOWN_REASON kn_shutdown_reason) {
            try {
                Logger.log(ActivationController.getLogTag(), "KN_OnShutDownCompleteCB: " + kn_shutdown_reason);
                // The state code is set before the state store is told, so anything reacting to
                // onShutDownComplete already sees the new code.
                ActivationController.setStateCode(ActivationController.this, 1);
                ActivationController.getStateStore(ActivationController.this).onShutDownComplete();
            } catch (Exception e) {
                Logger.logException(ActivationController.getLogTag(), e);
            }
        }


        @Override
        public void KN_OnStatusMessageDeliveryStatusCB(long messageIdC,  short isDeliverySuccessC, KN_ERROR errorC){

            Logger.log(ActivationController.getLogTag(), "SM >>---------KN_OnStatusMessageDeliveryStatusCB -----ID " + messageIdC
                    + "isDeliverySuccess  " + isDeliverySuccessC + "ERROR  " + errorC);

            try {
                // Delivery status for status messages goes to the location timer manager, not the
                // profile handler; failures there are logged and swallowed.
                LocationTimerManager lt = LocationTimerManager.getInstance();
                lt.onStatusMessageDeliveryStatus(messageIdC, isDeliverySuccessC, errorC);
            } catch (Exception e){
                Logger.log(ActivationController.getLogTag(), "----------KN_OnStatusMessageDeliveryStatusCB() >>  Error! ----- " + e.getMessage());
            }
        }


        @Override
        public void KN_OnStatusMessageRecievedCB(KN_STATUS_MESSAGE_ALERT_TYPE smAlertType, KN_StatusMessageInfo smInfo){

            Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Entry----- ");

            try {
                Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Thread Entry----- smAlertType: "+smAlertType);

                // Update alerts are not processed
                if (smAlertType == KN_STATUS_MESSAGE_ALERT_TYPE.KN_STATUS_MESSAGE_ALERT_TYPE_UPDATE) {
                    return;
                }

                KN_STATUSMESSAGE_TYPE kn_statusmessage_type = KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INVALID;
                ParticipantIdentity originatorIdentity = null;
                LinkedList<ParticipantIdentity> destinationIdentities = null;
                ParticipantIdentity participantIdentityTemp = null;
                StatusMessageContent statusMessageContent = null;
                MessageIds messageIds = null;


                if (smInfo != null) {

                    KN_MemberIdentity originator = smInfo.getOriginator();
                    if (originator != null) {
                        // The richest constructor is used that the available fields allow: name
                        // and phone number, then name alone, then the URI alone; a phone number
                        // without a name is ignored.
                        if (smInfo.getOriginator().getName() != null && smInfo.getOriginator().getPhoneNumber() != null)
                            originatorIdentity = new ParticipantIdentity(smInfo.getOriginator().getUri(), smInfo.getOriginator().getName(), smInfo.getOriginator().getPhoneNumber());
                        else if (smInfo.getOriginator().getName() != null)
                            originatorIdentity = new ParticipantIdentity(smInfo.getOriginator().getUri(), smInfo.getOriginator().getName());
                        else
                            originatorIdentity = new ParticipantIdentity(smInfo.getOriginator().getUri());
                    }

                    if (smInfo.getSmParticipantInfo() != null) {
                        // Only one to one and group participants produce a destination; any other
                        // participant type leaves destinationIdentities null, which later blocks
                        // the event.
                        switch (smInfo.getSmParticipantType()) {
                            case KN_STATUSMESSAGE_PARTICIPANT_TYPE_ONE_TO_ONE:
                                participantIdentityTemp = new ParticipantIdentity(smInfo.getSmParticipantInfo().getContactID(), smInfo.getSmParticipantType());
                                break;
                            case KN_STATUSMESSAGE_PARTICIPANT_TYPE_GROUP:
                                participantIdentityTemp = new ParticipantIdentity(smInfo.getSmParticipantInfo().getGroupID(), smInfo.getSmParticipantType());
                                break;
                            default:
                                break;
                        }
                        if (participantIdentityTemp != null) {
                            destinationIdentities = new LinkedList<>();
                            destinationIdentities.add(participantIdentityTemp);
                        }
                    }

                    KN_StatusMessageValue smValue = smInfo.getSmValue();
                    if (smValue != null) {
                        String longDescText = null;
                        String shortDescText = null;
                        if (smValue.getStatusMsgText() != null) {
                            if (smValue.getStatusMsgText().getLongDescText() != null) {
                                // Converting to UTF-8 bytes and back yields a string equal to the
                                // input for well formed text; it does not change the encoding of
                                // the value.
                                byte[] data = smValue.getStatusMsgText().getLongDescText().getPbuf().getBytes("UTF-8");
                                longDescText = new String(data, "UTF-8");
                            }
                            if (smValue.getStatusMsgText().getShortDescText() != null) {
                                byte[] data = smValue.getStatusMsgText().getShortDescText().getPbuf().getBytes("UTF-8");
                                shortDescText = new String(data, "UTF-8");
                            }
                        }

                        kn_statusmessage_type = smValue.getStatusMsgType();
                        int statusMsgID = smValue.getStatusMsgID();
                        int orderID = smValue.getOrderID();

                        // Content is built only when the ID is not -1, both description texts are
                        // present, and the type is valid; otherwise statusMessageContent stays
                        // null and the event is not sent.
                        if (statusMsgID != -1 && longDescText != null && shortDescText != null && kn_statusmessage_type != KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INVALID) {
                            String form = null;
                            if (kn_statusmessage_type == KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_FORM) {
                                // Form text is read only for the form type, and it is dereferenced
                                // without a null check, unlike the description texts.
                                byte[] data = smValue.getStatusMsgText().getFormText().getPbuf().getBytes("UTF-8");
                                form = new String(data, "UTF-8");
                            }

                            // Location data is attached only when the status message carries
                            // location info; otherwise the constructor without location is used.
                            if (smInfo.getSmLocationInfo() == null) {
                                statusMessageContent = new StatusMessageContent(statusMsgID, orderID, kn_statusmessage_type, longDescText, shortDescText, form);
                            } else {
                                KN_LocationInfo locationInfo = smInfo.getSmLocationInfo();
                                LocationData locationData = new LocationData(locationInfo);
                                statusMessageContent = new StatusMessageContent(statusMsgID, orderID, kn_statusmessage_type, longDescText, shortDescText, form, locationData);

                            }
                        }
                    }

                    if (smInfo.getSmID() != null) {
                        KN_StatusMessageIDs smID = smInfo.getSmID();
                        // Message IDs require both conversation and message IDs; the in reply to
                        // ID may be null.
                        if (smID.getConversationID() != null && smID.getMessageID() != null){
                            messageIds = new MessageIds(smID.getConversationID(), smID.getMessageID(), smID.getInReplyToMessageID());
                        }
                    }

                    // The event is raised only when all four parts were built; any missing part
                    // silently drops the status message with no log entry beyond the exit lines.
                    if (originatorIdentity != null && destinationIdentities != null && messageIds != null && statusMessageContent != null) {

                        StatusMessage statusMessage = new StatusMessage(originatorIdentity, destinationIdentities, messageIds, smInfo.getEvent_timeStamp(), statusMessageContent);
                        StatusMessageEvent smEvent = new StatusMessageEvent(statusMessage);
                        ActivationController.getStateStore(ActivationController.this).onStatusMessageEvent(smEvent);
                    }
                }

                Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Thread Exit----- ");

            } catch (Exception e){
                Logger.log(ActivationController.getLogTag(), "----------KN_OnStatusMessageRecievedCB() >>  Error! ----- " + e.getMessage());
            }
            Logger.log(ActivationController.getLogTag(), "SM >> ---------KN_OnStatusMessageRecievedCB Exit----- ");
        }
    }

}
