package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenmezo.pttExtensions.LedDisplay;
import com.kn.jni.CdeApiJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.zalvidor.waveoncloudEMEA.R;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

/** Secondary display, LED display and toasts (issue 13), from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class DisplaysAndToastsTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The activation event of the call service reaches the host, which shows it through ToastHelper. */
    @Test
    public void activationShowsItsToast() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        CallServiceHolder.AppContextHolder.getInstance().getHostHandler().onCallEvent(CallEvent.ENUM_CALL_ACTIVATED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.str_activation_success), ShadowToast.getTextOfLatestToast());
    }

    /** A call message from CallsHandler goes to the host's notifier, which is ToastHelper. */
    @Test
    public void callMessageShowsThroughTheNotifier() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        AppContext.AppContextHolder.getInstance().getMessageNotifier().showMessage(MessageType.ENUM_CALL_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.str_call_disconnected), ShadowToast.getTextOfLatestToast());
    }

    /** Before the host has given ToastHelper a context, a toast request shows nothing. */
    @Test
    public void withoutAContextNoToastIsShown() {
        ToastHelper.setContext(null);
        ToastHelper.showToast(R.string.str_call_disconnected);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** On a device without a secondary display the vendor class is absent: nothing is loaded, the listener stays the app's. */
    @Test
    public void absentSecondaryDisplayTakesItsAbsentPath() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        assertNull(SubLcdManager.getInstance().getSubLcdObject());
        assertSame(SubLcdManager.getInstance(), AppContext.AppContextHolder.getInstance().getSubLcdListener());
    }

    /** The LED display library (a test class under its reflected name) gets the asset's options and the message text. */
    @Test
    public void ledDisplayGetsOptionsAndText() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        LedDisplay.SENT.clear();
        LedDisplayHelper.getInstance().initLedDisplay();
        LedDisplayHelper.getInstance().prepareDrawMsgText("Emergency call", "Group 1", false);
        assertEquals("[{\"showoptions\":true}, {\"id\":\"Emergencycall\",\"line1\":\"Emergency call\",\"line2\":\"Group 1\","
                + "\"timeout\":false,\"eventallowed\":0}]", LedDisplay.SENT.toString());
    }
}
