/*
 * Drives the secondary display. loadSubLcdManager picks one of two implementation class names,
 * builds that class reflectively with a Context and keeps the class and object in static fields
 * that the getters hand out. Most other methods either delegate straight to static
 * SubLcdNotificationManager calls or compose a screen by setting the call type, display name,
 * talker line and soft-key texts and then posting a notification id, mostly 1, or 4 for the
 * secondary text. Each composing method sets its fields before posting; those that post nothing
 * leave posting to a later call.
 */
package obfuscated;

import android.content.Context;

import com.zalvidor.waveoncloudEMEA.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubLcdManager implements SubLcdListener {
    /**
     * Lazily created by getInstance; creating it also registers the instance as view handler
     * through the constructor.
     */
    public static SubLcdManager instance;
    /**
     * Static, so shared by every SubLcdManager; it is null before the first successful load and
     * getSubLcdClass returns it without checking.
     */
    public static Class<?> subLcdClass;
    /**
     * Built through the one-argument Context constructor of subLcdClass; null until that
     * constructor first returns.
     */
    public static Object subLcdObject;

    /**
     * Constructor for SubLcdManager
     */
    public SubLcdManager() {
        // register as the sub LCD listener
        AppContextHolder.getInstance().setViewHandler(this);
    }

    /**
     * @return SubLcdManager
     */
    public static SubLcdManager getInstance() {
        if (instance == null) {
            instance = new SubLcdManager();
        }
        return instance;
    }

    @Override
    public void loadSubLcdManager(Context context) {
        try {
            AppLogger
                    .debug("SecDispNotificationMgrObs",
                            "... Entering in to SubLcdManager class to load and instantion....");

            // Loading goes through the system class loader, so the named class must be reachable
            // from that loader.
            ClassLoader loader = ClassLoader.getSystemClassLoader();

            // pick the implementation class depending on the feature flag
            if (AppDelegator.getInstance().checkFlag(2)
                    && AppDelegator.isFeatureEnabled()) {
                // Both conditions must hold for the primary name; if either is false the secondary
                // name is loaded.
                subLcdClass = loader.loadClass(SubLcdClassNames.getPrimarySubLcdManagerClass());
            } else {
                subLcdClass = loader.loadClass(SubLcdClassNames.getSecondarySubLcdManagerClass());
            }

            // The class must declare a constructor taking exactly one Context; without it the
            // NoSuchMethodException handler runs and subLcdObject is not replaced.
            Class<?>[] paramTypes = { Context.class };
            Constructor<?> subLcdConstructor = subLcdClass
                    .getDeclaredConstructor(paramTypes);
            // An exception thrown inside the implementation's constructor arrives wrapped as
            // InvocationTargetException and is logged below.
            subLcdObject = subLcdConstructor.newInstance(context);
            // The vendor's display is there: the secondary display is supported and in use.
            FeatureFlags.subLCDSupported = true;
            // Both flags are set only after the object exists, and DeviceFeatures.init runs after
            // both are true, on the success path only.
            AppFlags.subLcdEnabled = true;
            DeviceFeatures.init();

            AppLogger
                    .debug("SecDispNotificationMgrObs",
                            "... Exiting SubLcdManager class loaded and instantiated success....");
            // This runs only after the object has been created. If any reflective step throws, the
            // exception is logged, the reset and the pause check are skipped, and the static
            // fields keep whatever was set before the failure. The newly loaded display starts
            // cleared, and an engaged external lock pauses the service.
            SubLcdNotificationManager.resetSubLcdState();

            if (SubLcdNotificationManager.isExtLockEngaged()) {
                AppDelegator.getInstance().pauseService();
            }

        } catch (ClassNotFoundException e) {
            // Only these reflective exceptions are caught; any other runtime exception from the
            // steps above, such as from DeviceFeatures.init or the reset, reaches the caller.
            AppLogger.error("SecDispNotificationMgrObs", "class not found.");
        } catch (InstantiationException e) {
            AppLogger.error("SecDispNotificationMgrObs", "InstantiationException = "
                    + e.toString());
        } catch (NoSuchMethodException e) {
            AppLogger.error("SecDispNotificationMgrObs", "NoSuchMethodException = "
                    + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error("SecDispNotificationMgrObs", "IllegalAccessException = "
                    + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error("SecDispNotificationMgrObs", "IllegalArgumentException = "
                    + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error("SecDispNotificationMgrObs", "InvocationTargetException = "
                    + e.toString());
        }
    }

    /**
     * Returns the SubLcd Object initialized
     * 
     * @return SubLcdObject
     */
    @Override
    public Object getSubLcdObject() {
        return subLcdObject;
    }

    /**
     * Returns the SubLcdClass
     * 
     * @return SubLcdClass
     */
    @Override
    public Class<?> getSubLcdClass() {
        return subLcdClass;
    }

    @Override
    public int notifySubLcdDisplay(int notificationID) {
        // Returns whatever int the notification manager reports for that id, unchanged.
        return SubLcdNotificationManager.notifySubLcdDisplay(notificationID);
    }

    @Override
    public int cancelAllNotifications() {
        return SubLcdNotificationManager.cancelAllNotifications();
    }

    @Override
    public int cancelNotification(int notificationID) {
        return SubLcdNotificationManager.cancelNotification(notificationID);
    }

    @Override
    public void setCallType(String text) {
        SubLcdNotificationManager.setCallType(text);
    }

    @Override
    public void setDisplayName(String text) {
        SubLcdNotificationManager.setDisplayName(text);
    }

    @Override
    public void setTalkerName(String text) {
        SubLcdNotificationManager.setTalkerName(text);
    }

    @Override
    public void updateTalkerDisplay(int callTypeId, String talkerName) {

        // With custom labels enabled and an id equal to the custom call type id, the custom label
        // wins. Any other id, or labels disabled, falls back to the phone-call or PTT label by
        // CallManager.isPhoneCall. The name is always set, and no notification is posted here.
        if (DeviceFeatures.isCustomCallLabelEnabled()) {

            if (callTypeId == CallTypeIds.getCustomCallTypeId()) {
                setCallType(CallManager.getCustomCallTypeLabel());
            } else {
                if(CallManager.isPhoneCall()) {
                    setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_sub_lcd_phone_call));
                } else {
                    setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_ptt_call));
                }                
            }
        } else {
            if(CallManager.isPhoneCall()) {
                setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_sub_lcd_phone_call));
            } else {
                setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_ptt_call));
            }            
        }

        setDisplayName(talkerName);
    }

    @Override
    public void updateEmergencyCall(SupplServCallType suppCallType, String talkerName) {

        // With custom labels enabled, a non-emergency type shows the custom label and leaves the
        // display name as it was, while an emergency type shows the emergency label and the
        // talker. With custom labels disabled the emergency label and talker are set for every
        // type. Nothing is posted.
        if (DeviceFeatures.isCustomCallLabelEnabled()) {

            if (suppCallType != SupplServCallType.ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                setCallType(CallManager.getCustomCallTypeLabel());
            } else {
                setCallType(SubLcdNotificationManager.getAppContext()
                        .getString(R.string.str_emergency));
                setDisplayName(talkerName);
            }
        } else {
            setCallType(SubLcdNotificationManager.getAppContext()
                    .getString(R.string.str_emergency));
            setDisplayName(talkerName);
        }

    }

    public void setSecondaryText(String text) {
        // The secondary text is shown in slot 4's error layout.
        SubLcdNotificationManager.setErrorText(text);
    }

    @Override
    public void setLskText(String text) {
        SubLcdNotificationManager.setLskText(text);
    }

    @Override
    public void setRskText(String text) {
        SubLcdNotificationManager.setRskText(text);
    }

    @Override
    public void notifyDisplay(int notificationID) {
        // Discards the int that notifySubLcdDisplay returns.
        notifySubLcdDisplay(notificationID);
    }

    /**
     * @return Error text for subLcd
     */
    @Override
    public String getErrorText() {
        return SubLcdNotificationManager.getErrorText();
    }

    @Override
    public void cancelSubLcdNotification(int notificationID) {
        SubLcdNotificationManager.cancelSubLcdNotification(notificationID);
    }

    /**
     * @return Last sub lcd notification Id
     */
    @Override
    public int getLastSubId() {
        return SubLcdNotificationManager.getLastSubId();
    }

    @Override
    public void setLastSubId(int notificationId) {
        SubLcdNotificationManager.setLastSubId(notificationId);
    }

    @Override
    public int fetchSelectedIndex() {
        return SubLcdNotificationManager.fetchSelectedIndex();
    }

    @Override
    public boolean isExtLockEngaged() {
        return SubLcdNotificationManager.isExtLockEngaged();
    }

    @Override
    public void refreshSubLcdHistory() {
        SubLcdNotificationManager.refreshSubLcdHistory();
    }

    @Override
    public void parseHistoryJson(JSONArray history) {
        SubLcdNotificationManager.parseHistoryJson(history);
    }

    @Override
    public void showIncomingPrivateCall(CallType callType,
            String displayString) {

        // Only one-to-one private calls change the display; any other type returns with nothing
        // set or posted. A null displayString keeps the previous display name while the talker
        // line still changes to the incoming-call text.
        if (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL) {
            
            if(CallManager.isPhoneCall()) {
                setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_sub_lcd_phone_call));
            } else {
                setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_ptt_call));
            }        
            
            setTalkerName(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_noti_incoming_call));

            if (displayString != null) {
                setDisplayName(displayString);
            }
            
            notifySubLcdDisplay(1);
        }
    }

    @Override
    public void showPttCall(JSONObject talkergroup) {
        try {
            // Sets the PTT label and posts id 1 only when the display is supported; any exception
            // is printed rather than thrown.
            if (DeviceFeatures.isSubLcdSupported()) {

                setCallType(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_ptt_call));
                notifySubLcdDisplay(1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showPttCallWithCode(int statusCode) {

        setCallType(SubLcdNotificationManager.getAppContext().getString(
                R.string.str_ptt_call));
        // statusCode is used directly as the notification id to post, where most methods here post
        // 1.
        notifySubLcdDisplay(statusCode);
    }

    @Override
    public void updateDisplayForCall(boolean isPhoneCall,
            boolean isDynamicCallerId) {

        // Phone calls get fixed phone and dialing texts. Otherwise the name comes from the first
        // active talker when isDynamicCallerId is true, else from the first call target. An empty
        // array or an entry without displayName throws JSONException, which is logged and leaves
        // the previous name; id 1 is posted in every case.
        if (isPhoneCall) {

            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_sub_lcd_phone_call));
            setDisplayName(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_noti_dial_call));

        } else {

            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_ptt_call));

            try {

                JSONArray active = null;

                if (isDynamicCallerId) {

                    active = CallManager.getActiveTalkers();

                    JSONObject target = active.getJSONObject(0);
                    setDisplayName(target.getString("displayName"));

                } else {

                    active = CallManager.getCallTargets();
                    
                    JSONObject target = active.getJSONObject(0);
                    setDisplayName(target.getString("displayName"));
                }


            } catch (JSONException e) {
                AppLogger.debug("SecDispNotificationMgrObs", "displayName not found");
            }
        }

        notifySubLcdDisplay(1);
    }

    @Override
    public void updatePresenceIcon(PresenceState state) {
        SubLcdNotificationManager.updatePresenceIcon(state);
    }

    @Override
    public void showTalkerForCall(int callTypeId, String displayName) {

        // Same label choice as updateTalkerDisplay, except that a non-custom id always gets the
        // PTT label, with no phone-call check.
        if (DeviceFeatures.isCustomCallLabelEnabled()) {
            if (callTypeId == CallTypeIds.getCustomCallTypeId()) {
                setCallType(CallManager.getCustomCallTypeLabel());
            } else {
                setCallType(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_ptt_call));
            }
        } else {
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_ptt_call));
        }
        setDisplayName(displayName);
    }

    @Override
    public void showQuickGroupName() {
        // Sets only the name; the call type and talker line stay as they were and nothing is
        // posted.
        setDisplayName(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_quick_group_name));
    }

    @Override
    public void showPrivateVideoCall(final String remoteName) {
        setCallType(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_pvt_video_call));
        setDisplayName(remoteName);
        // Clearing the talker line keeps earlier talker text from remaining beside the remote
        // name.
        setTalkerName("");
        notifySubLcdDisplay(1);
    }

    @Override
    public void showVideoCall(int callTypeId, String displayName) {

        // These setters go through the listener held by AppContext rather than this object, so
        // they reach whichever listener is registered there. An id that matches none of the three
        // video ids leaves the call type unchanged, yet the name, the empty talker and the post of
        // id 1 still happen.
        if (callTypeId == CallTypeIds.getAdhocGroupVideoId()) {

            AppLogger.log(AppLogger.TAG_UI, "SecDispNotificationMgrObs", AppLogger.TYPE_OUTGOING, "AdhocGroupVideo.");
            AppContext.Companion.getInstance().getSubLcdListener().setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_quick_video_group_name));
                    
        } else if (callTypeId == CallTypeIds.getPrivateVideoId()) {
            AppLogger.log(AppLogger.TAG_UI, "SecDispNotificationMgrObs", AppLogger.TYPE_OUTGOING, "PrivateVideo.");          
            AppContext.Companion.getInstance().getSubLcdListener().setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_pvt_video_call));
        } else if (callTypeId == CallTypeIds.getGroupVideoId()) {
            AppLogger.log(AppLogger.TAG_UI, "SecDispNotificationMgrObs", AppLogger.TYPE_OUTGOING, "GroupVideo.");
            
            AppContext.Companion.getInstance().getSubLcdListener().setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_group_video_call));
                    
        }

        AppContext.Companion.getInstance().getSubLcdListener().setDisplayName(displayName);
        AppContext.Companion.getInstance().getSubLcdListener().setTalkerName("");
        AppContext.Companion.getInstance().getSubLcdListener().notifySubLcdDisplay(1);

    }

    @Override
    public void showMessage(final PttMessageType ptxType, final String senderName) {
        // Only the call type line changes and nothing is posted. A text message shows the sender's
        // name there, other kinds show a fixed received label, and any remaining type falls to
        // default and changes nothing.
        switch (ptxType) {
        case PTX_TEXT:
            setCallType(senderName);
            break;
        case PTX_IMAGE:
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_photo_received));
            break;
        case PTX_VIDEO:
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_video_received));
            break;
        case PTX_AUDIO:
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_voice_msg_received));
            break;
        case PTX_LOCATION:
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_location_received));
            break;
        case PTX_FILE:
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_file_received));
            break;

        default:
            break;

        }

    }

    @Override
    public void showIncomingVideo(CallType callType, String displayName) {

        // Routes through AppContext like showVideoCall, but both soft-key texts are also cleared
        // before the name is set and id 1 is posted.
        if (callType == CallType.ENUM_ADHOC_GROUP_VIDOE_CALL) {
            AppLogger.log(AppLogger.TAG_UI, "SecDispNotificationMgrObs", AppLogger.TYPE_INCOMING, "incoming_Adhoc_Group_Video");
            AppContext.Companion.getInstance().getSubLcdListener().setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_quick_video_group_name));
        } else if (callType == CallType.ENUM_PRIVATE_VIDEO_CALL) {
            AppLogger.log(AppLogger.TAG_UI, "SecDispNotificationMgrObs", AppLogger.TYPE_INCOMING, "incoming_Private_Video");
            AppContext.Companion.getInstance().getSubLcdListener().setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_pvt_video_call));
        } else if (callType == CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL) {
            AppLogger.log(AppLogger.TAG_UI, "SecDispNotificationMgrObs", AppLogger.TYPE_INCOMING, "incoming_PRE_Arranged_Group_Video");
            AppContext.Companion.getInstance().getSubLcdListener().setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_group_video_call));
        }

        AppContext.Companion.getInstance().getSubLcdListener().setRskText("");
        AppContext.Companion.getInstance().getSubLcdListener().setLskText("");
        AppContext.Companion.getInstance().getSubLcdListener().setDisplayName(displayName);
        AppContext.Companion.getInstance().getSubLcdListener().setTalkerName("");
        AppContext.Companion.getInstance().getSubLcdListener().notifySubLcdDisplay(1);
    }

    @Override
    public void handlePocCall(SupplServCallType cType,
            String originatorTalkGroup, String displayName, CallType callType,
            boolean isEmrgState) {
        AppLogger.debug("SecDispNotificationMgrObs",
                "handlePocCall---" + "cType--" + cType
                        + "originatorName--" + originatorTalkGroup
                        + "callType--" + callType + "isEmrgState--"
                        + isEmrgState);

        // Emergency on a phone call shows the phone label and leaves the right soft key alone;
        // emergency otherwise shows the emergency label with the end-call key, cleared instead
        // when isEmrgState is true; a null or other type shows the PTT label.
        if (cType != null) {

            if (cType.equals(SupplServCallType.ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY)) {

                if(CallManager.isPhoneCall()) {
                    setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_sub_lcd_phone_call));
                } else {
                    setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_emergency));
    
                    if (!isEmrgState) {
                        setRskText(SubLcdNotificationManager.getAppContext().getString(
                                R.string.str_sub_lcd_end_call));
                    } else {
                        setRskText("");
                    }
                }

            } else {
                setCallType(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_ptt_call));
            }

        } else {
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_ptt_call));
        }

        // The check is on originatorTalkGroup but the value set is displayName, so a null
        // originator keeps the previous name.
        if (originatorTalkGroup != null) {
            setDisplayName(displayName);
        }

        // These overrides run last: an ad hoc group replaces the name with the quick group text,
        // and a broadcast group replaces the call type with listen-only even after an emergency
        // label. For example emergency, not a phone call, isEmrgState false and a broadcast group
        // give listen-only with the end-call soft key still set.
        if (callType != null) {
            if (callType == CallType.ENUM_ADHOC_GROUP_CALL) {
                setDisplayName(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_quick_group_name));
            } else if (callType == CallType.ENUM_BROADCAST_GROUP_CALL) {
                setCallType(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_listen_only));
            }

        }
        notifySubLcdDisplay(1);
    }

    /**
     * this method is used to updateFloorStatus to Sub lcd...
     */
    @Override
    public void updateFloorStatus(boolean isFloorTaken) {

        AppLogger
                .debug("SecDispNotificationMgrObs",
                        "updateFloorStatus to Sub lcd");

        // The name comes from the first active talker when the floor is taken, else from the first
        // call target; a JSONException keeps the previous name.
        try {
            if (isFloorTaken) {
                JSONArray active = CallManager.getActiveTalkers();

                JSONObject target = active.getJSONObject(0);
                setDisplayName(target.getString("displayName"));
            } else {

                JSONArray active = CallManager.getCallTargets();
                JSONObject target = active.getJSONObject(0);
                setDisplayName(target.getString("displayName"));
            }
        } catch (JSONException e) {
            AppLogger.debug("SecDispNotificationMgrObs",
                    "displayName not found");
        }

        // Starts at -1, which matches no ordinal, so a missing or unreadable suppServCallType
        // falls through to the PTT label. A value that is read is decremented before comparing, so
        // a stored n matches the constant with ordinal n-1.
        int cType = -1;
        try {
            JSONObject callInfo = CallManager.getInstance().getCallJsonObject();
            cType = callInfo.getInt("suppServCallType");
            AppLogger.debug("SecDispNotificationMgrObs",
                    "calltype" + cType);
            cType--;
        } catch (Exception e) {
            AppLogger.debug("SecDispNotificationMgrObs",
                    "suppServCallType");
        }

        // An active emergency takes precedence over the stored call type; only in this branch, and
        // only while the floor is taken, is the right soft key cleared.
        if (CallManager.isEmergencyActive()) {
            setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_emergency));
            if (isFloorTaken) {
                setRskText("");
            }
        } else if (cType == SupplServCallType.ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY.ordinal()) {
            AppLogger
                    .debug("SecDispNotificationMgrObs",
                            "Enum_Suppl_Serv_call_Emergency");

            setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_emergency));

        } else {
            setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_ptt_call));
        }

        // The talker line is set to the floor-taken text whether or not the floor is taken.
        setTalkerName(SubLcdNotificationManager.getAppContext().getString(R.string.str_floor_taken_talker_name));

        notifySubLcdDisplay(1);
    }

    @Override
    public void onIncomingNameMessage(JSONObject Data) {
        try {
            if (DeviceFeatures.isSubLcdSupported()) {

                String phoneNum = Data.getString("name");

                // An empty name clears the shown flag and cancels id 1 instead of drawing
                // anything.
                if (phoneNum == null || phoneNum.equals("")) {
                    CallManager.setNameMessageShown(false);
                    cancelSubLcdNotification(1);
                } else {
                    // The flag is set before msg is read, so data without msg leaves the flag true
                    // while the display is untouched and the exception is only printed.
                    CallManager.setNameMessageShown(true);
                    String message = Data.getString("msg");

                    setCallType(SubLcdNotificationManager.getAppContext().getString(
                            R.string.str_ptt_call));
                    setDisplayName(phoneNum);
                    setTalkerName(message);
                    setLskText("");
                    setRskText("");

                    notifySubLcdDisplay(1);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    @Override
    public void onCallStart(SupplServCallType suppCallType,
            boolean endCallButton) {
        // For an emergency call the left key is cleared and the right key shows end-call, or is
        // cleared when endCallButton is true. The phone-call check below runs afterwards and
        // replaces the call type, so an emergency phone call shows the phone label but keeps the
        // soft keys just set.
        if (suppCallType == SupplServCallType.ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY) {

            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_emergency));
            setLskText("");
            if (!endCallButton) {
                setRskText(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_sub_lcd_end_call));
            } else {
                setRskText("");
            }
        }else{
            setCallType(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_ptt_call));
        }

        if(CallManager.isPhoneCall()) {
            setCallType(SubLcdNotificationManager.getAppContext().getString(R.string.str_sub_lcd_phone_call));
            setTalkerName("");
        } else {
            setTalkerName(SubLcdNotificationManager.getAppContext().getString(
                    R.string.str_idl_talker_name));
        }

        notifySubLcdDisplay(1);
    }

    @Override
    public void showQuickGroupNameAlt() {
        // Same effect as showQuickGroupName.
        setDisplayName(SubLcdNotificationManager.getAppContext().getString(
                R.string.str_quick_group_name));
    }

    @Override
    public ArrayList<String> getHistoryList() {
        return SubLcdNotificationManager.getHistoryList();
    }

    @Override
    public void clearHistoryList() {
        SubLcdNotificationManager.clearHistoryList();
    }

    @Override
    public void showPhoneLockedMessage() {
        SubLcdNotificationManager.showPhoneLockedMessage();
    }

    @Override
    public void showBusyMessage() {
        SubLcdNotificationManager.showBusyMessage();
    }

    @Override
    public void clearAnnunciatorIcon() {
        SubLcdNotificationManager.clearAnnunciatorIcon();
    }

    @Override
    public void resetSubLcdState() {
        SubLcdNotificationManager.resetSubLcdState();
    }

    @Override
    public void cancelDefaultNotification() {
        SubLcdNotificationManager.cancelDefaultNotification();
    }

    @Override
    public void onCallStatusConnected(boolean status) {
        AppLogger.debug("SecDispNotificationMgrObs",
                "onCallStatusConnected " + status);
        if (DeviceFeatures.isSubLcdSupported()) {
            // A connected call clears the talker line; otherwise the line shows the connecting
            // text. Nothing happens when the display is unsupported.
            if (status) {
                setTalkerName("");
            } else {
                setTalkerName(SubLcdNotificationManager.getAppContext().getString(
                        R.string.str_connecting_talker_name));
            }
            notifySubLcdDisplay(1);
        }

    }

    @Override
    public void onSecondaryText(String text) {

        try {

            // The text is stored before any posting. With no active call, id 1 is cancelled first;
            // then a non-empty text posts id 4 and an empty one cancels it. A null text is stored,
            // passes the id 1 step, then throws at isEmpty; the exception is only printed, so id 4
            // is neither posted nor cancelled.
            if (CallManager.isSecondaryTextEnabled()) {
                setSecondaryText(text);

                if (!CallManager.isCallActive()) {
                    cancelNotification(1);
                }

                if (!text.isEmpty() && text.length() > 0) {
                    notifySubLcdDisplay(4);
                } else if (text.length() == 0) {
                    cancelNotification(4);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
