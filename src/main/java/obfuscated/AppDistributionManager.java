package obfuscated;

/**
 * The app distribution service (com.fenmezo.appdistribution.AppDistributionMngr, found by
 * ServiceRegistry2 on devices that support it). No caller uses a member of it.
 */
public interface AppDistributionManager {
}
