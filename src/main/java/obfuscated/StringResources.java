package obfuscated;

/** The app's strings. */
public class StringResources {

    private static final StringResources INSTANCE = new StringResources();

    public static StringResources getInstance() {
        return INSTANCE;
    }


    private static Object formattedString;
    private String string;
    private Object stringId;

    public static Object getFormattedString(String a0, String a1) {
        return formattedString;
    }

    public String getString(String a0) {
        return string;
    }

    public Object getStringId(String a0) {
        return stringId;
    }
}
