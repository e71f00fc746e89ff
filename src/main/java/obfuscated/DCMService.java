package obfuscated;

/** The contacts service of the host, which refreshes the contacts the page shows. */
public interface DCMService {

    void refreshContacts();

    void syncChangedContacts();
}
