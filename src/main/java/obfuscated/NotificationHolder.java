package obfuscated;

/**
 * Tag and id of one posted status-bar notification, kept by GeneralUtilAccessor so that
 * cancelVectorNotifications can cancel them together.
 */
public class NotificationHolder {
    private String tag;
    private int id;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
