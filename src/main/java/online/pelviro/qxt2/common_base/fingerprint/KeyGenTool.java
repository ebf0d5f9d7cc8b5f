/*
 * Keeps one AES key in the Android keystore under an alias built from the app's package name, and
 * builds AES/CBC/PKCS7 ciphers from it. getSecretKey2 returns the stored key, or generates it
 * through createKey on first use, and both cipher builders go through it. A caller encrypts with
 * createEncryptCipher, keeps that cipher's IV, and later passes the IV to createDecryptCipher.
 * Both builders return null instead of throwing.
 */
package online.pelviro.qxt2.common_base.fingerprint;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Fingerprint KeyGenTool
 */

public class KeyGenTool {

    /**
     * The package name plus a fixed suffix: package a.b gives the alias a.bfingerprint.
     */
    public final String keyAlias;

    public KeyGenTool(Context context) {
        keyAlias = context.getPackageName() + "fingerprint";
    }

    @RequiresApi
    public final SecretKey createKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore");
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        // Because user authentication is required, the key works only after the user
        // authenticates.
        keyGenerator.init(builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true).build());
        return keyGenerator.generateKey();
    }

    @RequiresApi
    public Cipher createDecryptCipher(byte[] iv) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            // The IV must be the one the encrypting cipher produced. Any failure, including an
            // invalidated key, yields null and leaves the entry in place.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey2(), ivParams);
        } catch (Exception e) {
            e.printStackTrace();
            cipher = null;
        }
        return cipher;
    }

    @RequiresApi
    public Cipher createEncryptCipher() {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the keystore picks one, and the caller must read it from the
            // cipher.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey2());
        } catch (KeyPermanentlyInvalidatedException e) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // Deleting the invalidated entry makes getSecretKey2 generate a new key for the
                // single retry. Data encrypted under the old key then cannot be decrypted.
                keyStore.deleteEntry(keyAlias);
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey2());
            } catch (Exception e2) {
                e2.printStackTrace();
                cipher = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            cipher = null;
        }
        return cipher;
    }

    @RequiresApi
    public final SecretKey getSecretKey2() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Before the keystore can be accessed, it must be loaded
        keyStore.load(null);
        if (keyStore.isKeyEntry(keyAlias)) {
            KeyStore.SecretKeyEntry secretKeyEntry =
                    (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);
            return secretKeyEntry.getSecretKey();
        } else {
            return createKey();
        }
    }

}
