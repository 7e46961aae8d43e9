/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, exchanging ciphertext as
 * Base64 without line wraps. Both directions share one SecretKeySpec that getSecretKey caches in a
 * static field, building it on first use from a native config string. decrypt logs failures and
 * returns its input, while encrypt(String) logs failures and rethrows them.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static SecretKeySpec secretKey;


    public static String decrypt(String cipherText) {
        // Starting from the input means a null or empty input, or any decryption failure, returns
        // the input unchanged.
        String plaintext = cipherText;
        try {
            if (!TextUtils.isEmpty(cipherText)) {
                Logger.log("AesEncryptUtils", "get decryptAES by Cipher ");
                Cipher ciphere = Cipher.getInstance("AES/ECB/PKCS5Padding");
                ciphere.init(Cipher.DECRYPT_MODE, getSecretKey());
                byte[] btys = ciphere.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
                // Bytes become text in the platform default charset, matching the plain getBytes
                // call in encrypt(String).
                plaintext = new String(btys);
            }


        } catch (Exception e) {
            Logger.logException("AesEncryptUtils", "get decryptAES:", e);
        }
        Logger.log("AesEncryptUtils", "get decryptAES encryptedText:{?}", cipherText);

        return plaintext;
    }

    public static SecretKeySpec getSecretKey() {
        if (secretKey == null) {
            String key = AndroidAdapterConfiger.nativeGetStringValue(5012);
            // The key bytes are the config string's bytes in the default charset. AES accepts only
            // 16, 24 or 32 bytes, so any other length makes Cipher.init throw.
            secretKey = new SecretKeySpec(key.getBytes(), "AES");
        }
        return secretKey;
    }


    /**
     * The bytes encrypted like encrypt(String), as Base64 text.
     */
    public static String encrypt(byte[] data) throws Exception {
        // Unlike the String overload, there is no empty check or logging here, and any exception
        // propagates directly to the caller.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }

    public static String encrypt(String plaintext) throws Exception {
        // A null or empty plaintext is returned as is without encryption.
        String cipherText = plaintext;
        try {
            if (!TextUtils.isEmpty(plaintext)) {
                Logger.log("AesEncryptUtils", "get encryptAES by Cipher");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
                cipherText = Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            Logger.logException("AesEncryptUtils", "encryptAES Exception:", e);
            throw e;
        }
        Logger.log("AesEncryptUtils", "get decryptAES encryptedText:{?}", cipherText);

        return cipherText;
    }
}
