package obfuscated;

/**
 * One row of the call list ({@link CallListAdapter}): title, detail and date texts, and the name of
 * the drawable shown as its icon.
 */
public class CallListItem {

    public final String title;
    public final String detail;
    public final String date;
    public final String iconName;

    public CallListItem(String title, String detail, String date, String iconName) {
        this.title = title;
        this.detail = detail;
        this.date = date;
        this.iconName = iconName;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getDate() {
        return date;
    }

    public String getIconName() {
        return iconName;
    }
}
