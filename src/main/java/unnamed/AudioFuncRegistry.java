/*
 * Declares concrete audio feature providers as anonymous implementations, grouped into arrays by
 * feature kind and collected in allProviders. Some entries answer locally, with fixed values or
 * platform AudioAttributes. Others report support only while the dynamic function manager is
 * available, and then forward every call to its implementation proxy. No provider holds fields of
 * its own.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

import com.autonavi.amapauto.business.deviceadapter.dynamicfunction.DynamicFuncManager;

public class AudioFuncRegistry extends FeatureRegistry {
    /**
     * Single player provider that always reports support and creates a new WavMediaPlayer on each
     * request.
     */
    public static final DashBoardFeature[]     wavPlayerProviders         = {new AudioFeatures.WavPlayerFeature() {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public WavPlayer getWavPlayer() {
            return new WavMediaPlayer();
        }
    }};
    public static final DashBoardFeature[]     audioFocusProviders        = {new AudioFeatures.AudioFocusFeature() {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public void abandonFocus() {}

        // Grants focus by returning 1 without asking the system; abandonFocus above does nothing.
        @Override
        public int requestFocus(int streamType, int durationHint) {
            return 1;
        }
    }, new AudioFeatures.AudioFocusFeature() {
        // Supported only while the dynamic function manager reports availability; the focus calls
        // below then go straight to its proxy with the caller's arguments.
        @Override
        public boolean isSupported() {
            return DynamicFuncManager.getInstance().isAvailable();
        }

        @Override
        public void abandonFocus() {
            DynamicFuncManager.getInstance().getImplProxy().abandonFocus();
        }

        @Override
        public int requestFocus(int streamType, int durationHint) {
            return DynamicFuncManager.getInstance().getImplProxy().requestFocus(streamType, durationHint);
        }
    }};
    public static final DashBoardFeature[]     audioAttributesProviders   = {new AudioFeatures.AudioAttributeFeature() {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public AudioAttributes getCustomAudioAttribute(int type, AudioAttributes attributes) {
            // AudioAttributes exists from API 21, so older systems get the caller's attributes
            // back unchanged. Usage 12 is USAGE_ASSISTANCE_NAVIGATION_GUIDANCE and content type 2
            // is CONTENT_TYPE_MUSIC. The requested type is ignored.
            if (Build.VERSION.SDK_INT >= 21) {
                return new AudioAttributes.Builder().setUsage(12).setContentType(2).build();
            }
            return attributes;
        }
    }, new AudioFeatures.AudioAttributeFeature() {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public AudioAttributes getCustomAudioAttribute(int type, AudioAttributes attributes) {
            // Same as the provider above, except that content type 1 is CONTENT_TYPE_SPEECH.
            if (Build.VERSION.SDK_INT >= 21) {
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setUsage(12);
                builder.setContentType(1);
                return builder.build();
            }
            return attributes;
        }
    }, new AudioFeatures.AudioAttributeFeature() {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public AudioAttributes getCustomAudioAttribute(int type, AudioAttributes attributes) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Only this provider looks at type. Type 1 gets usage 5 (USAGE_NOTIFICATION) with
                // content type 4 (CONTENT_TYPE_SONIFICATION); any other type gets
                // navigation-guidance usage 12 with content type 20.
                return type == 1 ? new AudioAttributes.Builder().setUsage(5).setContentType(4).build()
                        : new AudioAttributes.Builder().setUsage(12).setContentType(20).build();
            }
            return attributes;
        }
    }};
    public static final DashBoardFeature[]     systemVolumeProviders      = {new AudioFeatures.SystemVolumeFeature() {
        @Override
        public boolean isSupported() {
            return DynamicFuncManager.getInstance().isAvailable();
        }

        @Override
        public int getSystemMaxVolume() {
            // Each volume call reads from or writes to the proxy unchanged and logs the value
            // under the ISystemVolumeFunc tag.
            int systemMaxVolume = DynamicFuncManager.getInstance().getImplProxy().getSystemMaxVolume();
            Logger.log("ISystemVolumeFunc", "getSystemMaxVolume, value={?}", new Object[]{Integer.valueOf(systemMaxVolume)});
            return systemMaxVolume;
        }

        @Override
        public int getSystemVolume() {
            int systemVolume = DynamicFuncManager.getInstance().getImplProxy().getSystemVolume();
            Logger.log("ISystemVolumeFunc", "getSystemVolume, value={?}", new Object[]{Integer.valueOf(systemVolume)});
            return systemVolume;
        }

        @Override
        public void setSystemVolume(int volume, int flag) {
            // The request is logged before it is forwarded, so it appears in the log even if the
            // proxy call throws.
            Logger.log("ISystemVolumeFunc", "setSystemVolume value:{?}, flag:{?}",
                    new Object[]{Integer.valueOf(volume), Integer.valueOf(flag)});
            DynamicFuncManager.getInstance().getImplProxy().setSystemVolume(volume, flag);
        }
    }};
    public static final DashBoardFeature[]     audioStreamProviders       = {new AudioFeatures.AudioStreamTypeFeature() {
        @Override
        public boolean isSupported() {
            // As with volume, this provider is usable only when the manager is available; the
            // stream type is read from the proxy on every call.
            return DynamicFuncManager.getInstance().isAvailable();
        }

        @Override
        public int getAudioStreamType() {
            int audioStreamType = DynamicFuncManager.getInstance().getImplProxy().getAudioStreamType();
            Logger.log("IAudioStreamType", "getAudioStreamType, value={?}", new Object[]{Integer.valueOf(audioStreamType)});
            return audioStreamType;
        }
    }};

    /**
     * Holds the five provider arrays in declaration order; each row lists implementations of a
     * single feature kind.
     */
    public static final DashBoardFeature[][] allProviders = new DashBoardFeature[][] {
            wavPlayerProviders,
            audioFocusProviders,
            audioAttributesProviders,
            systemVolumeProviders,
            audioStreamProviders
    };

}
