package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The avatars of contacts and groups: for each URI or group id, the id of its saved image (the
 * image is a PNG named after that id under the attachment path; 0 means colour only) and its
 * colour code. Kept in the app's preferences; loadAvatar reads an avatar into memory.
 */
public class AvatarManager {
	private static final String PREFS = "avatars";
	private static AvatarManager instance;
	private final SharedPreferences prefs;
	private final ConcurrentHashMap<String, byte[]> loaded = new ConcurrentHashMap<>();

	private AvatarManager(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static synchronized void initialize(Context context) {
		if (instance == null) {
			instance = new AvatarManager(context.getApplicationContext());
		}
	}

	public static synchronized AvatarManager getInstance() {
		if (instance == null) {
			initialize(DroidApiManager.getAppContext());
		}
		return instance;
	}

	public void saveAvatar(String id, long avatarId, int color) {
		prefs.edit().putLong(id + ".avatar", avatarId).putInt(id + ".color", color).apply();
		loaded.remove(id);
	}

	public long getAvatarId(String id) {
		return prefs.getLong(id + ".avatar", 0L);
	}

	public int getColor(String id) {
		return prefs.getInt(id + ".color", 0);
	}

	/** The colour is kept as a code only, so no name is known here. */
	public String getColorName(String id) {
		return null;
	}

	public void removeAvatar(String id) {
		prefs.edit().remove(id + ".avatar").remove(id + ".color").apply();
		loaded.remove(id);
	}

	/** The numeric user id of a contact: the digits of its URI (for example tel:+15551234 gives 15551234). */
	public long getUserId(String uri) {
		String digits = uri == null ? "" : uri.replaceAll("[^0-9]", "");
		try {
			return digits.isEmpty() ? 0L : Long.parseLong(digits);
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	/** Reads the saved image of an avatar into memory; nothing is read for a colour-only avatar. */
	public void loadAvatar(String id) {
		long avatarId = getAvatarId(id);
		if (avatarId == 0L) {
			return;
		}
		File file = new File(AppSettings.getInstance().getAttachmentPath() + avatarId + ".png");
		if (!file.exists()) {
			return;
		}
		byte[] bytes = new byte[(int) file.length()];
		try (FileInputStream in = new FileInputStream(file)) {
			int read = 0;
			while (read < bytes.length) {
				int n = in.read(bytes, read, bytes.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			loaded.put(id, bytes);
		} catch (IOException e) {
			AppLog.debug("com.fenmezo.avatar.AvatarManager", "loadAvatar " + id + ": " + e.getMessage());
		}
	}

	/** The image of an avatar that loadAvatar read, or null. */
	public byte[] getAvatarBytes(String id) {
		return loaded.get(id);
	}
}
