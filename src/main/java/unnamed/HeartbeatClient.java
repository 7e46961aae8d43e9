/*
 * Runs a text-command link to a fixed host and port over a non-blocking socket and reports what it
 * receives to a DeviceEventListener. run() opens the connection and waits on a selector. handleKey
 * finishes the connect, sends a handshake request, and splits the incoming UTF-8 text on a
 * separator string. queueMessage passes each complete message to a HandlerThread, where
 * parseMessage dispatches it by its command prefix. Outgoing text is built in sendCommand and
 * written in order by a single-thread executor. Every failure goes through reconnect, which uses
 * up a retry budget of 5 and then reports disconnection and tears everything down.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 心跳客户端
 *
 */
public class HeartbeatClient extends Thread implements HandShaker {

    private static final String TAG = "HeartbeatClient";

    /**
     * 消息分隔标识
     */
    private static final String SPLIT_MESSAGE = "aabbaa";

    private static final int CONNECT_PORT = 8896;

    /**
     * Sizes both the byte buffer and the per-read char buffer; a message longer than this is put
     * together across several reads in receiveBuffer.
     */
    private static final int BUFFER_SIZE_LARGE = 1024;

    /**
     * These int codes only select the outgoing text in sendCommand; they are never written to the
     * socket.
     */
    private static final int MSG_HANDSHAKE_REQUEST = 0;
    private static final int MSG_HANDSHAKE_RESPONSE = 1;
    private static final int MSG_HANDSHAKE_PING = 2;
    private static final int MSG_CONNECT_REQUEST = 3;
    private static final int MSG_CONNECT_RESPONSE = 4;
    private static final int MSG_UNBIND_REQUEST = 5;
    private static final int MSG_UNBIND_RESPONSE = 6;
    private static final int MSG_NET_STATE_REQUEST = 7;
    private static final int MSG_NET_STATE_RESPONSE = 8;
    private static final int MSG_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST = 9;
    private static final int MSG_SEND_ONE_KEY_NAVI_MESSAGE_RESPONSE = 10;

    private static final String CMD_HANDSHAKE_REQUEST = "MSG_HANDSHAKE_REQUEST";
    private static final String CMD_HANDSHAKE_RESPONSE = "MSG_HANDSHAKE_RESPONSE";
    /**
     * This is a prefix of both handshake request and response, so parseMessage must test the
     * response first. An incoming handshake request also matches this prefix and is answered with
     * a ping.
     */
    private static final String CMD_HANDSHAKE = "MSG_HANDSHAKE";
    private static final String CMD_CONNECT_REQUEST = "MSG_CONNECT_REQUEST";
    private static final String CMD_CONNECT_RESPONSE = "MSG_CONNECT_RESPONSE";
    private static final String CMD_UNBIND_REQUEST = "MSG_UNBIND_REQUEST";
    private static final String CMD_UNBIND_RESPONSE = "MSG_UNBIND_RESPONSE";
    private static final String CMD_NET_STATE_REQUEST = "MSG_NET_STATE_REQUEST";
    private static final String CMD_NET_STATE_RESPONSE = "MSG_NET_STATE_RESPONSE";
    private static final String CMD_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST = "MSG_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST";
    private static final String CMD_SEND_ONE_KEY_NAVI_MESSAGE_RESPONSE = "MSG_SEND_ONE_KEY_NAVI_MESSAGE_RESPONSE";

    /**
     * 服务器地址：ip地址
     */
    public String serverHost;

    /**
     * nio 选择器
     */
    public Selector selector;

    /**
     * nio用socketchannel
     */
    public SocketChannel channel;

    /**
     * 重试次数
     */
    public int retryCount;

    /**
     * 接收信息消息
     */
    public StringBuilder receiveBuffer;

    /**
     * Read by the run() loop and cleared by stopRunning, which may be called from another thread.
     */
    public volatile boolean running;

    /**
     * Set only by the first handshake response and never cleared in this class, so later
     * connections send no handshake request.
     */
    public boolean handshakeDone;

    /**
     * 回调
     */
    public DeviceEventListener callback;

    /**
     * 写消息线程池
     */
    public final ThreadPoolExecutor writeExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(100));

    /**
     * 消息解析线程
     */
    public HandlerThread handlerThread;

    /**
     * 解析消息Handler
     */
    public Handler handler;

    /**
     * The constructor fills in its id, model and loader info. Handshakes use the short
     * serialization of this record; connect and unbind requests use the full one.
     */
    public DeviceRecord clientInfo;

    /**
     * Read buffer; keeps incomplete trailing bytes between reads.
     */
    private final ByteBuffer readBuffer = ByteBuffer.allocate(BUFFER_SIZE_LARGE);

    /**
     * Reused across reads with endOfInput false. A multibyte character split between two reads
     * therefore stays in readBuffer and is decoded on the next read.
     */
    private final CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);

    public HeartbeatClient(DeviceEventListener l, DeviceRecord clientInfo) {
        serverHost = "192.168.49.1";
        receiveBuffer = new StringBuilder();
        callback = l;
        running = true;
        handshakeDone = false;
        // Lets the single writer thread end after 1 second idle. The queue holds 100 tasks; with
        // the default policy, execute throws once it is full.
        writeExecutor.allowCoreThreadTimeOut(true);
        retryCount = 5;
        this.clientInfo=clientInfo;
        // These assignments change the caller's DeviceRecord object itself, not a copy made here.
        this.clientInfo.clientId=IdProvider.getInstance().getId();
        this.clientInfo.deviceModel=android.os.Build.MODEL;
        this.clientInfo.loaderInfo= DebugLibLoader.getInstance().getLoaderInfo();

        // Started in the constructor, so it exists even if run() never starts; only stopRunning
        // quits it.
        handlerThread = new HandlerThread("HeartbeatClientMessageThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // queueMessage always uses what 1; empty strings from framing are dropped here.
                if (msg.what == 1) {
                    String s = (String) msg.obj;
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    parseMessage(s);
                }
            }
        };

    }

    @Override
    public void requestConnect() {
        sendCode(MSG_CONNECT_REQUEST);
    }

    @Override
    public void requestUnbind() {
        sendCode(MSG_UNBIND_REQUEST);

    }

    @Override
    public void requestOneKeyNavi(int state) {
        // The state goes out as decimal text right after the prefix; state 2 becomes
        // "MSG_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST2" plus the separator.
        sendCommand(MSG_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST, String.valueOf(state));

    }

    @Override
    public void respondConnect(int code) {
        sendCommand(MSG_CONNECT_RESPONSE, String.valueOf(code));
    }


    /**
     * 发送命令
     */
    public void sendCommand(int cmd, String s) {
        // An unknown code leaves result empty, so writeMessage sends the separator alone.
        String result = "";
        switch (cmd) {
            case MSG_HANDSHAKE_REQUEST:
                result = CMD_HANDSHAKE_REQUEST + DeviceRecord.serializeShort(clientInfo);
                break;
            case MSG_HANDSHAKE_RESPONSE:
                result = CMD_HANDSHAKE_RESPONSE + DeviceRecord.serializeShort(clientInfo);
                break;
            case MSG_HANDSHAKE_PING:
                result = CMD_HANDSHAKE;
                break;
            case MSG_CONNECT_REQUEST:
                result = CMD_CONNECT_REQUEST + DeviceRecord.serialize(clientInfo);
                break;
            case MSG_CONNECT_RESPONSE:
                // The argument is appended as is; sent through sendCode it is empty, so only the
                // prefix goes out.
                result = CMD_CONNECT_RESPONSE + s;
                break;
            case MSG_UNBIND_REQUEST:
                result = CMD_UNBIND_REQUEST + DeviceRecord.serialize(clientInfo);
                break;
            case MSG_UNBIND_RESPONSE:
                result = CMD_UNBIND_RESPONSE + s;
                break;
            case MSG_NET_STATE_REQUEST:
                result = CMD_NET_STATE_REQUEST;
                break;
            case MSG_NET_STATE_RESPONSE:
                result = CMD_NET_STATE_RESPONSE + s;
                break;
            case MSG_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST:
                result = CMD_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST + s;
                break;
            case MSG_SEND_ONE_KEY_NAVI_MESSAGE_RESPONSE:
                result = CMD_SEND_ONE_KEY_NAVI_MESSAGE_RESPONSE;
                break;
        }
        writeMessage(result);
    }

    /**
     * 命令解析
     *
     * @param msg 收到的消息
     */
    public final void parseMessage(String msg) {
        // Strips any separator left in the text before the prefix tests.
        msg = msg.replaceAll(SPLIT_MESSAGE, "");
        Logger.log(TAG, "receive msg = {?}", msg);

        String autoDevice;
        int val;
        boolean res;
        // The local copy keeps a stopRunning call that nulls the field from causing a null
        // dereference partway through dispatch.
        DeviceEventListener callback = this.callback;
        if (callback == null) {
            return;
        }
        if (msg.startsWith(CMD_HANDSHAKE_RESPONSE)) {
            // Only the first handshake response is answered and reported; repeats are ignored.
            if (!handshakeDone) {
                handshakeDone = true;
                sendCode(MSG_HANDSHAKE_RESPONSE);
                // replace removes every occurrence of the prefix, not only the leading one.
                autoDevice = msg.replace(CMD_HANDSHAKE_RESPONSE, "");
                callback.onHandshakeResponse(serverHost, DeviceRecord.parseShort(autoDevice));
            }

        } else if (msg.startsWith(CMD_CONNECT_REQUEST)) {
            autoDevice = msg.replace(CMD_CONNECT_REQUEST, "");
            callback.onConnectRequest(DeviceRecord.parseFull(autoDevice));

        } else if (msg.startsWith(CMD_CONNECT_RESPONSE)) {
            autoDevice = msg.replace(CMD_CONNECT_RESPONSE, "");
            // A payload that is not a number throws NumberFormatException, which is not caught
            // here.
            val = Integer.valueOf(autoDevice);
            callback.onConnectResponse(val);

        } else if (msg.startsWith(CMD_UNBIND_REQUEST)) {
            autoDevice = msg.replace(CMD_UNBIND_REQUEST, "");
            callback.onUnbindRequest(DeviceRecord.parseFull(autoDevice));

        } else if (msg.startsWith(CMD_UNBIND_RESPONSE)) {
            autoDevice = msg.replace(CMD_UNBIND_RESPONSE, "");
            // Boolean.valueOf gives true only for "true" in any case; any other payload, including
            // an empty one, gives false.
            res = Boolean.valueOf(autoDevice);
            callback.onUnbindResponse(res);

        } else if (msg.startsWith(CMD_NET_STATE_REQUEST)) {
            callback.onNetStateRequest();

        } else if (msg.startsWith(CMD_NET_STATE_RESPONSE)) {
            autoDevice = msg.replace(CMD_NET_STATE_RESPONSE, "");
            res = Boolean.valueOf(autoDevice);
            callback.onNetStateResponse(res);

        } else if (msg.startsWith(CMD_HANDSHAKE)) {
            // A ping is answered by sending the same ping word back.
            sendCode(MSG_HANDSHAKE_PING);
        } else if (msg.startsWith(CMD_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST)) {
            autoDevice = msg.replace(CMD_SEND_ONE_KEY_NAVI_MESSAGE_REQUEST, "");
            val = Integer.valueOf(autoDevice);
            callback.onOneKeyNaviRequest(val);
        } else if (msg.startsWith(CMD_SEND_ONE_KEY_NAVI_MESSAGE_RESPONSE)) {
            callback.onOneKeyNaviResponse();
        }
    }

    /**
     * socket处理
     */
    public final void handleKey(SelectionKey key) {

        try {

            // Cancelled keys, for example after a reconnect, are skipped.
            if (!key.isValid()) {
                return;
            }

            if (key.isConnectable()) {
                // finishConnect throws if the connect failed, which lands in the catch below and
                // reconnects. Registering again on the same selector replaces OP_CONNECT interest
                // with OP_READ.
                if (channel.isConnectionPending()) {
                    channel.finishConnect();
                    channel.register(selector, SelectionKey.OP_READ);
                }

                // Sent on each connectable event until a handshake response has been seen.
                if (!handshakeDone) {
                    sendCode(MSG_HANDSHAKE_REQUEST);
                }
            }

            if (key.isReadable()) {
                ByteBuffer buffer = readBuffer;
                // New bytes are appended after any partial character that the previous compact
                // kept at the front.
                int readBytes = channel.read(buffer);
                Logger.log(TAG, "readBytes = {?}", readBytes);
                if (readBytes > 0) {
                    //append再处理
                    buffer.flip();
                    // At most 1024 bytes are decoded, and UTF-8 never yields more chars than
                    // bytes, so this buffer cannot overflow.
                    CharBuffer chars = CharBuffer.allocate(BUFFER_SIZE_LARGE);
                    utf8Decoder.decode(buffer, chars, false);
                    // compact moves undecoded trailing bytes to the front, ready for the next
                    // read.
                    buffer.compact();
                    chars.flip();
                    // Joins text left over from earlier reads with the new text, then starts a
                    // fresh accumulator.
                    String content = receiveBuffer + chars.toString();
                    receiveBuffer = new StringBuilder();
                    if (content.indexOf(SPLIT_MESSAGE) == -1) {
                        //找不到唯一标识信息继续append不做消息处理
                        receiveBuffer.append(content);
                    } else {
                        //按唯一标识字段分割
                        String[] results = content.split(SPLIT_MESSAGE);
                        for (int i = 0; i < results.length; i++) {
                            receiveBuffer.append(results[i]);
                            //非最后一个元素：缓存进入消息队列，并创建新的缓存
                            if (i != results.length - 1) {
                                queueMessage(receiveBuffer.toString());
                                receiveBuffer = new StringBuilder();
                            } else {
                                //最后一个元素：以唯一标识结尾时才进入消息队列
                                if (content.endsWith(SPLIT_MESSAGE)) {
                                    queueMessage(receiveBuffer.toString());
                                    receiveBuffer = new StringBuilder();
                                }
                            }
                        }
                    }
                } else if (readBytes < 0) {
                    // A negative count means the peer closed the stream; the key is cancelled and
                    // a retry is used.
                    Logger.log(TAG, "readBytes <0");
                    key.cancel();
                    reconnect();
                }

            }
        } catch (Exception e) {
            Logger.log(TAG, "handleInput :{?}", e.getMessage());
            // Any exception while handling the key cancels it and uses one retry.
            if (key != null) {
                key.cancel();
            }
            reconnect();
        }
    }

    /**
     * 放入消息队列
     */
    public final void queueMessage(String msg) {
        // After stopRunning the handler is null, and received messages are dropped.
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void stopRunning() {
        Logger.log(TAG, "stopRunning ");
        // Only the first call tears down. Clearing callback also stops parseMessage from
        // dispatching.
        if (running) {
            running = false;
            callback = null;

            if (handler!=null) {
                // Drops messages that are queued but not yet parsed.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread = null;
            }

            closeChannels();
        }
    }

    /**
     * 发送指令
     */
    public void sendCode(int cmd) {
        sendCommand(cmd, "");
    }

    /**
     * 写入消息
     */
    public void writeMessage(final String message) {
        Logger.log(TAG, "writeMessage:{?}", message);
        // The single executor thread keeps writes in call order. The channel is read when the task
        // runs, so a message is dropped if the channel is null by then.
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (channel != null) {
                        // Each message is framed by appending the separator, which the receiver
                        // splits on.
                        byte[] msgBuf = (message + SPLIT_MESSAGE).getBytes("UTF-8");
                        ByteBuffer buffer = ByteBuffer.allocate(msgBuf.length);
                        buffer.put(msgBuf);
                        buffer.flip();
                        // A non-blocking channel may accept only part of the buffer, so the loop
                        // repeats until every byte is written.
                        while (buffer.hasRemaining()) {
                            channel.write(buffer);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(TAG, "writeMessage exception.", e);
                }
            }
        });
    }

    /**
     * 关闭连接
     */
    public final void closeChannels() {
        if (selector != null) {
            try {
                // Wakes a blocked select in run() before closing. The next select on a closed or
                // null selector throws into run()'s catch.
                selector.wakeup();
                this.selector.close();
                this.selector = null;
            } catch (Exception e) {
                Logger.log(TAG, "close selector exception.", e);
            }
        }

        if (channel != null) {
            try {
                channel.close();
                this.channel = null;
            } catch (IOException e) {
                Logger.log(TAG, "close server exception.", e);
            }
        }
    }

    public final boolean isRetryExhausted() {
        // Decrements before comparing. Starting from 5, calls return false four times and true on
        // the fifth, so four reconnects are tried before giving up.
        return (--retryCount) <= 0;
    }

    public final void connect() {
        setName("HeartbeatClient");
        Logger.log(TAG, "start HeartbeatClient init");
        try {
            // Waits 1 second on the calling thread before each attempt, which spaces out retries.
            Thread.sleep(1000);
            selector = Selector.open();
            channel = SocketChannel.open();
            channel.configureBlocking(false);
            // Registered for OP_CONNECT before connecting, so completion of the non-blocking
            // connect is reported through the selector.
            channel.register(selector, SelectionKey.OP_CONNECT);
            channel.connect(new InetSocketAddress(serverHost, CONNECT_PORT));

            Logger.log(TAG, "HeartbeatClient inited");
        } catch (Exception ex) {
            Logger.log(TAG, "HeartbeatClient error :{?}", ex.getMessage());
            // Nested retries end because each call uses up retry budget.
            reconnect();
        }
    }

    /**
     * 超过重试次数，关闭服务
     */
    public final void reconnect() {
        if (isRetryExhausted()) {
            if (callback != null && running) {
                // Reports disconnection only while still running with a listener set, then tears
                // down through stopRunning.
                callback.onDisconnected();
            }
            stopRunning();
        } else {
            closeChannels();
            connect();
        }
    }

    /**
     * Called only at the start of run() here, so the budget is not refilled after a successful
     * connect.
     */
    public final void resetRetry() {
        retryCount = 5;
    }

    @Override
    public void run() {
        resetRetry();
        connect();

        while (running) {
            try {
                // Waits at most 30 seconds. An empty key set means nothing arrived; this reports
                // disconnection but keeps looping without reconnecting.
                selector.select(30000);
                Set<SelectionKey> set = selector.selectedKeys();

                if (set.isEmpty()) {
                    Logger.log(TAG, "read time out");
                    callback.onDisconnected();
                }

                Iterator<SelectionKey> it = set.iterator();
                while (it.hasNext()) {
                    SelectionKey key = it.next();
                    // Selected keys stay in the set until removed, so each one is removed before
                    // it is handled.
                    it.remove();
                    handleKey(key);
                }

            } catch (Exception e) {
                Logger.log(TAG, "HeartbeatClient error :{?}", e.getMessage());
                // A closed or null selector also ends up here and, while still running, uses a retry.
                if (running) {
                    reconnect();
                }
            }
        }
    }
}
