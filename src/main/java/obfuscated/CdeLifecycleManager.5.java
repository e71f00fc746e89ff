package obfuscated;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_Location_ConfigInfo;
import com.kn.jni.KN_MIFileInfo;
import com.kn.jni.KN_MIString;
import com.kn.jni.KN_MI_FILE_DOWNLOAD_STATUS;
import com.kn.jni.KN_MI_FLAG_UPDATE_STATUS;
import com.kn.jni.KN_MI_SYNC_STATUS;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_PRESENCE_STATUS;
import com.kn.jni.KN_PTXNotificationInfo;
import com.kn.jni.KN_PTX_NOTIFICATION_TYPE;
import com.kn.jni.KN_PushNotificationMessage;
import com.kn.jni.KN_RECONNECT_REASON;
import com.kn.jni.KN_UploadLogDetails;
import com.kn.jni.SWIGTYPE_p_KN_PRESENCE_STATUS;
import java.util.concurrent.locks.Condition;
import org.json.JSONException;
import org.json.JSONObject;

public class CdeLifecycleManager implements CdeInterface
{
    public static CdeLifecycleManager instance;
    public static String className = "com.fenmezo.cde.CdeLifecycleManager";
    public static String tag;
    public Handler handler;
    public final PlatformVendorCallback vendorCallback = new PlatformVendorCallback();
    public PowerManager.WakeLock wakeLock = null;
    public final Condition condition = lock.newCondition();
    public int state = 1;
    public JSONObject cachedJson = null;

    public class CdeCallback extends com.kn.jni.Callback
    {
        @Override
        public void KN_OnServerRequestSendingCB(KN_OPERATION_TYPE operationType)
        {
            Logger.log(getLogTag(),"------------- KN_OnServerRequestSendingCB: "+operationType);
            if (getStateStore(CdeLifecycleManager.this) == null)
                Logger.log(getLogTag(),"------------- mEngineObserver is null: ");

            switch (operationType)
            {
                // A successful login also re-enables on-demand log upload before the state
                // changes.
                case KN_OPTYPE_LOGIN:
                    OnDemandLogging.setUploadLogsAllowed(true);
                    // State 25 marks the roaming-retry path; both branches set state 18 but report
                    // a different operation to the state store.
                    if (getStateCode(CdeLifecycleManager.this) == 25)
                    {
                        Logger.log(getLogTag(),"------------- Roaming Retry --------------------");
                        setStateCode(CdeLifecycleManager.this, 18);
                        // Unlike the MSISDN case below, the login case does not null-check the
                        // state store; if it is null the earlier log line is written and this call
                        // throws.
                        getStateStore(CdeLifecycleManager.this).k(EngineOperation.ENUM_CALLBACK_ROAMING_ENABLED, ResultCode.ENUM_SUCCESS);
                    }
                    else
                    {
                        setStateCode(CdeLifecycleManager.this, 18);
                        getStateStore(CdeLifecycleManager.this).k(EngineOperation.ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER, ResultCode.ENUM_SUCCESS);
                    }
                    break;
                case KN_OPTYPE_MSISDN_CHANGE_ACTIVATION:
                    // The whole MSISDN-change handling, including the database reset and the
                    // queued settings job, is skipped when the state store is null.
                    if (getStateStore(CdeLifecycleManager.this) != null)
                    {
                        // The local database is reset only when the lite feature flag is on, and
                        // this happens before the settings job is queued and the state changes.
                        if(FeatureFlags.cbLiteEnabled) {
                            CbLiteInterface cbLiteHandler = (CbLiteInterface) ServiceRegistry.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE);
                            cbLiteHandler.resetDatabase();
                        }
                        UIController.getInstance().getJobQueue().enqueue(GlobalSettingsAgent.getInstance().getExplicitOptions());
                        setStateCode(CdeLifecycleManager.this, 18);
                        getStateStore(CdeLifecycleManager.this).k(EngineOperation.ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER, ResultCode.ENUM_SUCCESS);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void KN_OnSelfPresenceChangeCB(SWIGTYPE_p_KN_PRESENCE_STATUS selfPresence)
        {
            try {
                // Any status other than DND or offline, including unknown values, is reported as
                // available.
                PresenceState presenceState = PresenceState.ENUM_PRESENCE_AVAILABLE;
                int self = CdeApi.get_enum_KN_PRESENCE_STATUS(selfPresence);
                Logger.log(getLogTag(),"KN_OnSelfPresenceChangeCB; presenceValue =  "+self);
                if(KN_PRESENCE_STATUS.swigToEnum(self) == KN_PRESENCE_STATUS.KN_ICON_DND)
                    presenceState = PresenceState.ENUM_PRESENCE_DND;
                else if(KN_PRESENCE_STATUS.swigToEnum(self) == KN_PRESENCE_STATUS.KN_ICON_OFFLINE)
                    presenceState = PresenceState.ENUM_PRESENCE_OFFLINE;
                // The presence change is forwarded only when a state store exists; otherwise it is
                // silently dropped.
                if (getStateStore(CdeLifecycleManager.this) != null)
                    getStateStore(CdeLifecycleManager.this).P(presenceState, UIController.getInstance().isManualLoginRequired());
            }catch (Exception ex){
                Logger.logError(getLogTag(), ex);
            }
        }

        @Override
        public void KN_OnLocConfigReceivedCB(KN_Location_ConfigInfo pLocation_ConfigInfo) {
            try {
                Logger.log(getLogTag(), "---Rcvd KN_OnLocConfigReceivedCB()---");
                LocationReporter.Companion.getInstance().setLocationConfigInfo2(pLocation_ConfigInfo);
            } catch (Exception exc) {
                Logger.log(getLogTag(), exc.getMessage());
            }
        }

        @Override
        public void KN_OnLogUploadCompletedCB(KN_UploadLogDetails pUploadLogDetails, short isSuccess) {
            try {
                if (pUploadLogDetails == null) {
                    Logger.log(getLogTag(), "----- CdeObserver:KN_OnLogUploadCompletedCB() >> " +
                            "pUploadLogDetails is NULL; Aborting!");
                    return;
                }
                String fileName = pUploadLogDetails.getFileName();
                String filePath = pUploadLogDetails.getPFilePath();
                // The native side reports success as a short; only the value 1 counts as success,
                // and every other value is treated as failure.
                boolean result = isSuccess==1;
                Logger.log(getLogTag(),"----- CdeObserver:KN_OnLogUploadCompletedCB() >> FilePath=" + filePath +
                        " FileName ="+ fileName +" >> IsSuccess=" + result);
                OnDemandLogging.onLogUploadCompleted(filePath, fileName, result);
            } catch (Exception exc) {
                Logger.log(getLogTag(), "----- CdeObserver:KN_OnLogUploadCompletedCB() >> Error! " +
                        exc.getMessage());
                exc.printStackTrace();
            }
        }

        @Override
        public void KN_OnReConnectRequestCB(KN_RECONNECT_REASON reason)
        {
            Logger.log(getLogTag(), "------------- KN_OnReConnectRequestCB: " + reason);
            if (getStateStore(CdeLifecycleManager.this) != null)
            {
                switch (reason)
                {
                    // Only a config-info change leads to a state change (to 19); every other
                    // reconnect reason is logged and ignored.
                    case KN_REASON_CONFIG_INFO_CHANGE:
                        setStateCode(CdeLifecycleManager.this, 19);
                        getStateStore(CdeLifecycleManager.this).k(EngineOperation.ENUM_OPERATION_CONFIG_CHANGE, ResultCode.ENUM_SUCCESS);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void KN_OnPTXNotificationReceivedCB(KN_PTXNotificationInfo info) {

            // info is dereferenced without a null check, so a null info throws before any logging.
            KN_PTX_NOTIFICATION_TYPE type = info.getNotificationType();
            KN_PushNotificationMessage notifiction = info.getNotificationMessage();

            Logger.log(getLogTag(),"[KN-PTX]---------KN_OnPTXNotificationReceivedCB -------- Type:"+type);

            // Notifications are dropped only when both flags are false; either one being true is
            // enough to go on.
            if( (GlobalSettingsAgent.isWifiCallEnabled == false) &&
                    (GlobalSettingsAgent.isSecurityEnabled == false))
            {
                Logger.log(getLogTag(), "[KN-PTX] KN_OnPTXNotificationReceivedCB() >> QPP-PTX and " +
                        "PTX SIP Push Notification not supported. QPP: " +GlobalSettingsAgent.isWifiCallEnabled
                + "\t SIP Push Not:" +GlobalSettingsAgent.isSecurityEnabled);
                return;
            }
            try {
                // Keep the CPU awake briefly while a push arrives over Wi-Fi
                CdeInterface cdeHandler = (CdeInterface) ServiceRegistry.getInstance().getService(ServiceType.ENUM_CDE_INTERFACE);
                if (null != cdeHandler && cdeHandler.getActiveBearerType() == NetworkBearer.ENUM_NETWORK_BEARER_WIFI
                        && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ) {
                    PowerManager powerManager = (PowerManager) DroidApiManager.getAppContext().getSystemService(Context.POWER_SERVICE);
                    // One wake lock object is created lazily and then reused for every later
                    // notification, so repeated pushes never stack extra locks.
                    if (getWakeLock(CdeLifecycleManager.this) == null)
                        setWakeLock(CdeLifecycleManager.this, powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "acmetalk:POC SIP NOTIFY PARTIAL_WAKE_LOCK"));

                    // The isHeld check means a push arriving while the lock is still held does not
                    // extend it; the hold ends 20000 ms (20 seconds) after the first acquire.
                    if (!getWakeLock(CdeLifecycleManager.this).isHeld()) {
                        // The timed acquire releases itself after 20 seconds, so no matching
                        // release call is needed on any path below, including the early returns.
                        getWakeLock(CdeLifecycleManager.this).acquire(20000L);
                        Logger.log(getLogTag(), "---------KN_OnPTXNotificationReceivedCB ----- wakelock acquired for PTX ");
                    }
                }
            } catch (Exception e){
                Logger.warn(getLogTag(), "---------KN_OnPTXNotificationReceivedCB ----- Exception acquiring wakelock ");
            }

            // Only the two known notification types map to a request name; any other type returns
            // here, after the wake lock step has already run.
            String notifyReqType = "";
            if (type == KN_PTX_NOTIFICATION_TYPE.KN_PTX_NOTIFICATION_TYPE_PTX_NOTIFY) {
                notifyReqType = "ptx_notify_req";
            } else if (type == KN_PTX_NOTIFICATION_TYPE.KN_PTX_NOTIFICATION_TYPE_GEO_FENCE_CROSS_NOTIFY) {
                notifyReqType = "geo_fence_cross_notify_req";
            } else {
                Logger.log(getLogTag(), "[KN-PTX] KN_OnPTXNotificationReceivedCB Invalide Notification Type, So Returning!!!");
                return;
            }

            JSONObject jsonObjectSip = new JSONObject();
            JSONObject ptx_msg_ref_obj = new JSONObject();
            try {
                // A non-empty JSON payload is parsed and forwarded under notifyReqType; an empty
                // one (length 0 or less) falls back to a SIP notify built from the meta document
                // id.
                if (notifiction.getIJsonMsgLen() > 0) {
                    JSONObject geoMeta = new JSONObject(notifiction.getPJsonMsg());
                    forwardJsonEntry(CdeLifecycleManager.this, notifyReqType, geoMeta);
                } else {
                    ptx_msg_ref_obj.put("ptx_msg_ref_id", info.getPtxMetaDocID());
                    // The fallback always uses "ptx_notify_req", even when the type was the
                    // geo-fence crossing notify.
                    jsonObjectSip.put("type", "ptx_notify_req");
                    jsonObjectSip.put("ptx_notify_req", ptx_msg_ref_obj);
                    Logger.logWithCategory(Logger.CATEGORY_SEND, Logger.LEVEL_INFO, Logger.TAG_SIP, "CALLED PushToXCBInterface.sipNotify");
                    UIController.getInstance().getPtxHandler().sendSipNotify(jsonObjectSip);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void KN_OnMISyncDataCallback(final KN_MIString miString) {
            Logger.log(getLogTag(),"KN_OnMISyncDataCallback()");
            try
            {
                Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "KN_OnMISyncStatusCallback");
                // The sync data string must be valid JSON; a parse failure is caught below and the
                // data never reaches the profile handler.
                JSONObject profileCacheOject = new JSONObject(miString.getPJsonData());
                Logger.log(getLogTag(),"SEND KN_OnMISyncStatusCallback: " + profileCacheOject.toString());
                UIController.getInstance().getProfileHandler().onMiSyncData(profileCacheOject);
            }catch(Exception e){e.printStackTrace();}
        }

        @Override
        public void KN_OnMIUpdateFlagsCallback(long uiCBID, KN_MI_FLAG_UPDATE_STATUS updateStatus, KN_ERROR failureReason) {
            try
            {
                Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "RETURNED KN_OnMIUpdateFlagsCallbackk");
                Logger.log(getLogTag(),"KN_OnMIUpdateFlagsCallback: ");
                JSONObject obj=new JSONObject();
                obj.put("updateSts",updateStatus);
                obj.put("uiCbID",uiCBID);
                // updateState stays null for any status not listed, and null is then passed on to
                // the profile handler.
                MiUpdateStatus updateState=null;
                if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_INVALID==updateStatus){
                    updateState=MiUpdateStatus.KN_MI_UPDATE_INVALID;
                }else if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_INPROGRESS==updateStatus){
                    updateState=MiUpdateStatus.KN_MI_UPDATE_INPROGRESS;
                }else if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_FAILURE==updateStatus){
                    updateState=MiUpdateStatus.KN_MI_UPDATE_FAILURE;
                    // The failure reason is added to the payload only for a failed update.
                    obj.put("failureReason",failureReason);
                }else if(KN_MI_FLAG_UPDATE_STATUS.KN_MI_UPDATE_SUCCESS==updateStatus){
                    updateState=MiUpdateStatus.KN_MI_UPDATE_SUCCESS;
                }
                Logger.logWithCategory(Logger.CATEGORY_SEND, Logger.LEVEL_INFO, Logger.TAG_CDE_SEND, "SEND KN_OnMIUpdateFlagsCallback");
                Logger.log(getLogTag(),"KN_OnMIUpdateFlagsCallback: "+obj.toString());
                UIController.getInstance().getProfileHandler().onMiUpdateFlags(updateState,obj);
            }catch(Exception e){e.printStackTrace();}
        }
        @Override
        public void KN_OnMISyncStatusCallback(KN_MI_SYNC_STATUS status, KN_ERROR failureReason) {
            try
            {
                Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "RETURNED KN_OnMISyncStatusCallback");
                Logger.log(getLogTag(),"KN_OnMISyncStatusCallback()");
                JSONObject obj=new JSONObject();
                // Both the status and the failure reason are always included here, whatever the
                // status is.
                obj.put("enumSyncStatus",status);
                obj.put("enumFailureReason",failureReason);
                // syncState stays null for any status not listed, and null is then passed on to
                // the profile handler.
                MiSyncStatus syncState=null;
                if(KN_MI_SYNC_STATUS.KN_MI_SYNC_INVALID==status){
                    syncState=MiSyncStatus.KN_MI_SYNC_INVALID;
                }else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_BEGUN==status){
                    syncState=MiSyncStatus.KN_MI_SYNC_BEGUN;
                }else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_FAILURE==status){
                    syncState=MiSyncStatus.KN_MI_SYNC_FAILURE;
                }else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_ABORTED==status){
                    syncState=MiSyncStatus.KN_MI_SYNC_ABORTED;
                }else if(KN_MI_SYNC_STATUS.KN_MI_SYNC_ENDED==status){
                    syncState=MiSyncStatus.KN_MI_SYNC_ENDED;
                }
                Logger.log(getLogTag(),"SEND KN_OnMISyncStatusCallback: "+obj.toString());
                UIController.getInstance().getProfileHandler().onMiSyncStatus(syncState,obj);
            }catch(Exception e){e.printStackTrace();}
        }
        @Override
        public void KN_OnMIDownloadAttStatusCallback(long cbID, KN_MI_FILE_DOWNLOAD_STATUS dwnldSts, KN_MIFileInfo miFileInfo, KN_ERROR failureReason) {
            try
            {
                Logger.logWithCategory(Logger.CATEGORY_CALLBACK, Logger.LEVEL_DEBUG, Logger.TAG_CDE, "RETURNED KN_OnShortDataStatusCB");
                Logger.log(getLogTag(),"KN_OnMIDownloadAttStatusCallback: ");
                JSONObject obj=new JSONObject();
                obj.put("dwnldSts",dwnldSts);
                obj.put("uiCbID",cbID);
                // miFileInfo is used without a null check; a null value throws, and the catch
                // below only prints it, so no status is delivered.
                obj.put("psFilePath",miFileInfo.getPFilePath());
                obj.put("fileName",miFileInfo.getChFileName());
                // The failure reason and download URL are added only when the download failed.
                if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_FAILED==dwnldSts){
                    obj.put("enumFailureReason",failureReason);
                    obj.put("downloadURL",miFileInfo.getSDownloadURL());
                }
                // status stays null for any status not listed, and null is then passed on to the
                // profile handler.
                FileDownloadStatus status=null;
                if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_INVALID==dwnldSts){
                    status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_INVALID;
                }else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_INPROGRESS==dwnldSts){
                    status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_INPROGRESS;
                }else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_FAILED==dwnldSts){
                    status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_FAILED;
                }else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_DOWNLOAD_SUCCESS==dwnldSts){
                    status=FileDownloadStatus.MI_SERV_FDS_FILE_DOWNLOAD_SUCCESS;
                }else if(KN_MI_FILE_DOWNLOAD_STATUS.MI_SERV_FDS_FILE_NOT_DOWNLOAD==dwnldSts){
                    status=FileDownloadStatus.MI_SERV_FDS_FILE_NOT_DOWNLOAD;
                }
                Logger.logWithCategory(Logger.CATEGORY_SEND, Logger.LEVEL_INFO, Logger.TAG_CDE_SEND, "SEND KN_OnMIDownloadAttStatusCallback");
                Logger.log(getLogTag(),"KN_OnMIDownloadAttStatusCallback: "+obj.toString());
                UIController.getInstance().getProfileHandler().onMiFileDownloadStatus(status,obj);
            }catch(Exception e){e.printStackTrace();}
        }

    }
}
