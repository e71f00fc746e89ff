package com.fenmezo.ui.util.logger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obfuscated.AppEngOptionMgr;
import obfuscated.AppLog;
import obfuscated.FileZipper;

/**
 * Publishes the app's log files from the engineering menu. Both actions zip every ".log" file under the
 * app's files folder into one archive in the cache folder; "share_log" then offers it to any app that
 * takes a file, and "manual_log_publish" as an e-mail to the address set in the menu, with the user's
 * text (extra "log_publish.massege_body") as the message.
 */
public class AutoLogPublisherIntentService extends JobIntentService {
    public static final String TAG = "com.fenmezo.ui.util.logger.AutoLogPublisherIntentService";
    public static final int JOB_ID = 0x4c4f47;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AutoLogPublisherIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String action = intent.getAction();
        AppLog.info(TAG, "onHandleWork " + action);
        List<String> logs = new ArrayList<>();
        collectLogs(getFilesDir(), logs);
        if (logs.isEmpty()) {
            AppLog.info(TAG, "no log files to publish");
            return;
        }
        File zip = new File(getCacheDir(), "logs.zip");
        zip.delete();
        new FileZipper(logs.toArray(new String[0]), zip.getAbsolutePath());
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider1", zip);
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if ("manual_log_publish".equals(action)) {
            String address = AppEngOptionMgr.getInstance().getEmailId();
            if (address != null) {
                send.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
            }
            send.putExtra(Intent.EXTRA_SUBJECT, "Logs " + getPackageName())
                    .putExtra(Intent.EXTRA_TEXT, intent.getStringExtra("log_publish.massege_body"));
        } else if (!"share_log".equals(action)) {
            AppLog.info(TAG, "unknown action " + action);
            return;
        }
        startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static void collectLogs(File dir, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectLogs(file, out);
            } else if (file.getName().endsWith(".log")) {
                out.add(file.getAbsolutePath());
            }
        }
    }
}
