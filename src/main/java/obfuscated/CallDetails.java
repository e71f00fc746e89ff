/*
 * Serializable holder for one call's direction, type and a name string. The type and name
 * accessors log each value under logTag, but the direction accessors do not. The fields are public
 * and start as null, so code that reads or writes them directly gets no logging.
 */
package obfuscated;

import java.io.Serializable;

public class CallDetails implements Serializable
{

    /**
     * Tag passed with every debug line written by this class.
     */
    public static String  logTag = "CallDetails";

    public CallDirection                callInfo = null;
    public String                 corgName = null;
    public CallType	 callType = null;

    public CallDirection getCallInfo(){
        return callInfo;
    }

    public void setCallType(CallType callType){
        Logger.debug(logTag, "setCallType: " + callType);
        this.callType  = callType;
    }

    public void setCallInfo(CallDirection callInfo){
        this.callInfo = callInfo;
    }

    public void setCorgName(String corgName){
        Logger.debug(logTag, "setCorgName corgName: Tag-NAME:("+corgName+")");
        this.corgName = corgName;
    }

    public CallType getCallType(){
        Logger.debug(logTag, "getCallType: " + callType);
        return callType;
    }

    public String getCorgName() {
        Logger.debug(logTag, "getCorgName() : Tag-NAME:("+corgName+")");
        return this.corgName;
    }

}
