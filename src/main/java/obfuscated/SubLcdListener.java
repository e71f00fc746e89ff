package obfuscated;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The secondary (sub-LCD) display of flip and rugged devices, implemented by {@link SubLcdManager}
 * and reached through the holder's getSubLcdListener(). The call code also uses a second set of
 * names for the same operations; each default maps one of them onto a display method.
 */
public interface SubLcdListener {

    void loadSubLcdManager(Context context);

    Object getSubLcdObject();

    Class<?> getSubLcdClass();

    int notifySubLcdDisplay(int notificationID);

    int cancelAllNotifications();

    int cancelNotification(int notificationID);

    void setCallType(String text);

    void setDisplayName(String text);

    void setTalkerName(String text);

    void updateTalkerDisplay(int callTypeId, String talkerName);

    void updateEmergencyCall(SupplServCallType suppCallType, String talkerName);

    void setLskText(String text);

    void setRskText(String text);

    void notifyDisplay(int notificationID);

    String getErrorText();

    void cancelSubLcdNotification(int notificationID);

    int getLastSubId();

    void setLastSubId(int notificationId);

    int fetchSelectedIndex();

    boolean isExtLockEngaged();

    void refreshSubLcdHistory();

    void parseHistoryJson(JSONArray history);

    void showIncomingPrivateCall(CallType callType, String displayString);

    void showPttCall(JSONObject talkergroup);

    void showPttCallWithCode(int statusCode);

    void updateDisplayForCall(boolean isPhoneCall, boolean isDynamicCallerId);

    void updatePresenceIcon(PresenceState state);

    void showTalkerForCall(int callTypeId, String displayName);

    void showQuickGroupName();

    void showPrivateVideoCall(String remoteName);

    void showVideoCall(int callTypeId, String displayName);

    void showMessage(PttMessageType ptxType, String senderName);

    void showIncomingVideo(CallType callType, String displayName);

    void handlePocCall(SupplServCallType cType, String originatorTalkGroup, String displayName, CallType callType, boolean isEmrgState);

    void updateFloorStatus(boolean isFloorTaken);

    void onIncomingNameMessage(JSONObject Data);

    void onCallStart(SupplServCallType suppCallType, boolean endCallButton);

    void showQuickGroupNameAlt();

    ArrayList<String> getHistoryList();

    void clearHistoryList();

    void showPhoneLockedMessage();

    void showBusyMessage();

    void clearAnnunciatorIcon();

    void resetSubLcdState();

    void cancelDefaultNotification();

    void onCallStatusConnected(boolean status);

    void onSecondaryText(String text);

    default void setCallTypeText(String text) {
        setCallType(text);
    }

    default void setStatusText(String text) {
        onSecondaryText(text);
    }

    default void setSubText(String text) {
        onSecondaryText(text);
    }

    default void refresh(int notificationID) {
        notifyDisplay(notificationID);
    }

    default void updateSubLcd(int notificationID) {
        notifySubLcdDisplay(notificationID);
    }

    default void setSubLcdMode(int notificationID) {
        setLastSubId(notificationID);
    }

    default void showSubLcdMenu() {
        notifyDisplay(getLastSubId());
    }

    default void onCallStart(int callTypeId, String displayName) {
        updateTalkerDisplay(callTypeId, displayName);
    }

    default void onParticipantsCallStart(int callTypeId, String displayName) {
        showTalkerForCall(callTypeId, displayName);
    }

    default void onCallRequested(SupplServCallType callType, String displayName) {
        updateEmergencyCall(callType, displayName);
    }

    default void onCallDialing(boolean isPhoneCall, boolean isDynamicCallerId) {
        updateDisplayForCall(isPhoneCall, isDynamicCallerId);
    }

    default void onCallConnected(boolean connected) {
        onCallStatusConnected(connected);
    }

    default void onCallDisconnected(int notificationID) {
        cancelSubLcdNotification(notificationID);
    }

    /** The floor is taken (by this user) once granted. */
    default void onFloorGranted(boolean outgoingCall) {
        updateFloorStatus(true);
    }

    default void onFloorIdle(SupplServCallType callType, boolean emergencyCalled) {
        updateFloorStatus(false);
    }

    default void onAdhocCallStarted() {
        showQuickGroupName();
    }

    default void onAdhocCallWithParticipantsStarted() {
        showQuickGroupNameAlt();
    }

    default ArrayList<String> getSubLcdItems() {
        return getHistoryList();
    }

    default void resetSubLcd() {
        resetSubLcdState();
    }

    default void showSubLcdHistory() {
        refreshSubLcdHistory();
    }

    /** The display is active while the external lock (closed flip) is engaged. */
    default boolean isSubLcdActive() {
        return isExtLockEngaged();
    }

    default String getSubLcdText() {
        return getErrorText();
    }
}
