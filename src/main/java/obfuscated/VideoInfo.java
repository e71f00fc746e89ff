package obfuscated;

import android.media.MediaMetadataRetriever;

/**
 * What {@link VideoCompressor} needs to know about a video: its size, rotation, bit rate and
 * length (read with MediaMetadataRetriever), and the size to send it at. {@link #load} says
 * whether the video is larger than that and so goes for compression.
 */
public class VideoInfo {
	/** Longer side of a sent video, in pixels. */
	private static final int MAX_SIDE = 640;
	/** Bit rate a sent video is aimed at. */
	private static final int TARGET_BITRATE = 450000;

	private String inputPath;
	private int originalWidth;
	private int originalHeight;
	private int resultWidth;
	private int resultHeight;
	private int rotation;
	private int bitrate;
	private long startTime = -1;
	private long endTime = -1;

	/**
	 * Reads the video at the path. Returns true when it is larger than {@link #MAX_SIDE} or its bit
	 * rate above {@link #TARGET_BITRATE}; false when it is small enough or cannot be read.
	 */
	public boolean load(String path) {
		inputPath = path;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			originalWidth = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
			originalHeight = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
			rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
			int sourceBitrate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
			int longSide = Math.max(originalWidth, originalHeight);
			float scale = longSide > MAX_SIDE ? (float) MAX_SIDE / longSide : 1f;
			resultWidth = Math.round(originalWidth * scale);
			resultHeight = Math.round(originalHeight * scale);
			bitrate = sourceBitrate > 0 ? Math.min(sourceBitrate, TARGET_BITRATE) : TARGET_BITRATE;
			return longSide > MAX_SIDE || sourceBitrate > TARGET_BITRATE;
		} catch (Exception e) {
			AppLog.info("VideoInfo", "load() >> cannot read " + path + ": " + e.getMessage());
			return false;
		} finally {
			try {
				retriever.release();
			} catch (Exception ignored) {
			}
		}
	}

	private static int parse(String value) {
		try {
			return value == null ? 0 : Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public String getInputPath() { return inputPath; }
	public int getOriginalWidth() { return originalWidth; }
	public int getOriginalHeight() { return originalHeight; }
	public int getResultWidth() { return resultWidth; }
	public int getResultHeight() { return resultHeight; }
	public int getRotation() { return rotation; }
	public int getBitrate() { return bitrate; }
	public long getStartTime() { return startTime; }
	public long getEndTime() { return endTime; }
}
