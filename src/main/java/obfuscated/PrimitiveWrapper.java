package obfuscated;

import java.security.GeneralSecurityException;

/**
 * Tink's PrimitiveWrapper: combines the primitives of a key set into one primitive.
 */
public interface PrimitiveWrapper<B, P> {
    P wrap(PrimitiveSet<B> primitives) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();

    Class<B> getInputPrimitiveClass();
}
