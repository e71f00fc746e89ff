/*
 * Answers device-specific questions for the rest of the app through static methods, most of which
 * match Build.MODEL against hard-coded model lists, either by substring or by exact equality. Many
 * methods first defer to LcmsDeviceSpecificConfiguration: when AppFlags.lcmsEnabled is set and
 * isParameterFromLcms reports the named key, the server value is returned instead of the model
 * rule. The answers cover audio stream, mode and source choice, headset-hook timing, key and
 * Bluetooth handling, delays and feature support, and several also read AppFlags, AppSettings and
 * live call or headset state from AppContext. getDeviceConfigInfo and getUiFeaturesJson gather
 * these answers into JSON, and getUiFeaturesJson rewrites two AppFlags fields before reading them.
 * The only field, tabletCache, keeps the tablet resource flag once it has been read.
 */
package obfuscated;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.fenmezo.platform.LcmsDeviceSpecificConfiguration;
import com.kn.jni.KN_CALL_COMMENCEMNT_MODE;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no instance is ever needed. For one device the model string never
 * changes, but results can still change between calls because they also depend on LCMS parameters,
 * AppFlags, AppSettings and live audio or call state read through AppContext singletons.
 */
public class DeviceInfo
{
  /**
   * Stays null until isTablet first runs, then holds the resource value for the rest of the
   * process. It is public, so other code can read it directly, and setting it back to null makes
   * the next isTablet call read the resource again.
   */
  public static Boolean tabletCache;
  
  public static boolean isMoveAppToBgOnNewIntent()
  {
    // The LCMS check comes first. When AppFlags.lcmsEnabled is set and the key is reported as
    // coming from the server, the server value wins outright and the model rule below is never
    // consulted. Most methods in this class repeat this two-stage shape, differing only in the key
    // string and in the fallback.
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("onNewIntentMoveAppBG")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "onNewIntentMoveAppBG:" + LcmsDeviceSpecificConfiguration.getInstance().getOnNewIntentMoveAppBG());
      return LcmsDeviceSpecificConfiguration.getInstance().getOnNewIntentMoveAppBG();
    }
    // Substring test: any Build.MODEL that contains the listed text returns true, including longer
    // names built on it.
    if (Build.MODEL.contains("Smart-Ex 01")) {
      return true;
    }
    return false;
  }
  
  // Picks the audio stream used to play the given tone on this device.
  public static int getToneStreamType(long toneId)
  {
    // Both headset states are read at the start from AppContext, so the result reflects routing at
    // the moment of the call. Only the branches that check headsets use them.
    BluetoothHeadsetState btState = AppContext.getInstance().getBluetoothHeadsetState();
    WiredHeadsetState wiredState = AppContext.getInstance().getWiredHeadsetState();
    // Tone 25 resolves to getDefaultAudioStream before any call, headset or speaker state is
    // considered.
    if (toneId == 25L) {
      return getDefaultAudioStream();
    }
    // Tones 38, 66 and 54 skip all call and headset logic and drop to the end of the method, where
    // one model gets stream 5 and every other model gets getDefaultAudioStream.
    if ((toneId != 38L) && (toneId != 66L) && (toneId != 54L))
    {
      // Tones 56 and 64 also skip the call and headset logic: one model gets stream 0 and the rest
      // get getDefaultAudioStream.
      if ((toneId != 56L) && (toneId != 64L))
      {
        // ConfigManager.isCallActive splits the logic. During a call, the choice depends on
        // whether the tone is a regular tone. Outside a call, it depends on wired headset,
        // Bluetooth SCO and speaker state.
        if (ConfigManager.isCallActive())
        {
          if (AppContext.getInstance().isRegularTone(toneId))
          {
            // A regular tone during an active voice call always gets stream 0, which
            // getDefaultAudioStream's log names STREAM_VOICE_CALL, on every model.
            if (AppContext.getInstance().isVoiceCallActive()) {
              return 0;
            }
            // str and getDeviceModel() both hold Build.MODEL, so the conditions below test the
            // same string whichever of the two they use.
            String str = Build.MODEL;
            str.contains("TC55");
            // Models in this list get stream 3, which a later log line names STREAM_MUSIC. One
            // model is joined with the wired-headset test, so it lands in this group only while a
            // wired headset is connected.
            if ((!str.contains("TC56")) && (!str.contains("RG310")) && (!getDeviceModel().contains("TC57X")) && ((!str.contains("XP7700")) || (!wiredState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED))) && (!str.contains("FZ-X1")) && (!str.contains("XP8800")) && (!str.contains("TC57")) && (!getDeviceModel().equals("TC57X")) && (!getDeviceModel().equals("toronto_sd7")) && (!str.contains("RG760")) && (!str.contains("UV350")))
            {
              // Models in this second list get stream 0. The clause that mixes a model test with
              // AppSettings.radioModeEnabled, tone 17 and option 9 puts that model here only when
              // option 9 is enabled and either radio mode is on or the tone is 17.
              if ((!str.contains("RG730")) && (!str.contains("RG220")) && (!str.contains("E6782")) && ((!getDeviceModel().contains("XP7700")) || ((!AppSettings.radioModeEnabled) && (toneId != 17L)) || (!ActivityHolder.getInstance().isOptionEnabled(9))))
              {
                // For every model that passes both lists: one model always gets stream 5, a second
                // gets stream 5 only for tone 40, and all others get getDefaultAudioStream.
                if ((!getDeviceModel().equals("sq80x")) && ((!str.contains("SM-G889F")) || (toneId != 40L))) {
                  return getDefaultAudioStream();
                }
                return 5;
              }
              return 0;
            }
            return 3;
          }
          AppLog.debug("[DeviceSpecificConfiguration]", "IPA/MCA Tone Play ");
          // A tone that is not a regular tone during a call: if a voice call is active, or
          // ActivityHolder reports a call as ongoing, it gets stream 0. Otherwise the model lists
          // below decide.
          if ((!AppContext.getInstance().isVoiceCallActive()) && (!ActivityHolder.getInstance().isCallOngoing()))
          {
            String str = Build.MODEL;
            // These four model tests lead to stream 3, as the debug line records.
            if ((!str.contains("XP7700")) && (!str.contains("TC55")) && (!getDeviceModel().equals("TC57X")) && (!str.contains("TC56")))
            {
              // Returns stream 0 for every listed model and for any model that is neither a
              // touch-screen device nor one of the four named exceptions. Only a touch-screen or
              // exception model that clears every exclusion reaches the speaker check.
              if ((!getDeviceModel().contains("AX1030")) && (!getDeviceModel().contains("AX570")) && (!getDeviceModel().contains("Y360-U23")) && (!getDeviceModel().contains("cp200_row")) && (!getDeviceModel().contains("RG220")) && (!str.contains("E6790")) && (!getDeviceModel().equals("SM-G965U")) && (!getDeviceModel().equals("SM-G960U")) && (!getDeviceModel().equals("SM-N960U")) && (!getDeviceModel().contains("SM-N960U")) && (!getDeviceModel().contains("IS530")) && (!isLexL11Device()) && ((isTouchScreenDevice()) || (getDeviceModel().equals("XP3900")) || (getDeviceModel().equals("S22 FLIP")) || (getDeviceModel().equals("XP9900")) || (getDeviceModel().equals("XP5900"))) && (!getDeviceModel().contains("Pixel 3")))
              {
                // With the speaker on, the tone follows getDefaultAudioStream. With it off, it
                // uses stream 5.
                if (AudioChannelController.getInstance().isSpeakerOn()) {
                  return getDefaultAudioStream();
                }
                return 5;
              }
              return 0;
            }
            AppLog.debug("[DeviceSpecificConfiguration]", "Soinm,TC55,Kyocera: STREAM_MUSIC");
            return 3;
          }
          return 0;
        }
        // Outside a call, a connected wired headset is checked first. It gives stream 0, except
        // for three models that get stream 3.
        if (wiredState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED))
        {
          isTc55Model();
          String str = Build.MODEL;
          if ((!str.contains("XP7700")) && (!getDeviceModel().equals("TC57X")) && (!str.equals("R5"))) {
            return 0;
          }
          return 3;
        }
        // A connected Bluetooth headset forces stream 0 only when AppSettings also reports SCO on.
        // A headset that is connected without SCO falls through to the speaker logic.
        if ((btState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) && (AppSettings.getInstance().isBluetoothScoOn())) {
          return 0;
        }
        // A non-regular tone with the speaker off gets stream 5, apart from the model and tone
        // pairs below. Example: tone 2 on an unlisted model with no headset and no call passes
        // here, fails the pair test and returns 5.
        if ((!AppContext.getInstance().isRegularTone(toneId)) && (!AudioChannelController.getInstance().isSpeakerOn()))
        {
          if ((!AppContext.getInstance().isRegularTone(toneId)) && (!ConfigManager.isCallActive()))
          {
            String str = Build.MODEL;
            // The first model wants stream 0 for every tone except 1 and 2. The second model wants
            // stream 0 only for tone 1.
            if (((str.contains("SM-N960U")) && (toneId != 2L) && (toneId != 1L)) || ((str.contains("SM-G889F")) && (toneId == 1L)))
            {
              AppLog.debug("[DeviceSpecificConfiguration]", "On Earpeice, Set Stream as voice call for Note 9/Samsung ESN S9 ");
              return 0;
            }
          }
          return 5;
        }
        // This point is reached with the speaker on or for a regular tone, and an active voice
        // call still forces stream 0.
        if (AppContext.getInstance().isVoiceCallActive()) {
          return 0;
        }
        // The outer test sends one model straight to stream 3 while option 9 is off. Once option 9
        // is on, that model passes here but fails the clause at the next inner test and gets
        // stream 0. Unlisted models continue inward.
        if ((!getDeviceModel().contains("XP7700")) || (ActivityHolder.getInstance().isOptionEnabled(9)))
        {
          String str = Build.MODEL;
          // Models matched here skip the inner block and end at stream 3 below.
          if ((!str.contains("TC55")) && (!str.contains("RG310")) && (!getDeviceModel().equals("TC57X")) && (!str.contains("RG500")))
          {
            if ((!str.contains("RG730")) && (!str.contains("RG220")) && ((!getDeviceModel().contains("XP7700")) || (!ActivityHolder.getInstance().isOptionEnabled(9))) && (!str.contains("E6782")))
            {
              // Example: speaker on, no call, tone 41, unlisted model returns stream 5. The same
              // device playing tone 40 returns getDefaultAudioStream instead.
              if ((AudioChannelController.getInstance().isSpeakerOn()) && ((toneId == 41L) || (toneId == 51L) || (toneId == 52L) || (toneId == 57L) || (toneId == 55L))) {
                return 5;
              }
              return getDefaultAudioStream();
            }
            return 0;
          }
        }
        return 3;
      }
      if (getDeviceModel().contains("SM-J320V")) {
        return 0;
      }
      return getDefaultAudioStream();
    }
    if (getDeviceModel().equals("C6930")) {
      return 5;
    }
    return getDefaultAudioStream();
  }
  
  public static boolean isVolumeBoosterSupported()
  {
    // True on every model except one. getUiFeaturesJson uses a false from here to report
    // isVolumeBoosterSupported as false whatever AppFlags.volumeBooster holds.
    boolean bool = !Build.MODEL.contains("MSLB-MKZ");
    AppLog.debug("DeviceSpecificConfiguration", "----isDeviceSupportVolumeBooster()-----" + bool);
    return bool;
  }
  
  public static boolean isE6782Family()
  {
    String str = Build.MODEL;
    // Substring tests on Build.MODEL. getDeviceModel() returns the same string, so mixing the two
    // calls tests a single value.
    return (str.contains("E6782")) || (str.contains("E6560")) || (str.contains("E6560C")) || (getDeviceModel().contains("E4710"));
  }
  
  public static int getModeForInCallChange(boolean inCall)
  {
    // Unlike the boolean overrides, a server value of false does not return here. It falls through
    // to the model checks below, so only a server true forces the 0/3 pair.
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isModeChangeReqInCall")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isModeChangeReqInCall:" + LcmsDeviceSpecificConfiguration.getInstance().getIsModeChangeReqInCall());
      if (LcmsDeviceSpecificConfiguration.getInstance().getIsModeChangeReqInCall())
      {
        if (inCall) {
          return 0;
        }
        return 3;
      }
    }
    // For this model the result depends only on inCall: 0 in a call and 3 outside one, the same
    // pair the server override produces.
    if (getDeviceModel().contains("TC75"))
    {
      if (inCall) {
        return 0;
      }
      return 3;
    }
    // This model has an in-call value only. Outside a call it falls through to -2.
    if ((getDeviceModel().contains("SM-T727V")) && (inCall)) {
      return 3;
    }
    // -2 is the result whenever no rule applies, which keeps it apart from the 0 and 3 the rules
    // produce.
    return -2;
  }
  
  public static boolean isPtxSupportedWithoutPlayServices()
  {
    // The geolocation service is looked up in ServiceRegistry. If none is registered, the method
    // returns false without logging.
    GeolocationInterface service = (GeolocationInterface)ServiceRegistry.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE);
    boolean bool = false;
    if (service != null)
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "[KN-PTX] CheckPlayServices available : " + service.checkPlayServices() + "\tptxSupportForNonTouch:" + AppFlags.ptxSupportForNonTouch + "ptxSupported:" + AppFlags.ptxSupported);
      // True only when the service reports that checkPlayServices fails and AppFlags.ptxSupported
      // is set. getUiFeaturesJson copies this result into AppFlags.ptxSipPushSupported.
      if ((!service.checkPlayServices()) && (AppFlags.ptxSupported)) {
        bool = true;
      }
    }
    return bool;
  }
  
  public static boolean isMedPlayerResetRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isMedPlyRstReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isMedPlyRstReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsMedPlyRstReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsMedPlyRstReq();
    }
    String str = Build.MODEL;
    // Model fallback used when the server does not supply isMedPlyRstReq: true for two substrings
    // only.
    return (str.contains("IS520_1")) || (str.contains("RG720"));
  }
  
  public static List<Integer> getNavigationKeyCodes(String deviceModel)
  {
    // Every call returns the same list, whatever deviceModel holds. The first ten entries are raw
    // KeyEvent key codes, and the last three are looked up by name through
    // KeyEvent.keyCodeFromString. Arrays.asList gives a fixed-size list, so add or remove on it
    // throws UnsupportedOperationException.
    return Arrays.asList(new Integer[] { 82, 21, 22, 66, 6, 1, 2, 23, 5, 4, KeyEvent.keyCodeFromString("KEYCODE_LSK"), KeyEvent.keyCodeFromString("KEYCODE_CSK"), KeyEvent.keyCodeFromString("KEYCODE_RSK") });
  }
  
  public static int getAudioProfileValue()
  {
    // The stored profile must be an integer string. trim() allows surrounding spaces, but a
    // non-numeric value makes Integer.parseInt throw NumberFormatException out of this method.
    String str = DeviceSharingStore.getInstance().getAudioProfile();
    boolean bool = AppSettings.getInstance().isSubscriptionEnabled();
    // The profile is used only when the feature flag is on, a profile is stored and subscription
    // is enabled. Otherwise an engineering preference or getDefaultAudioSource supplies the value.
    if ((AppFlags.audioProfileEnabled) && (str != null) && (bool))
    {
      // Profile to source mapping: 0 gives 1, 1 gives 7, 2 to 4 give 1, and any other number gives
      // 0. This matches the source column that syncAudioProfileSettings uses when it writes
      // profiles 0 to 4.
      int profile = Integer.parseInt(str.trim());
      if (profile != 0)
      {
        if (profile == 1) {
          return 7;
        }
        if ((profile != 2) && (profile != 3) && (profile != 4)) {
          return 0;
        }
      }
      return 1;
    }
    // With audio debugging enabled in AppEngOptionMgr, its source preference replaces the device
    // default.
    if (!AppEngOptionMgr.getInstance().isAudioDebuggingEnabled()) {
      return getDefaultAudioSource();
    }
    return AppEngOptionMgr.getInstance().getAudioSourcePref();
  }
  
  public static boolean isMoveAppToBgOnRestart()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("onRestartMoveAppBG")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "onRestartMoveAppBG:" + LcmsDeviceSpecificConfiguration.getInstance().getOnRestartMoveAppBG());
      // The server value replaces the model rule when onRestartMoveAppBG is supplied. Otherwise
      // two substrings return true.
      return LcmsDeviceSpecificConfiguration.getInstance().getOnRestartMoveAppBG();
    }
    String str = Build.MODEL;
    return (str.contains("RG310")) || (str.contains("RG160"));
  }
  
  public static boolean isPixelAndroid12Plus()
  {
    // All three must hold: AppSettings.pixelWorkaroundEnabled, the model substring, and API level
    // 31 or higher. The flag is checked first, so with it off the model is never read.
    return (AppSettings.pixelWorkaroundEnabled) && (getDeviceModel().contains("Pixel")) && (Build.VERSION.SDK_INT >= 31);
  }
  
  public static boolean isNotE4830Device()
  {
    // Negated substring test: true for any model whose name does not contain the listed text.
    return !getDeviceModel().contains("E4830");
  }
  
  public static boolean isBatteryOptSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isBattOptSupp")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isBattOptSupp:" + LcmsDeviceSpecificConfiguration.getInstance().getIsBattOptSupp());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsBattOptSupp();
    }
    // Without a server value, true on every model except one substring.
    return !getDeviceModel().contains("E4610");
  }
  
  public static boolean isSoundPoolDelayRequired(int toneType)
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("delayreqdForSoundPoolTonePlay")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "delayreqdForSoundPoolTonePlay:" + LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay());
      // Only tone types 9 and 40 can return true, under both the LCMS and the model rule. When the
      // server supplies the key, even a listed model returns false if the server value is false.
      return ((toneType == 9) || (toneType == 40)) && (LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay());
    }
    if ((toneType == 9) || (toneType == 40))
    {
      String str = Build.MODEL;
      // Example: tone type 9 on a model containing one of these five substrings returns true, and
      // tone type 10 on the same model returns false.
      if ((str.contains("M16")) || (str.contains("LEX L11a")) || (str.contains("LEX L10ig")) || (str.contains("LEX L11e")) || (str.contains("E4810"))) {
        return true;
      }
    }
    return false;
  }
  
  public static boolean isNotXp3900Family()
  {
    // True only when none of the three substrings appears in the model.
    return (!getDeviceModel().contains("XP3900")) && (!getDeviceModel().contains("XP5900")) && (!getDeviceModel().contains("XP9900"));
  }
  
  public static boolean isPixel4Device()
  {
    // Exact equality, so a longer model name built on the listed text does not match, unlike the
    // contains tests elsewhere.
    if (getDeviceModel().equals("Pixel 4")) {
      return true;
    }
    return false;
  }
  
  public static boolean hasCameraFeature(Context context)
  {
    // Asks the given context's PackageManager for the standard camera feature string. A null
    // context throws NullPointerException.
    if (context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
      return true;
    }
    return false;
  }
  
  public static int getAudioProfileForStreamValue()
  {
    String str = DeviceSharingStore.getInstance().getAudioProfile();
    boolean bool = AppSettings.getInstance().isSubscriptionEnabled();
    // Same precondition as getAudioProfileValue: a stored non-numeric profile throws
    // NumberFormatException at parseInt.
    if ((AppFlags.audioProfileEnabled) && (str != null) && (bool))
    {
      int profile = Integer.parseInt(str.trim());
      // Profile to stream mapping: 3 and 4 give stream 3 and every other number gives 0, matching
      // the stream column syncAudioProfileSettings writes.
      if ((profile != 3) && (profile != 4)) {
        return 0;
      }
      return 3;
    }
    // The fallback mirrors getAudioProfileValue but returns the engineering stream preference or
    // getDefaultAudioStream.
    if (!AppEngOptionMgr.getInstance().isAudioDebuggingEnabled()) {
      return getDefaultAudioStream();
    }
    return AppEngOptionMgr.getInstance().getAudioStreamPref();
  }
  
  public static boolean isPictureFromCamera()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("picisFrmCam")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "picisFrmCam:" + LcmsDeviceSpecificConfiguration.getInstance().getPicisFrmCam());
      return LcmsDeviceSpecificConfiguration.getInstance().getPicisFrmCam();
    }
    String str = Build.MODEL;
    // False on one model at every API level. A second model returns false only above API 29, so
    // that model gives true at 29 and false at 30. All others return true.
    return (!str.contains("E6790")) && ((Build.VERSION.SDK_INT <= 29) || (!str.contains("Pixel 2")));
  }
  
  public static boolean isTelCallIntentHandled(Intent intent, boolean alreadyHandled)
  {
    // The phone-number extra is null when the intent carries none, and that null is one of the
    // four conditions for returning true.
    String number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
    AppLog.debug("[DeviceSpecificConfiguration]", "------------------------tel-------" + number);
    // True only when all four hold: the model matches, the extra is absent, chat is enabled, and
    // the caller has not already handled the intent. An extra that is present, even empty, makes
    // the result false.
    if ((getDeviceModel().contains("E4830")) && (number == null) && (AppSettings.isChatEnabled) && (!alreadyHandled))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "---------------RETURNED ---------true-----");
      return true;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "--------RETURNED-----false-------");
    return false;
  }
  
  public static boolean isRg720SingleEvent()
  {
    // Substring test on Build.MODEL, with a log entry written only on a match.
    if (Build.MODEL.contains("RG720"))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "DEVICE RECEIVE SINGLE EVENT");
      return true;
    }
    return false;
  }
  
  /**
   * Resolves a plain http VIEW intent with PackageManager.MATCH_DEFAULT_ONLY. A null
   * result means no browser handles it.
   */
  public static boolean isBrowserInstalled()
  {
    // Only the http scheme matters for the lookup; the URI has no host.
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
    // resolveActivity returns null when nothing matches. When several activities match without a
    // default, it may return the system chooser entry, so the logged label is not always a
    // browser's name.
    ResolveInfo info = AppContext.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (info != null)
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "....Browser supported phone default browser: " + info.loadLabel(AppContext.getContext().getPackageManager()).toString());
      return true;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "....Browser not installed....");
    return false;
  }
  
  public static long getBtRfCommThreshold()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_initBtRfCommTH")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "dt_initBtRfCommTH:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_initBtRfCommTH());
      // The server threshold is returned as is, with no range check.
      return LcmsDeviceSpecificConfiguration.getInstance().getDt_initBtRfCommTH();
    }
    // Without a server value, one model gets 200 and every other model gets 0.
    if (getDeviceModel().contains("S50c")) {
      return 200L;
    }
    return 0L;
  }
  
  public static boolean isSetModeRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isSetModeReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isSetModeReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsSetModeReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsSetModeReq();
    }
    String str = Build.MODEL;
    // True unless the model contains any of five substrings. Because these are substring tests,
    // the shorter of two similar entries already matches the longer one.
    return (!str.contains("SGH-I547C")) && (!str.contains("SGH-I547")) && (!str.contains("XP8800")) && (!str.contains("XP3800")) && (!str.contains("XP5800"));
  }
  
  public static boolean isMp4FileSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isMp4FileSupt")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isMp4FileSupt:" + LcmsDeviceSpecificConfiguration.getInstance().getIsMp4FileSupt());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsMp4FileSupt();
    }
    // The first model is matched by exact equality and the rest by substring. The last clause
    // excludes one model only below API 29, so that model is supported from 29 upward.
    return (!getDeviceModel().equals("E4610")) && (!getDeviceModel().contains("E4620")) && (!getDeviceModel().contains("E4710")) && (!getDeviceModel().contains("XP3800")) && (!getDeviceModel().contains("XP3900")) && (!getDeviceModel().contains("XP5900")) && (!getDeviceModel().contains("XP5800")) && (!getDeviceModel().contains("RG170")) && ((!getDeviceModel().contains("RG725")) || (Build.VERSION.SDK_INT >= 29));
  }
  
  public static boolean isPttWakeLockRequiredAtVibrate()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPrtWkLkReqAtVibr")))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "Parameter from LCMS server: IsPrtWkLkReqAtVibr:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPrtWkLkReqAtVibr());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsPrtWkLkReqAtVibr();
    }
    // The LCMS log for this method uses the class tag, but the decision has the same shape as the
    // others. The fallback is true for two substrings.
    return (Build.MODEL.contains("E6560")) || (getDeviceModel().contains("E4710"));
  }
  
  public static String getChannelCount()
  {
    // The stored count is read first but returned only when neither the server key nor the model
    // list applies. Listed models always get the literal "1".
    String str = DeviceSharingStore.getInstance().getChannelCount();
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("chnCnt")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "chnCnt:" + LcmsDeviceSpecificConfiguration.getInstance().getChnCnt());
      return LcmsDeviceSpecificConfiguration.getInstance().getChnCnt();
    }
    // This same ten-substring list appears in getClockRate, where those models get "8000".
    return (getDeviceModel().contains("RG310")) || (getDeviceModel().contains("RG160")) || (getDeviceModel().contains("E6782")) || (getDeviceModel().contains("XP5700")) || (getDeviceModel().contains("XP7700")) || (getDeviceModel().contains("SGH-I547C")) || (getDeviceModel().contains("SM-G531H")) || (getDeviceModel().contains("SGH-I547")) || (getDeviceModel().contains("XT1585")) || (getDeviceModel().contains("SM-T377V")) ? "1" : str;
  }
  
  public static boolean isSelfPresenceDndSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("self_presence_dnd_vector")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "self_presence_dnd_vector:" + LcmsDeviceSpecificConfiguration.getInstance().getSelf_presence_dnd_vector());
      return LcmsDeviceSpecificConfiguration.getInstance().getSelf_presence_dnd_vector();
    }
    // Without the server key, true for three substrings.
    return (getDeviceModel().contains("E4610")) || (getDeviceModel().contains("E4810")) || (getDeviceModel().contains("E4620"));
  }
  
  public static boolean isEsnPttPackageDevice()
  {
    // The first two model tests short-circuit. Only when both fail is the host activity's package
    // name read, so ActivityHolder must then hold a host activity. The package test applies only
    // together with three further models.
    return (getDeviceModel().contains("EVOLVE")) || (getDeviceModel().contains("sq80x")) || ((ActivityHolder.getInstance().getHostActivity().getPackageName().contains("com.zalvidor.esnptt")) && ((getDeviceModel().contains("SM-G888F")) || (getDeviceModel().contains("SM-G889F")) || (getDeviceModel().equals("R5"))));
  }
  
  public static boolean isUv350OrUr5()
  {
    // True when either substring is present in the model.
    return (getDeviceModel().contains("UV350")) || (getDeviceModel().contains("UR5"));
  }
  
  public static boolean isBtRockerKeySupported()
  {
    String str = AppSettings.getInstance().getConnectedAccessoryName();
    // The connected accessory name from AppSettings is matched by substring against two names. An
    // empty name returns false.
    if ((!str.contains("SONIC-BTRSM")) && (!str.contains("PMMN4127"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "isBtAccessoryRockerKeySupported => " + str);
    return true;
  }
  
  public static int getMaxStreamVolume(int streamType)
  {
    AppContext.getInstance();
    // The platform maximum for streamType comes from AudioManager on each call.
    AudioManager audioManager = (AudioManager)AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
    if (isDevModeKyocera()) {
      return audioManager.getStreamMaxVolume(streamType);
    }
    // Right shift by one halves the maximum, rounding down: a platform maximum of 15 gives 7 and 7
    // gives 3. isDevModeKyocera devices, which can include LCMS-flagged ones, get the full
    // maximum.
    return audioManager.getStreamMaxVolume(streamType) >> 1;
  }
  
  public static boolean isEarpieceModeSupported()
  {
    // Same result as isEarPcModeSupported, including its LCMS override and tablet check.
    return isEarPcModeSupported();
  }
  
  public static boolean isNonSamsungDevice()
  {
    // Below API 16 it returns true without reading the manufacturer.
    if (Build.VERSION.SDK_INT >= 16)
    {
      String str = Build.MANUFACTURER;
      // Both an all-capitals and an all-lowercase spelling of the name are tested.
      if ((str.contains("SAMSUNG")) || (str.contains("samsung"))) {
        return false;
      }
    }
    return true;
  }
  
  public static long getDt_rtAudToBlhHst()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_rtAudToBlhHst")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "dt_rtAudToBlhHst:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_rtAudToBlhHst());
      return LcmsDeviceSpecificConfiguration.getInstance().getDt_rtAudToBlhHst();
    }
    String str = Build.MODEL;
    // Without the server key, five substrings return 1000 and every other model returns 0.
    if ((!str.contains("RG310")) && (!str.contains("RG160")) && (!str.contains("XP5800")) && (!str.contains("RG500")) && (!str.contains("RG730"))) {
      return 0L;
    }
    return 1000L;
  }
  
  public static String getClockRate()
  {
    // The stored rate is read first and returned for unlisted models. The server key, when
    // supplied, wins over both.
    String str = DeviceSharingStore.getInstance().getClockRate();
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("clockRate")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "clockRate:" + LcmsDeviceSpecificConfiguration.getInstance().getClockRate());
      return LcmsDeviceSpecificConfiguration.getInstance().getClockRate();
    }
    if ((!getDeviceModel().contains("RG310")) && (!getDeviceModel().contains("RG160")) && (!getDeviceModel().contains("E6782")) && (!getDeviceModel().contains("XP5700")) && (!getDeviceModel().contains("XP7700")) && (!getDeviceModel().contains("SGH-I547C")) && (!getDeviceModel().contains("SM-G531H")) && (!getDeviceModel().contains("SGH-I547")) && (!getDeviceModel().contains("XT1585")) && (!getDeviceModel().contains("SM-T377V"))) {
      return str;
    }
    return "8000";
  }
  
  public static boolean isPttKeyViaIntentOnly()
  {
    // Four tests, any one of which is enough. LCMS can change this result only through
    // isRgDeviceWithPttHardKeyIntent, which has its own server key.
    if ((!isLexL11Device()) && (!isRgDeviceWithPttHardKeyIntent()) && (!getDeviceModel().contains("UV350")) && (!getDeviceModel().equals("C6930"))) {
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "Handle PTT Key events only via Intent...");
    return true;
  }
  
  public static boolean isPlayInCallToneThreadNeeded2(long toneId)
  {
    // True only for tones 64, 56, 57 and 55, and only on isLexL11Device models. Any other tone id
    // returns false on every model.
    if (((toneId != 64L) && (toneId != 56L) && (toneId != 57L) && (toneId != 55L)) || (!isLexL11Device())) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "isPlayInCallToneThreadNeeded() = TRUE");
    return true;
  }
  
  public static boolean isG889fPreQ()
  {
    // The model substring must match and the API level must be below 29.
    return (getDeviceModel().contains("SM-G889F")) && (Build.VERSION.SDK_INT < 29);
  }
  
  public static boolean isBtRoutingPrioritized()
  {
    AppLog.debug("[DeviceSpecificConfiguration]", "----------------isBtRoutingToBePrioritize--------------");
    // True for four substrings, with the true case logged a second time.
    if ((!getDeviceModel().contains("MSLB-MKZ")) && (!getDeviceModel().contains("XP3900")) && (!getDeviceModel().contains("XP5900")) && (!getDeviceModel().contains("XP9900"))) {
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "----------------isBtRoutingToBePrioritize--------true-------");
    return true;
  }
  
  /**
   * Returns false whether or not the assets are listed. Its only effect is to initialise
   * MissionCriticalToneManager on LEX L11 devices.
   */
  public static boolean isMcTonesPlayable(Context context)
  {
    String[] files;
    try
    {
      files = context.getAssets().list("assets_48KHz");
    }
    catch (IOException e)
    {
      // An IOException returns false before MissionCriticalToneManager is touched, so
      // initialisation does not happen on that path even for isLexL11Device models.
      e.printStackTrace();
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "isMCTonesPlay list.length" + files.length);
    // initialize runs each time this method is called on those models; the asset count above is
    // only logged.
    if (isLexL11Device()) {
      MissionCriticalToneManager.getInstance().initialize();
    }
    return false;
  }
  
  public static boolean isSpecialSamsungDevice()
  {
    // This tests only the spaced form of the name that isLexL11Device also checks without the
    // space, so a model using the unspaced form returns false here.
    return (getDeviceModel().contains("SM-G935V")) || (getDeviceModel().contains("LEX L11")) || (getDeviceModel().contains("SM-T387AA")) || (getDeviceModel().contains("SM-G900A"));
  }
  
  public static boolean isNaiveVolumeLevelRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("naiveVolLevelReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "naiveVolLevelReq:" + LcmsDeviceSpecificConfiguration.getInstance().getNaiveVolLevelReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getNaiveVolLevelReq();
    }
    // True for three substrings in the outer test, and for the nine further tests in the inner
    // list.
    if ((!getDeviceModel().contains("E4710")) && (!getDeviceModel().contains("E4610")) && (!getDeviceModel().contains("E4620")))
    {
      String str = Build.MODEL;
      if ((!str.contains("XP5800")) && (!str.contains("XP3800")) && (!str.contains("XP3900")) && (!str.contains("XP5900")) && (!str.contains("XP9900")) && (!getDeviceModel().contains("E4750")) && (!getDeviceModel().contains("E4810")) && (!getDeviceModel().contains("sq80x")) && (!getDeviceModel().contains("toronto_sd7"))) {
        return false;
      }
    }
    return true;
  }
  
  public static boolean isIntentBasedPttKeyDevice(String deviceModel)
  {
    // deviceModel must be non-null once the server key is absent, because the first contains call
    // would throw on null.
    AppLog.debug("[DeviceSpecificConfiguration]", "isIntentBasedPTTKeyDevice : " + deviceModel);
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isIntentBasedPTTKeyDevice")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isIntentBasedPTTKeyDevice:" + LcmsDeviceSpecificConfiguration.getInstance().getIsIntentBasedPTTKeyDevice());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsIntentBasedPTTKeyDevice();
    }
    // Most tests use the argument, but several read the device itself: isLexL11Device, one direct
    // Build.MODEL test and two getDeviceModel() tests. A different argument string therefore does
    // not fully control the result.
    return (deviceModel.contains("RG220")) || (deviceModel.contains("DH-B310K")) || (deviceModel.contains("RG740")) || (deviceModel.contains("RG720")) || (deviceModel.contains("RG735")) || (deviceModel.contains("E6782")) || (deviceModel.contains("KC-S701")) || (deviceModel.contains("E4710")) || (deviceModel.contains("RG310")) || (deviceModel.contains("RG360")) || (deviceModel.contains("RG160")) || (deviceModel.contains("RG170")) || (deviceModel.contains("RG500")) || (deviceModel.contains("E4610")) || (deviceModel.contains("E4620")) || (deviceModel.contains("XP8800")) || (deviceModel.contains("XP5800")) || (deviceModel.contains("XP3800")) || (deviceModel.contains("XP3900")) || (deviceModel.contains("XP5900")) || (deviceModel.contains("XP9900")) || (deviceModel.contains("S50c")) || (deviceModel.contains("RG730")) || (deviceModel.contains("E6810")) || (deviceModel.contains("E6820")) || (deviceModel.contains("E6830")) || (deviceModel.contains("E6790")) || (deviceModel.contains("Smart-Ex 01")) || (deviceModel.contains("FZ-X1")) || (deviceModel.contains("E6833")) || (deviceModel.contains("TC55")) || (deviceModel.contains("TC75")) || (deviceModel.contains("TC56")) || (deviceModel.contains("XP5800")) || (deviceModel.contains("XP7700")) || (deviceModel.contains("E4750")) || (deviceModel.contains("LEX L10ig")) || (deviceModel.contains("LEX F10")) || (deviceModel.contains("E6560")) || (deviceModel.contains("SM-G870W")) || (deviceModel.contains("SM-G390W")) || (deviceModel.contains("XP5700")) || (deviceModel.contains("LEX L10i")) || (isLexL11Device()) || (deviceModel.contains("LEX C10")) || (deviceModel.contains("IS520_1")) || (deviceModel.contains("E6910")) || (deviceModel.contains("S48c")) || (deviceModel.contains("S31")) || (deviceModel.contains("CM17")) || (deviceModel.contains("ur7_row")) || (Build.MODEL.contains("ur7_msi")) || (deviceModel.contains("UV350")) || (deviceModel.contains("E6920")) || (deviceModel.contains("SM-G888F")) || (deviceModel.contains("M16")) || (deviceModel.contains("RG725")) || (deviceModel.contains("PSM01E")) || (deviceModel.contains("RG760")) || (deviceModel.contains("RG650")) || (deviceModel.contains("SM-G889F")) || (deviceModel.contains("SM-G889A")) || (deviceModel.contains("TC57")) || (deviceModel.contains("TC77")) || (deviceModel.contains("FZ-N1")) || (deviceModel.contains("RG655")) || (deviceModel.contains("Smart-Ex02 ROW")) || (deviceModel.contains("UR5")) || (getDeviceModel().equals("toronto_sd7")) || (getDeviceModel().equals("sq80x"));
  }
  
  public static int getDefaultAudioMode()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("defAudMode")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "defAudMode:" + LcmsDeviceSpecificConfiguration.getInstance().getDefAudMode());
      return LcmsDeviceSpecificConfiguration.getInstance().getDefAudMode();
    }
    String str = Build.MODEL;
    // Every model not in this list gets audio mode 3. Listed models get 2. Some entries are exact
    // matches and others substrings, so a suffix on a model name changes the outcome only for the
    // exact ones.
    if ((!str.contains("VS980 4G")) && (!str.contains("Nexus 6")) && (!str.contains("SM-N900A")) && (!str.contains("Y360-U23")) && (!getDeviceModel().contains("SM-G891A")) && (!str.contains("H960")) && (!str.contains("LG-H850")) && (!str.contains("DH-B310K")) && (!getDeviceModel().contains("STV100-3")) && (!str.contains("STH100-1")) && (!str.contains("SM-G891A")) && (!str.contains("RG740")) && (!str.contains("XP5800")) && (!str.contains("XP3800")) && (!str.contains("XP8800")) && (!str.contains("XP5800")) && (!str.contains("XP3800")) && (!getDeviceModel().contains("SM-N915W8")) && (!getDeviceModel().contains("K88")) && (!getDeviceModel().contains("G011C")) && (!getDeviceModel().contains("Pixel 2 XL")) && (!getDeviceModel().contains("TC56")) && (!getDeviceModel().contains("TC57X")) && (!getDeviceModel().contains("SM-N960U")) && (!getDeviceModel().contains("SM-T377V")) && (!getDeviceModel().contains("SM-T377A")) && (!getDeviceModel().contains("S48c")) && (!getDeviceModel().contains("IS520_1")) && (!getDeviceModel().contains("UV350")) && (!getDeviceModel().contains("SM-A102U")) && (!getDeviceModel().contains("IS530")) && (!getDeviceModel().contains("TC57")) && (!getDeviceModel().equals("R5")) && (!getDeviceModel().equals("UR5")) && (!getDeviceModel().equals("Pixel 5")) && (!getDeviceModel().equals("toronto_sd7")) && (!getDeviceModel().equals("SM-T227U")) && (!getDeviceModel().equals("S62")))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "..Default Audio Mode..: 3");
      return 3;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "..Default Audio Mode..: 2");
    return 2;
  }
  
  public static boolean isAdjustStreamVolume()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("adjustStreamVolume")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "adjustStreamVolume:" + LcmsDeviceSpecificConfiguration.getInstance().getAdjustStreamVolume());
      return LcmsDeviceSpecificConfiguration.getInstance().getAdjustStreamVolume();
    }
    // The first model must match exactly and the second by substring.
    return (getDeviceModel().equals("E4610")) || (getDeviceModel().contains("E4620"));
  }
  
  public static boolean isRg760Device()
  {
    // Substring test, so longer names built on the listed text also match.
    if (getDeviceModel().contains("RG760")) {
      return true;
    }
    return false;
  }
  
  public static boolean isSpecialDeviceModel()
  {
    // True for four substrings, with no server override.
    return (getDeviceModel().contains("SM-G390W")) || (getDeviceModel().contains("SM-G889F")) || (getDeviceModel().contains("TC56")) || (getDeviceModel().contains("SM-G736U"));
  }
  
  public static boolean isCcIpv6Enabled()
  {
    // Returns true on every device and writes a log line on each call.
    AppLog.debug("DeviceSpecificConfiguration", "------- isCCFeatureEnabledForIPV6Clients---------True");
    return true;
  }
  
  public static boolean isPlayInCallToneUsingSoundpool()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPlayInCallTnSndPl")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isPlayInCallTnSndPl:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPlayInCallTnSndPl());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsPlayInCallTnSndPl();
    }
    // True for the isLexL11Device models and three related substrings, and separately for one more
    // model. isSoundpoolPlayInCallSupported returns false whenever this returns true.
    if ((!getDeviceModel().contains("LEX L10ig")) && (!getDeviceModel().contains("LEX L10i")) && (!isLexL11Device()) && (!getDeviceModel().contains("LEX C10")))
    {
      if (getDeviceModel().contains("sq80x"))
      {
        AppLog.debug("DeviceSpecificConfiguration", "isPlayInCallToneUsingSoundpool is true");
        return true;
      }
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "isPlayInCallToneUsingSoundpool is true");
    return true;
  }
  
  public static boolean isSleepingLogicRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isSlpLgcReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isSlpLgcReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsSlpLgcReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsSlpLgcReq();
    }
    // Without the server key, true for two substrings, with a log entry on the true path.
    if ((!getDeviceModel().contains("Nexus 6")) && (!getDeviceModel().contains("XT1585"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------- isSleepingLogicRequired returned true");
    return true;
  }
  
  public static boolean isNativeDialSupportedDevice()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isNatDlSupDev")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isNatDlSupDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsNatDlSupDev());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsNatDlSupDev();
    }
    String str = Build.MODEL;
    // Mixes Build.MODEL and getDeviceModel(), which are the same string. True for any of fifteen
    // substrings.
    return (str.contains("E4710")) || (str.contains("E4750")) || (getDeviceModel().contains("E4620")) || (str.contains("XP3800")) || (str.contains("XP5900")) || (str.contains("XP9900")) || (str.contains("XP3900")) || (str.contains("XP5800")) || (str.contains("E4610")) || (getDeviceModel().contains("Ex-Handy 10 ROW")) || (str.contains("ur7_msi")) || (str.contains("S22 FLIP")) || (getDeviceModel().contains("M16")) || (getDeviceModel().contains("ur7_row")) || (getDeviceModel().contains("RG170"));
  }
  
  public static boolean isSetAvatarUsingContentResolver()
  {
    int i = Build.VERSION.SDK_INT;
    // Below API 26 the answer is false. From 26 it is true, except for one model above API 29, the
    // same boundary isPictureFromCamera uses.
    if (i >= 26)
    {
      AppLog.debug("DeviceSpecificConfiguration", "setAvtarUsingContentRslvr");
      if ((i > 29) && (Build.MODEL.contains("Pixel 2")))
      {
        AppLog.debug("DeviceSpecificConfiguration", "setAvtarUsingContentRslvr false");
        return false;
      }
      return true;
    }
    return false;
  }
  
  public static int getDefaultAudioSource()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("defAudSrc")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "defAudSrc:" + LcmsDeviceSpecificConfiguration.getInstance().getDefAudSrc());
      return LcmsDeviceSpecificConfiguration.getInstance().getDefAudSrc();
    }
    String str = Build.MODEL;
    // Source 1 by default, source 7 for listed models. One model joins the source-7 group only
    // while option 9 is off, the opposite of its treatment in getDefaultAudioStream, where option
    // 9 on sends it to stream 3.
    if ((!str.contains("XT1080")) && (!str.contains("XT1030")) && (!str.contains("XT907")) && (!str.contains("E6782")) && (!str.contains("E6560")) && (!str.contains("E6560C")) && ((!getDeviceModel().contains("XP7700")) || (ActivityHolder.getInstance().isOptionEnabled(9))) && (!str.contains("E4710")) && (!isOneTouchDevice()) && (!getDeviceModel().contains("E4610")) && (!getDeviceModel().contains("E4620")) && (!str.contains("XT1068")) && (!str.contains("AX570")) && (!getDeviceModel().contains("RG310")) && (!getDeviceModel().contains("RG160")) && (!str.contains("RG170")) && (!getDeviceModel().contains("H960")) && (!getDeviceModel().contains("LG-H850")) && (!getDeviceModel().contains("DH-B310K")) && (!getDeviceModel().contains("E6820")) && (!str.contains("E6790")) && (!getDeviceModel().contains("E6830")) && (!getDeviceModel().contains("E6833")) && (!getDeviceModel().contains("SM-G389F")) && (!getDeviceModel().contains("Nexus 6")) && (!getDeviceModel().contains("E6810")) && (!getDeviceModel().contains("E6910")) && (!getDeviceModel().contains("SM-N950U")) && (!getDeviceModel().contains("E4750")) && (!getDeviceModel().contains("SM-T378V")) && (!getDeviceModel().contains("SM-T377V")) && (!getDeviceModel().contains("SM-T377A")) && (!getDeviceModel().contains("Pixel 3")) && (!getDeviceModel().contains("Pixel 3 XL")) && (!getDeviceModel().contains("FZ-N1")) && (!getDeviceModel().equals("toronto_sd7")) && (!getDeviceModel().contains("Pixel 4")) && (!getDeviceModel().contains("CT40")) && (!getDeviceModel().contains("Pixel 6a")) && (!getDeviceModel().contains("Pixel 7")) && (!getDeviceModel().contains("Pixel 7 Pro"))) {
      return 1;
    }
    return 7;
  }
  
  public static boolean isClrAndNImgFileSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("clrAndNImgFile")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "clrAndNImgFile:" + LcmsDeviceSpecificConfiguration.getInstance().getClrAndNImgFile());
      return LcmsDeviceSpecificConfiguration.getInstance().getClrAndNImgFile();
    }
    // Without the server key, true for one substring.
    if (Build.MODEL.contains("BBB100-1")) {
      return true;
    }
    return false;
  }
  
  public static int getVceCallAudioRoutingThreshold()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_stVceCallAudRoutThrd")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "dt_stVceCallAudRoutThrd:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_stVceCallAudRoutThrd());
      return LcmsDeviceSpecificConfiguration.getInstance().getDt_stVceCallAudRoutThrd();
    }
    // 2000 for every model except the two that isNotG975Or970Device excludes, which get 0.
    if (isNotG975Or970Device()) {
      return 2000;
    }
    return 0;
  }
  
  public static boolean isEarPcModeSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("earPcModSup")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "earPcModSup:" + LcmsDeviceSpecificConfiguration.getInstance().getEarPcModSup());
      return LcmsDeviceSpecificConfiguration.getInstance().getEarPcModSup();
    }
    // isTablet is evaluated first and fills tabletCache if it is empty, even when the model tests
    // would already give false.
    return (!isTablet()) && (!getDeviceModel().contains("UV350")) && (!getDeviceModel().contains("toronto_sd7")) && (!getDeviceModel().contains("sq80x"));
  }
  
  public static boolean isCcForTabletEnabled()
  {
    // Reads the cached tablet flag, logging only when it is true.
    if (isTablet())
    {
      AppLog.debug("DeviceSpecificConfiguration", "------- isCCForTabletEnabled returned true");
      return true;
    }
    return false;
  }
  
  public static int getUnMuteMicDelay(int toneType)
  {
    // Starts from the server's SoundPool delay only for tone types 9 and 40. It reads
    // getDelayreqdForSoundPoolTonePlay directly, without the isParameterFromLcms gate used in
    // isSoundPoolDelayRequired; otherwise it starts from 0.
    int delay = (AppFlags.lcmsEnabled) && ((toneType == 9) || (toneType == 40)) && (LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay()) ? LcmsDeviceSpecificConfiguration.getInstance().getUnMuteMicDelayForSoundPool() : 0;
    int result = 350;
    if ((toneType == 9) || (toneType == 40))
    {
      String str = Build.MODEL;
      // Three models force 350 for those tone types, replacing any server delay. Example: tone 9
      // on a listed model gives 350, while tone 10 on an unlisted model with LCMS off gives 0.
      if ((str.contains("M16")) || (str.contains("LEX L11a")) || (str.contains("LEX L11e"))) {
        delay = 350;
      }
    }
    // LEX L10ig with a bonded OCW_RSM_FENMEZO device always gets 350, even for other tone types.
    // Every other case uses the delay computed above.
    if ((!Build.MODEL.contains("LEX L10ig")) || (!isOcwRsmBonded())) {
      result = delay;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "UnMute MicroPhoneDelay---" + result);
    return result;
  }
  
  public static boolean isSoftVolumeSupported()
  {
    // True on every model except one, with a log of the result.
    boolean bool = !Build.MODEL.contains("MSLB-MKZ");
    AppLog.debug("DeviceSpecificConfiguration", "----isSoftVolumeSupported()-----" + bool);
    return bool;
  }
  
  public static boolean isNativeSpeedDialSupported()
  {
    // Exact package-name match. Only that one package gets false.
    if (AppContext.getContext().getPackageName().equals("com.waveisrael.ptt"))
    {
      AppLog.debug("DeviceSpecificConfiguration", "------ isNativeSpeedDialSupportedForPkg return false");
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------ isNativeSpeedDialSupportedForPkg return true");
    return true;
  }
  
  // Decides from the headset hook press duration whether the floor is acquired or released.
  public static boolean shouldAcquireOrReleaseFloorOnHeadsetHookPressed(long pressDuration)
  {
    String str = Build.MODEL;
    AppLog.debug("[DeviceSpecificConfiguration]", "android.os.Build.MODEL = " + str);
    // With LCMS enabled, the threshold always comes from getAccessorypressvalue, with no
    // isParameterFromLcms check, and the model groups below are never reached.
    if (AppFlags.lcmsEnabled)
    {
      AppLog.debug("[DeviceSpecificConfiguration]", " shouldAcquireOrReleaseFloorOnHeadsetHookPressed()--->From LCMS Server accessorypressvalue:" + LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue());
      if (AppFlags.accessoryCompatible)
      {
        String position = DeviceSharingStore.getInstance().getAccessoryCompatibility();
        // A missing compatibility position is treated as "0".
        if (position == null) {
          position = "0";
        }
        // Positions "0", "1" and "2" share the one server threshold, and any other stored position
        // returns false. Example: threshold 200, position "1", 150 gives true, while position "3"
        // gives false.
        if (((position.equals("0")) || (position.equals("1")) || (position.equals("2"))) && (pressDuration <= LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue()))
        {
          AppLog.debug("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported " + position + "th  position = " + pressDuration);
          return true;
        }
      }
      else
      {
        // Without accessory compatibility, any press up to and including the server value counts.
        if (pressDuration <= LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue()) {
          return true;
        }
        if (pressDuration > LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue()) {}
      }
      return false;
    }
    // Without LCMS, each accessory position has a fixed inclusive limit: 200 for "0", 10 for "1",
    // 5 for "2". Example: position "1" with 10 gives true and with 11 gives false. Any other
    // position returns false.
    if (AppFlags.accessoryCompatible)
    {
      String position = DeviceSharingStore.getInstance().getAccessoryCompatibility();
      if (position == null) {
        position = "0";
      }
      if ((position.equals("0")) && (pressDuration <= 200L))
      {
        AppLog.debug("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported 0th  position = " + pressDuration);
        return true;
      }
      if ((position.equals("1")) && (pressDuration <= 10L))
      {
        AppLog.debug("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported 1th  position = " + pressDuration);
        return true;
      }
      if ((position.equals("2")) && (pressDuration <= 5L))
      {
        AppLog.debug("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported 2nd  position = " + pressDuration);
        return true;
      }
      return false;
    }
    // Models without accessory compatibility fall into groups, each with its own limit. Models
    // matching these three substrings take the final else branch, with an inclusive limit of 150.
    if ((!getDeviceModel().contains("Pixel 3")) && (!str.contains("Pixel")) && (!str.contains("Pixel XL")))
    {
      // Models in this long list use an inclusive limit of 10.
      if ((!getDeviceModel().contains("S50c")) && (!str.contains("NE-201A1A")) && (!str.contains("SP01")) && (!str.contains("FZ-X1")) && (!str.contains("C811")) && (!str.contains("LG-H850")) && (!str.contains("H960")) && (!str.contains("LG-H700")) && (!str.contains("SM-G950U")) && (!str.contains("SM-G955W")) && (!str.contains("SM-G950W")) && (!str.contains("BBB100-1")) && (!str.contains("XP5800")) && (!str.contains("XP3800")) && (!str.contains("XP3900")) && (!str.contains("XP5900")) && (!str.contains("XP9900")) && (!str.contains("STV100-3")) && (!str.contains("STH100-1")) && (!str.contains("TC55")) && (!str.contains("SM-G892A")) && (!str.contains("LEX L10ig")) && (!str.contains("TC56")) && (!getDeviceModel().equals("LEX L10i")) && (!getDeviceModel().equals("SM-G960U")) && (!getDeviceModel().equals("SM-G965U")) && (!getDeviceModel().equals("SM-N960U")) && (!getDeviceModel().contains("LM-V350")) && (!getDeviceModel().contains("SM-G975U")) && (!getDeviceModel().contains("SM-G973U")) && (!getDeviceModel().contains("SM-G970U")) && (!getDeviceModel().contains("SM-G977U")))
      {
        // This group uses a strict limit: 24 counts but 25 does not.
        if ((!getDeviceModel().contains("SM-G930")) && (!isLexL11Device()) && (!getDeviceModel().contains("S48c")) && (!getDeviceModel().contains("TC57")))
        {
          // This group uses an inclusive limit of 20.
          if ((!getDeviceModel().contains("SM-G891A")) && (!getDeviceModel().contains("LG-V520")) && (!getDeviceModel().contains("SM-G935V")) && (!getDeviceModel().contains("K81")) && (!getDeviceModel().contains("K88")) && (!getDeviceModel().contains("SM-N950U")) && (!getDeviceModel().contains("S31")) && (!getDeviceModel().contains("IS520_1")))
          {
            // This group uses an inclusive limit of 30.
            if ((!getDeviceModel().contains("FZ-N1")) && (!getDeviceModel().contains("SM-G736U")) && (!getDeviceModel().contains("SM-G736W")))
            {
              // All other models: presses above 200 never count.
              if (pressDuration <= 200L) {
                // Within 200, presses over 30 always count. Shorter ones are rejected only on two
                // models that are not isDevModeKyocera. Example: 25 on one of those models gives
                // false, and 31 gives true.
                return (pressDuration > 30L) || (isDevModeKyocera()) || ((!getDeviceModel().contains("SM-T387V")) && (!getDeviceModel().contains("E7110")));
              }
              if (pressDuration > 200L) {
                return false;
              }
            }
            else
            {
              if (pressDuration <= 30L) {
                return true;
              }
              if (pressDuration > 30L) {
                return false;
              }
            }
          }
          else
          {
            if (pressDuration <= 20L) {
              return true;
            }
            if (pressDuration > 20L) {
              return false;
            }
          }
        }
        else
        {
          if (pressDuration >= 25L) {
            return false;
          }
          if (pressDuration < 25L) {
            return true;
          }
        }
      }
      else
      {
        if (pressDuration <= 10L) {
          return true;
        }
        if (pressDuration > 10L) {
          return false;
        }
      }
    }
    else if (pressDuration <= 150L) {
      return true;
    }
    return false;
  }
  
  public static int getDefaultAudioStream()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("defaultAudioStream")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "defaultAudioStream:" + LcmsDeviceSpecificConfiguration.getInstance().getDefaultAudioStream());
      return LcmsDeviceSpecificConfiguration.getInstance().getDefaultAudioStream();
    }
    String str = Build.MODEL;
    // Most models return 0 at this first test. Only five conditions pass on, and one model counts
    // as one of them only while option 9 is enabled.
    if ((!str.contains("E6790")) && (!str.contains("FZ-X1")) && ((!ActivityHolder.getInstance().isOptionEnabled(9)) || (!getDeviceModel().contains("XP7700"))) && (!getDeviceModel().contains("SM-J320V")) && (!getDeviceModel().equals("R5")))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", " getDefaultAudioStream() returns STREAM_VOICE_CALL");
      return 0;
    }
    // Models that reached here return 0 again unless they also appear in this list, so only those
    // named in both lists get 3. One of the five first-stage matches is missing from this list and
    // ends at 0.
    if ((!str.contains("SM-N900V")) && (!str.contains("VS980 4G")) && (!str.contains("FZ-X1")) && (!str.contains("SM-T217A")) && (!str.contains("SM-N900A")) && (!str.contains("SGH-I337")) && (!getDeviceModel().contains("SM-N920V")) && (!getDeviceModel().contains("RG310")) && (!getDeviceModel().contains("RG160")) && (!getDeviceModel().contains("DH-B310K")) && (!getDeviceModel().contains("SM-T377W")) && (!getDeviceModel().contains("SM-N920W8")) && (!getDeviceModel().contains("SM-G925V")) && (!getDeviceModel().contains("SM-G900V")) && (!getDeviceModel().contains("SM-G900A")) && ((!ActivityHolder.getInstance().isOptionEnabled(9)) || (!getDeviceModel().contains("XP7700"))) && (!getDeviceModel().contains("SM-T337A")) && (!getDeviceModel().contains("SM-J320V")) && (!getDeviceModel().equals("R5")))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", " getDefaultAudioStream() 0");
      return 0;
    }
    return 3;
  }
  
  public static boolean isStVceCallAudRoutThrdDisbSpkPhn()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("stVceCallAudRoutThrdDisbSpkPhn")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "stVceCallAudRoutThrdDisbSpkPhn:" + LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdDisbSpkPhn());
      return LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdDisbSpkPhn();
    }
    // Without the server key, true for one substring.
    if (getDeviceModel().contains("FZ-X1")) {
      return true;
    }
    return false;
  }
  
  public static boolean isTabletFromContext(Context context)
  {
    // The result comes from the cached tablet flag, whatever context is passed.
    return isTablet();
  }
  
  public static boolean isEarpieceSupported2()
  {
    // True on every model except one. getDeviceConfigInfo reports it as isEarpieceSupported.
    boolean bool = !Build.MODEL.contains("MSLB-MKZ");
    AppLog.debug("DeviceSpecificConfiguration", "----isEarpieceSupported()-----" + bool);
    return bool;
  }
  
  public static boolean isH55Variant()
  {
    String str = Build.MODEL;
    // True when either substring is present in the model.
    return (str.contains("H55TG")) || (str.contains("H35UC"));
  }
  
  public static boolean isPttKeySupportedDevice(String deviceModel)
  {
    // When the server key is present it wins, and the model log line below is not written.
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPTTKeySupDev")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isPTTKeySupDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeySupDev());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeySupDev();
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "isPTTKeySupportedDevice : " + deviceModel);
    // True for any model in either of the two lists. The first list also reads getDeviceModel()
    // and the second reads Build.MODEL and isLexL11Device, so the argument controls only part of
    // the result, and it must be non-null.
    if ((!deviceModel.contains("SGH-I547C")) && (!deviceModel.contains("SGH-I547")) && (!deviceModel.contains("SM-G389F")) && (!deviceModel.contains("RG220")) && (!deviceModel.contains("DH-B310K")) && (!deviceModel.contains("RG740")) && (!deviceModel.contains("RG720")) && (!deviceModel.contains("RG735")) && (!deviceModel.contains("C811")) && (!deviceModel.contains("E6782")) && (!deviceModel.contains("SM-G870A")) && (!deviceModel.contains("SM-G890A")) && (!deviceModel.contains("SM-G891A")) && (!deviceModel.contains("KC-S701")) && (!deviceModel.contains("E4710")) && (!deviceModel.contains("RG310")) && (!deviceModel.contains("RG360")) && (!deviceModel.contains("RG160")) && (!deviceModel.contains("RG170")) && (!deviceModel.contains("RG500")) && (!getDeviceModel().contains("E4610")) && (!getDeviceModel().contains("E4810")) && (!getDeviceModel().contains("E4811")) && (!getDeviceModel().contains("E4811NC")) && (!getDeviceModel().contains("E4620")))
    {
      String buildModel = Build.MODEL;
      if ((!buildModel.contains("XP8800")) && (!buildModel.contains("XP5800")) && (!buildModel.contains("XP3800")) && (!buildModel.contains("XP3900")) && (!buildModel.contains("XP5900")) && (!buildModel.contains("XP9900")) && (!deviceModel.contains("S50c")) && (!deviceModel.contains("RG730")) && (!deviceModel.contains("E6810")) && (!deviceModel.contains("E6820")) && (!deviceModel.contains("E6830")) && (!deviceModel.contains("E6790")) && (!deviceModel.contains("Smart-Ex 01")) && (!deviceModel.contains("FZ-X1")) && (!deviceModel.contains("LG-H700")) && (!deviceModel.contains("E6833")) && (!deviceModel.contains("TC55")) && (!deviceModel.contains("TC75")) && (!deviceModel.contains("TC56")) && (!deviceModel.contains("XP7700")) && (!deviceModel.contains("E4750")) && (!deviceModel.contains("LEX L10ig")) && (!deviceModel.contains("LEX F10")) && (!deviceModel.contains("E6560")) && (!deviceModel.contains("SM-G870W")) && (!deviceModel.contains("SM-G390W")) && (!deviceModel.contains("XP5700")) && (!deviceModel.contains("LEX L10i")) && (!isLexL11Device()) && (!deviceModel.contains("LEX C10")) && (!deviceModel.contains("IS520_1")) && (!deviceModel.contains("E6910")) && (!deviceModel.contains("S48c")) && (!deviceModel.contains("S31")) && (!deviceModel.contains("CM17")) && (!deviceModel.contains("ur7_row")) && (!buildModel.contains("ur7_msi")) && (!deviceModel.contains("UV350")) && (!deviceModel.contains("E6920")) && (!deviceModel.contains("SM-G888F")) && (!deviceModel.contains("M16")) && (!deviceModel.contains("RG725")) && (!deviceModel.contains("PSM01E")) && (!deviceModel.contains("RG760")) && (!deviceModel.contains("RG650")) && (!deviceModel.contains("SM-G889F")) && (!deviceModel.contains("SM-G889A")) && (!deviceModel.contains("TC57")) && (!deviceModel.contains("TC77")) && (!deviceModel.contains("FZ-N1")) && (!deviceModel.contains("IS530")) && (!deviceModel.contains("RG655")) && (!deviceModel.contains("SM-G715U")) && (!deviceModel.contains("Smart-Ex02 ROW")) && (!deviceModel.contains("EVOLVE")) && (!deviceModel.contains("E7110")) && (!deviceModel.contains("E4830")) && (!deviceModel.contains("UR5")) && (!deviceModel.contains("SM-T577U")) && (!deviceModel.equals("R5")) && (!deviceModel.contains("MSLB-MKZ")) && (!deviceModel.contains("S62")) && (!deviceModel.contains("S22 FLIP")) && (!getDeviceModel().equals("toronto_sd7")) && (!getDeviceModel().equals("sq80x")) && (!deviceModel.contains("C6930")) && (!deviceModel.contains("XP5900")) && (!deviceModel.contains("XP9900")) && (!deviceModel.contains("TC26")) && (!deviceModel.contains("SM-G715A")) && (!deviceModel.contains("SM-G736U")) && (!deviceModel.contains("Ex-Handy 10 ROW")) && (!deviceModel.contains("SM-G736W")) && (!deviceModel.contains("Core-X5"))) {
        return false;
      }
    }
    return true;
  }
  
  public static boolean isSonicBtAccessory()
  {
    AppLog.debug("DeviceSpecificConfiguration", "isSonicBTAccessary GlobalSettingsAgent.btDeviceName()= " + AppSettings.btDeviceName);
    // Substring test on the static AppSettings.btDeviceName, which must be non-null.
    if (AppSettings.btDeviceName.contains("BTRSM1007638")) {
      return true;
    }
    return false;
  }
  
  public static boolean isSingleCallMode()
  {
    // True only when AppSettings reports the manual call-commencement mode.
    return AppSettings.getInstance().getCallMode() == KN_CALL_COMMENCEMNT_MODE.KN_CALL_MODE_MANUAL;
  }
  
  public static boolean isOneTouchDevice()
  {
    String str = Build.MODEL;
    // Three substrings. isOneTouchTabletDevice tests these plus one more, so the two methods
    // differ for that model.
    return (str.contains("ONE TOUCH 4033X")) || (str.contains("ONE TOUCH 4033A")) || (str.contains("5050A"));
  }
  
  public static JSONObject getDeviceConfigInfo()
  {
    // useWifi starts from AppFlags.useWifiSupported and can only be turned off below.
    boolean useWifi = AppFlags.useWifiSupported;
    JSONObject object = new JSONObject();
    boolean isT217a = getDeviceModel().contains("SM-T217A");
    boolean gsmCallSupported = true;
    boolean vibrateAlertSupported;
    boolean privacyModeSupported;
    // Device classes set the three flags. One listed model gets all three false. Phones get
    // vibrate and privacy true, with GSM calls off for one model unless Build.DEVICE is one of two
    // variants. Other tablets get vibrate only.
    if (isT217a)
    {
      vibrateAlertSupported = false;
      gsmCallSupported = false;
      privacyModeSupported = false;
    }
    else if (!isTablet())
    {
      if ((getDeviceModel().contains("FZ-X1")) && (!getBuildDevice().equals("FZ-X1VUC")) && (!getBuildDevice().equals("FZ-X1VU")))
      {
        vibrateAlertSupported = true;
        gsmCallSupported = false;
      }
      else
      {
        // These four models keep GSM calls but lose Wi-Fi use.
        if ((getDeviceModel().contains("ONE TOUCH 4033X")) || (getDeviceModel().contains("ONE TOUCH 4033A")) || (getDeviceModel().contains("ONE TOUCH 5036A")) || (getDeviceModel().contains("5050A"))) {
          useWifi = false;
        }
        vibrateAlertSupported = true;
      }
      privacyModeSupported = true;
    }
    else
    {
      vibrateAlertSupported = true;
      gsmCallSupported = false;
      privacyModeSupported = false;
    }
    // Server overrides run after the device defaults, and each key is independent, so the server
    // can set any of the three flags. They are still capped below.
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("gsmCallSup")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "gsmCallSup:" + LcmsDeviceSpecificConfiguration.getInstance().getGsmCallSup());
      gsmCallSupported = LcmsDeviceSpecificConfiguration.getInstance().getGsmCallSup();
    }
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("vibAlertSupp")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "vibAlertSupp:" + LcmsDeviceSpecificConfiguration.getInstance().getVibAlertSupp());
      vibrateAlertSupported = LcmsDeviceSpecificConfiguration.getInstance().getVibAlertSupp();
    }
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("privModeSupp")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "privModeSupp:" + LcmsDeviceSpecificConfiguration.getInstance().getPrivModeSupp());
      privacyModeSupported = LcmsDeviceSpecificConfiguration.getInstance().getPrivModeSupp();
    }
    // isPrivacyModeSupported and isVibratorSupported2 act as hard caps: a false from either forces
    // the flag false, even over a server true.
    if (!isPrivacyModeSupported()) {
      privacyModeSupported = false;
    }
    boolean vibrateSupport = !isVibratorSupported2() ? false : vibrateAlertSupported;
    try
    {
      object.put("gsmCallSuppport", gsmCallSupported);
      object.put("vibrateAlertSupport", vibrateSupport);
      object.put("privacyModeSupport", privacyModeSupported);
      object.put("useWifiSupport", useWifi);
      object.put("isEarpieceSupported", isEarpieceSupported2());
      object.put("isSoftVolumeSupported", isSoftVolumeSupported());
      // isBrowserSupport is written only when capability 5 is set; otherwise the key is absent
      // rather than false.
      if (AppContext.getInstance().hasCapability(5)) {
        object.put("isBrowserSupport", isBrowserInstalled());
      }
      object.put("deviceModel", getDeviceModel());
      // isFakeDrx reports isFakeDrxDevice, a model list with no server override.
      object.put("isFakeDrx", isFakeDrxDevice());
      AppLog.debug("[DeviceSpecificConfiguration]", "getDeviceConfigInfo() JSON Object data = " + object);
    }
    catch (JSONException e)
    {
      // A JSONException partway through leaves the keys already written in the returned object.
      e.printStackTrace();
    }
    return object;
  }
  
  public static boolean isStVceRoutingSpeakerEnabled()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("stVceCallAudRoutThrdenSpkPhn")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "stVceCallAudRoutThrdenSpkPhn:" + LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdenSpkPhn());
      return LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdenSpkPhn();
    }
    String str = Build.MODEL;
    // Without the server key, true unless any of five substrings is present.
    return (!str.contains("XP7700")) && (!str.contains("XP3800")) && (!str.contains("XP5900")) && (!str.contains("XP9900")) && (!str.contains("XP3900"));
  }
  
  public static boolean isLegacyAudioDevice()
  {
    // AppFlags.forceLegacyAudio makes the answer true on any model and API level.
    if (AppFlags.forceLegacyAudio) {
      return true;
    }
    // Otherwise true only below API 23, and not for four listed models.
    return (Build.VERSION.SDK_INT < 23) && (!getDeviceModel().contains("E6790")) && (!getDeviceModel().contains("S50c")) && (!getDeviceModel().contains("E4710")) && (!getDeviceModel().contains("XT1068"));
  }
  
  public static boolean isEmergencyModeSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isEmegModeSupport")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isEmegModeSupport:" + LcmsDeviceSpecificConfiguration.getInstance().getIsEmegModeSupport());
      // Both branches also require one exact package name, so a server true cannot enable this for
      // any other package.
      return (LcmsDeviceSpecificConfiguration.getInstance().getIsEmegModeSupport()) && (AppContext.getContext().getPackageName().equals("com.waveisrael.ptt"));
    }
    // Without the server key, the model must match one of the four tests and the package name must
    // match exactly.
    if (((!getDeviceModel().contains("LEX L10ig")) && (!getDeviceModel().contains("LEX L10i")) && (!getDeviceModel().contains("LEX F10")) && (!isLexL11Device())) || (!AppContext.getContext().getPackageName().equals("com.waveisrael.ptt"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "EmergencyAlert is true");
    return true;
  }
  
  public static boolean isCameraKeyAvailable()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isChkCamKeyInfo")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isChkCamKeyInfo:" + LcmsDeviceSpecificConfiguration.getInstance().getIsChkCamKeyInfo());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsChkCamKeyInfo();
    }
    // This model returns true before the exclusion list is consulted.
    if (Build.MODEL.contains("TC75")) {
      return true;
    }
    // Listed models return false without querying the keyboard. The rest ask
    // KeyCharacterMap.deviceHasKey for key code 27, the code isOneTouchCameraKey also tests.
    if ((!getDeviceModel().contains("XT1030")) && (!getDeviceModel().contains("XT1080")) && (!getDeviceModel().contains("TC55")) && (!getDeviceModel().contains("SM-G930")) && (!getDeviceModel().contains("XT1585")) && (!getDeviceModel().contains("iX101D1")) && (!getDeviceModel().contains("SM-G900V")) && (!getDeviceModel().contains("SM-G900A")) && (!getDeviceModel().contains("SM-J320A")) && (!getDeviceModel().contains("SM-T377W")) && (!getDeviceModel().contains("SM-T377A")) && (!getDeviceModel().contains("K81")) && (!getDeviceModel().contains("LG-V930")) && (!getDeviceModel().contains("SM-G960U")) && (!getDeviceModel().contains("SM-J337A")) && (!getDeviceModel().contains("SM-J737A")) && (!getDeviceModel().contains("Nexus 5X")) && (!getDeviceModel().contains("SM-G950U")) && (!getDeviceModel().contains("Pixel 2")) && (!getDeviceModel().contains("SM-G892A")) && (!getDeviceModel().contains("moto g(6) play")) && (!getDeviceModel().contains("SM-N960U")) && (!getDeviceModel().contains("LM-V350")) && (!getDeviceModel().contains("SM-G965U")) && (!getDeviceModel().contains("E6910")) && (!getDeviceModel().contains("UV350")) && (!getDeviceModel().contains("STH100-1")) && (!getDeviceModel().contains("SM-N976V")) && (!getDeviceModel().contains("Pixel 6a")) && (!getDeviceModel().contains("Pixel6a")) && (!getDeviceModel().contains("Pixel 7")) && (!getDeviceModel().contains("Pixel 7 Pro")))
    {
      boolean bool = KeyCharacterMap.deviceHasKey(27);
      AppLog.debug("DeviceSpecificConfiguration", "----------- isCameraKeyAvilable : " + bool);
      if (bool) {
        return true;
      }
    }
    return false;
  }
  
  public static boolean shouldAppLogoutOnSimRemoval()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("appLgotOnSimRem")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "appLgotOnSimRem:" + LcmsDeviceSpecificConfiguration.getInstance().getappLgotOnSimRem());
      return LcmsDeviceSpecificConfiguration.getInstance().getappLgotOnSimRem();
    }
    String str = Build.MODEL;
    // Without the server key, true for two substrings.
    if ((!str.contains("GT-I9100M")) && (!str.contains("SGH-I727"))) {
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "shouldAppLogoutOnSimRemoval: Device detected which can remove sim directly ");
    return true;
  }
  
  public static boolean isSoundpoolPlayInCallSupported()
  {
    // Returns false whenever isPlayInCallToneUsingSoundpool is true, including when the server
    // forces that.
    if (isPlayInCallToneUsingSoundpool())
    {
      AppLog.debug("DeviceSpecificConfiguration", "---isSoundpoolDisabledDevices() returing false for LEX devices---");
      return false;
    }
    // Otherwise true from API 26 upward.
    if (Build.VERSION.SDK_INT >= 26)
    {
      AppLog.debug("DeviceSpecificConfiguration", "isPlayInCallToneUsingSoundpool is true");
      return true;
    }
    return false;
  }
  
  public static boolean isPixel3Device()
  {
    // Exact equality, so longer names built on this model name do not match.
    if (getDeviceModel().equals("Pixel 3")) {
      return true;
    }
    return false;
  }
  
  public static boolean isNewBtApiReqSetBt()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isNewBTApiReqSetBT")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isNewBTApiReqSetBT:" + LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReqSetBT());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReqSetBT();
    }
    // Without the server key the answer is always false; there is no model rule.
    return false;
  }
  
  public static boolean isDelayRequiredToCancelVideoRecording()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("delReqToCanVidRec")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "delReqToCanVidRec:" + LcmsDeviceSpecificConfiguration.getInstance().getDelReqToCanVidRec());
      return LcmsDeviceSpecificConfiguration.getInstance().getDelReqToCanVidRec();
    }
    // The last test is a bare family substring, so every model whose name contains it returns
    // true.
    return (getDeviceModel().contains("SM-G965U")) || (getDeviceModel().contains("SM-G960U")) || (getDeviceModel().contains("SM-G975U")) || (getDeviceModel().contains("SM-G973U")) || (getDeviceModel().contains("SM-G970U")) || (getDeviceModel().contains("SM-G889A")) || (getDeviceModel().contains("Pixel"));
  }
  
  public static String getBuildDevice()
  {
    // Build.DEVICE, used by isFzX1VuDevice and getDeviceConfigInfo to tell variants of one model
    // apart.
    return Build.DEVICE;
  }
  
  public static boolean isForceDataDisabled()
  {
    // First route to true: below API 21, with capability 2 or 6, on two models.
    if ((Build.VERSION.SDK_INT < 21) && ((AppContext.getInstance().hasCapability(2)) || (AppContext.getInstance().hasCapability(6))))
    {
      String str = Build.MODEL;
      if ((str.contains("E6782")) || (str.contains("S50c")))
      {
        AppLog.debug("DeviceSpecificConfiguration", "------ isForceDataSupportToBeDisabled return True");
        return true;
      }
    }
    // Second route: one model returns true at any API level and whatever its capabilities.
    if (!Build.MODEL.contains("iX101D1"))
    {
      AppLog.debug("DeviceSpecificConfiguration", "------ isForceDataSupportToBeDisabled return False");
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------ isForceDataSupportToBeDisabled return True");
    return true;
  }
  
  public static boolean isClassicBtScoDevice()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("clsBtSco")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "clsBtSco:" + LcmsDeviceSpecificConfiguration.getInstance().getClsBtSco());
      return LcmsDeviceSpecificConfiguration.getInstance().getClsBtSco();
    }
    String str = Build.MODEL;
    // Without the server key, true for five substrings.
    return (str.contains("SM-T217A")) || (str.contains("LG-V930")) || (str.contains("AX1030")) || (str.contains("RG310")) || (str.contains("RG160"));
  }
  
  public static boolean isOneTouchCameraKey(int keyCode)
  {
    // Both must hold: a model listed in isOneTouchDevice and key code 27.
    return (isOneTouchDevice()) && (keyCode == 27);
  }
  
  public static boolean isNotInCallOnSm925()
  {
    if (getDeviceModel().contains("SM-G925V"))
    {
      AppContext.getInstance();
      // Only this model consults telephony. A call state other than 0 (CALL_STATE_IDLE) gives
      // false, and every other model returns true without checking.
      if (((TelephonyManager)AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getCallState() != 0) {
        return false;
      }
    }
    return true;
  }
  
  public static boolean isCamImageCropSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("camImgCrpMimeTyp")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "camImgCrpMimeTyp:" + LcmsDeviceSpecificConfiguration.getInstance().getCamImgCrpMimeTyp());
      return LcmsDeviceSpecificConfiguration.getInstance().getCamImgCrpMimeTyp();
    }
    // Without the server key, true for one substring.
    if (Build.MODEL.contains("E6782")) {
      return true;
    }
    return false;
  }
  
  public static boolean isVceCallAudioRoutingActive()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("chkVceCallAudRoutAmbtCallActiv")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "chkVceCallAudRoutAmbtCallActiv:" + LcmsDeviceSpecificConfiguration.getInstance().getChkVceCallAudRoutAmbtCallActiv());
      return LcmsDeviceSpecificConfiguration.getInstance().getChkVceCallAudRoutAmbtCallActiv();
    }
    String str = Build.MODEL;
    // The first model is matched by substring and the second by exact equality.
    return (str.contains("SGH-I337")) || (str.equals("XP8800"));
  }
  
  public static boolean isDevModeKyocera()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isDevModKyo")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isDevModKyo:" + LcmsDeviceSpecificConfiguration.getInstance().getIsDevModKyo());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsDevModKyo();
    }
    String str = Build.MODEL;
    // This result also affects getMaxStreamVolume and headset-hook timing, so a server override of
    // isDevModKyo changes those too.
    return (str.contains("E6782")) || (str.contains("E6560")) || (str.contains("E4710")) || (str.contains("E6790")) || (str.contains("E4610")) || (getDeviceModel().contains("E4620")) || (str.contains("E4750")) || (str.contains("E6833")) || (str.contains("E6830"));
  }
  
  public static boolean isFeaturePhoneModel()
  {
    String str = Build.MODEL;
    // Substring tests with no server override. Mixing Build.MODEL and getDeviceModel() reads the
    // same string.
    return (str.contains("E4710")) || (getDeviceModel().contains("E4620")) || (str.contains("XP3800")) || (str.contains("XP3900")) || (str.contains("ur7_row")) || (str.contains("ur7_msi")) || (str.contains("E4810")) || (str.contains("E4811")) || (str.contains("E4811NC")) || (str.contains("E4830")) || (str.contains("S22 FLIP")) || (str.contains("E4610"));
  }
  
  public static JSONArray getUiFeaturesJson()
  {
    // Rewrites AppFlags.ptxSipPushSupported on every call, so the isPTXSIPPushMessageSupported key
    // below reflects the current geolocation service and AppFlags.ptxSupported.
    if (isPtxSupportedWithoutPlayServices()) {
      AppFlags.ptxSipPushSupported = true;
    } else {
      AppFlags.ptxSipPushSupported = false;
    }
    // Likewise refreshes quickCallSupported from the client type and model before it is copied
    // into quickCall.
    AppFlags.quickCallSupported = isPttRadioHandsetUv350();
    // Flags are copied into locals first, and both ptx and cbClient come from AppFlags.ptxFeature.
    boolean ptx = AppFlags.ptxFeature;
    boolean icv = isVibratorSupported2();
    if (!isVibratorSupported2()) {
      icv = false;
    }
    boolean callPriority = AppFlags.callPriorityFeature;
    boolean pttKeyUserAssign = AppFlags.pttKeyUserAssign;
    boolean audioProfile = AppFlags.audioProfileEnabled;
    boolean accessoryCompatible = AppFlags.accessoryCompatible;
    boolean cbClient = AppFlags.ptxFeature;
    boolean simpleUi = AppFlags.simpleUiEnabled;
    boolean nonTouchSpeedDial = AppFlags.nonTouchSpeedDial;
    boolean oneTouchPttKeyAction = AppFlags.oneTouchPttKeyAction;
    boolean restBasedPtx = AppFlags.restBasedPtx;
    boolean languageSupport = AppFlags.languageSupport;
    boolean incallTones = AppFlags.incallTonesEnabled;
    boolean emergencyAlert = AppFlags.emergencyAlert;
    boolean quickCall = AppFlags.quickCallSupported;
    boolean tabOidc = AppFlags.tabOidcSupported;
    JSONArray array = new JSONArray();
    try
    {
      JSONObject object = new JSONObject();
      // Keys are of three kinds: constants, values copied from AppFlags, AppSettings or this
      // class, and optional keys written only when their flag is true. An optional key is never
      // written as false.
      object.put("mobileApi", true);
      object.put("pka", false);
      object.put("ptx", ptx);
      object.put("drx", false);
      object.put("icv", icv);
      object.put("uiStats", true);
      object.put("iReconnect", true);
      object.put("callPriority", callPriority);
      object.put("pttKeyUserAssign", pttKeyUserAssign);
      object.put("audioProfile", audioProfile);
      object.put("accessoryCompatible", accessoryCompatible);
      object.put("pmo", false);
      object.put("isCbClient", cbClient);
      object.put("isSimpleUI", simpleUi);
      object.put("nonTouchSpeedDial", nonTouchSpeedDial);
      object.put("isCODFeatureEnabled", true);
      object.put("isCODP3FeatureEnabledPhase3", true);
      object.put("volumeSliderSupported", AppFlags.volumeSliderSupported);
      object.put("isPOCAccountSyncEnabled", true);
      object.put("deeplinkingPhase2", false);
      object.put("oneTouchPttKeyAction", oneTouchPttKeyAction);
      object.put("tonePlayMode", true);
      object.put("isIDENSwGwSupported", false);
      object.put("isBulkContactAdditionSupported", false);
      object.put("isAppRestartFeatureSupported", true);
      object.put("callPermission", true);
      object.put("isBackgroundModeSupported", true);
      object.put("restbasedptx", restBasedPtx);
      object.put("restbasedcgp", false);
      object.put("lMRSubscriberIndentification", true);
      object.put("isEulaUpdateSupported", true);
      object.put("isBleConnected", AppSettings.bleConnected);
      object.put("isConvergedClient", true);
      object.put("languageSupport", AppFlags.languageSupport);
      object.put("isNativeDialerSpeedDialEnabled", AppFlags.nativeDialerSpeedDial);
      object.put("incallTones", incallTones);
      object.put("networkTones", true);
      // The loudness value is read live from the AudioEnhancement provider each time the JSON is
      // built.
      object.put("isEnhancedLoudnessEnabled", AudioEnhancement.Provider.getInstance().isEnhancedLoudnessEnabled());
      object.put("isStealthModeEnabled", AppFlags.stealthMode);
      object.put("scanTalkBackSupport", true);
      object.put("editPOCmdn", false);
      object.put("callAudioBandSettings", false);
      object.put("isRedEndKeySupported", AppFlags.redEndKeySupported);
      object.put("manualDialSupported", AppFlags.manualDialSupported);
      object.put("isDefaultChannelSupported", false);
      object.put("isAmbientAlertSupported", false);
      object.put("isRememberLastCallSupported", false);
      // Mirrors isBluetoothSettingSupported, which is false for one model only.
      if (!isBluetoothSettingSupported()) {
        object.put("isBluetoothSettingSupported", false);
      } else {
        object.put("isBluetoothSettingSupported", true);
      }
      object.put("isDoNotSellEnabled", false);
      object.put("isOnePTTLiteSupported", false);
      object.put("isMCVideoSupported", true);
      object.put("isNativeToneSupport", true);
      object.put("bgcDialogSupported", false);
      object.put("vmfSupported", false);
      object.put("isSubscriptionEnhSupported", true);
      object.put("isSyncGwMitigationSupported", true);
      object.put("isNetworkAndLocationInfoSupported", true);
      object.put("isInteropPTXAllowed", true);
      // EmergencyAlert is written only when set, so its value in the JSON is always true.
      if (AppFlags.emergencyAlert) {
        object.put("EmergencyAlert", emergencyAlert);
      }
      object.put("isUADFeatureEnabled", AppFlags.uadFeature);
      object.put("isABDGEnabled", true);
      boolean tabOidcSupported = AppFlags.tabOidcSupported;
      if (tabOidcSupported) {
        object.put("isTabOidcCodeSupported", tabOidcSupported);
      }
      // A device-level false here overrides AppFlags.volumeBooster. resetFeaturePhoneFeatures also
      // clears that flag.
      if (!isVolumeBoosterSupported()) {
        object.put("isVolumeBoosterSupported", false);
      } else {
        object.put("isVolumeBoosterSupported", AppFlags.volumeBooster);
      }
      object.put("deviceSharingPhase2", AppFlags.deviceSharing);
      object.put("isExplicitLoginSupported", AppFlags.explicitLogin);
      boolean statusMessageEnabled = AppFlags.statusMessageEnabled;
      if (statusMessageEnabled) {
        object.put("isStatusMessageEnabled", statusMessageEnabled);
      }
      boolean ptxSipPushSupported = AppFlags.ptxSipPushSupported;
      if (ptxSipPushSupported) {
        object.put("isPTXSIPPushMessageSupported", ptxSipPushSupported);
      }
      object.put("isEnhancedStatusMessageSupported", true);
      object.put("isIntentBasedSMSSupported", true);
      object.put("riskMitigationSupported", false);
      object.put("isRadioNext", false);
      object.put("isLazyLoadingSupported", true);
      object.put("isFileTypeValidationSupported", true);
      object.put("noSyncPTTHistory", true);
      object.put("inCallTonesVolumeControl", false);
      object.put("isEmergencyPhase2", true);
      object.put("isGPSLocationMandatory", false);
      object.put("isLocationNotMandatory", true);
      boolean activationViaCodeOnly = AppFlags.activationViaCodeOnly;
      if (activationViaCodeOnly) {
        object.put("isActivationViaCodeOnly", activationViaCodeOnly);
      }
      object.put("isLocationSubscribeSupported", true);
      object.put("isUserProfileSupported", true);
      object.put("isHookSignallingSupported", true);
      object.put("isFullDuplexSupported", true);
      object.put("isKpiCallOptimizationSupported", true);
      object.put("isGdprSupported", AppFlags.gdprSupported);
      object.put("isMcPttBannerSupported", false);
      // quickCall holds the value refreshed at the top from isPttRadioHandsetUv350.
      object.put("isQuickCallSupported", quickCall);
      boolean userLessMode = AppFlags.userLessMode;
      if (userLessMode) {
        object.put("isUserLessModeSupported", userLessMode);
      }
      object.put("isRadioModeEnabled", false);
      object.put("isProfileForUserLessSupported", false);
      object.put("isShortEmergencyTimerValue", false);
      object.put("isSaveMediaAllowed", true);
      object.put("isGrpSyncOptEnabled", false);
      object.put("isKpiLogToAdb", true);
      object.put("isMDMRestrictionEnabled", false);
      object.put("hideChannelPicker", AppFlags.hideChannelPicker);
      object.put("isMessageOnlyClientSupported", true);
      object.put("isMessageOnlyClientSupported", true);
      AppSettings.getInstance();
      object.put("isSubLcdKeySupported", AppSettings.isSubLcdKeySupported());
      object.put("mStartReqFromIDMValidation", AppSettings.startReqFromIdmValidation);
      object.put("isOSMHamburgerMenuSupported", false);
      // True when the generic settings string from AppSettings is non-empty. getGenericSettings
      // must not return null.
      if (AppSettings.getInstance().getGenericSettings().length() > 0) {
        object.put("isEngGenericSettingsSupported", true);
      } else {
        object.put("isEngGenericSettingsSupported", false);
      }
      object.put("mcpttStandardSupport", false);
      object.put("isAutoLogPublishEnabled", false);
      object.put("isLockScreenOptSupported", false);
      // The one object is added only at the end of the try block, so a JSONException returns an
      // empty array rather than a partial object.
      array.put(object);
      AppLog.debug("[DeviceSpecificConfiguration]", "getUIFeaturesAccessibility() JSON array data = " + array);
      return array;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return array;
  }
  
  /**
   * The LCMS value overrides. Otherwise true except for the listed models. LEXL11e is excluded
   * only while OCW_RSM_FENMEZO is bonded.
   */
  public static boolean isNewBtApiRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isNewBTApiReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isNewBTApiReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReq();
    }
    String str = Build.MODEL;
    // All tests are substring tests, and some shorter entries act as prefixes that match several
    // longer model names. isOcwRsmBonded scans the bonded Bluetooth devices only when every
    // earlier test has passed and the model contains that entry.
    if ((!str.contains("SM-T217A")) && (!str.contains("LG-V930")) && (!str.contains("AX1030")) && (!str.contains("AX570")) && (!str.contains("RG310")) && (!str.contains("RG720")) && (!str.contains("RG160")) && (!str.contains("RG170")) && (!str.contains("DH-B310K")) && (!str.contains("RG500")) && (!str.contains("SM-J320A")) && (!str.contains("SM-T377A")) && (!str.contains("Nexus 5X")) && (!str.contains("SM-G900")) && (!getDeviceModel().contains("E4750")) && (!str.contains("iX101D1")) && (!str.contains("cp200_row")) && (!str.contains("RG220")) && (!str.contains("SCH-I545")) && (!str.contains("KC-S701")) && (!str.contains("Smart-Ex 01")) && (!getDeviceModel().contains("E6820")) && (!str.contains("XP5800")) && (!str.contains("XP3800")) && (!str.contains("XP3900")) && (!str.contains("XP5900")) && (!str.contains("XP9900")) && (!getDeviceModel().contains("XP7700")) && (!getDeviceModel().contains("LG-V520")) && (!getDeviceModel().contains("E6810")) && ((!getDeviceModel().contains("LEXL11e")) || (!isOcwRsmBonded())) && (!getDeviceModel().contains("SM-G888F")) && (!getDeviceModel().contains("TC57"))) {
      return true;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------- isNewBTAPIrequired()...false");
    return false;
  }
  
  public static boolean isPttRadioHandsetUv350()
  {
    ClientMode clientType = AppSettings.getInstance().getClientType();
    // Both must hold: the client type is handset or cross-carrier, and the model matches.
    return ((clientType == ClientMode.ENUM_HANDSET_CLIENT) || (clientType == ClientMode.ENUM_CROSS_CARRIER_CLIENT)) && (getDeviceModel().contains("UV350"));
  }
  
  public static long getModelSpecificDelay()
  {
    // First match wins, with no server override. Unlisted models get 0.
    if (getDeviceModel().contains("SM-G977U")) {
      return 750L;
    }
    if (getDeviceModel().contains("SM-A102U")) {
      return 200L;
    }
    if (getDeviceModel().contains("SM-N976V")) {
      return 500L;
    }
    return 0L;
  }
  
  public static boolean isGreenKeyCallSupported()
  {
    // Exact equality on the model name.
    if (getDeviceModel().equals("R5"))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "isGreenKeyCallSupportedDevice = yes");
      return true;
    }
    return false;
  }
  
  public static boolean isTaskOnCreateRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("taskOnCret")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "taskOnCret:" + LcmsDeviceSpecificConfiguration.getInstance().getTaskOnCret());
      return LcmsDeviceSpecificConfiguration.getInstance().getTaskOnCret();
    }
    // Without the server key, true for one substring.
    if (getDeviceModel().contains("XT1585")) {
      return true;
    }
    return false;
  }
  
  public static boolean isE6782OrS50c()
  {
    // Exact equality for both, so suffixed model names return false.
    return (getDeviceModel().equals("E6782")) || (getDeviceModel().equals("S50c"));
  }
  
  public static boolean isExtLockStatusApiSupported()
  {
    boolean bool = false;
    AppLog.debug("[DeviceSpecificConfiguration]", "----------------isExtLockStatusApiSupported--------------");
    // Substring test, logged only on the true path.
    if (getDeviceModel().contains("XP3900"))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "----------------isExtLockStatusApiSupported--------true-------");
      bool = true;
    }
    return bool;
  }
  
  public static boolean isUseInetApnForMcptt()
  {
    // Exact package-name match, logged on every call.
    boolean bool = AppContext.getContext().getPackageName().equals("com.verizon.pushtotalkplus");
    AppLog.debug("[DeviceSpecificConfiguration]", "isUseInetAPNForMCPTTUser = " + bool);
    return bool;
  }
  
  public static boolean isClearFlagsRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isClearFlagsReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isClearFlagsReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsClearFlagsReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsClearFlagsReq();
    }
    // Without the server key, true for two substrings.
    return (getDeviceModel().contains("SM-G925V")) || (getDeviceModel().contains("SM-G900V"));
  }
  
  public static boolean isNotG975Or970Device()
  {
    // Negated pair, used by getVceCallAudioRoutingThreshold to choose 2000 or 0.
    return (!getDeviceModel().contains("SM-G975U")) && (!getDeviceModel().contains("SM-G970U"));
  }
  
  public static boolean isTablet()
  {
    // The value comes from the boolean resource ResourceIds.isTablet on first use and is kept even
    // if the configuration later changes. Two threads calling at once may both read the resource
    // and store the same value.
    if (tabletCache == null)
    {
      tabletCache = AppContext.getContext().getResources().getBoolean(ResourceIds.isTablet);
      AppLog.debug("[DeviceSpecificConfiguration]", "isTablet : " + tabletCache);
    }
    return tabletCache;
  }
  
  public static boolean isPttKeyIntentInBgFg()
  {
    // Three substrings, with a log entry on the true path.
    if ((!getDeviceModel().contains("UV350")) && (!getDeviceModel().contains("N7002A")) && (!getDeviceModel().contains("IS530"))) {
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "Handle PTT Key Intent via Intent in background and foreground...");
    return true;
  }
  
  public static boolean isRgSeriesDevice()
  {
    // Pure substring list on the model, with no server override.
    return (getDeviceModel().contains("PSM01E")) || (getDeviceModel().contains("RG725")) || (getDeviceModel().contains("RG760")) || (getDeviceModel().contains("RG650")) || (getDeviceModel().contains("RG160")) || (getDeviceModel().contains("RG220")) || (getDeviceModel().contains("RG310")) || (getDeviceModel().contains("RG360")) || (getDeviceModel().contains("RG400")) || (getDeviceModel().contains("RG500")) || (getDeviceModel().contains("RG720")) || (getDeviceModel().contains("RG730")) || (getDeviceModel().contains("RG735")) || (getDeviceModel().contains("DH-B310K")) || (getDeviceModel().contains("H240S")) || (getDeviceModel().contains("IS520_1"));
  }
  
  public static String getManufacturer()
  {
    // Build.MANUFACTURER as is; isNonSamsungDevice reads the same field.
    return Build.MANUFACTURER;
  }
  
  public static boolean isHwAccelerationDevice()
  {
    int i = Build.VERSION.SDK_INT;
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isHwAcclDev")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isHwAcclDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsHwAcclDev());
      // The server branch also requires an API level below 19, so a server true has no effect from
      // API 19 upward.
      return (LcmsDeviceSpecificConfiguration.getInstance().getIsHwAcclDev()) && (i < 19);
    }
    // Without the server key, true except on two models. A third model is excluded only below API
    // 19, so it gives true at 19 and false at 18.
    return (!getDeviceModel().contains("TC55")) && (!getDeviceModel().contains("PTM9100")) && ((!getDeviceModel().contains("RG500")) || (i >= 19));
  }
  
  public static boolean isRestoreBtScoOnDevice()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rstAudRtBtScoOn")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "rstAudRtBtScoOn:" + LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtBtScoOn());
      return LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtBtScoOn();
    }
    // Without the server key, true for two substrings.
    return (getDeviceModel().contains("E4750")) || (getDeviceModel().contains("E4620"));
  }
  
  public static boolean isSpecialDeviceGroup()
  {
    // Substring list plus isLexL11Device, with no server override.
    return (getDeviceModel().contains("SM-G975U")) || (getDeviceModel().contains("SM-G973U")) || (getDeviceModel().contains("SM-G960U")) || (getDeviceModel().contains("SM-G965U")) || (getDeviceModel().contains("SM-G950U")) || (getDeviceModel().contains("SM-G892A")) || (getDeviceModel().contains("SM-G970U")) || (getDeviceModel().contains("SM-G889F")) || (getDeviceModel().contains("XP3800")) || (getDeviceModel().contains("XP3900")) || (getDeviceModel().contains("XP5900")) || (getDeviceModel().contains("XP9900")) || (isLexL11Device());
  }
  
  public static boolean isFdsDisabledForVzw()
  {
    // Below API 21 and only for one exact package name.
    if ((Build.VERSION.SDK_INT < 21) && (AppContext.getContext().getPackageName().equals("com.verizon.pushtotalkplus")))
    {
      AppLog.debug("DeviceSpecificConfiguration", "------ isFDSToBeDisabledForVzW return True");
      return true;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------ isFDSToBeDisabledForVzW return False");
    return false;
  }
  
  public static boolean isOneTouchTabletDevice()
  {
    // The four substrings, one more than isOneTouchDevice checks.
    return (getDeviceModel().contains("ONE TOUCH 4033X")) || (getDeviceModel().contains("ONE TOUCH 4033A")) || (getDeviceModel().contains("ONE TOUCH 5036A")) || (getDeviceModel().contains("5050A"));
  }
  
  public static boolean isC400xtBonded()
  {
    Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    if ((bondedDevices != null) && (bondedDevices.size() > 0)) {
      for (BluetoothDevice device : bondedDevices) {
        // Names are compared ignoring case, and devices whose name is null are skipped. The first
        // match returns true.
        if ((device.getName() != null) && (device.getName().equalsIgnoreCase("C-400XT"))) {
          return true;
        }
      }
    }
    return false;
  }
  
  public static boolean isUserAssignedImg()
  {
    // Three substrings, with no server override.
    return (getDeviceModel().contains("XP5900")) || (getDeviceModel().contains("XP3900")) || (getDeviceModel().contains("XP5800"));
  }
  
  public static boolean isEarpieceModeSupportedAlt()
  {
    // Same answer as isEarPcModeSupported.
    return isEarPcModeSupported();
  }
  
  public static boolean isIgnoreOptionalRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("reqIgnOpt")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "reqIgnOpt:" + LcmsDeviceSpecificConfiguration.getInstance().getReqIgnOpt());
      return LcmsDeviceSpecificConfiguration.getInstance().getReqIgnOpt();
    }
    // Without the server key, true on every model except one substring.
    return !getDeviceModel().contains("E4610");
  }
  
  public static boolean isNotE4710Device()
  {
    // Negated substring test on the model.
    return !getDeviceModel().contains("E4710");
  }
  
  public static boolean isRgSupportedDevice()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRGSupDev")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isRGSupDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRGSupDev());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsRGSupDev();
    }
    String str = Build.MODEL;
    // Without the server key, true for six substrings.
    return (str.contains("RG500")) || (str.contains("RG310")) || (str.contains("RG160")) || (str.contains("RG170")) || (str.contains("RG740")) || (str.contains("IS520_1"));
  }
  
  public static String getDeviceModel()
  {
    // Every model test here reads this value or Build.MODEL directly, which is the same string.
    return Build.MODEL;
  }
  
  public static boolean isHomeMccMncNotAvailable()
  {
    // Requires both the exact package name and the model substring.
    if ((AppContext.getContext().getPackageName().equals("com.verizon.pushtotalkplus")) && (getDeviceModel().contains("S50c")))
    {
      AppLog.debug("DeviceSpecificConfiguration", "------- isHomeMCCMNCNotAvailable---------True");
      return true;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------- isHomeMCCMNCNotAvailable---------false");
    return false;
  }
  
  public static boolean isRestoreAudioRouteDisableSpeaker()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rstAudRtDisSpk")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "rstAudRtDisSpk:" + LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtDisSpk());
      return LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtDisSpk();
    }
    // One substring on Build.MODEL, one substring on getDeviceModel(), and one exact match.
    return (Build.MODEL.contains("SCH-I545")) || (getDeviceModel().contains("SM-G870A")) || (getDeviceModel().equals("LEX F10"));
  }
  
  public static boolean isPixelModel()
  {
    // Bare family substring, so any model containing it returns true.
    if (getDeviceModel().contains("Pixel")) {
      return true;
    }
    return false;
  }
  
  public static boolean isXpOrRgRuggedDevice()
  {
    // Six substrings, with no server override.
    return (getDeviceModel().contains("XP3800")) || (getDeviceModel().contains("XP5900")) || (getDeviceModel().contains("XP3900")) || (getDeviceModel().contains("XP5800")) || (getDeviceModel().contains("RG170")) || (getDeviceModel().contains("RG725"));
  }
  
  public static boolean isUserProfileSwitchSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isUserProfSwitchSup")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isUserProfSwitchSup:" + LcmsDeviceSpecificConfiguration.getInstance().getIsUserProfSwitchSup());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsUserProfSwitchSup();
    }
    // Without the server key, true for the isSpecialTabletModel models and for two more
    // substrings.
    if (!isSpecialTabletModel())
    {
      String str = Build.MODEL;
      if ((!str.contains("Nexus 6")) && (!str.contains("SM-T537V"))) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Same bonded-device scan as isC400xtBonded, for the name OCW_RSM_FENMEZO.
   */
  public static boolean isOcwRsmBonded()
  {
    Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
    if ((bondedDevices != null) && (bondedDevices.size() > 0)) {
      for (BluetoothDevice device : bondedDevices) {
        // The same case-insensitive scan as isC400xtBonded. getUnMuteMicDelay and
        // isNewBtApiRequired call it.
        if ((device.getName() != null) && (device.getName().equalsIgnoreCase("OCW_RSM_FENMEZO"))) {
          return true;
        }
      }
    }
    return false;
  }
  
  public static boolean isTc55Model()
  {
    // Substring test on Build.MODEL.
    if (Build.MODEL.contains("TC55")) {
      return true;
    }
    return false;
  }
  
  public static boolean isTouchAndDpadDevice()
  {
    String str = Build.MODEL;
    // True for the listed touch-and-keypad models. isTouchScreenDevice uses a true here to report
    // such devices as non-touch even when the touchscreen feature is present.
    if ((!str.contains("DH-A101B-SA")) && (!str.contains("RG310")) && (!str.contains("RG160")) && (!str.contains("DH-B310K")) && (!str.contains("Ex-Handy 10 ROW")) && (!str.contains("DH-B210B-SA")) && (!str.contains("RG400")) && (!str.contains("H240S")) && (!str.contains("RG170")) && (!getDeviceModel().contains("ur7_row")) && (!str.contains("ur7_msi")) && (!str.contains("M16")) && (!str.contains("S22 FLIP")))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "Touch Supported Devices");
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "Touch and Dpad Supported Devices");
    return true;
  }
  
  public static boolean isUv350Model()
  {
    // Substring test on the model.
    if (getDeviceModel().contains("UV350")) {
      return true;
    }
    return false;
  }
  
  public static boolean isOnKeyDownUpCallRequired()
  {
    // True for nine substrings, logged on the true path.
    if ((!getDeviceModel().contains("Pixel 2")) && (!getDeviceModel().contains("Pixel 3 XL")) && (!getDeviceModel().contains("Pixel 3")) && (!getDeviceModel().contains("SM-N976V")) && (!getDeviceModel().contains("SM-T727V")) && (!getDeviceModel().contains("SM-F700U")) && (!getDeviceModel().contains("Pixel 4")) && (!getDeviceModel().contains("SM-A505U")) && (!getDeviceModel().contains("SM-G715U"))) {
      return false;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "isOnKeyDownUpCallRequired...");
    return true;
  }
  
  public static boolean isRestAudModeRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRestAudModeReqi")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isRestAudModeReqi:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRestAudModeReqi());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsRestAudModeReqi();
    }
    // Without the server key, true for three substrings or any isLexL11Device model.
    return (getDeviceModel().contains("SM-G890A")) || (getDeviceModel().contains("E4710")) || (getDeviceModel().contains("DH-B210B-SA")) || (isLexL11Device());
  }
  
  public static int getPhoneType()
  {
    // Capability 4 makes the answer 0 straight away.
    if (!AppContext.getInstance().hasCapability(4))
    {
      String str = Build.MODEL;
      // One model returns 0 unless isFzX1VuDevice confirms the variant through Build.DEVICE.
      if ((!str.contains("FZ-X1")) || (isFzX1VuDevice()))
      {
        if (str.contains("Nexus 6"))
        {
          // This model returns 2 with capability 3 and 1 without it.
          if (AppContext.getInstance().hasCapability(3)) {
            return 2;
          }
          return 1;
        }
        if (str.contains("AX1030")) {
          return 1;
        }
        if (str.contains("RG730")) {
          return 1;
        }
        if (str.contains("RG740")) {
          return 1;
        }
        if (str.contains("E6560")) {
          return 1;
        }
        // Tablets return 0 before telephony is asked. All values share the space of
        // TelephonyManager.getPhoneType, where 0 is PHONE_TYPE_NONE.
        if (isTablet()) {
          return 0;
        }
        TelephonyManager telephonyManager = (TelephonyManager)AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
          return telephonyManager.getPhoneType();
        }
      }
    }
    return 0;
  }
  
  public static boolean isImageCropNotSupported()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("imagecropnotSuppDev")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "imagecropnotSuppDev:" + LcmsDeviceSpecificConfiguration.getInstance().getImagecropnotSuppDev());
      return LcmsDeviceSpecificConfiguration.getInstance().getImagecropnotSuppDev();
    }
    // Without the server key, true for one substring.
    if (getDeviceModel().contains("AX1030")) {
      return true;
    }
    return false;
  }
  
  public static boolean isRtAudToSpeakerPhone()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rtAudToSpkEnableSpeakPho")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "rtAudToSpkEnableSpeakPho:" + LcmsDeviceSpecificConfiguration.getInstance().getRtAudToSpkEnableSpeakPho());
      return LcmsDeviceSpecificConfiguration.getInstance().getRtAudToSpkEnableSpeakPho();
    }
    // Both the spaced and the unspaced form of the name are tested.
    return (getDeviceModel().contains("LEX F10")) || (getDeviceModel().contains("LEXF10"));
  }
  
  public static long getRingerModeRecvRegDelay()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_mIsRingerModeRecvReg")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "dt_mIsRingerModeRecvReg:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_mIsRingerModeRecvReg());
      return LcmsDeviceSpecificConfiguration.getInstance().getDt_mIsRingerModeRecvReg();
    }
    // Without the server key, 200 for one substring and 0 otherwise.
    if (Build.MODEL.contains("SM-T707")) {
      return 200L;
    }
    return 0L;
  }
  
  public static boolean isFixTnVolumeRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isFixTnVolReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isFixTnVolReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsFixTnVolReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsFixTnVolReq();
    }
    // Without the server key, true for three substrings.
    return (getDeviceModel().contains("E4750")) || (getDeviceModel().contains("E6833")) || (getDeviceModel().contains("E6830"));
  }
  
  public static boolean isVibratorSupported2()
  {
    AppContext.getInstance();
    Vibrator vibrator = (Vibrator)AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    boolean bool;
    // One model returns false without querying the vibrator. Every other model asks
    // Vibrator.hasVibrator on each call.
    if (Build.MODEL.contains("MSLB-MKZ")) {
      bool = false;
    } else {
      bool = vibrator.hasVibrator();
    }
    AppLog.debug("DeviceSpecificConfiguration", "----isVibratorSupported()-----" + bool);
    return bool;
  }
  
  public static boolean isMslbOrLexL11()
  {
    String str = Build.MODEL;
    // The spaced and unspaced forms of the family name, plus one more substring.
    return (str.contains("MSLB-MKZ")) || (str.contains("LEX L11")) || (str.contains("LEXL11"));
  }
  
  public static boolean isLexL11Device()
  {
    String str = Build.MODEL;
    // Both spellings of the family name are tested, and many methods here call this.
    return (str.contains("LEX L11")) || (str.contains("LEXL11"));
  }
  
  public static boolean isTouchScreenDevice()
  {
    // This model is reported as touch-screen before the system feature is consulted.
    if (Build.MODEL.contains("sq80x"))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "Touch-Screen Supported Device for Taurus");
      return true;
    }
    if (AppContext.getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen"))
    {
      // A device with the touchscreen feature that isTouchAndDpadDevice lists is still reported as
      // non-touch.
      if (isTouchAndDpadDevice())
      {
        AppLog.debug("[DeviceSpecificConfiguration]", "Touch-Screen NON Supported Device DEVICE_MODEL_BRAVO_KTPOWERTEL");
        return false;
      }
      AppLog.debug("[DeviceSpecificConfiguration]", "Touch-Screen Supported Device");
      return true;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "Hard Key Supported Device");
    return false;
  }
  
  public static boolean isNotActivationViaCodeOnly()
  {
    // Negation of AppFlags.activationViaCodeOnly, read on each call.
    return !AppFlags.activationViaCodeOnly;
  }
  
  public static boolean isFakeDrxDevice()
  {
    // Substring list plus one exact match, with no server override. getDeviceConfigInfo reports it
    // as isFakeDrx.
    return (getDeviceModel().contains("SM-G888F")) || (getDeviceModel().contains("SM-G889F")) || (getDeviceModel().equals("R5")) || (getDeviceModel().contains("RG725")) || (getDeviceModel().contains("RG655")) || (getDeviceModel().contains("RG170")) || (getDeviceModel().contains("IS520_1")) || (getDeviceModel().contains("RG360")) || (getDeviceModel().contains("IS530")) || (getDeviceModel().contains("PSM01E")) || (getDeviceModel().contains("SM-A525F")) || (getDeviceModel().contains("SM-N970F")) || (getDeviceModel().contains("VX4200")) || (getDeviceModel().contains("TC57"));
  }
  
  public static boolean isRstToNmlModeAftGsm()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRstToNmlModeAftGSM")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isRstToNmlModeAftGSM:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeAftGSM());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeAftGSM();
    }
    // True for the seven substrings in the outer test, and for any test in the inner list, which
    // also covers isLexL11Device.
    if ((!getDeviceModel().contains("E4710")) && (!getDeviceModel().contains("E6820")) && (!getDeviceModel().contains("E6810")) && (!getDeviceModel().contains("KC-S701")) && (!getDeviceModel().contains("SM-N915W8")) && (!getDeviceModel().contains("E6830")) && (!getDeviceModel().contains("E6833")))
    {
      String str = Build.MODEL;
      if ((!str.contains("XP5800")) && (!str.contains("XP3800")) && (!str.contains("XP3900")) && (!str.contains("XP5900")) && (!str.contains("XP9900")) && (!getDeviceModel().contains("E4610")) && (!getDeviceModel().contains("E4620")) && (!getDeviceModel().contains("SM-J320A")) && (!getDeviceModel().contains("XP7700")) && (!getDeviceModel().contains("RG500")) && (!getDeviceModel().contains("RG160")) && (!getDeviceModel().contains("RG740")) && (!getDeviceModel().contains("RG310")) && (!getDeviceModel().contains("G011A")) && (!getDeviceModel().contains("Ex 01")) && (!getDeviceModel().contains("HTC One_M8")) && (!getDeviceModel().contains("G011C")) && (!getDeviceModel().contains("Pixel")) && (!getDeviceModel().contains("Pixel XL")) && (!getDeviceModel().contains("Pixel 2")) && (!getDeviceModel().equals("XT1080")) && (!getDeviceModel().contains("Pixel 2 XL")) && (!getDeviceModel().equals("BBB100-1")) && (!getDeviceModel().equals("FZ-X1")) && (!getDeviceModel().equals("XT1030")) && (!getDeviceModel().equals("E6782")) && (!getDeviceModel().equals("XT1585")) && (!getDeviceModel().equals("LEX F10")) && (!getDeviceModel().equals("LG-H700")) && (!getDeviceModel().equals("Smart-Ex 01")) && (!isLexL11Device()) && (!getDeviceModel().contains("SM-G970U")) && (!getDeviceModel().contains("E4830"))) {
        return false;
      }
    }
    AppLog.debug("DeviceSpecificConfiguration", "------- ResetToNormalMode...");
    return true;
  }
  
  public static long getSleepDuration()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("getSlpDur")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "getSlpDur:" + LcmsDeviceSpecificConfiguration.getInstance().getGetSlpDur());
      return LcmsDeviceSpecificConfiguration.getInstance().getGetSlpDur();
    }
    String str = Build.MODEL;
    // First match wins. Without a server value, unlisted models get 700.
    if (str.contains("E6790")) {
      return 1600L;
    }
    if (str.contains("RG170")) {
      return 2500L;
    }
    if (str.contains("RG725")) {
      return 500L;
    }
    if (getDeviceModel().contains("SM-T387V")) {
      return 800L;
    }
    if (getDeviceModel().contains("SM-A102U")) {
      return 900L;
    }
    if (getDeviceModel().contains("PSM01E")) {
      return 2000L;
    }
    return 700L;
  }
  
  public static boolean isImgUriFromFileProvider()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("imgUrifrmFileProv")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "imgUrifrmFileProv:" + LcmsDeviceSpecificConfiguration.getInstance().getImgUrifrmFileProv());
      return LcmsDeviceSpecificConfiguration.getInstance().getImgUrifrmFileProv();
    }
    // Exact equality on Build.MODEL.
    if (Build.MODEL.equals("BBB100-1")) {
      return true;
    }
    return false;
  }
  
  public static void resetVolatileFlags()
  {
    // Clears the PTX flags. A later getUiFeaturesJson then reports ptx, isCbClient and
    // restbasedptx as false and, because isPtxSupportedWithoutPlayServices reads ptxSupported,
    // leaves out the PTX SIP push key.
    AppFlags.ptxSupported = false;
    AppFlags.restBasedPtx = false;
    AppFlags.ptxOptionEnabled = false;
    AppFlags.ptxFeature = false;
    AppSettings.getInstance().setXcapCouchEnabled(false);
    AppSettings.getInstance().setPtxTextEnabled(false);
    AppSettings.getInstance().setPtxMultimediaEnabled(false);
    AppSettings.getInstance().setPtxLocationEnabled(false);
    AppSettings.getInstance().setPtxGeofenceEnabled(false);
  }
  
  public static boolean enableSpeakerForGsmCall()
  {
    boolean bool = false;
    AppLog.debug("[DeviceSpecificConfiguration]", "----------------enableSpeakerForGsmCall--------------");
    // True on every model except one substring.
    if (!getDeviceModel().contains("SM-G889F"))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "----------------enableSpeakerForGsmCall--------true------");
      bool = true;
    }
    return bool;
  }
  
  public static boolean isFloorReleaseNotRequiredForWhUnplug()
  {
    // Exact equality on the model name.
    if (getDeviceModel().equals("R5"))
    {
      AppLog.debug("[DeviceSpecificConfiguration]", "--isFloorReleaseNotReqdForWHUnplug--true");
      return true;
    }
    return false;
  }
  
  public static long getDt_AftNwUp()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_AftNwUp")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "dt_AftNwUp:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_AftNwUp());
      return LcmsDeviceSpecificConfiguration.getInstance().getDt_AftNwUp();
    }
    // Without the server key, three substrings get 1000 and every other model gets 0.
    if ((!getDeviceModel().contains("XT1254")) && (!getDeviceModel().contains("XT1585")) && (!getDeviceModel().contains("HTC6545LVW"))) {
      return 0L;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------- isdelayNeededAfterNetworkUp returned true");
    return 1000L;
  }
  
  public static boolean isCoronaBtAccessory()
  {
    AppLog.debug("DeviceSpecificConfiguration", "isCoronaBTAccessary GlobalSettingsAgent.btDeviceName()= " + AppSettings.btDeviceName);
    // Substring tests on the static AppSettings.btDeviceName, which must be non-null.
    return (AppSettings.btDeviceName.contains("WM500")) || (AppSettings.btDeviceName.contains("MSI_GATT")) || (AppSettings.btDeviceName.contains("JBL GO 2")) || (AppSettings.btDeviceName.contains("JBL Charge")) || (AppSettings.btDeviceName.contains("WP300")) || (AppSettings.btDeviceName.contains("BT_RSM_PTT_E4:C1"));
  }
  
  public static boolean isSpecialTabletModel()
  {
    if (getDeviceModel() == null) {
      return false;
    }
    // Three substring prefixes, each of which matches several longer model names.
    return (getDeviceModel().contains("SM-T217")) || (getDeviceModel().contains("SM-T337")) || (getDeviceModel().contains("SM-T707"));
  }
  
  public static boolean isTransitionGroupRequired()
  {
    int i = Build.VERSION.SDK_INT;
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isTrsnGrpReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isTrsnGrpReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsTrsnGrpReq());
      // Both branches require an API level above 19, so a server true has no effect at 19 or
      // below.
      return (i > 19) && (LcmsDeviceSpecificConfiguration.getInstance().getIsTrsnGrpReq());
    }
    if (i > 19)
    {
      String str = Build.MODEL;
      // Without the server key, true above API 19 for two substrings.
      if ((str.contains("MotoE2")) || (str.contains("S50c"))) {
        return true;
      }
    }
    return false;
  }
  
  public static boolean isG889fDevice()
  {
    // Substring test on the model.
    if (getDeviceModel().contains("SM-G889F")) {
      return true;
    }
    return false;
  }
  
  public static boolean isBgPttKeyHandlingOnlyDevice()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPTTKeyIntHndlDev")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isPTTKeyIntHndlDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeyIntHndlDev());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeyIntHndlDev();
    }
    // Without the server key, true for four substrings.
    if ((!getDeviceModel().contains("E4610")) && (!Build.MODEL.contains("E4810")) && (!getDeviceModel().contains("E4620")) && (!getDeviceModel().contains("E4750"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "----isBGPTTKeyHandlingOnlyDevice()----- true");
    return true;
  }
  
  public static boolean isResetToNormalModeBeforeGsm()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRstToNmlModeBefGSM")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isRstToNmlModeBefGSM:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeBefGSM());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeBefGSM();
    }
    UsbHeadsetState usbConnected = UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED;
    WiredHeadsetState wiredState = AppContext.getInstance().getWiredHeadsetState();
    // True for the listed substrings. One model qualifies only while both a wired headset and, per
    // AudioRouter's usbHeadsetState, a USB headset are connected.
    if ((!getDeviceModel().contains("E4750")) && (!getDeviceModel().contains("E6910")) && (!getDeviceModel().contains("SM-N960U")) && (!getDeviceModel().contains("E6920")) && (!getDeviceModel().contains("RG650")) && (!getDeviceModel().contains("RG725")) && (!getDeviceModel().contains("PSM01E")) && (!getDeviceModel().contains("SM-G975U")) && (!getDeviceModel().contains("SM-A102U")) && (!getDeviceModel().contains("SM-A505U")) && (!getDeviceModel().contains("SM-G715U")) && (!getDeviceModel().contains("E4810")) && (!getDeviceModel().contains("Ex-Handy 10 ROW")) && (!getDeviceModel().contains("SM-N976V")) && (!getDeviceModel().contains("Smart-Ex02 ROW")) && ((!getDeviceModel().contains("SM-G889F")) || (!wiredState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)) || (!AudioRouter.getInstance(AppContext.getContext()).usbHeadsetState.equals(usbConnected))) && (!getDeviceModel().contains("SM-G736U"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "------- isResetToNormalModeBeforeGSM()...");
    return true;
  }
  
  public static boolean isIntentAndKeyCodeBasedDevice()
  {
    // Exact equality on Build.MODEL, logged every call.
    boolean bool = Build.MODEL.equals("SM-G715U");
    AppLog.debug("[DeviceSpecificConfiguration]", "--isIntentAndKeyCodeBasedDevice " + bool);
    return bool;
  }
  
  public static void resetSmartphoneFeatures()
  {
    // Sets smartPhoneMode true and featurePhoneMode false, the opposite of
    // resetFeaturePhoneFeatures, so whichever runs last decides these flags.
    AppFlags.nativeDialerSpeedDial = false;
    AppFlags.languageSupport = false;
    AppFlags.nonTouchSpeedDial = false;
    AppFlags.smartPhoneMode = true;
    AppFlags.featurePhoneMode = false;
    // Two models also lose the volume slider, which getUiFeaturesJson reports as
    // volumeSliderSupported.
    if ((getDeviceModel().contains("sq80x")) || (getDeviceModel().contains("toronto_sd7")))
    {
      AppFlags.volumeSliderSupported = false;
      AppLog.debug("[DeviceSpecificConfiguration]", "volumeSliderSupported" + AppFlags.volumeSliderSupported);
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "----Turned off features not supported for Smart phone  -----");
  }
  
  public static boolean isFeature11Enabled()
  {
    // True only when AppContext reports capability 11.
    if (AppContext.getInstance().hasCapability(11)) {
      return true;
    }
    return false;
  }
  
  public static boolean isNotRuggedDevice()
  {
    // True unless any of six substrings is present.
    return (!getDeviceModel().contains("E4710")) && (!getDeviceModel().contains("E4620")) && (!getDeviceModel().contains("XP5800")) && (!getDeviceModel().contains("E6910")) && (!getDeviceModel().contains("E6920")) && (!getDeviceModel().contains("H55TG"));
  }
  
  public static boolean isNotSamsungNote9Device()
  {
    // True unless any listed substring is present, with a log entry when one is.
    if ((!getDeviceModel().contains("SM-N960U")) && (!getDeviceModel().contains("SM-T387V")) && (!getDeviceModel().contains("SM-G900V")) && (!getDeviceModel().contains("SM-N910V")) && (!getDeviceModel().contains("SM-G935V")) && (!getDeviceModel().contains("SM-T377V")) && (!getDeviceModel().contains("SM-J320V")) && (!getDeviceModel().contains("SM-G950U")) && (!getDeviceModel().contains("SM-N950U")) && (!getDeviceModel().contains("SM-G960U")) && (!getDeviceModel().contains("SM-T378V")) && (!getDeviceModel().contains("SM-G973U")) && (!getDeviceModel().contains("SM-G977U")) && (!getDeviceModel().contains("SM-A102U")) && (!getDeviceModel().contains("SM-T727V")) && (!getDeviceModel().contains("SM-N976V")) && (!getDeviceModel().contains("SM-A505U")) && (!getDeviceModel().contains("SM-G715U")) && (!getDeviceModel().contains("SM-G988U")) && (!getDeviceModel().contains("SM-T307U"))) {
      return true;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "returning false for Samsung Note 9 device");
    return false;
  }
  
  public static boolean isBluetoothSettingSupported()
  {
    // True on every model except one. getUiFeaturesJson reports it as isBluetoothSettingSupported.
    boolean bool = !Build.MODEL.contains("MSLB-MKZ");
    AppLog.debug("DeviceSpecificConfiguration", "----isDeviceSupportBluetoothSetting()-----" + bool);
    return bool;
  }
  
  public static boolean isBleAclConnRequired()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isBleAclConnReq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "isBleAclConnReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsBleAclConnReq());
      return LcmsDeviceSpecificConfiguration.getInstance().getIsBleAclConnReq();
    }
    // Without the server key, true on every model except one substring.
    return !getDeviceModel().contains("Nexus 6");
  }
  
  public static boolean isPttRockerIntentSupported()
  {
    // True for the isLexL11Device models and the listed entries, some matched by substring and
    // some by exact equality.
    if ((!isLexL11Device()) && (!getDeviceModel().contains("RG725")) && (!getDeviceModel().contains("PSM01E")) && (!getDeviceModel().contains("IQN 5000")) && (!getDeviceModel().contains("UR5")) && (!getDeviceModel().contains("EVOLVE")) && (!getDeviceModel().contains("RG760")) && (!getDeviceModel().equals("toronto_sd7")) && (!getDeviceModel().equals("sq80x")) && (!getDeviceModel().contains("MSLB-MKZ")) && (!getDeviceModel().equals("R5"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "isPTTRockerIntentSupportedDevice is true");
    return true;
  }
  
  public static boolean isRgDeviceWithPttHardKeyIntent()
  {
    // This log line is written on every call, before the server check.
    AppLog.debug("[DeviceSpecificConfiguration]", "RgDeviceWithPttHardKeyIntent ");
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rgDeviceWithPttHardKeyIntent")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "rgDeviceWithPttHardKeyIntent:" + LcmsDeviceSpecificConfiguration.getInstance().getRgDeviceWithPttHardKeyIntent());
      return LcmsDeviceSpecificConfiguration.getInstance().getRgDeviceWithPttHardKeyIntent();
    }
    // Without the server key, true for five substrings. isPttKeyViaIntentOnly depends on this
    // result.
    return (getDeviceModel().contains("RG760")) || (getDeviceModel().contains("RG650")) || (getDeviceModel().contains("IS530")) || (getDeviceModel().contains("RG725")) || (getDeviceModel().contains("PSM01E"));
  }
  
  public static boolean isWvSfwLayoutType()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("wvSFWLayType")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "wvSFWLayType:" + LcmsDeviceSpecificConfiguration.getInstance().getWvSFWLayType());
      return LcmsDeviceSpecificConfiguration.getInstance().getWvSFWLayType();
    }
    // Without the server key, true for one substring.
    if (Build.MODEL.contains("AX1030")) {
      return true;
    }
    return false;
  }
  
  public static void resetFeaturePhoneFeatures()
  {
    // Also clears volumeSliderSupported and volumeBooster, which getUiFeaturesJson reads when it
    // builds its JSON.
    AppFlags.volumeSliderSupported = false;
    AppFlags.volumeBooster = false;
    AppFlags.smartPhoneMode = false;
    AppFlags.featurePhoneMode = true;
    AppLog.debug("[DeviceSpecificConfiguration]", "----Turned off features not supported for FeaturePhone -----");
  }
  
  public static int getAudChannelApiCallSeq()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("audChannelApiCallSeq")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "audChannelApiCallSeq:" + LcmsDeviceSpecificConfiguration.getInstance().getAudChannelApiCallSeq());
      return LcmsDeviceSpecificConfiguration.getInstance().getAudChannelApiCallSeq();
    }
    // isFzX1VuDevice devices get 1001 and all others get 1002, unless the server supplies the
    // value.
    return isFzX1VuDevice() ? 1001 : 1002;
  }
  
  // Maps the default mode/source/stream combination to a stored audio profile index.
  public static void syncAudioProfileSettings()
  {
    if (AppFlags.audioProfileEnabled)
    {
      String str = DeviceSharingStore.getInstance().getAudioProfile();
      // The three defaults are computed before the stored value is checked. Each consults LCMS
      // first, so a derived profile follows the server whenever it supplies those keys.
      int mode = getDefaultAudioMode();
      int source = getDefaultAudioSource();
      int stream = getDefaultAudioStream();
      // isIdmFresh is cleared on every call while the profile feature is on, whatever is stored.
      AppSettings.getInstance().isIdmFresh = false;
      // Only a stored "0" is derived again; any other stored profile, or null, is kept. Example:
      // defaults of mode 2, source 1, stream 3 rewrite "0" to "3", after which later calls skip
      // this block.
      if ((str != null) && (str.equals("0")))
      {
        AppLog.debug("[DeviceSpecificConfiguration]", "Stored AudioProfil value" + str);
        if ((mode == 3) && (source == 1) && (stream == 0)) {
          DeviceSharingStore.getInstance().setAudioProfile("0");
        } else if ((mode == 3) && (source == 7) && (stream == 0)) {
          DeviceSharingStore.getInstance().setAudioProfile("1");
        } else if ((mode == 2) && (source == 1) && (stream == 0)) {
          DeviceSharingStore.getInstance().setAudioProfile("2");
        } else if ((mode == 2) && (source == 1) && (stream == 3)) {
          DeviceSharingStore.getInstance().setAudioProfile("3");
        } else if ((mode == 3) && (source == 1) && (stream == 3)) {
          DeviceSharingStore.getInstance().setAudioProfile("4");
        } else {
          // A combination that matches none of the five rows writes "0" back.
          DeviceSharingStore.getInstance().setAudioProfile("0");
        }
      }
      // applyAudioProfile runs whether or not the stored profile changed.
      UIController.getInstance().applyAudioProfile();
      if (AppFlags.lcmsEnabled)
      {
        AppLog.debug("[DeviceSpecificConfiguration]", "PortingViaLCMS  settings data  entry");
        // Porting settings from the store are applied only when LCMS is enabled.
        JSONArray array = DeviceSharingStore.getInstance().getPortingSettings();
        AppLog.debug("[DeviceSpecificConfiguration]", "PortingViaLCMS  settings data  exit");
        UIController.getInstance().getSettingsController().applyPortingSettings(array);
      }
    }
  }
  
  public static int getCaptureVideoDelay()
  {
    if ((AppFlags.lcmsEnabled) && (LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dtReqForCaptureVideo")))
    {
      AppLog.debug("[Parameter from LCMS server:]", "dtReqForCaptureVideo:" + LcmsDeviceSpecificConfiguration.getInstance().getDtReqForCaptureVideo());
      return LcmsDeviceSpecificConfiguration.getInstance().getDtReqForCaptureVideo();
    }
    String str = Build.MODEL;
    // Returns 500 from API 29 upward on every model, and below 29 for two models. It returns 0
    // otherwise.
    if ((!str.contains("SM-G888F")) && (!str.contains("SM-G950U")) && (Build.VERSION.SDK_INT < 29)) {
      return 0;
    }
    AppLog.debug("[DeviceSpecificConfiguration]", "isDelayReqForCaptureVideo: 500");
    return 500;
  }
  
  public static boolean isPrivacyModeSupported()
  {
    // True on every model except one. getDeviceConfigInfo uses a false here to force
    // privacyModeSupport off.
    boolean bool = !Build.MODEL.contains("MSLB-MKZ");
    AppLog.debug("DeviceSpecificConfiguration", "----isDeviceSupportPrivacyMode()-----" + bool);
    return bool;
  }
  
  public static boolean isBtOptimisationNeeded()
  {
    // True for the isLexL11Device models and two more substrings.
    if ((!isLexL11Device()) && (!getDeviceModel().contains("Smart-Ex02 ROW")) && (!getDeviceModel().contains("XP8800"))) {
      return false;
    }
    AppLog.debug("DeviceSpecificConfiguration", "isBTOptimisationNeeded is true");
    return true;
  }
  
  public static boolean isFzX1VuDevice()
  {
    // The model substring must match and Build.DEVICE must equal one of two names exactly.
    return (getDeviceModel().contains("FZ-X1")) && ((getBuildDevice().equals("FZ-X1VUC")) || (getBuildDevice().equals("FZ-X1VU")));
  }
  
  public static boolean isOreoOrAbove()
  {
    // True from API 26 upward.
    return Build.VERSION.SDK_INT >= 26;
  }
  
  public static boolean isH55Family()
  {
    String str = Build.MODEL;
    // True when either substring is present in the model.
    return (str.contains("H55TG")) || (str.contains("H35UC"));
  }
  
  public static boolean isEvolveOrIqn5000()
  {
    String str = Build.MODEL;
    // Exact equality only, so suffixed names return false.
    if ((!str.equals("EVOLVE")) && (!str.equals("IQN 5000"))) {
      return false;
    }
    AppLog.debug("ContentValues", "Process the PTT Key UP event and then set isActionDown.");
    return true;
  }
  
  public static int getAudioProfileStreamValue()
  {
    if (AppFlags.audioProfileEnabled)
    {
      String str = DeviceSharingStore.getInstance().getAudioProfile();
      boolean bool = AppSettings.getInstance().isSubscriptionEnabled();
      if ((str != null) && (bool))
      {
        // Same parse precondition as getAudioProfileValue.
        int profile = Integer.parseInt(str.trim());
        // Profile to mode mapping: 0, 1 and 4 give 3, 2 and 3 give 2, and any other number gives
        // 0, matching the mode column syncAudioProfileSettings writes.
        if ((profile != 0) && (profile != 1))
        {
          if ((profile == 2) || (profile == 3)) {
            return 2;
          }
          if (profile != 4) {
            return 0;
          }
        }
        return 3;
      }
    }
    // With no usable profile, the engineering mode preference or getDefaultAudioMode supplies the
    // value.
    if (!AppEngOptionMgr.getInstance().isAudioDebuggingEnabled()) {
      return getDefaultAudioMode();
    }
    return AppEngOptionMgr.getInstance().getAudioModePref();
  }
  
  public static boolean isDisabledFeature()
  {
    // Returns false on every call.
    return false;
  }

  /**
   * Routing switches that no model in these lists needs: the speaker is turned off for a Bluetooth
   * route, the speaker is enabled without an explicit request, and SCO is kept when routing is
   * reset outside a GSM call.
   */
  public static boolean keepSpeakerForBluetooth()
  {
    return false;
  }
  
  public static boolean requiresSpeakerRequest()
  {
    return false;
  }
  
  public static boolean resetScoOutsideGsmCall()
  {
    return false;
  }
  
  // The feature bits offered to the server at login follow the app's flags.
  public static boolean isPushNotificationSupported()
  {
    return AppFlags.sipPushEnabled;
  }
  
  /**
   * The flag is turned into an int: 1 when set, 0 otherwise.
   */
  public static int getPresenceRobustness()
  {
    return GlobalSettingsAgent.presenceRobustnessEnabled ? 1 : 0;
  }
  
  public static boolean isAmbientCallAllowed()
  {
    // Reads the AppFlags field on each call, with no model rule.
    return AppFlags.ambientListeningSupported;
  }
  
  // Only a device with more than one SIM can switch carrier.
  public static boolean isCarrierSwitchSupported()
  {
    return DeviceSpecificConfiguration.isDualSimDevice();
  }
  
  // Video transcoding needs MediaMuxer, which came with API 18.
  public static boolean isTranscodeSupported()
  {
    return Build.VERSION.SDK_INT >= 18;
  }
  
  /**
   * The screen as the page's display manager takes it: size in pixels, density and tablet flag.
   */
  public static JSONObject getScreenInfo()
  {
    // Metrics are read fresh from the application Resources on each call. isTablet adds the cached
    // tablet flag.
    android.util.DisplayMetrics metrics = AppContext.getContext().getResources().getDisplayMetrics();
    JSONObject object = new JSONObject();
    try
    {
      object.put("width", metrics.widthPixels);
      object.put("height", metrics.heightPixels);
      object.put("density", metrics.density);
      object.put("isTablet", isTablet());
    }
    catch (JSONException e)
    {
      // A JSONException is logged, and the keys already written are returned.
      AppLog.debug("[DeviceSpecificConfiguration]", "getScreenInfo: " + e);
    }
    return object;
  }
}
