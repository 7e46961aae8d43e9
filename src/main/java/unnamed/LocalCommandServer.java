/*
 * Runs a background thread that listens on a local socket and turns short numeric text messages
 * from same-uid processes into actions. Clients are served one at a time. Each read of up to 32
 * bytes is decoded as one command string and dispatched: some codes are handled directly and the
 * rest go to a registered listener. An IOException from binding or accepting ends the thread and
 * closes the server socket, and nothing in this class restarts it.
 */
package unnamed;

import android.net.LocalServerSocket;
import android.net.LocalSocket;

import com.autonavi.amapauto.framework.AutoLoader;

import java.io.IOException;
import java.io.InputStream;

public class LocalCommandServer {
    private LocalServerSocket serverSocket = null;
    private Thread thread;
    private CommandListener listener;

    public static LocalCommandServer getInstance() {
        return Holder.getInstance();
    }

    /**
     * Built once through Holder, so the listener thread starts on the first getInstance call.
     */
    private LocalCommandServer() {
        (thread = new Thread() {
            @Override
            public void run() {
                if (serverSocket != null) {
                    return;
                }
                byte[] buf = new byte[32];
                try {
                    // The String constructor of LocalServerSocket binds the name in the Linux
                    // abstract namespace rather than on the file system.
                    serverSocket = new LocalServerSocket("com/autonavi/amapauto/localserver");
                    while (true) {
                        LocalSocket client = serverSocket.accept();
                        try {
                            // A peer running under another uid is skipped. continue still passes
                            // through finally, which closes that socket.
                            if (client.getPeerCredentials().getUid() != android.os.Process.myUid()) {
                                continue;
                            }
                            InputStream is = client.getInputStream();
                            // client is never null here, so this loop ends only at end of stream
                            // or on an IOException.
                            while (client != null) {
                                int len = is.read(buf);
                                if (len < 0) {
                                    // peer closed the connection
                                    break;
                                }
                                if (len > 0) {
                                    // Message boundaries are not kept, so two commands arriving in
                                    // one read, or one command split across reads, fail to parse
                                    // and are dropped. The bytes are decoded with the platform
                                    // default charset.
                                    dispatch(new String(buf, 0, len));
                                }
                                buf = new byte[32];
                            }
                        } catch (IOException e) {
                        } finally {
                            try {
                                client.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                } catch (IOException e) {
                } finally {
                    if (serverSocket != null) {
                        try {
                            serverSocket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Text that is not a number is ignored, and codes 5, 7 and 8 are accepted without any action.
     */
    private void dispatch(String cmd) {
        try {
            int op = Integer.parseInt(cmd);
            switch (op) {
                case 3:
                    AdapterManager.getInstance().stop();
                    break;
                case 4:
                    MemoryMonitor.getInstance().startMonitor();
                    break;
                case 5:
                case 7:
                case 8:
                    break;
                case 2000:
                    // Counting runs on TaskExecutor rather than on the socket thread.
                    TaskExecutor.submit(new SendCountRunnable());
                    break;
                default:
                    // When no listener is set, unhandled codes are dropped.
                    if (listener != null) {
                        listener.onCommand(op);
                    }
                    break;
            }
        } catch (NumberFormatException e) {
        }
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    public interface CommandListener {
        void onCommand(int cmd);
    }

    private static class Holder {
        private static LocalCommandServer INSTANCE = new LocalCommandServer();

        public static LocalCommandServer getInstance() {
            return INSTANCE;
        }
    }

    private static class SendCountRunnable implements Runnable {
        @Override
        public void run() {
            int count = new TaskCounter(JniContext.getInstance().getContext()).count();
            // The count is sent over the bus only when it is positive.
            if (count > 0) {
                AutoLoader.getInstance().sendBusCommand(AutoLoader.BUS_COMMAND_TASK_COUNT, String.valueOf(count));
            }
        }
    }
}
