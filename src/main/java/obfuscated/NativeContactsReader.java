/*
 * Reads contacts from the Android contacts provider into a shared list, and saves a contact's
 * photo as a file. loadAllContacts walks two cursors in step, raw contacts and their data rows,
 * both ordered by raw contact id, and fills the vector contacts with one Contact per distinct
 * number and name pair. contactList and contactIterator are live views over that same vector, so
 * what they return changes with each load. The single instance from getInstance holds the context,
 * resolver and cursor fields these methods share.
 */
package obfuscated;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Vector;

/**
 * Reads the contacts of the native phone book together with their phone numbers
 * into the vector contacts.
 */

public class NativeContactsReader {


    public Context context = null;
    public Vector<Contact> contacts = null;
    /**
     * Created lazily by getInstance; every caller of getInstance then shares the same contacts
     * vector and cursors.
     */
    public static NativeContactsReader instance;
    public ContentResolver resolver = null;
    /**
     * Kept as fields so queryRawContacts can hand its result to loadAllContacts, which closes both
     * cursors when done.
     */
    public Cursor entityCursor;
    public Cursor contactCursor;


    /**
     * Requires UIController to already hold a context, because the resolver is taken from it here.
     */
    public NativeContactsReader() {
        context = UIController.getInstance().getContext();
        contacts = new Vector();
        resolver = context.getContentResolver();
    }

    public static NativeContactsReader getInstance() {
        if (instance == null)
            instance = new NativeContactsReader();

        return instance;
    }


    /**
     * Returns the name of the saved file, not the path BitmapSaver returns, or null when the id is
     * null or empty, no photo row exists, or saving fails. The file name is the current time in
     * milliseconds.
     */
    public String getImagePath(String contactId) {

        Logger.info("NativeContactsReader", "NC Enterning getImagePath for id:: " + contactId);
        if (contactId == null || (contactId.isEmpty())) {
            return null;
        }
        Cursor cursor = null;
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Photo.PHOTO
        };
        // The raw contact id and the photo MIME type fill the two placeholders of the selection,
        // in that order.
        String[] whereArgs = new String[]{contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE};

        cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                projection,
                ContactsContract.Data.RAW_CONTACT_ID + "=? " +
                        "AND " + ContactsContract.Data.MIMETYPE + " =?",
                whereArgs, null);


        Bitmap image = null;
        if (cursor.moveToFirst()) {
            Logger.info("NativeContactsReader", "NC img_is available for " + contactId);

            byte[] byatArray = cursor.getBlob(0);
            ByteArrayInputStream imageStream = new ByteArrayInputStream(byatArray);
            image = BitmapFactory.decodeStream(imageStream);
            try {
                imageStream.close();
            } catch (IOException e) {
                Logger.error("NativeContactsReader", "get_image_name IOException" + e.getMessage());
            }
            // If compression throws, the uncompressed decoded bitmap is saved instead.
            try {
                image = AppInitManager.getInstance().getCompressedImage(image);
            } catch (Exception e) {
                Logger.info("NativeContactsReader", "---" + e.getMessage());
            }
            String fileNameToSave = System.currentTimeMillis() + "";
            String imgPath = BitmapSaver.saveBitmap(image, fileNameToSave);
            if (imgPath != null) {
                // The cursor is closed on this early return as well as at the end.
                cursor.close();
                return fileNameToSave;
            } else {
                Logger.info("NativeContactsReader", "Not able to save img_is available for " + contactId);
            }
        } else {
            Logger.error("NativeContactsReader", "Photo thumbnail not found for the given raw contact id.");
        }
        cursor.close();

        return null;
    }


    public void clearContacts() {
        if (contacts != null) {
            contacts.clear();
        }

    }


    /**
     * Lists raw contacts not marked deleted, ordered by _ID. loadAllContacts relies on that order
     * to walk the entity cursor in step. If the query throws, the field is not reassigned and is
     * returned as it was.
     */
    public final Cursor queryRawContacts() {


        try {
            contactCursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, null,
                    ContactsContract.RawContacts.DELETED + " = 0", null, ContactsContract.RawContacts._ID);
        } catch (SecurityException se) {
            Toast.makeText(context, "Contacts Permission in settings is disabled", Toast.LENGTH_SHORT).show();
            Logger.info("NativeContactsReader", "getContactList SecurityException" + se.toString());
            se.printStackTrace();
        } catch (RuntimeException re) {
            re.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        return contactCursor;
    }


    /**
     * A view over contacts for callers: get returns null past the end or when contacts is null,
     * and size is then 0.
     */
    public final KeyConfig contactList = new KeyConfig() {

        @Override
        public void clear() {
        }

        @Override
        public Object get(int i) {
            if ((contacts == null) || i >= contacts.size()) {
                return null;
            } else {

                return contacts.get(i);
            }
        }

        @Override
        public ResettableIterator iterator() {
            // Always hands out the single contactIterator, so all callers share one position and
            // must call reset before walking from the start.
            return contactIterator;
        }

        @Override
        public int size() {
            if (contacts != null) {
                return contacts.size();
            } else {
                return 0;
            }
        }
    };

    public final ResettableIterator contactIterator = new ResettableIterator() {

        // Survives between walks and between loads; only reset sets it back to 0.
        private int position = 0;

        // Returns null rather than throwing once position reaches the size.
        @Override
        public Object next() {
            if (contacts != null && position < contacts.size()) {
                return contacts.get(position++);
            }
            return null;
        }

        @Override
        public boolean hasNext() {
            return contacts != null && position < contacts.size();
        }

        @Override
        public void reset() {
            position = 0;
        }

    };


    /**
     * loads the contacts with their phone numbers from the native phone book
     *
     * @return the contact list.
     */
    public synchronized KeyConfig loadAllContacts() {

        Logger.info("NativeContactsReader", "------ loadAllContacts Enter----------");

        try {

            // The method is synchronized because a load clears and refills the shared vector and
            // reassigns both cursor fields; earlier contents are dropped here before any query
            // runs.
            contacts.clear();

            Vector<String> alContactsStored = new Vector<String>();
            // alContactsStored gathers the numbers of the current raw contact only;
            // hsContactsStored spans the whole load and holds number-plus-name keys, so the same
            // pair seen under two raw contacts is added once.
            HashSet<String> hsContactsStored = new HashSet<String>();

            String id = null;
            KeyConfig retList = contactList;

            contactCursor = queryRawContacts();

            // Both queries sort by _ID, and column 8 here is the entity row's _ID, the raw contact
            // id, which the walk compares against each raw contact's id.
            entityCursor = resolver.query(ContactsContract.RawContactsEntity.CONTENT_URI,
                    new String[]{
                            ContactsContract.RawContactsEntity.DATA_ID,
                            ContactsContract.RawContactsEntity.MIMETYPE,
                            ContactsContract.RawContactsEntity.DATA1,
                            ContactsContract.RawContactsEntity.DATA2,
                            ContactsContract.RawContactsEntity.DATA3,
                            ContactsContract.RawContactsEntity.DATA5,
                            ContactsContract.RawContactsEntity.IS_PRIMARY,
                            ContactsContract.RawContactsEntity.DATA15,
                            ContactsContract.RawContactsEntity._ID

            }, ContactsContract.RawContacts.DELETED + " = 0", null, ContactsContract.RawContactsEntity._ID);
            String name = null;

            String cont_id = null;

            PhoneNumber pn = null;

            // Only the raw contact cursor is tested; when queryRawContacts failed, the list comes
            // back emptied.
            if (contactCursor == null) {
                Logger.info("NativeContactsReader", "loadAllContacts() mContactListCursor is null returning");

                return retList;
            }

            // Both cursors start at their first rows; the entity cursor only ever moves forward
            // after this.
            contactCursor.moveToFirst();
            entityCursor.moveToFirst();

            // An exception inside the walk, for example from reading an empty entity cursor, is
            // logged, and contacts added before it stay in the list.
            try {
                if (contactCursor.getCount() == 0) {
                    Logger.info("NativeContactsReader", "No Contacts in Native Phone Book");
                    return retList;

                }
                Logger.info("NativeContactsReader", "Load all Contacts:BEGIN");

                int noOfContacts = contactCursor.getCount();

                Logger.info("NativeContactsReader", "totalNoOfContacts = " + noOfContacts);

                String number = null;
                for (int i = 0; i < noOfContacts; i++) {
                    pn = null;

                    cont_id = id = contactCursor.getString(contactCursor.getColumnIndex(BaseColumns._ID));

                    name = null;

                    // move till that contact starts..
                    String contEntityId = entityCursor.getString(8);
                    // Skips entity rows of raw contacts that come before this one; at the last row
                    // it stops with an unequal id, so the following loop adds nothing for this
                    // contact.
                    while (!(contEntityId).equals(id)) {
                        if (!entityCursor.isLast()) {
                            entityCursor.moveToNext();
                            contEntityId = entityCursor.getString(8);

                        } else {
                            break;
                        }
                    }

                    // loop till you read all the data corresponding to that contact
                    while ((contEntityId).equals(id)) {

                        // Rows with a null DATA_ID carry no data and are skipped, but the cursor
                        // still advances below.
                        if (!entityCursor.isNull(0)) {
                            String mimeType = entityCursor.getString(1);
                            String data1 = entityCursor.getString(2);
                            String data2 = entityCursor.getString(3);

                            // A name row supplies the display name from DATA1; other rows count
                            // only when they are phone rows with a non-empty DATA1.
                            if (!mimeType.equals("vnd.android.cursor.item/name")) {

                                if (data1 != null && !data1.equals("")) {

                                    if (mimeType.equals("vnd.android.cursor.item/phone_v2")) {
                                        alContactsStored.add(data1);
                                    }
                                }

                            } else {
                                if (entityCursor.getString(2) != null) {
                                    name = entityCursor.getString(2);
                                }
                            }
                        }

                        // On the last row the loop ends even if it still matches; otherwise the
                        // cursor moves on, leaving it on the next raw contact's first row or on
                        // the last row.
                        if (entityCursor.isLast()) {
                            break;
                        } else {
                            entityCursor.moveToNext();
                            contEntityId = entityCursor.getString(8);
                        }
                    }

                    Contact contact;
                    PhoneNumber phoneNumber;
                    for (int j = 0; j < alContactsStored.size(); j++) {
                        number = alContactsStored.elementAt(j);
                        contact = new Contact();
                        phoneNumber = null;
                        if (number != null) {

                            number.contains("*");
                            // The 7 to 18 character limit applies to the raw string before
                            // stripping, so "(555) 123-4567" (14 characters) passes and becomes
                            // "5551234567", while "123-45" is dropped.
                            if (number.length() <= 18 && number.length() >= 7) {
                                phoneNumber = new PhoneNumber();
                                number = number.replace(" ", "");
                                number = number.replace("(", "");
                                number = number.replace(")", "");
                                number = number.replace("-", "");
                                number = number.replace("/", "");
                                number = number.replace(".", "");

                                phoneNumber.setNumber(number);

                                // The key joins the stripped number with the name, a null name
                                // giving "null"; only the first Contact for a key is added.
                                String key = number + name;
                                boolean adddata = hsContactsStored.add(key);

                                pn = phoneNumber;


                                contact.setPhoneNumber(pn);
                                // A null name or a single space becomes an empty name.
                                if (name != null && !name.equals(" ")) {
                                    contact.setName(name);

                                } else {
                                    contact.setName("");
                                }


                                contact.setContactId(cont_id);
                                if (contacts != null) {
                                    if (adddata) {
                                        contacts.add(contact);
                                    }
                                }
                            }
                        }
                    }

                    // Emptied so the next raw contact starts with no numbers.
                    alContactsStored.clear();

                    contactCursor.moveToNext();
                }
                // Cursors are closed here on success and in the catch; the finally closes
                // whichever is still open, so each is closed once.
                Logger.info("NativeContactsReader", "Load all Contacts:END = " + contacts.size());
                entityCursor.close();
                contactCursor.close();
                hsContactsStored.clear();

            } catch (Exception e) {
                Logger.info("NativeContactsReader", " Generic Exception in Load All Contacts in Pim Wrapper ....." + e.toString());
                entityCursor.close();
                contactCursor.close();
            } finally {
                Logger.info("NativeContactsReader", " In finally block closing the cursors if not closed");
                if (entityCursor != null && (!entityCursor.isClosed())) {
                    entityCursor.close();
                }

                if (contactCursor != null && (!contactCursor.isClosed())) {
                    contactCursor.close();
                }
            }

            Logger.info("NativeContactsReader", "------ loadAllContacts Exit----------");
        } catch (Exception e) {
            Logger.info("NativeContactsReader", " Generic Exception in Load All Contacts in Pim Wrapper ....." + e.toString());
            e.printStackTrace();
        }

        // Returns the same live view object on every path, never a copy.
        return contactList;

    }


}
