package obfuscated;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread and holds the display size that image scaling uses. */
public class UiThreadRunner {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Point displaySize = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
            Resources.getSystem().getDisplayMetrics().heightPixels);

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** The longest edge, in pixels, that a photo is scaled to before it is sent: the display's longer side. */
    public static float getImageResolution() {
        return Math.max(displaySize.x, displaySize.y);
    }
}
