package obfuscated;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.BidiFormatter;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_EMERGENCY_TARGET_TYPE;
import com.zalvidor.waveoncloudEMEA.PocApplication;
import com.zalvidor.waveoncloudEMEA.PttCallService;
import com.zalvidor.waveoncloudEMEA.R;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import org.json.JSONObject;

public class AppNotificationManager
{
  /**
   * Running count of message notifications since the last clearPtxNotification. It feeds the
   * single/multiple message text, and showSmsNotification also uses it as the notification id.
   */
  public static int ptxMessageCount;
  /**
   * Shared system notification service. The static initializer leaves it null and
   * initNotificationChannels assigns it, so every method that calls it directly needs that call
   * first. Methods that fetch their own manager from a Context do not depend on it:
   * clearNotification, the clear methods that take a context, showSimpleSmsNotification, the
   * geofence methods and the removal task.
   */
  public static NotificationManager notificationManager;
  /**
   * Tags of entries posted by showGeoFenceNotificationQueued, each sender + "_" + group under the
   * geofence id. clearAllPtxNotifications cancels each stored tag and then empties the vector; the
   * same tag can appear more than once when a sender and group repeat.
   */
  public static Vector<String> ptxNotificationTags;
  /**
   * Gate for showPtxNotification calls with ptxMessage false: while it is true such a call returns
   * at once. It turns false when the message-alert setting is found disabled, and back to true
   * after a run that gets past that setting check without an exception.
   */
  public static boolean alertSettingsEnabled = true;
  /**
   * Drawable id used as small icon by most builders. It is first resolved from
   * "presence_sb_pending" in the static block, then resolved again by initNotificationChannels,
   * which switches to the "_vector" drawable when DeviceInfo.isSelfPresenceDndSupported() is true.
   * Resources.getIdentifier returns 0 when the name is not found.
   */
  public static int pendingIconRes;
  /**
   * Channel object created by initNotificationChannels on API 26 and up; it stays null on older
   * releases.
   */
  public static NotificationChannel presenceChannel;
  // Removes the refresh-token-expired notification on devices without channel timeouts
  public static final Runnable removeRteNotificationTask;
  /**
   * Bound to the main looper, so tasks posted through it run on the main thread whatever thread
   * posts them.
   */
  public static Handler mainHandler;
  /**
   * Set by initNotificationChannels. The presence methods use it only to log whether the user
   * allows notifications, so a null value just skips that log and changes nothing that is posted.
   */
  public static NotificationManagerCompat notificationManagerCompat;
  
  /**
   * Runs once when the class is first touched, and reads resources through AppDelegator's
   * application context, so that context must already exist at that moment.
   */
  static
  {
    AppDelegator.getInstance();
    Resources resources = AppDelegator.getApplicationContext().getResources();
    AppDelegator.getInstance();
    // First icon lookup; initNotificationChannels repeats it and may replace it with the vector
    // drawable.
    pendingIconRes = resources.getIdentifier("presence_sb_pending", "drawable", AppDelegator.getApplicationContext().getPackageName());
    notificationManagerCompat = null;
    ptxNotificationTags = new Vector<>();
    // Using Looper.getMainLooper() instead of the default constructor means the initializer does
    // not need a Looper on the thread that loads the class.
    mainHandler = new Handler(Looper.getMainLooper());
    // Only posted by showRefreshTokenExpiredNotification below API 26, where the builder's timeout
    // is not available; it removes the login-expired entry 25 seconds after the last post.
    removeRteNotificationTask = new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          AppLogger.info("AppNotificationMgr", "---- removeRTENotification ------");
          // Id 37 is the id showRefreshTokenExpiredNotification posts under, so this removes
          // exactly that untagged entry.
          AppNotificationManager.clearNotification(37);
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      }
    };
  }
  
  /**
   * Posts or replaces the untagged message-count heads-up entry under
   * Constants.getPtxNotificationId(). With ptxMessage true the count grows first. With ptxMessage
   * false the call only gets through when alertSettingsEnabled was cleared by an earlier
   * disabled-setting run, and then the subtext is dropped. The text uses the plural string above
   * one message and the single string otherwise. Example: count 2 plus a ptxMessage-true call
   * gives count 3 and the plural text filled with 3; nothing is posted while the count is 0.
   */
  public static void showPtxNotification(Context context, String number, String tag, AlertType alertType, boolean ptxMessage, String contactId)
  {
    try
    {
      String msg;
      // A suppressed device gets no entry, and the count is left unchanged because this check
      // comes first.
      if (DeviceFeatures.isSuppressed()) {
        return;
      }
      if (ptxMessage) {
        // Raised before any setting check, so the count still grows when the message-alert setting
        // makes the method return a few lines later.
        ptxMessageCount += 1;
      }
      if (ptxMessage)
      {
        msg = context.getString(R.string.str_ptx_multiple_msgs, new Object[] { Integer.valueOf(ptxMessageCount) });
      }
      else
      {
        // Inside this else branch ptxMessage is already false, so alertSettingsEnabled alone
        // decides: true returns at once, false falls through to rebuild the entry without a
        // subtext.
        if ((!ptxMessage) && (alertSettingsEnabled)) {
          return;
        }
        // A null contactId reaches setSubText below, so the rebuilt entry shows no contact line.
        contactId = null;
      }
      // Chooses the text by count: 0 or 1 uses the single-message string, anything higher the
      // plural one. Example: count 1 gives the single text, count 4 the plural text filled with 4.
      if (ptxMessageCount > 1) {
        msg = context.getString(R.string.str_ptx_multiple_msgs, new Object[] { Integer.valueOf(ptxMessageCount) });
      } else {
        msg = context.getString(R.string.str_ptx_single_msg, new Object[] { Integer.valueOf(ptxMessageCount) });
      }
      // Checked after the count changed, so a disabled setting blocks posting but keeps the raised
      // count; clearing alertSettingsEnabled lets a later ptxMessage-false call try again.
      if (!SessionManager.getInstance().isSettingEnabled(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT))
      {
        AppLogger.info("AppNotificationMgr", "Not Showning GCM notification. Alert settings is disabled");
        alertSettingsEnabled = false;
        return;
      }
      // The count can only be 0 here on a ptxMessage-false call made before any message was
      // counted; then nothing is posted, but alertSettingsEnabled is still reset to true below.
      if (ptxMessageCount > 0)
      {
        AppLogger.info("AppNotificationMgr", "---- showPTXNotification ---- telUri -------" + number + "name:Tag-NAME:(" + tag + ")");
        // Removes any entry posted with the sender number as tag under the PTX id; the untagged
        // entry under the same id is replaced by the notify call further down.
        notificationManager.cancel(number, Constants.getPtxNotificationId());
        String appName = context.getString(R.string.str_app_name);
        // putNotifyExtras adds the MAIN action, new-task and clear-top flags, and the extras that
        // carry the number as thread_id when bundle extras are in use.
        Intent ptxNotifyIntent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
        putNotifyExtras(ptxNotifyIntent, "ptx_notify_req", number);
        NotificationCompat.Builder builer = null;
        PendingIntent ptxPendingIntent = null;
        // From API 31 a PendingIntent must declare mutability. Request code 0 means every call
        // reuses and updates the same PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
          ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // From API 26 the builder needs a channel id; "HeadsUp" must already exist, which
        // initNotificationChannels ensures. Older releases use the channel-less constructor.
        if (Build.VERSION.SDK_INT >= 26) {
          builer = new NotificationCompat.Builder(context, "HeadsUp");
        } else {
          builer = new NotificationCompat.Builder(context);
        }
        builer.setContentText(msg);
        builer.setContentTitle(appName);
        
        builer.setWhen(System.currentTimeMillis());
        // contactId is null when ptxMessage was false, so the subtext line is then absent.
        builer.setSubText(contactId);
        // Auto-cancel removes the entry once the user taps it.
        builer.setAutoCancel(true);
        
        // An empty pattern asks for no vibration from the notification itself.
        builer.setVibrate(new long[0]);
        // Arguments are an ARGB colour, 100 ms on and 3000 ms off. On API 26 and up the channel,
        // not the builder, decides about lights.
        builer.setLights(-16776961, 100, 3000);
        builer.setContentIntent(ptxPendingIntent);
        
        // Big-text style lets the full message show when the entry is expanded.
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(msg);
        builer.setStyle(textStyle);
        
        // Before API 26 the priority decides heads-up display.
        builer.setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = null;
        // Two ways to finish the builder: the stub-util object builds it from a type name, or
        // pendingIconRes is set and build() is called here. A null stub instance or an exception
        // from it leaves notification null.
        if (DeviceFeatures.useStubUtil())
        {
          try
          {
            Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
            if (mStubUtilClass != null)
            {
              AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getPtxMsgType());
              notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, builer, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getPtxMsgType()));
            }
            else
            {
              AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        else
        {
          // A small icon is needed for a notification to be accepted by the system, so
          // pendingIconRes must have resolved to a real drawable.
          builer.setSmallIcon(pendingIconRes);
          notification = builer.build();
        }
        // Posted without a tag under the shared PTX id, so a repeat call replaces the earlier
        // entry instead of adding another.
        notificationManager.notify(Constants.getPtxNotificationId(), notification);
        
        // shouldAlertNotify is false during an active call, ringing, recording, hold or with
        // vibrate-on-tone off; setMode(1000) is then skipped, and it is skipped in legacy mode
        // too.
        if ((shouldAlertNotify()) && (!GeneralUtilAccessor.isLegacyMode())) {
          AppDelegator.getInstance().setMode(1000);
        }
        // The tone plays only when isActiveCallState is false, the message-alert setting is still
        // on and legacy mode is off; Constants.getSmsDelay() is handed to playAlert.
        if ((!isActiveCallState()) && 
          (SessionManager.getInstance().isSettingEnabled(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT)) && 
          (!GeneralUtilAccessor.isLegacyMode())) {
          AppDelegator.getInstance().playAlert(Constants.getSmsDelay());
        }
        // wakeScreenIfOff has its own suppression, legacy and screen-state checks.
        wakeScreenIfOff(context);
      }
      // Reached only when the method did not return early and nothing threw; it re-arms the early
      // return for ptxMessage-false calls.
      alertSettingsEnabled = true;
    }
    catch (Exception ex)
    {
      // Any failure, such as notificationManager still being null before initNotificationChannels,
      // is logged and swallowed; the count keeps any increment made above.
      AppLogger.error("AppNotificationMgr", "Error in ShowPTXNotification: " + ex.getMessage());
    }
  }
  
  /**
   * Posts one message entry titled telUri with tag as body. A special message is posted under the
   * string form of the PTX id as tag plus the PTX id, replacing its earlier entry. Other messages
   * get a fresh time-based tag and use the current count as id, so they stack. Both kinds are
   * recorded with GeneralUtilAccessor.addNotificationHolder. synchronized on the class serializes
   * concurrent calls of this method.
   */
  public static synchronized void showSmsNotification(Context context, String telUri, boolean isSpecialMessage, AlertType alertType, boolean vibrate, String tag, String contactId, SettingKey key)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    if (vibrate) {
      // vibrate decides whether this message is counted; an uncounted ordinary message still
      // posts, using the unchanged count as its id.
      ptxMessageCount += 1;
    }
    try
    {
      // Returns with the count already raised, the same order as showPtxNotification.
      if (!SessionManager.getInstance().isSettingEnabled(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT))
      {
        AppLogger.info("AppNotificationMgr", "Not Showning GCM notification. Alert settings is disabled");
        return;
      }
      AppLogger.info("AppNotificationMgr", "---- showPTXNotification ---- telUri -------Tag-NAME(:" + telUri + ") isSpecialMessage:" + isSpecialMessage);
      // Request code for ordinary messages; a different code gives a separate PendingIntent, so
      // one message's extras are not overwritten by the next.
      int cur = (int)System.currentTimeMillis() / 1000;
      Intent ptxNotifyIntent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
      // thread_id carries contactId here, while showPtxNotification passes the number.
      putNotifyExtras(ptxNotifyIntent, "ptx_notify_req", contactId);
      NotificationCompat.Builder builder = null;
      if (Build.VERSION.SDK_INT >= 26) {
        builder = new NotificationCompat.Builder(context, "HeadsUp");
      } else {
        builder = new NotificationCompat.Builder(context);
      }
      builder.setContentTitle(telUri);
      builder.setContentText(tag);
      PendingIntent ptxPendingIntent = null;
      // Special messages share request code 0 and FLAG_UPDATE_CURRENT, so the latest one updates
      // the single shared PendingIntent; ordinary messages use cur instead.
      if (isSpecialMessage)
      {
        if (Build.VERSION.SDK_INT >= 31) {
          ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(tag);
        builder.setStyle(textStyle);
        builder.setContentText(tag);
        builder.build();
        // The delete intent fires when the user swipes the entry away and sends isSpecialMsg with
        // this flag and ptx_count_ntfn false.
        builder.setDeleteIntent(wakeOrPtxIntent(context, isSpecialMessage, false));
      }
      else
      {
        if (Build.VERSION.SDK_INT >= 31) {
          ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), cur, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), cur, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(tag);
        builder.setStyle(textStyle);
        builder.setContentText(tag);
        builder.setContentTitle(telUri);
        builder.build();
        builder.setDeleteIntent(wakeOrPtxIntent(context, isSpecialMessage, false));
      }
      // Same alert look as showPtxNotification: no vibration pattern, auto-cancel, light blink,
      // the tap intent and high priority for heads-up before API 26.
      builder.setVibrate(new long[0]);
      builder.setAutoCancel(true);
      builder.setLights(-16776961, 100, 3000);
      builder.setContentIntent(ptxPendingIntent);
      builder.setPriority(NotificationCompat.PRIORITY_HIGH);
      Notification notification = null;
      // Same stub-or-icon choice as in showPtxNotification, using the PTX message type for the
      // stub icon.
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getPtxMsgType());
            notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, builder, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getPtxMsgType()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        builder.setSmallIcon(pendingIconRes);
        notification = builder.build();
      }
      if (isSpecialMessage)
      {
        // clearPtxCountNotification and clearAllPtxNotifications with isSpecial true cancel this
        // exact tag/id pair.
        notificationManager.notify(String.valueOf(Constants.getPtxNotificationId()), Constants.getPtxNotificationId(), notification);
        GeneralUtilAccessor.addNotificationHolder("" + Constants.getPtxNotificationId(), ptxMessageCount);
      }
      else
      {
        // The tag is day of month, a dash, hours minutes seconds, a dot and milliseconds, so it
        // changes every millisecond. The id is the running count: for example the third counted
        // message posts as (tag, 3).
        String msgIdStr = new SimpleDateFormat("dd-HHmmss.SSS").format(new Date());
        notificationManager.notify(msgIdStr, ptxMessageCount, notification);
        AppLogger.info("AppNotificationMgr", " showPTXNotification Msg ID tag : " + msgIdStr);
        // The tag and count go into the holder list that clearAllPtxNotifications later empties.
        GeneralUtilAccessor.addNotificationHolder(msgIdStr, ptxMessageCount);
      }
      if ((shouldAlertNotify()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().setMode(1000);
      }
      if ((!isActiveCallState()) && 
        (SessionManager.getInstance().isSettingEnabled(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT)) && 
        (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().playAlert(Constants.getSmsDelay());
      }
      wakeScreenIfOff(context);
    }
    catch (Exception ex)
    {
      // Errors are logged and swallowed; the count keeps any increment made above.
      AppLogger.error("AppNotificationMgr", "Error in showSmsNotification(): " + ex.getMessage());
    }
  }
  
  /**
   * Shows the user's own presence on id 34 in the low-importance "Presence_Channel" after
   * cancelling id 38, the id showPresenceNotificationForApi18 posts under, so the two methods
   * replace each other's entry. The presence chooses icon, texts and tap intent; DND and available
   * are always ongoing, offline is ongoing unless the user chose it. A changed EULA replaces the
   * texts with the touch-to-show-app prompt.
   */
  public static void showSelfPresenceNotification(Context context, PresenceState presence, boolean IsUserInitited)
  {
    AppLogger.info("AppNotificationMgr", "------Setting Self Presence onSelfPresenceChanged to " + presence.toString() + "isUserInitited is:" + IsUserInitited);
    // presence must not be null: toString() above runs outside any try and the switch below needs
    // it too.
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    int presenceId = 0;
    // Only logs whether notifications are allowed; the result does not change what is posted.
    if (notificationManagerCompat != null)
    {
      String failedReason = "";
      boolean bAreNotificationsEnabled = false;
      try
      {
        bAreNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        AppLogger.info("AppNotificationMgr", "notificationManagerCompat.areNotificationsEnabled(): " + bAreNotificationsEnabled);
      }
      catch (Exception ex)
      {
        failedReason = ex.getMessage();
        AppLogger.info("AppNotificationMgr", "notificationManagerCompat.areNotificationsEnabled() Exception: " + failedReason);
      }
    }
    try
    {
      // Id 38 belongs to showPresenceNotificationForApi18, so only one presence entry remains.
      notificationManager.cancel(38);
      String title = "";
      String statusStr = "";
      PendingIntent contentIntent = null;
      // Only DND and available have their own cases; every other state, offline included, takes
      // the default branch.
      switch (presence) {
      case ENUM_PRESENCE_DND: 
      {
        // The vector drawable names are used when DND self-presence is supported; a name that is
        // not found gives id 0 and no usable small icon.
        if (DeviceInfo.isSelfPresenceDndSupported())
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_dnd_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        else
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_dnd", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        // Busy text fills both the subtext and the content line.
        statusStr = context.getString(R.string.str_notif_presence_busy);
        title = context.getString(R.string.str_notif_presence_busy);
        Intent activityIntent = new Intent(context, StartupActivity.class);
        activityIntent.setAction("android.intent.action.MAIN");
        // A new task is needed because the start may come from a non-activity context.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one shared StartupActivity PendingIntent,
        // refreshed on each call.
        if (Build.VERSION.SDK_INT >= 31) {
          contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        break;
      }
      case ENUM_PRESENCE_AVAILABLE: 
      {
        if (DeviceInfo.isSelfPresenceDndSupported())
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_available_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
          AppLogger.info("AppNotificationMgr", "self_presence_available_vector icon " + presenceId + " presence " + presence);
        }
        else
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_available", "drawable", AppDelegator.getApplicationContext().getPackageName());
          AppLogger.info("AppNotificationMgr", "self_presence_available icon " + presenceId + " presence " + presence);
        }
        title = context.getString(R.string.str_presence_available);
        statusStr = context.getString(R.string.str_presence_available);
        Intent activityIntent = new Intent(context, StartupActivity.class);
        activityIntent.setAction("android.intent.action.MAIN");
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= 31) {
          contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        break;
      }
      default: 
      {
        if (DeviceInfo.isSelfPresenceDndSupported())
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_offline_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        else
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_offline", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        // Battery-optimization exemption can only be queried from API 23; older releases always
        // get the plain offline text.
        if (Build.VERSION.SDK_INT >= 23)
        {
          PowerManager mPowerMgr = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
          boolean isAppWhitelisted = false;
          if (mPowerMgr != null) {
            // True when the app is exempt from battery optimization.
            isAppWhitelisted = mPowerMgr.isIgnoringBatteryOptimizations(context.getPackageName());
          }
          AppLogger.info("AppNotificationMgr", "------isAppWhitelisted: " + isAppWhitelisted);
          boolean isblockingPermsEnabled = AppContext.AppContextHolder.getInstance().isBlockingPermsEnabled();
          AppLogger.info("AppNotificationMgr", "------isblockingPermsEnabled: " + isblockingPermsEnabled);
          // Plain offline text when the app is exempt and blocking permissions are enabled, or
          // when the device model contains Constants.getPresenceKey(); otherwise the
          // touch-to-show-app prompt is used. Example: exempt but with blocking permissions off on
          // another model gives the prompt.
          if (((isAppWhitelisted) && (isblockingPermsEnabled)) || (GeneralUtilAccessor.getDeviceModel().contains(Constants.getPresenceKey())))
          {
            statusStr = context.getString(R.string.str_presence_offline);
            title = context.getString(R.string.str_presence_offline);
          }
          else
          {
            statusStr = context.getString(R.string.str_att_need_touch_shw_app);
            title = context.getString(R.string.str_att_need_touch_shw_app);
          }
        }
        else
        {
          statusStr = context.getString(R.string.str_presence_offline);
          title = context.getString(R.string.str_presence_offline);
        }
        Intent activityIntent = new Intent(context, StartupActivity.class);
        activityIntent.setAction("android.intent.action.MAIN");
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= 31) {
          contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        break;
      }
      }
      AppLogger.info("AppNotificationMgr", "------IS_EULA_CHANGED: " + CallManager.isEulaChanged());
      // Checked after the switch so a changed EULA overrides any presence text.
      if (CallManager.isEulaChanged())
      {
        statusStr = context.getString(R.string.str_att_need_touch_shw_app);
        title = context.getString(R.string.str_att_need_touch_shw_app);
      }
      long when = System.currentTimeMillis();
      // The presence dialog title becomes the content title, while the state text fills subtext
      // and content text.
      String alertStr = context.getString(R.string.str_presence_dlg_title);
      
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26) {
        bldr = new NotificationCompat.Builder(context, "Presence_Channel");
      } else {
        bldr = new NotificationCompat.Builder(context);
      }
      if (Build.VERSION.SDK_INT >= 22) {
        // Group key bundles presence entries together in the shade.
        bldr.setGroup("presNotifyGrp");
      }
      bldr.setSubText(title);
      bldr.setContentText(statusStr);
      bldr.setContentTitle(alertStr);
      // The full content shows on the lock screen.
      if (Build.VERSION.SDK_INT >= 21) {
        bldr.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
      }
      bldr.setWhen(when);
      bldr.setContentIntent(contentIntent);
      // Ongoing entries cannot be swiped away; offline chosen by the user stays dismissible, and
      // any state not named here keeps the builder default of not ongoing.
      if ((presence == PresenceState.ENUM_PRESENCE_AVAILABLE) || (presence == PresenceState.ENUM_PRESENCE_DND))
      {
        bldr.setOngoing(true);
      }
      else if ((presence == PresenceState.ENUM_PRESENCE_OFFLINE) && (!IsUserInitited))
      {
        bldr.setOngoing(true);
      }
      else if ((presence == PresenceState.ENUM_PRESENCE_OFFLINE) && (IsUserInitited))
      {
        bldr.setOngoing(false);
      }
      Notification presenceNotification = null;
      // With stub util enabled, getPresenceTypeForVector(presence) picks the icon instead of
      // presenceId.
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getPresenceTypeForVector(presence));
            presenceNotification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, bldr, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getPresenceTypeForVector(presence)));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        bldr.setSmallIcon(presenceId);
        presenceNotification = bldr.build();
      }
      // With isSkipNotify the entry is built but never posted; the sync update below still runs.
      if (!DeviceFeatures.isSkipNotify()) {
        notificationManager.notify(34, presenceNotification);
      }
      // Sync builds with local store also receive the new presence.
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
        GeneralUtilAccessor.notifyPresenceChanged(presence);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Same presence entry as showSelfPresenceNotification, written with if/else instead of a switch.
   * It cancels id 34 and posts on id 38, skips the EULA override, and picks the stub icon type
   * with mapPresenceType. Whichever of the two runs last owns the single visible presence entry.
   */
  public static void showPresenceNotificationForApi18(Context context, PresenceState presence, boolean IsUserInitited)
  {
    AppLogger.info("AppNotificationMgr", "------showPresenceNotificationForAPI18:Setting Self Presence onSelfPresenceChanged to " + presence.toString());
    AppLogger.info("AppNotificationMgr", "------showPresenceNotificationForAPI18:IsUserInitited " + IsUserInitited);
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    int presenceId = 0;
    if (notificationManagerCompat != null)
    {
      String failedReason = "";
      boolean bAreNotificationsEnabled = false;
      try
      {
        bAreNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        AppLogger.info("AppNotificationMgr", "notificationManagerCompat.areNotificationsEnabled(): " + bAreNotificationsEnabled);
      }
      catch (Exception ex)
      {
        failedReason = ex.getMessage();
        AppLogger.info("AppNotificationMgr", "notificationManagerCompat.areNotificationsEnabled() Exception: " + failedReason);
      }
    }
    try
    {
      // Id 34 belongs to showSelfPresenceNotification.
      notificationManager.cancel(34);
      String title = "";String statusStr = "";
      PendingIntent mCallDisplayPendingIntent = null;
      Intent callDisplayIntent = null;
      // Same branching as the switch: DND, available, and everything else treated as offline.
      if (presence == PresenceState.ENUM_PRESENCE_DND)
      {
        if (DeviceInfo.isSelfPresenceDndSupported())
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_dnd_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        else
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_dnd", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        statusStr = context.getString(R.string.str_notif_presence_busy);
        title = context.getString(R.string.str_notif_presence_busy);
        callDisplayIntent = new Intent(context, StartupActivity.class);
        callDisplayIntent.setAction("android.intent.action.MAIN");
        callDisplayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= 31) {
          mCallDisplayPendingIntent = PendingIntent.getActivity(context, 0, callDisplayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          mCallDisplayPendingIntent = PendingIntent.getActivity(context, 0, callDisplayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
      }
      else if (presence == PresenceState.ENUM_PRESENCE_AVAILABLE)
      {
        if (DeviceInfo.isSelfPresenceDndSupported())
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_available_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        else
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_available", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        title = context.getString(R.string.str_presence_available);
        statusStr = context.getString(R.string.str_presence_available);
        callDisplayIntent = new Intent(context, StartupActivity.class);
        callDisplayIntent.setAction("android.intent.action.MAIN");
        callDisplayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= 31) {
          mCallDisplayPendingIntent = PendingIntent.getActivity(context, 0, callDisplayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          mCallDisplayPendingIntent = PendingIntent.getActivity(context, 0, callDisplayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
      }
      else
      {
        if (DeviceInfo.isSelfPresenceDndSupported())
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_offline_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        else
        {
          AppDelegator.getInstance();
          Resources resources = AppDelegator.getApplicationContext().getResources();
          AppDelegator.getInstance();
          presenceId = resources.getIdentifier("self_presence_offline", "drawable", AppDelegator.getApplicationContext().getPackageName());
        }
        if (Build.VERSION.SDK_INT >= 23)
        {
          PowerManager mPowerMgr = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
          boolean isAppWhitelisted = false;
          if (mPowerMgr != null) {
            isAppWhitelisted = mPowerMgr.isIgnoringBatteryOptimizations(context.getPackageName());
          }
          AppLogger.info("AppNotificationMgr", "------isAppWhitelisted: " + isAppWhitelisted);
          boolean isblockingPermsEnabled = AppContext.AppContextHolder.getInstance().isBlockingPermsEnabled();
          AppLogger.info("AppNotificationMgr", "------isblockingPermsEnabled: " + isblockingPermsEnabled);
          // Same offline-text rule as in showSelfPresenceNotification.
          if (((isAppWhitelisted) && (isblockingPermsEnabled)) || (GeneralUtilAccessor.getDeviceModel().contains(Constants.getPresenceKey())))
          {
            statusStr = context.getString(R.string.str_presence_offline);
            title = context.getString(R.string.str_presence_offline);
          }
          else
          {
            statusStr = context.getString(R.string.str_att_need_touch_shw_app);
            title = context.getString(R.string.str_att_need_touch_shw_app);
          }
        }
        else
        {
          statusStr = context.getString(R.string.str_presence_offline);
          title = context.getString(R.string.str_presence_offline);
        }
        callDisplayIntent = new Intent(context, StartupActivity.class);
        callDisplayIntent.setAction("android.intent.action.MAIN");
        callDisplayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= 31) {
          mCallDisplayPendingIntent = PendingIntent.getActivity(context, 0, callDisplayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          mCallDisplayPendingIntent = PendingIntent.getActivity(context, 0, callDisplayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
      }
      long when = System.currentTimeMillis();
      String alertStr = context.getString(R.string.str_presence_dlg_title);
      PendingIntent contentIntent = mCallDisplayPendingIntent;
      
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26) {
        bldr = new NotificationCompat.Builder(context, "Presence_Channel");
      } else {
        bldr = new NotificationCompat.Builder(context);
      }
      if (Build.VERSION.SDK_INT >= 22) {
        bldr.setGroup("presNotifyGrp");
      }
      bldr.setSubText(title);
      bldr.setContentText(statusStr);
      bldr.setContentTitle(alertStr);
      if (Build.VERSION.SDK_INT >= 21) {
        bldr.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
      }
      bldr.setWhen(when);
      bldr.setContentIntent(contentIntent);
      if ((presence == PresenceState.ENUM_PRESENCE_AVAILABLE) || (presence == PresenceState.ENUM_PRESENCE_DND))
      {
        bldr.setOngoing(true);
      }
      else if ((presence == PresenceState.ENUM_PRESENCE_OFFLINE) && (!IsUserInitited))
      {
        bldr.setOngoing(true);
      }
      else if ((presence == PresenceState.ENUM_PRESENCE_OFFLINE) && (IsUserInitited))
      {
        bldr.setOngoing(false);
      }
      Notification presenceNotification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.mapPresenceType(presence));
            presenceNotification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, bldr, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.mapPresenceType(presence)));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        bldr.setSmallIcon(presenceId);
        presenceNotification = bldr.build();
      }
      if (!DeviceFeatures.isSkipNotify()) {
        // Posted on id 38, the id showSelfPresenceNotification cancels.
        notificationManager.notify(38, presenceNotification);
      }
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
        GeneralUtilAccessor.notifyPresenceChanged(presence);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Shows a plain alert with mytext as title and appName as body and subtext. It fetches its own
   * NotificationManager from context, so it does not need initNotificationChannels. It cancels and
   * then posts under Constants.getEmergencyNotificationId(), replacing whatever is there. A tap
   * opens the device messaging app rather than StartupActivity.
   */
  public static void showSimpleSmsNotification(Context context, String mytext, String appName)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    try
    {
      NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Cancelling first means the entry is posted fresh under this id rather than updated in
      // place.
      notificationManager.cancel(Constants.getEmergencyNotificationId());
      
      // Implicit MAIN intent with no component; it relies on an installed app that handles this
      // MIME type.
      Intent ptxNotifyIntent = new Intent("android.intent.action.MAIN");
      // Implicit intent resolved by MIME type to the messaging app.
      ptxNotifyIntent.setType("vnd.android-dir/mms-sms");
      ptxNotifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ptxNotifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      PendingIntent contentIntent = null;
      // From API 31 the PendingIntent is declared FLAG_IMMUTABLE. Below 31, flags 0
      // keep any existing PendingIntent unchanged.
      if (Build.VERSION.SDK_INT >= 31) {
        contentIntent = PendingIntent.getActivity(context, 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE);
      } else {
        contentIntent = PendingIntent.getActivity(context, 0, ptxNotifyIntent, 0);
      }
      NotificationCompat.Builder builer = null;
      if (Build.VERSION.SDK_INT >= 26) {
        // Uses the low-importance presence channel, not HeadsUp, so on API 26 and up the channel's
        // quiet settings apply instead of the defaults set below.
        builer = new NotificationCompat.Builder(context, "Presence_Channel");
      } else {
        builer = new NotificationCompat.Builder(context);
      }
      builer.setContentText(appName);
      builer.setContentTitle(mytext);
      builer.setWhen(System.currentTimeMillis());
      // appName fills the content text, the subtext and the big text, while mytext is the title.
      builer.setSubText(appName);
      builer.setAutoCancel(true);
      // Default sound, vibration and lights.
      builer.setDefaults(NotificationCompat.DEFAULT_ALL);
      builer.setContentIntent(contentIntent);
      NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
      textStyle.bigText(appName);
      builer.setStyle(textStyle);
      
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getAlertTypeSms());
            notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, builer, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getAlertTypeSms()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        // Uses a stock framework envelope icon rather than an app drawable.
        builer.setSmallIcon(android.R.drawable.ic_dialog_email);
        notification = builer.build();
      }
      // Posted under the same emergency id that was cancelled above.
      notificationManager.notify(Constants.getEmergencyNotificationId(), notification);
    }
    catch (Exception ex)
    {
      AppLogger.error("AppNotificationMgr", "Error in showSmsNotification(): " + ex.getMessage());
    }
  }
  
  /**
   * Collapses individual message entries into one summary. It clears ordinary message entries,
   * queued geofence entries and the count holders, then posts the plural count text under the
   * special tag/id pair. ptxMessageCount is shown as is and not changed here.
   */
  public static void updatePtxMsgCountNotification(Context context)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    try
    {
      if (!SessionManager.getInstance().isSettingEnabled(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT))
      {
        AppLogger.info("AppNotificationMgr", "Not Showning updatePtxMsgCountNotification. Alert settings is disabled");
        return;
      }
      // false selects the non-special branch, clearing vector entries, queued geofence tags and
      // count holders; the special entry is replaced by the notify below.
      clearAllPtxNotifications(context, false);
      // Removes an untagged PTX-id entry, such as one from showPtxNotification or
      // showPtxMsgNotification.
      notificationManager.cancel(Constants.getPtxNotificationId());
      AppLogger.info("AppNotificationMgr", "---- updatePtxMsgCountNotification ----");
      Intent ptxNotifyIntent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
      // An empty thread id means the summary's tap intent names no single conversation.
      putNotifyExtras(ptxNotifyIntent, "ptx_notify_req", "");
      NotificationCompat.Builder builer = null;
      if (Build.VERSION.SDK_INT >= 26) {
        builer = new NotificationCompat.Builder(context, "HeadsUp");
      } else {
        builer = new NotificationCompat.Builder(context);
      }
      // Always the plural string, even for a count of 0 or 1; count 1 still gives the
      // multiple-messages text filled with 1.
      String msg = context.getString(R.string.str_ptx_multiple_msgs, new Object[] { Integer.valueOf(ptxMessageCount) });
      builer.setContentText(msg);
      PendingIntent ptxPendingIntent = null;
      if (Build.VERSION.SDK_INT >= 31) {
        ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
      textStyle.bigText(msg);
      builer.setStyle(textStyle);
      
      builer.setContentText(msg);
      builer.build();
      // ptx_count_ntfn true on this delete intent, against false from showSmsNotification.
      builer.setDeleteIntent(wakeOrPtxIntent(context, true, true));
      
      builer.setVibrate(new long[0]);
      builer.setAutoCancel(true);
      builer.setLights(-16776961, 100, 3000);
      builer.setContentIntent(ptxPendingIntent);
      
      builer.setPriority(NotificationCompat.PRIORITY_HIGH);
      // No stub-util branch here; the app icon is always used.
      builer.setSmallIcon(pendingIconRes);
      Notification notification = builer.build();
      
      // Same tag/id pair as the special message in showSmsNotification, so the summary replaces
      // it.
      notificationManager.notify(String.valueOf(Constants.getPtxNotificationId()), Constants.getPtxNotificationId(), notification);
      
      if ((shouldAlertNotify()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().setMode(1000);
      }
      if ((!isActiveCallState()) && 
        (SessionManager.getInstance().isSettingEnabled(SettingKey.ENUM_SETTINGS_MESSAGE_ALERT)) && 
        (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().playAlert(Constants.getSmsDelay());
      }
      wakeScreenIfOff(context);
    }
    catch (Exception ex)
    {
      AppLogger.error("AppNotificationMgr", "Error in showSmsNotification(): " + ex.getMessage());
    }
  }
  
  /**
   * Cancels one untagged entry by id through a manager fetched from the application context, so it
   * works before initNotificationChannels. Entries posted with a tag under the same id are not
   * affected. Failures are only logged.
   */
  public static void clearNotification(int notificationId)
  {
    try
    {
      AppLogger.info("AppNotificationMgr", "---ClearNotification()---" + notificationId);
      AppDelegator.getInstance();
      NotificationManager notificationManager = (NotificationManager)AppDelegator.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
      notificationManager.cancel(notificationId);
    }
    catch (Exception e)
    {
      AppLogger.info("AppNotificationMgr", "--Exception while ClearNotification()---");
    }
  }
  
  /**
   * Briefly turns the screen on when it is off, with a full wake lock that causes wake-up and is
   * acquired for 100 ms. It does nothing on suppressed devices, in legacy mode, when the power
   * service is missing or when the screen is already on.
   */
  public static void wakeScreenIfOff(Context context)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
    if (GeneralUtilAccessor.isLegacyMode())
    {
      AppLogger.info("AppNotificationMgr", "Self Emergency is declared. So do not acquire wake lock...");
      return;
    }
    if (pm != null)
    {
      boolean screenOn = false;
      // isInteractive replaced isScreenOn from API 20; both report whether the device is awake for
      // the user.
      if (Build.VERSION.SDK_INT >= 20) {
        screenOn = pm.isInteractive();
      } else {
        screenOn = pm.isScreenOn();
      }
      AppLogger.info("screen on.................................", screenOn + "");
      if (!screenOn)
      {
        // Full wake lock that also turns the screen on
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.zalvidor.waveoncloudEMEA.AppNotificationMgr");
        // The timed acquire releases the lock by itself after 100 ms, so no release call follows.
        if ((wl != null) && (!wl.isHeld())) {
          wl.acquire(100L);
        }
      }
    }
  }
  
  /**
   * Cancels every entry this app has posted. When sync and local store are on it also clears the
   * active-call and alert state kept by GeneralUtilAccessor. Exceptions, including a null
   * notificationManager, are printed and swallowed.
   */
  public static void clearAllNotifications(Context context)
  {
    try
    {
      AppLogger.info("AppNotificationMgr", "--- clearAllNotifications which are showing in notification bar");
      
      notificationManager.cancelAll();
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled))
      {
        GeneralUtilAccessor.clearActiveCall();
        GeneralUtilAccessor.clearAlertState();
      }
      if (DeviceFeatures.isEmergencyHandling()) {
        notificationManager.cancel(39);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * isSpecial true cancels only the special summary entry, whose tag and id both come from the PTX
   * id. false clears vector entries, each queued geofence tag under the geofence id, the tag list
   * and the count holder list, and sets the message manager state to 2 when sync is on. A null
   * context does nothing, and ptxMessageCount is unchanged either way.
   */
  public static void clearAllPtxNotifications(Context context, boolean isSpecial)
  {
    try
    {
      if (context != null)
      {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (isSpecial)
        {
          notificationManager.cancel(String.valueOf(Constants.getPtxNotificationId()), Constants.getPtxNotificationId());
        }
        else
        {
          // GeneralUtilAccessor cancels its own tracked entries through the manager passed in.
          GeneralUtilAccessor.cancelVectorNotifications(notificationManager);
          for (String s : ptxNotificationTags)
          {
            AppLogger.info("AppNotificationMgr", " clearAllPtxNotifications Msg ID tag : " + s);
            // Each stored tag was posted with the geofence id by showGeoFenceNotificationQueued,
            // so tag and id must both match for the cancel to work.
            notificationManager.cancel(s, Constants.getGeoFenceId());
          }
          // Cleared after the loop, not inside it, because removing from the vector while
          // iterating it would throw ConcurrentModificationException.
          ptxNotificationTags.clear();
          AppLogger.info("AppNotificationMgr", "CCFGeneralUtilAccessor.getVectorNotificationCountHolders().size before clearing: " + GeneralUtilAccessor.getVectorNotificationCountHolders().size());
          // The holders filled by showSmsNotification are dropped; the log lines before and after
          // record the size change.
          GeneralUtilAccessor.getVectorNotificationCountHolders().clear();
          AppLogger.info("AppNotificationMgr", "CCFGeneralUtilAccessor.getVectorNotificationCountHolders().size after clearing: " + GeneralUtilAccessor.getVectorNotificationCountHolders().size());
          if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
            AppContext.AppContextHolder.getInstance().getMessageManager().setState(2);
          }
        }
        AppLogger.info("AppNotificationMgr", "---- clearAllPtxNotifications ---- Cleared -------");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Cancels id 35, the alert from showIpaNotification, and cancels id 36, the emergency alert,
   * only while CallManager reports an emergency active. Sync builds then report a presence change
   * with null. A null context only logs.
   */
  public static void clearCallAlertNotification(Context context)
  {
    try
    {
      if (context != null)
      {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(35);
        if (CallManager.isEmergencyActive()) {
          notificationManager.cancel(36);
        }
        AppLogger.info("AppNotificationMgr", "---- clearCallAlertNotification ---- Cleared -------");
        if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
          GeneralUtilAccessor.notifyPresenceChanged(null);
        }
      }
      else
      {
        AppLogger.info("AppNotificationMgr", "--- clearCallAlertNotification --- Context is null ---");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Cancels the entry under PttCallService.notificationId through a manager fetched from the given
   * context. Both a null context and a missing notification service are checked, so neither
   * throws; other failures are printed.
   */
  public static void clearIncomingCallAlertNotification(Context context)
  {
    AppLogger.info("AppNotificationMgr", "clearIncomingCallAlertNotification");
    try
    {
      if (context != null)
      {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
          notificationManager.cancel(PttCallService.notificationId);
        }
      }
      else
      {
        AppLogger.info("AppNotificationMgr", "--- clearIncomingCallAlertNotification --- Context is null ---");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Cancels the special summary tag/id pair and resets ptxMessageCount to 0, so the next counted
   * message starts from 1.
   */
  public static void clearPtxCountNotification(Context context)
  {
    try
    {
      if (context != null)
      {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(String.valueOf(Constants.getPtxNotificationId()), Constants.getPtxNotificationId());
        ptxMessageCount = 0;
        AppLogger.info("AppNotificationMgr", "---- clearPTXCountNotification ---- Cleared -------");
      }
      else
      {
        AppLogger.info("AppNotificationMgr", "--- clearPTXCountNotification --- Context is null ---");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Cancels the untagged PTX-id entry, as posted by showPtxNotification or showPtxMsgNotification,
   * and resets the count to 0; the tagged summary entry is not touched.
   */
  public static void clearPtxNotification(Context context)
  {
    try
    {
      if (context != null)
      {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Constants.getPtxNotificationId());
        ptxMessageCount = 0;
        AppLogger.info("AppNotificationMgr", "---- clearPTXNotification ---- Cleared -------");
      }
      else
      {
        AppLogger.info("AppNotificationMgr", "--- clearPTXNotification --- Context is null ---");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Returns false without cancelling for -1, the value showReceivedSmNotification returns when
   * suppressed, so its result can be passed straight in. Any other id is cancelled untagged
   * through the shared manager, which needs initNotificationChannels first, and reported true.
   */
  public static boolean cancelNotification(int notificationId)
  {
    boolean status = false;
    if (notificationId == -1) {
      return status;
    }
    notificationManager.cancel(notificationId);
    return true;
  }
  
  /**
   * Builds the broadcast PendingIntent used as delete intent for message entries, with action
   * Constants.getPtxAction() and extras isSpecialMsg and ptx_count_ntfn. Extras do not make
   * PendingIntents distinct, so request code 0 with FLAG_UPDATE_CURRENT gives all calls one shared
   * PendingIntent, and the extras delivered on any swipe are those of the most recent call.
   */
  public static PendingIntent wakeOrPtxIntent(Context context, boolean isSplMsg, boolean isPtxCount)
  {
    // No component is set, so only a receiver registered for this action gets the broadcast.
    Intent delIntent = new Intent();
    delIntent.setAction(Constants.getPtxAction());
    delIntent.putExtra("isSpecialMsg", isSplMsg);
    delIntent.putExtra("ptx_count_ntfn", isPtxCount);
    if (Build.VERSION.SDK_INT >= 31)
    {
      AppDelegator.getInstance();
      // From API 31 mutability must be declared; immutable suits a delete intent whose extras are
      // fixed here.
      return PendingIntent.getBroadcast(AppDelegator.getApplicationContext(), 0, delIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    AppDelegator.getInstance();
    return PendingIntent.getBroadcast(AppDelegator.getApplicationContext(), 0, delIntent, PendingIntent.FLAG_UPDATE_CURRENT);
  }
  
  /**
   * Must run before the show methods that use notificationManager. It resolves pendingIconRes and
   * assigns notificationManager and notificationManagerCompat. On API 26 and up it also deletes a
   * channel named "default" and creates "Presence_Channel" and "HeadsUp"; creating a channel that
   * already exists does not reset the user's settings for it.
   */
  public static void initNotificationChannels()
  {
    AppDelegator.getInstance();
    Resources resources = AppDelegator.getApplicationContext().getResources();
    AppDelegator.getInstance();
    pendingIconRes = resources.getIdentifier("presence_sb_pending", "drawable", AppDelegator.getApplicationContext().getPackageName());
    // The vector icon overrides the bitmap one when DND self-presence is supported; either lookup
    // gives 0 if the drawable is missing.
    if (DeviceInfo.isSelfPresenceDndSupported())
    {
      AppDelegator.getInstance();
      Resources vectorResources = AppDelegator.getApplicationContext().getResources();
      AppDelegator.getInstance();
      pendingIconRes = vectorResources.getIdentifier("presence_sb_pending_vector", "drawable", AppDelegator.getApplicationContext().getPackageName());
    }
    AppDelegator.getInstance();
    // From here on the show methods can use the shared manager.
    notificationManager = (NotificationManager)AppDelegator.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= 26)
    {
      // Removes a channel named "default" if there is one; deleting a channel that does not exist
      // does nothing.
      notificationManager.deleteNotificationChannel("default");
      // Low importance: no sound, no peeking, no badge. It suits the persistent presence entry.
      // Channel settings cannot be changed by code once the channel exists.
      presenceChannel = new NotificationChannel("Presence_Channel", "Primary Channel", NotificationManager.IMPORTANCE_LOW);
      // Visibility set on the channel applies to every entry posted in it.
      presenceChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      presenceChannel.setShowBadge(false);
      notificationManager.createNotificationChannel(presenceChannel);
      // High importance for heads-up. Sound is turned off at channel level, so
      // alert tones come from playAlert.
      NotificationChannel channel2 = new NotificationChannel("HeadsUp", "Primary Channel_2", NotificationManager.IMPORTANCE_HIGH);
      
      // Heads-up entries also show their full content on the lock screen.
      channel2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      channel2.setSound(null, null);
      notificationManager.createNotificationChannel(channel2);
    }
    AppDelegator.getInstance();
    // Kept for the notifications-enabled log in the presence methods.
    notificationManagerCompat = NotificationManagerCompat.from(AppDelegator.getApplicationContext());
    if (notificationManagerCompat != null)
    {
      String failedReason = "";
      boolean bAreNotificationsEnabled = false;
      try
      {
        bAreNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        AppLogger.info("AppNotificationMgr", "notificationManagerCompat.areNotificationsEnabled(): " + bAreNotificationsEnabled);
      }
      catch (Exception ex)
      {
        failedReason = ex.getMessage();
        AppLogger.info("AppNotificationMgr", "notificationManagerCompat.areNotificationsEnabled() Exception: " + failedReason);
      }
    }
  }
  
  /**
   * Returns the id string initNotificationChannels creates the presence channel with; the two must
   * stay the same.
   */
  public static String getPresenceChannelId()
  {
    return "Presence_Channel";
  }
  
  /**
   * True while a call is active and not pending, while dialing, ringing,
   * CallManager.isSecondary(), recording PTX video or on hold; otherwise false. The message and
   * geofence methods check it before playing the alert tone. Example: a held call alone makes it
   * true.
   */
  public static boolean isActiveCallState()
  {
    // Logs the recording flag on each call before evaluating.
    AppLogger.info("AppNotificationMgr", "PTX_VIDEO_RECORDING_STARTED " + ConfigManager.getInstance().isPtxRecordingStarted());
    if (((CallManager.getInstance().isCallActive()) && (!GlobalSettingsAgent.isCallPending)) || (GlobalSettingsAgent.isDialing) || (CallManager.getInstance().isRinging()) || (CallManager.isSecondary()) || (ConfigManager.getInstance().isPtxRecordingStarted()) || (CallManager.getInstance().isOnHold()))
    {
      AppLogger.info("AppNotificationMgr", "isActiveCallState true");
      return true;
    }
    AppLogger.info("AppNotificationMgr", "isActiveCallState false");
    return false;
  }
  
  /**
   * Prepares a StartupActivity intent for a notification tap with the MAIN action, new-task and
   * clear-top flags, and 10 under Constants.getExtraKey(). With bundle extras in use, thread_id
   * and type are added as well. On suppressed devices the intent is left exactly as the caller
   * built it.
   */
  public static void putNotifyExtras(Intent ptxNotifyIntent, String notifyString, String threadId)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    ptxNotifyIntent.setAction("android.intent.action.MAIN");
    // setFlags replaces any flags the caller set earlier.
    ptxNotifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (DeviceFeatures.usesBundleExtras())
    {
      Bundle extras = new Bundle();
      extras.putInt(Constants.getExtraKey(), 10);
      extras.putString("thread_id", threadId);
      extras.putString("type", notifyString);
      ptxNotifyIntent.putExtras(extras);
    }
    else
    {
      // Only the extra key reaches the activity in this mode; thread id and type are not added.
      ptxNotifyIntent.putExtra(Constants.getExtraKey(), 10);
    }
  }
  
  /**
   * Shows a login-expired heads-up entry on id 37 that disappears after 25 seconds: on API 26 and
   * up through setTimeoutAfter, below that through removeRteNotificationTask on the main handler.
   * The screen is woken for up to 20 seconds unless emergency handling is on with a secondary
   * session active, or audio is playing without force-notify.
   */
  public static void showRefreshTokenExpiredNotification(Context context)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    AppLogger.info("AppNotificationMgr", "------refreshTokenExpiredNotification()  ");
    try
    {
      // Cancelling first means an earlier login-expired entry does not linger next to the new one.
      notificationManager.cancel(37);
      String title = context.getString(R.string.ptt_login_time_expired);
      Intent displayIntent = new Intent(context, StartupActivity.class);
      displayIntent.setAction("android.intent.action.MAIN");
      displayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      PendingIntent contentIntent = null;
      if (Build.VERSION.SDK_INT >= 31) {
        contentIntent = PendingIntent.getActivity(context, 0, displayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        contentIntent = PendingIntent.getActivity(context, 0, displayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26)
      {
        bldr = new NotificationCompat.Builder(context, "HeadsUp");
        // setTimeoutAfter has effect only from API 26, so older releases use the handler task.
        bldr.setTimeoutAfter(25000L);
      }
      else
      {
        bldr = new NotificationCompat.Builder(context);
        
        // Removing first keeps one pending task, so repeated calls restart the 25-second window
        // instead of stacking removals.
        mainHandler.removeCallbacks(removeRteNotificationTask);
        mainHandler.postDelayed(removeRteNotificationTask, 25000L);
      }
      bldr.setAutoCancel(true);
      bldr.setContentText(title);
      
      bldr.setWhen(System.currentTimeMillis());
      
      NotificationCompat.BigTextStyle txtStyle = new NotificationCompat.BigTextStyle();
      txtStyle.bigText(title);
      bldr.setStyle(txtStyle);
      
      // Audio counts as playing on a dual-mode device with a registered session.
      boolean isAudioPlaying = (DeviceFeatures.isDualMode()) && (SessionManager.getInstance().isRegistered());
      // The expression reduces to forceNotify || !isAudioPlaying.
      if ((CallManager.isForceNotify()) || ((!isAudioPlaying) && (!CallManager.isForceNotify()))) {
        bldr.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
      }
      // Empty ticker text.
      bldr.setTicker("");
      bldr.setContentIntent(contentIntent);
      
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getAlertTypeAbd());
            // The stub path picks the icon from the offline presence type.
            notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, bldr, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getOfflinePresenceType()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
            notification = null;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          notification = null;
        }
      }
      else
      {
        bldr.setSmallIcon(R.drawable.self_presence_offline);
        notification = bldr.build();
      }
      // Posted untagged on id 37, the id both removal paths cancel.
      notificationManager.notify(37, notification);
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
        GeneralUtilAccessor.notifyPresenceChanged(null);
      }
      // With emergency handling and a secondary session active, the method stops after posting and
      // skips the wake lock.
      boolean isSecActive = (DeviceFeatures.isEmergencyHandling()) && (CallManager.isSecondaryActive());
      if (isSecActive) {
        return;
      }
      // Same condition as the light defaults above, that is force-notify or no audio playing.
      if ((CallManager.isForceNotify()) || ((!isAudioPlaying) && (!CallManager.isForceNotify())))
      {
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // Full wake lock that also turns the screen on; the timed acquire below releases it after
        // 20 seconds.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.zalvidor.waveoncloudEMEA.AppNotificationMgr");
        if (!wl.isHeld()) {
          wl.acquire(20000L);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Cancels an untagged id after delayMllis milliseconds. new Handler() binds to the calling
   * thread's Looper, so the caller must be on a Looper thread; otherwise the constructor throws
   * and the error is logged. showReceivedSmNotification uses it for entries with a duration.
   */
  public static void removeNotificationDelayed(final int notificationId, long delayMllis)
  {
    try
    {
      Handler handler = new Handler();
      handler.postDelayed(new Runnable()
      {
        @Override
        public void run()
        {
          AppDelegator.getInstance();
          // The manager is fetched when the task runs, so it does not depend on the static field.
          NotificationManager notificationManager = (NotificationManager)AppDelegator.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
          notificationManager.cancel(notificationId);
        }
      }, delayMllis);
    }
    catch (Exception e)
    {
      AppLogger.error("AppNotificationMgr", "Error in removeNotification: " + e.getMessage());
      e.printStackTrace();
    }
  }
  
  /**
   * Returns false during an active non-pending call, ringing, CallManager.isSecondary(), PTX
   * recording or hold, and also when vibrate-on-tone is off; otherwise true. Unlike
   * isActiveCallState it ignores dialing. Callers switch to setMode(1000) only when it is true and
   * legacy mode is off.
   */
  public static boolean shouldAlertNotify()
  {
    if (((CallManager.getInstance().isCallActive()) && (!GlobalSettingsAgent.isCallPending)) || (CallManager.getInstance().isRinging()) || (CallManager.isSecondary()) || (!GlobalSettingsAgent.getInstance().isVibrateOnToneEnabled())) {
      return false;
    }
    if ((ConfigManager.getInstance().isPtxRecordingStarted()) || (CallManager.getInstance().isOnHold())) {
      return false;
    }
    return true;
  }
  
  /**
   * Posts a heads-up alert built from the "title" and "content_text" fields under
   * Constants.getAbdgId(), so each new one replaces the last. With sync and local store on it also
   * reports a presence change and stores contentText as a preference. The tone then plays with
   * Constants.getAbdgDelay() unless legacy mode is on, and the screen is woken.
   */
  public static void showJsonNotification(JSONObject abdgJObject)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    AppLogger.info("AppNotificationMgr", "showAbdgNotification: " + abdgJObject);
    try
    {
      NotificationCompat.Builder notificationCompatBuilder = null;
      if (abdgJObject == null)
      {
        AppLogger.info("AppNotificationMgr", " abdgJObject null ");
        return;
      }
      // getString throws JSONException when a key is missing, which ends the method through the
      // catch and its log.
      String title = abdgJObject.getString("title");
      String contentText = abdgJObject.getString("content_text");
      if ((title == null) || (contentText == null))
      {
        AppLogger.info("AppNotificationMgr", " abdgJObject title  or contentText null");
        return;
      }
      AppDelegator.getInstance();
      NotificationManager notificationManager = (NotificationManager)AppDelegator.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
      String id = UUID.randomUUID().toString();
      if (Build.VERSION.SDK_INT >= 26)
      {
        AppDelegator.getInstance();
        notificationCompatBuilder = new NotificationCompat.Builder(AppDelegator.getApplicationContext(), "HeadsUp");
      }
      else
      {
        AppDelegator.getInstance();
        notificationCompatBuilder = new NotificationCompat.Builder(AppDelegator.getApplicationContext());
      }
      notificationCompatBuilder.setWhen(System.currentTimeMillis());
      notificationCompatBuilder.setContentTitle(title);
      notificationCompatBuilder.setContentText(contentText);
      notificationCompatBuilder.setAutoCancel(true);
      
      notificationCompatBuilder.setVibrate(new long[0]);
      notificationCompatBuilder.setLights(-16776961, 100, 3000);
      notificationCompatBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
      AppDelegator.getInstance();
      Intent ptxNotifyIntent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
      ptxNotifyIntent.setAction("android.intent.action.MAIN");
      ptxNotifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      PendingIntent ptxPendingIntent = null;
      if (Build.VERSION.SDK_INT >= 31)
      {
        AppDelegator.getInstance();
        ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else
      {
        AppDelegator.getInstance();
        ptxPendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      notificationCompatBuilder.setContentIntent(ptxPendingIntent);
      
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getAlertTypeAbd());
            notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, notificationCompatBuilder, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getAlertTypeAbd()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
            notification = null;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          notification = null;
        }
      }
      else
      {
        notificationCompatBuilder.setSmallIcon(pendingIconRes);
        notification = notificationCompatBuilder.build();
      }
      // Posted through the shared manager, so initNotificationChannels must already have run.
      AppNotificationManager.notificationManager.notify(Constants.getAbdgId(), notification);
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled))
      {
        GeneralUtilAccessor.notifyPresenceChanged(null);
        AppDelegator.getInstance().setStringPreference(contentText);
      }
      if ((shouldAlertNotify()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().setMode(1000);
      }
      // Unlike the message methods, the tone plays even during calls; only legacy mode blocks it.
      if (!GeneralUtilAccessor.isLegacyMode()) {
        AppDelegator.getInstance().playAlert(Constants.getAbdgDelay());
      }
      AppDelegator.getInstance();
      wakeScreenIfOff(AppDelegator.getApplicationContext());
      AppLogger.info("AppNotificationMgr", "showAbdgNotification showed");
    }
    catch (Exception ex)
    {
      AppLogger.info("AppNotificationMgr", "Error in showAbdgNotification(): " + ex.getMessage());
    }
  }
  
  /**
   * Shows the emergency alert on id 36. The text depends on the session priority (declared,
   * cancelled, remotely cancelled, remotely declared) and on whether the target is a contact or a
   * group. The screen wakes for 20 seconds unless emergency handling is on with a secondary
   * session active.
   */
  public static void showEmergencyNotification(Context context, boolean alertSound)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    AppLogger.info("AppNotificationMgr", "------showEmrgNotification()-----");
    try
    {
      notificationManager.cancel(36);
      String title = "";
      String msg = "";
      int num = GeneralUtilAccessor.getAlertCount(AlertType.ENUM_ALERT_TYPE_EMERGENCY);
      // Priorities are compared with the swigValue() of each native enum constant. A priority
      // matching none of the four leaves msg and title empty, and the entry is still posted.
      if (GeneralUtilAccessor.getSessionPriority() == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START.swigValue())
      {
        // Contact targets use a one-argument string with the address; any other target type uses a
        // group string with address and name.
        if (GeneralUtilAccessor.getSessionFlag() == KN_EMERGENCY_TARGET_TYPE.KN_ET_TYPE_CORP_CONTACT.swigValue()) {
          // BidiFormatter.unicodeWrap isolates each inserted value so right-to-left text does not
          // reorder the surrounding message.
          msg = context.getString(R.string.str_decalred_emrg_cont, new Object[] {
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
        } else {
          msg = context.getString(R.string.str_decalred_emrg_grp, new Object[] {
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()), 
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionName()) });
        }
        title = context.getString(R.string.str_emrg_alert_from, new Object[] { 
          BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
      }
      else if (GeneralUtilAccessor.getSessionPriority() == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_CANCEL.swigValue())
      {
        if (GeneralUtilAccessor.getSessionFlag() == KN_EMERGENCY_TARGET_TYPE.KN_ET_TYPE_CORP_CONTACT.swigValue()) {
          msg = context.getString(R.string.str_canceled_emrg_cnt, new Object[] {
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
        } else {
          msg = context.getString(R.string.str_canceled_emrg_grp, new Object[] {
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()), 
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionName()) });
        }
        title = context.getString(R.string.str_remote_canceled_emrg_cnt, new Object[] { 
          BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
      }
      else if (GeneralUtilAccessor.getSessionPriority() == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_CANCEL.swigValue())
      {
        if (GeneralUtilAccessor.getSessionFlag() == KN_EMERGENCY_TARGET_TYPE.KN_ET_TYPE_CORP_CONTACT.swigValue()) {
          msg = context.getString(R.string.str_remote_canceled_emrg_cnt, new Object[] {
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
        } else {
          msg = context.getString(R.string.str_remote_canceled_emrg_grp, new Object[] {
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()), 
            BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionName()) });
        }
        title = context.getString(R.string.str_remote_canceled_emrg_cnt, new Object[] { 
          BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
      }
      else if (GeneralUtilAccessor.getSessionPriority() == KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_START.swigValue())
      {
        msg = context.getString(R.string.str_remote_declared_emrg, new Object[] { 
          BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
        title = context.getString(R.string.str_emrg_alert_from, new Object[] { 
          BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getSessionAddress()) });
      }
      long when = System.currentTimeMillis();
      String tickerText = context.getString(R.string.str_ipa);
      String emrgAlert = context.getString(R.string.str_emerg_alert);
      Intent displayIntent = new Intent(context, StartupActivity.class);
      displayIntent.setAction("android.intent.action.MAIN");
      displayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      PendingIntent contentIntent = null;
      if (Build.VERSION.SDK_INT >= 31) {
        contentIntent = PendingIntent.getActivity(context, 0, displayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        contentIntent = PendingIntent.getActivity(context, 0, displayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26) {
        bldr = new NotificationCompat.Builder(context, "HeadsUp");
      } else {
        bldr = new NotificationCompat.Builder(context);
      }
      bldr.setContentText(msg);
      bldr.setContentTitle(emrgAlert);
      bldr.setWhen(System.currentTimeMillis());
      NotificationCompat.BigTextStyle txtStyle = new NotificationCompat.BigTextStyle();
      txtStyle.bigText(msg);
      bldr.setStyle(txtStyle);
      // alertSound true raises the priority to high on API 21 and up, which enables heads-up
      // display before API 26.
      if (alertSound)
      {
        bldr.setSubText(title);
        if (Build.VERSION.SDK_INT >= 21)
        {
          bldr.setPriority(NotificationCompat.PRIORITY_HIGH);
          
          bldr.setVibrate(new long[0]);
        }
      }
      else
      {
        bldr.setSubText(null);
      }
      bldr.setSubText(title);
      bldr.setWhen(when);
      // setNumber shows the count of emergency alerts.
      bldr.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
      bldr.setNumber(num);
      bldr.setTicker("");
      bldr.setContentIntent(contentIntent);
      
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getAlertTypeEmergency());
            notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, bldr, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getAlertTypeEmergency()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
            notification = null;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          notification = null;
        }
      }
      else
      {
        bldr.setSmallIcon(pendingIconRes);
        notification = bldr.build();
      }
      // Posted untagged on id 36, which clearCallAlertNotification cancels while an emergency is
      // active.
      notificationManager.notify(36, notification);
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
        GeneralUtilAccessor.notifyPresenceChanged(null);
      }
      boolean isSecActive = (DeviceFeatures.isEmergencyHandling()) && (CallManager.isSecondaryActive());
      if (isSecActive) {
        return;
      }
      // Unlike showIpaNotification, no audio or force-notify check applies; only the
      // secondary-session case above skips the wake lock.
      PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
      PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.zalvidor.waveoncloudEMEA.AppNotificationMgr");
      if (!wl.isHeld()) {
        wl.acquire(20000L);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Always cancels id 48 first. With isHapticNeed true it waits 100 ms on the calling thread and
   * posts an information entry on id 48 in the HeadsUp channel; with false it only clears that
   * entry, as showIpaNotification does for missed group calls.
   */
  public static void showGsmCallRejectHapticNotification(Context context, boolean isHapticNeed)
  {
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    try
    {
      AppLogger.info("AppNotificationMgr", "showGSMCallRejectHapticNotification()---->clear old notification48");
      notificationManager.cancel(48);
    }
    catch (Exception e)
    {
      AppLogger.info("AppNotificationMgr", "showGSMCallRejectHapticNotification()---->clear old notification from Exception" + e.getStackTrace());
      e.printStackTrace();
    }
    if (isHapticNeed)
    {
      try
      {
        AppLogger.info("AppNotificationMgr", "showGSMGroupCallRejectNotification()-->haptic indication Start");
        
        // Blocks the calling thread for 100 ms between the cancel and the new post.
        Thread.sleep(100L);
        
        Intent intent = new Intent(context, StartupActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = null;
        if (Build.VERSION.SDK_INT >= 31) {
          contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
          contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The channel constructor is used on every API level; below 26 the channel id is ignored.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "HeadsUp");
        notificationBuilder.setSmallIcon(pendingIconRes);
        notificationBuilder.setContentTitle(context.getString(R.string.str_information));
        notificationBuilder.setContentText(context.getString(R.string.str_haptic_radio));
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(48, notification);
        AppLogger.info("AppNotificationMgr", "showGSMGroupCallRejectNotification()-->haptic indication success");
      }
      catch (Exception e)
      {
        AppLogger.info("AppNotificationMgr", "showGSMGroupCallRejectNotification()-->haptic indication failed" + e.getStackTrace());
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Posts a geofence-crossing entry tagged sender + "_" + group under Constants.getGeoFenceId().
   * msgId must parse as an integer, or NumberFormatException ends the method in the catch. Codes 2
   * to 5 set the title; when the sender is the local user the entry shows message and detail as
   * inbox lines, otherwise only the message. Any other code leaves title and text unset. The tag
   * is not added to ptxNotificationTags.
   */
  public static void showGeoFenceNotification(Context context, String sender, String name, String group, String msgId, String detail, String message, String title)
  {
    AppLogger.info("AppNotificationMgr", "showGeoFenceNotification name: Tag-NAME:(" + name + ") group: " + group + "telUri: " + sender + "msg_id: " + msgId);
    try
    {
      int mMsgID = Integer.parseInt(msgId);
      
      AppDelegator.getInstance();
      PendingIntent pendingIntent = null;
      Intent intent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
      // thread_id carries the sender here, while the queued variant passes contactId.
      putNotifyExtras(intent, "geo_fence_cross_notify_req", sender);
      if (Build.VERSION.SDK_INT >= 31)
      {
        AppDelegator.getInstance();
        pendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else
      {
        AppDelegator.getInstance();
        pendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      mNotificationManager.cancel(sender, Constants.getGeoFenceId());
      Notification.Builder builer = null;
      if (Build.VERSION.SDK_INT >= 26) {
        builer = new Notification.Builder(context, "HeadsUp");
      } else {
        builer = new Notification.Builder(context);
      }
      // Codes 3, 5, 2 and 4 all produce the same layout.
      if (mMsgID == 3)
      {
        builer.setContentTitle(title);
        // A null sender throws here and is caught by the outer handler.
        if (sender.equals(CallManager.getInstance().getIdmUserId()))
        {
          builer.setContentText(message);
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          // Inbox style shows message then detail as two expanded lines.
          inboxStyle.addLine(message).addLine(detail);
          builer.setStyle(inboxStyle);
        }
        else
        {
          builer.setContentText(message);
        }
      }
      else if (mMsgID == 5)
      {
        builer.setContentTitle(title);
        if (sender.equals(CallManager.getInstance().getIdmUserId()))
        {
          builer.setContentText(message);
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          inboxStyle.addLine(message).addLine(detail);
          builer.setStyle(inboxStyle);
        }
        else
        {
          builer.setContentText(message);
        }
      }
      else if ((mMsgID == 2) || (mMsgID == 4))
      {
        builer.setContentTitle(title);
        if (sender.equals(CallManager.getInstance().getIdmUserId()))
        {
          builer.setContentText(message);
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          inboxStyle.addLine(message).addLine(detail);
          builer.setStyle(inboxStyle);
        }
        else
        {
          builer.setContentText(message);
        }
      }
      builer.setAutoCancel(true);
      
      builer.setVibrate(new long[0]);
      builer.setLights(-16776961, 100, 3000);
      builer.setContentIntent(pendingIntent);
      
      // Tag combining sender and group, so different groups for one sender post separate entries.
      String msgIdTag = sender + "_" + group;
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getAlertTypeGeofence());
            // This variant uses the framework Notification.Builder, so the stub builds through
            // buildNotificationBuilder rather than the compat method.
            notification = GeneralUtilAccessor.buildNotificationBuilder(mStubUtilClass, builer, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getAlertTypeGeofence()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        builer.setSmallIcon(pendingIconRes);
        notification = builer.build();
      }
      mNotificationManager.notify(msgIdTag, Constants.getGeoFenceId(), notification);
      // The tone needs isActiveCallState false, AppDelegator ready and legacy mode off; here it
      // plays before the mode change, the reverse of the queued variant.
      if ((!isActiveCallState()) && (AppDelegator.getInstance().isReady()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().playAlert(Constants.getSmsDelay());
      }
      if ((shouldAlertNotify()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().setMode(1000);
      }
      wakeScreenIfOff(context);
      AppLogger.info("AppNotificationMgr", "showGeoFenceNotification showed");
    }
    catch (Exception ex)
    {
      AppLogger.info("AppNotificationMgr", "Error in showGEOFenceNotification(): " + ex.getMessage());
    }
  }
  
  /**
   * Like showGeoFenceNotification, with three differences: each entry gets its own PendingIntent
   * (request code from time in seconds), the tap carries contactId, and high priority is set. It
   * also records the tag in ptxNotificationTags so clearAllPtxNotifications can cancel it. The
   * same tag and id are cancelled first, so a new crossing for one sender and group replaces the
   * old entry.
   */
  public static void showGeoFenceNotificationQueued(Context context, String sender, String name, String group, String msgID, String detail, String message, String title, String contactId)
  {
    AppLogger.info("AppNotificationMgr", "showGeoFenceNotification name: Tag-NAME:(" + name + ") group: " + group + "telUri: " + sender + "msg_id: " + msgID);
    try
    {
      int mMsgID = Integer.parseInt(msgID);
      
      int cur = (int)System.currentTimeMillis() / 1000;
      AppDelegator.getInstance();
      PendingIntent pendingIntent = null;
      Intent intent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
      putNotifyExtras(intent, "geo_fence_cross_notify_req", contactId);
      if (Build.VERSION.SDK_INT >= 31)
      {
        AppDelegator.getInstance();
        pendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), cur, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else
      {
        AppDelegator.getInstance();
        pendingIntent = PendingIntent.getActivity(AppDelegator.getApplicationContext(), cur, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      
      // Cancels exactly the tag/id pair used by the notify below.
      mNotificationManager.cancel(sender + "_" + group, Constants.getGeoFenceId());
      Notification.Builder builer = null;
      if (Build.VERSION.SDK_INT >= 26) {
        builer = new Notification.Builder(context, "HeadsUp");
      } else {
        builer = new Notification.Builder(context);
      }
      if (mMsgID == 3)
      {
        builer.setContentTitle(title);
        if (sender.equals(CallManager.getInstance().getIdmUserId()))
        {
          builer.setContentText(message);
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          
          inboxStyle.addLine(message).addLine(detail);
          builer.setStyle(inboxStyle);
        }
        else
        {
          builer.setContentText(message);
        }
      }
      else if (mMsgID == 5)
      {
        builer.setContentTitle(title);
        if (sender.equals(CallManager.getInstance().getIdmUserId()))
        {
          builer.setContentText(message);
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          
          inboxStyle.addLine(message).addLine(detail);
          builer.setStyle(inboxStyle);
        }
        else
        {
          builer.setContentText(message);
        }
      }
      else if ((mMsgID == 2) || (mMsgID == 4))
      {
        builer.setContentTitle(title);
        if (sender.equals(CallManager.getInstance().getIdmUserId()))
        {
          builer.setContentText(message);
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          
          inboxStyle.addLine(message).addLine(detail);
          builer.setStyle(inboxStyle);
        }
        else
        {
          builer.setContentText(message);
        }
      }
      builer.setAutoCancel(true);
      
      builer.setVibrate(new long[0]);
      builer.setLights(-16776961, 100, 3000);
      builer.setContentIntent(pendingIntent);
      
      // Framework priority field; high gives heads-up before API 26.
      builer.setPriority(Notification.PRIORITY_HIGH);
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.getAlertTypeGeofence());
            notification = GeneralUtilAccessor.buildNotificationBuilder(mStubUtilClass, builer, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.getAlertTypeGeofence()));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        builer.setSmallIcon(pendingIconRes);
        notification = builer.build();
      }
      String msgIdTag = sender + "_" + group;
      mNotificationManager.notify(msgIdTag, Constants.getGeoFenceId(), notification);
      // Repeated sender and group pairs add duplicate tags; cancelling the same tag twice does
      // nothing extra.
      ptxNotificationTags.add(msgIdTag);
      if ((shouldAlertNotify()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().setMode(1000);
      }
      if ((!isActiveCallState()) && (AppDelegator.getInstance().isReady()) && (!GeneralUtilAccessor.isLegacyMode())) {
        AppDelegator.getInstance().playAlert(Constants.getSmsDelay());
      }
      wakeScreenIfOff(context);
      AppLogger.info("AppNotificationMgr", "showGeoFenceNotification showed");
    }
    catch (Exception ex)
    {
      AppLogger.info("AppNotificationMgr", "Error in showGEOFenceNotification(): " + ex.getMessage());
    }
  }
  
  /**
   * Shows a personal alert or missed-call alert on id 35, replacing the previous one, with
   * setNumber carrying the combined alert count. Missed types name the call type in the body, and
   * missed audio group calls also clear the haptic entry on id 48. The screen wakes for 20 seconds
   * on force-notify, or with no audio playing, wake not suppressed and legacy mode off, unless
   * emergency handling is on with a secondary session active.
   */
  public static void showIpaNotification(Context context, String telUri, String userName, AlertType alertType, boolean vibrate, CallType callType)
  {
    // alertType must not be null, since toString() runs before the try.
    AppLogger.info("AppNotificationMgr", "------showIPANotification()  " + alertType.toString());
    if (DeviceFeatures.isSuppressed()) {
      return;
    }
    try
    {
      notificationManager.cancel(35);
      // Personal alerts plus missed-call alerts; for example 2 and 3 give a number of 5.
      int totalNum = GeneralUtilAccessor.getAlertCount(AlertType.ENUM_INSTANT_PERSONAL_ALERT);
      totalNum += GeneralUtilAccessor.getAlertCount(AlertType.ENUM_CALL_ALERT_TYPE_MISSED);
      // The user name is wrapped once and reused in every string below.
      String name = BidiFormatter.getInstance().unicodeWrap(userName);
      String msg = context.getString(R.string.str_IPA_from, new Object[] { name });
      long when = System.currentTimeMillis();
      String tickerText = context.getString(R.string.str_IPA_from, new Object[] { name });
      String bodytext = context.getString(R.string.str_ipa);
      // Four alert types set their own ticker and body texts; any other type keeps the
      // personal-alert defaults set above.
      if (alertType == AlertType.ENUM_INSTANT_PERSONAL_ALERT)
      {
        tickerText = context.getString(R.string.str_IPA_from, new Object[] { name });
        bodytext = context.getString(R.string.str_ipa);
      }
      else if (alertType == AlertType.ENUM_CALL_ALERT_TYPE_MISSED)
      {
        tickerText = context.getString(R.string.str_missed_call_from, new Object[] { name });
        bodytext = context.getString(R.string.str_missed_alert);
      }
      else if (alertType == AlertType.ENUM_MISSED_CALL_ALERT)
      {
        tickerText = context.getString(R.string.str_missed_call_from, new Object[] { name });
        bodytext = context.getString(R.string.str_missed_alert);
      }
      else if (alertType == AlertType.ENUM_CALL_ALERT_TYPE_MCVIDEO)
      {
        try
        {
          // First fetches the string without arguments and appends the name; if that throws, the
          // name is formatted into the string instead.
          tickerText = context.getString(R.string.str_missed_video_call_from);
          tickerText = tickerText + " " + name;
        }
        catch (Exception e)
        {
          tickerText = context.getString(R.string.str_missed_video_call_from, new Object[] { name });
        }
        bodytext = context.getString(R.string.str_missed_video_alert);
      }
      String callTypeIs;
      // The call type label is only looked up for non-personal alerts, and an unlisted call type
      // gives an empty label. callType must not be null on this path, because a switch on a null
      // enum throws NullPointerException.
      if (alertType != AlertType.ENUM_INSTANT_PERSONAL_ALERT) {
        switch (callType)
        {
        case ENUM_ONE_TO_ONE_PRIVATE_CALL: 
          callTypeIs = context.getString(R.string.str_call_private);
          break;
        case ENUM_PRE_ARRANGED_GROUP_CALL: 
        case ENUM_BROADCAST_GROUP_CALL: 
          callTypeIs = context.getString(R.string.str_call_group);
          break;
        case ENUM_ADHOC_GROUP_CALL: 
          callTypeIs = context.getString(R.string.str_call_adhoc);
          break;
        case ENUM_PRIVATE_VIDEO_CALL: 
          callTypeIs = context.getString(R.string.str_pvt_video_call);
          break;
        case ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL: 
          callTypeIs = context.getString(R.string.str_group_video_call);
          break;
        default: 
          callTypeIs = "";
          break;
        }
      } else {
        callTypeIs = "";
      }
      // Missed alerts replace the message with one combining the call type label and the name,
      // e.g. a missed private call fills str_recived_mca with the private-call label and the
      // wrapped name.
      if ((alertType == AlertType.ENUM_CALL_ALERT_TYPE_MISSED) || (alertType == AlertType.ENUM_MISSED_CALL_ALERT) || (alertType == AlertType.ENUM_CALL_ALERT_TYPE_MCVIDEO))
      {
        msg = context.getString(R.string.str_recived_mca, new Object[] { callTypeIs, name });
        AppLogger.info("AppNotificationMgr", "TypeOfNotification---->>>" + msg);
      }
      // Only adhoc and pre-arranged group calls with ENUM_CALL_ALERT_TYPE_MISSED clear the haptic
      // entry; broadcast and video group calls do not.
      if (((callType == CallType.ENUM_ADHOC_GROUP_CALL) || (callType == CallType.ENUM_PRE_ARRANGED_GROUP_CALL)) && (alertType == AlertType.ENUM_CALL_ALERT_TYPE_MISSED))
      {
        AppLogger.info("AppNotificationMgr", "showIPANotification() ====> clearing group call wait notification");
        showGsmCallRejectHapticNotification(context, false);
      }
      Intent displayIntent = new Intent(context, StartupActivity.class);
      displayIntent.setAction("android.intent.action.MAIN");
      displayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      PendingIntent contentIntent = null;
      if (Build.VERSION.SDK_INT >= 31) {
        contentIntent = PendingIntent.getActivity(context, 0, displayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        contentIntent = PendingIntent.getActivity(context, 0, displayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26) {
        bldr = new NotificationCompat.Builder(context, "HeadsUp");
      } else {
        bldr = new NotificationCompat.Builder(context);
      }
      bldr.setContentText(msg);
      bldr.setContentTitle(bodytext);
      bldr.setWhen(System.currentTimeMillis());
      NotificationCompat.BigTextStyle txtStyle = new NotificationCompat.BigTextStyle();
      txtStyle.bigText(msg);
      bldr.setStyle(txtStyle);
      if (vibrate)
      {
        bldr.setSubText(tickerText);
        if (Build.VERSION.SDK_INT >= 21)
        {
          bldr.setPriority(NotificationCompat.PRIORITY_HIGH);
          
          bldr.setVibrate(new long[0]);
        }
      }
      else
      {
        bldr.setSubText(null);
      }
      bldr.setSubText(tickerText);
      bldr.setWhen(when);
      // Audio counts as playing on a dual-mode device with a registered session, as in the
      // login-expired entry.
      boolean isAudioPlaying = (DeviceFeatures.isDualMode()) && (SessionManager.getInstance().isRegistered());
      if ((CallManager.isForceNotify()) || ((!isAudioPlaying) && (!CallManager.isForceNotify()))) {
        bldr.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
      }
      bldr.setNumber(totalNum);
      bldr.setTicker("");
      bldr.setContentIntent(contentIntent);
      Notification notification = null;
      if (DeviceFeatures.useStubUtil())
      {
        try
        {
          Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
          if (mStubUtilClass != null)
          {
            AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + GeneralUtilAccessor.toPresenceAlertType(alertType));
            notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, bldr, GeneralUtilAccessor.presenceTypeToString(GeneralUtilAccessor.toPresenceAlertType(alertType)));
          }
          else
          {
            AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
            notification = null;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
          notification = null;
        }
      }
      else
      {
        bldr.setSmallIcon(pendingIconRes);
        notification = bldr.build();
      }
      // Posted untagged on id 35, the id clearCallAlertNotification cancels.
      notificationManager.notify(35, notification);
      if ((DeviceFeatures.isSyncSupported()) && (FeatureFlags.localStoreEnabled)) {
        GeneralUtilAccessor.notifyPresenceChanged(null);
      }
      boolean isSecActive = (DeviceFeatures.isEmergencyHandling()) && (CallManager.isSecondaryActive());
      if (isSecActive) {
        return;
      }
      // The wake condition adds wake suppression and legacy mode to the audio check used for the
      // light defaults.
      if ((CallManager.isForceNotify()) || ((!isAudioPlaying) && (!CallManager.isWakeSuppressed()) && (!GeneralUtilAccessor.isLegacyMode())))
      {
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.zalvidor.waveoncloudEMEA.AppNotificationMgr");
        if (!wl.isHeld()) {
          wl.acquire(20000L);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Posts the ongoing call entry under PttCallService.notificationId at maximum priority in the
   * call category. The title starts as the open-PTT string and, when call data exists, becomes
   * incoming video, incoming or outgoing with the wrapped call id. Default lights apply with
   * force-notify or before the call thread starts; the 20-second wake lock applies with
   * force-notify or once it has started.
   */
  public static void showIncomingCallNotification(Context context, boolean callThreadStarted)
  {
    AppLogger.info("AppNotificationMgr", "------showIncomingCallNotification()  ");
    try
    {
      AppDelegator.getInstance();
      // Default title used when there is no call data or the direction matches no branch.
      String title = AppDelegator.getApplicationContext().getString(R.string.str_open_ptt);
      if (GeneralUtilAccessor.getCallData() != null)
      {
        CallDirection CallCategoryId = GeneralUtilAccessor.getCallState();
        CallType callType = GeneralUtilAccessor.getCallType();
        // Received group, pre-arranged group or private video calls get the video string; other
        // received calls get the plain incoming string; dialled calls get the outgoing string.
        if ((CallCategoryId == CallDirection.ENUM_RECEIVED) && ((callType == CallType.ENUM__GROUP_VIDEO_CALL) || (callType == CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL) || (callType == CallType.ENUM_PRIVATE_VIDEO_CALL))) {
          try
          {
            AppDelegator.getInstance();
            // Joins the resource text, ": " and the wrapped id; the catch path formats the same
            // suffix into the string as an argument instead.
            title = AppDelegator.getApplicationContext().getString(R.string.str_noti_incomingvcall) + 
              ": " + BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getCallId());
          }
          catch (Exception e)
          {
            AppDelegator.getInstance();
            title = AppDelegator.getApplicationContext().getString(R.string.str_noti_incomingvcall, new Object[] { 
              ": " + BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getCallId()) });
          }
        } else if (CallCategoryId == CallDirection.ENUM_RECEIVED) {
          try
          {
            AppDelegator.getInstance();
            title = AppDelegator.getApplicationContext().getString(R.string.str_noti_incomingcall) + 
              ": " + BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getCallId());
          }
          catch (Exception e)
          {
            AppDelegator.getInstance();
            title = AppDelegator.getApplicationContext().getString(R.string.str_noti_incomingcall, new Object[] { 
              ": " + BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getCallId()) });
          }
        } else if (CallCategoryId == CallDirection.ENUM_DIALLED) {
          try
          {
            AppDelegator.getInstance();
            title = AppDelegator.getApplicationContext().getString(R.string.str_noti_outgoingcall) + 
              ": " + BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getCallId());
          }
          catch (Exception e)
          {
            AppDelegator.getInstance();
            title = AppDelegator.getApplicationContext().getString(R.string.str_noti_outgoingcall, new Object[] { 
              ": " + BidiFormatter.getInstance().unicodeWrap(GeneralUtilAccessor.getCallId()) });
          }
        }
      }
      CallManager cm = CallManager.getInstance();
      AppDelegator.getInstance();
      // The content title comes from CallManager, the call text fills the content and big text.
      String localName = cm.getNotificationTitle(AppDelegator.getApplicationContext());
      
      String tickerText = "";
      AppDelegator.getInstance();
      Intent ptxNotifyIntent = new Intent(AppDelegator.getApplicationContext(), StartupActivity.class);
      // FLAG_ACTIVITY_SINGLE_TOP reuses the top activity instead of recreating it.
      ptxNotifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // Puts Constants.getExtraValue() under the key, while putNotifyExtras puts 10 under the same
      // key.
      ptxNotifyIntent.putExtra(Constants.getExtraKey(), Constants.getExtraValue());
      PendingIntent contentIntent;
      if (Build.VERSION.SDK_INT >= 31) {
        contentIntent = PendingIntent.getActivity(context, 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        contentIntent = PendingIntent.getActivity(context, 0, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26) {
        bldr = new NotificationCompat.Builder(context, "HeadsUp");
      } else {
        bldr = new NotificationCompat.Builder(context);
      }
      bldr.setContentText(title);
      bldr.setContentTitle(localName);
      
      NotificationCompat.BigTextStyle txtStyle = new NotificationCompat.BigTextStyle();
      txtStyle.bigText(title);
      bldr.setStyle(txtStyle);
      // Reduces to force-notify or the call thread not yet started.
      if ((CallManager.isForceNotify()) || ((!callThreadStarted) && (!CallManager.isForceNotify()))) {
        bldr.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
      }
      bldr.setTicker(tickerText);
      bldr.setContentIntent(contentIntent);
      // Ongoing with no auto-cancel keeps it in place until clearIncomingCallAlertNotification.
      bldr.setPriority(NotificationCompat.PRIORITY_MAX);
      bldr.setCategory(NotificationCompat.CATEGORY_CALL);
      bldr.setAutoCancel(false);
      bldr.setOngoing(true);
      bldr.setSmallIcon(pendingIconRes);
      Notification notification = bldr.build();
      // Posted through the shared manager under the same id clearIncomingCallAlertNotification
      // cancels.
      notificationManager.notify(PttCallService.notificationId, notification);
      // Apart from force-notify, this is the opposite of the light condition: the screen wakes
      // once the call thread has started.
      if ((CallManager.isForceNotify()) || ((callThreadStarted) && (!CallManager.isForceNotify())))
      {
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.zalvidor.waveoncloudEMEA.AppNotificationMgr");
        if (!wl.isHeld()) {
          wl.acquire(20000L);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Posts a received short-message entry and returns its id, or -1 when suppressed. A positive
   * durationMilliseconds removes it after that many milliseconds. l is the time shown, and -1
   * keeps the default; non-null extras are added to the tap intent. It has no try/catch, so
   * failures reach the caller.
   */
  public static int showReceivedSmNotification(int smallIcon, String title, String message, long l, boolean vibrate, Bundle extras, long durationMilliseconds, String presenceType)
  {
    PendingIntent contentIntent;
    if (DeviceFeatures.isSuppressed()) {
      return -1;
    }
    AppDelegator.getInstance();
    Context context = AppDelegator.getApplicationContext();
    Intent intent = new Intent(context, StartupActivity.class);
    // setFlags replaces any flags on the fresh intent; the extras from the caller follow.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (extras != null) {
      intent.putExtras(extras);
    }
    SimpleDateFormat sdfDate = new SimpleDateFormat("ddHHmmss", Locale.getDefault());
    Date now = new Date();
    String strDate = sdfDate.format(now);
    // The day of month and time to the second become the id; for example the string 05143012
    // parses to 5143012, and the largest value, 31235959, still fits in an int.
    int notificationID = Integer.parseInt(strDate);
    
    AppDelegator.getInstance();
    context = AppDelegator.getApplicationContext();
    // The subtext wraps the sender title in the received-SM string.
    String title1 = context.getString(R.string.str_recived_sm, new Object[] { title });
    if (Build.VERSION.SDK_INT >= 31)
    {
      AppDelegator.getInstance();
      context = AppDelegator.getApplicationContext();
      contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    else
    {
      AppDelegator.getInstance();
      context = AppDelegator.getApplicationContext();
      contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    AppDelegator.getInstance();
    context = AppDelegator.getApplicationContext();
    
    // Always uses the channel constructor; below API 26 the channel id is ignored.
    NotificationCompat.Builder builer = new NotificationCompat.Builder(context, "HeadsUp");
    builer.setContentTitle(title);
    builer.setContentText(message);
    
    // Default priority unless vibrate is set on API 21 or later, which raises it to high.
    builer.setPriority(NotificationCompat.PRIORITY_DEFAULT);
    builer.setContentIntent(contentIntent);
    builer.setAutoCancel(true);
    
    NotificationCompat.BigTextStyle txtStyle = new NotificationCompat.BigTextStyle();
    txtStyle.bigText(message);
    builer.setStyle(txtStyle);
    if ((vibrate) && 
      (Build.VERSION.SDK_INT >= 21))
    {
      builer.setPriority(NotificationCompat.PRIORITY_HIGH);
      
      builer.setVibrate(new long[0]);
    }
    builer.setSubText(title1);
    // -1 means keep the builder's default time.
    if (l != -1L) {
      builer.setWhen(l);
    }
    boolean isAudioPlaying = (DeviceFeatures.isDualMode()) && (SessionManager.getInstance().isRegistered());
    if ((CallManager.isForceNotify()) || ((!isAudioPlaying) && (!CallManager.isForceNotify()))) {
      builer.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
    }
    Notification notification = null;
    if (DeviceFeatures.useStubUtil())
    {
      try
      {
        Object mStubUtilClass = AppContainer.getInstance().getStubUtilInstance();
        if (mStubUtilClass != null)
        {
          AppLogger.info("AppNotificationMgr", "------Got StubUtilClass instance calling setSmallIcon for notification type : " + presenceType);
          notification = GeneralUtilAccessor.buildNotificationFromType(mStubUtilClass, builer, presenceType);
        }
        else
        {
          AppLogger.info("AppNotificationMgr", "---StubUtilClass instance = Null---");
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      builer.setSmallIcon(smallIcon);
      notification = builer.build();
    }
    // The stub path can leave notification null; posting is then skipped, but the id is still
    // returned and the wake lock and delayed removal still run.
    if (notification != null) {
      notificationManager.notify(notificationID, notification);
    }
    // Besides force-notify, the wake lock needs no audio playing and legacy mode off.
    if ((CallManager.isForceNotify()) || ((!isAudioPlaying) && (!CallManager.isForceNotify()) && (!GeneralUtilAccessor.isLegacyMode())))
    {
      AppDelegator.getInstance();
      PowerManager pm = (PowerManager)AppDelegator.getApplicationContext().getSystemService(Context.POWER_SERVICE);
      PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.zalvidor.waveoncloudEMEA.AppNotificationMgr");
      if (!wl.isHeld()) {
        wl.acquire(20000L);
      }
    }
    // Zero or a negative duration keeps the entry until the user dismisses it or it is cancelled
    // by id.
    if (durationMilliseconds > 0L) {
      removeNotificationDelayed(notificationID, durationMilliseconds);
    }
    return notificationID;
  }
  
  /**
   * Posts an auto-cancel touch-to-show-app prompt under the untagged PTX id at maximum priority.
   * Strings and the intent target come from PocApplication.appContext, while the PendingIntent and
   * builder use the given context. Lights and the 20-second wake lock follow the same call-thread
   * rule as showIncomingCallNotification.
   */
  public static void showPtxMsgNotification(Context context, boolean callThreadStarted)
  {
    AppLogger.info("AppNotificationMgr", "------showPtxMsgNotification()  ");
    try
    {
      String tickerText = PocApplication.appContext.getString(R.string.str_att_need_touch_shw_app);
      String localName = CallManager.getInstance().getNotificationTitle(PocApplication.appContext);
      
      Intent ptxNotifyIntent = new Intent(PocApplication.appContext, StartupActivity.class);
      ptxNotifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      ptxNotifyIntent.putExtra(Constants.getExtraKey(), Constants.getExtraValue());
      
      PendingIntent contentIntent = null;
      if (Build.VERSION.SDK_INT >= 31) {
        contentIntent = PendingIntent.getActivity(context, 0, ptxNotifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        contentIntent = PendingIntent.getActivity(context, 0, ptxNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      NotificationCompat.Builder bldr = null;
      if (Build.VERSION.SDK_INT >= 26) {
        bldr = new NotificationCompat.Builder(context, "HeadsUp");
      } else {
        bldr = new NotificationCompat.Builder(context);
      }
      bldr.setContentText(tickerText);
      bldr.setContentTitle(localName);
      
      NotificationCompat.BigTextStyle txtStyle = new NotificationCompat.BigTextStyle();
      txtStyle.bigText(tickerText);
      bldr.setStyle(txtStyle);
      // Force-notify or a started call thread gives default lights.
      if ((CallManager.isForceNotify()) || ((callThreadStarted) && (!CallManager.isForceNotify()))) {
        bldr.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
      }
      bldr.setTicker("");
      bldr.setContentIntent(contentIntent);
      bldr.setPriority(NotificationCompat.PRIORITY_MAX);
      bldr.setLights(-16776961, 100, 3000);
      bldr.setAutoCancel(true);
      bldr.setSmallIcon(pendingIconRes);
      Notification notification = bldr.build();
      // Same untagged id as showPtxNotification, so each replaces the other and
      // clearPtxNotification removes either.
      notificationManager.notify(Constants.getPtxNotificationId(), notification);
      if ((CallManager.isForceNotify()) || ((callThreadStarted) && (!CallManager.isForceNotify())))
      {
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, "com.fenmezo.ui.util.AppNotificationMgr");
        if (!wl.isHeld()) {
          wl.acquire(20000L);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
