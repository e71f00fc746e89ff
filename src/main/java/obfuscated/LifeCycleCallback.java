package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page's engine life-cycle callbacks (CdeLifeCycleCB and its neighbours on the page), registered
 * with CallbackRegistry; JsCallbackDispatcher is the implementation that sends them to the web view.
 */
public interface LifeCycleCallback {
    void onAppInitStarted();
    void onAppInitProgress();
    void onAppInitSuccess(JSONArray loginStatus);
    void onManualLoginRequired();
    void onRetryingLogin();
    void onUnsupportedClientType(JSONObject result);
    void onForceLogoutRequest();
    void onActivationPrompt(ErrorInfo state);
    void onConfigChange();
    void onPublicSubsTransition();
    void onCorporateSubsTransition();
    void onCorporatePublicSubsTransition();
    void onSubscriptionEnabled(JSONObject user);
    void onSubscriptionType(int user);
    void onDataReset();
    void onOperationResult(OperationType result, ResultCode code, JSONObject loginStatus);
    void onAppNotInitialized();
    void onPrivacyOptResult(int status);
    void onSuccessUsageInfo(JSONArray status);
    void onSetDebugMenuData(JSONArray status);
    void onUpdateHistoryThreadRecords(JSONArray status);
    void onFailureCopyConfig();
    void onSuccessCopyConfig();
    void onLedSettingsChange(JSONObject status);
    void onSetSettingsData(JSONArray status);
    void onSetModifiedSettingsData(JSONArray status);
    void onSelfNameBlockingStatus(boolean status);
    void onDisplayNameFailure();
    void onDisplayNameSuccess(JSONObject status);
    void onDrxChangeMode(boolean status);
    void onHandleDialogsFromLed(JSONObject status);
    void onReconnectingCqi(JSONArray status);
    void onUpdateSingleHistoryThreadRecords(JSONArray status);
    void onSubConfigInfo(JSONArray status);
    void onSubConfClientTypeChange(int type);
    void onUpdateAccessToken(JSONObject data);
    void onSelfMdn(String mdn);
    void onUpdateActiveFS1(JSONArray dispatchAlias);
    void onRadioServiceUpdate(JSONArray radioUpdates);
    void onSetPdsConfigInfo(JSONObject data);
    void onSetActiveFs(String fsAlias);
    void onSetActivationCode(JSONObject activationData);
    void onSetAppVersion(JSONObject appVersion);
    void onCallToDefaultScreen(JSONObject attributes);
    void onCqiDisplayConfig(JSONObject alertMessage);
    void onSetTouchSupport(boolean touchSupport);
    void onShowOptPrivacyDialog(int optState);
    void onUserProfileDeleted();
    void onDateTimeFormatChange(JSONObject timeObj);
    void onSuccessFetchAULists(JSONArray contactList);
    void onSuccessSetCrossCarrierInfo();
    void onSetFeaturesAccessibility(JSONArray contactList);
    void onFailureFetchAULists(int errorCode);
    void onSuccessFetchProfileLists(JSONArray lists);
    void onFailureFetchProfileLists(int errorCode);
    void onSuccessSetProfile(JSONObject result);
    void onFailureSetProfile(int errorCode);
    void onSuccessCancelProfile();
    void onSelfPresenceChange(PresenceState presence);
    void onSelfPresenceFailed();
    void onSetUserConfigData(JSONObject userConfigData);
    void onSetCallEnhancementConfig(JSONObject attributes);
    void onUpdateSelectedProfileInfo(JSONObject attributes);
    void onDeviceConfigInfo(JSONObject attributes);
    void onClientUpgradeNotification(JSONObject attributes);
    void onDateTimeSettingsChange(int dateFormat, String timezone);
    void onGetUiTagsVersion();
    void onAccessTokenInfo(TokenRequestType info);
    void onUpdateScreenStateFromLed(JSONObject stateMachineData);
    void onActivationInProgress();
    void onRootedDeviceDetected();
    void onSyncEnd();
    void onActivationSubscriberMdnChange(JSONObject activationState);
    void onBrowserNotFound();
    void onResultCode(ResultCode code);
}
