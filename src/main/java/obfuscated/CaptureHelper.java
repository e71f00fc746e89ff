package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenmezo.couchbase.DocumentListActivity;

/**
 * Camera and gallery helpers of the media plugin: URI grants for the camera apps, the end of a
 * cancelled capture, and the document list used where the system has no document picker.
 */
public class CaptureHelper {
    private static final CaptureHelper INSTANCE = new CaptureHelper();

    public static CaptureHelper getInstance() {
        return INSTANCE;
    }

    /** Grants every camera app read and write access to the capture URI. */
    public static void grantAccess(Uri uri) {
        Context context = AppDelegator.getApplicationContext();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /** A cancelled capture: no result is awaited and the camera is free. */
    public void cancel() {
        CallManager.setAwaitingResult(false);
        CallManager.setCameraInUse(false);
    }

    public Class<?> getGalleryActivityClass() {
        return DocumentListActivity.class;
    }
}
