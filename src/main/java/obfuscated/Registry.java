package obfuscated;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Tink's Registry, with the one member the library copies call: one wrapper per primitive class.
 */
public final class Registry {
    private static final Map<Class<?>, PrimitiveWrapper<?, ?>> primitiveWrapperMap = new HashMap<>();

    private Registry() {
    }

    /** Registering a second wrapper of another class for the same primitive fails. */
    public static synchronized <B, P> void registerPrimitiveWrapper(PrimitiveWrapper<B, P> wrapper) throws GeneralSecurityException {
        Class<P> primitiveClass = wrapper.getPrimitiveClass();
        PrimitiveWrapper<?, ?> existing = primitiveWrapperMap.get(primitiveClass);
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException("Attempted overwrite of a registered PrimitiveWrapper for type " + primitiveClass);
        }
        primitiveWrapperMap.put(primitiveClass, wrapper);
    }
}
