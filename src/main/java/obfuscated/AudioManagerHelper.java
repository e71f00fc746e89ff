package obfuscated;

import android.content.Context;

/** Name under which part of the code reaches the {@link AppInitManager}, with the accessory flags. */
public final class AudioManagerHelper extends AppInitManager {

    /** The application context; set when the app starts. */
    public static Context appContext;
    public static boolean accessoryConnected;
    public static boolean audioButtonSupported;
    /** A device with limited capabilities (set from the LCMS parameters). */
    public static boolean limitedDevice;

    private AudioManagerHelper() {
    }
}
