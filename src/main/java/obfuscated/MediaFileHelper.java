package obfuscated;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Voice-message storage for the media plugin: the storage a recording goes to (its "feature", the
 * message store or the sdcard) and the check of an attachment's first bytes against its extension.
 */
public class MediaFileHelper {
    private static final String TAG = "MediaFileHelper";
    private static final String PTX_STORAGE_CBL = "PTX_STORAGE_CBL";
    private static final String PTX_STORAGE_SDCARD = "PTX_STORAGE_SDCARD";

    /** The storage of the recording in progress; the plugin resets it to the default after each one. */
    private static String recordingName = PTX_STORAGE_CBL;

    public static String getCblStorageType() {
        return PTX_STORAGE_CBL;
    }

    public static String getSdcardStorageType() {
        return PTX_STORAGE_SDCARD;
    }

    public static String getDefaultStorageType() {
        return PTX_STORAGE_CBL;
    }

    public static String getDefaultRecordingName() {
        return getDefaultStorageType();
    }

    public static void setRecordingName(String name) {
        recordingName = name;
    }

    public static String getStorageType() {
        return recordingName;
    }

    /** The folder the recording's storage uses, or null when it can't be had (no sdcard). */
    public static String getRecordingPath() {
        File dir = PTX_STORAGE_SDCARD.equalsIgnoreCase(recordingName)
                ? MediaFileUtils.getSdcardDocumentsDir() : MediaFileUtils.getTempDir();
        return dir != null ? dir.getAbsolutePath() : null;
    }

    /** Validates args[0] (filePath, fileName) of a message-store attachment: apiStatus and isFileValid. */
    public static JSONObject validateFile(JSONArray args) throws Exception {
        JSONObject data = args.getJSONObject(0);
        String fileName = data.getString("fileName");
        String path = data.getString("filePath") + fileName;
        JSONObject result = new JSONObject();
        byte[] head = new byte[1000];
        try (FileInputStream in = new FileInputStream(path)) {
            in.read(head, 0, head.length);
            result.put("apiStatus", "success");
            result.put("isFileValid", isValidFile(path, head, fileName));
        } catch (Exception e) {
            AppLogger.log(TAG, "validateFile: " + e.getMessage());
            result.put("apiStatus", "failure");
        }
        return result;
    }

    /** True when the file's first bytes are those of the type its extension names. */
    public static boolean isValidFile(String path, byte[] head, String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg": case "jpeg":
                return startsWith(head, 0, 0xFF, 0xD8, 0xFF);
            case "png":
                return startsWith(head, 0, 0x89, 'P', 'N', 'G');
            case "mp4": case "3gp": case "m4a": case "mov":
                return startsWith(head, 4, 'f', 't', 'y', 'p');
            case "pdf":
                return startsWith(head, 0, '%', 'P', 'D', 'F');
            case "doc": case "xls": case "ppt":
                return startsWith(head, 0, 0xD0, 0xCF, 0x11, 0xE0);
            case "docx": case "xlsx": case "pptx": case "odt": case "ods":
                return startsWith(head, 0, 'P', 'K', 3, 4);
            case "amr":
                return startsWith(head, 0, '#', '!', 'A', 'M', 'R');
            default:
                return false;
        }
    }

    private static boolean startsWith(byte[] head, int offset, int... magic) {
        if (head == null || head.length < offset + magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if ((head[offset + i] & 0xFF) != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
