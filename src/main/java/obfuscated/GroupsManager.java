/*
 * Bridges the app's group features to the native engine exposed through CdeApi. Each method
 * creates a SWIG error holder and any output holders, calls one engine function, reads the error
 * code, and turns the outcome into app types (GroupModel, GroupMember, ResultCode) or JSON for the
 * UI. Listing flows from getStoredGroups2 into populateGroups, which counts groups, fetches them
 * in bulk, fetches members per group, and builds JSON through the mapping helpers. Other methods
 * cover camping, TGSc scan lists, channel groups, status messages and favourites. Shared state is
 * the singleton, the lastResult field written by createGroup and createTgscList, and AppSettings
 * statics that listing updates.
 */
package obfuscated;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;

import com.kn.jni.CdeApi;
import com.kn.jni.KN_CALL_PERMISSION_TYPE;
import com.kn.jni.KN_CAMPING_STATE;
import com.kn.jni.KN_CallPermissionInfo;
import com.kn.jni.KN_CampInfo;
import com.kn.jni.KN_Channel_Group_Info;
import com.kn.jni.KN_Channel_Group_Info_Array;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_FAVORITE_TYPE;
import com.kn.jni.KN_GRP_ATTR_TYPE;
import com.kn.jni.KN_GRP_FILTER_TYPE;
import com.kn.jni.KN_GRP_TYPE;
import com.kn.jni.KN_GroupInfo;
import com.kn.jni.KN_GroupInfo_Array;
import com.kn.jni.KN_MEMBER_PRIVILEGE;
import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_MemberIdentity_Array;
import com.kn.jni.KN_MemberInfo;
import com.kn.jni.KN_MemberInfo_Array;
import com.kn.jni.KN_StatusMessageValue_Array;
import com.kn.jni.KN_TGSc_Group_Info;
import com.kn.jni.KN_TGSc_Group_Info_Array;
import com.kn.jni.SWIGTYPE_p_KN_CAMPING_STATE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.intp;
import com.kn.jni.unsigned_intp;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves both the group interface and the favourites interface, so favourite flags read
 * during listing (isFavorite) and writes through addFavourite/removeFavourite go to the same
 * engine store. The class holds no per-group cache: every getter asks the engine again, so results
 * always reflect the engine's current state at call time.
 */
public class GroupsManager implements IGroupsManager, FavouritesService {

    /**
     * Lazily created by getInstance. Because the field is public and not volatile, only reads that
     * go through the synchronized getInstance are guaranteed to see the constructed object.
     */
    public static GroupsManager instance;

    /**
     * Outcome of the last createGroup or createTgscList call, read back through getLastResult
     * because those methods return only an id or null. Other methods return their ResultCode
     * directly and leave this field alone.
     */
    public ResultCode lastResult = ResultCode.ENUM_SUCCESS;

    /**
     * Synchronized, so two threads calling at once still build a single manager; the first call
     * creates it and later calls return the same object.
     */
    public synchronized static GroupsManager getInstance() {
        if (instance == null) {
            instance = new GroupsManager();
        }
        return instance;
    }

    /**
     * Builds one JSON array holding self-created pre-arranged groups first and corporate
     * pre-arranged groups after, since populateGroups appends to the array passed in.
     * populateGroups catches only JSONException, so any other runtime failure lands in the catch
     * here; the array is then returned with whatever groups were appended before the failure.
     */
    public JSONArray getStoredGroups2() {
        JSONArray jsonStoredGroupArray = null;
        try {
            AppLog.info("com.fenmezo.groups.GroupsManager", "------ IGroupsManager:getStoredGroups() ------");
            jsonStoredGroupArray = new JSONArray();
            // Order matters: the corporate pass is the one that refreshes the camped group id in
            // AppSettings, and both passes append to the same array.
            populateGroups(KN_GRP_FILTER_TYPE.KN_GROUP_FILTER_PRE_ARRANGED, jsonStoredGroupArray);
            populateGroups(KN_GRP_FILTER_TYPE.KN_GROUP_FILTER_CORPORATE_PRE_ARRANGED, jsonStoredGroupArray);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonStoredGroupArray;

    }

    /**
     * Returns three shapes: null when the engine reports fewer than one member, a filled
     * GroupModel when KN_GetGroupInfo succeeds, and an empty new GroupModel when the engine call
     * fails or an exception is thrown. Callers must tell "no members" (null) apart from "lookup
     * failed" (empty model).
     */
    public GroupModel getGroupFromCde(String grpId) {
        AppLog.info("com.fenmezo.groups.GroupsManager", "-----getGroupFromCDE() >>  groupId = " + grpId + "-----");

        GroupModel group = null;

        try {

            group = new GroupModel();

            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            KN_GroupInfo groupInfo = new KN_GroupInfo();
            // The member count is fetched first because the native call needs a buffer of exactly
            // that many preallocated KN_MemberInfo entries.
            int numberOfMembers = getGroupSize(grpId);
            if (numberOfMembers < 1) {
                return null;
            }
            KN_MemberInfo_Array membersArray = new KN_MemberInfo_Array(numberOfMembers);
            // Each slot is filled with a fresh KN_MemberInfo so the engine writes into existing
            // native structs rather than empty slots.
            for (int i = 0; i < numberOfMembers; i++) {
                KN_MemberInfo memberInfo = new KN_MemberInfo();
                membersArray.setitem(i, memberInfo);
            }

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED getGroupFromCDE");
            CdeApi.KN_GetGroupInfo(grpId, groupInfo, numberOfMembers, membersArray.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager",
                    "-----getGroupFromCDE():KN_GetGroupInfo >> Error Code = " + errorCode);
            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED getGroupFromCDE--> errorCode:" + errorCode);
            // Only on success are fields copied; any other error code skips to the end and yields
            // an empty GroupModel.
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                String groupName = groupInfo.getGroupName();
                boolean isFavorite = isFavorite(grpId);
                String groupId = groupInfo.getGroupId();

                group.setName(groupName);
                group.setFavorite(isFavorite);
                group.setId(groupId);

                group.setLargeGroup(groupInfo.getMCXGroupValue());
                // The location-watcher flag is copied only when XCAP couch is enabled; otherwise
                // the model keeps its default.
                if (AppSettings.getInstance().isXcapCouchEnabled()) {
                    group.setLocationWatcher(groupInfo.getBIsLocWatcher());
                    AppLog.info("com.fenmezo.groups.GroupsManager", "-----isLocationWatcher----" + groupInfo.getBIsLocWatcher());
                }

                group.setStatusMessageAllowed(groupInfo.getBStatusMessageAllowed());

                KN_GRP_TYPE grpType = groupInfo.getGroupType();
                AppLog.info("com.fenmezo.groups.GroupsManager", "-----getGroupFromCDE() >> grpPrivi = " + null
                        + "; grp name = " + groupName + "; is favorite = " + isFavorite + "; grp Id = " + groupId
                        + "----- ");

                // Only the two pre-arranged group types set a filter type; any other KN_GRP_TYPE
                // leaves the model's filter type unset.
                if (grpType == KN_GRP_TYPE.KN_CORPORATE_PRE_ARRANGED_GROUP) {
                    group.setFilterType(GroupFilterType.ENUM_GROUP_FILTER_CORPORATE_PRE_ARRANGED);
                } else if (grpType == KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP) {
                    group.setFilterType(GroupFilterType.ENUM_GROUP_FILTER_PRE_ARRANGED);
                }

                group.setPrivilegeBitSet(groupInfo.getPrivilegeBitSet());
                group.setAbdgOwnerUri(groupInfo.getABDGOwnerUri());
                // Permissions are stored as the one-element JSON array built by
                // populateCallPermission, the same shape that populateGroups and getGroupInfo
                // emit.
                group.setCallPermissions(populateCallPermission(groupInfo.getSCallPermInfo()));

                int i = 0;
                // Walks exactly numberOfMembers entries, matching the buffer size given to the
                // engine. A member is added only when it has an identity and a non-null URI, so
                // the model can end up with fewer members than the count.
                for (i = 0; i < numberOfMembers; i++) {
                    KN_MemberInfo kMemberInfo = membersArray.getitem(i);
                    KN_MemberIdentity kMemberIdentity = kMemberInfo.getMemberIdentity();
                    String memberName = null;
                    String phoneNumber = null;
                    String memberUri = null;
                    if (kMemberIdentity != null) {
                        memberName = kMemberIdentity.getName();
                        phoneNumber = kMemberIdentity.getPhoneNumber();
                        memberUri = kMemberIdentity.getUri();
                        if (memberUri != null) {
                            KN_MEMBER_PRIVILEGE privilege = kMemberInfo.getMPrivilege();
                            // The try is per member: a NullPointerException here, such as a null
                            // client type, drops only this member and the loop continues with the
                            // next one.
                            try {
                                GroupMember groupMember = new GroupMember();
                                groupMember.setName(memberName);
                                groupMember.setPhoneNumber(phoneNumber);
                                groupMember.setUri(memberUri);
                                // Links the member to a local contact by phone number through
                                // ContactResolver; the result may be whatever the resolver returns
                                // for an unknown number.
                                groupMember.setContact(ContactResolver.getInstance().findContact(phoneNumber));
                                // Privileges outside these five values leave the member's
                                // privilege unset rather than defaulting it.
                                if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_INVALID) {
                                    groupMember.setPrivilege(PrivilegeType.ENUM_PRIVILEGE_INVALID);
                                } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_NORMAL) {
                                    groupMember.setPrivilege(PrivilegeType.ENUM_PRIVILEGE_NORMAL);
                                } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_SUPERVISOR) {
                                    groupMember.setPrivilege(PrivilegeType.ENUM_PRIVILEGE_SUPERVISOR);
                                } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_DISPATCHER) {
                                    groupMember.setPrivilege(PrivilegeType.ENUM_PRIVILEGE_DISPATCHER);
                                } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_INTER_OP) {
                                    groupMember.setPrivilege(PrivilegeType.ENUM_PRIVILEGE_INTER_OP);
                                }
                                // Client type is stored as the engine enum's ordinal, the same
                                // number the JSON paths emit as clientType.
                                groupMember.setClientType(kMemberInfo.getClientType().ordinal());
                                group.addMember(groupMember);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                return group;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new GroupModel();

    }

    /**
     * Factory for callers that hold only the interface and need an empty model to fill before
     * createGroup or updateGroup.
     */
    public GroupModel createGroupModel() {
        return new GroupModel();
    }

    /**
     * Returns the concrete GroupMember through the GroupMember2 type that createGroup and
     * updateGroup cast members to.
     */
    public GroupMember2 createGroupMember() {
        return new GroupMember();
    }

    /**
     * Packs the three call permission values into one JSON object inside a one-element array, for
     * example [{"initiate":1,"receive":0,"incall":2}], using each enum's ordinal. Only
     * JSONException is caught here, so a null kCallPermInfo throws to the caller.
     */
    public final JSONArray populateCallPermission(KN_CallPermissionInfo kCallPermInfo) {
        AppLog.info("com.fenmezo.groups.GroupsManager", "Entering populateCallPermission ");

        JSONArray callPermissionArray = null;
        JSONObject callPermissionObj = null;

        try {
            callPermissionArray = new JSONArray();
            callPermissionObj = new JSONObject();
            callPermissionObj.put("initiate", kCallPermInfo.getECallInitiatePermVal().ordinal());
            callPermissionObj.put("receive", kCallPermInfo.getECallReceivePermVal().ordinal());
            callPermissionObj.put("incall", kCallPermInfo.getEInCallPermVal().ordinal());
            callPermissionArray.put(callPermissionObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If a JSONException were thrown after the array was created, the array is returned empty
        // or without the object; callers always get a non-null array unless construction itself
        // failed.
        AppLog.info("com.fenmezo.groups.GroupsManager", "Exiting populateCallPermission " + callPermissionArray.toString());

        return callPermissionArray;
    }

    /**
     * Appends one JSON object per group of the given filter to jsonArray1. It counts groups,
     * fetches them in bulk with KN_GetAllGroupsInfo, then for each group fetches members into a
     * shared buffer and builds the object. Side effects on AppSettings: the camped group id is
     * refreshed on the corporate pass, and isWifiActivated is set when an ABDG group is seen. Only
     * JSONException is caught, so other exceptions escape to the caller.
     */
    public final void populateGroups(KN_GRP_FILTER_TYPE KN_GRP_FILTER_TYPE, JSONArray jsonArray1) {

        try {

            AppLog.info("com.fenmezo.groups.GroupsManager", "---- mGroupsJsonArray: " + jsonArray1.toString());

            // Read once before the loop so every group in this pass uses the same setting.
            boolean isImageColorEnabled = AppSettings.getInstance().isImageColorUpgrade();

            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            // The count is read before the talk-group step so that a zero count still lets the
            // camped group id be refreshed before the early return.
            int numberOfGroups = getNumberOfGroups(KN_GRP_FILTER_TYPE);

            // Only the corporate pass stores the camped group id, so a call for the self-created
            // filter alone never touches it. A null id is stored as an empty string.
            if (AppSettings.isTalkGroupEnabled) {
                if (KN_GRP_FILTER_TYPE == KN_GRP_FILTER_TYPE.KN_GROUP_FILTER_CORPORATE_PRE_ARRANGED) {

                    String campedGroupId = getCampedGroupId();
                    if (campedGroupId == null) {
                        campedGroupId = "";
                    }
                    AppLog.info("com.fenmezo.groups.GroupsManager", "---- GOT CAMPED GROUP ID IS: " + campedGroupId);
                    AppSettings.getInstance().setCampGroupId(campedGroupId);
                }
            } else {
                AppLog.info("com.fenmezo.groups.GroupsManager", "---- TALK GROUP FEATURE DISABLED  ----");
            }
            // if groups returned is zero then return from here
            if (numberOfGroups == 0) {
                AppLog.info("com.fenmezo.groups.GroupsManager", "No Groups Present for the requested Group Type");
                return;
            }
            // Sizing and pre-filling the array with fresh KN_GroupInfo objects lets the engine
            // fill existing structs; the same count goes to KN_GetAllGroupsInfo.
            KN_GroupInfo_Array groupArray = new KN_GroupInfo_Array(numberOfGroups);
            for (int i = 0; i < numberOfGroups; i++) {
                KN_GroupInfo groupInfo = new KN_GroupInfo();
                groupArray.setitem(i, groupInfo);
            }
            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED KN_GetAllGroupsInfo");
            CdeApi.KN_GetAllGroupsInfo(KN_GRP_FILTER_TYPE, numberOfGroups, groupArray.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.debug("com.fenmezo.groups.GroupsManager", "KN_GetAllGroupsInfo: " + errorCode);
            // A bulk fetch failure returns without appending anything for this filter, leaving
            // earlier content of jsonArray1 in place.
            if (KN_ERROR.swigToEnum(errorCode) != KN_ERROR.KN_SUCCESS) {
                AppLog.info("com.fenmezo.groups.GroupsManager",
                        "Error in fetching groups " + KN_ERROR.swigToEnum(errorCode));
                AppLog.event(AppLog.TAG_GROUPS, AppLog.WARNING, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED KN_GetAllGroupsInfo --> errorCode: " + errorCode);
                return;
            } else {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED KN_GetAllGroupsInfo --> errorCode: " + errorCode);
            }

            // A member buffer of 250 entries is built once and reused for every group in this
            // pass, so the native structs are not reallocated per group.
            int maxNrOfMembers = 250;
            KN_MemberInfo_Array memberInfo_array = new KN_MemberInfo_Array(maxNrOfMembers);
            for (int i = 0; i < maxNrOfMembers; i++) {
                KN_MemberInfo memberInfo = new KN_MemberInfo();
                memberInfo_array.setitem(i, memberInfo);
            }

            // groupArray.getitem returns the engine-filled struct; later KN_GetGroupInfo calls
            // refill this same struct with full details before its fields are read.
            for (int x = 0; x < numberOfGroups; x++) {
                KN_GroupInfo groupInfo = groupArray.getitem(x);

                String groupId = groupInfo.getGroupId(); // Group ID
                int isLargeGroup = groupInfo.getMCXGroupValue();
                // Member count is looked up per group; getGroupSize returns the engine's value
                // even on error, and 0 when an exception is thrown.
                int numberOfMembers = getGroupSize(groupId);

                AppLog.info("com.fenmezo.groups.GroupsManager",
                        "KN_GetGroupInfo: isLargeGroup " + isLargeGroup + "member count is:" + numberOfMembers);
                // grow the shared member buffer when a group is larger than it
                if (numberOfMembers > maxNrOfMembers) {
                    memberInfo_array = new KN_MemberInfo_Array(numberOfMembers);
                    for (int i = 0; i < numberOfMembers; i++) {
                        KN_MemberInfo memberInfo = new KN_MemberInfo();
                        memberInfo_array.setitem(i, memberInfo);
                    }
                    AppLog.info("com.fenmezo.groups.GroupsManager",
                            "KN_GetGroupInfo: numberOfMembers > maxNrOfMembers. Updated MemberInfo_array with latest size "
                                    + "numberOfMembers :" + numberOfMembers + "maxNrOfMembers :" + numberOfMembers);
                    maxNrOfMembers = numberOfMembers;
                }

                boolean isEmptyGrpAllowed = false;
                if (numberOfMembers == 0) {
                    AppLog.info("com.fenmezo.groups.GroupsManager", "KN_GetGroupInfo: Empty group is allowed");
                    isEmptyGrpAllowed = true;
                }

                // Members are fetched only for groups whose MCX value is not 1 and that have at
                // least one member. Large groups and empty groups skip KN_GetGroupInfo, so their
                // JSON is built from the bulk fetch alone and lists no members.
                if (isLargeGroup != 1 && isEmptyGrpAllowed == false) {
                    if (numberOfMembers == 0) {
                        continue;
                    }
                    CdeApi.KN_GetGroupInfo(groupInfo.getGroupId(), groupInfo, numberOfMembers,
                            memberInfo_array.cast(), errorObj);
                    AppLog.debug("com.fenmezo.groups.GroupsManager", "KN_GetGroupInfo: " + CdeApi.get_enum_KN_ERROR(errorObj));
                    // If the per-group fetch fails, the group is left out of the output entirely
                    // rather than emitted with partial data.
                    if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(errorObj)) != KN_ERROR.KN_SUCCESS) {
                        continue;
                    }
                } else {
                    AppLog.info("com.fenmezo.groups.GroupsManager", "It is a VLG. Not fetching the group members details ");
                }

                JSONObject groupInfoJson = new JSONObject();
                groupInfoJson.put("groupName", groupInfo.getGroupName());
                groupInfoJson.put("id", groupId);
                groupInfoJson.put("favorite", isFavorite(groupId));
                // subscriptionType comes from the filter of this pass, not from the group's own
                // type field.
                groupInfoJson.put("subscriptionType", mapFilterType(KN_GRP_FILTER_TYPE));
                // The privilege bit set is emitted as the reversed binary string produced by
                // ConfigManager.
                groupInfoJson.put("privilegeType",
                        ConfigManager.getInstance().getReversedBinaryString(groupInfo.getPrivilegeBitSet()));
                groupInfoJson.put("ABDGOwnerUri", groupInfo.getABDGOwnerUri());

                groupInfoJson.put("largeGroup", groupInfo.getMCXGroupValue());

                if (AppSettings.getInstance().isXcapCouchEnabled()) {
                    groupInfoJson.put("isLocationWatcher", groupInfo.getBIsLocWatcher());
                    AppLog.info("com.fenmezo.groups.GroupsManager", "----- groupName is ----" + groupInfo.getGroupName()
                            + "--isLocationWatcher----" + groupInfo.getBIsLocWatcher());
                }

                // The avatar block runs only when avatars are enabled. With the image-colour
                // upgrade on, it also reads the stored avatar bytes and colour name, maps the name
                // to a colour number, and saves the avatar again under a new timestamp.
                if (AppFlags.isAvatarEnabled) {

                    AvatarManager avatarManager = AvatarManager.getInstance();

                    if(isImageColorEnabled) {

                        byte[] grpAvatarB = avatarManager.getAvatarBytes(groupId);
                        String groupAvatarColor = avatarManager.getColorName(groupId);
                        avatarManager.loadAvatar(groupId);

                        if (groupAvatarColor == null) {
                            groupAvatarColor = "";
                        }

                        int intColor = 0;

                        // Maps the stored colour name to a number: black or empty gives 0, blue 1,
                        // brown 2, green 6, purple 8; any other name keeps 0.
                        if (groupAvatarColor.equals(AvatarColor.ENUM_BLACK.toString()) || groupAvatarColor.equals("")) {
                            intColor = 0;
                        } else if (groupAvatarColor.equals(AvatarColor.ENUM_BLUE.toString())) {
                            intColor = 1;
                        } else if (groupAvatarColor.equals(AvatarColor.ENUM_BROWN.toString())) {
                            intColor = 2;
                        } else if (groupAvatarColor.equals(AvatarColor.ENUM_GREEN.toString())) {
                            intColor = 6;
                        } else if (groupAvatarColor.equals(AvatarColor.ENUM_PURPLE.toString())) {
                            intColor = 8;
                        }


                        Bitmap groupAvatarB = null;

                        // Stored bytes are decoded only when present; a null result leaves
                        // groupAvatarB null and takes the colour-only branch below.
                        if (grpAvatarB != null) {
                            groupAvatarB = ConfigManager.getInstance().decodeBitmap(grpAvatarB);
                        }

                        long currentTime= System.currentTimeMillis();
                        // With a decodable image, the bitmap is written under the current
                        // millisecond timestamp and the avatar record points to that timestamp.
                        // Without an image but with a colour name, the record is saved with
                        // timestamp 0 and the colour number.
                        if(groupAvatarB!=null) {
                            if (!groupAvatarColor.equals("") || groupAvatarColor.equals("")) {
                                BitmapSaver.saveBitmap(groupAvatarB, "" + currentTime);
                                avatarManager.saveAvatar(groupId, currentTime, intColor);

                            }
                        }else {
                            if (groupAvatarB == null && !groupAvatarColor.equals("")) {
                                avatarManager.saveAvatar(groupId, Long.parseLong("0"), intColor);
                            }
                        }

                        // Builds the path the saved bitmap is expected at (attachment path +
                        // timestamp + ".png") and only logs whether that file exists; the result
                        // changes no data.
                        String privateImage = AppSettings.getInstance().getAttachmentPath()+currentTime+".png";
                        File privateImgFile= new File(privateImage);
                        if(privateImgFile.exists()){
                            AppLog.info("com.fenmezo.groups.GroupsManager", "----- Image is private path----");
                        }else {
                            AppLog.info("com.fenmezo.groups.GroupsManager", "----- No Image is private path----");
                        }

                    }

                    // Colour and avatar id are read back after any save above, so the JSON
                    // reflects what was just stored.
                    groupInfoJson.put("color", avatarManager.getColor(groupId));
                    groupInfoJson.put("avatar", String.valueOf(avatarManager.getAvatarId(groupId)));
                }
                // memb carries the engine member count even for large groups whose member list is
                // left empty.
                groupInfoJson.put("memb", numberOfMembers);

                GroupAttrType defaultGrpAttrType = GroupAttrType.ENUM_GRP_ATTR_NORMAL;
                int grpAttrType = defaultGrpAttrType.ordinal();

                // The attribute type is queried only when status or GPS is enabled; otherwise
                // grpAttrType keeps the NORMAL ordinal and no groupAttrType key is written.
                if (AppSettings.isStatusSet || AppSettings.isGpsEnabled){
                    AppLog.info("com.fenmezo.groups.GroupsManager", "IS_ADBG_FEATURE_ENABLED enabled ");

                    grpAttrType = mapAttrType(groupInfo.getAttrType());

                    AppLog.info("com.fenmezo.groups.GroupsManager", "grpAttrType : " + grpAttrType);
                    groupInfoJson.put("groupAttrType", grpAttrType);

                    // Seeing any ABDG group turns AppSettings.isWifiActivated on; this method
                    // never turns it off.
                    if (grpAttrType == GroupAttrType.ENUM_GRP_ATTR_ABDG.getValue()) {
                        if (!AppSettings.isWifiActivated) {
                            AppSettings.isWifiActivated = true;
                        }
                    }

                    AppLog.info("com.fenmezo.groups.GroupsManager", "-----BGC Group Name Info----" + groupInfo.getGroupName()
                            + "grpAttrType : " + grpAttrType + "numberOfMembers : " + numberOfMembers);

                }

                groupInfoJson.put("isStatusMessageAllowed", groupInfo.getBStatusMessageAllowed());

                JSONArray jsonMemberArray = new JSONArray();

                boolean isEmptyGrpRequired = false;
                if (numberOfMembers == 0) {
                    AppLog.info("com.fenmezo.groups.GroupsManager", "KN_GetGroupInfo: Empty group is allowed");
                    isEmptyGrpRequired = true;
                }

                // Member rows are built only when grpAttrType equals ENUM_GRP_ATTR_NORMAL's value,
                // so broadcast and ABDG groups get an empty members array.
                if (grpAttrType == defaultGrpAttrType.getValue()) {
                    // members are not listed for very large groups
                    if (isLargeGroup != 1 && isEmptyGrpRequired == false) {
                        // Reads from the shared buffer the entries that KN_GetGroupInfo just
                        // filled for this group; identities without a URI are skipped, as in
                        // getGroupFromCde.
                        for (int i = 0; i < numberOfMembers; i++) {
                            KN_MemberInfo kMemberInfo = memberInfo_array.getitem(i);
                            KN_MemberIdentity kMemberIdentity = kMemberInfo.getMemberIdentity();
                            String memberName = null;
                            String phoneNumber = null;
                            String memberUri = null;
                            if (kMemberIdentity != null) {
                                memberName = kMemberIdentity.getName();
                                phoneNumber = kMemberIdentity.getPhoneNumber();
                                memberUri = kMemberIdentity.getUri();
                                if (memberUri != null) {
                                    JSONObject memberInfoJson = new JSONObject();
                                    KN_MEMBER_PRIVILEGE kMemberPvllg = kMemberInfo.getMPrivilege();
                                    // Uses mapPrivilege, which sends both unknown and invalid
                                    // privileges to the invalid value.
                                    int privilegeType = mapPrivilege(kMemberPvllg);
                                    memberInfoJson.put("subsName", memberName);
                                    memberInfoJson.put("mdn", phoneNumber);
                                    memberInfoJson.put("privilegeType", privilegeType);
                                    memberInfoJson.put("clientType", kMemberInfo.getClientType().ordinal());
                                    jsonMemberArray.put(memberInfoJson);
                                }
                            }
                        }
                    }

                }
                groupInfoJson.put("members", jsonMemberArray);

                // Permissions come from the groupInfo struct, so large and empty groups carry what
                // the bulk fetch returned.
                groupInfoJson.put("call_permissions", populateCallPermission(groupInfo.getSCallPermInfo()));
                jsonArray1.put(groupInfoJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the engine's group count for one filter. The count is read whatever the error code
     * is, and the error only decides whether a RETURNED or WARNING event is logged; an exception
     * yields 0.
     */
    public final int getNumberOfGroups(KN_GRP_FILTER_TYPE KN_GRP_FILTER_TYPE) {
        int groupsCount = 0;

        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            intp numberOfGroups = new intp();

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED getNumberOfGroups");

            CdeApi.KN_GetNumOfGroups(KN_GRP_FILTER_TYPE, numberOfGroups.cast(), errorObj);

            AppLog.info("com.fenmezo.groups.GroupsManager", "getNumberOfGroups: Error code: " + CdeApi.get_enum_KN_ERROR(errorObj));

            // Compares raw ints here, using swigValue, where most methods convert with swigToEnum;
            // both test for KN_SUCCESS.
            if (CdeApi.get_enum_KN_ERROR(errorObj) == KN_ERROR.KN_SUCCESS.swigValue()) {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED getNumberOfGroups--> errorCode: " + CdeApi.get_enum_KN_ERROR(errorObj));
            } else {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.WARNING, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED getNumberOfGroups--> errorCode: " + CdeApi.get_enum_KN_ERROR(errorObj));
            }

            groupsCount = numberOfGroups.value();
            AppLog.info("com.fenmezo.groups.GroupsManager", "Groups Count: " + groupsCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupsCount;
    }

    /**
     * Maps an engine filter to the app's subscription type number: KN_GROUP_FILTER_PRE_ARRANGED
     * gives the pre-arranged value, and every other filter, including KN_GROUP_FILTER_ALL, gives
     * the corporate value.
     */
    public final int mapFilterType(KN_GRP_FILTER_TYPE groupFilterType) {
        int mFilterType = GroupFilterType.ENUM_GROUP_FILTER_CORPORATE_PRE_ARRANGED.getValue();
        if (groupFilterType == KN_GRP_FILTER_TYPE.KN_GROUP_FILTER_PRE_ARRANGED) {
            mFilterType = GroupFilterType.ENUM_GROUP_FILTER_PRE_ARRANGED.getValue();
        }
        return mFilterType;
    }

    /**
     * Maps the engine attribute to the app's number: NORMAL, BROADCAST and ABDG map across, and
     * any other value, including null, gives ENUM_GRP_ATTR_INVALID.
     */
    public final int mapAttrType(KN_GRP_ATTR_TYPE groupAttrType) {
        int mAttrType = GroupAttrType.ENUM_GRP_ATTR_INVALID.getValue();
        if (groupAttrType == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_NORMAL) {
            mAttrType = GroupAttrType.ENUM_GRP_ATTR_NORMAL.getValue();
        } else if (groupAttrType == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_BROADCAST) {
            mAttrType = GroupAttrType.ENUM_GRP_ATTR_BROADCAST.getValue();
        } else if (groupAttrType == KN_GRP_ATTR_TYPE.KN_GRP_ATTR_ABDG) {
            mAttrType = GroupAttrType.ENUM_GRP_ATTR_ABDG.getValue();
        }
        return mAttrType;
    }

    @Override
    public String createGroup(GroupModel newGroup) {
        // Reset first so a failure left by an earlier call cannot be read back after this one.
        lastResult = ResultCode.ENUM_SUCCESS;

        if (newGroup == null) {
            return null;
        } else {
            try {

                // Members are read by index and cast to GroupMember2, so every entry must be that
                // type or the cast throws and the catch gives ENUM_FAILURE.
                KeyConfig keyConfig = newGroup.getMembers();

                int grpSize = keyConfig.size();
                String grpName = newGroup.getName();
                SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
                KN_MemberIdentity_Array memberArray = new KN_MemberIdentity_Array(grpSize);

                for (int i = 0; i < grpSize; i++) {
                    GroupMember2 memberInfo = (GroupMember2) keyConfig.get(i);
                    KN_MemberIdentity memInfo = new KN_MemberIdentity();
                    memInfo.setName(memberInfo.getName());
                    // The engine's phone number field is filled from the member's id, not from a
                    // separate phone field.
                    memInfo.setPhoneNumber(memberInfo.getId());
                    memInfo.setUri(memberInfo.getUri());
                    memberArray.setitem(i, memInfo);
                }

                // The engine writes the new id into this 200-byte buffer and its real length into
                // bufActSize. For example, a length of 12 gives new String(buffer, 0, 12), decoded
                // with the platform default charset.
                byte[] buffer = new byte[200];
                intp bufActSize = new intp();
                String newGroupId = "";

                AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED " + "createGroup");
                CdeApi.KN_CreateGroup(KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP, grpName, grpSize,
                        memberArray.cast(), buffer, bufActSize.cast(), errorObj);
                int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
                AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED " + "createGroup--> errorCode:" + errorCode);
                KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
                AppLog.info("com.fenmezo.groups.GroupsManager", "KN_CreateGroup error code: " + error);

                if (error == KN_ERROR.KN_SUCCESS) {
                    newGroupId = new String(buffer, 0, bufActSize.value());
                    AppLog.info("com.fenmezo.groups.GroupsManager", "Group Created With ID: " + newGroupId);
                    newGroup.setId(newGroupId);

                    return newGroupId;
                } else if (error == KN_ERROR.KN_GROUP_MEMBER_LIMIT_REACHED || error == KN_ERROR.KN_INVALID_COUNT) {
                    lastResult = ResultCode.ENUM_GRP_MAX_MEMBERS_LIMIT_REACHED;
                    return null;
                } else if (error == KN_ERROR.KN_MAX_GROUPS_EXCEEDED) {
                    lastResult = ResultCode.ENUM_MAX_GROUPS_LIMIT_REACHED;
                    return null;
                } else if (error == KN_ERROR.KN_GROUP_ALREADY_EXISTS) {
                    lastResult = ResultCode.ENUM_ENTRY_ALREADY_EXISTS;
                    return null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        lastResult = ResultCode.ENUM_FAILURE;
        return null;
    }

    @Override
    public ResultCode getLastResult() {
        return lastResult;
    }

    @Override
    public ResultCode updateGroup(GroupModel group, String grpID) {
        ResultCode updatingStatus = ResultCode.ENUM_FAILURE;
        try {
            if (group == null) {
                return updatingStatus;
            } else {
                SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

                KeyConfig keyConfig = group.getMembers();
                int grpSize = keyConfig.size();
                AppLog.info("com.fenmezo.groups.GroupsManager", "------Update Group Members Size is " + grpSize);
                String grpName = group.getName();
                KN_MemberIdentity_Array memberArray = new KN_MemberIdentity_Array(grpSize);

                // Built the same way as in createGroup: name, id as phone number, and URI for each
                // member, in list order.
                for (int i = 0; i < grpSize; i++) {
                    GroupMember2 groupMember = (GroupMember2)keyConfig.get(i);
                    KN_MemberIdentity kMemberIdentity = new KN_MemberIdentity();
                    kMemberIdentity.setName(groupMember.getName());
                    kMemberIdentity.setPhoneNumber(groupMember.getId());
                    kMemberIdentity.setUri(groupMember.getUri());
                    memberArray.setitem(i, kMemberIdentity);
                }

                AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED " + "updateGroupInfo");

                CdeApi.KN_UpdateGroup(group.getId(), grpName, grpSize, memberArray.cast(), errorObj);

                int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
                AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_UpdateGroup error code:" + errorCode);
                AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED " + "updateGroupInfo--> errorCode:" + errorCode);

                KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
                if (error == KN_ERROR.KN_SUCCESS) {
                    updatingStatus = ResultCode.ENUM_SUCCESS;
                } else if (error == KN_ERROR.KN_GROUP_ALREADY_EXISTS) {
                    updatingStatus = ResultCode.ENUM_ENTRY_ALREADY_EXISTS;
                } else if (error == KN_ERROR.KN_GROUP_MEMBER_LIMIT_REACHED || error == KN_ERROR.KN_INVALID_COUNT) {
                    updatingStatus = ResultCode.ENUM_GRP_MAX_MEMBERS_LIMIT_REACHED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updatingStatus;
    }

    @Override
    public int getMaxMembersLimit() {
        int limit = 0;

        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            intp MaxLimit = new intp();

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED " + "getMaxMembersLimit");

            CdeApi.KN_GetMaxGroupMembersLimit(KN_GRP_TYPE.KN_SELF_CREATED_PRE_ARRANGED_GROUP, MaxLimit.cast(),
                    errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "getMaxMembersLimit--> errorCode:" + errorCode);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_GetMaxGroupMembersLimit error code:" + errorCode);

            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                limit = MaxLimit.value();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limit;
    }

    @Override
    public ResultCode setCampingState(CampingState campingState) {
        try {
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- setCampingState Start:" + campingState);
            KN_CAMPING_STATE kCampingstate = KN_CAMPING_STATE.KN_CAMPING_STATE_INVALID;
            SWIGTYPE_p__KN_ERROR errObj = CdeApi.new_KN_ERROR();

            if (campingState == CampingState.ENUM_CAMPING_STATE_ON) {
                kCampingstate = KN_CAMPING_STATE.KN_CAMPING_STATE_ON;
            } else if (campingState == CampingState.ENUM_CAMPING_STATE_OFF) {
                kCampingstate = KN_CAMPING_STATE.KN_CAMPING_STATE_OFF;
            }

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "setCampingState" + "");
            CdeApi.KN_SetCampingState(kCampingstate, errObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- setCampingState error code:" + errorCode);
            AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE, "RETURNED " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public CampingState getCampingState() {
        CampingState campingState = CampingState.ENUM_CAMPING_STATE_INVALID;
        SWIGTYPE_p__KN_ERROR errObj = CdeApi.new_KN_ERROR();
        SWIGTYPE_p_KN_CAMPING_STATE kCampingstate = CdeApi.new_KN_CAMPING_STATE();
        CdeApi.KN_GetCampingState(kCampingstate, errObj);
        AppLog.info("com.fenmezo.groups.GroupsManager", "KN_GetCampingState:" + CdeApi.get_enum_KN_ERROR(errObj));
        if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(errObj)) == KN_ERROR.KN_SUCCESS) {
            if (KN_CAMPING_STATE
                    .swigToEnum(CdeApi.get_enum_KN_CAMPING_STATE(kCampingstate)) == KN_CAMPING_STATE.KN_CAMPING_STATE_ON) {
                campingState = CampingState.ENUM_CAMPING_STATE_ON;
            } else {
                campingState = CampingState.ENUM_CAMPING_STATE_OFF;
            }
            AppLog.info("com.fenmezo.groups.GroupsManager", "campingState:" + campingState);
        }
        return campingState;
    }

    @Override
    public String getCampedGroupId() {
        try {

            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            byte[] buffer = new byte[200];
            intp bufActSize = new intp();

            // The capacity passed as the first argument must match the buffer size allocated
            // above.
            CdeApi.KN_GetCampedGroupId(200, buffer, bufActSize.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.debug("com.fenmezo.groups.GroupsManager", "KN_GetCampedGroupId: " + errorCode);

            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                String Group_ID = new String(buffer, 0, bufActSize.value());
                AppLog.debug("com.fenmezo.groups.GroupsManager", "KN_GetCampedGroupId: Group_ID" + Group_ID);
                return Group_ID;
            }

        } catch (Exception e) {
            AppLog.exception("com.fenmezo.groups.GroupsManager", e);
        }
        return "";
    }

    @Override
    public ResultCode removeCampedGroup(String groupId) {
        try {
            if (groupId == null) {
                return ResultCode.ENUM_FAILURE;
            } else {
                SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

                AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                        "CALLED " + "removeCampedGroup" + "");
                CdeApi.KN_RemoveCampedGroup(groupId, errorObj);
                int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
                AppLog.info("com.fenmezo.groups.GroupsManager", "--- removeCampedGroup error code:" + errorCode);
                AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE, "RETURNED " + errorCode);
                if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                    return ResultCode.ENUM_SUCCESS;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public ResultCode setCampedGroup(String grpId) {
        try {
            if (grpId == null) {
                return ResultCode.ENUM_FAILURE;
            } else {
                SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

                AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC, "CALLED " + "setCampedGroup");
                CdeApi.KN_SetCampedGroup(grpId, errorObj);
                int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
                AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_SetCampedGroup error code:" + errorCode);
                AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE, "RETURNED " + errorCode);
                if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                    return ResultCode.ENUM_SUCCESS;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public ResultCode deleteGroup(String groupId) {
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST, "CALLED " + "deleteGroup" + "");
            CdeApi.KN_DeleteGroup(groupId, errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "deleteGroup--> errorCode:" + errorCode);

            AppLog.info("com.fenmezo.groups.GroupsManager", "KN_DeleteGroup error code: " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Fetches the subscriber's call permissions for one group and returns them in the same
     * one-element array shape as populateCallPermission. Returns null when the engine reports an
     * error, and also when a JSONException occurs before the array is assigned.
     */
    public JSONArray getCallPermission(String grpId) {
        AppLog.info("com.fenmezo.groups.GroupsManager", "Entering getCallPermission" + grpId);

        JSONArray callPermissionArray = null;

        try {
            // The ordinal of the MAX enum constant serves as the count of permission types the
            // engine should fill.
            int permissionTypeCount = KN_CALL_PERMISSION_TYPE.KN_CALL_PERMISSION_TYPE_MAX.ordinal();
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            KN_CallPermissionInfo callPermInfo = new KN_CallPermissionInfo();

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST,
                    "CALLED " + "KN_GetSubscriberGroupCallPermission");
            CdeApi.KN_GetSubscriberGroupCallPermission(grpId, callPermInfo, permissionTypeCount, errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "KN_GetSubscriberGroupCallPermission--> errorCode:" + errorCode);

            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            if (error == KN_ERROR.KN_SUCCESS) {
                callPermissionArray = new JSONArray();
                JSONObject callPermissionObj = new JSONObject();
                callPermissionObj.put("initiate", callPermInfo.getECallInitiatePermVal().ordinal());
                callPermissionObj.put("receive", callPermInfo.getECallReceivePermVal().ordinal());
                callPermissionObj.put("incall", callPermInfo.getEInCallPermVal().ordinal());
                callPermissionArray.put(callPermissionObj);
            } else {
                AppLog.info("com.fenmezo.groups.GroupsManager",
                        "KN_GetSubscriberGroupCallPermission error code: " + error);
            }
        } catch (JSONException e) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "Exception getCallPermission ");
        }

        AppLog.info("com.fenmezo.groups.GroupsManager", "Exiting getCallPermission " + callPermissionArray);
        return callPermissionArray;
    }

    /**
     * Returns {"groupId": id, "smValue": [...]} built from the engine's status message values.
     * When the count is zero or negative, including the -1 that getNumOfGroupStatusMessages uses
     * for failure, it returns an empty object with no groupId.
     */
    public JSONObject getGroupStatusMessages(String grpId) {
        AppLog.info("com.fenmezo.groups.GroupsManager", "-----getGroupStatusMessageValues() -----");

        JSONObject result = new JSONObject();
        JSONArray smArray = new JSONArray();

        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            int grpSMCount = getNumOfGroupStatusMessages(grpId);

            if (grpSMCount <= 0) {
                AppLog.info("com.fenmezo.groups.GroupsManager",
                        "----- getGroupStatusMessageValues Count from CDE is 0 return ---");
                return result;
            }

            // Each slot is pre-filled by ConfigManager.buildStatusMessageValue(false) so the
            // engine writes into existing structs.
            KN_StatusMessageValue_Array sMVArray = new KN_StatusMessageValue_Array(grpSMCount);
            for (int i = 0; i < grpSMCount; i++) {
                sMVArray.setitem(i, ConfigManager.getInstance()
                        .buildStatusMessageValue(false));
            }

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST,
                    "CALLED " + "KN_GetGroupStatusMessageValues");
            CdeApi.KN_GetGroupStatusMessageValues(grpId, grpSMCount, sMVArray.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);

            AppLog.info("com.fenmezo.groups.GroupsManager", "-----getGroupStatusMessageValues() Error Code = " + errorCode);
            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "KN_GetGroupStatusMessageValues--> errorCode:" + errorCode);

            // On an engine error the keys are still written, with an empty smValue array, so
            // callers can tell "fetch failed" from "count was zero".
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                for (int i = 0; i < grpSMCount; i++) {
                    smArray.put(JsonResponses.toStatusMessageJson(sMVArray
                            .getitem(i)));
                }

            }
            result.put("groupId", grpId);
            result.put("smValue", smArray);

        } catch (Exception e) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "-----getGroupStatusMessageValues() Exception " + e);
        }
        return result;

    }

    @Override
    public JSONArray getCampInfo() {
        JSONArray campInfoArray = null;
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC, "CALLED " + "KN_GetCampInfo");
            KN_CampInfo campinfoObj = new KN_CampInfo();
            CdeApi.KN_GetCampInfo(campinfoObj, errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_GetCampInfo error code:" + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE,
                        "RETURNED " + "KN_GetCampInfo " + errorCode);
                short camp_status = campinfoObj.getModeEnabled();
                boolean camp_status_b = camp_status == 1 ? true : false;
                campInfoArray = new JSONArray();
                JSONObject jsonMemberInfo = new JSONObject();
                jsonMemberInfo.put("mode", camp_status_b);
                jsonMemberInfo.put("defaultgrpId", campinfoObj.getGroupId());
                jsonMemberInfo.put("groupName", campinfoObj.getGroupName());
                campInfoArray.put(jsonMemberInfo);
            } else {
                AppLog.event(AppLog.TAG_JNI, AppLog.WARNING, AppLog.TAG_CDE,
                        "RETURNED " + "KN_GetCampInfo ErrorCode ---> " + errorCode);
            }
        } catch (Exception e) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_SetCampInfo Exception " + e.getMessage());
        }
        return campInfoArray;
    }

    /**
     * Sends the camp group and mode to the engine, with both booleans converted to shorts (true
     * gives 1, false gives 0). On success it returns {"errorCode", "statusCode": true} without
     * notifying the UI. On error or exception it still returns the object, but first passes it to
     * sendSetCampInfoFailure.
     */
    public JSONObject setCampInfo(String groupId, boolean mode, boolean waitPeriod) {
        JSONObject result = new JSONObject();

        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_SetCampInfo waitingPeriod:" + waitPeriod);
            short campMode = (mode ? (short) 1 : (short) 0);
            short waitingPeriod = (waitPeriod ? (short) 1 : (short) 0);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_SetCampInfo waitingPeriod:" + waitingPeriod);
            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "KN_SetCampInfo" + campMode);
            KN_CampInfo campinfoObj = new KN_CampInfo();
            campinfoObj.setGroupId(groupId);
            campinfoObj.setModeEnabled((short) campMode);
            campinfoObj.setWaitingPeriod((short) waitingPeriod);
            CdeApi.KN_SetCampInfo(campinfoObj, errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_SetCampInfo error code:" + errorCode);
            result.put("errorCode", errorCode);
            AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE,
                    "RETURNED " + "KN_SetCampInfo" + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                result.put("statusCode", true);
                return result;
            } else {
                result.put("statusCode", false);
            }
        } catch (Exception e) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_SetCampInfo Exception " + e.getMessage());
        }
        // Reached only when the engine did not report success or an exception was thrown; the
        // success path returned above.
        sendSetCampInfoFailure(result);
        return result;
    }

    /**
     * Notifies UIController of a failed set only when statusCode is false. A null object reports
     * failure with code 1000. A missing key throws inside getBoolean or getInt and is caught here,
     * so no callback is sent in that case.
     */
    public final void sendSetCampInfoFailure(JSONObject statusObj) {
        try {
            AppLog.info("com.fenmezo.groups.GroupsManager", "sendSetCampInfoFailureCB called");
            if (statusObj != null) {
                boolean status = statusObj.getBoolean("statusCode");
                int errorCode = statusObj.getInt("errorCode");
                AppLog.info("com.fenmezo.groups.GroupsManager", "statusCode =" + status + " errorCode =" + errorCode);
                if (status == false) {
                    UIController.getInstance().onSetCampInfoResult(status, errorCode, 0);
                }
            }
            // statusObj null check
            else {
                AppLog.info("com.fenmezo.groups.GroupsManager", "sendSetCampInfoFailureCB statusObj NULL");
                UIController.getInstance().onSetCampInfoResult(false, 1000, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTgscModeState() {
        SharedPreferences sharedPrefs = PreferenceStore.getPreferences(AppContext.getContext(),
                AppContext.getContext().getPackageName() + "_preferences_new");
        String tgscState = sharedPrefs.getString("tgsc.mode.state", "0");

        return tgscState;
    }

    /**
     * Asks the engine directly. Any value of 1 or more counts as on; an engine error or exception
     * gives false.
     */
    public boolean isTgscModeOn() {
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC, "CALLED KN_GetTGScMode");
            short tgscModeState = CdeApi.KN_GetTGScMode(errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_GetTGScMode error code:" + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE, "RETURNED -> KN_GetTGScMode : " + errorCode);
                if (tgscModeState >= 1) {
                    return true;
                }
            } else {
                AppLog.event(AppLog.TAG_JNI, AppLog.WARNING, AppLog.TAG_CDE,
                        "RETURNED -> KN_GetTGScMode ErrorCode : " + errorCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes the mode string under the same key and store that getTgscModeState reads. commit()
     * writes synchronously and returns whether it succeeded; the outcome is only logged, not
     * returned.
     */
    public void storeTgscModeState(final String value) {
        // Obtain preference.
        SharedPreferences sharedPrefs = PreferenceStore.getPreferences(AppContext.getContext(),
                AppContext.getContext().getPackageName() + "_preferences_new");
        // Obtain preference editor.
        Editor preferenceEditor = sharedPrefs.edit();

        boolean outcome = preferenceEditor.putString("tgsc.mode.state", value).commit();

        if (outcome) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "setStoreTGSCModeState() >> TGSC mode state stored successfully.");
        } else {
            AppLog.warn("com.fenmezo.groups.GroupsManager", "setStoreTGSCModeState() >> Failed to store TGSC mode state.");
        }
    }

    /**
     * Converts the flag to 1 or 0 for the engine. An engine error also notifies
     * UIController.setTGScModeFailure before returning ENUM_FAILURE; an exception returns
     * ENUM_FAILURE without that notice.
     */
    public ResultCode setTgscMode(boolean flag) {

        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            short isEnabled = flag ? (short) 1 : (short) 0;
            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC, "CALLED KN_SetTGScMode" + isEnabled);
            CdeApi.KN_SetTGScMode(isEnabled, errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- setTGScMode error code:" + errorCode);
            AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE, "RETURNED KN_SetTGScMode" + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            } else {
                UIController.getInstance().setTGScModeFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Expects {"scanListID", "groupCount", "groupsInfo": [{"groupID", "priority"}]}. Each priority
     * is read as a JSON long. A groupsInfo shorter than groupCount makes getJSONObject throw,
     * which is caught and gives ENUM_FAILURE before the engine is called.
     */
    public ResultCode addGroupsToTgscList(JSONObject tgscListJSON) {
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            JSONObject jObj = null;
            JSONArray grpInfo = null;
            String scanListId = tgscListJSON.getString("scanListID");
            grpInfo = tgscListJSON.getJSONArray("groupsInfo");
            int numberOfGroups = tgscListJSON.getInt("groupCount");
            KN_TGSc_Group_Info_Array grpinfo_array = new KN_TGSc_Group_Info_Array(numberOfGroups);

            for (int i = 0; i < numberOfGroups; i++) {
                KN_TGSc_Group_Info grpInfo1 = new KN_TGSc_Group_Info();
                jObj = grpInfo.getJSONObject(i);
                String grpId = jObj.getString("groupID");
                long priority = jObj.getLong("priority");
                grpInfo1.setGrpID(grpId);
                grpInfo1.setPriority(priority);

                grpinfo_array.setitem(i, grpInfo1);
            }

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "KN_AddGroupsToTGScList");
            CdeApi.KN_AddGroupsToTGScList(scanListId, numberOfGroups, grpinfo_array.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_AddGroupsToTGScList error code:" + errorCode);
            AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE,
                    "RETURNED ->KN_AddGroupsToTGScList " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Same input shape as addGroupsToTgscList, but priority is read as a string and parsed with
     * Long.decode. That accepts "16", "0x10" (16) and "010" (8, read as octal); a non-numeric
     * value throws and gives ENUM_FAILURE.
     */
    public ResultCode updateGroupsInTgscList(JSONObject tgscListJSON) {
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            String scanListId = tgscListJSON.getString("scanListID");
            JSONArray grpInfo = tgscListJSON.getJSONArray("groupsInfo");
            int numberOfGroups = tgscListJSON.getInt("groupCount");
            KN_TGSc_Group_Info_Array grpinfo_array = new KN_TGSc_Group_Info_Array(numberOfGroups);

            for (int i = 0; i < numberOfGroups; i++) {
                KN_TGSc_Group_Info grpInfo1 = new KN_TGSc_Group_Info();
                String grpId = grpInfo.getJSONObject(i).getString("groupID");
                String priority = grpInfo.getJSONObject(i).getString("priority");
                grpInfo1.setGrpID(grpId);
                grpInfo1.setPriority(Long.decode(priority));

                grpinfo_array.setitem(i, grpInfo1);
            }

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "KN_UpdateGroupsInTGScList");
            CdeApi.KN_UpdateGroupsInTGScList(scanListId, numberOfGroups, grpinfo_array.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_UpdateGroupsInTGScList error code:" + errorCode);
            AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE,
                    "RETURNED -->KN_UpdateGroupsInTGScList " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Expects {"scanListID", "groupCount", "groupIDs": [{"groupID"}]}. The array is sized by
     * groupCount but filled by groupIDs' length. With fewer ids, the trailing entries stay null;
     * with more, the write past the end throws and is caught as ENUM_FAILURE.
     */
    public ResultCode removeGroupsFromTgscList(JSONObject tgscListJSON) {
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            String scanListId = tgscListJSON.getString("scanListID");

            JSONArray jsonGrpIdArray = tgscListJSON.getJSONArray("groupIDs");
            int numberOfGroups = tgscListJSON.getInt("groupCount");
            String grpIdList[] = new String[numberOfGroups];

            for (int i = 0; i < jsonGrpIdArray.length(); i++) {
                JSONObject jObj = jsonGrpIdArray.getJSONObject(i);
                grpIdList[i] = jObj.getString("groupID");
            }

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "KN_RemoveGroupsFromTGScList");
            CdeApi.KN_RemoveGroupsFromTGScList(scanListId, numberOfGroups, grpIdList, errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "--- KN_RemoveGroupsFromTGScList error code:" + errorCode);
            AppLog.event(AppLog.TAG_JNI, AppLog.RETURNED, AppLog.TAG_CDE,
                    "RETURNED ->KN_RemoveGroupsFromTGScList " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Reads only the first element of the array: {"scanListName", "groupCount", "groupsInfo",
     * "isActive"}. It creates the list in the engine and returns its new id from the 200-byte
     * buffer. On any failure it returns null and sets lastResult to ENUM_FAILURE; success leaves
     * ENUM_SUCCESS from the reset.
     */
    public String createTgscList(JSONArray jsonTgscArray) {
        try {
            lastResult = ResultCode.ENUM_SUCCESS;
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            String scanListName = jsonTgscArray.getJSONObject(0).getString("scanListName");
            int numberOfGroups = jsonTgscArray.getJSONObject(0).getInt("groupCount");
            JSONArray grpInfo = jsonTgscArray.getJSONObject(0).getJSONArray("groupsInfo");
            boolean isGlobalScanListBool = jsonTgscArray.getJSONObject(0).getBoolean("isActive");
            // isActive is passed as the engine's global-scan-list flag, with true giving 1 and
            // false giving 0.
            short isGlobalScanList = isGlobalScanListBool ? (short) 1 : (short) 0;

            KN_TGSc_Group_Info_Array grpinfo_array = new KN_TGSc_Group_Info_Array(numberOfGroups);

            // Stops at whichever is shorter, groupsInfo or groupCount. The engine is still told
            // groupCount, so with two entries and a count of 3 the third slot is never set here.
            for (int i = 0; i < grpInfo.length() && i < numberOfGroups; i++) {
                KN_TGSc_Group_Info grpInfo1 = new KN_TGSc_Group_Info();
                JSONObject jObj = (JSONObject) grpInfo.get(i);
                String grpId = jObj.getString("groupID");
                String priority = jObj.getString("priority");
                grpInfo1.setGrpID(grpId);
                grpInfo1.setPriority(Long.decode(priority));
                grpinfo_array.setitem(i, grpInfo1);
            }

            byte[] buffer = new byte[200];
            intp bufActSize = new intp();
            String newTgscId = null;

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "KN_CreateNewTGScList");
            CdeApi.KN_CreateNewTGScList(scanListName, numberOfGroups, grpinfo_array.cast(), buffer,
                    bufActSize.cast(), isGlobalScanList, errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);

            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "KN_CreateNewTGScList --> errorCode:" + errorCode);
            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            AppLog.info("com.fenmezo.groups.GroupsManager", "createTGScList error code: " + error);
            if (error == KN_ERROR.KN_SUCCESS) {
                newTgscId = new String(buffer, 0, bufActSize.value());
                AppLog.info("com.fenmezo.groups.GroupsManager", "TGSc List With ID: " + newTgscId);
                return newTgscId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastResult = ResultCode.ENUM_FAILURE;
        return null;
    }

    /**
     * Reads the first array element's groupCount and its nested scanListData {"scanListID",
     * "scanListName", "groupsInfo", "isActive"}. Priorities are parsed with Long.decode as in
     * updateGroupsInTgscList, and the engine's error code is mapped to ENUM_SUCCESS or
     * ENUM_FAILURE. lastResult is reset to ENUM_SUCCESS but not set on failure here.
     */
    public ResultCode updateTgscList(JSONArray jsonTgscArray) {
        try {
            lastResult = ResultCode.ENUM_SUCCESS;
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            JSONObject jObj1 = jsonTgscArray.getJSONObject(0);

            int numberOfGroups = jObj1.getInt("groupCount");

            JSONObject tgscInfoJson = jObj1.getJSONObject("scanListData");
            String tgscListId = tgscInfoJson.getString("scanListID");
            String tgscListName = tgscInfoJson.getString("scanListName");

            JSONArray grpInfo = tgscInfoJson.getJSONArray("groupsInfo");
            boolean activeScanListBool = tgscInfoJson.getBoolean("isActive");
            short activeScanListState = activeScanListBool ? (short) 1 : (short) 0;

            KN_TGSc_Group_Info_Array grpinfo_array = new KN_TGSc_Group_Info_Array(numberOfGroups);

            // Bounded by both lengths, so a groupsInfo longer than groupCount is cut off and a
            // shorter one leaves trailing slots unset.
            for (int i = 0; i < grpInfo.length() && i < numberOfGroups; i++) {
                KN_TGSc_Group_Info grpInfo1 = new KN_TGSc_Group_Info();
                JSONObject jObj = (JSONObject) grpInfo.get(i);
                String grpId = jObj.getString("groupID");
                String priority = jObj.getString("priority");
                grpInfo1.setGrpID(grpId);
                grpInfo1.setPriority(Long.decode(priority));

                grpinfo_array.setitem(i, grpInfo1);
            }

            AppLog.event(AppLog.TAG_GROUPSMANAGER, AppLog.STARTED, AppLog.TAG_TELSEC,
                    "CALLED " + "KN_UpdateTGScList");
            CdeApi.KN_UpdateTGScList(tgscListName, numberOfGroups, grpinfo_array.cast(), tgscListId,
                    activeScanListState, errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);

            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "KN_UpdateTGScList --> errorCode:" + errorCode);
            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);

            AppLog.info("com.fenmezo.groups.GroupsManager", "KN_UpdateTGScList error code: " + error);
            if (error == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ResultCode.ENUM_FAILURE;
    }

    /**
     * No null check; the engine's error code alone decides the result, and exceptions give
     * ENUM_FAILURE.
     */
    public ResultCode deleteTgscList(String tgscListID) {
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST,
                    "CALLED " + "KN_DeleteTGScList");
            CdeApi.KN_DeleteTGScList(tgscListID, errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                    "RETURNED " + "KN_DeleteTGScList --> errorCode:" + errorCode);
            AppLog.info("com.fenmezo.groups.GroupsManager", "KN_DeleteTGScList error code: " + errorCode);
            KN_ERROR error = KN_ERROR.swigToEnum(errorCode);
            if (error == KN_ERROR.KN_SUCCESS) {
                return ResultCode.ENUM_SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultCode.ENUM_FAILURE;
    }

    /**
     * Resolves a display name for a URI through KN_GetGroupName into a 60-byte buffer, decoding
     * exactly the reported length. Returns null on engine error or exception. The capacity passed
     * as a short must match the buffer size.
     */
    public String getAdhocParticipantName(String uri) {
        String name = null;
        try {

            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            KN_MemberInfo memberInfo = new KN_MemberInfo();
            byte[] buffer = new byte[60];
            intp bufActSize = new intp();

            CdeApi.KN_GetGroupName(uri, (short) 60, buffer, bufActSize.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "---- KN_GetMemberInfo : " + errorCode);

            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                name = new String(buffer, 0, bufActSize.value());
                AppLog.info("com.fenmezo.groups.GroupsManager", "---- Name of the Participant: " + name);
            }
        } catch (Exception e) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "Error in getAdhocPariciapantsName() : " + e.getMessage());
        }
        return name;
    }

    @Override
    public JSONArray getChannelGroupList() {
        AppLog.info("com.fenmezo.groups.GroupsManager", "-----getChannelGrpList() -----");

        JSONArray result = new JSONArray();

        try {

            boolean lastEventTypeAvailable = false;
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();

            int channelGrpCount = getChannelGroupCount();

            if (channelGrpCount == 0) {
                AppLog.info("com.fenmezo.groups.GroupsManager", "----- Channel Count from CDE is 0 return ---");
                return result;
            }
            KN_Channel_Group_Info_Array channel_Array = new KN_Channel_Group_Info_Array(channelGrpCount);
            // Every string field is preset to "" and priority to 0, so fields the engine leaves
            // untouched come back empty rather than unset.
            for (int i = 0; i < channelGrpCount; i++) {
                KN_Channel_Group_Info channel_info = new KN_Channel_Group_Info();
                channel_info.setChannelIndex("");
                channel_info.setGrpID("");
                channel_info.setPriority(0);
                channel_info.setAvatarID("");
                channel_info.setGroupName("");
                channel_info.setZoneName("");
                channel_info.setZoneID("");
                channel_Array.setitem(i, channel_info);
            }

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST,
                    "CALLED " + "KN_GetChannelGroupList");
            CdeApi.KN_GetChannelGroupList(channel_Array.cast(), channelGrpCount, errorObj);

            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "-----KN_GetChannelGroupList() Error Code = " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED " + "KN_GetChannelGroupList--> errorCode: " + errorCode);

            } else {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.WARNING, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED " + "KN_GetChannelGroupList--> errorCode: " + errorCode);
                return result;
            }

            // Channel Receive
            for (int i = 0; i < channelGrpCount; i++) {
                JSONObject newGroupObj = new JSONObject();
                String strGroupId = channel_Array.getitem(i).getChannelIndex();
                String strGrpID = channel_Array.getitem(i).getGrpID();
                long lPriority = channel_Array.getitem(i).getPriority();
                String strAvathorID = channel_Array.getitem(i).getAvatarID();
                String strGrpName = channel_Array.getitem(i).getGroupName();
                String strZoneID = channel_Array.getitem(i).getZoneID();
                String strZoneName = channel_Array.getitem(i).getZoneName();

                // The channel index is emitted as channelIndex and the group id as grpID; the
                // local names differ from the keys.
                newGroupObj.put("channelIndex", strGroupId);
                newGroupObj.put("grpID", strGrpID);
                newGroupObj.put("priority", lPriority);
                newGroupObj.put("avatarID", strAvathorID);
                newGroupObj.put("grpName", strGrpName);
                newGroupObj.put("zoneID", strZoneID);
                newGroupObj.put("zoneName", strZoneName);

                AppLog.info("com.fenmezo.groups.GroupsManager",
                        "KN_GetChannelGroupList()" + "channelIndex: " + strGroupId + " grpID: " + strGrpID
                                + " priority: " + lPriority + " avatarID: " + strAvathorID + " grpName: " + strGrpName
                                + " zoneID: " + strZoneID + " zoneName: " + strZoneName);

                result.put(newGroupObj);

                // contentEquals compares text exactly, so the match is case-sensitive; a single
                // matching channel keeps lastEventType.
                if (strGrpID.contentEquals(AppSettings.lastEventType)) {
                    lastEventTypeAvailable = true;
                }
            }

            // lastEventType not found in channel list
            if (lastEventTypeAvailable == false) {
                AppLog.info("com.fenmezo.groups.GroupsManager", "KN_GetChannelGroupList()" + "+ channel got removed");
                AppSettings.lastEventType = "";
            }

        } catch (Exception e) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "-----KN_GetChannelGroupList() Exception ");
        }
        return result;

    }

    /**
     * Not wrapped in a try, so native exceptions reach the caller. The unsigned engine count is
     * narrowed to int, and 0 is returned on engine error, which getChannelGroupList treats as "no
     * channels".
     */
    public int getChannelGroupCount() {
        int count = 0;
        SWIGTYPE_p__KN_ERROR errorObj;
        errorObj = CdeApi.new_KN_ERROR();

        unsigned_intp unsIntCount1 = new unsigned_intp();
        CdeApi.KN_GetChannelGroupCount(unsIntCount1.cast(), errorObj);
        KN_ERROR error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(errorObj));

        if (error == KN_ERROR.KN_SUCCESS) {
            AppLog.info("com.fenmezo.groups.GroupsManager", "---------CDE Returned getChannelGrpCount  " + unsIntCount1.value());

            count = (int) unsIntCount1.value();
        }
        return count;
    }

    /**
     * Returns -1 when the engine reports an error or an exception occurs, otherwise the count
     * narrowed to int. The empty catch means failures leave no log beyond the -1.
     */
    public int getNumOfGroupStatusMessages(String grpId) {
        int grpSMCount = -1;

        try {
            unsigned_intp sMCount = new unsigned_intp();
            SWIGTYPE_p__KN_ERROR errObj = CdeApi.new_KN_ERROR();
            CdeApi.KN_GetNumOfGroupStatusMessages(grpId, sMCount.cast(), errObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "---- getNumOfGroupStatusMessages : " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.info("com.fenmezo.groups.GroupsManager", "---------getNumOfGroupStatusMessages count " + sMCount.value());
                grpSMCount = (int) sMCount.value();
            }
        } catch (Exception e) {
        }
        return grpSMCount;
    }

    /**
     * Returns the engine's member count for a group id. As in getNumberOfGroups, the value is read
     * whatever the error code is, and only the logged event differs; an exception gives 0.
     */
    public final int getGroupSize(String xUri) {
        int memberSize = 0;
        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            intp numberOfMembers = new intp();

            AppLog.event(AppLog.TAG_GROUPS, AppLog.CALLED, AppLog.TAG_CDE_REQUEST,
                    "CALLED " + "getGroupSize");
            CdeApi.KN_GetNumOfGroupMembers(xUri, numberOfMembers.cast(), errorObj);
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "KN_GetNumOfGroupMembers: " + errorCode);
            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.RETURNED, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED " + "getGroupSize--> errorCode: " + errorCode);
            } else {
                AppLog.event(AppLog.TAG_GROUPS, AppLog.WARNING, AppLog.TAG_CDE_RESPONSE,
                        "RETURNED " + "getGroupSize--> errorCode: " + errorCode);
            }
            memberSize = numberOfMembers.value();
            AppLog.info("com.fenmezo.groups.GroupsManager", "Members Count: " + memberSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return memberSize;
    }

    @Override
    public void getGroupInfo(String grpId) {
        try {

            AppLog.info("com.fenmezo.groups.GroupsManager", "getGroupInfo() grpId: " + grpId);
            JSONObject groupJSONObject = new JSONObject();
            // Same preallocate-then-grow scheme as populateGroups: 250 slots, replaced by a buffer
            // of exactly numberOfMembers when the group is larger.
            int maxNrOfMembers = 250;
            KN_MemberInfo_Array memberInfo_array = new KN_MemberInfo_Array(maxNrOfMembers);
            for (int i = 0; i < maxNrOfMembers; i++) {
                KN_MemberInfo memberInfo = new KN_MemberInfo();
                memberInfo_array.setitem(i, memberInfo);
            }
            KN_GroupInfo groupInfo = new KN_GroupInfo();
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            int numberOfMembers = getGroupSize(grpId);
            AppLog.info("com.fenmezo.groups.GroupsManager", "numberOfMembers : " + numberOfMembers);
            if (numberOfMembers == 0) {
                return;
            }
            // grow the member buffer when the group is larger than it
            if (numberOfMembers > maxNrOfMembers) {
                memberInfo_array = new KN_MemberInfo_Array(numberOfMembers);
                for (int i = 0; i < numberOfMembers; i++) {
                    KN_MemberInfo memberInfo = new KN_MemberInfo();
                    memberInfo_array.setitem(i, memberInfo);
                }
                maxNrOfMembers = numberOfMembers;
            }
            CdeApi.KN_GetGroupInfo(grpId, groupInfo, numberOfMembers, memberInfo_array.cast(), errorObj);
            AppLog.info("com.fenmezo.groups.GroupsManager", "KN_GetGroupInfo: " + CdeApi.get_enum_KN_ERROR(errorObj));
            int errorCode = CdeApi.get_enum_KN_ERROR(errorObj);

            if (KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {

                groupJSONObject.put("status", KN_ERROR.KN_SUCCESS.swigValue());
                JSONObject groupObj = new JSONObject();
                groupObj.put("groupName", groupInfo.getGroupName());
                groupObj.put("id", grpId);
                groupObj.put("favorite", isFavorite(grpId));
                // Uses KN_GROUP_FILTER_ALL, which mapFilterType turns into the corporate
                // pre-arranged value whatever the group's real type is.
                groupObj.put("subscriptionType", mapFilterType(KN_GRP_FILTER_TYPE.KN_GROUP_FILTER_ALL));
                groupObj.put("privilegeType",
                        ConfigManager.getInstance().getReversedBinaryString(groupInfo.getPrivilegeBitSet()));
                groupObj.put("ABDGOwnerUri", groupInfo.getABDGOwnerUri());
                groupObj.put("largeGroup", groupInfo.getMCXGroupValue());

                if (AppSettings.getInstance().isXcapCouchEnabled()) {
                    groupObj.put("isLocationWatcher", groupInfo.getBIsLocWatcher());
                    AppLog.info("com.fenmezo.groups.GroupsManager", "----- groupName is ----" + groupInfo.getGroupName()
                            + "--isLocationWatcher----" + groupInfo.getBIsLocWatcher());
                }

                // Unlike populateGroups, only reads the stored colour and avatar id here; nothing
                // is decoded or saved.
                if (AppFlags.isAvatarEnabled) {
                    AvatarManager avatarManager = AvatarManager.getInstance();
                    groupObj.put("color", avatarManager.getColor(grpId));
                    groupObj.put("avatar", String.valueOf(avatarManager.getAvatarId(grpId)));
                }
                groupObj.put("memb", numberOfMembers);

                GroupAttrType defaultGrpAttrType = GroupAttrType.ENUM_GRP_ATTR_NORMAL;
                int grpAttrType = defaultGrpAttrType.ordinal();

                if (AppSettings.isStatusSet || AppSettings.isGpsEnabled) {
                    AppLog.info("com.fenmezo.groups.GroupsManager", "IS_ADBG_FEATURE_ENABLED enabled ");

                    grpAttrType = mapAttrType(groupInfo.getAttrType());

                    AppLog.info("com.fenmezo.groups.GroupsManager", "grpAttrType : " + grpAttrType);
                    groupObj.put("groupAttrType", grpAttrType);

                    AppLog.info("com.fenmezo.groups.GroupsManager", "-----BGC Group Name Info----" + groupInfo.getGroupName()
                            + "---grpAttrType : " + grpAttrType + "---numberOfMembers : " + numberOfMembers);

                }

                JSONArray jsonMemberArray = new JSONArray();

                // Unlike populateGroups there is no large-group check, so members are listed for
                // any group whose attribute value equals NORMAL's.
                if (grpAttrType == defaultGrpAttrType.getValue()) {

                    for (int i = 0; i < numberOfMembers; i++) {

                        KN_MemberInfo kMemberInfo = memberInfo_array.getitem(i);
                        KN_MemberIdentity kMemberIdentity = kMemberInfo.getMemberIdentity();

                        String memberName = null;
                        String phoneNumber = null;
                        String memberUri = null;

                        if (kMemberIdentity != null) {
                            memberName = kMemberIdentity.getName();
                            phoneNumber = kMemberIdentity.getPhoneNumber();
                            memberUri = kMemberIdentity.getUri();
                            if (memberUri != null) {

                                JSONObject memberInfoJson = new JSONObject();
                                KN_MEMBER_PRIVILEGE kMemberPvllg = kMemberInfo.getMPrivilege();
                                int privilegeType = mapPrivilege(kMemberPvllg);

                                memberInfoJson.put("subsName", memberName);
                                memberInfoJson.put("mdn", phoneNumber);
                                memberInfoJson.put("privilegeType", privilegeType);
                                memberInfoJson.put("clientType", kMemberInfo.getClientType().ordinal());
                                jsonMemberArray.put(memberInfoJson);

                            }
                        }
                    }
                }

                groupObj.put("members", jsonMemberArray);

                groupObj.put("call_permissions", populateCallPermission(groupInfo.getSCallPermInfo()));
                groupJSONObject.put("data", groupObj);
            } else {
                groupJSONObject.put("status", KN_ERROR.swigToEnum(errorCode).swigValue());
            }

            AppLog.info("com.fenmezo.groups.GroupsManager", "GroupMgrCB.onGroupInfoCB =" + groupJSONObject.toString());
            // Reached for both success and engine error, so the listener always receives a status.
            // Only a JSONException while building skips the callback.
            UIController.getInstance().getGroupListener().onGroupInfo(groupJSONObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an engine privilege to the app's number. NORMAL, SUPERVISOR, DISPATCHER and INTER_OP
     * map across, and anything else, including INVALID and null, gives ENUM_PRIVILEGE_INVALID.
     */
    public final int mapPrivilege(KN_MEMBER_PRIVILEGE privilege) {

        int mPrivilege = PrivilegeType.ENUM_PRIVILEGE_INVALID.getValue();
        if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_NORMAL) {
            mPrivilege = PrivilegeType.ENUM_PRIVILEGE_NORMAL.getValue();
        } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_SUPERVISOR) {
            mPrivilege = PrivilegeType.ENUM_PRIVILEGE_SUPERVISOR.getValue();
        } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_DISPATCHER) {
            mPrivilege = PrivilegeType.ENUM_PRIVILEGE_DISPATCHER.getValue();
        } else if (privilege == KN_MEMBER_PRIVILEGE.KN_MEMBER_PRI_INTER_OP) {
            mPrivilege = PrivilegeType.ENUM_PRIVILEGE_INTER_OP.getValue();
        }

        return mPrivilege;
    }

    /**
     * Any engine return of 1 or more counts as favourite. The error object is not read, so only
     * the returned int decides, and an exception gives false.
     */
    public boolean isFavorite(String grpID) {
        boolean isFavourite = false;

        try {
            SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
            int isFav = CdeApi.KN_IsFavorite(grpID, errorObj);

            if (isFav >= 1) {
                isFavourite = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFavourite;
    }

    @Override
    public ResultCode addFavourite(String id, FavouriteType type) {
        SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
        CdeApi.KN_AddFavorite(id, toEngineType(type), errorObj);
        return toResult(errorObj);
    }

    @Override
    public ResultCode removeFavourite(String id, FavouriteType type) {
        SWIGTYPE_p__KN_ERROR errorObj = CdeApi.new_KN_ERROR();
        CdeApi.KN_RemoveFavorite(id, toEngineType(type), errorObj);
        return toResult(errorObj);
    }

    /**
     * Only EnumFavIsGroup maps to the group type; every other value, including null, is sent as a
     * contact favourite.
     */
    private static KN_FAVORITE_TYPE toEngineType(FavouriteType type) {
        return type == FavouriteType.EnumFavIsGroup ? KN_FAVORITE_TYPE.KN_FAVORITE_TYPE_GROUP : KN_FAVORITE_TYPE.KN_FAVORITE_TYPE_CONTACT;
    }

    /**
     * Collapses every engine error into ENUM_FAILURE; only KN_SUCCESS gives ENUM_SUCCESS.
     */
    private static ResultCode toResult(SWIGTYPE_p__KN_ERROR errorObj) {
        return KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(errorObj)) == KN_ERROR.KN_SUCCESS ? ResultCode.ENUM_SUCCESS : ResultCode.ENUM_FAILURE;
    }

}
