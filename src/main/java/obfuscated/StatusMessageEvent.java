/*
 * Wraps a received status message as a call alert, so the alert code can show its sender and text
 * and serialize it. The constructor fixes the alert and call types and stamps the creation time;
 * the getters read the sender's name, URI and short text from the held StatusMessage, and toJson
 * flattens it into nested JSON. isDifferentFrom compares two events by first recipient and sender.
 */
package obfuscated;

import com.kn.jni.KN_STATUSMESSAGE_TYPE;

import org.json.JSONObject;

public class StatusMessageEvent extends CallAlertData {

    public StatusMessage statusMessage = null;


    public StatusMessageEvent(StatusMessage statusMessageIn) {

        // Holds a StatusMessage built from the given one with the StatusMessage(StatusMessage)
        // constructor.
        statusMessage = new StatusMessage(statusMessageIn);

        alertType = AlertType.ENUM_ALERT_TYPE_SM;
        // The creation time is both stored in timeStamp and reported to TimeStampTracker.
        TimeStampTracker.track(timeStamp = System.currentTimeMillis());
        callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;

    }

    @Override
    public String getDisplayName() {
        return getOriginatorName();
    }

    @Override
    public String getOriginatorName() {
        return statusMessage.getOriginator().getDisplayName();
    }

    @Override
    public String getDescription() {
        return statusMessage.getShortDescText();
    }

    @Override
    public String getReceivedText() {
        // Fills the str_recived_sm resource string with the sender's display name.
        return DroidApiManager.getAppContext().getString(StringResources.getInstance().getStringId("str_recived_sm"), statusMessage.getOriginator().getDisplayName());
    }

    @Override
    public String getOriginatorMdn() {
        return statusMessage.getOriginator().getUri();
    }

    @Override
    public JSONObject toJson() {

        JSONObject smJson = new JSONObject();

        try {

            JSONObject originatorJson = new JSONObject();
            originatorJson.put("mdn", statusMessage.getOriginator().getUri());
            if (statusMessage.getOriginator().getDisplayName() != null) {
                originatorJson.put("name", statusMessage.getOriginator().getDisplayName());
            }
            smJson.put("originator", originatorJson);
            // groupId is the URI of the first recipient; the timeStamp below is the message's own,
            // not the event's creation time.
            ParticipantIdentity groupIdentity = (ParticipantIdentity) statusMessage.getRecipients().getFirst();
            String groupId = groupIdentity.getUri();
            smJson.put("groupId", groupId);
            long timeStamp = statusMessage.getTimeStamp();
            smJson.put("timeStamp", timeStamp);
            smJson.put("alertType", getAlertType().getValue());
            JSONObject smValueJson = new JSONObject();

            smValueJson.put("statusMsgID", statusMessage.getStatusMsgId());
            smValueJson.put("statusMsgType", statusMessage.getStatusMsgType().swigValue());
            smValueJson.put("longDescText", statusMessage.getLongDescText());
            smValueJson.put("shortDescText", statusMessage.getShortDescText());
            smValueJson.put("conversationID", statusMessage.getConversationId());
            smValueJson.put("messageID", statusMessage.getMessageId());
            smValueJson.put("inReplyToMessageID", statusMessage.getInReplyToMessageId());

            // formText is written only for form-type messages.
            if (statusMessage.getStatusMsgType() == KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_FORM) {
                smValueJson.put("formText", statusMessage.getFormText());
            }

            smJson.put("smValue", smValueJson);

            return smJson;
        } catch (Exception ex) {

            // Any exception while building yields null instead of partial JSON.
            return null;
        }
    }

    /**
     * Returns false only when the first recipients' URIs match and the originator MDNs match;
     * either difference returns true.
     */
    public boolean isDifferentFrom(StatusMessageEvent event) {

        boolean senderSame = (((ParticipantIdentity) statusMessage.getRecipients().get(0)).getUri().equals(((ParticipantIdentity) event.statusMessage.getRecipients().get(0)).getUri()));

        if (senderSame) {
            if (getOriginatorMdn().equals(event.getOriginatorMdn())) {
                return false;
            }
        }

        return true;
    }

}
