/*
 * Drives push-to-talk and modem DRX settings on selected devices entirely through reflection, with
 * the service classes and methods looked up by name at run time. getInstance creates the singleton
 * only on matching models. When DeviceSpecificConfiguration.isLexL11Device() is true, it chains
 * initCoreServices, setupRadioServices, setPTTControlType and registerRadioEvents, and each step
 * relies on fields the previous one filled. Key and radio events arrive through dynamic proxies
 * whose invocation handlers are PttKeyHandler and RadioEventHandler. DRX changes need initDrx and
 * initDrxInfoObject before setDrxTimerBased, which can schedule a DrxTimerReceiver alarm that puts
 * the default value back.
 */
package com.fenmezo.platform;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import obfuscated.DeviceSpecificConfiguration;
import obfuscated.DroidApiManager;
import obfuscated.Logger;
import obfuscated.PttKeyHandler;
import obfuscated.RadioEventHandler;

public class MotoLexPTTDevices
{
    /**
     * Singleton created lazily by getInstance; it stays null on devices that fail the model check,
     * so getInstance can return null there.
     */
    public static MotoLexPTTDevices instance;
    /**
     * Reflective handles on the audio PTT service, filled by setupRadioServices; setPTTControlType
     * and isRadioActive check the first two for null before invoking.
     */
    public Method mSetPttCtrlAppType;
    public Method mGetPttControlState;
    public Method mStartEventListener;
    public Object mCoreServicePTTEventListenerObjProxy;
    public Class<?> coreServicesManagerClass = null;
    public Class<?> puiListenerClass = null;
    public Method startEventListenerMethod = null;
    public Method stopEventListenerMethod = null;
    public Object coreServiceManagerObj = null;
    public Object puiManagerObj = null;
    /**
     * Class, service and method names resolved at run time by initDrx and initDrxInfoObject;
     * changing them changes which modem API is looked up.
     */
    public String drxInfoClassName = "com.msi.modemservice.service.DrxInfo";
    public String modemServiceName = "modemservice";
    public String mGetDrxMethod = "getDrx";
    public String mSetDrxMethod = "setDrx";
    public String mSetPersistMethod = "setPersist";
    public String mSetIdleDrxMethod = "setIdleDrx";
    /**
     * PendingIntent of the latest DRX reset alarm, rebuilt on each timed setDrxTimerBased call.
     */
    public PendingIntent mDrxAlarmIntent = null;
    public Object mdmMgr = null;
    public Object drxInfoObj = null;
    public Class<?> mdmClass = null;
    public Class<?> drxInfoClass = null;
    public Method mSetDrx = null;
    public Method mGetDrx = null;
    public Method mSetPersist = null;
    public Method mSetIdleDrx = null;
    public Context mContext = null;
    /**
     * Makes initDrx read the firmware DRX value into drxValue only once; drxValue stays -1 until
     * then or if getDrx fails.
     */
    public boolean drxInitPending = true;
    public boolean drxActive = false;
    public short drxValue = -1;
    public AlarmManager mAlarmManager = null;
    public Object mAudioPTTServiceObj = null;
    public Method getCoreServiceMethod = null;
    /**
     * PTT control-state constants copied from the service's state class by setupRadioServices; all
     * start at -1, and because mGetPttControlState is assigned after all five are read, a non-null
     * mGetPttControlState means they hold the service's values.
     */
    public int undefinedPttState = -1;
    public int broadbandPttDisabled = -1;
    public int broadbandPttEnabled = -1;
    public int remotePttDisabled = -1;
    public int remotePttEnabled = -1;
    /**
     * Listener interface class loaded by setupRadioServices; registerRadioEvents refuses to run
     * while it is null.
     */
    public Class mCoreServicePTTEventListenerObj = null;
    /**
     * RadioEventHandler singleton used as the proxy's invocation handler; once non-null,
     * registerRadioEvents does nothing again.
     */
    public RadioEventHandler audioEventHandler = null;
    /**
     * Proxy currently handed to the PUI manager for key events; whether it is null decides if
     * registerPTTKeyEvents or deRegisterPTTKeyEvents act.
     */
    public Object mPUIEventListenerObjProxy = null;

    /**
     * Receives the alarm scheduled by setDrxTimerBased and restores the default DRX.
     */
    public static class DrxTimerReceiver extends BroadcastReceiver 
    {
        @Override
        public void onReceive(Context context, Intent intent) 
        {
            Logger.log("MotoLexPTTDevices", "DrxTimerReceiver onReceive");
            // Alarms outlive the process that set them, so one from an earlier process carries a
            // different PID; a missing extra yields 0, which does not match this process either.
            int pid = intent.getIntExtra("PID", 0);
            int my_pid = android.os.Process.myPid();
            if(pid != my_pid) 
            {
                Logger.log("MotoLexPTTDevices", "Looks to be alarm set in the previous session, ignore: " +
                        "intentPid: " + pid + " Current PID: " + my_pid);
                return;
            }
            // getDefaultDrx returns a fixed constant, so every timed change ends at that value
            // rather than the firmware value read by initDrx, and the -1 time keeps this call from
            // scheduling another alarm.
            int drxval = getInstance().getDefaultDrx();
            getInstance().setDrx(drxval, -1);//-1 means no reset timer
        }
    }

    /**
     * Creates the singleton when isLexL11Device() is true or Build.MODEL fully matches one of two
     * model strings; matches() needs the whole string to match, so a model name with extra text
     * does not qualify. Otherwise it returns the current instance, which may be null.
     */
    public static MotoLexPTTDevices getInstance()
    {
        if(instance == null && (DeviceSpecificConfiguration.isLexL11Device() || Build.MODEL.matches("LEX L10ig") || Build.MODEL.matches("LEX L10i")))
        {
            instance = new MotoLexPTTDevices();
            // Only devices passing the isLexL11Device check get core services and radio setup;
            // other matching models get a bare instance whose DRX fields stay null until initDrx
            // fills them.
            if (DeviceSpecificConfiguration.isLexL11Device())
            {
                instance.initCoreServices();
                // setupRadioServices needs getCoreServiceMethod set by initCoreServices, so the
                // order cannot be swapped; the control type and event listener are attempted only
                // when setup returned true.
                if(instance.setupRadioServices())
                {
                    Logger.log("MotoLexPTTDevices", "Radio services Available");
                    instance.setPTTControlType();
                    instance.registerRadioEvents();
                }
                else
                {
                    Logger.log("MotoLexPTTDevices", "Radio services not Available");
                }
            }
        }
        return instance;
    }
    
    //Get DRX value
    public final short getDrx(boolean isPersistance)
    {
        // Reads the modem's DRX through the reflected getDrx, passing isPersistance through;
        // returns -1 when initDrx has not resolved mGetDrx or the call throws.
        Logger.log("MotoLexPTTDevices", "getDrx Start isPersistance=" + isPersistance);
        short value = -1;
        if(mGetDrx != null)
        {
            try
            {
                // The reflected result arrives boxed and the cast unboxes it, expecting a Short.
                value = (short)mGetDrx.invoke(mdmMgr, isPersistance);
                Logger.log("MotoLexPTTDevices", "getDrx defaultDrx=" + value);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
                Logger.log("MotoLexPTTDevices", "getDrx IllegalAccessException");
            }
            catch (InvocationTargetException e) 
            {
                e.printStackTrace();
                Logger.log("MotoLexPTTDevices", "getDrx InvocationTargetException");
            }
        }
        return value;
    }

    /**
     * Stops the PUI key listener registered by registerPTTKeyEvents; returns false when nothing is
     * registered or the stop call fails.
     */
    public boolean deRegisterPTTKeyEvents()
    {
        if(mPUIEventListenerObjProxy != null)
        {
            try
            {
                stopEventListenerMethod.invoke(puiManagerObj, mPUIEventListenerObjProxy);
                // Cleared only after a successful stop, so a failed attempt leaves the proxy in
                // place for a later retry.
                mPUIEventListenerObjProxy = null;
                return true;
            }
            catch (IllegalAccessException e)
            {
                 Logger.log("MotoLexPTTDevices", "deRegisterPTTKeyEvents IllegalAccessException!!!");
                 e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                Logger.log("MotoLexPTTDevices", "deRegisterPTTKeyEvents InvocationTargetException!!!");
                e.printStackTrace();
            }
            catch (Exception e)
            {
                Logger.log("MotoLexPTTDevices", "deRegisterPTTKeyEvents Exception!!!" + e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }
    
    // Set DRX value and startup timer to reset to default value
    public boolean setDrx(int drx, int time)
    {
        // Every call takes the timer-based path; time is in seconds and -1 means no reset alarm.
        return setDrxTimerBased(drx, time);
    }

    //Return the default DRX
    public int getDefaultDrx()
    {
        Logger.log("MotoLexPTTDevices", "Drx given by firmware=" + drxValue);
        // The firmware value in drxValue is only logged; the returned default is always this fixed
        // constant.
        int defaultDrxValue = 0x0500;
        Logger.log("MotoLexPTTDevices", "defaultDrxValue used =" + defaultDrxValue);
        return defaultDrxValue;
    }
    
    //Set new drx value and start timer to reset to default
    public final boolean setDrxTimerBased(int drx, int time)
    {
        // Applies drx through the DrxInfo object and modem manager from initDrx, then optionally
        // schedules a reset alarm. Without initDrx the reflected fields are null, so invoke throws
        // NullPointerException, the generic catch logs it and false is returned. The result is the
        // boolean from the modem's setDrx, and it stays false on any exception.
        Logger.log("MotoLexPTTDevices", "setDrx Start");
        boolean ret = false;
        try
        {
           // The DrxInfo fields must be set before mSetDrx hands the object to the modem; drx is
           // narrowed to short, keeping only its low 16 bits, so 0x0500 passes unchanged.
           mSetPersist.invoke(drxInfoObj, true);
           mSetIdleDrx.invoke(drxInfoObj, (short)drx);
           ret = (boolean)mSetDrx.invoke(mdmMgr, drxInfoObj);
            // setup timer
           if(time == -1) 
           {
                Logger.log("MotoLexPTTDevices", "setDrx: No timer to start");
           }
           else 
           {
                if(mAlarmManager == null) 
                {
                    // Fetched once and cached for later timed calls.
                    mAlarmManager = (AlarmManager) DroidApiManager.getAppContext().getSystemService(Context.ALARM_SERVICE);
                }
               // Use elapsed realtime for the alarm.
               long alarmTime = SystemClock.elapsedRealtime() + time*1000;
               // Worked example: time 30 makes alarmTime 30000 ms after the current
               // elapsedRealtime, which keeps counting during deep sleep, so device sleep does not
               // push the reset back.
               Intent intent1 = new Intent(DroidApiManager.getAppContext(), DrxTimerReceiver.class);
               // Set current PID of the app to identify its valid alarm.
               intent1.putExtra("PID", android.os.Process.myPid());
               // Set timer;
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 
               {
                   // From API level S a mutability flag is required; request code 0 and the same
                   // receiver component give the same PendingIntent on every call, and
                   // FLAG_UPDATE_CURRENT replaces its PID extra.
                   mDrxAlarmIntent = PendingIntent.getBroadcast(DroidApiManager.getAppContext(), 0, intent1, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
               } 
               else 
               {
                    mDrxAlarmIntent = PendingIntent.getBroadcast(DroidApiManager.getAppContext(), 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
               }
               mAlarmManager.cancel(mDrxAlarmIntent);//clear any previous alarm
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
               {
                   // setExactAndAllowWhileIdle lets the alarm fire during idle mode from API level
                   // M; ELAPSED_REALTIME_WAKEUP wakes the device to deliver it.
                   mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, mDrxAlarmIntent);
               } 
               else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
               {
                   // Below KITKAT neither branch runs, so no alarm is scheduled, though the log
                   // line below still prints.
                   mAlarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, mDrxAlarmIntent);
               }
               Logger.log("MotoLexPTTDevices", "setDrx: Alarm set for given duration using DrxTimerReceiver");
            }
            // Marked active whenever the invokes above did not throw, even if the modem's setDrx
            // returned false.
            if(drxActive == false)
            {
                drxActive = true;
            }
       }
       catch (IllegalAccessException e) 
       {
            Logger.log("MotoLexPTTDevices", "setDrx: IllegalAccessException");
            e.printStackTrace();
       }
       catch (InvocationTargetException e) 
       {
            Logger.log("MotoLexPTTDevices", "setDrx: InvocationTargetException");
            e.printStackTrace();
       }
       catch (Exception e) 
       {
            e.printStackTrace();
            Logger.log("MotoLexPTTDevices", "setDrx: Exception=" + e.getMessage());
       }
       Logger.log("MotoLexPTTDevices", "setDrx End" + ret);
       return ret;
    }
    
    //Init core manager
    public final boolean initCoreServices()
    {
        // Resolves the core services manager singleton, its PUI service and the PUI listener's
        // start and stop methods, then the two-argument getCoreService. Each null check returns
        // false, but a caught exception falls through to the final true. getInstance ignores the
        // result and relies on setupRadioServices finding getCoreServiceMethod null, because that
        // field is set last.
        try
        {
            Logger.log("MotoLexPTTDevices", "init start");
            // PttKeyHandler's singleton is obtained before the reflective lookups; the returned
            // object is not kept here.
            PttKeyHandler.getInstance();
            coreServicesManagerClass = Class.forName("com.zalvidor.coreservices.CoreServicesManager");
            if (coreServicesManagerClass == null) 
            {
                Logger.log("MotoLexPTTDevices", "mCoreServiceMgrObj is null");
                return false;
            }
            Method methodGetInstance = coreServicesManagerClass.getDeclaredMethod("getInstance");
            if (methodGetInstance == null) 
            {
                Logger.log("MotoLexPTTDevices", "methodGetInstance is null");
                return false;
            }
            // getInstance is static, so invoke ignores the receiver and the class object only
            // fills that argument.
            coreServiceManagerObj = methodGetInstance.invoke(coreServicesManagerClass);
            if (coreServiceManagerObj == null)
            {
               Logger.log("MotoLexPTTDevices", "ICoreServiceMgrObj is null");
               return false;
            }
            Method methodGetCoreService = coreServiceManagerObj.getClass().getDeclaredMethod("getCoreService", String.class);
            if (methodGetCoreService == null) 
            {
                Logger.log("MotoLexPTTDevices", "methodGetCoreService is null");
                return false;
            }
            // The one-argument getCoreService with the name pui yields the manager whose start and
            // stop methods take the listener interface loaded next.
            puiManagerObj = methodGetCoreService.invoke(coreServiceManagerObj, "pui");
            if (puiManagerObj == null) 
            { 
                Logger.log("MotoLexPTTDevices", "PUIMgrObj is null"); 
                return false; 
            }

            puiListenerClass = Class.forName("com.zalvidor.coreservices.physicaluserinputservice.ICoreServicePUIEventListener");
            if (puiListenerClass == null) 
            { 
                Logger.log("MotoLexPTTDevices", "mPUIEventListenerObj is null"); 
                return false; 
            }

            // getDeclaredMethod needs the exact parameter type, which is why the listener
            // interface must be loaded before these lookups.
            startEventListenerMethod = puiManagerObj.getClass().getDeclaredMethod("startEventListener", puiListenerClass);
            if (startEventListenerMethod == null) 
            { 
                return false; 
            }

            stopEventListenerMethod = puiManagerObj.getClass().getDeclaredMethod("stopEventListener", puiListenerClass);
            if (stopEventListenerMethod == null) 
            { 
                Logger.log("MotoLexPTTDevices", "methodStopEventListener is null"); 
                return false; 
            }

            // Stored for setupRadioServices, which uses it to fetch the audio PTT service with the
            // app context.
            getCoreServiceMethod = coreServiceManagerObj.getClass().getDeclaredMethod("getCoreService", String.class, Context.class);
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        Logger.log("MotoLexPTTDevices", "init End");
        return true;
    }
    
    //Init DRX manager
    public boolean initDrx()
    {
       // Resolves the modem system service by name and its getDrx and setDrx methods, creating the
       // DrxInfo argument first, then reads the firmware DRX once. Returns false if the service is
       // absent, a method is missing or anything else throws.
       Logger.log("MotoLexPTTDevices", "initDRX start");
       try
       {
            if(mContext == null)
            {
                // The application context from DroidApiManager is cached for later calls.
                mContext = DroidApiManager.getAppContext();
            }
           mdmMgr = mContext.getSystemService(modemServiceName);
           if(mdmMgr == null) 
           {
                Logger.log("MotoLexPTTDevices", "initDRX: mdmMgr is NULL");
                return false;
           }
           mdmClass = mdmMgr.getClass();
          try 
          {
              if(mdmClass == null) 
              {
                    Logger.log("MotoLexPTTDevices", "initDRX: mdmClass is NULL");
              }
              mGetDrx = mdmClass.getDeclaredMethod(mGetDrxMethod, boolean.class);
              //Build arguments
              if(drxInfoObj == null) 
              {
                   // initDrxInfoObject must succeed here, because setDrx is looked up with
                   // drxInfoObj's class; a null object throws NullPointerException, which the
                   // outer catch turns into false.
                   initDrxInfoObject();
              }
              mSetDrx = mdmClass.getDeclaredMethod(mSetDrxMethod, drxInfoObj.getClass());
              if(mGetDrx == null) 
              {
                   Logger.log("MotoLexPTTDevices", "initDRX: mGetDrx is NULL");
              }
              if(mSetDrx == null) 
              {
                   Logger.log("MotoLexPTTDevices", "initDRX: mSetDrx is NULL");
              }
          }
          catch (NoSuchMethodException e)
          {
                Logger.log("MotoLexPTTDevices", "initDRX: NoSuchMethodException");
                e.printStackTrace();
                return false;
          }
          // The firmware value is read with isPersistance false and only once per instance;
          // getDefaultDrx logs it but does not return it.
          if(drxInitPending == true)
          {
              drxInitPending = false;
              drxValue = getDrx(false);
          }
       }
       catch(Exception e) 
       {
            Logger.log("MotoLexPTTDevices", "initDRX: Exception=" + e.getMessage());
            e.printStackTrace();
           return false;
       }
       Logger.log("MotoLexPTTDevices", "initDRX End");
       return true;
    }

    //Init DrxInfo object
    public final boolean initDrxInfoObject()
    {
       // Loads the DrxInfo class, creates one instance and caches its setPersist and setIdleDrx
       // setters; setDrxTimerBased reuses this single object and overwrites its fields on each
       // call. Any reflection failure returns false, leaving fields not yet reached null.
       Logger.log("MotoLexPTTDevices", "initDrxInfoObject start");
        try 
        {
            drxInfoClass = Class.forName(drxInfoClassName);
            if(drxInfoClass == null) 
            {
                Logger.log("MotoLexPTTDevices", "initDrxInfoObject: drxInfoClass is NULL");
                return false;
            }
            // Class.newInstance needs an accessible no-argument constructor.
            drxInfoObj = drxInfoClass.newInstance();
            if(drxInfoObj == null)
            {
                Logger.log("MotoLexPTTDevices", "initDrxInfoObject: drxInfoObj is NULL");
                return false;
            }
            mSetPersist = drxInfoClass.getDeclaredMethod(mSetPersistMethod, boolean.class);
            mSetIdleDrx = drxInfoClass.getDeclaredMethod(mSetIdleDrxMethod, short.class);
        }
        catch (ClassNotFoundException e)
        {
            Logger.log("MotoLexPTTDevices", "initDrxInfoObject: ClassNotFoundException");
            e.printStackTrace();
            return false;
        }
        catch (IllegalAccessException e)
        {
            Logger.log("MotoLexPTTDevices", "initDrxInfoObject: IllegalAccessException");
            e.printStackTrace();
            return false;
        }
        catch (InstantiationException e)
        {
            Logger.log("MotoLexPTTDevices", "initDrxInfoObject: InstantiationException");
            e.printStackTrace();
            return false;
        }
        catch (NoSuchMethodException e)
        {
            Logger.log("MotoLexPTTDevices", "initDrxInfoObject: NoSuchMethodException");
            e.printStackTrace();
            return false;
        }
        Logger.log("MotoLexPTTDevices", "initDrxInfoObject End");
        return true;
    }


    /**
     * Reports whether the current PTT control state equals broadbandPttDisabled or
     * remotePttEnabled; a state equal to broadbandPttEnabled, for example, gives false. Returns
     * false when setupRadioServices did not fill the method and service fields, or when the call
     * throws.
     */
    public boolean isRadioActive()
    {
        int isRadio = undefinedPttState;
        try
        {
            if(mGetPttControlState != null && mAudioPTTServiceObj != null) 
            {
                isRadio = (int)mGetPttControlState.invoke(mAudioPTTServiceObj);
                
                return isRadio == broadbandPttDisabled || isRadio == remotePttEnabled;
            }
            else 
            {
                Logger.log("MotoLexPTTDevices", "isRadioActive() return as specific objects are null");
            }
        }
        catch (IllegalAccessException e)
        {
            Logger.log("MotoLexPTTDevices", "isRadioActive() IllegalAccessException!!!");
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Logger.log("MotoLexPTTDevices", "isRadioActive() InvocationTargetException!!!");
            e.printStackTrace();
        }
        catch (Exception e)
        {
            Logger.log("MotoLexPTTDevices", "isRadioActive() Exception!!!" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registers a PttKeyHandler-backed proxy of the PUI listener interface with the PUI manager,
     * so the listener callbacks reach the handler's invoke. Needs puiListenerClass and the start
     * method from initCoreServices; returns false if a proxy already exists or registration
     * throws.
     */
    public boolean registerPTTKeyEvents()
    {
        if(mPUIEventListenerObjProxy == null)
        {
            if(puiListenerClass == null)
            {
                 Logger.log("MotoLexPTTDevices", "registerPTTKeyEvents return as mPUIEventListenerObj null");
                 return false;
            }
            PttKeyHandler keyhandler = new PttKeyHandler();
            // The proxy field is set before the start call, so it stays non-null even if
            // startEventListener throws, and later calls return false until deRegisterPTTKeyEvents
            // clears it.
            mPUIEventListenerObjProxy = Proxy.newProxyInstance(puiListenerClass.getClass().getClassLoader(), new Class[]{puiListenerClass}, keyhandler);
            try
            {
                startEventListenerMethod.invoke(puiManagerObj, mPUIEventListenerObjProxy);
                return true;
            }
            catch (IllegalAccessException e)
            {
                Logger.log("MotoLexPTTDevices", "registerPTTKeyEvents IllegalAccessException!!!");
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                Logger.log("MotoLexPTTDevices", "registerPTTKeyEvents InvocationTargetException!!!");
                e.printStackTrace();
            }
            catch (Exception e)
            {
                Logger.log("MotoLexPTTDevices", "registerPTTKeyEvents Exception!!!" + e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Registers a proxy of the audio PTT listener interface, backed by the RadioEventHandler
     * singleton, with the audio PTT service. Needs mCoreServicePTTEventListenerObj,
     * mStartEventListener and mAudioPTTServiceObj from setupRadioServices. Returns false when
     * already registered or when the interface is missing; once the handler is set it returns true
     * even if the start call threw.
     */
    public final boolean registerRadioEvents() 
    {
        if (audioEventHandler == null) 
        {
            if(mCoreServicePTTEventListenerObj == null)
            {
                Logger.log("MotoLexPTTDevices", "registerRadioEvents() return as specific objects are null");
                return false;
            }
            // Setting audioEventHandler first means a later call returns false, even if the start
            // below failed.
            audioEventHandler = RadioEventHandler.getInstance();
            // The proxy uses the listener interface's own class loader, so the generated class can
            // implement that interface.
            mCoreServicePTTEventListenerObjProxy = Proxy.newProxyInstance(mCoreServicePTTEventListenerObj.getClassLoader(), new Class[] { mCoreServicePTTEventListenerObj }, audioEventHandler);
            try
            {
                mStartEventListener.invoke(mAudioPTTServiceObj, mCoreServicePTTEventListenerObjProxy);
            }
            catch (IllegalAccessException e)
            {
                Logger.log("MotoLexPTTDevices", "registerRadioEvents() IllegalAccessException!!!");
                 e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                Logger.log("MotoLexPTTDevices", "registerRadioEvents() InvocationTargetException!!!");
                e.printStackTrace();
            }
            catch (Exception e)
            {
                Logger.log("MotoLexPTTDevices", "registerRadioEvents() Exception!!!" + e.getMessage());
                e.printStackTrace();
            }
            return true;
        }
        else 
        {
            return false;
        }
    }

    /**
     * Passes 1 to setMyPttControlAppType on the audio PTT service; it only logs when
     * setupRadioServices did not resolve the method or service, and catches reflection failures.
     */
    public void setPTTControlType() 
    {
        try 
        {
            if(mSetPttCtrlAppType != null && mAudioPTTServiceObj != null)
            {
                mSetPttCtrlAppType.invoke(mAudioPTTServiceObj, 1);
            }
            else
            {
                Logger.log("MotoLexPTTDevices", "setPTTControlType() return as specific objects are null");
            }
        } 
        catch (IllegalAccessException e)
        {
            Logger.log("MotoLexPTTDevices", "setPTTControlType() IllegalAccessException!!!");
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            Logger.log("MotoLexPTTDevices", "setPTTControlType() InvocationTargetException!!!");
            e.printStackTrace();
        }
        catch (Exception e)
        {
            Logger.log("MotoLexPTTDevices", "setPTTControlType() Exception!!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fetches the audio PTT service through the two-argument getCoreService with the app context,
     * copies the five PTT state constants and resolves the methods used by isRadioActive,
     * setPTTControlType and registerRadioEvents. Returns true only when every step completed; on
     * an exception it returns false, leaving set the fields reached so far.
     */
    public final boolean setupRadioServices() 
    {
        Context context = DroidApiManager.getAppContext();
        try 
        {
            // A null getCoreServiceMethod means initCoreServices stopped early, so nothing here
            // can proceed.
            if(getCoreServiceMethod == null)
            {
                Logger.log("MotoLexPTTDevices", "setupRadioServices return as core service context null");
                return false;
            }
            mAudioPTTServiceObj = getCoreServiceMethod.invoke(coreServiceManagerObj, "audioptt", context);
            if(mAudioPTTServiceObj == null) 
            { 
                Logger.log("MotoLexPTTDevices", "setupRadioServices return as AudioPTTObj null"); 
                return false; 
            }
            Class coreServicePttControlStateObj = Class.forName("com.zalvidor.coreservices.audiopttservice.CoreServicePttControlState");
            // The constants are static, so getInt ignores its object argument; they are read
            // before the method lookups, which isRadioActive relies on.
            undefinedPttState = coreServicePttControlStateObj.getField("UNDEFINED_PTT_CONTROL_STATE").getInt(coreServicePttControlStateObj);
            broadbandPttDisabled = coreServicePttControlStateObj.getField("BROADBAND_PTT_DISABLED").getInt(coreServicePttControlStateObj);
            broadbandPttEnabled = coreServicePttControlStateObj.getField("BROADBAND_PTT_ENABLED").getInt(coreServicePttControlStateObj);
            remotePttDisabled = coreServicePttControlStateObj.getField("REMOTE_PTT_DISABLED").getInt(coreServicePttControlStateObj);
            remotePttEnabled = coreServicePttControlStateObj.getField("REMOTE_PTT_ENABLED").getInt(coreServicePttControlStateObj);
            // isRadioActive invokes this with no arguments and casts the result to int.
            mGetPttControlState = mAudioPTTServiceObj.getClass().getDeclaredMethod("getPttControlState");
            mSetPttCtrlAppType = mAudioPTTServiceObj.getClass().getDeclaredMethod("setMyPttControlAppType", int.class);
            // Lookup only checks that the method exists
            mAudioPTTServiceObj.getClass().getDeclaredMethod("setPttControlState", int.class);
            // Looking up mStartEventListener, and checking that stopEventListener exists, needs
            // this listener interface, so it must be loaded first. registerRadioEvents relies on
            // both fields being set.
            mCoreServicePTTEventListenerObj = Class.forName("com.zalvidor.coreservices.audiopttservice.ICoreServiceAudioPttListener");
            mStartEventListener = mAudioPTTServiceObj.getClass().getDeclaredMethod("startEventListener", mCoreServicePTTEventListenerObj);
            mAudioPTTServiceObj.getClass().getDeclaredMethod("stopEventListener", mCoreServicePTTEventListenerObj);
            return true;
        }
        catch (IllegalAccessException e) 
        {
            Logger.log("MotoLexPTTDevices", "setupRadioServices IllegalAccessException");
            e.printStackTrace();
        }
        catch (InvocationTargetException e) 
        {
            Logger.log("MotoLexPTTDevices", "setupRadioServices InvocationTargetException");
            e.printStackTrace();
         } 
        catch (NoSuchMethodException e)
        {
            Logger.log("MotoLexPTTDevices", "setupRadioServices NoSuchMethodException");
            e.printStackTrace();
        }
        catch (ClassNotFoundException e) 
        {
            Logger.log("MotoLexPTTDevices", "setupRadioServices ClassNotFoundException");
            e.printStackTrace();
         }
        catch (NoSuchFieldException e) 
        {
            Logger.log("MotoLexPTTDevices", "setupRadioServices NoSuchFieldException");
            e.printStackTrace();
         }
        catch (Exception e)
        {
            Logger.log("MotoLexPTTDevices", "setupRadioServices Exception !!!" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
}
