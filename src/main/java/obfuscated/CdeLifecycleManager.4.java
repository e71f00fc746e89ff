package obfuscated;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.kap_bt_accessory_info;
import com.kn.jni.kap_bt_accessory_type_enum;
import com.kn.jni.kap_bt_call_category_enum;
import com.kn.jni.kap_bt_call_setup_param_info;
import com.kn.jni.kap_bt_call_type_enum;
import com.kn.jni.kap_bt_change_ScanMode_enum;
import com.kn.jni.kap_bt_change_ScanMode_param_info;
import com.kn.jni.kap_bt_change_sel_TG_param_info;
import com.kn.jni.kap_bt_change_sel_TG_param_type_enum;
import com.kn.jni.kap_bt_ipa_param_info;
import com.kn.jni.kap_bt_message_param_info;
import com.kn.jni.kap_bt_mult_func_param_info;
import com.kn.jni.kap_bt_osm_list_query_param_info;
import com.kn.jni.kap_bt_osm_param_info;
import com.kn.jni.kap_bt_osm_send_param_info;
import com.kn.jni.kap_bt_param_info;
import com.kn.jni.kap_bt_param_info_enum;
import com.kn.jni.kap_bt_param_info_value;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Entry point for accessory events arriving from the native KAP layer, and holder of shared state
 * such as the wake lock, the lock condition and the last stored JSON.
 */
public class CdeLifecycleManager implements CdeInterface
{


	public static CdeLifecycleManager instance;

    public Handler handler;

	public final VendorEventCallback vendorCallback = new VendorEventCallback(null);
	public PowerManager.WakeLock wakeLock = null;
	/**
	 * Created from the shared lock at construction, so the lock must already exist before the
	 * first instance is built.
	 */
	public final Condition lockCondition = lock.newCondition();
	public int state = 1;
	public JSONObject storedJson = null;
	
/**
 * Callbacks to KAP events from framework
 */
public class CdeCallback extends com.kn.jni.Callback
{
  @Override
  public void KN_OnKapBtMsgReceivedCB(kn_kap_bt_incoming_acc_event_enum eventType, SWIGTYPE_p_void pData, SWIGTYPE_p_void pCBData) {

	  try {
		  Logger.log(getLogTag(), "-----KN_OnKapBtMsgReceivedCB() >> IncomingEvent = " + eventType.toString() + "-------");

		  // Every event, including disconnect, is dropped when there is no state store for this
		  // manager. No flags are reset and nothing reaches the UI in that case.
		  if (null == getStateStore(CdeLifecycleManager.this)) {
			  Logger.log(getLogTag(), "-----KN_OnKapBtMsgReceivedCB() >> mEngineObserver; Aborting!!-------");
			  return;
		  }

          // Checked after the state-store check and before the switch, so while FPO is enabled
          // even disconnect and init events leave the global flags untouched.
          if (ActivityHolder.fpoEnabled) {
			  Logger.log(getLogTag(), "FPO is enabled. No KAP event is processed");
			  return;
          }

		  switch (eventType) {
			  case KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_ON:{
				  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_SPEAKER_ON, CallType2.CALL_TYPE_INVALID, null, null);
				  return;
			  }
			  case KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_OFF:{
				  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_SPEAKER_OFF, CallType2.CALL_TYPE_INVALID, null, null);
				  return;
			  }
			  case KN_KAP_BT_INCOMING_ACC_EVENT_DISCONNECTED:
				  Logger.log (getLogTag(), "....Bluetooth disconnected from Device...");
				  // The flags are cleared before the state store is told about the disconnect, so
				  // the store already sees init as not done when it handles
				  // EVENT_KAP_DISCONNECTED.
				  GlobalSettingsAgent.isWifiOnly = false;
				  PocMisc.getInstance().setKapInitDone(false);
				  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_DISCONNECTED, CallType2.CALL_TYPE_INVALID, null, null);
				  return;
			  case KN_KAP_BT_INCOMING_ACC_EVENT_CONNECTED:
				  Logger.log (getLogTag(), "....Bluetooth Connected to Device...");
				  return;
			  case KN_KAP_BT_INCOMING_ACC_EVENT_INIT:
				  try {
					  if (null != pData)
					  {
						  if (PocMisc.getInstance().isPkaModeSet() ) {
							  // The wrapper is built with ownership false, so Java never frees the
							  // native struct. It is only a view of memory owned by the caller,
							  // and it must not be kept past this callback.
							  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
							  kap_bt_accessory_info btAccessoryinfo = new kap_bt_accessory_info(swigCPtr, false);


							  kap_bt_accessory_type_enum accessoryType = btAccessoryinfo.getEAccType();
							  String accName = btAccessoryinfo.getChModelName();
							  Logger.log(getLogTag(), "Connected Blutooth Accessory Name : " + accName);
							  GlobalSettingsAgent.getInstance().setActiveFs(accName);
							  int isMesgCapable = btAccessoryinfo.getIsMultifuncCapable();
							  // The message-pending flag is true only when the accessory reports
							  // exactly 1. Any other value clears it.
							  GlobalSettingsAgent.isMessagePending = isMesgCapable == 1;

							  // An app-to-app peer marks the init as coming from the mobile API
							  // and leaves isWifiOnly as it was. Only a real accessory sets
							  // isWifiOnly, from its SCO capability flag.
							  if (accessoryType == kap_bt_accessory_type_enum.KAP_APP_TO_APP) {
								  PocMisc.getInstance().setInitEventFromMobileApi(true);
								  PocMisc.getInstance().setInitEventReceivedFromBt(false);
								  PocMisc.getInstance().setIntentFromUsb(false);
							  } else {
								  Logger.log(getLogTag(), "Connected  Accessory type is  : " + accessoryType);
								  PocMisc.getInstance().setInitEventFromMobileApi(false);
								  int isBtScoEnabled = btAccessoryinfo.getIsBtScoCapable();
								  GlobalSettingsAgent.isWifiOnly =  isBtScoEnabled == 1;
							  }
							  Logger.log(getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  KN_KAP_BT_INCOMING_ACC_EVENT_INIT data----- " + accessoryType + accName + GlobalSettingsAgent.isMessagePending);
							  Logger.log(getLogTag(), "GlobalSettingsAgent.IS_KAP_BT_SCO_ENABLED =" + GlobalSettingsAgent.isWifiOnly);
							  // EVENT_INIT reaches the state store only when a payload is present
							  // and PKA mode is set. With no payload, or with PKA mode off, init
							  // is still marked done below but the store is not told.
							  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_INIT, CallType2.CALL_TYPE_INVALID, null, null);

						 }
					  }
					  // This is reached even when pData is null. If anything above throws, it is
					  // skipped and init stays not done.
					  PocMisc.getInstance().setKapInitDone(true);
				  } catch (Exception ex)
				  {
					  Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  CALL SET UP >> Error! ----- " + ex.getMessage());
					  ex.printStackTrace();
				  }
				  return;

			  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_DOWN:{
				  Logger.log (getLogTag(), Logger.PREFIX + " ----------KN_OnKapBtMsgReceivedCB() >>  PTT key down from Kap ");
				  Logger.logDetailed (Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, Logger.PREFIX + " ----------KN_OnKapBtMsgReceivedCB() >>  PTT key down from Kap ");
				  PocMisc.recordTimestamp();
				  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_KEY_DOWN, CallType2.CALL_TYPE_INVALID, null, null);
				  return;
			  }
			  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_UP:{
				  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_KEY_UP, CallType2.CALL_TYPE_INVALID, null, null);
				  return;
			  }
			  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_CALL_SETUP:{
				  if (null != pData) {
					  try {
						  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_call_setup_param_info setup_param_info = new kap_bt_call_setup_param_info(swigCPtr, false);

						  kap_bt_param_info param_info = setup_param_info.getParamInfo();
						  kap_bt_param_info_enum param_info_enum = param_info.getEValueType();
						  kap_bt_param_info_value param_info_value = param_info.getValue();
						  kap_bt_call_type_enum callType = setup_param_info.getECallType();

						  // The payload carries either a list of contact indices or a single
						  // contact URI. Any other value type is ignored without logging.
						  if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_INDEX) {
							  String index_str = param_info_value.getPContactIndex();

							  if (index_str != null) {
								  index_str.trim();

								  String values[] = index_str.split(",");
								  int inputIndices[] = new int[values.length];

								  // indices from the accessory are 1-based
								  for (int ival = 0; ival < values.length; ival++) {
									  if (values[ival] != null || !values[ival].equals(" ")) {
										  // Indices are comma-separated and 1-based. For example
										  // "1,3" becomes {0,2}. A value of 0 or below is passed
										  // through unchanged. A token that is not a plain
										  // integer, such as " 2" with a leading space, makes
										  // parseInt throw. The catch below then drops the whole
										  // event.
										  inputIndices[ival] = Integer.parseInt(values[ival]);
										  if (inputIndices[ival] > 0) {
											  inputIndices[ival] -= 1;
										  }
									  }
								  }

								  // Only the three URI call types are forwarded. Any other call
								  // type ends the event without notifying the store.
								  if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2ONE) {
									  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, CallType2.CALL_TYPE_URI_ONE2ONE, inputIndices, null);
								  } else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2MANY) {
									  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, CallType2.CALL_TYPE_URI_ONE2MANY, inputIndices, null);
								  } else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_GROUPCALL) {
									  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, CallType2.CALL_TYPE_URI_GROUPCALL, inputIndices, null);
								  }
							  }
						  } else if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_URI) {

							  String URInfo = param_info_value.getPContactURI();
							  // A null URI drops the call setup without logging. SEND_IPA below
							  // has no such check and forwards the URI even when it is null.
							  if (URInfo != null) {
								  if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2ONE) {
									  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, CallType2.CALL_TYPE_URI_ONE2ONE, null, URInfo);
								  } else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2MANY) {
									  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, CallType2.CALL_TYPE_URI_ONE2MANY, null, URInfo);
								  } else if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_GROUPCALL) {
									  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PTT_CALL_SETUP, CallType2.CALL_TYPE_URI_GROUPCALL, null, URInfo);
								  }
							  }
						  }
					  } catch (Exception ex)
					  {
						  Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  CALL SET UP >> Error! ----- " + ex.getMessage());
						  ex.printStackTrace();
					  }
				  }
				  return;
			  }
			  case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_END_CALL:{
				  if (null != pData)
				  {
					  try {
						  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_call_setup_param_info param_info = new kap_bt_call_setup_param_info(swigCPtr, false);

						  {
							  CallCategory enCall = null;
							  // Only the listed categories are mapped. An unlisted category leaves
							  // enCall null, which makes getValue() throw below. The event is then
							  // logged and dropped.
							  kap_bt_call_category_enum call_cateogory = param_info.getECallcategory();

							  Logger.log (getLogTag(), " ----------KN_OnKapBtMsgReceivedCB() >>  KN_KAP_BT_INCOMING_ACC_EVENT_PTT_END_CALL " + param_info.getECallcategory());

							  if (call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_PTT_CALL)
								  enCall = CallCategory.CALL_CATEGORY_PTT_CALL;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_FD_CALL)
								  enCall = CallCategory.CALL_CATEGORY_FD_CALL;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_VIDEO_CALL)
								  enCall = CallCategory.CALL_CATEGORY_VIDEO_CALL;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_VIDEO_PULL)
								  enCall = CallCategory.CALL_CATEGORY_VIDEO_PULL;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_AMBIENT_CALL_TU)
								  enCall = CallCategory.CALL_CATEGORY_AMBIENT_CALL_TU;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_AMBIENT_CALL_AU)
								  enCall = CallCategory.CALL_CATEGORY_AMBIENT_CALL_AU;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_DISCREET_CALL_AU)
								  enCall = CallCategory.CALL_CATEGORY_DISCREET_CALL_AU;
							  else if (
									  call_cateogory == kap_bt_call_category_enum.KAP_BT_CALL_CATEGORY_INVALID)
								  enCall = CallCategory.CALL_CATEGORY_INVALID;

	                      // The flag sent to the UI is true if the screen is locked or if presence
	                      // has been published.
	                      boolean  isPhoneScreenLocked = ( AlertUiManager.getInstance().isScreenLocked() || GlobalSettingsAgent.IS_PRESENCE_PUBLISHED);

							  JSONObject kapBT_data_details = new JSONObject();
							  // Payload shape for the UI: accessoryType, isPhoneScreenLocked,
							  // eventType (the native enum's numeric value) and
							  // eventData.callCategory.
							  kapBT_data_details.put ( "accessoryType", 2);
							  kapBT_data_details.put("isPhoneScreenLocked", isPhoneScreenLocked);
							  kapBT_data_details.put("eventType", eventType.swigValue());
							  JSONObject kapBT_event_details = new JSONObject();
							  kapBT_event_details.put("callCategory", enCall.getValue());

							  kapBT_data_details.put("eventData", kapBT_event_details);
							  Logger.log (getLogTag(),
									  "----- handleBTEvents() >>ACCESSORY_ACTION_PTT_END_CALL! ---" + kapBT_data_details);
							  UIController.getInstance().getKeyEventHandler ().sendEvent (kapBT_data_details);
						  }
					  }
					  catch (Exception ex)
					  {
						  Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  PTT_END_CALL >> Error! ----- " + ex.getMessage());

					  }

				  }
				  return;
			  }

			  case KN_KAP_BT_INCOMING_ACC_EVENT_SEND_IPA: {

				  if (null != pData) {
					  try {
						  long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						  kap_bt_ipa_param_info pptt_param_info = new kap_bt_ipa_param_info(swigCPtr, false);

						  kap_bt_param_info param_info = pptt_param_info.getParamInfo();
						  kap_bt_param_info_enum param_info_enum = param_info.getEValueType();
						  kap_bt_param_info_value param_info_value = param_info.getValue();

						  if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_INDEX) {
							  String index_str = param_info_value.getPContactIndex();
							  int inputIndices[] = null;

							  if (index_str != null) {
								  index_str.trim();

								  String values[] = index_str.split(",");
								  // The same 1-based to 0-based conversion as call setup. Here the
								  // result is forwarded for IPA with no call type.
								  inputIndices = new int[values.length];

								  // indices from the accessory are 1-based
								  for (int ival = 0; ival < values.length; ival++) {
									  if (values[ival] != null || !values[ival].equals(" ")) {
										  inputIndices[ival] = Integer.parseInt(values[ival]);
										  if (inputIndices[ival] > 0) {
											  inputIndices[ival] -= 1;
										  }
									  }
								  }


								  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_SEND_IPA,
										  CallType2.CALL_TYPE_INVALID, inputIndices, null);

							  }
						  } else if (param_info_enum == kap_bt_param_info_enum.KAP_BT_PARAM_URI) {

							  String URInfo = param_info_value.getPContactURI();
							  getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_SEND_IPA, CallType2.CALL_TYPE_INVALID, null, URInfo);

						  }
					  } catch (Exception ex)
					  {
						  Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >> SEND IPA >> Error! ----- " + ex.getMessage());
						  ex.printStackTrace();
					  }
				 }
				return;
			}

			case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_FUN_ASSGN_NEXT_KEY:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PTT_KEY_FUN_ASSGN_NEXT_KEY, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_FUN_ASSGN_PREV_KEY:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PTT_KEY_FUN_ASSGN_PREV_KEY, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_PTT_KEY_HOT_FUN_ASSGN_KEY:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PTT_KEY_HOT_FUN_ASSGN_KEY, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_LEFT:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DIAL_LEFT, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_RIGHT:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DIAL_RIGHT, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_UP_KEY_PRESS:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_UP_KEY_PRESS, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DOWN_KEY_PRESS:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DOWN_KEY_PRESS, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_RIGHT_KEY_PRESS:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_RIGHT_KEY_PRESS, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_LEFT_KEY_PRESS:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_LEFT_KEY_PRESS, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_UP_KEY_RELEASE:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_UP_KEY_RELEASE, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DOWN_KEY_RELEASE:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_DOWN_KEY_RELEASE, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_RIGHT_KEY_RELEASE:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_RIGHT_KEY_RELEASE, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_LEFT_KEY_RELEASE:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_JOG_LEFT_KEY_RELEASE, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_PROGRAMMABLE_KEY_DOWN:{

				if (null != pData) {

					try {
						long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						kap_bt_osm_param_info param_info = new kap_bt_osm_param_info(swigCPtr, false);

						String osmIndexStr = param_info.getPOsmIndex();
						// Programmable-key indices are passed through as received, without the
						// 1-based adjustment used for contact indices. A null or non-numeric index
						// throws and is only logged.
						int ind = Integer.parseInt(osmIndexStr);
						int index_str[] = new int[1];

						index_str[0] = ind;

						getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_PROGRAMMABLE_KEY_DOWN, CallType2.CALL_TYPE_INVALID, index_str, null);

					} catch (Exception ex) {
						Logger.log(getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >> PROGRAMMABLE_KEY_DOWN >> Error! ----- " + ex.getMessage());
						ex.printStackTrace();
					}
				}
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_PROGRAMMABLE_KEY_UP:{
				if (null != pData)
				{
					try {

						long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						kap_bt_osm_param_info param_info = new kap_bt_osm_param_info(swigCPtr, false);
						String osmIndexStr = param_info.getPOsmIndex();
						int ind = Integer.parseInt(osmIndexStr);

						int index_str[] = new int[1];

						index_str[0] = ind;
						getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent. EVENT_KAP_PROGRAMMABLE_KEY_UP, CallType2.CALL_TYPE_INVALID, index_str, null);

					}
					catch(Exception ex)
					{
						Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >> PROGRAMMABLE_KEY_UP >> Error! ----- " + ex.getMessage());
						ex.printStackTrace();
					}

				}
				return;
			}

			case KN_KAP_BT_INCOMING_ACC_EVENT_LOGOUT: {
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_LOGOUT, CallType2.CALL_TYPE_INVALID, null, null);

				return;
			}

			case KN_KAP_BT_INCOMING_ACC_EVENT_PRESENCE_DND:{
				// When the presence override feature is on, accessory presence requests are
				// ignored so the app's own presence setting wins.
				if (!FeatureConfig.FEATURE_PRESENCE_OVERRIDE) {
					getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PRESENCE_DND, CallType2.CALL_TYPE_INVALID, null, null);

				}
				return;
			}

			case KN_KAP_BT_INCOMING_ACC_EVENT_PRESENCE_AVAILABLE:{
				if (!FeatureConfig.FEATURE_PRESENCE_OVERRIDE) {
					getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_PRESENCE_AVAILABLE, CallType2.CALL_TYPE_INVALID, null, null);

				}
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_EMERGENCY, CallType2.CALL_TYPE_INVALID, null, null);

				return;
			}

			case  KN_KAP_BT_ACCEPT_PTT_CALL: {
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_ACCEPT_PTT_CALL, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case  KN_KAP_BT_REJECT_PTT_CALL: {
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_REJECT_PTT_CALL, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case  KN_KAP_BT_ACCEPT_VIDEO_CALL: {
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_ACCEPT_VIDEO_CALL, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case  KN_KAP_BT_REJECT_VIDEO_CALL: {
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_REJECT_VIDEO_CALL, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}

			case  KN_KAP_BT_QUERY_OSM: {
				String oSMQueryUri = null;
				String osmQueryIndex = null;
				if (pData != null) {
					long cPtr = SWIGTYPE_p_void.getCPtr(pData);
					kap_bt_osm_list_query_param_info queryInfo = new kap_bt_osm_list_query_param_info(cPtr, false);
					kap_bt_param_info kapBTParamInfo = queryInfo.getParamInfo();
					// Each level of the query payload may be missing. A missing level leaves the
					// URI null, and the query is still forwarded.
					kap_bt_param_info_value kapBTParamInfoValue = kapBTParamInfo != null ? kapBTParamInfo.getValue() : null;
					if (kapBTParamInfoValue != null) {
						oSMQueryUri = kapBTParamInfoValue.getPContactURI();
						osmQueryIndex = kapBTParamInfoValue.getPContactIndex();
					}
				}
				Logger.log(getLogTag(), "kapBTParamInfoValue is:== " + oSMQueryUri);
				Logger.log(getLogTag(), "osmQueryUri is:== " + osmQueryIndex);
				// QUERY_OSM is forwarded even without a payload, with a null URI. The index is
				// read only for logging and is not passed on.
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_QUERY_OSM, CallType2.CALL_TYPE_INVALID, null, oSMQueryUri);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP:{
				Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP Entry---");
				if ((null != pData)) {

					JSONObject kapBT_data_details = new JSONObject();
					long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
					kap_bt_change_sel_TG_param_info param_info = new kap_bt_change_sel_TG_param_info (swigCPtr, false);
					kap_bt_change_sel_TG_param_type_enum enValType = param_info.getEValueType();
					String talkgroupuri = param_info.getPGroupUri();
					int actualZoneId = param_info.getIZoneId();
					int actualChanId = param_info.getIChannelId();

					try {

						kapBT_data_details.put("eventType", eventType.swigValue());
						JSONObject talkgroup_data = new JSONObject();
						// Only the fields matching the value type go into eventData. For
						// ZONE_CHANNEL_ID both zoneID and channelIndex are sent, and for the other
						// types only one is sent.
						if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_ZONE_CHANNEL_ID){
							talkgroup_data.put("zoneID",actualZoneId);
							talkgroup_data.put("channelIndex",actualChanId);
						}else if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_CHANNEL_ID){
							talkgroup_data.put("channelIndex",actualChanId);
						}else if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_ZONE_ID){
							talkgroup_data.put("zoneID",actualZoneId);
						}else if(enValType == kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_GROUPURI){
							talkgroup_data.put("keyUri",talkgroupuri);
						}
						kapBT_data_details.put("eventData",talkgroup_data);
						JSONArray data2Send = new JSONArray ();
						data2Send.put (kapBT_data_details);
						Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP data to UI:--- " +JsonTagUtils.sanitizeArray(data2Send));

					} catch (Exception ex)
					{
						Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP Exception: " + ex.getMessage());
						ex.printStackTrace();
					}
					// This sits outside the try, so the UI receives the event even if building the
					// JSON failed partway. In that case it may lack eventData.
					UIController.getInstance().getKeyEventHandler().sendEvent(kapBT_data_details);
				}else{
					Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SELECT_TALKGROUP pData null");
				}
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE:{
				Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE Entry---");
				if ((null != pData)) {
					try {
						JSONObject kapBT_data_details = new JSONObject();
						JSONObject kapBT_data_details_scan = new JSONObject();
						kapBT_data_details.put("eventType", eventType.swigValue());
						long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
						kap_bt_change_ScanMode_param_info param_info = new kap_bt_change_ScanMode_param_info (swigCPtr, false);
						kap_bt_change_ScanMode_enum scanModeInfo = param_info.getEScanMode();
						Logger.log(getLogTag(), "scanMode value received is:=== " + scanModeInfo);
						// Defaults to false, so any scan mode other than KAP_BT_SCAN_MODE_ON is
						// reported as off.
						kapBT_data_details_scan.put("scanModeChange", false);
						if (scanModeInfo == kap_bt_change_ScanMode_enum.KAP_BT_SCAN_MODE_ON) {
							kapBT_data_details_scan.put("scanModeChange", true);
						}
						kapBT_data_details.put("eventData",kapBT_data_details_scan);
						UIController.getInstance().getKeyEventHandler().sendEvent(kapBT_data_details);
					}
					catch (Exception e){
						Logger.log(getLogTag(), "onKAPBTMsgReceivedCB(): KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE Exception...");
					}
				}else{
					Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_CHANGE_SCAN_MODE pData null");
				}
				return;
			}
            case KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_UP:{
                Logger.log(getLogTag(), "BT volume event received KN_KAP_BT_VOLUME_UP");
                if ((null != pData)) {
                    // Used only for logging. The direction is set by the first argument to
                    // adjustVolume.
                    int eventType_int = kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_UP.swigValue();

                    long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
                    kap_bt_mult_func_param_info kapBT_volume_param = new kap_bt_mult_func_param_info(swigCPtr, false);
                    // The volume level comes from the payload's entry field and goes to the audio
                    // controller unchanged. Without a payload the key is ignored.
                    int volume = kapBT_volume_param.getUEntry();
                    Logger.log(getLogTag(),"KN_KAP_BT_VOLUME_UP"+ "eventType: " + eventType_int + " volume: " + volume);
                    AudioController mAudioManager = AudioController.getInstance(DroidApiManager.getAppContext());
                    mAudioManager.adjustVolume(1000, true, volume);
                }
                return;
            }
            case KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_DOWN:{
                Logger.log(getLogTag(), "BT volume event received KN_KAP_BT_VOLUME_DOWN");
                if ((null != pData)) {
                    int eventType_int = kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_VOLUME_DOWN.swigValue();

                    long swigCPtr = SWIGTYPE_p_void.getCPtr(pData);
                    kap_bt_mult_func_param_info kapBT_volume_param = new kap_bt_mult_func_param_info(swigCPtr, false);
                    int volume = kapBT_volume_param.getUEntry();
                    Logger.log(getLogTag(),"KN_KAP_BT_VOLUME_DOWN"+"eventType: " + eventType_int + " volume: " + volume);
                    AudioController mAudioManager = AudioController.getInstance(DroidApiManager.getAppContext());
                    mAudioManager.adjustVolume(1001, true, volume);
                }
                return;
            }
			case KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE:{
				if ((null != pData)) {

					long cPtr = SWIGTYPE_p_void.getCPtr(pData);
					kap_bt_message_param_info messageInfo = new kap_bt_message_param_info (cPtr, false);
					kap_bt_param_info pparam = messageInfo.getParamInfo();
					String msg = messageInfo.getPTextMsg();
					// No null check is made on the param info or its value. If either is missing,
					// the outer catch swallows the exception and nothing is sent.
					String keyUri = pparam.getValue().getPContactURI();
					kap_bt_call_type_enum callType  = messageInfo.getECallType();

					JSONObject kapBTEvent = new JSONObject();

					try {
						kapBTEvent.put("eventType", eventType.swigValue());

						JSONObject kapBtEventData = new JSONObject();

						kapBtEventData.put("keyUri", keyUri);
						kapBtEventData.put("msg", msg);

						// At most one callType is set. Other call types send the message without a
						// callType field.
						if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2ONE){
							kapBtEventData.put("callType", CallType2.CALL_TYPE_URI_ONE2ONE.getValue());
						}

						if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_GROUPCALL){
							kapBtEventData.put("callType", CallType2.CALL_TYPE_URI_GROUPCALL.getValue());
						}

						if (callType == kap_bt_call_type_enum.KAP_BT_CALL_TYPE_URI_ONE2MANY){
							kapBtEventData.put("callType", CallType2.CALL_TYPE_URI_ONE2MANY.getValue());
						}

						kapBTEvent.put("eventData", kapBtEventData);

					} catch (Exception ex)
					{
						ex.printStackTrace();
						Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE Exception: " + ex.getMessage());
					}
					// This is sent even if the try failed, so the UI may receive only a partial
					// event or just the eventType.
					UIController.getInstance().getKeyEventHandler().sendEvent(kapBTEvent);
				}else{
					Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE pData null");
				}
				return;
			}
            case KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM:{
                if ((null != pData)) {

                    JSONObject kapBTEvent = new JSONObject();
                    long cPtr = SWIGTYPE_p_void.getCPtr(pData);
                    kap_bt_osm_send_param_info messageInfo = new kap_bt_osm_send_param_info (cPtr, false);
                    kap_bt_param_info pparam = messageInfo.getParamInfo();
					kap_bt_param_info_value value = pparam.getValue();
                    String keyUri = value.getPContactURI();
					String osmIndexStr = value.getPContactIndex();
					// All fields are copied to the UI as read. Null strings are put into the JSON
					// as they come.
					int statusMsgId = messageInfo.getStatusCode();
					String shortDecText = messageInfo.getPShortDescTxt();
					String longDescText = messageInfo.getPLongDescTxt();

                    try {
                        kapBTEvent.put("eventType", eventType.swigValue());

                        JSONObject kapBtEventData = new JSONObject();

                        kapBtEventData.put("keyUri", keyUri);
						kapBtEventData.put("osmIndex", osmIndexStr);
						kapBtEventData.put("statusMsgID", statusMsgId);
						kapBtEventData.put("osmShortText", shortDecText);
						kapBtEventData.put("osmLongText", longDescText);

                        kapBTEvent.put("eventData", kapBtEventData);

                    } catch (Exception ex)
                    {
                        Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM Exception: " + ex.getMessage());
						ex.printStackTrace();
                    }
                    UIController.getInstance().getKeyEventHandler().sendEvent(kapBTEvent);
                }else{
                    Logger.log (getLogTag(), "KN_KAP_BT_INCOMING_ACC_EVENT_SEND_OSM pData null");
                }
                return;
            }
			case KN_KAP_BT_SELECTED_TALKGROUP:{
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_SELECTED_TALKGROUP, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}

			// This is acknowledged in the log only. No state or UI update follows.
			case KN_KAP_BT_GET_EMERGENCY_STATE:{
				Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_GET_EMERGENCY_STATE Entry---");
				return;
			}
			case KN_KAP_BT_CANCEL_EMERGENCY:{
				Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_CANCEL_EMERGENCY Entry---");
				Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_CANCEL_EMERGENCY");
				if ((null != pData)){
					long cPtr = SWIGTYPE_p_void.getCPtr(pData);
					kap_bt_mult_func_param_info cancelEmergencyInfo = new kap_bt_mult_func_param_info(cPtr,false);
					int cancelReason = cancelEmergencyInfo.getUEntry();
					Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_CANCEL_EMERGENCY cancelReason---" + cancelReason);
					JSONObject kapEvent = new JSONObject();
					JSONObject kapEventData = new JSONObject();

					// The cancel reason is forwarded to the UI as a raw integer, with no mapping.
					kapEvent.put("eventType", kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_CANCEL_EMERGENCY.swigValue());
					kapEventData.put("cancelReason",cancelReason);

					kapEvent.put("eventData", kapEventData);
					UIController.getInstance().getKeyEventHandler().sendEvent(kapEvent);
				}
				return;
			}
			case KN_KAP_BT_DECLARE_EMERGENCY:{
				Logger.log(getLogTag(), "---onKAPBTMsgReceivedCB() KN_KAP_BT_DECLARE_EMERGENCY Entry---");
				Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_DECLARE_EMERGENCY");
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_DECLARE_EMERGENCY, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}

			case KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_DOWN:{
				Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_DOWN");
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_EMERGENCY_KEY_DOWN, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}

			case KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_UP:{
				Logger.logDetailed(Logger.CATEGORY, Logger.MODULE, Logger.SEVERITY, "CALLED KN_KAP_BT_INCOMING_ACC_EVENT_EMERGENCY_KEY_UP");
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_KAP_EMERGENCY_KEY_UP, CallType2.CALL_TYPE_INVALID, null, null);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_UP:{
				// on this device model, jog dial events arriving within one second of the previous one are dropped
				if(Build.MODEL.contains("sq80x")) {
					long timeWhenReceived = System.currentTimeMillis();
					Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time in ms:" + timeWhenReceived);
					Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "timeWhenReceived:" + getLastUpdateTime());
					long timeDiff = timeWhenReceived - getLastUpdateTime();
					Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time diff :" + timeDiff);
					if (timeDiff < 1000) {
						Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "too quick");
						CdeLifecycleManager.setLastUpdateTime(timeWhenReceived);
						Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "saved timeWhenReceived:" + getLastUpdateTime());
						return;
					} else {
						CdeLifecycleManager.setLastUpdateTime(timeWhenReceived);
						Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "Send event to UI");
					}
				}
				Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for Next");
				// A release (false) then a press (true) is sent for each detent. Keep this order
				// so the UI handles a complete key action.
				UIController.getInstance().getKeyEventHandler ().sendRockerKey("NEXT",false);
				Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for Next");
				UIController.getInstance().getKeyEventHandler ().sendRockerKey("NEXT",true);
				return;
			}
			case KN_KAP_BT_INCOMING_ACC_EVENT_JOG_DIAL_DOWN:{
				// Same one-second throttle as jog dial up, but tracked with its own timestamp.
				if(Build.MODEL.contains("sq80x")) {
					long timeWhenReceived = System.currentTimeMillis();
					Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time in ms:" + timeWhenReceived);
					Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "timeWhenReceived:" + getLastSyncTime());
					long timeDiff = timeWhenReceived - getLastSyncTime();
					Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "time diff :" + timeDiff);
					if(timeDiff < 1000){
						Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "too quick");
						CdeLifecycleManager.setLastSyncTime(timeWhenReceived);
						Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "don't send to UI, saved timeWhenReceived:" + getLastSyncTime());
						return;
					}else {
						CdeLifecycleManager.setLastSyncTime(timeWhenReceived);
						Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "Send event to UI");
					}
				}
				Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for PREV");
				UIController.getInstance().getKeyEventHandler ().sendRockerKey("PREV",false);
				Logger.logDetailed(Logger.TIMING_CATEGORY, Logger.TIMING_MODULE, Logger.TIMING_SEVERITY, "CALLED rockerFunctionKeyPress for PREV");
				UIController.getInstance().getKeyEventHandler ().sendRockerKey("PREV",true);
				return;
			}

			default:
				// Unlisted native events still reach the state store as EVENT_INVALID rather than
				// being silently dropped.
				getStateStore(CdeLifecycleManager.this).onKapBtMsgReceived(KapEvent.EVENT_INVALID, CallType2.CALL_TYPE_INVALID, null, null);
				return;
		}

      }
      catch (Exception ex)
      {
    	  // This catches anything not handled inside a case, such as a null state store between
    	  // the check and use, or bad native data. The callback therefore never throws back into
    	  // the native layer.
    	  Logger.log (getLogTag(), "----------KN_OnKapBtMsgReceivedCB() >>  Error! ----- " + ex.getMessage());
      }

  }

}

}
