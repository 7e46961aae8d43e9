/*
 * Encrypts and decrypts byte arrays with XXTEA by packing bytes into little-endian ints, running
 * the block routine in place, and unpacking the result. encrypt always adds 1 to 4 padding bytes,
 * each holding the pad count, and decrypt finds the last positive byte to know how many to cut.
 */
package unnamed;

// XXTEA over byte arrays; decrypt strips the trailing padding bytes.
public class XxteaCipher {

    private static final int DELTA = 0x9e3779b9;
    /**
     * Key length in ints, and bytes per int.
     */
    private static final int X = 4;

    public static int[] decryptInts(int[] v, int[] k) {
        int n = v.length - 1;
        // Arrays of fewer than two ints are returned unchanged.
        if (n < 1) {
            return v;
        }
        if (k.length < X) {
            // A key of fewer than four ints is padded with zeros.
            int[] key = new int[X];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        int z = v[n];
        int y = v[0];
        // Rounds are 6 + 52/(n+1): 2 ints give 32 rounds and 10 ints give 11. sum starts at rounds
        // times DELTA, wrapping on overflow, and counts down to zero.
        for (int sum = ((52 / (n + 1)) + 6) * DELTA; sum != 0; sum -= DELTA) {
            int e = (sum >>> 2) & 3;
            int p;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] - (((y ^ sum) + (z ^ k[(p & 3) ^ e])) ^ (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))));
                v[p] = y;
            }
            z = v[n];
            y = v[0] - (((y ^ sum) + (k[e ^ (p & 3)] ^ z)) ^ (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))));
            v[0] = y;
        }
        return v;
    }

    public static int[] encryptInts(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        if (k.length < X) {
            int[] key = new int[X];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        int z = v[n];
        int y = v[0];
        int sum = 0;
        for (int q = (52 / (n + 1)) + 6; q > 0; q--) {
            sum += DELTA;
            int e = (sum >>> 2) & 3;
            int p = 0;
            while (p < n) {
                y = v[p + 1];
                z = v[p] + ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k[(p & 3) ^ e])));
                v[p] = z;
                p++;
            }
            y = v[0];
            z = v[n] + ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k[e ^ (p & 3)])));
            v[n] = z;
        }
        return v;
    }

    // Packs bytes little-endian into ints; unused bytes hold the padding length.
    public static int[] bytesToInts(byte[] b, boolean inc) {
        int len;
        int i;
        // flag is 1 to 4; for example, 5 bytes give 3.
        int flag = X - (b.length % X);
        // Without inc there is always at least one spare byte: 5 bytes give 2 ints padded with 3s,
        // and 8 bytes give 3 ints whose last int is all 4s. With inc, 8 bytes give exactly 2 ints.
        if (inc) {
            len = (b.length % X != 0 ? 1 : 0) + (b.length / X);
        } else {
            len = (b.length / X) + 1;
        }
        int val = (((flag << 24) + (flag << 16)) + (flag << 8)) + flag;
        int[] c = new int[len];
        for (i = 0; i < len; i++) {
            c[i] = val;
        }
        for (i = 0; i < b.length; i++) {
            // Clears the byte's lane before OR-ing in the unsigned byte.
            c[i >>> 2] = ((255 << ((i & 3) << 3)) ^ -1) & c[i >>> 2];
            c[i >>> 2] = c[i >>> 2] | ((b[i] & 255) << ((i & 3) << 3));
        }
        return c;
    }

    public static byte[] intsToBytes(int[] v, boolean inc) {
        int n = v.length << 2;
        if (inc) {
            n = v[v.length - 1];
            // With inc the last int is a length, and a length beyond the array's capacity yields
            // null.
            if (n > (v.length << 2)) {
                return null;
            }
        }
        byte[] b = new byte[n];
        int i = 0;
        while (i < n) {
            b[i] = (byte) ((v[i >>> 2] >>> ((i & 3) << 3)) & 255);
            i++;
        }
        return b;
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        int[] m = decryptInts(bytesToInts(data, true), bytesToInts(key, true));
        byte[] res = intsToBytes(m, false);
        if (res == null) {
            return res;
        }
        // Scans backwards for the first positive byte and keeps everything before that many pad
        // bytes: for 8 bytes ending in 3, 3, 3, the result is 7 - 3 + 1 = 5 bytes.
        for (int i = res.length - 1; i > 0; i--) {
            if (res[i] > (byte) 0) {
                byte[] tmp = new byte[((i - res[i]) + 1)];
                System.arraycopy(res, 0, tmp, 0, tmp.length);
                return tmp;
            }
        }
        return res;
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return intsToBytes(encryptInts(bytesToInts(data, false), bytesToInts(key, true)), false);
    }
}
