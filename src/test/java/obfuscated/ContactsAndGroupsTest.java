package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kn.jni.CdeApiJNI;
import com.kn.jni.KN_DB_STATUS;
import com.kn.jni.SWIGTYPE_p_void;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zalvidor.waveoncloudEMEA.StartupActivity;

/**
 * Contacts and groups (issue 18): the engine's groups read back through GroupsManager after the engine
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
        GroupsManager.getInstance().getGroupInfo2(id);
        String script = pageScript();
        assertTrue(script, script.contains("GroupMgrCB.onGroupInfoCB") && script.contains("\"Crew\"") && script.contains("Ann"));
    }

    @Test
    public void unknownGroupIdIsNotFound() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        assertNull(GroupsManager.getInstance().getGroupFromCde("no-such-group"));
    }
}
