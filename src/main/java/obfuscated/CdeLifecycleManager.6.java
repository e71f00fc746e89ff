package obfuscated;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_PagerMsgInfo;
import com.kn.jni.VendorCallback;
import com.kn.jni.app_action_type_enum;
import com.kn.jni.kn_plt_audio_device_interface;
import com.kn.jni.kn_plt_kap_bt_interface;
import com.kn.jni.kn_plt_platform_interface;
import com.kn.jni.kn_plt_vendor_hook_funcs;
import com.kn.jni.kn_vendor_alarm_interface;
import java.util.concurrent.locks.Condition;
import org.json.JSONObject;

/**
 * CDE Lifecycle Manager - Wrapper for CDE Native SDK.
 */
public class CdeLifecycleManager implements CdeInterface {

    /**
     * Wake lock handle, initially null; nothing in this class ever acquires or releases it.
     */
    public PowerManager.WakeLock wakeLock = null;

    /** Condition for waiting on state changes. */
    public final Condition stateCondition = lock.newCondition();

    /**
     * Flag paired with stateCondition; it is meant to be read and written while holding lock, so a
     * waiter can tell a real change from a spurious wakeup.
     */
    public boolean stateChanged = false;

    /** Cached configuration. */
    public JSONObject cachedConfig = null;



    // Vendor callback implementations
    public class PlatformVendorCallback extends VendorCallback {
        /**
         * Passed to the native SDK so it can ask the app for platform, Bluetooth, hook and alarm
         * implementations; each method forwards to the matching CdeApi call.
         */
        public PlatformVendorCallback() {}

        @Override
        public short kn_plt_vendor_getFactoryImpls(
                kn_plt_platform_interface platform_api, kn_plt_audio_device_interface audio_api) {
            // Zero is what the native side gets back when either interface is null or the CdeApi
            // call throws.
            short result = 0;
            Logger.log(getLogTag(), "---------kn_plt_vendor_getFactoryImpls ----- ");
            // Both interfaces must be non-null; if one is missing, CdeApi is not called at all and
            // zero is returned.
            if (platform_api != null && audio_api != null) {
                try {
                    result = CdeApi.kn_plt_vendor_getFactoryImpls(platform_api, audio_api);
                    Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_getFactoryImpls return value  ----- " + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            return 0;
        }

        @Override
        public short kn_plt_vendor_getKapBtImpls(kn_plt_kap_bt_interface bt_api) {
            short result = 0;
            Logger.log(getLogTag(), "---------kn_plt_vendor_getKapBtImpls ----- ");
            if (bt_api == null) {
                return 0;
            }
            try {
                result = CdeApi.kn_plt_vendor_getKapBtImpls(bt_api);
                Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_getKapBtImpls return value  ----- " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public short kn_plt_vendor_getHookImpls(kn_plt_vendor_hook_funcs hook_api) {
            short result = 0;
            Logger.log(getLogTag(), "---------kn_plt_vendor_getHookImpls ----- ");
            if (hook_api == null) {
                return 0;
            }
            try {
                result = CdeApi.kn_plt_vendor_getHookImpls(hook_api);
                Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_getHookImpls return value  ----- " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Unlike the other three forwards, this one has no try/catch, so an exception from CdeApi
         * propagates back into the native caller.
         */
        @Override
        public short kn_plt_vendor_alarm_funcs(kn_vendor_alarm_interface alarm_api) {
            short result;
            Logger.log(getLogTag(), "---------kn_plt_vendor_alarm_funcs ----- ");
            if (alarm_api == null) {
                return 0;
            }
            result = CdeApi.kn_plt_vendor_alarm_funcs(alarm_api);
            Logger.log(getLogTag(), "---------CdeApi.kn_plt_vendor_alarm_funcs return value  ----- " + result);
            return result;
        }
    }


    // CDE Callback implementations
    public class CdeCallback extends com.kn.jni.Callback {
        /**
         * Looks up the registered CDE interface on every call; returns null if none is registered
         * or the lookup throws.
         */
        public final String getCdeInfo() {
            try {
                CdeInterface i = (CdeInterface) ServiceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE);
                if (i != null) {
                    return i.getInfoString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }


        /**
         * Only the two restart actions are forwarded, and both become a successful
         * RESTART_APPLICATION result; every other action is logged and dropped.
         */
        @Override
        public void KN_WatchDogActionCB(app_action_type_enum action) {
            Logger.logCategorized(Logger.DEFAULT_LEVEL, Logger.DEFAULT_MODULE, Logger.DEFAULT_CATEGORY, "RETURNED KN_WatchDogActionCB : " + action.toString());

            // Without a state store there is nobody to report the restart to, so the callback
            // returns without acting.
            if (getStateStore(CdeLifecycleManager.this) == null) {
                Logger.log(getLogTag(), "KN_WatchDogActionCB() >> mEngineObserver is NULL; Aborting!");
                return;
            }

            switch (action) {
                case APP_ACTION_RESTART:
                case APP_ACTION_RESTART_ON_BAD_STATE:
                    Logger.log(getLogTag(), "KN_WatchDogActionCB() >> APP_ACTION_RESTART");
                    getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_RESTART_APPLICATION, ResultCode.ENUM_SUCCESS);
                    break;

                default:
                    Logger.log(getLogTag(), "KN_WatchDogActionCB() >> Invalid event received, No action taken!");
                    break;
            }
        }

        /**
         * Reports the delivery outcome of an IPA message as an IPA_SENT_STATUS result. If no state
         * store is set, the outcome is only logged.
         */
        @Override
        public void KN_onIpaDeliveryStatusCb(long ipaMsgId, short success, KN_ERROR code) {
            Logger.log(getLogTag(), "---------KN_OnIpaDeliveryStatusCB -----ID " + ipaMsgId + "isDeliverySuccess  " + success + "ERROR  " + code);
            int b = 1;
            if (getStateStore(CdeLifecycleManager.this) != null) {
                // Success is the flag value 1; any other value, including 0 and values above 1,
                // takes the failure path even if code says otherwise.
                if (success == b) {
                    getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS, ResultCode.ENUM_SUCCESS);
                } else {
                    // It is equivalent to FAILURE
                    switch (code) {
                        case KN_USER_NON_POC_SUBSCRIBER:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_USER_NON_POC_SUBSCRIBER);
                            break;

                        case KN_MEMBER_OFFLINE:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_MEMBER_OFFLINE);
                            break;

                        case KN_MEMBER_NOT_EXISTS:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_MEMBER_NOT_EXISTS);
                            break;

                        case KN_CDF_SUBSCRIBER_DEACTIVATED:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_CDF_SUBSCRIBER_DEACTIVATED);
                            break;

                        case KN_USER_PRIVACY_OPT_IN_NEEDED:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_USER_PRIVACY_OPT_IN_NEEDED);
                            break;

                        case KN_USER_TEMPORARY_UNAVAILABLE:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_USER_TEMPORARY_UNAVAILABLE);
                            break;

                        case KN_USER_OUT_OF_COVERAGE_AREA:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS,
                                    ResultCode.ENUM_USER_OUT_OF_COVERAGE_AREA);
                            break;

                        // Error codes without a dedicated mapping are collapsed into a generic
                        // ENUM_FAILURE, so the caller loses the specific reason.
                        default:
                            getStateStore(CdeLifecycleManager.this).onOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS, ResultCode.ENUM_FAILURE);
                            break;
                    }
                }
            }
        }

        @Override
        public void KN_onPagerModeMsgReceivedCb(KN_PagerMsgInfo info) {
            Logger.log(getLogTag(), "------ KN_onPagerModeMsgReceivedCb -------");
            // Any exception here, including a null info, is logged and swallowed so that it never
            // propagates back into the native caller.
            try {
                String from = info.getPSenderId();
                String msg = info.getMessageContent();
                // getStateStore is called twice; if the store is cleared between the check and the
                // call, the second call can return null and the resulting exception is caught
                // below.
                if (getStateStore(CdeLifecycleManager.this) != null)
                    getStateStore(CdeLifecycleManager.this).onPagerMessageReceived(from, msg);
            } catch (Exception e) {
                Logger.log(getLogTag(), "Error in KN_onPagerModeMsgReceivedCb(): " + e.getMessage());
            }
        }
    }
}
