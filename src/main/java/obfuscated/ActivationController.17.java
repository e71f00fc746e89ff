package obfuscated;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.Callback;
import com.kn.jni.CdeApi;
import com.kn.jni.IP_family_e;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallInfo;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_MCVDEO_PRIV_ANSWER_MODE;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_PLTUPDATE_VAL_T;
import com.kn.jni.KN_PLT_ACCESS_TOK_INFO;
import com.kn.jni.KN_PLT_IP_INFO;
import com.kn.jni.KN_SYNC_STATUS;
import com.kn.jni.KN_USER_TYPE;
import com.kn.jni.KN_UserCheckInfo;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS_REASON;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.VIDEO_STAT_INTO_TYPE_E;
import com.kn.jni.intp;
import java.util.concurrent.locks.Condition;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {
    public static String cachedMdn;
    public static String cachedPassword;
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";

    public static ActivationController instance;

    public JSONObject cachedConfig = null;
    public final PlatformVendorCallback callback = new PlatformVendorCallback();
    public Handler handler;
    public PowerManager.WakeLock wakeLock = null;

    public final Condition stateCondition = lock.newCondition();
    public int counter = 1;

    public class CdeCallback extends Callback {

        @Override
        public void KN_OnVideoCallStatsChangeCB(long call_id, String stats_data, int stats_data_len, VIDEO_STAT_INTO_TYPE_E stats_type) {
            AppLog.debug(getLogTag(), "Entering KN_OnVideoCallStatsChangeCB");
            AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED KN_OnVideoCallStatsChangeCB : ");

            // Stats are forwarded only when enabled in settings and a video call service is
            // registered; otherwise they are dropped.
            if (AppSettings.getInstance().isVideoStatsEnabled() && CallServiceHolder.Companion.getInstance().getVideoCallService()!=null) {
                CallServiceHolder.Companion.getInstance().getVideoCallService().onVideoStats(stats_data);
            }
        }

        @Override
        public void KN_OnSyncStatusChangeCB(KN_SYNC_STATUS sync_status, SWIGTYPE_p_void data) {
            AppLog.debug(getLogTag(), "KN_OnSyncStatusChangeCB " + sync_status);

            // No sync event is handled until a state store exists; the delta-change flag is also
            // left untouched in that case.
            if (getStateStore(ActivationController.this) == null) return;


            switch (sync_status) {
                case KN_SYNC_BEGUN:
                    // A sync start clears the delta-change flag (0), and every sync outcome sets
                    // it again (1). The flag's result is only logged, so a failed flag call never
                    // blocks the state-store notification.
                    SWIGTYPE_p__KN_ERROR setDeltaChangeFlag = CdeApi.new_KN_ERROR();
                    CdeApi.KN_SetDeltaChangeFlag((short)0, setDeltaChangeFlag);
                    int returnValSetDeltaChangeFlag = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag);
                    KN_ERROR kn_setDeltaError  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag);
                    if (kn_setDeltaError == KN_ERROR.KN_SUCCESS) {

                        AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
                        AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_SetDeltaChangeFlag " + returnValSetDeltaChangeFlag);
                    } else {
                        AppLog.kpi(AppLog.A, AppLog.W, AppLog.G, "CALLED KN_SetDeltaChangeFlag Error Code ---> " + returnValSetDeltaChangeFlag);
                    }
                    getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_FORCE_SYNC_BEGUN, ResultCode.ENUM_SUCCESS);

                    break;

                case KN_SYNC_ENDED:
                    SWIGTYPE_p__KN_ERROR setDeltaChangeFlag1 = CdeApi.new_KN_ERROR();
                    CdeApi.KN_SetDeltaChangeFlag((short)1, setDeltaChangeFlag1);
                    int returnValSetDeltaChangeFlag1 = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag1);
                    KN_ERROR kn_setDeltaError1  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag1);
                    if (kn_setDeltaError1 == KN_ERROR.KN_SUCCESS) {

                        AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
                        AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_SetDeltaChangeFlag " + returnValSetDeltaChangeFlag1);
                    } else {
                        AppLog.kpi(AppLog.A, AppLog.W, AppLog.G, "CALLED KN_SetDeltaChangeFlag Error Code ---> " + returnValSetDeltaChangeFlag1);
                    }
                    // The build flag is read here but does not change which result is reported.
                    boolean syncEnded = BuildFlags.syncEndFlag;
                    getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_FORCE_SYNC_END,
                            ResultCode.ENUM_SUCCESS);
                    break;


                case KN_SYNC_FAILURE:

                    SWIGTYPE_p__KN_ERROR setDeltaChangeFlag2 = CdeApi.new_KN_ERROR();
                    CdeApi.KN_SetDeltaChangeFlag((short)1, setDeltaChangeFlag2);
                    int returnValSetDeltaChangeFlag2 = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag2);
                    KN_ERROR kn_setDeltaError2  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag2);
                    if (kn_setDeltaError2 == KN_ERROR.KN_SUCCESS) {
                        AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
                    }
                    // Failure and abort both report a sync end first and then a failure, in that
                    // order, so listeners waiting for the end are released before the failure is
                    // handled.
                    getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_FORCE_SYNC_END,
                            ResultCode.ENUM_SUCCESS);
                    getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_FORCE_SYNC_FAILURE,
                            ResultCode.ENUM_SUCCESS);
                    break;

                case KN_SYNC_ABORTED:

                    SWIGTYPE_p__KN_ERROR setDeltaChangeFlag3 = CdeApi.new_KN_ERROR();
                    CdeApi.KN_SetDeltaChangeFlag((short)1, setDeltaChangeFlag3);
                    int returnValSetDeltaChangeFlag3 = CdeApi.get_enum_KN_ERROR(setDeltaChangeFlag3);
                    KN_ERROR kn_setDeltaError3  = KN_ERROR.swigToEnum(returnValSetDeltaChangeFlag3);
                    if (kn_setDeltaError3 == KN_ERROR.KN_SUCCESS) {
                        AppLog.debug(getLogTag(), "-----KN_SetDeltaChangeFlag is Successs---- ");
                    }

                    getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_FORCE_SYNC_END,
                            ResultCode.ENUM_SUCCESS);
                    getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_FORCE_SYNC_FAILURE,
                            ResultCode.ENUM_SUCCESS);
                    break;

                default:
                    break;
            }

        }


        /**
         * Each case reads the void pointer as the type that matches the update kind; the cast is
         * right only for that kind, so a new case must read its own type.
         */
        @Override
        public void KN_PltUpdateValueCB(KN_PLTUPDATE_VAL_T plt_update_val_type, SWIGTYPE_p_void pvoid) {

            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_PLTUPDATE_VAL_T:"+plt_update_val_type.toString());

            switch (plt_update_val_type) {

                    // This case only logs the value and returns; it changes no state.
                    case KN_UPDATE_HA_VALUE:
                        try {
                            long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
                            // The pointer is wrapped without taking ownership (false), so the Java
                            // wrapper never frees the engine's memory; the value is read only
                            // during this callback.
                            int haValue = new intp(cPtr, false).value();
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_HA_VALUE :" + haValue);
                            AppLog.debug(getLogTag(), "-------NO HA LOGIC FOR CBL");
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLog.debug(getLogTag(), "Exception: "+e.getMessage());
                        }

                        break;

                    case KN_UPDATE_APN_SWITCH:

                        try{
                            long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
                            int apnUrIndex = new intp(cPtr, false).value();
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_APN_SWITCH :"+apnUrIndex);
                            // Negative indexes are ignored and leave the APN setting unchanged.
                            // Only index 1 passes true; 0 and every value above 1 pass false.
                            if(apnUrIndex < 0){
                                return;
                            }else if (apnUrIndex == 1){
                                AppSettings.getInstance().validateApnSwitchForMcpttUser(true);
                            }else{
                                AppSettings.getInstance().validateApnSwitchForMcpttUser(false);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            AppLog.debug(getLogTag(), "Exception: "+e.getMessage());
                        }

                        break;
                    case KN_UPDATE_ACCESS_TOKEN_VALUE:
                        try{

                            long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
                            // Wrapped without ownership; the token buffer stays owned by the
                            // engine, so the string is copied out before the callback returns.
                            KN_PLT_ACCESS_TOK_INFO m_cBufAccessToken = new KN_PLT_ACCESS_TOK_INFO(cPtr, false);
                            String accessToken = m_cBufAccessToken.getPAccessTokenBuf();
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_ACCESS_TOKEN_VALUE length :"
                                    + (accessToken != null ? accessToken.length() : 0));

                            JSONObject accessTokenData = new JSONObject();
                            accessTokenData.put("accessToken", accessToken);
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB calling");
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB calling: "+UIController.getInstance().getUiCallback());

                            UIController.getInstance().getUiCallback().onUpdateAccessTokenCB(accessTokenData);
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB called");
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB onUpdateAccessTokenCB called: "+UIController.getInstance().getUiCallback());

                        }catch (Exception e){
                            e.printStackTrace();
                            AppLog.debug(getLogTag(), "Exception: "+e.getMessage());
                        }
                        break;
                    case KN_UPDATE_PREF_IP:

                        try{
                            // When the IMS build flag is off, the preferred-IP update is ignored
                            // entirely.
                            if(BuildFlags.imsEnabled) {
                                long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
                                KN_PLT_IP_INFO ipInfo = new KN_PLT_IP_INFO(cPtr, false);

                                IP_family_e family = ipInfo.getAddress_family();
                                String ipAddress = ipInfo.getDataIpAddress();
                                AppLog.debug(getLogTag(), "KN_PltUpdateValueCB active ipAddress from CDE := " + ipAddress);

                                CbLiteInterface cbLiteInterface = (CbLiteInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE);
                                AppLog.debug(getLogTag(), "KN_PltUpdateValueCB IMS: "+ AppSettings.getInstance().getImsRestriction());
                                AppSettings.getInstance();
                                // With dedicated PTT traffic and no dedicated APN in use, the
                                // address is stored in settings only when Wi-Fi use is enabled and
                                // a WLAN IP exists, and the lite interface is never told. Every
                                // other case forwards the address family and IP to the lite
                                // interface.
                                if(AppSettings.isPttTrafficDedicated && !AppSettings.getInstance().isDedicatedApnInUse){
                                    if(AppSettings.getInstance().isUseWifiEnabled() && DeviceManager.getInstance().isWlanIpAvailable()){
                                        AppSettings.getInstance().setIpFamily(family);
                                        AppSettings.getInstance().setDataIpAddress(ipAddress);
                                    }
                                    AppLog.debug(getLogTag(), "KN_PltUpdateValueCB IMS device not handling here ");
                                }else {
                                    AppLog.debug(getLogTag(), "KN_PltUpdateValueCB NOT IMS ");
                                    cbLiteInterface.setAddressFamily(family);
                                    cbLiteInterface.setDataIpAddress(ipAddress);
                                }
                                AppLog.debug(getLogTag(), "KN_PltUpdateValueCB KN_UPDATE_PREF_IP " + "ipAddress:" + ipAddress + " address_family.ordinal():" + family.ordinal());

                            }
                        }catch (Exception   e){
                            e.printStackTrace();
                            AppLog.debug(getLogTag(), "Exception:KN_UPDATE_PREF_IP "+e.getMessage());
                        }
                        break;
                case KN_UPDATE_WAKELOCK_RELEASE_EVNT:
                        try{
                            AppLog.debug(getLogTag(), "Entering KN_PltUpdateValueCB KN_UPDATE_WAKELOCK_RELEASE_EVNT... ");
                            long cPtr = SWIGTYPE_p_void.getCPtr(pvoid);
                            int receivedValue = new intp(cPtr, false).value();
                            AppLog.debug(getLogTag(), "receivedValue is:=== "+receivedValue);
                            // A reported value of -1 skips the counter adjustment and releases
                            // once directly.
                            if(receivedValue == -1){
                                DeviceManager.getInstance().releaseWakeLock();
                                return;
                            }
                            AppLog.debug(getLogTag(), "Before :: releaseWLCounter is:=== "+ AppSettings.getInstance().lastUpdateTime);
                            // Subtract the reported releases, keeping one for the release below
                            AppSettings.getInstance().lastUpdateTime -= receivedValue;
                            AppSettings.getInstance().lastUpdateTime += 1;
                            AppLog.debug(getLogTag(), "After :: releaseWLCounter is:=== "+ AppSettings.getInstance().lastUpdateTime);
                            DeviceManager.getInstance().releaseWakeLock();
                        }catch (Exception e){
                            // If reading the value or updating the counter throws, the wake lock
                            // is reset rather than released, so the counter is not left partly
                            // adjusted.
                            DeviceManager.getInstance().resetWakeLock();
                            AppLog.debug(getLogTag(), "Exception :: KN_PltUpdateValueCB KN_UPDATE_WAKELOCK_RELEASE_EVNT... ");
                            e.printStackTrace();
                        }
                        break;
                default:
                        break;
            }

        }

        // Stores the Couch-DB New Key Value
        @Override
        public void KN_PLTUpdateSecureKeyInfoCB(String password, String mdn_from_java) {
            try {

                AppLog.debug(getLogTag(), "KN_PLTUpdateSecureKeyInfoCB()--> Android DB  keys");
                cachedMdn = password;
                cachedPassword = mdn_from_java;
                AppLog.debug(getLogTag(),
                        "couchDbNewKey is length " + cachedMdn.length());
                AppLog.debug(getLogTag(),
                        "couchDbOldKey is length " + cachedPassword.length());

            } catch (Exception e) {
                AppLog.debug(getLogTag(), "KN_PLTUpdateSecureKeyInfoCB()--> Exception" + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void KN_PltStartGetSubConfigCB(long l) {

            AppLog.debug(getLogTag(), "--------KN_PltStartGetSubConfigCB Send UI the get Sub config request-----------");
            // The engine's request for the subscriber config is reported to the state store as a
            // successful config operation.
            getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_GET_CONFIG,
                    ResultCode.ENUM_SUCCESS);
        }

        @Override
        public void KN_PltPutClientFSForCC(String s) {
            try {
                AppLog.debug(getLogTag(), "-----KN_PltPutClientFSForCC Send to UI the get new cleintFS -----------" + s);
                // Any failure, including a missing UI callback, is caught, so the native caller
                // never sees a Java exception.
                UIController.getInstance().getUiCallback().onClientFsForCc(s);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void KN_OnVideoCallIncomingCB(long call_id,
                                             final KN_CallInfo call_info, short call_status, KN_MCVDEO_PRIV_ANSWER_MODE auto_answer) {

            try {
                String szTxMplexParticipantId = null;
                AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED KN_OnVideoCallIncomingCB : " + call_id);

                // When the build flag is on and a call is active or ringing, the current call data
                // is cleared and any video call is ended before the new incoming call is reported.
                if(BuildFlags.clearCallOnIncomingVideo && (ConfigManager.getInstance().isCallActive()|| AppSettings.isRinging())) {
                    UIController.callData.setCallType(CallType.ENUM_INVALID_CALL_TYPE);
                    UIController.callData.setCallerId(null);
                    UIController.callData.setCallDirection(CallDirection.ENUM_DIR_UNKNOWN);
                    if (CallServiceHolder.Companion.getInstance().getVideoCallService() != null) {
                        CallServiceHolder.Companion.getInstance().getVideoCallService().endCall();
                    }
                }

                if (getStateStore(ActivationController.this) != null) {

                    // Only the three video call types are mapped. Any other type stays invalid,
                    // but it is still passed to the state store.
                    CallType call_type = CallType.ENUM_INVALID_CALL_TYPE;
                    if(call_info.getCalltype() == KN_CALL_TYPE.KN_ADHOC_GROUP_VIDOE_CALL){
                        call_type = CallType.ENUM_ADHOC_GROUP_VIDOE_CALL;
                    }
                    else if(call_info.getCalltype() == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_VIDEO_CALL){
                        call_type = CallType.ENUM_PRIVATE_VIDEO_CALL;
                    }
                    else if(call_info.getCalltype() == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_VIDEO_CALL){
                        call_type = CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL;
                        // The called-party id is taken only for pre-arranged group video calls; it
                        // stays null for the other types.
                        szTxMplexParticipantId = call_info.getPCalledPartyId();
                    }
                    KN_MemberIdentity pCaller = call_info.getCallOriginator();
                    String disp_name = call_info.getDisplayName();
                    String callerName =null;
                    KN_MemberIdentity pCallerName = call_info.getCallOriginator();

                    if(pCallerName != null){
                        callerName = pCallerName.getName();
                    }

                    AppLog.debug(getLogTag(),
                            "Incoming call number = " + pCaller.getPhoneNumber());


                    String strGroupCallParticipantId = call_info.getPCallSupplInfo();

                    // The incoming call is reported only when both the originator and the display
                    // name are present.
                    if(pCaller != null && disp_name != null){
                        if (call_type == CallType.ENUM_ADHOC_GROUP_VIDOE_CALL ) {
                            // The part after the first '+' sign is used as the caller id for display
                            int nCharPos = pCaller.getUri().indexOf('+');
                            String str = pCaller.getUri().substring(nCharPos+1);

                            getStateStore(ActivationController.this).onIncomingVideoCall(disp_name, str, callerName, call_id, call_type, szTxMplexParticipantId, auto_answer);
                        } else {
                            getStateStore(ActivationController.this).onIncomingVideoCall(disp_name, pCaller.getPhoneNumber(), callerName, call_id, call_type, szTxMplexParticipantId, auto_answer);
                        }
                    }
                    else {
                        AppLog.debug(getLogTag(), "--- callOriginator = null ----------");
                    }

                }
            } catch (Exception e) {
                AppLog.logException(getLogTag(), e);
            }
        }

        @Override
        public void KN_OnVideoCallStatusChangeCB(long call_id, final KN_CALL_STATUS call_status,
                                                 KN_VIDEO_TRANSMISSION_STATUS trans_status,
                                                 KN_VIDEO_TRANSMISSION_STATUS_REASON trans_status_reason, KN_USER_TYPE user_type,int status_code , String sessionId) {

            try {
                if (getStateStore(ActivationController.this) != null) {
                    // Statuses and user types without a mapping fall back to the UNKNOWN and
                    // INVALID defaults and are still forwarded.
                    CallStatus call_stat = CallStatus.ENUM_UNKNOWN;
                    FloorStatus floor_stat = FloorStatus.ENUM_UNKNOWN;
                    DisconnectReason reason = DisconnectReason.DISCONNECT_REASON_UNKNOWN;
                    UserType userType = UserType.ENUM_USER_INVALID;
                    switch (call_status) {
                        case KN_ANSWERING:
                            call_stat = CallStatus.ENUM_ANSWERING;
                            break;
                        case KN_CONNECTED:
                            call_stat = CallStatus.ENUM_CONNECTED;
                            break;
                        case KN_DISCONNECTED:
                            call_stat = CallStatus.ENUM_DISCONNECTED;
                            break;
                        case KN_DIALING:
                            call_stat = CallStatus.ENUM_DIALING;
                            break;
                        case KN_HANGINGUP:
                            call_stat = CallStatus.ENUM_HANGINGUP;
                            break;
                        case KN_RINGING:
                            call_stat = CallStatus.ENUM_RINGING;
                            break;
                        case KN_FLOOR_CHANGE:
                            call_stat = CallStatus.ENUM_FLOOR_CHANGE;
                            break;
                        case KN_RECONNECTING_CALL:
                            // Set before the state store is notified, so the reconnect dialog flag
                            // is in place when listeners react.
                            AlarmScheduler.reconnectDialogPending = true;
                            call_stat = CallStatus.ENUM_RECONNECTING_CALL;
                            break;
                        case KN_RECONNECTING_CALL_PARTICIPANT:
                            call_stat = CallStatus.ENUM_RECONNECTING_CALL_PARTICIPANT;
                            break;
                        case KN_CONNECTION_RESTORED:
                            call_stat = CallStatus.ENUM_CONNECTION_RESTORED;
                            break;
                        default:
                            break;
                    }
                    switch (user_type) {
                        case KN_USER_NORMAL:
                            userType = UserType.ENUM_USER_NORMAL;
                            break;
                        case KN_USER_DISPATCHER:
                            userType = UserType.ENUM_USER_DISPATCHER;
                            break;
                        case KN_USER_SUPERVISOR:
                            userType = UserType.ENUM_USER_SUPERVISOR;
                            break;
                        case KN_USER_PDR:
                            userType = UserType.ENUM_USER_PDR;
                            break;
                        default:
                            break;
                    }
                    getStateStore(ActivationController.this).onVideoCallStatusChanged(call_id, call_stat, trans_status, trans_status_reason, userType, status_code , sessionId);
                } else {
                    AppLog.debug(getLogTag(), "-----  mEngineObserver = null --------");
                }
                AppLog.debug(getLogTag(), "------ Exiting KN_OnVideoCallStatusChangeCB--------------");
            } catch (Exception e) {
                AppLog.logException(getLogTag(), e);
            }

        }

        @Override
        public void KN_OnVideoPullRequestIncomingCB(long l, final KN_CallInfo kn_callInfo, KN_MCVDEO_PRIV_ANSWER_MODE kn_mcvdeo_priv_answer_mode) {
            try {
                String szTxMplexParticipantId = null;
                AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED KN_OnVideoCallIncomingCB : " + l);
                if (getStateStore(ActivationController.this) != null) {
                    // A pull request maps the voice call types rather than the video ones; the
                    // called-party id is kept for pre-arranged and broadcast group calls.
                    CallType callTypeResponse = CallType.ENUM_INVALID_CALL_TYPE;
                    if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_ADHOC_GROUP_CALL){
                        callTypeResponse  = CallType.ENUM_ADHOC_GROUP_CALL;
                    }
                    else if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL){
                        callTypeResponse = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
                    }
                    else if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL){
                        callTypeResponse = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
                        szTxMplexParticipantId = kn_callInfo.getPCalledPartyId();
                    }
                    else if(kn_callInfo.getCalltype() == KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL){
                        callTypeResponse = CallType.ENUM_BROADCAST_GROUP_CALL;
                        szTxMplexParticipantId = kn_callInfo.getPCalledPartyId();
                    }
                    KN_MemberIdentity pCaller = kn_callInfo.getCallOriginator();
                    String disp_name = kn_callInfo.getDisplayName();
                    String callerName =null;

                    KN_MemberIdentity pCallerName = kn_callInfo.getCallOriginator();

                    if(pCallerName != null){
                        callerName = pCallerName.getName();
                    }
                    AppLog.debug(getLogTag(),
                            "Incoming call number = " + pCaller.getPhoneNumber());
                    AppLog.kpi(AppLog.A, AppLog.P, AppLog.G, "RETURNED callOriginator.getPhoneNumber " + pCaller.getPhoneNumber());

                    // Unlike the incoming video call path, ringing is not checked here. The active
                    // call is cleared only for users who are not public safety, or before UI
                    // initialisation is complete.
                    if (BuildFlags.clearCallOnIncomingVideo && ConfigManager.getInstance().isCallActive()
                            && (!DeviceManager.getInstance().isPublicSafetyUser() || !ActivationState.getInstance().isUiInitDone())) {
                        UIController.callData.setCallerId(null);
                        UIController.callData.setCallType(CallType.ENUM_INVALID_CALL_TYPE);
                        UIController.callData.setCallDirection(CallDirection.ENUM_DIR_UNKNOWN);

                        if (CallServiceHolder.Companion.getInstance().getVideoCallService() != null) {
                            CallServiceHolder.Companion.getInstance().getVideoCallService().endCall();
                        }
                    }
                    if(pCaller != null && disp_name != null){
                        if (callTypeResponse == CallType.ENUM_ADHOC_GROUP_CALL ) {
                            // The part after the first '+' sign is used as the caller id for display
                            int nCharPos = pCaller.getUri().indexOf('+');
                            String str = pCaller.getUri().substring(nCharPos+1);

                            getStateStore(ActivationController.this).onIncomingVideoPullRequest(disp_name, str, callerName, l, callTypeResponse, szTxMplexParticipantId, kn_mcvdeo_priv_answer_mode);
                        } else {
                            getStateStore(ActivationController.this).onIncomingVideoPullRequest(disp_name, pCaller.getPhoneNumber(), callerName, l, callTypeResponse, szTxMplexParticipantId, kn_mcvdeo_priv_answer_mode);
                        }
                    } else{
                        AppLog.debug(getLogTag(), "--- callOriginator = null ----------");
                    }
                }
            } catch (Exception e) {
                AppLog.logException(getLogTag(), e);
            }
        }

        @Override
        public void KN_OnUserCheckAlertDeliveryStatusCB(long dblAlertId, short bFlag, KN_ERROR errReason) {
            AppLog.debug(getLogTag(), "---------KN_OnUserCheckAlertDeliveryStatusCB ----- ID "
                    + dblAlertId + "isDeliverySuccess  "+ bFlag+"ERROR  "+errReason);
            AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_OnUserCheckAlertDeliveryStatusCB Error : "+errReason);
            if (getStateStore(ActivationController.this) != null) {

                // Only the numeric error value is forwarded; the alert id and the delivery flag
                // are logged but not passed on.
                getStateStore(ActivationController.this).onUserCheckAlertDeliveryStatus(errReason.swigValue());

            }
        }

        @Override
        public void KN_OnUserCheckAlertRecievedCB(String alertID,
                                                  final KN_UserCheckInfo value) {

            AppLog.debug(getLogTag(), "KN_OnUserCheckAlertRecievedCB " + alertID);

            AppLog.kpi(AppLog.A, AppLog.D, AppLog.G, "CALLED KN_OnUserCheckAlertRecievedCB ");
            try {
                if (getStateStore(ActivationController.this) != null) {
                    getStateStore(ActivationController.this).onUserCheckAlertReceived(alertID, value);
                }
            } catch (Exception e) {
                AppLog.logException(getLogTag(), e);
            }
        }
    }

}
