package obfuscated;

/**
 * A phone-book entry as NativeContactsReader builds it: the raw contact's id and name with one of
 * its numbers.
 */
public class Contact {

    public String contactId;
    public String name;
    public PhoneNumber phoneNumber;

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
