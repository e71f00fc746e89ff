package obfuscated;
import android.os.Build;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_FEATURE_SET_BITS;
import com.kn.jni.KN_LOC_SUB_T;
import com.kn.jni.KN_LOC_SUB_TYPE_E;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class CdeLifecycleManager implements CdeInterface {
    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    public PowerManager.WakeLock wakeLock = null;
    public JSONObject cachedConfig = null;

    /**
     * Builds the client feature string from build flags and device traits and hands it to the
     * native layer; returns true only when the native call reports KN_SUCCESS, and false on any
     * error or exception.
     */
    public boolean applyFeatureSet() {
        boolean result = false;
        try {
            AppLog.debug(logTag, "--------KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.ordinal():" + KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.ordinal() + "----KN_FEATURE_SET_BITS.valueOf FEATURE_PTX_TEXT:" + KN_FEATURE_SET_BITS.FEATURE_SCAN_LIST_SUPPORT.swigValue());
            // One character per feature slot, all starting as '0'; every setCharAt below indexes
            // this buffer by the feature's swigValue, so a swigValue at or beyond
            // KN_MAX_CLIENT_FS_LEN throws and is caught below, leaving the result false.
            char[] charArray = new char[KN_FEATURE_SET_BITS.KN_MAX_CLIENT_FS_LEN.swigValue()];
            Arrays.fill(charArray, '0');
            StringBuffer stringBuffer = new StringBuffer(new String(charArray));
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PREDICTIVE_WAKEUP.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SUPERVISORY_OVERRIDE.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MISSED_CALL_ALERT.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_XCAP_DIFF.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_DECOUPLE_PRES_SUPPORT.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SCAN_LIST_SUPPORT.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_BROADCAST_GROUP.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_LOCATION_SUBSCRIPTION.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_IN_CALL_CQI_SUPPORT.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRE_CALL_CQI_SUPPORT.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_RADIO_CLIENT.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_LOCATION_PUBLISH.swigValue(), '1');
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_QOS_CALL.swigValue(), '1');
            // When ptxEnabled is false none of these slots is written, so they stay at the initial
            // '0'.
            if (AppFlags.ptxEnabled) {
                // On limited devices most of this group is forced to '0', while XCAP_CGP and
                // PRESENCE_ROBUSTNESS are still set to '1'.
                if (AudioManagerHelper.limitedDevice) {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_MULTIMEDIA.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_LOCATION.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_URGENT_MESSAGE.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_CBMS.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GROUP_MEMBER_LOCATION.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GEO_FENCE.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_XCAP_CGP.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_VMF.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PUSH_NOTIFICATION.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_QOS_PTX.swigValue(), '0');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRESENCE_ROBUSTNESS.swigValue(), '1');
                } else {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_TEXT.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_MULTIMEDIA.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_LOCATION.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PTX_URGENT_MESSAGE.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_CBMS.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GROUP_MEMBER_LOCATION.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_GEO_FENCE.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_XCAP_CGP.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_VMF.swigValue(), '1');
                    // Push notification and presence robustness are only ever raised here, never
                    // cleared, so they stay '0' unless their device checks pass.
                    if (DeviceInfo.isPushNotificationSupported()) {
                        stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PUSH_NOTIFICATION.swigValue(), '1');
                    }

                    if (DeviceInfo.getPresenceRobustness() != 0) {
                        stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRESENCE_ROBUSTNESS.swigValue(), '1');
                    }
                }
            }
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SMPP_SUPPORT.swigValue(), '1');
            if (AudioManagerHelper.getInstance().isActive()) {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_INSTADRX_SUPPORT.swigValue(), '1');
            }
            else {
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : DRX library does not exist");
            }
            if (AppFlags.uadEnabled) {
                AppLog.debug(CdeLifecycleManager.logTag, "--------KN_FEATURE_SET_BITS for UAD feature ----");

                // On limited devices ambient listening changes only for the two listed models; any
                // other model leaves its slot at the initial '0'.
                if (AudioManagerHelper.limitedDevice) {
                    if (DeviceInfo.getDeviceModel().equals("toronto_sd7")) {
                        stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_AMBIENT_LISTENING.swigValue(), '0');
                    }
                    else if (DeviceInfo.getDeviceModel().equals("sq80x")) {
                        stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_AMBIENT_LISTENING.swigValue(), '1');
                    }
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_DISCRETE_LISTENING.swigValue(), '0');
                }
                else {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_AMBIENT_LISTENING.swigValue(), '1');
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_DISCRETE_LISTENING.swigValue(), '1');
                }

                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_USER_CHECK.swigValue(), '1');
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_REM_USER_SERVICE_CHANGE.swigValue(), '1');
            }
            // As with ambient listening, ABDG on limited devices is set only for the two listed
            // models; other limited models keep '0'.
            if (AudioManagerHelper.limitedDevice) {
                if (DeviceInfo.getDeviceModel().equals("toronto_sd7")) {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ABDG_SUPPORT.swigValue(), '0');
                }
                else if (DeviceInfo.getDeviceModel().equals("sq80x")) {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ABDG_SUPPORT.swigValue(), '1');
                }
            }
            else {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ABDG_SUPPORT.swigValue(), '1');
            }
            if (AppFlags.emergencyAlertsEnabled) {
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_EMRG_CALLS_ALERTS" + KN_FEATURE_SET_BITS.FEATURE_EMRG_CALLS_ALERTS.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_EMRG_CALLS_ALERTS.swigValue(), '1');
            }
            // Status messages need both the flag and a device that is not limited.
            if (AppFlags.statusMessageEnabled && !AudioManagerHelper.limitedDevice) {
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_STATUS_MESSAGE " + KN_FEATURE_SET_BITS.FEATURE_STATUS_MESSAGE.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_STATUS_MESSAGE.swigValue(), '1');
            }
            if (AppFlags.sipPushEnabled) {
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_SIP_PUSH_NOTIFICATION " + KN_FEATURE_SET_BITS.FEATURE_SIP_PUSH_NOTIFICATION.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_SIP_PUSH_NOTIFICATION.swigValue(), '1');
            }
            AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_PRESENCE_OVER_BG_FG " + KN_FEATURE_SET_BITS.FEATURE_PRESENCE_OVER_BG_FG.swigValue());
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_PRESENCE_OVER_BG_FG.swigValue(), '1');
            if (!AudioManagerHelper.limitedDevice) {
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_ENHANCED_STATUS_MESSAGE " + KN_FEATURE_SET_BITS.FEATURE_ENHANCED_STATUS_MESSAGE.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_ENHANCED_STATUS_MESSAGE.swigValue(), '1');
            }
            if (AudioManagerHelper.limitedDevice) {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_RX_SUPPORT.swigValue(), '0');
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_GRP_RX_SUPPORT.swigValue(), '0');
            }
            else {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_RX_SUPPORT.swigValue(), '1');
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_GRP_RX_SUPPORT.swigValue(), '1');
            }
            AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_MC_VIDEO_RX_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_RX_SUPPORT.swigValue());
            AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_MC_VIDEO_GRP_RX_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_GRP_RX_SUPPORT.swigValue());

            if (ActivityHolder.getInstance().isVideoTxSupported()) {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_TX_SUPPORT.swigValue(), '1');
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_MC_VIDEO_TX_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_TX_SUPPORT.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT.swigValue(), '1');
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT.swigValue(), '1');
                AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT.swigValue());
            }

            if(AppFlags.mcDataEnabled) {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MCDATA_SDS.swigValue(), '1');
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MCDATA_FD.swigValue(), '1');
            }
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_USER_PROFILE_MANAGMENT.swigValue(), '1');

            if (AudioManagerHelper.limitedDevice) {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_HOOK_SIGNALLING.swigValue(), '0');
            } else {
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_HOOK_SIGNALLING.swigValue(), '1');
            }
            // Gateway call control and gateway location trigger also need mcDataEnabled; the
            // device-family checks alone do not set them.
            if(AppFlags.mcDataEnabled){
                if (DeviceInfo.isH55Family()) {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_POC_CALL_CONTROL_VIA_GATEWAY.swigValue(), '1');
                }
                if (DeviceInfo.isH55Variant()) {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MCPTT_LOCATION_TRIGGER_VIA_GATEWAY.swigValue(), '1');
                }
            }

            if(AppFlags.userlessModeEnabled){
                // Userless mode is advertised only when the flag is on and the settings do not
                // hold an explicit user.
                if(!(AppSettings.getInstance().isExplicitUser())) {
                    stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_USERLESS_MODE_SUPPORT.swigValue(), '1');
                }

            }

            // Full duplex audio is disabled on limited devices
            if (AudioManagerHelper.limitedDevice)
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_FULL_DUPLEX.swigValue(), '0');
            else
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_FULL_DUPLEX.swigValue(), '1');

            AppLog.debug(CdeLifecycleManager.logTag, "----- setClientBit : FEATURE_MESSAGE_ONLY_SUPPORT " + KN_FEATURE_SET_BITS.FEATURE_MESSAGE_ONLY.swigValue());
            stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_MESSAGE_ONLY.swigValue(), '1');

            // enable dual mode if device is MSLB-MKZ
            String deviceModel = Build.MODEL;
            // This is a substring match on the platform model string, so any model name containing
            // this text qualifies.
            if (deviceModel.contains("MSLB-MKZ")) {
                AppLog.debug(CdeLifecycleManager.logTag, "setClientBit FEATURE_DUAL_MODE_SUPPORT: "
                        + KN_FEATURE_SET_BITS.FEATURE_DUAL_MODE_SUPPORT.swigValue());
                stringBuffer.setCharAt(KN_FEATURE_SET_BITS.FEATURE_DUAL_MODE_SUPPORT
                        .swigValue(), '1');
            }

            // The buffer is filled with each feature at its own index, then reversed, so feature
            // index i ends up at position length-1-i in the string passed to the native call; for
            // a length of 8, index 0 becomes the last character.
            String s = stringBuffer.reverse().toString();
            SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
            AppLog.event(AppLog.SOURCE_CDE, AppLog.LEVEL_CALL, AppLog.DIRECTION_CALLED, "CALLED setClientFeatureSet");

            AppLog.debug(CdeLifecycleManager.logTag, "--Feature Bits : " + s);
            CdeApi.KN_SetClientFeatureSet(s, error);
            final int get_enum_KN_ERROR = CdeApi.get_enum_KN_ERROR(error);
            // Only KN_SUCCESS counts as success; any other code is logged as a warning and leaves
            // the result false.
            if (KN_ERROR.swigToEnum(get_enum_KN_ERROR) == KN_ERROR.KN_SUCCESS) {
                AppLog.event(AppLog.SOURCE_CDE, AppLog.LEVEL_DEBUG, AppLog.DIRECTION_RETURNED, "RETURNED setClientFeatureSet--> errorCode:" + get_enum_KN_ERROR);
                result = true;
            } else {
                AppLog.event(AppLog.SOURCE_CDE, AppLog.LEVEL_WARN, AppLog.DIRECTION_RETURNED, "RETURNED setClientFeatureSet--> errorCode:" + get_enum_KN_ERROR);
                AppLog.debug(CdeLifecycleManager.logTag, "--KN_SetClientFeatureSet: " + get_enum_KN_ERROR);
            }
        }
        catch (Exception ex) {
            AppLog.exception(CdeLifecycleManager.logTag, ex);
        }
        return result;
    }

    @Override
    public void handleLocationSubscribeInfo(JSONObject jsonObject) {
        AppLog.debug(CdeLifecycleManager.logTag, "locationSubscribeInfo Entering");
        KN_LOC_SUB_T locationSub = null;
        boolean completed = false;
        try {
            boolean subscribe = jsonObject.getBoolean("subscribe");
            String uri = jsonObject.getString("uri");
            locationSub = new KN_LOC_SUB_T();
            List<String> locationURIList;
            locationURIList = new ArrayList<String>();
            locationURIList.add(uri);
            // The native call takes the URIs as an array; its length is also written to the struct
            // as the count, which here is always 1.
            String[] locationURIs = (String[]) locationURIList.toArray(new String[0]);
            locationSub.setCountList(locationURIList.size());
            // isSub is 1 to subscribe and 0 to unsubscribe.
            locationSub.setIsSub((short) 0);
            if(subscribe){
                locationSub.setIsSub((short) 1);
            }
            locationSub.setSubType(KN_LOC_SUB_TYPE_E.KN_LOC_SUB_TYPE_GROUP);
            SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
            // The request goes out even though the outcome is only logged; a native failure does
            // not change the flow below.
            short sub = CdeApi.KN_SubscribeLocation(locationSub,error, locationURIs);
            AppLog.debug(CdeLifecycleManager.logTag, "Return value of KN_SubscribeLocation: " + sub + " Error code: " + CdeApi.get_enum_KN_ERROR(error));
            if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(error)) == KN_ERROR.KN_SUCCESS) {
                AppLog.debug(CdeLifecycleManager.logTag, "LocationSubscription Info Succeed...");
            }
            else {
                AppLog.debug(CdeLifecycleManager.logTag, "LocationSubscription Info Failed...");
            }
            // The cached config is cleared on every path, whether the request succeeded, failed or
            // threw.
            this.cachedConfig = null;
            // This is set only after the native call returns, so completed means the struct was
            // handed to the native layer.
            completed = true;
        }
        catch (JSONException jsonException) {
            this.cachedConfig = null;
            AppLog.debug(CdeLifecycleManager.logTag, "Exception in SetMapStatsInfo: " + jsonException.getMessage());
            jsonException.printStackTrace();
        }
        catch (Exception ex) {
            this.cachedConfig = null;
            AppLog.debug(CdeLifecycleManager.logTag, "Exception in SetMapStatsInfo: " + ex.getMessage());
            ex.printStackTrace();
        }
        finally {
            // The native subscription struct is released only when the request did not complete
            if (!completed && locationSub != null) {
                locationSub.delete();
            }
        }
    }

}
