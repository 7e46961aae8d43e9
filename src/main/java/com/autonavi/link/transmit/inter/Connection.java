package com.autonavi.link.transmit.inter;

/**
 * A byte channel of the phone link.
 */
public interface Connection {
    boolean isConnected();

    /**
     * Bytes read into buf, or -1 when the channel failed.
     */
    int read(byte[] buf, int offset, int len);

    /**
     * len once everything was written, or -1 when the channel failed.
     */
    int write(byte[] buf, int offset, int len);
}
