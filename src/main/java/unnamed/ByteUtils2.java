/*
 * Static byte helpers with no shared state: a variable-length integer writer and its matching
 * reader over a ByteBuffer, in-memory gzip of whole arrays, big-endian reads of 2, 4 or 8 bytes at
 * an array offset, and a hex-to-bit-string converter.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ByteUtils2 {

    /**
     * Writes 7 bits per byte, most significant group first, and sets the high bit only on the last
     * byte as the end marker readVarInt looks for; 300 becomes 0x02 then 0xAC.
     */
    public static void writeVarInt(ByteBuffer buf, int value) {
        byte[] bytes = new byte[8];
        int index = 7;
        while((value & -128) != 0) {
            bytes[index] = (byte)(value & 0x7F);
            // The unsigned shift makes negative values end too, after at most four shifts and five
            // bytes, so the 8-byte scratch array always suffices.
            value >>>= 7;
            --index;
        }

        bytes[index] = (byte)(value & 0x7F);
        // 最后一个字节的最高位作为结束标志
        bytes[7] |= -128;

        for(int i = index; i <= 7; ++i) {
            buf.put(bytes[i]);
        }

    }

    public static byte[] gzipCompress(byte[] data) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutput = new GZIPOutputStream(output);

        int read;
        while((read = input.read(buffer, 0, buffer.length)) != -1) {
            gzipOutput.write(buffer, 0, read);
        }

        // Closing the gzip stream writes its trailer into output; reading the array before this
        // would give an incomplete stream.
        gzipOutput.close();
        data = output.toByteArray();
        output.close();
        input.close();
        return data;
    }

    public static byte getByte(byte[] data, int offset) {
        return data[offset];
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Throws IOException here when the data does not begin with a gzip header.
        GZIPInputStream gzipInput = new GZIPInputStream(input);
        byte[] buffer = new byte[1024];

        int read;
        while((read = gzipInput.read(buffer, 0, buffer.length)) != -1) {
            output.write(buffer, 0, read);
        }

        gzipInput.close();
        output.flush();
        data = output.toByteArray();
        output.close();
        input.close();
        return data;
    }

    /**
     * value[0] is the most significant byte: {0x01, 0x02} with length 2 gives 0x0102 = 258.
     */
    public static long bytesToLong(byte[] value, int length) {
        long res = 0L;

        for(int i = 0; i < length; ++i) {
            res += (long)(value[length - i - 1] & 255) << i * 8;
        }

        return res;
    }

    public static int readInt(byte[] bytes, int begin) {
        byte[] dst = new byte[4];
        System.arraycopy(bytes, begin, dst, 0, 4);
        return (int) bytesToLong(dst, 4);
    }

    /**
     * Reads until a byte with the high bit set, shifting in 7 bits each time: 0x02, 0xAC give (2
     * << 7) | 0x2C = 300. Sign extension from get() does no harm because only the low 8 bits are
     * tested or kept.
     */
    public static int readVarInt(ByteBuffer buf) {
        int current = buf.get();
        int result = current & 127;

        // 读取到最高位为1的字节时结束
        while((current & 128) == 0) {
            current = buf.get();
            result = result << 7 | current & 127;
        }

        return result;
    }

    public static byte[] copyRange(byte[] src, int begin, int count) {
        if (count == 0) {
            // A zero count yields null, not an empty array, so callers must handle null.
            return null;
        } else {
            byte[] dst = new byte[count];
            System.arraycopy(src, begin, dst, 0, count);
            return dst;
        }
    }

    public static long readLong(byte[] bytes, int begin) {
        byte[] dst = new byte[8];
        System.arraycopy(bytes, begin, dst, 0, 8);
        return bytesToLong(dst, 8);
    }

    public static short readShort(byte[] bytes, int begin) {
        byte[] dst = new byte[2];
        System.arraycopy(bytes, begin, dst, 0, 2);
        // The cast keeps the low 16 bits, so bytes 0xFF 0xFF read as -1.
        return (short) ((int) bytesToLong(dst, 2));
    }

    public static String hexToBinary(String hexString) {
        StringBuilder builder = new StringBuilder();
        int index = 0;

        // Each hex digit becomes exactly four bits, left-padded with zeros, so "A3" gives
        // "10100011"; a non-hex character makes parseInt throw NumberFormatException.
        for(int length = hexString.length(); index < length; ++index) {
            String digit = hexString.substring(index, index + 1);
            digit = Integer.toBinaryString(Integer.parseInt(digit, 16));

            for(int padding = 4 - digit.length(); padding > 0; --padding) {
                builder.append("0");
            }

            builder.append(digit);
        }

        return builder.toString();
    }
}
