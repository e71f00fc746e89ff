/*
 * Bridges JavaScript calls to Android media features as a Cordova plugin: photo and video capture,
 * gallery and document picking, audio recording and playback, and current location. execute
 * dispatches on the action string, usually storing the callback and then launching an external
 * activity or a worker thread. onActivityResult routes each returned intent by request code to
 * handlers that resolve the file, copy or compress it, check it against the maximum attachment
 * size and report a JSON descriptor through the stored callbackContext or JsMediaBridge.
 * callbackContext, currentPicturePath, orientation, the granted URIs and the video measurement
 * fields are instance state shared across those calls and threads.
 */
package com.fenmezo.couchbase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaHeaderBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.googlecode.mp4parser.util.Path;
import com.zalvidor.waveoncloudEMEA.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import obfuscated.GeneralUtilAccessor;
import obfuscated.CallManager;
import obfuscated.ServiceRegistry;
import obfuscated.InterfaceType;
import obfuscated.CbLiteInterface;
import obfuscated.DeviceFeatures;
import obfuscated.StringResources;
import obfuscated.MediaFileHelper;
import obfuscated.MediaFileUtils;
import obfuscated.AudioPlayer;
import obfuscated.ConfigManager;
import obfuscated.CaptureHelper;
import obfuscated.JsMediaBridge;
import obfuscated.AppContainer;
import obfuscated.GeolocationInterface;
import obfuscated.GeoLocationBridge;
import obfuscated.ServiceFacade;
import obfuscated.ActivityHolder;
import obfuscated.AppDelegator;
import obfuscated.AppLogger;
import obfuscated.AppSettings;
import obfuscated.Constants;

import org.apache.commons.io.FilenameUtils;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class PtxMediaPlugin extends CordovaPlugin {
	
	/**
	 * Action names sent from JavaScript; execute compares the incoming action against each with
	 * equals, so spelling and case must match the calling script exactly.
	 */
	private final String CAPTURE_IMAGE = "captureImage";
	private final String CAPTURE_VIDEO = "captureVideo";
	private final String OPEN_PUBLIC_GALLERY = "openPublicGallery";
	private final String OPEN_IMAGE_GALLERY = "openImageGallery";
	private final String OPEN_VIDEO_GALLERY = "openVideoGallery";
	private final String START_RECORDING_AUDIO = "startRecordingAudio";
	private final String START_PLAYING_AUDIO = "startPlayingAudio";
	private final String LAUNCH_VIDEO_NATIVE_PLAYER = "launchVideoNativePlayer";
	private final String LAUNCH_DOCUMENT_GALLERY = "launchDocumentGallery";
	private final String LAUNCH_DOCUMENT_READER = "launchDocumentReader";
	private final String GET_SELF_CURRENT_LOCATION = "getSelfCurrentLocation";
	private final String REMOVE_TEMP_MEDIA_FILE = "removeTempMediaFile";
	private final String COMPRESS_VIDEO = "getCompressedVideo";
	private final String GET_MAX_ATTACHMENT_SIZE_ALLOWED = "getMaxAttachmentSizeAllowed";
	private final String STOP_AUDIO_RECORDING = "stopRecordingAudio";
	private final String VALIDATE_FILE_TYPE = "validateAttachment";
	/**
	 * Log tag passed to every AppLogger call in this class.
	 */
	private final String TAG = "com.fenmezo.couchbase.PtxMediaPlugin";
	/**
	 * Absolute path of the file the current capture or pick works on. It is set before the camera
	 * is launched or from a resolved or copied gallery file, and cleared by handleImage,
	 * handleVideo and the file-pick handler once a result is sent. handleVideo also uses it as a
	 * fallback when the returned intent yields no path.
	 */
	private String currentPicturePath;
	/**
	 * Set from the fromCallScreen flag of a captureImage request and read in onActivityResult to
	 * decide whether the restored orientation stays locked; reset together with orientation there.
	 */
	public boolean fromCamera = false;
	
	/**
	 * Video measurements shared by processOpenVideo, calculateEstimatedOtherVideoSize and
	 * calculateEstimatedSize. processOpenVideo resets them all to zero before parsing, so values
	 * never carry over from one video to the next, and videoDuration ends in milliseconds on every
	 * successful path.
	 */
	private int originalWidth = 0;
    private int originalHeight = 0;
    private int resultWidth = 0;
    private int resultHeight = 0;
    private int bitrate = 0;
    private float videoDuration = 0;
    private long audioFramesSize = 0;
    private long videoFramesSize = 0;
    /**
     * Screen orientation read from the activity configuration just before launching the camera,
     * and only while a phone call is available; -1 means none recorded. A value of 1 equals
     * Configuration.ORIENTATION_PORTRAIT, which onActivityResult restores as portrait; any other
     * value is restored as landscape.
     */
    public int orientation = -1;
    /**
     * Content URI granted to camera packages in captureVideo when explicit grants are required;
     * onActivityResult revokes its read and write grant and clears it when the video result
     * arrives.
     */
    private Uri filePermissionUri = null;
    
    /**
     * FileProvider URI of the pending video capture; onActivityResult revokes its persistable
     * grant and clears it when persistable permissions are required.
     */
    public Uri videoFileURI = null;
	
	/**
	 * Callback of the most recent request allowed to replace it. Worker threads and
	 * failPTXMediaOperations write to it long after execute has returned, so whichever request
	 * stored it last receives those results.
	 */
	private CallbackContext callbackContext;

	public PtxMediaPlugin() {
	}
	/**
	 * Returns true when the action is handled; for most actions the real result arrives later
	 * through the stored callback. Returning false, as several branches do, lets Cordova report
	 * the action as invalid. JSONExceptions from reading args outside the inner try blocks
	 * propagate to the caller.
	 */
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		/*
		 * Keep the current callback context for temp file removal and video compression
		 */
		if(!action.equals(REMOVE_TEMP_MEDIA_FILE) && !action.equals(COMPRESS_VIDEO)) {
			this.callbackContext = callbackContext;
		}

		AppLogger.log(TAG, "callbackContext id: " + callbackContext.getCallbackId() + " action: " + action);
		
		if (action.equals(CAPTURE_IMAGE)) {
			 try {
				 // The first argument must be an object; getBoolean throws if fromCallScreen is
				 // missing, which lands in the catch below and sends an ERROR result instead of
				 // launching the camera.
				 JSONObject msg = args.getJSONObject(0);
				 if(msg != null) {
					 fromCamera = msg.getBoolean("fromCallScreen");
				 }
				 takePicture();
			} catch (Exception e) {
				// takePicture catches its own failures, so this branch only fires on bad
				// arguments.
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
				AppLogger.log(TAG, "Exception in CAPTURE_IMAGE: " + e.getMessage());
				e.printStackTrace();

				return true;
			}
			// NO_RESULT with keepCallback leaves the JavaScript callback open, so a later success
			// or error for the captured image can still be delivered on the same callback id.
			PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
			pluginResult.setKeepCallback(true);
			callbackContext.sendPluginResult(pluginResult);
			return true;			
		} else if (action.equals(CAPTURE_VIDEO)) {

			// With delayed capture enabled and a positive delay, the camera is launched from a new
			// thread after Thread.sleep for that many milliseconds, keeping the calling thread
			// free; the delay is read again inside the thread. Only the immediate path sets video
			// capture mode to true.
			if(CallManager.isDelayedCaptureEnabled() && (GeneralUtilAccessor.getCaptureVideoDelay() > 0)){
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							int delay = GeneralUtilAccessor.getCaptureVideoDelay();
							Thread.currentThread().setName("CAPTURE_VIDEO Thread");
							if (delay > 0) {
								Thread.sleep(delay);
							}
							captureVideo();
						} catch (InterruptedException ie) {
							AppLogger.log(TAG, "Exception in CAPTURE_VIDEO: " + ie.getMessage());
						}	
					}
	
				}).start();
			} else {
				CallManager.setVideoCaptureMode(true);
				captureVideo();
			}
			

			// Sent right away, so it precedes the camera launch on the delayed path as well.
			PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
			pluginResult.setKeepCallback(true);
			callbackContext.sendPluginResult(pluginResult);
			return true;
			
		} else if (action.equals(OPEN_PUBLIC_GALLERY)) {
			// Gallery actions return without sending any immediate result; the outcome comes from
			// onActivityResult once the picker closes.
			openGallery(OPEN_PUBLIC_GALLERY);
			return true;
		} else if (action.equals(OPEN_IMAGE_GALLERY)) {
			openGallery(OPEN_IMAGE_GALLERY);
			return true;
		} else if (action.equals(OPEN_VIDEO_GALLERY)) {
			// Clears the video capture mode flag that CAPTURE_VIDEO's immediate path sets.
			CallManager.setVideoCaptureMode(false);
			openGallery(OPEN_VIDEO_GALLERY);
			return true;
		} else if (action.equals(START_RECORDING_AUDIO)) {			
			// A second start while recording is in progress is acknowledged with true but sends
			// nothing to the callback.
			if (ConfigManager.getInstance().isPtxRecordingStarted()) {
				AppLogger.log(TAG, "Recording already started. Ignore this request");
				return true;
			}
			// Made final so the worker thread can read the feature name; getJSONObject throws
			// here, on the calling thread, if the first argument is missing.
			final JSONObject a = args.getJSONObject(0);		
			
			new Thread(new Runnable() {
				@Override
				public void run() {
					Thread.currentThread().setName("RecorderState Thread");
					try {
						String fName = a.getString("feature");
						// AudioPlayer records into this capture file; the recording path from
						// MediaFileHelper only decides whether recording starts at all.
						File recorderFile = MediaFileUtils.createCaptureFile(2);
						AppLogger.log(TAG, "-Recorder old State : " + ConfigManager.getInstance().isPtxRecordingStarted());
						// Any text-to-speech playback is stopped before recording begins.
						if (CallManager.isSpeaking()) {
							AppLogger.log(TAG, "Stop Cato Speak... PtxMediaPlugin");
							CallManager.getTextToSpeech().stop();
						}
						MediaFileHelper.setRecordingName(fName);
						ServiceFacade.getInstance().applyConfig(MediaFileHelper.getRecordingPath());
						
						boolean status = false;

						// status stays false when no recording path is configured, which sends
						// error 0 below.
						if(MediaFileHelper.getRecordingPath() != null) {
							MediaFileHelper.setRecordingName(fName);
							status = AudioPlayer.getInstance().startRecording(recorderFile.getAbsolutePath());
							
							// The wired-headset listener is registered only when recording
							// actually started and the headset state's ordinal matches the
							// connected state; STOP_AUDIO_RECORDING stops it.
							if((ActivityHolder.getInstance().getWiredHeadsetState().ordinal() == GeneralUtilAccessor.getWiredHeadsetConnectedState().ordinal())
								&& status) {
								GeneralUtilAccessor.registerWiredListener(GeneralUtilAccessor.createWiredObserver());
							}
						}
						if (status) {						
							// The field is read at this moment, so if another request replaced
							// callbackContext while the thread ran, the result goes to that newer
							// callback.
							PtxMediaPlugin.this.callbackContext.success();
						} else {
							PtxMediaPlugin.this.callbackContext.error(0);
						}				        						
					} catch (JSONException e) {
						// A missing feature key ends here with error 0, before any capture file is
						// created.
						PtxMediaPlugin.this.callbackContext.error(0);
					}				
				}
			}).start();		
			// Returns at once; the outcome of the recording start arrives later on the stored
			// callback.
			return true;		
			
		} else if (action.equals(STOP_AUDIO_RECORDING)) {
			AppLogger.log(TAG, "handleImage() >> stopRecordingAudio called");
			// The discard options are optional: a missing or non-object first argument leaves
			// discardObj null and the stop proceeds normally.
			JSONObject discardObj = null;
			try {
				discardObj = args.getJSONObject(0);
				AppLogger.log(TAG, "data " + discardObj);
			} catch (Exception e) {
				AppLogger.log(TAG, "Error while reading discardVMF");
				e.printStackTrace();
			}
			final JSONObject data = discardObj;
			// The headset listener is stopped before the started check, so it is released even
			// when no recording was running.
			GeneralUtilAccessor.stopWiredListener();
			// Without a running recording, the name is reset and false is returned with no
			// callback result.
			if (!ConfigManager.getInstance().isPtxRecordingStarted()) {
				AppLogger.log(TAG, "handleImage() >> Aborting!  Recorder never started-----");
				MediaFileHelper.setRecordingName(MediaFileHelper.getDefaultRecordingName());
				return false;
			}

			File fileRecorded = null;
			// A null path and a file that no longer exists both take the failure branch below.
			String recordedPath = AudioPlayer.getInstance().stopRecording();
			if (recordedPath != null) {
				fileRecorded = new File(recordedPath);						
			} 
			if (fileRecorded == null || !fileRecorded.exists()) {
				AppLogger.log(TAG, "handleAudio() >> stopRecordingAudio file is NULL ");
				if(data != null) {
					// getBoolean throws a JSONException when the object lacks discardVMF, and
					// execute propagates it. A discard request takes precedence over the
					// storage-type error codes below.
					if(data.getBoolean("discardVMF")) {
						AppLogger.log(TAG, "discardVMF true, so calling failure with 9058");
						failPTXMediaOperations(9058);
						return false;
					}
				}
				// Error 9023 is sent when the storage type equals the default storage type, 9027
				// otherwise.
				if (MediaFileHelper.getStorageType().equalsIgnoreCase(MediaFileHelper.getDefaultStorageType())) {
					failPTXMediaOperations(9023);
				} else {
					failPTXMediaOperations(9027);
				} 
				MediaFileHelper.setRecordingName(MediaFileHelper.getDefaultRecordingName());
				return false;
			} else {
				
				long size = fileRecorded.length();
				String file = fileRecorded.getName();
				String filePath = fileRecorded.getParent();
				String feature = MediaFileHelper.getStorageType();
				int estimatedDuration = 0;
				
				JSONArray pickedFileArray = new JSONArray();
				if(data != null) {
					// A successful recording the caller asked to discard is deleted and reported
					// as error 9058.
					if(data.getBoolean("discardVMF")) {
						AppLogger.log(TAG, "discardVMF true, so calling failure with 9058");
						failPTXMediaOperations(9058);
						fileRecorded.delete();
						return false;
					}
				}

				// Only a size strictly larger than the maximum fails with 9006 and deletes the
				// file; a size equal to the maximum is accepted.
				if (size > AppSettings.getInstance().getMaxAttachmentSize()) {
					AppLogger.log(TAG, "handleImage() >> Aborting! audio file size greater than " + AppSettings.getInstance().getMaxAttachmentSize());
					failPTXMediaOperations(9006);
					fileRecorded.delete();
					return false;
				}
				Uri fileUri = Uri.fromFile(fileRecorded);				
				
				/* Use the media player to get the duration if the file exists */
				if (fileUri != null) {
					MediaPlayer mp = null;
					try {
						// MediaPlayer.create returns null when the file cannot be prepared; the
						// resulting exception is logged and duration stays 0, so the descriptor
						// still goes out. finally releases the player whenever one was created.
						mp = MediaPlayer.create(AppDelegator.getApplicationContext(), fileUri);
						estimatedDuration = mp.getDuration();
					} catch (Exception e) {
						AppLogger.log(TAG, "STOP_AUDIO_RECORDING >> Exception! " + Log.getStackTraceString(e));
					} finally {
						if (mp != null) {
							mp.release();
						}
					}
				} else {
					AppLogger.log(TAG, "STOP_AUDIO_RECORDING >> Warning! fileUri is null");
				}

				// filePath ends with a slash so that filePath plus fileName rebuilds the full
				// path, as START_PLAYING_AUDIO and REMOVE_TEMP_MEDIA_FILE do; duration is in
				// milliseconds from MediaPlayer.getDuration.
				JSONObject pickedFileJSON = new JSONObject();				
				
				pickedFileJSON.put("fileName", file);
				pickedFileJSON.put("attachmentType", "audio");
				pickedFileJSON.put("filePath", filePath + "/");				
				pickedFileJSON.put("fileSize", size);
				pickedFileJSON.put("duration", estimatedDuration);				
				pickedFileJSON.put("feature", feature);
				
				pickedFileArray.put(pickedFileJSON);			
				AppLogger.log(TAG, "handleImage() >> stopRecordingAudio file details " + pickedFileJSON.toString());
				this.callbackContext.success(pickedFileArray);
				// The recording name is reset to the default on success as well as on each failure
				// path above.
				MediaFileHelper.setRecordingName(MediaFileHelper.getDefaultRecordingName());
				AppLogger.log(TAG, "handleAudio() >> stopRecordingAudio finished");
				return true;				
			}
			
		} else if (action.equals("pausePlayingAudio")) {
			// Actions with no behaviour: those returning false are reported to the caller as
			// invalid, those returning true are acknowledged with no result sent.
			return false;
		} else if (action.equals(START_PLAYING_AUDIO)) {
			// Expects two objects: a file descriptor like the ones built here and a player
			// request. filePath and fileName are joined directly, so filePath must end with a
			// slash, as the plugin's own descriptors do.
			JSONObject fileProp = args.getJSONObject(0);
			JSONObject playerReq = args.getJSONObject(1);
			boolean isNativePlayerReq = playerReq.getBoolean("isNativePlayerReq");
			String pickedFilePath = fileProp.getString("filePath") + fileProp.getString("fileName");
			if(!isNativePlayerReq) {

				// In-app playback reports success or error 0 straight from startPlaying's boolean.
				if (AudioPlayer.getInstance().startPlaying(pickedFilePath)) {
					this.callbackContext.success();
				} else {
					this.callbackContext.error(0);
				}
				return true;
			} else {
				if(args != null) {
					// Native playback hands the whole args array to the CbLite service and reports
					// success as soon as the call returns.
					CbLiteInterface intCbLite = (CbLiteInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CBLITE_INTERFACE);
					intCbLite.playAudio(args);
					this.callbackContext.success();
					return true;
				}
			}

			
		} else if (action.equals("seekToAudio")) {
			return false;
		} else if (action.equals("stopPlayingAudio")) {
			// Stops playback but sends no result to the callback.
			AudioPlayer.getInstance().stopPlaying();
			return true;
		} else if (action.equals("setVolume")) {
			return false;
		} else if (action.equals("getCurrentPositionAudio")) {
			return true;
		} else if (action.equals("getDurationAudio")) {
			return true;
		} else if (action.equals("create")) {
			// Reads the first argument, so a missing one throws JSONException; otherwise the
			// action is reported as not handled.
			args.getString(0);
			return false;
		} else if (action.equals("release")) {
			return true;
		}  
		else if (action.equals(LAUNCH_DOCUMENT_GALLERY)){
			openDocumentGallery();
			return true;
		}
		else if (action.equals(GET_SELF_CURRENT_LOCATION)){
			// When location is disabled in app settings, the bridge's disabled notification runs
			// on its own thread and nothing is sent on the callback here. Both branches return
			// false.
			if (AppSettings.getInstance().isPtxLocationEnabled()) {
				getSelfCurrentLocation();
			} else {
				new Thread() {
					@Override
					public void run() {
						Thread.currentThread().setName("getLocation Thread");
						GeoLocationBridge.getInstance().onLocationDisabled();
					}
				}.start();
			}
			
			return false;
		}
		else if (action.equals(LAUNCH_VIDEO_NATIVE_PLAYER)){
			// Video and document viewing are delegated to the CbLite service with the raw args; no
			// callback result is sent from here.
			if(args != null) {
				CbLiteInterface intCbLite = (CbLiteInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CBLITE_INTERFACE);
				intCbLite.playVideo(args);
			}
			return true;
		}
		else if (action.equals(LAUNCH_DOCUMENT_READER)){
			if(args != null) {
				CbLiteInterface intCbLite = (CbLiteInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CBLITE_INTERFACE);
				intCbLite.openDocument(args);
			}
			return true;
		}
		else if (action.equals(REMOVE_TEMP_MEDIA_FILE)){
			try {
				// Expects an object with filePath, fileName and attachmentType. The file is
				// deleted only if it exists and isInsideDir confirms its canonical path lies under
				// the temp directory, so paths elsewhere are left alone.
				JSONObject data = args.getJSONObject(0);
	            String filePath = data.getString("filePath");
	            String fileName = data.getString("fileName");
	            String file_path = filePath + fileName;
	            AppLogger.log(TAG, "REMOVE_TEMP_MEDIA_FILE=>  called "
	                    + " file path => " + filePath);

	            File file = new File(file_path);
		            if (file.exists() && isInsideDir(file, MediaFileUtils.getTempDir().getAbsolutePath())) {
		                boolean bDeleted = file.delete();
		                AppLogger.log(TAG, "isFileDeleted=>  " + bDeleted
		                        + " REMOVE_TEMP_MEDIA_FILE File path=> " + file.getAbsolutePath());
		            }

		            // Playback is stopped for any audio attachment, whether or not a file was
		            // deleted.
		            String attachmentType = data.getString("attachmentType");
		            if (attachmentType.equalsIgnoreCase("audio")) {
		                AudioPlayer.getInstance().stopPlaying();
		            }
	            
	            return true;
			} catch (Exception ex) {
				AppLogger.log(TAG, "error in REMOVE_TEMP_MEDIA_FILE " + Log.getStackTraceString(ex));
	            return true;
			}
            
		}
		else if (action.equals(COMPRESS_VIDEO)){
			try {
				
				// The first argument is an array whose first object describes the video;
				// compression runs in the CbLite service, and a missing element is only logged,
				// still returning true.
				JSONArray array = args.getJSONArray(0);
				JSONObject data = array.getJSONObject(0);
				CbLiteInterface intCbLite = (CbLiteInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CBLITE_INTERFACE);
				intCbLite.compressVideoFile(data);
				return true;
			} catch (Exception ex) {
				AppLogger.log(TAG, "error in COMPRESS_VIDEO " + Log.getStackTraceString(ex));
	            return true;
			}
		}
		else if(action.equals(GET_MAX_ATTACHMENT_SIZE_ALLOWED)) {
            try{
                // Replies with an object whose single key is the action name, holding the maximum
                // that other branches compare against File.length values in bytes.
                long maxAttSize = AppSettings.getInstance().getMaxAttachmentSize();
                JSONObject obj = new JSONObject();
                obj.put("getMaxAttachmentSizeAllowed", maxAttSize);
                this.callbackContext.success(obj);
                return true;
            }
            catch(Exception ex) {
                AppLogger.log(TAG, "GET_MAX_ATTACHMENT_SIZE_ALLOWED >> Exception! " + Log.getStackTraceString(ex));
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));            
                return false;
            }
        }else if (action.equals(VALIDATE_FILE_TYPE)) {
		
			AppLogger.log(TAG, "VALIDATE_FILE_TYPE called...");
			// With validation disabled, or a storage type matching neither branch, the action
			// returns true and sends nothing.
			if(DeviceFeatures.isValidationEnabled()) {
				JSONObject data = args.getJSONObject(0);
				byte[] fileBytes;
				
				String storageType = data.getString("storageType");
				if (storageType.equals(MediaFileHelper.getCblStorageType())) {

					try {
						// The CBL branch passes the whole args array to validateFile and copies
						// its isFileValid flag onto the request object as isValid; any apiStatus
						// other than "success" sends error 0.
						JSONObject result = MediaFileHelper.validateFile(args);
						
						String status = result.getString("apiStatus");
						
						AppLogger.log(TAG, "apiStatus" + status);
						if(status != null && (status.equals("success"))){
							AppLogger.log(TAG, "Validation success...");
							boolean validationStatus = result.getBoolean("isFileValid");
							JSONArray jArray = new JSONArray();
							
							data.put("isValid",validationStatus );
							jArray.put(data);
							
							AppLogger.log(TAG, "validated data to UI:==" + jArray);
							this.callbackContext.success(jArray);
						}else {
							AppLogger.log(TAG, "Validation failure...");
							this.callbackContext.error(0);
						}
					} catch (Exception ex) {
						AppLogger.log(TAG, "VALIDATE_FILE_TYPE: PTX_STORAGE_CBL Exception..!");
						this.callbackContext.error(0);
					}					
				}
				else if (storageType.equals(MediaFileHelper.getSdcardStorageType()) ) {

					try {
						String fileName = data.getString("fileName");
						String filePath = data.getString("filePath");
						// The SD-card branch reads up to the first 1000 bytes into a fresh buffer,
						// so a shorter file leaves the tail as zeros; isValidFile judges the file
						// from those bytes together with its path and name.
						File file = new File(filePath+fileName);
						FileInputStream fis = new FileInputStream(file);
	
						fileBytes = new byte[1000];
						fis.read(fileBytes, 0, 1000);
	
						boolean isValidFile = MediaFileHelper.isValidFile(filePath+fileName, fileBytes, fileName);
						fis.close();
	
						AppLogger.log(TAG, "isValidFile: " + isValidFile);

						JSONArray jArray = new JSONArray();
						// The request object is echoed back with isValid added, wrapped in a
						// one-element array.
						data.put("isValid", isValidFile);
	
						jArray.put(data);
						this.callbackContext.success(jArray);
						return true;
					} catch (Exception ex) {
						AppLogger.log(TAG, "VALIDATE_FILE_TYPE: PTX_STORAGE_SDCARD Exception..!");
						// A missing file or key sends error 0 and still returns true.
						this.callbackContext.error(0);
						return true;
					}
				}
			}
			return true;
		}
		else {
			// Unknown actions return false, so Cordova reports them as invalid.
			return false;
		}
		// Reached only from the START_PLAYING_AUDIO branch when its native-player condition is not
		// met.
		return false;
	}
	
	/**
	 * Sends the numeric error code through the stored callback; each failure site passes its own
	 * code, such as 9006 for an oversized audio file and 9007 for an oversized image.
	 */
	public void failPTXMediaOperations(int errCode){
		callbackContext.error(errCode);
	}

	/**
	 * Compares canonical paths, which resolves ".." segments and symbolic links, and appends a
	 * separator to the base before the prefix test. With base /data/tmp, /data/tmp/a.jpg passes
	 * while /data/tmp2/a.jpg and /data/tmp/../x.jpg fail. getCanonicalPath can throw IOException,
	 * which the caller's catch handles.
	 */
	private boolean isInsideDir(File file, String baseDir) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = file.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}
	/**
	 * Counterpart of failPTXMediaOperations, sending an attachment array through the same stored
	 * callback.
	 */
	public void successPTXMediaOperations(JSONArray attachmentListJSON){
		callbackContext.success(attachmentListJSON);
	}

	/**
	 * Returns null for every message.
	 */
	@Override
	public Object onMessage(String id, Object data) {
		return null;
	}
	
	
	/**
	 * Runs when an activity started with startActivityForResult returns. When location is required
	 * and the geolocation service is not ready, it returns before touching any state, leaving the
	 * awaiting-result and camera flags set and skipping super. Otherwise it clears both flags and
	 * dispatches on the request code.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {		
		AppLogger.log(TAG, "onActivityResult requestCode: " + requestCode);
		
		if(DeviceFeatures.isLocationRequired()) {
			 GeolocationInterface intGeo = (GeolocationInterface) ServiceRegistry.getInstance().getService(
					 InterfaceType.ENUM_GEOLOCATION_INTERFACE);
			if(!intGeo.isReady()) {
				return;
			}
		}
		
		CallManager.setAwaitingResult(false);
		CallManager.setCameraInUse(false);
		switch(requestCode) {			
			// Case 8 finishes a still-photo capture. While a phone call is available, the
			// orientation recorded before launch is reapplied, 1 as portrait and anything else as
			// landscape; with fromCamera false a worker thread releases the lock to UNSPECIFIED
			// after 2000 ms, with fromCamera true the lock stays. fromCamera and orientation are
			// then reset.
			case 8 :
				if(GeneralUtilAccessor.isPhoneCallAvailable(AppDelegator.getApplicationContext())) {
				Activity curntActivity =  AppContainer.getInstance().getCurrentActivity();
				if(fromCamera == true) {
					if(orientation == 1)
						curntActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					else
						curntActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);					
				} else {
					if(orientation == 1)
						curntActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					else
						curntActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					new Thread(new Runnable(){					
					    public void run() {
					    	try {
					        Thread.currentThread().setName("setRequestedOrientation Thread");
							Thread.sleep(2000);
					    	AppContainer.getInstance().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					    	}catch (InterruptedException e) {
					    	//Empty catch is needed here
					    	}
					    
					    }
					}).start();		
					}
				fromCamera = false;
				orientation = -1;
				}
				// On RESULT_OK the photo at currentPicturePath is processed as a capture; a null
				// path means no result is sent.
				if(resultCode == Activity.RESULT_OK) {
					if (currentPicturePath != null) {						
						CallManager.setImageCaptureInProgress(false);
						handleImage(currentPicturePath, true);
					}
					
				}
				else if(resultCode == Activity.RESULT_CANCELED) {
					//Handle Take Image cancelled event 
					if(ActivityHolder.getInstance().isPttCallActive()) {
						// A cancel during an active PTT call may still have written the photo, so
						// a non-empty file is processed as a normal capture; an empty or missing
						// file gets no result.
						AppLogger.log(TAG," canceled TAKE_IMAGE operation due to PTT call Interaction:" + currentPicturePath);
						File fi = new File(currentPicturePath);
						if(fi.exists()) {							
							if ((fi.length() > 0)  && (currentPicturePath != null)) {
							CallManager.setImageCaptureInProgress(false);
							handleImage(currentPicturePath, true);
							}
						}						
					} else {
						// A plain user cancel clears the path and sends nothing to the callback.
						AppLogger.log(TAG,"User canceled TAKE_IMAGE operation " + currentPicturePath);
						CallManager.setImageCaptureInProgress(false);
						currentPicturePath = null;
					}
				}
			break;
			// Case 10 is a gallery pick: RESULT_OK hands the intent to handleGallerySelection, a
			// cancel is only logged, and any other code fails with 9008.
			case 10 :
				try {
					if(resultCode == Activity.RESULT_OK) {
						handleGallerySelection(intent);
					}
					else if(resultCode == Activity.RESULT_CANCELED) {
						//Handle operation cancelled event 
						AppLogger.log(TAG," User canceled TAKE_IMAGE operation");
					}else {
						AppLogger.log(TAG," User canceled TAKE_IMAGE operation ");
						// canceled the operation
						failPTXMediaOperations(9008);
					}
				}catch(Exception e) {
					AppLogger.log(TAG,"Exception PTX_PICK_FROM_GALLERY " + Log.getStackTraceString(e));					
				}
			break;
			// Cases 11 and 21 both go to handleFilePickSelection; 21 takes the file name and
			// directory from intent extras, 11 takes the data URI.
			case 11 : {
				if(resultCode == Activity.RESULT_OK) {
					AppLogger.log(TAG,"User  PICK_FILE operation with RESULT_OK");
					handleFilePickSelection(intent, false);
				}else {
					AppLogger.log(TAG,"User canceled PICK_FILE operation");
				}
			}
			break;

			case 21 :{
				if(resultCode == Activity.RESULT_OK){
					handleFilePickSelection(intent, true);
				}else {
					AppLogger.log(TAG,"User canceled PICK_FILE operation");
				}
			}
			break;
			
			// Case 9 is a video capture. The permissions granted in captureVideo are revoked
			// first, whatever the result code, so the camera app loses access even on cancel.
			case 9:
					AppLogger.log(TAG, "Entered Take video");
					AppLogger.log(TAG, "resultCode " +resultCode);
	                                           
                   if(filePermissionUri != null && GeneralUtilAccessor.isUriPermissionGrantRequired()) {
                   	AppDelegator.getApplicationContext().revokeUriPermission(filePermissionUri, 
                   													Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                   	filePermissionUri = null;
                   }

                   if(videoFileURI != null && GeneralUtilAccessor.isPersistableUriPermissionRequired()) {
                   	AppDelegator.getApplicationContext().revokeUriPermission(videoFileURI, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                   	videoFileURI = null;
                   }

					// RESULT_OK processes the recorded video as a camera capture.
					if(resultCode == Activity.RESULT_OK) {
						handleVideo(intent, true, false);
					}
					else if(resultCode == Activity.RESULT_CANCELED) {
						//Handle operation cancelled event 
						AppLogger.log(TAG,"User canceled TAKE_VIDEO operation");
						AppLogger.log(TAG, "IS_PTTCALL_CANCELLED_RECORDING true");
						// On cancel during a PTT call the video is still processed, but with
						// isCancelled true so handleVideo does not fall back to
						// currentPicturePath; the PTT-cancelled flag is cleared only when
						// persistable permissions are not in use.
						if(ActivityHolder.getInstance().isPttCallActive()) {
								handleVideo(intent, true, true);
								if (!GeneralUtilAccessor.isPersistableUriPermissionRequired()) {
									CallManager.setPttCancelled(false);
								}
						}
						// Every cancel then cancels the capture helper and notifies JavaScript;
						// audio recording is stopped only when no PTT call is active.
						CaptureHelper.getInstance().cancel();
						JsMediaBridge.getInstance().notifyCaptureVideoCancel();
						if(!ActivityHolder.getInstance().isPttCallActive()) {
							AudioPlayer.getInstance().stopRecording();
						}
					}else {
						AppLogger.log(TAG,"User canceled TAKE_VIDEO operation");
						JsMediaBridge.getInstance().notifyCaptureVideoCancel();
					}
				break;
		}
		// super runs for every request code once handling above is done, but not after the early
		// geolocation return.
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	/**
	 * Creates the output file first and records its path, exposes it through the FileProvider
	 * authority formed from the package name plus ".fileprovider1" so the camera app can write it,
	 * then launches ACTION_IMAGE_CAPTURE. The awaiting-result and image-capture flags are set only
	 * when cordova is available. Exceptions are logged here and never reach execute.
	 */
	public void takePicture() {
	        try {
	            Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	            
	            File photoFile = MediaFileUtils.createCaptureFile(0);
	            currentPicturePath = photoFile.getAbsolutePath();
	            
	            Uri uriSavedImage = FileProvider.getUriForFile(AppDelegator.getApplicationContext(),
						AppDelegator.getApplicationContext().getPackageName() + ".fileprovider1", photoFile);
	            
        		CaptureHelper.grantAccess(uriSavedImage);
	
	            // Pass on the uri as image in the next intent
	            callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage);
	
	            callCameraApplicationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	            callCameraApplicationIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				
				// Orientation is recorded before launch so onActivityResult can restore it after
				// the camera returns.
				if (cordova != null) {
					CallManager.setAwaitingResult(true);
					if(GeneralUtilAccessor.isPhoneCallAvailable(AppDelegator.getApplicationContext())) {
						orientation = AppContainer.getInstance().getCurrentActivity().getResources().getConfiguration().orientation;
						AppLogger.log(TAG, "Orientation  before capture: " + orientation);
					}
					CallManager.setImageCaptureInProgress(true);
					
					cordova.startActivityForResult(this, callCameraApplicationIntent, Constants.getRequestCodeCaptureImage());			
	            } 
				
	        } catch (Exception e) {
	        	e.printStackTrace();
	            AppLogger.log(TAG, "Exception: " + e.getMessage());
	        }
	}
	
	/**
	 * Launches ACTION_VIDEO_CAPTURE into a FileProvider file. When explicit grants are required,
	 * each activity resolved for the file URI receives read and write access, and the URI is kept
	 * in filePermissionUri for revocation in case 9. A null capture file still launches the
	 * camera, only without an output location, size limits or a new currentPicturePath. Exceptions
	 * are logged only.
	 */
	private void captureVideo() {
		
		AppLogger.log(TAG, "Entering Capture Video ");
		try {
    		Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    		File videoFile = MediaFileUtils.createCaptureFile(1);
    		if(videoFile != null) {
    			AppLogger.log(TAG, "File Video is not null" );
    			if (GeneralUtilAccessor.isUriPermissionGrantRequired()) {
                    Intent iVid = new Intent();
                    Uri uri = FileProvider.getUriForFile(AppDelegator.getApplicationContext(),
                            AppDelegator.getApplicationContext().getPackageName() + ".fileprovider1", videoFile);
                    iVid.setDataAndType(uri,
                            AppDelegator.getApplicationContext().getContentResolver().getType(uri));
                    filePermissionUri = uri;
                    List<ResolveInfo> resInfoList = AppDelegator.getApplicationContext().getPackageManager()
                            .queryIntentActivities(iVid, PackageManager.MATCH_DEFAULT_ONLY);

                    // Each resolved package is granted individually, since grant flags on an
                    // intent reach only the component that receives that intent.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        AppLogger.log("CaptureVide", "PackName:" + packageName);
                        AppDelegator.getApplicationContext().grantUriPermission(packageName, uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
	    		// The same file is exposed again and stored in videoFileURI, which case 9 revokes
	    		// when persistable permissions are required.
	    		Uri uriSavedImage = videoFileURI = FileProvider.getUriForFile(AppDelegator.getApplicationContext(),
						AppDelegator.getApplicationContext().getPackageName() + ".fileprovider1", videoFile);

	    		callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage);
    			callCameraApplicationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	   			callCameraApplicationIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				if(GeneralUtilAccessor.isPersistableUriPermissionRequired()) {
					callCameraApplicationIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
					
				}
	   			// Limit 400MB size for video capture from Camera App
	    		callCameraApplicationIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024L * 1024L * 400L);
	    		if (GeneralUtilAccessor.getDeviceModel().equals(Constants.getModelA())) {
	    			callCameraApplicationIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 2);	
	    		}
				// Video capture limited to 780 secs on these models
	    		if(GeneralUtilAccessor.getDeviceModel().equals(Constants.getModelB())
	    			|| GeneralUtilAccessor.getDeviceModel().equals(Constants.getModelC())
	    			|| GeneralUtilAccessor.getDeviceModel().equals(Constants.getModelD())
	    			|| GeneralUtilAccessor.getDeviceModel().equals(Constants.getModelE())
	    			|| GeneralUtilAccessor.getDeviceModel().equals(Constants.getModelF())) {
	    			callCameraApplicationIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 780);
	    		}
				// The capture file path is kept so handleVideo can fall back to it when the
				// returned intent carries no usable URI.
				currentPicturePath = videoFile.getAbsolutePath();
				AppLogger.log(TAG, "currentPicturePath " +currentPicturePath);
    		}
    		// Both flags are cleared again at the top of onActivityResult.
    		CallManager.setAwaitingResult(true);
    		CallManager.setCameraInUse(true);
    		if(GeneralUtilAccessor.isPhoneCallAvailable(AppDelegator.getApplicationContext())) {
				orientation = AppContainer.getInstance().getCurrentActivity().getResources().getConfiguration().orientation;
			}
    		AppLogger.log(TAG, "startActivityForResult ");
    		cordova.startActivityForResult(this, callCameraApplicationIntent, Constants.getRequestCodeCaptureVideo());			
    
    	}catch(Exception e) {
    		AppLogger.log(TAG, "Exception in captureVideo: ");
    		e.printStackTrace();
    	}
	}
	
	/**
	 * Builds an ACTION_PICK intent whose MIME type depends on the action: images and videos for
	 * the public gallery, images only, or videos only; an unrecognised action gets no type. It
	 * launches only when cordova is set, marking a result as awaited, and the outcome is handled
	 * in onActivityResult.
	 */
	private void openGallery(String sGalleryAction) {
		
		Intent iGallery = new Intent();
	    iGallery.setAction(Intent.ACTION_PICK);
	    if(sGalleryAction.equalsIgnoreCase(OPEN_PUBLIC_GALLERY)) {
	    	iGallery.setType("image/*,video/*");
	    }
	    else if(sGalleryAction.equalsIgnoreCase(OPEN_IMAGE_GALLERY)) {
		    iGallery.setType("image/*");
	    }
	    else if(sGalleryAction.equalsIgnoreCase(OPEN_VIDEO_GALLERY)) {
	    	iGallery.setType("video/*");
	    }	    
	    if(cordova != null) {
	    	CallManager.setAwaitingResult(true);
			cordova.startActivityForResult(this, iGallery, Constants.getRequestCodeGallery());
	    }
	}
		
	/**
	 * On a worker thread, turns the picked URI into a local path and routes by suffix. Image
	 * suffixes are copied into a new capture file and sent to handleImage as a gallery pick; mp4,
	 * 3gp and mkv go to handleVideo, which reads the intent again; other suffixes fail with 9024
	 * and a null URI with 9008.
	 */
	private void handleGallerySelection(final Intent dataFromIntent) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
        		Uri pickedImageUri = dataFromIntent.getData();
        		AppLogger.log(TAG, "Uri: " + (pickedImageUri != null ? pickedImageUri.getPath() : null));
        		
	            if (pickedImageUri != null) {

	            	CaptureHelper.grantAccess(pickedImageUri );
	            	currentPicturePath = null;
                    boolean isFromGalleryCopyNeeded = false;
                    // Direct file paths are only looked up below Android Q; from Q on the content
                    // is always copied to a temp file.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        AppLogger.log(TAG, "Entered for less than Android Q devices...");
                        currentPicturePath = MediaFileUtils.getRealPathFromUri(pickedImageUri);
                    }

	            	if (currentPicturePath == null) {
	            		AppLogger.log(TAG, "currentPicturePath  is null " + currentPicturePath);
	            		// The copy is flagged so this temporary file can be deleted once it has
	            		// been copied again below; a failed copy leaves the path null and no
	            		// result is sent.
	            		isFromGalleryCopyNeeded = true;
	            		currentPicturePath = copyFileToTemp(dataFromIntent.getData(),"file" );
	            	}
	            	
	                if(currentPicturePath != null ) {
	                	// Suffix checks are case-sensitive, so only the listed spellings count;
	                	// photo.Jpg, for example, matches none of them and ends in error 9024.
	                	if(currentPicturePath.endsWith(".jpeg") || currentPicturePath.endsWith(".JPG") || currentPicturePath.endsWith(".jpg") 
	                	|| currentPicturePath.endsWith(".png") || currentPicturePath.endsWith(".PNG")
	                	|| currentPicturePath.endsWith(".gif") || currentPicturePath.endsWith(".GIF") 
	                	|| currentPicturePath.endsWith(".bmp") || currentPicturePath.endsWith(".BMP")
	                	)
	                	{
	                		File imageFileGallery;

	                		// GIFs get a capture file from createCaptureFile(3) and other images
	                		// from createCaptureFile(0); handleImage compresses only files whose
	                		// name does not end in .gif or .GIF.
	                		if (currentPicturePath.endsWith(".gif") || currentPicturePath.endsWith(".GIF")) {
	                			imageFileGallery = MediaFileUtils.createCaptureFile(3);
	                		} else {
	                			imageFileGallery = MediaFileUtils.createCaptureFile(0);
	                		}	                		

	                		File imageFile = new File(currentPicturePath);
	                		AppLogger.log(TAG, " imageFileGallery Size is " + imageFile.length());
	                		try {
	                			// A createNewFile failure is only printed; copyFile still runs on
	                			// the target.
	                			imageFileGallery.createNewFile();
	                		} catch (IOException e) {
	                			e.printStackTrace();
	                		}
	                		AppLogger.log(TAG, "imageFileGallery SDcard file exists: " + imageFileGallery.exists());
	                		AppLogger.log(TAG, "imageFileGallery SDcard file exists: " + imageFileGallery.getName());
	                		MediaFileUtils.copyFile(imageFile, imageFileGallery);
	                		if ( isFromGalleryCopyNeeded && imageFile.exists()) {
	                			imageFile.delete();
	                		}
	                		handleImage(imageFileGallery.getAbsolutePath(), false);
	                	}
	                	else if(currentPicturePath.endsWith(".mp4") || currentPicturePath.endsWith(".3gp") || currentPicturePath.endsWith(".mkv"))
	                	{
	                		handleVideo(dataFromIntent, false, false);
	                	}
	                	else {
	                		AppLogger.log(TAG, " Operation Failed ");
	                		failPTXMediaOperations(9024);
	                	}
	                }
	            }else {
	            	AppLogger.log(TAG, " Operation Failed ");
	            	failPTXMediaOperations(9008);
	            }
            }});
        thread.setName("handleGallerySelection");
        thread.start();
        
	}
	
	/**
	 * Handles document picks on a worker thread. The custom picker supplies GetPath and
	 * GetFileName extras that are joined with a slash; the system picker supplies a URI resolved
	 * to a path only below Android Q. Unresolved picks are copied to a temp file, and if that
	 * fails too, error 9030 is sent. The file is then routed by suffix to image, video, audio or
	 * generic handling.
	 */
	private void handleFilePickSelection(final Intent dataFromIntent, final boolean isCustomFilePicker) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {

		try {
			AppLogger.log(TAG, "Inside handleFilePickSelection with Intent "+ dataFromIntent);
			if(dataFromIntent != null){
                String tempPath = null;
                String fileName = "";
                boolean isCopyNeeded = false;

				AppLogger.log(TAG, " Inside handleFilePickSelection with intent.getData() " + dataFromIntent.getData());

                if (isCustomFilePicker) {
                    fileName = dataFromIntent.getStringExtra("GetFileName");
                    String filePath = dataFromIntent.getStringExtra("GetPath");
                    String finalPath = filePath + "/" + fileName;
                    Uri tempUri = Uri.fromFile(new File(finalPath));
                    tempPath = MediaFileUtils.getRealPathFromUri(tempUri);
                    AppLogger.log(TAG, " handleFilePickSelection tempPath " + tempPath);
                } else {
                    if (dataFromIntent.getData() == null) {
                        tempPath = null;
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            AppLogger.log(TAG, "Entered for less than Android Q devices...");
                            tempPath = MediaFileUtils.getRealPathFromUri(dataFromIntent.getData());
                        } else {
                            tempPath = null;
                        }
                        AppLogger.log(TAG, " handleFilePickSelection tempPath " + tempPath);
                    }
                }

                // The fallback copy always reads the intent's data URI, even for the custom
                // picker.
                if (tempPath == null) {
                	AppLogger.log(TAG, "tempPath  is null " + tempPath);
                    isCopyNeeded = true;
                	tempPath = copyFileToTemp(dataFromIntent.getData(),"file" );
                	AppLogger.log(TAG, "tempPath  is " + tempPath);
                }
                
                if (tempPath == null) {
                	AppLogger.log(TAG, "tempPath  is null " + tempPath);
                	failPTXMediaOperations(9030);
                	return;
                }

                if (tempPath == null) {
                    return;
                }

                File pickedFile = new File(tempPath);
                fileName = pickedFile.getName();

				/*
				 * Fetch the mime type by matching the last extension from the file name.
				 */
				AppLogger.log(TAG, "pickedFile  is: " + fileName);
				// The MIME type found from the last extension is only logged.
				int dotPosition=fileName.lastIndexOf(".");
                if(dotPosition!=-1)
                {
                    String ext=fileName.substring(dotPosition+1);
                    String realMimeType=MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                    AppLogger.log(TAG, "realMimeType: " + realMimeType);
                }

				String fileUri = pickedFile.getAbsolutePath();
				AppLogger.log(TAG, "File URI is: " + fileUri + "pickedFile: " + pickedFile.exists());

               String filePath = pickedFile.getAbsoluteFile().getParent();
               long pickedFileSize = 0;
               // A missing file keeps the size at 0, which passes the size checks below.
               if (pickedFile.exists()) {
            	   pickedFileSize = pickedFile.length();
               }

               AppLogger.log(TAG, "File fileLength: " + pickedFileSize);
               boolean imageHandled = false;
               // This image list also accepts .JPEG, unlike the gallery path; the image is copied
               // into a fresh capture file, the temp copy is removed, and handleImage reports it
               // as a gallery pick.
               if(fileUri.endsWith(".jpeg")|| fileUri.endsWith(".JPEG") || fileUri.endsWith(".jpg") || fileUri.endsWith(".JPG")
            	        || fileUri.endsWith(".png") || fileUri.endsWith(".PNG")
            	        || fileUri.endsWith(".gif") || fileUri.endsWith(".GIF")
            	        || fileUri.endsWith(".bmp") || fileUri.endsWith(".BMP"))
            	    {
            	                File imageFileGallery;
            	        		if (fileUri.endsWith(".gif") || fileUri.endsWith(".GIF")) {
            	        			imageFileGallery = MediaFileUtils.createCaptureFile(3);
            	        		} else {
            	        			imageFileGallery = MediaFileUtils.createCaptureFile(0);
            	        		}	
	               File imageFile = new File(fileUri);
            	                AppLogger.log(TAG, "imageFileGallery Size is: " + imageFile.length());
            	                boolean isNewFileCreated = false;
            	                try {
            	                	isNewFileCreated = imageFileGallery.createNewFile();
            	                } catch (IOException e) {
            	                    e.printStackTrace();
            	                }
            	                AppLogger.log(TAG, "imageFileGallery SDcard file exists: " + imageFileGallery.exists() + " isNewFileCreated=> " + isNewFileCreated);
            	                AppLogger.log(TAG, "imageFileGallery sdcardTempFile Name: " + imageFileGallery.getName());
            	                MediaFileUtils.copyFile(imageFile, imageFileGallery);
            	                if (isCopyNeeded && pickedFile.exists()) {
            	                    pickedFile.delete();
            	                }
            	                handleImage(imageFileGallery.getAbsolutePath(), false);
            	                return;
            	            } else if(fileUri.endsWith(".mp4") || fileUri.endsWith(".3gp") || fileUri.endsWith(".mkv")) {
            	            	// The video is handed over through currentPicturePath, which
            	            	// handleVideo uses when it cannot resolve the intent's URI; for a
            	            	// pick on Android Q and later it never resolves it, so this path
            	            	// is always used there.
            	            	currentPicturePath = fileUri;
            	            	handleVideo(dataFromIntent, false, false);
            	            	return;
            	            } else if(fileUri.endsWith(".mp3") || fileUri.endsWith(".wav") || fileUri.endsWith(".m4a")) {
            	            	
            	                
            	                // Audio must be strictly smaller than the maximum, unlike a
            	                // recording, where an equal size is accepted; duration is the
            	                // retriever's METADATA_KEY_DURATION value in milliseconds, sent as
            	                // a string.
            	                if (pickedFileSize < AppSettings.getInstance().getMaxAttachmentSize()) {
            	                	MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				                    retriever.setDataSource(fileUri);
				                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				                    JSONArray jArray = new JSONArray();
				                    JSONObject pickedFileInfo = new JSONObject();
				                    pickedFileInfo.put("fileName", pickedFile.getName());
				                    pickedFileInfo.put("attachmentType", "audio");
				                    pickedFileInfo.put("filePath", filePath + "/");
				                    pickedFileInfo.put("fileSize", pickedFileSize);
				                    pickedFileInfo.put("duration", duration);				       
				                    jArray.put(pickedFileInfo);
				                    AppLogger.log(TAG, "callbackContext id: " + callbackContext.getCallbackId());
				                    callbackContext.success(jArray);
            	                } else {
            	                    failPTXMediaOperations(9006);
            	                }
            	                // Marks the audio as handled so the generic copy below is skipped;
            	                // callbackContext and currentPicturePath are cleared whether it
            	                // was accepted or rejected.
            	                imageHandled = true;
            	                callbackContext = null;
            	                currentPicturePath = null;
            	            }
               
               if(!imageHandled){
               // Any other file is copied into the temp directory under a timestamped name:
               // report.pdf becomes File-<yyyyMMdd-HHmmss>.pdf, and a name with no dot uses the
               // whole name as its extension, so notes becomes File-<stamp>.notes. Oversized files
               // fail with 9008.
               if (pickedFileSize < AppSettings.getInstance().getMaxAttachmentSize()) {            	   
                    JSONArray jArray = new JSONArray();
                    JSONObject pickedFileInfo = new JSONObject();
                    String fileStoredName, absoluteDstFileName;
                    String fileextenstion = fileName.substring(fileName.lastIndexOf(".") + 1).trim();
                    SimpleDateFormat timestmp = new SimpleDateFormat("yyyyMMdd-HHmmss");
                    fileStoredName = "File-" + timestmp.format(new Date()) + "." + fileextenstion;
                    File sdcardFile = new File(MediaFileUtils.getTempDir(), fileStoredName);
                    // The directory is sent with a trailing slash, matching the descriptor format
                    // used elsewhere.
                    absoluteDstFileName = sdcardFile.getAbsoluteFile().getParent() + "/";
                    sdcardFile.createNewFile();
                    MediaFileUtils.copyFile(pickedFile, sdcardFile);
                    if (isCopyNeeded && pickedFile.exists()) {
                        pickedFile.delete();
                    }
                    pickedFileInfo.put("fileName", fileStoredName);
                    pickedFileInfo.put("attachmentType", "file");
                    pickedFileInfo.put("filePath", absoluteDstFileName);
                    pickedFileInfo.put("fileSize", pickedFileSize);

                    jArray.put(pickedFileInfo);
                    AppLogger.log(TAG, "callbackContext id: " + callbackContext.getCallbackId());
                    callbackContext.success(jArray);
                } else {
                    failPTXMediaOperations(9008);
                }
               }
                callbackContext = null;
                currentPicturePath = null;
            } else {
            	// A null intent sends error 9030 directly.
            	callbackContext.error(9030);
            }
        } catch (Exception e) {
            // Exceptions are only logged, and the caller receives nothing.
            AppLogger.log(TAG, "Exception in PICK FILE " + Log.getStackTraceString(e));            
        }
			}});
        thread.setName("handleFilePickSelection");
        thread.start();
    }
	
	/**
	 * Copies the content behind the URI into a new temp file that keeps the source extension, in
	 * 20 KiB chunks, and returns its absolute path. A name with no dot returns null before any
	 * stream is opened, and any exception, such as a null name or an unreadable stream, also
	 * yields null. Both streams are closed in finally whether or not copying succeeded.
	 */
	public String copyFileToTemp(Uri source, String fileName) {
		String retFileName =  null;
		InputStream in = null;
		FileOutputStream out = null;
		
		try {
			
			String resolvedName = getFileName(source);
			int dotPosition = resolvedName.lastIndexOf(".");
			if(dotPosition == -1) {
				return null;
			} else {
				String ext = resolvedName.substring(dotPosition + 1);
				
				int bytesRead;
				byte[] buf = new byte[1024 * 20];
				 in = AppDelegator.getApplicationContext().getContentResolver().openInputStream(source);
				
				File tmpFile = MediaFileUtils.createEncodedFile(4, ext );
				// Create temp file read the content
				out = new FileOutputStream(tmpFile);
				// read returns -1 at end of stream; only the bytes actually read are written, so
				// the final partial chunk is not padded.
				while((bytesRead =in.read(buf)) != -1) {
					out.write(buf, 0, bytesRead);
				}
				retFileName = tmpFile.getAbsolutePath();
			}
		} catch (Exception ex){
			AppLogger.log(TAG,"copyFileToTemp exception " + ex.getMessage());
		} finally {
			if(in != null) {
				try {
					in.close();
				} catch (Exception ex){
					AppLogger.log(TAG,"copyFileToTemp exception " + ex.getMessage());
				}
			}
			if(out != null) {
				try {
					out.close();
				} catch (Exception ex){
					AppLogger.log(TAG,"copyFileToTemp exception " + ex.getMessage());
				}
			}
		}
		return retFileName;
	}
	public String getFileName(Uri uri) {
	    String result = null;
	    Cursor cursor = null;
    	if (uri.getScheme().equals("content")) {	    		
    		try {
    			cursor = AppDelegator.getApplicationContext().getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DISPLAY_NAME }, null, null, null);            
    			if (cursor.moveToFirst()) {
	                result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
	            }
    		} catch(Exception e) {
    			AppLogger.log(TAG,"getFileName exception " + e.getMessage());
    		} finally {
    			if (cursor != null) {
    				cursor.close();
    			}
    		}
            
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
	}
	
	/**
	 * Formats a byte count with 1024-based units and one decimal: 512 gives "512 B", 1536 gives
	 * "1.5 KB", 5,242,880 gives "5.0 MB". String.format uses the default locale, so the decimal
	 * separator may be a comma.
	 */
	public String formatFileSize(long size) {
	    if (size < 1024L) {
	        return String.format("%d B", size);
	    }
	    if (size < 1024L * 1024L) {
	        return String.format("%.1f KB", size / 1024.0f);
	    }
	    if (size < 1024L * 1024L * 1024L) {
	        return String.format("%.1f MB", size / 1024.0f / 1024.0f);
	    }
	    return String.format("%.1f GB", size / 1024.0f / 1024.0f / 1024.0f);
	}
	
	/**
	 * On a worker thread, compresses the image in place unless it is a GIF, creates a thumbnail
	 * beside it, then checks the compressed size. Oversized files fail with 9007 and empty ones
	 * with 3015, deleting both files; otherwise a one-element descriptor array goes to
	 * JsMediaBridge as a capture or gallery success, and callbackContext and currentPicturePath
	 * are cleared. A missing input file ends with only a log line.
	 */
	private void handleImage(final String filePath, final boolean isImageCaptured) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File imageFile = new File(filePath);
					AppLogger.log(TAG, "imageFile before compress " +imageFile.length());
					if(!imageFile.exists()) {
						AppLogger.log(TAG, "File Not exists camera capture image failed ");
						return;
					}

					// Compress every image other than GIF
					if ( !filePath.endsWith(".gif") && !filePath.endsWith(".GIF")) {
						MediaFileUtils.compressImage(imageFile.getAbsolutePath());
					}
					AppLogger.log(TAG, "imageFile after compress: " + imageFile.length());						        				
					String filename = FilenameUtils.removeExtension(imageFile.getName()); 
					// Example: /tmp/IMG_1.jpg gives /tmp/IMG_1thumb.jpg.
					String path = imageFile.getParent() + "/" + filename + "thumb.jpg";
					File tumbNailFile = new File(path);
					tumbNailFile.createNewFile();
					AppLogger.log(TAG, "tumbNailFile new file Name: " + tumbNailFile.getAbsolutePath());
					MediaFileUtils.copyFile(imageFile, tumbNailFile);
					AppLogger.log(TAG, "tumbNailFile Stored file length: " + tumbNailFile.length() + " file path " + tumbNailFile.getAbsolutePath());
					// The thumbnail file starts as a full copy of the image and is then passed to
					// getThumbnail; the returned bitmap is only recycled here to free its memory.
					Bitmap thumbBitmap = MediaFileUtils.getThumbnail(0, tumbNailFile);
					if(thumbBitmap != null) {
						thumbBitmap.recycle();
						AppLogger.log(TAG, "tumbNailFile Stored file after bitmap length: " + tumbNailFile.length());
					}
		            
		            
					AppLogger.log(TAG, "File URI is" + imageFile.getAbsolutePath());
					long fileLength = 0;
					if (imageFile.exists()) {
						fileLength = imageFile.length();

						// Checked after compression, so an image is accepted if its compressed
						// size fits; a size equal to the maximum is accepted.
						if (fileLength > AppSettings.getInstance().getMaxAttachmentSize()) {
							AppLogger.log(TAG, "handleImage() >> Aborting! Image file size greater than " + AppSettings.getInstance().getMaxAttachmentSize());
							failPTXMediaOperations(9007);
							if (tumbNailFile.exists()) {
								tumbNailFile.delete();
							}
							imageFile.delete();
							return;
						} else if(fileLength <= 0) {
							AppLogger.log(TAG, "handleImage() >> Aborting! Image file size is 0");
							failPTXMediaOperations(3015);
							if (tumbNailFile.exists()) {
								tumbNailFile.delete();
							}
							imageFile.delete();
							return;
						}
					}

					JSONArray jArray = new JSONArray();
					JSONObject data = new JSONObject();
					data.put("fileName", imageFile.getName());
					data.put("attachmentType", "image");
					data.put("filePath", imageFile.getParent() + "/");
					data.put("fileSize", fileLength);            
					data.put("thumbnailName", tumbNailFile.getName());
					data.put("thumbnailPath", tumbNailFile.getParent() + "/");
					jArray.put(data);

					AppLogger.log(TAG, "callbackContext id: " + callbackContext.getCallbackId());            
					if (isImageCaptured) {
						JsMediaBridge.getInstance().notifyCaptureImageSuccess(jArray);
					} else {
						JsMediaBridge.getInstance().notifyOpenPublicGallerySuccess(jArray);
					}        
					callbackContext = null;
					currentPicturePath = null;
		           
				} catch(Exception ex) {
					AppLogger.log(TAG, "Exception in handleImage(): " + Log.getStackTraceString(ex));
				}
			}
		});
		thread.setName("handleImage");
		thread.start();
	}
	
	/**
	 * Parses the video's ISO box tree to fill the measurement fields and returns whether
	 * compression is possible. Each trak's sample sizes are summed; tracks with non-zero width and
	 * height count as video, others as audio. The last video track sets the frame size and a
	 * bitrate floored to a multiple of 100,000 and capped at 900,000. Any exception returns false.
	 */
	private boolean processOpenVideo(File recordedFile) {
		try {
			// An optional one-second pause before the file is opened, on devices flagged for it.
			if(GeneralUtilAccessor.isVideoProcessingDelayRequired()) {
				Thread.sleep(1000);
			}
			originalWidth = 0;
		    originalHeight = 0;
		    resultWidth = 0;
		    resultHeight = 0;
		    bitrate = 0;
		    videoDuration = 0;
		    audioFramesSize = 0;
		    videoFramesSize = 0;
		    
			List<Box> boxes = new ArrayList<Box>();
			String fileurl = recordedFile.getAbsolutePath();
			IsoFile isoFile = null;
			try {
				isoFile = new IsoFile(fileurl);
				// An OutOfMemoryError during parsing is logged and leaves the track list empty.
				boxes = Path.getPaths(isoFile, "/moov/trak/");
			} catch(OutOfMemoryError e) {
				AppLogger.log(TAG, "Exception in process video " + e);
			}
			
			// On models whose name contains the configured substring, the mp4a probe is skipped.
			boolean checkmp4a = (GeneralUtilAccessor.getDeviceModel().contains(Constants.getModelSubstring())) ? true : false; 

			if(!checkmp4a) {
				Box mp4a = null;
				try{
					mp4a = Path.getPath(isoFile, "/moov/trak/mdia/minf/stbl/stsd/mp4a/");
				} catch(OutOfMemoryError e) {
					AppLogger.log(TAG, "Exception in process video " + e);
				}
				// No mp4a audio entry means the file is treated as a non-MP4 video: estimated from
				// its duration when other formats are supported, otherwise not compressible.
				if(mp4a == null) {
					if(GeneralUtilAccessor.isOtherVideoFormatSupported()) {
						AppLogger.log(TAG, "Video file is other than mp4 format");
						return calculateEstimatedOtherVideoSize(recordedFile);
					} else {
						return false;
					}
				}
			}
			
			// Records whether the sample descriptions contain an avc1 entry, which decides
			// compressibility at the end.
			boolean isAVC = Path.getPath(isoFile, "/moov/trak/mdia/minf/stbl/stsd/avc1/") != null;	
            
			TrackHeaderBox trackHeaderBox = null;
			TrackBox trackBox = null;
			for (Iterator<Box> iterator = boxes.iterator(); iterator.hasNext();) {
				trackBox = (TrackBox) iterator.next();
				TrackHeaderBox tmp1TrackHeaderBox;
				long size = 0;
				long durationBox=0;
				
				try {
					
					MediaBox mediaBox = trackBox.getMediaBox();
	                MediaHeaderBox mediaHeaderBox = mediaBox.getMediaHeaderBox();
	                long[] samplesSize = mediaBox.getMediaInformationBox().getSampleTableBox().getSampleSizeBox().getSampleSizes();
	                for (long aSamplesSize : samplesSize) {
	                    size += aSamplesSize;
	                }
	                // Per-track duration in seconds from the media header. Example: 2,000,000
	                // bytes over 10 s gives 8 × 2,000,000 / 10 = 1,600,000. A failed lookup sets
	                // this track's value to 0.
	                videoDuration = (float) mediaHeaderBox.getDuration() / mediaHeaderBox.getTimescale();
	                // Bitrate of the track in bits per second
	                durationBox = (int) (8 * size / videoDuration);
				} catch(Exception e) {
					AppLogger.log(TAG, " Error in processOpenVideo");
					durationBox = 0;
					
				}
				
				tmp1TrackHeaderBox = trackBox.getTrackHeaderBox();
				// On the model matching getModelMatch, a width above 1920 is clamped to 1920 in
				// the header before it is used.
				if (tmp1TrackHeaderBox.getWidth() > 1920  && (Build.MODEL.equals(Constants.getModelMatch())))  {
				    tmp1TrackHeaderBox.setWidth(1920);
				}
                
				
				if (tmp1TrackHeaderBox.getWidth() != 0 && tmp1TrackHeaderBox.getHeight() != 0) {
					// Integer division floors to a multiple of 100,000 before the 900,000 cap:
					// 1,234,567 becomes 1,200,000, then 900,000.
					bitrate = (int) (durationBox / 100000 * 100000);
					if (bitrate > 900000) {
						bitrate = 900000;
					}
					videoFramesSize += size;
					trackHeaderBox = tmp1TrackHeaderBox;
				} else {
					audioFramesSize += size;
				}
			}
			trackBox.close();
			
			if (trackHeaderBox == null) {
				return false;
			}

			// When either side reaches 640, the frame is scaled so its longer side becomes 640.
			// Example: 1280 × 720 gives scale 0.5, so 640 × 360, bitrate 900,000 × 0.5 = 450,000
			// and, for a 10 s video, videoFramesSize 450,000 / 8 × 10 = 562,500 bytes. The bitrate
			// factor never drops below 0.5, so a 3840-wide frame still keeps half its bitrate.
			originalWidth = resultWidth = (int) trackHeaderBox.getWidth();
			originalHeight = resultHeight = (int) trackHeaderBox.getHeight();

			if(resultWidth >= 640 || resultHeight >= 640) {
				float maxSize = 640;
				float scale = resultWidth > resultHeight ? maxSize / resultWidth : maxSize / resultHeight;
				resultWidth *= scale;
				resultHeight *= scale;
				if (bitrate != 0) {
					bitrate *= Math.max(0.5f, scale);
					videoFramesSize = (long) (bitrate / 8 * videoDuration);
				}
			}
			
			// A non-AVC video counts as compressible only when both dimensions changed, so one
			// under 640 on both sides returns false; AVC video passes regardless.
			if (!isAVC && (resultWidth == originalWidth || resultHeight == originalHeight)) {
				return false;
			}
		} catch (Exception e) {
			AppLogger.log(TAG, "Error in processOpenVideo");
			return false;
		}		
		// Converts seconds to milliseconds for handleVideo.
		videoDuration *= 1000;
		return true;
	}
	
	/**
	 * Estimates sizes for non-MP4 video from duration alone: the duration is truncated to whole
	 * seconds, video is assumed at 450 × 125 = 56,250 bytes per second, and audio at that total
	 * divided by 4.6. Example: 10,700 ms becomes 10 s, videoDuration 10,000, videoFramesSize
	 * 562,500 and audioFramesSize 122,282. A missing duration makes parseLong throw, and
	 * processOpenVideo's catch turns that into false.
	 */
	private boolean calculateEstimatedOtherVideoSize(File recordedFile) throws IOException {
		
		/* This is a naive approximation to calculate duration of different format video files than mp4 format */
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		retriever.setDataSource(AppDelegator.getApplicationContext(), Uri.fromFile(recordedFile));
		long durationSeconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
		videoDuration = durationSeconds * 1000;
		AppLogger.log(TAG, "calculateEstimatedOtherVideoSize duration: " + videoDuration);
		retriever.release();
		videoFramesSize = 450 * 125 * durationSeconds;
		audioFramesSize = (long) (videoFramesSize / 4.6);
		AppLogger.log(TAG, "calculateEstimatedOtherVideoSize videoFramesSize: " + videoFramesSize);	
		return true;
	}
	
	/**
	 * Scales the combined audio and video byte estimate by timeDif and adds 16 bytes per full 32
	 * KiB. Example: 100,000 + 900,000 bytes at timeDif 1.0 give 1,000,000; 1,000,000 / 32,768 is
	 * 30 whole blocks, so 480 is added for 1,000,480. The float-to-int cast saturates at
	 * Integer.MAX_VALUE for very large products.
	 */
	private int calculateEstimatedSize(float timeDif) {
		AppLogger.log(TAG, "calculateEstimatedSize audioFramesSize: " + audioFramesSize + "videoFramesSize: " + videoFramesSize + "timeDelta: " + timeDif);	
		int size = (int)((audioFramesSize + videoFramesSize) * timeDif);
		int residue = (size / (1024 * 32) * 16);
		size += residue;
		AppLogger.log(TAG, "calculateEstimatedSize size: " + size);	
		return size;
	}
	
	/**
	 * On a worker thread, resolves the video file, builds a thumbnail, estimates the size after
	 * compression and reports a descriptor. Camera captures use currentPicturePath when the
	 * captured path is preferred or mute is enabled, else the MediaStore data path; gallery picks
	 * resolve the URI only below Android Q. Zero-length files fail with 3015 and estimates over
	 * the maximum with 9005; camera files are deleted on those failures, picked files are kept.
	 */
	private void handleVideo(final Intent dataFromIntent, final boolean isVideoFromCamera, final boolean isCancelled) {
		AppLogger.log(TAG ,"Entered handle video ");
		
		Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				int SDK_INT = Build.VERSION.SDK_INT;
				try {
					Uri pickedVideoUri = null;
					String selectedVideoPath = null;
					if(dataFromIntent != null) {
						pickedVideoUri = dataFromIntent.getData();
						if(pickedVideoUri != null) {
							if(isVideoFromCamera == false) {
								if(SDK_INT < Build.VERSION_CODES.Q){
									try {
										AppLogger.log(TAG, "Entered for less than Android Q devices...");
										selectedVideoPath = MediaFileUtils.getRealPathFromUri(pickedVideoUri);
									}catch(Exception e1){
										e1.printStackTrace();
									}
								} else {
									selectedVideoPath = null;
								}
							} else {
								// Extract video from mediastore uri
								if (GeneralUtilAccessor.isCapturedVideoPathPreferred() || GeneralUtilAccessor.isMuteEnabled()) {
									selectedVideoPath = currentPicturePath;
								} else {
									selectedVideoPath = MediaFileUtils.getDataPath(AppDelegator.getApplicationContext(), pickedVideoUri);
								}
			
								currentPicturePath = null;
							}
						}		
					}
					
					// The fallback path is cleared even when it was not used, so a cancelled
					// capture's file cannot be picked up by a later call.
					if ((selectedVideoPath == null) && (currentPicturePath != null)) {
						File file = new File(currentPicturePath);
						if (file.exists()) {
							if (!isCancelled) {
								selectedVideoPath = currentPicturePath;
							}
						}
						currentPicturePath = null;
					}
							AppLogger.log(TAG, "videoPath: " +selectedVideoPath);
                     
							if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && selectedVideoPath != null) {						
	                     
	                   		 	File file = new File(selectedVideoPath); 
	                   		  	long fileLength = file.length();
	                     		
	                   		  	AppLogger.log(TAG, "video file original size: " + fileLength);

	                 			long fileLength1 = 0;
	                 			if(fileLength == 0)  {
	                 				failPTXMediaOperations(3015);
	                 				AppLogger.log(TAG, "Do nothing on ZERO length");
	                     			return ;
		                     	}

	                 			AppLogger.log(TAG, "file name: " + file.getName());
	                 			String orgFileName;
	                 			// A file named after the app name plus "_temp" takes orgFileName
	                 			// from the URI instead; orgFileName only feeds the thumbnail name.
	                 			if(file.getName().equalsIgnoreCase(StringResources.getInstance().getString("str_app_name") + "_temp")) {
	                 				orgFileName = MediaFileUtils.getFileName(pickedVideoUri); 
	                 				file = new File(selectedVideoPath);
	                 			} else {
	                 				orgFileName = file.getName();
	                 			}	
	                 			
	                 			AppLogger.log(TAG, "file name without extension: " + FilenameUtils.removeExtension(orgFileName));
	                 			// The new capture file is used only for its parent directory,
	                 			// where the thumbnail goes. Example: My Clip.mp4 gives
	                 			// MyClipthumb.jpg, since whitespace is removed.
	                 			File sTemp = MediaFileUtils.createCaptureFile(1);
	                 			String filename = FilenameUtils.removeExtension(orgFileName).replaceAll("\\s","");
	                 			AppLogger.log(TAG, "file name after removing whitespace: " + filename);
	                 			
	                 			File thumbNailFile = new File(sTemp.getParent() + "/" + filename + "thumb.jpg"); 
		                      	thumbNailFile.createNewFile();
		                      	MediaFileUtils.copyFile(file, thumbNailFile);
		                      	AppLogger.log(TAG, "thumbNailFile new file length: " + thumbNailFile.length());
		                      	// The thumbnail starts as a byte copy of the video and is then
		                      	// passed, with the frame bitmap from getThumbnail, to
		                      	// createThumbnail.
		                      	Bitmap thumbBitmap = MediaFileUtils.getThumbnail(1, file);
		                	    thumbBitmap = MediaFileUtils.createThumbnail(thumbBitmap, thumbNailFile);
		                	    AppLogger.log(TAG, "thumbNailFile Stored file length: " + thumbNailFile.length());
			                	if(thumbBitmap != null) {
			                		thumbBitmap.recycle();
			                		AppLogger.log(TAG, "tumbNailFile Stored file after bitmap length: " + thumbNailFile.length());
			                	}
		                	    
		                	    String filePath = file.getAbsoluteFile().getParent();

		                	    try {
		                	    	long esimatedDuration = 0;
		                	    	boolean isSupported = false;
		                	    	// If the file is gone at this point, the checks are skipped
		                	    	// and the descriptor goes out with fileSize 0, duration 0 and
		                	    	// isCompressionPossible false.
		                	    	if (file.exists()) { 
		                			 	isSupported = processOpenVideo(file);
		                			 	if (isSupported) {
		                			 		// The ratio of the ceiled to the exact duration is at
		                			 		// least 1: 10,000.4 ms gives 10,001 / 10,000.4 ≈
		                			 		// 1.00006, which scales the frame-size sum. A zero
		                			 		// duration gives 0 / 0, which the int cast turns into
		                			 		// 0 and the check below rejects with 3015. An
		                			 		// unsupported file reports its real length instead.
		                			 		esimatedDuration = (long)Math.ceil(videoDuration); 
		                			 		AppLogger.log(TAG, "esimatedDuration: " + esimatedDuration + " videoDuration: " + videoDuration);
		                			 		fileLength1 = calculateEstimatedSize(esimatedDuration / videoDuration);
		                			 	} else {
		                			 		AppLogger.log(TAG, "Can't compress the file");
		                			 		fileLength1 = file.length();
		                			 	}
		                			 	AppLogger.log(TAG, "File URI is: " + file.getAbsolutePath() + "videoFile lenght: " + fileLength1);
		                			 	
		                				// A size of zero or less fails with 3015 and one above the
		                				// maximum with 9005; a size equal to the maximum passes.
		                				if(fileLength1 <= 0) {
		                					AppLogger.log(TAG, "File size is Zero");
		                					failPTXMediaOperations(3015);
		                					if (thumbNailFile.exists()) {
		                	                    thumbNailFile.delete();
		                	                }
		                	                if (isVideoFromCamera) {
		                	                    file.delete();
		                	                }
		                					return;
		                				} else if(fileLength1 > AppSettings.getInstance().getMaxAttachmentSize()) {
		                					AppLogger.log(TAG, "File size is > "+ AppSettings.getInstance().getMaxAttachmentSize());	
		                					failPTXMediaOperations(9005);
		                					if (thumbNailFile.exists()) {
		                	                    thumbNailFile.delete();
		                	                }
		                	                if (isVideoFromCamera) {
		                	                    file.delete();
		                	                }
		                					return;
		                				} 
		                			}
		                	    
									JSONArray pickedFileArray = new JSONArray();
									JSONObject pickedFileJSON = new JSONObject();
									pickedFileJSON.put("fileName", file.getName());
									pickedFileJSON.put("attachmentType", "video");
									pickedFileJSON.put("filePath", filePath + "/");					
									pickedFileJSON.put("fileSize", fileLength1);
									pickedFileJSON.put("thumbnailName", thumbNailFile.getName());
									pickedFileJSON.put("thumbnailPath", thumbNailFile.getParent() + "/");
									
									// isCompressionPossible carries processOpenVideo's result, and
									// when it is true fileSize is the estimate rather than the
									// file's length.
									pickedFileJSON.put("isCompressionPossible", isSupported);
									pickedFileJSON.put("duration", esimatedDuration);
									
									pickedFileArray.put(pickedFileJSON);
									AppLogger.log(TAG, "callbackContext id: " + callbackContext.getCallbackId());
									// Camera captures notify capture success and picks notify
									// gallery success; unlike handleImage, callbackContext is not
									// cleared here.
									if (isVideoFromCamera) {
										JsMediaBridge.getInstance().notifyCaptureVideoSuccess(pickedFileArray);								
									} else {
										JsMediaBridge.getInstance().notifyOpenPublicGallerySuccess(pickedFileArray);
									}								
									currentPicturePath = null;
		                	    } catch(Exception e) {
		                	    	AppLogger.log(TAG, e.getMessage());
		                	    	e.printStackTrace();
		                	    }
												
							} else {
								AppLogger.log(TAG, "handleVideo() Build.VERSION.SDK_INT < 16 || videoPath null");
							}
							
				}catch(Exception ex) {
					AppLogger.log(TAG, "Exception in handleVideo(): " + Log.getStackTraceString(ex));
				}
			}
		});
		thread.setName("handleVideo");
		thread.start();
		
	}
	
	/**
	 * Splits the location string at its first comma and sends getLocationResult from the
	 * geolocation service to the callback. A null string sends error 0 and shows a dialog on the
	 * UI thread offering to open the system location settings.
	 */
	private void getSelfCurrentLocation() {

		final GeolocationInterface intGeo = (GeolocationInterface) ServiceRegistry.getInstance().
				getService(InterfaceType.ENUM_GEOLOCATION_INTERFACE);

		String retval = intGeo.getLocationString();
		if(retval != null) {
			// Example: "12.5,77.6" splits into "12.5" and "77.6".
			String LatitudeLong = retval.substring(0, retval.indexOf(","));
			String LatitudeLat = retval.substring(retval.indexOf(",") + 1);
			
			try {
				JSONArray MyLocationArray = new JSONArray();
				JSONObject MyLocation = new JSONObject();
				MyLocation.put("attachmentType", "location");
				MyLocation.put("locLat", LatitudeLong);
				MyLocation.put("locLong", LatitudeLat);
				MyLocationArray.put(MyLocation);
				
				callbackContext.success(intGeo.getLocationResult());
				
			}catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			
			callbackContext.error(0);
			Activity obj = AppContainer.getInstance().getCurrentActivity();
			obj.runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(ActivityHolder.getInstance().getActivity())
				    .setTitle(AppDelegator.getApplicationContext().getString(R.string.str_enable_gps_title))
				    .setMessage(AppDelegator.getApplicationContext().getString(R.string.str_enable_gps_message))
				    .setPositiveButton(AppDelegator.getApplicationContext().getString(R.string.str_yes), new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				        	Intent intl = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				        	// FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is
				        	// started from the application context rather than from an activity;
				        	// the awaiting-result flag is set before leaving the app.
				        	intl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        	CallManager.setAwaitingResult(true);
				        	AppDelegator.getApplicationContext().startActivity(intl);
				        	AppLogger.log(TAG, "startLocationUpdates called");
				        }
				     })
				    .setNegativeButton(AppDelegator.getApplicationContext().getString(R.string.str_no), new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) { 
				        	AppLogger.log(TAG, "User not intrested in enabling GPS");			        	
				        }
				     })
				    .show();
				}
			});
							
		}
		
	}

	/**
	 * Uses the system document picker on KitKat and later when the device supports it or an
	 * activity is visible, filtered through EXTRA_MIME_TYPES to PDF, legacy and OpenXML office
	 * documents, spreadsheets and presentations, and OpenDocument text and spreadsheets. Otherwise
	 * the app's own gallery activity is started with the fallback request code. Either result is
	 * handled in onActivityResult.
	 */
	private void openDocumentGallery() {

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT 
				&& (GeneralUtilAccessor.isDocumentPickerSupported() || AppContainer.isActivityVisible())) {
			Intent fileSelectIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            fileSelectIntent.setType("*/*");
            String[] filters = {
                    "application/pdf",
                    "application/msword",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/vnd.oasis.opendocument.spreadsheet",
                    "application/vnd.oasis.opendocument.text"
            };
            fileSelectIntent.putExtra(Intent.EXTRA_MIME_TYPES, filters);
			// CATEGORY_OPENABLE limits results to documents that can be opened as a stream, which
			// is how copyFileToTemp reads them.
			fileSelectIntent.addCategory(Intent.CATEGORY_OPENABLE);
			if(cordova != null) {
				CallManager.setAwaitingResult(true);
				cordova.startActivityForResult(this, fileSelectIntent, Constants.getRequestCodeDocument());
			}
		} else {
			Intent intent = new Intent(AppDelegator.getApplicationContext(), 
					CaptureHelper.getInstance().getGalleryActivityClass());
		        cordova.startActivityForResult(this,  intent, Constants.getRequestCodeDocumentFallback());
			}
	}
}
