/*
 * Follows how the channel behind ChannelManager is chosen and how its answers reach callers. The
 * paths covered are the install in MapApplication, ChannelFactory's choice by id and device name,
 * T-Box values in Settings.Global, and adapter data behind AssembleDelegateImpl. ChannelManager
 * holds one delegate for the whole process, so a test that swaps it restores the previous one in
 * finally. ShadowSignalLevel replaces the engine's native signal-level entry to record each level
 * it receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

import com.autonavi.amapauto.MapApplication;
import com.autonavi.amapauto.business.factory.preassemble.chery.CheryFX11_InteractionImpl;
import com.autonavi.amapauto.jni.GAdaAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelChainTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The channel MapApplication installs answers its screen insets through ChannelManager. */
    @Test
    public void installedChannelAnswersThroughChannelManager() {
        // After initAfterCheckSign, the delegate must be a ChannelAdapter that answers keys 30001
        // and 30003 with 195 and 234.
        MapApplication.instance.initAfterCheckSign();
        assertTrue(ChannelManager.getInstance().getDelegate() instanceof ChannelAdapter);
        assertEquals(195, ChannelManager.getInstance().getIntValue(30001));
        assertEquals(234, ChannelManager.getInstance().getIntValue(30003));
    }

    /** The Chery id on an FX11 head unit gives the FX11 adapter with its own sub-channel id. */
    @Test
    public void cheryIdOnFx11GivesFx11Adapter() {
        // The device name is set before the factory call, so the id and device together select the
        // FX11 adapter. String key 15111 must then give an id that differs from the one passed in.
        ShadowBuild.setDevice("FX11");
        ChannelService channel = ChannelFactory.createChannel("C04010241010", null);
        assertTrue(channel instanceof CheryFX11_InteractionImpl);
        assertEquals("C04010241014", channel.getStringValue(15111));
    }

    /** T-Box values in Settings.Global reach the engine's network state call and the int keys. */
    @Test
    public void tboxNetworkReachesEngine() {
        ContentResolver resolver = context().getContentResolver();
        // The active network is removed, so the network state can only come from the three
        // Settings.Global values.
        Settings.Global.putString(resolver, "net_type", "4G");
        Settings.Global.putString(resolver, "data_connection", "1");
        Settings.Global.putInt(resolver, "signal_sum", 20);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        final List<Object> sent = new ArrayList<Object>();
        // Only key 60013 is captured; singletonList(3) then demands exactly one send, with the
        // value 3.
        CheryFX11_InteractionImpl fx11 = new CheryFX11_InteractionImpl(context()) {
            @Override
            public void setOptionalValue(int id, OptionalValue ov) {
                if (id == 60013) {
                    sent.add(ov.getValue());
                }
            }
        };
        ChannelService previous = ChannelManager.getInstance().getDelegate();
        ChannelManager.getInstance().setDelegate(fx11);
        try {
            fx11.startup();
            assertEquals(Collections.<Object>singletonList(3), sent);
            // The same level 3 must also be readable through int keys 30010 and 30011 via
            // ChannelManager.
            assertEquals(3, ChannelManager.getInstance().getIntValue(30010));
            assertEquals(3, ChannelManager.getInstance().getIntValue(30011));
        } finally {
            fx11.cleanup();
            ChannelManager.getInstance().setDelegate(previous);
        }
    }

    /** An id the factory does not know keeps the channel passed in. */
    @Test
    public void unknownIdKeepsPassedChannel() {
        ChannelService mine = new DefaultChannelImpl2();
        // assertSame checks identity: the exact object passed in comes back, not a copy or a new
        // default.
        assertSame(mine, ChannelFactory.createChannel("C09999999999", mine));
    }

    /** A database record whose pattern fits this device is the one loaded. */
    @Test
    public void adapterRecordMatchingDeviceIsLoaded() {
        AdapterInfoLoader loader = new AdapterInfoLoader();
        // The local device features are loaded before parsing, and the diu is set by hand.
        loader.loadLocalDeviceFeature(context());
        loader.diu = "diu-1";
        // The first line "7" matches the version passed to loadAdapterDatabase. The second record
        // embeds Build.BRAND, so it fits whatever brand Robolectric reports, while the first names
        // a brand that fits nothing.
        String data = "7\n"
                + "other#0#,NoSuchBrand#a#b#c\n"
                + "mine#0#," + Build.BRAND + "#x#y#z\n";
        AdapterInfo info = loader.loadAdapterDatabase(data.getBytes(StandardCharsets.UTF_8), "7");
        assertEquals("mine", info.id);
        assertEquals("x", info.column3);
    }

    /** With adapter data loaded, the channel answers the network-setting key from the feature. */
    @Test
    public void adapterFeatureAnswersChannelQuery() {
        // A one-element array lets the feature report back, because a captured local must be
        // effectively final.
        final boolean[] asked = {false};
        AdapterFeature feature = new NetworkSettingFeature(asked);
        AdapterModule module = new AdapterModule();
        // Builds the smallest adapter tree by hand: one item holding one module holding the
        // feature.
        module.features.put(0, feature);
        AdapterItem item = new AdapterItem();
        item.id = "item";
        item.modules.put(1, module);

        AdapterManager manager = AdapterManager.getInstance();
        manager.adapterData = item;
        // The empty flag is recomputed after each change to adapterData, both when setting it and
        // when clearing it in finally.
        manager.updateEmptyFlag();
        try {
            assertTrue(new AssembleDelegateImpl().getBooleanValue(10001));
            // asked shows the true came from the feature itself, not from a default answer.
            assertTrue(asked[0]);
        } finally {
            manager.adapterData = null;
            manager.updateEmptyFlag();
        }
    }

    private static class NetworkSettingFeature extends AdapterFeature implements UiFuncs.IShowNetworkSettingFunc {
        private final boolean[] asked;

        NetworkSettingFeature(boolean[] asked) {
            this.asked = asked;
        }

        @Override
        public boolean isShowNetworkSetting() {
            asked[0] = true;
            return true;
        }
    }

    /** A database whose first line holds no version number reads as version 0, so the load reports failure. */
    @Test
    public void adapterDatabaseWithoutVersionNumberReadsAsNoData() {
        // The first line is empty, so parseVersion finds no number and returns 0.
        byte[] data = "\nmine#0#,Brand#x#y#z\n".getBytes(StandardCharsets.UTF_8);
        assertEquals(0L, AdapterInfoLoader.parseVersion(data));
    }

    /** A T-Box signal_sum of 20 reaches the engine as signal level 3, not as the raw sum. */
    @Test
    @Config(shadows = ShadowSignalLevel.class)
    public void tboxSignalSumReachesEngineAsLevel() {
        ContentResolver resolver = context().getContentResolver();
        Settings.Global.putInt(resolver, "signal_sum", 20);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The level list is static and shared across tests, so it is cleared before startup.
        ShadowSignalLevel.levels.clear();

        CheryFX11_InteractionImpl fx11 = new CheryFX11_InteractionImpl(context());
        try {
            fx11.startup();
            // A signal_sum of 20 must arrive exactly once, as level 3.
            assertEquals(Collections.<Integer>singletonList(3), ShadowSignalLevel.levels);
        } finally {
            fx11.cleanup();
        }
    }

    /**
     * isInAndroidSdk is false because GAdaAndroid is an app class, not an SDK class.
     */
    @Implements(value = GAdaAndroid.class, isInAndroidSdk = false)
    public static class ShadowSignalLevel {
        static final List<Integer> levels = new ArrayList<Integer>();

        @Implementation
        protected static void nativeSetSignalLevel(int level) {
            levels.add(level);
        }
    }
}
