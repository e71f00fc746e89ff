package com.kn.jni;

/**
 * SWIG module class of the engine API: each method converts its arguments (getCPtr, swigValue) and calls
 * the same-named native in CdeApiJNI. Results come back through out parameters; the KN_ERROR one is read
 * with get_enum_KN_ERROR once the call returns.
 */
public class CdeApi {
  public static void KN_ActivateService(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_ActivateService(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_AddGroupsToTGScList(String arg0, int arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_AddGroupsToTGScList(arg0, arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_AuthenticateUser(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_AuthenticateUser(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_CancelUserProfileSelection(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_CancelUserProfileSelection(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_CreateGroup(KN_GRP_TYPE arg0, String arg1, int arg2, SWIGTYPE_p_p__KN_MemberIdentity arg3, byte[] arg4, SWIGTYPE_p_int arg5, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_CreateGroup(arg0.swigValue(), arg1, arg2, SWIGTYPE_p_p__KN_MemberIdentity.getCPtr(arg3), arg4, SWIGTYPE_p_int.getCPtr(arg5), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_CreateNewTGScList(String arg0, int arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info arg2, byte[] arg3, SWIGTYPE_p_int arg4, short arg5, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_CreateNewTGScList(arg0, arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info.getCPtr(arg2), arg3, SWIGTYPE_p_int.getCPtr(arg4), arg5, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_CurrentAppState(KN_APP_STATE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_CurrentAppState(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_DeleteGroup(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_DeleteGroup(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_DeleteTGScList(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_DeleteTGScList(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_FetchGenericData(int arg0, int arg1, SWIGTYPE_p_p_KN_GenericArgStructure arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_FetchGenericData(arg0, arg1, SWIGTYPE_p_p_KN_GenericArgStructure.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_FetchUserProfiles(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_FetchUserProfiles(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_Format_PhoneNumber(String arg0, short arg1, byte[] arg2, short arg3, SWIGTYPE_p_int arg4, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_Format_PhoneNumber(arg0, arg1, arg2, arg3, SWIGTYPE_p_int.getCPtr(arg4), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetActiveBearerType(SWIGTYPE_p_KN_BEARER_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetActiveBearerType(SWIGTYPE_p_KN_BEARER_TYPE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetActiveFeatureSet(byte[] arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetActiveFeatureSet(arg0, SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetAllGroupsInfo(KN_GRP_FILTER_TYPE arg0, int arg1, SWIGTYPE_p_p__KN_GroupInfo arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetAllGroupsInfo(arg0.swigValue(), arg1, SWIGTYPE_p_p__KN_GroupInfo.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetAllTGScLists(int arg0, SWIGTYPE_p_p_KN_TGSc_List_Info arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetAllTGScLists(arg0, SWIGTYPE_p_p_KN_TGSc_List_Info.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetAutoLoginState(SWIGTYPE_p_KN_AUTOLOGIN_STATE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetAutoLoginState(SWIGTYPE_p_KN_AUTOLOGIN_STATE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetCDEDialPlan(byte[] arg0, int arg1, SWIGTYPE_p_int arg2, byte[] arg3, int arg4, SWIGTYPE_p_int arg5, byte[] arg6, int arg7, SWIGTYPE_p_int arg8, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetCDEDialPlan(arg0, arg1, SWIGTYPE_p_int.getCPtr(arg2), arg3, arg4, SWIGTYPE_p_int.getCPtr(arg5), arg6, arg7, SWIGTYPE_p_int.getCPtr(arg8), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetCampInfo(KN_CampInfo arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetCampInfo(KN_CampInfo.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetCampedGroupId(int arg0, byte[] arg1, SWIGTYPE_p_int arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetCampedGroupId(arg0, arg1, SWIGTYPE_p_int.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetCampingState(SWIGTYPE_p_KN_CAMPING_STATE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetCampingState(SWIGTYPE_p_KN_CAMPING_STATE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetCarrierType(SWIGTYPE_p_KN_CARRIER_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetCarrierType(SWIGTYPE_p_KN_CARRIER_TYPE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetChannelGroupCount(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetChannelGroupCount(SWIGTYPE_p_unsigned_int.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetChannelGroupList(SWIGTYPE_p_p_KN_Channel_Group_Info arg0, int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetChannelGroupList(SWIGTYPE_p_p_KN_Channel_Group_Info.getCPtr(arg0), arg1, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetClientType(SWIGTYPE_p_KN_CLIENT_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetClientType(SWIGTYPE_p_KN_CLIENT_TYPE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetConfigInfo(KN_CONFIG_INFO_TYPE arg0, SWIGTYPE_p_void arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetConfigInfo(arg0.swigValue(), SWIGTYPE_p_void.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetDeviceActState(SWIGTYPE_p_KN_DEV_ACT_STATE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetDeviceActState(SWIGTYPE_p_KN_DEV_ACT_STATE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetDeviceLoginType(SWIGTYPE_p_KN_DEV_LOGIN_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetDeviceLoginType(SWIGTYPE_p_KN_DEV_LOGIN_TYPE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetEngineBuildInfo(KN_EngineBuildInfo arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetEngineBuildInfo(KN_EngineBuildInfo.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetGroupInfo(String arg0, KN_GroupInfo arg1, int arg2, SWIGTYPE_p_p_KN_MemberInfo arg3, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetGroupInfo(arg0, KN_GroupInfo.getCPtr(arg1), arg1, arg2, SWIGTYPE_p_p_KN_MemberInfo.getCPtr(arg3), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetGroupName(String arg0, short arg1, byte[] arg2, SWIGTYPE_p_int arg3, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetGroupName(arg0, arg1, arg2, SWIGTYPE_p_int.getCPtr(arg3), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetGroupStatusMessageValues(String arg0, int arg1, SWIGTYPE_p_p__KN_StatusMessageValue arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetGroupStatusMessageValues(arg0, arg1, SWIGTYPE_p_p__KN_StatusMessageValue.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetKUIDPrefix(byte[] arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetKUIDPrefix(arg0, SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetMaxFavoriteCount(KN_FAVORITE_TYPE arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetMaxFavoriteCount(arg0.swigValue(), SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetMaxGroupMembersLimit(KN_GRP_TYPE arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetMaxGroupMembersLimit(arg0.swigValue(), SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetMaxGroupsLimit(KN_GRP_TYPE arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetMaxGroupsLimit(arg0.swigValue(), SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetNoOfGroupsInTGScList(String arg0, SWIGTYPE_p_unsigned_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetNoOfGroupsInTGScList(arg0, SWIGTYPE_p_unsigned_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetNoOfTGScLists(SWIGTYPE_p_unsigned_int arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetNoOfTGScLists(SWIGTYPE_p_unsigned_int.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetNumOfContactByType(SWIGTYPE_p_int arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetNumOfContactByType(SWIGTYPE_p_int.getCPtr(arg0), SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetNumOfGroupMembers(String arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetNumOfGroupMembers(arg0, SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetNumOfGroupStatusMessages(String arg0, SWIGTYPE_p_unsigned_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetNumOfGroupStatusMessages(arg0, SWIGTYPE_p_unsigned_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetNumOfGroups(KN_GRP_FILTER_TYPE arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetNumOfGroups(arg0.swigValue(), SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetProfileMDN(byte[] arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetProfileMDN(arg0, SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSelectedProfile(KN_UserProfile arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSelectedProfile(KN_UserProfile.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSelfMobileNumber(byte[] arg0, SWIGTYPE_p_int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSelfMobileNumber(arg0, SWIGTYPE_p_int.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static int KN_GetSelfNameBlockingStatus(SWIGTYPE_p__KN_ERROR error) {
    return CdeApiJNI.KN_GetSelfNameBlockingStatus(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSubscriberGroupCallPermission(String arg0, KN_CallPermissionInfo arg1, int arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSubscriberGroupCallPermission(arg0, KN_CallPermissionInfo.getCPtr(arg1), arg1, arg2, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSubscriberName(byte[] arg0, int arg1, SWIGTYPE_p_int arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSubscriberName(arg0, arg1, SWIGTYPE_p_int.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSubscriberPresenceStatus(SWIGTYPE_p_KN_PRESENCE_STATUS arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSubscriberPresenceStatus(SWIGTYPE_p_KN_PRESENCE_STATUS.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSubscriptionStatus(SWIGTYPE_p_KN_SUBSCRIPTION_STATUS arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSubscriptionStatus(SWIGTYPE_p_KN_SUBSCRIPTION_STATUS.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetSubscriptionType(SWIGTYPE_p_KN_SUBSCRIPTION_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetSubscriptionType(SWIGTYPE_p_KN_SUBSCRIPTION_TYPE.getCPtr(arg0), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_GetTGScList(String arg0, KN_TGSc_List_Info arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info arg2, int arg3, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_GetTGScList(arg0, KN_TGSc_List_Info.getCPtr(arg1), arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info.getCPtr(arg2), arg3, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static short KN_GetTGScMode(SWIGTYPE_p__KN_ERROR error) {
    return CdeApiJNI.KN_GetTGScMode(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_InitAlarmEngine(short arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_InitAlarmEngine(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_InitEngine(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_InitEngine(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static int KN_IsFavorite(String arg0, SWIGTYPE_p__KN_ERROR error) {
    return CdeApiJNI.KN_IsFavorite(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_AddFavorite(String arg0, KN_FAVORITE_TYPE arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_AddFavorite(arg0, arg1.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_RemoveFavorite(String arg0, KN_FAVORITE_TYPE arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_RemoveFavorite(arg0, arg1.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_KAPBtSendMsgWithParam(kn_kap_bt_outgoing_acc_event_enum arg0, SWIGTYPE_p_void arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_KAPBtSendMsgWithParam(arg0.swigValue(), SWIGTYPE_p_void.getCPtr(arg1), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_Login(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_Login(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static long KN_OriginateCall(KN_CALL_TYPE arg0, KN_SUPPL_SERV_CALL_TYPE arg1, int arg2, String[] arg3, short arg4, SWIGTYPE_p__KN_ERROR error) {
    return CdeApiJNI.KN_OriginateCall(arg0.swigValue(), arg1.swigValue(), arg2, arg3, arg4, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_RequestFloor(long arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_RequestFloor(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_ReleaseFloor(long arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_ReleaseFloor(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_EndCall(KN_CallDetail arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_EndCall(KN_CallDetail.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_RejectCall(long arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_RejectCall(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SendDTMF(long arg0, String arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SendDTMF(arg0, arg1, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SendUserCheckInfo(KN_UserCheckInfo arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SendUserCheckInfo(KN_UserCheckInfo.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SendEmergencyAlert(KN_EMERGENCY_ALERT_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SendEmergencyAlert(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SendPersonalAlert(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SendPersonalAlert(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_ReConnect(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_ReConnect(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_RemoveCampedGroup(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_RemoveCampedGroup(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_RemoveGroupsFromTGScList(String arg0, int arg1, String[] arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_RemoveGroupsFromTGScList(arg0, arg1, arg2, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SendPrivacyOptStatus(KN_SUB_PRIVACY_OPT_STAUS arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SendPrivacyOptStatus(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetActivationKey(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetActivationKey(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetAutoLoginState(KN_AUTOLOGIN_STATE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetAutoLoginState(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetCampInfo(KN_CampInfo arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetCampInfo(KN_CampInfo.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetCampedGroup(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetCampedGroup(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetCampingState(KN_CAMPING_STATE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetCampingState(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetClientFeatureSet(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetClientFeatureSet(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetDeltaChangeFlag(short arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetDeltaChangeFlag(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetDeviceLoginType(KN_DEV_LOGIN_TYPE arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetDeviceLoginType(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetDynamicTonePlayMode(short arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetDynamicTonePlayMode(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static short KN_SetMapStatsInfo(KN_MapStatsParams arg0, SWIGTYPE_p__KN_ERROR error, String[] arg2) {
    return CdeApiJNI.KN_SetMapStatsInfo(KN_MapStatsParams.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error), arg2);
  }

  public static void KN_SetSelectedProfile(KN_UserProfile arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetSelectedProfile(KN_UserProfile.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetSettingInfo(SWIGTYPE_p_p_KN_SettingInfo arg0, int arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetSettingInfo(SWIGTYPE_p_p_KN_SettingInfo.getCPtr(arg0), arg1, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetSubscriberAvailabilityStatus(KN_AVAILABILITY_STATUS arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetSubscriberAvailabilityStatus(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetSubscriberName(String arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetSubscriberName(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetTGScMode(short arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetTGScMode(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetTabInfo(KN_TAB_INFO arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetTabInfo(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetTokenInfo(KN_TokenInfo arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetTokenInfo(KN_TokenInfo.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_SetWifiOnlyClient(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_SetWifiOnlyClient(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_ShutdownEngine(SWIGTYPE_p__KN_ERROR error, KN_SHUTDOWN_REASON arg1) {
    CdeApiJNI.KN_ShutdownEngine(SWIGTYPE_p__KN_ERROR.getCPtr(error), arg1.swigValue());
  }

  public static void KN_StartEngine(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_StartEngine(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_StopEngine(SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_StopEngine(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static short KN_SubscribeLocation(KN_LOC_SUB_T arg0, SWIGTYPE_p__KN_ERROR error, String[] arg2) {
    return CdeApiJNI.KN_SubscribeLocation(KN_LOC_SUB_T.getCPtr(arg0), arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error), arg2);
  }

  public static void KN_TrackAppEvent(KN_APP_EVENT arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_TrackAppEvent(arg0.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_TrackUserAction(KN_UI_COMPONENT arg0, KN_UI_EVENT arg1, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_TrackUserAction(arg0.swigValue(), arg1.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_TrackUserAction_CQI(KN_UI_COMPONENT arg0, KN_UI_EVENT arg1, SWIGTYPE_p__KN_ERROR error, KN_CQIReqInfo arg3) {
    CdeApiJNI.KN_TrackUserAction_CQI(arg0.swigValue(), arg1.swigValue(), SWIGTYPE_p__KN_ERROR.getCPtr(error), KN_CQIReqInfo.getCPtr(arg3), arg3);
  }

  public static void KN_UpdateGenericData(int arg0, int arg1, SWIGTYPE_p_p_KN_GenericArgStructure arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_UpdateGenericData(arg0, arg1, SWIGTYPE_p_p_KN_GenericArgStructure.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_UpdateGroup(String arg0, String arg1, int arg2, SWIGTYPE_p_p__KN_MemberIdentity arg3, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_UpdateGroup(arg0, arg1, arg2, SWIGTYPE_p_p__KN_MemberIdentity.getCPtr(arg3), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_UpdateGroupsInTGScList(String arg0, int arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info arg2, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_UpdateGroupsInTGScList(arg0, arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info.getCPtr(arg2), SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_UpdateMapStats(short arg0, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_UpdateMapStats(arg0, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void KN_UpdateTGScList(String arg0, int arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info arg2, String arg3, short arg4, SWIGTYPE_p__KN_ERROR error) {
    CdeApiJNI.KN_UpdateTGScList(arg0, arg1, SWIGTYPE_p_p_KN_TGSc_Group_Info.getCPtr(arg2), arg3, arg4, SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static void setCallback(Callback arg0) {
    CdeApiJNI.setCallback(Callback.getCPtr(arg0), arg0);
  }

  public static void setVendorCallback(VendorCallback arg0) {
    CdeApiJNI.setVendorCallback(VendorCallback.getCPtr(arg0), arg0);
  }

  public static void free(SWIGTYPE_p_void arg0) {
    CdeApiJNI.free(SWIGTYPE_p_void.getCPtr(arg0));
  }

  public static int get_enum_KN_AUTOLOGIN_STATE(SWIGTYPE_p_KN_AUTOLOGIN_STATE arg0) {
    return CdeApiJNI.get_enum_KN_AUTOLOGIN_STATE(SWIGTYPE_p_KN_AUTOLOGIN_STATE.getCPtr(arg0));
  }

  public static int get_enum_KN_BEARER_TYPE(SWIGTYPE_p_KN_BEARER_TYPE arg0) {
    return CdeApiJNI.get_enum_KN_BEARER_TYPE(SWIGTYPE_p_KN_BEARER_TYPE.getCPtr(arg0));
  }

  public static int get_enum_KN_CAMPING_STATE(SWIGTYPE_p_KN_CAMPING_STATE arg0) {
    return CdeApiJNI.get_enum_KN_CAMPING_STATE(SWIGTYPE_p_KN_CAMPING_STATE.getCPtr(arg0));
  }

  public static int get_enum_KN_CARRIER_TYPE(SWIGTYPE_p_KN_CARRIER_TYPE arg0) {
    return CdeApiJNI.get_enum_KN_CARRIER_TYPE(SWIGTYPE_p_KN_CARRIER_TYPE.getCPtr(arg0));
  }

  public static int get_enum_KN_CLIENT_TYPE(SWIGTYPE_p_KN_CLIENT_TYPE arg0) {
    return CdeApiJNI.get_enum_KN_CLIENT_TYPE(SWIGTYPE_p_KN_CLIENT_TYPE.getCPtr(arg0));
  }

  public static int get_enum_KN_DEV_ACT_STATE(SWIGTYPE_p_KN_DEV_ACT_STATE arg0) {
    return CdeApiJNI.get_enum_KN_DEV_ACT_STATE(SWIGTYPE_p_KN_DEV_ACT_STATE.getCPtr(arg0));
  }

  public static int get_enum_KN_DEV_LOGIN_TYPE(SWIGTYPE_p_KN_DEV_LOGIN_TYPE arg0) {
    return CdeApiJNI.get_enum_KN_DEV_LOGIN_TYPE(SWIGTYPE_p_KN_DEV_LOGIN_TYPE.getCPtr(arg0));
  }

  public static int get_enum_KN_ERROR(SWIGTYPE_p__KN_ERROR error) {
    return CdeApiJNI.get_enum_KN_ERROR(SWIGTYPE_p__KN_ERROR.getCPtr(error));
  }

  public static int get_enum_KN_PRESENCE_STATUS(SWIGTYPE_p_KN_PRESENCE_STATUS arg0) {
    return CdeApiJNI.get_enum_KN_PRESENCE_STATUS(SWIGTYPE_p_KN_PRESENCE_STATUS.getCPtr(arg0));
  }

  public static int get_enum_KN_SUBSCRIPTION_STATUS(SWIGTYPE_p_KN_SUBSCRIPTION_STATUS arg0) {
    return CdeApiJNI.get_enum_KN_SUBSCRIPTION_STATUS(SWIGTYPE_p_KN_SUBSCRIPTION_STATUS.getCPtr(arg0));
  }

  public static int get_enum_KN_SUBSCRIPTION_TYPE(SWIGTYPE_p_KN_SUBSCRIPTION_TYPE arg0) {
    return CdeApiJNI.get_enum_KN_SUBSCRIPTION_TYPE(SWIGTYPE_p_KN_SUBSCRIPTION_TYPE.getCPtr(arg0));
  }

  public static SWIGTYPE_p_KN_AUTOLOGIN_STATE new_KN_AUTOLOGIN_STATE() {
    long cPtr = CdeApiJNI.new_KN_AUTOLOGIN_STATE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_AUTOLOGIN_STATE(cPtr, false);
  }

  public static SWIGTYPE_p_KN_BEARER_TYPE new_KN_BEARER_TYPE() {
    long cPtr = CdeApiJNI.new_KN_BEARER_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_BEARER_TYPE(cPtr, false);
  }

  public static SWIGTYPE_p_KN_CAMPING_STATE new_KN_CAMPING_STATE() {
    long cPtr = CdeApiJNI.new_KN_CAMPING_STATE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_CAMPING_STATE(cPtr, false);
  }

  public static SWIGTYPE_p_KN_CARRIER_TYPE new_KN_CARRIER_TYPE() {
    long cPtr = CdeApiJNI.new_KN_CARRIER_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_CARRIER_TYPE(cPtr, false);
  }

  public static SWIGTYPE_p_KN_CLIENT_TYPE new_KN_CLIENT_TYPE() {
    long cPtr = CdeApiJNI.new_KN_CLIENT_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_CLIENT_TYPE(cPtr, false);
  }

  public static SWIGTYPE_p_KN_DEV_ACT_STATE new_KN_DEV_ACT_STATE() {
    long cPtr = CdeApiJNI.new_KN_DEV_ACT_STATE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_DEV_ACT_STATE(cPtr, false);
  }

  public static SWIGTYPE_p_KN_DEV_LOGIN_TYPE new_KN_DEV_LOGIN_TYPE() {
    long cPtr = CdeApiJNI.new_KN_DEV_LOGIN_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_DEV_LOGIN_TYPE(cPtr, false);
  }

  public static SWIGTYPE_p__KN_ERROR new_KN_ERROR() {
    long cPtr = CdeApiJNI.new_KN_ERROR();
    return (cPtr == 0) ? null : new SWIGTYPE_p__KN_ERROR(cPtr, false);
  }

  public static SWIGTYPE_p_KN_PRESENCE_STATUS new_KN_PRESENCE_STATUS() {
    long cPtr = CdeApiJNI.new_KN_PRESENCE_STATUS();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_PRESENCE_STATUS(cPtr, false);
  }

  public static SWIGTYPE_p_KN_SUBSCRIPTION_STATUS new_KN_SUBSCRIPTION_STATUS() {
    long cPtr = CdeApiJNI.new_KN_SUBSCRIPTION_STATUS();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_SUBSCRIPTION_STATUS(cPtr, false);
  }

  public static SWIGTYPE_p_KN_SUBSCRIPTION_TYPE new_KN_SUBSCRIPTION_TYPE() {
    long cPtr = CdeApiJNI.new_KN_SUBSCRIPTION_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_KN_SUBSCRIPTION_TYPE(cPtr, false);
  }

  public static short kn_plt_vendor_alarm_funcs(kn_vendor_alarm_interface arg0) {
    return CdeApiJNI.kn_plt_vendor_alarm_funcs(kn_vendor_alarm_interface.getCPtr(arg0), arg0);
  }

  public static short kn_plt_vendor_getFactoryImpls(kn_plt_platform_interface arg0, kn_plt_audio_device_interface arg1) {
    return CdeApiJNI.kn_plt_vendor_getFactoryImpls(kn_plt_platform_interface.getCPtr(arg0), arg0, kn_plt_audio_device_interface.getCPtr(arg1), arg1);
  }

  public static short kn_plt_vendor_getHookImpls(kn_plt_vendor_hook_funcs arg0) {
    return CdeApiJNI.kn_plt_vendor_getHookImpls(kn_plt_vendor_hook_funcs.getCPtr(arg0), arg0);
  }

  public static short kn_plt_vendor_getKapBtImpls(kn_plt_kap_bt_interface arg0) {
    return CdeApiJNI.kn_plt_vendor_getKapBtImpls(kn_plt_kap_bt_interface.getCPtr(arg0), arg0);
  }

}
