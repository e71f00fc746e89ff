package obfuscated;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.util.Calendar;

import javax.crypto.KeyGenerator;
import javax.security.auth.x500.X500Principal;

public class KeystoreKeys {
    private static final String TAG = "com.fenmezo.keystore.EncryptionKeyGenerator";
    /**
     * These alias strings name the stored entries, so changing one leaves keys saved under the old
     * alias unused.
     */
    private static final String KEY_ALIAS_SYMMETRIC_KEY = "KEY_ALIAS";
    private static final String KEY_ALIAS_ASYMMETRIC_KEY = "KEY_ALIAS_ASYMMETRIC_KEY";

    @TargetApi(Build.VERSION_CODES.M)
    public static KeyHandle getOrCreateSymmetricKey(KeyStore keyStore) {

        /** Generating Symmetric key and saving to Keystore **/
        try {
            // A new AES-256 GCM key is created only when the alias is absent; otherwise, or after
            // a failed creation, the stored entry is fetched below.
            if (!keyStore.containsAlias(KEY_ALIAS_SYMMETRIC_KEY)) {
                Logger.info(TAG, "Start Creating keystore key " );
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS_SYMMETRIC_KEY,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .setKeySize(256)
                        .build());
                return new KeyHandle(keyGenerator.generateKey());
            }
        } catch (KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            Logger.info(TAG, "Creating keystore key issue:" + e.toString());
        }

        /** Fetch keystore Key to use again for ENCRYPTION and decrypting **/

        try {
            Logger.info(TAG, "Start fetching keystore key from keystore file" );

            // The cast assumes the entry under this alias is a secret key; a missing entry leads
            // to a null pointer exception that these catches do not handle.
            final KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS_SYMMETRIC_KEY, null);
            return new KeyHandle(secretKeyEntry.getSecretKey());
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            Logger.info(TAG, "fetching keystore key issue:" + e.toString());
        }
        // Returns null only when fetching fails with one of the caught keystore exceptions.
        return null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static synchronized void generateAsymmetricKeyPair(Context context, KeyStore keyStore) {
        try {
            Logger.info(TAG, "--------generateKeyPair()-----");
            // A stored pair whose status flag is false is treated as unfinished and deleted, so
            // the check that follows regenerates it.
            if (keyStore.containsAlias(KEY_ALIAS_ASYMMETRIC_KEY)
                    && GlobalSettingsAgent.getInstance().isAsymmetricKeyStatus() == false) {
                Logger.info(TAG, "ASYM Key not generated properly.");
                keyStore.deleteEntry(KEY_ALIAS_ASYMMETRIC_KEY);
            }
            if (!keyStore.containsAlias(KEY_ALIAS_ASYMMETRIC_KEY)) {
                Logger.info(TAG, "generateKeyPair()--->Start generating KeyPair");

                // Create a start and end time, for the validity range of the key pair that's about to be
                // generated.
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The certificate is valid from now until 100 years later.
                end.add(Calendar.YEAR, 100);
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                // Below API level M no pair is generated; only a log line is written.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Logger.info(TAG, "generateKeyPair()--->Asymmetric not support");
                } else {
                    Logger.info(TAG, "generateKeyPair()--->Set Key Property above android OS M");
                    kpg.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS_ASYMMETRIC_KEY,
                            KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT
                                    | KeyProperties.PURPOSE_SIGN)
                            .setCertificateSubject(new X500Principal("CN=" + KEY_ALIAS_ASYMMETRIC_KEY))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime())
                            .setUserAuthenticationRequired(false)
                            .setKeySize(2048)
                            .build());

                    Logger.info(TAG, "generateKeyPair()  KEY_ALIAS_ASYMMETRIC_KEY Status: initialize Successful");

                    kpg.generateKeyPair();
                    // Generation is confirmed by checking the alias again, and the symmetric key
                    // is derived only after the pair is confirmed.
                    if (keyStore.containsAlias(KEY_ALIAS_ASYMMETRIC_KEY)) {
                        /* After successfully generation of key,
                        Generate 32 bytes KEY_ALIAS key
                         */
                        Logger.info(TAG, "generateKeyPair() KEY_ALIAS_ASYMMETRIC_KEY Status: store alias Successful");
                        KeyManager.getInstance().generateSymmetricKey(context);
                        Logger.info(TAG, "generateKeyPair() KEY_ALIAS_ASYMMETRIC_KEY Status: 32 byte acme Key generation Successful");

                    } else {
                        Logger.info(TAG, "generateKeyPair() KEY_ALIAS_ASYMMETRIC_KEY Status: store alias failed");
                    }
                }
            } else if (keyStore.containsAlias(KEY_ALIAS_ASYMMETRIC_KEY)
                    && GlobalSettingsAgent.getInstance().isAsymmetricKeyStatus() == false) {
                Logger.info(TAG, "generateKeyPair() KEY_ALIAS_ASYMMETRIC_KEY Status: 32 byte acme Key generation failed retrying...");
                KeyManager.getInstance().generateSymmetricKey(context);
                if (GlobalSettingsAgent.getInstance().isAsymmetricKeyStatus()) {
                    Logger.info(TAG, "generateKeyPair() KEY_ALIAS_ASYMMETRIC_KEY Status: 32 byte acme Key generation Retry... Success");
                }
            } else if (GlobalSettingsAgent.getInstance().isDbKeyChange()) {
                Logger.info(TAG, "generateKeyPair() after upgrade");
                GlobalSettingsAgent.getInstance().setAsymmetricKeyStatus(true);
            }
        } catch (KeyStoreException | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException e) {
            Logger.info(TAG, "generateKeyPair()--->From Exception:\n" + e.getMessage());
            // Any failure clears the status flag, so the next call deletes and rebuilds the pair.
            GlobalSettingsAgent.getInstance().setAsymmetricKeyStatus(false);
            e.printStackTrace();
        } catch (Exception e) {
            Logger.info(TAG, "generateKeyPair()--->From generic Exception:\n" + e.getMessage());
            GlobalSettingsAgent.getInstance().setAsymmetricKeyStatus(false);
            e.printStackTrace();
        }
    }

    public static KeyHandle getAsymmetricKeyPair(Context context, KeyStore keyStore) {
        try {
            Logger.info(TAG, "getKeyPair()--->keystore");
            // Returns null when the alias is absent or when reading the entry throws.
            if (keyStore.containsAlias(KEY_ALIAS_ASYMMETRIC_KEY)) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore
                        .getEntry(KEY_ALIAS_ASYMMETRIC_KEY, null);
                KeyPair keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(),
                        privateKeyEntry.getPrivateKey());
                return new KeyHandle(keyPair);
            }
        } catch (Exception e) {
            Logger.info(TAG, "getKeyPair()--->From generic Exception:\n" + e.getMessage());
        }
        return null;
    }
}
