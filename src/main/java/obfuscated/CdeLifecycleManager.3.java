package obfuscated;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import com.kn.jni.KN_ALERT_TYPE;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CLIENT_TYPE;
import com.kn.jni.KN_CallInfo;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_DATA_SESSION_STATUS;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EmergencyAlertInfo;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_RingingInfo;
import com.kn.jni.KN_TalkerInfo;
import com.kn.jni.KN_USER_TYPE;
import java.util.concurrent.locks.Condition;
import org.json.JSONObject;

/**
 * Bridges the native engine's callbacks to the registered observer. Each callback looks the
 * observer up again at each use, so a null observer means the event is logged and dropped, not
 * queued.
 */
public class CdeLifecycleManager implements CdeInterface {

	public static String TAG;
	public final PlatformVendorCallback callback = new PlatformVendorCallback();
	public PowerManager.WakeLock mWakeLock = null;
	// Hanlder and handler thread
	public HandlerThread handlerThread = null;
	public Handler handler;
	/**
	 * The condition is created from a lock in the field initializer, so that lock must already be
	 * available when this class is constructed.
	 */
	public final Condition stateCondition = lock.newCondition();
	public int state = 1;
	public JSONObject mLoginMessage = null;

	public class CdeCallback extends com.kn.jni.Callback {

		@Override
		public void KN_OnCallInfoChangeCB(long call_id,
				KN_TalkerInfo pTalkerInfo, KN_CallSupplInfo pCallSupplInfo) {
			try {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"RETURNED KN_OnCallInfoChangeCB");
				String currentTalkerNumber = null;
				String currentTalkerURI = null;
				String currentTalkerName = null;
				KN_CLIENT_TYPE clientType = KN_CLIENT_TYPE.KN_INVALID_CLIENT_TYPE;
				// pTalkerInfo is null-checked, but its current talker is not. A null member
				// identity throws here and is caught below, so no notification is sent.
				if (pTalkerInfo != null) {
					KN_MemberIdentity memberId = pTalkerInfo
							.getPCurrentTalker();
					currentTalkerName = memberId.getName();
					currentTalkerNumber = memberId.getPhoneNumber();
					currentTalkerURI = memberId.getUri();
					clientType = pTalkerInfo.getClientType();
				}

				// A talker event needs a name. When a talker info arrives without one, the
				// supplementary info is not forwarded either, because the else branch also
				// requires pTalkerInfo to be null.
				if (currentTalkerName != null) {
					Logger.debug(CdeLifecycleManager.getTag(), "Current Talker: Tag-NAME:("
							+ currentTalkerName + ")");
					if (CdeLifecycleManager.getObserver(CdeLifecycleManager.this) != null) {
						CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyCurrentTalker(call_id,
								currentTalkerName, currentTalkerURI,
								currentTalkerNumber, clientType.ordinal(),
								pCallSupplInfo);
					}
				} else if (pTalkerInfo == null && pCallSupplInfo != null) {
					if (CdeLifecycleManager.getObserver(CdeLifecycleManager.this) != null) {
						CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifySupplInfo(call_id, pCallSupplInfo);
					}
				}
			} catch (Exception ne) {
				Logger.error(CdeLifecycleManager.getTag(), ne);
			}
		}

		@Override
		public void KN_OnCallRingingCB(long call_id, KN_RingingInfo pRingInfo) {
			// The whole ringing setup runs only when both the observer and pRingInfo are present.
			// Otherwise the incoming call is silently ignored and no audio focus is requested.
			if (CdeLifecycleManager.getObserver(CdeLifecycleManager.this) != null && pRingInfo != null) {
				Logger.debug(CdeLifecycleManager.getTag(), "------- KN_OnCallRingingCB -----" + call_id);
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL, "CALLED KN_OnCallRingingCB");
				CallsHandler.getInstance().prepareIncomingCall(call_id);

				GlobalSettingsAgent.isLoggingEnabled = true;

				// A ringing call is always marked one-to-one private here, whatever the ring info
				// says.
				CallsHandler.getInstance().callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
				// Request audio focus
				int focusStatus = AudioRoutingManager.audioManager
						.requestAudioFocus(
								AudioRoutingManager
										.getInstance(
												DroidApiManager.getAppContext())
										.audioFocusListener,
								DeviceInfo.getAudioStreamForProfile(),
								AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				Logger.debug(
						CdeLifecycleManager.getTag(),
						"establishedAudioChannel() >> Audio Focus request result in call ringing= "
								+ focusStatus);

				ActivityHolder.resetActivity();
				// The swipe-kill flag and tone choice depend only on the full-duplex flag being
				// exactly 1. Any other value takes the half-duplex branch.
				if (pRingInfo != null
						&& pRingInfo.getIsFullDuplexCall() == 1)
				{
					GlobalSettingsAgent.isSwipeKillPending = true;
					DroidApiManager.getInstance().playInCallTones( 
							57L);
				}
				else
				{
					GlobalSettingsAgent.isSwipeKillPending = false;
					DroidApiManager.getInstance().playInCallTones( 
							55L);

				}
				// The observer is notified last, after the call is prepared and the tone has
				// started.
				CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyRinging(call_id, pRingInfo);
			}
		}

		@Override
		public void KN_OnCallStatusChangeCB(long call_id,
				KN_CALL_STATUS call_status, KN_FLOOR_STATUS floor_status,
				KN_FLOOR_STATUS_REASON floorStatusReason,
				KN_USER_TYPE userType, KN_CallSupplInfo pCallSupplInfo,
				short isFullDuplexCall) {
			try {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"RETURNED KN_OnCallStatusChangeCB");
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_PROTOCOL,
				Logger.TYPE_GENERAL, "RETURNED " +
					"callId = " + call_id +  
					" callStatus " + call_status +   
					" Floor Status = " + floor_status +
					" User Type = " + userType +
					" ---floorStatusReason--- " + floorStatusReason +
					" ---isFullDuplexCall--- " + isFullDuplexCall);
				// The three mappings below run only when an observer exists. Without one, the
				// floor-taken and revoke-tone side effects inside the switches are also skipped.
				if (CdeLifecycleManager.getObserver(CdeLifecycleManager.this) != null) {
					CallStatus status = CallStatus.ENUM_UNKNOWN;
					FloorStatus fStatus = FloorStatus.ENUM_UNKNOWN;
					DisconnectReason dReason = DisconnectReason.DISCONNECT_REASON_UNKNOWN;
					UserType uType = UserType.ENUM_USER_INVALID;

					// Statuses not listed here leave status as ENUM_UNKNOWN, and the observer is
					// still notified with that value.
					switch (call_status) {
					case KN_ANSWERING:
						status = CallStatus.ENUM_ANSWERING;
						break;
					case KN_CONNECTED:
						status = CallStatus.ENUM_CONNECTED;
						break;
					case KN_DISCONNECTED:
						status = CallStatus.ENUM_DISCONNECTED;
						break;
					case KN_DIALING:
						status = CallStatus.ENUM_DIALING;
						break;
					case KN_HANGINGUP:
						status = CallStatus.ENUM_HANGINGUP;
						break;
					case KN_RINGING:
						status = CallStatus.ENUM_RINGING;
						break;
					case KN_FLOOR_CHANGE:
						status = CallStatus.ENUM_FLOOR_CHANGE;
						break;
					// The reconnect dialog flag is set only on this status and never cleared in
					// this class.
					case KN_RECONNECTING_CALL:
						CallsHandler.reconnectDialogPending = true;
						status = CallStatus.ENUM_RECONNECTING_CALL;
						break;
					case KN_RECONNECTING_CALL_PARTICIPANT:
						status = CallStatus.ENUM_RECONNECTING_CALL_PARTICIPANT;
						break;
					case KN_CALL_RECONNECTED:
						status = CallStatus.ENUM_CALL_RECONNECTED;
						break;
					}

					// A disconnect reason is mapped on every status change, not only on
					// disconnect. Unlisted values stay DISCONNECT_REASON_UNKNOWN.
					switch (floorStatusReason) {
					case KN_DISCONNECT_REASON_NORMAL:
						dReason = DisconnectReason.DISCONNECT_REASON_NORMAL;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_NON_FENMEZO_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_NON_FENMEZO_USER;
						break;
					case KN_DISCONNECT_CALL_TO_A_DELETED_GROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DELETED_GROUP;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_DND_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DND_USER;
						break;
					case KN_DISCONNECT_REASON_USER_TEMPORARY_UNAVAILABLE:
						dReason = DisconnectReason.DISCONNECT_USER_TEMPORARY_UNAVAILABLE;
						break;
					case KN_DISCONNECT_CALLER_OUT_OF_COVERAGE_AREA:
					case KN_DISCONNECT_REASON_USER_OUT_OF_COVERAGE_AREA:
						dReason = DisconnectReason.DISCONNECT_REASON_USER_OUT_OF_COVERAGE_AREA;
						break;
					case KN_DISCONNECT_REASON_ALL_GROUP_MEMEBERS_ARE_UNAVAILABLE:
						dReason = DisconnectReason.DISCONNECT_REASON_ALL_GROUP_MEMEBERS_ARE_UNAVAILABLE;
						break;
					case KN_DISCONNECT_REASON_USER_BUSY:
						dReason = DisconnectReason.DISCONNECT_REASON_USER_BUSY;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_ZERO_MEMBER_GROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_ZERO_MEMBER_GROUP;
						break;
					case KN_DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ONE_TO_ONE:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ONE_TO_ONE;
						break;
					case KN_DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ONE_TO_ONE:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ONE_TO_ONE;
						break;
					case KN_DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_PRE_ARRANGED:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_PRE_ARRANGED;
						break;
					case KN_DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_PRE_ARRANGED:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_PRE_ARRANGED;
						break;
					case KN_DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ADHOC:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORPORATE_TO_A_PUBLIC_SUBSCRIBER_TYPE_ADHOC;
						break;
					case KN_DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ADHOC:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUBLIC_TO_A_CORPORATE_SUBSCRIBER_TYPE_ADHOC;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_AN_OFFLINE_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_AN_OFFLINE_USER;
						break;
					case KN_DISCONNECT_REASON_CALL_TO_A_DEACTIVATED_USER:
						dReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DEACTIVATED_USER;
						break;
					case KN_DISCONNECT_FLEET_MEMBER_MADE_1_1_CALL_TO_DISPATCHER:
						dReason = DisconnectReason.DISCONNECT_REASON_FLEET_MEMBER_MADE_1_1_CALL_TO_DISPATCHER;
						break;
					case KN_DISCONNECT_REASON_TEMPORARY_FAILURE:
						dReason = DisconnectReason.DISCONNECT_REASON_TEMPORARY_FAILURE;
						break;
					case KN_REASON_INVALID:
						dReason = DisconnectReason.DISCONNECT_REASON_INVALID;
						break;
					// Only revoke code 0 plays a tone; the other revoke codes just map the reason.
					// The tone plays before notifyCallStatus, even though it is chosen from the
					// floor status reason.
					case KN_REVOKE_REASON_CODE_0:
						dReason = DisconnectReason.REVOKE_REASON_CODE_0;
						DroidApiManager.getInstance().playInCallTones(
								5L);
						break;
					case KN_REVOKE_REASON_CODE_1:
						dReason = DisconnectReason.REVOKE_REASON_CODE_1;
						break;
					case KN_REVOKE_REASON_CODE_2:
						dReason = DisconnectReason.REVOKE_REASON_CODE_2;
						break;
					case KN_REVOKE_REASON_CODE_3:
						dReason = DisconnectReason.REVOKE_REASON_CODE_3;
						break;
					case KN_REVOKE_REASON_CODE_4:
						dReason = DisconnectReason.REVOKE_REASON_CODE_4;
						break;
					case KN_DISCONNECT_CALL_FROM_PUB_OR_CP_TO_OTH_CORP:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_PUB_OR_CP_TO_OTH_CORP;
						break;
					case KN_DISCONNECT_CALL_FROM_CORP_TO_OTH_PUB_OR_CP:
						dReason = DisconnectReason.DISCONNECT_CALL_FROM_CORP_TO_OTH_PUB_OR_CP;
						break;
					// This case has no break, so control always continues into the BGC case and
					// dReason is reassigned to the same value. Adding a break here changes
					// nothing, but giving the two cases different values requires one.
					case KN_PREEMPT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL:
						// falls through: both preemption reasons map to the TGSC disconnect reason
						dReason = DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL;
					case KN_PREEMPT_CALL_WITH_HIGH_PRIORITY_BGC_CALL:
						dReason = DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL;
						break;
					case KN_DISCONNECT_REASON_HIGH_PRIORITY_CALL_INCOMING:
						dReason = DisconnectReason.DISCONNECT_REASON_HIGH_PRIORITY_CALL_INCOMING;
						break;
					case KN_DISCONNECT_REASON_RECEIVE_ONLY_TALKGROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_RECEIVE_ONLY_TALKGROUP;
						break;
					case KN_DISCONNECT_REASON_LISTEN_ONLY_TALKGROUP:
						dReason = DisconnectReason.DISCONNECT_REASON_LISTEN_ONLY_TALKGROUP;
						break;
					case KN_DISCONNECT_REASON_CONSENT_REQUIRED:
						dReason = DisconnectReason.DISCONNECT_REASON_CONSENT_REQUIRED;
						break;
					case KN_DISCONNECT_REASON_PRIVACY_OPT_IN_NEEDED:
						dReason = DisconnectReason.DISCONNECT_REASON_PRIVACY_OPT_IN_NEEDED;
						break;
                                        case KN_DISCONNECT_REASON_CALL_CANCELLED_BY_ORIGINATOR:
                                                dReason = DisconnectReason.DISCONNECT_REASON_CALL_CANCELLED_BY_ORIGINATOR;
                                                break;
                                        case KN_DISCONNECT_REASON_CALL_UNANSWERED:
                                                dReason = DisconnectReason.DISCONNECT_REASON_CALL_UNANSWERED;
                                                break;
                                        case KN_DISCONNECT_REASON_CALL_DECLINED_BY_USER:
                                                dReason = DisconnectReason.DISCONNECT_REASON_CALL_DECLINED_BY_USER;
                                                break;
                                        case KN_DISCONNECT_REASON_CALL_RINGING_PREEMPTED:
                                                dReason = DisconnectReason.DISCONNECT_REASON_CALL_RINGING_PREEMPTED;
                                                break;
                                        case KN_DISCONNECT_REASON_USER_BUSY_IN_ANOTHER_EMRG_CALL:
                                                dReason = DisconnectReason.DISCONNECT_REASON_USER_BUSY_IN_ANOTHER_EMRG_CALL;
                                                break;
					}
					switch (floor_status) {
					case KN_FLOOR_DENIED:
						fStatus = FloorStatus.ENUM_FLOOR_DENIED;
						break;
					case KN_FLOOR_GRANTED:
						fStatus = FloorStatus.ENUM_FLOOR_GRANTED;
						break;
					case KN_FLOOR_IDLE:
						fStatus = FloorStatus.ENUM_FLOOR_IDLE;
						break;
					case KN_FLOOR_RELEASED:
						fStatus = FloorStatus.ENUM_FLOOR_RELEASED;
						break;
					case KN_FLOOR_REQUESTED:
						fStatus = FloorStatus.ENUM_FLOOR_REQUESTED;
						break;
					case KN_FLOOR_REVOKED:
						fStatus = FloorStatus.ENUM_FLOOR_REVOKED;
						break;
					// The floor-taken event goes to MosEventsResponseHandler before the observer
					// sees it, so that handler acts on it first.
					case KN_FLOOR_TAKEN:
						fStatus = FloorStatus.ENUM_FLOOR_TAKEN;
						MosEventsResponseHandler.getInstance()
								.handleFloorStatusEvent(fStatus);
						break;
					case KN_FLOOR_REVOKE_WARNING:
						fStatus = FloorStatus.ENUM_FLOOR_REVOKE_WARNING;
						break;
					// A failed floor request is reported to the observer as a denial, so observers
					// cannot tell the two apart by fStatus alone.
					case KN_FLOOR_REQUEST_FAILED:	
						fStatus = FloorStatus.ENUM_FLOOR_DENIED;
						break;
					}
					switch (userType) {
					case KN_USER_NORMAL:
						uType = UserType.ENUM_USER_NORMAL;
						break;
					case KN_USER_DISPATCHER:
						uType = UserType.ENUM_USER_DISPATCHER;
						break;
					case KN_USER_SUPERVISOR:
						uType = UserType.ENUM_USER_SUPERVISOR;
						break;
					case KN_USER_PDR:
						uType = UserType.ENUM_USER_PDR;
						break;
                    		        default:
                                                 break;

					}
					CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyCallStatus(call_id, status, fStatus,
							dReason, uType, pCallSupplInfo, isFullDuplexCall);
				} else {
					Logger.debug(CdeLifecycleManager.getTag(), "-----  mEngineObserver = null --------");
				}

				Logger.debug(CdeLifecycleManager.getTag(),
						"------ Exiting KN_OnCallStatusChangeCB--------------");
			} catch (Exception ne) {
				Logger.error(CdeLifecycleManager.getTag(), ne);
			}
		}

		@Override
		public void KN_OnDataSessionStatusChangeCB(KN_DATA_SESSION_STATUS status) {
			try {
				Logger.debug(CdeLifecycleManager.getTag(), "KN_OnDataSessionStatusChangeCB status = "
						+ status + "mEngineObserver is " + CdeLifecycleManager.getObserver(CdeLifecycleManager.this));
				if (null == CdeLifecycleManager.getObserver(CdeLifecycleManager.this)) {
					Logger.debug(CdeLifecycleManager.getTag(), "Observer is NULL");
					return;
				}
				// The activity is refreshed for every status once an observer exists, including
				// statuses that are not forwarded.
				ActivityHolder.getInstance().refresh();
				// RESET is reported as network up, while UP is reported as up with no IP change.
				// Any other status is dropped without notification.
				if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_DOWN) {
					Logger.debug(CdeLifecycleManager.getTag(),
							"------- Received KN_DATA_SESSION_DOWN from CDE -----");
					CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyNetworkState(
							OperationType.ENUM_CALLBACK_NETWORK_DOWN,
							ResultCode.ENUM_SUCCESS);
				} else if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_RESET) {
					Logger.debug(CdeLifecycleManager.getTag(),
							"------- Received KN_DATA_SESSION_RESET from CDE -----");
					CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyNetworkState(
							OperationType.ENUM_CALLBACK_NETWORK_UP,
							ResultCode.ENUM_SUCCESS);
				} else if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_UP) {
					Logger.debug(CdeLifecycleManager.getTag(),
							"------- Received KN_DATA_SESSION_UP from CDE -----");
					CdeLifecycleManager.getObserver(CdeLifecycleManager.this)
							.notifyNetworkState(
									OperationType.ENUM_CALLBACK_NETWORK_UP_NO_IP_CHANGE,
									ResultCode.ENUM_SUCCESS);
				} else if (status == KN_DATA_SESSION_STATUS.KN_DATA_SESSION_WAIT_TIMER_EXPIRY) {
					Logger.debug(CdeLifecycleManager.getTag(),
							"------- Received KN_DATA_SESSION_WAIT_TIMER_EXPIRY from CDE -----");
					CdeLifecycleManager.getObserver(CdeLifecycleManager.this)
							.notifyNetworkState(
									OperationType.ENUM_OPERATION_DATA_SESSION_WAIT_TIMER_EXPIRY,
									ResultCode.ENUM_SUCCESS);
				}
			} catch (Exception e) {
				Logger.error(CdeLifecycleManager.getTag(), e);
			}
		}

		@Override
		public void KN_OnDisplayMissedCallAlertCB(KN_ALERT_TYPE alert,
				KN_CallInfo pCallDetails) {
			CallType callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
			try {
				Logger.debug(CdeLifecycleManager.getTag(),
						"----------- KN_OnDisplayMissedCallAlertCB ------- ");
				// Only missed-call alerts that carry call details are handled. An alert with no
				// originator is also dropped without notification.
				if (pCallDetails != null
						&& alert == KN_ALERT_TYPE.KN_ALERT_TYPE_MISSED_CALL) {

					KN_MemberIdentity originator = pCallDetails
							.getCallOriginator();
					String telUri = null;
					String callOriginatorName = null;
					String caller = null;

					KN_CALL_TYPE call_type = pCallDetails.getCalltype();
					caller = pCallDetails.getDisplayName();

					if (originator != null) {
						telUri = originator.getUri();
						callOriginatorName = originator.getName();
						// Call types other than these three keep the one-to-one private default.
						if (call_type == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL) {
							callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
						} else if (call_type == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL) {
							callType = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
						} else if (call_type == KN_CALL_TYPE.KN_ADHOC_GROUP_CALL) {
							callType = CallType.ENUM_ADHOC_GROUP_CALL;
						}

						Logger.debug(CdeLifecycleManager.getTag(), "Missed Call Alert:-  TelURI: "
								+ telUri + "Call Type: " + callType
								+ "Name: " + "Tag_NAME:(" + callOriginatorName
								+ ")");
						if (CdeLifecycleManager.getObserver(CdeLifecycleManager.this) != null) {
							// For pre-arranged group calls the alert carries the called party id,
							// which may be null, instead of the originator's URI.
							if (call_type == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL) {
								String calledPartyId = pCallDetails
										.getPCalledPartyId();
								if (calledPartyId != null) {
									Logger.debug(CdeLifecycleManager.getTag(),
											"----------- Pre Arranged Group Call; Uri: "
													+ calledPartyId + caller
													+ "Tag_NAME:("
													+ callOriginatorName + ")");
								} else {
									Logger.debug(CdeLifecycleManager.getTag(),
											"----------- Pre Arranged Group Call; Uri: NULL");
								}
								CallAlertData data = new CallAlertData(caller,
										null, calledPartyId,
										callOriginatorName,
										AlertType.ENUM_MISSED_CALL_ALERT,
										callType, null);
								CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyMissedCall(data);
							} else {
								CallAlertData data = new CallAlertData(caller,
										null, telUri, callOriginatorName,
										AlertType.ENUM_MISSED_CALL_ALERT,
										callType, null);
								CdeLifecycleManager.getObserver(CdeLifecycleManager.this).notifyMissedCall(data);
							}
						}
					}
				}

			} catch (Exception ne) {
				Logger.error(CdeLifecycleManager.getTag(), ne);
			}

		}

		@Override
		public void KN_OnEmergencyAlertDeliveryStatusCB(
				KN_EMERGENCY_ALERT_TYPE emrgAlertType, long provider,
				short isDeliverySuccess, KN_ERROR error) {
			Logger.debug(
					CdeLifecycleManager.getTag(),
					"---KN_OnEmergencyAlertDeliveryStatusCB ----"
							+ "EmrgAlertType : " + emrgAlertType
							+ "isDeliverySuccess: " + isDeliverySuccess + "ERROR : "
							+ error);
			// Failures are recorded at warning level and successes at debug level. Both are handed
			// on for handling below.
			if (error != KN_ERROR.KN_SUCCESS) {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_WARNING,
						Logger.TYPE_GENERAL,
						"CALLED KN_OnEmergencyAlertDeliveryStatusCB Error : "
								+ error);
			} else {
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"CALLED KN_OnEmergencyAlertDeliveryStatusCB Error : "
								+ error);
			}

			// Exceptions from the holder are logged at debug level only, so a failed delivery
			// handling does not show as an error.
			try {
				AppLifecycleHolder.Companion.getInstance().handleDeliveryStatus(
						emrgAlertType, provider, isDeliverySuccess, error);
			} catch (Exception e) {
				Logger.debug(CdeLifecycleManager.getTag(),
						"--Error in KN_OnEmergencyAlertDeliveryStatusCB()--"
								+ e.getMessage());
			}
		}

		@Override
		public void KN_OnEmergencyAlertRecievedCB(
				KN_EmergencyAlertInfo emergencyAlertInfo) {
			try {
				Logger.debug(CdeLifecycleManager.getTag(),
						"---Received KN_OnEmergencyAlertReceivedCB---");
				Logger.record(Logger.MODULE_CALL, Logger.LEVEL_DEBUG,
						Logger.TYPE_GENERAL,
						"CALLED KN_OnEmergencyAlertReceivedCB");
				// The alert info is passed on without a null check. Any exception is caught and
				// logged at debug level.
				AppLifecycleHolder.Companion.getInstance().handleReceivedAlert(
						emergencyAlertInfo);
			} catch (Exception e) {
				Logger.debug(CdeLifecycleManager.getTag(), "---Error in KN_OnEmergencyAlertRecievedCB()---" + e.getMessage());	
			}
		}
	}
}
