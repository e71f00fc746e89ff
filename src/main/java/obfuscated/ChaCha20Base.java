package obfuscated;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;

/**
 * Tink's ChaCha20Base: the ChaCha20 block function (RFC 8439) over a 32-byte key; subclasses lay
 * out the nonce and counter in the initial state (R8 names kept).
 */
public abstract class ChaCha20Base {
    private static final int[] SIGMA = toIntArray("expand 32-byte k".getBytes(StandardCharsets.US_ASCII));

    /** The key, as eight little-endian words. */
    public final int[] a;
    public final int initialCounter;

    public ChaCha20Base(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.a = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    public abstract int getNonceSize();

    public abstract int[] createInitialState(int[] nonce, int counter);

    /** setSigmaAndKey: the constant words, then the key, at the head of the state. */
    public static void k(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** One 64-byte block of key stream for this nonce and block counter. */
    public ByteBuffer chacha20Block(int[] nonce, int counter) {
        int[] state = createInitialState(nonce, counter);
        int[] x = state.clone();
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        for (int i = 0; i < 16; i++) {
            x[i] += state[i];
        }
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        out.asIntBuffer().put(x);
        return out;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    static int[] toIntArray(byte[] input) {
        IntBuffer in = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] ret = new int[in.remaining()];
        in.get(ret);
        return ret;
    }
}
