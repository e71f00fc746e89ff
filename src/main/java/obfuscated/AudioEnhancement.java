package obfuscated;

import android.os.Build;

/**
 * The audio enhancements the page may offer.
 */
public final class AudioEnhancement {

    /** Tells which enhancements this device supports. */
    public static final class Provider {

        private static final Provider instance = new Provider();

        public static Provider getInstance() {
            return instance;
        }

        // Enhanced loudness uses the platform's LoudnessEnhancer effect, there from API 19.
        public boolean isEnhancedLoudnessEnabled() {
            return Build.VERSION.SDK_INT >= 19;
        }
    }
}
