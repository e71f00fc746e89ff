package obfuscated;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_DATA_MSG_PAYLOAD_TYPE;
import com.kn.jni.KN_DataMessagePayload;
import com.kn.jni.KN_DataMessagePayloadContents;
import com.kn.jni.KN_DataMessagePayloadPtr_Array;
import com.kn.jni.KN_DataMessageSessionInfo;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_GenericEventInfo;
import com.kn.jni.KN_LocationInfo;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {
	public PowerManager.WakeLock wakeLock = null;
	/**
	 * Condition tied to the shared lock; waiting on it or signalling it requires holding that
	 * lock.
	 */
	public final Condition stateCondition = lock.newCondition();

	/**
	 * Receives callbacks from the native layer and turns them into JSON notifications for the UI
	 * controllers.
	 */
	public class CdeCallback extends com.kn.jni.Callback{
		@Override
		public void KN_OnGenericInfoCB(KN_GenericEventInfo iEventInfo,
				SWIGTYPE_p__KN_ERROR iErrorCode) {
			AppLog.trace(AppLog.NATIVE_LAYER , AppLog.CDE_CALLBACK , AppLog.GENERIC_INFO ,  "KN_OnGenericInfoCB : ");
			// Only successful generic events reach the UI; for any other error code the event data
			// is not read.
			if(KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(iErrorCode)) == KN_ERROR.KN_SUCCESS){
				try {
					JSONObject notifyObject = new JSONObject();
					// apiId is the numeric value of the native event ID, so the UI side matches
					// events by that number, not by the enum name.
					notifyObject.put("apiId", iEventInfo.getEventID().swigValue());
					JSONArray argumentArray = new JSONArray();
					// Event data is either parsed as JSON (after stripping escaped newlines) or passed on as raw text
					if(Config.parseGenericEventJson){
						// Escaped newline sequences (a backslash followed by n) in the native
						// string are removed before parsing; a string that is still not valid JSON
						// raises JSONException, which is logged below and drops the event.
						String eventData = iEventInfo.getJsonData().replaceAll("\\\\n","");
						argumentArray.put(new JSONObject(eventData));
					}
					else{
						argumentArray.put(iEventInfo.getJsonData());
					}
					JSONArray array = new JSONArray();
					JSONObject obj = new JSONObject();
					obj.put("value", argumentArray);
					array.put(obj);
					// The key "argumenData" is spelled as the receiving handler expects, so it
					// must stay as it is. The arguments are wrapped as an array holding one object
					// whose "value" is the argument list.
					notifyObject.put("argumenData", array);

					AppLog.debug(getLogTag() , "KN_OnGenericInfoCB: ---->" + notifyObject);
					UIController.getInstance().getRepeatHelper().onGenericInfo(notifyObject);
				} catch (JSONException e) {
					AppLog.debug(getLogTag() , "Exception in KN_OnGenericInfoCB " + e.getMessage());
				}
			}else{
				AppLog.debug(getLogTag() , "Error code" + iErrorCode);
			}
		}
		@Override
		public void KN_OnFileDistributionStatusCB(
				KN_OPERATION_TYPE iOperationType,
				KN_SERVER_RESPONSE_CODE iServerResponseCode,
				long iUiDataMessageID,
				KN_DataMessageSessionInfo iSessionInfo,
				KN_DataMessagePayloadContents iDataMessagePayloadContents) {

			try{
				AppLog.trace(AppLog.NATIVE_LAYER , AppLog.FILE_DISTRIBUTION_MODULE , AppLog.CDE_CALLBACK , "RETURNED KN_OnFileDistributionStatusCB");

				JSONObject dataMessageInfo = new JSONObject();

				FileDistributionResult responseCode;
				int operationType = 0;
				switch (iOperationType) {

				case KN_OPTYPE_FILEDISTRIBUTION_SERVICE:
					operationType = ActivationOperation.ENUM_OPERATION_FILEDISTRIBUTION_SERVICE.ordinal();
					// Only file distribution service operations are forwarded; any response code
					// not listed here leaves responseCode null, and the event is dropped without a
					// log line.
					if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_STORAGE_DISCOVERY_INPROGRESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_STORAGE_DISCOVERY_INPROGRESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_STORAGE_DISCOVERY_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_STORAGE_DISCOVERY_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_STORAGE_DISCOVERED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_STORAGE_DISCOVERED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_UPLOAD_INPROGRESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_UPLOAD_INPROGRESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_UPLOAD_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_UPLOAD_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_UPLOAD_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_UPLOAD_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ESTABLISHED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ESTABLISHED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_REQUEST == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_REQUEST;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_ANSWER;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_INPROGRESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_INPROGRESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_DISPOSITION_NOTIFICATION_SUCCESS == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_DISPOSITION_NOTIFICATION_SUCCESS;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_DISPOSITION_NOTIFICATION_FAILED == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_DISPOSITION_NOTIFICATION_FAILED;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_DISPOSITION_NOTIFICATION == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_DISPOSITION_NOTIFICATION;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DOWNLOAD_FAILED_WRITE_ERROR == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DOWNLOAD_FAILED_WRITE_ERROR;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DATA_CONTENT == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DATA_CONTENT;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_UNSUPRTD_FILETYPE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_UNSUPRTD_FILETYPE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TEMP_UNAVAILABLE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TEMP_UNAVAILABLE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_SERVICE_UNAVAILABLE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_SERVICE_UNAVAILABLE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_CONTACT_NOT_FOUND == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_CONTACT_NOT_FOUND;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_USER_UNKOWN_TO_SERVER == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_USER_UNKOWN_TO_SERVER;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_FOR_1TO1_MCDATA_COMM == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_FOR_1TO1_MCDATA_COMM;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_SIGNALLING_PAYLOADS_IN_REQ == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_SIGNALLING_PAYLOADS_IN_REQ;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_FD_URLS_IN_REQ == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_MANY_FD_URLS_IN_REQ;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_FILEURL_INVALID == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_TOO_FILEURL_INVALID;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_FILEURL_DOES_NOT_EXIST == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_FILEURL_DOES_NOT_EXIST;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TIMEOUT == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_POC_TIMEOUT;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_REQ_SIZE_TOO_LARGE == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_REQ_SIZE_TOO_LARGE;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA_IN_GRP_ID == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_USER_NOT_AUTH_TO_TX_DATA_IN_GRP_ID;

					else if(KN_SERVER_RESPONSE_CODE.KN_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_NOT_ALLOWED_IN_GRP == iServerResponseCode)
						responseCode = FileDistributionResult.ENUM_SERV_FDS_FILE_DISTRIBUTION_SESSION_FAILED_NOT_ALLOWED_IN_GRP;

					else
						responseCode = null;

					// A null responseCode means the server code had no matching
					// FileDistributionResult, so nothing is reported to the UI.
					if(responseCode != null){

						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() responseCode: " + responseCode);
						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() uiDataMessageID: " + iUiDataMessageID);
						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() ConversationID: " + iSessionInfo.getSConversationID());
						AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() SMessageID: " + iSessionInfo.getSMessageID());

						dataMessageInfo.put("uiDataMessageID", iUiDataMessageID);
						dataMessageInfo.put("conversationID", iSessionInfo.getSConversationID());
						dataMessageInfo.put("messageID", iSessionInfo.getSMessageID());
						dataMessageInfo.put("inReplyToMessageID", iSessionInfo.getSInReplyToMessageID());

						// The payload contents may be absent for status-only events, such as
						// progress or failure codes.
						if(iDataMessagePayloadContents != null){

							KN_DataMessagePayloadPtr_Array payloadArray = KN_DataMessagePayloadPtr_Array.frompointer(iDataMessagePayloadContents.getStPayload());
							int numOfPayloads = iDataMessagePayloadContents.getUiNumPayload();
							JSONObject payloadInfo = null;
							JSONArray jsonPayloadArray = new JSONArray();
							// This inner handler catches failures while converting payloads, so
							// one bad payload stops the notification for this message but the
							// outer handler is not reached.
							try{
								// The count comes from the native contents and is trusted as the
								// bound for getitem; reading past the real array size reads native
								// memory outside the payload array.
								for (int index = 0; index < numOfPayloads; index++) {
									payloadInfo = new JSONObject();
									KN_DataMessagePayload dataMessagePayload = payloadArray.getitem(index);
									String pData1;
									long uiLength;
									KN_DATA_MSG_PAYLOAD_TYPE eType = dataMessagePayload.getEType();
									switch(eType)
									{
									case KN_DATA_MSG_PAYLOAD_TEXT :
										pData1 = dataMessagePayload.getPData1();
										uiLength = dataMessagePayload.getUiLength();

										// UiLength is passed on as reported by the native layer,
										// next to the text, and is not checked against the string
										// length.
										payloadInfo.put("eType", PayloadType.DATA_MSG_PAYLOAD_TEXT);
										payloadInfo.put("pData", pData1);
										payloadInfo.put("UiLength", uiLength);
										jsonPayloadArray.put(payloadInfo);
										break;

									case KN_DATA_MSG_PAYLOAD_LOCATION :
										// The location struct is wrapped without taking ownership
										// (false), so it must not be used after the native
										// callback returns, because the native side frees it.
										KN_LocationInfo locationInfo = new KN_LocationInfo(SWIGTYPE_p_void.getCPtr(dataMessagePayload.getPData()), false);
										payloadInfo.put("eType", PayloadType.DATA_MSG_PAYLOAD_LOCATION);
										payloadInfo.put("mcc", locationInfo.getMcc());
										payloadInfo.put("mnc", locationInfo.getMnc());
										payloadInfo.put("lac", locationInfo.getLac());
										payloadInfo.put("cellId", locationInfo.getCellId());
										payloadInfo.put("latitude", locationInfo.getLatitude());
										payloadInfo.put("longitude", locationInfo.getLongitude());
										payloadInfo.put("horiztlAccuracy", locationInfo.getHoriztlAccuracy());
										jsonPayloadArray.put(payloadInfo);
										break;

									default : 
										AppLog.debug(getLogTag() , "payload:" + eType + " not supported");
										// An unsupported payload type ends the whole callback
										// here, so no status notification is sent for this
										// message, not even for the payloads already converted.
										return;
									}
								}

								AppLog.debug(getLogTag() , "onFileDistributionStatusCallback dataMessageInfo:" + dataMessageInfo);
								AppLog.debug(getLogTag() , "onFileDistributionStatusCallback dataMessagePayloadArrays:" + jsonPayloadArray);
								AppLog.trace(AppLog.CONTROLLER_LAYER , AppLog.FILE_DISTRIBUTION_EVENT , AppLog.UI_LAYER , "SEND onFileDistributionStatusCallback");
								// operationType holds an ordinal of ActivationOperation and is
								// turned back into the constant here, so reordering that enum
								// keeps this lookup consistent only because both sides use the
								// same ordinal.
								UIController.getInstance().getProfileHandler().notifyFileDistributionStatus(ActivationOperation.values()[operationType] , responseCode , dataMessageInfo , jsonPayloadArray);

							}catch(Exception e){
								AppLog.debug(getLogTag(), "---KN_OnFileDistributionStatusCB() From Exception: " + e.getStackTrace());
								e.printStackTrace();
							}
						}else{
							// With no payload contents the UI still gets the status and message
							// identifiers, with a null payload array instead of an empty one.
							UIController.getInstance().getProfileHandler().notifyFileDistributionStatus(ActivationOperation.values()[operationType] , responseCode , dataMessageInfo , null);
						}
					}
					break;

				default:
					break;
				}

			}catch(Exception e){
				AppLog.debug(getLogTag() ,"KN_OnFileDistributionStatusCB() Exception: " + e.getMessage());
				e.printStackTrace();
			}
		}
	}
}
