package obfuscated;

import org.json.JSONArray;

public abstract interface IGroupsManager
{
  public abstract int getCount();
  
  public abstract ResultCode getDefaultStatus();
  
  public abstract ResultCode getStatusFor(CampingState campingState);
  
  public abstract JSONArray getHistory();
  
  public abstract String getLabel(GroupModel groupModel);
  
  public abstract String getStatusText();
  
  public abstract ResultCode getResult(GroupModel groupModel, String oldStatus);
  
  public abstract CampingState getConfig();
  
  public abstract JSONArray getPendingItems();
  
  public abstract ResultCode findByName(String name);
  
  public abstract ResultCode findByCode(String code);
  
  public abstract ResultCode findByKey(String groupKey);
  
  public abstract String getSelectedId();
  
  public abstract void setLastError(String error);
}
