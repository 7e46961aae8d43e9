/*
 * Gathers map-matching feedback: a list of feedback nodes with a count, distances to the road
 * start and end, road and map-data flags, and the matched result.
 */
package com.autonavi.amapauto.location.model;

import java.util.List;

public class LocMMFeedbackInfo {
    public int count;
    public List<LocFeedbackNode> feedbackNodes;
    public boolean gpsOnRoad;
    public boolean hasMapData;
    public LocMapMatchedResult mapMatchedResult;
    public long ticktime;
    public double toRoadEndDist;
    public double toRoadStartDist;
    public boolean viaductStartFlag;

    @Override
    public String toString() {
        String nodeInfo;
        List<LocFeedbackNode> nodes = this.feedbackNodes;
        // A null or empty list, or a null first element, leaves the node part out of the string.
        // Only the first node is ever printed.
        if (nodes == null || nodes.size() <= 0 || this.feedbackNodes.get(0) == null) {
            nodeInfo = "";
        } else {
            LocFeedbackNode node = this.feedbackNodes.get(0);
            // When a first node exists, its deltaPoint must be non-null, since its fields are read
            // directly.
            nodeInfo = ",lon=" + node.deltaPoint.lon + ",lat=" + node.deltaPoint.lat + ",zLevel=" + node.deltaPoint.z
                    + ",roadAzi=" + node.roadAzi + ",probability=" + node.probability + ",feedBackType=" + node.type
                    + ",roadWidth=" + node.roadWidth + ",aziDiffRoad2DR=" + node.aziDiffRoad2DR;
        }
        return "ticktime=" + this.ticktime + ",count=" + this.count + ",toRoadStartDist=" + this.toRoadStartDist
                + ",toRoadEndDist=" + this.toRoadEndDist + nodeInfo;
    }
}
