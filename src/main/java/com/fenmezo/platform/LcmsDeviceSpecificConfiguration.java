package com.fenmezo.platform;

import android.util.Log;

/** Device configuration from LCMS. */
public class LcmsDeviceSpecificConfiguration {

    private static final String TAG = "LcmsDeviceSpecificConfiguration";

    private static final LcmsDeviceSpecificConfiguration INSTANCE = new LcmsDeviceSpecificConfiguration();

    public static LcmsDeviceSpecificConfiguration getInstance() {
        return INSTANCE;
    }


    private long accessorypressvalue;
    private boolean adjustStreamVolume;
    private int audChannelApiCallSeq;
    private boolean camImgCrpMimeTyp;
    private boolean chkVceCallAudRoutAmbtCallActiv;
    private String chnCnt;
    private String clockRate;
    private boolean clrAndNImgFile;
    private boolean clsBtSco;
    private int defAudMode;
    private int defAudSrc;
    private int defaultAudioStream;
    private boolean delReqToCanVidRec;
    private boolean delayreqdForSoundPoolTonePlay;
    private int dtReqForCaptureVideo;
    private long dt_AftNwUp;
    private long dt_initBtRfCommTH;
    private long dt_mIsRingerModeRecvReg;
    private long dt_rtAudToBlhHst;
    private int dt_stVceCallAudRoutThrd;
    private boolean earPcModSup;
    private long getSlpDur;
    private boolean gsmCallSup;
    private boolean imagecropnotSuppDev;
    private boolean imgUrifrmFileProv;
    private boolean isBattOptSupp;
    private boolean isBleAclConnReq;
    private boolean isChkCamKeyInfo;
    private boolean isClearFlagsReq;
    private boolean isDevModKyo;
    private boolean isEmegModeSupport;
    private boolean isFixTnVolReq;
    private boolean isHwAcclDev;
    private boolean isIntentBasedPTTKeyDevice;
    private boolean isMedPlyRstReq;
    private boolean isModeChangeReqInCall;
    private boolean isMp4FileSupt;
    private boolean isNatDlSupDev;
    private boolean isNewBTApiReq;
    private boolean isNewBTApiReqSetBT;
    private boolean isPTTKeyIntHndlDev;
    private boolean isPTTKeySupDev;
    private boolean isPlayInCallTnSndPl;
    private boolean isPrtWkLkReqAtVibr;
    private boolean isRGSupDev;
    private boolean isRestAudModeReqi;
    private boolean isRstToNmlModeAftGSM;
    private boolean isRstToNmlModeBefGSM;
    private boolean isSetModeReq;
    private boolean isSlpLgcReq;
    private boolean isTrsnGrpReq;
    private boolean isUserProfSwitchSup;
    private boolean naiveVolLevelReq;
    private boolean onNewIntentMoveAppBG;
    private boolean onRestartMoveAppBG;
    private boolean picisFrmCam;
    private boolean privModeSupp;
    private boolean reqIgnOpt;
    private boolean rgDeviceWithPttHardKeyIntent;
    private boolean rstAudRtBtScoOn;
    private boolean rstAudRtDisSpk;
    private boolean rtAudToSpkEnableSpeakPho;
    private boolean self_presence_dnd_vector;
    private boolean stVceCallAudRoutThrdDisbSpkPhn;
    private boolean stVceCallAudRoutThrdenSpkPhn;
    private boolean taskOnCret;
    private int unMuteMicDelayForSoundPool;
    private boolean vibAlertSupp;
    private boolean wvSFWLayType;
    private boolean getappLgotOnSimRem;
    private boolean parameterFromLcms;

    public static void exportLcmsParameterToCSVAll(Object a0) {
        Log.d(TAG, "exportLcmsParameterToCSVAll(" + a0 + ")");
    }

    public long getAccessorypressvalue() {
        return accessorypressvalue;
    }

    public boolean getAdjustStreamVolume() {
        return adjustStreamVolume;
    }

    public int getAudChannelApiCallSeq() {
        return audChannelApiCallSeq;
    }

    public boolean getCamImgCrpMimeTyp() {
        return camImgCrpMimeTyp;
    }

    public boolean getChkVceCallAudRoutAmbtCallActiv() {
        return chkVceCallAudRoutAmbtCallActiv;
    }

    public String getChnCnt() {
        return chnCnt;
    }

    public String getClockRate() {
        return clockRate;
    }

    public boolean getClrAndNImgFile() {
        return clrAndNImgFile;
    }

    public boolean getClsBtSco() {
        return clsBtSco;
    }

    public int getDefAudMode() {
        return defAudMode;
    }

    public int getDefAudSrc() {
        return defAudSrc;
    }

    public int getDefaultAudioStream() {
        return defaultAudioStream;
    }

    public boolean getDelReqToCanVidRec() {
        return delReqToCanVidRec;
    }

    public boolean getDelayreqdForSoundPoolTonePlay() {
        return delayreqdForSoundPoolTonePlay;
    }

    public int getDtReqForCaptureVideo() {
        return dtReqForCaptureVideo;
    }

    public long getDt_AftNwUp() {
        return dt_AftNwUp;
    }

    public long getDt_initBtRfCommTH() {
        return dt_initBtRfCommTH;
    }

    public long getDt_mIsRingerModeRecvReg() {
        return dt_mIsRingerModeRecvReg;
    }

    public long getDt_rtAudToBlhHst() {
        return dt_rtAudToBlhHst;
    }

    public int getDt_stVceCallAudRoutThrd() {
        return dt_stVceCallAudRoutThrd;
    }

    public boolean getEarPcModSup() {
        return earPcModSup;
    }

    public long getGetSlpDur() {
        return getSlpDur;
    }

    public boolean getGsmCallSup() {
        return gsmCallSup;
    }

    public boolean getImagecropnotSuppDev() {
        return imagecropnotSuppDev;
    }

    public boolean getImgUrifrmFileProv() {
        return imgUrifrmFileProv;
    }

    public boolean getIsBattOptSupp() {
        return isBattOptSupp;
    }

    public boolean getIsBleAclConnReq() {
        return isBleAclConnReq;
    }

    public boolean getIsChkCamKeyInfo() {
        return isChkCamKeyInfo;
    }

    public boolean getIsClearFlagsReq() {
        return isClearFlagsReq;
    }

    public boolean getIsDevModKyo() {
        return isDevModKyo;
    }

    public boolean getIsEmegModeSupport() {
        return isEmegModeSupport;
    }

    public boolean getIsFixTnVolReq() {
        return isFixTnVolReq;
    }

    public boolean getIsHwAcclDev() {
        return isHwAcclDev;
    }

    public boolean getIsIntentBasedPTTKeyDevice() {
        return isIntentBasedPTTKeyDevice;
    }

    public boolean getIsMedPlyRstReq() {
        return isMedPlyRstReq;
    }

    public boolean getIsModeChangeReqInCall() {
        return isModeChangeReqInCall;
    }

    public boolean getIsMp4FileSupt() {
        return isMp4FileSupt;
    }

    public boolean getIsNatDlSupDev() {
        return isNatDlSupDev;
    }

    public boolean getIsNewBTApiReq() {
        return isNewBTApiReq;
    }

    public boolean getIsNewBTApiReqSetBT() {
        return isNewBTApiReqSetBT;
    }

    public boolean getIsPTTKeyIntHndlDev() {
        return isPTTKeyIntHndlDev;
    }

    public boolean getIsPTTKeySupDev() {
        return isPTTKeySupDev;
    }

    public boolean getIsPlayInCallTnSndPl() {
        return isPlayInCallTnSndPl;
    }

    public boolean getIsPrtWkLkReqAtVibr() {
        return isPrtWkLkReqAtVibr;
    }

    public boolean getIsRGSupDev() {
        return isRGSupDev;
    }

    public boolean getIsRestAudModeReqi() {
        return isRestAudModeReqi;
    }

    public boolean getIsRstToNmlModeAftGSM() {
        return isRstToNmlModeAftGSM;
    }

    public boolean getIsRstToNmlModeBefGSM() {
        return isRstToNmlModeBefGSM;
    }

    public boolean getIsSetModeReq() {
        return isSetModeReq;
    }

    public boolean getIsSlpLgcReq() {
        return isSlpLgcReq;
    }

    public boolean getIsTrsnGrpReq() {
        return isTrsnGrpReq;
    }

    public boolean getIsUserProfSwitchSup() {
        return isUserProfSwitchSup;
    }

    public boolean getNaiveVolLevelReq() {
        return naiveVolLevelReq;
    }

    public boolean getOnNewIntentMoveAppBG() {
        return onNewIntentMoveAppBG;
    }

    public boolean getOnRestartMoveAppBG() {
        return onRestartMoveAppBG;
    }

    public boolean getPicisFrmCam() {
        return picisFrmCam;
    }

    public boolean getPrivModeSupp() {
        return privModeSupp;
    }

    public boolean getReqIgnOpt() {
        return reqIgnOpt;
    }

    public boolean getRgDeviceWithPttHardKeyIntent() {
        return rgDeviceWithPttHardKeyIntent;
    }

    public boolean getRstAudRtBtScoOn() {
        return rstAudRtBtScoOn;
    }

    public boolean getRstAudRtDisSpk() {
        return rstAudRtDisSpk;
    }

    public boolean getRtAudToSpkEnableSpeakPho() {
        return rtAudToSpkEnableSpeakPho;
    }

    public boolean getSelf_presence_dnd_vector() {
        return self_presence_dnd_vector;
    }

    public boolean getStVceCallAudRoutThrdDisbSpkPhn() {
        return stVceCallAudRoutThrdDisbSpkPhn;
    }

    public boolean getStVceCallAudRoutThrdenSpkPhn() {
        return stVceCallAudRoutThrdenSpkPhn;
    }

    public boolean getTaskOnCret() {
        return taskOnCret;
    }

    public int getUnMuteMicDelayForSoundPool() {
        return unMuteMicDelayForSoundPool;
    }

    public boolean getVibAlertSupp() {
        return vibAlertSupp;
    }

    public boolean getWvSFWLayType() {
        return wvSFWLayType;
    }

    public boolean getappLgotOnSimRem() {
        return getappLgotOnSimRem;
    }

    public boolean isParameterFromLcms(String a0) {
        return parameterFromLcms;
    }

    public static void jsonParserGeneric(Object a0) {
        Log.d(TAG, "jsonParserGeneric(" + a0 + ")");
    }
}
