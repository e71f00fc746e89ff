package com.fenmezo.ui.util.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kn.jni.CdeApiJNI;
import com.zalvidor.waveoncloudEMEA.StartupActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obfuscated.ActivationState;
import obfuscated.AppContext;
import obfuscated.AppEngOptionMgr;
import obfuscated.AppSettings;
import obfuscated.DeviceInfo;
import obfuscated.PocMisc;

/**
 * The engineering menu after the start: an option set through AppEngOptionMgr is what the code reads back, a
 * configuration change writes the file the engine reads, and share logs zips the app's log files and hands
 * them to AutoLogPublisherIntentService, which offers the zip; with no log file nothing is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {

    private Application app;

    @Before
    public void start() {
        CdeApiJNI.powerOff();
        Robolectric.buildActivity(StartupActivity.class).setup();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void optionSetInTheMenuIsWhatTheCodeReads() throws Exception {
        AppEngOptionMgr menu = AppEngOptionMgr.getInstance();
        menu.setIsAudioDebugging(true);
        menu.setAudioModePref(2);
        assertEquals(2, DeviceInfo.getAudioProfileStreamValue());
        menu.changeConfiguration("12345", "sip.example.net", "wifi.example.net");
        String written = new String(Files.readAllBytes(new File(AppContext.getInstance().getConfigDirectory(), "kn_up_custom.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("<ims-url>sip.example.net</ims-url>") && written.contains("<server-smsaddr>12345</server-smsaddr>"));
    }

    @Test
    public void engineTurnsLoggingOn() {
        CdeApiJNI.callback().KN_OnEnableLoggingCB(60);
        assertTrue(AppEngOptionMgr.getInstance().isLoggerEnabled());
    }

    @Test
    public void bundledCustomConfigurationIsRead() {
        // Before activation (state 1) the bundled asset is read, not the EMM configuration.
        ActivationState.getInstance().setState(1);
        AppSettings.getInstance().setImsRestriction(5);
        PocMisc.getInstance().parseCustomFileXml(false);
        assertEquals(0, AppSettings.getImsRestriction());
    }

    /** What the publishing service offers for an action. */
    private Intent publish(String action) {
        Robolectric.buildService(AutoLogPublisherIntentService.class).create().get().onHandleWork(new Intent(action));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void shareLogsOffersTheZippedLogs() throws Exception {
        Files.write(new File(app.getFilesDir(), "ptt.log").toPath(), "a log line".getBytes(StandardCharsets.UTF_8));
        AppEngOptionMgr.getInstance().shareLogs();
        // shareLogs enqueues the publishing job on its own thread.
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (int i = 0; i < 50 && scheduler.getPendingJob(AutoLogPublisherIntentService.JOB_ID) == null; i++) {
            Thread.sleep(100);
        }
        JobInfo job = scheduler.getPendingJob(AutoLogPublisherIntentService.JOB_ID);
        assertEquals(AutoLogPublisherIntentService.class.getName(), job.getService().getClassName());
        Intent chooser = publish("share_log");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zalvidor.waveoncloudEMEA.fileprovider1", zip.getAuthority());
        try (ZipFile entries = new ZipFile(new File(app.getCacheDir(), "logs.zip"))) {
            assertTrue(entries.stream().anyMatch(e -> e.getName().endsWith("ptt.log")));
        }
    }

    @Test
    public void withoutLogFilesNothingIsOffered() {
        List<String> logs = new java.util.ArrayList<>();
        AutoLogPublisherIntentService.collectLogs(app.getFilesDir(), logs);
        assertTrue(logs.isEmpty());
        assertNull(publish("share_log"));
        assertNull(publish("manual_log_publish"));
    }
}
