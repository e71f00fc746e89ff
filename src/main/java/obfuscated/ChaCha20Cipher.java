/*
 * Builds the 16-word ChaCha20 input state for 96-bit nonces: k(state, a) runs first, then word 12
 * takes the counter and words 13 to 15 take the nonce.
 */
package obfuscated;

import java.security.InvalidKeyException;

public class ChaCha20Cipher extends ChaCha20Base {
  public ChaCha20Cipher(byte[] key, int initialCounter)
      throws InvalidKeyException {
    super(key, initialCounter);
  }

  @Override
  public int getNonceSize() {
    return 12;
  }

  @Override
  public int[] createInitialState(int[] nonce, int initialCounter) {
    // The nonce arrives as ints, so 12 bytes means 3 words; any other length throws, and 2 words
    // is reported as a 64-bit nonce.
    if (nonce.length != getNonceSize() / 4) {
      throw new IllegalArgumentException(
          String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", 32 * nonce.length));
    }
    int[] state = new int[16];
    k(state, a);
    state[12] = initialCounter;
    System.arraycopy(nonce, 0, state, 13, nonce.length);
    return state;
  }
}
