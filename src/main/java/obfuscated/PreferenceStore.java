package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreferenceStore{

    public static PreferenceStore sessionHub;
    public UIController backend = null;

    /**
     * The backend is captured once at construction. Later changes to the UIController instance are
     * not seen by this object.
     */
    public PreferenceStore() {
        this.backend = UIController.getInstance();
    }

    /**
     * Gets or initializes the singleton instance.
     */
    public static PreferenceStore getInstance() {

        // Created lazily on first call; every later call returns the same instance.
        if (sessionHub == null)
            sessionHub = new PreferenceStore();


        return sessionHub;

    } // getInstance


    /**
     * Submits an event array.
     */
    public void submitEventBatch(JSONArray data) {

        // The handler is fetched anew on each call, not cached. Every submit method passes its
        // argument through unchanged, null included.
        backend.getJsonHandler().submitEventBatch(data);

    } // submitEventBatch


    /**
     * Submits a single event.
     */
    public void submitEvent(JSONObject event) {

        backend.getJsonHandler().submitEvent(event);

    } // submitEvent


    /**
     * Submits a batch of records.
     */
    public void submitRecordBatch(JSONArray data) {

        backend.getJsonHandler().submitRecordBatch(data);

    } // submitRecordBatch


    /**
     * Submits a record.
     */
    public void submitRecord(JSONObject record) {

        backend.getJsonHandler().submitRecord(record);

    } // submitRecord


    /**
     * Submits a batch of alerts.
     */
    public void submitAlertBatch(JSONArray data) {

        backend.getJsonHandler().submitAlertBatch(data);

    } // submitAlertBatch


    /**
     * Submits a status update.
     */
    public void submitStatus(JSONObject statusData) {

        backend.getJsonHandler().submitStatus(statusData);

    } // submitStatus


    /**
     * Submits a location update.
     */
    public void submitLocation(JSONObject locationData) {

        backend.getJsonHandler().submitLocation(locationData);

    } // submitLocation


    /**
     * Submits a call state.
     */
    public void submitCallState(JSONObject stateData) {

        backend.getJsonHandler().submitCallState(stateData);

    }


    /**
     * Submits a message.
     */
    public void submitMessage(JSONObject messageData) {

         backend.getJsonHandler().submitMessage(messageData);

    } // submitMessage


    /**
     * Submits a contact.
     */
    public void submitContact(JSONObject contactData) {

      backend.getJsonHandler().submitContact(contactData);

    } // submitContact


    /**
     * Submits a device update.
     */
    public void submitDevice(JSONObject deviceData) {

        backend.getJsonHandler().submitDevice(deviceData);

    } // submitDevice


    /**
     * Submits settings configuration.
     */
    public void submitSettings(JSONObject requestData) {

        backend.getJsonHandler().submitSettings(requestData);

    } // submitSettings


    /**
     * Same forwarding as the other submit methods, for presence data.
     */
    public void submitPresence(JSONObject data) {

        backend.getJsonHandler().submitPresence(data);

    } // submitPresence

    /**
     * Submits a heartbeat signal.
     */
    public void submitHeartbeat(JSONObject timestamp) {

        backend.getJsonHandler().submitHeartbeat(timestamp);

    } // submitHeartbeat()


    /**
     * The app's preference file by name; the same file PreferenceHelper opens.
     */
    public static android.content.SharedPreferences getPreferences(android.content.Context context, String name) {
        return PreferenceHelper.getPreferences(context, name);
    }
}
