package obfuscated;

import org.json.JSONObject;

/**
 * One video for {@link VideoCompressor}: where it is read and written, the size and bit rate to
 * aim at (from {@link VideoInfo}), and the attachment it belongs to.
 */
public class VideoCompressionRequest {
	private String inputPath;
	private String outputPath;
	private int originalWidth;
	private int originalHeight;
	private int resultWidth;
	private int resultHeight;
	private int rotation;
	private int bitrate;
	private long startTime;
	private long endTime;
	private JSONObject attachmentInfo;

	public String getInputPath() { return inputPath; }
	public void setInputPath(String inputPath) { this.inputPath = inputPath; }
	public String getOutputPath() { return outputPath; }
	public void setOutputPath(String outputPath) { this.outputPath = outputPath; }
	public void setOriginalWidth(int originalWidth) { this.originalWidth = originalWidth; }
	public void setOriginalHeight(int originalHeight) { this.originalHeight = originalHeight; }
	public void setResultWidth(int resultWidth) { this.resultWidth = resultWidth; }
	public void setResultHeight(int resultHeight) { this.resultHeight = resultHeight; }
	public void setRotation(int rotation) { this.rotation = rotation; }
	public void setBitrate(int bitrate) { this.bitrate = bitrate; }
	public void setStartTime(long startTime) { this.startTime = startTime; }
	public void setEndTime(long endTime) { this.endTime = endTime; }
	public JSONObject getAttachmentInfo() { return attachmentInfo; }
	public void setAttachmentInfo(JSONObject attachmentInfo) { this.attachmentInfo = attachmentInfo; }
}
