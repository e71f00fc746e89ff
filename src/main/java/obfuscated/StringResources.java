package obfuscated;

import android.content.Context;

/** The app's strings, looked up by resource name in the application's string resources. */
public final class StringResources {

    private static final StringResources INSTANCE = new StringResources();

    public static StringResources getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return AppDelegator.getApplicationContext();
    }

    /** Resource id of the named string, 0 when there is none. */
    public int getStringId(String name) {
        Context ctx = context();
        return ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
    }

    /** The named string; throws Resources.NotFoundException when there is none. */
    public String getString(String name) {
        return context().getString(getStringId(name));
    }

    /** The named string followed by the suffix; the name itself stands in for a missing string. */
    public String getFormattedString(String name, String suffix) {
        int id = getStringId(name);
        return (id != 0 ? context().getString(id) : name) + suffix;
    }
}
