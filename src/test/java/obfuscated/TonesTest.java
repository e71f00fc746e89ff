package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The page's tone plugin plays its tone's asset on the shared player (issue 12). */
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
}
