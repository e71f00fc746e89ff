package obfuscated;
import com.kn.jni.CdeApi;
import com.kn.jni.KN_AUTOLOGIN_STATE;
import com.kn.jni.KN_BEARER_TYPE;
import com.kn.jni.KN_CONFIG_INFO_TYPE;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_GENERIC_DATA_TYPE;
import com.kn.jni.KN_GenericArgStructure;
import com.kn.jni.KN_GenericArgStructure_Array;
import com.kn.jni.KN_GenericString;
import com.kn.jni.KN_GenericString_Array;
import com.kn.jni.KN_IP_FAMLY_E;
import com.kn.jni.KN_IP_PREFERENCE_E;
import com.kn.jni.KN_IP_PREF_INFO;
import com.kn.jni.KN_MSync_And_PTX_Config_Info;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;
import com.kn.jni.SWIGTYPE_p_p_KN_GenericString;
import com.kn.jni.SWIGTYPE_p_void;
import com.kn.jni.intp;
import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivationController implements CdeInterface {

    @Override
    public ResultCode activateService() {
        try {
            AppSettings.getInstance().setPendingCfsState(false);
            if(!AppFlags.skipFeatureSet){
                applyFeatureSet();
            }

            state = 17;
            // Cde is initialized, now activate the account
            SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();
            AppLog.trace(AppLog.APP,AppLog.ACTIVATION,AppLog.CALLED,"CALLED KN_ActivateService");
            // The native result comes back through the out parameter, not a return value, so it
            // must be read after the call.
            CdeApi.KN_ActivateService(p__kn_error);
            int err_code = CdeApi.get_enum_KN_ERROR(p__kn_error);
            AppLog.debug(logTag, "KN_ActivateService: " + err_code);
            if(KN_ERROR.swigToEnum(err_code)==KN_ERROR.KN_SUCCESS)
            {
                AppLog.trace(AppLog.APP,AppLog.INFO,AppLog.RETURNED,"RETURNED KN_ActivateService--> errorCode : "+err_code);
                return ResultCode.ENUM_SUCCESS;
            } else
            {
                AppLog.trace(AppLog.APP,AppLog.WARNING,AppLog.RETURNED,"RETURNED KN_ActivateService--> errorCode : "+err_code);
            }
        } catch (Exception e) {
            AppLog.exception(logTag, e);
        }
        state = 8;
        return ResultCode.ENUM_FAILURE;
    }

    @Override
    public synchronized void setGenericApi(JSONObject jsonObject){
        boolean state = false;
        // Starts at KN_FAILURE, so when an exception stops the method before the native call, the
        // callbacks below still report failure.
        int errorCode=KN_ERROR.KN_FAILURE.swigValue();
        int KN_apiId = KN_GENERIC_API_ID.KN_GENERIC_API_ID_INVALID.swigValue();
        int txnIdValue=-1;

        try {
            AppLog.debug(logTag, " setCDEGenricAPI Start ");
            //obtain the api id from the JSON object
            KN_apiId= jsonObject.getInt("apiId");
            //get the number of arguments argCount
            int argCount=jsonObject.getInt("argCount");

            //initialize the api obejcts
            KN_GenericArgStructure[] apiObject=new KN_GenericArgStructure[argCount];

            //extract the argType info from the inner JSON object argType
            JSONArray js_array_argType = jsonObject.getJSONArray("argType"); // Extracting the arrayType from the argument struct

            //extract the argData info from the inner JSON object argData
            JSONArray jsargData = jsonObject.getJSONArray("argData");
            // Now access the values from the extracted data
            // Based on the type of the data we have to call the native api with data

            for(int argCount_index=0;argCount_index<argCount;argCount_index++)
            {
                // store jobject data into java objects based on the data type and pass it to the native
                int argData_Type = js_array_argType.getInt(argCount_index); // Get the data type from the argument type
                // Type codes map to native data types: 0 is bool, 1 is int, 2 is unsigned int and
                // 3 is a string list. Any other code leaves that slot of apiObject null.
                switch(argData_Type)
                {
                    case 3:
                    { // This is the string list

                        JSONObject jstringListObj = jsargData.getJSONObject(argCount_index); // Extract the Json object at this index
                        int stringListSize = jstringListObj.getInt("length");
                        JSONArray jstringList = jstringListObj.getJSONArray("value"); // Extract the String list from data

                        //prepare data to pass into C - we are extracting string array
                        // initialize an array to hold the string data
                        KN_GenericString_Array strG =new KN_GenericString_Array(stringListSize);
                        for(int stringSize=0;stringSize<stringListSize;stringSize++)
                        {
                            String actualStringData=jstringList.getString(stringSize);
                            AppLog.debug(logTag, "actualStringData :   "+actualStringData);
                            AppLog.debug(logTag, "actualStringData:="+actualStringData.getBytes().length);
                            KN_GenericString kgen=new KN_GenericString();
                            kgen.setPbuf(actualStringData);
                            // Lengths are in bytes of the default charset, not chars, and the size
                            // adds one byte for the terminator. For example, "abc" gives len 3 and
                            // size 4; in UTF-8 "é" alone gives len 2 and size 3.
                            kgen.setBufLen(actualStringData.getBytes().length);
                            kgen.setBufSize(actualStringData.getBytes().length+1);
                            strG.setitem(stringSize,kgen);
                        }
                        SWIGTYPE_p_p_KN_GenericString swigtype_p_p_kn_generic_string=strG.cast();
                        long cPtrData=SWIGTYPE_p_p_KN_GenericString.getCPtr(swigtype_p_p_kn_generic_string);
                        // The pointer wrapper does not own the memory. strG must stay reachable
                        // until the native call returns, which it does while this block's array is
                        // in apiObject.
                        SWIGTYPE_p_void swigtype_p_void=new SWIGTYPE_p_void(cPtrData,false);

                        //obtain android value to pass into C
                        apiObject[argCount_index]=new KN_GenericArgStructure();
                        apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_GEN_STRING_ARRAY.ordinal());
                        apiObject[argCount_index].setGenericStringArrayLen(stringListSize);
                        apiObject[argCount_index].setData(swigtype_p_void);

                    } break; //End of string list

                    case 0:
                    {
                        JSONObject jresponse = jsargData.getJSONObject(argCount_index); // Extracting the json object at this index
                        boolean active = jresponse.getBoolean("value");//extract the boolean variable from the JSON object
                        // Native code gets the boolean as an int, 1 for true and 0 for false.
                        int actual_data = active ? 1:0;
                        //obtain android value to pass into C
                        apiObject[argCount_index]=new KN_GenericArgStructure();
                        intp intData=new intp();
                        intData.assign(actual_data);
                        long cptr=intp.getCPtr(intData);
                        // Passes a pointer to the int rather than the value, so native code may
                        // write back into it; the START_PDS branch reads such a result.
                        SWIGTYPE_p_void voidData=new SWIGTYPE_p_void(cptr,false);
                        apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_BOOL_P.ordinal());
                        apiObject[argCount_index].setData(voidData);

                    } break; // End of case 0

                    case 1:
                    {
                        JSONObject jresponse = jsargData.getJSONObject(argCount_index); // Extracting the json object at this index

                        int actual_data = jresponse.getInt("value");//extract the integer variable from the JSON object
                        //obtain android value to pass into C
                        apiObject[argCount_index]=new KN_GenericArgStructure();
                        intp intData=new intp();
                        intData.assign(actual_data);
                        long cptr=intp.getCPtr(intData);
                        SWIGTYPE_p_void voidData=new SWIGTYPE_p_void(cptr,false);
                        apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_INT_P.ordinal());
                        apiObject[argCount_index].setData(voidData);

                    } break; // end of case 1

                    case 2:
                    {
                        //obtain android value to pass into C
                        apiObject[argCount_index]=new KN_GenericArgStructure();
                        JSONObject jresponse = jsargData.getJSONObject(argCount_index); // Extracting the json object at this index
                        int actual_data = jresponse.getInt("value");//extract the integer variable from the JSON object
                        intp intData=new intp();
                        intData.assign(actual_data);
                        long cptr=intp.getCPtr(intData);
                        SWIGTYPE_p_void voidData=new SWIGTYPE_p_void(cptr,false);
                        // Same int storage as case 1; only the declared type differs. A negative
                        // JSON value is passed through bit for bit.
                        apiObject[argCount_index].setDataType(KN_GENERIC_DATA_TYPE.KN_GENERIC_DATA_TYPE_UINT_P.ordinal());
                        apiObject[argCount_index].setData(voidData);

                    } break; // end of case 2

                    default:
                        break;

                }
            }
            //pass apiObject[] to the native layer
            KN_GenericArgStructure_Array arr_GenericArgStructure=new KN_GenericArgStructure_Array(argCount);
            for(int i=0;i<argCount;++i){
                arr_GenericArgStructure.setitem(i, apiObject[i]);
            }
            SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();
            String tag = AppLog.APP;
            AppLog.trace(tag,tag,AppLog.CALLED,"CALLED KN_UpdateGenericData");
            CdeApi.KN_UpdateGenericData(KN_apiId,argCount,arr_GenericArgStructure.cast(),p__kn_error);
            errorCode=CdeApi.get_enum_KN_ERROR(p__kn_error);
            if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_START_PDS.swigValue()==KN_apiId && KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
            {
                AppLog.trace(AppLog.APP,AppLog.INFO,AppLog.RETURNED,"RETURNED KN_UpdateGenericData--> errorCode:"+errorCode);
                // For START_PDS the transaction id is read back from the int behind the third
                // argument (index 2), after the native call has written it. This needs argCount of
                // at least 3 with an int type there; otherwise getitem or the read fails, and
                // txnIdValue stays -1.
                KN_GenericArgStructure pKNGenericArgStructure4=arr_GenericArgStructure.getitem(2);
                SWIGTYPE_p_void pddata=pKNGenericArgStructure4.getData();
                long dataResponse=SWIGTYPE_p_void.getCPtr(pddata);
                intp data=new intp(dataResponse,false);
                txnIdValue=data.value();
                AppLog.debug(logTag, "txnId "+txnIdValue);
            }
            else
            {
                AppLog.trace(AppLog.APP,AppLog.WARNING,AppLog.RETURNED,"RETURNED KN_UpdateGenericData--> errorCode:"+errorCode);
            }

            if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue()==KN_apiId &&
                    KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS){
                // The KPI log flag is taken from the first argument's "value", which must be a
                // boolean, and saved only after native success.
                JSONObject js_array_argData_response = jsargData.getJSONObject(0);
                state = js_array_argData_response.getBoolean("value");
                AppSettings.getInstance().setKpiLogWriteToAdb(state);
            }

            // Ids 31 and 40 are compared as raw numbers and only logged on success.
            if(31==KN_apiId)
            {
                if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
                {
                    AppLog.debug(logTag, "Successfully set activation mode");
                }
            }

            if(40==KN_apiId)
            {
                if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
                {
                    AppLog.debug(logTag, "Successfully set idm type: "+KN_apiId);
                }
            }
            // Engineering menu updates are mirrored into saved settings only when BT SCO is not
            // set. When it is set, the network state is cleared at the end instead.
            if (!AppSettings.getInstance().isBtScoSet()
                    && KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO.swigValue() == KN_apiId
                    && KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS) {
                AppLog.debug(logTag, "Updating engg menu settings in shared prefs" + KN_apiId);
                JSONArray jsArrayEndPDS = AppSettings.getInstance().getGenericSettings();
                JSONObject jsonObjectEnggMenuSetting = jsargData.getJSONObject(0);
                JSONArray jsArrayEnggMenuSetting = jsonObjectEnggMenuSetting.getJSONArray("value");
                // Only the first entry of the first inner array is used as the changed setting.
                JSONArray innerArr = jsArrayEnggMenuSetting.getJSONArray(0);

                if (jsArrayEndPDS.length() > 0) {
                    for (int index = 0; index < jsArrayEndPDS.length(); index++) {
                        JSONObject jsObject = innerArr.getJSONObject(0);
                        // Matches saved settings by "text", ignoring case. Only the first match is
                        // updated, then the loop breaks. If nothing matches, nothing is saved.
                        if (jsObject.getString("text").equalsIgnoreCase(jsArrayEndPDS.getJSONObject(index).getString("text"))) {
                            AppLog.debug(logTag, "Save setting key matched with shared preference key");
                            jsArrayEndPDS.getJSONObject(index).put("keyid", innerArr.getJSONObject(0).getInt("keyid"));
                            jsArrayEndPDS.getJSONObject(index).put("value", innerArr.getJSONObject(0).getString("value"));
                            jsArrayEndPDS.getJSONObject(index).put("restartReq", innerArr.getJSONObject(0).getBoolean("restartReq"));
                            // The whole array is written back and flagged as changed before a
                            // restart is scheduled, so the retry sees the new value.
                            AppSettings.getInstance().setGenericSettings(jsArrayEndPDS.toString());

                            AppSettings.getInstance().markGenericSettingsChanged();

                            //schedule restart
                            if(innerArr.getJSONObject(0).getBoolean("restartReq")) {
                                UIController.getInstance().scheduleRetry();
                            }
                            break;
                        } else {
                            AppLog.debug(logTag, "Save setting key not matched with shared preference key");
                        }
                    }
                } else {
                    AppLog.debug(logTag, "shared preference array size is 0");
                }
            } else {
                AppLog.debug(logTag, "Not Updating engg menu settings.");
            }
            AppLog.debug(logTag, " setCDEGenricAPI End" + " errorCode: "+errorCode);
        } catch (Exception ex) {
            AppLog.debug(logTag, " setCDEGenricAPI Exception: "+ex.getMessage());
        }
        // Runs after the try block, even when it threw, so the listeners always hear about these
        // ids. txnId and state are added only on success.
        if( KN_GENERIC_API_ID.KN_GENERIC_API_ID_START_PDS.swigValue()==KN_apiId ||
                KN_GENERIC_API_ID.KN_GENERIC_API_ID_STOP_PDS.swigValue()==KN_apiId ||
                KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue()==KN_apiId ||
                ( KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO.swigValue()==KN_apiId && !AppSettings.getInstance().isBtScoSet()))
        {
            try {
                JSONObject jsobj=new JSONObject();
                jsobj.put("apiId", KN_apiId);
                jsobj.put("errorCode", errorCode);
                if(KN_ERROR.swigToEnum(errorCode) == KN_ERROR.KN_SUCCESS){
                    if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_START_PDS.swigValue()==KN_apiId){
                        jsobj.put("txnId",txnIdValue);
                    }
                    if(KN_GENERIC_API_ID.KN_GENERIC_API_ID_KPI_LOGS.swigValue()==KN_apiId){
                        jsobj.put("state",state);
                    }
                    UIController.getInstance().getRepeatHelper().onGenericApiSuccess(jsobj);

                }else{
                    UIController.getInstance().getRepeatHelper().onGenericApiFailure(jsobj);
                }
            } catch (JSONException e) {
                AppLog.debug(logTag, " setCDEGenricAPI Exception PDS " +e.getMessage());
            }
        }
        if( KN_GENERIC_API_ID.KN_GENERIC_API_ID_UPDATE_ENGG_MENU_SETTINGS_INFO.swigValue()==KN_apiId && AppSettings.getInstance().isBtScoSet()) {
            AppSettings.getInstance().setNetworkState(false);
        }
    }

    @Override
    public String formatPhoneNumber(String iPhoneNumber) {
        String oPhoneNumber = iPhoneNumber;
        if (iPhoneNumber == null) {
            return oPhoneNumber;
        }
        try {

            // Buffer capacity in bytes that native code may fill. 94 is passed to the native call
            // as requiredCC as it stands.
            short phone_length = 100;
            short requiredCC = 94;

            SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();

            //Create and allocate a buffer to hold extracted stripped string
            byte buffer[] = new byte[phone_length];

            intp pSizeStrippedString = new intp(); // Pointer to get actual size of buffer returned

            //call-api Format phone number
            CdeApi.KN_Format_PhoneNumber(iPhoneNumber, requiredCC, buffer, phone_length,
                    pSizeStrippedString.cast(), p__kn_error);

            KN_ERROR kn_error = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(p__kn_error));
            if (kn_error == KN_ERROR.KN_SUCCESS) {
                // Only the byte count reported by native code is decoded, so unused buffer bytes
                // are ignored. For example, a reported size 10 takes bytes 0 to 9.
                oPhoneNumber = new String(buffer, 0, pSizeStrippedString.value());
                AppLog.debug(logTag, "--KN_Formatted_PhoneNumber: " + oPhoneNumber);

            } else {
                oPhoneNumber = null;
                AppLog.debug(logTag, "--KN_Formatted_PhoneNumber: Invalid number");
            }

        } catch (Exception ex) {
            AppLog.exception(logTag, ex);
        }
        return oPhoneNumber;
    }

    @Override
    public JSONObject getIpPreference(KN_BEARER_TYPE bearType, KN_IP_FAMLY_E ipFamily) {
        AppLog.debug(logTag, "getIpPrefFromCde");
        try {
            JSONObject jsipPrefObject = new JSONObject();
            SWIGTYPE_p__KN_ERROR p__kn_error =CdeApi.new_KN_ERROR();
            KN_IP_PREF_INFO knIpPref =new KN_IP_PREF_INFO();
            knIpPref.getSAvailNwkInfo().setEBearerType(bearType);
            knIpPref.getSAvailNwkInfo().setEAvailIpfamily(ipFamily);
            SWIGTYPE_p_void swigtype_p_void=new SWIGTYPE_p_void(KN_IP_PREF_INFO.getCPtr(knIpPref),false);
            AppLog.trace(AppLog.CONFIG_CALLER,AppLog.CONFIG,AppLog.CONFIG_CALLED,"KN_IP_PREF_INFO");
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_IP_CAP_PREF_CONFIG_INFO,swigtype_p_void,p__kn_error);
            int errorCode=CdeApi.get_enum_KN_ERROR(p__kn_error);
            AppLog.debug(logTag, "--- KN_IP_PREF_INFO error code:"+errorCode);
            AppLog.trace(AppLog.CONFIG_SOURCE,AppLog.INFO,AppLog.CONFIG_RETURNED,"RETURNED KN_IP_PREF_INFO -->"+errorCode);
            if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
            {
                long knPrefPtr=SWIGTYPE_p_void.getCPtr(swigtype_p_void);
                KN_IP_PREF_INFO knIpPrefInfo=new KN_IP_PREF_INFO(knPrefPtr,false);
                KN_BEARER_TYPE availNnwkBearerType = knIpPrefInfo.getSAvailNwkInfo().getEBearerType();
                KN_IP_PREFERENCE_E ipPrefConcluded =knIpPrefInfo.getEConcludedIpPref();
                KN_IP_PREFERENCE_E ipPrefFallback = knIpPrefInfo.getEFallbackIpPref();
                AppLog.debug(logTag, "KN_IP_PREF_INFO bearType: "+availNnwkBearerType+" ipPrefConcluded: "+ipPrefConcluded+" ipPrefFallback: "+ipPrefFallback);
                jsipPrefObject.put("bearType",availNnwkBearerType.ordinal());
                jsipPrefObject.put("ipPrefConcluded",ipPrefConcluded.ordinal());
                jsipPrefObject.put("ipPrefFallback",ipPrefFallback.ordinal());
                AppLog.debug(logTag, "getIpPrefFromCde end");
                return jsipPrefObject;
            }
            else
            {
                AppLog.debug(logTag, "Error in KN_IP_PREF_INFO data "+KN_ERROR.swigToEnum(errorCode));
                return null;
            }

        } catch (Exception e) {
            AppLog.debug(logTag, "getIpPrefFromCde Exception: "+e.getMessage());
            return null;
        }
    }

    @Override
    public String getMapStats() {
        AppLog.debug(logTag, "KN_getMapStatsCB Entering");
        if(AppFlags.mapStatsDisabled || (AudioManagerHelper.ledDisplayLibrarySupported && DeviceInfo.getDeviceModel().equals("sq80x"))){
            // Fixed reply used when map stats are off or the device is sq80x with LED display
            // support; no lock is taken.
            return " 0:-1:0:-1:0;0;";
        }
        // An exception returns whatever was appended so far, which may be partial or empty.
        StringBuffer mapStatsData = new StringBuffer();
        lock.lock();
        try {
            // A config already cached is used once, then cleared, so the next call must request
            // fresh data.
            if(cachedConfig !=null){
                AppLog.debug(logTag, "KN_getMapStatsCB mapStatsData not null");
                mapStatsData.append(cachedConfig.getInt("Place-Counter"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("Android-API-Counter"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("Javascript-API-Counter"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("GEO_DIRECTION_COUNTER"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("Reverse-Geocode-Counter"));
                mapStatsData.append(";");
                JSONArray mdnData = cachedConfig.getJSONArray("MDN_LIST");
                StringBuffer mdnList = new StringBuffer();
                ArrayList<String> uniqueList = new ArrayList<String>();
                for(int index=0;index<mdnData.length();index++){
                    String str = mdnData.getString(index);
                    if(!uniqueList.contains(str)){
                        uniqueList.add(str);
                        mdnList.append(str);
                        mdnList.append(":");
                    }
                }
                mapStatsData.append(uniqueList.size());
                mapStatsData.append(";");
                mapStatsData.append(mdnList);
                cachedConfig =null;
            } else{
                // Requests the stats and waits. await releases the lock, so the responder can take
                // it, set cachedConfig and signal stateCondition. initialized tells it a caller is
                // waiting. There is no timeout, so this blocks until signalled.
                activationListener.requestMapStats();
                initialized=true;
                stateCondition.await();
                AppLog.debug(logTag, "KN_getMapStatsCB got signal from Condition");
                mapStatsData.append(cachedConfig.getInt("Place-Counter"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("Android-API-Counter"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("Javascript-API-Counter"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("GEO_DIRECTION_COUNTER"));
                mapStatsData.append(":");
                mapStatsData.append(cachedConfig.getInt("Reverse-Geocode-Counter"));
                mapStatsData.append(";");
                JSONArray mdnData = cachedConfig.getJSONArray("MDN_LIST");
                StringBuffer mdnList = new StringBuffer();
                ArrayList<String> uniqueList = new ArrayList<String>();
                for(int index=0;index<mdnData.length();index++){
                    String str = mdnData.getString(index);
                    if(!uniqueList.contains(str)){
                    uniqueList.add(str);
                        mdnList.append(str);
                        mdnList.append(":");
                    }
                }
                mapStatsData.append(uniqueList.size());
                mapStatsData.append(";");
                mapStatsData.append(mdnList);
                // Reset so a later response is not treated as awaited; the config is cleared after
                // use, as in the cached path.
                initialized=false;
                cachedConfig =null;
            }
        } catch (Exception ex) {
            AppLog.exception(logTag, ex);
            AppLog.debug(logTag, "Exception in KN_getMapStatsCB"+ex.getMessage());
        }finally {
            lock.unlock();
        }
        return mapStatsData.toString();
    }

    @Override
    public JSONObject getMsyncConfig() {
        try {
            JSONObject jsobj = new JSONObject();
            SWIGTYPE_p__KN_ERROR p__kn_error = CdeApi.new_KN_ERROR();
            KN_MSync_And_PTX_Config_Info knmysnicptx=new KN_MSync_And_PTX_Config_Info();
            SWIGTYPE_p_void swigtype_p_void=new SWIGTYPE_p_void(KN_MSync_And_PTX_Config_Info.getCPtr(knmysnicptx),false);
            AppLog.trace(AppLog.CONFIG_CALLER,AppLog.CONFIG,AppLog.CONFIG_CALLED,"CALLED KN_MSync_And_PTX_Config_Info");
            CdeApi.KN_GetConfigInfo(KN_CONFIG_INFO_TYPE.KN_MSYNC_AND_PTX_CONFIG_INFO,swigtype_p_void,p__kn_error);
            int errorCode=CdeApi.get_enum_KN_ERROR(p__kn_error);
            AppLog.debug(logTag, "--- KN_MSync_And_PTX_Config_Info error code:"+errorCode);
            AppLog.trace(AppLog.CONFIG_SOURCE,AppLog.INFO,AppLog.CONFIG_RETURNED,"RETURNED KN_MSync_And_PTX_Config_Info -->"+errorCode);
            if(KN_ERROR.swigToEnum(errorCode)==KN_ERROR.KN_SUCCESS)
            {
                long knPrefPtr=SWIGTYPE_p_void.getCPtr(swigtype_p_void);
                KN_MSync_And_PTX_Config_Info knMsyncConfigInfo=new KN_MSync_And_PTX_Config_Info(knPrefPtr,false);
                jsobj.put("mdn",knMsyncConfigInfo.getAUserID());
                jsobj.put("authURL",knMsyncConfigInfo.getAAuthURI());
                jsobj.put("pttURL",knMsyncConfigInfo.getAPTT_Data_URI());
                jsobj.put("ptxURL",knMsyncConfigInfo.getAPTX_URI());
                jsobj.put("pv",knMsyncConfigInfo.getAPV());
                jsobj.put("authKey",knMsyncConfigInfo.getAAuthKey());
                return jsobj;
            }
            else
            {
                AppLog.debug(logTag, "Error in Config data "+KN_ERROR.swigToEnum(errorCode));
                return null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public ResultCode startAutoLogin() {
        try
        {
            if (getAutologinState()== KN_AUTOLOGIN_STATE.KN_AUTOLOGIN_STATE_ENABLED) {
                if(activationListener!=null) {
                    activationListener.onOperationComplete(ActivationOperation.ENUM_OPERATION_APP_LOGIN, ResultCode.ENUM_SUCCESS);
                    return ResultCode.ENUM_SUCCESS;
                }
            } else
            {
                if(activationListener!=null) {
                    // Set only when the disabled branch reports, before the listener runs, so the
                    // listener sees state 14.
                    state = 14;
                    activationListener.onOperationComplete(ActivationOperation.ENUM_OPERATION_APP_AUTO_LOGIN_DISABLED, ResultCode.ENUM_SUCCESS);
                    return ResultCode.ENUM_SUCCESS;
                }
            }

        }
        catch(Exception e)
        {
            AppLog.exception(logTag, e);
        }
        return ResultCode.ENUM_FAILURE;
    }



    public int state = 1;
    public ActivationListener activationListener= null;
    /**
     * lock and stateCondition guard the handoff of cachedConfig and initialized between
     * getMapStats and whoever supplies the stats.
     */
    public final Lock lock = new ReentrantLock();
    public final Condition stateCondition = lock.newCondition();
    public boolean initialized = false;

    public static ActivationController instance;

    public static String logTag = "com.fenmezo.cde.CdeLifecycleManager";
    /**
     * Holds one map stats response and is cleared after each read in getMapStats.
     */
    public JSONObject cachedConfig=null;
    public static String cachedMdn;

}
