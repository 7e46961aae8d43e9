/*
 * Implements the RC4 stream cipher: createCipherState runs the key schedule into an Rc4State, and
 * applyCipher XORs data with the keystream while advancing that state. Because XOR with the same
 * keystream undoes itself, one call both encrypts and decrypts; decryptDefault does this with a
 * built-in key and a fresh state on each call.
 */
package unnamed;

public class Rc4Util {

    /**
     * sBox stays a permutation of 0..255; indexI and indexJ carry the keystream position between
     * applyCipher calls.
     */
    public static class Rc4State {
        public int indexI;
        public int indexJ;
        public int[] sBox = new int[256];

        public Rc4State() {
        }
    }

    public static Rc4State createCipherState(String key) {
        if (key == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        for (int i = 0; i < 256; ++i) {
            state.sBox[i] = i;
        }
        state.indexI = 0;
        state.indexJ = 0;
        int loop = 0;
        int index = 0;
        int count = 0;
        // Key schedule: for each of the 256 slots, index becomes key char + sBox[count] + index
        // mod 256 and the two slots are swapped, cycling through the key. An empty key makes
        // charAt(0) throw, so null is returned.
        while (count < 256) {
            try {
                index = (key.charAt(loop) + state.sBox[count] + index) % 256;
                final int tmp = state.sBox[count];
                state.sBox[count] = state.sBox[index];
                state.sBox[index] = tmp;
                loop = (loop + 1) % key.length();
                ++count;
            }
            catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    /**
     * 使用内置密钥对数据做RC4变换
     */
    public static byte[] decryptDefault(byte[] data) {
        if (data == null) {
            return null;
        }
        final Rc4State state = createCipherState("RC4_KEY_PLACEHOLDER");
        if (state != null) {
            return applyCipher(data, state);
        }
        return null;
    }

    public static byte[] applyCipher(byte[] input, Rc4State state) {
        if (input == null || state == null) {
            return null;
        }
        int i = state.indexI;
        int j = state.indexJ;
        for (int k = 0; k < input.length; ++k) {
            i = (i + 1) % 256;
            j = (state.sBox[i] + j) % 256;
            final int tmp = state.sBox[i];
            state.sBox[i] = state.sBox[j];
            state.sBox[j] = tmp;
            final int code = (state.sBox[i] + state.sBox[j]) % 256;
            // Changes input in place and returns the same array; i and j are stored back so the
            // next call continues the stream.
            input[k] ^= (byte)state.sBox[code];
        }
        state.indexI = i;
        state.indexJ = j;
        return input;
    }
}
