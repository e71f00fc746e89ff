package obfuscated;

/**
 * The queue that compresses recorded or picked videos before they are stored as attachments (also reached
 * under the name VideoCompressQueue). Its work files live in the app's temp folder, whose name carries
 * {@link #tempPathMarker}; the temp clean-up deletes only inside a folder with that marker.
 */
public final class VideoCompressor {
    /** Suffix of the temp folder (see MediaFileUtils.getTempDir, "<app name>_temp"). */
    public static final String tempPathMarker = "_temp";

    private VideoCompressor() {
    }
}
