package obfuscated;

import java.io.File;

/**
 * The media plugin's set-up before a voice recording: the folder the recording's storage uses
 * is made ready.
 */
public class ServiceFacade {
    private static final String TAG = "ServiceFacade";
    private static final ServiceFacade INSTANCE = new ServiceFacade();

    public static ServiceFacade getInstance() {
        return INSTANCE;
    }

    public void applyConfig(String recordingPath) {
        if (recordingPath != null && !new File(recordingPath).mkdirs() && !new File(recordingPath).isDirectory()) {
            AppLogger.log(TAG, "applyConfig: no folder " + recordingPath);
        }
    }
}
