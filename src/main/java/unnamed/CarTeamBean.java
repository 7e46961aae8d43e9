package unnamed;

import org.json.JSONObject;

/**
 * One member of the car team as the client sent it; its fields are kept as they came.
 */
public class CarTeamBean {
    public final JSONObject json;

    public CarTeamBean(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return String.valueOf(this.json);
    }
}
