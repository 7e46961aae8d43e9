/*
 * Runs a two-way framed handshake over a Bluetooth socket. Each frame is the marker bytes 16 and
 * 85, a 4-byte length, a 16-byte digest of the body, and then the body; the receiver answers with
 * a 4-byte number, 1 when the digest matches and 0 when it does not. initiateHandshake sends first
 * and then listens, while acceptHandshake does the reverse, so one device of each kind pairs up.
 * Parsed peer fields go into a shared result under a lock for getResult, and cancel() from another
 * thread stops every polling loop.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class BluetoothHandshaker {
    public static final String TAG = "eo0";
    /**
     * Volatile so that a cancel() made on another thread is seen by the loops in receiveHandshake
     * and sendHandshake.
     */
    public volatile boolean cancelled;
    /**
     * Filled only by receiveHandshake under lock, and only after a frame whose digest verifies;
     * until then getResult returns null.
     */
    public HandshakeResult result;
    public final Handler handler;
    /**
     * Guards creating and filling result against concurrent getResult calls.
     */
    public Object lock = new Object();

    public BluetoothHandshaker(Handler handler) {
        this.handler = handler;
        this.cancelled = false;
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Responder side: waits for the peer's frame, then replies with its own frame; it fails on
     * stream errors, on cancellation, or when the peer never acknowledges.
     */
    public boolean acceptHandshake(BluetoothSocket mmSocket) {
        InputStream inStream;
        OutputStream outStream;
        try {
            inStream = mmSocket.getInputStream();
            outStream = mmSocket.getOutputStream();
        } catch (IOException e) {
            return false;
        }
        if (inStream == null || outStream == null) {
            return false;
        }
        try {
            if (!receiveHandshake(inStream, outStream)) {
                return false;
            }
            return sendHandshake(inStream, outStream, HandshakeParser.buildHandshake(null, null, null));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Polls every 10 ms until bytes are available, reads the 22-byte header one byte at a time,
     * then reads the body in chunks of up to 4092 bytes until the declared length is used up. A
     * bad digest gets reply 0 and the method keeps listening for a resend; only a verified frame
     * gets reply 1 and true.
     */
    public final boolean receiveHandshake(InputStream in, OutputStream out) {
        while (!this.cancelled) {
            try {
                if (in.available() > 0) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // Header: 0x10 0x55, 4-byte body length, 16-byte body digest
                    byte[] magicNumber = new byte[22];
                    byte[] bodyDigest = new byte[16];
                    long bodyLen = -1;
                    boolean readHead = true;
                    int index = 0;
                    while (!this.cancelled) {
                        if (readHead) {
                            byte[] singleByte = new byte[1];
                            in.read(singleByte, 0, 1);
                            int index2 = index + 1;
                            magicNumber[index] = singleByte[0];
                            // After all 22 header bytes: bytes 0–1 must be 16 and 85, bytes 2–5
                            // give the length and bytes 6–21 give the digest; a wrong marker drops
                            // the frame and returns to polling.
                            if (index2 == 22) {
                                if (magicNumber[0] != 16 || magicNumber[1] != 85) {
                                    break;
                                }
                                bodyLen = HandshakeCodec.decodeNumber(Arrays.copyOfRange(magicNumber, 2, 6));
                                bodyDigest = Arrays.copyOfRange(magicNumber, 6, 22);
                                readHead = false;
                            }
                            index = index2;
                            continue;
                        }
                        byte[] data = new byte[4092];
                        int count = in.read(data);
                        body.write(data, 0, count);
                        // Counts down to zero. For example, with a length of 5000, reads of 4092
                        // and 908 bytes leave 0, which ends the body.
                        bodyLen -= count;
                        if (bodyLen <= 0) {
                            readHead = true;
                            break;
                        }
                    }
                    if (this.cancelled) {
                        break;
                    }
                    // A frame dropped for a wrong marker still has bodyLen -1, and a body that
                    // overran its length leaves it negative, so neither is verified.
                    if (bodyLen == 0 && readHead) {
                        byte[] bodyContent = body.toByteArray();
                        if (!HandshakeCodec.verifyDigest(bodyContent, bodyDigest)) {
                            out.write(HandshakeCodec.encodeNumber(0));
                        } else {
                            HandshakeMessage handshake = HandshakeParser.parseHandshake(new ByteArrayInputStream(bodyContent));
                            synchronized (this.lock) {
                                if (this.result == null) {
                                    this.result = new HandshakeResult();
                                }
                                this.result.deviceId = handshake.deviceId;
                                this.result.deviceName = handshake.deviceName;
                                this.result.version = handshake.version;
                                this.result.extra = handshake.extra;
                                this.result.port = handshake.port;
                                // The host is always loopback, whatever the peer sent.
                                this.result.host = "127.0.0.1";
                            }
                            out.write(HandshakeCodec.encodeNumber(1));
                            return true;
                        }
                    }
                }
                Thread.sleep(10L);
            } catch (Exception e) {
                // Tells the handler about the failure as what 2, arg1 -2, arg2 -1, and then stops
                // listening.
                this.handler.obtainMessage(2, -2, -1).sendToTarget();
                Logger.error(TAG, "Bluetooth handshake, caught an exception while calling read()", e, new Object[0]);
                break;
            }
        }
        return false;
    }

    // Sends the body until the peer answers with 1.
    public final boolean sendHandshake(InputStream inputStream, OutputStream outputStream, byte[] body) {
        boolean acknowledged = false;
        boolean success = false;
        // A reply other than 1, such as 0 for a rejected digest, makes the loop send the whole
        // frame again.
        while (!acknowledged && !this.cancelled) {
            try {
                outputStream.write(16);
                outputStream.write(85);
                outputStream.write(HandshakeCodec.encodeNumber(body.length));
                outputStream.write(HandshakeCodec.digest(body));
                outputStream.write(body);
                outputStream.flush();
                int index = 0;
                // The reply is exactly 4 bytes, read one at a time and decoded with decodeNumber.
                byte[] magicNumber = new byte[4];
                while (!this.cancelled) {
                    byte[] singleByte = new byte[1];
                    inputStream.read(singleByte, 0, 1);
                    int index2 = index + 1;
                    magicNumber[index] = singleByte[0];
                    if (index2 == 4) {
                        if (HandshakeCodec.decodeNumber(magicNumber) == 1) {
                            acknowledged = true;
                            success = true;
                        }
                        break;
                    }
                    index = index2;
                }
            } catch (Exception e) {
                this.handler.obtainMessage(2, -2, -1).sendToTarget();
                break;
            }
        }
        return success;
    }

    public HandshakeResult getResult() {
        HandshakeResult handshakeResult;
        synchronized (this.lock) {
            handshakeResult = this.result;
        }
        return handshakeResult;
    }

    /**
     * Initiator side, the mirror of acceptHandshake: sends its frame, waits for the
     * acknowledgment, then waits for the peer's frame.
     */
    public boolean initiateHandshake(BluetoothSocket mmSocket) {
        InputStream inStream;
        OutputStream outStream;
        try {
            inStream = mmSocket.getInputStream();
            outStream = mmSocket.getOutputStream();
        } catch (IOException e) {
            return false;
        }
        if (inStream == null || outStream == null) {
            return false;
        }
        try {
            if (!sendHandshake(inStream, outStream, HandshakeParser.buildHandshake(null, null, null))) {
                return false;
            }
            return receiveHandshake(inStream, outStream);
        } catch (Exception e) {
            return false;
        }
    }
}
