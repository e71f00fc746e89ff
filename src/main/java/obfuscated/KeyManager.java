package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * The 32-byte key of the encrypted message databases. It is generated once, encrypted with the RSA
 * key pair that KeystoreKeys keeps in the Android key store (alias KEY_ALIAS_ASYMMETRIC_KEY) and stored
 * in the app's preferences; getDbKey decrypts it again.
 */
public class KeyManager {
    public static final String TAG = "com.fenmezo.keystore.KeyManager";
    public static final String KEY_ALIAS_ASYMMETRIC_KEY = "KEY_ALIAS_ASYMMETRIC_KEY";
    public static final String PREF_DB_KEY = "encrypted_db_key";
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final KeyManager INSTANCE = new KeyManager();

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    public static SharedPreferences prefs(Context context) {
        return PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new");
    }

    public static KeyStore.PrivateKeyEntry keyPair() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS_ASYMMETRIC_KEY, null);
    }

    /**
     * Creates and stores the database key; the asymmetric key status is set only when it is stored.
     */
    public synchronized void generateSymmetricKey(Context context) {
        try {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keyPair().getCertificate().getPublicKey());
            String stored = Base64.encodeToString(cipher.doFinal(key), Base64.NO_WRAP);
            GlobalSettingsAgent.getInstance().setAsymmetricKeyStatus(prefs(context).edit().putString(PREF_DB_KEY, stored).commit());
        } catch (Exception e) {
            Logger.info(TAG, "generateSymmetricKey failed: " + e.getMessage());
            GlobalSettingsAgent.getInstance().setAsymmetricKeyStatus(false);
        }
    }

    /** The database key as hex text, or null when none is stored or it cannot be decrypted. */
    public synchronized String getDbKey(Context context) {
        String stored = prefs(context).getString(PREF_DB_KEY, null);
        if (stored == null) {
            Logger.info(TAG, "getDbKey: no key stored");
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyPair().getPrivateKey());
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger.info(TAG, "getDbKey failed: " + e.getMessage());
            return null;
        }
    }
}
