package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Base64;

import com.ccf.apis.CCFThirdPartyGenericData;
import com.kn.jni.ClientLCMSInfo;
import com.kn.jni.DenyStatusInfo;
import com.kn.jni.KN_AuthorizedUserList;
import com.kn.jni.KN_CQIResInfo;
import com.kn.jni.KN_CQI_Catagory_e;
import com.kn.jni.KN_GenericString;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_PDS_ResultInfo;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_UserProfile;
import com.kn.jni.KN_UserProfileList;
import com.kn.jni.KN_UserProfile_Array;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.UpgradeStatusInfo;
import com.kn.jni.cqiInfo;
import com.kn.jni.cqiInfo_Array;
import com.kn.jni.kn_json_status_value;
import com.fenmezo.jni.JNIBridge;
import com.fenmezo.platform.LcmsDeviceSpecificConfiguration;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles server response callbacks from the native engine. Each case turns an operation type and
 * response code into a state code, settings changes and notifications to the state store; most
 * notifications are skipped when no store is registered.
 */
public class ActivationController implements CdeInterface {
	public static String className = "com.fenmezo.cde.CdeLifecycleManager";

	public Handler handler;
	public final PlatformVendorCallback callback = new PlatformVendorCallback();
	public PowerManager.WakeLock wakeLock = null;
	/**
	 * stateLock is not declared in this class, so it must be an inherited or outer field that
	 * exists before this initializer runs; the condition is only usable while that lock is held.
	 */
	public final Condition stateCondition = stateLock.newCondition();
	public boolean initialized = false;
	public static ActivationController instance;
	public int state = 1;

	public JSONObject pendingData = null;

	public static String cachedMdn;
	public static String cachedPassword;
	public static long cachedPointer;

	/**
	 * Native callback adapter. Every operation type not listed is ignored by the default branch.
	 */
	public class CdeCallback extends com.kn.jni.Callback {
		@Override
		public void KN_OnServerResponseRecievedCB(
				KN_OPERATION_TYPE errorcode, KN_SERVER_RESPONSE_CODE responseCode,
				SWIGTYPE_p_void clientResInfo) {
			AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: errorcode " + errorcode + "responseCode : " + responseCode + " mEngineObserver is " + getStateStore(ActivationController.this));
			// The parameter named errorcode holds the operation type; responseCode holds the
			// server outcome.
			switch (errorcode) {
				case KN_OPTYPE_ALL_REG_SUCCESS:
					// Only success marks all registrations done; any other response is ignored
					// silently.
					if ((responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS)) {
						ActivationController.setStateCode(ActivationController.this, 3);
						AppSettings.getInstance();
						AppSettings.allRegistrationsDone = true;
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_ALL_REG_SUCCESS, ResultCode.ENUM_SUCCESS);
						}
					}
					break;
				case KN_OPTYPE_LOGIN:
					AppLog.info(getLogTag(), "--- KN_OnServerResponseRecievedCB: KN_LOGIN_RESPONSE ---");

					// Every login response first sets state 3. The branches below may overwrite
					// it, while success and the unhandled codes keep it.
					ActivationController.setStateCode(ActivationController.this, 3);

					AppContext.getInstance().stopAudioRoute();
					if(AppFlags.networkMonitorEnabled) {
						NetworkManager.getInstance().onLoginResponse();
					}

					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						if (getStateStore(ActivationController.this) != null) {
							ActivationState.getInstance().setState(2);
							DeviceSharingStore.getInstance().setSharingPending(false);
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOGIN_SUCCESS, ResultCode.ENUM_SUCCESS);
						}
					} else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_ROAMING_DISABLED) {
						AppLog.info(getLogTag(), "-------------- KN_SERV_ROAMING_DISABLED ----------");
						ActivationController.setStateCode(ActivationController.this, 25);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_CALLBACK_ROAMING_DISABLED, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_LOGIN_IN_PROGRESS){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_LOGIN_IN_PROGRESS --------------");
						AppSettings.getInstance().setPublishingFlag(true);
						ActivationController.setStateCode(ActivationController.this, 18);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER,ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_LOGIN_AUTH_FAILED){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_LOGIN_AUTH_FAILED --------------");
						ActivationController.setStateCode(ActivationController.this, 4);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_CONFIG_URI_UPDATED){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_CONFIG_URI_UPDATED --------------");
						ActivationController.setStateCode(ActivationController.this, 4);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_CONFIG_URI_UPDATED, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_SERVER_FORCED_LOGOUT){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_SERVER_FORCED_LOGOUT --------------");
						ActivationController.setStateCode(ActivationController.this, 19);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_SERVER_FORCED_LOGOUT, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PARTIAL_SVC_OCCURED){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_PARTIAL_SVC_OCCURED --------------");
						ActivationController.setStateCode(ActivationController.this, 18);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_PARTIAL_SERVICE_OCCURED, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_VERSION_NOT_SUPPORTED){
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_VERSION_NOT_SUPPORTED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_LOGIN_SUCCESS){
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_FEATURE_NOT_SUPPORTED){
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_SERV_FEATURE_NOT_SUPPORTED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_DEVICE_NOT_SUPPORTED){
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_DEVICE_NOT_SUPPORTED);
						}
					}
					else{
						ActivationController.setStateCode(ActivationController.this, 9);
						ToggleManager.SingletonHolder.getInstance().resetToggles();
						// Any response code not matched above ends up here. State 9 is set and
						// toggles are reset first, even when the failure is then suppressed for a
						// cancelled or deleted subscription.
						SubscriptionState subscriptionState = checkSubscriptionStatus();
						if((subscriptionState == SubscriptionState.ENUM_SUBSCRIPTION_CANCELLED) || (subscriptionState == SubscriptionState.ENUM_SUBSCRIPTION_DELETED) )
						{
							// no login failure is reported for a cancelled or deleted subscription
						}
						else
						{
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_FAILURE);
							}
						}
					}
					break;
				case KN_OPTYPE_VOICECALL_FLAG:
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						// There is no null check on the state store here, unlike most cases; a
						// missing store throws a NullPointerException on the callback thread.
						getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_VOICECALL_FLAG, ResultCode.ENUM_SUCCESS);
					} else {
						getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_VOICECALL_FLAG, ResultCode.ENUM_FAILURE);
					}
					break;
				case KN_OPTYPE_USER_AUTHENTICATION_RESPONSE:
				{
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_SUCCESS){
						AppLog.info(getLogTag(), "---- KN_SER_USER_AUTHENTICATION_SUCCESS -----");

						if (AppFlags.externalIdmEnabled || AppSettings.ssoLoginEnabled || AppFlags.commandCentralLoginEnabled && AppSettings.getInstance().getLoginIdmType() == LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
							DeviceState deviceState = ((CdeInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_CDE_INTERFACE)).getDeviceState2();
							AppLog.info(getLogTag(), "KN_SER_USER_AUTHENTICATION_SUCCESS getDeviceState:" + deviceState);

							if (AppFlags.commandCentralLoginEnabled && AppSettings.getInstance().getLoginIdmType() == LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
								AppLog.info(getLogTag(), "KN_SER_USER_AUTHENTICATION_SUCCESS Login type: " + AppSettings.getInstance().getLoginIdmType());
								applyFeatureSet();
								// Command-central login is checked before device state, so it
								// reports success even when the device is not activated.
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							} else if (deviceState == DeviceState.ENUM_DEV_STATE_NOT_ACTIVATED) {
								// The serial number is used as the token only for external IDM;
								// otherwise activation starts with an empty token.
								String token = (AppFlags.externalIdmEnabled) ? CCFThirdPartyGenericData.getInstance().getDeviceSerialNo() : "";
								UIController.getInstance().startDeviceActivation(token);
							} else if (deviceState == DeviceState.ENUM_DEV_STATE_ACTIVATED) {
								applyFeatureSet();
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							}
						} else {
							if (AppFlags.deviceLoginEnabled) {
								DeviceLoginType loginType = getDeviceLoginType2();
								AppLog.info(getLogTag(), "---- KN_SER_USER_AUTHENTICATION_SUCCESS -----" + loginType);
								if (AppFlags.userlessLoginEnabled) {
									applyFeatureSet();
								} else {
									// Without userless login, the feature set is applied only for
									// relogin-on-token-error, explicit or implicit login, or a
									// subscription that is not enabled. USER_LOGIN success is
									// reported below either way.
									if (AppFlags.reloginOnTokenErrorEnabled || loginType == DeviceLoginType.ENUM_DEV_LOGIN_EXPLICIT ||
											loginType == DeviceLoginType.ENUM_DEV_LOGIN_IMPLICIT ||
											checkSubscriptionStatus() != SubscriptionState.ENUM_SUBSCRIPTION_ENABLED){
										applyFeatureSet();
									}
								}
							} else {
								applyFeatureSet();
							}
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTHENTICATION_FAILED){

						ActivationController.setStateCode(ActivationController.this, 9);
						AppSettings.getInstance().setUserAuthenticated(false);

						AppLog.info(getLogTag(), "---- KN_SER_USER_AUTHENTICATION_FAILED -----");
						DeviceState deviceState = getDeviceState2();
						if((deviceState == DeviceState.ENUM_DEV_STATE_CANCELLED) || (deviceState == DeviceState.ENUM_DEV_STATE_DELETED))
						{
							/*No failure is reported if the device is cancelled or deleted*/
						}
						else if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_FAILURE);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTH_SESSION_EXPIRED){
						AppLog.info(getLogTag(), "---- KN_SER_USER_AUTH_SESSION_EXPIRED -----");

						if (AppSettings.ssoLoginEnabled) {
							UIController.getInstance().showLoginScreen();
						} else {

							// Session expiry is handled on a new thread. The logout and token
							// requests below then run outside the native callback thread, and this
							// callback returns at once.
							Thread thread1 = new Thread(new Runnable() {
								@Override
								public void run() {
									if (!AppFlags.externalIdmEnabled && (!AppFlags.commandCentralLoginEnabled || AppSettings.getInstance().getLoginIdmType() != LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL)) {
										PttSessionManager sessionManager = null;
										if (CallServiceHolder.AppContextHolder.getInstance().getSessionManager() != null) {
											sessionManager = CallServiceHolder.AppContextHolder.getInstance().getSessionManager();
											// Sessions are paused before the logout request and
											// resumed afterwards only if a session manager existed
											// at the start.
											sessionManager.pauseSessions(AppContext.getAppContext());
										}
										AppContext.getInstance().requestLogout(3L);
										if (sessionManager != null) {
											sessionManager.resumeSessions(AppContext.getAppContext());
										}
										JSONObject jObject = new JSONObject();
										try {
											jObject.put("operationType", KN_OPERATION_TYPE.KN_OPTYPE_USER_AUTHENTICATION_RESPONSE.swigValue());
											jObject.put("responseCode", KN_SERVER_RESPONSE_CODE.KN_SER_USER_AUTH_SESSION_EXPIRED.swigValue());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										AppLog.trace(AppLog.MODULE, AppLog.TAG_CALLBACK, AppLog.CATEGORY_SESSION, "CALLED onServerResponseRecievedCB");
										UIController.getInstance().getWebApi().onServerResponse(jObject);
										ToggleManager.SingletonHolder.getInstance().resetToggles();
									} else {
										ActivationController.setStateCode(ActivationController.this, 9);

										// The publishing flag is set only when all of these hold:
										// activation state is 4, network type is 8 or 2, and
										// presence is offline.
										if (ActivationState.getInstance().getState() == 4 &&
												(EventLogger.getInstance().getNetworkType() == 8
										|| EventLogger.getInstance().getNetworkType() == 2)
												&& AppSettings.presenceState == PresenceState.ENUM_PRESENCE_OFFLINE){
											AppLog.info(getLogTag(),"Token expired during transition");
											AppSettings.getInstance().setPublishingFlag(true);
										}

										AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB() KN_SER_USER_AUTH_SESSION_EXPIRED ====>onAccessTokenInfoCallback()");
										CallServiceHolder.AppContextHolder.getInstance().onAccessTokenExpired();
										if (AppFlags.commandCentralLoginEnabled && AppSettings.getInstance().getLoginIdmType() == LoginMode.ENUM_LOGIN_TYPE_COMMAND_CENTRAL) {
											UIController.getInstance().getTokenHandler().requestToken(TokenRequestType.ENUM_GET_ACCESS_TOKEN);
										} else {
											UIController.getInstance().getTokenHandler().requestToken(TokenRequestType.ENUM_ACCESS_TOKEN_SESSION_EXPIRED);
											UIController.getInstance().showLoginScreen();
										}
									}
								}
							});
							thread1.start();
						}
					}
					break;
				}
				case KN_OPTYPE_LOGOUT:

					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_LOGOUT_SUCCESS){
						// State 25 is set by the roaming-disabled login response; a logout that
						// follows it keeps that state and sends no APP_STOP.
						if (getStateCode(ActivationController.this) == 25){
							AppLog.info(getLogTag(), "----------- Roaming Disabled ---------");
						}
						else{
							ActivationController.setStateCode(ActivationController.this, 2);
							if(AppFlags.reloginOnTokenErrorEnabled){
								if (!AppSettings.getInstance().isSomeFlagSet()) {
									AppSettings.getInstance().setPublishingFlag(true);
								}
							}
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_STOP, ResultCode.ENUM_SUCCESS);
							}
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_ACCESS_TOKEN_INVALID) {
						CallState.getInstance().clearCalls();
						AudioManagerHelper.getInstance().setBackgroundFlag(false);

						PttSessionManager sessionManager = null;
						if (CallServiceHolder.AppContextHolder.getInstance().getSessionManager() != null) {
							sessionManager = CallServiceHolder.AppContextHolder.getInstance().getSessionManager();
							sessionManager.releaseSession(UIController.getInstance().getActivity());
						}
						if (AppFlags.fullClientEnabled) {
							if (sessionManager != null) {
								sessionManager.setSessionActive(UIController.getInstance().getActivity(), false);
							}
						}
						JSONObject jObject = new JSONObject();
						// The invalid-token flag is set before the web API is notified, so any
						// handler reading AppSettings already sees it.
						AppSettings.accessTokenInvalid = true;
						EventLogger.getInstance().logEvent(57);
						try {
							jObject.put("operationType", KN_OPERATION_TYPE.KN_OPTYPE_LOGOUT.swigValue());
							jObject.put("responseCode", KN_SERVER_RESPONSE_CODE.KN_SER_ACCESS_TOKEN_INVALID.swigValue());
							// isExplicitViaUserLess is added only for userless login with sharing
							// login state 2.
							if (AppFlags.userlessLoginEnabled && DeviceSharingStore.getInstance().getLoginState() == 2) {
								jObject.put("isExplicitViaUserLess", true);
								AppLog.info(getLogTag(), " STATE_LOGOUT_ACCESS_TOKEN_INVALID ?, switch back to implicit login");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						AppLog.info(getLogTag(), "KN_SER_ACCESS_TOKEN_INVALID: ");
						AppLog.trace(AppLog.MODULE, AppLog.TAG_CALLBACK, AppLog.CATEGORY_SESSION, "CALLED onServerResponseRecievedCB");
						UIController.getInstance().getWebApi().onServerResponse(jObject);
						ToggleManager.SingletonHolder.getInstance().resetToggles();
						if(AppFlags.reloginOnTokenErrorEnabled){
							if (getStateStore(ActivationController.this) != null) {
								// Relogin on token error moves to state 5 and reports APP_STOP
								// with ENUM_ACCESS_TOKEN_INVALID, but only when a state store
								// exists.
								ActivationController.setStateCode(ActivationController.this, 5);
								AppSettings.getInstance().setPublishingFlag(true);
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_STOP, ResultCode.ENUM_ACCESS_TOKEN_INVALID);
							}
						}
					}
					break;
				case KN_OPTYPE_ADD_CONTACT:
					AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_ADD_CONTACT_RESPONSE");

					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (AppFlags.fullClientEnabled) {
							if (!AppFlags.fullClientEnabled) {
								return;
							}
							AppSettings.getInstance().syncContactList();
						}

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_ADD_CONTACTS, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_DELETE_CONTACT:
					AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_DELETE_CONTACT_RESPONSE");
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_DELETE_CONTACTS, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_RENAME_CONTACT:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_EDIT_CONTACT, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_UPDATE_SUBSCRIBER_NAME:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_SELF_NAME_UPDATED, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_CREATE_GROUP:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_ADD_GROUP, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_CAMPED_GROUP_UPDATE:
					if (!AppSettings.campedGroupUpdateEnabled) {
						AppLog.info(getLogTag(), "----------- KN_OPTYPE_CAMPED_GROUP_UPDATE : Feature disabled ---------");
					}
					else {
						if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_CAMPED_GROUP_UPDATE, ResultCode.ENUM_FAILURE);
							}
						} else {
							if (getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_CAMPED_GROUP_UPDATE, ResultCode.ENUM_SUCCESS);
							}
						}
					}
					break;
				case KN_OPTYPE_DELETE_GROUP:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_DELETE_GROUP, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_UPDATE_GROUP:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_UPDATE_GROUP, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_ACTIVATION:
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_ACT_HTTP_FAILED) {
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_FAILURE);
						}
					}
					else if(responseCode ==  KN_SERVER_RESPONSE_CODE.KN_SERV_ACT_SMS_FAILED){
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_ACTIVATION_SMS_DELIVERY_FAILED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_DEVICE_NOT_SUPPORTED){
						ActivationController.setStateCode(ActivationController.this, 8);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_DEVICE_NOT_SUPPORTED);
						}
					}
					else if(responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_VERSION_NOT_SUPPORTED){
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_VERSION_NOT_SUPPORTED);
						}
					}
					else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS");

						// Config params are updated with an empty object before the subscriber is
						// marked activated.
						ConfigManager.getInstance().updateParams(new JSONObject());
						AppContext.getInstance().onSubscriberActivated();
						if (DeviceInfo.isCarrierSwitchSupported()) {
							CarrierType prevType = AppSettings.getInstance().getCarrier();
							refreshCrossCarrierSupport();
							AppLog.info(getLogTag(), "KN_SERV_STATUS_SUCCESS - Previous CarrierType =" + prevType + " Current CarrierType =" + AppSettings.getInstance().getCarrier());
							// The native event is sent only when refreshCrossCarrierSupport
							// changed the carrier. It runs on its own thread: event 34 when Wi-Fi
							// use is enabled and Wi-Fi is up, event 29 otherwise.
							if (prevType != AppSettings.getInstance().getCarrier()) {
								Thread thread3 = new Thread(new Runnable() {
									@Override
									public void run() {
										Thread.currentThread().setName("KN_SERV_STATUS_SUCCESSThread");
										if (AppSettings.getInstance().isUseWifiEnabled() && AppContext.getInstance().isWifiUp()) {
											JNIBridge.receivedEventString(34, "", "", -1L);
											AppSettings.getInstance();
											if (AppSettings.ptxOverDefaultNetworkEnabled && !AppSettings.getInstance().ptxOverDefaultSent) {
												AppLog.info(getLogTag(), "Send PTX over Default Network...");
												ConfigManager.getInstance().setPtxNetwork(null);
												ActivityHolder.getInstance().setPtxOverDefaultNetwork(true);
											}
										} else {
											JNIBridge.receivedEventString(29, "", "", -1L);
										}
									}
								});
								thread3.start();
							}
						}
						// The activated flag and state 18 are set even when no state store is
						// registered to be told.
						AppSettings.subscriberActivated = true;
						ActivationController.setStateCode(ActivationController.this, 18);
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_CALLBACK_SUBSCRIBER_ACTIVATED, ResultCode.ENUM_SUCCESS);
							if (AppSettings.ssoLoginEnabled){
								applyFeatureSet();
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							}
							else if(AppFlags.externalIdmEnabled){
								AppLog.info(getLogTag(), "called setClientFeatureSet() for External IDM");
								applyFeatureSet();
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
							}
							else {
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
							}
						}
					}
					break;
				case KN_OPTYPE_UPDATE_SELF_PRESENCE:

                    if(AudioManagerHelper.accessoryConnected == true) {
                        try {
                            JSONObject reqStatusJSON = new JSONObject();
                            reqStatusJSON.put("reqid", 0);
                            // The accessory gets result 1 for success and 0 for any other
                            // response, under request id 0.
                            reqStatusJSON.put("result", responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS ? 1:0);
                            LedDisplayHelper.getInstance().requestStatus(reqStatusJSON);
                        } catch (JSONException | NullPointerException e) {
                            AppLog.info(getLogTag(),  "Exception on reqStatusJSON :" + e.getMessage());
                        }
                    }

					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PUBLISH_FAILED) {
						AppLog.info(getLogTag(), "---------------------- KN_SERV_PUBLISH_FAILED --------------");
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_PUBLISH_FAILURE, ResultCode.ENUM_FAILURE);
						}
					}
					break;
				case KN_OPTYPE_UPDATE_MEMBER_NAME:
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_GROUP_MEMBER_NAME_UPDATE, ResultCode.ENUM_FAILURE);
						}
					}
					break;

				case KN_OPTYPE_UPDATE_FEATURE_SET:
					AppLog.info(getLogTag(), "---------------------- KN_OPTYPE_UPDATE_FEATURE_SET --------------");
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
						if (getStateStore(ActivationController.this) != null) {
							// This branch wins over the pending-CFS and trace branches; only one
							// of the three sends a login operation.
							if(AppContext.getInstance().getMaxVolume() < AppContext.getInstance().getCallState()){
								AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET------ ");
								if(AppSettings.getInstance().isAvatarDesignChanged() != true){
									AppSettings.getInstance().setDoImageColorUpgrade(true);
								}
								AppLog.info(getLogTag(), "------------ In KN_OPTYPE_UPDATE_FEATURE_SET ENUM_OPERATION_USER_LOGIN------ " + (AppContext.getInstance().getVolumeLevel() >= 8.3 ? !false:!true));
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
							}
							else if (AppSettings.getInstance().isPendingCfsState()) {
								AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET------ ");
								AppSettings.getInstance().setPendingCfsState(false);

								if(AppFlags.userLoginEnabled){
									AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET ENUM_OPERATION_USER_LOGIN------ ");
									getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
								}
								else{
									getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
								}

							}
							else if(AppSettings.getInstance().isTraceEnabled()){
                                AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET  for InstaDrx featureBit update------ ");
								AppSettings.getInstance().setHandled(false);
								AppSettings.getInstance().setDrxfsOnFwUpgrade(true);
								if(AppFlags.userLoginEnabled){
									AppLog.info(getLogTag(),"------------ In KN_OPTYPE_UPDATE_FEATURE_SET ENUM_OPERATION_USER_LOGIN------ ");
									getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_USER_LOGIN, ResultCode.ENUM_SUCCESS);
								}
								else{
									getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
								}
                            }
							// The trace-handled flag is cleared again after any branch, including
							// the trace branch that just cleared it.
							if (AppSettings.getInstance().isTraceEnabled()) {
								AppSettings.getInstance().setHandled(false); // resetting flag
							}
						}
					} else if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_AUTH_FAILED ){
						AppLog.info(getLogTag(), "---------------------- KN_SERV_AUTH_FAILED going for reactivation--------------");
						ActivationController.setStateCode(ActivationController.this, 4);
						AppSettings.getInstance().setPendingCfsState(false);
						if (AppSettings.getInstance().isTraceEnabled()) {
							AppSettings.getInstance().setHandled(false); // resetting flag
						}
						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_APP_SERVICE_ACTIVATE, ResultCode.ENUM_SUCCESS);
						}
					} else {
						AppLog.info(getLogTag(), "---------------------- ENUM_STATE_LOGIN_FAILED --------------");
						ActivationController.setStateCode(ActivationController.this, 9);
						if (AppSettings.getInstance().isTraceEnabled()) {
							AppSettings.getInstance().setHandled(false); // resetting flag
						}
						if (getStateStore(ActivationController.this) != null) {
							// An unexpected feature-set response is reported as LOGIN_FAILED, but
							// with ENUM_SUCCESS as the result code.
							getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOGIN_FAILED, ResultCode.ENUM_SUCCESS);
						}
					}
					break;

				case KN_OPTYPE_TRANSPORT:
					AppLog.info(getLogTag(), "Operation type = KN_OPTYPE_TRANSPORT, ResponseCode = " + responseCode);
					// Transport state is reset before the state store check, so it happens even
					// with no store.
					ActivityHolder.getInstance().resetTransport();

					if (getStateStore(ActivationController.this) != null) {

						switch (responseCode)
						{
							case KN_SERV_TRANSPORT_INPROGRESS:
								// The in-progress notice is posted from a new thread so this
								// callback does not block on the store's handling.
								Thread thread2 = new Thread(new Runnable() {
									@Override
									public void run() {
										AppLog.info(getLogTag(), "------Thread Spwan---Rls the CDE thread??");
										Thread.currentThread().setName("KN_SERV_TRANSPORT_INPROGRESSThread");
										getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_TRANSPORT_INPROGRESS, ResultCode.ENUM_SUCCESS);
									}
								});
								thread2.start();
								break;

							case KN_SERV_TRANSPORT_SUCCESS:
								getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_TRANSPORT_SUCCESS, ResultCode.ENUM_SUCCESS);
								break;

                            case KN_SERV_TRANSPORT_FAILED:
                                getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_TRANSPORT_FAILURE, ResultCode.ENUM_SUCCESS);
                                break;

							default:
								break;
						}
					}
					break;

				case KN_OPTYPE_CREATE_TGSC_LIST:
				case KN_OPTYPE_DELETE_TGSC_LIST:
				case KN_OPTYPE_UPDATE_TGSC_LIST:
				case KN_OPTYPE_ADD_GRP_TGSC_LIST:
				case KN_OPTYPE_DEL_GRP_TGSC_LIST:
				case KN_OPTYPE_UPDATE_GRP_TGSC_LIST:
				case KN_OPTYPE_UPDATE_TGSC_MODE:
				case KN_OPTYPE_UPDATE_TGSC_LIST_NAME:

					AppLog.info(getLogTag(), "Operation type " + errorcode ," ResponseCode = " + responseCode);

					if (AppFlags.fullClientEnabled) {
						if (!AppFlags.fullClientEnabled) {
							AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB():KN_OPTYPE_UPDATE_TGSC_LIST_NAME >> Ignore! Client is CBL lite client.");
							return;
						}
						AppSettings.getInstance().syncContactList();
					}

					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){

						String errorType = "";
						// KN_OPTYPE_UPDATE_TGSC_LIST_NAME maps to no label, so its failure is
						// reported with an empty errorType.
						if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_CREATE_TGSC_LIST))
							errorType = "CREATE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_ADD_GRP_TGSC_LIST))
							errorType = "ADD";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_TGSC_LIST))
							errorType = "UPDATE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_GRP_TGSC_LIST))
							errorType = "UPDATE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_DEL_GRP_TGSC_LIST))
							errorType = "REMOVE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_DELETE_TGSC_LIST))
							errorType = "DELETE";
						else if (errorcode.equals(KN_OPERATION_TYPE.KN_OPTYPE_UPDATE_TGSC_MODE))
							errorType = "TGSC_MODE";

						if (getStateStore(ActivationController.this) != null) {
							getStateStore(ActivationController.this).onTgscListError(errorType);
						}
					}

					break;
				case KN_OPTYPE_CLIENT_UPGRADE_QUERY:
					AppLog.info(getLogTag(), "Operation type " + errorcode ," ResponseCode = " + responseCode);

					// clientResInfo is reinterpreted as a ClientLCMSInfo only for this operation
					// type; the false flag means the wrapper does not own the native memory, so
					// the pointer must stay valid for the whole block.
					long cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
					ClientLCMSInfo clientLCMSInfo = new ClientLCMSInfo(cPtr,false);
					JSONObject UpgradeInfoObj = new JSONObject();
					AppLog.info(getLogTag(),"Upgrade Status" + (clientLCMSInfo.getStatus()));
					if((clientLCMSInfo.getStatus() == kn_json_status_value.kn_json_status_notify_upgrd)
							|| (clientLCMSInfo.getStatus() == kn_json_status_value.kn_json_status_notify_deny)
							|| (clientLCMSInfo.getStatus() == kn_json_status_value.kn_json_status_ok)
					)
					{
						UpgradeStatusInfo upgradeInfo = clientLCMSInfo.getUpgrade_info();
						DenyStatusInfo denyStatusInfo = clientLCMSInfo.getDeny_info();
						// Stays 0 if reading the deny info throws, but then the outer catch
						// returns before onUpgradeInfo is called, so 0 is only ever passed when
						// getStatus_code itself returned 0.
						int upgradeStatusCode = 0;
								try {
									upgradeStatusCode = denyStatusInfo.getStatus_code();
									UpgradeInfoObj.put("statusCode", denyStatusInfo.getStatus_code());
									UpgradeInfoObj.put("statusText", denyStatusInfo.getStatus_txt());
									UpgradeInfoObj.put("statusUserNotifyMand", denyStatusInfo.getUser_notify_mand());
									UpgradeInfoObj.put("statusStartDate", denyStatusInfo.getStart_date());
									UpgradeInfoObj.put("statusUrl", denyStatusInfo.getStatus_url());

									UpgradeInfoObj.put("downloadUrl", upgradeInfo.getDwnld_url());
									UpgradeInfoObj.put("relNotesUrl", upgradeInfo.getRelnotes_url());
									UpgradeInfoObj.put("level", upgradeInfo.getLevel());
									UpgradeInfoObj.put("type", upgradeInfo.getType());
									UpgradeInfoObj.put("version", upgradeInfo.getVersion());

									AppLog.info(getLogTag(), "Upgrade Status" + (clientLCMSInfo.getStatus())
											+ "Data recved from CDE :-" +
											"Status Code" + denyStatusInfo.getStatus_code()
											+ "Stauts text" + denyStatusInfo.getStatus_txt()
											+ "downloadUrl" + upgradeInfo.getDwnld_url()
											+ "Rel Note url" + upgradeInfo.getRelnotes_url()
											+ "Level" + upgradeInfo.getLevel()
											+ "type" + upgradeInfo.getType()
											+ "version" + upgradeInfo.getVersion()
											+"User Notify Mand"+denyStatusInfo.getUser_notify_mand());

									String stringFromBase = null;
									try {
										cPtr = SWIGTYPE_p_void.getCPtr(clientLCMSInfo.getDeviceDetails());
										KN_GenericString stringBack = new KN_GenericString(cPtr, false);
										stringFromBase = stringBack.getPbuf();
										// The device details arrive as a Base64 string; flag 0 is
										// Base64.DEFAULT. After decoding, the value is unwrapped
										// three levels deep, from params to device_details to
										// dc_parameters, and each step re-parses the previous
										// value as JSON.
										stringFromBase = new String(Base64.decode(stringFromBase, 0));

                                        stringFromBase = String.valueOf(new JSONObject(stringFromBase).get("params"));
                                        stringFromBase = String.valueOf(new JSONObject(stringFromBase).get("device_details"));
                                        stringFromBase = String.valueOf(new JSONObject(stringFromBase).get("dc_parameters"));
										AppLog.info(getLogTag(), "DevSpecific Parameter from LCMS Server stringFromBase:" + stringFromBase);
                                        LcmsDeviceSpecificConfiguration.getInstance().jsonParserGeneric(stringFromBase);
										AudioManagerHelper.getInstance().applyDeviceConfiguration();
										ConfigManager.getInstance().parseFingerPrint(stringFromBase);
										ConfigManager.getInstance().setLcmsResponseReceived(true);
									} catch (Exception e) {
										AppLog.info(getLogTag(), "Not Getting proper LCMS Server respone:" + stringFromBase);
										LcmsDeviceSpecificConfiguration.getInstance().exportLcmsParameterToCSVAll(stringFromBase);
										e.printStackTrace();
									}
								}catch (JSONException e) {
									e.printStackTrace();
									return;
								}

							if( getStateStore(ActivationController.this) != null) {
								getStateStore(ActivationController.this).onUpgradeInfo(UpgradeInfoObj, upgradeStatusCode);
							}
					}
					break;

				case KN_OPTYPE_CQI_RESPONSE:
					if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_CQI_RESULT)
					{
						try{
							cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
							KN_CQIResInfo cqiResInfo = new KN_CQIResInfo(cPtr,false);
							cqiInfo_Array arrayObj = cqiInfo_Array.frompointer(cqiResInfo.getCqiResultParam());
							// The loop runs exactly getRemoteCount() times over the native array,
							// so count must not exceed the real array length; a negative short
							// runs no iterations and yields an empty result.
							short count = cqiResInfo.getRemoteCount();
							AppLog.info(getLogTag(), "-------cqiResInfo count" + count);
							JSONArray jsonArrayOfCqiInfoArray = new JSONArray();

							for(int i=0; i<count; i++)
							{
								cqiInfo obj = arrayObj.getitem(i);
								String mdn = obj.getRequestedMDN();
								KN_CQI_Catagory_e catagory_e = obj.getCqiCatagory();
								AppLog.info(getLogTag(), "-------MDN:" + mdn + "catagory_e:" + catagory_e);

								JSONObject jsonObject = new JSONObject();
								jsonObject.put("mdn", mdn);
								// The category is sent as the string form of its ordinal, so
								// reordering KN_CQI_Catagory_e changes the values the receiver
								// sees.
								jsonObject.put("catagory",""+catagory_e.ordinal());

								jsonArrayOfCqiInfoArray.put(jsonObject);
							}
							if(getStateStore(ActivationController.this) != null)
								getStateStore(ActivationController.this).onCqiResult(jsonArrayOfCqiInfoArray);
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
				break;
				case KN_OPTYPE_UPDATE_CAMP_SETTINGS:
					AppLog.info(getLogTag(), "KN_OPTYPE_UPDATE_CAMP_SETTINGS DO nothing");
					// A camp-settings failure is reported to the accessory under request id 9 and
					// ends scan mode, but only while an accessory is connected and scan mode is
					// on.
					if(AudioManagerHelper.accessoryConnected == true && LedDisplayHelper.getInstance().isScanMode() == true) {
						if(responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							AppLog.info(getLogTag(), "KN_OPTYPE_UPDATE_CAMP_SETTINGS Failure ");
							try {
								JSONObject reqStatusJSON = new JSONObject();
								reqStatusJSON.put("reqid", 9);
								reqStatusJSON.put("result", 0);
								LedDisplayHelper.getInstance().requestStatus(reqStatusJSON);
								LedDisplayHelper.getInstance().setScanMode(false);
                            } catch (JSONException | NullPointerException e) {
                                AppLog.info(getLogTag(), "Exception on reqStatusJSON :" + e.getMessage());
                            }
						}
					}
					break;
				case KN_OPTYPE_DEV_IDENTIFICATION_RESPONSE:
					if(responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_DEV_IDENTIFICATION_SUCCESS){

					}
					else if(responseCode == KN_SERVER_RESPONSE_CODE.KN_SER_DEV_IDENTIFICATION_FAILED){

					}
					break;
				case KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE:
				{
					if (getStateStore(ActivationController.this) != null)
					{
						// "0" is the id reported when no member identity comes with the response.
						String mdnUri = "0";
						if (clientResInfo != null) {
							cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
							KN_MemberIdentity memberInfo = new KN_MemberIdentity(cPtr, false);
							mdnUri = memberInfo.getUri();
						}
						AppLog.info(getLogTag(),"---------KN_OPTYPE_UPDATE_TARGET_USER_SERVICE_STATE id = " + mdnUri);
						getStateStore(ActivationController.this).onTargetUserServiceState(responseCode.swigValue(), mdnUri);
					}
				}
					break;
				case KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE:
				{
					if (getStateStore(ActivationController.this) != null)
					{
						String mdnUri = "0";
						if (clientResInfo != null) {
							cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
							KN_MemberIdentity memberInfo = new KN_MemberIdentity(cPtr, false);
							mdnUri = memberInfo.getUri();
						}
						AppLog.info(getLogTag(),"---------KN_OPTYPE_UPDATE_DISCRETE_LISTENING_STATE id = " + mdnUri);
						getStateStore(ActivationController.this).onDiscreteListeningState(responseCode.swigValue(), mdnUri);
					}
				}
					break;

				case KN_OPTYPE_CALL_NOTIFICATION:
				{
					try
					{
						AppLog.info(getLogTag(), "KN_OnServerResponseRecievedCB: KN_SERV_PTT_GROUP_CALL_REJECTED");

						// The session manager is null-checked here; anything else that throws is
						// logged and swallowed.
						if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PTT_GROUP_CALL_REJECTED && CallServiceHolder.AppContextHolder.getInstance().getSessionManager() != null) {
							CallServiceHolder.AppContextHolder.getInstance().getSessionManager().onGroupCallRejected(AppContext.getAppContext(),true);
						}
					}
					catch (Exception e){
						AppLog.info(getLogTag(), "---------KN_SERV_PTT_GROUP_CALL_REJECTED Exception !!! " + e.getMessage() );
					}

					break;
				}
				case KN_OPTYPE_SEND_PRIVACY_OPT_STATUS:
				{
					if (getStateStore(ActivationController.this) != null) {
						try {
							if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_PRIV_OPT_IN_STATUS_SUCCESS){
								// Opt-in is stored as 1 only on success; every response code is
								// still forwarded to the store.
								AppSettings.getInstance().setUserOptIn(1);
							}
							getStateStore(ActivationController.this).onPrivacyOptStatus(responseCode.swigValue());
						}
						catch (Exception e){
							AppLog.info(getLogTag(), "---KN_OPTYPE_SEND_PRIVACY_OPT_STATUS Exception !!! " + e.getMessage() );
						}
					}
					break;
				}
				case KN_OPTYPE_PDS:
				{
					if(getStateStore(ActivationController.this) != null ){
						// data stays null when clientResInfo is null, and onPdsResult is still
						// called with it; length is added only on success.
						JSONObject data = null;

						try{
							if(clientResInfo != null){
								long cPtrPDS = SWIGTYPE_p_void.getCPtr(clientResInfo);
								KN_PDS_ResultInfo pdsResultInfo = new KN_PDS_ResultInfo(cPtrPDS, false);
								data = new JSONObject();

								data.put("searchTxnId", pdsResultInfo.getSearchTxnId());

                                if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
                                    data.put("length", pdsResultInfo.getSearchResponseStrLen());
                                }
							}
						}
						catch (JSONException e){
							AppLog.info(getLogTag(), "---------KN_OPTYPE_PDS Exception !!! " + e.getMessage() );
						}

						getStateStore(ActivationController.this).onPdsResult(responseCode.swigValue(), data);
					}
					break;
				}

				case KN_OPTYPE_EMERGENCY_UPDATE_CALL_RESPONSE:
				{
					AppLicationLifeCycleController.Holder.getInstance().onEmergencyCallUpdateResponse(responseCode.swigValue());
					break;
				}

				case KN_OPTYPE_USER_PROFILE_FETCH_REQUEST:
					AppLog.info(getLogTag(), "KN_OPTYPE_USER_PROFILE_FETCH_REQUEST");
					AppLog.trace(AppLog.MODULE, AppLog.TAG_DEBUG, AppLog.CATEGORY_PROFILE, "Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST");
					if (responseCode != KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS){
						AppLog.trace(AppLog.MODULE, AppLog.TAG_WARNING, AppLog.CATEGORY_PROFILE, " Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST->errorCode" + responseCode.swigValue());
						ActivationController.notifyProfileFetchError(ActivationController.this, responseCode.swigValue());
					}
					break;
				case KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST:
					try {
						AppLog.info(getLogTag(), "KN_OPTYPE_USER_PROFILE_LIST_FETCH_REQUEST");
						// The state code is set to 50 before the response code is checked, so
						// failures leave it at 50 too.
						ActivationController.setStateCode(ActivationController.this, 50);
						if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							if (clientResInfo != null) {
								EventLogger.getInstance().logEvent(50);
								cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
								KN_UserProfileList userProfileList = new KN_UserProfileList(cPtr, false);
								// getNumberOfProfiles is cast to int for the loop, so a count
								// above Integer.MAX_VALUE would wrap around.
								long profilescount = userProfileList.getNumberOfProfiles();
								AppLog.info(getLogTag(), "number of profiles : " + profilescount);
								AppLog.trace(AppLog.MODULE,getLogTag(),AppLog.CATEGORY_PROFILE, "number of profiles"  + profilescount);
								KN_UserProfile_Array arrayObj = KN_UserProfile_Array.frompointer(userProfileList.getUserProfiles());
								JSONArray userProfiles = new JSONArray();
								for (int i = 0; i < (int) profilescount; i++) {
									JSONObject obj = new JSONObject();
									KN_UserProfile profile = arrayObj.getitem(i);
									String iterator = profile.getProfileName();
									obj.put("profileName", iterator);
									obj.put("isDefault", (profile.getIsDefault() != 0));
									obj.put("isSelected", (profile.getIsSelected() != 0));
									AppLog.info(getLogTag(), "profile details, name : " + iterator);
									userProfiles.put(i, obj);
								}
								AppSettings.getInstance().setUserProfilesList(userProfiles);
								AppLog.trace(AppLog.MODULE, AppLog.TAG_DEBUG, AppLog.CATEGORY_PROFILE, "Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST");
								UIController.getInstance().getProfileHandler().onProfileList(userProfiles);
							}
						} else {
							AppLog.trace(AppLog.MODULE, AppLog.TAG_WARNING, AppLog.CATEGORY_PROFILE, " Returned KN_OPTYPE_USER_PROFILE_FETCH_REQUEST->errorCode" + responseCode.swigValue());
							ActivationController.notifyProfileListFetchError(ActivationController.this, responseCode.swigValue());
						}
					} catch (Exception e) {
						AppLog.info(getLogTag(), "KN_OPTYPE_USER_PROFILE_FETCH_REQUEST Exception:" + e.getMessage());
					}

					break;

				case KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST:
					try {
						if (clientResInfo != null) {
							if (getStateStore(ActivationController.this) != null) {
								if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
									getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOCATION_SUBSCRIPTION_REQUEST, ResultCode.ENUM_SUCCESS);
								} else {
									getStateStore(ActivationController.this).onOperation(ActivationOperation.ENUM_OPERATION_LOCATION_SUBSCRIPTION_REQUEST, ResultCode.ENUM_FAILURE);
								}
							}
						}
					} catch (Exception e) {
						AppLog.info(getLogTag(), "KN_OPTYPE_LOCATION_SUBSCRIPTION_REQUEST: Exception...");
						e.printStackTrace();
					}
					break;
				case KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST:
					AppLog.info(getLogTag(), "KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST");
					AppLog.info(getLogTag(), "Response Code "+responseCode);
					try {
						if (responseCode == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS) {
							if (clientResInfo != null) {
								cPtr = SWIGTYPE_p_void.getCPtr(clientResInfo);
								KN_AuthorizedUserList userList = new KN_AuthorizedUserList(cPtr, false);
								int count = (int)userList.getNumberOfAuthorizedUsers();
								JSONObject obj = null;
								AppLog.info(getLogTag(), "number of authorized users : " + count);
								// The loop uses the length of the returned array, not the reported
								// count; count is only logged.
								String[] users = userList.getAuthorizedUsers();
								JSONArray userArray = new JSONArray();
								for (int i=0; i<users.length; i++) {
									obj = new JSONObject();
									obj.put("teluri", String.valueOf(users[i]));
									userArray.put(obj);
								}
								AppLog.trace(AppLog.MODULE, AppLog.TAG_DEBUG, AppLog.CATEGORY_PROFILE, "Returned KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST");
								UIController.getInstance().getProfileHandler().onAuthorizedUsers(userArray);
							}
						} else {
							AppLog.info(getLogTag(), "Response Code value"+ responseCode.swigValue());
							AppLog.trace(AppLog.MODULE, AppLog.TAG_WARNING, AppLog.CATEGORY_PROFILE, "Response Code value"+ responseCode.swigValue());
							UIController.getInstance().getProfileHandler().onAuthorizedUsersError(responseCode.swigValue());
						}
					} catch (Exception e) {
						AppLog.info(getLogTag(), "Exception in KN_OPTYPE_AUTORIZED_USERS_FETCH_REQUEST : " + e.getMessage());
						e.printStackTrace();
					}
					break;
				case KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST:
					AppLog.info(getLogTag(), "KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST");
					try{
						JSONArray jsonArray = new JSONArray();
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("opType", "MAP_CONFIG_INFO_FETCH");
						jsonObject.put("errorCode", responseCode.swigValue());
						jsonArray.put(jsonObject);
						UIController.getInstance().getMapHandler().onMapResponse(jsonArray);
					} catch (JSONException e){
						AppLog.info(getLogTag(), "KN_OPTYPE_MAP_CONFIG_INFO_FETCH_REQUEST Exception:" + e.getMessage());
					}
					// no break: a failed map token fetch is reported as well

				case KN_OPTYPE_MAP_TOKEN_FETCH_REQUEST:
				{
					JSONObject errorObject = new JSONObject();
					JSONArray jsonArray = new JSONArray();
					try {
						errorObject.put("opType", "MAP_TOKEN_FETCH");
						errorObject.put("errorCode", KN_SERVER_RESPONSE_CODE.KN_SERV_MAP_SERVICE_INFO_FETCH_FAILED.swigValue());
						jsonArray.put(errorObject);
					} catch (JSONException e) {
						AppLog.info(getLogTag(), "KN_OPTYPE_MAP_TOKEN_FETCH_REQUEST Exception:" + e.getMessage());
					}
					// This case never looks at responseCode; every map token response, success
					// included, is reported to the map handler as the fixed fetch-failed code.
					UIController.getInstance().getMapHandler().onMapResponse(jsonArray);					break;
				}
				default:
					break;
			}
		}
	}
}
