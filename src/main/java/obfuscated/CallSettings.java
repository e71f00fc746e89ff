package obfuscated;

/**
 * The user profile slots a host applies its call settings for (CallServiceHolder.selectProfile
 * indexes values() with the selected profile). No code names a slot; there is one per profile
 * the engine can offer.
 */
public enum CallSettings {
    PROFILE_1,
    PROFILE_2,
    PROFILE_3,
    PROFILE_4
}
