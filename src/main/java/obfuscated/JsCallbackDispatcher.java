/*
 * Relays native lifecycle, settings, profile, history and contact events to the web page by
 * building javascript: call strings and handing them to AppContainer.runScript. getInstance
 * creates one instance lazily and caches it. Construction registers that object with
 * CallbackRegistry as a LifeCycleCallback and stores the current AppContainer in webView.
 * onOperationResult is the main fan-out: it turns an operation type and result code into one or
 * more page calls, often by calling this class's own on... methods. A few events do native work
 * instead, such as starting an SSO access-token fetch or exiting the app on a rooted device.
 */
package obfuscated;

import com.zalvidor.waveoncloudEMEA.R;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class turns native lifecycle events into JavaScript calls that run in the web page held by
 * AppContainer. JSON arguments are inserted with their toString form, which is a valid JavaScript
 * literal. Plain string arguments are quoted and escaped through escapeJsString.
 */
public class JsCallbackDispatcher implements LifeCycleCallback {

    /**
     * Bridge stored once at construction, so it holds whatever AppContainer.getInstance() returned
     * at that moment. Most dispatch methods run their script through it. It is public and not
     * final, so other code can replace it.
     */
    public AppContainer webView = null;
    /**
     * Cache for getInstance; stays null until the first call.
     */
    public static JsCallbackDispatcher instance = null;

    /**
     * Each construction registers the new object with CallbackRegistry, not only the object built
     * by getInstance.
     */
    public JsCallbackDispatcher() {
        CallbackRegistry.getInstance().registerCallback(this);
        webView = AppContainer.getInstance();
    }

    public static JsCallbackDispatcher getInstance() {
        // The first call constructs the instance, and with it the registration; later calls return
        // the cached object.
        if (instance == null) {
            instance = new JsCallbackDispatcher();
        }

        return instance;
    }

    /**
     * Looks up the CDE service in ServiceRegistry on every call instead of caching it, and casts
     * it to CdeInterface. onOperationResult uses it to read the self-name blocking status and the
     * subscription type as they are when the event arrives.
     */
    private static CdeInterface engine() {
        return (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
    }

    // escapes a value placed inside a single-quoted javascript string
    private static String escapeJsString(String value) {
        // Null passes through. Callers that concatenate the result then get the text null between
        // the quotes, for example selfMdn('null').
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first. If quotes were escaped first, the backslash added before
        // each quote would be doubled as well, and the quote would end the string. Example: it's\x
        // becomes it\'s\\x. Newlines and carriage returns become \n and \r, so the literal stays
        // on one line. Double quotes are left unchanged, which is valid inside single quotes.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * No-op: the start of initialization reaches no page callback.
     */
    @Override
    public void onAppInitStarted() {
    }

    @Override
    public void onAppInitProgress() {
        // Carries no data; the page only learns that initialization is still running.
        webView.runScript("javascript: CdeLifeCycleCB.appInitProgressCB()");
    }

    /**
     * triggers successful initialization call back
     *
     * @param loginStatus
     */
    @Override
    public void onAppInitSuccess(final JSONArray loginStatus) {
        // The array is inserted through its toString form as a JSON array literal, for example
        // onAppInitSuccessCB([{"k":1}]). A null array becomes the JavaScript null.
        String functionCall =
                "javascript: CdeLifeCycleCB.onAppInitSuccessCB(" + loginStatus + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers Manual login callback
     */
    @Override
    public void onManualLoginRequired() {
        webView.runScript("javascript: CdeLifeCycleCB.manualLoginReqCB()");
    }

    /**
     * triggers username password saved callback
     */
    public void onRememberUser() {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onRememberUser");
        webView.runScript("javascript:CdeLifeCycleCB.onRememberUser()");
    }

    /**
     * triggers retrying login alert callback
     */
    @Override
    public void onRetryingLogin() {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onRetryingLoginCallback");
        // onAccessTokenInfo also calls this just before it starts an access-token fetch, so the
        // page enters its retry state while the token is requested.
        webView.runScript("javascript: CdeLifeCycleCB.retryLoginCB()");
    }

    public void fallBackToImplicitLogin() {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED fallBackToImplicitLogin");
        webView.runScript("javascript:CdeLifeCycleCB.fallBackToImplicitLogin()");
    }

    /**
     * triggers unsupported client callback
     *
     * @param result
     */
    @Override
    public void onUnsupportedClientType(JSONObject result) {
        // The result is inserted as a JSON object literal, so the page receives an object
        // argument, not a string.
        String functionCall =
                "javascript: CdeLifeCycleCB.unsupportedClientTypeCB(" + result + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers Force Logout Request callback
     */
    @Override
    public void onForceLogoutRequest() {
        webView.runScript("javascript: CdeLifeCycleCB.forceLogoutReqCB()");
    }

    /**
     * triggers Activation callback
     *
     * @param state activation prompt type
     */
    @Override
    public void onActivationPrompt(ErrorInfo state) {

        // When SSO is supported and the SSO handler reports initialization in progress, the prompt
        // is dropped and the page sees nothing. If the handler is missing or in any other state,
        // the prompt goes through.
        if (DeviceFeatures.isSsoSupported() == true) {
            SsoEventHandler handler = (SsoEventHandler) ServiceRegistry2.getInstance().getService(
                    ServiceKey.ENUM_SSO_INTERFACE);
            if (null != handler) {
                SsoState ssostate = handler.getState();
                if (ssostate == SsoState.ENUM_SSO_STATE_INITIALIZATION_IN_PROGRESS) {
                    AppLogger
                            .debug("LifeCycleCB",
                                    "ISSOEventHandler SSO login is progress so ignore onActivationPromptCallback");
                    return;
                }
            }

        }

        // Each of the five activation states maps to a Constants getter. Its value is placed in
        // single quotes without escapeJsString, so those values must contain no single quote or
        // backslash.
        String functionCall = null;
        switch (state) {
            case ACTIVATION_OVER_OFF_CARRIER:
                functionCall = "javascript: CdeLifeCycleCB.activationPromptCB('" + Constants.getActivationOffCarrier() + "')";
                break;
            case ACTIVATION_OVER_OFF_CARRIER_SMS:
                functionCall = "javascript: CdeLifeCycleCB.activationPromptCB('" + Constants.getActivationOffCarrierSms() + "')";
                break;
            case ACTIVATION_OVER_WIFI:
                functionCall = "javascript: CdeLifeCycleCB.activationPromptCB('" + Constants.getActivationWifi() + "')";
                break;
            case ACTIVATION_OVER_WIFI_ONLY:
                functionCall = "javascript: CdeLifeCycleCB.activationPromptCB('" + Constants.getActivationWifiOnly() + "')";
                break;
            case ACTIVATION_OVER_AUTO:
                functionCall = "javascript: CdeLifeCycleCB.activationPromptCB('" + Constants.getActivationAuto() + "')";
                break;
        }
        // Logging comes after the switch, so a prompt is logged only when the SSO check did not
        // return early.
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED activationPromptCB");

        webView.runScript(functionCall);
    }

    /**
     * triggers config change callback
     */
    @Override
    public void onConfigChange() {
        webView.runScript("javascript: CdeLifeCycleCB.configChangeCB()");
    }

    /**
     * triggers public subscription transition callback
     */
    @Override
    public void onPublicSubsTransition() {
        // Also reached from onOperationResult for both transition types ending in _TO_P_.
        webView.runScript("javascript: CdeLifeCycleCB.PublicSubsTransitionCB()");
    }

    /**
     * triggers corporate subscription transition callback
     */
    @Override
    public void onCorporateSubsTransition() {
        // Also reached from onOperationResult for both transition types ending in _TO_C_.
        webView.runScript("javascript: CdeLifeCycleCB.CorporateSubsTransitionCB()");
    }

    /**
     * triggers corporate public subscription transition callback
     */
    @Override
    public void onCorporatePublicSubsTransition() {
        // Also reached from onOperationResult for both transition types ending in _TO_CP_.
        webView.runScript("javascript: CdeLifeCycleCB.CorporatePublicSubsTransitionCB()");
    }

    /**
     * triggers Subscription Enabled callback
     *
     * @param user
     */
    @Override
    public void onSubscriptionEnabled(JSONObject user) {
        // On subscriber activation, onOperationResult calls this just before onSubscriptionType.
        String functionCall =
                "javascript:CdeLifeCycleCB.subscriptionEnabledCB(" + user + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers subscription type change callback
     *
     * @param user
     */
    @Override
    public void onSubscriptionType(int user) {
        // The int is inserted as a bare number. From onOperationResult it is the ordinal of the
        // engine's subscription type, so the page depends on that enum's declaration order: the
        // first constant sends 0, the second 1.
        String functionCall =
                "javascript:CdeLifeCycleCB.subscriptionTypeCB(" + user + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers data reset callback
     */
    @Override
    public void onDataReset() {
        webView.runScript("javascript: CdeLifeCycleCB.dataResetCB()");
    }

    /**
     * result is the operation type being reported and code its outcome. loginStatus is a JSON
     * payload that only some branches forward; others ignore it or read data from the engine,
     * ActivityHolder or the code itself.
     */
    @Override
    public void onOperationResult(OperationType result, ResultCode code, JSONObject loginStatus) {
        // Each operation type maps to its page callbacks, chosen by the result code where
        // that matters. Operation types not listed here are ignored.
        switch (result) {
            // Only the two codes below reach the page. Any other code for app init, success
            // included, sends nothing.
            case ENUM_OPERATION_APP_INIT:
                if (code == ResultCode.ENUM_CELLULAR_NETWORK_DISABLED) {
                    // network down
                    webView.runScript("javascript: CdeLifeCycleCB.cellularNetworkDownCB()");
                } else if (code == ResultCode.ENUM_FAILURE) {
                    // app init failure
                    webView.runScript("javascript: CdeLifeCycleCB.appInitFailureCB()");
                }
                break;
            case ENUM_OPERATION_LOGIN_FAILED:
                // login failure
                if (code == ResultCode.ENUM_VERSION_NOT_SUPPORTED) {
                    // Version-not-supported sends only versionNotSupportedCB. It skips the
                    // login-view message setup and loginFailedCB.
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED versionNotSupportedCB");
                    webView.runScript("javascript: CdeLifeCycleCB.versionNotSupportedCB()");
                } else {
                    // When this feature is on, the CallManager login-failed flag and the login
                    // view message are set before loginFailedCB is dispatched. configure gets the
                    // localized str_login_view_msgs text as its second argument, the other text
                    // arguments empty, and false last.
                    if (DeviceFeatures.isLoginViewMessageEnabled()) {
                        CallManager cmInstance = CallManager.getInstance();
                        cmInstance.setLoginFailed(true);
                        AppDelegator
                                .getInstance()
                                .configure(
                                        "",
                                        AppDelegator.getApplicationContext()
                                                .getString(R.string.str_login_view_msgs), "", "",
                                        false);
                    }
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED loginFailedCB");
                    // loginStatus is spliced in as a JSON literal, or as null when none was
                    // passed.
                    String functionCall =
                            "javascript: CdeLifeCycleCB.loginFailedCB(" + loginStatus + ")";
                    webView.runScript(functionCall);
                }
                break;
            case ENUM_OPERATION_APP_SERVICE_ACTIVATE:
                // activation failure
                if (code == ResultCode.ENUM_ACTIVATION_SMS_DELIVERY_FAILED) {
                    // SMS delivery failure and the final else both send activationFailureCB; this
                    // branch only adds a debug line.
                    AppLogger
                            .debug("LifeCycleCB",
                                    "--- Normal SMS failed -----");
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED activationFailureCB");
                    webView.runScript("javascript: CdeLifeCycleCB.activationFailureCB()");
                } else if (code == ResultCode.ENUM_INVALID_PTT_SUBSCRIBER) {
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED activationInvalidSubscriberCB");
                    webView.runScript("javascript: CdeLifeCycleCB.activationInvalidSubscriberCB()");
                } else if (code == ResultCode.ENUM_DEVICE_NOT_SUPPORTED) {
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED activationDeviceNotSupportedCB");
                    webView.runScript("javascript: CdeLifeCycleCB.activationDeviceNotSupportedCB()");
                } else if (code == ResultCode.ENUM_VERSION_NOT_SUPPORTED) {
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED versionNotSupportedCB");
                    webView.runScript("javascript: CdeLifeCycleCB.versionNotSupportedCB()");
                } else {
                    AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                            AppLogger.CATEGORY, "CALLED activationFailureCB");
                    webView.runScript("javascript: CdeLifeCycleCB.activationFailureCB()");
                }
                break;
            // Deprovisioning sends no payload, unlike deactivation below, which forwards
            // loginStatus.
            case ENUM_OPERATION_APP_SERVICE_DEPROVISIONED:
                // subscriber deprovision response
                webView.runScript("javascript: CdeLifeCycleCB.activationSubscriberDeprovisionedCB()");
                break;
            // functionCall is declared in the switch block's shared scope, so later cases cannot
            // declare another local with that name.
            case ENUM_OPERATION_APP_SERVICE_DEACTIVATED:
                // subscriber deactivate response
                String functionCall =
                        "javascript: CdeLifeCycleCB.activationSubscriberDeactivedCB(" + loginStatus
                                + ")";
                webView.runScript(functionCall);
                break;
            case ENUM_OPERATION_SUBSCRIPTION_CRED_CHANGED:
                // credential changed response
                webView.runScript("javascript: CdeLifeCycleCB.credentialChangedCB()");
                break;
            case ENUM_OPERATION_SUBSCRIPTION_CLIENT_TYPE_CHANGED:
                // client type changed response
                webView.runScript("javascript: CdeLifeCycleCB.clientTypeChangeCB()");
                break;
            case ENUM_CALLBACK_ROAMING_DISABLED:
                // roaming disabled response
                webView.runScript("javascript: CdeLifeCycleCB.roamingCB()");
                break;
            // Both partial-service types go to the PocAlertCB page object rather than
            // CdeLifeCycleCB.
            case ENUM_OPERATION_PARTIAL_SERVICE_OCCURED:
            case ENUM_OPERATION_PARTIAL_SERVICE:
                // transport partial service
                webView.runScript("javascript:PocAlertCB.transportPartialServiceCB()");
                break;
            // Transitions are grouped by the part after _TO_: both _TO_P_ types go to
            // onPublicSubsTransition, both _TO_C_ types to onCorporateSubsTransition, and both
            // _TO_CP_ types to onCorporatePublicSubsTransition. code and loginStatus are ignored
            // for all of them.
            case ENUM_OPERATION_TYPE_CP_TO_P_SUBSCRIPTION_TRANSITION:
            case ENUM_OPERATION_TYPE_C_TO_P_SUBSCRIPTION_TRANSITION:
                onPublicSubsTransition();
                break;
            case ENUM_OPERATION_TYPE_P_TO_C_SUBSCRIPTION_TRANSITION:
            case ENUM_OPERATION_TYPE_CP_TO_C_SUBSCRIPTION_TRANSITION:
                onCorporateSubsTransition();
                break;
            case ENUM_OPERATION_TYPE_P_TO_CP_SUBSCRIPTION_TRANSITION:
            case ENUM_OPERATION_TYPE_C_TO_CP_SUBSCRIPTION_TRANSITION:
                onCorporatePublicSubsTransition();
                break;
            // Forwards loginStatus as the activation-state payload of the MDN change.
            case ENUM_OPERATION_SUBSCRIPTION_MSISDN_CHANGED:
                onActivationSubscriberMdnChange(loginStatus);
                break;
            case ENUM_OPERATION_SET_SELF_NAME_BLOCK_STATUS:
                // The new blocking status is read from the engine at dispatch time; code and
                // loginStatus are not used.
                onSelfNameBlockingStatus(engine().getSelfNameBlockingStatus());
                break;
            case ENUM_OPERATION_SELF_NAME_UPDATED:
                // Any code other than ENUM_SUCCESS counts as a failure, and the payload is then
                // dropped.
                if (code == ResultCode.ENUM_SUCCESS) {
                    onDisplayNameSuccess(loginStatus);
                } else {
                    onDisplayNameFailure();
                }
                break;
            // Makes two page calls in this order: subscriptionEnabledCB with the payload, then
            // subscriptionTypeCB with the type ordinal read from the engine.
            case ENUM_CALLBACK_SUBSCRIBER_ACTIVATED:
                onSubscriptionEnabled(loginStatus);
                onSubscriptionType(engine().getSubscriptionType().ordinal());
                break;
            case ENUM_OPERATION_TIME_ZONE_CHANGED:
                // The settings show the hour format (24 or 12) and the new zone; the clock is told as for a date or time change.
                onDateTimeSettingsChange(ActivityHolder.getInstance().is24HourFormat() ? 24 : 12, ActivityHolder.getInstance().getTimeZone());
            // TIME_ZONE_CHANGED has no break, so a zone change sends two page calls. Example:
            // 24-hour mode and zone Europe/Paris first give
            // onDateTimeSettingsChange(24,'Europe/Paris') and then
            // onDateTimeFormatChange({"is24HourFormat":true,"timeZone":"Europe/Paris"}). Date and
            // device-time changes send only the second call.
            case ENUM_OPERATION_SYSTEM_DATE_CHANGED:
            case ENUM_OPERATION_DEVICE_TIME_CHANGED:
                // The keys of the host's launch information (CallServiceHolder).
                try {
                    // If building the JSON throws, the exception is only logged and the page gets
                    // no format callback for this event.
                    onDateTimeFormatChange(new JSONObject().put("is24HourFormat", ActivityHolder.getInstance().is24HourFormat())
                            .put("timeZone", ActivityHolder.getInstance().getTimeZone()));
                } catch (JSONException e) {
                    AppLogger.debug("LifeCycleCB", "onDateTimeFormatChange " + e.getMessage());
                }
                break;
            case ENUM_OPERATION_LOCATION_SUBSCRIPTION_REQUEST:
                // Here the result code carries the payload: its toJson form goes to
                // GeoLocationBridge, and loginStatus is not used.
                GeoLocationBridge.getInstance().onLocationSubscribe(code.toJson());
                break;
            case ENUM_OPERATION_LOGIN_IN_PROGRESS:
                // login retry progress
                webView.runScript("javascript: CdeLifeCycleCB.loginRetryProgressCB()");
                break;
            case ENUM_OPERATION_IPA_SENT_STATUS:
                // the sent personal alert: delivered, or why not
                if (code == ResultCode.ENUM_SUCCESS) {
                    // The outcome goes through JavaScriptCallbacks rather than webView. A failure
                    // passes on the code's numeric value.
                    JavaScriptCallbacks.getInstance().sendIpaSuccess();
                } else {
                    JavaScriptCallbacks.getInstance().sendIpaFailure(code.getValue());
                }
                break;
            case ENUM_OPERATION_PUBLISH_FAILURE:
                // self presence update failed
                onSelfPresenceFailed();
                break;
            // Operation types without a case land here and produce no page call.
            default:
                break;

        }
    }

    /**
     * triggers app init failure alert callback
     */
    @Override
    public void onAppNotInitialized() {
        // The Constants value is inserted unquoted, so its string form must already be valid
        // JavaScript, such as a JSON object literal.
        String functionCall =
                "javascript: CdeLifeCycleCB.onAppNotInitializedCB(" + Constants.getAppNotInitializedInfo() + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers privacy opt result callback
     *
     * @param status
     */
    @Override
    public void onPrivacyOptResult(int status) {
        // status is an int and goes in as a bare number, for example onPrivacyOptResCB(1).
        String functionCall =
                "javascript:CdeLifeCycleCB.onPrivacyOptResCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers usage info alert callback
     *
     * @param status
     */
    @Override
    public void onSuccessUsageInfo(JSONArray status) {
        // Targets the page object AppSetting, which is separate from the AppSettingsCB object used
        // by the other settings callbacks.
        String functionCall =
                "javascript:AppSetting.onSuccessUsageInfo(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers debug menu data callback
     *
     * @param status
     */
    @Override
    public void onSetDebugMenuData(JSONArray status) {
        String functionCall =
                "javascript:AppDebgMnuCB.setAppDebgMnuData(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers recent call data callback
     *
     * @param status
     */
    @Override
    public void onUpdateHistoryThreadRecords(JSONArray status) {
        String functionCall =
                "javascript:HistoryMgrCB.updateHistoryThreadRecordsCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers failed copy data callback
     */
    @Override
    public void onFailureCopyConfig() {
        webView.runScript("javascript:AppDebgMnuCB.onFailureCopyConfigCB()");
    }

    /**
     * triggers success data callback
     */
    @Override
    public void onSuccessCopyConfig() {
        webView.runScript("javascript:AppDebgMnuCB.onSuccessCopyConfigCB()");
    }

    /**
     * triggers setting change data callback
     *
     * @param status
     */
    @Override
    public void onLedSettingsChange(JSONObject status) {
        String functionCall =
                "javascript:AppSettingsCB.onLedSettingsChangeCb(" + status + ")";
        // This call goes through AppContainer.getInstance() each time, instead of using the bridge
        // captured at construction.
        AppContainer.getInstance().runScript(functionCall);
    }

    /**
     * triggers settings change data callback
     *
     * @param status
     */
    @Override
    public void onSetSettingsData(JSONArray status) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSetSettingsDataCB");
        String functionCall =
                "javascript:AppSettingsCB.setSettingsData(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers modified settings data callback
     *
     * @param status
     */
    @Override
    public void onSetModifiedSettingsData(JSONArray status) {
        String functionCall =
                "javascript:AppSettingsCB.setModifiedSettingsData(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers self name status change callback
     *
     * @param status
     */
    @Override
    public void onSelfNameBlockingStatus(boolean status) {
        // Java prints a boolean as true or false, and both are JavaScript literals, for example
        // selfNameBlockingStatusCB(true).
        String functionCall =
                "javascript:AppSettingsCB.selfNameBlockingStatusCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers self name change failure callback
     */
    @Override
    public void onDisplayNameFailure() {
        // Reached from onOperationResult for any self-name update whose code is not ENUM_SUCCESS.
        webView.runScript("javascript:AppSettingsCB.displayNameFailureCB()");
    }

    /**
     * triggers self name change success callback
     *
     * @param status
     */
    @Override
    public void onDisplayNameSuccess(JSONObject status) {
        // Reached from onOperationResult on a successful self-name update, carrying that
        // operation's payload.
        String functionCall =
                "javascript:AppSettingsCB.displayNameSuccessCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers drx alert callback
     *
     * @param status
     */
    @Override
    public void onDrxChangeMode(boolean status) {
        String functionCall =
                "javascript:AppSettingsCB.drxChangeModeCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers display dialog alert callback
     *
     * @param status
     */
    @Override
    public void onHandleDialogsFromLed(JSONObject status) {
        String functionCall =
                "javascript:CdeLifeCycleCB.handleDialogsFromLED(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers reconnecting CQI callback
     *
     * @param status
     */
    @Override
    public void onReconnectingCqi(JSONArray status) {
        // Sent to PocAlertCB, the same page object that receives partial-service alerts.
        String functionCall =
                "javascript:PocAlertCB.reconnectingCqiCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers single history group record alert callback
     *
     * @param status
     */
    @Override
    public void onUpdateSingleHistoryThreadRecords(JSONArray status) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED updateSingleHistoryThreadRecordsIOSCB");
        String functionCall =
                "javascript:HistoryMgrCB.updateSingleHistoryThreadRecordsIOSCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers subscription config info callback
     *
     * @param status
     */
    @Override
    public void onSubConfigInfo(JSONArray status) {
        String functionCall =
                "javascript: CdeLifeCycleCB.subConfigInfoCB(" + status + ")";
        webView.runScript(functionCall);
    }

    /**
     * The change type is inserted as a bare number.
     */
    @Override
    public void onSubConfClientTypeChange(int type) {
        // get subscription change type
        String functionCall =
                "javascript: CdeLifeCycleCB.subConfClientTypeChgCB(" + type + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onUpdateAccessToken(JSONObject data) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onUpdateAccessTokenCallback");
        String functionCall =
                "javascript: CdeLifeCycleCB.updateAccessToken(" + data + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSelfMdn(String mdn) {
        // The MDN is a plain string, so it is escaped and wrapped in single quotes. A null MDN
        // arrives at the page as the text 'null', not as JavaScript null.
        String functionCall =
                "javascript: ContactMgrCB.selfMdn('" + escapeJsString(mdn) + "')";
        webView.runScript(functionCall);
    }

    @Override
    public void onUpdateActiveFS1(JSONArray dispatchAlias) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED updateActiveFS1");
        String functionCall =
                "javascript: AppSettingsCB.updateActiveFS1CB(" + dispatchAlias
                        + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onRadioServiceUpdate(JSONArray radioUpdates) {
        String functionCall =
                "javascript: PlatformSpec.onRadioServiceUpdate(" + radioUpdates
                        + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSetPdsConfigInfo(JSONObject data) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED setPDSConfigInfo");
        String functionCall =
                "javascript: CdeLifeCycleCB.setPDSConfigInfo(" + data + ")";
        webView.runScript(functionCall);
    }

    /**
     * @param fsAlias
     */
    @Override
    public void onSetActiveFs(String fsAlias) {
        // Quoted and escaped in the same way as onSelfMdn, so an alias with a quote or newline
        // still forms one valid string literal.
        String functionCall =
                "javascript: CdeLifeCycleCB.setActiveFSCB('" + escapeJsString(fsAlias) + "')";
        webView.runScript(functionCall);
    }

    @Override
    public void onSetActivationCode(JSONObject activationData) {
        String functionCall =
                "javascript:CdeLifeCycleCB.setActivationCode(" + activationData + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSetAppVersion(JSONObject appVersion) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED setAppVersion");
        String functionCall =
                "javascript:AppSettingsCB.setAppVersion(" + appVersion + ")";
        webView.runScript(functionCall);
    }

    /**
     * triggers call to default screen callback
     */
    @Override
    public void onCallToDefaultScreen(JSONObject attributes) {
        String functionCall =
                "javascript: CdeLifeCycleCB.callToDefaultScreen(" + attributes + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onCqiDisplayConfig(JSONObject alertMessage) {
        String functionCall =
                "javascript:CdeLifeCycleCB.onCQIDisplayConfigCB(" + alertMessage + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSetTouchSupport(boolean touchSupport) {
        // The boolean is inserted as a bare true or false.
        String functionCall =
                "javascript: PlatformSpec.setTouchSupport(" + touchSupport + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onShowOptPrivacyDialog(int optState) {
        // optState is inserted as a bare number.
        String functionCall =
                "javascript:CdeLifeCycleCB.showOptPrivacyDlg(" + optState + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onUserProfileDeleted() {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED userProfileDeleted");
        String functionCall =
                "javascript: CdeLifeCycleCB.userProfileDeleted()";
        webView.runScript(functionCall);
    }

    @Override
    public void onDateTimeFormatChange(JSONObject timeObj) {
        // onOperationResult calls this for date, device-time and zone changes, with a JSON object
        // holding is24HourFormat and timeZone.
        String functionCall =
                "javascript:PlatformSpec.onDateTimeFormatChange(" + timeObj + ")";
        webView.runScript(functionCall);
    }

    /* give contacts to webview list */
    @Override
    public void onSuccessFetchAULists(final JSONArray contactList) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSuccessFetchAULists");
        String functionCall =
                "javascript:ContactMgrCB.onSuccessFetchDynamicAUList(" + contactList + ")";
        webView.runScript(functionCall);
        // Written after dispatch. It logs the whole script, contact list included, at debug level.
        AppLogger.debug("LifeCycleCB", "onSuccessFetchAULists "+functionCall);
    }

    @Override
    public void onSuccessSetCrossCarrierInfo() {
        // Takes no input and always sends the same fixed script.
        String functionCall =
                "javascript:AppDebgMnuCB.onSuccessSetCrossCarrierInfo(\"\")";
        webView.runScript(functionCall);

    }

    @Override
    public void onSetFeaturesAccessibility(JSONArray contactList) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSetFeaturesAccessibilityCB");
        String functionCall =
                "javascript: CdeLifeCycleCB.setFeaturesAccessibility(" + contactList + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onFailureFetchAULists(final int errorCode) {
        // errorCode is appended to the log text with no separator and goes into the script as a
        // bare number.
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_ERROR,
                AppLogger.CATEGORY, "CALLED onFailureFetchAULists" + errorCode);
        String functionCall =
                "javascript:ContactMgrCB.onFailureFetchDynamicAUList(" + errorCode + ")";
        webView.runScript(functionCall);
    }

    /* give profile lists to webview list */
    @Override
    public void onSuccessFetchProfileLists(final JSONArray lists) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSuccessFetchProfileLists");
        String functionCall =
                "javascript:CdeLifeCycleCB.onSuccessFetchProfileLists(" + lists + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onFailureFetchProfileLists(final int errorCode) {
        AppLogger.log(AppLogger.MODULE,
                AppLogger.LEVEL_ERROR,
                AppLogger.CATEGORY,
                "CALLED onFailureFetchProfileLists-->errorCode"
                        + errorCode);
        String functionCall =
                "javascript:CdeLifeCycleCB.onFailureFetchProfileLists(" + errorCode + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSuccessSetProfile(final JSONObject result) {
        AppLogger.log(AppLogger.MODULE,
                AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY,
                "CALLED onSuccessSetProfile");
        String functionCall =
                "javascript: CdeLifeCycleCB.onSuccessSetProfile(" + result + ")";
        webView.runScript(functionCall);

    }

    @Override
    public void onFailureSetProfile(final int errorCode) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_ERROR,
                AppLogger.CATEGORY, "CALLED onFailureSetProfile-->errorCode" + errorCode);
        String functionCall =
                "javascript:CdeLifeCycleCB.onFailureSetProfile(" + errorCode + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSuccessCancelProfile() {
        AppLogger.log(AppLogger.MODULE,
                AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY,
                "CALLED onSuccessCancelProfile");
        String functionCall =
                "javascript:CdeLifeCycleCB.onSuccessCancelProfile()";
        webView.runScript(functionCall);
    }

    @Override
    public void onSelfPresenceChange(PresenceState presence) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSelfPresenceChangeCallback");
        // getValue() is inserted unquoted, so its string form must be a JavaScript literal such as
        // a number. A null presence fails on this call, so nothing is sent to the page.
        String functionCall =
                "javascript:CdeLifeCycleCB.selfPresenceChangeCB(" + presence.getValue() + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSelfPresenceFailed() {
        // Also reached from onOperationResult on ENUM_OPERATION_PUBLISH_FAILURE.
        webView.runScript("javascript:CdeLifeCycleCB.selfPresenceFailedCB()");

    }

    @Override
    public void onSetUserConfigData(JSONObject userConfigData) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSetUserConfigDataCB");
        String functionCall =
                "javascript:CdeLifeCycleCB.setUserConfigData(" + userConfigData + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onSetCallEnhancementConfig(JSONObject attributes) {
        String functionCall =
                "javascript: CdeLifeCycleCB.setCallEnhancementConfig(" + attributes + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onUpdateSelectedProfileInfo(JSONObject attributes) {

        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onUpdateSelectedProfileInfo");
        String functionCall =
                "javascript: CdeLifeCycleCB.onUpdateSelectedProfileInfo(" + attributes + ")";
        // Like onLedSettingsChange, this uses the container current at call time rather than the
        // webView field.
        AppContainer.getInstance().runScript(functionCall);
    }

    @Override
    public void onDeviceConfigInfo(JSONObject attributes) {
        String functionCall =
                "javascript: CdeLifeCycleCB.getDeviceConfigInfoCB(" + attributes + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onClientUpgradeNotification(JSONObject attributes) {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onClientUpgradeNotificationCB");
        String functionCall =
                "javascript: CdeLifeCycleCB.onClientUpgradeNotificationCB(" + attributes + ")";
        webView.runScript(functionCall);
    }

    /**
     * @param timezone
     */
    @Override
    public void onDateTimeSettingsChange(int dateFormat, String timezone) {
        // From onOperationResult, dateFormat is 24 or 12. The zone is escaped and single quoted,
        // for example onDateTimeSettingsChange(12,'Asia/Tokyo').
        String functionCall =
                "javascript:AppSettingsCB.onDateTimeSettingsChange(" + dateFormat + ",'" + escapeJsString(timezone)
                        + "')";
        webView.runScript(functionCall);
    }

    public void onLocaleChange() {
        webView.runScript("javascript:CdeLifeCycleCB.onLocaleChange()");
    }

    @Override
    public void onGetUiTagsVersion() {
        webView.runScript("javascript: PlatformSpec.getUITagsVersion()");
    }

    @Override
    public void onAccessTokenInfo(TokenRequestType info) {
        AppLogger.debug("LifeCycleCB", "onAccessTokenInfoCallback");

        // The SSO handler is looked up on each call. Both branches below do nothing when it is
        // missing.
        SsoEventHandler handler = (SsoEventHandler) ServiceRegistry2.getInstance().getService(
                ServiceKey.ENUM_SSO_INTERFACE);

        // For a token request, the page is first put into its retry state through onRetryingLogin,
        // and then the handler starts the fetch.
        if (info == TokenRequestType.ENUM_GET_ACCESS_TOKEN) {
            if (null != handler) {
                onRetryingLogin();
                handler.fetchAccessToken();
            }
        } else if (info == TokenRequestType.ENUM_ACCESS_TOKEN_SESSION_EXPIRED) {
            // Session expiry goes only to the handler; no page script runs here. Request types
            // other than these two are ignored.
            if (null != handler) {
                handler.handleSessionExpired();
            }
        }

    }

    public void onOrientationChange(JSONObject attributes) {
        String functionCall =
                "javascript:CdeLifeCycleCB.onOrientationChange(" + attributes + ")";
        webView.runScript(functionCall);
    }

    public void onSaveSettings(final JSONArray settingsData) {
        String functionCall =
                "javascript: AppSettingsCB.onSaveSettingsCB(" + settingsData + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onUpdateScreenStateFromLed(JSONObject stateMachineData) {
        final String functionCall =
                "javascript:PlatformSpec.updatedCurrentScreenStateFromLed(" + stateMachineData
                        + ")";
        // Uses the container current at call time, as onLedSettingsChange does.
        AppContainer.getInstance().runScript(functionCall);
    }

    @Override
    public void onActivationInProgress() {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onActivationInProgressCB");
        webView.runScript("javascript: CdeLifeCycleCB.appActivationInProgressCB()");
    }

    @Override
    public void onRootedDeviceDetected() {
        // Sends no page script. The current activity is cast to StartupActivity and, when one
        // exists, exits with the rooted-device reason; when there is no activity, nothing happens.
        final StartupActivity activity = (StartupActivity) AppDelegator.getInstance().getActivity();
        if (null != activity) {
            activity.exitApp(AppExitReason.ENUM_APP_EXIT_ROOTED_DEVICE);
        }
    }

    @Override
    public void onSyncEnd() {
        AppLogger.log(AppLogger.MODULE, AppLogger.LEVEL_INFO,
                AppLogger.CATEGORY, "CALLED onSyncEndCallback");
        webView.runScript("javascript: CdeLifeCycleCB.forceSyncEndedCB()");
    }

    @Override
    public void onActivationSubscriberMdnChange(JSONObject activationState) {
        String functionCall =
                "javascript: CdeLifeCycleCB.activationSubscriberMDNChangeCB(" + activationState
                        + ")";
        webView.runScript(functionCall);
    }

    @Override
    public void onBrowserNotFound() {
        webView.runScript("javascript: AppSettingsCB.browserNotFound()");
    }

    /**
     * No-op: result codes delivered this way reach no page callback.
     */
    @Override
    public void onResultCode(ResultCode code) {
    }
}
