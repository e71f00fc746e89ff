package obfuscated;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;

/**
 * The queue that compresses recorded or picked videos before they are stored as attachments (also reached
 * under the name VideoCompressQueue). Its work files live in the app's temp folder, whose name carries
 * {@link #tempPathMarker}; the temp clean-up deletes only inside a folder with that marker.
 */
public final class VideoCompressor {
    /** Suffix of the temp folder (see MediaFileUtils.getTempDir, "<app name>_temp"). */
    public static final String tempPathMarker = "_temp";

    private static VideoCompressor instance;

    /** Videos are done one at a time, in the order they come. */
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public static synchronized VideoCompressor getInstance() {
        if (instance == null) {
            instance = new VideoCompressor();
        }
        return instance;
    }

    /**
     * Queues a video. This build has no video encoder, so the output is the input copied as it is
     * (the bit rate and size in the request are not applied); the attachment then points at the
     * output and goes to the message store like a compressed one.
     */
    public void enqueue(final VideoCompressionRequest request) {
        queue.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtils.copyFile(new File(request.getInputPath()), new File(request.getOutputPath()));
                    JSONObject attachmentInfo = request.getAttachmentInfo();
                    attachmentInfo.put("fileUrl", request.getOutputPath());
                    ((CbLiteInterface) ServiceLocator.getInstance().getService(ServiceType.ENUM_CBLITE_INTERFACE))
                            .saveAttachmentDoc(attachmentInfo, false);
                } catch (Exception e) {
                    AppLog.error("VideoCompressor", "enqueue() >> " + e.getMessage());
                }
            }
        });
    }

    private VideoCompressor() {
    }
}
