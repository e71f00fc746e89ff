/*
 * Wraps Couchbase Lite for the app as a singleton. It opens an encrypted PTX database, creates PTX
 * and PTT push and pull replications to a sync gateway, and turns database change events into JSON
 * strings passed to UI callbacks. AppFlags.isLegacyMode switches most PTX work off, and
 * AppSettings.isXcapCouchEnabled switches PTT replication off. initCouchBaseLite must run first:
 * it calls openDataBase, builds the replications, adds the change listeners and marks the state
 * initialized, after which startSync, the start and stop methods and the attachment helpers can do
 * their work. cleanUp and closeDb reset the state and drop the static instance and manager, so the
 * next getInstance builds a fresh object.
 */
package obfuscated;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.BlobStore;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseOptions;
import com.couchbase.lite.Document;
import com.couchbase.lite.DocumentChange;
import com.couchbase.lite.Emitter;
import com.couchbase.lite.ICbSyncGatewayTimeChange;
import com.couchbase.lite.Manager;
import com.couchbase.lite.Mapper;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.ReplicationFilter;
import com.couchbase.lite.Revision;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.UnsavedRevision;
import com.couchbase.lite.ValidationContext;
import com.couchbase.lite.Validator;
import com.couchbase.lite.View;
import com.couchbase.lite.android.AndroidContext;
import com.couchbase.lite.auth.BasicAuthenticator;
import com.couchbase.lite.replicator.Replication;
import com.couchbase.lite.util.Log;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.GoogleApiAvailability;
import com.kn.jni.IP_family_e;
import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Many interface calls take a JSONArray whose element 0 holds the document or attachment info, and
 * they answer either through UIController callbacks or with a returned JSON string.
 */
public class CouchBaseLiteManager implements CbLiteInterface {
	/**
	 * Created lazily by getInstance. cleanUp and closeDb set it to null, and because the
	 * constructor registers a broadcast receiver, every rebuilt instance registers one more
	 * receiver.
	 */
	public static CouchBaseLiteManager instance;

	/**
	 * Set by the updater in saveLocationDocument when the stored location document is still
	 * pending, so the new fix was not written. handleDbChange reads it once that document turns
	 * processed and then saves the current location.
	 */
	public boolean locationPending;
	/**
	 * Holds the last date string passed to onCbSyncGatewayTimeChange. resetSyncGatewayTime clears
	 * it, and getLastDocId returns it as is.
	 */
	public String lastDocId = null;

	/**
	 * All three are created together in initCouchBaseLite from ptxSyncUrl when the PTX database is
	 * open. cleanUp sets them back to null outside legacy mode, and each start method does nothing
	 * while its field is null.
	 */
	public Replication ptxMetaPullReplication = null;
	public Replication ptxAttachmentPullReplication = null;
	public Replication ptxPushReplication = null;

	/**
	 * Created in initCouchBaseLite from pttSyncUrl only while pttDatabase is non-null and XCAP
	 * couch is disabled. cleanUp and closeDb clear both.
	 */
	public Replication pttPushReplication = null;
	public Replication pttPullReplication = null;

	/**
	 * Built from SgwUriManager strings in initCouchBaseLite. A malformed string throws
	 * MalformedURLException there, and initialization then returns false.
	 */
	public URL pttSyncUrl = null;
	public URL ptxSyncUrl = null;
	
	/**
	 * cleanUp and closeDb act only when this equals STATE_INITIALIZED, and initCouchBaseLite
	 * returns at once in that state. Besides those two, only setState changes it.
	 */
	public CbLiteInterface.SyncState state = CbLiteInterface.SyncState.STATE_UNINITIALIZED;
	/**
	 * Static Couchbase Lite manager. initManager replaces it with a new one on every openDataBase
	 * call, and applyDbKey opens the PTX database through it.
	 */
	public static Manager manager;

	/**
	 * The last attachment resolved by getAttachmentFile, playAudio, openDocument or playVideo.
	 * deleteTempFile reads it to remove the legacy copy and then clears it.
	 */
	public AttachmentResult attachmentResult = null;

    /**
     * Static, so the validator and the replication filters can reach it. applyDbKey assigns it
     * only when an open succeeds, so a failed attempt leaves the previous value in place.
     */
    public static Database ptxDatabase;
    /**
     * The PTT database used by the location document, the pttFilter and the PTT views. cleanUp
     * deletes it before clearing the reference, while closeDb only drops the reference.
     */
    public Database pttDatabase;
        
    /**
     * Single-element channel lists built in initCouchBaseLite from the cached self number. For
     * example, self number 100 gives PTX-100-meta-CH here and s100_location-CH in pttChannels; the
     * pull start methods pass them to setChannels before each start.
     */
    public List <String> ptxMetaChannels = null;
    public List <String> pttChannels = null;

    // Rejects incoming revisions that would overwrite or remove already processed PTX documents.
    public Validator ptxValidator = new Validator() {
		// Every return that does not call context.reject() accepts the revision. That includes
		// both null checks and every caught exception below.
		@Override
		public void validate(Revision newRevision, ValidationContext context) {
			Log.d("Database", "validate called");
			try {
				if(context == null || newRevision == null){
					Log.d("Database", "newRevision ||  ValidationContext is null");
					return;
				}

				// The document the incoming revision belongs to; its id drives both checks below,
				// and a revision without a document is accepted.
				Document oldDocument = newRevision.getDocument();
				boolean isNewDocDeleted = newRevision.isDeletion();
				boolean isNewDocRemoved = newRevision.isGone();

				if(oldDocument == null){
					Log.d("Database", "newRevision old revision doc is null");
					return;
				}

				String docId = oldDocument.getId();
				Log.d("Database", "validate called isNewDocDeleted: " + isNewDocDeleted + " isNewDocRemoved: " + isNewDocRemoved + " docId :" + docId);

				// State guard for ids containing _meta, _attachment or _DR that already exist
				// locally: the stored state is compared with the incoming one before the deletion
				// checks run.
				if((docId != null) && (docId.contains("_meta") || docId.contains("_attachment") || docId.contains("_DR") )){
					Document existingDocument = ptxDatabase.getExistingDocument(docId);
					Log.d("Database", "existingDocument: " + existingDocument);
					if(existingDocument != null) {
						try {
							String existingState = (String) existingDocument.getProperties().get("state");
							Log.d("Database", "oldState: " + existingState);

							String newState = null;
							Map<String, Object> newRevisionProps = newRevision.getProperties();
							if(newRevisionProps != null){
									newState = (String) newRevisionProps.get("state");
							}
							Log.d("Database", "newState: " + newState);
							// Worked cases: stored processed with incoming processed is rejected;
							// stored pseudodelete is rejected for any non-null incoming state;
							// stored pending with incoming processed passes. An incoming revision
							// without a state always passes this check.
							if((newState != null) && (existingState != null) && (((existingState.equals("processed")) && (newState.equals("processed"))) || (existingState.equals("pseudodelete")))) {										
								Log.d("Database", "Other User deleted/pseudodelete doc coming in reject");
								context.reject();
								return;
							}
						} catch (Exception e){
							Log.d("Database", "validate Exception" + e.getMessage());
						}
					}
				}
					
				// Deletions and removed revisions (isGone) of these ids are refused. An
				// _attachment deletion is refused only when a local copy exists, and
				// handleTtlReject tells the UI first; meta and _DR deletions are refused whether
				// or not a local copy exists.
				if(isNewDocDeleted || isNewDocRemoved){
					if((docId != null && docId.contains("_meta")) || (docId.contains("_attachment")) || (docId.contains("_DR"))) {
						if(docId.contains("_attachment")) {
							if(ptxDatabase != null) {
								Document existingDocument = ptxDatabase.getExistingDocument(docId);
								Log.d("Database", "existingDocument: " + existingDocument);
								if(existingDocument != null) {
									Log.d("Database", "reject PTX server TTL doc delete or channel removed..");
									
									ActivityHolder.getInstance().handleTtlReject();
									
									context.reject();								
								}else {
									Log.d("Database", "TTL Case..Device never downloaded this attachment so show error that ist not in server");
								}
							}
						} else {
							Log.d("Database", "reject PTX server TTL doc delete or channel removed..");
							context.reject();
						}

					}
				}
			} catch (Exception e){
				Log.d("Database", "validate exception: " +  e.getMessage());
			}
		}
	};

	/**
	 * One listener object per replication, kept in fields so each start method can remove it
	 * before adding it and the replication never holds it twice.
	 */
	public PttPushListener pttPushListener = new PttPushListener();
	public PttPullListener pttPullListener = new PttPullListener();
	public PtxMetaPullListener ptxMetaPullListener = new PtxMetaPullListener();
	public PtxPushListener ptxPushListener = new PtxPushListener();

	/**
	 * Passed to the Play services error dialog in checkPlayServices; cancelling that dialog shuts
	 * the app service down through AppInitManager.
	 */
	public final DialogInterface.OnCancelListener playServicesCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        	AppInitManager.getInstance().killAppService();
        }
    };
    public AudioPlayer audioPlayer = null;
	/**
	 * Starts as IPV4_CLASS; setIpFamily and getIpFamily only store and return it.
	 */
	public IP_family_e ipFamily = IP_family_e.IPV4_CLASS;

	/**
	 * Registers a receiver for the restartSync broadcast. It reports the broadcast to the UI in
	 * the same JSON shape the database's cblReset callback uses, but with the fixed error 503.
	 */
	public CouchBaseLiteManager() {

		BroadcastReceiver restartReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					// Only the restartSync action is handled; the filter below matches that same
					// string.
					if(intent.getAction().equals("restartSync")) {
						AppLog.info("CouchBaseLiteManager","restartSync called");
						try {
							Thread thread = Thread.currentThread();
							AppLog.info("CouchBaseLiteManager", "cblReset event from CBL Thread Name : " + thread.getName()
									+ "Thread ID: " + thread.getId());
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("error", "503");
							UIController.getInstance().getAppCallbacks().onResetSgwConnection(jsonObject);

						} catch (Exception e) {
							AppLog.info("CouchBaseLiteManager","onCbSyncGatewayTimeChange Exception: " + e.getMessage());
						}
					}
				}
			}

		};

		IntentFilter filter = new IntentFilter("restartSync");
		ReceiverRegistrar.registerReceiver(AppContext.getAppContext(),restartReceiver, filter);
	}

	/**
	 * Synchronized, so two threads calling at once cannot build two instances. After cleanUp or
	 * closeDb set instance to null, the next call builds a new one.
	 */
	public static synchronized CouchBaseLiteManager getInstance() {
		if (instance == null) {
			instance = new CouchBaseLiteManager();
		}
		return instance;
	}

	@Override
	public CbLiteInterface.SyncState getState(){
		AppLog.info("CouchBaseLiteManager","getState: " + state);
		return state;
	}

	/**
	 * Returns every ptxdr document, or only the one whose id equals startDocId, as a JSON array
	 * string. Returns null in legacy mode, before ptxDatabase is touched, and also when
	 * serialisation or any row fails.
	 */
	@Override
	public String getAllDeliveryReports(String startDocId){
		if(AppFlags.isLegacyMode == true){
			return null;
		}
		AppLog.info("CouchBaseLiteManager", "---------getAllDRDocs Start-----");

		// getView returns the existing view with this name or creates it.
		View ptxDrView = ptxDatabase.getView("ptxdrview");

		// The map keys each delivery report by _id and emits the whole document. Couchbase Lite
		// rebuilds a view's index only when the version string changes, so an edit to this map
		// body needs a version other than 1 to affect documents already indexed.
		ptxDrView.setMap(new Mapper() {
			@Override
			public void map(Map<String, Object> document, Emitter emitter) {
				if((document.get("type") != null) && (document.get("type").equals("ptxdr"))) {
					emitter.emit(document.get("_id"), document);
				}
			}
		}, "1");

		// Passing false for isLimit and isKeysNeeded asks for every matching row, with each row's
		// properties built by the type handling in queryViewRows.
		ArrayList<Object> queryResults = queryViewRows(ptxDrView, startDocId, false,false);
		if(queryResults != null){
			return toJsonString(queryResults);
		}
		return null;
	}

	/**
	 * Synchronized, so concurrent callers cannot start the meta pull twice. Returns true when the
	 * pull was already running or has just been started, and false in legacy mode or before
	 * initCouchBaseLite created it.
	 */
	@Override
	public synchronized boolean startMetaPullReplication() {
		boolean isRunning = false;

		if(AppFlags.isLegacyMode == true){
			return false;
		}
		AppLog.info("CouchBaseLiteManager","--------startMetaPullReplication-----");
		if(ptxMetaPullReplication != null){
			AppLog.info("CouchBaseLiteManager","----startMetaPullReplication-----mPTXMetaPullReplication.isRunning():" + ptxMetaPullReplication.isRunning());
			if(ptxMetaPullReplication.isRunning() == true){
				AppLog.info("CouchBaseLiteManager","----mPTXMetaPullReplication isRunning() ignore the startMetaPullReplication -------");
				return true;
			}

			// Type 2 makes the pull continuous and attaches the basic authenticator; this runs on
			// every fresh start.
			configureReplication(2);
			AppLog.info("CouchBaseLiteManager","----startMetaPullReplication before----" + ptxMetaPullReplication.isRunning());
			// Restricts the pull to the self meta channel built in initCouchBaseLite.
			this.ptxMetaPullReplication.setChannels(ptxMetaChannels);

			this.ptxMetaPullReplication.start();
			isRunning = true;
			AppLog.info("CouchBaseLiteManager","----startMetaPullReplication after ----" + ptxMetaPullReplication.isRunning());

			// Removing the listener before adding it keeps a single registration across repeated
			// starts.
			this.ptxMetaPullReplication.removeChangeListener(this.ptxMetaPullListener);
			this.ptxMetaPullReplication.addChangeListener(this.ptxMetaPullListener);
		}

		return isRunning;
	}

	/**
	 * Does nothing while ptxDatabase is null. Otherwise it clears the static Database.isFirsttime
	 * flag and lastDocId, so getLastDocId returns null until the next time-change callback.
	 */
	@Override
	public void resetSyncGatewayTime() {
		AppLog.info("CouchBaseLiteManager", "resetSyncGatewayTimeValue mCBPTXdatabase.isFirsttime :" + ptxDatabase);

		if(ptxDatabase != null ){
			AppLog.info("CouchBaseLiteManager", "resetSyncGatewayTimeValue mCBPTXdatabase.isFirsttime enter:" + Database.isFirsttime);
			Database.isFirsttime = false;
			lastDocId = null;
			AppLog.info("CouchBaseLiteManager", "resetSyncGatewayTimeValue mCBPTXdatabase.isFirsttime enter:" + Database.isFirsttime);
		}

	}

	/**
	 * The HA state is only logged; no replication or database changes.
	 */
	@Override
	public void onHaChange(int state) {
		AppLog.info("CouchBaseLiteManager","-------NO HA LOGIC FOR CBL");
	}

	/**
	 * Runs only with the gallery enabled; otherwise nothing happens and no toast is shown.
	 */
	@Override
	public void saveToGallery(JSONArray jsonArray){
		if(AppFlags.isGalleryEnabled == true){
			try {

				AttachmentResult lAttachmentResult = null;
				if(AppFlags.isLegacyMode == true){
					lAttachmentResult = getAttachmentResultFromJson(jsonArray);
				} else{
					// Reads attachmentID with a capital D, as getAttachmentFile does, while the
					// byte, name, audio, video and document paths read attachmentId. The same
					// value serves as both document id and attachment id.
					JSONObject attachmentInfo = jsonArray.getJSONObject(0);
					String attachmentId = attachmentInfo.getString("attachmentID");
					lAttachmentResult = getAttachmentResultFromDb(attachmentId,attachmentId);
				}

				// A null result, and any exception below, shows toast 1009 instead of adding the
				// file.
				if(lAttachmentResult != null){
					MediaFileUtils.addMediaToGallery(lAttachmentResult.getFile(), lAttachmentResult.getContentType());
				}else{
					UIController.getInstance().getAppCallbacks().showToast(1009);
				}

			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","-----Error in saveToGallery------" + MediaFileUtils.getStackTraceString(e));
				UIController.getInstance().getAppCallbacks().showToast(1009);
			}
		}
	}

	/**
	 * ONLY_CONFLICTS limits the all-documents query to documents that have conflicting revisions.
	 * Each one is logged with its revision history size, and all their properties are logged as
	 * one JSON string at the end. Failures, including a null pttDatabase, are only logged.
	 */
	@Override
	public void logConflictDocs(){
		try {
			Query query = pttDatabase.createAllDocumentsQuery();
			query.setAllDocsMode(Query.AllDocsMode.ONLY_CONFLICTS);
			QueryEnumerator result = query.run();

			AppLog.info("CouchBaseLiteManager", "-------getAllPTTConflictDocs Count?:" + result.getCount());

			ArrayList<Object>  conflictsDocs = new ArrayList<Object> ();
			while (result.hasNext()) {

				QueryRow row = result.next();
				Document document = row.getDocument();
				AppLog.info("CouchBaseLiteManager", "-------document id:" + document.getId() + "---document revision history length:" + document.getRevisionHistory().size());
				
				conflictsDocs.add(document.getProperties());
			}
			AppLog.info("CouchBaseLiteManager", "conflictsDocs :" + toJsonString(conflictsDocs));

		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", "--------Error in getAllPTTConflictDocs ------------" + MediaFileUtils.getStackTraceString(e));	
		}
	}

	/**
	 * Codes other than 1, 2 and 4 are ignored.
	 */
	@Override
	public void onAppStateChange(int state) {
		switch(state){
		case 1:
			if(!AppFlags.isLegacyMode == true){

				if(this.ptxMetaPullReplication != null){
					// Case 1 stops the continuous meta pull unless it is REPLICATION_ACTIVE at
					// that moment, so a pull that is transferring keeps running. An idle or
					// offline pull is stopped, and startMetaPullReplication starts it again later.
					Replication.ReplicationStatus metaReplicationStatus = this.ptxMetaPullReplication.getStatus();
					AppLog.info("CouchBaseLiteManager","--------------- onPause() metaReplicationStatus status ---------------" + metaReplicationStatus);
					if(metaReplicationStatus != Replication.ReplicationStatus.REPLICATION_ACTIVE){
						stopMetaPullReplication();
					}
				}
			}
			break;
		case 2:
			try {
				AppLog.info("CouchBaseLiteManager","---------- restartCBDataBaseCompation entry------------");
				
				// Case 2 compacts each database whose mode is enabled. Compaction drops
				// non-current revision bodies and attachment files that are no longer used.
				if(AppSettings.getInstance().isXcapCouchEnabled() == false){
					if(pttDatabase != null) {
						pttDatabase.compact();
						AppLog.info("CouchBaseLiteManager","---------- restartCBDataBaseCompation exit------------");
					} 
				}
				
				if(AppFlags.isLegacyMode == false){
					if(ptxDatabase != null) {
						ptxDatabase.compact();
						AppLog.info("CouchBaseLiteManager","---------- restartCBDataBaseCompation exit------------");
					} 
				} else {
					// In legacy mode the page keeps the messages and is asked to compact at once.
					// Otherwise the page is not asked here.
					UIController.getInstance().getAppCallbacks().performDbCompaction();
				}

				
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","--------Error in DB compact" + MediaFileUtils.getStackTraceString(e));
			}
			break;
		case 4:
			// Case 4 only logs the row counts of the five PTT views; nothing is returned to the
			// caller.
			AppLog.info("CouchBaseLiteManager","--------PTT Views count start---------");
			getAllPContacts();
			getAllCContacts();
			getAllPGroups();
			getAllCGroups();
			getAllPresence();
			AppLog.info("CouchBaseLiteManager","--------PTT Views count End---------");
			break;
		}
	}

	/**
	 * Prefers the player given to setAudioRecorder. If none was set but ConfigManager reports a
	 * PTX recording in progress, it takes the AudioPlayer singleton and keeps it in the field.
	 * Returns null when neither applies.
	 */
	@Override
	public String stopRecording() {

		AppLog.info("CouchBaseLiteManager","stopRecording audioPlayer " + audioPlayer);
		String filePath = null;
		if(this.audioPlayer != null){
			AppLog.info("CouchBaseLiteManager","------ stopRecording called --------");
			filePath = this.audioPlayer.stopRecording();
		}else if (this.audioPlayer == null && ConfigManager.getInstance().isPtxRecordingStarted()) {
			AppLog.info("CouchBaseLiteManager","------ stopRecording called and audio Player is null --------");
			audioPlayer = AudioPlayer.getInstance();
			filePath = this.audioPlayer.stopRecording();
		}
		return filePath;
	}


	/**
	 * Same flow as getAllDeliveryReports, but for ptxcontent documents; queryViewRows swaps each
	 * one's fileUrl and fileName for the attachment file in the blob store.
	 */
	@Override
	public String getAllPtxContentDocs(String startDocId){

		if(AppFlags.isLegacyMode == true){
			return null;
		}
		AppLog.info("CouchBaseLiteManager", "---------getAllPTXContentDocs Start-----");

		View ptxContentDocsView = ptxDatabase.getView("ptxcontentdocs");

		ptxContentDocsView.setMap(new Mapper() {
			@Override
			public void map(Map<String, Object> document, Emitter emitter) {
				if((document.get("type") != null) && (document.get("type").equals("ptxcontent"))) {
					emitter.emit(document.get("_id"), document);
				}
			}
		}, "1");

		ArrayList<Object> queryResults = queryViewRows(ptxContentDocsView, startDocId, false,false);
		if(queryResults != null){
			return toJsonString(queryResults);
		}
		return null;
	}

	@Override
	public String getLastDocId(){
		return lastDocId;
	}

	/**
	 * Delegates to MediaFileUtils; failures are logged and not rethrown.
	 */
	@Override
	public void cleanTempFiles(){
		AppLog.info("CouchBaseLiteManager","tempFilesCleanup() >>  Enter");
		try {
			MediaFileUtils.getInstance().clearTempFiles();
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","tempFilesCleanup()" + MediaFileUtils.getStackTraceString(e));
		}
		AppLog.info("CouchBaseLiteManager","tempFilesCleanup() >>  Exited");
	}

	/**
	 * Only the start and end markers are logged; no replication state is read.
	 */
	@Override
	public void logReplicationStatus(){
		try {
			AppLog.info("CouchBaseLiteManager", "-----------getAllReplicationStatus called start-------------");
			AppLog.info("CouchBaseLiteManager", "-----------getAllReplicationStatus called end-------------");
		
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", "--------Error in getAllReplicationStatus ------------" + MediaFileUtils.getStackTraceString(e));	
		}

	}

	/**
	 * Returns a 1000-byte buffer read from the first attachment of the named document, or null on
	 * any failure. In legacy mode the read goes through getAttachmentBytesFromJson instead.
	 */
	@Override
	public byte[] getAttachmentBytes(JSONArray jsonArray){
		AppLog.info("CouchBaseLiteManager","getAttachmentFileBytesFromCouchDB() Entry...");
		byte[] filebytes = null;

		try {
			JSONObject attachmentInfo = jsonArray.getJSONObject(0);
			// The attachmentId value serves as both document id and attachment id; a missing key
			// throws into the catch and the result is null.
			String attachID = attachmentInfo.getString("attachmentId");

			if(AppFlags.isLegacyMode == false){
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(attachID,attachID) start...");
				filebytes = getAttachmentBytesFromDb(attachID,attachID);
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(attachID,attachID) end...");

			} else{
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(jsonArray) start...");
				filebytes = getAttachmentBytesFromJson(jsonArray);
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(jsonArray) end...");
			}
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","getAttachmentFileFromCouchDB: Exception...");
			e.printStackTrace();
		}
		return filebytes;
	}

	/**
	 * Returns null unless the gallery is enabled. The result is also kept in attachmentResult so
	 * deleteTempFile can remove the legacy copy later. A null result makes getFile throw, and the
	 * catch turns that into a null return.
	 */
	@Override
	public File  getAttachmentFile(JSONArray jsonArray) {

			AttachmentResult lAttachmentResult = null;

			if(AppFlags.isGalleryEnabled == true){

					try {
						
						if(AppFlags.isLegacyMode == true){
							lAttachmentResult = getAttachmentResultFromJson(jsonArray);
						} else{
							JSONObject attachmentInfo = jsonArray.getJSONObject(0);
							String attachmentId = attachmentInfo.getString("attachmentID");
							lAttachmentResult = getAttachmentResultFromDb(attachmentId,attachmentId);
						}
						
						attachmentResult = lAttachmentResult;

						AppLog.info("CouchBaseLiteManager","attachmentResult.getAFile() start...");
						File attachmentFile = lAttachmentResult.getFile();
						
						AppLog.info("CouchBaseLiteManager","attachmentResult.getAFile() end...");
						
						return attachmentFile;
						
					} catch (Exception e) {
						AppLog.info("CouchBaseLiteManager","getAttachmentFileFromCouchDB() Exception..!" + MediaFileUtils.getStackTraceString(e));
						
					}
			}
			return null;
	}

	/**
	 * Returns the first attachment's name, which savePtxMessage and saveAttachmentDoc set to the
	 * document id. Returns null on any failure, including a missing attachmentId key.
	 */
	@Override
	public String getAttachmentFileName(JSONArray jsonArray) {
		AppLog.info("CouchBaseLiteManager","getFileNameFromCouchDB() Entry...");
		
		try {
			JSONObject attachmentInfo = jsonArray.getJSONObject(0);
			String attachmentId = attachmentInfo.getString("attachmentId");
	
			String retVal = null;
			
			if(AppFlags.isLegacyMode == false){
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(attachID,attachID) start...");
				retVal = getAttachmentNameFromDb(attachmentId,attachmentId);
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(attachID,attachID) end...");

			} else{
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(jsonArray) start...");
				retVal = getAttachmentNameFromJson(jsonArray);
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite(jsonArray) end...");
			}
			AppLog.info("CouchBaseLiteManager","getFileNameFromCouchDB() Exit..." + retVal);
			return retVal;
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","getAttachmentFileFromCouchDB: Exception...");
			e.printStackTrace();
			return null;	
		}
	}

	/**
	 * Resolves the file the same way openDocument does, keeps it in attachmentResult, and opens it
	 * with ACTION_VIEW without setting a MIME type on the intent.
	 */
	@Override
	public void playAudio(JSONArray jsonArray) {
		
		try {
			JSONObject jsonObject = jsonArray.getJSONObject(0);
			String attachmentId = jsonObject.getString("attachmentId");
			
			AttachmentResult lAttachmentResult = null;
			if(AppFlags.isLegacyMode == false){
				lAttachmentResult = getAttachmentResultFromDb(attachmentId,attachmentId);
			} else{
				lAttachmentResult = getAttachmentResultFromJson(jsonArray);
			}
			
			attachmentResult = lAttachmentResult;
			AppLog.info("CouchBaseLiteManager","---------playAudio attachmentResult.getAFile() : "+ lAttachmentResult.getFile());
		
			// The authority is the package name plus .fileprovider, while openDocument and
			// playVideo use .fileprovider1. getUriForFile throws when the file lies outside that
			// provider's configured paths, which ends in the catch below without opening anything.
			Uri uri = FileProvider.getUriForFile(AppContext.getAppContext(),
					AppContext.getAppContext().getPackageName() + ".fileprovider",
					lAttachmentResult.getFile());

			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);

			// lets the viewing app read the file behind this uri
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			intent.setData(uri);
			// NEW_TASK is added after setFlags because setFlags replaces the whole flag set;
			// setting it first would lose it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// Set before the launch. openDocument resets it to false when its launch fails, but
			// this method does not.
			AppSettings.isMediaSynced = true;
			AppInitManager.getInstance().launchIntent(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false in legacy mode. Reads the key attachementID as spelled and starts a one-shot
	 * pull for that single document. True means the pull was requested, since the return value of
	 * startAttachmentPullReplication is not checked.
	 */
	@Override
	public boolean getPtxAttachment(JSONArray jsonArray){
		if(AppFlags.isLegacyMode == true){
			return false;
		}
		boolean isStarted = false;

		try {
			JSONObject metaDocument = jsonArray.getJSONObject(0);
			String attachementId = metaDocument.getString("attachementID");
			String[] attachIds = new String[1];
			attachIds[0] = attachementId;

			startAttachmentPullReplication(attachIds);
			AppLog.info("CouchBaseLiteManager","----------getPtxAttachment metaDocument---------- null");
			isStarted = true;
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", "--------Error in getPtxAttachment------------" + MediaFileUtils.getStackTraceString(e));	
		}
		return isStarted;
	}

	/**
	 * After goOnline, startMetaPullReplication starts the meta pull only if it is not already
	 * running. The PTT replications are only put back online and are not started here.
	 */
	@Override
	public void onNetworkUp(){
		AppLog.info("CouchBaseLiteManager","----Network UP. Triggering Replication ONLINE");

		if(AppFlags.isLegacyMode == false){
			if(this.ptxMetaPullReplication != null){
				this.ptxMetaPullReplication.goOnline();
				startMetaPullReplication();
			}
		}


		if(AppSettings.getInstance().isXcapCouchEnabled() == false){
			if(pttPullReplication != null){
				pttPullReplication.goOnline();
			}


			if(pttPushReplication != null){
				pttPushReplication.goOnline();
			}
		}


	}

	/**
	 * The meta pull and both PTT replications are stopped before goOffline, so onNetworkUp has to
	 * start the meta pull again. The PTX push is left as it is.
	 */
	@Override
	public void onNetworkDown(){
		AppLog.info("CouchBaseLiteManager","----Network down. Triggering Replication OFFLINE");
		if(AppFlags.isLegacyMode == false){
			if(this.ptxMetaPullReplication != null){
				this.ptxMetaPullReplication.stop();
				this.ptxMetaPullReplication.goOffline();
			}

		}

		if(AppSettings.getInstance().isXcapCouchEnabled() == false){
			if(this.pttPullReplication != null){
				this.pttPullReplication.stop();
				this.pttPullReplication.goOffline();
			}

			if(this.pttPushReplication != null){
				this.pttPushReplication.stop();
				this.pttPushReplication.goOffline();
			}
		}

	}


	/**
	 * Serialises with Couchbase Lite's shared Jackson ObjectMapper. Returns null when
	 * serialisation fails, and callers pass that null on.
	 */
	public final String toJsonString(List<Object> docsArray){

		AppLog.info("CouchBaseLiteManager","---------convertArrayListToJsonStr Start-----");
		try {
			return Manager.getObjectMapper().writeValueAsString(docsArray);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Turns view rows into property maps: ptxcontent and ptxmeta rows get local file paths from
	 * the blob store, and ptxdr rows are copied as they are. Returns null in legacy mode or as
	 * soon as any row throws, so one failing row voids the whole result. With isKeysNeeded true
	 * the list comes back empty, because those properties are read and dropped.
	 */
	public final ArrayList<Object> queryViewRows(View contactsView, String startDocId, boolean isLimit, boolean isKeysNeeded){
		if(AppFlags.isLegacyMode == true){
			return null;
		}

		AppLog.info("CouchBaseLiteManager","---------convertCbRowsToValueMap Start-----");
		try {
			Query query = contactsView.createQuery();
			// Example: startDocId abc_meta sets the keys to [abc_meta]. Since every view here is
			// keyed by _id, the result holds at most that one document; null means all rows.
			if(startDocId != null) {
				List<Object> rows = new ArrayList<Object>();
				rows.add(startDocId);
				query.setKeys(rows);
			}
			if(isLimit){
				// isLimit caps the query at one row; every caller here passes false.
				query.setLimit(1);
			}
			QueryEnumerator queryResults = query.run();

			ArrayList<Object>  docMaps = new  ArrayList<Object> ();
			
			AppLog.info("CouchBaseLiteManager","----------------query count" + queryResults.getCount());
			while(queryResults.hasNext()){


				QueryRow currentRow = queryResults.next();

				try {
					if(isKeysNeeded) {
						currentRow.getDocument().getProperties();
					} else {
						// Uses the current revision; a row whose document has none, or whose
						// revision has no properties, is skipped.
						SavedRevision rev = currentRow.getDocument().getCurrentRevision();
						if(rev != null){
							if(rev.getProperties() != null){
								// The properties are copied into a new HashMap so the fileUrl,
								// fileName and attachments edits below go into the copy rather
								// than the revision's map.
								Map<String, Object> docProperties = new HashMap<String, Object>(rev.getProperties());
								String docId = (String) docProperties.get("_id");
								String type = (String) docProperties.get("type");
								// Rows come from views filtered on type, so type is set; any type
								// other than ptxcontent, ptxmeta or ptxdr adds nothing.
								if(type.equals("ptxcontent")){

									File attachmentFile = getAttachmentResultFromDb(docId,docId).getFile();

									if(attachmentFile != null){
										// Example: whatever fileUrl the document carried becomes
										// the blob store path, such as <blob store dir>/abc, and
										// fileName becomes abc.
										docProperties.remove("fileUrl");
										docProperties.remove("fileName");
										docProperties.put("fileUrl", attachmentFile.getAbsolutePath());
										docProperties.put("fileName", attachmentFile.getName());
									}

									docMaps.add(docProperties);
								}else if(type.equals("ptxmeta")){
									ArrayList<Map<String, Object>> attachments = (ArrayList<Map<String, Object>>)docProperties.get("attachments");
									if(attachments != null){
										for (int index = 0; index < attachments.size(); index++) {
											Map<String, Object> currentAttachment = attachments.get(index);
											String aType = (String) currentAttachment.get("aType");
											// Audio and file entries keep their fields. Other
											// entries get thumbnailUrl and thumbnailName from the
											// document's own first attachment, which is looked up
											// by the document id.
											if(aType.equals("audio") || aType.equals("file")) {
												docMaps.add(docProperties);
												continue;
											}
											AttachmentResult tmpAttachmentResult = getAttachmentResultFromDb(docId,docId);
											// Without a resolvable attachment, the document is
											// added without thumbnail fields.
											if(tmpAttachmentResult == null) {
												docMaps.add(docProperties);
												continue;
											}
											File attachmentFile = tmpAttachmentResult.getFile();
	
											if(attachmentFile != null){												
												currentAttachment.put("thumbnailUrl", attachmentFile.getAbsolutePath());
												currentAttachment.put("thumbnailName", attachmentFile.getName());
											} 

											// Removing the same map and adding it back at the same
											// index leaves the list order unchanged; the map was
											// already edited in place.
											attachments.remove(index);
											attachments.add(index, currentAttachment);

											docProperties.remove("attachments");
											docProperties.put("attachments", attachments);
											docMaps.add(docProperties);
										}
									} else {
										docMaps.add(docProperties);
									}
								} else if(type.equals("ptxdr")){

									docMaps.add(docProperties);
								}
								
							}
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
				
			}
			AppLog.info("CouchBaseLiteManager","---------convertCbRowsToValueMap End----- Length is:" + docMaps.size());
			return docMaps;
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", "--------error convertCbRowsToValueMap------------" + MediaFileUtils.getStackTraceString(e));	
		}
		return null;
	}

	/**
	 * Maps a document's first attachment to its file in the blob store. Only docID is used for the
	 * lookup; attachmentID is only checked for null. Returns null in legacy mode, for a null id,
	 * for a document without attachments, or on any failure.
	 */
	public final AttachmentResult getAttachmentResultFromDb(String docID,String attachmentID){
		AppLog.info("CouchBaseLiteManager","-----------getAttachemntFileFromCbLite doc id:" + docID + "attachmentID:" + attachmentID);
		if(AppFlags.isLegacyMode == true){
			return null;
		}

		try{

			if((attachmentID == null) || (docID == null)){
				AppLog.info("CouchBaseLiteManager","attachmentId or docID is null..");
				return null;
			}

			// For an unknown id, getDocument returns a new unsaved document whose current revision
			// is null, so the next line throws and the method returns null.
			Document doc = ptxDatabase.getDocument(docID);

			List<Attachment> attachments = doc.getCurrentRevision().getAttachments();

			// Every pass reads element 0, so the result always comes from the first attachment,
			// and the loop returns on its first pass whenever that attachment is non-null. An
			// empty list skips the loop and returns null.
			for (Attachment attachment: attachments) {
				Attachment tmpAttachment = attachments.get(0);

				if(tmpAttachment != null){
					URL lDocumentUrl = tmpAttachment.getContentURL();
					AppLog.info("CouchBaseLiteManager","-----------attachment getContentURL" + lDocumentUrl);
					// Example: a content URL of file:/data/app/attachments/abc gives the name abc,
					// which is joined to the blob store path as <blob store path>/abc.
					String filePathName = new File(lDocumentUrl.toURI()).getName();

					BlobStore  blobStore = ptxDatabase.getAttachmentStore();

					AppLog.info("CouchBaseLiteManager","--------getAttachemntFileFromCbLite-----------blobStore.getPath():" + blobStore.getPath());

					File blobStoreDir = new File(blobStore.getPath());
					File attachmentFile = new File(blobStoreDir, filePathName);
					// The result is returned even when that file does not exist; the log only
					// records whether it does.
					AppLog.info("CouchBaseLiteManager","--------getAttachemntFileFromCbLite------------attachmentFile?:"+ attachmentFile.exists());

					return new AttachmentResult(attachmentFile, tmpAttachment.getContentType());
				}
			}

		} catch (Exception ex) {
			AppLog.info("CouchBaseLiteManager", "--------Error in getAttachemntFileFromCbLite------------" + MediaFileUtils.getStackTraceString(ex));

		}
		return null;
	}

	/**
	 * Legacy-mode path: copies the first attachment of the document named by attachmentId into
	 * files/attpath/<URL-encoded fileName>, and returns that file with the JSON's attachmentType
	 * as its content type. A missing attachmentType, fileName, filePath or attachmentId makes it
	 * return null, and outside legacy mode it always returns null.
	 */
	public final AttachmentResult getAttachmentResultFromJson(JSONArray jsonArray){
		if(AppFlags.isLegacyMode == true){
			if(jsonArray == null){
				AppLog.info("CouchBaseLiteManager","jsonArray is not a JsonArray object; its a null.");
				return null;
			}

			JSONObject attachmentInfo = null;
			try {
				// The array's first element must be a JSON object; any other value returns null.
				attachmentInfo = jsonArray.getJSONObject(0);
			} catch (JSONException e) {
				AppLog.info("CouchBaseLiteManager","attachmnet info object is not mapped into jsonArray" + MediaFileUtils.getStackTraceString(e));
				return null;
			}


			String attachmentType = null;
			try {
				attachmentType = attachmentInfo.getString("attachmentType");
			} catch (JSONException e) {
				AppLog.info("CouchBaseLiteManager","attachmnet type is not mapped into attachmnet info jsonObject" + MediaFileUtils.getStackTraceString(e));
				return null;
			}

			String fileName = null;
			try {
				fileName = attachmentInfo.getString("fileName");
			} catch (JSONException e) {
				AppLog.info("CouchBaseLiteManager","attachmnet file name is not mapped into attachmnet info jsonObject" + MediaFileUtils.getStackTraceString(e));
				return null;
			}

			String filePath = null;
			try {
				filePath = attachmentInfo.getString("filePath");
			} catch (JSONException e) {
				AppLog.info("CouchBaseLiteManager","attachmnet file path is not mapped into attachmnet info jsonObject" + MediaFileUtils.getStackTraceString(e));
				return null;
			}
			
			AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite lAttachmentInfoObject------------" + attachmentInfo.toString());

			try {
				// only validates that the path forms a URL
				new URL(filePath + URLEncoder.encode(fileName, "UTF-8"));

				MediaFileUtils.getAttachmentDir();
				// Example: fileName my clip.mp4 is encoded as my+clip.mp4, so the copy lands in
				// <files dir>/attpath/my+clip.mp4. filePath only takes part in the URL check
				// above.
				File pathFile = new File(AppContext.getAppContext().getFilesDir(),"attpath");
				File attachmentFile = new File(pathFile, URLEncoder.encode(fileName, "UTF-8"));

				String attachmentId = attachmentInfo.getString("attachmentId");
				if(attachmentId == null){
					return null;
				}

				try {
					Document doc = ptxDatabase.getDocument(attachmentId);

					List<Attachment> attachments = doc.getCurrentRevision().getAttachments();

					// Each pass copies element 0, so the file ends up holding the first
					// attachment, and copyInputStreamToFile overwrites any earlier copy at that
					// path. An unknown document id throws here and returns null.
					for (Attachment attachment: attachments) {
						Attachment tmpAttachment = attachments.get(0);

						if(tmpAttachment != null){
							InputStream attInputStream = tmpAttachment.getContent();
							FileUtils.copyInputStreamToFile(attInputStream, attachmentFile);
							attInputStream.close();
						}
					}

				}catch (Exception ex) {
					AppLog.info("CouchBaseLiteManager", "Error in getAttachemntFileFromCbLite------------" + MediaFileUtils.getStackTraceString(ex));
					return null;
				}
				AppLog.info("CouchBaseLiteManager","getAttachemntFileFromCbLite attachmentFile?:"+ attachmentFile.exists() + " lAttachmentFile Length: " + attachmentFile.length());

				// The content type comes from the JSON, not from the stored attachment.
				return new AttachmentResult(attachmentFile, attachmentType);

			} catch (Exception e) {
				AppLog.error("CouchBaseLiteManager","getAttachemntFileFromCbLite() >> Exception! " + MediaFileUtils.getStackTraceString(e));
				return null;
			}
		} 
		return null;
	}


    /**
     * Adds a new anonymous listener to each enabled database on every call, so calling it twice
     * delivers every change twice. initCouchBaseLite calls it once per successful initialization.
     */
    public final void addDbChangeListeners() {
		if(AppFlags.isLegacyMode == false){
	        ptxDatabase.addChangeListener(new Database.ChangeListener() {
				@Override
				public void changed(Database.ChangeEvent event) {
					try {
						AppLog.info("CouchBaseLiteManager", "-----------mCBPTXdatabase changed called-------");
						
						// PTX changes that arrive before the UI signals readiness are dropped here
						// and not replayed later. Stored documents can still be read through the
						// query methods such as getAllPtxMetaDocs.
						if( UIController.getInstance().isAppUIReadyInvoked() ==  false){
							AppLog.info("CouchBaseLiteManager", "---------- APP UI is not ready yet.. Not giving any docs to UI -----------");
							return;
						}
						
						handleDbChange(event, ptxDatabase);
					} catch (Exception e) {
						AppLog.info("CouchBaseLiteManager", "---------- Error in mCBPTXdatabase CB changed -----------");
						e.printStackTrace();
					}
					
				}
			});
		}
		
		if(AppSettings.getInstance().isXcapCouchEnabled() == false){
			// PTT changes are forwarded without the readiness check.
			pttDatabase.addChangeListener(new Database.ChangeListener() {
				@Override
				public void changed(Database.ChangeEvent event) {
					try {
						AppLog.info("CouchBaseLiteManager", "-----------mCBPTTdatabase changed called-------");
						handleDbChange(event, pttDatabase);
					} catch (Exception e) {
						AppLog.info("CouchBaseLiteManager", "---------- Error in mCBPTTdatabase CB changed -----------");
						e.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Resolves the attachment the same way playAudio does, then opens it with a MIME type chosen
	 * from the fileName key. The first JSON object must carry both fileName and attachmentId.
	 */
	@Override
	public void openDocument(JSONArray jsonArray) {
		try {
			JSONObject jsonObject = jsonArray.getJSONObject(0);
			String attachmentId = jsonObject.getString("attachmentId");

			AttachmentResult lAttachmentResult = null;
			if(AppFlags.isLegacyMode == false){
				lAttachmentResult = getAttachmentResultFromDb(attachmentId,attachmentId);
			} else{
				lAttachmentResult = getAttachmentResultFromJson(jsonArray);
			}
			attachmentResult = lAttachmentResult;
			AppLog.info("CouchBaseLiteManager","---------openDocument attachmentResult.getAFile() : "+ lAttachmentResult.getFile());

			String fileName = jsonObject.getString("fileName");
			String mimeType = null;
			AppLog.info("CouchBaseLiteManager","openDocument file name: " + fileName);
			if(fileName == null){
				AppLog.info("CouchBaseLiteManager","openDocument fileName null!! ");
				return;
			}

			// Suffix checks are case-sensitive. report.xlsx maps to the spreadsheetml type, while
			// REPORT.PDF matches nothing, leaves mimeType null and returns without opening
			// anything.
			if(fileName.endsWith("pptx")){
				mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
			} else if(fileName.endsWith("ppt")){
				mimeType = "application/vnd.ms-powerpoint";
			} else if(fileName.endsWith("doc")){
				mimeType = "application/msword";
			} else if(fileName.endsWith("docx")){
				mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
			} else if(fileName.endsWith("xls")){
				mimeType = "application/vnd.ms-excel";
			} else if(fileName.endsWith("xlsx")){
				mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
			} else if(fileName.endsWith("pdf")){
				mimeType = "application/pdf";
			} else if(fileName.endsWith("ods")){
				mimeType = "application/vnd.oasis.opendocument.spreadsheet";
			} else if(fileName.endsWith("odt")){
				mimeType = "application/vnd.oasis.opendocument.text";
			}
			AppLog.info("CouchBaseLiteManager","openDocument MIME Type: " + mimeType);
			if(mimeType == null){
				AppLog.info("CouchBaseLiteManager","openDocument mimeType null!! ");
				return;
			}

			// Uses the .fileprovider1 authority, as playVideo does. A file outside that provider's
			// paths makes getUriForFile throw into the outer catch, which only prints the trace.
			Uri uri = FileProvider.getUriForFile(AppContext.getAppContext(),
					AppContext.getAppContext().getPackageName() + ".fileprovider1",
					lAttachmentResult.getFile());

			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uri, mimeType);
			// Only the launch is guarded here: a failure clears isMediaSynced and reports failure
			// code 9025 to the UI.
			try {
				AppSettings.isMediaSynced = true;
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AppInitManager.getInstance().launchIntent(intent);
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","openDocument Exception " + e.getMessage());
				AppSettings.isMediaSynced = false;
				UIController.getInstance().getAppCallbacks().onOpenPublicGalleryFailure(9025);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Accepts types 1 to 5 and ignores any other value. setupReplication maps 1 to the PTX
	 * attachment pull, 2 to the meta pull, 3 to the PTT pull, 4 to the PTT push and 5 to the PTX
	 * push.
	 */
	public void configureReplication(int replicationType) {
		switch (replicationType) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			setupReplication(replicationType);
			break;
		}
	}

	/**
	 * Expects element 0 to be the meta document and an optional element 1 to be an array of
	 * content documents carrying _id, fileUrl and contentType. It saves the meta document, with a
	 * thumbnail attachment for each entry that is not audio or file, then saves each content
	 * document with its file attached. It returns false on every path except a video that still
	 * needs compression, which returns true right after queuing that work.
	 */
	@Override
	public synchronized boolean savePtxMessage(JSONArray jsonArray) {
		if(AppFlags.isLegacyMode == false){
			try {
				AppLog.info("CouchBaseLiteManager","----------savePtxMessage Start---------- ");
				AppInitManager.getInstance().onPtxSaveStart();
				JSONObject metaDocument = jsonArray.getJSONObject(0);
				// Example: [meta] and [meta, null] count as having no attachments; [meta,
				// [content]] has them.
				boolean hasAttachments = jsonArray.length() > 1 && !jsonArray.isNull(1);

				if(!hasAttachments){
					String docId = metaDocument.getString("_id");
					// Without attachments, the meta JSON is stored as it is through putProperties,
					// _id included.
					ptxDatabase.getDocument(docId)
							.putProperties(Manager.getObjectMapper().readValue(metaDocument.toString(), HashMap.class));
				} else {
					String docId = metaDocument.getString("_id");
					Document document = ptxDatabase.getDocument(docId);
					Map map = Manager.getObjectMapper().readValue(metaDocument.toString(), HashMap.class);
					JSONArray attachments = (JSONArray) metaDocument.get("attachments");
					for (int index = 0; index < attachments.length(); index++) {
						JSONObject attachment = attachments.getJSONObject(index);
						// The value is not used, but getString throws when aID is missing, and the
						// outer catch then ends the whole save.
						attachment.getString("aID");
						String aType = attachment.getString("aType");
						if(!aType.equals("audio") && !aType.equals("file")){
							String thumbnailUrl = attachment.getString("thumbnailUrl");
							File file = new File(thumbnailUrl);
							AppLog.info("CouchBaseLiteManager","----------file exists---------- " + file.exists() + "--File---" + file.length());
							URL url = file.toURI().toURL();
							// The attachment object lives inside metaDocument's array, so removing
							// the thumbnail keys changes metaDocument itself. map is parsed again
							// after the removal so the saved properties carry no local paths.
							attachment.remove("thumbnailUrl");
							attachment.remove("thumbnailName");
							String contentType = attachment.getString("aType");
							map = Manager.getObjectMapper().readValue(metaDocument.toString(), HashMap.class);
							UnsavedRevision revision = document.createRevision();
							revision.setProperties(map);
							// The attachment is named after the document id and typed with the
							// aType value; getAttachmentNameFromDb later returns that name.
							revision.setAttachment(docId, contentType, url);
							revision.save();
							// A file from the temp directory is deleted once the revision is
							// saved; files anywhere else stay where they are.
							if(file.getParent().equals(MediaFileUtils.getTempDir().toString())){
								file.delete();
							}
						} else {
							// Audio and file entries store the meta map most recently parsed,
							// without an attachment.
							document.putProperties(map);
						}
					}
				}

				if(hasAttachments){
					JSONArray contentDocs = jsonArray.getJSONArray(1);
					int length = contentDocs.length();
					for (int index = 0; index < length; index++) {
						JSONObject attachmentInfo = contentDocs.getJSONObject(index);
						String docId = attachmentInfo.getString("_id");
						String fileUrl = attachmentInfo.getString("fileUrl");
						String contentType = attachmentInfo.getString("contentType");
						AppLog.info("CouchBaseLiteManager","----------attachMentFile length --------- " + new File(fileUrl).length() + "---Max size = " + AppSettings.getInstance().getMaxAttachmentSize());
						// For videos, the result of VideoInfo.load decides whether compression is
						// needed; other content types skip compression here.
						boolean needsCompression = contentType.equals("video") ? new VideoInfo().load(fileUrl) : false;
						if(contentType.equals("video") && needsCompression){
							AppLog.info("CouchBaseLiteManager","----------Video going for compress --------- ");
							// Compression runs on its own thread and the method returns true at
							// once. On this path the content document is not saved here, and any
							// later content documents, the lock handling and onPtxSaveComplete are
							// skipped.
							new Thread(new Runnable() {
								@Override
								public void run() {
									// The thread loads VideoInfo again from the same file, so the
									// request carries its sizes, rotation, bitrate and time range.
									Thread.currentThread().setName("videoProcessThread");
									VideoInfo videoInfo = new VideoInfo();
									videoInfo.load(fileUrl);
									File outputFile = MediaFileUtils.createCaptureFile(1);
									VideoCompressionRequest request = new VideoCompressionRequest();
									request.setOutputPath(outputFile.getAbsolutePath());
									request.setResultWidth(videoInfo.getResultWidth());
									request.setInputPath(videoInfo.getInputPath());
									request.setResultHeight(videoInfo.getResultHeight());
									request.setRotation(videoInfo.getRotation());
									request.setOriginalWidth(videoInfo.getOriginalWidth());
									request.setOriginalHeight(videoInfo.getOriginalHeight());
									request.setBitrate(videoInfo.getBitrate());
									request.setStartTime(videoInfo.getStartTime());
									request.setEndTime(videoInfo.getEndTime());
									request.setAttachmentInfo(attachmentInfo);
									VideoCompressor.getInstance().enqueue(request);
								}
							}).start();
							return true;
						}
						Document document = ptxDatabase.getDocument(docId);
						File file = new File(fileUrl);
						AppLog.info("CouchBaseLiteManager","----------file exists---------- " + file.exists() + "--File---" + file.length());
						URL url = file.toURI().toURL();
						// fileName and fileUrl are removed before the JSON becomes the document's
						// properties, so the stored document holds the file only as its
						// attachment.
						attachmentInfo.remove("fileName");
						attachmentInfo.remove("fileUrl");
						Map map = new ObjectMapper().readValue(attachmentInfo.toString(), HashMap.class);
						UnsavedRevision revision = document.createRevision();
						revision.setProperties(map);
						revision.setAttachment(docId, contentType, url);
						revision.save();
						if(file.getParent().equals(MediaFileUtils.getTempDir().toString())){
							file.delete();
						}
					}
				}

				// A missing lock key throws into the catch and skips onPtxSaveComplete. Only a
				// value that parses as true, such as true or TRUE, goes on; false, yes or any
				// other text returns false here and leaves the window flags and the task as they
				// are.
				String lockMsg = metaDocument.getString("lock");
				if(lockMsg != null && !Boolean.parseBoolean(lockMsg)){
					AppLog.info("CouchBaseLiteManager","-------lockMsg-----" + lockMsg + "Not clearing the window flags. ");
					return false;
				}

				// With an alert whose source is Plugin, the task moves to the background when the
				// app is in the foreground with no active call, or when the app was already in the
				// background.
				if(AlertUiManager.getInstance().hasAlertSource("Plugin") && AlertUiManager.getInstance().isAppInForeground() && CallManager.getInstance().getActiveCallCount() == 0){
					AppInitManager.getInstance().moveTaskToBack();
					AppLog.info("CouchBaseLiteManager","------Last IPA/MCA on end call we are moving to background -----");
				} else if(AlertUiManager.getInstance().hasAlertSource("Plugin") && !AlertUiManager.getInstance().isAppInForeground()){
					AppInitManager.getInstance().moveTaskToBack();
					AppLog.info("CouchBaseLiteManager","----------- App move to background as its come from background-------");
				}

				// Window flags are cleared when the app is in the background or no call is active;
				// an active call while the app is in the foreground keeps them.
				if(!AlertUiManager.getInstance().isAppInForeground() || CallManager.getInstance().getActiveCallCount() == 0){
					AppLog.info("CouchBaseLiteManager","-----------Clear the Window Flags-------");
					AppInitManager.getInstance().clearWindowFlags();
				}
				AppInitManager.getInstance().onPtxSaveComplete();
				AppLog.info("CouchBaseLiteManager","----------savePtxMessage End---------- ");
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","----------savePtxMessage Failed ---------- " + MediaFileUtils.getStackTraceString(e));
			}
		}
		return false;
	}

	// Sorts the changed documents by type and hands each group to the matching UI callback.
    public final void handleDbChange(Database.ChangeEvent event, Database database) {
		try {
			// For each change, the current revision of the document is read and filed into a list
			// by its type.
			List<DocumentChange> changedDocs = event.getChanges();
			AppLog.info("CouchBaseLiteManager", "----------- handleDbChange -------isExternal:" + event.isExternal() + "--Size is:" + changedDocs.size());
			
			List<Object> updatedDocs = new ArrayList<Object>();
			List<Object> otherDocs = new ArrayList<Object>();
			
			// These lists stay null in legacy mode. Each PTX branch below checks the mode before
			// touching them, so none of them is used while null.
			List<Object> ptxMetaDocs = null;
			List<Object> ptxContentDocs = null;
			List<Object> ptxDeletedDocs = null;
			List<Object> processedDocs = null;
			List<Object> cleanupNeededDocs = null;
			List<Object> pendingDeleteDocs = null;
			List<Object> ptxDrDocs = null;

			if(AppFlags.isLegacyMode == false){
				ptxMetaDocs = new ArrayList<Object>();
				ptxContentDocs = new ArrayList<Object>();
				ptxDeletedDocs = new ArrayList<Object>();
				processedDocs = new ArrayList<Object>();
				cleanupNeededDocs = new ArrayList<Object>();
				pendingDeleteDocs = new ArrayList<Object>();
				ptxDrDocs = new ArrayList<Object>();
			} 
			
			for(final DocumentChange documentChange : changedDocs) {
				try {
					String documentId = documentChange.getDocumentId();
						
					// getExistingDocument returns null when the document no longer exists, as
					// after a deletion or purge; that case is reported further down as a deletion
					// stub.
					Document existingDocument = database.getExistingDocument(documentId);	
					
					AppLog.info("CouchBaseLiteManager","----------- DocumentChange -------change.isConflict():" + documentChange.isConflict());

					if(existingDocument != null){
						
						AppLog.info("CouchBaseLiteManager","-------document RevisionHistory count:" + existingDocument.getRevisionHistory().size());
							
						SavedRevision revision = existingDocument.getCurrentRevision();
						// A change without a current revision is skipped.
						if(revision == null) {
							continue;
						}
						AppLog.info("CouchBaseLiteManager", "----------- DocumentChange :getSequence:" + revision.getSequence() + ":isDeletion:" + revision.isDeletion() + ":isGone:" + revision.isGone());			
						Map<String, Object> documentInfo = revision.getProperties();
						
						String contentType = (String) documentInfo.get("type");
			            String documentID = (String) documentInfo.get("_id");
			            AppLog.info("CouchBaseLiteManager", "----------- handleDbChange id:" + documentID + "-----type:" + contentType);			
						
			            // Documents without a type are skipped and never reach the UI.
			            if(contentType == null) {
			            	continue;
			            }

						if(contentType.equals("ptxmeta")) {
							if(AppFlags.isLegacyMode == true){
								continue;
							}

							// Copied so the thumbnail edits do not reach documentInfo; audio and
							// file entries add documentInfo itself.
							Map<String, Object> tmpMetaDoc = new HashMap<String, Object>(documentInfo);
							ArrayList<Map<String, Object>> attachments = (ArrayList<Map<String, Object>>)tmpMetaDoc.get("attachments");

							if(attachments == null){
								ptxMetaDocs.add(tmpMetaDoc);
								continue;
							}

							for (int index = 0; index < attachments.size(); index++) {
								Map<String, Object> tmpAttachment = attachments.get(index);
								String aType = (String) tmpAttachment.get("aType");
								if(aType.equals("audio") || aType.equals("file")) {
									ptxMetaDocs.add(documentInfo);
									continue;
								}

								// Looks up the document's own first attachment by the document id,
								// as queryViewRows does, and adds its blob store path and name as
								// the entry's thumbnail fields.
								AttachmentResult lAttachmentResult = getAttachmentResultFromDb(documentID,documentID);
								if(lAttachmentResult == null) {
									ptxMetaDocs.add(documentInfo);
									continue;
								}

								File attachmentFile = lAttachmentResult.getFile();
								if(attachmentFile != null){
									tmpAttachment.put("thumbnailUrl",attachmentFile.getAbsolutePath());
									tmpAttachment.put("thumbnailName",attachmentFile.getName());
								} 

								attachments.remove(index);
								attachments.add(index, tmpAttachment);

								tmpMetaDoc.remove("attachments");
								tmpMetaDoc.put("attachments", attachments);
								ptxMetaDocs.add(tmpMetaDoc);
							}
						}else if(contentType.equals("ptxcontent")){
							if(AppFlags.isLegacyMode == false){
								// Passes the content document on with fileUrl and fileName swapped
								// for its blob store file. If the file cannot be resolved, the
								// document is not reported.
								File attachmentFile = getAttachmentResultFromDb(documentID,documentID).getFile();

								if(attachmentFile != null){
									HashMap<String, Object> ptxContentDoc = new HashMap<String, Object>(documentInfo);
									ptxContentDoc.remove("fileUrl");
									ptxContentDoc.remove("fileName");
									ptxContentDoc.put("fileUrl", attachmentFile.getAbsolutePath());
									ptxContentDoc.put("fileName", attachmentFile.getName());
									ptxContentDocs.add(ptxContentDoc);
								} 
							}
						} else if(contentType.equals("selfLocation")){
							// Every selfLocation document goes to otherDocs. The extra steps below
							// run only when its nested id equals the cached self number and its
							// state is processed.
							Map<String, Object> selfLocationMap  = (Map<String, Object>) documentInfo.get("selfLocation");
							String selfLocationDocId = (String) selfLocationMap.get("id");
							otherDocs.add(documentInfo);
							if(selfLocationDocId.equals(AppSettings.getInstance().getSelfMobileNumberCached())
									&& ((String) documentInfo.get("state")).equals("processed")){
								// When a fix arrived while the document was still pending, it is
								// sent now, using the location service's latest location string.
								if(this.locationPending == true){
									String location = ((GeolocationInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE)).getLocationString();
									AppLog.info("CouchBaseLiteManager", "----------Self location processed and we missed a location update before send locationData now" + location );
									if(location != null)
										saveLocationDocument(location);
								}

								// locUpdInterval is a string of seconds. Example: 30 is stored
								// when the saved interval is 0 or differs, and with the gallery
								// and XCAP couch enabled, location updates restart on the main
								// thread with 30000 ms as both interval arguments. A repeat of the
								// stored value changes nothing, and a non-numeric value throws and
								// skips the rest of this document.
								String intervalString = (String) documentInfo.get("locUpdInterval");
								if (intervalString != null) {
									final long locationIntervalValue = Long.parseLong(intervalString);
									AppLog.info("CouchBaseLiteManager", "---------- Received locationIntervalValueL:" + locationIntervalValue + "-------Stored locationIntervalValue " + DeviceSharingStore.getInstance().getLocationInterval());
									if((DeviceSharingStore.getInstance().getLocationInterval() == 0L) || (DeviceSharingStore.getInstance().getLocationInterval() != locationIntervalValue)){
										DeviceSharingStore.getInstance().setLocationInterval(locationIntervalValue);
										
										if((AppFlags.isGalleryEnabled == true) && (AppSettings.getInstance().isXcapCouchEnabled() == true)) {
											new Handler(Looper.getMainLooper()).post(new Runnable() {
												@Override
												public void run() {
													AppLog.info("CouchBaseLiteManager", "--------Start location now with-----" + locationIntervalValue);
													GeolocationInterface gpsService = (GeolocationInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE);
													gpsService.initLocationApis();
													long intervalMillis = locationIntervalValue * 1000L;
													gpsService.createLocationRequest(intervalMillis, intervalMillis, 0L, 100);
													gpsService.startLocationUpdates();
												}
											});
										}
									}
								}

								// After the location is processed, the PTT pull is stopped unless
								// airplane mode is on; the next saveLocationDocument call starts
								// it again.
								if(!AppSettings.isAirplaneModeOn){
									stopPttPullReplication();
								}
								ActivityHolder.getInstance().refreshPtxState();
							}
						}
						else if(contentType.equals("ptxdownload")){
							if(AppFlags.isLegacyMode == false){
								// ptxdownload documents: processed ones are deleted locally after
								// the callbacks, nondeliverable ones are reported through
								// onDocumentDownload, and any other state is ignored.
								String state = (String) documentInfo.get("state");

								if(state.equals("processed")){
									processedDocs.add(documentInfo);
								}else if(state.equals("nondeliverable")){
									cleanupNeededDocs.add(documentInfo);
								}
							}
						} else if(contentType.equals("ptxdelete")){
							if(AppFlags.isLegacyMode == false){
								// ptxdelete documents: processed ones are deleted locally, pending
								// ones go to handlePurgeDocs, and any other state is ignored.
								String state = (String) documentInfo.get("state");

								if(state.equals("processed")){
									processedDocs.add(documentInfo);
								}else if(state.equals("pending")){
									pendingDeleteDocs.add(documentInfo);
								}
							}
						} else if(contentType.equals("ptxdr")){
							if(AppFlags.isLegacyMode == false){
								ptxDrDocs.add(documentInfo);
							}
						} else{
							otherDocs.add(documentInfo);
						}
					}else{
						if(AppFlags.isLegacyMode == true){
							continue;
						}
						// Stub for a document that no longer exists: only _id and _deleted true,
						// sent through onDbChanged.
						Map<String, Object> deleteDoc = new HashMap<String, Object>();
						deleteDoc.put("_id", documentId);
						deleteDoc.put("_deleted", Boolean.TRUE);
								
						ptxDeletedDocs.add(deleteDoc);
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppLog.info("CouchBaseLiteManager", "-------Error in parsing doc proceed futher for other docs now---------");
				}
			}

			if(updatedDocs.size() > 0){
				String updatedDocString = toJsonString(updatedDocs);
				AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + updatedDocString);
				UIController.getInstance().getAppCallbacks().onDbChanged(updatedDocString);
			}

			// Callbacks go out in this order: history, attachment downloads, deletions, download
			// clean-up and delivery reports. The local deletes of processed documents and the
			// purges come after them.
			if(AppFlags.isLegacyMode == false){

				if(ptxMetaDocs.size() > 0){
					String ptxMetadocs = toJsonString(ptxMetaDocs);
					AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + ptxMetadocs);
					UIController.getInstance().getAppCallbacks().onUpdateHistory(ptxMetadocs);
				}

				if(ptxContentDocs.size() > 0){
					String ptxContentdocs = toJsonString(ptxContentDocs);
					AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + ptxContentdocs);
					UIController.getInstance().getAppCallbacks().onAttachmentDownloadSuccess(ptxContentdocs);
				}

				if(ptxDeletedDocs.size() > 0){
					String ptxDeleteddocs = toJsonString(ptxDeletedDocs);
					AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + ptxDeleteddocs);
					UIController.getInstance().getAppCallbacks().onDbChanged(ptxDeleteddocs);
				}

				if(cleanupNeededDocs.size() > 0){
					String cleanupNeededDocsStr = toJsonString(cleanupNeededDocs);
					AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + cleanupNeededDocsStr);
					UIController.getInstance().getAppCallbacks().onDocumentDownload(cleanupNeededDocsStr);
				}

				if(ptxDrDocs.size() > 0){
					String ptxDrDocsStr = toJsonString(ptxDrDocs);
					AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + ptxDrDocsStr);
					UIController.getInstance().getAppCallbacks().onDeliveryReport(ptxDrDocsStr);
				}

				if(processedDocs.size() > 0){
					handleTempDocsDelete(processedDocs);
				}

				if(pendingDeleteDocs.size() > 0){
					handlePurgeDocs(pendingDeleteDocs);
				}

			}

		 	// Other documents are reported in both modes, after all PTX callbacks.
		 	if(otherDocs.size() > 0){
				String otherDocsStr = toJsonString(otherDocs);
				AppLog.info("CouchBaseLiteManager", "-------DB update Value is :" + otherDocsStr);
				UIController.getInstance().getAppCallbacks().onDbChanged(otherDocsStr);
			}

		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", "--------Error in handleDbChange  ------------" + MediaFileUtils.getStackTraceString(e));	
		}
	}


	/**
	 * Code 0 returns true, and codes 1 and 9 mark device GPS off and return false. Any other code
	 * shows the resolution dialog when the error is user-resolvable, otherwise marks GPS off, and
	 * returns false. An exception returns true.
	 */
	@Override
	public boolean checkPlayServices() {
		try{
			int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.getAppContext());

			AppLog.info("CouchBaseLiteManager","checkPlayServices resultCode: " + resultCode);

			boolean isUserRecoverableError = GoogleApiAvailability.getInstance().isUserResolvableError(resultCode);
			AppLog.info("CouchBaseLiteManager","isUserRecoverableError: " + isUserRecoverableError);

			switch (resultCode) {
			
				case 0:
					return true;
				case 1:
				case 9:
					ConfigManager.getInstance().setDeviceGpsState(false);
					return false;
				default:
					AppLog.info("CouchBaseLiteManager","This device supports Play Services APK but not up to date or enabled??");					
					if(isUserRecoverableError == true){
						if(UIController.getInstance().isManualLogout())
						UIController.getInstance().setManualLogout(true);
						// The dialog uses request code 1000 and playServicesCancelListener, so
						// cancelling it kills the app service.
						GoogleApiAvailability.getInstance().getErrorDialog(ActivityHolder.getInstance().getCurrentActivity(), resultCode, 1000, playServicesCancelListener).show();
					} else{
						ConfigManager.getInstance().setDeviceGpsState(false);
						AppLog.info("CouchBaseLiteManager","This device does not support Play Services APK.");
					}
					return false;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Acts only in STATE_INITIALIZED and returns true in every case, even after a failure. It
	 * deletes the databases, resets DB_CREATED_TIME to 0 so the next openDataBase records a new
	 * creation time, stops location updates, and clears the replications, instance, manager and
	 * state.
	 */
	@Override
	public boolean cleanUp(){
		try {
			
			AppLog.info("CouchBaseLiteManager","-------Entering cleanUP-------" + state);
			
			Context context = ActivityHolder.getInstance().getActivityContext();
			
			if(state == CbLiteInterface.SyncState.STATE_INITIALIZED){
				if(AppSettings.getInstance().isXcapCouchEnabled() == false){
					stopPttPullReplication();
					
					if(pttDatabase != null) {
						pttDatabase.delete();
					}
				}

				// The PTX database is deleted even in legacy mode; only the replication and URL
				// fields are left as they are in that mode.
				if(ptxDatabase != null) {
					ptxDatabase.delete();
				}
				
				// The same preferences file that openDataBase reads DB_CREATED_TIME from.
				boolean result = PreferenceStore.getPreferences(context, context.getPackageName() + "_preferences_new").edit().putLong("DB_CREATED_TIME", 0L).commit();
				AppLog.info("CouchBaseLiteManager","Entering cleanUP : result "+ result);

				if(AppFlags.isLegacyMode == false){
					stopMetaPullReplication();
					stopPtxPushReplication();
					
					ptxMetaChannels = null;
					
					ptxMetaPullReplication = null;
					ptxAttachmentPullReplication = null;
					ptxPushReplication = null;
					
					ptxDatabase = null;
					pttSyncUrl = null;
					ptxSyncUrl = null;
				}

				GeolocationInterface locationService = (GeolocationInterface)ServiceLocator.getInstance().getService(ServiceType.ENUM_GEOLOCATION_INTERFACE);
				if(locationService != null){
					locationService.stopLocationUpdates();
				}
				
				instance = null;
				pttChannels = null;
				
				pttPushReplication = null;
				pttPullReplication = null;
				
				manager = null;
				pttDatabase = null;
				
				state = CbLiteInterface.SyncState.STATE_UNINITIALIZED;
				AppLog.info("CouchBaseLiteManager","-------- CouchBase DB delete or clean up done---------");
				return true;
			}else {
				AppLog.info("CouchBaseLiteManager","-----cleanUP End------" + state);
			}			
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", "--------Error  in cleanUp------------" + MediaFileUtils.getStackTraceString(e));
		}
		return true;
	}

	/**
	 * Gives stopRecording the player it should stop.
	 */
	public void setAudioRecorder(AudioPlayer player) {
		audioPlayer = player;
		AppLog.info("CouchBaseLiteManager","------ setAudioRecorder: audioPlayer is Set --------");
	}

	/**
	 * Expects location as lat,lng. It starts the PTT push and pull, then writes the self location
	 * document: it creates the document on the first fix, and otherwise updates the coordinates
	 * and report time only when the stored copy is no longer pending. It returns false in every
	 * case.
	 */
	@Override
	public boolean saveLocationDocument(String location) {
		try {
			ActivityHolder.getInstance().refreshPtxState();
			if(!AppSettings.isAirplaneModeOn){
				ActivityHolder.getInstance().onSelfLocationStart();
			}
			startPttPushReplication();
			startPttPullReplication();
			Map<String, Object> locationDoc = new HashMap<String, Object>();
			locationDoc.put("type", "selfLocation");
			locationDoc.put("ver", "1.0");
			locationDoc.put("state", "pending");
			Map feature = new HashMap<>();
			feature.put("type", "Feature");
			feature.put("id", AppSettings.getInstance().getSelfMobileNumberCached());
			Map geometry = new HashMap<>();
			geometry.put("type", "Point");
			// "lat,lng" is stored as [lng, lat]
			ArrayList coordinates = new ArrayList<>();
			// Example: 12.5,77.25 gives latitude 12.5 and coordinates [77.25, 12.5]. A string
			// without a comma makes substring throw, and nothing is saved.
			double latitude = Double.parseDouble(location.substring(0, location.indexOf(",")));
			coordinates.add(Double.valueOf(Double.parseDouble(location.substring(location.indexOf(",") + 1))));
			coordinates.add(Double.valueOf(latitude));
			geometry.put("coordinates", coordinates);
			feature.put("geometry", geometry);
			Map properties = new HashMap<>();
			properties.put("clientReportTime", "" + System.currentTimeMillis());
			// accuracy and locDescp are written only when the document is created; updates keep
			// the stored values.
			properties.put("accuracy", "10.0");
			properties.put("locDescp", "");
			feature.put("properties", properties);
			locationDoc.put("selfLocation", feature);
			// Example: self number 100 gives the id s100_Location.doc. The nested selfLocation id
			// holds the plain number, which is what the pttFilter compares with the self number.
			String docPrefix = "s" + AppSettings.getInstance().getSelfMobileNumberCached();
			String docId = docPrefix + "_Location.doc";
			Document existingDocument = pttDatabase.getExistingDocument(docId);
			if(existingDocument == null){
				AppLog.info("CouchBaseLiteManager","--------saveLocationDocument First location doc from Client --------");
				pttDatabase.getDocument(docId).putProperties(locationDoc);
			} else {
				// update calls the updater on the current revision and retries it on conflict;
				// when the updater returns false, no revision is saved.
				existingDocument.update(new Document.DocumentUpdater() {
					@Override
					public boolean update(UnsavedRevision newRevision) {
						try {
							Map userProperties = newRevision.getUserProperties();
							// While the stored copy is still pending, this fix is not written, and
							// locationPending makes handleDbChange send a fresh fix once the
							// document turns processed.
							boolean isPending = userProperties.get("state").equals("pending");
							AppLog.info("CouchBaseLiteManager","--------saveLocationDocument stateOfLocDoc pending?:" + isPending + "---_rev ID" + userProperties.get("_rev"));
							if(isPending){
								CouchBaseLiteManager.this.locationPending = true;
								return false;
							}
							CouchBaseLiteManager.this.locationPending = false;
							userProperties.remove("state");
							userProperties.put("state", "pending");
							Map selfLocation = (Map) userProperties.get("selfLocation");
							Map selfGeometry = (Map) selfLocation.get("geometry");
							selfGeometry.remove("coordinates");
							// The coordinates list built above is reused, so the update carries
							// the new fix.
							selfGeometry.put("coordinates", coordinates);
							Map selfProperties = (Map) selfLocation.get("properties");
							selfProperties.remove("clientReportTime");
							selfProperties.put("clientReportTime", "" + System.currentTimeMillis());
							newRevision.setUserProperties(userProperties);
						} catch (Exception e) {
						}
						return true;
					}
				});
			}
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","-----Error in saveLocationDocument------" + MediaFileUtils.getStackTraceString(e));
		}
		return false;
	}

	/**
	 * Sets the key on the shared options and opens the PTX database with it, storing the database
	 * in ptxDatabase on success. Returns false for an empty or null key or a failed open, and
	 * leaves ptxDatabase unchanged in those cases.
	 */
	public final boolean applyDbKey(DatabaseOptions options, String dbKey, boolean padWithNulls, String keyType) {
		try {
			if(dbKey.length() < 1){
				AppLog.info("CouchBaseLiteManager","applyDbKey()--> dbkey is null");
				return false;
			}
			if(padWithNulls){
				AppLog.info("CouchBaseLiteManager","applyDbKey()--> adding null char to get old key");
				// Padding copies the key's bytes into an 82-byte array and turns the array back
				// into a string. Example: key abc gives abc followed by 79 NUL characters, 82 in
				// all. A key longer than 82 bytes makes arraycopy throw, and the call returns
				// false.
				byte[] paddedKey = new byte[82];
				byte[] keyBytes = dbKey.getBytes();
				System.arraycopy(keyBytes, 0, paddedKey, 0, keyBytes.length);
				dbKey = new String(paddedKey);
			}
			AppLog.info("CouchBaseLiteManager","applyDbKey() DB key apply");
			AppLog.info("CouchBaseLiteManager","applyDbKey() DB key key len: " + dbKey.length());
			// The options object is shared across attempts, so it keeps the key of the last call;
			// openDataBase reuses it when it reopens the database after a reset.
			options.setEncryptionKey(dbKey);
			ptxDatabase = manager.openDatabase(SgwUriManager.getInstance().getPtxDatabaseName(), options);
			AppLog.info("CouchBaseLiteManager","applyDbKey() DB key applied\u00ef\u00bf\u00bdsuccessfully keyType: " + keyType);
			return true;
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","applyDbKey() DB key applied\u00ef\u00bf\u00bdfailed keyType:" + keyType);
			AppLog.info("CouchBaseLiteManager","applyDbKey() Exception:" + e.getMessage());
			return false;
		}
	}

	/**
	 * Returns true if the PTX push is already running or was just started, and false in legacy
	 * mode, before initialization, or on failure.
	 */
	@Override
	public boolean startPtxPushReplication() {
		if(AppFlags.isLegacyMode == false){
			try {
				if(ptxPushReplication != null){
					AppLog.info("CouchBaseLiteManager","-----------startPTXPushReplication ------------isRunning:" + ptxPushReplication.isRunning());
					if(ptxPushReplication.isRunning()){
						AppLog.info("CouchBaseLiteManager","-----------mPTXPushReplication running ingore startPTXPushReplication---------");
						return true;
					}
					configureReplication(5);
					ptxPushReplication.removeChangeListener(ptxPushListener);
					ptxPushReplication.addChangeListener(ptxPushListener);
					// ptxFilter is registered by setReplicationFilters during openDataBase; it
					// lets only pending PTX documents and documents without a type go out.
					ptxPushReplication.setFilter("ptxFilter");
					ptxPushReplication.start();
					return true;
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","--------error startPTXPushReplication-----------" + MediaFileUtils.getStackTraceString(e));
			}
		}
		return false;
	}

	/**
	 * Defines the ccontact view on the PTT database and logs its row count. Nothing is returned,
	 * and failures are only printed.
	 */
	public void getAllCContacts() {
		try {
			AppLog.info("CouchBaseLiteManager","---------getAllCContacts Start-----");
			View view = pttDatabase.getView("ccontactsview");
			view.setMap(new Mapper() {
				@Override
				public void map(Map<String, Object> document, Emitter emitter) {
					if((document.get("type") != null) && (document.get("type").equals("ccontact"))) {
						emitter.emit(document.get("_id"), document);
					}
				}
			}, "1");
			AppLog.info("CouchBaseLiteManager","---------getAllCContacts Count:" + view.createQuery().run().getCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Outside legacy mode it stores the file as the document's attachment and returns false for a
	 * video over the size limit. In legacy mode it stores nothing and passes the info to the UI,
	 * as a failure when the video is over the limit or sizeExceeded is true. sizeExceeded is not
	 * read outside legacy mode.
	 */
	@Override
	public boolean saveAttachmentDoc(JSONObject attachmentInfo, boolean sizeExceeded) {
		if(AppFlags.isLegacyMode == false){
			if(attachmentInfo != null){
				try {
					String docId = attachmentInfo.getString("_id");
					String fileUrl = attachmentInfo.getString("fileUrl");
					String contentType = attachmentInfo.getString("contentType");
					File file = new File(fileUrl);
					// getMaxAttachmentSize is compared in bytes with the file length.
					if(contentType.equals("video") && file.length() > AppSettings.getInstance().getMaxAttachmentSize()){
						AppLog.info("CouchBaseLiteManager","----------file is more than 15 mb after compress --------");
						return false;
					}
					Document document = ptxDatabase.getDocument(docId);
					File attachmentFile = new File(fileUrl);
					AppLog.info("CouchBaseLiteManager","----------file exists---------- " + attachmentFile.exists() + "--File---" + attachmentFile.length());
					attachmentInfo.remove("fileName");
					attachmentInfo.remove("fileUrl");
					URL url = attachmentFile.toURI().toURL();
					Map map = new ObjectMapper().readValue(attachmentInfo.toString(), HashMap.class);
					UnsavedRevision revision = document.createRevision();
					revision.setProperties(map);
					revision.setAttachment(docId, contentType, url);
					revision.save();
					// Files from the temp directory are deleted once saved, as in savePtxMessage.
					if(attachmentFile.getParent().equals(MediaFileUtils.getTempDir().toString())){
						attachmentFile.delete();
					}
					return true;
				} catch (Exception e) {
					AppLog.info("CouchBaseLiteManager","-------saveAttachmentDoc Failed----" + MediaFileUtils.getStackTraceString(e));
					return false;
				}
			}
		} else {
			try {
				if(attachmentInfo != null){
					String fileUrl = attachmentInfo.getString("fileUrl");
					String contentType = attachmentInfo.getString("contentType");
					long length = new File(fileUrl).length();
					// Whole megabytes for the toast: 15728640 bytes gives 15, and 16000000 also
					// gives 15 because integer division drops the remainder.
					long maxSizeMb = AppSettings.getInstance().getMaxAttachmentSize() / 1024L / 1024L;
					AppLog.info("CouchBaseLiteManager","attachMentFile.length(): " + length);
					if(contentType.equals("video") && length > AppSettings.getInstance().getMaxAttachmentSize()){
						AppLog.info("CouchBaseLiteManager","file is more than server configured after compress");
						ToastHelper.showMaxSizeToast(MessageType.ENUM_MAX_MSG_SIZE, maxSizeMb);
						sizeExceeded = true;
					}
					JSONArray array = new JSONArray();
					array.put(attachmentInfo);
					AppLog.info("CouchBaseLiteManager","CouchBaseLiteManager.saveAttachmentDoc() >> Passing attachment in to UI");
					if(sizeExceeded){
						UIController.getInstance().getAppCallbacks().onGetCompressedVideoFailure(array);
					} else {
						UIController.getInstance().getAppCallbacks().onGetCompressedVideo(array);
					}
					return true;
				}
				AppLog.info("CouchBaseLiteManager","CouchBaseLiteManager.saveAttachmentDoc() >> Could not pass attachment info to UI");
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","CouchBaseLiteManager.saveAttachmentDoc() Exception >> Could not pass attachment info to UI");
			}
		}
		return false;
	}

	/**
	 * Reports the pending delete documents to the UI first, then purges every meta id in ptxIDRef
	 * and every attachment document id in attachementIDs. A purge removes a document and its
	 * history locally without a deletion revision, so nothing is replicated for it. The first
	 * failure stops the remaining purges.
	 */
	public final void handlePurgeDocs(List<Object> docs) {
		if(AppFlags.isLegacyMode == false){
			try {
				JSONArray array = new JSONArray(docs);
				UIController.getInstance().getAppCallbacks().onDeletePtxMessageSuccess(array);
				for (Map doc : (List<Map>) (List) docs) {
					ArrayList metaDocIds = (ArrayList) doc.get("ptxIDRef");
					ArrayList attachmentDocIds = (ArrayList) doc.get("attachementIDs");
					if(metaDocIds != null){
						for (String metaDocId : (ArrayList<String>) metaDocIds) {
							if(metaDocId != null){
								AppLog.info("CouchBaseLiteManager","-------- meta doc id " + metaDocId);
								ptxDatabase.getDocument(metaDocId).purge();
								AppLog.info("CouchBaseLiteManager","--------meta doc purging done " + metaDocId);
							}
						}
					}
					if(attachmentDocIds != null){
						for (String attachmentDocId : (ArrayList<String>) attachmentDocIds) {
							if(attachmentDocId != null){
								AppLog.info("CouchBaseLiteManager","--------Attchement meta doc id " + attachmentDocId);
								ptxDatabase.getDocument(attachmentDocId).purge();
								AppLog.info("CouchBaseLiteManager","--------Attchement Purging Done" + attachmentDocId);
							}
						}
					}
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","-------handlePurgeDocs Failed----" + MediaFileUtils.getStackTraceString(e));
			}
		}
	}

	/**
	 * Always returns false, whether or not anything was stopped.
	 */
	@Override
	public synchronized boolean stopMetaPullReplication() {
		if(AppFlags.isLegacyMode == false){
			AppLog.info("CouchBaseLiteManager","-----------stopMetaPullReplication -------------");
			if(ptxMetaPullReplication != null){
				ptxMetaPullReplication.stop();
			}
		}
		return false;
	}

	/**
	 * Reads from the document's first attachment into a 1000-byte buffer with a single read call.
	 * The buffer is returned whole, so its length is always 1000 whatever the attachment size.
	 * Returns null in legacy mode, for null ids, or on failure.
	 */
	public final byte[] getAttachmentBytesFromDb(String docID, String attachmentID) {
		AppLog.info("CouchBaseLiteManager","-----------getAttachemntFileFromCbLite doc id:" + docID + "attachmentID:" + attachmentID);
		if(AppFlags.isLegacyMode == false && attachmentID != null && docID != null){
			try {
				List<Attachment> attachments = ptxDatabase.getDocument(docID).getCurrentRevision().getAttachments();
				for (Attachment attachment : attachments) {
					Attachment tmpAttachment = attachments.get(0);
					if(tmpAttachment != null){
						InputStream content = tmpAttachment.getContent();
						byte[] buffer = new byte[1000];
						content.read(buffer, 0, 1000);
						content.close();
						tmpAttachment.getName();
						return buffer;
					}
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","--------Error in getAttachemntFileFromCbLite------------" + MediaFileUtils.getStackTraceString(e));
			}
		}
		return null;
	}

	/**
	 * Decides whether a picked video is compressed or saved at once. A missing or false
	 * isCompressionPossible saves it through saveAttachmentDoc with sizeExceeded true. A non-video
	 * type that can be compressed is neither saved nor queued.
	 */
	@Override
	public void compressVideoFile(JSONObject attachmentInfo) {
		try {
			AppLog.info("CouchBaseLiteManager","compressVideoFile() >> Entered");
			if(attachmentInfo == null){
				AppLog.info("CouchBaseLiteManager","compressVideoFile() >> Aborting! attachmnet info object is null");
				return;
			}
			String fileUrl = attachmentInfo.getString("fileUrl");
			String contentType = attachmentInfo.getString("contentType");
			boolean isCompressionPossible;
			try {
				isCompressionPossible = attachmentInfo.getBoolean("isCompressionPossible");
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","isCompressionPossible ?" + MediaFileUtils.getStackTraceString(e));
				isCompressionPossible = false;
			}
			File file = new File(fileUrl);
			if(!isCompressionPossible){
				AppLog.info("CouchBaseLiteManager","----------Cant Compress give the same data to UI");
				saveAttachmentDoc(attachmentInfo, true);
				return;
			}
			if(contentType.equals("video")){
				AppLog.info("CouchBaseLiteManager","compressVideoFile() >> Scheduling video compression");
				VideoInfo videoInfo = new VideoInfo();
				boolean needsCompression = videoInfo.load(fileUrl);
				// Compression is queued when the file has no .mp4 name and transcoding is
				// supported, or when the video info says it is needed. When neither holds, the
				// file is saved as it is.
				if((DeviceInfo.isTranscodeSupported() && !file.getName().contains(".mp4")) || needsCompression){
					// Example: clip.3gp on a device that supports transcoding is queued even when
					// load returned false, while clip.mp4 with load false is saved as it is.
					File outputFile = MediaFileUtils.createCaptureFile(1);
					VideoCompressionRequest request = new VideoCompressionRequest();
					request.setOutputPath(outputFile.getAbsolutePath());
					request.setResultWidth(videoInfo.getResultWidth());
					request.setInputPath(videoInfo.getInputPath());
					request.setResultHeight(videoInfo.getResultHeight());
					request.setRotation(videoInfo.getRotation());
					request.setOriginalWidth(videoInfo.getOriginalWidth());
					request.setOriginalHeight(videoInfo.getOriginalHeight());
					request.setBitrate(videoInfo.getBitrate());
					request.setStartTime(videoInfo.getStartTime());
					request.setEndTime(videoInfo.getEndTime());
					request.setAttachmentInfo(attachmentInfo);
					AppLog.info("CouchBaseLiteManager","compressVideoFile() >> compresses video file path=> " + outputFile.getAbsolutePath());
					// The queued request carries attachmentInfo along with the output path taken
					// from createCaptureFile.
					VideoCompressor.getInstance().enqueue(request);
				} else {
					saveAttachmentDoc(attachmentInfo, false);
				}
			}
		} catch (Exception e) {
			AppLog.error("CouchBaseLiteManager","compressVideoFile() >> Error! " + e.getMessage());
		}
		AppLog.info("CouchBaseLiteManager","compressVideoFile() >> Exited");
	}

	/**
	 * Legacy-mode counterpart of getAttachmentBytesFromDb: the same 1000-byte read from the first
	 * attachment of the document named by attachmentId. Returns null outside legacy mode or on
	 * failure.
	 */
	public byte[] getAttachmentBytesFromJson(JSONArray jsonArray) {
		if(AppFlags.isLegacyMode == true){
			if(jsonArray == null){
				AppLog.info("CouchBaseLiteManager","jsonArray is not a JsonArray object; its a null.");
				return null;
			}
			try {
				JSONObject attachmentInfo = jsonArray.getJSONObject(0);
				MediaFileUtils.getAttachmentDir();
				String attachmentId = attachmentInfo.getString("attachmentId");
				if(attachmentId == null){
					return null;
				}
				try {
					Iterator<Attachment> iterator = ptxDatabase.getDocument(attachmentId).getCurrentRevision().getAttachments().iterator();
					if(iterator.hasNext()){
						InputStream content = iterator.next().getContent();
						byte[] buffer = new byte[1000];
						content.read(buffer, 0, 1000);
						content.close();
						return buffer;
					}
				} catch (Exception e) {
					AppLog.info("CouchBaseLiteManager","Error in getAttachemntFileFromCbLite------------" + MediaFileUtils.getStackTraceString(e));
					return null;
				}
			} catch (Exception e) {
				AppLog.error("CouchBaseLiteManager","getAttachemntFileFromCbLite() >> Exception! ", MediaFileUtils.getStackTraceString(e));
			}
		}
		return null;
	}

	/**
	 * Saves the delete document from element 0 and returns true; the referenced ids are only
	 * logged here. If that document has type ptxdelete and state pending, handleDbChange purges
	 * the references when the change arrives. A missing ptxIDRef or attachementIDs array returns
	 * false even though the document is already saved.
	 */
	@Override
	public boolean deletePtxMessage(JSONArray jsonArray) {
		if(AppFlags.isLegacyMode == false){
			try {
				JSONObject deleteDocument = jsonArray.getJSONObject(0);
				String deleteId = deleteDocument.getString("_id");
				AppLog.info("CouchBaseLiteManager","----------deletePtxMessage deleteID ---------- " + deleteId);
				ptxDatabase.getDocument(deleteId)
						.putProperties(Manager.getObjectMapper().readValue(deleteDocument.toString(), HashMap.class));
				JSONArray metaDocIds = deleteDocument.getJSONArray("ptxIDRef");
				JSONArray attachmentDocIds = deleteDocument.getJSONArray("attachementIDs");
				if(metaDocIds != null){
					for (int index = 0; index < metaDocIds.length(); index++) {
						AppLog.info("CouchBaseLiteManager","--------Delete meta doc id " + metaDocIds.getString(index));
					}
				}
				if(attachmentDocIds != null){
					for (int index = 0; index < attachmentDocIds.length(); index++) {
						AppLog.info("CouchBaseLiteManager","--------Delete Attchement meta doc id " + attachmentDocIds.getString(index));
					}
				}
				return true;
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","----------deletePtxMessage failed---------- ");
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	/**
	 * Returns the first attachment's name, or null in legacy mode, for null ids, or on failure.
	 */
	public final String getAttachmentNameFromDb(String docID, String attachmentID) {
		AppLog.info("CouchBaseLiteManager","-----------getAttachemntFileFromCbLite doc id:" + docID + "attachmentID:" + attachmentID);
		if(AppFlags.isLegacyMode == false && attachmentID != null && docID != null){
			try {
				List<Attachment> attachments = ptxDatabase.getDocument(docID).getCurrentRevision().getAttachments();
				for (Attachment attachment : attachments) {
					Attachment tmpAttachment = attachments.get(0);
					if(tmpAttachment != null){
						return tmpAttachment.getName();
					}
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","--------Error in getAttachemntFileFromCbLite------------" + MediaFileUtils.getStackTraceString(e));
			}
		}
		return null;
	}

	/**
	 * Sets the document's state back to pending and removes status, which lets the ptxFilter push
	 * it again. Returns false for null input, a null ptxDatabase, an unknown id, or an exception
	 * thrown outside the updater; legacy mode returns true without doing anything.
	 */
	@Override
	public boolean resavePtxMessage(JSONArray jsonArray) {
		if(AppFlags.isLegacyMode == false){
			AppLog.info("CouchBaseLiteManager","----------resavePtxMessage Start---------- ");
			if(jsonArray == null){
				AppLog.info("CouchBaseLiteManager","----------resavePtxMessage >> Aborting! data is null.");
				return false;
			}
			try {
				String docId = jsonArray.getJSONObject(0).getString("_id");
				if(ptxDatabase == null){
					AppLog.info("CouchBaseLiteManager","----------resavePtxMessage >> Aborting! PTX DB is null---------- ");
					return false;
				}
				Document existingDocument = ptxDatabase.getExistingDocument(docId);
				if(existingDocument == null){
					AppLog.info("CouchBaseLiteManager","----------resavePtxMessage >> Aborting! PTX Doc does not exist---------- ");
					return false;
				}
				existingDocument.update(new Document.DocumentUpdater() {
					@Override
					public boolean update(UnsavedRevision newRevision) {
						try {
							Map<String, Object> userProperties = newRevision.getUserProperties();
							// The other user properties stay as they are; only state and status
							// change.
							userProperties.put("state", "pending");
							userProperties.remove("status");
							newRevision.setUserProperties(userProperties);
							return true;
						} catch (Exception e) {
							AppLog.info("CouchBaseLiteManager","----------resavePtxMessage >> Exception " + MediaFileUtils.getStackTraceString(e));
							e.printStackTrace();
							return false;
						}
					}
				});
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","----------resavePtxMessage >> Exception " + MediaFileUtils.getStackTraceString(e));
				e.printStackTrace();
				return false;
			}
			AppLog.info("CouchBaseLiteManager","----------resavePtxMessage End---------- ");
		}
		return true;
	}

	/**
	 * Legacy-mode counterpart of getAttachmentNameFromDb, looking up the document named by
	 * attachmentId; returns null outside legacy mode.
	 */
	public final String getAttachmentNameFromJson(JSONArray jsonArray) {
		if(AppFlags.isLegacyMode == true){
			if(jsonArray == null){
				AppLog.info("CouchBaseLiteManager","jsonArray is not a JsonArray object; its a null.");
				return null;
			}
			try {
				JSONObject attachmentInfo = jsonArray.getJSONObject(0);
				MediaFileUtils.getAttachmentDir();
				String attachmentId = attachmentInfo.getString("attachmentId");
				if(attachmentId == null){
					return null;
				}
				try {
					Iterator<Attachment> iterator = ptxDatabase.getDocument(attachmentId).getCurrentRevision().getAttachments().iterator();
					if(iterator.hasNext()){
						Attachment attachment = iterator.next();
						AppLog.info("CouchBaseLiteManager","attachment.getName() is: " + attachment.getName());
						return attachment.getName();
					}
				} catch (Exception e) {
					AppLog.info("CouchBaseLiteManager","Error in getAttachemntFileFromCbLite------------" + MediaFileUtils.getStackTraceString(e));
					return null;
				}
			} catch (Exception e) {
				AppLog.error("CouchBaseLiteManager","getAttachemntFileFromCbLite() >> Exception! ", MediaFileUtils.getStackTraceString(e));
			}
		}
		return null;
	}

	/**
	 * Example: after setHeartbeatTimer(30) it returns 30, while 0 or a negative value falls back
	 * to Replication.DEFAULT_HEARTBEAT.
	 */
	@Override
	public int getHeartbeat() {
		return heartbeatSeconds > 0 ? heartbeatSeconds : Replication.DEFAULT_HEARTBEAT;
	}

	/** The heartbeat onSGWHATimerChanged chooses for the bearer; 0 keeps the replicator's default. */
	private int heartbeatSeconds;

	/**
	 * Stores the value as given; getHeartbeat treats zero and negative values as unset.
	 */
	@Override
	public void setHeartbeatTimer(int seconds) {
		AppLog.info("CouchBaseLiteManager","setHeartbeatTimer :" + seconds);
		heartbeatSeconds = seconds;
	}

	/**
	 * Same pattern as getAllCContacts, for cgroup documents.
	 */
	public void getAllCGroups() {
		try {
			AppLog.info("CouchBaseLiteManager","---------getAllCGroups Start-----");
			View view = pttDatabase.getView("cgroupsview");
			view.setMap(new Mapper() {
				@Override
				public void map(Map<String, Object> document, Emitter emitter) {
					if((document.get("type") != null) && (document.get("type").equals("cgroup"))) {
						emitter.emit(document.get("_id"), document);
					}
				}
			}, "1");
			AppLog.info("CouchBaseLiteManager","---------getAllCGroups Count:" + view.createQuery().run().getCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops a PTX recording and reports the file to the UI through onStopRecordingAudioSuccess.
	 * When no recording was started, it resets the status to none and returns early.
	 */
	@Override
	public void stopAudioRecorderAndSendDataToUI() {
		try {
			AppLog.info("CouchBaseLiteManager","stopAudioRecorderAndSendDataToUI() >>  Entered");
			if(!ConfigManager.getInstance().isPtxRecordingStarted()){
				AppLog.info("CouchBaseLiteManager","stopAudioRecorderAndSendDataToUI() >> Aborting!  Recorder never started");
				MediaFileUtils.getInstance().setStatus("none");
				return;
			}
			if(AppContext.getInstance().getHeadsetState().equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)){
				WiredHeadsetplugReciever.getInstance().restoreAudioRoute();
			}
			// Goes through the service locator, so the stop uses whichever CbLiteInterface is
			// registered there.
			String filePath = ((CbLiteInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE)).stopRecording();
			File file = new File(filePath);
			try {
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				retriever.setDataSource(AppContext.getAppContext(), Uri.fromFile(file));
				// METADATA_KEY_DURATION holds a millisecond count as text. A file without it
				// throws here, and the catch deletes the file and sends nothing.
				int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
				JSONArray array = new JSONArray();
				JSONObject recording = new JSONObject();
				recording.put("fileName", file.getName());
				recording.put("attachmentType", "audio");
				// The keys fileName, attachmentType and filePath, the last with a trailing slash,
				// match what getAttachmentResultFromJson reads.
				recording.put("filePath", file.getParent() + "/");
				recording.put("fileSize", file.length());
				recording.put("fileSize", file.length());
				recording.put("duration", duration);
				recording.put("feature", MediaFileUtils.getInstance().getStatus());
				array.put(recording);
				UIController.getInstance().getAppCallbacks().onStopRecordingAudioSuccess(array);
			} catch (Exception e) {
				e.printStackTrace();
				AppLog.info("CouchBaseLiteManager","stopAudioRecorderAndSendDataToUI() >> Aborting!  Recorder never started" + e.getMessage());
				file.delete();
			}
			// The status returns to none whether or not the report was sent.
			MediaFileUtils.getInstance().setStatus("none");
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppLog.info("CouchBaseLiteManager","stopAudioRecorderAndSendDataToUI() >>  Exited");
	}

	/**
	 * Deletes each listed document by _id, which leaves a deletion revision; the first failure
	 * stops the rest.
	 */
	public final void handleTempDocsDelete(List<Object> docs) {
		if(AppFlags.isLegacyMode == false){
			try {
				for (Map doc : (List<Map>) (List) docs) {
					String docId = (String) doc.get("_id");
					ptxDatabase.getDocument(docId).delete();
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","-------handleTempDocsDelete Failed----" + MediaFileUtils.getStackTraceString(e));
			}
		}
	}

	/**
	 * Same flow as getAllDeliveryReports, for ptxmeta documents, with the thumbnail paths filled
	 * in by queryViewRows.
	 */
	@Override
	public String getAllPtxMetaDocs(String startDocId) {
		if(AppFlags.isLegacyMode == true){
			return null;
		}
		AppLog.info("CouchBaseLiteManager", "---------getAllPTXMetaDocs Start-----");

		View ptxMetaDocsView = ptxDatabase.getView("ptxmetadocs");

		ptxMetaDocsView.setMap(new Mapper() {
			@Override
			public void map(Map<String, Object> document, Emitter emitter) {
				if((document.get("type") != null) && (document.get("type").equals("ptxmeta"))) {
					emitter.emit(document.get("_id"), document);
				}
			}
		}, "1");

		ArrayList<Object> queryResults = queryViewRows(ptxMetaDocsView, startDocId, false,false);
		if(queryResults != null){
			return toJsonString(queryResults);
		}
		return null;
	}

	/**
	 * Same pattern as getAllCContacts, for pcontact documents.
	 */
	public void getAllPContacts() {
		try {
			AppLog.info("CouchBaseLiteManager","---------getAllPContacts Start-----");
			View view = pttDatabase.getView("pcontactsview");
			view.setMap(new Mapper() {
				@Override
				public void map(Map<String, Object> document, Emitter emitter) {
					if((document.get("type") != null) && (document.get("type").equals("pcontact"))) {
						emitter.emit(document.get("_id"), document);
					}
				}
			}, "1");
			AppLog.info("CouchBaseLiteManager","---------getAllPContacts Count:" + view.createQuery().run().getCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setIpFamily(IP_family_e family) {
		AppLog.info("CouchBaseLiteManager","setIpFamily :" + family);
		ipFamily = family;
	}

	/** The data bearer's address, kept beside its family. */
	public String dataIpAddress;

	@Override
	public void setDataIpAddress(String ipAddress) {
		AppLog.info("CouchBaseLiteManager","setDataIpAddress :" + ipAddress);
		dataIpAddress = ipAddress;
	}

	/**
	 * Applies the continuous flag and a basic authenticator, built from the cached self number and
	 * a fixed password string, to the one replication chosen by type. Each case checks its mode
	 * flag and that the replication exists, and the method always returns false.
	 */
	public boolean setupReplication(int replicationType) {
		String selfNumber = AppSettings.getInstance().getSelfMobileNumberCached();
		BasicAuthenticator authenticator = new BasicAuthenticator(selfNumber, "SYNC_GATEWAY_PASSWORD");
		switch (replicationType) {
		case 1:
			if(AppFlags.isLegacyMode == false && ptxAttachmentPullReplication != null){
				// Type 1 is one-shot; every other type is continuous.
				ptxAttachmentPullReplication.setContinuous(false);
				ptxAttachmentPullReplication.setAuthenticator(authenticator);
			}
			break;
		case 2:
			if(AppFlags.isLegacyMode == false && ptxMetaPullReplication != null){
				ptxMetaPullReplication.setContinuous(true);
				ptxMetaPullReplication.setAuthenticator(authenticator);
			}
			break;
		case 3:
			if(AppSettings.getInstance().isXcapCouchEnabled() == false && pttPullReplication != null){
				pttPullReplication.setContinuous(true);
				pttPullReplication.setAuthenticator(authenticator);
			}
			break;
		case 4:
			if(AppSettings.getInstance().isXcapCouchEnabled() == false && pttPushReplication != null){
				pttPushReplication.setContinuous(true);
				pttPushReplication.setAuthenticator(authenticator);
			}
			break;
		case 5:
			if(AppFlags.isLegacyMode == false && ptxPushReplication != null){
				ptxPushReplication.setContinuous(true);
				ptxPushReplication.setAuthenticator(authenticator);
			}
			break;
		}
		return false;
	}

	/**
	 * Same pattern as getAllCContacts, for pgroup documents.
	 */
	public void getAllPGroups() {
		try {
			AppLog.info("CouchBaseLiteManager","---------getAllPGroups Start-----");
			View view = pttDatabase.getView("pgroupsview");
			view.setMap(new Mapper() {
				@Override
				public void map(Map<String, Object> document, Emitter emitter) {
					if((document.get("type") != null) && (document.get("type").equals("pgroup"))) {
						emitter.emit(document.get("_id"), document);
					}
				}
			}, "1");
			AppLog.info("CouchBaseLiteManager","---------getAllPGroups Count:" + view.createQuery().run().getCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops audio playback and, when a local server exists, cancels notifications 102 and 101; the
	 * activity argument is not used.
	 */
	@Override
	public void onAppExit(Activity activity) {
		AudioPlayer.getInstance().stopPlaying();
		if(CallServiceHolder.AppContextHolder.getInstance().getLocalServer() != null){
			LocalServer localServer = CallServiceHolder.AppContextHolder.getInstance().getLocalServer();
			localServer.cancelNotification(102);
			localServer.cancelNotification(101);
		}
	}

	/**
	 * Same pattern as getAllCContacts, for presence documents.
	 */
	public void getAllPresence() {
		try {
			AppLog.info("CouchBaseLiteManager","---------getAllPresence Start-----");
			View view = pttDatabase.getView("presenceview");
			view.setMap(new Mapper() {
				@Override
				public void map(Map<String, Object> document, Emitter emitter) {
					if((document.get("type") != null) && (document.get("type").equals("presence"))) {
						emitter.emit(document.get("_id"), document);
					}
				}
			}, "1");
			AppLog.info("CouchBaseLiteManager","---------getAllPresence Count:" + view.createQuery().run().getCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Acts only in STATE_INITIALIZED and returns true in every case. It stops the local server and
	 * closes the PTX database without deleting it, then clears the PTT fields, instance and
	 * manager; ptxDatabase and the PTX replication fields keep their values.
	 */
	@Override
	public boolean closeDb() {
		try {
			AppLog.info("CouchBaseLiteManager","-------Entering closeDb-------" + state);
			if(state == CbLiteInterface.SyncState.STATE_INITIALIZED){
				AppLog.info("CouchBaseLiteManager"," closeDb Start");
				stopLocalServer();
				if(ptxDatabase != null){
					ptxDatabase.close();
				}
				instance = null;
				pttChannels = null;
				pttPushReplication = null;
				pttPullReplication = null;
				manager = null;
				pttDatabase = null;
				state = CbLiteInterface.SyncState.STATE_UNINITIALIZED;
				AppLog.info("CouchBaseLiteManager"," closeDb End");
			}
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","--------Error  in closeDb------------" + MediaFileUtils.getStackTraceString(e));
		}
		return true;
	}

	@Override
	public IP_family_e getIpFamily() {
		AppLog.info("CouchBaseLiteManager","getIpFamily :" + ipFamily);
		return ipFamily;
	}

	/**
	 * Registers the push filters that startPttPushReplication and startPtxPushReplication select
	 * by name, pttFilter on the PTT database and ptxFilter on the PTX database, each only when its
	 * mode is on and its database is non-null.
	 */
	public final void setReplicationFilters() {
		if(AppSettings.getInstance().isXcapCouchEnabled() == false){
			if(pttDatabase != null){
				pttDatabase.setFilter("pttFilter", new ReplicationFilter() {
					@Override
					public boolean filter(SavedRevision revision, Map<String, Object> params) {
						try {
							AppLog.info("CouchBaseLiteManager","--------filter function called------------");
							String savedRevType = (String) revision.getProperty("type");
							String savedRevId = (String) revision.getProperty("id");
							// A revision with neither type nor id is not pushed. One with an id
							// but no type throws at the equals call below, and the catch returns
							// false.
							if(savedRevId == null && savedRevType == null){
								return false;
							}
							// selfLocation documents go out only when their nested selfLocation id
							// equals the cached self number.
							if(savedRevType.equals("selfLocation")){
								String selfLocationId = (String) ((Map) revision.getUserProperties().get("selfLocation")).get("id");
								AppLog.info("CouchBaseLiteManager","--------- filter Values ---------savedRevType:" + savedRevType + "---savedRevId:" + selfLocationId);
								if(savedRevType.equals("selfLocation") && selfLocationId != null && selfLocationId.equals(AppSettings.getInstance().getSelfMobileNumberCached())){
									AppLog.info("CouchBaseLiteManager","--------ownner owned doc sync it------------");
									return true;
								}
								return false;
							}
							AppLog.info("CouchBaseLiteManager","--------- filter Values ---------savedRevType:" + savedRevType + "---savedRevId:" + savedRevId);
							// Other types go out when they are availablepresence, pcontact,
							// pgroup, geoFenceConfig, tgsc, locationRequest or subscribercp, or
							// ptxreg with an id equal to the self number. Example: ptxreg with id
							// 100 goes out for self number 100 and stays local for 200.
							if((!savedRevType.equals("ptxreg") || savedRevId == null || !savedRevId.equals(AppSettings.getInstance().getSelfMobileNumberCached()))
									&& !savedRevType.equals("availablepresence") && !savedRevType.equals("pcontact")
									&& !savedRevType.equals("pgroup") && !savedRevType.equals("geoFenceConfig")
									&& !savedRevType.equals("tgsc") && !savedRevType.equals("locationRequest")
									&& !savedRevType.equals("subscribercp")){
								AppLog.info("CouchBaseLiteManager","--------Not a ownner owned doc ingnore it ------------");
								return false;
							}
							AppLog.info("CouchBaseLiteManager","--------ownner owned doc sync it------------");
							return true;
						} catch (Exception e) {
							AppLog.info("CouchBaseLiteManager","--------filter function called Exception------------");
							e.printStackTrace();
							return false;
						}
					}
				});
			}
		}
		if(AppFlags.isLegacyMode == false){
			if(ptxDatabase != null){
				ptxDatabase.setFilter("ptxFilter", new ReplicationFilter() {
					@Override
					public boolean filter(SavedRevision revision, Map<String, Object> params) {
						try {
							AppLog.info("CouchBaseLiteManager","--------PTX filter function called------------");
							String savedRevType = (String) revision.getProperty("type");
							String savedRevId = (String) revision.getProperty("_id");
							String savedRevState = (String) revision.getProperty("state");
							// A revision with an _id but no type is pushed, while one with none of
							// the three values is not.
							if(savedRevId == null && savedRevType == null && savedRevState == null){
								return false;
							}
							if(savedRevType == null && savedRevId != null){
								return true;
							}
							AppLog.info("CouchBaseLiteManager","--------- PTX filter Values ---------savedRevType:" + savedRevType + "---savedRevId:" + savedRevId + "------state" + savedRevState);
							// ptxcontent, ptxmeta, ptxdownload and ptxdelete go out only in state
							// pending, so a processed copy stays local. A listed type with no
							// state throws and the catch returns false, and any other type is not
							// pushed.
							if(savedRevType != null && (savedRevType.equals("ptxcontent") || savedRevType.equals("ptxmeta")
									|| savedRevType.equals("ptxdownload") || savedRevType.equals("ptxdelete"))
									&& savedRevState.equals("pending")){
								AppLog.info("CouchBaseLiteManager","--------Ptx pending doc sync it------------");
								return true;
							}
							AppLog.info("CouchBaseLiteManager","--------Ptx non pending docs, dont sync it ------------");
							return false;
						} catch (Exception e) {
							AppLog.info("CouchBaseLiteManager","-------- PTX filter function called Exception------------" + MediaFileUtils.getStackTraceString(e));
							return false;
						}
					}
				});
			}
		}
	}

	@Override
	public void playVideo(JSONArray jsonArray) {
		try {
			String attachmentId = jsonArray.getJSONObject(0).getString("attachmentId");
			AttachmentResult lAttachmentResult = null;
			if(AppFlags.isLegacyMode == false){
				lAttachmentResult = getAttachmentResultFromDb(attachmentId,attachmentId);
			} else{
				lAttachmentResult = getAttachmentResultFromJson(jsonArray);
			}
			attachmentResult = lAttachmentResult;
			AppLog.info("CouchBaseLiteManager","---------playVideo attachmentResult.getAFile() : "+ lAttachmentResult.getFile());
			Uri uri = FileProvider.getUriForFile(AppContext.getAppContext(),
					AppContext.getAppContext().getPackageName() + ".fileprovider1",
					lAttachmentResult.getFile());
			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setDataAndType(uri, "video/*");
			AppSettings.isMediaSynced = true;
			AppInitManager.getInstance().launchIntent(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns on logging for each Couchbase Lite tag at level 2, then creates a new Manager on the
	 * application context. A failure is logged and leaves the previous manager in place, which may
	 * be null.
	 */
	public final void initManager() {
		Manager.enableLogging("CBLite", 2);
		Manager.enableLogging("Sync", 2);
		Manager.enableLogging("Batcher", 2);
		Manager.enableLogging("SyncAsyncTask", 2);
		Manager.enableLogging("RemoteRequest", 2);
		Manager.enableLogging("View", 2);
		Manager.enableLogging("Query", 2);
		Manager.enableLogging("ChangeTracker", 2);
		Manager.enableLogging("Router", 2);
		Manager.enableLogging("Database", 2);
		Manager.enableLogging("Listener", 2);
		Manager.enableLogging("MultistreamWriter", 2);
		Manager.enableLogging("BlobStore", 2);
		try {
			// openDataBase calls this every time, so the second pass of the storage recovery also
			// replaces the manager.
			manager = new Manager(new AndroidContext(AppContext.getAppContext()), Manager.DEFAULT_OPTIONS);
			AppLog.info("CouchBaseLiteManager","PLT CBL Manager: " + manager);
			AppSettings.getInstance().isXcapCouchEnabled();
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager", e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Returns true at once when already initialized. Errors inside openDataBase are caught there,
	 * so the steps below run even when ptxDatabase is still null, and those replications then stay
	 * null. Any exception here returns false and leaves the state uninitialized.
	 */
	@Override
	public boolean initCouchBaseLite() {
		try {
			if(getState() == CbLiteInterface.SyncState.STATE_INITIALIZED){
				AppLog.info("CouchBaseLiteManager","CBLite already initialized. Do noting");
				return true;
			}
			AppLog.info("CouchBaseLiteManager","CBLite is not initialized. Start initialized...");
			openDataBase();
			// A failure to start the FIPS client is logged, and initialization goes on.
			if(AppFlags.isFipsEnabled){
				try {
					AppLog.info("CouchBaseLiteManager","--------knFipsClient start ------------");
					FipsClient.getInstance().start(ActivityHolder.getInstance().getCertificateDir() + "kn_kodiakincludedcacert.pem", null);
					AppLog.info("CouchBaseLiteManager","--------knFipsClient end ------------");
				} catch (Exception e) {
					AppLog.info("CouchBaseLiteManager","--------knFipsClient.start fail? No CBL FIPS ------------");
				}
			}
			if(AppFlags.isLegacyMode == false){
				ptxSyncUrl = new URL(SgwUriManager.getInstance().getPtxSyncUrl());
				String selfNumber = AppSettings.getInstance().getSelfMobileNumberCached();
				// Example: self number 100 gives the channel PTX-100-meta-CH.
				ptxMetaChannels = Arrays.asList(new String[]{"PTX-" + selfNumber + "-meta-CH"});
				if(ptxDatabase != null){
					ptxMetaPullReplication = ptxDatabase.createPullReplication(ptxSyncUrl);
					AppLog.info("CouchBaseLiteManager","-------------------mPTXMetaPullReplication getSessionID" + ptxMetaPullReplication.getSessionID());
				}
				if(ptxDatabase != null){
					// This stored attachment pull is configured by type 1 and checked by
					// startAttachmentPullReplication, which creates its own one-shot pull on each
					// call.
					ptxAttachmentPullReplication = ptxDatabase.createPullReplication(ptxSyncUrl);
					AppLog.info("CouchBaseLiteManager","------------------- mPTXAttachmentPullReplication getSessionID" + ptxAttachmentPullReplication.getSessionID());
				}
				if(ptxDatabase != null){
					ptxPushReplication = ptxDatabase.createPushReplication(ptxSyncUrl);
					AppLog.info("CouchBaseLiteManager","------------------- mPTXPushReplication getSessionID" + ptxPushReplication.getSessionID());
				}
			}
			if(AppSettings.getInstance().isXcapCouchEnabled() == false){
				pttSyncUrl = new URL(SgwUriManager.getInstance().getPttSyncUrl());
				// Example: self number 100 gives the channel s100_location-CH, which
				// startPttPullReplication sets before each start.
				pttChannels = Arrays.asList(new String[]{"s" + AppSettings.getInstance().getSelfMobileNumberCached() + "_location-CH"});
				if(pttDatabase != null){
					pttPushReplication = pttDatabase.createPushReplication(pttSyncUrl);
					AppLog.info("CouchBaseLiteManager","------------------- mPTTPushReplication getSessionID" + pttPushReplication.getSessionID());
				}
				if(pttDatabase != null){
					pttPullReplication = pttDatabase.createPullReplication(pttSyncUrl);
					AppLog.info("CouchBaseLiteManager","------------------- mPTTPullReplication getSessionID" + pttPullReplication.getSessionID());
				}
			}
			addDbChangeListeners();
			AppLog.info("CouchBaseLiteManager","--------- initCouchBaseLite success ---------(mCBPTXdatabase == null) ? = " + (ptxDatabase == null));
			setState(CbLiteInterface.SyncState.STATE_INITIALIZED);
			return true;
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","--------- initCouchBaseLite failed ---------" + MediaFileUtils.getStackTraceString(e));
		}
		return false;
	}

	/** Set while the storage engine recovery reopens the database, so it is tried once. */
	private boolean storageRecoveryTried;

	/**
	 * Synchronized, so only one open runs at a time. It opens the PTX database with the first key
	 * that works, moves it to the asymmetric key if that has not happened yet, resets it when
	 * asked, and then installs the revision depth, the validator, the time-change callbacks, the
	 * replication filters and the creation time. Errors are only logged; only the storage-engine
	 * error triggers the file clean-up and a single retry.
	 */
	public synchronized void openDataBase() {
		try {
			AppLog.info("CouchBaseLiteManager","Entering openDataBase");
			initManager();
			Context context = ActivityHolder.getInstance().getActivityContext();
			DatabaseOptions options = new DatabaseOptions();
			options.setCreate(true);
			options.setStorageType("SQLite");
			AppLog.info("CouchBaseLiteManager","openDataBase(): 10.0 releases");
			String asymmetricKey = KeyManager.getInstance().getDbKey(AppContext.getAppContext());
			String deviceKey = ActivityHolder.getInstance().getImei();
			boolean isOpened;
			// Tries the known keys one after the other until the database opens.
			if(AppSettings.getInstance().isAsymmetricKeyEnabled()){
				AppLog.info("CouchBaseLiteManager","Try to openDataBase() with ASYM key");
				// With the asymmetric-key setting on, the asymmetric key is tried unpadded, and
				// success records that it is in use; with the setting off, the same key is tried
				// padded to 82 bytes.
				isOpened = applyDbKey(options, asymmetricKey, false, "ASYMK");
				if(isOpened){
					AppLog.info("CouchBaseLiteManager","No need to call changeEncryptionKey() api");
					AppSettings.getInstance().setUseDBAsymmetricKey(true);
				}
			} else {
				isOpened = applyDbKey(options, asymmetricKey, true, "SYMM/IMEI");
			}
			if(!isOpened){
				AppLog.info("CouchBaseLiteManager","openDataBase() Try to open with SYMMK/IMEI NULL key");
				// Next come the device key padded, then the device key unpadded, and last the
				// fixed fallback string, whose result is not checked.
				isOpened = applyDbKey(options, deviceKey, true, "SYMMK/IMEI");
			}
			if(!isOpened){
				AppLog.info("CouchBaseLiteManager","openDataBase() Try to open with IMEI");
				isOpened = applyDbKey(options, deviceKey, false, "IMEI");
			}
			if(!isOpened){
				AppLog.info("CouchBaseLiteManager","openDataBase() Try to open with  Hardcoded key");
				applyDbKey(options, "DB_FALLBACK_KEY_PLACEHOLDER", false, "HardKey");
			}
			AppLog.info("CouchBaseLiteManager","openDataBase(): isUseDBAsymmetricKey:" + AppSettings.getInstance().isUseDBAsymmetricKey());
			// On API 23 and later, a database not yet marked as using the asymmetric key is
			// re-encrypted with it and then marked.
			if(!AppSettings.getInstance().isUseDBAsymmetricKey() && Build.VERSION.SDK_INT >= 23){
				AppLog.info("CouchBaseLiteManager","openDataBase(): DB key updated");
				AppLog.info("CouchBaseLiteManager","openDataBase(): CouchDBKey Updated with Asymmetric key");
				ptxDatabase.changeEncryptionKey(asymmetricKey);
				AppLog.info("CouchBaseLiteManager","openDataBase(): CouchDBKey Updated Successfully");
				AppSettings.getInstance().setUseDBAsymmetricKey(true);
			} else {
				AppLog.info("CouchBaseLiteManager","openDataBase(): below M  device will support imei key");
			}
			AppLog.info("CouchBaseLiteManager","openDatabase GlobalSettingsAgent.deleteCblDatabase = " + AppSettings.deleteCblDatabase);
			// A pending reset, or the deleteCblDatabase flag, deletes the PTX database and opens
			// an empty one with the same options, then clears deleteCblDatabase.
			if(ConfigManager.getInstance().isDbResetPending() || AppSettings.deleteCblDatabase){
				ptxDatabase.delete();
				AppSettings.deleteCblDatabase = false;
				ptxDatabase = manager.openDatabase(SgwUriManager.getInstance().getPtxDatabaseName(), options);
				Log.d("CouchBaseLiteManager", "mCBPTXdatabase is deleted and reinitialized");
			}
			// Limits how many revisions of history each document keeps; older ones are pruned.
			ptxDatabase.setMaxRevTreeDepth(3);
			// The validator runs for each new revision, whether it was saved locally or pulled.
			ptxDatabase.setValidation("PtxValidator", ptxValidator);
			manager.setStorageType("SQLite");
			// cblReset forwards the error text to onResetSgwConnection, while
			// onCbSyncGatewayTimeChange forwards a non-null date to onSyncGatewayTimeChange and
			// keeps it in lastDocId.
			ptxDatabase.setCbtimeChangeListner(new ICbSyncGatewayTimeChange() {
				@Override
				public void cblReset(String error) {
					try {
						Thread thread = Thread.currentThread();
						AppLog.info("CouchBaseLiteManager", "cblReset event from CBL Thread Name : " + thread.getName()
								+ "Thread ID: " + thread.getId());
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("error", error);
						UIController.getInstance().getAppCallbacks().onResetSgwConnection(jsonObject);
					} catch (Exception e) {
						AppLog.info("CouchBaseLiteManager","onCbSyncGatewayTimeChange Exception: " + e.getMessage());
					}
				}

				@Override
				public void onCbSyncGatewayTimeChange(String date) {
					AppLog.info("CouchBaseLiteManager","onCbSyncGatewayTimeChange date:" + date);
					if(date != null){
						JSONArray array = new JSONArray();
						array.put(date);
						UIController.getInstance().getSyncCallbacks().onSyncGatewayTimeChange(array);
						lastDocId = date;
					}
				}
			});
			AppSettings.getInstance().isXcapCouchEnabled();
			// The filters are set on the database objects open at this point, so they come after
			// the open and any reset above.
			setReplicationFilters();
			SharedPreferences preferences = PreferenceStore.getPreferences(context, context.getPackageName() + "_preferences_new");
			// DB_CREATED_TIME is written only while it is 0, so it keeps the time of the first
			// open after install or after cleanUp reset it.
			long cblDbCreatedTime = preferences.getLong("DB_CREATED_TIME", 0L);
			AppLog.info("CouchBaseLiteManager"," openDataBase :  cblDbCreatedTime: " + cblDbCreatedTime);
			if(cblDbCreatedTime == 0L){
				long currentTimeMillis = System.currentTimeMillis();
				AppLog.info("CouchBaseLiteManager","openDataBase : currentTimeStampInMilis " + currentTimeMillis);
				AppLog.info("CouchBaseLiteManager"," openDataBase : result " + preferences.edit().putLong("DB_CREATED_TIME", currentTimeMillis).commit());
			}
			AppLog.info("CouchBaseLiteManager","Exiting openDataBase");
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","Error in openDataBase");
			AppLog.info("CouchBaseLiteManager", e.getMessage());
			if(e.getMessage().equals("Unable to create a storage engine") && !storageRecoveryTried){
				// Removes the PTX database files so the database can be created again.
				try {
					// Scans only the top level of the files directory and skips names containing
					// .amr or .wav. Top-level files are only logged; inside each subdirectory,
					// files whose path contains ptxdata are deleted, and deeper levels are not
					// visited.
					for (File file : new File(AppContext.getAppContext().getFilesDir().getAbsolutePath()).listFiles()) {
						String absolutePath = file.getAbsolutePath();
						String fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
						if(fileName != null && !fileName.contains(".amr") && !fileName.contains(".wav")){
							if(file.isFile()){
								AppLog.info("CouchBaseLiteManager","Error in DB fileName: " + fileName);
							} else if(file.isDirectory()){
								AppLog.info("CouchBaseLiteManager","Error in DB isDirectory: " + fileName);
								File[] children = new File(absolutePath).listFiles();
								int length = children.length;
								AppLog.info("CouchBaseLiteManager","Error in DB childrenInner size " + children.length);
								for (int index = 0; index < length; index++) {
									File child = children[index];
									String childPath = child.getAbsolutePath();
									String childName = childPath.substring(childPath.lastIndexOf("/") + 1);
									if(child.isFile()){
										AppLog.info("CouchBaseLiteManager","Error in DB fileNameInner : " + childName);
										if(childPath.contains("ptxdata")){
											child.delete();
											AppLog.info("CouchBaseLiteManager","Deleted file: " + childName);
										}
									}
								}
							}
						}
					}
					// Calls openDataBase again after the cleanup. If the same storage error comes
					// back, the nested call does not try the recovery again.
					storageRecoveryTried = true;
					try {
						openDataBase();
					} finally {
						storageRecoveryTried = false;
					}
				} catch (Exception ex) {
					AppLog.error("CouchBaseLiteManager","Exception in checkFiles : " + ex.getMessage());
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Deletes the file from the last opened attachment in legacy mode. Outside legacy mode that is
	 * the blob store file itself, so it is kept.
	 */
	@Override
	public void deleteTempFile() {
		try {
			if(attachmentResult != null){
				File file = attachmentResult.getFile();
				if(AppFlags.isLegacyMode == true && file.exists()){
					AppLog.info("CouchBaseLiteManager","Temp file exists. path:" + file.getAbsolutePath() + " Deleting now");
					file.delete();
				}
				// Cleared in both modes, so a second call does nothing until another attachment is
				// opened.
				attachmentResult = null;
			}
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager","Temp file exists. path:" + e.getMessage());
		}
	}

	/**
	 * Called here only by initCouchBaseLite; cleanUp and closeDb assign the field directly.
	 */
	public void setState(CbLiteInterface.SyncState newState) {
		AppLog.info("CouchBaseLiteManager","setState: " + newState);
		state = newState;
	}

	/**
	 * Returns true when the PTT push is already running or was just started with the pttFilter;
	 * returns false when XCAP couch is enabled, before initialization, or on failure.
	 */
	@Override
	public boolean startPttPushReplication() {
		if(AppSettings.getInstance().isXcapCouchEnabled() == false){
			try {
				if(pttPushReplication != null){
					AppLog.info("CouchBaseLiteManager","-----------startPTTPushReplication----------");
					if(pttPushReplication.isRunning()){
						AppLog.info("CouchBaseLiteManager","-----------mPTTPushReplication running ingore startPTTPushReplication---------");
						return true;
					}
					configureReplication(4);
					pttPushReplication.removeChangeListener(pttPushListener);
					pttPushReplication.addChangeListener(pttPushListener);
					pttPushReplication.setFilter("pttFilter");
					pttPushReplication.start();
					return true;
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","--------error startPTTPushReplication-----------" + MediaFileUtils.getStackTraceString(e));
			}
		}
		return false;
	}

	/**
	 * Synchronized. Outside legacy mode, and once the stored attachment pull exists, it builds a
	 * separate one-shot pull limited to docIds, with the same kind of authenticator as
	 * setupReplication, starts it, and attaches a logging listener. Returns true when the pull was
	 * started.
	 */
	public synchronized boolean startAttachmentPullReplication(String[] docIds) {
		if(AppFlags.isLegacyMode == false){
			AppLog.info("CouchBaseLiteManager","--------startAttachmentPullReplication-----");
			if(ptxAttachmentPullReplication != null){
				AppLog.info("CouchBaseLiteManager","----startAttachmentPullReplication-----mPTXAttachmentPullReplication.isRunning():" + ptxMetaPullReplication.isRunning());
				String selfNumber = AppSettings.getInstance().getSelfMobileNumberCached();
				BasicAuthenticator authenticator = new BasicAuthenticator(selfNumber, "SYNC_GATEWAY_PASSWORD");
				Replication replication = ptxDatabase.createPullReplication(ptxSyncUrl);
				replication.setContinuous(false);
				replication.setAuthenticator(authenticator);
				AppLog.info("CouchBaseLiteManager","----mPTXAttachmentPullReplication before----" + ptxMetaPullReplication.isRunning());
				replication.setDocIds(Arrays.asList(docIds));
				replication.start();
				AppLog.info("CouchBaseLiteManager","----mPTXAttachmentPullReplication after ----" + ptxAttachmentPullReplication.isRunning());
				// The listener is added after start; it logs completed against total changes, for
				// example processed 3 / 5, plus any error.
				replication.addChangeListener(new Replication.ChangeListener() {
					@Override
					public void changed(Replication.ChangeEvent event) {
						try {
							Replication source = event.getSource();
							AppLog.info("CouchBaseLiteManager","-----------ptxAttachmentPullReplication Changed----getSessionID:" + source.getSessionID() + "--getStatus:" + source.getStatus());
							if(!source.isRunning()){
								AppLog.info("CouchBaseLiteManager", String.format("ptxAttachmentPullReplication %s not running", source));
							} else {
								int completedChangesCount = source.getCompletedChangesCount();
								int changesCount = source.getChangesCount();
								AppLog.info("CouchBaseLiteManager", String.format("ptxAttachmentPullReplication processed %d / %d",
										Integer.valueOf(completedChangesCount), Integer.valueOf(changesCount)));
							}
							if(event.getError() != null){
								AppLog.info(" ptxAttachmentPullReplication sync error", event.getError().toString());
							}
						} catch (Exception e) {
							AppLog.info("CouchBaseLiteManager","-------- error ptxAttachmentPullReplication changed------------" + MediaFileUtils.getStackTraceString(e));
						}
					}
				});
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true without starting when airplane mode is on or the pull is already running. A
	 * fresh start returns false, as do the XCAP couch and not-yet-created cases.
	 */
	@Override
	public boolean startPttPullReplication() {
		if(AppSettings.getInstance().isXcapCouchEnabled() == false){
			try {
				if(AppSettings.isAirplaneModeOn){
					AppLog.info("CouchBaseLiteManager","-----------startPTTPullReplication app in foreground use UI CGP sync----------");
					return true;
				}
				AppLog.info("CouchBaseLiteManager","--------startPTTPullReplication-----");
				if(pttPullReplication != null){
					AppLog.info("CouchBaseLiteManager","----startPTTPullReplication-----mPTTPullReplication.isRunning():" + pttPullReplication.isRunning());
					if(pttPullReplication.isRunning()){
						AppLog.info("CouchBaseLiteManager","----startPTTPullReplication isRunning() ignore the startPTTPullReplication -------");
						return true;
					}
					configureReplication(3);
					AppLog.info("CouchBaseLiteManager","----mPTTPullReplication before----" + pttPullReplication.isRunning());
					// Limits the pull to the self location channel built in initCouchBaseLite.
					pttPullReplication.setChannels(pttChannels);
					pttPullReplication.start();
					AppLog.info("CouchBaseLiteManager","----startPTTPullReplication after ----" + pttPullReplication.isRunning());
					pttPullReplication.removeChangeListener(pttPullListener);
					pttPullReplication.addChangeListener(pttPullListener);
					return false;
				}
			} catch (Exception e) {
				AppLog.info("CouchBaseLiteManager","--------error startPTTPullReplication-----------" + MediaFileUtils.getStackTraceString(e));
			}
		}
		return false;
	}

	/**
	 * Has no mode check and returns true even when there is nothing to stop.
	 */
	public boolean stopPttPullReplication() {
		AppLog.info("CouchBaseLiteManager","-----------stopPTTPullReplication -------------");
		if(pttPullReplication != null){
			pttPullReplication.stop();
		}
		return true;
	}

	/**
	 * Stops the local server if one is held; errors are logged, and true is returned either way.
	 */
	@Override
	public boolean stopLocalServer() {
		try {
			if(CallServiceHolder.AppContextHolder.getInstance().getLocalServer() != null){
				CallServiceHolder.AppContextHolder.getInstance().getLocalServer().stop();
			}
		} catch (Exception e) {
			AppLog.info("CouchBaseLiteManager"," ExceptionstopLocalServer :" + e.getMessage());
		}
		return true;
	}

	/**
	 * Does nothing in legacy mode and returns true in every case.
	 */
	public boolean stopPtxPushReplication() {
		if(AppFlags.isLegacyMode == false){
			AppLog.info("CouchBaseLiteManager","-----------stopPTXPushReplication -------------");
			if(ptxPushReplication != null){
				ptxPushReplication.stop();
			}
		}
		return true;
	}

	/** The page's sync event: the PTT and PTX replications start (each start method checks its own mode). */
	@Override
	public void startSync() {
		// Each start returns early when its replication is already running, so calling startSync
		// again does not restart them.
		startPttPushReplication();
		startPttPullReplication();
		startPtxPushReplication();
		startMetaPullReplication();
	}

	/**
	 * The PTT push is stopped directly here; the one-shot attachment pulls are not touched.
	 */
	@Override
	public void stopSync() {
		if(pttPushReplication != null){
			pttPushReplication.stop();
		}
		stopPttPullReplication();
		stopMetaPullReplication();
		stopPtxPushReplication();
	}

	/** A new session is had by starting the replications again, so that they authenticate anew. */
	@Override
	public void refreshToken(int reason) {
		AppLog.info("CouchBaseLiteManager","refreshToken reason:" + reason);
		stopSync();
		startSync();
	}

	/**
	 * The host reaches the FIPS client only when FIPS is enabled; otherwise it is ignored.
	 */
	@Override
	public void setFipsServerHost(String host) {
		if(AppFlags.isFipsEnabled){
			FipsClient.getInstance().setServerHost(host);
		}
	}

	/**
	 * Immutable pair of a file and its content type. The file may not exist, since
	 * getAttachmentResultFromDb returns it without checking.
	 */
	public final class AttachmentResult {
		public final File file;
		public final String contentType;

		public AttachmentResult(File file, String contentType) {
			this.file = file;
			this.contentType = contentType;
		}

		public File getFile() {
			return file;
		}

		public String getContentType() {
			return contentType;
		}
	}

	/**
	 * Logs PTX push errors only.
	 */
	public class PtxPushListener implements Replication.ChangeListener {
		@Override
		public void changed(Replication.ChangeEvent event) {
			if (event.getError() != null) {
				AppLog.info("CouchBaseLiteManager", event.getError().toString());
			}
		}
	}

	/**
	 * Registered on the PTT pull, but ignores every event.
	 */
	public class PttPullListener implements Replication.ChangeListener {
		@Override
		public void changed(Replication.ChangeEvent event) {
		}
	}

	/**
	 * Logs errors, or a note when the PTT push is no longer running.
	 */
	public class PttPushListener implements Replication.ChangeListener {
		@Override
		public void changed(Replication.ChangeEvent event) {
            try {
                if (event.getError() != null) {
                    AppLog.info("CouchBaseLiteManager", event.getError().toString());
                } else {
                    Replication source = event.getSource();
                    if (source.isRunning() == false) {
                        AppLog.info("CouchBaseLiteManager", String.format("mPTTPushReplication %s not running", source));
                    }
                }
            } catch (Exception e) {
                AppLog.info("CouchBaseLiteManager", "--------error pttPushListener changed------------" + MediaFileUtils.getStackTraceString(e));
            }
        }
	}

	/**
	 * Logs meta pull errors only.
	 */
	public class PtxMetaPullListener implements Replication.ChangeListener {
		@Override
		public void changed(Replication.ChangeEvent event) {
			if (event.getError() != null) {
				AppLog.info("CouchBaseLiteManager", event.getError().toString());
			}
		}
	}
}
