package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads the car team members a client sends (a JSON array of member objects) and writes a list of
 * them back in the same form for the engine.
 */
public class CarTeamUtil {
    private static final String TAG = "CarTeamUtil";

    /**
     * Null for empty or malformed input; entries that are not objects are skipped.
     */
    public static CarTeamBean[] parse(String msg) {
        if (msg == null || msg.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(msg);
            int count = 0;
            CarTeamBean[] members = new CarTeamBean[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject member = array.optJSONObject(i);
                if (member != null) {
                    members[count++] = new CarTeamBean(member);
                }
            }
            if (count == members.length) {
                return members;
            }
            CarTeamBean[] result = new CarTeamBean[count];
            System.arraycopy(members, 0, result, 0, count);
            return result;
        } catch (JSONException e) {
            Logger.logException(TAG, "parse failed", e);
            return null;
        }
    }

    public static String serialize(List<CarTeamBean> members) {
        JSONArray array = new JSONArray();
        if (members != null) {
            for (CarTeamBean member : members) {
                if (member != null && member.json != null) {
                    array.put(member.json);
                }
            }
        }
        return array.toString();
    }
}
