/*
 * Wraps a Bluetooth socket as a Connection: reads go straight to the socket's input stream, while
 * writes larger than MAX_SEND_BUF are split into chunks with a short pause between them. Both
 * methods catch any exception and report it as -1.
 */
package com.autonavi.link.transmit.impl;

import android.bluetooth.BluetoothSocket;

import com.autonavi.link.transmit.inter.Connection;

/**
 * BluetoothConnection is in charge of send and receive data
 * by using BluetoothSocket
 */
public class BluetoothConnection implements Connection {

    // The max send buf size,avoid sending too many bytes all in one time.
    public static final int MAX_SEND_BUF = 512;

    public final BluetoothSocket bluetoothSocket;

    public BluetoothConnection(BluetoothSocket bs) {
        bluetoothSocket = bs;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public int read(byte[] buf, int offset, int len) {
        // -1 is returned both when the stream reports end of data and when any exception is
        // thrown, so callers cannot tell the two apart.
        int ret = -1;

        try {

            ret = bluetoothSocket.getInputStream().read(buf,
                    offset,
                    len);

        } catch (Exception e) {
            //ignored
        }

        return ret;
    }

    @Override
    public int write(byte[] buf, int offset, int len) {
        int ret = -1;

        try {

            //当buf的数据量小于等于MAX_SEND_BUF时,发送buf里所有数据.
            if (len <= MAX_SEND_BUF) {
                bluetoothSocket.getOutputStream().write(buf,
                        offset,
                        len);
                ret = len;

            } else {

                //当buf数据量超过MAX_SEND_BUF时,只发送MAX_SEND_BUF大小,休眠2毫秒后再
                //发送余下数据.
                int curSendBase = 0;
                // Example with len 1200: two 512-byte chunks go out, each followed by a 2 ms
                // sleep, then the loop exits with lastSendLen 176, which the final write sends,
                // and ret becomes 1200.
                int lastSendLen = 0;
                //循环发送，确保所有数据全部发送
                while ((lastSendLen = len - curSendBase) > MAX_SEND_BUF) {

                    bluetoothSocket.getOutputStream().write(buf,
                            offset + curSendBase, MAX_SEND_BUF);
                    curSendBase += MAX_SEND_BUF;
                    Thread.sleep(2);
                }
                //发送余下的数据
                bluetoothSocket.getOutputStream().write(buf,
                        offset + curSendBase, lastSendLen);
                ret = len;
            }

        } catch (Exception e) {
            //ignored
        }

        // If an exception interrupts the chunked path, -1 is returned even though earlier chunks
        // were already written.
        return ret;
    }
}
