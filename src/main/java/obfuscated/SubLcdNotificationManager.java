/*
 * Drives a secondary (sub-LCD) display through a platform manager object that is reached only by
 * reflection. Each device call looks up a method by name on GeneralUtilAccessor.getSubLcdManager()
 * and falls back to -1 or false when the object or method is missing or the reflective call throws
 * a caught exception. Screen content lives in static fields: call type, display and talker names,
 * soft-key texts, error text and history list. Callers set those fields first, then call
 * notifySubLcdDisplay or refreshSubLcdHistory, which read them into a Notification posted under a
 * numeric slot id. Cancel methods remove slots by the same ids and update CallManager flags for
 * the posted annunciator icon and the active sub-LCD notification.
 */
package obfuscated;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.zalvidor.waveoncloudEMEA.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: every field shown is static, so all callers, including any that go
 * through getInstance, share one set of screen values.
 */
public class SubLcdNotificationManager {

    public static SubLcdNotificationManager instance;
    /**
     * Starts as the empty string, so getCallType and the equalsIgnoreCase and contains checks in
     * notifySubLcdDisplay have a value before any setter runs.
     */
    public static String callType="";
    public static String displayName;
    public static String talkerName;
    /**
     * Soft-key labels, read into the LSKText and RSKText extras and into the history Bundle; the
     * empty string is used for a key with no label.
     */
    public static String lskText;
    public static String rskText;
    /**
     * Used only by slot 4, through the error layout and the errorMsg extra.
     */
    public static String errorText;


    /**
     * Null until setHistoryList or parseHistoryJson assigns it; refreshSubLcdHistory does nothing
     * while it is null.
     */
    public static ArrayList<String> historyList;
    /**
     * Slot id of the last notifySubLcdDisplay call that reached the end of its switch; zero until
     * then.
     */
    public static int lastSubId;


    private static final String TAG = "SecondaryDisplayNotificationManager";

    public static void setDisplayName(String displayName) {
        SubLcdNotificationManager.displayName = displayName;
    }

    public static void setLskText(String lskText) {
        SubLcdNotificationManager.lskText = lskText;
    }

    public static void setRskText(String rskText) {
        SubLcdNotificationManager.rskText = rskText;
    }

    public static void setErrorText(String errorText) {
        SubLcdNotificationManager.errorText = errorText;
    }

    public static void setHistoryList(ArrayList<String> list) {
        SubLcdNotificationManager.historyList = list;
    }

    public static void setLastSubId(int subId) {
        SubLcdNotificationManager.lastSubId = subId;
    }

    public static void setTalkerName(String talkerName) {
        SubLcdNotificationManager.talkerName = talkerName;
    }

    /**
     * Posts an icon to the annunciator tray through the reflected notifyIconToAnnunciatorTray(int,
     * Notification). Returns that call's result, or -1 when the sub-LCD is unsupported, the
     * manager is absent, or lookup or invocation fails.
     */
    public static int notifyAnnunciatorIcon(int subId, Notification notification)
    {
        int retValue = -1;
        AppLogger.debug(TAG, "Entering into notifyIconToAnnunciatorTray method");
        if (DeviceFeatures.isSubLcdUnsupported())
            return retValue;

        try {
            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                // getDeclaredMethod only finds a method declared by the manager's own class with
                // exactly this signature; an inherited or differently typed method ends in
                // NoSuchMethodException and the -1 result.
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("notifyIconToAnnunciatorTray", int.class, Notification.class);
                if (null != m) {
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager(), subId, notification);
                    // Marks the icon as posted after any completed call, whatever value it
                    // returned; resetSubLcdState clears the mark only after cancelAll reports zero
                    // or more.
                    CallManager.setAnnunciatorIconPosted(true);
                } else
                    AppLogger.debug(TAG, "couldn't able to find notifyIconToAnnunciatorTray method");
            }
            else
                AppLogger.error(TAG, "couldn't able to find subLCDManager class");
        } catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting from notifyIconToAnnunciatorTray method with API status : " + retValue);
        return retValue;
    }

    /**
     * Chooses the tray icon from the presence state and the pending-alert count, then posts it in
     * annunciator slot 6, the slot that clearAnnunciatorIcon cancels.
     */
    public static void updatePresenceIcon(PresenceState presenceState)
    {
        Notification.Builder builder = null;
        int size = 0;

        if (DeviceFeatures.isSubLcdUnsupported())
            return;

        // A null argument falls back to the CDE interface's presence; if that interface is missing
        // or also returns null, the offline icon is used below.
        if(null == presenceState)
        {
            AppLogger.debug(TAG, "...presence got null checking with CDE...");
            if (GeneralUtilAccessor.getCdeInterface() != null)
                presenceState = GeneralUtilAccessor.getCdeInterface().getPresenceStatus();
        }

        // The pending count is the alert queue's state (1 while an alert waits). Above zero it
        // replaces the available and do-not-disturb icons with the pending icon. The offline icon
        // is shown whatever the count.
        size = GeneralUtilAccessor.getAlertPreferencesState();
        builder = new Notification.Builder(getAppContext());

        AppLogger.debug(TAG, "...Presence of the PTT APP posting to Sub-LCD..." + presenceState);
        // Icons are found by drawable name at run time; Resources.getIdentifier gives 0 for a name
        // that does not exist.
        if (null == presenceState)
            builder.setSmallIcon(AppDelegator.getInstance().getContext().getResources().getIdentifier("annunciator_self_presence_offline", "drawable", AppDelegator.getInstance().getContext().getPackageName()));
        else switch (presenceState) {
            // Example: available with a pending count of 1 shows the pending icon, and with 0
            // shows the available icon; do-not-disturb below follows the same rule.
            case ENUM_PRESENCE_AVAILABLE:
                if (size > 0)
                    builder.setSmallIcon(AppDelegator.getInstance().getContext().getResources().getIdentifier("annunciator_presence_sb_pending", "drawable", AppDelegator.getInstance().getContext().getPackageName()));
                else
                    builder.setSmallIcon(AppDelegator.getInstance().getContext().getResources().getIdentifier("annunciator_self_presence_available", "drawable", AppDelegator.getInstance().getContext().getPackageName()));
                break;
            case ENUM_PRESENCE_DND:
                if (size > 0)
                    builder.setSmallIcon(AppDelegator.getInstance().getContext().getResources().getIdentifier("annunciator_presence_sb_pending", "drawable", AppDelegator.getInstance().getContext().getPackageName()));
                else
                    builder.setSmallIcon(AppDelegator.getInstance().getContext().getResources().getIdentifier("annunciator_self_presence_dnd", "drawable", AppDelegator.getInstance().getContext().getPackageName()));
                break;
            // Any other presence value shows offline, whatever the pending count.
            default:
                builder.setSmallIcon(AppDelegator.getInstance().getContext().getResources().getIdentifier("annunciator_self_presence_offline", "drawable", AppDelegator.getInstance().getContext().getPackageName()));
                break;
        }
        notifyAnnunciatorIcon(6, builder.build());
    }

    /**
     * Fills the static fields with the busy text and a blank call type, talker and soft keys, then
     * posts slot 5, which cancelSubLcdNotification(5) removes.
     */
    public static void showBusyMessage() {
        if (DeviceFeatures.isSubLcdUnsupported())
            return;

        setCallType("");
        setDisplayName(AppDelegator.getInstance().getContext().getString(R.string.str_ptt_busy_msg));
        setTalkerName("");
        setLskText("");
        setRskText("");
        notifySubLcdDisplay(5);
    }

    /**
     * Same flow as showBusyMessage, but with the phone-locked text and a dismiss label on the
     * right soft key.
     */
    public static void showPhoneLockedMessage() {
        if (DeviceFeatures.isSubLcdUnsupported())
            return;

        setCallType("");
        setDisplayName(AppDelegator.getInstance().getContext().getString(R.string.str_phone_locked));
        setTalkerName("");
        setRskText(AppDelegator.getInstance().getContext().getString(R.string.str_system_alert_dismiss));
        setLskText("");
        notifySubLcdDisplay(5);
    }

    /**
     * Rebuilds the history list from an array of objects, taking each object's name field;
     * historyJson must be non-null because its length is read first.
     */
    public static void parseHistoryJson(JSONArray historyJson)
    {
        JSONObject jsonobject = null;
        ArrayList<String> subLCDHistoryList = new ArrayList<>();
        // Empties the previously referenced list in place before the new list replaces the
        // reference, so any caller still holding the old list sees it empty.
        clearHistoryList();

        for (int i = 0; i < historyJson.length(); i++) {
            try {
                jsonobject = historyJson.getJSONObject(i);
                // The name is added before channelIndex is read. An element with a name but no
                // channelIndex still lands in the list, while one without a name is skipped.
                subLCDHistoryList.add(jsonobject.getString("name"));

                if(DeviceFeatures.isChannelMode())
                {
                    // Called once per element in array order, so the last element that has a
                    // channelIndex is passed last.
                    CallManager.setChannelIndex(jsonobject.getString("channelIndex"));
                    // The call-type line takes the channel name only while that name is non-empty
                    // and no call is active, being set up or alerting.
                    if (!CallManager.getChannelName().isEmpty() && !CallManager.isCallActive() && !CallManager.getInstance().isCallSetupPending() && !CallManager.getInstance().isAlertActive()) {
                        setCallType(CallManager.getChannelName());
                    }
                }
            } catch (JSONException e) {
                // A bad element is logged and skipped; the loop continues with the next one.
                e.printStackTrace();
            }
        }
        setHistoryList(subLCDHistoryList);
    }

    /**
     * Wakes (true) or releases (false) the secondary display through the reflected
     * wakeUpSecDisplay(boolean). notifySubLcdDisplay wakes it when posting slot 1, and cancelling
     * slot 1 or resetting passes false.
     */
    public static int wakeSecondaryDisplay(boolean status) {
        int retValue = -1;
        AppLogger.debug(TAG, "Entering into wakeUpSecDisplay method");

        try {
            // This check sits inside the try, but the early return still gives -1, like the
            // failure paths.
            if (DeviceFeatures.isSubLcdUnsupported())
                return -1;

            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("wakeUpSecDisplay", boolean.class);
                if (null != m)
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager(), status);
                else
                    AppLogger.debug(TAG, "couldn't able to find wakeUpSecDisplay method");
            }
            else
                AppLogger.error(TAG, "couldn't able to find subLCDManager class");
        } catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting form wakeUpSecDisplay method with API status : " + retValue);
        return retValue;
    }

    /**
     * Calls the reflected cancelAll without an unsupported-device check; a missing manager returns
     * -1 without logging an error.
     */
    public static int cancelAllNotifications()
    {
        int retValue = -1;
        AppLogger.debug(TAG, "Entering into cancelAll method");

        try {
            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("cancelAll");
                if (null != m)
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager());
                else
                    AppLogger.debug(TAG, "couldn't able to find cancelAll method");
            }
        }
        catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting from cancelAll method with API status : " + retValue);
        return retValue;
    }

    /**
     * Removes the presence icon that updatePresenceIcon posts in slot 6.
     */
    public static void clearAnnunciatorIcon(){
        AppLogger.debug(TAG, "...Clearing sub-LCD annunciator icon...");
        cancelAnnunciatorIcon(6);
    }

    /**
     * Calls the reflected cancelAnnunciatorIconFromTray(int) for the given slot and returns its
     * result, or -1 on any caught failure.
     */
    public static int cancelAnnunciatorIcon(int subId)
    {
        int retValue = -1;
        try {
            AppLogger.debug(TAG, "Entering into cancelAnnunciatorIconFromTray method");
            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("cancelAnnunciatorIconFromTray", int.class);
                if (null != m)
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager(), subId);
                else
                    AppLogger.debug(TAG, "couldn't able to find cancelAnnunciatorIconFromTray method");
            }
            else
                AppLogger.error(TAG, "couldn't able to find subLCDManager class");
        } catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }
        AppLogger.debug(TAG, "Exiting from cancelAnnunciatorIconFromTray method with API status : " + retValue);
        return retValue;
    }

    /**
     * Cancels slot 3, the slot that refreshSubLcdHistory uses for both the history and the default
     * screen.
     */
    public static void cancelDefaultNotification()
    {
        cancelNotification(3);
    }

    /**
     * Removes one posted notification by slot id through the reflected cancel(int); -1 means the
     * manager or method was unavailable or the call failed.
     */
    public static int cancelNotification(int subId) {

        int retValue = -1;
        AppLogger.debug(TAG, "Entering into cancel Notification method -- " + subId);

        try {
            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("cancel", int.class);
                if (null != m)
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager(), subId);
                else
                    AppLogger.debug(TAG, "couldn't able to find cancel method");
            }
            else
                AppLogger.error(TAG, "couldn't able to find subLCDManager Object");
        } catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting from cancel Notification method with API status : " + retValue);
        return retValue;
    }

    /**
     * Cancels slot 1, 2, 4 or 5, and slot 1 also releases the display wake. Any other value, such
     * as 3, cancels nothing but still runs the steps after the switch.
     */
    public static void cancelSubLcdNotification(int i) {
        int retValue = -1;
        // This local shadows the static field, so the setCallType call below always stores the
        // empty string.
        String callType = "";
        AppLogger.debug(TAG, "cancel sublcd notification called with notification " + i);

        switch (i) {
            case 1:
                retValue = cancelNotification(1);
                wakeSecondaryDisplay(false);
                break;
            case 2:
                retValue = cancelNotification(2);
                break;
            case 4:
                retValue = cancelNotification(4);
                break;
            case 5:
                retValue = cancelNotification(5);
                break;
        }
        // The active flag is cleared whatever the cancel returned, including -1.
        CallManager.setSubLcdNotificationActive(false);
        AppLogger.debug(TAG, "....cancel Notification Api returns..." + retValue);
        // The content fields are blanked only when no session is active; the soft-key texts are
        // left as they are in both cases.
        if (!CallManager.isSessionActive()) {
            setCallType(callType);
            setDisplayName("");
            setTalkerName("");
        }
    }

    /**
     * Cancels all slots, then releases the display wake.
     */
    public static void resetSubLcdState()
    {
        int status = cancelAllNotifications();
        wakeSecondaryDisplay(false);
        // The posted-icon flag is cleared only when cancelAll returned zero or more; on -1 the
        // flag keeps its value.
        if( status >= 0){
            CallManager.setAnnunciatorIconPosted(false);
        }
    }

    public static void clearHistoryList() {
        if (null != SubLcdNotificationManager.historyList)
            SubLcdNotificationManager.historyList.clear();
    }

    public static String getCallType() {
        return callType;
    }

    /**
     * Synchronized on the class object, so concurrent calls run one at a time, although the method
     * only forwards AppDelegator's context.
     */
    public static synchronized Context getAppContext() {
        return AppDelegator.getInstance().getContext();
    }

    public static String getDisplayName() {
        return displayName;
    }

    public static String getLskText() {
        return lskText;
    }

    public static String getRskText() {
        return rskText;
    }

    public static String getErrorText() {
        return errorText;
    }

    /**
     * Reads the external lock state through the reflected getExtLockState. Returns true only when
     * that call returns Boolean true, and false when the manager is absent, the method is not
     * found, or the call throws one of the caught exceptions.
     */
    public static boolean isExtLockEngaged() {
        AppLogger.debug(TAG, "getExtLockState");
        if (null != GeneralUtilAccessor.getSubLcdManager()) {
            try {
                Method getExtLockState = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("getExtLockState");
                if (null != getExtLockState) {
                    if ((Boolean) getExtLockState.invoke(GeneralUtilAccessor.getSubLcdManager()) == true) {
                        AppLogger.debug(TAG, "getExtLockState true");
                        return true;
                    }
                } else
                    AppLogger.debug(TAG, "getExtLockState is null");
            } catch (NoSuchMethodException e) {
                AppLogger.debug(TAG, "NoSuchMethodException getExtLockState");
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static ArrayList<String> getHistoryList() {
        return historyList;
    }

    /**
     * Creates one instance lazily on the first call; because all state is static, the instance
     * only gives callers an object reference.
     */
    public static SubLcdNotificationManager getInstance() {
        if (instance == null)
            instance = new SubLcdNotificationManager();
        return instance;
    }
    /**
     * Returns the reflected getSelectedIndex result, or -1 when the manager is absent or the call
     * fails; there is no unsupported-device check here.
     */
    public static int fetchSelectedIndex()
    {
        int retValue = -1;

        AppLogger.debug(TAG, "Entering into getSelectedIndex method");

        try {
            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("getSelectedIndex");
                if (null != m)
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager());
                else
                    AppLogger.debug(TAG, "couldn't able to find getSelectedIndex method");
            }
        }
        catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting from getSelectedIndex method with API status : " + retValue);
        return retValue;
    }

    public static int getLastSubId() {
        return lastSubId;
    }

    public static String getTalkerName() {
        return talkerName;
    }

    /**
     * Posts a history list under the given id, with a call-type heading. When the manager reports
     * external soft-key support, the four-argument notify also gets a Bundle carrying the current
     * soft-key texts; otherwise the three-argument notify is used.
     */
    public static int notifyHistoryList(int id, ArrayList<String> historyList, String callType)
    {
        int retValue = -1;
        AppLogger.debug(TAG, "Entering into historyListNotification method");

        try {
            if (DeviceFeatures.isSubLcdUnsupported())
                return -1;

            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                if (supportsExternalSoftKey()) {
                    AppLogger.debug(TAG, "isExternalSoftKeySupported true");
                    Bundle bundle = null;
                    Method method = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("notify", int.class, ArrayList.class, String.class, Bundle.class);
                    bundle = new Bundle();
                    // The bundle's subId is fixed at 3 whatever id is passed; refreshSubLcdHistory
                    // also passes 3 as the id.
                    bundle.putInt("subId", 3);
                    bundle.putString("RSKText", getRskText());
                    bundle.putString("LSKText", getLskText());
                    if (null != method) {
                        AppLogger.debug(TAG, "calling bundle history class");
                        retValue = (Integer) method.invoke(GeneralUtilAccessor.getSubLcdManager(), id, historyList, callType, bundle);
                    } else
                        AppLogger.debug(TAG, "couldn't able to find historyListNotification method");
                } else {
                    Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("notify", int.class, ArrayList.class, String.class);
                    if (null != m)
                        retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager(), id, historyList, callType);
                    else
                        AppLogger.debug(TAG, "couldn't able to find historyListNotification method");
                }
            }
            else
                AppLogger.error(TAG, "couldn't able to find subLCDManager class");
        } catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting from historyListNotification method with API status : " + retValue);
        return retValue;
    }

    /**
     * Uses the same reflection and false-on-failure pattern as isExtLockEngaged, for
     * isExternalSoftKeySupported. The method is looked up again on every call, so each history
     * post repeats the lookup.
     */
    public static boolean supportsExternalSoftKey() {
        AppLogger.debug(TAG, "isExternalSoftKeySupported");
        if (null != GeneralUtilAccessor.getSubLcdManager()) {
            try {
                Method isSupportsExternalSoftKey = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("isExternalSoftKeySupported");
                if (null != isSupportsExternalSoftKey) {
                    if ((Boolean) isSupportsExternalSoftKey.invoke(GeneralUtilAccessor.getSubLcdManager()) == true) {
                        AppLogger.debug(TAG, "isExternalSoftKeySupported true");
                        return true;
                    }
                } else
                    AppLogger.debug(TAG, "isExternalSoftKeySupported is null");
            } catch (NoSuchMethodException e) {
                AppLogger.debug(TAG, "NoSuchMethodException isExternalSoftKeySupported");
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Builds a Notification from the static screen fields and posts it in the given slot,
     * returning the post result or -1. Slots 1, 2, 3 and 5 use the notification layout, and slot 4
     * swaps in the error layout. Callers set the fields first; for slot 1 this method may itself
     * rewrite the soft-key texts and the call type.
     */
    public static int notifySubLcdDisplay(int subId)
    {
        int retValue = -1;

        if (DeviceFeatures.isSubLcdUnsupported())
            return retValue;

        try {
            RemoteViews notificationView = new RemoteViews(getAppContext().getPackageName(), R.layout.notification);


            // These view texts are read now, before the slot-1 soft-key and emergency adjustments
            // below, so a call type changed there reaches the extras but not these views.
            notificationView.setTextViewText(R.id.callType, getCallType());
            notificationView.setTextViewText(R.id.displayName, getDisplayName());
            notificationView.setTextViewText(R.id.talkerName, getTalkerName());

            Notification notification = new Notification();
            notification.when = System.currentTimeMillis();
            notification.contentView = notificationView;
            // Extras are attached only on KitKat and later; older releases get the view alone.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int calltype = -1;
                Bundle extras = new Bundle();
                extras.putString("displayName", getDisplayName());
                extras.putString("talkerName", getTalkerName());
                extras.putInt("subId", subId);
                try
                {
                    // suppServCallType is compared below with a zero-based ordinal, hence the
                    // minus one: a value of 3 becomes 2 and matches the constant with ordinal 2.
                    // If reading it throws, calltype stays -1, which matches no ordinal.
                    calltype = CallManager.getInstance().getCallJsonObject().getInt("suppServCallType");
                    AppLogger.debug(TAG,"calltype " + calltype);
                    calltype = calltype -1 ;
                    AppLogger.debug(TAG,"CCFGeneralUtilAccessor.getSessionIndex() : " + GeneralUtilAccessor.getSessionIndex());
                }
                catch(Exception e)
                {
                    AppLogger.debug(TAG,"Exception while printing the call type");
                }
                // For slot 1, except emergency calls and any call type containing the video text,
                // the left key is blanked. The right key becomes End call unless ending is
                // suppressed or the call type is the emergency alert, and otherwise keeps whatever
                // value it had before.
                if ((subId == 1)
                        &&(!getCallType().equalsIgnoreCase(getAppContext().getString(R.string.str_emergency)))
                        && !(getCallType().contains(getAppContext().getString(R.string.str_ptx_video)))){// not to show end softkey to emergency and video
                    if (CallManager.isEndCallSuppressed() == false
                            && !(getCallType().equalsIgnoreCase(getAppContext().getString(R.string.str_emerg_alert))))
                        setRskText(getAppContext().getString(R.string.str_sub_lcd_end_call));

                    setLskText("");
                }
                // An emergency call with an emergency alert session (index zero or more) is shown
                // as emergency with both soft keys blank.
                if ((subId == 1)&&(calltype == SupplServCallType.ENUM_SUPPL_SERV_CALL_TYPE_EMERGENCY.ordinal())){
                    int status_call = GeneralUtilAccessor.getSessionIndex();
                    if(status_call > -1){
                        AppLogger.debug(TAG, "Setting Call Type as Urgent alert");
                        setCallType(getAppContext().getString(R.string.str_emergency));
                        setRskText("");
                        setLskText("");
                    }
                    // not to show the softkey if the alert is urgent.
                }
                // The extras are filled after those adjustments, so they carry the final field
                // values.
                extras.putString("callType", getCallType());
                extras.putString("RSKText", getRskText());
                extras.putString("LSKText", getLskText());
                notification.extras = extras;

            }

            switch (subId) {
                case 1:
                    // While an ambient call is active, slot 1 posts nothing, does not wake the
                    // display and returns -1 before lastSubId is updated.
                    if(CallManager.isAmbientCallActive()) {
                        AppLogger.debug(TAG, "returning from notifySubLcdDisplay as ambient call in progress");
                        return retValue;
                    }
                    retValue = postNotification(1, notification);
                    wakeSecondaryDisplay(true);
                    break;
                case 2:
                    retValue = postNotification(2, notification);
                    break;
                case 3:
                    retValue = postNotification(3, notification);
                    break;
                case 4:
                    // Slot 4 replaces both the view and, on KitKat and later, the whole extras
                    // bundle, so the error notification carries only errorMsg and the two soft-key
                    // texts.
                    notificationView = new RemoteViews(getAppContext().getPackageName(),
                            R.layout.sublcderror);
                    notificationView.setTextViewText(R.id.error, getErrorText());
                    notification.contentView = notificationView;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Bundle extras = new Bundle();
                        extras.putString("errorMsg", getErrorText());
                        extras.putString("RSKText", getRskText());
                        extras.putString("LSKText", getLskText());
                        notification.extras = extras;
                    }
                    retValue = postNotification(4, notification);
                    break;
                case 5:
                    retValue = postNotification(5, notification);
                    break;
            }
            // Reached for any id that gets through the switch, including an id with no case such
            // as 6, which posts nothing and returns -1.
            setLastSubId(subId);
        } catch (Exception e) {
            AppLogger.error(TAG, e.toString());
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * Posts the history screen in slot 3 when the history list has entries, or a default screen in
     * slot 3 when the list is empty; a null list or an unsupported sub-LCD posts nothing.
     */
    public static void refreshSubLcdHistory() {
        int retValue = -1;
        final ArrayList<String> subLCDHistoryList = new ArrayList<String>();
        // The sorted list is computed only for this log line, and this runs before the unsupported
        // check.
        AppLogger.debug(TAG, "..Sorted Histort data.." + GeneralUtilAccessor.sortHistoryList(getHistoryList()));

        if (DeviceFeatures.isSubLcdUnsupported())
            return;

        if (getHistoryList() != null) {

            if (getHistoryList().size() > 0) {
                // A non-empty list gets Dismiss on the right key and a blank left key before
                // notifyHistoryList reads both keys into its Bundle.
                setRskText(getAppContext().getString(R.string.str_system_alert_dismiss));
                setLskText("");
                // The heading is the channel name in channel mode, and otherwise the localized
                // current target.
                if (DeviceFeatures.isChannelMode())
                    retValue = notifyHistoryList(3, getHistoryList(), CallManager.getChannelName());
                else
                    retValue = notifyHistoryList(3, getHistoryList(), GeneralUtilAccessor.localizeString(CallManager.getCurrentTarget()));
                AppLogger.debug(TAG, "History Notification SUB-LCD status " + retValue);
            }
            else {
                // For an empty list, the keys and call type are cleared. The display name becomes
                // the no-group text in channel mode (which also posts the no-group event), or the
                // localized target when the PTT key is in landing-page mode; otherwise it keeps
                // its earlier value.
                setRskText("");
                setLskText("");
                setCallType("");
                if(DeviceFeatures.isChannelMode())
                {
                    setDisplayName(AppDelegator.getInstance().getContext().getString(R.string.str_no_grp_assigned));
                    AppDelegator.getInstance().postEvent(Constants.getNoGroupEvent());
                }
                else if(GlobalSettingsAgent.pttKeyCurrentMode == PttActionType.toActionType(PttActionType.ENUM_PTT_ACTION_LANDING_PAGE)){
                    setDisplayName(GeneralUtilAccessor.localizeString(CallManager.getCurrentTarget()));
                }
                setTalkerName("");
                // Goes through notifySubLcdDisplay, so slot 3 gets the standard layout and extras.
                notifySubLcdDisplay(3);
            }
        }
    }
    /**
     * Low-level post through the reflected notify(int, Notification). Each slot that
     * notifySubLcdDisplay posts passes through here, returning the manager's result or -1.
     */
    public static int postNotification(int subId, Notification notification)
    {
        int retValue = -1;
        AppLogger.debug(TAG, "Entering into postNotification method");

        try {
            // The logged values are the static fields, not anything inside the notification
            // argument.
            AppLogger.debug(TAG,"getCallType()--"+getCallType());
            AppLogger.debug(TAG,"ELSKText()--"+getLskText());
            AppLogger.debug(TAG,"ERSKText()--"+getRskText());
            if (DeviceFeatures.isSubLcdUnsupported())
                return retValue;

            if(null != GeneralUtilAccessor.getSubLcdManager()) {
                Method m = GeneralUtilAccessor.getSubLcdManager().getClass().getDeclaredMethod("notify", int.class, Notification.class);
                if (null != m)
                    retValue = (Integer) m.invoke(GeneralUtilAccessor.getSubLcdManager(), subId, notification);
                else
                    AppLogger.debug(TAG, "couldn't able to find postNotification method");
            }
            else
                AppLogger.error(TAG, "couldn't able to find subLCDManager class");
        } catch (NoSuchMethodException e) {
            AppLogger.error(TAG, "NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLogger.error(TAG, "IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.error(TAG, "IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLogger.error(TAG, "InvocationTargetException = " + e.toString());
        }

        AppLogger.debug(TAG, "Exiting from  postNotification method with API status : " + retValue);
        return retValue;
    }

    /**
     * Every change to the call-type heading goes through here and is logged.
     */
    public static void setCallType(String callType) {
        AppLogger.debug(TAG,"setCallType "+callType);
        SubLcdNotificationManager.callType = callType;
    }

}
