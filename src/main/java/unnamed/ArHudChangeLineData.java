package unnamed;

import com.autonavi.amapauto.protocol.model.item.ChangeLinelist;

import java.util.ArrayList;

/**
 * AR-HUD lane change line, filled by the engine: points holds x, y, z of each point in turn.
 */
public class ArHudChangeLineData {
    public int changeLineExist;
    public double[] points;

    public ArrayList<ChangeLinelist> getChangeLinePointList() {
        ArrayList<ChangeLinelist> list = new ArrayList<>();
        for (int i = 0; this.points != null && i + 2 < this.points.length; i += 3) {
            ChangeLinelist point = new ChangeLinelist();
            point.setChangeLinePointX(this.points[i]);
            point.setChangeLinePointY(this.points[i + 1]);
            point.setChangeLinePointZ(this.points[i + 2]);
            list.add(point);
        }
        return list;
    }
}
