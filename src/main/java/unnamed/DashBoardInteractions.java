/*
 * Turns navigation guidance events into a dashboard broadcast. onReceiveEvent sends type 10001 to
 * sendNavigationUpdate, and sends type 10117 to sendFirstFrameNotification when its screen status
 * is 0. sendNavigationUpdate builds a key from the maneuver icon and the roundabout exit with
 * buildNavigationId, translates it through idMapping with lookupConvertedId, formats the remaining
 * distance with formatDistance, and broadcasts the converted id and the distance in a bundle. Both
 * broadcasts go through the context that JniContext holds, so it must already be set.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class DashBoardInteractions {
    /**
     * A single anonymous callback that reports itself as supported in every case.
     */
    public static final DashBoardFeature[] interactions = new DashBoardFeature[]{new FeatureCallbacks.DashBoardCallback(){

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public boolean onReceiveEvent(int eventType, Intent intent) {
            // Any other event type is ignored, and the method still returns true for every event.
            if (eventType != 10001) {
                if (eventType == 10117) {
                    // The default of -1 means a missing extra never triggers the notification;
                    // only an explicit 0 does.
                    int screenStatus = intent.getIntExtra("EXTSCREEN_STATUS_INFO", -1);
                    if (screenStatus == 0) {
                        this.sendFirstFrameNotification();
                    }
                }
            } else {
                // Missing extras default to 0, and icon 0 makes sendNavigationUpdate return
                // without sending.
                int navigationId = intent.getIntExtra("NEW_ICON", 0);
                int navigationDis = intent.getIntExtra("SEG_REMAIN_DIS", 0);
                int roundAboutNum = intent.getIntExtra("ROUNG_ABOUT_NUM", 0);
                this.sendNavigationUpdate(navigationId, navigationDis, roundAboutNum);
            }
            return true;
        }

        // Roundabout icons (11/12 and 17/18) get an id that also encodes the exit number.
        public String buildNavigationId(int navigationId, int roundAboutNum) {
            StringBuilder stringBuilder = new StringBuilder();
            // Icons 11 and 12 share the prefix "1112", so icon 12 with exit 3 gives "11123". Icons
            // 17 and 18 share "1117", so exit 3 gives "11173". Exit 0, or any other icon, gives
            // the plain icon number, for example "5".
            if (navigationId != 11 && navigationId != 12 || roundAboutNum == 0) {
                if (navigationId != 17 && navigationId != 18 || roundAboutNum == 0) {
                    stringBuilder.append(navigationId);
                    return stringBuilder.toString();
                }
                stringBuilder.append("1117");
                stringBuilder.append(roundAboutNum);
            } else {
                stringBuilder.append("1112");
                stringBuilder.append(roundAboutNum);
            }
            return stringBuilder.toString();
        }

        // The input is a meter count as text. At 1000 or more it is rounded to one decimal of a
        // kilometre: 1549 gives 15.49, which rounds to 15 and becomes 1.5, so the result is
        // "1.5,km". 1950 gives 2.0, so the result is "2,km". Below 1000 the meters are kept, so
        // 999 gives "999,m".
        public final String formatDistance(String distance) {
            StringBuilder stringBuilder = new StringBuilder();
            int meters = IdConverter.toInt(distance);
            if (meters >= 1000) {
                float km = Math.round((float)meters / 1000.0f * 10.0f) / 10.0f;
                // A zero remainder of km times 10 means a whole kilometre, which is printed
                // without ".0".
                if (km * 10.0f % 10.0f == 0.0f) {
                    stringBuilder.append((int)km);
                } else {
                    stringBuilder.append(km);
                }
                stringBuilder.append(",");
                stringBuilder.append("km");
            } else {
                stringBuilder.append(meters);
                stringBuilder.append(",");
                stringBuilder.append("m");
            }
            Logger.log("ExtDashBoardFuncRepository", "formatDisForOem formatDisForOem ={?}", new Object[]{stringBuilder.toString()});
            return stringBuilder.toString();
        }

        // Linear scan in which the first matching key wins. It returns null when the key is
        // absent, which sendNavigationUpdate treats as nothing to send.
        public String lookupConvertedId(String id) {
            for (String[] entry : this.idMapping) {
                if (!entry[0].equals(id)) continue;
                return entry[1];
            }
            return null;
        }

        public void sendFirstFrameNotification() {
            Intent intent = new Intent();
            intent.setAction("AUTONAVI_STANDARD_BROADCAST_SEND");
            intent.putExtra("KEY_TYPE", 10019);
            intent.putExtra("EXTRA_CURRENT_STATE", 116);
            Logger.log("ExtDashBoardFuncRepository", "notifyFirstFrame(). sendBroadcastToSystem current first draw = {?}", new Object[]{intent});
            JniContext.getInstance().getContext().sendBroadcast(intent);
        }

        public void sendNavigationUpdate(int navigationId, int navigationDis, int roundAboutNum) {
            Logger.log("ExtDashBoardFuncRepository", "dashBoardInteractive navigationId= {?} navigationDis={?} roundAboutNum={?}", new Object[]{navigationId, navigationDis, roundAboutNum});
            // Icon 0 means there is no maneuver, so nothing is broadcast.
            if (navigationId == 0) {
                return;
            }
            String convertId = this.buildNavigationId(navigationId, roundAboutNum);
            String value = this.lookupConvertedId(convertId);
            Logger.log("ExtDashBoardFuncRepository", "dashBoardInteractive value:{?} convertId:{?}", new Object[]{value, convertId});
            if (TextUtils.isEmpty(value)) {
                return;
            }
            Logger.log("ExtDashBoardFuncRepository", "dashBoardInteractive \u53d1\u8d77\u5e7f\u64ad action = {?}", new Object[]{"com.autonavi.navigation.NAVIGATION_UPDATES"});
            Intent intent = new Intent("com.autonavi.navigation.NAVIGATION_UPDATES");
            Bundle bundle = new Bundle();
            // The table values are numeric text, converted back to int for the bundle.
            int id = IdConverter.toInt(value);
            String distance = this.formatDistance(String.valueOf(navigationDis));
            Logger.log("ExtDashBoardFuncRepository", "dashBoardInteractive \u53d1\u8d77\u5e7f\u64ad \u8f6c\u6362\u540e\u7684id = {?},dis={?}", new Object[]{id, distance});
            bundle.putInt("navigation_id", id);
            bundle.putString("navigation_dis", distance);
            intent.putExtras(bundle);
            JniContext.getInstance().getContext().sendBroadcast(intent);
        }

        // Pairs of a key from buildNavigationId and the id to broadcast. Roundabout keys cover
        // only exits 1 to 10, so a higher exit finds no entry and sends nothing.
        public final String[][] idMapping = new String[][]{{"1", "329"}, {"2", "27"}, {"3", "22"}, {"4", "28"}, {"5", "21"}, {"6", "26"}, {"7", "23"}, {"8", "25"}, {"9", "17"}, {"10", "328"}, {"11", "327"}, {"12", "333"}, {"13", "15"}, {"14", "11"}, {"15", "6"}, {"16", "13"}, {"17", "330"}, {"18", "331"}, {"19", "24"}, {"20", "332"}, {"22", "344"}, {"21", "345"}, {"24", "346"}, {"23", "347"}, {"25", "348"}, {"26", "349"}, {"28", "350"}, {"27", "351"}, {"11121", "235"}, {"11122", "239"}, {"11123", "243"}, {"11124", "247"}, {"11125", "251"}, {"11126", "255"}, {"11127", "259"}, {"11128", "263"}, {"11129", "267"}, {"111210", "271"}, {"11171", "334"}, {"11172", "335"}, {"11173", "336"}, {"11174", "337"}, {"11175", "338"}, {"11176", "339"}, {"11177", "340"}, {"11178", "341"}, {"11179", "342"}, {"111710", "343"}, {"85", "85"}, {"88", "88"}, {"89", "89"}, {"65", "65"}, {"66", "66"}};
    }};
}
