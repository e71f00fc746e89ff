package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The page's tone plugin plays its tone's asset on the shared player; the tone and alert error paths (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class TonesTest {

    @Test
    public void thePagesToneTypePlaysItsTone() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MediaToneController.InstanceHolder.getInstance().playTone(new JSONArray("[{\"toneType\":0}]"));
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
}
