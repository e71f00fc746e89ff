package obfuscated;

import java.util.Vector;

import org.json.JSONArray;

/**
 * A group as GroupsManager reads it from the engine (KN_GroupInfo) or hands it to the engine to
 * create or update: id, name, flags, call permissions and the members in the engine's order.
 */
public class GroupModel {
	private String id;
	private String name;
	private boolean favorite;
	private int largeGroup;
	private short locationWatcher;
	private short statusMessageAllowed;
	private GroupFilterType filterType;
	private long privilegeBitSet;
	private String abdgOwnerUri;
	private JSONArray callPermissions;
	private final Vector<GroupMember2> members = new Vector<GroupMember2>();

	/** The members, read by position; the iterator walks them from the first each time. */
	private final KeyConfig memberList = new KeyConfig() {
		@Override
		public void clear() {
			members.clear();
		}

		@Override
		public int size() {
			return members.size();
		}

		@Override
		public Object get(int pos) {
			return pos < members.size() ? members.get(pos) : null;
		}

		@Override
		public ResettableIterator iterator() {
			return new ResettableIterator() {
				private int idx = 0;

				@Override
				public boolean hasNext() {
					return idx < members.size();
				}

				@Override
				public Object next() {
					return members.get(idx++);
				}

				@Override
				public void reset() {
					idx = 0;
				}
			};
		}
	};

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	/** The engine's MCX group value. */
	public void setLargeGroup(int largeGroup) {
		this.largeGroup = largeGroup;
	}

	public void setLocationWatcher(short locationWatcher) {
		this.locationWatcher = locationWatcher;
	}

	public void setStatusMessageAllowed(short statusMessageAllowed) {
		this.statusMessageAllowed = statusMessageAllowed;
	}

	public void setFilterType(GroupFilterType filterType) {
		this.filterType = filterType;
	}

	public void setPrivilegeBitSet(long privilegeBitSet) {
		this.privilegeBitSet = privilegeBitSet;
	}

	public void setAbdgOwnerUri(String abdgOwnerUri) {
		this.abdgOwnerUri = abdgOwnerUri;
	}

	public void setCallPermissions(JSONArray callPermissions) {
		this.callPermissions = callPermissions;
	}

	public void addMember(GroupMember2 member) {
		members.add(member);
	}

	public KeyConfig getMembers() {
		return memberList;
	}
}
