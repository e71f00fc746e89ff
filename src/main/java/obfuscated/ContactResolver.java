package obfuscated;

import java.text.DecimalFormatSymbols;

/**
 * Resolves numbers against the device's own contacts (through {@link AddressBook}) and writes
 * digits in the digits of the current locale.
 */
public class ContactResolver {
	private static ContactResolver instance;

	public static synchronized ContactResolver getInstance() {
		if (instance == null) {
			instance = new ContactResolver();
		}
		return instance;
	}

	/** The device contact name of a phone number, or null when the device has none. */
	public String findContact(String phoneNumber) {
		return AddressBook.Companion.getInstance().lookup(phoneNumber);
	}

	/** The text with each ASCII digit replaced by the current locale's digit (for example Arabic-Indic digits). */
	public String localize(String str) {
		if (str == null) {
			return null;
		}
		char zero = DecimalFormatSymbols.getInstance().getZeroDigit();
		StringBuilder sb = new StringBuilder(str.length());
		for (char c : str.toCharArray()) {
			sb.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
		}
		return sb.toString();
	}
}
