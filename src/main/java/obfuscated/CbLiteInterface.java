package obfuscated;

import android.app.Activity;

import com.kn.jni.IP_family_e;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The message store service (ENUM_CBLITE_INTERFACE): the local Couchbase Lite databases of PTX
 * messages, attachments and location documents, their replication with Sync Gateway, and the
 * media actions on attachments. CouchBaseLiteManager implements it.
 */
public interface CbLiteInterface {
	/** Whether the store and its replications are set up. */
	enum SyncState {
		STATE_UNINITIALIZED,
		STATE_INITIALIZED
	}

	SyncState getState();
	String getAllDeliveryReports(String startDocId);
	boolean startMetaPullReplication();
	void resetSyncGatewayTime();
	void onHaChange(int state);
	void saveToGallery(JSONArray jsonArray);
	void logConflictDocs();
	void onAppStateChange(int state);
	String stopRecording();
	String getAllPtxContentDocs(String startDocId);
	String getLastDocId();
	void cleanTempFiles();
	void logReplicationStatus();
	byte[] getAttachmentBytes(JSONArray jsonArray);
	File getAttachmentFile(JSONArray jsonArray);
	String getAttachmentFileName(JSONArray jsonArray);
	void playAudio(JSONArray jsonArray);
	boolean getPtxAttachment(JSONArray jsonArray);
	void onNetworkUp();
	void onNetworkDown();
	void openDocument(JSONArray jsonArray);
	boolean savePtxMessage(JSONArray jsonArray);
	boolean checkPlayServices();
	boolean cleanUp();
	boolean saveLocationDocument(String location);
	boolean startPtxPushReplication();
	boolean saveAttachmentDoc(JSONObject attachmentInfo, boolean sizeExceeded);
	boolean stopMetaPullReplication();
	void compressVideoFile(JSONObject attachmentInfo);
	boolean deletePtxMessage(JSONArray jsonArray);
	boolean resavePtxMessage(JSONArray jsonArray);
	int getHeartbeat();
	void stopAudioRecorderAndSendDataToUI();
	String getAllPtxMetaDocs(String startDocId);
	void setIpFamily(IP_family_e family);
	void onAppExit(Activity activity);
	boolean closeDb();
	IP_family_e getIpFamily();
	void playVideo(JSONArray jsonArray);
	boolean initCouchBaseLite();
	void deleteTempFile();
	boolean startPttPushReplication();
	boolean startPttPullReplication();
	boolean stopLocalServer();
	void setFipsServerHost(String host);
	/** Starts replication with Sync Gateway (the page's sync event). */
	void startSync();
	/** Stops replication with Sync Gateway. */
	void stopSync();
	/** The replication heartbeat in seconds, as ActivationController.onSGWHATimerChanged chooses it. */
	void setHeartbeatTimer(int seconds);
	/** The data bearer's IP address, which the local listener and replication bind to. */
	void setDataIpAddress(String ipAddress);
	/** Asks for a new Sync Gateway session token; reason as the caller gives it (3: call reconnect). */
	void refreshToken(int reason);
}
