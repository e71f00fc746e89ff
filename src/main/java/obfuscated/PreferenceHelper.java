package obfuscated;

/** Access to the app's SharedPreferences. */
public class PreferenceHelper {


    private static android.content.SharedPreferences preferences;
    private static android.content.SharedPreferences prefs;
    private static android.content.SharedPreferences sharedPreferences;

    public static android.content.SharedPreferences getPreferences(android.content.Context a0, String a1) {
        return preferences;
    }

    public static android.content.SharedPreferences getPrefs(Object a0, String a1) {
        return prefs;
    }

    public static android.content.SharedPreferences getSharedPreferences(android.content.Context a0, String a1) {
        return sharedPreferences;
    }
}
