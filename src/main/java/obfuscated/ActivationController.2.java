package obfuscated;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_AVAILABILITY_STATUS;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_PRESENCE_STATUS;
import com.kn.jni.KN_SM_CONFIG_INFO;
import com.kn.jni.KN_TGSC_Config_Info;
import com.kn.jni.SWIGTYPE_p_KN_PRESENCE_STATUS;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.kap_bt_call_type_enum;
import com.kn.jni.kap_bt_message_param_info;
import com.kn.jni.kap_bt_osm_count_param_info;
import com.kn.jni.kap_bt_osm_list_param_info;
import com.kn.jni.kap_bt_param_info;
import com.kn.jni.kap_bt_param_info_enum;
import com.kn.jni.kap_bt_param_info_value;
import com.kn.jni.kap_bt_selectedTG_param_info;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;
import com.kn.jni.kn_kap_bt_outgoing_acc_event_enum;
import com.kn.jni.unsigned_intp;
import com.fenmezo.jni.JNIBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {
    public static ActivationController instance;
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";

    @Override
    public void handleKapBtEvent(JSONObject msg) {
        // One error holder is reused by every send in this call. Read it right after each send,
        // before the next send overwrites it.
        SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
        kap_bt_param_info kapParam = new kap_bt_param_info();
        kap_bt_param_info_value kapParVal = new kap_bt_param_info_value();
        int eventType;
        JSONObject eventData;
        String groupUri, groupName, msgText;
        try {
            eventType = msg.getInt("eventType");
            // Group name defaults to an empty string when the event carries no "groupName", so the
            // native struct never gets a null name.
            groupName = "";
            eventData = msg.getJSONObject("eventData");
            Logger.debug(logTag, "kapEvent Type is: " + eventType);
            if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_SELECTED_TALKGROUP.swigValue()) {
                try {
                    groupUri = eventData.getString("groupUri");
                    if(eventData.has("groupName")) {
                        groupName = eventData.getString("groupName");
                    }
                    kapParVal.setPContactURI(groupUri);
                    kapParam.setValue(kapParVal);
                    kapParam.setEValueType(kap_bt_param_info_enum.KAP_BT_PARAM_URI);
                    kap_bt_selectedTG_param_info kapTgInfo = new kap_bt_selectedTG_param_info();
                    kapTgInfo.setParamInfo(kapParam);
                    kapTgInfo.setPGroupName(groupName);
                    // The void pointer wraps the struct's address without owning it (false), so
                    // the Java wrapper still owns the memory. kapTgInfo must stay referenced until
                    // the native call returns.
                    SWIGTYPE_p_void paramInfoV = new SWIGTYPE_p_void(kap_bt_selectedTG_param_info.getCPtr(kapTgInfo), false);
                    CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION, paramInfoV, knError);
                    KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
                    if(error != KN_ERROR.KN_SUCCESS) {
                        Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION Failed...");
                    } else {
                        Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_SELECTED_TALKGROUP_NOTIFICATION Succeed...");
                    }
                } catch (Exception e) {
                    Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT: Exception...! " + e.getMessage());
                    e.printStackTrace();
                }
            } else if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_QUERY_OSM.swigValue()) {
                eventData = msg.getJSONObject("eventData");
                // This event carries the group under "grpUri", not "groupUri" as the
                // selected-talkgroup event does.
                groupUri = eventData.getString("grpUri");
                if(eventData.has("groupName")) {
                    groupName = eventData.getString("groupName");
                }

                JSONArray groupStatusMsgData = eventData.getJSONArray("smValue");
                // When the list is empty, nothing is sent, not even a zero count.
                if(groupStatusMsgData == null || groupStatusMsgData.length() == 0) {
                    Logger.debug(logTag, "groupStatusMsgData is null. So return from here...");
                    return;
                }

                Logger.debug(logTag, "groupStatusMsgData is:=== " + groupStatusMsgData.toString());
                // The count goes out first so the receiver knows how many list entries follow, one
                // send per element.
                long noOfObj = groupStatusMsgData.length();
                try {
                    kapParVal.setPContactURI(groupUri);
                    kapParam.setValue(kapParVal);
                    kapParam.setEValueType(kap_bt_param_info_enum.KAP_BT_PARAM_URI);
                    kap_bt_osm_count_param_info osmCount = new kap_bt_osm_count_param_info();
                    // This counts every element of "smValue". If an element later lacks a required
                    // field, the exception ends the loop, and fewer entries are sent than
                    // announced.
                    osmCount.setCount(noOfObj);
                    osmCount.setParamInfo(kapParam);
                    osmCount.setPGroupName(groupName);
                    SWIGTYPE_p_void paramInfoV = new SWIGTYPE_p_void(kap_bt_osm_count_param_info.getCPtr(osmCount), false);
                    CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT, paramInfoV, knError);
                    KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
                    if (error != KN_ERROR.KN_SUCCESS) {
                        Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT Failed...");
                    } else {
                        Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST_COUNT Succeed...");
                    }

                    // kapParam is shared by every entry, so each list message carries the same
                    // group URI. A failed send is only logged and the loop goes on.
                    for (int i = 0; i < noOfObj; i++) {
                        String shortDescText = groupStatusMsgData.getJSONObject(i).getString("shortDescText");
                        String longDescText = groupStatusMsgData.getJSONObject(i).getString("longDescText");
                        // The JSON key is "statusMsgID". It is stored as the status code, not as a
                        // message ID field.
                        String statusMsgId = groupStatusMsgData.getJSONObject(i).getString("statusMsgID");
                        int statusMsgType = groupStatusMsgData.getJSONObject(i).getInt("statusMsgType");

                        kap_bt_osm_list_param_info osmList = new kap_bt_osm_list_param_info();
                        osmList.setPShortDescTxt(shortDescText);
                        osmList.setPLongDescTxt(longDescText);
                        osmList.setParamInfo(kapParam);
                        osmList.setPGroupName(groupName);
                        osmList.setPStatusCode(statusMsgId);
                        osmList.setStatusMsgType(statusMsgType);
                        paramInfoV = new SWIGTYPE_p_void(kap_bt_osm_list_param_info.getCPtr(osmList), false);
                        CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST, paramInfoV, knError);
                        error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
                        if (error != KN_ERROR.KN_SUCCESS) {
                            Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST Failed...");
                        } else {
                            Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_OSM_LIST Succeed...");
                        }
                    }
                } catch (Exception e) {
                    Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_QUERY_OSM: Exception...! " + e.getMessage());
                    e.printStackTrace();
                }
            } else if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SEND_MESSAGE.swigValue()) {

            } else if(eventType == kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE.swigValue()) {
                eventData = msg.getJSONObject("eventData");
                String keyUri = eventData.getString("keyUri");
                msgText = eventData.getString("msg");
                // swigToEnum throws on an unknown call type value. The outer catch then handles
                // it, and nothing is sent.
                kap_bt_call_type_enum callType = kap_bt_call_type_enum.swigToEnum(eventData.getInt("callType"));
                kapParVal.setPContactURI(keyUri);
                kapParam.setValue(kapParVal);
                kapParam.setEValueType(kap_bt_param_info_enum.KAP_BT_PARAM_URI);
                kap_bt_message_param_info msgParam = new kap_bt_message_param_info();
                msgParam.setPTextMsg(msgText);
                msgParam.setParamInfo(kapParam);
                msgParam.setECallType(callType);
                // Same non-owning wrap as above: msgParam must outlive the native call.
                SWIGTYPE_p_void paramInfoV = new SWIGTYPE_p_void(kap_bt_message_param_info.getCPtr(msgParam), false);
                CdeApi.KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum.KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE, paramInfoV, knError);
                KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(knError));
                if(error != KN_ERROR.KN_SUCCESS) {
                    Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE Failed...");
                } else {
                    Logger.debug(logTag, "sendKAPBTMsgToCDE(): KN_KAP_BT_OUTGOING_ACC_EVENT_RECEIVE_MESSAGE Succeed...");
                }
            }
        } catch (JSONException jsonException) {
            Logger.debug(logTag, "sendKAPBTMsgToCDE(): JSONException...! " + jsonException.getMessage());
            jsonException.printStackTrace();
        } catch (Exception e) {
            Logger.debug(logTag, "sendKAPBTMsgToCDE(): JSONException...! " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fills data with talkgroup scan limits read from the native config. If the call fails or
     * throws, data is left unchanged.
     */
    public final void fillTgscConfigInfo(JSONObject data){
        SWIGTYPE_p__KN_ERROR knError = null;
        KN_TGSC_Config_Info tgscConfigInfo = null;
        try{
            knError= CdeApi.new_KN_ERROR();
            tgscConfigInfo = new KN_TGSC_Config_Info();
            // The native call writes into tgscConfigInfo's memory through this non-owning pointer.
            // The Java object keeps ownership.
            SWIGTYPE_p_void TgInfoV = new SWIGTYPE_p_void(KN_TGSC_Config_Info.getCPtr(tgscConfigInfo),false);
            Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_CALLED,Logger.DIRECTION_TO_CDE,"CALLED KN_GetConfigInfo");
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_TGSC_CONFIG_INFO, TgInfoV, knError);
            int errorCode = CdeApi.get_enum_KN_ERROR(knError);
            Logger.debug(logTag,"--- KN_GetConfigInfo error code:"+errorCode);

            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            String resultString = "Error in Config data " + error;
            if(error!= KN_ERROR.KN_SUCCESS) {
                Logger.debug(logTag,resultString);
                Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_FAILURE,Logger.DIRECTION_FROM_CDE,"RETURNED KN_GetConfigInfo--> errorCode : " +errorCode);
            }else {
                Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_CDE,"RETURNED KN_GetConfigInfo--> errorCode : " +errorCode);
                // This rewraps the same address without ownership, so the values read below are
                // the ones the native call filled in.
                tgscConfigInfo = new KN_TGSC_Config_Info(SWIGTYPE_p_void.getCPtr(TgInfoV), false);
                data.put("opStatus", "SUCCESS");
                data.put("opType", "TGSC_INFO");
                data.put("maxtgscgroups",tgscConfigInfo.getMaxNoGrpsInScanList());
                data.put("maxtgscpriority",tgscConfigInfo.getMaxPriority());
                data.put("tgscmaxscanlistcount",tgscConfigInfo.getMaxNoScanLists());
                data.put("tgscgroupdefaultpriority",tgscConfigInfo.getGroupDefaultPriority());
                // The channel fields go into data only with the feature flag on.
                if (FeatureFlags.tgscChannelSupport) {
                    data.put("channelgrpcount", tgscConfigInfo.getMaxNoChannels());
                    data.put("modechangecapability",tgscConfigInfo.getModeChangeCapability());
                }
                // The global capability is updated on every successful read, whether or not the
                // channel flag is set.
                GlobalSettingsAgent.modeChangeCapability = tgscConfigInfo.getModeChangeCapability();
                Logger.debug(logTag, "--- KN_GetConfigInfo maxtgscgroups :-"+
                        tgscConfigInfo.getMaxNoGrpsInScanList()+ " maxtgscpriority :- " + tgscConfigInfo.getMaxPriority()+ " tgscmaxscanlistcount :- " +
                        tgscConfigInfo.getMaxNoScanLists()+" modechangecapability :- "+(int) tgscConfigInfo.getModeChangeCapability() + " editMode From CDE :" + (int) tgscConfigInfo.getIsEditEnable());
                // The native edit flag is numeric. Any nonzero value becomes true in JSON.
                data.put("tgsceditmode", tgscConfigInfo.getIsEditEnable() != 0);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public PresenceState getPresenceStatus() {
        try {
            SWIGTYPE_p__KN_ERROR result = CdeApi.new_KN_ERROR();
            // Offline is the fallback when the native error is not success, so a stale value in
            // presenceStatus is never used.
            KN_PRESENCE_STATUS status = KN_PRESENCE_STATUS.KN_ICON_OFFLINE;
            SWIGTYPE_p_KN_PRESENCE_STATUS presenceStatus = CdeApi.new_KN_PRESENCE_STATUS();
            CdeApi.KN_GetSubscriberPresenceStatus(presenceStatus,result);
            Logger.debug(logTag,"KN_GetSubscriberPresenceStatus:" + CdeApi.get_enum_KN_ERROR(result));
            Logger.debug(logTag, "KN_GetSubscriberPresenceStatus:" + CdeApi.get_enum_KN_PRESENCE_STATUS(presenceStatus));
            if(KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(result)) == KN_ERROR.KN_SUCCESS) {
                status = KN_PRESENCE_STATUS.swigToEnum(CdeApi.get_enum_KN_PRESENCE_STATUS(presenceStatus));
            }
            if(status == KN_PRESENCE_STATUS.KN_ICON_AVAILABLE) {
                return PresenceState.ENUM_PRESENCE_AVAILABLE;
            } else if(status == KN_PRESENCE_STATUS.KN_ICON_DND) {
                return PresenceState.ENUM_PRESENCE_DND;
            } else {
                return PresenceState.ENUM_PRESENCE_OFFLINE;
            }
        } catch (Exception e) {
            Logger.logException(logTag,e);
        }
        return PresenceState.ENUM_PRESENCE_OFFLINE;
    }

    /**
     * Only isEmergencyTonePlayCompleted chooses the event code. The long-tone flag is only logged
     * here.
     */
    public void sendEmrgTonePlayOnCompletion(boolean isLongEmergencyToneConfigured, boolean isEmergencyTonePlayCompleted) {
        Logger.debug(logTag,"sendEmrgTonePlayOnCompletionCB() Entry..." + isEmergencyTonePlayCompleted + isLongEmergencyToneConfigured);
        if(isEmergencyTonePlayCompleted){
            // Event codes 50 and 51 tell the completed and not-completed cases apart. Both send
            // empty strings and the last sync time.
            JNIBridge.receivedEventString(50,"","",GlobalSettingsAgent.lastSyncTime);
        }else {
            JNIBridge.receivedEventString(51,"","",GlobalSettingsAgent.lastSyncTime);
        }        
    }

    @Override
    public ResultCode setSelfPresence(SelfPresenceRequest selfPresenceRequested)
    {
        try {
            SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
            KN_AVAILABILITY_STATUS knAvailabilityStatus = KN_AVAILABILITY_STATUS.KN_AVAILABLE;
            if (selfPresenceRequested == SelfPresenceRequest.ENUM_DND) {
                knAvailabilityStatus = KN_AVAILABILITY_STATUS.KN_DND;
            }
            Logger.apiTrace(Logger.MODULE_PRESENCE,Logger.STATUS_REQUESTED,Logger.DIRECTION_TO_SERVER,"CALLED setSelfPresence");
            CdeApi.KN_SetSubscriberAvailabilityStatus(knAvailabilityStatus, knError);
            int errorCode = CdeApi.get_enum_KN_ERROR(knError);
            // This trace is logged as success before the error code has been checked.
            Logger.apiTrace(Logger.MODULE_PRESENCE,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_SERVER,"RETURNED setSelfPresence--> errorCode: " + errorCode);
            Logger.debug(logTag,"KN_UpdateSubscriberPresenceStatus:" + errorCode);
            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            // Success only when the native error is KN_SUCCESS. Every other path, exceptions
            // included, falls through to failure.
            if (error == KN_ERROR.KN_SUCCESS)
                return ResultCode.ENUM_SUCCESS;
        }catch (Exception e) {
            Logger.logException(logTag,e);
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Returns the group count of the named scan list. Zero also means the call failed, so a
     * failure can't be told apart from an empty list.
     */
    public final int getNoOfGroupsInTgscList(String listName) {
        unsigned_intp numOfMembers = null;
        int numOfGrps = 0;
        try {
            SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
            numOfMembers = new unsigned_intp();
            Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_CALLED,Logger.DIRECTION_TO_CDE,"CALLED KN_GetNoOfGroupsInTGScList");
            CdeApi.KN_GetNoOfGroupsInTGScList(listName, numOfMembers.cast(), knError);
            int errorCode = CdeApi.get_enum_KN_ERROR(knError);
            Logger.debug(logTag,"--- KN_GetNoOfGroupsInTGScList error code:"+errorCode);
            Logger.apiTrace(Logger.MODULE_TGSC,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_CDE,"RETURNED KN_GetNoOfGroupsInTGScList -->"+errorCode);

            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            if(error == KN_ERROR.KN_SUCCESS) {
                // The native unsigned value is narrowed to int. A count above Integer.MAX_VALUE
                // would come out negative.
                numOfGrps = (int) numOfMembers.value();
                Logger.debug(logTag,"--- KN_GetNoOfGroupsInTGScList error code:"+errorCode+"numOfGrps"+numOfGrps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  numOfGrps;
    }

    
    @Override
    public void fillStatusMessageConfigInfo(JSONObject data) {
        try {
            long LocationStalenessTimer;
            Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_CALLED,Logger.DIRECTION_TO_CDE,"CALLED getStatusMessageConfigInfo");
            SWIGTYPE_p__KN_ERROR knError = CdeApi.new_KN_ERROR();
            KN_SM_CONFIG_INFO configInfo = new KN_SM_CONFIG_INFO();
            // Non-owning wrap: configInfo keeps ownership, and its getters below read what the
            // native call wrote.
            SWIGTYPE_p_void configInfoV = new SWIGTYPE_p_void(KN_SM_CONFIG_INFO.getCPtr(configInfo),false);
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_CONFIG_INFO_TYPE_SM,configInfoV, knError);
            int errorCode = CdeApi.get_enum_KN_ERROR(knError);
            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            long maxNumOfMsgs=0;
            long maxMsgLen = 0;
            long maxNumOfDest = 0;
            long MaxFormMsgLen = 0;
            LocationStalenessTimer = 0;
            if(error==KN_ERROR.KN_SUCCESS) {
                Logger.apiTrace(Logger.MODULE_CONFIG,Logger.STATUS_SUCCESS,Logger.DIRECTION_FROM_CDE,"RETURNED getStatusMessageConfigInfo--> errorCode : " +errorCode);
                maxNumOfMsgs = configInfo.getMaxNumOfMessages();
                maxMsgLen = configInfo.getMaxMessageLen();
                maxNumOfDest = configInfo.getMaxNumOfDestinations();
                MaxFormMsgLen = configInfo.getMaxFormMsgLen();
                LocationStalenessTimer = configInfo.getLocationStalenessTimer();
                data.put("maxNumOfStatusMessages",maxNumOfMsgs);
                data.put("maxStatusMessageLen",maxMsgLen);
                data.put("maxNumOfSMDestinations",maxNumOfDest);
                data.put("maxFormMsgLen",MaxFormMsgLen);
                // The timer is applied on every successful read, independent of the capability
                // sync flag.
                LocationTimerManager.getInstance().setStalenessTimer(LocationStalenessTimer);                
                // With the flag on, the same four limits also go to the status message manager as
                // a separate object, so data and the manager each hold their own copy.
                if(FeatureFlags.statusMessageCapabilitySync) {
                    JSONObject smCapData = new JSONObject();
                    smCapData.put("maxNumOfStatusMessages", maxNumOfMsgs);
                    smCapData.put("maxStatusMessageLen", maxMsgLen);
                    smCapData.put("maxNumOfSMDestinations", maxNumOfDest);
                    smCapData.put("maxFormMsgLen", MaxFormMsgLen);
                    UIController.getInstance().getStatusMessageManager().updateCapabilities(smCapData);
                }
                Logger.debug(logTag,"------Exiting getStatusMessageConfigInfo() ------"
                        + "maxNumOfStatusMessages: "    + maxNumOfMsgs
                        + "maxStatusMessageLen:"        + maxMsgLen
                        + "maxNumOfSMDestinations: "    + maxNumOfDest
                        + "maxFormMsgLen: "             + MaxFormMsgLen
                        + "LocationStalenessTimer"      + LocationStalenessTimer);
            } else {
                Logger.apiTrace(Logger.MODULE_CONFIG, Logger.STATUS_FAILURE, Logger.DIRECTION_FROM_CDE, "RETURNED getStatusMessageConfigInfo--> errorCode : " +errorCode);
            }
        } catch (Exception e) {
            Logger.debug(logTag,"---Error in getStatusMessageConfigInfo()---"+e.getMessage());
        }
    }

}
