package obfuscated;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The contacts service (ENUM_CONTACTS_INTERFACE): the entries the page gets when the engine
 * reports a contact change. An entry carries the contact's URI, the change type
 * (KN_CDE_CHANGE_TYPE_E ordinal) and, when the device's contacts know the number, its name.
 */
public class ContactsManager {
	private static ContactsManager instance;
	private final ConcurrentHashMap<String, JSONObject> contacts = new ConcurrentHashMap<>();

	public static synchronized ContactsManager getInstance() {
		if (instance == null) {
			instance = new ContactsManager();
		}
		return instance;
	}

	/** The entry for a changed contact; null when it can't be built. */
	public JSONObject getContactChange(String uri, int changeType) {
		String number = uri.substring(uri.indexOf(":") + 1);
		JSONObject entry = new JSONObject();
		try {
			entry.put("teluri", uri);
			entry.put("ChangeType", changeType);
			String name = AddressBook.Companion.getInstance().lookup(number);
			if (name != null) {
				entry.put("name", name);
			}
		} catch (JSONException e) {
			return null;
		}
		contacts.put(number, entry);
		return entry;
	}

	/** The entry for a contact, by URI or number. */
	public JSONObject getContactJson(String uri, int changeType) {
		return getContactChange(uri, changeType);
	}

	public void deleteContact(String number) {
		contacts.remove(number);
	}

	/** Builds the contact's entry again, so that a new device contact name is picked up. */
	public void reloadContact(String number) {
		JSONObject entry = contacts.get(number);
		if (entry != null) {
			AddressBook.Companion.getInstance().remove(number);
			getContactChange(entry.optString("teluri", "tel:" + number), entry.optInt("ChangeType"));
		}
	}
}
