package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;

import com.autonavi.amapauto.MapApplication;
import com.autonavi.amapauto.framework.AutoLoader;
import com.autonavi.amapauto.jni.AndroidAudioControl;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.offline.model.StorageInfo;
import com.autonavi.amapauto.protocol.service.ProtocolService;
import com.autonavi.amapauto.remotecontrol.AndroidRemoteControl;
import com.autonavi.amapauto.remotecontrol.RemoteControlManager;
import com.autonavi.amapauto.vr.KeyWords;
import com.autonavi.amapauto.vr.WakeUp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MiscPartsTest {

    /** Records what reaches the engine's remote-control bridge. */
    @Implements(AndroidRemoteControl.class)
    public static class ShadowRemoteControl {
        public static final List<Integer> bluetooth = Collections.synchronizedList(new ArrayList<Integer>());

        @Implementation
        protected static void notifySystemBluetoothChange(int state) {
            bluetooth.add(state);
        }
    }

    /** The engine's config with voice enabled (key 1013); every other key stays unset. */
    @Implements(AndroidAdapterConfiger.class)
    public static class ShadowVoiceConfig {
        @Implementation
        protected static boolean nativeGetBooleanValue(int keyId) {
            return keyId == 1013;
        }
    }

    /** Records the wake-up results that reach the engine, as "type:id". */
    @Implements(WakeUp.class)
    public static class ShadowWakeUp {
        public static final List<String> results = Collections.synchronizedList(new ArrayList<String>());

        @Implementation
        protected static void wakeUpResult(int type, int value) {
            results.add(type + ":" + value);
        }
    }

    private LocalHttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for work of other threads, running what they post to the main thread. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private LocalHttpServer startServer() throws Exception {
        server = LocalHttpServer.start(Files.createTempDirectory("g14server").toFile());
        return server;
    }

    /**
     * The client set up at start binds to the voice service once the engine's background
     * services are up; the service's requests are answered by the app, its results reach the service.
     */
    @Test
    @Config(shadows = ShadowVoiceConfig.class)
    public void voiceClientBindsAndAnswersTheService() {
        NaviVoiceClient.init(app());
        NaviVoiceClient client = NaviVoiceClient.getInstance();
        assertSame(client, JniContext.getInstance().getVoiceCallback());
        AndroidProtocolExe.sendAutoStatus(1);
        VoiceService service = client.service;
        assertNotNull(service);
        assertTrue(service.bound);

        assertTrue(service.client.shareByMap("share"));
        assertFalse(service.client.searchPoi("{\"keywords\":\"gas\"}", 5));
        JniContext.getInstance().onIflyResult(1, "ok");
        assertEquals(1, service.result);
        assertEquals("ok", service.resultText);
    }

    /**
     * The words startWakeUp sets are the wake-up engine's: once the vendor engine has started, its
     * result for the second word reaches the engine as id 1; results before the start, past the
     * words or of -1 are dropped.
     */
    @Test
    @Config(shadows = ShadowWakeUp.class)
    public void wakeUpResultReachesEngineOnlyForASetWordAfterStart() {
        ShadowWakeUp.results.clear();
        NaviVoiceClient.init(app());
        NaviVoiceClient.getInstance().onContextAvailable(app());
        KeyWords words = new KeyWords();
        words.keywords = Arrays.asList("你好小德", "退出导航");
        WakeUp.startWakeUp(words, 3);
        VoiceEngineCallback engine = NaviVoiceClient.getInstance().service.wakeupCallback;

        engine.onInit(false, 1);
        engine.onWakeupResult(1, 0);
        engine.onMvwInit(true, 0);
        engine.onWakeupResult(2, 0);
        engine.onWakeupResult(-1, 0);
        engine.onWakeupResult(1, 0);
        assertEquals(Collections.singletonList("3:1"), ShadowWakeUp.results);
    }

    /** A Bluetooth state broadcast reaches the engine's remote-control bridge. */
    @Test
    @Config(shadows = ShadowRemoteControl.class)
    public void bluetoothStateBroadcastReachesEngineBridge() {
        ShadowRemoteControl.bluetooth.clear();
        RemoteControlManager.getInstance().registerBluetoothReceiver();
        app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(BluetoothAdapter.STATE_ON), ShadowRemoteControl.bluetooth);
        RemoteControlManager.getInstance().unRegisterBluetoothReceiver();
    }

    /**
     * A number read from the debug socket runs its command (here: the activity's listener).
     * Robolectric has no local (AF_UNIX) sockets, so the number is handed to the server's dispatch
     * the way its read loop does.
     */
    @Test
    public void commandNumberReachesListener() throws Exception {
        final List<Integer> commands = new ArrayList<Integer>();
        LocalCommandServer.getInstance().setListener(new LocalCommandServer.CommandListener() {
            @Override
            public void onCommand(int cmd) {
                commands.add(cmd);
            }
        });
        Method dispatch = LocalCommandServer.class.getDeclaredMethod("dispatch", String.class);
        dispatch.setAccessible(true);
        dispatch.invoke(LocalCommandServer.getInstance(), "42");
        dispatch.invoke(LocalCommandServer.getInstance(), "x");
        assertEquals(Collections.singletonList(42), commands);
        LocalCommandServer.getInstance().setListener(null);
    }

    /** A pending crash dump is uploaded to the server named by the setting and then removed. */
    @Test
    public void crashDumpIsUploadedToTheServer() throws Exception {
        LocalHttpServer server = startServer();
        FuncConfig.getInstance().setString(ConfigManager.CRASH_UPLOAD_URL, server.url("/crash"));
        DumpDataSource source = ContextPaths.crashDataSource;
        assertSame(MapApplication.instance.crashLogUtil, source);
        final File dump = new File(source.getUploadCrashDir(), "dump1.dmp");
        byte[] data = "crash dump bytes".getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = new FileOutputStream(dump)) {
            out.write(data);
        }

        ContextPaths.uploadCrash(true);

        waitFor(() -> server.received.size() == 1 && !dump.exists());
        assertArrayEquals(data, Files.readAllBytes(server.received.get(0).toPath()));
        assertTrue(server.requests.get(0).startsWith("/crash?ent=2&in="));
        // a dump gone before its address is built still gets one
        assertTrue(source.getUploadUrl(dump).startsWith(server.url("/crash") + "?ent=2&in="));
    }

    /** Serves answer as the update info and runs the first frame's forced update check to its end. */
    private static void forcedUpdateCheck(File info, String answer) throws Exception {
        Files.write(info.toPath(), answer.getBytes(StandardCharsets.UTF_8));
        MapApplication.instance.configureSelfUpdate(true);
        waitFor(() -> !ConfigManager.getInstance().isUpdating());
    }

    /**
     * The first frame's forced check unpacks the package the server names, and the loader of the
     * next start adds its lib to the library search. No check fetches the installed version or
     * keeps a non-JSON answer.
     */
    @Test
    public void selfUpdateIsUnpackedAndLoadedOnNextStart() throws Exception {
        LocalHttpServer server = startServer();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("lib/libupdate.so"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        Files.write(new File(server.root, "pkg.zip").toPath(), zip.toByteArray());
        File info = new File(server.root, "update/info");
        info.getParentFile().mkdirs();
        String update = "{\"version\":\"9.9.9\",\"url\":\"" + server.url("/pkg.zip") + "\"}";
        String installed = update.replace("9.9.9", "8.1.0");
        FuncConfig.getInstance().setString(ConfigManager.UPDATE_URL, server.url("/update/info"));
        FuncConfig.getInstance().setString(ConfigManager.UPDATE_ENABLED, "true");
        try {
            forcedUpdateCheck(info, update);
            File lib = new File(StorageUtils.getDataDir(), "lib");
            assertTrue(new File(lib, "libupdate.so").isFile());
            assertTrue(server.requests.get(0).startsWith("/update/info?version=8.1.0&"));
            assertFalse(ConfigManager.getInstance().forceUpdate);

            // next start; the server now names the installed version
            Files.write(info.toPath(), installed.getBytes(StandardCharsets.UTF_8));
            MapApplication.instance.initAfterCheckSign();
            assertTrue(AutoLoader.needsUpdate());
            assertEquals(lib.getAbsolutePath(), NativeLibLoader.libraryPaths.get(0));
            waitFor(() -> !ConfigManager.getInstance().isUpdating());
            forcedUpdateCheck(info, installed);
            forcedUpdateCheck(info, "<html>maintenance</html>");
            assertEquals(installed, UpdateInfoHolder.updateInfo);
            assertEquals(1, server.requests.stream().filter(r -> r.startsWith("/pkg.zip")).count());
        } finally {
            FuncConfig.getInstance().setString(ConfigManager.UPDATE_ENABLED, "false");
        }
    }

    /** With no stored id, the DIU is built from the device's android id and build values. */
    @Test
    public void diuIsBuiltFromDeviceValues() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        new File(DiuGenerator.getNewDiuFilePath()).delete();
        new File(Diu4Provider.getNewDiuFilePath()).delete();
        new File(Diu4Provider.getOldDiuFilePath()).delete();
        DiuGenerator.cachedDiu = null;
        DiuGenerator.cachedDiu4 = null;

        String expected = DigestUtil.md5Hex(("a1b2c3d4" + Build.DISPLAY + Build.ID).getBytes(StandardCharsets.UTF_8));
        assertEquals(expected, DeviceInfo.getDiu());
        DeviceInfo.initNetworkParam();
        assertTrue(DeviceInfo.getCommonParams().contains("&diu=" + expected));
    }

    /** A removable volume the system mounted is found as a USB disk path; the engine gets the sizes of a disk. */
    @Test
    public void usbMountPathIsFound() {
        StorageManager sm = (StorageManager) app().getSystemService(Context.STORAGE_SERVICE);
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("usb1", new File("/storage/1A2B-3C4D"), "USB", Process.myUserHandle(), "mounted")
                .setIsRemovable(true).setFsUuid("1A2B-3C4D").build());
        List<String> paths = UsbDiskPathRepository.usbPathSources[2].getPaths();
        assertEquals(Collections.singletonList("/storage/1A2B-3C4D"), paths);

        String data = StorageUtils.getDataDir();
        ShadowStatFs.registerStats(data, 100, 40, 30);
        StorageInfo info = GAdaAndroid.getDiskInfo(data);
        assertEquals(data, info.path);
        assertEquals(info.totalSize - info.availableSize, info.usedSize);
        assertTrue(info.totalSize > info.availableSize && info.availableSize > 0);
    }

    /** A WAV the engine asks for is played, and the player is released once it ended. */
    @Test
    public void wavIsPlayed() {
        String path = "/sdcard/prompt.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(500, 0));
        AndroidAudioControl.playByMediaPlayer(path, 80);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, AndroidAudioControl.getFilePlayState());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, AndroidAudioControl.getFilePlayState());
    }

    /** A recorded model from the engine is replayed to the app's own protocol service, which runs it and answers. */
    @Test
    public void recordedModelIsReplayedToProtocolService() throws Exception {
        TmcDispatchConfig.setTmcDispatchEnabled(true);
        ProtocolService service = Robolectric.buildService(ProtocolService.class).create().get();
        ComponentName component = new ComponentName(app().getPackageName(), ProtocolService.class.getName());
        IBinder binder = service.onBind(new Intent("com.autonavi.amapauto.protocolService").setComponent(component));
        shadowOf(app()).setComponentNameAndServiceForBindService(component, binder);

        // the engine reports its background services up: client requests wait for that
        AndroidProtocolExe.sendAutoStatus(1);
        AndroidProtocolExe.jniALSimulatePlayback(0, "{\"enable\":0}", "30436", "");

        waitFor(() -> ALSimulatePlaybackManager.getInstance().lastResult != null);
        assertFalse(TmcDispatchConfig.isTmcDispatchEnabled());
        assertEquals("com.amapauto.autonavi.modelsimulate.client", ALSimulatePlaybackManager.getInstance().lastResult.getPackageName());
    }

    /** A WAV that fails while playing is skipped, and the WAV queued after it is still played. */
    @Test
    public void wavAfterFailedWavIsPlayed() {
        String broken = "/sdcard/broken.wav";
        String next = "/sdcard/next.wav";
        ShadowMediaPlayer.MediaInfo brokenInfo = new ShadowMediaPlayer.MediaInfo(500, 0);
        brokenInfo.scheduleErrorAtOffset(100, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(broken), brokenInfo);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(next), new ShadowMediaPlayer.MediaInfo(500, 0));
        AndroidAudioControl.playByMediaPlayer(broken, 80);
        AndroidAudioControl.playByMediaPlayer(next, 80);
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(3, AndroidAudioControl.getFilePlayState());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, AndroidAudioControl.getFilePlayState());
    }
}
