package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_AMB_CALL_RELEASE_REASON;
import com.kn.jni.KN_CALL_ALERT_TYPE;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallAlertInfo;
import com.kn.jni.KN_CallAlertInfo_u;
import com.kn.jni.KN_CallAlert_GroupInfo;
import com.kn.jni.KN_CallDetail;
import com.kn.jni.KN_CallInfo;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_END_CALL_REASON_E;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_SUBSCRIPTION_TYPE;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.SWIGTYPE_p_KN_SUBSCRIPTION_TYPE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the native CDE engine API to the application: queries and settings sent to the engine,
 * and the engine callbacks forwarded to the engine observer.
 */
public class ActivationController implements CdeInterface {

	public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
	public Handler handler;

	public static String cachedMdn = null;
	public static String cachedPassword = null;
	public static ActivationController instance;

	public final PlatformVendorCallback callback = new PlatformVendorCallback();
	public PowerManager.WakeLock wakeLock = null;
	public final Condition lockCondition = lock.newCondition();
	public int currentState = 1;

	public JSONObject config = null;

	/**
	 * Any failure or exception, and any type other than the two corporate ones, is reported as
	 * PUBLIC.
	 */
	@Override
	public SubscriptionType getSubscriptionType() {
		try {
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			SWIGTYPE_p_KN_SUBSCRIPTION_TYPE type = CdeApi.new_KN_SUBSCRIPTION_TYPE();

			AppLog.event(AppLog.SOURCE_CLIENT, AppLog.EVENT_CALL, AppLog.TARGET_SUBSCRIPTION,"CALLED getSelfSubscription");
			CdeApi.KN_GetSubscriptionType(type, error);
			int returnErrorCode = CdeApi.get_enum_KN_ERROR(error);
			AppLog.debug(logTag, "KN_GetSubscriptionType: " + returnErrorCode);

			if (KN_ERROR.swigToEnum(returnErrorCode) == KN_ERROR.KN_SUCCESS) {
				AppLog.event(AppLog.SOURCE_CLIENT, AppLog.EVENT_RETURN, AppLog.TARGET_RESULT, "RETURNED getSelfSubscription--> errorCode : " + returnErrorCode);
				KN_SUBSCRIPTION_TYPE notifiedource = KN_SUBSCRIPTION_TYPE.swigToEnum(CdeApi.get_enum_KN_SUBSCRIPTION_TYPE(type));
				AppLog.debug(logTag, "KN_SUBSCRIPTION_TYPE: " + notifiedource);
				if (notifiedource == KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_CORPORATE) {
					return SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE;
				} else if (notifiedource == KN_SUBSCRIPTION_TYPE.KN_SUB_TYPE_CORPORATE_PUBLIC) {
					return SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC;
				}
			} else {
				AppLog.event(AppLog.SOURCE_ENGINE, AppLog.EVENT_FAILURE, AppLog.TARGET_RESULT, "RETURNED getSelfSubscription--> errorCode : " + returnErrorCode);
			}
		} catch (Exception e) {
			AppLog.error(logTag, e);
		}
		return SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC;
	}

	/**
	 * Returns failure both on an engine error code and on an exception.
	 */
	@Override
	public ResultCode setWifiOnlyClient() {
		try {
			SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
			AppLog.event(AppLog.SOURCE_CONFIG, AppLog.EVENT_REQUEST, AppLog.TARGET_WIFI_REQUEST, "CALLED KN_SetWifiOnlyClient");
			CdeApi.KN_SetWifiOnlyClient(error);
			int returnErrorCode = CdeApi.get_enum_KN_ERROR(error);
			AppLog.debug(logTag, "KN_SetWifiOnlyClient: " + returnErrorCode);

			if (KN_ERROR.swigToEnum(returnErrorCode) == KN_ERROR.KN_SUCCESS) {
				AppLog.event(AppLog.SOURCE_CONFIG, AppLog.EVENT_RETURN, AppLog.TARGET_WIFI_RESPONSE, "RETURNED KN_SetWifiOnlyClient--> errorCode : " + returnErrorCode);
				return ResultCode.ENUM_SUCCESS;
			} else {
				AppLog.event(AppLog.SOURCE_CONFIG, AppLog.EVENT_FAILURE, AppLog.TARGET_WIFI_RESPONSE, "RETURNED KN_SetWifiOnlyClient--> errorCode : " + returnErrorCode);
			}
		} catch (Exception e) {
			AppLog.error(logTag, e);
		}
		return ResultCode.ENUM_FAILURE;
	}

	/**
	 * Resets the activation state to 1, posts notification 53, and empties the cached list and
	 * object before the new status is stored and reported. The status handler sees the cleared
	 * cache.
	 */
	public final void resetActivationData(int status) {
		ActivationState.getInstance().setState(1);
		NotificationCenter.getInstance().post(53);
		AppSettings.getInstance().setCachedList(new JSONArray());
		AppSettings.getInstance().setCachedObject(new JSONObject());
		AppSettings.getInstance().setStatus(status);
		EngineManager.getInstance().getStatusHandler().onStatusChanged(status);
	}

	@Override
	public void onSGWHATimerChanged() {
		try {
			CbliteInterface cbliteInterface = (CbliteInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE);
			NetworkBearer bearer = getNetworkBearer();
			int heartbeatTimer = AppSettings.getInstance().getHeartbeatInterval();
			int maxHeartbeatTimer = AppSettings.getInstance().getMaxHeartbeatInterval();
			if (bearer == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
				if (heartbeatTimer < maxHeartbeatTimer) {
					cbliteInterface.setHeartbeatTimer(heartbeatTimer);
				} else {
					// On Wi-Fi the configured heartbeat is used only when it is below the maximum;
					// otherwise three quarters of the maximum is used. For example, a maximum of
					// 600 gives 450. 3G always uses three quarters. Any other bearer reports 0 and
					// does not set the timer.
					heartbeatTimer = (int) (maxHeartbeatTimer * 0.75);
					cbliteInterface.setHeartbeatTimer(heartbeatTimer);
				}
			} else if (bearer == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
				heartbeatTimer = (int) (maxHeartbeatTimer * 0.75);
				cbliteInterface.setHeartbeatTimer(heartbeatTimer);
			} else {
				heartbeatTimer = 0;
			}
			// The value is handed on as a one-element array of {"value": n}, including 0 for other
			// bearers.
			JSONArray timerArray = new JSONArray();
			JSONObject timerObject = new JSONObject();
			timerObject.put("value", heartbeatTimer);
			timerArray.put(timerObject);
			AppLog.debug(logTag, "heartbeatTimer: " + heartbeatTimer);
			AppLog.event(AppLog.SOURCE_CLIENT, AppLog.EVENT_CALL, AppLog.TARGET_HEARTBEAT, "CALLED onSGWHATimerChanged");
			EngineManager.getInstance().getHeartbeatHandler().handle(timerArray);
		} catch (JSONException e) {
			AppLog.debug(logTag, e.getMessage());
		}
	}

	public final void parseXMPPGCMPayLoad(String notificationType, JSONObject payLoadObject) {
		try {
			if (payLoadObject == null) {
				AppLog.debug(logTag, "--------------payLoadObject is NULL");
				return;
			}
			String selfMdn = payLoadObject.getString("dest_mdn");
			AppLog.debug(logTag, "--------------selfMdn: " + selfMdn);
			JSONObject profileInfo = AppSettings.getInstance().getProfileInfo();
			String profileMdn;
			if (profileInfo.has("profileMDN")) {
				profileMdn = profileInfo.getString("profileMDN");
			} else {
				profileMdn = "";
			}
			AppLog.debug(logTag, "--------------profileMDN: " + profileMdn);
			// The notification is handled only when dest_mdn equals the base MDN or the profile
			// MDN. A missing dest_mdn throws from getString and is caught below. When the profile
			// has no profileMDN, the empty string is compared instead.
			if (selfMdn != null && selfMdn.equals(AppSettings.getInstance().getBaseMdn())
					|| selfMdn != null && selfMdn.equals(profileMdn)) {
				AppLog.debug(logTag, "--------------SIP notification dest_mdn is matched for BASE MDN or PROFILE MDN: ");
				if (notificationType != null && (notificationType.equals("ptx_notify_req") || notificationType.equals("exdm_notify_req")
						|| notificationType.equals("geo_fence_cross_notify_req"))) {
					JSONObject gcmPayload = new JSONObject();
					gcmPayload.put("type", notificationType);
					// The payload is copied under a key named after the notification type. That
					// key must exist in the incoming object, or getString throws and nothing is
					// forwarded.
					gcmPayload.put(notificationType, payLoadObject.getString(notificationType));
					gcmPayload.put("dest_mdn", payLoadObject.getString("dest_mdn"));
					AppLog.debug(logTag, "Received GCM payload" + gcmPayload.toString());
					EngineManager.getInstance().getPushHandler().handle(gcmPayload);
				} else if (notificationType != null && notificationType.equals("geo_on_demand_loc_req")) {
					// The location request runs on its own thread so the caller is not blocked.
					new Thread(new Runnable() {
						@Override
						public void run() {
							Thread.currentThread().setName("parseXMPPGCMPayLoad Thread");
							((GeolocationInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE)).requestLocationUpdate();
						}
					}).start();
				}
			} else {
				AppLog.debug(logTag, "--------------SIP notification dest_mdn is not matched  for BASE MDN or PROFILE MDN: ");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class CdeCallback extends com.kn.jni.Callback {

		public CdeCallback() {}

		@Override
		public void KN_OnAmbientCallDisconnectInfoCB(KN_AMB_CALL_RELEASE_REASON pAmbientRelease) {

			
			AppLog.debug(logTag, "---------KN_OnAmbientCallDisconnectInfoCB ----- Reason " + pAmbientRelease);
			// The engine's numeric release reason is passed on as-is. The reason is logged even
			// when no observer is registered.
			if (mEngineObserver!=null) {
				mEngineObserver.onAmbientCallReleased(pAmbientRelease.swigValue());
			}
		}
		
		@Override
		public void KN_OnCallIncomingCB(long ucpCallId, long ucpCid,KN_CallInfo newCallInfo,short pFullDuplexCall) {
			try {
				// Set on every incoming call, before the secure-call check, so it is set even when
				// the call is ended at once below.
				AppSettings.isFeatureEnabled = true;
			
			if (AppSettings.isSecureCall) {
				if (newCallInfo.getPCallSupplInfo() != null) {
					KN_SUPPL_SERV_CALL_TYPE ambientCallType = newCallInfo.getPCallSupplInfo().getESuppServCallType();
					AlertType.getInstance().setSupplementaryCall(true, ambientCallType);
					if (ambientCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_AMBIENT)
							&& !DeviceInfo.isAmbientCallAllowed()) {
						// An ambient call that the device does not allow is ended on a separate
						// thread and the callback returns at once. No tone is played and the
						// engine observer is never told about the call. The end request uses the
						// same call id with the normal end reason.
						Thread t = new Thread() {
							@Override
							public void run() {
								Thread.currentThread().setName("endCall Thread");
								CallManager2 callHandler = (CallManager2) ServiceLocator.getInstance().getService(
										ServiceType.ENUM_CALLS_INTERFACE);
								if (callHandler != null) {
									KN_CallDetail _callDetail = new KN_CallDetail();
									_callDetail.setCall_id(ucpCallId);
									_callDetail.setEndCallReason(KN_END_CALL_REASON_E.KN_END_CALL_REASON_NORMAL);
									_callDetail.setReleaseCall((short)0);
									callHandler.createCallEvent(_callDetail);
								}
							}
						};
						t.start();
						return;
					}
				}
			}
			AppLog.debug(logTag,"------- CallHandler.isIncomingTonePlayInProgress -----"+ AlarmScheduler.isIncomingTonePlayInProgress);
			// The flag is cleared on every incoming call. It is set back to 1 below only when the
			// normal incoming tone starts, so an emergency tone or a skipped tone leaves it at 0.
			AlarmScheduler.isIncomingTonePlayInProgress = 0;
			// On a custom build the tone plays only when incomingToneEnabled is set. It is skipped
			// for the package named here and for broadcast group calls. An emergency supplementary
			// call gets tone 39 in place of 17.
			if (AppFlags.customBuild==false || AppFlags.incomingToneEnabled) {
				if(!AppContext.getAppContext().getPackageName().equals("com.blink.ptt")){
					if (newCallInfo.getCalltype() != KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL) {
						if (newCallInfo.getPCallSupplInfo() != null
								&& newCallInfo.getPCallSupplInfo().getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
							AppContext.getInstance().playTone(39L);
						} else {
							AlarmScheduler.isIncomingTonePlayInProgress = 1; // flag to show call incoming tone is ON
	                        AppContext.getInstance().playTone(17L);
						}
					}
				}
			}				
				
			KN_CALL_TYPE call_type =  newCallInfo.getCalltype();
			if(call_type == KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL)
			{
				AppSettings.isVerboseLogEnabled=true;
			}
				AppLog.event(AppLog.SOURCE_ENGINE, AppLog.EVENT_RETURN,AppLog.TARGET_RESULT, "RETURNED KN_OnCallIncomingCB");
				AppLog.event(AppLog.SOURCE_ENGINE, AppLog.EVENT_DETAIL,AppLog.TARGET_RESULT, "RETURNED KN_OnCallIncomingCB : callId "+ ucpCallId + " CId :"+ ucpCid);

				// Everything above this point, the tone and the secure-call end, runs even when no
				// observer is registered.
				if (mEngineObserver == null)
					return;

				CallType callType = CallType.ENUM_INVALID_CALL_TYPE;
				String calledPartyId = null;
				if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_ADHOC_GROUP_CALL) {
					callType = CallType.ENUM_ADHOC_GROUP_CALL;
				} else if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL) {
					callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
				} else if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL) {
					// Only pre-arranged and broadcast group calls carry a called-party id; ad hoc
					// and one-to-one calls pass null.
					callType = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
					calledPartyId = newCallInfo.getPCalledPartyId();
				} else if (newCallInfo.getCalltype() == KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL) {
					callType = CallType.ENUM_BROADCAST_GROUP_CALL;
					calledPartyId = newCallInfo.getPCalledPartyId();
				}

				KN_MemberIdentity callOriginator = newCallInfo.getCallOriginator();
				String grpName = newCallInfo.getDisplayName();

				String displayName = null;

				KN_MemberIdentity mi = newCallInfo.getCallOriginator();
				if (mi != null) {
					displayName = mi.getName();
				}

				// callOriginator is dereferenced here, before the null check further down. A null
				// originator throws, and the catch at the end of the method logs it.
				AppLog.debug(logTag, "Incoming call number = " + callOriginator.getPhoneNumber());
				KN_CallSupplInfo pCallSupplInfo = newCallInfo.getPCallSupplInfo();
				short isFullDuplexCall = newCallInfo.getIsFullDuplexCall();

                // The shared call data is reset before the pending video calls are checked. A
                // listener therefore always sees onCallReset, and sees onCallReceived only when a
                // pending video call is applied.
                if (AppFlags.videoCallsEnabled) {
					
					EngineManager.callData.setDisplayName(null);
					EngineManager.callData.setDirection(CallDirection.ENUM_DIR_UNKNOWN);
					
					if (CallServiceHolder.holder.get().getCallListener() != null) {
						CallServiceHolder.holder.get().getCallListener().onCallReset();
					}

					if (AppSettings.pendingVideoCalls != null) {

						// The pending video call is used only when the call screen is hidden or
						// the activation state is not active. Only entry 0 of the pending array is
						// read.
						if(
								(!ActivityHolder.getInstance().isCallScreenVisible() || !ActivationState.getInstance().isActive())
						) {
							String displyName = null;
							int remoteCallType = 0;

							// If entry 0 has no callType, the type stays 0 and maps to
							// ENUM_INVALID_CALL_TYPE below. If callType is present but displayName
							// is missing, the name stays null.
							try {
								remoteCallType = AppSettings.pendingVideoCalls.getJSONObject(0).getInt("callType");
								displyName = AppSettings.pendingVideoCalls.getJSONObject(0).getString("displayName");
							} catch (JSONException e) {
								e.printStackTrace();
							}

							CallType remoteType = CallType.ENUM_INVALID_CALL_TYPE;
							// Remote type codes 12, 13 and 14 map to the three video call types.
							// Any other value leaves the type invalid, but the call data is still
							// marked as received.
							switch (remoteCallType) {
								case 12:
									remoteType = CallType.ENUM_PRIVATE_VIDEO_CALL;
									break;
								case 13:
									remoteType = CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL;
									break;
								case 14:
									remoteType = CallType.ENUM_ADHOC_GROUP_VIDOE_CALL;
									break;
								default:
									break;
							}

							EngineManager.callData.setCallType(remoteType);
							EngineManager.callData.setDisplayName(displyName);
							EngineManager.callData.setDirection(CallDirection.ENUM_RECEIVED);

							if (CallServiceHolder.holder.get().getCallListener() != null) {
								CallServiceHolder.holder.get().getCallListener().onCallReceived();
							}
						}
					}
				}

				// A call with no group display name is dropped here, after the tone and the video
				// handling have already run.
				if (callOriginator == null || grpName == null) {
					AppLog.debug(logTag, "--- callOriginator = null ----------");
					return;
				}

				if (callType == CallType.ENUM_ADHOC_GROUP_CALL)
				{
					// For ad hoc calls the originator is passed as the part of the URI after the
					// first '+'. If there is no '+', indexOf returns -1 and substring(0) keeps the
					// whole URI. For example, "tel:+15551234" becomes "15551234".
					int startIndex = callOriginator.getUri().indexOf('+');
					String finalURI = callOriginator.getUri().substring(startIndex+1);
					mEngineObserver.onIncomingCall(grpName, finalURI, displayName, ucpCallId, callType,calledPartyId,
							pCallSupplInfo, isFullDuplexCall);
				}
				else
				{
					mEngineObserver.onIncomingCall(grpName, callOriginator.getPhoneNumber(), displayName,
							ucpCallId, callType,calledPartyId, pCallSupplInfo, isFullDuplexCall);
				}
			} catch(Exception e)
			{
				AppLog.error(logTag, e);
			}
		}

		@Override
		public void KN_OnCallAlertRecievedCB(KN_CallAlertInfo callAlertInfo) {
			try
			{
				AppLog.debug(logTag, "----------- KN_OnCallAlertRecievedCB ------- ");
				if (callAlertInfo == null)
					return;				

				KN_CALL_ALERT_TYPE alertType = callAlertInfo.getCallAlertType();
				AppLog.debug(logTag, "----------- callAlertType ------- " +alertType );
				
				switch (alertType) {
				case KN_CALL_ALERT_TYPE_MISSED:
				{
					KN_CALL_TYPE callType = callAlertInfo.getCallType();
					KN_MemberIdentity memIdentity = callAlertInfo.getCallOriginator();
					// A missed alert without an originator is dropped, even for group calls that
					// are reported by group id.
					if (memIdentity == null)
					{
						return;
					}
					if (mEngineObserver == null) 
						AppLog.debug(logTag, "----------- mEngineObserver is NULL----------------- ");

					String telUri = memIdentity.getUri();
					String displayName = memIdentity.getName();
					AppLog.debug(logTag, "---callType : - "+ callType+"--- telUri : -" + telUri +"---- name : -Tag-NAME:("+displayName+")");

					switch(callType)
					{
					case KN_ONE_TO_ONE_PRIVATE_CALL:

						if (mEngineObserver != null)
						{	
							PersonalAlertMessage message = new PersonalAlertMessage(displayName,
									null, telUri, displayName,MessageType.ENUM_CALL_ALERT_TYPE_MISSED,
									CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL, null);
							mEngineObserver.onCallAlert(message);
						}
						break;

					case KN_ADHOC_GROUP_CALL:
						if (mEngineObserver != null) 
						{
							PersonalAlertMessage message = new PersonalAlertMessage(displayName, null,
									telUri, displayName,MessageType.ENUM_CALL_ALERT_TYPE_MISSED,
									CallType.ENUM_ADHOC_GROUP_CALL, null);
							mEngineObserver.onCallAlert(message);
						}
						break;
					// Broadcast and pre-arranged missed calls are reported under the group id and
					// group name, not the originator. A null union ends the callback, but a null
					// group info from the union throws into the outer catch.
					case KN_BROADCAST_GROUP_CALL:
					case KN_PRE_ARRANGED_GROUP_CALL:
						KN_CallAlertInfo_u u = callAlertInfo.getU();
						if (u == null) {
							AppLog.debug(logTag, "----------- callAlertUnion is null: ");
							return;

						}
						KN_CallAlert_GroupInfo callAlertInfoUnion = u.getGroupInfo();

		
					CallType callType1 = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
					PersonalAlertMessage missedAlert;
							
						String grpId = callAlertInfoUnion.getGroupID();
						String grpName = callAlertInfoUnion.getGroupName();
						if (grpId != null) 
							AppLog.debug(logTag, "----------- Pre Arranged Group Call; Uri: " + grpId + " -- Group Name --- " + grpName);
						else 
							AppLog.debug(logTag, "----------- Pre Arranged Group Call; Uri: NULL");

						// Any call type reaching this case other than pre-arranged is labelled as
						// broadcast.
						if (callType == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL)
							callType1 = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
						else
							callType1 = CallType.ENUM_BROADCAST_GROUP_CALL;
						
						AppLog.debug(logTag, "Missed Call Alert:- " + " TelURI: " + telUri+ "Call Type: " + callType1 + "Name: Tag_NAME:(" +displayName + ")");
						if (mEngineObserver != null)
						{
							 missedAlert = new PersonalAlertMessage(grpName,
									null, grpId, grpName,
									MessageType.ENUM_CALL_ALERT_TYPE_MISSED,
									callType1, null);
							mEngineObserver.onCallAlert(missedAlert);
						}
						
						break;
					}
				}
					break;
		
				// End alerts are only logged.
				case KN_CALL_ALERT_TYPE_END:
				{
					AppLog.debug(logTag, "----------- KN_CALL_ALERT_TYPE_END UI is Not HAndling this: ");
				}
					break;
				
				case KN_CALL_ALERT_TYPE_VIDEO_MISSED: 
				{	
					KN_CALL_TYPE callType = callAlertInfo.getCallType();
					KN_MemberIdentity memIdentity = callAlertInfo.getCallOriginator();
					if (memIdentity == null) {
						return;
					}
					if (mEngineObserver == null) 
						AppLog.debug(logTag, "----------- mEngineObserver is NULL----------------- ");

					String telUri = memIdentity.getUri();
					String displayName = memIdentity.getName();
					// This reads the same originator again, so it matches displayName. The
					// originator's name is passed as the second field of the video alert messages.
					String originatorDisplayName = callAlertInfo.getCallOriginator().getName();
					AppLog.debug(logTag, "---callType : - "+ callType+"--- telUri : -" + telUri +"---- name : -Tag-NAME:("+displayName+")");
					PersonalAlertMessage message = null;
					switch(callType)
					{
					case KN_ONE_TO_ONE_PRIVATE_VIDEO_CALL:
						if (mEngineObserver != null)
						{	
							message = new PersonalAlertMessage(displayName,originatorDisplayName, telUri, displayName,MessageType.ENUM_CALL_ALERT_TYPE_MCVIDEO,
									CallType.ENUM_PRIVATE_VIDEO_CALL, null);
							mEngineObserver.onCallAlert(message);							
						}
						break;
					    case KN_ADHOC_GROUP_VIDOE_CALL:
                            if (mEngineObserver != null)  {
							    message = new PersonalAlertMessage(displayName, originatorDisplayName, telUri, displayName,
									      MessageType.ENUM_CALL_ALERT_TYPE_MCVIDEO,CallType.ENUM_ADHOC_GROUP_VIDOE_CALL, null);
							      mEngineObserver.onCallAlert(message);							      
					            }
					           break; 
				     case KN_PRE_ARRANGED_GROUP_VIDEO_CALL:
				    	 KN_CallAlertInfo_u union = callAlertInfo.getU();
				    		if (union == null) {
				    			AppLog.debug(logTag, "----------- callAlertUnion is null: ");
				    			return;
				    		}				    		 
				    		 KN_CallAlert_GroupInfo pUnion = union.getGroupInfo();
				    		 String grpId       = pUnion.getGroupID();
				    		 String grpName     = pUnion.getGroupName();
				    		 					
				    		if (grpId != null) 
				    			AppLog.debug(logTag, "----------- Pre Arranged Group Video Call; Uri: " + grpId + " -- Group Name --- " + grpName);
				    		else 
				    			AppLog.debug(logTag, "----------- Pre Arranged Group Video Call; Uri: NULL");
							
							if (mEngineObserver != null)  {
								message = new PersonalAlertMessage(grpName,originatorDisplayName, grpId, grpName,
										  MessageType.ENUM_CALL_ALERT_TYPE_MCVIDEO,CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL, null);
									mEngineObserver.onCallAlert(message);													
								}
				    		break;
					}
						// message is built only as a video missed-call alert, so the emergency
						// branch is not taken from here. When alerts and chat are enabled, any
						// alert that was built dismisses the shown alert.
						if (AppFlags.alertsEnabled && AppSettings.isChatEnabled && message!=null) {
							if (message.getMessageType() == MessageType.ENUM_ALERT_TYPE_EMERGENCY) {
								KN_EMERGENCY_ALERT_TYPE emergencyAlertType = KN_EMERGENCY_ALERT_TYPE
										.swigToEnum(((EmergencyAlertInfo) message).getEmergencyType());
								ActivityHolder.getInstance().showEmergencyAlert(emergencyAlertType);
							} else {
								ActivityHolder.getInstance().dismissAlert();
							}
						}
					break;
				}
			}
			} catch(Exception exp) {
				AppLog.error(logTag,exp);
			}
		}
	}
}
