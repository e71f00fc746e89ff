package obfuscated;

/** The list the landing page shows; GeneralUtilAccessor.getLandingPageTitle gives its title. */
public enum LandingPageType {
    ENUM_LANDINGPAGE_HISTORY,
    ENUM_LANDINGPAGE_CONTACT,
    ENUM_LANDINGPAGE_GROUP,
    ENUM_LANDINGPAGE_FAV_CNT,
    ENUM_LANDINGPAGE_FAV_GRP
}
