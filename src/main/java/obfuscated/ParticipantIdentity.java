/*
 * A value holder for one participant's uri, status-message type, display name and phone number,
 * with conversions into the native KN_ParticipantInfo and KN_MemberIdentity objects. Every
 * constructor chains into the four-argument one. The shorter overloads fill a missing name or
 * phone number with null and a missing type with INVALID.
 */
package obfuscated;

import com.kn.jni.KN_MemberIdentity;
import com.kn.jni.KN_ParticipantInfo;
import com.kn.jni.KN_STATUSMESSAGE_PARTICIPANT_TYPE;

public class ParticipantIdentity{

    public String uri = null;
    public String displayName = null;
    public KN_STATUSMESSAGE_PARTICIPANT_TYPE type = KN_STATUSMESSAGE_PARTICIPANT_TYPE.KN_STATUSMESSAGE_PARTICIPANT_TYPE_INVALID;
    public String phoneNumber = null;

    public ParticipantIdentity(
            String uri,
            KN_STATUSMESSAGE_PARTICIPANT_TYPE type,
            String displayName,
            String phoneNumber
    ) {
        super();
        this.uri = uri;
        this.displayName = displayName;
        this.type = type;
        this.phoneNumber = phoneNumber;
    }

    public String getUri() {
        return uri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() { return this.phoneNumber;}

    public KN_STATUSMESSAGE_PARTICIPANT_TYPE getType() {
        // The constant is rebuilt from its numeric swig value, so the result always maps to the
        // same native value as the stored type.
        return KN_STATUSMESSAGE_PARTICIPANT_TYPE.swigToEnum(this.type.swigValue());
    }

    public KN_ParticipantInfo toParticipantInfo() {

        KN_ParticipantInfo pi = new KN_ParticipantInfo();
        // Only the uri is carried over, and it becomes the group ID. Name, phone number and type
        // are dropped.
        pi.setGroupID(this.uri);

        return pi;
    }

    public KN_MemberIdentity toMemberIdentity() {
        KN_MemberIdentity mi = new KN_MemberIdentity();
        mi.setUri(this.getUri());

        // Name and phone number are set only when non-null, so the native setters never receive
        // null. Unset fields keep KN_MemberIdentity's own defaults.
        if (this.getDisplayName() != null)
            mi.setName(this.getDisplayName());

        if (this.getPhoneNumber() != null)
            mi.setPhoneNumber(this.getPhoneNumber());

        return mi;
    }

    /**
     * This copy shares the same immutable Strings and re-resolves the type through its swig value.
     */
    public ParticipantIdentity(ParticipantIdentity fromPI) {

        this(fromPI.uri,
                KN_STATUSMESSAGE_PARTICIPANT_TYPE.swigToEnum(fromPI.type.swigValue()),
                fromPI.displayName,
                fromPI.phoneNumber);
    }

    public ParticipantIdentity(
            String uri,
            KN_STATUSMESSAGE_PARTICIPANT_TYPE type) {
            this(uri, type, null, null);
    }

    public ParticipantIdentity(
            String uri,
            String displayName) {
        this(uri, KN_STATUSMESSAGE_PARTICIPANT_TYPE.KN_STATUSMESSAGE_PARTICIPANT_TYPE_INVALID, displayName, null);
    }

    public ParticipantIdentity(
            String uri,
            String displayName,
            String phoneNumber
    ) {
        this(uri, KN_STATUSMESSAGE_PARTICIPANT_TYPE.KN_STATUSMESSAGE_PARTICIPANT_TYPE_INVALID, displayName, phoneNumber);
    }

    /**
     * This chains through the three-string overload with a null name and phone number, which gives
     * an INVALID type.
     */
    public ParticipantIdentity(String uri) {

        this(uri, null, null);
    }
}
