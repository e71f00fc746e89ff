package obfuscated;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;
import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * A Mac whose tag is the output of a Prf, cut to a fixed tag size.
 */
@Immutable
public class TaggedMac implements Mac {
    public final Prf cipher;
    public final int tagSize;

    /**
     * The Prf and tag size are stored before the size check, so a rejected size still fails before
     * the object is returned; sizes below 10 bytes throw.
     */
    public TaggedMac(Prf prf, int size) throws GeneralSecurityException {
        this.cipher = prf;
        this.tagSize = size;
        if (size < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Compute a tag once so that a tag size the Prf cannot produce fails here.
        prf.compute(new byte[0], size);
    }

    @Override
    public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // The tag is recomputed and compared in constant time, so a mismatch always throws rather
        // than returning a result.
        if (!ConstantTimeUtil.isEqual(computeMac(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // Every call asks the Prf for exactly tagSize bytes of output for the given data.
        return cipher.compute(data, tagSize);
    }
}
