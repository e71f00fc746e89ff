package obfuscated;

/**
 * The call type ids the secondary display's listener methods receive: the CallType values
 * exchanged with the page. The custom call type has no CallType value and matches no id.
 */
public class CallTypeIds {

    public static int getCustomCallTypeId() {
        return -1;
    }

    public static int getAdhocGroupVideoId() {
        return CallType.ENUM_ADHOC_GROUP_VIDOE_CALL.getValue();
    }

    public static int getPrivateVideoId() {
        return CallType.ENUM_PRIVATE_VIDEO_CALL.getValue();
    }

    public static int getGroupVideoId() {
        return CallType.ENUM__GROUP_VIDEO_CALL.getValue();
    }
}
