package obfuscated;
import android.os.PowerManager;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_APP_STATE;
import com.kn.jni.KN_BEARER_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_GENERIC_DATA_TYPE;
import com.kn.jni.KN_GenericArgStructure;
import com.kn.jni.KN_GenericArgStructure_Array;
import com.kn.jni.KN_GenericString;
import com.kn.jni.KN_GenericString_Array;
import com.kn.jni.KN_MAP_API_TYPE;
import com.kn.jni.KN_MapStatsParams;
import com.kn.jni.KN_SUB_PRIVACY_OPT_STAUS;
import com.kn.jni.SWIGTYPE_p_KN_BEARER_TYPE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_p_KN_GenericString;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.int_Array;
import com.kn.jni.intp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CdeLifecycleManager implements CdeInterface {

    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    public ActivationListener activationListener = null;
    public PowerManager.WakeLock wakeLock = null;
    public final Lock lock = new ReentrantLock();
    public final Condition stateCondition = lock.newCondition();
    public boolean initialized = false;
    public int state = 1;
    public JSONObject mapConfig = null;


    @Override
    public JSONObject fetchGenericApi(JSONObject cdeParams, boolean sendToScene) {
        JSONObject genericDataResult = new JSONObject();
        int errorCode = KN_ERROR.KN_FAILURE.swigValue();
        int apiId = -1;
        boolean success = false;


                try {
                    AppLog.d(logTag, " getCDEGenericAPI Start");
                    apiId = cdeParams.getInt("apiId");
                    int argCount = cdeParams.getInt("argCount");
                    JSONArray argType = cdeParams.getJSONArray("argType");
                    JSONArray argData = cdeParams.getJSONArray("argData");
                    if (argCount < 0 || argCount > argType.length()) {
                        throw new IllegalArgumentException("argCount out of range: " + argCount);
                    }
                    genericDataResult.put("apiId", apiId);
                    genericDataResult.put("argCount",argCount);
                    JSONArray argTypeResult = new JSONArray();
                    JSONArray argDataResult = new JSONArray();
                    KN_GenericArgStructure[] pGenericStruct = new KN_GenericArgStructure[argCount];
                    KN_GenericArgStructure_Array pGenericStructArray = new KN_GenericArgStructure_Array(argCount);

                    // Fill the native argument structures from the request
                    for (int arg_i = 0; arg_i < argCount; arg_i++) {
                        int type = argType.getInt(arg_i);
                        pGenericStruct[arg_i] = new KN_GenericArgStructure();
                        switch (type) {
                            case 0:
                            {
                                intp pBoolDataArray = new intp();
                                SWIGTYPE_p_void pData = new SWIGTYPE_p_void(intp.getCPtr(pBoolDataArray), false);
                                pGenericStruct[arg_i].setData(pData);
                                pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());
                            }
                            break;
                            case 1:
                            {
                                intp intArray = new intp();
                                SWIGTYPE_p_void pData = new SWIGTYPE_p_void(intp.getCPtr(intArray), false);
                                pGenericStruct[arg_i].setData(pData);
                                pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());

                            }
                            break;
                            case 2:
                            {
                                intp uintArray = new intp();
                                if(apiId == KN_GENERIC_API_ID.KN_GENERIC_API_ID_PDS_RESULT.swigValue())
                                    uintArray.assign((int)argData.getJSONObject(arg_i).getLong("value"));
                                SWIGTYPE_p_void pData = new SWIGTYPE_p_void(intp.getCPtr(uintArray), false);
                                pGenericStruct[arg_i].setData(pData);
                                pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_UINT_P.ordinal());
                            }
                            break;
                            case 3:
                            {
                                JSONObject argDataObj = argData.getJSONObject(arg_i);
                                int Strarraylen = argDataObj.getInt("length");
                                if (Strarraylen < 0) {
                                    throw new IllegalArgumentException("length out of range: " + Strarraylen);
                                }

                                // Optional per-string buffer lengths
                                JSONArray countArray = null;
                                try {
                                    countArray = argDataObj.getJSONArray("count");
                                } catch (JSONException e) {
                                    // no buffer lengths given, the default is used
                                }
                                pGenericStruct[arg_i].setGenericStringArrayLen(Strarraylen);
                                KN_GenericString_Array genericStringArray = new KN_GenericString_Array(Strarraylen);
                                for (int str_i = 0; str_i < Strarraylen; str_i++) {

                                    KN_GenericString genericString = new KN_GenericString();
                                    AppLog.d(logTag, "ptrValue of knGenericString: " + KN_GenericString.getCPtr(genericString));
                                    // default buffer length
                                    int Strlen = 1024;
                                    try{
                                        if(countArray != null)
                                            Strlen = countArray.getInt(str_i);
                                    } catch (Exception e) {
                                        // keep the default buffer length
                                    }

                                    if (Strlen < 0) {
                                        throw new IllegalArgumentException("count out of range: " + Strlen);
                                    }
                                    char[] str = new char[Strlen];
                                    String sample = new String(str);
                                    genericString.setPbuf(sample);
                                    genericString.setBufLen(Strlen);
                                    genericString.setBufSize(Strlen);
                                    genericStringArray.setitem(str_i, genericString);
                                }
                                SWIGTYPE_p_p_KN_GenericString pPGenericStringArray = genericStringArray.cast();
                                long ptrValue = SWIGTYPE_p_p_KN_GenericString.getCPtr(pPGenericStringArray);
                                AppLog.d(logTag, "ptrValue while alloc : " + ptrValue);
                                SWIGTYPE_p_void pData = new SWIGTYPE_p_void(ptrValue , false);
                                pGenericStruct[arg_i].setData(pData);
                                pGenericStruct[arg_i].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_GEN_STRING_ARRAY.ordinal());
                            }
                            break;
                        }
                    }

                    for (int arg_i = 0; arg_i < argCount; arg_i++) {
                        pGenericStructArray.setitem(arg_i, pGenericStruct[arg_i]);
                    }

                    SWIGTYPE_p__KN_ERROR outError = CdeApi.new_KN_ERROR();
                    AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.TAG_CDE_API, AppLog.CATEGORY_FETCH, "CALLED KN_FetchGenericData");
                    CdeApi.KN_FetchGenericData(apiId, argCount, pGenericStructArray.cast(), outError);
                    errorCode = CdeApi.get_enum_KN_ERROR(outError);

                    // Only a failed PDS result counts as a failure; otherwise the output args are read back
                    if (KN_GENERIC_API_ID.KN_GENERIC_API_ID_PDS_RESULT.swigValue() == apiId &&
                            KN_ERROR.swigToEnum(errorCode) != KN_ERROR.KN_SUCCESS) {
                        AppLog.d(logTag, " getCDEGenericAPI CDE errorCode: " + errorCode);
                        AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_GENERIC , "RETURNED KN_FetchGenericData--> errorCode : " + errorCode);
                    } else {
                        AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_GENERIC , "RETURNED KN_FetchGenericData--> errorCode : " + errorCode);
                        for (int arg_i = 0; arg_i < argCount; arg_i++) {
                            JSONObject returnArgData = new JSONObject();
                            pGenericStruct[arg_i] = pGenericStructArray.getitem(arg_i);
                            KN_GENERIC_DATA_TYPE dataType = pGenericStruct[arg_i].getDataType();
                            switch (dataType.ordinal()) {

                                case 0: {
                                    intp pReturnArray = new intp();
                                    long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
                                    pReturnArray = new intp(ptrValue, false);
                                    int genericArgVal = pReturnArray.value();
                                    boolean boolVal = (genericArgVal == 1);
                                    argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());
                                    returnArgData.put("value", boolVal);
                                    break;
                                }
                                case 1: {
                                    intp pReturnArray = new intp();
                                    long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
                                    pReturnArray = new intp(ptrValue, false);
                                    int genericArgVal = pReturnArray.value();
                                    argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_INT_P.ordinal());
                                    returnArgData.put("value", genericArgVal);
                                    break;
                                }
                                case 2: {
                                    intp pReturnArray = new intp();
                                    long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
                                    pReturnArray = new intp(ptrValue, false);
                                    int genericArgVal = pReturnArray.value();
                                    argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_UINT_P.ordinal());
                                    returnArgData.put("value", genericArgVal);
                                    break;
                                }
                                case 3: {
                                    JSONArray pGenericArgStringResult = new JSONArray();
                                    int strarraylen = pGenericStruct[arg_i].getGenericStringArrayLen();
                                    long ptrValue = SWIGTYPE_p_void.getCPtr(pGenericStruct[arg_i].getData());
                                    AppLog.d(logTag, "ptrValue while fetch : " + ptrValue);
                                    SWIGTYPE_p_p_KN_GenericString pPGenericStringArray = new SWIGTYPE_p_p_KN_GenericString(ptrValue, false);
                                    KN_GenericString_Array pReturnGenStringArray = KN_GenericString_Array.frompointer(pPGenericStringArray);
                                    for (int str_i = 0; str_i < strarraylen; str_i++) {
                                        pGenericArgStringResult.put(pReturnGenStringArray.getitem(str_i).getPbuf());
                                    }
                                    argTypeResult.put(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_GEN_STRING_ARRAY.ordinal());
                                    returnArgData.put("value", pGenericArgStringResult);
                                    break;
                                }
                            }
                            argDataResult.put(returnArgData);
                        }
                        genericDataResult.put("argumenType", argTypeResult);
                        genericDataResult.put("argumenData", argDataResult);
                        success = true;
                    }
                    AppLog.d(logTag, " getCDEGenericAPI End genericDataResult: " + genericDataResult.toString());
                } catch (Exception e) {
                    success = false;
                    AppLog.d(logTag, " getCDEGenericAPI  Exception" + e.getMessage());
                }
                if (KN_GENERIC_API_ID.KN_GENERIC_API_ID_PDS_RESULT.swigValue() == apiId && !success && activationListener != null) {
                    AppLog.d(logTag, " getCDEGenericAPI KN_GENERIC_API_ID_PDS_RESULT : " + errorCode);
                    activationListener.onResult(errorCode, null);
                    return genericDataResult;
                }
                if (KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue() == apiId && success) {
                    AppLog.d(logTag, " getCDEGenericAPI KN_GENERIC_API_ID_KPI_LOGS : " + genericDataResult);
                }
                if (sendToScene) {
                    UIController.getInstance().getRepeatHelper().handleGenericDataResult(genericDataResult);
                }

        return genericDataResult;
    }

    @Override
    public void setMapStatsInfo(JSONObject cdeParams) {
        AppLog.d(logTag, "SetMapStatsInfo Entering");
        lock.lock();
        KN_MapStatsParams mapStatsParams = null;
        try {
            mapConfig = cdeParams;

            // A thread waiting on stateCondition picks up the cached params
            if (initialized) {
                initialized = false;
                stateCondition.signal();
                return;
            }
            mapStatsParams = new KN_MapStatsParams();
            int_Array intArray = new int_Array(5);
            intArray.setitem(KN_MAP_API_TYPE.KN_MAP_WEB_SERVICE_API.ordinal(), cdeParams.getInt("Place-Counter"));
            intArray.setitem(KN_MAP_API_TYPE.KN_MAP_ANDROID_API.ordinal(), cdeParams.getInt("Android-API-Counter"));
            intArray.setitem(KN_MAP_API_TYPE.KN_MAP_JAVA_SCRIPT_API.ordinal(), cdeParams.getInt("Javascript-API-Counter"));
            intArray.setitem(KN_MAP_API_TYPE.KN_MAP_DIRECTION_API.ordinal(), cdeParams.getInt("GEO_DIRECTION_COUNTER"));
            intArray.setitem(KN_MAP_API_TYPE.KN_MAP_GEO_CODING_API.ordinal(), cdeParams.getInt("Reverse-Geocode-Counter"));
            mapStatsParams.setNumOfMapApiCall(intArray.cast());

            JSONArray mdnList = cdeParams.getJSONArray("MDN_LIST");
            List<String> mdnArrayList = new ArrayList<String>();
            for (int mdn_i = 0; mdn_i < mdnList.length(); mdn_i++) {
                String number = mdnList.getString(mdn_i);
                if (!mdnArrayList.contains(number)) {
                    mdnArrayList.add(number);
                }
            }
            int mdnCount = mdnArrayList.size();
            mapStatsParams.setMdnCount(mdnCount);

            String[] mdnStringArray = mdnArrayList.toArray(new String[0]);
            SWIGTYPE_p__KN_ERROR outError = CdeApi.new_KN_ERROR();
            AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LOG_CALLED, AppLog.CATEGORY_MAP, "CALLED KN_SetMapStatsInfo");
            short result = CdeApi.KN_SetMapStatsInfo(mapStatsParams, outError, mdnStringArray);
            AppLog.d(logTag, "Return value of KN_SetMapStatsInfo: " + (int) result + " Error code: " + CdeApi.get_enum_KN_ERROR(outError));
            int errorCode = CdeApi.get_enum_KN_ERROR(outError);
            if (KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(outError)) != KN_ERROR.KN_SUCCESS) {
                AppLog.d(logTag, "Failed to update mapstatsInfo");
                AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_BEARER , "RETURNED KN_SetMapStatsInfo--> errorCode : " + errorCode);
            }else {
                AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_BEARER , "RETURNED KN_SetMapStatsInfo--> errorCode : " + errorCode);
            }
            mapConfig = null;
        } catch (JSONException e) {
            mapConfig = null;
            AppLog.d(logTag, "Exception in SetMapStatsInfo: " + e.getMessage());
            e.printStackTrace();
            if (mapStatsParams != null) {
                mapStatsParams.delete();
            }
        } catch (Exception ex) {
            mapConfig = null;
            AppLog.d(logTag, "Exception in SetMapStatsInfo: " + ex.getMessage());
            ex.printStackTrace();
            if (mapStatsParams != null) {
                mapStatsParams.delete();
            }
        } catch (Error error) {
            if (mapStatsParams != null) {
                mapStatsParams.delete();
            }
            throw error;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ResultCode getCurrentAppState(KN_APP_STATE appState) {
        try {
            SWIGTYPE_p__KN_ERROR knErrorType = CdeApi.new_KN_ERROR();
            AppLog.d(logTag, "KN_CurrentAppState: calling with App state ->  " + appState);
            AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LOG_CALLED_APP, AppLog.CATEGORY_FETCH, "CALLED KN_CurrentAppState");
            CdeApi.KN_CurrentAppState(appState, knErrorType);
            int errorCode = CdeApi.get_enum_KN_ERROR(knErrorType);
            AppLog.d(logTag, "KN_CurrentAppState: " + errorCode);
            if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_GENERIC , "RETURNED KN_CurrentAppState--> errorCode : " + errorCode);
                return ResultCode.ENUM_SUCCESS;
            }else {
                AppLog.logEvent(AppLog.TAG_CDE_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_GENERIC , "RETURNED KN_CurrentAppState--> errorCode : " + errorCode);
            }
            return ResultCode.ENUM_FAILURE;
        } catch (Exception e) {
            AppLog.logException(logTag, e);
        }
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public int sendPrivacyOptStatus(KN_SUB_PRIVACY_OPT_STAUS privacyOptStatus) {
        int errorCode = 0;
        try {
            SWIGTYPE_p__KN_ERROR outError = CdeApi.new_KN_ERROR();
            CdeApi.KN_SendPrivacyOptStatus(privacyOptStatus, outError);
            errorCode = CdeApi.get_enum_KN_ERROR(outError);
            AppLog.d(logTag, "Calling KN_SendPrivacyOptStatus : " + errorCode);
        } catch (Exception e) {
            AppLog.d(logTag, "---Error in SendPrivacyOptStatus()---" + e.getMessage());
        }
        return errorCode;
    }

    @Override
    public NetworkBearer getActiveBearerType() {
        SWIGTYPE_p__KN_ERROR knErrorType = CdeApi.new_KN_ERROR();
        SWIGTYPE_p_KN_BEARER_TYPE bearerType = CdeApi.new_KN_BEARER_TYPE();
        AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LOG_CALLED, AppLog.CATEGORY_MAP, "CALLED KN_GetActiveBearerType");
        CdeApi.KN_GetActiveBearerType(bearerType, knErrorType);
        int errorCode = CdeApi.get_enum_KN_ERROR(knErrorType);
        AppLog.d(logTag, "KN_GetActiveBearerType:" + CdeApi.get_enum_KN_ERROR(knErrorType));
        if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
            AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_INFO, AppLog.CATEGORY_BEARER , "RETURNED KN_GetActiveBearerType--> errorCode : " + errorCode);
        }else {
            AppLog.logEvent(AppLog.TAG_MAP_API, AppLog.LEVEL_ERROR, AppLog.CATEGORY_BEARER , "RETURNED KN_GetActiveBearerType--> errorCode : " + errorCode);
        }

        AppLog.d(logTag, "KN_GetActiveBearerType:" + CdeApi.get_enum_KN_BEARER_TYPE(bearerType));
        KN_BEARER_TYPE knBearerType = KN_BEARER_TYPE.swigToEnum(CdeApi.get_enum_KN_BEARER_TYPE(bearerType));
        if (knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_3G) {
            return NetworkBearer.ENUM_NETWORK_BEARER_3G;
        } else if (knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_WIFI) {
            return NetworkBearer.ENUM_NETWORK_BEARER_WIFI;
        } else if (knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_OTHERS) {
            return NetworkBearer.ENUM_NETWORK_BEARER_OTHERS;
        } else if(knBearerType == KN_BEARER_TYPE.KN_NETWORK_BEARER_INVALID) {
            return NetworkBearer.ENUM_NETWORK_BEARER_INVALID;
        } else {
            return NetworkBearer.ENUM_NETWORK_BEARER_3G;
        }
    }

}
