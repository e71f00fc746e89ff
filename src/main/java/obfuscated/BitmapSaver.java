package obfuscated;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves contact and group avatar images as PNG files in the attachment folder, where
 * AvatarManager reads them back by name.
 */
public class BitmapSaver {
	private static final String TAG = "com.fenmezo.util.BitmapSaver";

	/** Writes the bitmap as "name.png" in the attachment folder; returns its path, or null when saving fails. */
	public static String saveBitmap(Bitmap bitmap, String name) {
		File file = new File(AppSettings.getInstance().getAttachmentPath() + name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				return file.getAbsolutePath();
			}
		} catch (Exception e) {
			AppLog.info(TAG, "saveBitmap " + name + ": " + e.getMessage());
		}
		return null;
	}
}
