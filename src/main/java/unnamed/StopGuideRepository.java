/*
 * Holds two always-enabled DashBoardFeature handlers that stop native route guidance when
 * particular action names arrive. The first acts only on its one action and calls nativeStopGuide.
 * The second is listed for that action and one more. It ignores intents whose self_flag extra is
 * true and otherwise stops guidance and sets the mute mode.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StopGuideRepository {
    public static final DashBoardFeature[] guideFuncs = new DashBoardFeature[]{new RepositoryFuncs.AbstractRepositoryFunc() {
        @Override
        public boolean isEnabled() {
            return true;
        }
        @Override
        public boolean handleAction(String action, Intent data) {
            if ("carplay_navigation_activated".equals(action)) {
                AndroidProtocolExe.nativeStopGuide(0);
                return true;
            }
            return false;
        }

        @Override
        public List<String> getActionNames() {
            return Collections.singletonList("carplay_navigation_activated");
        }
    }, new RepositoryFuncs.AbstractRepositoryFunc() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        // Does not check the action name, so it treats every action it is given alike.
        @Override
        public boolean handleAction(String action, Intent data) {
            // A missing extra counts as false. A self-flagged intent is still reported as handled,
            // but guidance keeps running.
            if (data.getBooleanExtra("self_flag", false)) {
                Logger.log("StopGuideFuncRepository", "ignore self action carplay_navigation_activated");
                return true;
            }
            stopGuide();
            return true;
        }

        @Override
        public List<String> getActionNames() {
            List<String> result = new ArrayList<>();
            result.add("carplay_navigation_activated");
            result.add("tencent_navigation_activated");
            return result;
        }

        // Stops guidance first and then sets the mute mode through the native protocol.
        public final void stopGuide() {
            AndroidProtocolExe.nativeStopGuide(0);
            AndroidProtocolExe.setNaviMuteModel(0, 1, true);
            Logger.log("StopGuideFuncRepository", "guide end from carplay intent action");
        }
    }};
}
