/*
 * Builds binary packets with a 20-byte header and writes them to a socket. sendPackage picks a
 * builder by type code: 1 is the header-only heartbeat, 2 and 3 are video stream status with
 * payload 0 or 1 and also update ProtocolState.videoStreamOpen, 5 and 6 are background map with 0
 * or 2, and 8 and 9 are partial map with 0 or 2. buildHeader joins eight fixed-size fields and
 * appendBytes adds the 4-byte payload. Any size mismatch gives null, and then nothing is sent.
 */
package unnamed;

import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

public class ProtocolPackets {
    public static String toHexString(byte b) {
        // Masking with 255 keeps negative bytes positive. For example, -16 becomes 240, which is
        // "f0", and 5 becomes "5", padded to "05".
        String hexString = Integer.toHexString(b & 255);
        if (hexString.length() < 2) {
            return "0" + hexString;
        }
        return hexString;
    }

    public static void sendPackage(Socket socket, int sendPackageType) throws Exception {
        // A null socket is only logged, and nothing is thrown.
        if (socket != null) {
            if (AppConfig2.isDebug) {
                Logger.log("ProtocolUtil.rzc", "socket!=null sendType=" + sendPackageType, new Object[0]);
            }
            byte[] data = null;
            switch (sendPackageType) {
                case 1:
                    data = makeHeartBeatPackage();
                    break;
                case 2:
                    data = makeVideoStreamStatusPackage(0);
                    // The flag changes when the packet is built, before the write, so it is
                    // already updated if the write throws.
                    ProtocolState.videoStreamOpen = true;
                    break;
                case 3:
                    data = makeVideoStreamStatusPackage(1);
                    ProtocolState.videoStreamOpen = false;
                    break;
                case 5:
                    data = makeBackgroundMapPackage(0);
                    break;
                case 6:
                    data = makeBackgroundMapPackage(2);
                    break;
                case 8:
                    data = makePartialMapPackage(0);
                    break;
                case 9:
                    data = makePartialMapPackage(2);
                    break;
            }
            // Type codes outside the switch, such as 4 or 7, leave data null and write nothing.
            if (data != null) {
                if (AppConfig2.isDebug) {
                    Logger.log("ProtocolUtil.rzc", "sendPackage dataSended = {?}, dataSended.length = {?}", new Object[]{Arrays.toString(data), Integer.valueOf(data.length)});
                }
                // The stream is flushed but not closed, so the socket stays open for later
                // packets.
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(data, 0, data.length);
                outputStream.flush();
            }
            return;
        }
        if (AppConfig2.isDebug) {
            Logger.log("ProtocolUtil.rzc", "socket==null", new Object[0]);
        }
    }

    public static byte[] makeHeartBeatPackage() {
        if (AppConfig2.isDebug) {
            Logger.log("ProtocolUtil.rzc", "makeHeartBeatPackage", new Object[0]);
        }
        // Bytes 0-1 and 10-11 are chosen as in the other packets' headers.
        return buildHeader(new byte[]{3, -16}, new byte[]{0, 1}, new byte[]{0, 100}, new byte[]{1, 87}, new byte[]{0, 0}, new byte[]{90, -91}, new byte[]{0, 0, 0, 0}, new byte[]{0, 0, 0, 0});
    }

    public static byte[] makeBackgroundMapPackage(int i) {
        byte[] payload;
        if (AppConfig2.isDebug) {
            Logger.log("ProtocolUtil.rzc", "makeOpenOrCloseBackgroundMapPackage", new Object[0]);
        }
        // Bytes 16-19 are chosen as the payload length, 4; the heartbeat, with none, has 0 there.
        byte[] header = buildHeader(new byte[]{3, -16}, new byte[]{0, 1}, new byte[]{1, 45}, new byte[]{2, 83}, new byte[]{0, 0}, new byte[]{90, -91}, new byte[]{0, 0, 0, 0}, new byte[]{0, 0, 0, 4});
        // Only 0 and 1 have their own payload. Any other value, such as 2 or -1, gives 0, 0, 0, 2.
        if (i == 0) {
            payload = new byte[]{0, 0, 0, 0};
        } else if (i == 1) {
            payload = new byte[]{0, 0, 0, 1};
        } else {
            payload = new byte[]{0, 0, 0, 2};
        }
        return appendBytes(header, 20, payload, 4);
    }

    /**
     * Returns null when header is null or its length is not headerLength. The first loop always
     * copies 20 bytes, and payload needs at least payloadLength bytes. Every caller passes 20 and
     * 4, which gives a 24-byte packet.
     */
    public static byte[] appendBytes(byte[] header, int headerLength, byte[] payload, int payloadLength) {
        if (header != null && header.length == headerLength) {
            byte[] result = new byte[headerLength + payloadLength];
            for (int i = 0; i < 20; i++) {
                result[i] = header[i];
            }
            for (int j = 0; j < payloadLength; j++) {
                result[headerLength + j] = payload[j];
            }
            return result;
        }
        return null;
    }

    /**
     * Each field must have exactly its listed size: 2 bytes for the first six, 4 for the last two.
     * For example, a 3-byte bytes12To15 gives null. The fields are laid out in argument order.
     */
    public static byte[] buildHeader(byte[] bytes0To1, byte[] bytes2To3, byte[] bytes4To5, byte[] bytes6To7, byte[] bytes8To9, byte[] bytes10To11, byte[] bytes12To15, byte[] bytes16To19) {
        if (bytes0To1 != null && bytes2To3 != null && bytes4To5 != null && bytes6To7 != null && bytes8To9 != null && bytes10To11 != null && bytes12To15 != null && bytes16To19 != null) {
            if (bytes0To1.length != 2 || bytes2To3.length != 2 || bytes4To5.length != 2 || bytes6To7.length != 2 || bytes8To9.length != 2 || bytes10To11.length != 2 || bytes12To15.length != 4 || bytes16To19.length != 4) {
                if (AppConfig2.isDebug) {
                    Logger.log("ProtocolUtil.rzc", "packge head make error for length", new Object[0]);
                }
                return null;
            }
            return new byte[]{bytes0To1[0], bytes0To1[1], bytes2To3[0], bytes2To3[1], bytes4To5[0], bytes4To5[1], bytes6To7[0], bytes6To7[1], bytes8To9[0], bytes8To9[1], bytes10To11[0], bytes10To11[1], bytes12To15[0], bytes12To15[1], bytes12To15[2], bytes12To15[3], bytes16To19[0], bytes16To19[1], bytes16To19[2], bytes16To19[3]};
        }
        if (AppConfig2.isDebug) {
            Logger.log("ProtocolUtil.rzc", "packge head make error for null", new Object[0]);
        }
        return null;
    }

    public static byte[] makePartialMapPackage(int i) {
        byte[] payload;
        if (AppConfig2.isDebug) {
            Logger.log("ProtocolUtil.rzc", "makeOpenOrClosePartialMapPackage", new Object[0]);
        }
        // Bytes 16-19 as in makeBackgroundMapPackage.
        byte[] header = buildHeader(new byte[]{3, -16}, new byte[]{0, 1}, new byte[]{1, 46}, new byte[]{2, 83}, new byte[]{0, 0}, new byte[]{90, -91}, new byte[]{0, 0, 0, 0}, new byte[]{0, 0, 0, 4});
        if (i == 0) {
            payload = new byte[]{0, 0, 0, 0};
        } else if (i == 1) {
            payload = new byte[]{0, 0, 0, 1};
        } else {
            payload = new byte[]{0, 0, 0, 2};
        }
        // The payload choice works as in makeBackgroundMapPackage. sendPackage passes 0 or 2.
        return appendBytes(header, 20, payload, 4);
    }

    public static byte[] makeVideoStreamStatusPackage(int i) {
        byte[] payload;
        if (AppConfig2.isDebug) {
            Logger.log("ProtocolUtil.rzc", "makeVedioStreamStatusPackage", new Object[0]);
        }
        // Bytes 16-19 as in makeBackgroundMapPackage.
        byte[] header = buildHeader(new byte[]{3, -16}, new byte[]{0, 1}, new byte[]{1, 47}, new byte[]{4, 8}, new byte[]{0, 0}, new byte[]{90, -91}, new byte[]{0, 0, 0, 0}, new byte[]{0, 0, 0, 4});
        // sendPackage passes 0 for type 2 and 1 for type 3.
        if (i == 0) {
            payload = new byte[]{0, 0, 0, 0};
        } else if (i == 1) {
            payload = new byte[]{0, 0, 0, 1};
        } else {
            payload = new byte[]{0, 0, 0, 2};
        }
        return appendBytes(header, 20, payload, 4);
    }
}
