/*
 * Describes one display tile: an id, an int coordinate shift, lists of DisplayLine and DisplayArea
 * entries, and a center coordinate held as a Wgs84Polyline. The setters store list and object
 * references as given, so the tile shares them with the caller. The class neither uses
 * coordinateShift to convert any coordinate nor relates the lines and areas to the center.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class DisplayTile {
    /**
     * 瓦片ID
     */
    public int tileId;
    /**
     * 坐标转换因子
     */
    public int coordinateShift;
    /**
     * 线条信息集合
     */
    public List<DisplayLine> lines;
    /**
     * 面信息集合
     */
    public List<DisplayArea> areas;

    /**
     * 瓦片中心点坐标
     */
    public Wgs84Polyline centerCoordinate;

    public List<DisplayArea> getAreas() {
        return areas;
    }

    public Wgs84Polyline getCenterCoordinate() {
        return centerCoordinate;
    }

    public int getCoordinateShift() {
        return coordinateShift;
    }

    public List<DisplayLine> getLines() {
        return lines;
    }

    public int getTileId() {
        return tileId;
    }

    public void setAreas(List<DisplayArea> areas) {
        this.areas = areas;
    }

    public void setCenterCoordinate(Wgs84Polyline centerCoordinate) {
        this.centerCoordinate = centerCoordinate;
    }

    public void setCoordinateShift(int coordinateShift) {
        this.coordinateShift = coordinateShift;
    }

    public void setLines(List<DisplayLine> lines) {
        this.lines = lines;
    }

    public void setTileId(int tileId) {
        this.tileId = tileId;
    }

    /**
     * List.toString calls toString on each element, so one call prints every line and area, down
     * to the geometry arrays. A null list prints as "null".
     */
    @Override
    public String toString() {
        return "DisplayTile{" +
                "tileId=" + tileId +
                ", coordinateShift=" + coordinateShift +
                ", lines=" + lines +
                ", areas=" + areas +
                ", centerCoordinate=" + centerCoordinate +
                '}';
    }


}
