/*
 * Declares the callbacks a handler implements to receive call state, end reasons, call, media and
 * device info as JSON, volume, mute, ringtone and tone-type changes, a playlist, results, and
 * start, progress, stop, pause, resume, reset and error events.
 */
package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activation handler callbacks.
 */
public interface ActivationHandler extends BaseHandler {
    void onCallStateChanged(int callState);
    void onCallEnded(int reason);
    void onCallInfo(JSONObject callinfo);
    void onVolumeChanged(int volume);
    void onMediaInfo(JSONObject mediaInfo);
    void onMuteChanged(String type, boolean isMuted);
    void onRingtoneChanged(int selectedRingtone);
    void onToneTypeChanged(int toneType);
    void onDeviceInfo(JSONObject devinfo);
    void onPlayList(JSONArray playlist);
    void onStart();
    void onProgress(int progress);
    void onStop();
    void onResults(JSONArray results);
    void onPause();
    void onResume();
    void onReset();
    void onError();
}
