/*
 * Bridges the app to an optional LED display library reached only through reflection.
 * getLedDisplayInstance loads its class by name, calls the class's static getInstance(Context) and
 * caches the result. Each forwarding method then looks up one library method by name on that
 * object and invokes it, usually with a JSONObject. The prepareDrawMsgText overloads build or sort
 * display payloads, store them in the static emergency, group, event or alert snapshots by
 * eventtype, and pass them to lSetDrawMsgText. The static context is set only inside getInstance,
 * so the helper should come from getInstance before any asset is read or the library is looked up.
 */
package obfuscated;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LedDisplayHelper
{

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static LedDisplayHelper instance = null;
    /**
     * Application context taken on the first getInstance call. It is used to open assets and is
     * handed to the library's own getInstance.
     */
    public static Context          context  = null;
    /**
     * Latest payloads stored by prepareDrawMsgText according to their eventtype. These are static,
     * so every instance shares them.
     */
    public static JSONObject       emergencyInfo = null;
    public static JSONObject       groupInfo = null;
    public static JSONObject       eventInfo = null;
    public static JSONObject       alertInfo = null;
    /**
     * Changed only through setInitialized and read by isReady. initLedDisplay does not set it.
     */
    public static boolean          initialized = false;
    public static boolean          scanMode = false;
    /**
     * Cached library object. It stays null until a lookup succeeds, so each call after a failed
     * lookup tries again.
     */
    public Object                  ledDisplayInstance = null;
    /**
     * Starts empty. fetchIndexFromZoneId expects a value of the form "prefix_number".
     */
    public String                  zoneId = "";

    public static LedDisplayHelper getInstance()
    {
        if (null == instance)
        {
            instance = new LedDisplayHelper();
            // The only place the static context is assigned, together with the first instance.
            context = DroidApiManager.getAppContext();
        }
        return instance;
    }

    public boolean isScanMode()
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "ScanModeFlag: " + scanMode);
        return scanMode;
    }
    
    public void initLedDisplay()
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "init()");
        // The library is on the device when its instance is found; the tone, call and launch-info paths ask this flag.
        AppInitManager.ledDisplayLibrarySupported = getLedDisplayInstance() != null;
        try {
            // Sends the bundled options asset to the library unchanged. If the library is absent,
            // setDeviceOptions only logs.
            setDeviceOptions(loadJSONFromAsset("DummyPttAppOptions.json"));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "init() Exception : " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    public void setGroupInfo(JSONObject groupInfo)
    {
        LedDisplayHelper.groupInfo = groupInfo;
    }

    public void resetDeviceOptions()
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "resetSetDeviceOptions()");
        try {
            // Starts from the same asset as initLedDisplay. When the asset has a showoptions key,
            // its value is replaced with false; an asset without that key is sent as it is.
            JSONObject jsonObj = loadJSONFromAsset("DummyPttAppOptions.json");
            if (jsonObj.has("showoptions")) {
                jsonObj.remove("showoptions");
                jsonObj.put("showoptions", false);
            }
            setDeviceOptions(jsonObj);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "resetSetDeviceOptions() Exception : " + e.getMessage());
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void resumeFromPowerDown()
    {
        Logger.verbose("com.fenmezo.platform.LedDisplayLibrary","Enter resumePowerdown()");

        // Unlike lExit and the other throwing forwarders, this method catches and logs every
        // reflection failure itself, so callers never see an exception.
        Object ledDisplayObjInstance = getLedDisplayInstance();
        Method resumeState = null;

        try {
            if (null != ledDisplayObjInstance) {
                try {
                    resumeState = ledDisplayObjInstance.getClass().getDeclaredMethod("resumePowerDown");
                }catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    Logger.debug("com.fenmezo.platform.LedDisplayLibrary","NoSuchMethodException :"+ e.getMessage());
                }

                if (null != resumeState){
                    try {
                        // A null argument array invokes the no-argument resumePowerDown.
                        resumeState.invoke(ledDisplayObjInstance , null);
                    }catch (IllegalAccessException e) {
                        e.printStackTrace();
                        Logger.debug("com.fenmezo.platform.LedDisplayLibrary","IllegalAccessException :"+ e.getMessage());
                    }
                }
                else
                    Logger.debug("com.fenmezo.platform.LedDisplayLibrary","resumePowerdown() Method is null");
            } else
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary","resumePowerdown() LedDisplayInstance is null");

        } catch (InvocationTargetException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary","Exception on resumePowerdown() :"+e.getMessage());
            e.printStackTrace();
        }
    }

    public int fetchIndexFromZoneId(String ZoneId){
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "fetchIndexFromZoneId()");
        // The part after the first underscore is parsed and reduced by one, e.g. "zone_3" gives
        // "3" and then 2, so 1-based zone numbers become 0-based indexes. Without an underscore,
        // indexOf returns -1 and the whole string is parsed. A non-numeric remainder throws
        // NumberFormatException.
        return  Integer.parseInt(ZoneId.substring(ZoneId.indexOf("_")+1))-1;
    }

    public  String getZoneId() {
        return zoneId;
    }

    /**
     * Asks the library to exit with the given state. Reflection failures are not caught here and
     * reach the caller.
     */
    public void lExit(int state) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lExit()");

        Object ledDisplayObjInstance = getLedDisplayInstance();
        Method exitToMainScreen = null;

        if(null != ledDisplayObjInstance)
        {
            exitToMainScreen = ledDisplayObjInstance.getClass().getDeclaredMethod("exit", int.class);
            if(null != exitToMainScreen){
                exitToMainScreen.invoke(ledDisplayObjInstance, state);
            }else {
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lExit() Method exitToMainScreen is null");
            }
        } else
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lExit() LedDisplayInstance is null");
    }
    
    /**
     * Forwards the input-mode JSON to the library's displayInput; reflection failures propagate to
     * the caller.
     */
    public void lDisplayInput(JSONObject displayInputMode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lDisplayInput()");

        Object ledDisplayObjInstance = getLedDisplayInstance();
        Method setDisplayInput = null;

        if(null != ledDisplayObjInstance)
        {
            setDisplayInput = ledDisplayObjInstance.getClass().getDeclaredMethod("displayInput", JSONObject.class);
            if(null != setDisplayInput){
                setDisplayInput.invoke(ledDisplayObjInstance, displayInputMode);
            }else {
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lDisplayInput() Method displayInput is null");
            }
        } else
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lDisplayInput() LedDisplayInstance is null");

    }
    
    public void prepareDrawMsgText(String id, String line1Text, String line2Text,boolean hideTimeOrDate,int indexCallInProgess) throws JSONException
    {
        // Same as the full overload but with no option list.
        prepareDrawMsgText(id, line1Text, line2Text,null, hideTimeOrDate,indexCallInProgess);
    }

    public void prepareDrawMsgText(String id, String line1Text, String line2Text,String[] optionsList,boolean hideTimeOrDate,int indexCallInProgess) throws JSONException
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "prepareDrawMsgText() line1Text = " + line1Text + "---line2Text =" +line2Text);
        JSONObject drawMsgObj = new JSONObject();

        // An empty first line is sent as a single space. line2 is passed through unchanged.
        if(line1Text.isEmpty())
            line1Text=" ";

        drawMsgObj.put("id", id);
        drawMsgObj.put("line1", line1Text);
        drawMsgObj.put("line2", line2Text);
        // hideTimeOrDate is stored under the key "timeout" and indexCallInProgess under
        // "eventallowed".
        drawMsgObj.put("timeout", hideTimeOrDate);
        drawMsgObj.put("eventallowed",indexCallInProgess);

        // optionlist is added only for a non-null, non-empty array, e.g. {"A","B"} becomes
        // ["A","B"] in the same order.
        if(optionsList != null && optionsList.length > 0)
        {
            JSONArray jsonArr = new JSONArray();
            for (int i = 0; i < optionsList.length; i++){
                jsonArr.put(optionsList[i]);
            }
            drawMsgObj.put("optionlist",jsonArr);
        }

        try{
            // Once presence is published, a bright-screen wake lock that also wakes the device is
            // acquired with a 3000 ms timeout. It releases itself after three seconds without any
            // release call.
            if(GlobalSettingsAgent.isPresencePublished) {
                PowerManager ledDisplayPM = (PowerManager) DroidApiManager.getAppContext().getSystemService(Context.POWER_SERVICE);
                ledDisplayPM.newWakeLock( PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "PTT:LED").acquire(3000);
            }
            // Reflection failures are printed and swallowed here. A JSONException raised while
            // building the payload still escapes to the caller.
            LedDisplayHelper.getInstance().lSetDrawMsgText(drawMsgObj);
        }catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException e ){
            e.printStackTrace();
        }
    }
    
    public void prepareDrawMsgText(String line1,String line2,boolean hideTimeOrDate) throws JSONException
    {
        // The id is line1 with all whitespace removed, e.g. "Call Ended" gives "CallEnded";
        // eventallowed is sent as 0.
        String id = line1.replaceAll("\\s","");
        prepareDrawMsgText(id, line1, line2,hideTimeOrDate,0);
    }
    
    public void emergencyConfig(JSONObject emergConfigMode)
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "emergencyConfig() = " + emergConfigMode.toString());

        // Only selfEmrgInitFlag is forwarded, translated into a new object. When the key is
        // absent, the library is not called at all.
        Method emergencyConfig = null;
        try{
            Object ledDisplayObjInstance = getLedDisplayInstance();
            if(null != ledDisplayObjInstance)
            {
                emergencyConfig = ledDisplayObjInstance.getClass().getDeclaredMethod("emergencyConfig", JSONObject.class);
                if(null != emergencyConfig){
                    JSONObject isSelfEmergConfig = new JSONObject();
                    if(emergConfigMode.has("selfEmrgInitFlag"))
                    {
                        try {
                            // 1 maps to isSelfEmrgInitAllowed true and any other integer, e.g. 0,
                            // maps to false. A value that getInt cannot read throws JSONException,
                            // which is caught, and then the library is not invoked.
                            if (1 == emergConfigMode.getInt("selfEmrgInitFlag"))
                                isSelfEmergConfig.put("isSelfEmrgInitAllowed", true);
                            else
                                isSelfEmergConfig.put("isSelfEmrgInitAllowed", false);

                            emergencyConfig.invoke(ledDisplayObjInstance, isSelfEmergConfig);
                        }catch (JSONException jsonExcep){
                            jsonExcep.printStackTrace();
                        }
                    } else
                    {
                        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "emergencyConfig() selfEmrgInitFlag is not present");
                    }
                }else {
                    Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "emergencyConfig() Method is null");
                }
            } else
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "emergencyConfig() LedDisplayInstance is null");
        }catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException | NullPointerException e){
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "Exception on emergencyConfig() :"+e.getMessage());
                                e.printStackTrace();
        }
    }
    
    public void setInitialized(boolean flag)
    {
        LedDisplayHelper.initialized = flag;
    }

    public JSONObject getAlertInfo() {
        return alertInfo;
    }

    public JSONObject loadJSONFromAsset(String jsonFileName)
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "loadJSONFromAsset() dummyFileName "+jsonFileName);
        try {
            InputStream stream = context.getAssets().open(jsonFileName);
            // The buffer is sized from available() and the bytes are decoded as UTF-8 before
            // parsing. Any failure, such as a missing asset, bad JSON or a null context, is logged
            // and gives null.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            String json = new String(buffer, "UTF-8");
            return new JSONObject(json);
        } catch (Exception e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "loadJSONFromAsset Exception : " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject getEventInfo() {
        // When AlertFlags.enabled is false, eventtype 5 is rewritten to 1 and 4 to 0; other values
        // are left alone. For example, {"eventtype":5} is returned as {"eventtype":1}. The rewrite
        // changes the stored object itself, so later readers see it too. A missing eventtype
        // raises JSONException, which is caught, and the object is returned unchanged.
        if(!AlertFlags.enabled) {
            try {
                int currentEventVolume = -1;
                if (eventInfo.getInt("eventtype") == 5) {
                    currentEventVolume = 1;
                }else if (eventInfo.getInt("eventtype") == 4) {
                    currentEventVolume = 0;
                }
                if(currentEventVolume != -1) {
                     eventInfo.remove("eventtype");
                     eventInfo.put("eventtype", currentEventVolume);
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return eventInfo;
    }
    
    public void setScanMode(boolean scanMode)
    {
        // Logs the previous flag value next to the new one before overwriting it.
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "Prev Scan Mode Flag:"+LedDisplayHelper.scanMode+" Current being set: "+scanMode);
        LedDisplayHelper.scanMode = scanMode;
    }

    public void setZoneId(String zoneId){
        this.zoneId = zoneId;
    }

    public void setDeviceOptions(JSONObject deviceOptions) throws  IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Forwards the options to the library's setDeviceOptions. Reflection failures propagate to
        // the caller.
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lsetDeviceOptions() = " + deviceOptions.toString());

        Object ledDisplayObjInstance = getLedDisplayInstance();
        Method deviceOptionsMothod = null;

        if(null != ledDisplayObjInstance) {

            deviceOptionsMothod = ledDisplayObjInstance.getClass().getDeclaredMethod("setDeviceOptions", JSONObject.class);

            if (null != deviceOptionsMothod) {
                deviceOptionsMothod.invoke(ledDisplayObjInstance, deviceOptions);
            } else {
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lsetDeviceOptions() Method setDeviceOptions is null");
            }

        } else {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lsetDeviceOptions() LedDisplayInstance is null");
        }
    }
    
    public JSONObject getEmergencyInfo()
    {
        // Removes isABDGPresent from the stored object as it is read. The removal is permanent, so
        // only the draw call that carried the flag sees it.
        if(emergencyInfo.has("isABDGPresent"))
        {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "isABDGPresent, remove it while retrieving");
            emergencyInfo.remove("isABDGPresent");
        }
        return emergencyInfo;
    }

    public void lSetDrawMsgText(JSONObject drawMsgText) throws  IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lSetDrawMsgText() = " + drawMsgText.toString());
        // The payload is logged twice, once as a debug line and once through Logger.log, before
        // the library's drawMsgText is invoked; reflection failures propagate.
        Logger.log(Logger.LOG_CATEGORY, Logger.LOG_LEVEL,
                Logger.LOG_TYPE, "drawMsgText: " + drawMsgText.toString());

        Object ledDisplayObjInstance = getLedDisplayInstance();
        Method drawMsgObj = null;

        if(null != ledDisplayObjInstance)
        {
            drawMsgObj = ledDisplayObjInstance.getClass().getDeclaredMethod("drawMsgText", JSONObject.class);
            if(null != drawMsgObj){
                drawMsgObj.invoke(ledDisplayObjInstance, drawMsgText);
            }else {
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lSetDrawMsgText() Method setDrawMsgText is null");
            }
        } else
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "lSetDrawMsgText() LedDisplayInstance is null");
    }
    
    public JSONObject getGroupInfo()
    {
        return groupInfo;
    }
    
    public void prepareDrawMsgText(JSONObject data)
    {
        try
        {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary",
                    "prepareDrawMsgText(JSONObject):" + data.toString(4));
            if(GlobalSettingsAgent.isPresencePublished) {
                PowerManager ledDisplayPM = (PowerManager) DroidApiManager.getAppContext().getSystemService(Context.POWER_SERVICE);
                ledDisplayPM.newWakeLock( PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "PTT:LED").acquire(3000);
            }

            // Branches are tried in order: 9 goes to emergency, 11 or 12 to group, 0 through 6 to
            // event, 7 or 8 are stored nowhere, and 19 goes to alert. Any other value, or no
            // eventtype at all, is stored nowhere but is still drawn.
            if (data.has("eventtype") && data.getInt("eventtype") == 9)
            {
                // On models whose name contains the matched marker, while isWifiActivated is set,
                // the emergency payload gets isABDGPresent true and the flag is cleared. Only the
                // first emergency payload after activation carries it.
                if(GlobalSettingsAgent.isWifiActivated && android.os.Build.MODEL.contains("sq80x")){
                    data.put("isABDGPresent",true);
                    GlobalSettingsAgent.isWifiActivated = false;
                }
                // This stores a reference to data itself, so the key removals below also change
                // the stored snapshot. The same holds for the group, event and alert branches.
                setEmergencyInfo(data);
            }
            
            else if (data.has("eventtype")
                    && (data.getInt("eventtype") == 11 || data.getInt("eventtype") == 12))
            {
                setGroupInfo(data);
            }
            
            else if(data.has("eventtype")
    		&& (data.getInt("eventtype") >= 0 && data.getInt("eventtype") <= 6))
            {
                setEventInfo(data);
            }
            
            else if (data.has("eventtype") && (data.getInt("eventtype") == 7 ||
                data.getInt("eventtype") == 8 )) {}
            
            else if (data.has("eventtype") && data.getInt("eventtype") == 19)
            {
                setAlertInfo(data);
            }
            
            // On every other model, the routing keys are stripped before drawing. Because the
            // snapshots stored above are this same object, they lose these keys as well.
            if(!android.os.Build.MODEL.contains("sq80x"))
            {
                if(data.has("grptype"))
                    data.remove("grptype");
                if(data.has("eventtype"))
                    data.remove("eventtype");
                if(data.has("contactinfo"))
                    data.remove("contactinfo");
                if(data.has("emerginfo"))
                    data.remove("emerginfo");
                if(data.has("emergalertinfo"))
                    data.remove("emergalertinfo");
            }
            
            // All failures here, including JSONException, are printed and swallowed.
            LedDisplayHelper.getInstance().lSetDrawMsgText(data);
        }catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException | JSONException e ){
            e.printStackTrace();
        }
    }

    /**
     * Forwards a status request to the library's reqStatus. Reflection failures and
     * NullPointerException are logged and swallowed.
     */
    public void lReqStatus(JSONObject status)
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "reqStatus() = " + status.toString());

        Method reqStatusMethod = null;
        try{
            Object ledDisplayObjInstance = getLedDisplayInstance();
            if(null != ledDisplayObjInstance)
            {
                reqStatusMethod = ledDisplayObjInstance.getClass().getDeclaredMethod("reqStatus", JSONObject.class);
                if(null != reqStatusMethod){
                    reqStatusMethod.invoke(ledDisplayObjInstance, status);
                }else {
                    Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "reqStatus() Method is null");
                }
            } else
                Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "reqStatus() LedDisplayInstance is null");
        }catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException | NullPointerException e){
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "Exception on reqStatus() :"+e.getMessage());
            e.printStackTrace();
        }
    }
    
    public Object getLedDisplayInstance()
    {
        Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "getLedDisplayInstance()");

        if (null != ledDisplayInstance)
        {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "LedDisplayObj not null");
            return ledDisplayInstance;
        }

        try {
            // The class is looked up at run time, so when it is absent the result is
            // ClassNotFoundException and a null return, not a link error.
            Class<?> clazz = Class.forName("com.fenmezo.pttExtensions.LedDisplay");
            Method  getInstance = clazz.getDeclaredMethod("getInstance", new Class[]{Context.class});
            // getInstance is static, so the class object passed as the receiver is ignored.
            ledDisplayInstance = getInstance.invoke(clazz ,context);
        } catch (ClassNotFoundException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "getLedDisplayInstance ClassNotFoundException" + e.getMessage());
            e.printStackTrace();
            return null;

        } catch (NoSuchMethodException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "getLedDisplayInstance NoSuchMethodException" + e.getMessage());
            e.printStackTrace();
            return null;

        } catch (IllegalAccessException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "getLedDisplayInstance IllegalAccessException" + e.getMessage());
            e.printStackTrace();
            return null;

        } catch (InvocationTargetException e) {
            Logger.debug("com.fenmezo.platform.LedDisplayLibrary", "getLedDisplayInstance InvocationTargetException" + e.getMessage());
            e.printStackTrace();
            return null;
        }
        if (ledDisplayInstance != null)
            return ledDisplayInstance;
        else
            return null;
    }
    
    public void setAlertInfo(JSONObject alertInfo)
    {
        LedDisplayHelper.alertInfo = alertInfo;
    }
    
    public void setEventInfo(JSONObject eventInfo)
    {
        LedDisplayHelper.eventInfo = eventInfo;
    }
    
    public boolean isReady()
    {
        // Reports only the flag set through setInitialized.
        return initialized;
    }
    
    public void setEmergencyInfo(JSONObject emergencyInfo)
    {
        // Keeps the caller's object itself, so later changes to that object show up here.
        LedDisplayHelper.emergencyInfo = emergencyInfo;
    }
}
