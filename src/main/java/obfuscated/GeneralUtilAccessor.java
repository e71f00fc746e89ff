/*
 * Static entry point that answers device-capability questions, wires contact-change observers,
 * tracks posted notifications and maps call, alert and presence states to notification types and
 * display strings. Most methods pass straight through to configuration, preference or service
 * singletons. Four static fields hold shared state: the current call, the emergency alert session,
 * the package name and the list of posted notifications. setCallData must run before the call
 * getters and setSessionInfo before the session getters, or those getters throw. Notifications
 * recorded with addNotificationHolder are the ones cancelVectorNotifications later cancels.
 */
package obfuscated;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.ContactsContract;
import android.text.BidiFormatter;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.fenmezo.platform.MotoLexPTTDevices;
import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;

public class GeneralUtilAccessor
{
	/**
	 * Current call, written by setCallData. getCallType, getCallId and getCallState read it
	 * without a null check, so they throw NullPointerException until a call has been set.
	 */
	public static CallDetails callData;
	/**
	 * Emergency alert session, written by setSessionInfo and set to null by clearSessionState.
	 * Only getSessionIndex checks for null (it returns -1); the priority, flag, name and address
	 * getters throw while it is null.
	 */
	public static EmergencyAlertInfo sessionInfo;
	/** The app's package name, set in PocApplication.onCreate. */
	public static String packageName;
	/**
	 * Tag and id pairs of posted notifications, appended by addNotificationHolder and walked by
	 * cancelVectorNotifications. Vector locks each single call, but iterating over it is not
	 * locked.
	 */
	public static final Vector<NotificationHolder> notificationHolders;
	
	static
	{
		// Runs before notificationHolders is assigned. If ActivationController calls back into this
		// class during its creation, it sees notificationHolders as null.
		ActivationController.getInstance();
		notificationHolders = new Vector<>();
	}
	
	public static boolean isStringValid(String str)
	{
		return InputValidator.isValidString(str);
	}
	
	public static boolean isDedicatedPttKeySupported()
	{
		return DeviceSpecificConfiguration.isDedicatedPttKeySupported();
	}
	
	public static int getAlertPreferencesState()
	{
		return AlertPreferences.getInstance().getState();
	}
	
	public static boolean isHostValid(String host)
	{
		return InputValidator.isValidHost(host);
	}
	
	public static boolean isSideKeySupported()
	{
		return DeviceSpecificConfiguration.isSideKeySupported();
	}
	
	public static void resetAlertPreferences()
	{
		AlertPreferences.getInstance().reset();
	}
	
	public static int getAlertCount(AlertType alertType)
	{
		return AlertPreferences.getInstance().getAlertCount(alertType);
	}
	
	public static boolean isTopKeySupported()
	{
		return DeviceSpecificConfiguration.isTopKeySupported();
	}
	
	public static int getSessionPriority()
	{
		return GeneralUtilAccessor.getSessionInfo().getPriority();
	}
	
	public static boolean isChannelKnobSupported()
	{
		return DeviceSpecificConfiguration.isChannelKnobSupported();
	}
	
	public static int getSessionFlag()
	{
		return GeneralUtilAccessor.getSessionInfo().getFlag();
	}
	
	public static boolean isKeypadDevice()
	{
		return DeviceSpecificConfiguration.isKeypadDevice();
	}
	
	public static boolean isBluetoothSupported()
	{
		return DeviceSpecificConfiguration.isBluetoothSupported();
	}
	
	public static boolean isDualSimDevice()
	{
		return DeviceSpecificConfiguration.isDualSimDevice();
	}
	
	public static boolean isKeyCodeSupported(int keyCode)
	{
		return DeviceSpecificConfiguration.isKeyCodeSupported(keyCode);
	}
	
	public static void stopPlayTone()
	{
		PlayToneManager.getInstance().stopTone();
	}
	
	public static boolean isDisplaySmall()
	{
		return DeviceSpecificConfiguration.isDisplaySmall();
	}
	
	public static boolean isDurationAllowed(long duration)
	{
		return DeviceSpecificConfiguration.isDurationAllowed(duration);
	}
	
	public static boolean isDefaultLauncher(Context ctx)
	{
		return DeviceSpecificConfiguration.isDefaultLauncher(ctx);
	}
	
	public static boolean isTabletDevice()
	{
		return DeviceSpecificConfiguration.isTabletDevice();
	}
	
	public static int getScreenType()
	{
		return DeviceSpecificConfiguration.getScreenType();
	}
	
	public static boolean isVectorDevice()
	{
		return DeviceSpecificConfiguration.isVectorDevice();
	}
	
	public static boolean isBatteryOptimizationSupported()
	{
		return DeviceSpecificConfiguration.isBatteryOptimizationSupported();
	}
	
	public static boolean isLowMemoryDevice()
	{
		return DeviceSpecificConfiguration.isLowMemoryDevice();
	}
	
	public static boolean isProximitySensorSupported()
	{
		return DeviceSpecificConfiguration.isProximitySensorSupported();
	}
	
	public static boolean isAudioRouteSupported()
	{
		return DeviceSpecificConfiguration.isAudioRouteSupported();
	}
	
	/**
	 * The answer comes from the isUv350OrUr5 model check, not from a stored PTT setting.
	 */
	public static boolean isPttEnabled()
	{
		return DeviceSpecificConfiguration.isUv350OrUr5();
	}
	
	public static boolean isRuggedDevice()
	{
		return DeviceSpecificConfiguration.isRuggedDevice();
	}
	
	public static void reportStatus(String str)
	{
		// Only writes the status to the log at info level; no state changes.
		Logger.info("CCFGeneralUtilAccessor", "status: " + str);
	}
	
	/**
	 * Appends an encoded "#" segment to the contacts content URI and starts a new HandlerThread,
	 * returning both. The caller registers a ContentObserver on that handler so that change
	 * callbacks run off the main thread. Each call starts another thread, and nothing here quits
	 * it.
	 */
	public static Pair<Handler, Uri> registerContactsObserver()
	{
		Uri observedUri = ContactsContract.Contacts.CONTENT_URI.buildUpon().appendEncodedPath("#").build();
		Logger.info("CCFGeneralUtilAccessor", "Register listening for native contacts changes. [" + observedUri + "]");
		HandlerThread thread = new HandlerThread("MyHandlerThread");
		thread.start();
		Handler handler = new Handler(thread.getLooper());
		return Pair.create(handler, observedUri);
	}
	
	/**
	 * On sync, the native contacts are pushed to the settings agent first, which is skipped while
	 * the UI state machine is busy. The DCM service then refreshes its contacts in either case.
	 */
	public static ContactsSyncCallback createCallbackForContext(final Context context)
	{
		return new ContactsSyncCallback()
				{
					@Override
					public void onSync()
					{
						GeneralUtilAccessor.registerNativeContacts(context);
						
						AppContext appContext = AppContext.Companion.getInstance();
						
						DCMService dcmService = appContext.getDcmService();
						dcmService.refreshContacts();
					}
				};
	}
	
	/**
	 * Each content change asks the DCM service to sync only the changed contacts, not to reload
	 * all of them.
	 */
	public static AlertListener createSyncObserver()
	{
		return new AlertListener()
				{
					@Override
					public void onContentChanged()
					{
						Logger.info("CCFGeneralUtilAccessor",
								"---- NativeSyncContentObserver : within registerForContentObserver()--- ");
						DCMService dcmService = AppContext.Companion.getInstance().getDcmService();
						dcmService.syncChangedContacts();
					}
				};
	}
	
	public static EarPieceStateObserver createWiredObserver()
	{
		return new EarPieceStateObserver()
				{
					@Override
					public void onStateChanged(final WiredHeadsetState wiredHeadsetState)
					{
						Logger.info("CCFGeneralUtilAccessor",
								"----- IEarPieceSateObserver:onReceive() >>  state: " + wiredHeadsetState);
						// A null state is logged but not broadcast, so receivers never get an
						// extra with a null value.
						if (wiredHeadsetState != null)
						{
							Intent intent = new Intent("com.fenmezo.ui.action.wired_accessary_state_changed");
							intent.putExtra("com.fenmezo.ui.extra.wired_accessary_state_key",
									wiredHeadsetState.toString());
							// Receivers get the state as its toString() name under the extra key,
							// so they must compare it against enum names.
							ReceiverRegistrar.sendBroadcast(DroidApiManager.getAppContext(), intent);
						}
					}
				};
	}
	
	public static void unregisterContentObserver(final Context context, final ContentObserver abObserver)
	{
		Logger.info("CCFGeneralUtilAccessor", "---- unRegisterContentObserver()--- ");
		// A null observer makes this a no-op, so it can be called when registration never
		// happened.
		if (abObserver != null)
		{
			context.getContentResolver().unregisterContentObserver(abObserver);
		}
	}
	
	public static void registerCallback(final OperationType opType, final ResultCode rCode)
	{
		UIController.getInstance().handleOperation(opType, rCode);
	}
	
	/**
	 * The address book is initialised before the first full load, and the observer is registered
	 * after it. Changes made during the load therefore raise no callback.
	 */
	public static void initAddressBook(final Context ctx)
	{
		AddressBook.Companion.getInstance().init(ctx);
		// The phone book is read into the app's contact list, and read again on the observer's
		// handler thread whenever it changes.
		NativeContactsReader.getInstance().loadAllContacts();
		Pair<Handler, Uri> observed = registerContactsObserver();
		// notifyForDescendants is true, so a change to any URI below the observed one also
		// triggers a full reload. Each call to initAddressBook registers another observer on
		// another new thread.
		ctx.getContentResolver().registerContentObserver(observed.second, true, new ContentObserver(observed.first)
		{
			@Override
			public void onChange(boolean selfChange)
			{
				NativeContactsReader.getInstance().loadAllContacts();
			}
		});
	}
	
	public static String lookupAddressBook(final String number)
	{
		return AddressBook.Companion.getInstance().lookup(number);
	}
	
	public static void removeAddressBookEntry(final String aitId)
	{
		AddressBook.Companion.getInstance().remove(aitId);
	}
	
	/**
	 * The refresh is posted to the UI thread instead of run on the caller's thread. The cast
	 * assumes the registry returns a GeolocationInterface for this type.
	 */
	public static void runGeolocationTask()
	{
		UiThreadRunner.post(new Runnable()
		{
			@Override
			public void run()
			{
				((GeolocationInterface) ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE)).refreshLocation();
			}
		});
	}
	
	public static void initAvatarManager(final Context context)
	{
		AvatarManager.initialize(context);
	}
	
	public static AvatarManager getDeviceManager()
	{
		return AvatarManager.getInstance();
	}
	
	public static String localizeString(final String str)
	{
		return ContactResolver.getInstance().localize(str);
	}
	
	public static void notifyIntEvent(final int eventType)
	{
		// getInstance is called twice; the event is silently dropped when no notifier is set.
		if (AppContext.Companion.getInstance().getEventNotifier() != null)
		{
			AppContext.Companion.getInstance().getEventNotifier().notifyEvent(eventType);
		}
	}
	
	public static void notifyContext(final Context context)
	{
		if (AppContext.Companion.getInstance().getEventNotifier() != null)
		{
			AppContext.Companion.getInstance().getEventNotifier().notifyContext(context);
		}
	}
	
	public static CdeInterface getCdeInterface()
	{
		return (CdeInterface) ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE);
	}
	
	public static void registerNativeContacts(final Context context)
	{
		// While the UI state machine is busy the sync is skipped, not queued, so that change waits
		// for the next trigger.
		if (!UiEventStateMachine.getInstance().isBusy())
		{
			GlobalSettingsAgent.getInstance().syncNativeContacts(context);
		}
	}
	
	public static void cancelVectorNotifications(final NotificationManager notificationManager)
	{
		// Only the size log is guarded; an exception there is printed and cancelling still goes
		// ahead.
		try
		{
			Logger.info("CCFGeneralUtilAccessor",
					"getVectorNotificationCountHolders().size() ===== " + getVectorNotificationCountHolders().size());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Iterator iterator = getVectorNotificationCountHolders().iterator();
		while (iterator.hasNext())
		{
			NotificationHolder countHolder = (NotificationHolder)iterator.next();
			Logger.info("CCFGeneralUtilAccessor", "notificationData: holder===== " + countHolder.getId());
			// Cancels by the recorded tag and id pair, because a notification posted with a tag
			// can only be cancelled with the same tag. The entries stay in the list, so a later
			// call cancels the same ids again.
			notificationManager.cancel(countHolder.getTag(), countHolder.getId());
		}
	}
	
	public static boolean isEmergencyAlertSupported()
	{
		return DeviceSpecificConfiguration.isEmergencyAlertSupported();
	}
	
	public static boolean isEmergencyButtonSupported()
	{
		return DeviceSpecificConfiguration.isEmergencyButtonSupported();
	}
	
	public static boolean isEmergencyToneSupported()
	{
		return DeviceSpecificConfiguration.isEmergencyToneSupported();
	}
	
	/**
	 * Maps three alert types to notification types. The MCVIDEO type and every other type give
	 * null, so callers must handle a null result.
	 */
	public static NotificationFactory.NotificationType toPresenceAlertType(final AlertType alertType)
	{
		NotificationFactory.NotificationType type = null;
		if (alertType == AlertType.ENUM_INSTANT_PERSONAL_ALERT)
		{
			type = NotificationFactory.NotificationType.ENUM_INSTANT_PERSONAL_ALERT;
		}
		else if (alertType == AlertType.ENUM_CALL_ALERT_TYPE_MISSED)
		{
			type = NotificationFactory.NotificationType.ENUM_CALL_ALERT_TYPE_MISSED;
		}
		else if (alertType == AlertType.ENUM_MISSED_CALL_ALERT)
		{
			type = NotificationFactory.NotificationType.ENUM_MISSED_CALL_ALERT;
		}
		else if (alertType == AlertType.ENUM_CALL_ALERT_TYPE_MCVIDEO)
		{
			type = null;
		}
		return type;
	}
	
	/**
	 * Any page type not listed falls back to the contacts title. A null titleType throws in the
	 * switch.
	 */
	public static String getLandingPageTitle(final LandingPageType titleType)
	{
		String title = null;
		switch (titleType)
		{
			case ENUM_LANDINGPAGE_HISTORY:
				title = StringResources.getInstance().getString("str_history");
				break;
			case ENUM_LANDINGPAGE_CONTACT:
				title = StringResources.getInstance().getString("str_contacts");
				break;
			case ENUM_LANDINGPAGE_GROUP:
				title = StringResources.getInstance().getString("str_groups");
				break;
			case ENUM_LANDINGPAGE_FAV_CNT:
				title = StringResources.getInstance().getString("str_fav_contacts");
				break;
			case ENUM_LANDINGPAGE_FAV_GRP:
				title = StringResources.getInstance().getString("str_fav_groups");
				break;
			default:
				title = StringResources.getInstance().getString("str_contacts");
				break;
		}
		return title;
	}
	
	public static void setPackageName(String name)
	{
		packageName = name;
	}
	
	/** The secondary display's manager object (loaded by SubLcdManager), or null when there is none. */
	public static Object getSubLcdManager()
	{
		return SubLcdManager.subLcdObject;
	}
	
	/** A sorted copy of the secondary display's history names; null stays null. */
	public static ArrayList<String> sortHistoryList(ArrayList<String> list)
	{
		// Null is passed through rather than turned into an empty list.
		if (list == null)
		{
			return null;
		}
		ArrayList<String> sorted = new ArrayList<>(list);
		// Natural String order is case-sensitive: ["bob", "Alice", "alice"] becomes ["Alice",
		// "alice", "bob"].
		java.util.Collections.sort(sorted);
		return sorted;
	}
	
	/** The user lets the screen rotate with the device (the system auto-rotate setting is on). */
	public static boolean isAutoRotationAllowed(Context context)
	{
		// If the setting is missing the default 0 is used, so the answer is false.
		return android.provider.Settings.System.getInt(context.getContentResolver(),
				android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
	}

	/** No device configuration of this build hides the sign-in page's back button. */
	public static boolean isBackButtonHidden()
	{
		return false;
	}

	/**
	 * The platform event (JNIBridge) that carries an OIDC authorisation code to the engine. Its
	 * number is not written anywhere in the code; 52 is the first id after the highest one seen (51).
	 */
	public static int getAuthCodeEventId()
	{
		return 52;
	}
	
	public static int getCaptureVideoDelay()
	{
		return DeviceInfo.getCaptureVideoDelay();
	}

	/** The per-model wait before a captured video is read (the models that also need it to cancel a recording). */
	public static boolean isVideoProcessingDelayRequired()
	{
		return DeviceInfo.isDelayRequiredToCancelVideoRecording();
	}

	/** Models that record no MP4 audio track give other formats; their size is estimated otherwise. */
	public static boolean isOtherVideoFormatSupported()
	{
		return !DeviceInfo.isMp4FileSupported();
	}

	/** Before Lollipop the camera app gets no grant from the intent flags: each handler is granted the URI. */
	public static boolean isUriPermissionGrantRequired()
	{
		return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP;
	}

	/** FLAG_GRANT_PERSISTABLE_URI_PERMISSION exists from KitKat on. */
	public static boolean isPersistableUriPermissionRequired()
	{
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
	}
	
	public static void setCallData(final CallDetails callDetails)
	{
		callData = callDetails;
	}
	
	
	public static CallType getCallType()
	{
		return callData.getCallType();
	}
	
	public static String getCallId()
	{
		return callData.getCorgName();
	}
	
	public static CallDirection getCallState()
	{
		return callData.getCallInfo();
	}
	
	public static void notifyPresenceChanged(PresenceState presenceState)
	{
		// Presence updates go out only when the feature flag allows and the interface exists;
		// otherwise the update is dropped.
		if (!FeatureFlags.bngDisabled && AppContext.Companion.getInstance().getBngInterface() != null)
		{
			AppContext.Companion.getInstance().getBngInterface().updatePresence(presenceState);
		}
	}
	
	public static void clearActiveCall()
	{
		if (!FeatureFlags.bngDisabled && AppContext.Companion.getInstance().getBngInterface() != null)
		{
			AppContext.Companion.getInstance().getBngInterface().clearCall();
		}
	}
	
	public static void clearAlertState()
	{
		if (!FeatureFlags.bngDisabled && AppContext.Companion.getInstance().getBngInterface() != null)
		{
			AppContext.Companion.getInstance().getBngInterface().clearAlert();
		}
	}
	
	public static Object getBngState()
	{
		// Unlike the three methods above, this one ignores the feature flag and checks only that
		// the interface exists.
		if (AppContext.Companion.getInstance().getBngInterface() != null)
		{
			return AppContext.Companion.getInstance().getBngInterface().getState();
		}
		return null;
	}
	
	public static void clearSessionState()
	{
		// The session state here is the emergency alert session info.
		setSessionInfo(null);
	}
	
	/**
	 * The "vnd.android.cursor.item/" prefix marks a single-row MIME type, as used for custom data
	 * rows in the contacts provider.
	 */
	public static String getProfileMimeType()
	{
		return "vnd.android.cursor.item/com.fenmezo.ptt.profile";
	}
	
	public static boolean isVibrationSupported()
	{
		return DeviceSpecificConfiguration.isVibrationSupported();
	}
	
	public static String getDeviceModel()
	{
		return DeviceSpecificConfiguration.getDeviceModel();
	}
	
	public static boolean isCameraSupported()
	{
		return DeviceSpecificConfiguration.isCameraSupported();
	}
	
	public static boolean isLegacyMode()
	{
		return AppFlags.isLegacyMode;
	}
	
	public static boolean isLocationSupported()
	{
		return DeviceSpecificConfiguration.isLocationSupported();
	}
	
	public static boolean isPhoneCallAvailable(Context context)
	{
		return DeviceSpecificConfiguration.isPhoneCallAvailable(context);
	}
	
	public static String lookupNumber(String telephoneNumber)
	{
		return ContactResolver.getInstance().findContact(telephoneNumber);
	}
	
	/**
	 * Throws if the PTT devices singleton is unavailable; this method does not catch it.
	 */
	public static boolean isPttDevicesReady()
	{
		return getPttDevices().isRadioActive();
	}
	
	/**
	 * Fixed value with no dependence on device or state.
	 */
	public static int getFeatureCode()
	{
		return 43;
	}
	
	//Alert related API's
	public static boolean isAlertEnabled()
	{
		// getSettings is static, so the typed null reaches it
		return ((AlertConfig.Provider) null).getSettings().isEnabled();
	}
	
	public static boolean isCallVibrateEnabled()
	{
		// Reports the isFdsDisabledForVzw device check, not a user vibration setting.
		return DeviceSpecificConfiguration.isFdsDisabledForVzw();
	}
	//alerttype
	
	public static NotificationFactory.NotificationType getAlertTypeEmergency()
	{
		return NotificationFactory.NotificationType.ENUM_ALERT_TYPE_EMERGENCY;
	}
	
	public static NotificationFactory.NotificationType getAlertTypeAbd()
	{
		return NotificationFactory.NotificationType.ENUM_ALERT_TYPE_ABD;
	}
	
	public static NotificationFactory.NotificationType getPendingPresenceType()
	{
		// Substring match on the model name: a model string containing any of the four codes gets
		// the vector pending type. This is decided by model name, not by isVectorDevice as in the
		// methods below. getDeviceModel is called up to four times.
		if (!DeviceSpecificConfiguration.getDeviceModel().contains("E4610") && !DeviceSpecificConfiguration.getDeviceModel().contains("E4810") && !DeviceSpecificConfiguration.getDeviceModel().contains("E4811") && !DeviceSpecificConfiguration.getDeviceModel().contains("E4620"))
		{
			return NotificationFactory.NotificationType.ENUM_PRESENCE_PENDING;
		}
		else
		{
			return NotificationFactory.NotificationType.ENUM_PRESENCE_PENDING_VECTOR;
		}
	}
	
	public static NotificationFactory.NotificationType getPresenceTypeForVector(PresenceState presenceState)
	{
		NotificationFactory.NotificationType type = null;
		// Switching on a null presenceState throws NullPointerException, whereas mapPresenceType
		// sends null to the offline branch. Otherwise the two give the same mapping: AVAILABLE on
		// a vector device gives AVAILABLE_VECTOR, and every state other than AVAILABLE or DND
		// gives an offline type.
		switch (presenceState)
		{
			case ENUM_PRESENCE_AVAILABLE:
				type = DeviceSpecificConfiguration.isVectorDevice() ?
						NotificationFactory.NotificationType.ENUM_PRESENCE_AVAILABLE_VECTOR :
						NotificationFactory.NotificationType.ENUM_PRESENCE_AVAILABLE;
				break;
			case ENUM_PRESENCE_DND:
				type = DeviceSpecificConfiguration.isVectorDevice() ?
						NotificationFactory.NotificationType.ENUM_PRESENCE_DND_VECTOR :
						NotificationFactory.NotificationType.ENUM_PRESENCE_DND;
				break;
			default:
				type = DeviceSpecificConfiguration.isVectorDevice() ?
						NotificationFactory.NotificationType.ENUM_PRESENCE_OFFLINE_VECTOR :
						NotificationFactory.NotificationType.ENUM_PRESENCE_OFFLINE;
				break;
		}
		return type;
	}
	
	public static NotificationFactory.NotificationType getOfflinePresenceType()
	{
		return NotificationFactory.NotificationType.ENUM_PRESENCE_OFFLINE;
	}
	
	public static NotificationFactory.NotificationType mapPresenceType(final PresenceState presenceState)
	{
		NotificationFactory.NotificationType type = null;
		// Null and unlisted states reach the offline branch, picking the vector variant when
		// isVectorDevice is true.
		if (presenceState == PresenceState.ENUM_PRESENCE_DND)
		{
			type = DeviceSpecificConfiguration.isVectorDevice() ? NotificationFactory.NotificationType.ENUM_PRESENCE_DND_VECTOR : NotificationFactory.NotificationType.ENUM_PRESENCE_DND;
		}
		else
		{
			if (presenceState == PresenceState.ENUM_PRESENCE_AVAILABLE)
			{
				type = DeviceSpecificConfiguration.isVectorDevice() ?
						NotificationFactory.NotificationType.ENUM_PRESENCE_AVAILABLE_VECTOR :
						NotificationFactory.NotificationType.ENUM_PRESENCE_AVAILABLE;
			}
			else
			{
				type = DeviceSpecificConfiguration.isVectorDevice() ? NotificationFactory.NotificationType.ENUM_PRESENCE_OFFLINE_VECTOR : NotificationFactory.NotificationType.ENUM_PRESENCE_OFFLINE;
			}
		}
		return type;
	}
	
	public static boolean isHeadsetJackSupported()
	{
		return DeviceSpecificConfiguration.isHeadsetJackSupported();
	}
	
	public static boolean isLedSupported()
	{
		return DeviceSpecificConfiguration.isLedSupported();
	}
	
	public static String getSessionName()
	{
		return getSessionInfo().getName();
	}
	
	public static String getSessionAddress()
	{
		return getSessionInfo().getAddress();
	}
	
	public static EmergencyAlertInfo getSessionInfo()
	{
		return sessionInfo;
	}
	
	/**
	 * valueOf needs the exact constant name: an unknown name throws IllegalArgumentException and
	 * null throws NullPointerException. Both buildNotificationBuilder and
	 * buildNotificationFromType go through this method.
	 */
	public static NotificationFactory.NotificationType toAlertType(String alertType)
	{
		return NotificationFactory.NotificationType.valueOf(alertType);
	}
	
	public static NotificationFactory.NotificationType getPtxMsgType()
	{
		return NotificationFactory.NotificationType.ENUM_PTX_MSG;
	}
	
	public static NotificationFactory.NotificationType getAlertTypeGeofence()
	{
		return NotificationFactory.NotificationType.ENUM_ALERT_TYPE_GEOFENCE;
	}
	
	public static String encodeStringList(ArrayList<String> arrayList)
	{
		return JsonTagUtils.tagNameFields(arrayList);
	}
	
	public static JSONArray convertJsonArray(JSONArray jsonArray)
	{
		return JsonTagUtils.sanitizeArray(jsonArray);
	}
	
	public static NotificationFactory.NotificationType getAlertTypeSms()
	{
		return NotificationFactory.NotificationType.ENUM_ALERT_TYPE_SMS;
	}
	
	public static String getAuthExampleAction()
	{
		return "com.fenmezo.ptt.auth_example";
	}
	
	//Account constants
	public static String getAccountName()
	{
		return AccountConstants.pocAccount;
	}
	
	public static String getAccountType()
	{
		// The account type is the app's package name, set at start-up through setPackageName.
		return packageName;
	}
	
	public static int getSessionIndex()
	{
		// Returns -1 when no session is set, so callers can tell the absent case apart from any
		// real index that is not negative.
		return (getSessionInfo() != null) ? getSessionInfo().getIndex() : -1;
	}
	
	/**
	 * Entries are appended without a duplicate check, so adding the same tag and id twice makes
	 * the cancel loop cancel it twice.
	 */
	public static void addNotificationHolder(String tag, int notificationId){
		Logger.info("CCFGeneralUtilAccessor", "setNotificationIDAndTag ===== " + tag +" notificationId : " + notificationId);
		NotificationHolder notificationData = new NotificationHolder();
		notificationData.setTag(tag);
		notificationData.setId(notificationId);
		getVectorNotificationCountHolders().add(notificationData);
	}
	
	public static Vector<NotificationHolder> getVectorNotificationCountHolders()
	{
		return notificationHolders;
	}
	
	public static CallDetails getCallData(){
		return callData;
	}
	
	public static void stopWiredListener(){
		WiredHeadsetplugReciever.getInstance().unregister();
	}
	
	public static void setSessionInfo(EmergencyAlertInfo evtData) {
		GeneralUtilAccessor.sessionInfo = evtData;
	}
	
	public static boolean isRecordingEnabled()
	{
		return DeviceSpecificConfiguration.isGreenKeyCallSupported();
	}
	 
	public static boolean isMuteEnabled() {
		return DeviceSpecificConfiguration.isXp3800Family();
	}

	/** The XP3800 family's camera leaves the video where it was asked to write it. */
	public static boolean isCapturedVideoPathPreferred() {
		return DeviceSpecificConfiguration.isXp3800Family();
	}

	/** ACTION_OPEN_DOCUMENT needs a system document picker; models without MP4 support have none. */
	public static boolean isDocumentPickerSupported() {
		return DeviceInfo.isMp4FileSupported();
	}

	public static AlertPreferences getAlertPreferences() {
		return AlertPreferences.getInstance();
	}
	
	public static boolean isAudioRouteEnabled() {
		return DeviceSpecificConfiguration.isForceDataDisabled();
	}

	/**
	 * Gives access to the PTT device singleton that isPttDevicesReady queries.
	 */
	public static MotoLexPTTDevices getPttDevices() {
		return MotoLexPTTDevices.getInstance();
	}
	
	public static String getAccountId(){
		return GlobalSettingsAgent.accountId;
	}
	
	public static Pair<Integer, String> parseCallIntent(Intent intent) {
		// Defaults: with a null intent, or no call data in it, the pair is (-1, the "open PTT"
		// string).
		int flag = -1;
		CallDetails callInfo = null;
		if (intent != null) {
			flag = intent.getIntExtra("flag_activity", -1);
			// The extra must hold a serialized CallDetails; any other serializable type fails this
			// cast.
			callInfo = (CallDetails) intent.getSerializableExtra("callData");
		}
		String message = StringResources.getInstance().getString("str_open_ptt");
		if (callInfo != null) {
			CallDirection state = callInfo.getCallInfo();
			// Received video call types (group, pre-arranged group, private) give the incoming
			// video string, and every other received type gives the incoming call string. For
			// example, a received private video call from "Ops" gives "<incoming video text>:
			// Ops".
			if (state == CallDirection.ENUM_RECEIVED) {
				if (callInfo.getCallType() == CallType.ENUM__GROUP_VIDEO_CALL
						|| callInfo.getCallType() == CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL
						|| callInfo.getCallType() == CallType.ENUM_PRIVATE_VIDEO_CALL) {
					try {
						// BidiFormatter wraps the name so that a right-to-left name does not
						// reorder the colon and surrounding text.
						message = StringResources.getInstance().getString("str_noti_incomingvcall") + ": " + BidiFormatter.getInstance().unicodeWrap(callInfo.getCorgName());
					} catch (Exception e) {
						// If concatenation fails, the formatted-string lookup is used instead.
						// This fallback passes ":" without a space, while the voice and outgoing
						// fallbacks pass ": ".
						message = StringResources.getInstance().getFormattedString("str_noti_incomingvcall",
								":" + BidiFormatter.getInstance().unicodeWrap(callInfo.getCorgName()));
					}
				} else {
					try {
						message = StringResources.getInstance().getString("str_noti_incomingcall") + ": " + BidiFormatter.getInstance().unicodeWrap(callInfo.getCorgName());
					} catch (Exception e) {
						message = StringResources.getInstance().getFormattedString("str_noti_incomingcall",
								": " + BidiFormatter.getInstance().unicodeWrap(callInfo.getCorgName()));
					}
				}
			} else if (state == CallDirection.ENUM_DIALLED) {
				try {
					message = StringResources.getInstance().getString("str_noti_outgoingcall") + ": " + BidiFormatter.getInstance().unicodeWrap(callInfo.getCorgName());
				} catch (Exception e) {
					message = StringResources.getInstance().getFormattedString("str_noti_outgoingcall",
							": " + BidiFormatter.getInstance().unicodeWrap(callInfo.getCorgName()));
				}
			} else if (callInfo.getCallType() == CallType.ENUM_INVALID_CALL_TYPE
					&& state == CallDirection.ENUM_FIRST_LAUNCH) {
				message = StringResources.getInstance().getString("str_open_ptt");
			}
		}
		// The flag is boxed so that it fits the Pair's Integer slot.
		return new Pair<>(Integer.valueOf(flag), message);
	}

	/**
	 * Always returns the connected constant; it does not read the real headset state.
	 */
	public static WiredHeadsetState getWiredHeadsetConnectedState() {
		return WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED;
	}

	/**
	 * The observer is handed to the receiver singleton; stopWiredListener unregisters that
	 * receiver.
	 */
	public static void registerWiredListener(EarPieceStateObserver wiredHeadsetObserver) {
		WiredHeadsetplugReciever.getInstance().registerObserver(wiredHeadsetObserver);
	}
	
	public static SharedPreferences getPreferences(Context context, String name) {
		return PreferenceHelper.getSharedPreferences(context,name);
	}
	
	/**
	 * Fixed values; getCode18A and getCode18B both return 18.
	 */
	public static int getCode1(){
		return 1;
	}
	
	public static int getCode3(){
		return 3;
	}
	
	public static int getCode18A(){
		return 18;
	}
	
	public static int getCode18B(){
		return 18;
	}

	public static int getCode1001(){
		return 1001;
	}

	public static int getCode1000(){
		return 1000;
	}


	public static String presenceTypeToString(NotificationFactory.NotificationType type){
		// Gives the enum name, which toAlertType can turn back into the type. A null type throws.
		return type.toString();
	}


	public static Notification buildNotificationBuilder(Object obj, Notification.Builder builder, String string){
		// obj must be a NotificationFactory or the cast throws. The string is parsed by name
		// before the platform builder is used.
		return ((NotificationFactory)obj).buildNotification(builder, GeneralUtilAccessor.toAlertType(string));
	}

	public static Notification buildNotificationFromType(Object obj, NotificationCompat.Builder mBuilder, String alertTypeStr) {

		return ((NotificationFactory)obj).buildCompatNotification(mBuilder, toAlertType(alertTypeStr));
	}

	public static Notification buildNotificationByType(Object obj,
													   NotificationCompat.Builder mBuilder,
													   NotificationFactory.NotificationType alertType) {
		// Takes the type directly, so unlike buildNotificationFromType no name lookup can fail
		// here.
		return ((NotificationFactory)obj).buildCompatNotification(mBuilder, alertType);
	}



}
