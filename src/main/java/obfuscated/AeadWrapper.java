/*
 * Combines a PrimitiveSet of Aead entries into one Aead. Encryption joins, through Bytes.a, the
 * a() bytes of the entry returned by primitives.b() with the ciphertext that entry's c() primitive
 * produces. Decryption takes the first 5 bytes as a prefix and tries each entry that
 * primitives.c(prefix) returns on the remaining bytes. It then tries each entry from
 * primitives.e() on the whole ciphertext and returns the first plaintext that any attempt yields.
 * registerWrapper hands a new AeadWrapper to Registry, and wrap builds a WrappedAead around
 * whatever set it is given.
 */
package obfuscated;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * AeadWrapper is an implementation of {@link PrimitiveWrapper} for the {@link Aead} primitive.
 * This class is stateless and immutable.
 */
public class AeadWrapper implements PrimitiveWrapper<Aead, Aead> {
  public static final Logger logger = Logger.getLogger(AeadWrapper.class.getName());

  /**
   * Keeps a reference to the set it was built with, so every call reads that set's entries at call
   * time.
   */
  public static class WrappedAead implements Aead {
    public PrimitiveSet<Aead> primitives;

    public WrappedAead(PrimitiveSet<Aead> primitives) {
      this.primitives = primitives;
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
      return Bytes.a(
          primitives.b().a(),
          primitives.b().c().encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
        throws GeneralSecurityException {
      // Prefixed ciphertexts start with a 5-byte key prefix.
      if (ciphertext.length > 5) {
        byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
        byte[] ciphertextNoPrefix =
            Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        for (PrimitiveSet.Entry<Aead> entry : primitives.c(prefix)) {
          try {
            return entry.c().decrypt(ciphertextNoPrefix, associatedData);
          } catch (GeneralSecurityException e) {
            logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
            continue;
          }
        }
      }

      // Let's try all RAW keys.
      for (PrimitiveSet.Entry<Aead> entry : primitives.e()) {
        try {
          return entry.c().decrypt(ciphertext, associatedData);
        } catch (GeneralSecurityException e) {
          continue;
        }
      }

      // Reached when no entry decrypted, including when neither loop had any entry to try.
      throw new GeneralSecurityException("decryption failed");
    }
  }

  public AeadWrapper() {}

  @Override
  public Aead wrap(final PrimitiveSet<Aead> primitives) {
    return new WrappedAead(primitives);
  }

  @Override
  public Class<Aead> getPrimitiveClass() {
    return Aead.class;
  }

  @Override
  public Class<Aead> getInputPrimitiveClass() {
    return Aead.class;
  }

  public static void registerWrapper() throws GeneralSecurityException {
    Registry.registerPrimitiveWrapper(new AeadWrapper());
  }

  public static Logger getLogger() {
    return logger;
  }
}
