/*
 * Thin pass-through to CipherUtil: convert decrypts, revert encrypts, and convertBytes encodes
 * bytes with BaseCodec before encrypting.
 */
package unnamed;

public class StringCodec {

    public String convert(String text) {
        return CipherUtil.decryptString(text);
    }

    public String revert(String text) {
        return CipherUtil.encryptString(text);
    }

    public String convertBytes(byte[] bytes) {
        return CipherUtil.encryptString(BaseCodec.encodeToString(bytes, 2));
    }

}
