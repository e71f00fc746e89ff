package obfuscated;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The names the device's own contacts give to PTT numbers. Numbers are looked up in the
 * device's contacts (ContactsContract) when first asked for and kept; the engine's contact
 * changes add numbers to look up again or remove them.
 */
public class AddressBook {
	private static final String TAG = "com.fenmezo.contacts.AddressBook";
	private final ConcurrentHashMap<String, String> names = new ConcurrentHashMap<>();
	private Context context;

	/** Holds the shared instance. */
	public static final class Companion {
		private static final AddressBook instance = new AddressBook();

		public static AddressBook getInstance() {
			return instance;
		}
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
		names.clear();
	}

	/** The device contact name of a number, or null when the device has none. */
	public String lookup(String number) {
		if (number == null) {
			return null;
		}
		String name = names.get(number);
		if (name == null) {
			name = queryName(number);
			if (name != null) {
				names.put(number, name);
			}
		}
		return name;
	}

	public void remove(String number) {
		if (number != null) {
			names.remove(number);
		}
	}

	public void removeContact(String number) {
		remove(number);
	}

	/**
	 * The numbers (the map's keys) are looked up again in the device's contacts. With replace set,
	 * the names known so far are dropped first.
	 */
	public void addContacts(Map<String, ?> numbers, boolean replace) {
		if (replace) {
			names.clear();
		}
		for (String number : numbers.keySet()) {
			names.remove(number);
			lookup(number);
		}
	}

	private String queryName(String number) {
		Context ctx = context != null ? context : DroidApiManager.getAppContext();
		ContentResolver resolver = ctx.getContentResolver();
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
		try (Cursor cursor = resolver.query(uri, new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (RuntimeException e) {
			// No contacts permission or no contacts provider.
			AppLog.debug(TAG, "lookup " + number + ": " + e.getMessage());
		}
		return null;
	}
}
