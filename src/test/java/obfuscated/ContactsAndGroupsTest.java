package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.KN_OPERATION_TYPE;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.SWIGTYPE_p_void;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

/**
 * Contacts and groups: the engine's groups read back through GroupsManager after the engine
 * announces a change, and the phone book read into the app's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsAndGroupsTest {

    @Before
    public void newEngineLife() {
        CdeApiJNI.powerOff();
    }

    private static String pageScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(CallServiceHolder.AppContextHolder.getInstance().getWebView()).getLastLoadedUrl();
    }

    /** A group the user made is kept by the engine; its change is announced and GroupsManager reads it to the page. */
    @Test
    public void groupChangeIsReadBackThroughGroupsManager() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        GroupModel group = GroupsManager.getInstance().createGroupModel();
        group.setName("Crew");
        GroupMember ann = (GroupMember) GroupsManager.getInstance().createGroupMember();
        ann.setName("Ann");
        ann.setPhoneNumber("100");
        ann.setUri("tel:+100");
        group.addMember(ann);
        String id = GroupsManager.getInstance().createGroup(group);
        long delta = CdeApiJNI.alloc();
        CdeApiJNI.put(delta, "groupId", id);
        CdeApiJNI.put(delta, "groupName", "Crew");
        CdeApiJNI.callback().KN_OnGroupMgmtInfoChangeCB(KN_DB_STATUS.KN_DB_GROUP_UPDATED, new SWIGTYPE_p_void(delta, false));
        assertEquals("Crew", GroupsManager.getInstance().getGroupFromCde(id).getName());
        GroupsManager.getInstance().getGroupInfo(id);
        String script = pageScript();
        assertTrue(script, script.contains("GroupMgrCB.onGroupInfoCB") && script.contains("\"Crew\"") && script.contains("Ann"));
    }

    /**
     * The server's feature set (bit 31, the camp group feature; the stand-in answers KN_GetActiveFeatureSet with the
     * set kept as clientFeatureSet) arrives with the subscriber enabled; the engine's failed camped-group update then
     * reaches the app's engine observer (the page has no call for it).
     */
    @Test
    public void campedGroupUpdateResultIsReportedWhenTheFeatureIsGranted() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        FeatureGrant.subscriberEnabledWith(31);
        CdeApiJNI.callback().KN_OnServerResponseRecievedCB(KN_OPERATION_TYPE.KN_OPTYPE_CAMPED_GROUP_UPDATE,
                KN_SERVER_RESPONSE_CODE.KN_SERV_AUTH_FAILED, null);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= "onOperationResult ENUM_OPERATION_CAMPED_GROUP_UPDATE ENUM_FAILURE".equals(item.msg);
        }
        assertTrue(reported);
    }

    /** The phone book as the contacts provider serves it: raw contacts and their data rows (name, phone). */
    public static class PhoneBook extends ContentProvider {
        static final List<String[]> ROWS = new ArrayList<>(); // raw contact id, mime type, data1

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
                MatrixCursor ids = new MatrixCursor(new String[] {BaseColumns._ID});
                for (String[] row : ROWS) {
                    if (row[1].equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
                        ids.addRow(new Object[] {row[0]});
                    }
                }
                return ids;
            }
            MatrixCursor entities = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                entities.addRow(new Object[] {1, row[1], row[2], null, null, null, 0, null, row[0]});
            }
            return entities;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String contacts() {
        StringBuilder seen = new StringBuilder();
        for (Contact contact : NativeContactsReader.getInstance().contacts) {
            seen.append(contact.name).append('=').append(contact.phoneNumber.number).append(';');
        }
        return seen.toString();
    }

    /** From the start, the phone book comes into the app's list, and again after it changes. */
    @Test
    public void phoneBookIsReadAndWatched() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneBook.ROWS.clear();
        PhoneBook.ROWS.add(new String[] {"1", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Ann"});
        PhoneBook.ROWS.add(new String[] {"1", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "(555) 123-4567"});
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Robolectric.buildActivity(StartupActivity.class).setup();
        assertEquals("Ann=5551234567;", contacts());
        PhoneBook.ROWS.add(new String[] {"2", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Bo"});
        PhoneBook.ROWS.add(new String[] {"2", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "5559876543"});
        // Android tells observers of contacts/# of a change to contacts; Robolectric only matches the
        // observed uri and its descendants, so the change is announced there.
        Uri observed = ContactsContract.Contacts.CONTENT_URI.buildUpon().appendEncodedPath("#").build();
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(observed, null);
        for (int i = 0; i < 30 && !contacts().contains("Bo"); i++) {
            Thread.sleep(100); // the observer reads on its own thread
        }
        assertEquals("Ann=5551234567;Bo=5559876543;", contacts());
    }

    @Test
    public void emptyPhoneBookGivesNoContacts() {
        PhoneBook.ROWS.clear();
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Robolectric.buildActivity(StartupActivity.class).setup();
        assertEquals("", contacts());
    }

    /**
     * The page adds a group as favourite through its plugin: the engine keeps it and GroupsManager reads it back;
     * removing it drops it, and removing it again is rejected.
     */
    @Test
    public void favouriteAddedAndRemovedThroughThePage() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        org.apache.cordova.CordovaWebView webView = PageWebView.of(activity);
        org.apache.cordova.CordovaPlugin plugin = webView.getPluginManager().getPlugin("FavouritesPlugin");
        List<String> answers = new ArrayList<>();
        org.apache.cordova.CallbackContext page = new org.apache.cordova.CallbackContext("Favourites1", webView) {
            @Override
            public void sendPluginResult(org.apache.cordova.PluginResult result) {
                answers.add(result.getMessage());
            }
        };
        org.json.JSONArray items = new org.json.JSONArray("[{\"id\":\"grp-fav\"}]");
        plugin.execute("addFavoriteGroups", items, page);
        assertTrue(GroupsManager.getInstance().isFavorite("grp-fav"));
        plugin.execute("removeFavoriteGroups", items, page);
        assertFalse(GroupsManager.getInstance().isFavorite("grp-fav"));
        plugin.execute("removeFavoriteGroups", items, page);
        assertEquals("[[[\"grp-fav\"],[]], [[\"grp-fav\"],[]], [[],[\"grp-fav\"]]]", answers.toString());
    }

    @Test
    public void unknownGroupIdIsNotFound() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        assertNull(GroupsManager.getInstance().getGroupFromCde("no-such-group"));
    }
}
