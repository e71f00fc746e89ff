package obfuscated;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_CQIReqInfo;
import com.kn.jni.KN_EMERGENCY_DESTINATION_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_EmergencyConfigInfo;
import com.kn.jni.KN_EmergencyDestinationNode;
import com.kn.jni.KN_EmergencyDestinationNode_Array;
import com.kn.jni.KN_GRP_ATTR_TYPE;
import com.kn.jni.KN_GRP_TYPE;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_MemberIdentity_Struct_Array;
import com.kn.jni.KN_SETTING_TYPE;
import com.kn.jni.KN_SUBSCRIPTION_STATUS;
import com.kn.jni.KN_SettingInfo;
import com.kn.jni.KN_SettingInfo_Array;
import com.kn.jni.KN_TGSc_Group_Info;
import com.kn.jni.KN_TGSc_Group_Info_Array;
import com.kn.jni.KN_TGSc_List_Info;
import com.kn.jni.KN_UI_COMPONENT;
import com.kn.jni.KN_UI_EVENT;
import com.kn.jni.KN_UserProfile;
import com.kn.jni.SWIGTYPE_p_KN_SUBSCRIPTION_STATUS;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bridges the app's CdeInterface calls to the native CdeApi. Every native call reports its outcome
 * through a freshly allocated KN_ERROR pointer, which is read back with get_enum_KN_ERROR once the
 * call returns.
 */
public class ActivationController implements CdeInterface {
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    public static String cachedPassword;
    public static long cachedPointer;
    public static long lastSyncTime;
    public ActivationListener activationListener = null;
    public PowerManager.WakeLock wakeLock = null;

    @Override
    public void setEngineObserver(ActivationListener activationListener) {
        AppLog.log(logTag, "setEngineObserver: " + activationListener);
        this.activationListener = activationListener;
    }
    @Override
    public void setSettingInfo(final JSONArray settingsInfo) {
        // Runs on its own thread, so the caller returns before the native call finishes. The
        // outcome is only logged and is never reported back.
        new Thread(new Runnable() {
            public void run() {
                try {
                    int arraySize = settingsInfo.length();
                    SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

                    AppLog.log(getLogTag(), "jsonArray Info:" + settingsInfo.toString());
                    AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_SetSettingInfo");
                    // The native array has KN_SET_MAX + 1 slots, one per setting type. Only the
                    // first arraySize entries are filled and passed on, so the JSON input must not
                    // hold more entries than that.
                    KN_SettingInfo_Array knSettingInfoArrays = new KN_SettingInfo_Array(KN_SETTING_TYPE.KN_SET_MAX.swigValue() + 1);
                    KN_SettingInfo settingInfo;

                    for (int index = 0; index < arraySize; index++) {
                        JSONObject jsonObject = settingsInfo.getJSONObject(index);
                        int settingTypeId = jsonObject.getInt("SettingsType");
                        int settingValue = jsonObject.getInt("SettingsValue");
                        AppLog.log(getLogTag(), "SettingsType:" + settingTypeId);
                        AppLog.log(getLogTag(), "SettingsValue:" + settingValue);
                        settingInfo = new KN_SettingInfo();
                        // SettingsType is converted with swigToEnum, so the number must match a
                        // KN_SETTING_TYPE value.
                        KN_SETTING_TYPE setting_type = KN_SETTING_TYPE.swigToEnum(settingTypeId);
                        settingInfo.setSettingType(setting_type);
                        settingInfo.setCount(settingValue);
                        knSettingInfoArrays.setitem(index, settingInfo);
                        AppLog.log(getLogTag(), "Stored PLT SettingsType:" + settingInfo.getSettingType());
                        AppLog.log(getLogTag(), "Stored PLT SettingsValue:" + settingInfo.getCount());
                    }

                    // Calling KN_SetSettingInfo cde Api here
                    CdeApi.KN_SetSettingInfo(knSettingInfoArrays.cast(), arraySize, errorCode);
                    int errorName = CdeApi.get_enum_KN_ERROR(errorCode);

                    AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED ->KN_SetSettingInfo");
                    AppLog.log(getLogTag(), "KN_SetSettingInfoerror :-" + errorName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    @Override
    public ResultCode userAuthentication2() {
        AppLog.log(logTag, "Entering ---- userAuthentication() -----");
        try {
            ResultCode resultCode = ResultCode.ENUM_FAILURE;
            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_REQUEST, AppLog.FLOW_ACTIVATION_CALL, "CALLED KN_AuthenticateUser");
            CdeApi.KN_AuthenticateUser(ptErrorCode);
            int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
            AppLog.log(logTag, "userAuthentication: " + error);
            AppLog.log(logTag, "Exiting ---- userAuthentication() -----");
            // A network error counts as success here, so authentication fails only on other error
            // codes.
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS
                    || KN_ERROR.swigToEnum(error) == KN_ERROR.KN_NETWORK_ERROR) {
                AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_SUCCESS, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_AuthenticateUser--> errorCode : "
                        + error);
                resultCode = ResultCode.ENUM_SUCCESS;
            } else
                AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_FAILURE, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_AuthenticateUser--> errorCode : "
                        + error);
            return resultCode;
        } catch (Exception e) {
            AppLog.logException(logTag, e);
        }
        // Reached only when an exception was caught.
        return  ResultCode.ENUM_FAILURE;
    }
    @Override
    public int getMaxGroupsLimit(SubscriptionType type) {
        try {
            int maxGrp = 0;
            int groupSelf = 0;
            int groupCorp = 0;
            KN_GRP_TYPE groupTypeSelf = null;
            KN_GRP_TYPE groupTypeCorp = null;

            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            // The same intp is reused for every limit query. Each value is read right after its
            // own call, before the next call overwrites it.
            intp grpCountPtr = new intp();

            if (type == SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC) {
                groupTypeSelf = KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP;

                CdeApi.KN_GetMaxGroupsLimit(groupTypeSelf,
                        grpCountPtr.cast(), ptErrorCode);
                groupSelf = grpCountPtr.value();
                maxGrp = maxGrp + groupSelf;
            } else if (type == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC) {
                groupTypeSelf = KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP;
                groupTypeCorp = KN_GRP_TYPE.KN_CORPORATE_PRE_ARRANGED_GROUP;

                CdeApi.KN_GetMaxGroupsLimit(groupTypeSelf, grpCountPtr.cast(),
                        ptErrorCode);
                groupSelf = grpCountPtr.value();

                CdeApi.KN_GetMaxGroupsLimit(groupTypeCorp, grpCountPtr.cast(),
                        ptErrorCode);
                groupCorp = grpCountPtr.value();
                // For the corporate-public type the two limits are added together. For example, a
                // self limit of 10 and a corporate limit of 20 give 30.
                maxGrp = maxGrp + groupSelf + groupCorp;
            } else if (type == SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE) {
                groupTypeCorp = KN_GRP_TYPE.KN_CORPORATE_PRE_ARRANGED_GROUP;

                CdeApi.KN_GetMaxGroupsLimit(groupTypeCorp, grpCountPtr.cast(),
                        ptErrorCode);
                groupCorp = grpCountPtr.value();
                maxGrp = maxGrp + groupCorp;
            }
            // Both queries share one error pointer, so only the last call's result is checked
            // here. Any failure gives a limit of 0, as does a subscription type that matches no
            // branch.
            int errorCode = CdeApi.get_enum_KN_ERROR(ptErrorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return maxGrp;
            } else {
                return 0;
            }
        } catch (Exception e) {
            AppLog.logException(logTag, e);
            return 0;
        }
    }
    @Override
    public boolean getSelfNameBlockingStatus() {
        boolean nameBlocked = true;
        try {
            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            int nameBlockedValue = CdeApi.KN_GetSelfNameBlockingStatus(ptErrorCode);
            // Any value of 1 or more means the name is blocked. A thrown exception reports "not
            // blocked".
            if (nameBlockedValue < 1) {
                nameBlocked = false;
            }
        } catch (Exception e) {
            nameBlocked = false;
            AppLog.log(logTag, "Exception in getSelfNameBlockingStatus");
        }
        AppLog.log(logTag, "getSelfNameBlockingStatus: " + nameBlocked);
        return nameBlocked;
    }
    @Override
    public String getSelfMobileNumber2() {
        try {
            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            // The native side writes at most this 25-byte buffer and reports how many bytes it
            // used.
            byte[] pttNumber = new byte[25];
            intp pttNumLenPtr = new intp();
            CdeApi.KN_GetSelfMobileNumber(pttNumber, pttNumLenPtr.cast(),
                    ptErrorCode);
            AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_REQUEST, AppLog.FLOW_ACTIVATION_CALL, "CALLED KN_GetSelfMobileNumber");
            int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
            AppLog.log(logTag, "KN_GetSelfMobileNumber: " + error);
            KN_ERROR errorCode = KN_ERROR.swigToEnum(error);
            if (errorCode == KN_ERROR.KN_SUCCESS) {
                AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_SUCCESS, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_GetSelfMobileNumber--> errorCode : "
                        + error);
                // Only the reported length is decoded, using the platform default charset. Any
                // other error code, or an exception, gives an empty string.
                String pttNo = new String(pttNumber, 0, pttNumLenPtr.value());
                AppLog.log(logTag, "Self pttNumber: " + pttNo);
                return pttNo;
            } else {
                AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_FAILURE, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED KN_GetSelfMobileNumber--> errorCode : "
                        + error);
            }
        } catch (Exception e) {
            AppLog.logException(logTag, e);
        }
        return "";
    }
    public final int toGroupAttrValue(KN_GRP_ATTR_TYPE grpAttr) {
        // Any attribute other than normal, broadcast or ABDG maps to the invalid value.
        int attr = GroupAttrType.ENUM_GRP_ATTR_INVALID.getValue();
        if (grpAttr == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_NORMAL) {
            attr = GroupAttrType.ENUM_GRP_ATTR_NORMAL.getValue();
        } else if (grpAttr == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_BROADCAST) {
            attr = GroupAttrType.ENUM_GRP_ATTR_BROADCAST.getValue();
        } else if (grpAttr == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_ABDG) {
            attr = GroupAttrType.ENUM_GRP_ATTR_ABDG.getValue();
        }
        return attr;
    }
    @Override
    public SubscriptionState checkSubscriptionStatus() {
        // No try block here, so exceptions from the native calls reach the caller.
        KN_SUBSCRIPTION_STATUS subcriptionStatus = null;
        SWIGTYPE_p_KN_SUBSCRIPTION_STATUS pSubscriptionStatus = CdeApi
                .new_KN_SUBSCRIPTION_STATUS();
        SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
        AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_REQUEST, AppLog.FLOW_ACTIVATION_CALL, "CALLED checkSubscriptionStatus");
        CdeApi.KN_GetSubscriptionStatus(pSubscriptionStatus, ptErrorCode);
        int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
        AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_SUCCESS, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED checkSubscriptionStatus--> errorCode: "
                + error);
        // error code 1046 is reported as a network error
        if (error == 1046) {
            AppLog.trace(AppLog.LAYER_ACTIVATION, AppLog.STATUS_FAILURE, AppLog.FLOW_ACTIVATION_RETURN, "RETURNED checkSubscriptionStatus--> errorCode: "
                    + error);
            return SubscriptionState.ENUM_NETWORK_ERROR;
        }
        AppLog.log(logTag, "KN_GetSubscriptionStatus: " + error);
        subcriptionStatus = KN_SUBSCRIPTION_STATUS
                .swigToEnum(CdeApi
                        .get_enum_KN_SUBSCRIPTION_STATUS(pSubscriptionStatus));
        AppLog.log(logTag, "--- Subcription Status : " + subcriptionStatus);
        // Used for any status the switch below does not list.
        SubscriptionState subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_NOT_CONFIGURED;
        switch (subcriptionStatus) {
            case
                    KN_SUBSCRIPTION_ENABLED:
                subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_ENABLED;
                break;
            case
                    KN_SUBSCRIPTION_CANCELLED:
                subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_CANCELLED;
                break;
            case  KN_SUBSCRIPTION_DELETED:
                subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_DELETED;
                break;
            case
                    KN_SUBSCRIPTION_SIM_SWAP:
                subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_SIM_SWAP;
                break;
            case
                    KN_SUBSCRIPTION_DATA_RESET:
                subscriptionState = SubscriptionState.ENUM_SUBSCRIPTION_DATA_RESET;
                break;
            case
                    KN_INVALID_SUBSCRIPTION_STATE:
                subscriptionState = SubscriptionState.ENUM_INVALID_SUBSCRIPTION_STATE;
                break;
            default:
                break;
        }
        return subscriptionState;
    }
    @Override
    public JSONObject getSelectedProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();

            AppLog.log(logTag, "getSelectedProfile KN_GetSelectedProfile ");
            AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_GetSelectedProfile");

            KN_UserProfile userProfile = new KN_UserProfile();
            // Fills the profile name with 61 '0' characters before the call, so the native side
            // gets a name of that length to write into.
            char[] pdName = new char[61];
            Arrays.fill(pdName, '0');
            String profileName = new String(pdName);
            userProfile.setProfileName(profileName);

            CdeApi.KN_GetSelectedProfile(userProfile, errorCode);
            int error = CdeApi.get_enum_KN_ERROR(errorCode);

            AppLog.log(logTag, "KN_GetSelectedProfileerror :-" + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED ->KN_GetSelectedProfile " + error);

                jsonObject.put("profileName", userProfile.getProfileName());
                // The native flags are ints, and any non-zero value becomes true.
                jsonObject.put("isDefault", userProfile.getIsDefault() != 0 ? true : false);
                jsonObject.put("isSelected", userProfile.getIsSelected() != 0 ? true : false);
                // The profile MDN comes from a separate call, not from the native profile struct.
                jsonObject.put("profileMDN", getProfileMdn());
                AppLog.log(logTag, "profile data :" + jsonObject);

                // Saved only on success. On failure, or on an exception, an empty object is
                // returned and nothing is saved.
                AppSettings.getInstance().saveProfile(jsonObject);
            } else {
                AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_FAILURE, AppLog.FLOW_RETURN, "RETURNED ->KN_GetSelectedProfile Error Code ---> " + error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Override
    public void trackContactSelected(ActivityEvent uiDevnt, JSONArray trackContactSelected) {
        try {
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            // Acts only for the callable-contact-selected event while registration is pending.
            // Every other case does nothing.
            if (uiDevnt == ActivityEvent.ENUM_CALLABLE_CONTACT_SELECTED
                    && AppSettings.isRegistrationPending) {
                if (trackContactSelected == null)
                    return;

                AppLog.log(logTag, "------array length" + trackContactSelected.length());

                // Only the first element of the array is read. An empty array throws, and the
                // exception is caught below.
                JSONObject trackData = trackContactSelected.getJSONObject(0);
                KN_CQIReqInfo cqiReqData = new KN_CQIReqInfo();

                int requestorCount = trackData.getInt("requestorCount");

                // The member count comes from "requestorCount", while the array below is sized
                // from the "requestors" list, so the two can differ.
                cqiReqData.setPMemCount(requestorCount);

                JSONObject selfObj = trackData.getJSONObject("self");
                String selfMdn = selfObj.getString("selfMdn");
                String selfName = selfObj.getString("selfName");
                String selfUri = selfObj.getString("telUri");
                // The call originator is passed as a one-element identity array holding the user's
                // own identity.
                KN_MemberIdentity_Struct_Array memberIdentityStructArrayObj = new KN_MemberIdentity_Struct_Array(1);
                KN_MemberIdentity memberIdentity = new KN_MemberIdentity();

                memberIdentity.setUri(selfUri);
                memberIdentity.setPhoneNumber(selfMdn);
                memberIdentity.setName(selfName);
                memberIdentityStructArrayObj.setitem(0, memberIdentity);
                cqiReqData.setCallOriginator(memberIdentityStructArrayObj.cast());

                JSONArray requestorArray = trackData.getJSONArray("requestors");
                int tempCount = requestorArray.length();

                // Requestor List Len as Requestor Cnt
                KN_MemberIdentity_Struct_Array pMemberIdentityObj = new KN_MemberIdentity_Struct_Array(tempCount);

                for (int i = 0; i < tempCount; i++) {
                    JSONObject tmpObj = requestorArray.getJSONObject(i);
                    // Traversing the JSON Array to assign the requestor data.
                    String memberMdn = tmpObj.getString("requestorMdn");
                    String memberName = tmpObj.getString("requestorName");
                    String requestorUri = tmpObj.getString("telUri");
                    KN_MemberIdentity memString = new KN_MemberIdentity();
                    memString.setUri(requestorUri);
                    memString.setPhoneNumber(memberMdn);
                    memString.setName(memberName);
                    pMemberIdentityObj.setitem(i, memString);
                }
                cqiReqData.setPMemberIdentity(pMemberIdentityObj.cast());

                CdeApi.KN_TrackUserAction_CQI(KN_UI_COMPONENT.KN_UI_CONTACT_SELECTED,
                        KN_UI_EVENT.KN_UI_IN_FOCUS, errorCode, cqiReqData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.log(logTag, "-----------------------error in recordActivityTraversal_CQI");
        }
    }
    @Override
    public void reconnect() {
        try {
            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            CdeApi.KN_ReConnect(ptErrorCode);
            int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
            AppLog.log(logTag, "---KN_ReConnect: " + error);
        } catch (Exception e) {
            AppLog.logException(logTag, e);
        }
    }
    @Override
    public ResultCode setSubscriberName(String name) {
        try {
            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            CdeApi.KN_SetSubscriberName(name, ptErrorCode);
            int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
            AppLog.log(logTag, "KN_SetSubscriberName: " + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS)
                return ResultCode.ENUM_SUCCESS;
        } catch (Exception e) {
            AppLog.logException(logTag, e);
        }
        return  ResultCode.ENUM_FAILURE;
    }
    @Override
    public JSONObject getEmrConfigInfo() {
        JSONObject emrgJsonObj = null;
        try {
            AppLog.log(logTag, "------Entering getEMRConfigInfo() ------");
            KN_CONFIG_INFO_TYPE configInfoType = KN_CONFIG_INFO_TYPE.KN_EMERGENCY_CONFIG_INFO;
            emrgJsonObj = new JSONObject();
            SWIGTYPE_p_void pointerReconfigData;
            SWIGTYPE_p__KN_ERROR errorCode = CdeApi.new_KN_ERROR();
            KN_EmergencyConfigInfo emergencyConfigInfo = null;
            // Two empty destination nodes are allocated up front so the native call has room to
            // write exactly two entries.
            KN_EmergencyDestinationNode_Array createEmergencyDestinationArray = new KN_EmergencyDestinationNode_Array(
                    2);
            emergencyConfigInfo = new KN_EmergencyConfigInfo();

            for (int i = 0; i < 2; i++) {
                KN_EmergencyDestinationNode kn_EmergencyDestinationNode = new KN_EmergencyDestinationNode();
                createEmergencyDestinationArray.setitem(i,
                        kn_EmergencyDestinationNode);
            }
            emergencyConfigInfo.setEmrgDstNodeList(createEmergencyDestinationArray
                    .cast());
            // The void pointer wraps the struct's address without taking ownership, so the native
            // call writes straight into emergencyConfigInfo.
            pointerReconfigData = new SWIGTYPE_p_void(KN_EmergencyConfigInfo
                    .getCPtr(emergencyConfigInfo), false);

            AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_GetConfigInfo");
            CdeApi.KN_GetConfigInfo(configInfoType, pointerReconfigData,
                    errorCode);
            int error = CdeApi.get_enum_KN_ERROR(errorCode);
            AppLog.log(logTag, "--- KN_GetConfigInfo error code:" + error);
            if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED KN_GetConfigInfo --> " + error);
                long cptr = SWIGTYPE_p_void.getCPtr(pointerReconfigData);
                // Wraps the same native memory again, read-only and without ownership, to read the
                // fields the call filled in.
                KN_EmergencyConfigInfo emrgCfginfo = new KN_EmergencyConfigInfo(cptr, false);
                // Pushes the location timer to the emergency controller before the JSON is built,
                // as a side effect of this getter.
                EmergencyController.appLifecycleHolder.get().setLocationTimer(emrgCfginfo.getEmrLocTimer());
                emrgJsonObj.put("emrLocTimer", emrgCfginfo.getEmrLocTimer());
                emrgJsonObj.put("selfEmrgInitFlag", emrgCfginfo.getSelfEmrgStartFlag());
                emrgJsonObj.put("selfEmrgCancelFlag", emrgCfginfo.getSelfEmrgCancelFlag());
                emrgJsonObj.put("orgEmrgNotificationConfig", emrgCfginfo.getOutgoingEmrgAlertConfig());
                emrgJsonObj.put("rcvEmrgNotificationConfig", emrgCfginfo.getIncomingEmrgAlertConfig());
                emrgJsonObj.put("emrgTalkGrpSteeringMode", emrgCfginfo.getEmrgTalkGrpSteeringMode());
                emrgJsonObj.put("emrgDstType", emrgCfginfo.getEmrgDstType().swigValue());
                emrgJsonObj.put("emrgCallMode", emrgCfginfo.getEmrgCallMode().swigValue());
                // Also stores the call mode globally in AppSettings.lastAudioState.
                AppSettings.lastAudioState = emrgCfginfo.getEmrgCallMode().swigValue();
                emrgJsonObj.put("emrgHardPTTMode", emrgCfginfo.getEmrgHardPTTMode().swigValue());
                emrgJsonObj.put("emrgCancelReaonPopup", emrgCfginfo.getEmrgCancelReaonPopup());

                KN_EmergencyDestinationNode_Array emrgNodeList = KN_EmergencyDestinationNode_Array
                        .frompointer(emrgCfginfo.getEmrgDstNodeList());
                JSONArray jsonArrayData = new JSONArray();

                // Destination entries are listed only for the predefined type, and always exactly
                // two of them. Any other type yields an empty list.
                if (emrgCfginfo.getEmrgDstType() == KN_EMERGENCY_DESTINATION_TYPE.KN_ED_TYPE_PRE_DEFINED) {
                    for (int pos = 0; pos < 2; pos++) {
                        String uri = emrgNodeList.getitem(pos).getEntryUri();
                        int priority = emrgNodeList.getitem(pos)
                                .getEntryPriority();
                        int entryType = emrgNodeList.getitem(pos).getEntryType().swigValue();
                        JSONObject emrgJsonObject = new JSONObject();
                        emrgJsonObject.put("uri", uri);
                        emrgJsonObject.put("priority", priority);
                        emrgJsonObject.put("entryType", entryType);
                        jsonArrayData.put(emrgJsonObject);
                    }
                }
                emrgJsonObj.put("emrgDstNodeList", jsonArrayData);
            } else {
                AppLog.log(logTag, "Error in Emrg Config data " + KN_ERROR.swigToEnum(error));
                AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_FAILURE, AppLog.FLOW_RETURN, "RETURNED KN_GetConfigInfo Error Code -->" + error);
                // Returns null when the native call fails. If an exception is thrown instead, the
                // partly filled object is returned.
                return null;
            }
            AppLog.log(logTag, "------Exiting getEMRConfigInfo() ------");
        } catch (Exception e) {
            AppLog.log(logTag, "---Error in getEMRConfigInfo()---" + e.getMessage());
        }
        return emrgJsonObj;
    }
    /**
     * Returns null when count is 0 or when scanListIds is null. count must not exceed
     * scanListIds.length. A list whose native call fails is left out, while the response still
     * reports "SUCCESS".
     */
    public final JSONObject getTgScLists(String type, int count, String[] scanListIds) {
        try {
            SWIGTYPE_p__KN_ERROR ptErrorCode = CdeApi.new_KN_ERROR();
            if (count == 0) {
                AppLog.log(logTag, "getTGScLists: No lists Present...");
                return null;
            } else if (scanListIds == null) {
                AppLog.log(logTag, "getTGScLists: scanlistIds array = null...");
                return null;
            } else {
                JSONObject json = new JSONObject();
                JSONArray jsonlists = new JSONArray();
                json.put("opStatus", "SUCCESS");
                json.put("opType", type);
                for (int j = 0; j < count; j++) {
                    String scIds = scanListIds[j].toString();
                    // The group count is fetched first and used to size the native group array, so
                    // that array matches what KN_GetTGScList fills.
                    int numOfTgscGroups = getNoOfGroupsInTgscList(scIds);

                    KN_TGSc_Group_Info_Array groupList = new KN_TGSc_Group_Info_Array(
                            numOfTgscGroups);
                    for (int i = 0; i < numOfTgscGroups; i++) {
                        // Each slot gets its own struct before the call, so that getitem has real
                        // entries to read afterwards.
                        groupList.setitem(i, new KN_TGSc_Group_Info());
                    }
                    KN_TGSc_List_Info tgScInfo = new KN_TGSc_List_Info();

                    AppLog.trace(AppLog.LAYER_CDE_CALL, AppLog.STATUS_CALLED, AppLog.FLOW_CALL, "CALLED KN_GetTGScList");
                    CdeApi.KN_GetTGScList(scIds,
                            tgScInfo, groupList.cast(), numOfTgscGroups, ptErrorCode);
                    int error = CdeApi.get_enum_KN_ERROR(ptErrorCode);
                    AppLog.trace(AppLog.LAYER_CDE_RETURN, AppLog.STATUS_SUCCESS, AppLog.FLOW_RETURN, "RETURNED KN_GetTGScList -->" + error);
                    if (KN_ERROR.swigToEnum(error) == KN_ERROR.KN_SUCCESS) {
                        JSONObject jsonlist = new JSONObject();
                        jsonlist.put("scanListID", tgScInfo.getScanListId());
                        jsonlist.put("scanListName", tgScInfo.getScanListName());
                        // Any non-zero isActive value becomes true.
                        jsonlist.put("isActive", tgScInfo.getIsActive() != 0 ? true
                                : false);

                        JSONArray jsondata = new JSONArray();
                        for (int m = 0; m < numOfTgscGroups; m++) {
                            KN_TGSc_Group_Info tGScGroupInfo = groupList
                                    .getitem(m);
                            JSONObject object = new JSONObject();
                            object.put("groupID", tGScGroupInfo.getGrpID());
                            object.put("priority", tGScGroupInfo.getPriority());
                            jsondata.put(object);
                        }
                        jsonlist.put("scanListGroups", jsondata);
                        jsonlists.put(jsonlist);
                    }
                }
                json.put("scanListData", jsonlists);
                return json;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
