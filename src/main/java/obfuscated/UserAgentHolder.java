package obfuscated;

public final class UserAgentHolder {


    public static String getUserAgent() {
        // A constant literal, so every call returns identical text.
        return "okhttp/${project.version}";
    }
}
