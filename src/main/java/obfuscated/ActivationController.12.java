package obfuscated;
import android.os.Handler;
import android.os.Message;
import com.kn.jni.KN_CALL_HISTORY_DATA;
import com.kn.jni.KN_CDE_CHANGE_TYPE_E;
import com.kn.jni.KN_CH_Operation;
import com.kn.jni.KN_ChangeInfo;
import com.kn.jni.KN_ChangeInfoList;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.KN_GPS_Info;
import com.kn.jni.KN_GRP_ATTR_TYPE;
import com.kn.jni.KN_GroupDataFromServer;
import com.kn.jni.KN_GroupDeltaInfo;
import com.kn.jni.KN_Location_Info;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_New_Loc_Info;
import com.kn.jni.KN_New_Loc_Info_Array;
import com.kn.jni.KN_Notify_Location;
import com.kn.jni.KN_POC_GRP_DATA_T;
import com.kn.jni.KN_PRESENCE_STATUS;
import com.kn.jni.KN_PresentityInfo_Array;
import com.kn.jni.KN_Presentity_Info;
import com.kn.jni.KN_Presentity_List;
import com.kn.jni.KN_TGSC_LIST_Change_Info;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Condition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {
    public static String cachedMdn;
    public static ActivationController instance = null;
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    public static long cachedPointer;
    public Handler handler;
    public final CdeListener cdeListener = new CdeListener(null);
    public final Condition condition = lock.newCondition();
    public int currentState = 1;
    public JSONObject pendingJson = null;

    public class CdeCallback extends com.kn.jni.Callback {

        @Override
        public void KN_OnGroupMgmtInfoChangeCB(KN_DB_STATUS t_DBStatus, SWIGTYPE_p_void pData) {
            AppLog.log(ActivationController.getLogTag(), "--- KN_OnGroupMgmtInfoChangeCB: --- " + t_DBStatus.toString());
            // Nothing is done when no state store is set; the per-case checks further down repeat
            // this test.
            if (ActivationController.getStateStore(ActivationController.this) != null) {
                switch (t_DBStatus) {
                    case KN_DB_CONTACT_LIST_UPDATED:
                        // The inner test can never be true inside the outer one, and the settings
                        // result is discarded, so these blocks have no effect on the flow.
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_CONTACT_LIST_UPDATED, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_CONTACT_PRESENCE_CHANGE:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        if (pData != null) {
                            try {
                                long data = SWIGTYPE_p_void.getCPtr(pData);
                                KN_Presentity_List resuslt = new KN_Presentity_List(data, false);
                                KN_PresentityInfo_Array presenityInfo = KN_PresentityInfo_Array.frompointer(resuslt.getPresentityList());
                                long listCount = resuslt.getCount();
                                StringBuilder sb = new StringBuilder();
                                sb.append("presenceListCount : ");
                                sb.append(listCount);
                                sb.append(" Default Pres Bit : ");
                                KN_PRESENCE_STATUS kn_presence_status = resuslt.getDefaultPresenceStatus();
                                sb.append(kn_presence_status.ordinal());
                                AppLog.log(ActivationController.getLogTag(), sb.toString());
                                // The native count is cast to int; both arrays and the loop use
                                // this size.
                                int size = (int) listCount;
                                String[] uris = new String[size];
                                int[] presBits = new int[size];
                                JSONArray locDBInfoArray = new JSONArray();
                                for (int inx = 0; inx < size; inx++) {
                                    KN_Presentity_Info result = presenityInfo.getitem(inx);
                                    KN_PRESENCE_STATUS presStatus = result.getPresenceStatus();
                                    uris[inx] = result.getUri();
                                    presBits[inx] = presStatus.ordinal();
                                    KN_GPS_Info kn_gps_info = result.getGps_Info();
                                    JSONObject locObj = null;
                                    // Only entries with both latitude and longitude go into the
                                    // location array; presence is still reported for every entry.
                                    if (!(kn_gps_info == null || kn_gps_info.getLatitude() == null || kn_gps_info.getLongitude() == null)) {
                                        locObj = new JSONObject();
                                        locObj.put("telUri", result.getUri());
                                        if (result.getTimeStamp() != null) {
                                            locObj.put("receivedTime", result.getTimeStamp());
                                        } else {
                                            // A missing timestamp is sent as an empty string so
                                            // the key is always present.
                                            locObj.put("receivedTime", "");
                                        }
                                        locObj.put("latitude", kn_gps_info.getLatitude());
                                        locObj.put("longitude", kn_gps_info.getLongitude());
                                    }
                                    if (locObj != null) {
                                        locDBInfoArray.put(locObj);
                                    }
                                }
                                JSONObject presChangeObj = new JSONObject();
                                presChangeObj.put("uri", uris);
                                presChangeObj.put("prs", presBits);
                                // The default status is read again from the native list rather
                                // than reusing the earlier value.
                                ActivationController.getStateStore(ActivationController.this).onPresenceChanged(uris, presBits, resuslt.getDefaultPresenceStatus().ordinal());
                                AppLog.log(ActivationController.getLogTag(), "----Successfully Updated PrresenceChange-----");
                                AppLog.log(ActivationController.getLogTag(), "locInfoArray length =" + locDBInfoArray.length());
                                ActivationController.getStateStore(ActivationController.this).onLocationInfoUpdated(locDBInfoArray);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        return;
                    case KN_DB_CONTACT_ADDED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_ADD_CONTACTS, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_CONTACT_DELETED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_DELETE_CONTACTS, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_CONTACT_RENAMED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_EDIT_CONTACT, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_SUBSCRIBER_NAME_UPDATED:
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_SELF_NAME_UPDATED, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_GROUP_DELETED:
                        long ptr = SWIGTYPE_p_void.getCPtr(pData);
                        // The group data is wrapped without taking ownership; the native side
                        // keeps the memory.
                        String grpId = new KN_POC_GRP_DATA_T(ptr, false).getGrpId();
                        AppLog.log(ActivationController.getLogTag(), "---------Group id = " + grpId);
                        ActivationController.getStateStore(ActivationController.this).onGroupDeleted(grpId, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_GROUP_CREATED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_ADD_GROUP, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_MEMBER_NAME_CHANGED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_GROUP_MEMBER_NAME_UPDATE, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_GROUP_MODIFIED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_OPERATION_UPDATE_GROUP, ResultCode.ENUM_SUCCESS);
                        return;
                    case KN_DB_GROUP_LIST_UPDATED:
                        AppLog.log(ActivationController.getLogTag(), "------ KN_DB_GROUP_LIST_UPDATED ------");
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        // Success is reported before the group pointer is read, so a bad pointer
                        // still leaves the list update reported.
                        ActivationController.getStateStore(ActivationController.this).onOperationResult(ActivationOperation.ENUM_GROUP_LIST_UPDATED, ResultCode.ENUM_SUCCESS);
                        long ptr2 = SWIGTYPE_p_void.getCPtr(pData);
                        String grpId2 = new KN_POC_GRP_DATA_T(ptr2, false).getGrpId();
                        AppLog.log(ActivationController.getLogTag(), "---------Group id = " + grpId2);
                        ((GroupsInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_GROUPS_INTERFACE)).refreshGroup(grpId2);
                        return;
                    case KN_DB_CALL_HISTORY_UPDATED:
                        long ptr3 = SWIGTYPE_p_void.getCPtr(pData);
                        KN_CALL_HISTORY_DATA change_info = new KN_CALL_HISTORY_DATA(ptr3, false);
                        final KN_CH_Operation operation = change_info.getCh_operation();
                        final String threadId = change_info.getThreadId();
                        final int recordId = change_info.getRecordId();
                        AppLog.log(ActivationController.getLogTag(), "------------KN_DB_CALL_HISTORY_UPDATED ----kn_CH_Operation" + operation + "--threadId--" + threadId + "---recId --" + recordId);
                        // The call history work runs on a new thread so the native callback
                        // returns at once; the values it needs are copied into finals first, as
                        // the native struct is only borrowed.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Thread.currentThread().setName("KN_DB_CALL_HISTORY_UPDATEDThread");
                                switch (operation) {
                                    case KN_CH_REC_ADD:
                                    case KN_CH_THREAD_UPDATE:
                                    // Adds and both kinds of update are all passed on as a record
                                    // add; other operations are ignored.
                                    case KN_CH_REC_UPDATE:
                                        AppBadgeHelper.getInstance().updateCallHistoryBadge(recordId);
                                        ActivationController.getStateStore(ActivationController.this).onCallHistoryUpdated(threadId, recordId, CallHistoryOperation.Enum_CH_REC_ADD);
                                        return;
                                    default:
                                        return;
                                }
                            }
                        }).start();
                        return;
                    case KN_DB_CONTACT_UPDATED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        JSONArray updateContactArray = new JSONArray();
                        ConcurrentHashMap<String, String> reloadUriMapForAssignedGrps = null;
                        ConcurrentHashMap<String, String> deletedContactUris = null;
                        long ptr4 = SWIGTYPE_p_void.getCPtr(pData);
                        AppLog.log(ActivationController.getLogTag(), "KN_DB_CONTACT_UPDATED : Pointer Value" + ptr4);
                        // A null delta pointer ends the event with no contact update reported.
                        if (ptr4 == 0) {
                            return;
                        }
                        KN_ChangeInfoList result2 = new KN_ChangeInfoList(ptr4, false);
                        int numNumberOfELements = result2.getCount();
                        int deltaStructSize = result2.getSizeOfDeltaInfoStruct();
                        AppLog.log(ActivationController.getLogTag(), "------------KN_DB_CONTACT_UPDATED----------Count:" + numNumberOfELements);
                        for (int i = 0; i < numNumberOfELements; i++) {
                            long offset = result2.getPChangeInfo();
                            // entries are laid out back to back, deltaStructSize bytes apart
                            KN_ChangeInfo deltaInfoStructure = new KN_ChangeInfo(((long) (deltaStructSize * i)) + offset, false);
                            String numberWithTypeStr = deltaInfoStructure.getUri();
                            // Keeps the part after the first colon; with no colon indexOf gives
                            // -1, so the whole URI is kept. A null URI throws here, outside the
                            // try, and ends the callback.
                            String numberStr = numberWithTypeStr.substring(numberWithTypeStr.indexOf(":") + 1);
                            try {
                                JSONObject obj = null;
                                if (deltaInfoStructure.getChangeType() == KN_CDE_CHANGE_TYPE_E.KN_CDE_EVENT_DELETE) {
                                    obj = new JSONObject();
                                    try {
                                        obj.put("teluri", deltaInfoStructure.getUri());
                                        obj.put("ChangeType", deltaInfoStructure.getChangeType().ordinal());
                                        // Deleted contacts are keyed by the number after the
                                        // scheme, matching the key used for reloads.
                                        String numberStr2 = deltaInfoStructure.getUri().substring(deltaInfoStructure.getUri().indexOf(":") + 1);
                                        if (deletedContactUris == null) {
                                            deletedContactUris = new ConcurrentHashMap<>();
                                        }
                                        deletedContactUris.put(numberStr2, numberStr2);
                                        // Audio user and avatar cleanup for a deleted contact is
                                        // skipped in restricted mode.
                                        if (!AppFlags.restrictedMode) {
                                            AvatarManager instance = AvatarManager.getInstance();
                                            long userId = instance.getUserId(deltaInfoStructure.getUri());
                                            // A failure to remove the audio user is only logged,
                                            // so avatar removal still runs.
                                            try {
                                                AudioManagerHelper.getInstance().removeUser(userId + "");
                                            } catch (Exception pttEx) {
                                                AppLog.log(ActivationController.getLogTag(), "---" + pttEx.getMessage());
                                            }
                                            instance.removeAvatar(deltaInfoStructure.getUri());
                                        }
                                    } catch (JSONException jsonEx) {
                                        jsonEx.printStackTrace();
                                    }
                                } else {
                                    // Non-delete changes ask the contacts manager for the JSON
                                    // entry and reload the contact; a null entry is left out of
                                    // the array.
                                    obj = ContactsManager.getInstance().getContactChange(deltaInfoStructure.getUri(), deltaInfoStructure.getChangeType().ordinal());
                                    if (reloadUriMapForAssignedGrps == null) {
                                        reloadUriMapForAssignedGrps = new ConcurrentHashMap<>();
                                    }
                                    reloadUriMapForAssignedGrps.put(numberStr, numberStr);
                                    ContactsManager.getInstance().reloadContact(numberStr);
                                }
                                if (obj != null) {
                                    updateContactArray.put(obj);
                                }
                            } catch (Exception ex2) {
                                AppLog.log(ActivationController.getLogTag(), "KN_DB_CONTACT_UPDATED Exception " + ex2.getMessage());
                                ex2.printStackTrace();
                            }
                        }
                        // The maps are created on first use only, so a message is sent only when
                        // at least one entry of that kind was seen; reloads go as 104, deletions
                        // as 103.
                        if (reloadUriMapForAssignedGrps != null) {
                            Message msg = new Message();
                            msg.what = 104;
                            msg.obj = reloadUriMapForAssignedGrps;
                            ActivationController.getHandler(ActivationController.this).sendMessage(msg);
                        }
                        if (deletedContactUris != null) {
                            Message msg2 = new Message();
                            msg2.what = 103;
                            msg2.obj = deletedContactUris;
                            ActivationController.getHandler(ActivationController.this).sendMessage(msg2);
                        }
                        // Called even when every entry failed, in which case the array is empty.
                        ActivationController.getStateStore(ActivationController.this).onContactsUpdated(updateContactArray);
                        return;
                    case KN_DB_GROUP_UPDATED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        try {
                            AppLog.log(ActivationController.getLogTag(), "------ KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED --------");
                            JSONArray grpDetailArray = new JSONArray();
                            JSONArray groupDeltaInfoArray = new JSONArray();
                            JSONObject groupObj = new JSONObject();
                            KN_GroupDeltaInfo groupDeltaInfo = new KN_GroupDeltaInfo(SWIGTYPE_p_void.getCPtr(pData), false);
                            int t_ChangeType = groupDeltaInfo.getChangeType();
                            int groupPriviledge = (int) groupDeltaInfo.getPrivilegeBitSet();
                            int nNoOfElement = groupDeltaInfo.getNumberOfElemet();
                            String groupId2 = groupDeltaInfo.getGroupId();
                            String groupName = groupDeltaInfo.getGroupName();
                            AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> ChangeType=" + t_ChangeType + "; Group priviledge=" + groupPriviledge + "; Number of element=" + nNoOfElement + "; group Id=" + groupId2 + "; group Name=" + groupName + "; grpAttrType");
                            // The privilege bit set is narrowed to int before it is turned into a
                            // reversed binary string, so bits above 31 are lost.
                            groupObj.put("groupPriviledge", ConfigManager.getInstance().getReversedBinaryString(groupPriviledge));
                            groupObj.put("NumberOfElemet", nNoOfElement);
                            groupObj.put("groupId", groupId2);
                            groupObj.put("groupName", groupName);
                            // Group attribute and member count are read and reported only when
                            // status or GPS is on.
                            if (AppSettings.isStatusSet || AppSettings.isGpsEnabled) {
                                KN_GRP_ATTR_TYPE kN_GRP_ATTR_TYPE = groupDeltaInfo.getGrpAttr();
                                int memberCount = groupDeltaInfo.getGroupMemberCount();
                                groupObj.put("grpAttrType", ActivationController.getGroupAttrValue(ActivationController.this, kN_GRP_ATTR_TYPE));
                                groupObj.put("memb", memberCount);
                                AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> ChangeType=" + t_ChangeType + "; Group priviledge=" + groupPriviledge + "; Number of element=" + nNoOfElement + "; group Id=" + groupId2 + "; group Name=" + groupName + "; grpAttrType" + kN_GRP_ATTR_TYPE + "memberCount" + memberCount);
                            } else {
                                // Without status or GPS support the count-change bit is cleared
                                // from the change type, so group attribute and member count, which
                                // are not put in the JSON here, are never signalled as changed.
                                t_ChangeType &= ~XcapDiffType.ENUM_XCAP_DIFF_GROUP_COUNT_CHANGE.getValue();
                            }
                            groupObj.put("ChangeType", t_ChangeType);
                            SWIGTYPE_p_void p_void = groupDeltaInfo.getDeltaList();
                            // With no delta list the group header alone is reported, with the same
                            // code 102 as the full path.
                            if (p_void == null) {
                                AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> Delta list is NULL -----");
                                grpDetailArray.put(groupObj);
                                ActivationController.getStateStore(ActivationController.this).onGroupDataChanged(102, grpDetailArray);
                                return;
                            }
                            int nSize = groupDeltaInfo.getSizeOfDeltaInfoStruct();
                            long nCpDeltaStruct = SWIGTYPE_p_void.getCPtr(p_void);
                            // The loop only runs when the element count is below 249; at 249 or
                            // more no member entries are read and an empty deltaList is still
                            // reported.
                            for (int i2 = 0; nNoOfElement < 249 && i2 < nNoOfElement; i2++) {
                                JSONObject deltaInfoObj = new JSONObject();
                                // Member entries sit back to back in native memory, nSize bytes
                                // apart; with nSize 40 and i2 2 the entry starts at nCpDeltaStruct
                                // + 80.
                                KN_GroupDataFromServer groupDataFromServer = new KN_GroupDataFromServer(((long) (i2 * nSize)) + nCpDeltaStruct, false);
                                int nChangeBit = groupDataFromServer.getChangeBit();
                                // Any entry that is not a member addition abandons the incremental
                                // path: the group id goes to the handler as message 101 and
                                // nothing is reported to the state store for this event.
                                if (nChangeBit != XcapDiffType.ENUM_XCAP_DIFF_MEMBER_ADD.getValue()) {
                                    AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> Change bit is other than add member; i.e. changeBit=" + nChangeBit + "-----groupId--" + groupId2);
                                    Message msg3 = new Message();
                                    msg3.what = 101;
                                    msg3.obj = groupId2;
                                    ActivationController.getHandler(ActivationController.this).sendMessage(msg3);
                                    AppLog.log(ActivationController.getLogTag(), "-------------KN_OnGroupMgmtInfoChangeCB Control back to CDE thread---------- ");
                                    return;
                                }
                                deltaInfoObj.put("mUri", groupDataFromServer.getMUri());
                                deltaInfoObj.put("mName", groupDataFromServer.getMName());
                                deltaInfoObj.put("mSupervisorStr", groupDataFromServer.getMSupervisor());
                                deltaInfoObj.put("changeBit", nChangeBit);
                                deltaInfoObj.put("clientType", groupDataFromServer.getMClientType().ordinal());
                                groupDeltaInfoArray.put(deltaInfoObj);
                            }
                            groupObj.put("deltaList", groupDeltaInfoArray);
                            grpDetailArray.put(groupObj);
                            ActivationController.getStateStore(ActivationController.this).onGroupDataChanged(102, grpDetailArray);
                            return;
                        } catch (Exception ex3) {
                            AppLog.log(ActivationController.getLogTag(), "----- KN_OnGroupMgmtInfoChangeCB():KN_DB_GROUP_UPDATED >> Error" + ex3.getMessage());
                            ex3.printStackTrace();
                            return;
                        }
                    case KN_DB_TGSC_LIST_MODE_UPDATED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        long ptr5 = SWIGTYPE_p_void.getCPtr(pData);
                        boolean SCAN_LIST_ENABLED = true;
                        // A native int below 1 means scan mode off; any value of 1 or more means
                        // on.
                        if (new intp(ptr5, false).value() < 1) {
                            SCAN_LIST_ENABLED = false;
                        }
                        JSONObject tgscOptype = new JSONObject();
                        try {
                            tgscOptype.put("opStatus", "SUCCESS");
                            tgscOptype.put("opType", "TGSC_MODE");
                            tgscOptype.put("scanModeStatus", SCAN_LIST_ENABLED);
                            ActivationController.getStateStore(ActivationController.this).onScanListChanged(tgscOptype);
                            return;
                        } catch (JSONException ex4) {
                            ex4.printStackTrace();
                            return;
                        }
                    case KN_DB_TGSC_LIST_ACTIVE_STATUS_UPDATED:
                    case KN_DB_TGSC_LIST_CREATED:
                    case KN_DB_TGSC_LIST_UPDATED:
                    case KN_DB_TGSC_LIST_GROUP_ADDED:
                    case KN_DB_TGSC_LIST_GROUP_UPDATED:
                    case KN_DB_TGSC_LIST_GROUP_DELETED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                AppLog.log(ActivationController.getLogTag(), "KN_OnGroupMgmtInfoChangeCB() >> Ignore! Client is CBL lite client.");
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        long ptr6 = SWIGTYPE_p_void.getCPtr(pData);
                        KN_TGSC_LIST_Change_Info result3 = new KN_TGSC_LIST_Change_Info(ptr6, false);
                        int noOfLists = (int) result3.getNoOfLists();
                        String[] pScanListId = result3.getPScanListId();
                        String packageName;
                        // Maps the event to the operation name sent with the scan list; the
                        // active-status event gets an empty name.
                        if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_CREATED)) {
                            packageName = "CREATE";
                        } else if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_GROUP_ADDED)) {
                            packageName = "ADD";
                        } else if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_GROUP_UPDATED) || t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_UPDATED)) {
                            packageName = "UPDATE";
                        } else if (t_DBStatus.equals(KN_DB_STATUS.KN_DB_TGSC_LIST_GROUP_DELETED)) {
                            packageName = "REMOVE";
                        } else {
                            packageName = "";
                        }
                        JSONObject tgscAddUpdateObj = ActivationController.forwardJsonQuery(ActivationController.this, packageName, noOfLists, pScanListId);
                        ActivationController.getStateStore(ActivationController.this).onScanListChanged(tgscAddUpdateObj);
                        return;
                    case KN_DB_TGSC_LIST_DELETED:
                        if (AppFlags.xcapCheckEnabled) {
                            if (!AppFlags.xcapCheckEnabled) {
                                AppLog.log(ActivationController.getLogTag(), "KN_OnGroupMgmtInfoChangeCB():KN_DB_TGSC_LIST_DELETED>> Ignore! Client is CBL lite client.");
                                return;
                            }
                            AppSettings.getInstance().isXcapCouchEnabled();
                        }
                        long data2 = SWIGTYPE_p_void.getCPtr(pData);
                        String[] pScanListId2 = new KN_TGSC_LIST_Change_Info(data2, false).getPScanListId();
                        JSONObject tgscDeleteObj = new JSONObject();
                        JSONArray tgscListArray = new JSONArray();
                        try {
                            // A null id array from the native struct throws a NullPointerException
                            // here, which the JSON catch does not handle.
                            for (String scanListId : pScanListId2) {
                                JSONObject ScanListObj = new JSONObject();
                                ScanListObj.put("scanListID", scanListId);
                                tgscListArray.put(ScanListObj);
                            }
                            tgscDeleteObj.put("scanListData", tgscListArray);
                            tgscDeleteObj.put("opStatus", "SUCCESS");
                            tgscDeleteObj.put("opType", "DELETE");
                            ActivationController.getStateStore(ActivationController.this).onScanListChanged(tgscDeleteObj);
                            return;
                        } catch (JSONException ex5) {
                            ex5.printStackTrace();
                            return;
                        }
                    case KN_DB_CHANNEL_LIST_UPDATED:
                        if (ActivationController.getStateStore(ActivationController.this) != null) {
                            ActivationController.getStateStore(ActivationController.this).onChannelListUpdated();
                            return;
                        }
                        return;
                    case KN_DB_CAMP_SETTING_UPDATED:
                        if (ActivationController.getStateStore(ActivationController.this) != null) {
                            // The last argument tells the two camp events apart: 0 for a setting
                            // update, 1 for a group change by another user.
                            ActivationController.getStateStore(ActivationController.this).onCampSettingUpdated(true, 1000, 0);
                            return;
                        }
                        return;
                    case KN_DB_SELECTED_GROUP_CHANGE_BY_AU:
                        if (ActivationController.getStateStore(ActivationController.this) != null) {
                            ActivationController.getStateStore(ActivationController.this).onCampSettingUpdated(true, 1000, 1);
                            return;
                        }
                        return;
                    case KN_DB_GROUP_CALL_PERMISSION_UPDATED:
                        long ptr7 = SWIGTYPE_p_void.getCPtr(pData);
                        String grpId3 = new KN_POC_GRP_DATA_T(ptr7, false).getGrpId();
                        AppLog.log(ActivationController.getLogTag(), "---------Group id = " + grpId3);
                        // Permission changes use the same message code 101 as group refreshes, so
                        // the handler treats both alike.
                        Message msg4 = new Message();
                        msg4.what = 101;
                        msg4.obj = grpId3;
                        ActivationController.getHandler(ActivationController.this).sendMessage(msg4);
                        return;
                    case KN_DB_TARGET_USER_SERVICE_UPDATED:
                        long ptr8 = SWIGTYPE_p_void.getCPtr(pData);
                        String uri = new KN_MemberIdentity(ptr8, false).getUri();
                        AppLog.log(ActivationController.getLogTag(), "---------Contact id = " + uri);
                        // Message 105 carries the URI of the member whose service changed.
                        Message msg5 = new Message();
                        msg5.what = 105;
                        msg5.obj = uri;
                        ActivationController.getHandler(ActivationController.this).sendMessage(msg5);
                        return;
                    case KN_DB_LOCATION_UPDATE:
                        if (pData != null) {
                            try {
                                long lData = SWIGTYPE_p_void.getCPtr(pData);
                                KN_Notify_Location locResult = new KN_Notify_Location(lData, false);
                                KN_New_Loc_Info_Array nEW_LOCATION_INFOS = KN_New_Loc_Info_Array.frompointer(locResult.getLocInfo());
                                int listofUsers = locResult.getCount();
                                String[] uri2 = new String[listofUsers];
                                JSONArray locDBInfoArray2 = new JSONArray();
                                // Each user with both coordinates gives one location entry; the
                                // name defaults to an empty string and all group ids are listed.
                                for (int inx2 = 0; inx2 < listofUsers; inx2++) {
                                    KN_New_Loc_Info nEW_LOCATION = nEW_LOCATION_INFOS.getitem(inx2);
                                    uri2[inx2] = nEW_LOCATION.getUri();
                                    KN_GPS_Info kn_gps_info2 = nEW_LOCATION.getGpsInfo();
                                    KN_Location_Info t_pLocInfo = nEW_LOCATION.getLocInfo();
                                    JSONObject locObj2 = null;
                                    if (!(kn_gps_info2 == null || kn_gps_info2.getLatitude() == null || kn_gps_info2.getLongitude() == null)) {
                                        locObj2 = new JSONObject();
                                        locObj2.put("telUri", nEW_LOCATION.getUri());
                                        if (!(t_pLocInfo == null || t_pLocInfo.getTimeStamp() == null)) {
                                            locObj2.put("receivedTime", t_pLocInfo.getTimeStamp());
                                        } else {
                                            locObj2.put("receivedTime", "");
                                        }
                                        locObj2.put("latitude", kn_gps_info2.getLatitude());
                                        locObj2.put("longitude", kn_gps_info2.getLongitude());
                                        String membername = nEW_LOCATION.getName();
                                        AppLog.log(ActivationController.getLogTag(), "memberName" + membername);
                                        if (membername == null) {
                                            locObj2.put("memberName", "");
                                        } else {
                                            locObj2.put("memberName", membername);
                                        }
                                        String[] memberGrpIds = nEW_LOCATION.getGroupIDList();
                                        JSONArray memGrpIDs = new JSONArray();
                                        for (int i3 = 0; i3 < memberGrpIds.length; i3++) {
                                            memGrpIDs.put(memberGrpIds[i3]);
                                        }
                                        locObj2.put("memberGrpIDs", memGrpIDs);
                                    }
                                    if (locObj2 != null) {
                                        locDBInfoArray2.put(locObj2);
                                    }
                                }
                                AppLog.log(ActivationController.getLogTag(), "locDBInfoArray length =" + locDBInfoArray2.length());
                                ActivationController.getStateStore(ActivationController.this).onLocationInfoUpdated(locDBInfoArray2);
                            } catch (Exception ex6) {
                                AppLog.log(ActivationController.getLogTag(), "KN_OPTYPE_LOCATION_DATA: Exception...!");
                                return;
                            }
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

}
