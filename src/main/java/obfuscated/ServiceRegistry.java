package obfuscated;

import java.lang.reflect.Method;
import java.util.EnumMap;

/**
 * Registry of the app's service interfaces, keyed by {@link InterfaceType}. Like
 * {@link ServiceRegistry2}, each service is looked up by class name at run time through its
 * {@code getInstance()} and kept once found; a service that cannot be had stays absent (null).
 * {@link ServiceType} keys reach the same services by constant name.
 */
public class ServiceRegistry {

    private static final String TAG = "ServiceRegistry";

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final EnumMap<InterfaceType, Object> services = new EnumMap<>(InterfaceType.class);

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    /** Class that serves each interface; CDE, calls and groups (with favourites) are one engine front each. */
    private static String implementationOf(InterfaceType type) {
        switch (type) {
            case ENUM_CDE_INTERFACE:
                return "obfuscated.ActivationController";
            case ENUM_CBLITE_INTERFACE:
                return "obfuscated.CouchBaseLiteManager";
            case ENUM_GEOLOCATION_INTERFACE:
                return "obfuscated.LocationHelper";
            case ENUM_GROUPS_INTERFACE:
                return "obfuscated.GroupsManager";
            case ENUM_CALLS_INTERFACE:
                return "obfuscated.CallsManager";
            case ENUM_CONTACTS_INTERFACE:
                return "obfuscated.ContactsManager";
            case ENUM_FAVORITES_INTERFACE:
                return "obfuscated.GroupsManager";
            default:
                return null;
        }
    }

    public synchronized Object getService(InterfaceType type) {
        Object service = services.get(type);
        if (service == null) {
            String className = implementationOf(type);
            if (className == null) {
                return null;
            }
            try {
                Method getInstance = Class.forName(className).getMethod("getInstance");
                service = getInstance.invoke(null);
                if (service != null) {
                    services.put(type, service);
                }
            } catch (Exception e) {
                Logger.log(TAG, "getService " + type + " not available: " + e);
            }
        }
        return service;
    }

    public Object getService(ServiceType type) {
        return getService(InterfaceType.valueOf(type.name()));
    }

    public Object getInterface(ServiceType type) {
        return getService(type);
    }

    public Object getInterface(InterfaceType type) {
        return getService(type);
    }

    public Object get(InterfaceType type) {
        return getService(type);
    }
}
