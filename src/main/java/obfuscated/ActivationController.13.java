package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.KN_APP_STATE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_MI_MSG_DELETE_STATUS;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_STATUS;
import java.util.concurrent.locks.Condition;
import org.json.JSONObject;

public class ActivationController  implements CdeInterface {
	public static String cachedPassword;
	public Handler handler;
	public PowerManager.WakeLock wl = null;
	public final Condition stateCondition = this.lock.newCondition();
	public boolean initialized = false;
	public JSONObject cachedConfig = null;


	public class CdeCallback extends com.kn.jni.Callback {
		@Override
		public void KN_OnInboxMessageDeleteCallBack(long uiCbId, KN_MI_MSG_DELETE_STATUS deleteSts, KN_ERROR failureReason) {
			try {
				AppLog.trace(AppLog.SRC_NATIVE, AppLog.DST_APP, AppLog.DIR_RETURNED, "RETURNED KN_OnInboxMessageDeleteCallBack");
				AppLog.debug(ActivationController.getLogTag(), "KN_OnInboxMessageDeleteCallBack: ");
				JSONObject jsonMesg = new JSONObject();
				jsonMesg.put("deleteSts", deleteSts);
				jsonMesg.put("uiCbID", uiCbId);
				InboxDeleteResult insideResult = null;
				// Only a failed delete carries a failure reason in the JSON; for other statuses
				// the reason argument is ignored.
				if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_FAILURE == deleteSts) {
					jsonMesg.put("failureReason", failureReason);
				}
				// A status matching none of these four branches leaves the result null, and that
				// null is still handed to the profile handler.
				if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_INVALID == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_INVALID;
				} else if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_INPROGRESS == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_INPROGRESS;
				} else if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_FAILURE == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_FAILURE;
				} else if (KN_MI_MSG_DELETE_STATUS.KN_MI_DELETE_SUCCESS == deleteSts) {
					insideResult = InboxDeleteResult.KN_MI_DELETE_SUCCESS;
				}
				AppLog.trace(AppLog.SRC_APP, AppLog.DST_UI, AppLog.DIR_SEND, "SEND KN_OnInboxMessageDeleteCallBack");
				AppLog.debug(ActivationController.getLogTag(), "KN_OnInboxMessageDeleteCallBack: " + jsonMesg.toString());
				UIController.getInstance().getProfileHandler().onInboxMessageDelete(insideResult, jsonMesg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void KN_OnInitCompleteCB(KN_STATUS status, KN_ERROR enum1) {
			int intSdkVersion = -1;
			intSdkVersion = android.os.Build.VERSION.SDK_INT;
			if (enum1 == KN_ERROR.KN_SUCCESS) {
				if(AppFlags.frameworkEetActivationMode) {
					AppLog.debug(getLogTag(), "For framework eet activation mode type once CDE init complete");
					UIController.getInstance().setActivationType();
					UIController.getInstance().setPTTCallDisabled();
					UIController.getInstance().setLocationPublishDisabled();
				}
				//Set custom file as encrypted by default
				Context context = AppContext.getAppContext();
				if (context != null) {
					SharedPreferences sharedPreferences = PreferenceStore.getPreferences(context, context.getPackageName() + "_preferences_new");
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putBoolean("IS_CUSTOM_FILE_ENCRYPTED", true);
					editor.commit();
				}
				ActivationState.getInstance().setCdeInitDone(true);
				// App state is reported on its own thread, so the rest of this callback goes on
				// without waiting for it; the state is foreground only when the service is ready
				// at the moment the thread runs.
				new Thread() {
					@Override
					public void run() {
						Thread.currentThread().setName("pocAppState Thread");
						KN_APP_STATE state = KN_APP_STATE.KN_APP_STATE_INVALID;
						state = (AppContext.getInstance().isServiceReady()) ? KN_APP_STATE.KN_APP_NON_CALL_STATE_FOREGROUND : KN_APP_STATE.KN_APP_NON_CALL_STATE_BACKGROUND;
						getCurrentAppState(state);
					}//run
				}.start();
				try {
					SharedPreferences sharedPreferences = PreferenceStore.getPreferences(ActivityHolder.getInstance().getContext(), ActivityHolder.getInstance().getContext().getPackageName() + "_preferences_new");
					// A missing "battery_status" reads as 1, so on a first run only a level below
					// 20 causes a write.
					int battryPref = sharedPreferences.getInt("battery_status", 1);
					// A level of 20 or more stores 1 and anything lower stores 0; each write
					// happens only when the stored value differs, so repeated init callbacks do
					// not rewrite an unchanged preference.
					if (ActivityHolder.getInstance().getBatteryLevel() >= 20) {
						if (battryPref != 1) {
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putInt("battery_status", 1);
							boolean success = editor.commit();
							AppLog.debug(getLogTag(), "-------------appInitComplete set battery_okay preference : -----------" + success);
						}
					} else {
						if (battryPref != 0) {
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putInt("battery_status", 0);
							boolean success = editor.commit();
							AppLog.debug(getLogTag(), "-------------appInitComplete set battery_low preference : -----------" + success);
						}
					}//else battery percentage
					// Reads the preference back so the in-memory status matches what was stored,
					// including the unchanged value when no write was needed.
					battryPref = sharedPreferences.getInt("battery_status", 1);
					ActivityHolder.getInstance().setBatteryStatus(battryPref);
				} catch (Exception r) {
					AppLog.debug(getLogTag(), "------------- appInitComplete Exception while setting battery_status preference : -----------");
					r.printStackTrace();
				}
				ConfigManager.getInstance().parseCustomFileXml(false);
				AppSettings.buildVersionPref = getBuildVersion();
				// Logging is turned off and then on again in direct sequence.
				AppLog.setLoggingEnabled(false);
				AppLog.setLoggingEnabled(true);
				AppLog.debug(getLogTag(), "----------------------- KN_OnInitCompleteCB Starting mActivationStatusCheckTimer ----------- ");
				AppLog.debug(getLogTag(), "---------DeviceSpecificConfiguration.getPhoneType():" + DeviceInfo.getPhoneType());
				// The empty branch is intentional: the wifi-only client is set only when none of
				// these three conditions hold, that is, on a device whose phone type is 0 with
				// tablet support off.
				if (AppSettings.getInstance().alwaysFalse() || DeviceInfo.isCcForTabletEnabled() || DeviceInfo.getPhoneType() != 0) {
				} else {
					AppLog.debug(getLogTag(), "------- KN_OnInitCompleteCB Non Tablet device: setting WifiOnlyClient ------");
					setWifiOnlyClient();
				}
				// Read as: skip the alarm engine when it is disabled, or when the SDK is
				// Marshmallow or newer and the Marshmallow flag is off. Below Marshmallow it
				// starts whenever it is not disabled.
				if (AppFlags.alarmEngineDisabled ||
						!(AppFlags.alarmEngineOnMarshmallowEnabled && (intSdkVersion >= Build.VERSION_CODES.M)
								|| (intSdkVersion < Build.VERSION_CODES.M))) {
				} else {
					initAlarmEngine();
				}
				AppContext.getInstance().networkTimer.start();
				boolean kpiLogsEnabled = AppFlags.kpiLogsEnabled;
				boolean isKpiEnabled = AppSettings.getInstance().getKpiLoggerEnabledFromCde(KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue());
				AppSettings.getInstance().setKpiLogWriteToAdb(isKpiEnabled);
			} else {
				AppLog.debug(getLogTag(), "----------------------- KN_OnInitCompleteCB :- ENUM_FAILURE with error ----------- " + enum1);
				if (ActivationController.getActivationListener(ActivationController.this) != null) {
					ActivationController.getActivationListener(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_APP_INIT, ResultCode.ENUM_FAILURE);
				}
			}
		}

		@Override
		public void KN_OnIpaRecievedCB(KN_MemberIdentity memberIdentity) {
			try {
				String ipaCallUri = memberIdentity.getUri();
				String ipaCallName = memberIdentity.getName();
				AppLog.debug(ActivationController.getLogTag(), "IPA Recvd: " + ipaCallUri);
				if (ActivationController.getActivationListener(ActivationController.this) != null) {
					// Only the caller's URI and name come from the native identity; the other
					// fields are left null and the alert is always typed as an instant one-to-one
					// private call.
					PersonalAlertMessage objPersonalAlertMessage = new PersonalAlertMessage(null, null, ipaCallUri, ipaCallName, MessageType.ENUM_INSTANT_PERSONAL_ALERT, CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL, null);
					ActivationController.getActivationListener(ActivationController.this).onPersonalAlertReceived(objPersonalAlertMessage);
				}
			} catch (Exception e) {
				AppLog.error(ActivationController.getLogTag(), e);
			}
		}
	}//CdeCallBack
}//ActivationController
