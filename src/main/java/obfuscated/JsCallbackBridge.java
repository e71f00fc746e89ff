/*
 * Turns listener callbacks into script calls for the embedded web page. Each handler joins a
 * javascript: prefix, a target object such as CallStatusCB, ContactMgrCB, UserCheckMgmtCB,
 * PocAlertCB, PlatformSpec or EndKey, a method name and the argument's string form, then passes
 * the text to runScript. The constructor registers the instance with EventBusRegistry and caches
 * the container, so events reach the page only once an instance exists. JSON arguments go in
 * through toString, which yields object or array literals the script can read directly.
 */
package obfuscated;

import com.zalvidor.waveoncloudEMEA.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards call, contact and user-check events to the web layer by building javascript: URLs on
 * AppContainer. There is one shared instance, created lazily by getInstance.
 */
public class JsCallbackBridge implements CallStatusListener {

	/**
	 * Set by the first getInstance call and then reused; calling the public constructor directly
	 * registers another listener without changing this field.
	 */
	public static JsCallbackBridge instance;
	/**
	 * Captured once in the constructor; every handler except onEndKey sends its script through
	 * this reference.
	 */
	public AppContainer webView = null;

	/**
	 * Global script object names; each must match an object defined on the page, or the generated
	 * call has no target there.
	 */
	private final String CALLSTATUSCB = "CallStatusCB";
	private final String CONTACTMGRCB = "ContactMgrCB";
	private final String USERCHECKMGMTCB = "UserCheckMgmtCB";


	public static JsCallbackBridge getInstance() {
		if (instance == null) {
			instance = new JsCallbackBridge();
		}
		return instance;
	}

	public JsCallbackBridge() {
		EventBusRegistry.getInstance().registerCallListener(this);
		webView = AppContainer.getInstance();
	}

	@Override
	public void onCallIncoming(JSONArray data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onCallIncoming");
		// A JSON array such as [{"id":1}] becomes
		// javascript:CallStatusCB.callIncoming([{"id":1}]); a null argument is concatenated as the
		// text null.
		String command = "javascript:" + CALLSTATUSCB + ".callIncoming(" + data
				+ ")";
		webView.runScript(command);
	}

	@Override
	public void onCallDialing(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onCallDialing");

		String command = "javascript:" + CALLSTATUSCB + ".callDialing(" + data
				+ ")";
		webView.runScript(command);
	}

	@Override
	public void onMakeCallSuccess(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onMakeCallSuccess");
		String command = "javascript:" + CALLSTATUSCB + ".onMakeCallSuccess("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onCallRinging(JSONObject data) {
		String command = "javascript:" + CALLSTATUSCB + ".callRinging(" + data
				+ ")";

		webView.runScript(command);
	}

	@Override
	public void onCallConnected(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onCallConnected");
		String command = "javascript:" + CALLSTATUSCB + ".callConnected("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onCallDisconnected(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onCallDisconnected");
		String command = "javascript:" + CALLSTATUSCB + ".callDisconnected("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onReconnectingCall(JSONObject data) {
		String command = "";
		// Unlike most handlers, a null payload produces a call with no argument instead of passing
		// the literal null.
		if (data != null) {
			command = "javascript:PocAlertCB.reconnectingCallCB(" + data + ")";
		} else {
			command = "javascript:PocAlertCB.reconnectingCallCB()";

		}

		webView.runScript(command);
	}

	@Override
	public void onReconnectingComplete(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"onReconnectingCompleteCallBack");
		String command = "";
		if (data != null) {
			command = "javascript:PocAlertCB.reconnectingCompleteCB(" + data
					+ ")";
		} else {
			command = "javascript:PocAlertCB.reconnectingCompleteCB()";
		}
		webView.runScript(command);

	}

	@Override
	public void onReconnectingParticipant(JSONObject data) {
		String command = "";
		if (data != null) {
			command = "javascript:PocAlertCB.reconnectingParticipantCB("
					+ data + ")";
		} else {
			command = "javascript:PocAlertCB.reconnectingParticipantCB()";
		}
		webView.runScript(command);
	}

	@Override
	public void onEndCallCompleted(ResultCode errorCode) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onEndCallCompletedCallback");
		// toJson is called on the code directly, so a null errorCode throws before any script is
		// sent.
		String command = "javascript:" + CALLSTATUSCB + ".onEndCallCompleted("
				+ errorCode.toJson() + ")";
		webView.runScript(command);
	}

	@Override
	public void onCallInfoChange(JSONObject data) {
		String command = "javascript:" + CALLSTATUSCB + ".onCallInfoChangeCB("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onAnswerCall(JSONObject data) {
		String command = "javascript: " + CALLSTATUSCB + ".onAnswerCallCB("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onPhoneBookFailure(JSONObject data) {
		String command = "javascript: " + CONTACTMGRCB
				+ ".onPhoneBookFailureCB(" + data + ")";
		webView.runScript(command);
	}

	@Override
	public void onDiscreteListeningFailure(JSONObject data) {

		// The error code is read only for logging; the failure script below is sent whether the
		// key is missing, unreadable or present.
		if(data!=null && data.has("error")) {
		try {
			int errorCode = (Integer) data.get("error");
			AppLogger.log(AppLogger.TAG_UI, AppLogger.TAG_USER_CHECK, AppLogger.TYPE_CALLBACK,
					"CALLED onDiscreteListeningFailureCallBack --> errorCode = "
							+ errorCode);
		} catch (JSONException e) {
			AppLogger.debug("CallDetailsCB", "Exception while getting the error code");
		}
		}
	
		String command = "javascript: " + USERCHECKMGMTCB
				+ ".onDiscreteListeningFailureCB(" + data + ")";
		webView.runScript(command);
	}

	@Override
	public void onDiscreteListeningSuccess(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onDiscreteListeningSuccessCallBack");
		String command = "javascript: " + USERCHECKMGMTCB
				+ ".onDiscreteListeningSuccessCB(" + data + ")";

		webView.runScript(command);
	}

	@Override
	public void onFetchUserCheckSuccess(int data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onFetchUserCheckSuccessCallback");
		// The int is inserted as a bare number, for example 3 gives onFetchUserCheckSuccessCB(3).
		String command = "javascript: " + USERCHECKMGMTCB
				+ ".onFetchUserCheckSuccessCB(" + data + ")";

		webView.runScript(command);
	}

	@Override
	public void onFetchUserCheckFailure(int data) {
		AppLogger.log(AppLogger.TAG_UI, AppLogger.TAG_USER_CHECK, AppLogger.TYPE_CALLBACK,
				"CALLED onFetchUserCheckFailureCB --> errorCode = " + data);
		String command = "javascript: " + USERCHECKMGMTCB
				+ ".onFetchUserCheckFailureCB(" + data + ")";
		webView.runScript(command);
	}

	@Override
	public void onSetTUStateSuccess(JSONObject data) {
		String command = "javascript: " + USERCHECKMGMTCB
				+ ".onSetTUStateSuccessCB(" + data + ")";
		webView.runScript(command);
	}

	@Override
	public void onSetTUStateFailure(JSONObject data) {
		String command = "javascript: " + USERCHECKMGMTCB
				+ ".onSetTUStateFailureCB(" + data + ")";
		webView.runScript(command);
	}

	@Override
	public void onPttKeyPressed(JSONArray data) {
		// Key press and release go to PlatformSpec rather than to CallStatusCB.
		String command = "javascript: PlatformSpec.pttKeyPressed(" + data + ")";
		webView.runScript(command);
	}

	@Override
	public void onUpdateFloorStatus(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onUpdateFloorStatus");
		String command = "javascript:" + CALLSTATUSCB + ".updateFloorStatus("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onTalkerChanged(JSONObject data) {
		AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
				"CALLED onTalkerChangedCallBack");
		String command = "javascript:" + CALLSTATUSCB + ".talkerChangedCB("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void updateCallInfoForLed(JSONObject data) {
		// The target name is written inline here instead of coming from CALLSTATUSCB, though it is
		// the same name, so a rename must change both places.
		String command = "javascript: CallStatusCB.updateCallInfoForLEDFromPLT("
				+ data + ")";
		webView.runScript(command);
	}

	@Override
	public void onAmbientCallDisconnectInfo(AmbientCallInfo data) {
		// The payload is serialized by its own toJson; a null data throws before the script is
		// built.
		String command = "javascript: CallStatusCB.onAmbientCallDisconnectInfoCB("
				+ data.toJson() + ")";
		webView.runScript(command);
	}

	@Override
	public void onPttKeyReleased(JSONArray Data) {
		String command = "javascript: PlatformSpec.pttKeyReleased(" + Data + ")";
		webView.runScript(command);
	}

    @Override
    public void onEndKey() {        
            // When this flag holds, the page gets endKey() with no argument; otherwise it gets an
            // object carrying CallType.
            if(CallManager.isEndKeyWithoutCallType()) 
            {
                     // Uses the container's current instance rather than the cached webView field.
                     AppContainer.getInstance().runScript("javascript: EndKey.endKey()");
            }
            else
            {
                // If reading the call type throws, the exception is swallowed and Data is sent as
                // it stands, an empty object {} when neither put ran.
                JSONObject Data = new JSONObject();
                try {      
                // video calls report call type 1, all other calls 0
                if (SubLcdNotificationManager.getCallType().equalsIgnoreCase(SubLcdNotificationManager.getAppContext().getString(R.string.str_quick_video_group_name))
                || (SubLcdNotificationManager.getCallType().equalsIgnoreCase(SubLcdNotificationManager.getAppContext().getString(R.string.str_group_video_call)))
                || (SubLcdNotificationManager.getCallType().equalsIgnoreCase(SubLcdNotificationManager.getAppContext().getString(R.string.str_pvt_video_call))))
                {
                   Data.put("CallType", 1);
                }
                else
                {
                   Data.put("CallType", 0);
                   
                }
                } catch (Exception e){

                }
                // The log and the script both embed Data's JSON text, for example {"CallType":1}
                // when the call type matches the private video label.
                AppLogger.log(AppLogger.TAG_CALL, AppLogger.TAG_UI, AppLogger.TYPE_CALLBACK,
                                "CALLED onEndKeyCB--" + Data);
                String command = "javascript: EndKey.endKey(" + Data + ")";
                AppContainer.getInstance().runScript(command);

        }
    }

}
