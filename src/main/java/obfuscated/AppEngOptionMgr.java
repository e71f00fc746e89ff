/*
 * Manages engineering and debug settings. Each setting lives under its own key in the
 * shared-preferences file named after the package plus "_preferences_new". Several setters also
 * copy the value into static AppSettings flags or pass it on to the logger, UIController,
 * AppInitManager or the native JNIBridge. The class also exports the app's internal files to
 * shared storage: checkFiles fills rootFiles, pttFiles and ptxFiles, and CopyPttFilesTask copies
 * them out through copyFile and copyFilesToSdcard. CopyConfigTask imports configuration files back
 * through copyConfigFileFromSdCard. Call setContext before use; only some getters fall back to
 * AppContext.getAppContext() when context is null.
 */
package obfuscated;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Xml;
import android.widget.Toast;

import com.kn.jni.KN_GENERIC_API_ID;
import com.zalvidor.waveoncloudEMEA.R;
import com.fenmezo.jni.JNIBridge;
import com.fenmezo.ui.util.logger.AutoLogPublisherIntentService;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlSerializer;

/**
 * Callers normally obtain it through getInstance. The two AsyncTask classes at the end are inner,
 * non-static classes, so each task holds this manager and reads its file lists and
 * parent-directory fields when it runs, not when it is created.
 */
public class AppEngOptionMgr {
   /**
    * Set by setContext. isConsoleEnabled, isLoggerEnabled, isWebContentDebugEnabled,
    * getRootDetectMacro, getScreenShotNotAllowedMacro, getAutoLogPublishState,
    * getVideoStatsEnabled and setLauncherApkEnabled fill it from AppContext.getAppContext() when
    * it is null. Methods that use it without a check either catch the resulting
    * NullPointerException and return their default, or let it propagate, as the console and
    * web-debug setters do.
    */
   public Context context = null;
   /**
    * Static, so it is shared by every instance. setEmailId writes it, and it serves as the
    * fallback value when the email-address preference key is absent.
    */
   public static String emailAddress;
   /**
    * Written by setEmailPassword. It is the fallback for the password preference key in
    * getEmailPassword and getSecretSettingsData.
    */
   public static String emailPassword;
   /**
    * Holds the names (not paths) of files found one level inside subdirectories whose absolute
    * path contains "ptx". Only checkFiles fills it, and only when FeatureFlags.isCBClient is set.
    * It is never cleared by a scan, so copyPttFilesToSdcard clears it first; otherwise a second
    * scan would append the same names again.
    */
   public final Vector<String> ptxFiles = new Vector();
   /**
    * Holds the same kind of names as ptxFiles, for subdirectory files whose path does not contain
    * "ptx". The copy task joins each name with pttParentDir to rebuild the source path.
    */
   public final Vector<String> pttFiles = new Vector();
   /**
    * Holds the names of top-level files in the app's files directory that passed the filter in
    * checkFiles. CopyPttFilesTask copies each of them through copyFile, which reads them back from
    * the files directory by name.
    */
   public final Vector<String> rootFiles = new Vector();
   /**
    * Created lazily by getInstance, which does no locking. Code that calls getInstance().method()
    * relies on setContext having been called on this same object.
    */
   public static AppEngOptionMgr instance;
   /**
    * Overwritten for every ptt file seen, so it ends up holding the parent of the last file
    * scanned. The copy task uses that one directory for every name in pttFiles.
    */
   public String pttParentDir = null;
   /**
    * Works like pttParentDir, for the files collected into ptxFiles.
    */
   public String ptxParentDir = null;

   /**
    * On API 23 and above, first makes plain copies of the two databases with backupSqliteDbFiles.
    * It then passes the two "_DC.db" copy paths to ConfigManager's generic string API with the
    * KN_GENERIC_API_ID_DEC_DB id. Below API 23 it only logs. Any exception is logged and printed
    * and is not rethrown, so callers such as checkFiles continue either way.
    */
   public void decryptSqliteDb() {
      try {
         int currentAPIVersion = Build.VERSION.SDK_INT;
         if (currentAPIVersion >= 23 || currentAPIVersion >= 23) {
            File file = new File(this.context.getFilesDir().getAbsolutePath());
            // The files-directory path with a trailing "/", so the fixed copy names can be
            // appended directly to build the two absolute paths sent to the native side.
            String encriptedDbList = file.getPath() + "/";
            // The native call is made only when the copy step returns true. backupSqliteDbFiles
            // returns false as soon as a source database is missing or a copy cannot be confirmed
            // to exist.
            if (backupSqliteDbFiles()) {
               ConfigManager.getInstance().sendGenericStringApi(KN_GENERIC_API_ID.KN_GENERIC_API_ID_DEC_DB.swigValue(), encriptedDbList + "kodiakMasterP2T" + "_DC.db", encriptedDbList + "fenmezoP2T" + "_DC.db");
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "sqliteDbDecryption() CDE Sqlite DB Decryption done");
            }
         } else {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "sqliteDbDecryption()>> CDE Sqlite DB Decryption using IMIE");
         }
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "sqliteDbDecryption()>> Error! CDE Sqlite DB Decryption");
         e.printStackTrace();
      }

   }

   /**
    * For each base name in the local list, copies "<name>.db" byte for byte to "<name>_DC.db" in
    * the app's files directory. It returns false at the first missing source or missing copy;
    * copies made before that point stay on disk. A FileNotFoundException or IOException is only
    * printed, so the loop moves on to the next name and the method can still return true.
    */
   public boolean backupSqliteDbFiles() {
      Vector<String> vApis = new Vector();
      vApis.add("kodiakMasterP2T");
      vApis.add("fenmezoP2T");
      // The count is fixed at two, since exactly two names are added just above.
      int z = vApis.size();

      for(int i = 0; i < z; ++i) {
         FileInputStream in = null;
         FileOutputStream fileOut = null;
         String fileName = (String)vApis.elementAt(i) + ".db";
         String backupFile = (String)vApis.elementAt(i) + "_DC.db";
         File root = new File(this.context.getFilesDir().getAbsolutePath());
         String encriptedDbList = root.getPath() + "/" + fileName;
         String decriptedDbList = root.getPath() + "/" + backupFile;

         try {
            File outFile = new File(decriptedDbList);
            // An old copy is removed first, so a failed or partial copy cannot leave an earlier
            // "_DC.db" file looking current.
            if (outFile.exists()) {
               outFile.delete();
            }

            outFile = new File(encriptedDbList);
            // The early return happens before any stream is opened. The finally block still runs,
            // but both stream variables are null at that point.
            if (!outFile.exists()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Error! DB file not exist" + encriptedDbList);
               return false;
            }

            in = new FileInputStream(encriptedDbList);
            fileOut = new FileOutputStream(decriptedDbList);
            // The copy uses a 1024-byte buffer. read returns -1 only at end of file, so every
            // chunk, including a short final one, is written.
            byte[] buf = new byte[1024];

            int len;
            while((len = in.read(buf)) != -1) {
               fileOut.write(buf, 0, len);
            }

            // The input stream is closed here and again in the finally block; closing a
            // FileInputStream a second time has no effect.
            in.close();
            outFile = new File(decriptedDbList);
            // The output file is checked after writing but before flush and close. If the check
            // fails, the finally block closes the still-open output stream.
            if (!outFile.exists()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "sqliteDbDecryption()>> Backup DB file creation issue!:" + backupFile);
               return false;
            }

            fileOut.flush();
            fileOut.close();
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         } finally {
            // Runs on every path out of the try, including the two early returns, so both streams
            // are released for each database in turn.
            try {
               if (in != null) {
                  in.close();
               }

               if (fileOut != null) {
                  fileOut.close();
               }
            } catch (IOException e) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception on closing stream" + e.getMessage());
            }

         }
      }

      return true;
   }

   /**
    * Deletes a fixed pair of "_DC.db" names from the files directory when they are present.
    * CopyPttFilesTask.onPostExecute calls it after the export. A missing file is skipped, and any
    * exception is only printed.
    */
   public void deleteBackupDbFiles() {
      Vector<String> vApis = null;

      try {
         File root = new File(this.context.getFilesDir().getAbsolutePath());
         vApis = new Vector();
         vApis.add("fenmezoMasterP2T_DC.db");
         vApis.add("fenmezoP2T_DC.db");
         int z = vApis.size();

         for(int i = 0; i < z; ++i) {
            File inFile = new File(root.getPath() + "/" + (String)vApis.elementAt(i));
            if (inFile.exists()) {
               inFile.delete();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Lazy singleton accessor. The first call creates the instance with a null context, so
    * setContext has to follow before context-dependent methods are used.
    */
   public static AppEngOptionMgr getInstance() {
      if (instance == null) {
         instance = new AppEngOptionMgr();
      }

      return instance;
   }

   /**
    * Stores the context on which most preference and file methods depend. Nothing here checks
    * whether it is an application context or an activity context.
    */
   public void setContext(Context context) {
      this.context = context;
   }

   /**
    * The preference commit happens inside the string built for the log call, so the write is a
    * side effect of logging, and the commit's true or false result shows up in the message. The
    * value is then mirrored into AppSettings.isCdeInitialized. That matters in two places:
    * isConsoleEnabled uses that flag as its default, and setLogLevel only applies levels while it
    * is true.
    */
   public void setPrintLogToConsoleEnabled(boolean set) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setPrintLogToConsoleEnabled(): set isEnabled = " + set + "; Is shared pref commit success? " + PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("console.enable", set).commit() + "--------");
      AppSettings.isCdeInitialized = set;
      UIController.getInstance().setLogToConsole(set);
   }

   /**
    * When the preference was never written, the answer is the current AppSettings.isCdeInitialized
    * value. The flag and the preference therefore agree until they are first set apart.
    */
   public boolean isConsoleEnabled() {
      if (this.context == null) {
         this.context = AppContext.getAppContext();
      }

      return PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("console.enable", AppSettings.isCdeInitialized);
   }

   /**
    * Saves "logger.enable" inside the log message; a failed commit only logs. It sets
    * AppSettings.isLocationAllowed and AppSettings.isLoginHandled to the same value.
    * isLoggerEnabled, setDefaultSecretValues and getSecretSettingsData use isLocationAllowed as
    * their default. It finally tells UIController whether to log to a file, whether or not a
    * session was started.
    */
   public void setLoggerEnabled(boolean set) {
      try {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setLoggerEnabled(): set isEnabled = " + set + "; Is shared pref commit success? " + PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("logger.enable", set).commit() + "--------");
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setLoggerEnabled(): Commit failed!-----");
      }

      AppSettings.isLocationAllowed = set;
      AppSettings.isLoginHandled = set;
      // A new log session starts only when logging is being turned on, no session is active yet,
      // and a context exists. Calling this again while a session runs does not restart it or
      // repeat the feature dump.
      if (set && !AppLog.isSessionActive() && this.context != null) {
         // The session is opened in AppContext's config directory before the following debug
         // lines, so the banner and feature dump are the first entries in the new session.
         AppLog.startNewSession(AppContext.getInstance().getConfigDirectory(), this.context);
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---------------------------- New Log Session ------------------------");
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---------------------------- AppEngOptionMgr init logs ------------------------");
         // Writes one snapshot of feature settings. The labels followed by literal text are fixed
         // in the string, and only the concatenated FeatureFlags fields reflect values at run
         // time.
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- Feature enabled details:\nbleSupported:true\nbtAccessorySupported:true\ncrossCarrierSupported:true\ndrxChangeSupported:false\nforceDataSupported:"
               + FeatureFlags.forceDataSupported
               + "\nipV6Supported:true\nmobileApiSupported:true\npagerModeSupported:true\npdrTestClientSupported:false\nsmsOnlyActivationSupported:false\nuiStatsSupportedphase1:true\nuiStatsSupportedphase2:true\nvibrateCallSupported:true\nwifiIpV6Supported:true\nwiredAccessorySupported:true\nfipsSupported:true\nPocAppStateToCDE:true\nsecurityFeatureSupported:true\nlauncherConfigSupported:true\nimmediateReconnectSupported:true\nisCBClient:"
               + FeatureFlags.isCBClient + "\nsfBitSupported:true\nPMODealSupported: false\ncallPrioritySupported: " + FeatureFlags.callPrioritySupported
               + "\npttKeyUserAssignSupported: " + FeatureFlags.pttKeyUserAssignSupported + "\naudioProfileSupported: " + FeatureFlags.audioProfileSupported
               + "\naccessoryCompatibilitySupported: " + FeatureFlags.accessoryCompatibilitySupported + "\njavaTimersSupported: " + FeatureFlags.javaTimersSupported
               + "\nsubLCDSupported: " + FeatureFlags.subLCDSupported
               + "\ncellularIpv4Supported: true\npttKeyAssignmentSupported: false\nisWifiOnlyActivationSupported: false\nisPOCAccountSyncEnabledtrue\nisBackgroundModeSupportedtrue\ncallPermissiontrue\nisSimpleUI"
               + FeatureFlags.isSimpleUI
               + "\nisFetchConfigInfotrue\nlMRSubscriberIndentification:true\nisAppRestartFeatureSupported:true\ncblFipsSupported:"
               + FeatureFlags.cblFipsSupported + "\nRESTbasedCGP:false\nRESTbasedPTX:" + FeatureFlags.RESTbasedPTX
               + "\nisMovetoBackDelaySupported:\ntrue\nclientCertChange:\nfalse\nclientConfigChange:false\nisPLTPlayToneEnabled:true\nisTabletCCFeatureEnabled:true\nisIDENSwGwSupported:false\ntonePlayMode:true\noneTouchPttKeyAction:"
               + FeatureFlags.oneTouchPttKeyAction + "\nandroid_N_Supported:true\ndeeplinkingPhase2:false\nnonTouchSpeedDial:" + FeatureFlags.nonTouchSpeedDial
               + "\nisCODP3FeatureEnabledPhase3:true\nisCODFeatureEnabled:true\ndownloadMgrSupported:false\nvolumeSliderSupported:"
               + FeatureFlags.volumeSliderSupported + "\nptxSupported:" + FeatureFlags.ptxSupported
               + "\nisEulaUpdateSupported:true\nisConvergedClient:trueinstaDrxSupported:true\nInCallTones:" + FeatureFlags.InCallTones
               + "\nNetworkTones:true\n\nNativeDialerSpeedDialEnabled:" + FeatureFlags.NativeDialerSpeedDialEnabled
               + "\nenhanceLoudness:true\nipV4FilterSupported:false\nipV4FallbackSupported:false\nisCBSRoamingSupported:false\nisCBSAPNSupported:"
               + FeatureFlags.isCBSAPNSupported + "\nlanguageSupport:" + FeatureFlags.languageSupport + "\nisPTXOverInet: false\nisStealthModeEnabled :" + FeatureFlags.isStealthModeEnabled
               + "\nscanTalkBackSupport:true\nisUADFeatureEnabled" + FeatureFlags.isUADFeatureEnabled + "\nemrCallnAlertsSupported:" + FeatureFlags.emrCallnAlertsSupported
               + "\nisStatusMessageEnabled:" + FeatureFlags.isStatusMessageEnabled + "\nisPTXSIPPushMessageSupported:" + FeatureFlags.isPTXSIPPushMessageSupported
               + "\nisActivationViaCode:" + FeatureFlags.isActivationViaCode + "\nisPortingViaLCMS:" + FeatureFlags.isPortingViaLCMS + "\nplayIncallToneUsingSoundPool:"
               + FeatureFlags.playIncallToneUsingSoundPool + "\nisNativeDialerSpeedDialEnabled:" + FeatureFlags.NativeDialerSpeedDialEnabled + "\njavaTimersSupported :" + FeatureFlags.javaTimersSupported
               + "isEnhancedStatusMessageSupportedtrueisLocReportingSupported :true\nisFileTypeValidationSupported:true\nisHookSignallingSupported: true\nisFullDuplexSupported: true\nisCopyZipSupported: false\nisMcPttBannerSupported: false\nisQuickCallSupported:"
               + FeatureFlags.isQuickCallSupported);
         // Adds the platform version tag from the app's string resources, so each new session
         // records which build wrote it.
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--------------- Build Version UI--- " + this.context.getString(R.string.app_platform_version_tag));
      }

      UIController.getInstance().setLogToFile(set);
   }

   /**
    * Always tries to save "log.level", then returns early unless AppSettings.isCdeInitialized is
    * true. In that case the level is remembered but neither the AppSettings flags nor the native
    * side change. Levels 1 to 5 are handled; any other value only updates the preference.
    */
   public void setLogLevel(int level) {
      try {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels(): Set type = " + level + "; Is shared pref commit success? " + PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putInt("log.level", level).commit() + "--------");
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels()-----", e);
      }

      if (!AppSettings.isCdeInitialized) {
         return;
      }

      // Level 1 turns on all five AppSettings log flags, while levels 2 to 5 each turn on exactly
      // one and clear the other four. For example, level 3 leaves only isDebugLogEnabled true,
      // sends LOG_LEVEL_DEBUG's code to JNIBridge and stores 3 in AppSettings.logLevel.
      switch (level) {
         case 1:
            AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels(): Log level = LOG_LEVEL_VERBOSE -------------");
            AppSettings.isVerboseLogEnabled = true;
            AppSettings.isInfoLogEnabled = true;
            AppSettings.isDebugLogEnabled = true;
            AppSettings.isWarnLogEnabled = true;
            AppSettings.isErrorLogEnabled = true;
            // The native bridge receives the PowerLogLevel code for the chosen level, so the
            // native layer and the Java flags are switched in the same call.
            JNIBridge.receivedEvent(30, PowerLogLevel.LOG_LEVEL_VERBOSE.getCode());
            AppSettings.logLevel = 1;
            break;
         case 2:
            AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels(): Log level = LOG_LEVEL_INFO -------------");
            AppSettings.isVerboseLogEnabled = false;
            AppSettings.isInfoLogEnabled = true;
            AppSettings.isDebugLogEnabled = false;
            AppSettings.isWarnLogEnabled = false;
            AppSettings.isErrorLogEnabled = false;
            JNIBridge.receivedEvent(30, PowerLogLevel.LOG_LEVEL_INFO.getCode());
            AppSettings.logLevel = 2;
            break;
         case 3:
            AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels(): Log level = LOG_LEVEL_DEBUG -------------");
            AppSettings.isVerboseLogEnabled = false;
            AppSettings.isInfoLogEnabled = false;
            AppSettings.isDebugLogEnabled = true;
            AppSettings.isWarnLogEnabled = false;
            AppSettings.isErrorLogEnabled = false;
            JNIBridge.receivedEvent(30, PowerLogLevel.LOG_LEVEL_DEBUG.getCode());
            AppSettings.logLevel = 3;
            break;
         case 4:
            AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels(): Log level = LOG_LEVEL_WARN -------------");
            AppSettings.isVerboseLogEnabled = false;
            AppSettings.isInfoLogEnabled = false;
            AppSettings.isDebugLogEnabled = false;
            AppSettings.isWarnLogEnabled = true;
            AppSettings.isErrorLogEnabled = false;
            JNIBridge.receivedEvent(30, PowerLogLevel.LOG_LEVEL_WARN.getCode());
            AppSettings.logLevel = 4;
            break;
         case 5:
            AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------ logLevels(): Log level = LOG_LEVEL_ERROR -------------");
            AppSettings.isVerboseLogEnabled = false;
            AppSettings.isInfoLogEnabled = false;
            AppSettings.isDebugLogEnabled = false;
            AppSettings.isWarnLogEnabled = false;
            AppSettings.isErrorLogEnabled = true;
            JNIBridge.receivedEvent(30, PowerLogLevel.LOG_LEVEL_ERROR.getCode());
            AppSettings.logLevel = 5;
            System.out.println("Error Level Selected");
            break;
         default:
            break;
      }
   }

   /**
    * Falls back to AppSettings.isLocationAllowed when the preference is absent; setLoggerEnabled
    * and setLoggerFlag both write that flag.
    */
   public boolean isLoggerEnabled() {
      if (this.context == null) {
         this.context = AppContext.getAppContext();
      }

      return PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("logger.enable", AppSettings.isLocationAllowed);
   }

   /**
    * Synchronized on the manager. It reads "fakelte" inside a try, so a null context is caught and
    * printed rather than thrown, and the value read is written to the debug log.
    */
   public synchronized boolean isFakeLteEnabled() {
      boolean isEnabled = false;

      try {
         isEnabled = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("fakelte", false);
      } catch (Exception e) {
         e.printStackTrace();
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- isFakeLteEnabled() -----" + isEnabled);
      return false;
   }

   /**
    * Does nothing when context is null. The commit result is logged next to the requested value,
    * and exceptions are caught and printed.
    */
   public void setFakeLte(boolean set) {
      if (this.context != null) {
         try {
            boolean value = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("fakelte", false).commit();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setFakeLTE : -------- set Value is---------- " + set + "Comment is " + value);
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setMissCallAlertEnabled failed -----");
            e.printStackTrace();
         }
      }

   }

   /**
    * Reads the map type with a default of 0 and has no context null check, so it throws if no
    * context has been set. getSecretSettingsData reaches it through getInstance().
    */
   public int getMapType() {
      int maptype = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getInt("engMapType", 0);
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- getMapType -------- " + maptype);
      return maptype;
   }

   /**
    * Saves the map type only when a context exists; the commit result is ignored.
    */
   public void setMapType(int maptype) {
      if (this.context != null) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setMapType -------- " + maptype);
         PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putInt("engMapType", maptype).commit();
      }

   }

   /**
    * Defaults to false when the key has never been written. getSecretSettingsData also passes this
    * method's result as the default for the same key, so both paths agree.
    */
   public boolean isWebContentDebugEnabled() {
      if (this.context == null) {
         this.context = AppContext.getAppContext();
      }

      return PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("web.content.debug", false);
   }

   /**
    * The commit happens inside the log string. AppInitManager is told the new value whatever the
    * commit returned, so the live state can differ from the stored one if the commit fails.
    */
   public void setWebContentDebugEnabled(boolean set) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setWebContentDebugEnabled(): set isEnabled = " + set + "; Is shared pref commit success? " + PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("web.content.debug", set).commit() + "--------");
      AppInitManager.getInstance().setWebContentDebugEnabled(set);
   }

   /**
    * Returns false when the key is absent or when reading fails, for example with a null context;
    * the failure is logged as an error.
    */
   public boolean isFakeCrossCarrierEnabled() {
      boolean isEnabled = false;

      try {
         AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------------- isCrossCarrierSettingsEnabled() -------------");
         isEnabled = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("fake.crosscarrier", false);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "-----------isFakeCrossCarrierSettingsEnabled(): Error in reading shared preference", e);
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--------- isFakeCrossCarrierSettingsEnabled : " + isEnabled);
      return isEnabled;
   }

   /**
    * The preference is committed on a new thread, so the caller is not blocked by
    * SharedPreferences.commit, which writes to disk synchronously. Because of that, reading the
    * value straight after this call can still return the old value. The context is checked when
    * the thread runs, not when this method is called.
    */
   public void setCrossCarrierSettingsEnabled(final boolean enable) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setCrossCarrierSettingsEnabled() --------");
      (new Thread(new Runnable() {
         public void run() {
            Thread.currentThread().setName("setCrossCarrierSetttingsEnabled Thread");
            if (AppEngOptionMgr.this.context != null) {
               try {
                  boolean flag = PreferenceHelper.getPreferences(AppEngOptionMgr.this.context, AppEngOptionMgr.this.context.getPackageName() + "_preferences_new").edit().putBoolean("fake.crosscarrier", enable).commit();
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setCrossCarrierSettingsEnabled(): -------- set Is enabled = " + enable + "  Is commit success? " + flag);
               } catch (Exception e) {
                  AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setCrossCarrierSettingsEnabled(): Exception while setting cross carrier settings enabled pref-----", e);
               }
            }

         }
      })).start();
   }

   /**
    * Commits "fake.roaming" on a background thread, like the cross-carrier setter. Turning roaming
    * off also resets the stored MCC and MNC values from the device and informs the native layer.
    * Turning it on only saves the flag.
    */
   public void setRoamingEnabled(final boolean enable) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setRaomingEnabled() --------");
      (new Thread(new Runnable() {
         public void run() {
            Thread.currentThread().setName("setRoamingEnabled Thread");
            if (AppEngOptionMgr.this.context != null) {
               try {
                  boolean flag = PreferenceHelper.getPreferences(AppEngOptionMgr.this.context, AppEngOptionMgr.this.context.getPackageName() + "_preferences_new").edit().putBoolean("fake.roaming", enable).commit();
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setRaomingEnabled(): -------- set Is enabled = " + enable + "  Is commit success? " + flag);
                  if (!enable) {
                     // The two stored values are first set to empty strings and then to
                     // AppContext's network name and device model, so after this block they hold
                     // the device's current values, not the values from setMccMnc.
                     AppSettings.getInstance().setMccStore("");
                     AppSettings.getInstance().setMncPlatform("");
                     AppSettings.getInstance().setMccStore(AppContext.getInstance().getNetworkName());
                     AppSettings.getInstance().setMncPlatform(AppContext.getInstance().getDeviceModel());
                     // The four values are joined with ";", so network name N, model M, country C
                     // and operator O give "N;M;C;O". This string goes to the native event below,
                     // which setMccMnc also uses with its own four fields in the same positions.
                     String temp = "" + AppContext.getInstance().getNetworkName() + ";" + AppContext.getInstance().getDeviceModel() + ";" + AppContext.getInstance().getCountryCode() + ";" + AppContext.getInstance().getNetworkOperator();
                     JNIBridge.receivedEventString(12, temp, "", -1L);
                  }
               } catch (Exception e) {
                  AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------------ setRaomingEnabled(): Exception while setting roaming enabled pref-----", e);
               }
            }

         }
      })).start();
   }

   /**
    * Synchronized like isFakeLteEnabled. It returns the stored flag, or false when the key is
    * absent or the read throws.
    */
   public synchronized boolean isFakeRoamingSettingsEnabled() {
      boolean isEnabled = false;

      try {
         AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "------------- isFakeRoamingSettingsEnabled() -------------");
         isEnabled = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("fake.roaming", false);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "-----------FakeRoamingSettingsEnabled(): Error in reading shared preference", e);
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------- isFakeRoamingSettingsEnabled() -------------" + isEnabled);
      return isEnabled;
   }

   /**
    * Stores the code string as given, null included, and logs only the commit result, not the code
    * itself.
    */
   public void setSecretCode(String code) {
      if (this.context != null) {
         try {
            boolean flag = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putString("secretCode", code).commit();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setSecretCode : -------- Comment is " + flag);
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setSecretCode Failed -----");
            e.printStackTrace();
         }
      }

   }

   /**
    * The key has a trailing space, "audio.mode ". Every reader and writer in this class uses
    * exactly that key (the setter, resetAudioParams, setDefaultSecretValues and
    * getSecretSettingsData), so changing it in one place would separate the stored value from the
    * others. When nothing is stored, the value comes from DeviceInfo. It returns 0 if the read
    * throws.
    */
   public int getAudioModePref() {
      int value = 0;

      try {
         value = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getInt("audio.mode ", DeviceInfo.getDefaultAudioMode());
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", " --------- getAudioModePref ??? ---------  " + value);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------------- getAudioModePref(): Exception while retrieving shared preference", e);
      }

      return value;
   }

   /**
    * Ignored when context is null. Failures are logged and printed. A value stored here stays
    * until setIsAudioDebugging(false) or resetAudioParams puts the device default back.
    */
   public void setAudioModePref(int mode) {
      if (this.context != null) {
         try {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setAudioModePref -------- " + mode);
            PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putInt("audio.mode ", mode).commit();
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setAudioModePref failed -----");
            e.printStackTrace();
         }
      }

   }

   /**
    * Defaults to DeviceInfo.getDefaultAudioSource(), and to 0 if the preference read throws, for
    * example before a context is set.
    */
   public int getAudioSourcePref() {
      int value = 0;

      try {
         value = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getInt("audio.source", DeviceInfo.getDefaultAudioSource());
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- getAudioSourcePref -------- " + value);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return value;
   }

   /**
    * Same guard and failure handling as setAudioModePref, for the "audio.source" key.
    */
   public void setAudioSourcePref(int source) {
      if (this.context != null) {
         try {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setAudioSourcePref -------- " + source);
            PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putInt("audio.source", source).commit();
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setAudioSourcePref failed -----");
            e.printStackTrace();
         }
      }

   }

   /**
    * Defaults to DeviceInfo.getDefaultAudioStream(), and to 0 if reading throws, with the failure
    * logged.
    */
   public int getAudioStreamPref() {
      int stream = 0;

      try {
         stream = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getInt("audio.stream", DeviceInfo.getDefaultAudioStream());
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- getAudioStreamPref -------- " + stream);
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- getAudioStreamPref failed -----");
         e.printStackTrace();
      }

      return stream;
   }

   /**
    * Same guard and failure handling as the other audio setters, for the "audio.stream" key.
    */
   public void setAudioStreamPref(int stream) {
      if (this.context != null) {
         try {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setAudioStreamPref -------- " + stream);
            PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putInt("audio.stream", stream).commit();
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setAudioStreamPref failed -----");
            e.printStackTrace();
         }
      }

   }

   /**
    * Reads "audio.debug", defaulting to false; a failed read also gives false.
    */
   public boolean isAudioDebuggingEnabled() {
      boolean isEnabled = false;

      try {
         isEnabled = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("audio.debug", false);
      } catch (Exception e) {
         e.printStackTrace();
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "isAudioDebuggingEnabled() >> Is audio debug mode active? " + isEnabled);
      return isEnabled;
   }

   /**
    * Saves the flag first. When debugging is switched off, it then calls resetAudioParams, so
    * mode, source and stream go back to device defaults and any debug overrides are dropped. An
    * exception in either step is caught, which can leave the flag saved without the reset.
    */
   public void setIsAudioDebugging(boolean isSelected) {
      if (this.context != null) {
         try {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setIsAudioDebugging -------- " + isSelected);
            PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("audio.debug", isSelected).commit();
            if (!isSelected) {
               this.resetAudioParams();
            }
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- setIsAudioDebugging failed -----");
            e.printStackTrace();
         }
      }

   }

   /**
    * Stores the flag as the string "true" or "false", not as a boolean. getRootDetectMacro can
    * then tell "never set" (it returns "uninitialized") apart from an explicit false.
    */
   public void setRootDetectMacroPref(boolean isEnabled) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setRootDetectMacroPref() called --------");
      SharedPreferences prefs = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new");
      boolean boolValue;
      if (isEnabled) {
         boolValue = prefs.edit().putString("root.detect.macro", "true").commit();
      } else {
         boolValue = prefs.edit().putString("root.detect.macro", "false").commit();
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setRootDetectMacroPref(): set isEnabled = " + isEnabled + "; Is shared pref commit success? " + boolValue + "--------");
   }

   /**
    * Saves the screenshot macro as a "true"/"false" string under its own key, using the same
    * pattern as the root-detect setter.
    */
   public void setScreenShotNotAllowedPref(boolean isEnabled) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setRootDetectMacroPref() called --------");
      SharedPreferences prefs = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new");
      boolean boolValue;
      if (isEnabled) {
         boolValue = prefs.edit().putString("screenshot.not.allowed.macro", "true").commit();
      } else {
         boolValue = prefs.edit().putString("screenshot.not.allowed.macro", "false").commit();
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setRootDetectMacroPref(): set isEnabled = " + isEnabled + "; Is shared pref commit success? " + boolValue + "--------");
   }

   /**
    * Returns "uninitialized" when the key is absent or the read fails. getSecretSettingsData
    * treats every value except a case-insensitive "false" as enabled, so "uninitialized" counts as
    * on.
    */
   public String getRootDetectMacro() {
      String rootDetectMacro = "uninitialized";
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ getRootDetectMacro() called --------");

      try {
         if (this.context == null) {
            this.context = AppContext.getAppContext();
         }

         rootDetectMacro = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getString("root.detect.macro", "uninitialized");
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ getRootDetectMacro() rootDetectMacro =" + rootDetectMacro);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return rootDetectMacro;
   }

   /**
    * Saves the macro and then asks AppInitManager to restart the app. Because commit writes
    * synchronously, the restarted app reads the new value.
    */
   public void setRootDetectMacroAndRefresh(boolean isEnabled) {
      this.setRootDetectMacroPref(isEnabled);
      AppInitManager.getInstance().restartApp(true, 3000);
   }

   /**
    * Returns "uninitialized" when unset. In getSecretSettingsData, "screenShotEnabled" is true
    * only when this value equals "false", so an unset or "true" macro reports false.
    */
   public String getScreenShotNotAllowedMacro() {
      String macro = "uninitialized";
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ getScreenShotNotAllowedMacro() called --------");

      try {
         if (this.context == null) {
            this.context = AppContext.getAppContext();
         }

         macro = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getString("screenshot.not.allowed.macro", "uninitialized");
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ getScreenShotNotAllowedMacro() isScreenShotNotAllowedMacro =" + macro);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return macro;
   }

   /**
    * Same save-then-restart order as setRootDetectMacroAndRefresh, for the screenshot macro.
    */
   public void setScreenShotNotAllowedMacro(boolean isEnabled) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setScreenShotNotAllowedMacro() called --------");
      this.setScreenShotNotAllowedPref(isEnabled);
      AppInitManager.getInstance().restartApp(true, 3000);
   }

   /**
    * Sets the IMS restriction in AppSettings first, then edits the custom XML file in the files
    * directory. It parses the whole file into a DOM, replaces the text of the first
    * "ims-restriction" element with the number, and writes the document back over the same file
    * with indentation. If the element or the file is missing, the exception is logged, but the
    * AppSettings value has already changed.
    */
   public void editCustomFile(int setval) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------editCustomFile():kn_up_custom_fenmezo-----value from UI" + setval);

      try {
         AppSettings.getInstance().setImsRestriction(setval);
         String fileName = this.context.getFilesDir().getAbsolutePath() + "/kn_up_custom_fenmezo.xml";
         File file = new File(fileName);
         DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
         DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
         Document doc = docBuilder.parse(file);
         // item(0) returns null when the document has no "ims-restriction" element. setTextContent
         // then throws, the catch below handles it, and the file is left as it was.
         Node note = doc.getElementsByTagName("ims-restriction").item(0);
         note.setTextContent("" + setval);
         TransformerFactory transformerFactory = TransformerFactory.newInstance();
         Transformer transformer = transformerFactory.newTransformer();
         // The output file is the file that was parsed. The DOM is fully in memory by this point,
         // so overwriting the source does not affect the data being written.
         transformer.setOutputProperty("indent", "yes");
         StreamResult result = new StreamResult(file);
         DOMSource source = new DOMSource(doc);
         transformer.transform(source, result);
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------editCustomFile():kn_up_custom_fenmezo-----", e);
         e.printStackTrace();
      }

   }

   // Wraps an IPv6 host in brackets when the URL has more than four colons and no brackets yet.
   public final String formatIpv6Address(String url) {
      int count = 0;
      for (char ch : url.toCharArray()) {
         if (ch == ':') {
            ++count;
         }
      }

      if (count > 4) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----getFormatedIPV6IpAddress() >> URL is a IPv6 Ip address -----");
         if (!url.contains("[") && !url.contains("]")) {
            StringBuilder urlBuilder = new StringBuilder(url);
            // The position just after "//" is where the host starts, so the opening bracket goes
            // in front of the first address group.
            int tempPos = urlBuilder.indexOf("//") + 2;
            urlBuilder.insert(tempPos, '[');
            // The last colon is taken as the port separator. The closing bracket is inserted at
            // that index, after the first insertion has already shifted the text by one character.
            urlBuilder.insert(urlBuilder.lastIndexOf(":"), ']');
            return urlBuilder.toString();
         }

         // A URL with only one bracket is logged as malformed and returned unchanged. A URL that
         // already has both brackets also falls through and is returned as given.
         if (url.contains("[") && !url.contains("]")) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----chageConfiguration() >> Warning!! Malformed Ip address -----");
         } else if (!url.contains("[") && url.contains("]")) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----chageConfiguration() >> Warning!! Malformed Ip address -----");
         }
      } else {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----getFormatedIPV6IpAddress() >> URL is not a IPv6 Ip address -----");
      }

      return url;
   }

   /**
    * Each read also copies the stored flag into AppSettings, so calling this getter keeps the
    * in-memory setting matched to the preference.
    */
   public boolean getVideoStatsEnabled() {
      if (this.context == null) {
         this.context = AppContext.getAppContext();
      }

      boolean flag = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("video.debug.info", false);
      AppSettings.getInstance().setVideoStatsEnabled(flag);
      return flag;
   }

   /**
    * AppSettings and VideoCallHandler are updated only when the commit succeeds. A failed commit
    * leaves the running state and the stored state as they were.
    */
   public void setVideoStatsEnabled(boolean setIsEnabled) {
      boolean isCommitSuccess = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("video.debug.info", setIsEnabled).commit();
      if (isCommitSuccess) {
         AppSettings.getInstance().setVideoStatsEnabled(setIsEnabled);
         VideoCallHandler.getInstance().setVideoStatsEnabled(setIsEnabled);
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ setVideoStatsEnabled(): set isEnabled = " + setIsEnabled + "; Is shared pref commit success? " + isCommitSuccess + "--------");
   }

   /**
    * Replaces the custom XML file in AppContext's config directory with a newly serialized
    * document. The document holds the SMS server address, the cellular URL written as both
    * "ims-url" and "inet-url", and the Wi-Fi URL. Every URL passes through formatIpv6Address
    * first. The config directory string is joined to the file name with no separator, so it has to
    * end with one.
    */
   public void changeConfiguration(String serverSms, String url, String wifiUrl) {
      AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "-------------chageConfiguration()-------------");
      String configpath = AppContext.getInstance().getConfigDirectory();
      File file = new File(configpath + "kn_up_custom.xml");

      try {
         // The old file is deleted and recreated before writing, so the new content never mixes
         // with the old. If writing later fails, though, the file is left empty or partly written.
         if (file.exists()) {
            file.delete();
         }

         file.createNewFile();
      } catch (IOException e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "-------------chageConfiguration(): Exception in create new File", e);
      }

      FileOutputStream fileop = null;

      try {
         // If the stream cannot be opened, fileop stays null. The serializer steps below then end
         // in their catch block, and the failure is logged a second time there.
         fileop = new FileOutputStream(file);
      } catch (FileNotFoundException e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", e.toString());
      }

      XmlSerializer serializer = Xml.newSerializer();

      try {
         serializer.setOutput(fileop, "UTF-8");
         // A null encoding and standalone value leave those attributes out of the XML declaration;
         // the output encoding was already set to UTF-8 on the line above.
         serializer.startDocument((String)null, (Boolean)null);
         serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
         // The root "pocdefaults" element always gets id "1". The closing tags below follow the
         // same nesting, with the two cellular URLs inside "server-url-cell".
         serializer.startTag((String)null, "pocdefaults");
         serializer.attribute((String)null, "id", "1");
         serializer.startTag((String)null, "server-smsaddr");
         serializer.text(serverSms);
         serializer.endTag((String)null, "server-smsaddr");
         serializer.startTag((String)null, "server-url-cell");
         serializer.startTag((String)null, "ims-url");
         serializer.text(this.formatIpv6Address(url));
         serializer.endTag((String)null, "ims-url");
         serializer.startTag((String)null, "inet-url");
         serializer.text(this.formatIpv6Address(url));
         serializer.endTag((String)null, "inet-url");
         serializer.endTag((String)null, "server-url-cell");
         serializer.startTag((String)null, "server-url-wifi");
         serializer.text(this.formatIpv6Address(wifiUrl));
         serializer.endTag((String)null, "server-url-wifi");
         serializer.endTag((String)null, "pocdefaults");
         serializer.endDocument();
         serializer.flush();
         fileop.close();
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------------chageConfiguration(): configfaration replaced---------------");
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "-------------chageConfiguration(): Exception occured in wroting", e);
      }

   }

   /**
    * Stores the credentials only when both are non-null; if either is null, nothing is saved and
    * nothing is logged. The toString calls return the same strings.
    */
   public void saveMailConfig(String username, String password) {
      try {
         AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "-------------saveMailConfig()-------------");
         if (username != null && password != null) {
            this.setEmailId(username.toString());
            this.setEmailPassword(password.toString());
         }
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "Error!", e);
      }

   }

   /**
    * Builds the "share_log" intent on a new thread and hands it to AutoLogPublisherIntentService
    * through enqueueWork. The surrounding try only covers creating and starting the thread, so an
    * exception inside run, such as a null context, is not caught here.
    */
   public void shareLogs() {
      AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "-------------ShareLogs()-------------");

      try {
         (new Thread(new Runnable() {
            public void run() {
               Thread.currentThread().setName("ShareLogs Thread");
               Intent messageIntent = new Intent(AppEngOptionMgr.this.context.getApplicationContext(), AutoLogPublisherIntentService.class);
               messageIntent.setAction("share_log");
               AutoLogPublisherIntentService.enqueueWork(AppEngOptionMgr.this.context, messageIntent);
            }
         })).start();
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception in ShareLogs " + e.getMessage());
      }

   }

   /**
    * Deletes the top-level files in the files directory except a keep-list: the custom XML, a
    * certificate file, ".amr" and ".opus" recordings, one master database and the security-key
    * XML. The XML and certificate names are compared ignoring case, but the suffix checks are
    * case-sensitive. Subdirectories are emptied only when FeatureFlags.isCBClient is set. Any
    * exception, including a null listing, stops the pass and is only logged.
    */
   public void deleteFiles() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------deleteFiles() start------");

      try {
         for (File root : (new File(this.context.getFilesDir().getAbsolutePath())).listFiles()) {
            String path = root.getAbsolutePath();
            if (root.isFile()) {
               String fileName = root.getName();
               AppLog.debug("deleteAllFiles: ", root.getName());
               // A file is deleted only when it matches none of the six conditions. For example,
               // "a.opus" is kept, while "a.OPUS" fails the case-sensitive suffix check and is
               // deleted.
               if (!fileName.equalsIgnoreCase("kn_up_custom.xml") && !fileName.equalsIgnoreCase("kn_kodiakincludedcacert.pem") && !fileName.endsWith(".amr") && !fileName.endsWith(".opus") && !fileName.endsWith("fenmezoMasterP2T.db") && !fileName.endsWith("kn_up_config_sec_key.xml")) {
                  root.delete();
               }
            } else if (root.isDirectory()) {
               String dirName = root.getName();
               if (FeatureFlags.isCBClient) {
                  // Inside each subdirectory, plain files are deleted, and each nested directory
                  // has its direct children deleted. The directories themselves remain.
                  // File.delete cannot remove a non-empty directory, so anything two levels down
                  // stays.
                  File[] innerFiles = (new File(path)).listFiles();
                  int innerCount = innerFiles.length;
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----checkFiles(): childrenInner size " + innerFiles.length);

                  for(int index = 0; index < innerCount; ++index) {
                     File rootInner = innerFiles[index];
                     dirName = rootInner.getName();
                     if (rootInner.isFile()) {
                        rootInner.delete();
                     } else if (rootInner.isDirectory()) {
                        for (File child : rootInner.listFiles()) {
                           child.delete();
                        }
                     }
                  }
               }
            }
         }

         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------deleteFiles() end------");
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", e.toString());
      }

   }

   /**
    * Runs on a new thread. A null or empty body is replaced with "No message Body!", and the text
    * is sent to AutoLogPublisherIntentService as a "manual_log_publish" work item. Exceptions from
    * creating the thread are swallowed without logging.
    */
   public void sendMail(final String MessageBody) {
      AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "-------------sendMail()-------------");

      try {
         (new Thread(new Runnable() {
            public void run() {
               Thread.currentThread().setName("sendMail Thread");
               String emailBody = MessageBody;
               if (emailBody != null && !emailBody.equals("")) {
                  emailBody = MessageBody;
               } else {
                  emailBody = "No message Body!";
               }

               Intent messageIntent = new Intent(AppEngOptionMgr.this.context.getApplicationContext(), AutoLogPublisherIntentService.class);
               messageIntent.setAction("manual_log_publish");
               messageIntent.putExtra("log_publish.massege_body", emailBody);
               AutoLogPublisherIntentService.enqueueWork(AppEngOptionMgr.this.context, messageIntent);
            }
         })).start();
      } catch (Exception e) {
      }

   }

   /**
    * Stores the state as a string. getAutoLogPublishState later parses it as an integer, so a
    * value that is not numeric reads back as 0.
    */
   public void setAutoLogPublisherState(String state) {
      try {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setAutoLogPublisherState()");
         SharedPreferences.Editor mEdit = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit();
         mEdit.putString("autoLogPublish", state);
         boolean isCommitSuccess = mEdit.commit();
         if (isCommitSuccess) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setAutoLogPublisherState() >> Auto log publisher state successfully added to Shared preference");
         } else {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setAutoLogPublisherState() >> Shared preference failed to add Auto log publisher state");
         }
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "setAutoLogPublisherState() >> Exception in settings auto log publish pref", e);
      }

   }

   /**
    * Parses the stored string, which defaults to "0". For example, "2" gives 2, while "x" throws
    * NumberFormatException, which is logged here, and the method returns 0.
    */
   public int getAutoLogPublishState() {
      int autoLog = 0;

      try {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "getAutoLogPublishState()");
         if (this.context == null) {
            this.context = AppContext.getAppContext();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "getAutoLogPublishState() >> Context is null");
         }

         String autoLogPublishState = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getString("autoLogPublish", "0");
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "getAutoLogPublishState() >> autoLogPublishState = " + autoLogPublishState);
         autoLog = Integer.parseInt(autoLogPublishState);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "getAutoLogPublishState() >> Exception while retrieving auto log shared pref", e);
         e.printStackTrace();
      }

      return autoLog;
   }

   /**
    * Returns the stored address, or the static emailAddress when the key is absent. It returns
    * null when the read throws, for example with a null context.
    */
   public String getEmailId() {
      AppLog.info("com.fenmezo.ui.util.AppEngOptionMgr", "getEMAIL_ID()");
      String emailString = null;

      try {
         emailString = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getString("com.fenmezo.ui.autolog.publisher.email.address", emailAddress);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "getEMAIL_ID() >> Error while retrieving shared preference ", e);
      }

      return emailString;
   }

   /**
    * The static field is updated before the commit, so later fallbacks see the new address even if
    * the commit fails or the context is null.
    */
   public void setEmailId(String email) {
      try {
         emailAddress = email;
         SharedPreferences.Editor mEdit = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit();
         mEdit.putString("com.fenmezo.ui.autolog.publisher.email.address", email);
         boolean isCommitSuccess = mEdit.commit();
         if (isCommitSuccess) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_ID() >> Email Id successfully added to Shared preference");
         } else {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_ID() >> Shared preference failed to add Email Id");
         }
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_ID() >> Exception while setting email Id", e);
      }

   }

   /**
    * Same fallback rule as getEmailId, with the static emailPassword; it returns null if the read
    * throws.
    */
   public String getEmailPassword() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "getEMAIL_PASSWD()");
      String emailStr = null;

      try {
         emailStr = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getString("com.fenmezo.ui.autolog.publisher.email.password", emailPassword);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "getEMAIL_PASSWD() >> Exception while retrieving shared preference", e);
      }

      return emailStr;
   }

   /**
    * As in setEmailId, the static field changes before the preference write is attempted.
    */
   public void setEmailPassword(String password) {
      try {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_PASSWD()");
         emailPassword = password;
         SharedPreferences.Editor mEdit = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit();
         mEdit.putString("com.fenmezo.ui.autolog.publisher.email.password", password);
         boolean isCommitSuccess = mEdit.commit();
         if (isCommitSuccess) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_PASSWD() >> Email password successfully added to Shared preference");
         } else {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_PASSWD() >> Shared preference failed to add Email password");
         }
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "setEMAIL_PASSWD() >> Exception while setting email id preference", e);
      }

   }

   /**
    * When ActivationState reports CDE init done, it first runs decryptSqliteDb so that the fresh
    * "_DC.db" copies exist before the scan. It then lists the files directory and appends names to
    * rootFiles, or, for CB clients, to pttFiles and ptxFiles. It never clears the lists. Any
    * exception, including a null listing, ends the scan with whatever was collected so far.
    */
   public final void checkFiles() {
      if (ActivationState.getInstance().isCdeInitDone()) {
         getInstance().decryptSqliteDb();
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------checkFiles()------");

      try {
         File root = new File(this.context.getFilesDir().getAbsolutePath());

         for (File child : root.listFiles()) {
            String path = child.getAbsolutePath();
            // The text after the last "/" of the absolute path is the same as child.getName(); the
            // null check on it is always true.
            String rootFileName = path.substring(path.lastIndexOf("/") + 1);
            // Skips names containing ".amr", ".wav" or ".opus". The two original database files
            // pass only when the API level is below 23 and AppSettings reports no DB key change.
            // Their "_DC.db" copies do not contain the original names, so they always pass. For
            // example, on API 30 only the copies are listed.
            if (rootFileName != null && !rootFileName.contains(".amr") && !rootFileName.contains(".wav") && !rootFileName.contains(".opus") && (!rootFileName.contains("fenmezoP2T.db") && !rootFileName.contains("fenmezoMasterP2T.db") || Build.VERSION.SDK_INT < 23) && (!rootFileName.contains("fenmezoP2T.db") && !rootFileName.contains("fenmezoMasterP2T.db") || !AppSettings.getInstance().isDbKeyChange())) {
               if (child.isFile()) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----checkFiles(): File NAME: " + rootFileName + "------");
                  this.rootFiles.add(rootFileName);
               } else if (child.isDirectory()) {
                  String dirName = child.getName();
                  if (FeatureFlags.isCBClient) {
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----checkFiles(): isDirectory " + dirName + "------");

                     // Only direct children of each subdirectory are scanned; deeper directories
                     // are ignored.
                     for (File dir : (new File(path)).listFiles()) {
                        String dirPath = dir.getAbsolutePath();
                        String fileName = dirPath.substring(dirPath.lastIndexOf("/") + 1);
                        if (dir.isFile()) {
                           // The test looks at the whole absolute path, so "ptx" anywhere in it,
                           // in a directory name or in the file name, sends the file to the ptx
                           // list.
                           if (dirPath.contains("ptx")) {
                              this.ptxParentDir = dir.getParent();
                              this.ptxFiles.add(fileName);
                           } else {
                              this.pttParentDir = dir.getParent();
                              this.pttFiles.add(fileName);
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception in checkFiles : " + e.getMessage());
         e.printStackTrace();
      }

   }

   /**
    * Returns CellInfoSink's JSON array as it is, with no preference data added.
    */
   public JSONArray getSecretJson() {
      return CellInfoSink.getInstance().getJsonArray();
   }

   /**
    * Builds one JSON object from the current preferences and returns it as the only element of an
    * array. The defaults match the ones the individual getters and setters use. The object is
    * added to the array only after every field succeeds, so any exception returns an empty array.
    */
   public JSONArray getSecretSettingsData() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------- getSecretSettingsData() -----------");
      JSONArray jsonArr = new JSONArray();
      JSONObject jsonObj = new JSONObject();

      try {
         SharedPreferences prefs = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new");
         jsonObj.put("fakemenu", prefs.getBoolean("fake.roaming", false));
         jsonObj.put("enablePttLauncher", prefs.getBoolean("EnableDisableLauncherApk", false));
         jsonObj.put("loggerenable", prefs.getBoolean("logger.enable", AppSettings.isLocationAllowed));
         jsonObj.put("logPrintConsole", prefs.getBoolean("console.enable", AppSettings.isCdeInitialized));
         jsonObj.put("cstdtool", prefs.getBoolean("cstd.tool.preference", false));
         jsonObj.put("emailId", prefs.getString("com.fenmezo.ui.autolog.publisher.email.address", emailAddress));
         jsonObj.put("credntls", prefs.getString("com.fenmezo.ui.autolog.publisher.email.password", emailPassword));
         // Reads the stored string and uses getAutoLogPublishState as its default. A stored value
         // that is not numeric throws here; that exception is not caught per field, so it empties
         // the whole result.
         jsonObj.put("autolog", Integer.parseInt(prefs.getString("autoLogPublish", String.valueOf(this.getAutoLogPublishState()))));
         jsonObj.put("logLevel", prefs.getInt("log.level", 3));
         jsonObj.put("mcc", prefs.getString("mcc", ""));
         jsonObj.put("mnc", prefs.getString("mnc", ""));
         jsonObj.put("lac", prefs.getString("lac", ""));
         jsonObj.put("cellid", prefs.getString("cell_id", ""));
         jsonObj.put("fakeCrossCarrierSettings", prefs.getBoolean("fake.crosscarrier", false));
         jsonObj.put("homemcc", prefs.getString("home.mcc", ""));
         jsonObj.put("homemnc", prefs.getString("home.mnc", ""));
         jsonObj.put("homesid", prefs.getString("home.sid", ""));
         jsonObj.put("homenid", prefs.getString("home.nid", ""));
         jsonObj.put("deviceType", prefs.getString("device_Type", ""));
         jsonObj.put("configInfo", AppContext.getInstance().getConfigDirectory() + "kn_up_custom.xml");
         boolean fakeLte = false;
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------------- getSecretSettingsData():fakeLte ---" + fakeLte);
         jsonObj.put("fakelte", fakeLte);
         // The activation flag is stored as an int. Only 1 maps to true; 0, absent or any other
         // number maps to false.
         int allowWifiRegistration = prefs.getInt("wifi.activation.allowed", 0);
         if (allowWifiRegistration == 1) {
            jsonObj.put("allowWifiActivation", true);
         } else {
            jsonObj.put("allowWifiActivation", false);
         }

         // Converts AppSettings' metrico state to a boolean in the same way: only 1 is true.
         if (AppSettings.getInstance().getMetricoState() == 1) {
            jsonObj.put("mosenable", true);
         } else {
            jsonObj.put("mosenable", false);
         }

         jsonObj.put("audioDebug", prefs.getBoolean("audio.debug", false));
         // Uses the same trailing-space key as the audio-mode getter and setters, so the value
         // reported here is the one those methods store.
         jsonObj.put("audioMode", prefs.getInt("audio.mode ", DeviceInfo.getDefaultAudioMode()));
         jsonObj.put("audioSource", prefs.getInt("audio.source", DeviceInfo.getDefaultAudioSource()));
         jsonObj.put("audioStream", prefs.getInt("audio.stream", DeviceInfo.getDefaultAudioStream()));
         // getInstance returns this same singleton, so these calls read the same preferences.
         // getVideoStatsEnabled already copies the flag into AppSettings, and the next line sets
         // it again.
         jsonObj.put("mapType", getInstance().getMapType());
         boolean videoDebugInfoEnable = getInstance().getVideoStatsEnabled();
         AppSettings.getInstance().setVideoStatsEnabled(videoDebugInfoEnable);
         jsonObj.put("videoStatsEnabled", videoDebugInfoEnable);
         jsonObj.put("webContentDebugEnabled", prefs.getBoolean("web.content.debug", this.isWebContentDebugEnabled()));
         String isRootMacroEnabled = prefs.getString("root.detect.macro", this.getRootDetectMacro());
         // Any value except a case-insensitive "false", including "uninitialized", is reported as
         // true.
         jsonObj.put("rootDetectMacro", !isRootMacroEnabled.equalsIgnoreCase("false"));
         String isScreenShotNotAllowedMacroEnabled = prefs.getString("screenshot.not.allowed.macro", this.getScreenShotNotAllowedMacro());
         // Inverted compared with the root macro: screenshots are reported as enabled only when
         // the "not allowed" macro is exactly "false", ignoring case.
         jsonObj.put("screenShotEnabled", isScreenShotNotAllowedMacroEnabled.equalsIgnoreCase("false"));
         jsonArr.put(jsonObj);
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------------- getSecretSettingsData(): Exception while fetching secret data", e);
      }

      return jsonArr;
   }

   /**
    * Saves the CSTD tool flag, and only after a successful commit starts a thread that may post
    * two events to KapEventBus. That happens only when ActivationState.getState() equals 2 and a
    * Bluetooth adapter exists. With a null context it logs and returns without saving.
    */
   public void setCstdToolSupportPreference(final boolean isCstdToolSelected) {
      try {
         if (this.context == null) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setCstdToolSupportPreference() >> Warning! Context is Null -----");
            return;
         }

         boolean isCommitSuccess = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit().putBoolean("cstd.tool.preference", isCstdToolSelected).commit();
         if (isCommitSuccess) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setCstdToolSupportPreference() >> CSTD pref successfully added. Value = " + isCstdToolSelected + "-----");
            (new Thread(new Runnable() {
               public void run() {
                  Thread.currentThread().setName("setCstdToolSupportPreference Thread");
                  if (ActivationState.getInstance().getState() == 2) {
                     BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
                     if (btAdapter == null) {
                        AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- onReceiveBtEvent() >> Bluetooth adapter instance in NULL ----");
                        return;
                     }

                     if (isCstdToolSelected) {
                        // State 12 is BluetoothAdapter.STATE_ON. When enabling, the event pair is
                        // posted only while Bluetooth is on. When disabling, it is posted only
                        // while a Bluetooth headset is connected.
                        if (btAdapter.getState() == 12) {
                           KapEventBus.getInstance().postEvent(2, "", 0);

                           try {
                              // The second postEvent, with the last argument 1, follows the first,
                              // with 0, after about 500 ms. If the sleep is interrupted, the
                              // exception is printed and the second event is still posted without
                              // a wait.
                              Thread.sleep(500L);
                           } catch (InterruptedException e) {
                              e.printStackTrace();
                           }

                           KapEventBus.getInstance().postEvent(2, "", 1);
                        }
                     } else if (AppContext.getInstance().getBluetoothHeadsetState() == BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) {
                        KapEventBus.getInstance().postEvent(2, "", 0);

                        try {
                           Thread.sleep(500L);
                        } catch (InterruptedException e) {
                           e.printStackTrace();
                        }

                        KapEventBus.getInstance().postEvent(2, "", 1);
                     }
                  }

               }
            })).start();
         } else {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setCstdToolSupportPreference() >> CSTD pref commit failed!-----");
         }
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "" + e.getMessage());
         e.printStackTrace();
      }

   }

   /**
    * Puts all defaults into one editor and commits once, so either every key is written or none
    * is. The email address, password and auto-publish state are rewritten with their current
    * values, so they are kept. Roaming, cell values, CSTD and audio debug are cleared, the log
    * level goes to 3, and the audio settings go back to device defaults.
    */
   public boolean setDefaultSecretValues() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setDefaultSecretValues()");
      boolean isCommitSuccess = false;
      if (this.context != null) {
         try {
            SharedPreferences.Editor mEdit = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit();
            mEdit.putBoolean("fake.roaming", false);
            mEdit.putBoolean("logger.enable", AppSettings.isLocationAllowed);
            mEdit.putBoolean("console.enable", AppSettings.isCdeInitialized);
            // The getters run while the editor is still open. The editor's pending changes are not
            // visible to them, so they return the values stored before this reset.
            mEdit.putString("com.fenmezo.ui.autolog.publisher.email.address", this.getEmailId());
            mEdit.putString("com.fenmezo.ui.autolog.publisher.email.password", this.getEmailPassword());
            mEdit.putInt("log.level", 3);
            mEdit.putString("autoLogPublish", String.valueOf(this.getAutoLogPublishState()));
            mEdit.putString("mcc", "");
            mEdit.putString("mnc", "");
            mEdit.putString("lac", "");
            mEdit.putString("cell_id", "");
            mEdit.putBoolean("cstd.tool.preference", false);
            mEdit.putBoolean("audio.debug", false);
            mEdit.putInt("audio.mode ", DeviceInfo.getDefaultAudioMode());
            mEdit.putInt("audio.source", DeviceInfo.getDefaultAudioSource());
            mEdit.putInt("audio.stream", DeviceInfo.getDefaultAudioStream());
            isCommitSuccess = mEdit.commit();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setDefaultSecretValues() >> Is commit success? " + isCommitSuccess);
         } catch (Exception e) {
            AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "setDefaultSecretValues() >> Exception while setting default secret values");
         }
      } else {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "setDefaultSecretValues() >> AppEngOptionMgr is NULL");
      }

      return isCommitSuccess;
   }

   /**
    * Sends AppSettings' generic settings array to the repeat helper, or clears the helper's
    * repeats when the array is empty.
    */
   public void syncSecretData() {
      JSONArray repeatJson = AppSettings.getInstance().getGenericSettings();
      if (repeatJson.length() > 0) {
         UIController.getInstance().getRepeatHelper().setRepeatArray(repeatJson);
      } else {
         UIController.getInstance().getRepeatHelper().clearRepeats();
      }

   }

   /**
    * Writes the five home-network values in one commit on a background thread, then tells the sync
    * manager that cross-carrier data changed. run() uses the context without a null check, so a
    * context must be set.
    */
   public void setCrossCarrierInfo(final String mcc, final String mnc, final String sid, final String nid, final String DeviceType) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setCrossCarrierInfo() >> Setting cross carrier info preferences -----");
      (new Thread(new Runnable() {
         public void run() {
            Thread.currentThread().setName("setCrossCarrierInfo Thread");
            PreferenceHelper.getPreferences(AppEngOptionMgr.this.context, AppEngOptionMgr.this.context.getPackageName() + "_preferences_new").edit().putString("home.mcc", mcc).putString("home.mnc", mnc).putString("home.sid", sid).putString("home.nid", nid).putString("device_Type", DeviceType).commit();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setCrossCarrierInfo() >> Cross Carrier info set as MCC = " + mcc + ", MNC = " + mnc + ", SID = " + sid + ", NID = " + nid + ", DeviceType = " + DeviceType + " -----");
            UIController.getInstance().getSyncManager().notifyCrossCarrierChanged();
         }
      })).start();
   }

   /**
    * Saves MCC, MNC, LAC and cell id on a background thread. It copies MCC and MNC into
    * ActivityHolder and AppSettings only when AppSettings reports the CDE ready. The native event
    * is sent either way.
    */
   public void setMccMnc(final String mcc, final String mnc, final String lac, final String cell_id) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setMccMnc() >> Setting roaming preferences -----");
      (new Thread(new Runnable() {
         public void run() {
            Thread.currentThread().setName("setMccMnc Thread");
            PreferenceHelper.getPreferences(AppEngOptionMgr.this.context, AppEngOptionMgr.this.context.getPackageName() + "_preferences_new").edit().putString("mcc", mcc).putString("mnc", mnc).putString("lac", lac).putString("cell_id", cell_id).commit();
            if (AppSettings.getInstance().isCdeReady()) {
               ActivityHolder.getInstance().setMcc(mcc);
               ActivityHolder.getInstance().setMnc(mnc);
               AppSettings.getInstance().setMccStore(mcc);
               AppSettings.getInstance().setMncPlatform(mnc);
            }

            // The four values are joined with ";", so MCC "001", MNC "01", LAC "100" and cell id
            // "200" give "001;01;100;200". This uses the same native event as setRoamingEnabled.
            String val = "" + mcc + ";" + mnc + ";" + lac + ";" + cell_id;
            JNIBridge.receivedEventString(12, val, "", -1L);
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- setMccMnc() >> Roaming prefs set as MCC = " + mcc + ", MNC = " + mnc + " -----");
         }
      })).start();
   }

   /**
    * Returns false when context is null or the read throws, and otherwise returns the stored flag,
    * which defaults to false.
    */
   public boolean isCstdToolSupportEnabled() {
      try {
         if (this.context == null) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- isCSTDToolSupportEnabled() >> Warning! Context is Null -----");
            return false;
         } else {
            boolean isEnabled = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").getBoolean("cstd.tool.preference", false);
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- isCSTDToolSupportEnabled() >> Is Enabled = " + isEnabled + " -----");
            return isEnabled;
         }
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "" + e.getMessage());
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Copies one file from the app's files directory to shared storage. Only the file name from
    * sourceFilename is used, so the source must be directly inside the files directory. On API 29
    * and above it inserts a MediaStore Files row under "Documents/PTT" and writes into it;
    * destinationFilename is ignored there. Below API 29 it copies to destinationFilename and asks
    * the media scanner to index the file.
    */
   public final void copyFile(Context appContext, String sourceFilename, String destinationFilename) {
      int currentAPI = Build.VERSION.SDK_INT;
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------copyFile()-----");
      String sourceFilenameOnly = (new File(sourceFilename)).getName();
      String sourceFilenameOnlyTitleString = "";
      if (currentAPI >= 29) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- copyFile() Inside Android Q block ---");

         try {
            ContentValues values = new ContentValues();
            // The "_DC.db" copies are exported under the original database names, so the exported
            // files look like the originals. Any other file keeps its own name.
            if (sourceFilenameOnly.contains("fenmezoMasterP2T_DC.db")) {
               values.put("title", "fenmezoMasterP2T.db");
               values.put("_display_name", "fenmezoMasterP2T.db");
               sourceFilenameOnlyTitleString = "fenmezoMasterP2T.db";
            } else if (sourceFilenameOnly.contains("fenmezoP2T_DC.db")) {
               values.put("title", "fenmezoP2T.db");
               values.put("_display_name", "fenmezoP2T.db");
               sourceFilenameOnlyTitleString = "fenmezoP2T.db";
            } else {
               values.put("title", sourceFilenameOnly);
               values.put("_display_name", sourceFilenameOnly);
               sourceFilenameOnlyTitleString = sourceFilenameOnly;
            }

            values.put("mime_type", "");
            values.put("relative_path", "Documents/PTT");
            String myModel = Build.MODEL;
            Uri uri;
            // Devices whose Build.MODEL is not "sq80x" insert directly. On that one model, an
            // existing entry with the same display name is first looked up and removed. The insert
            // and write that follow are the same in every branch.
            if (!myModel.equals("sq80x")) {
               uri = appContext.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
               if (uri == null) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Still something went wrong need to debug");
               } else {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- Writing ---" + uri.toString());
               }

               // The content is read again from the files directory by name, not from the full
               // sourceFilename path, so both branches read the same location.
               File file = AppContext.getAppContext().getFilesDir();
               this.writeToExternalStorage(uri, new File(file.toString() + "/" + sourceFilenameOnly));
            } else if (deleteMediaByName(appContext, sourceFilenameOnlyTitleString)) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Deleted existing record, now lets insert");
               uri = appContext.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
               if (uri == null) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Still something went wrong need to debug");
               } else {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- Writing ---" + uri.toString());
               }

               File file = AppContext.getAppContext().getFilesDir();
               this.writeToExternalStorage(uri, new File(file.toString() + "/" + sourceFilenameOnly));
            } else {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Record does not exist lets insert");
               uri = appContext.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
               if (uri == null) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Still something went wrong need to debug");
               } else {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- Writing ---" + uri.toString());
               }

               File file = AppContext.getAppContext().getFilesDir();
               this.writeToExternalStorage(uri, new File(file.toString() + "/" + sourceFilenameOnly));
            }
         } catch (Exception e) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------copyFile()-----" + e.toString());
            e.printStackTrace();
         }
      } else {
         OutputStream myOutput = null;

         try {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- copyFile() Below Android Q block ---");
            File destFile = new File(destinationFilename);
            // The destination is deleted first, so the "already exist" branch further down is
            // reached only when that delete fails.
            if (destFile.exists()) {
               destFile.delete();
            }

            File newFile2 = new File(destinationFilename);
            if (!newFile2.exists()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- Writing ---" + sourceFilenameOnly);
               // openFileInput takes a bare name and opens it inside the app's private files
               // directory.
               InputStream myInput = appContext.openFileInput(sourceFilenameOnly);
               myOutput = new FileOutputStream(destFile);
               byte[] buffer = new byte[1024];

               int length;
               // The loop stops when read returns 0 or -1. A blocking FileInputStream returns 0
               // only for a zero-length buffer, so all the data is copied.
               while((length = myInput.read(buffer)) > 0) {
                  myOutput.write(buffer, 0, length);
               }

               myInput.close();
               myOutput.flush();
               myOutput.close();
               // API 19 and above get a single-file media-scan broadcast. Older levels get the
               // MEDIA_MOUNTED broadcast for the file URI instead.
               if (currentAPI >= 19) {
                  this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(newFile2)));
               } else {
                  this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.fromFile(newFile2)));
               }
            } else {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------copyFile(): file " + newFile2.getName() + " already exist------");
            }
         } catch (Exception e) {
            AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------copyFile()-----", e);
            // Only the output stream is closed on failure, and a failure to close it is logged.
            if (myOutput != null) {
               try {
                  myOutput.close();
               } catch (IOException closeError) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception on closing stream" + closeError.getMessage());
               }
            }
         }
      }

   }

   /**
    * Copies one file by full path. On API 29 and above it inserts a MediaStore Files row under
    * "Documents/<relativeDir>" and ignores destinationPath. Below API 29 it copies straight to
    * destinationPath and then triggers a media scan. Unlike copyFile, the source can be anywhere
    * the app can read.
    */
   public void copyFilesToSdcard(String sourcePath, String destinationPath, String relativeDir) {
      int currentAPI = Build.VERSION.SDK_INT;
      if (currentAPI >= 29) {
         File sourceFile = new File(sourcePath);
         Context appContext = AppContext.getAppContext();
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- copyFilesToSdcard() Inside Android Q block ---" + sourceFile);

         try {
            ContentValues values = new ContentValues();
            values.put("title", sourceFile.getName());
            values.put("_display_name", sourceFile.getName());
            values.put("mime_type", "");
            values.put("relative_path", "Documents/" + relativeDir);
            Uri uri = appContext.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            // If the insert returns null, uri.toString() throws. The catch below logs it, and
            // nothing is written.
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "copyFilesToSdcard() --- Writing ---" + uri.toString());
            this.writeToExternalStorage(uri, sourceFile);
         } catch (Exception e) {
            AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------copyFile()-----", e);
         }
      } else {
         FileInputStream in = null;
         OutputStream out = null;

         try {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "--- copyFilesToSdcard() Below Android Q block ---");
            // The destination's parent directories must already exist on this path.
            // CopyPttFilesTask creates them with mkdirs below API 29.
            File destFile = new File(destinationPath);
            in = new FileInputStream(sourcePath);
            out = new FileOutputStream(destFile);
            byte[] buf = new byte[1024];

            int len;
            while((len = in.read(buf)) > 0) {
               out.write(buf, 0, len);
            }

            in.close();
            out.close();
            if (currentAPI >= 19) {
               this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(destFile)));
            } else {
               this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.fromFile(destFile)));
            }
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         } finally {
            // Closes both streams whatever happened, including after the normal closes above, and
            // logs any failure to close.
            try {
               if (in != null) {
                  in.close();
               }

               if (out != null) {
                  out.close();
               }
            } catch (IOException e) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception on closing stream" + e.getMessage());
            }

         }
      }

   }

   /**
    * Opens the MediaStore entry for writing through the application's ContentResolver and streams
    * the source file into it with a 1024-byte buffer. A null descriptor returns quietly. Any
    * exception is logged, and the streams are closed.
    */
   public final void writeToExternalStorage(Uri uri, File sourceFilePath) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------writeToExternalStorage()----- sourceFile: " + sourceFilePath.toString());
      InputStream in = null;
      OutputStream out = null;

      try {
         ContentResolver resolver = AppContext.getAppContext().getContentResolver();
         ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "w");
         if (pfd == null) {
            return;
         }

         FileDescriptor fd = pfd.getFileDescriptor();
         in = new FileInputStream(sourceFilePath);
         out = new FileOutputStream(fd);
         byte[] buf = new byte[1024];

         int len;
         while((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
         }

         in.close();
         out.close();
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------writeToExternalStorage()-----", e.getMessage());

         try {
            if (in != null) {
               in.close();
            }

            if (out != null) {
               out.close();
            }
         } catch (IOException closeError) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception on closing stream" + closeError.getMessage());
         }
      }

   }

   /**
    * Finds the first MediaStore Files row whose display name matches and returns its content URI,
    * made from the external Files URI plus "/" and the row id; for example, id 42 ends in "/42".
    * It returns null when the query gives no cursor or no rows. Because the match uses SQL LIKE,
    * '%' and '_' in the name act as wildcards, so "a_b" also matches "axb".
    */
   public static Uri getUriFromDisplayName(Context context, String displayName) {
      String[] projection = new String[]{"_id"};
      Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "_display_name LIKE ?", new String[]{displayName}, (String)null);
      if (cursor == null) {
         return null;
      } else {
         // moveToFirst runs before the count check; the id is read only when at least one row
         // exists.
         cursor.moveToFirst();
         if (cursor.getCount() > 0) {
            int idColumn = cursor.getColumnIndex(projection[0]);
            long id = cursor.getLong(idColumn);
            cursor.close();
            return Uri.parse(MediaStore.Files.getContentUri("external").toString() + "/" + id);
         } else {
            cursor.close();
            return null;
         }
      }
   }

   /**
    * Deletes the entry found by getUriFromDisplayName, restricted again to an exact display-name
    * match. It returns true after any delete call that does not throw, even when zero rows were
    * deleted. It returns false when no entry was found or the delete threw.
    */
   public static boolean deleteMediaByName(Context context, String sourceFilenameOnlyTitleString) {
      Uri mediaUri = getUriFromDisplayName(context, sourceFilenameOnlyTitleString);
      if (mediaUri != null) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "URI which we are trying to delete" + mediaUri.toString());
         ContentResolver contentResolver = context.getContentResolver();
         String mSelectionClause = "_display_name=?";
         String[] mSelectionArgs = new String[]{sourceFilenameOnlyTitleString};

         try {
            int deleteRecordsCount = contentResolver.delete(mediaUri, mSelectionClause, mSelectionArgs);
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Number of rows deleted:" + deleteRecordsCount);
            return true;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "No URI from getUriFromDisplayName, returning false");
      return false;
   }

   /**
    * Removes the directory and everything under it with commons-io FileUtils.deleteDirectory. A
    * path that does not exist is ignored, and an IOException is only printed.
    */
   public final void deleteExistPttFolder(String path) {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------DeleteExistPTTFolder-----");
      File file = new File(path);

      try {
         if (file.exists()) {
            FileUtils.deleteDirectory(file);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Deletes one file in the "PTT_LOGS" folder of the files directory: the first whose name
    * contains both "SHARE" and ".zip". The loop stops after that one. The order of File.listFiles
    * is unspecified, so with several matches which one is deleted is not fixed. A missing folder
    * gives a null listing; the exception is caught and logged.
    */
   public final void deleteOldZips() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- DeleteOldZips() Entered-----");

      try {
         String PttLogsDirPath = this.context.getFilesDir().getAbsolutePath() + "/PTT_LOGS";
         File file = new File(PttLogsDirPath);

         for (File root : file.listFiles()) {
            String path = root.getAbsolutePath();
            String rootFileName = path.substring(path.lastIndexOf("/") + 1);
            if (rootFileName.contains("SHARE") && rootFileName.contains(".zip")) {
               root.delete();
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- DeleteOldZips() >> deleted file-----" + rootFileName);
               break;
            }
         }

         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- DeleteOldZips() Exit-----");
      } catch (Exception e) {
         e.printStackTrace();
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----- DeleteOldZips() >> Error! " + e.getMessage());
      }

   }

   /**
    * On API 23 and above it only asks AppInitManager for the runtime storage permission, with
    * request code 3, and starts no copy. Below 23 there are no runtime permissions, so it starts
    * the copy straight away.
    */
   public void requestStoragePermission() {
      try {
         if (Build.VERSION.SDK_INT >= 23) {
            AppInitManager.getInstance().requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", 3);
         } else {
            this.copyPttFilesToSdcard();
         }
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "----" + e.getMessage());
      }

   }

   /**
    * The lists are cleared and refilled here on the calling thread before the task starts, because
    * the task reads them when it runs. The zip cleanup and checkFiles, which may also decrypt the
    * databases, run first. It returns true once the task has started, not when copying has
    * finished. A SecurityException shows a short Toast and returns false.
    */
   public boolean copyPttFilesToSdcard() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-----copyPttFilesToSDcard()-------");

      try {
         if (!isSdCardMounted()) {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------copyPttFilesToSDcard(): SD card not available------");
            return false;
         } else {
            // The three list fields are final and set when declared, so these null checks always
            // pass; only the clear calls have an effect.
            if (this.rootFiles != null) {
               this.rootFiles.clear();
            }

            if (this.pttFiles != null) {
               this.pttFiles.clear();
            }

            if (this.ptxFiles != null) {
               this.ptxFiles.clear();
            }

            this.deleteOldZips();
            this.checkFiles();
            // On API 11 and above the task runs on the shared thread pool, so it does not wait in
            // the default serial AsyncTask queue behind other tasks.
            if (Build.VERSION.SDK_INT >= 11) {
               (new CopyPttFilesTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[])null);
            } else {
               (new CopyPttFilesTask()).execute(new Void[0]);
            }

            return true;
         }
      } catch (SecurityException e) {
         Toast.makeText(this.context, "Write_External_Storage Permission in settings is disabled", 0).show();
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "copyPTTLogs SecurityException" + e.toString());
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------copyPttFilesToSDcard(): Error------", e);
         return false;
      }
   }

   /**
    * Compares the state with "mounted", the value of Environment.MEDIA_MOUNTED. Read-only or
    * removed storage therefore counts as unavailable.
    */
   public static boolean isSdCardMounted() {
      String sdCardStatus = Environment.getExternalStorageState();
      return sdCardStatus.equals("mounted");
   }

   /**
    * With external storage mounted, it starts CopyConfigTask on the default executor and returns
    * true at once; the final result arrives later through JsCallbackDispatcher. Otherwise it
    * reports failure through the same dispatcher immediately and returns false.
    */
   public boolean copyCfgFileFromSdCard() {
      try {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------copyCfgFilefromSDCARD()-----");
         boolean isSuccess = false;
         if (isSdCardMounted()) {
            (new CopyConfigTask()).execute(new Void[0]);
            isSuccess = true;
         } else {
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------copyCfgFilefromSDCARD(): SD card not available------");
            isSuccess = false;
            JsCallbackDispatcher.getInstance().onFailureCopyConfig();
         }

         return isSuccess;
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------copyCfgFilefromSDCARD(): Error------", e);
         return false;
      }
   }

   /**
    * Imports five fixed files into the files directory, one after another. For each, it deletes
    * the internal copy and then copies the file in from the external source. It returns "failed"
    * and stops if an internal copy cannot be removed; files handled before that stay replaced. A
    * missing or unreadable source is only logged, so the method can return "success" with some
    * files absent.
    */
   public final String copyConfigFileFromSdCard() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Entering copyConfigFilefromSDCARD()");

      try {
         String[] fileNameArray = new String[]{"/kn_up_custom.xml", "/kn_up_custom_fenmezo.xml", "/kn_up_config_7_4.xml", "/kn_kodiakincludedcacert.pem", "/fenmezoP2T.db"};
         AppSettings appSettings = AppSettings.getInstance();
         int i = 0;

         for(int length = fileNameArray.length; i < length; ++i) {
            File newFile = new File(this.context.getFilesDir().getAbsolutePath() + fileNameArray[i]);
            if (newFile.isFile()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "File " + fileNameArray[i] + " is already exist; deleting it");
               boolean deleted = newFile.delete();
               if (!deleted) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Unable to delete file " + fileNameArray[i]);
               }
            }

            File developerConfigPath = new File(this.context.getFilesDir().getAbsolutePath() + fileNameArray[i]);
            String filename = "";
            boolean fileExists = developerConfigPath.exists();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "newFile : " + fileNameArray[i] + "--And exists?" + fileExists);
            // Reaching this branch means the delete just above failed. Returning here stops the
            // remaining files from being imported.
            if (developerConfigPath.exists()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "File Already exist in internal memory, so not writing " + developerConfigPath.getName());
               return "failed";
            }

            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "started writing file contents from external memory to internal " + fileNameArray[i]);
            FileOutputStream internalOUT = null;
            FileInputStream externalIN = null;

            try {
               // On API 29 and above the source is the "ptt_config" folder in AppSettings' temp
               // directory; below that it is the "PTT" folder under ActivityHolder's base
               // directory.
               if (appSettings.isApiLevel29OrHigher()) {
                  filename = AppSettings.getTempDirectory().getAbsolutePath() + "/ptt_config" + fileNameArray[i];
               } else {
                  filename = ActivityHolder.getInstance().getBaseDir() + "/PTT" + fileNameArray[i];
               }

               externalIN = new FileInputStream(filename);
               internalOUT = new FileOutputStream(developerConfigPath);
               byte[] buf = new byte[1024];

               int len;
               while((len = externalIN.read(buf)) > 0) {
                  internalOUT.write(buf, 0, len);
               }

               externalIN.close();
               internalOUT.flush();
               internalOUT.close();
            } catch (FileNotFoundException e) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "FileNotFoundException =" + e.toString());
            } catch (IOException e) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "IOException =" + e.toString());
            } finally {
               try {
                  if (externalIN != null) {
                     externalIN.close();
                  }

                  if (internalOUT != null) {
                     internalOUT.close();
                  }
               } catch (IOException e) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "Exception on closing stream" + e.getMessage());
               }

            }

            // On API 29 and above, each temporary source file is deleted after its copy, and the
            // sync session state and AppSettings' cached value are cleared. This is repeated for
            // every file, not once at the end.
            if (appSettings.isApiLevel29OrHigher()) {
               File cfgPttFile = new File(filename);
               cfgPttFile.delete();
               UIController.getInstance().getSyncManager().clearSessionState();
               appSettings.setCachedValue("");
            }
         }

         return "success";
      } catch (Exception e) {
         AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "--------copyConfigFilefromSDCARD()--------", e.toString());
         return "failed";
      }
   }

   /**
    * Stores the launcher flag without checking the commit result. For CB clients whose Xcap couch
    * setting is off, it then starts push replication through the service registry.
    */
   public void setLauncherApkEnabled(boolean set) {
      if (this.context == null) {
         this.context = AppContext.getAppContext();
      }

      SharedPreferences.Editor prefsEditor = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit();
      prefsEditor.putBoolean("EnableDisableLauncherApk", set);
      prefsEditor.commit();
      if (FeatureFlags.isCBClient && !AppSettings.getInstance().isXcapCouchEnabled()) {
         ((CbLiteInterface)ServiceLocator.getRegistry().getService(ServiceType.ENUM_CBLITE_INTERFACE)).startPttPushReplication();
      }

   }

   /**
    * Initialization must come before starting pull replication on the same CbLiteInterface from
    * the service registry.
    */
   public static void initCbLiteInterface() {
      CbLiteInterface ptt = (CbLiteInterface)ServiceLocator.getRegistry().getService(ServiceType.ENUM_CBLITE_INTERFACE);
      ptt.initCouchBaseLite();
      ptt.startPttPullReplication();
   }

   /**
    * Changes only the in-memory flag. Until "logger.enable" is written, it decides what
    * isLoggerEnabled reports.
    */
   public void setLoggerFlag(boolean flag) {
      AppSettings.isLocationAllowed = flag;
   }

   /**
    * Puts the device default mode, source and stream back in one commit. It does nothing without a
    * context, and exceptions are only printed.
    */
   public void resetAudioParams() {
      AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------- reSetAudioParams() -----------");
      if (this.context != null) {
         try {
            SharedPreferences.Editor mEdit = PreferenceHelper.getPreferences(this.context, this.context.getPackageName() + "_preferences_new").edit();
            mEdit.putInt("audio.mode ", DeviceInfo.getDefaultAudioMode());
            mEdit.putInt("audio.source", DeviceInfo.getDefaultAudioSource());
            mEdit.putInt("audio.stream", DeviceInfo.getDefaultAudioStream());
            boolean isCommitSuccess = mEdit.commit();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------------- reSetAudioParams() : Reset Done ?-----------" + isCommitSuccess);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Static accessors that take the manager as an argument. The inner tasks use them to reach the
    * context, the file lists, the parent directories and the copy and delete methods.
    */
   public static Context getContext(AppEngOptionMgr mgr) {
      return mgr.context;
   }

   public static Vector getRootFiles(AppEngOptionMgr mgr) {
      return mgr.rootFiles;
   }

   public static Vector getPttFiles(AppEngOptionMgr mgr) {
      return mgr.pttFiles;
   }

   public static Vector getPtxFiles(AppEngOptionMgr mgr) {
      return mgr.ptxFiles;
   }

   public static String getPttParentDir(AppEngOptionMgr mgr) {
      return mgr.pttParentDir;
   }

   public static String getPtxParentDir(AppEngOptionMgr mgr) {
      return mgr.ptxParentDir;
   }

   public static String copyConfigFileFor(AppEngOptionMgr mgr) {
      return mgr.copyConfigFileFromSdCard();
   }

   public static void copyFileFor(AppEngOptionMgr mgr, Context appContext, String sourceFilename, String destinationFilename) {
      mgr.copyFile(appContext, sourceFilename, destinationFilename);
   }

   public static void deletePttFolderFor(AppEngOptionMgr mgr, String path) {
      mgr.deleteExistPttFolder(path);
   }

   /**
    * Runs copyConfigFileFromSdCard off the main thread. Its two JsCallbackDispatcher calls are
    * made from the background thread, while onPostExecute only logs.
    */
   public class CopyConfigTask extends AsyncTask<Void, Void, Void> {
      public CopyConfigTask() {
      }

      @Override
      public Void doInBackground(Void... params) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------copyConfigFiletoSDCARD.doInBackground()-----");

         try {
            // The menu's page hears how the copy ended ("success" or "failed").
            if ("success".equals(AppEngOptionMgr.copyConfigFileFor(AppEngOptionMgr.this))) {
               JsCallbackDispatcher.getInstance().onSuccessCopyConfig();
            } else {
               JsCallbackDispatcher.getInstance().onFailureCopyConfig();
            }
         } catch (Exception e) {
            AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "-------copyConfigFiletoSDCARD.doInBackground()-----", e);
         }

         return null;
      }

      @Override
      public void onPostExecute(Void result) {
         super.onPostExecute(result);
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "-------copyConfigFiletoSDCARD.doInBackground(): file copying completed -----");
      }

      @Override
      public void onPreExecute() {
         super.onPreExecute();
      }
   }

   /**
    * Rebuilds the "PTT" export folder under AppContext's storage path. It copies every rootFiles
    * entry there and, for CB clients, copies pttFiles into "PTT/cbPTT" and ptxFiles into
    * "PTT/cbPTX". Any exception ends the copying and is logged. onPostExecute runs either way.
    */
   public class CopyPttFilesTask extends AsyncTask<Void, Void, Void> {
      public CopyPttFilesTask() {
      }

      @Override
      public Void doInBackground(Void... params) {
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------CopyPttFilesAsyncTask.doInBackground()------");

         try {
            String pttDirPath = AppContext.getInstance().getStoragePath() + "/PTT/";
            // Any earlier export is removed recursively first. The plain delete that follows
            // handles a folder that still exists afterwards.
            AppEngOptionMgr.deletePttFolderFor(AppEngOptionMgr.this, pttDirPath);
            File pttDir = new File(pttDirPath);
            if (pttDir.exists()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): The directory is already exists; deleting the Directory ------");
               boolean deleted = pttDir.delete();
               if (!deleted) {
                  AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): Unable to delete directory ------");
               }
            }

            // The folder is created only below API 29. On newer levels the MediaStore inserts made
            // by copyFile and copyFilesToSdcard place files under their relative path, so no
            // directory is made here.
            if (!AppSettings.getInstance().isApiLevel29OrHigher()) {
               boolean result = pttDir.mkdirs();
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): creating new  directory PTT------" + result);
            }

            if (!pttDir.isDirectory()) {
               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): Directory may not exist------");
            }

            int fileCount = AppEngOptionMgr.getRootFiles(AppEngOptionMgr.this).size();
            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------- CopyPttFilesAsyncTask.doInBackground(): Number of Files = " + fileCount + "-------");

            for(int i = 0; i < fileCount; ++i) {
               String destFilename = (String)AppEngOptionMgr.getRootFiles(AppEngOptionMgr.this).elementAt(i);
               // Copies named like the "_DC.db" databases get the original database name at the
               // destination. The source name is unchanged, so copyFile still reads the plain
               // copy.
               if (((String)AppEngOptionMgr.getRootFiles(AppEngOptionMgr.this).elementAt(i)).contains("fenmezoMasterP2T_DC.db")) {
                  destFilename = "fenmezoMasterP2T.db";
               }

               if (((String)AppEngOptionMgr.getRootFiles(AppEngOptionMgr.this).elementAt(i)).contains("fenmezoP2T_DC.db")) {
                  destFilename = "fenmezoP2T.db";
               }

               AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- CopyPttFilesAsyncTask.doInBackground(): Copying File <" + i + ">, File Name = " + pttDirPath + destFilename + "------");
               AppEngOptionMgr.copyFileFor(AppEngOptionMgr.this, AppEngOptionMgr.getContext(AppEngOptionMgr.this), (String)AppEngOptionMgr.getRootFiles(AppEngOptionMgr.this).elementAt(i), pttDirPath + destFilename);
            }

            if (FeatureFlags.isCBClient) {
               int pttFileCount = AppEngOptionMgr.getPttFiles(AppEngOptionMgr.this).size();
               int ptxFileCount = AppEngOptionMgr.getPtxFiles(AppEngOptionMgr.this).size();
               if (pttFileCount > 0) {
                  String destPttFileDirPath = AppContext.getInstance().getStoragePath() + "/PTT/cbPTT/";
                  File destPttFileDir = new File(destPttFileDirPath);
                  if (destPttFileDir.exists()) {
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): The directory is already exists; deleting the Directory ------");
                     // File.delete only removes an empty directory. If this fails, the failure is
                     // logged and new files are copied into the existing folder.
                     boolean result = destPttFileDir.delete();
                     if (!result) {
                        AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): Unable to delete directory ------");
                     }
                  }

                  if (!AppSettings.getInstance().isApiLevel29OrHigher()) {
                     boolean result = destPttFileDir.mkdirs();
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): creating new  directory cbPTT ------" + result);
                  }

                  for(int i = 0; i < pttFileCount; ++i) {
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- CopyPttFilesAsyncTask.doInBackground(): Copying File <" + i + ">, File Name = " + pttDirPath + (String)AppEngOptionMgr.getPttFiles(AppEngOptionMgr.this).elementAt(i) + "------");
                     // The source path is pttParentDir plus the name, so every file in pttFiles is
                     // expected under that one parent. The third argument is the MediaStore
                     // relative folder used on API 29 and above.
                     AppEngOptionMgr.this.copyFilesToSdcard(AppEngOptionMgr.getPttParentDir(AppEngOptionMgr.this) + "/" + (String)AppEngOptionMgr.getPttFiles(AppEngOptionMgr.this).elementAt(i), destPttFileDirPath + (String)AppEngOptionMgr.getPttFiles(AppEngOptionMgr.this).elementAt(i), "PTT/cbPTT");
                  }
               }

               if (ptxFileCount > 0) {
                  String destPtxFileDirPath = AppContext.getInstance().getStoragePath() + "/PTT/cbPTX/";
                  File destPtxFileDir = new File(destPtxFileDirPath);
                  if (destPtxFileDir.exists()) {
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): The directory is already exists; deleting the Directory ------");
                     boolean result = destPtxFileDir.delete();
                     if (!result) {
                        AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): Unable to delete directory ------");
                     }
                  }

                  if (!AppSettings.getInstance().isApiLevel29OrHigher()) {
                     boolean result = destPtxFileDir.mkdirs();
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): creating new  directory cbPTX ------" + result);
                  }

                  for(int i = 0; i < ptxFileCount; ++i) {
                     AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "---- CopyPttFilesAsyncTask.doInBackground(): Copying File <" + i + ">, File Name = " + pttDirPath + (String)AppEngOptionMgr.getPtxFiles(AppEngOptionMgr.this).elementAt(i) + "------");
                     // Same pattern as the ptt loop, using ptxParentDir and the "PTT/cbPTX"
                     // relative folder.
                     AppEngOptionMgr.this.copyFilesToSdcard(AppEngOptionMgr.getPtxParentDir(AppEngOptionMgr.this) + "/" + (String)AppEngOptionMgr.getPtxFiles(AppEngOptionMgr.this).elementAt(i), destPtxFileDirPath + (String)AppEngOptionMgr.getPtxFiles(AppEngOptionMgr.this).elementAt(i), "PTT/cbPTX");
                  }
               }
            }

            AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): Copying of files Completed ------ ");
         } catch (Exception e) {
            AppLog.error("com.fenmezo.ui.util.AppEngOptionMgr", "------ CopyPttFilesAsyncTask.doInBackground(): error in copying files ------" + e);
         }

         return null;
      }

      @Override
      public void onPostExecute(Void result) {
         super.onPostExecute(result);
         AppLog.debug("com.fenmezo.ui.util.AppEngOptionMgr", "------CopyPttFilesAsyncTask.onPostExecute(): ------");
         UIController.getInstance().getRepeatHelper().refresh();
         AppEngOptionMgr.this.deleteBackupDbFiles();
      }

      @Override
      public void onPreExecute() {
         super.onPreExecute();
      }
   }
}
