package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;

import com.fenmezo.ui.receivers.AlertRepeateReceiver;
import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_CALL_STATUS;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_FLOOR_STATUS;
import com.kn.jni.KN_FLOOR_STATUS_REASON;
import com.kn.jni.KN_USER_TYPE;
import com.zalvidor.waveoncloudEMEA.StartupActivity;


import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Tones from their entries: the page's tone plugin, a floor grant from the engine with its stream and
 * route, a headset moving the route, the repeating alert; and the error paths the tone and alert code checks.
 */
@RunWith(RobolectricTestRunner.class)
public class TonesTest {

    /** What the tests change in the app's singletons goes back: the speaker setting, the network, the UI state. */
    @After
    public void backToDefaults() {
        AudioChannelController.getInstance().saveSpeakerState(true);
        ActivityHolder.getInstance().setNetworkUp(false);
        UiEventStateMachine.getInstance().setState(-1);
        DataSource.reset();
    }

    /** The start on an ordinary phone (it has audio output), with the page's DOM-init call (it leaves the text-to-speech engine that tone completion asks). */
    private static void start() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT, true);
        Robolectric.buildActivity(StartupActivity.class).setup();
        CallServiceHolder.AppContextHolder.getInstance().buildLaunchInfo();
    }

    private static void floorGranted() {
        CdeApiJNI.callback().KN_OnCallStatusChangeCB(7, KN_CALL_STATUS.KN_FLOOR_CHANGE, KN_FLOOR_STATUS.KN_FLOOR_GRANTED,
                KN_FLOOR_STATUS_REASON.KN_DISCONNECT_REASON_NORMAL, KN_USER_TYPE.KN_USER_NORMAL, new KN_CallSupplInfo(), (short) 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's call reaches the plugin through Cordova under the plugin's feature name. */
    @Test
    public void thePagesToneTypePlaysItsTone() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        PageWebView.of(activity).getPluginManager().exec("MediaTonePlugin", "playTone", "MediaTonePlugin1", "[{\"toneType\":0}]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ActivityHolder.getMediaPlayer()).getState());
    }

    /** In do not disturb the page's alert tone (toneType 39) is not played, and the page is told so. */
    @Test
    public void theAlertToneInDoNotDisturbIsReportedNotPlayed() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        MediaToneController.InstanceHolder.getInstance().playTone(new JSONArray("[{\"toneType\":39}]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:PocAlert.setAlertTonePlayed(false)",
                shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl());
        nm.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_ALL); // the holder's context outlives the test
    }

    /**
     * A floor grant from the engine plays its tone (9, FloorAcquired.wav) on the tone stream with the mic muted; with the
     * earpiece chosen and no headset the tone is routed to the speaker. Its completion unmutes the mic
     * and takes the speaker back.
     */
    @Test
    public void aFloorGrantPlaysItsToneAndCompletionRestoresTheRoute() throws Exception {
        start();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AudioChannelController.getInstance().saveSpeakerState(false);
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset); // assets lie in the app's package
        floorGranted();
        ShadowMediaPlayer player = shadowOf(ActivityHolder.getMediaPlayer());
        long floorAcquired = RuntimeEnvironment.getApplication().getAssets().openFd("FloorAcquired.wav").getStartOffset();
        assertEquals(DataSource.toDataSource("asset at " + floorAcquired), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DeviceInfo.getToneStreamType(9L), player.getTheAudioStreamType());
        assertTrue(audio.isSpeakerphoneOn());
        assertTrue(audio.isMicrophoneMute());
        player.invokeCompletionListener();
        assertFalse(audio.isMicrophoneMute());
        assertFalse(audio.isSpeakerphoneOn());
        assertFalse(ActivityHolder.isToneInProgress);
    }

    /** A wired headset plugged in takes the next tone off the speaker; unplugged, the tone is on the speaker again. */
    @Test
    public void aHeadsetChangeMovesTheToneRoute() {
        start();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AudioChannelController.getInstance().saveSpeakerState(false);
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        shadowOf(audio).addOutputDevice(headset, true);
        floorGranted();
        assertFalse(audio.isSpeakerphoneOn());
        shadowOf(ActivityHolder.getMediaPlayer()).invokeCompletionListener();
        shadowOf(audio).removeOutputDevice(headset, true);
        floorGranted();
        assertTrue(audio.isSpeakerphoneOn());
    }

    /** A toneType matching no branch plays nothing. */
    @Test
    public void anUnknownToneTypeFromThePagePlaysNothing() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityHolder.isToneInProgress = false;
        MediaToneController.InstanceHolder.getInstance().playTone(new JSONArray("[{\"toneType\":999}]"));
        assertFalse(ActivityHolder.isToneInProgress);
    }

    /**
     * An unknown tone id plays the default alert tone, alert_tones/<name>. This build has no alert tone
     * list nor alert_tones/ assets, so that tone cannot be opened: the task ends the tone and renews the
     * shared player.
     */
    @Test
    public void aToneThatCannotBeOpenedEndsTheToneAndRenewsThePlayer() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        MediaPlayer before = new MediaPlayer();
        ActivityHolder.setMediaPlayer(before);
        ActivityHolder.getActiveHandler().playTone(999L);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ActivityHolder.isToneInProgress);
        assertNotSame(before, ActivityHolder.getMediaPlayer());
    }

    /** The repeat alarm fires with the network up but the user not logged in: it is cancelled, not rescheduled. */
    @Test
    public void theAlertRepeatStopsWhenNotLoggedIn() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        UIController.getInstance().playIpaAlertTone();
        assertNotEquals(2, UiEventStateMachine.getInstance().getState());
        ActivityHolder.getInstance().setNetworkUp(true);
        shadowOf(alarms).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        ActivityHolder.getInstance().setNetworkUp(false);
    }

    /**
     * Logged in with the network up, the repeat alarm plays the alert tone (1). In the alert mode the app
     * keeps (0, play once) that repeat is the limit: the alarm is cancelled and the count starts again.
     */
    @Test
    public void theAlertRepeatPlaysTheAlertToneAndStopsAtItsLimit() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // the page is up with the user logged in, and says so
        PageWebView.of(activity).getPluginManager().exec("CallManager", "setState", "CallManager1", "[2]");
        ActivityHolder.getInstance().setNetworkUp(true);
        UIController.getInstance().playIpaAlertTone();
        ShadowAlarmManager.ScheduledAlarm repeat = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(SystemClock.elapsedRealtime() + 20000L, repeat.triggerAtTime);
        ShadowLog.clear();
        repeat.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("com.fenmezo.platform.APIAgent").stream()
                .anyMatch(l -> l.msg.equals("---Playing Tone PlayTonetask-------1")));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertEquals(0, AlertRepeateReceiver.repeatCounter);
    }
}
