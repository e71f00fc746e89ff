/*
 * Maps a numeric toneType, read from a JSON argument array, to tone actions on the shared
 * DroidApiManager. Most types play a fixed tone code through playTone2 or playInCallTones. Some
 * first prepare playback or set a tone state on the active handler, and a few are deferred on a
 * main-looper Handler. The handler and the two Runnable fields are reused, so a new request for a
 * delayed tone cancels the copy still queued. stopTone resets the tone through the active handler.
 */
package obfuscated;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class handles tone play and stop requests.
 */
public class MediaToneController {

    public String logTag = "com.ccf.apis.MediaAPIsImpls";
    /**
     * Assigned in the constructor from DroidApiManager.getInstance(); every tone request goes
     * through it.
     */
    public DroidApiManager toneManager = null;
    /**
     * Bound to the main looper, so the delayed tasks run on the main thread. removeCallbacks on
     * this Handler only drops runnables that were posted through it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // Holder
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized; class initialization makes this lazy
         * creation thread-safe without a lock.
         */
        public static final MediaToneController INSTANCE = new MediaToneController();

        public static MediaToneController getInstance() {
            return INSTANCE;
        }
    }

    /**
     * MediaToneController constructor
     */
    public MediaToneController() {
        toneManager = DroidApiManager.getInstance();
    }

    public void playTone(JSONArray args) {
        try {
            Logger.event(Logger.CATEGORY, Logger.EVENT, Logger.SOURCE, "CALLED PLAY_TONE Plugin");
            Logger.debug(logTag, "PLAY_TONE Plugin called ");
            // Only the first element is read. A missing element or toneType key throws
            // JSONException, which the catch below swallows, so no tone is played.
            JSONObject jsonArgs = args.getJSONObject(0);
            int toneType = jsonArgs.getInt("toneType");
            Logger.debug(logTag, "PLAY_TONE toneType ::  " + toneType);

            // Types 0 and 2 both play code 3. A toneType that matches no branch plays nothing and
            // only logs.
            if (toneType == 0) {
                toneManager.playTone2(3L);
            } else if (toneType == 1) {
                // For type 1, code 2 is played only when the ringer is silent. The call screen is
                // launched, and ENUM_CALL_ACTIVATED is sent to the host handler, only when the
                // tone manager reports it is not ready.
                if (toneManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                    toneManager.playTone2(2L);
                }
                if (!toneManager.isServiceReady()) {
                    ActivityHolder.getInstance().launchCallScreen();
                    // The host handler is checked for null first, so the event is skipped when
                    // none is set.
                    if (CallServiceHolder.AppContextHolder.getInstance().getHostHandler() != null)
                        CallServiceHolder.AppContextHolder.getInstance().getHostHandler().onCallEvent(CallEvent.ENUM_CALL_ACTIVATED);
                }

            } else if (toneType == 2) {
                toneManager.playTone2(3L);
            } else if (toneType == 3) {
                toneManager.playTone2(6L);
            } else if (toneType == 4) {
                toneManager.playTone2(7L);
            } else if (toneType == 5) {
                toneManager.playTone2(8L);

            } else if (toneType == 6) {
                toneManager.playInCallTones(20L);
            } else if (toneType == 7) {
                toneManager.playInCallTones(17L);
            } else if (toneType == 9017) {
                // if an ambient call is active, play the tone after 300ms
                if (PocMisc.getInstance().isAmbientCallActive()) {
                    Logger.debug(logTag, "Play tone after 300ms when ambient call is active");
                    // A fresh main-looper Handler is used here, so this 300 ms post is separate
                    // from the handler field and its removeCallbacks calls.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toneManager.playTone2(21L);
                        }
                    }, 300);
                } else {
                    toneManager.playTone2(21L);
                }
            } else if (toneType == 8) {
                toneManager.playTone2(33L);
            } else if (toneType == 9) {
                toneManager.playInCallTones(40L);
            } else if (toneType == 10) {
                ActivityHolder.prepareTonePlayback();
                toneManager.playTone2(41L);
            } else if (toneType == 11) {
                ActivityHolder.prepareTonePlayback();
                toneManager.playInCallTones(51L);
            } else if (toneType == 12) {
                ActivityHolder.prepareTonePlayback();
                toneManager.playInCallTones(52L);
            } else if (toneType == 34) {
                // Types 34 to 37 do not go through toneManager; they pass the type number as the
                // state to the active handler.
                ActivityHolder.getActiveHandler().setToneState(34L);
            } else if (toneType == 35) {
                ActivityHolder.getActiveHandler().setToneState(35L);
            } else if (toneType == 36) {
                ActivityHolder.getActiveHandler().setToneState(36L);
                if (AppInitManager.ledDisplayLibrarySupported) {
                    LedDisplayHelper.getInstance().prepareDrawMsgText(LedDisplayHelper.getInstance().getEmergencyInfo());
                }
            } else if (toneType == 37) {
                ActivityHolder.getActiveHandler().setToneState(37L);
            } else if (toneType == 38) {
                toneManager.playTone2(38L);
            } else if (toneType == 18) {
                // Debounces repeated requests. For example, two type-18 requests 200 ms apart
                // while in the foreground give one playback of code 39, 700 ms after the second,
                // because each request removes the pending task before posting it again.
                if (ActivityHolder.isForeground) {
                    // Remove already queued tasks
                    handler.removeCallbacks(delayedIncomingCallTask);
                    // Play the tone after 700 milli seconds when the activity is in running mode
                    handler.postDelayed(delayedIncomingCallTask, 700);
                } else {
                    // otherwise play this tone immediately
                    toneManager.playInCallTones(39L);
                }

            } else if (toneType == 39) {
                toneManager.playToneWithoutVibration(1L);
            } else if (toneType == 40) {
                toneManager.playTone2(48L);
            } else if (toneType == 30) {
                toneManager.playTone2(49L);
            } else if (toneType == 31) {
                toneManager.playTone2(50L);
            } else if (toneType == 41) {
                // Uses the same debounce as type 18, but with a 1000 ms delay and code 54 played
                // through playTone2.
                if (ActivityHolder.isForeground) {
                    // Remove already queued tasks
                    handler.removeCallbacks(delayedDistinctPlayTask);
                    // Play the tone after 1000 milli seconds when the activity is in running mode
                    handler.postDelayed(delayedDistinctPlayTask, 1000);
                } else {
                    // otherwise play this tone immediately
                    toneManager.playTone2(54L);
                }
            } else if (toneType == 42) {
                toneManager.playTone2(66L);
            }

            Logger.debug(logTag, "--------- PLAY_TONE toneType done returing control to UI --------");
        } catch (Exception ex) {
            // Any exception, whether from JSON parsing or from the tone manager, is logged without
            // its details and is not rethrown to the caller.
            Logger.debug(logTag, "---Exception in Playtone---");
        }
    }

    public void stopTone() {
        Logger.event(Logger.CATEGORY, Logger.EVENT, Logger.SOURCE, "CALLED STOP_TONE Plugin");
        Logger.debug(logTag, "STOP_TONE Plugin called ");
        ActivityHolder.getActiveHandler().resetTone();
    }

    /**
     * Delayed playback of the in-call tone 39.
     */
    public final Runnable delayedIncomingCallTask = new Runnable() {
        @Override
        public void run() {
            try {
                Logger.debug(logTag, "---- delayEMRGIncomingCallTonePlay ------");
                // This runs later on the main looper, outside playTone's try block, so it needs
                // its own catch.
                toneManager.playInCallTones(39L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Delayed playback of the tone 54.
     */
    public final Runnable delayedDistinctPlayTask = new Runnable() {
        @Override
        public void run() {
            try {
                Logger.debug(logTag, "---- delayEMRGDistinctPlay ------");
                // Like the other delayed task, it runs outside playTone's try block, hence the
                // local catch.
                toneManager.playTone2(54L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
