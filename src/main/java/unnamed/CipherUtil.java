/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, and converts between
 * bytes and uppercase hex so that encryptString and decryptString can pass ciphertext as text. The
 * key and the IV both come from Rc4Util.decryptDefault, the IV from a Base64 constant. Encrypt and
 * decrypt build the IV the same way, so text encrypted here decrypts here.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    public static byte[] encrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; init throws if the key length is not a valid AES size.
        instance.init(1, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(data);
    }

    public static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; doFinal throws when the data is not whole 16-byte blocks
        // or the padding does not check out.
        instance.init(2, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(data);
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(stringBuffer, bytes[i]);
        }
        return stringBuffer.toString();
    }

    public static void appendHexByte(StringBuffer bufferByte, byte valueByte) {
        // High nibble first, then low. The mask drops sign-extension bits, so byte 0xA5 (-91)
        // gives "A5".
        bufferByte.append("0123456789ABCDEF".charAt((valueByte >> 4) & 15));
        bufferByte.append("0123456789ABCDEF".charAt(valueByte & 15));
    }

    public static byte[] getIv() {
        try {
            // Any decode or decryption failure falls back to a 16-byte zero array, so encrypt and
            // decrypt never fail for lack of an IV.
            byte[] decode = BaseCodec.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (decode != null) {
                return Rc4Util.decryptDefault(decode);
            }
            return new byte[16];
        } catch (Exception e) {
            return new byte[16];
        }
    }

    public static byte[] getKey() throws Exception {
        // Placeholder for the obfuscated 16-byte AES key material
        return Rc4Util.decryptDefault(new byte[16]);
    }

    public static String encryptString(String text) {
        byte[] enc = null;
        try {
            // text.getBytes() uses the platform default charset. Any exception leaves enc null,
            // and the method then returns null instead of throwing.
            enc = encrypt(getKey(), text.getBytes());
        } catch (Exception e) {
        }
        if (enc != null) {
            return bytesToHex(enc);
        }
        return null;
    }

    public static String decryptString(String ciphertext) {
        try {
            // Returns null on any failure, including malformed hex or a key that does not fit the
            // data.
            byte[] dec = decrypt(getKey(), hexToBytes(ciphertext));
            return new String(dec);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] hexToBytes(String S) {
        // The length is halved with integer division, so an odd trailing character is ignored.
        // Each pair is parsed in base 16; "FF" gives 255, stored as byte -1.
        byte[] bytes = new byte[(S.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(S.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }
        return bytes;
    }
}
