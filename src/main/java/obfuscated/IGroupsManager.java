/*
 * Contract for group handling: creating, updating and deleting GroupModel groups by ID, choosing
 * and removing the camped group, and reading or setting the CampingState. Groups and camp info
 * come back as JSON arrays, and most changes return a ResultCode, while getLastResult is queried
 * separately.
 */
package obfuscated;

import org.json.JSONArray;

public abstract interface IGroupsManager
{
  public abstract int getMaxMembersLimit();
  
  public abstract ResultCode getLastResult();
  
  public abstract ResultCode setCampingState(CampingState campingState);
  
  public abstract JSONArray getCampInfo();
  
  public abstract String createGroup(GroupModel newGroup);
  
  public abstract String getTgscModeState();
  
  public abstract ResultCode updateGroup(GroupModel group, String grpID);
  
  public abstract CampingState getCampingState();
  
  public abstract JSONArray getChannelGroupList();
  
  public abstract ResultCode removeCampedGroup(String groupId);
  
  public abstract ResultCode setCampedGroup(String grpId);
  
  public abstract ResultCode deleteGroup(String groupId);
  
  public abstract String getCampedGroupId();
  
  /**
   * Returns nothing, so any group data it gathers must reach the caller some other way.
   */
  public abstract void getGroupInfo(String grpId);
}
