/*
 * Holds whether map data exists, the field the float window's guidance snapshots share; toString
 * prints it for logs.
 */
package unnamed;

/**
 * Fields shared by the float window's guidance snapshots.
 */
public class GuideInfoBase {
    public boolean existMapData;

    public boolean isExistMapData() {
        return existMapData;
    }

    public void setExistMapData(boolean existMapData) {
        this.existMapData = existMapData;
    }

    @Override
    public String toString() {
        return "GuideInfoBase{existMapData=" + existMapData + '}';
    }
}
