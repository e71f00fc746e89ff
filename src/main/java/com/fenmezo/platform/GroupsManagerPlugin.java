package com.fenmezo.platform;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscated.CampingState;
import obfuscated.GroupMember;
import obfuscated.GroupModel;
import obfuscated.GroupsManager;
import obfuscated.InterfaceType;
import obfuscated.ResultCode;
import obfuscated.ServiceRegistry;

/**
 * The page's group, camping and scan-list (TGSc) commands: each action goes to the GroupsManager member of that
 * name, with its arguments from the page's array. A result code is answered as its number, the camping state by
 * name; a group comes in the form the page gets it (GroupMgrCB.onGroupInfoCB: id, groupName, members with
 * subsName and mdn).
 */
public class GroupsManagerPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        GroupsManager groups = (GroupsManager) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_GROUPS_INTERFACE);
        ResultCode result;
        switch (action) {
            case "getStoredGroups2":
                callbackContext.success(groups.getStoredGroups2());
                return true;
            case "createGroup":
                callbackContext.success(groups.createGroup(toGroup(groups, args.getJSONObject(0))));
                return true;
            case "getLastResult":
                result = groups.getLastResult();
                break;
            case "updateGroup":
                result = groups.updateGroup(toGroup(groups, args.getJSONObject(0)), args.getString(1));
                break;
            case "deleteGroup":
                result = groups.deleteGroup(args.getString(0));
                break;
            case "getMaxMembersLimit":
                callbackContext.success(groups.getMaxMembersLimit());
                return true;
            case "getCallPermission":
                JSONArray permissions = groups.getCallPermission(args.getString(0));
                callbackContext.sendPluginResult(permissions == null ? new PluginResult(PluginResult.Status.OK, (String) null)
                        : new PluginResult(PluginResult.Status.OK, permissions));
                return true;
            case "getGroupStatusMessages":
                callbackContext.success(groups.getGroupStatusMessages(args.getString(0)));
                return true;
            case "getAdhocParticipantName":
                callbackContext.success(groups.getAdhocParticipantName(args.getString(0)));
                return true;
            case "setCampingState":
                result = groups.setCampingState(CampingState.valueOf(args.getString(0)));
                break;
            case "getCampingState":
                callbackContext.success(groups.getCampingState().name());
                return true;
            case "setCampedGroup":
                result = groups.setCampedGroup(args.getString(0));
                break;
            case "removeCampedGroup":
                result = groups.removeCampedGroup(args.getString(0));
                break;
            case "getTgscModeState":
                callbackContext.success(groups.getTgscModeState());
                return true;
            case "isTgscModeOn":
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, groups.isTgscModeOn()));
                return true;
            case "storeTgscModeState":
                groups.storeTgscModeState(args.getString(0));
                callbackContext.success();
                return true;
            case "setTgscMode":
                result = groups.setTgscMode(args.getBoolean(0));
                break;
            case "createTgscList":
                callbackContext.success(groups.createTgscList(args));
                return true;
            case "updateTgscList":
                result = groups.updateTgscList(args);
                break;
            case "deleteTgscList":
                result = groups.deleteTgscList(args.getString(0));
                break;
            case "addGroupsToTgscList":
                result = groups.addGroupsToTgscList(args.getJSONObject(0));
                break;
            case "updateGroupsInTgscList":
                result = groups.updateGroupsInTgscList(args.getJSONObject(0));
                break;
            case "removeGroupsFromTgscList":
                result = groups.removeGroupsFromTgscList(args.getJSONObject(0));
                break;
            default:
                return false;
        }
        callbackContext.success(result.getValue());
        return true;
    }

    /** The page's group as GroupsManager sends it to the engine: its id, name and members (name, number, uri). */
    private static GroupModel toGroup(GroupsManager groups, JSONObject json) throws JSONException {
        GroupModel group = groups.createGroupModel();
        group.setId(json.optString("id", null));
        group.setName(json.getString("groupName"));
        JSONArray members = json.optJSONArray("members");
        for (int i = 0; members != null && i < members.length(); i++) {
            GroupMember member = (GroupMember) groups.createGroupMember();
            member.setName(members.getJSONObject(i).optString("subsName"));
            member.setPhoneNumber(members.getJSONObject(i).getString("mdn"));
            member.setUri(members.getJSONObject(i).optString("uri"));
            group.addMember(member);
        }
        return group;
    }
}
