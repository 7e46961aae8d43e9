/*
 * Hex digests and hex encodings of text and byte data: fileMd5 streams a file through MD5, md5Hex
 * and sha256Hex hash bytes in memory, and md5OfStripped deletes whitespace before hashing through
 * md5Hex. Each result is lowercase hex, two characters per byte, and a caught failure gives null
 * from fileMd5 and an empty string from the others.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class DigestUtil {
    /**
     * Lookup table for md5Hex, indexed by a 4-bit nibble from 0 to 15.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public DigestUtil() {
    }

    public static String fileMd5(File file) {
        try {
            if (!file.exists()) {
                return null;
            }

            FileInputStream stream = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is hashed in 1024-byte chunks, so its size does not bound memory use.
            byte[] buffer = new byte[1024];

            int read;
            while((read = stream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }

            stream.close();
            byte[] hash = digest.digest();
            StringBuffer result = new StringBuffer();

            for(int index = 0; index < hash.length; ++index) {
                int value = hash[index] & 255;
                // Pads single-digit values so every byte gives two characters, e.g. 0x0f becomes
                // "0f" rather than "f".
                if (value < 16) {
                    result.append("0");
                }

                result.append(Integer.toHexString(value));
            }

            return result.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String urlEncodeHex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            try {
                // The URL-encoded UTF-8 form is hex-encoded, so the input is first reduced to
                // ASCII; e.g. "a b" encodes to "a+b".
                byte[] bytes = URLEncoder.encode(text, "UTF-8").getBytes("UTF-8");
                StringBuffer buffer = new StringBuffer();

                for(int index = 0; index < bytes.length; ++index) {
                    // each byte is shifted by 16 before being written as hex
                    int shifted = bytes[index] += 16;
                    // Masking maps the signed byte to 0..255 before formatting; with the shift of
                    // 16, 'a' (0x61) is written as "71".
                    int value = shifted & 255;
                    if (value < 16) {
                        buffer.append("0");
                    }

                    buffer.append(Integer.toHexString(value));
                }

                return buffer.toString();
            } catch (Throwable e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;

        for(int index = 0; index < length; ++index) {
            int value = bytes[index];
            String hex = Integer.toHexString(value & 255);
            // Integer.toHexString drops the leading zero, so values below 16 get one prepended.
            if (hex.length() == 1) {
                builder.append("0");
            }

            builder.append(hex);
        }

        return builder.toString();
    }

    public static String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The text is hashed as UTF-8, and the 32-byte digest comes back as 64 hex characters.
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            text = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            text = "";
        }

        return text;
    }

    public static String md5Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] hash = digest.digest();
            int length = hash.length;
            char[] chars = new char[length * 2];
            int position = 0;

            for(int index = 0; index < length; ++index) {
                byte value = hash[index];
                int next = position + 1;
                // The byte is sign-extended when shifted, so the mask keeps only the high nibble:
                // 0xAB is -85, -85 >> 4 is -6, and -6 & 15 is 10, giving 'a'; then 0xAB & 15 is
                // 11, giving 'b'.
                chars[position] = HEX_DIGITS[value >> 4 & 15];
                position = next + 1;
                chars[next] = HEX_DIGITS[value & 15];
            }

            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5OfStripped(String text) {
        try {
            // Whitespace is removed before hashing, so "a b" and "ab" give the same digest.
            return md5Hex(removeWhitespace(text).getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String removeWhitespace(String text) {
        // The \s* alternative also matches empty runs, which are replaced with nothing; null input
        // yields "" rather than an exception.
        return text != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(text).replaceAll("") : "";
    }
}
