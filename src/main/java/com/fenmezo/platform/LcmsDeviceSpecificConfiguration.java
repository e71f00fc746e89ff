package com.fenmezo.platform;

import obfuscated.AppDelegator;
import obfuscated.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;

/**
 * Device configuration from the LCMS server: the "dc_parameters" object of its response, kept as
 * given. Each getter reads the parameter named like it (getIsSetModeReq reads "isSetModeReq");
 * a parameter the server did not send reads as false, 0 or null, and isParameterFromLcms tells
 * whether it was sent.
 */
public class LcmsDeviceSpecificConfiguration {

    private static final String TAG = "LcmsDeviceSpecificConfiguration";

    private static final LcmsDeviceSpecificConfiguration INSTANCE = new LcmsDeviceSpecificConfiguration();

    private JSONObject params = new JSONObject();

    public static LcmsDeviceSpecificConfiguration getInstance() {
        return INSTANCE;
    }

    /** Takes the parameters from the server's JSON; a malformed text throws and keeps the old ones. */
    public void jsonParserGeneric(String json) throws JSONException {
        params = new JSONObject(json);
    }

    public boolean isParameterFromLcms(String name) {
        return params.has(name);
    }

    /** Writes the parameters now in use as "name,value" lines to lcms_parameters.csv, for diagnosis. */
    public void exportLcmsParameterToCSVAll(String serverResponse) {
        Logger.log(TAG, "LCMS response not used: " + serverResponse);
        File file = new File(AppDelegator.getApplicationContext().getFilesDir(), "lcms_parameters.csv");
        try (FileWriter out = new FileWriter(file)) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                out.write(key + "," + params.opt(key) + "\n");
            }
        } catch (IOException e) {
            Logger.log(TAG, "exportLcmsParameterToCSVAll: " + e);
        }
    }

    public long getAccessorypressvalue() {
        return params.optLong("accessorypressvalue");
    }

    public boolean getAdjustStreamVolume() {
        return params.optBoolean("adjustStreamVolume");
    }

    public int getAudChannelApiCallSeq() {
        return params.optInt("audChannelApiCallSeq");
    }

    public boolean getCamImgCrpMimeTyp() {
        return params.optBoolean("camImgCrpMimeTyp");
    }

    public boolean getChkVceCallAudRoutAmbtCallActiv() {
        return params.optBoolean("chkVceCallAudRoutAmbtCallActiv");
    }

    public String getChnCnt() {
        return params.optString("chnCnt", null);
    }

    public String getClockRate() {
        return params.optString("clockRate", null);
    }

    public boolean getClrAndNImgFile() {
        return params.optBoolean("clrAndNImgFile");
    }

    public boolean getClsBtSco() {
        return params.optBoolean("clsBtSco");
    }

    public int getDefAudMode() {
        return params.optInt("defAudMode");
    }

    public int getDefAudSrc() {
        return params.optInt("defAudSrc");
    }

    public int getDefaultAudioStream() {
        return params.optInt("defaultAudioStream");
    }

    public boolean getDelReqToCanVidRec() {
        return params.optBoolean("delReqToCanVidRec");
    }

    public boolean getDelayreqdForSoundPoolTonePlay() {
        return params.optBoolean("delayreqdForSoundPoolTonePlay");
    }

    public int getDtReqForCaptureVideo() {
        return params.optInt("dtReqForCaptureVideo");
    }

    public long getDt_AftNwUp() {
        return params.optLong("dt_AftNwUp");
    }

    public long getDt_initBtRfCommTH() {
        return params.optLong("dt_initBtRfCommTH");
    }

    public long getDt_mIsRingerModeRecvReg() {
        return params.optLong("dt_mIsRingerModeRecvReg");
    }

    public long getDt_rtAudToBlhHst() {
        return params.optLong("dt_rtAudToBlhHst");
    }

    public int getDt_stVceCallAudRoutThrd() {
        return params.optInt("dt_stVceCallAudRoutThrd");
    }

    public boolean getEarPcModSup() {
        return params.optBoolean("earPcModSup");
    }

    public long getGetSlpDur() {
        return params.optLong("getSlpDur");
    }

    public boolean getGsmCallSup() {
        return params.optBoolean("gsmCallSup");
    }

    public boolean getImagecropnotSuppDev() {
        return params.optBoolean("imagecropnotSuppDev");
    }

    public boolean getImgUrifrmFileProv() {
        return params.optBoolean("imgUrifrmFileProv");
    }

    public boolean getIsBattOptSupp() {
        return params.optBoolean("isBattOptSupp");
    }

    public boolean getIsBleAclConnReq() {
        return params.optBoolean("isBleAclConnReq");
    }

    public boolean getIsChkCamKeyInfo() {
        return params.optBoolean("isChkCamKeyInfo");
    }

    public boolean getIsClearFlagsReq() {
        return params.optBoolean("isClearFlagsReq");
    }

    public boolean getIsDevModKyo() {
        return params.optBoolean("isDevModKyo");
    }

    public boolean getIsEmegModeSupport() {
        return params.optBoolean("isEmegModeSupport");
    }

    public boolean getIsFixTnVolReq() {
        return params.optBoolean("isFixTnVolReq");
    }

    public boolean getIsHwAcclDev() {
        return params.optBoolean("isHwAcclDev");
    }

    public boolean getIsIntentBasedPTTKeyDevice() {
        return params.optBoolean("isIntentBasedPTTKeyDevice");
    }

    public boolean getIsMedPlyRstReq() {
        return params.optBoolean("isMedPlyRstReq");
    }

    public boolean getIsModeChangeReqInCall() {
        return params.optBoolean("isModeChangeReqInCall");
    }

    public boolean getIsMp4FileSupt() {
        return params.optBoolean("isMp4FileSupt");
    }

    public boolean getIsNatDlSupDev() {
        return params.optBoolean("isNatDlSupDev");
    }

    public boolean getIsNewBTApiReq() {
        return params.optBoolean("isNewBTApiReq");
    }

    public boolean getIsNewBTApiReqSetBT() {
        return params.optBoolean("isNewBTApiReqSetBT");
    }

    public boolean getIsPTTKeyIntHndlDev() {
        return params.optBoolean("isPTTKeyIntHndlDev");
    }

    public boolean getIsPTTKeySupDev() {
        return params.optBoolean("isPTTKeySupDev");
    }

    public boolean getIsPlayInCallTnSndPl() {
        return params.optBoolean("isPlayInCallTnSndPl");
    }

    public boolean getIsPrtWkLkReqAtVibr() {
        return params.optBoolean("isPrtWkLkReqAtVibr");
    }

    public boolean getIsRGSupDev() {
        return params.optBoolean("isRGSupDev");
    }

    public boolean getIsRestAudModeReqi() {
        return params.optBoolean("isRestAudModeReqi");
    }

    public boolean getIsRstToNmlModeAftGSM() {
        return params.optBoolean("isRstToNmlModeAftGSM");
    }

    public boolean getIsRstToNmlModeBefGSM() {
        return params.optBoolean("isRstToNmlModeBefGSM");
    }

    public boolean getIsSetModeReq() {
        return params.optBoolean("isSetModeReq");
    }

    public boolean getIsSlpLgcReq() {
        return params.optBoolean("isSlpLgcReq");
    }

    public boolean getIsTrsnGrpReq() {
        return params.optBoolean("isTrsnGrpReq");
    }

    public boolean getIsUserProfSwitchSup() {
        return params.optBoolean("isUserProfSwitchSup");
    }

    public boolean getNaiveVolLevelReq() {
        return params.optBoolean("naiveVolLevelReq");
    }

    public boolean getOnNewIntentMoveAppBG() {
        return params.optBoolean("onNewIntentMoveAppBG");
    }

    public boolean getOnRestartMoveAppBG() {
        return params.optBoolean("onRestartMoveAppBG");
    }

    public boolean getPicisFrmCam() {
        return params.optBoolean("picisFrmCam");
    }

    public boolean getPrivModeSupp() {
        return params.optBoolean("privModeSupp");
    }

    public boolean getReqIgnOpt() {
        return params.optBoolean("reqIgnOpt");
    }

    public boolean getRgDeviceWithPttHardKeyIntent() {
        return params.optBoolean("rgDeviceWithPttHardKeyIntent");
    }

    public boolean getRstAudRtBtScoOn() {
        return params.optBoolean("rstAudRtBtScoOn");
    }

    public boolean getRstAudRtDisSpk() {
        return params.optBoolean("rstAudRtDisSpk");
    }

    public boolean getRtAudToSpkEnableSpeakPho() {
        return params.optBoolean("rtAudToSpkEnableSpeakPho");
    }

    public boolean getSelf_presence_dnd_vector() {
        return params.optBoolean("self_presence_dnd_vector");
    }

    public boolean getStVceCallAudRoutThrdDisbSpkPhn() {
        return params.optBoolean("stVceCallAudRoutThrdDisbSpkPhn");
    }

    public boolean getStVceCallAudRoutThrdenSpkPhn() {
        return params.optBoolean("stVceCallAudRoutThrdenSpkPhn");
    }

    public boolean getTaskOnCret() {
        return params.optBoolean("taskOnCret");
    }

    public int getUnMuteMicDelayForSoundPool() {
        return params.optInt("unMuteMicDelayForSoundPool");
    }

    public boolean getVibAlertSupp() {
        return params.optBoolean("vibAlertSupp");
    }

    public boolean getWvSFWLayType() {
        return params.optBoolean("wvSFWLayType");
    }

    public boolean getappLgotOnSimRem() {
        return params.optBoolean("appLgotOnSimRem");
    }
}
