/*
 * Covers three kinds of protocol model: a client request and a service notification sent through
 * generated JSON code and Parcel, a lane-info item whose parcel layout depends on the data version
 * of whoever wrote it, and nested search-result data sent through Parcel. The version test writes
 * a parcel by hand in the older layout, reads it, writes it back and compares sizes, so any change
 * in the read or write order of TrafficLaneInfo shows up here.
 */
package com.autonavi.amapauto.protocol.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.data.PoiInfo;
import com.autonavi.amapauto.protocol.data.PoiResult;
import com.autonavi.amapauto.protocol.data.RspAlongWaySearchData;
import com.autonavi.amapauto.protocol.data.search.Biz_ext;
import com.autonavi.amapauto.protocol.data.search.ChildPoiList;
import com.autonavi.amapauto.protocol.data.search.Poi;
import com.autonavi.amapauto.protocol.model.client.BackToMapModel;
import com.autonavi.amapauto.protocol.model.client.BackToMapModel_JsonLubeParser;
import com.autonavi.amapauto.protocol.model.client.BackToMapModel_JsonLubeSerializer;
import com.autonavi.amapauto.protocol.model.item.TrafficLaneInfo;
import com.autonavi.amapauto.protocol.model.service.RspScaleLevelNotifyModel;
import com.autonavi.amapauto.protocol.model.service.RspScaleLevelNotifyModel_JsonLubeParser;
import com.autonavi.amapauto.protocol.model.service.RspScaleLevelNotifyModel_JsonLubeSerializer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtocolModelTest {

    @Test
    public void requestAndNotificationSurviveJsonAndParcel() throws Exception {
        // The constructor argument becomes the type checked after the JSON round trip.
        BackToMapModel request = new BackToMapModel(3);
        request.setPackageName("com.example.client");
        request.setCallbackId(7);
        BackToMapModel fromJson = BackToMapModel_JsonLubeParser.parse(BackToMapModel_JsonLubeSerializer.serialize(request));
        assertEquals(3, fromJson.getType());
        assertEquals("com.example.client", fromJson.getPackageName());
        assertEquals(7, fromJson.getCallbackId());
        // Never set by the test; 30001 comes from the model and is expected to survive JSON as
        // well.
        assertEquals(30001, fromJson.getProtocolID());

        // The two arguments land in the public externalEngineId and externalMapLevel fields.
        RspScaleLevelNotifyModel notice = new RspScaleLevelNotifyModel(2, 15.5f);
        RspScaleLevelNotifyModel noticeJson = RspScaleLevelNotifyModel_JsonLubeParser.parse(
                RspScaleLevelNotifyModel_JsonLubeSerializer.serialize(notice));
        assertEquals(2, noticeJson.externalEngineId);
        assertEquals(15.5f, noticeJson.externalMapLevel, 0f);

        Parcel parcel = Parcel.obtain();
        notice.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RspScaleLevelNotifyModel back = RspScaleLevelNotifyModel.CREATOR.createFromParcel(parcel);
        assertEquals(80100, back.getProtocolID());
        assertEquals(2, back.externalEngineId);
        assertEquals(15.5f, back.externalMapLevel, 0f);
        // The time stamp read from the parcel must equal the sender's, so reading restores it
        // rather than taking a fresh one.
        assertEquals(notice.getTimeStamp(), back.getTimeStamp());
        parcel.recycle();
    }

    @Test
    public void fieldsAreGatedByTheWritersDataVersion() {
        TrafficLaneInfo lane = new TrafficLaneInfo();
        lane.setLaneCount(3);
        lane.setLaneAttr(5);
        lane.setSelected(true);
        lane.setLaneFlag(9);
        // A freshly built lane reports data version 5; a lane written with it also carries
        // selected and laneFlag, as the last part of this test checks.
        assertEquals(5, lane.getDataVersion());

        // an older writer (data version 1) sends laneAttr but not selected, laneWidth or laneFlag
        Parcel parcel = Parcel.obtain();
        // The writes below follow, value by value, the order in which the creator reads; the final
        // int 5 is the only 5 written, so it is what comes back as laneAttr.
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString("pkg");
        parcel.writeString("client");
        parcel.writeLong(1L);
        parcel.writeString("");
        parcel.writeInt(1);
        parcel.writeString("1.0");
        parcel.writeInt(3);
        parcel.writeInt(1);
        parcel.writeInt(5);
        int size = parcel.dataSize();
        parcel.setDataPosition(0);
        TrafficLaneInfo old = TrafficLaneInfo.CREATOR.createFromParcel(parcel);
        // A position equal to size means the reader consumed exactly the older layout's values;
        // stopping short would leave it below size.
        assertEquals(size, parcel.dataPosition());
        assertEquals(1, old.getDataVersion());
        assertEquals(5, old.getLaneAttr());
        // selected was not in the older layout, so it keeps its default of false.
        assertFalse(old.getSelected());

        // written again, it keeps the writer's version, so it is as long as it came
        Parcel again = Parcel.obtain();
        old.writeToParcel(again, 0);
        // Equal sizes show the rewrite emitted no field the older layout lacked.
        assertEquals(size, again.dataSize());

        Parcel full = Parcel.obtain();
        lane.writeToParcel(full, 0);
        full.setDataPosition(0);
        TrafficLaneInfo copy = TrafficLaneInfo.CREATOR.createFromParcel(full);
        // With the default version every newer field survives, so selected and laneFlag 9 come
        // back.
        assertTrue(copy.getSelected());
        assertEquals(9, copy.getLaneFlag());
        parcel.recycle();
        again.recycle();
        full.recycle();
    }

    @Test
    public void searchResultsSurviveParcel() {
        PoiInfo station = new PoiInfo();
        station.name = "Station";
        RspAlongWaySearchData along = new RspAlongWaySearchData();
        // PoiResult takes the list and a count of 1; both the count and the POI's name must come
        // back from the parcel.
        along.setPoiResult(new PoiResult(new ArrayList<>(Collections.singletonList(station)), 1));
        Parcel parcel = Parcel.obtain();
        along.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RspAlongWaySearchData alongBack = RspAlongWaySearchData.CREATOR.createFromParcel(parcel);
        assertEquals(1, alongBack.getPoiResult().count);
        assertEquals("Station", alongBack.getPoiResult().getPois().get(0).name);

        ChildPoiList gate = new ChildPoiList();
        gate.bizExt = new Biz_ext();
        gate.bizExt.tag = "gate";
        gate.homecopType = 2;
        gate.name = "North";
        Poi poi = new Poi();
        poi.childPois = new ArrayList<>(Collections.singletonList(gate));
        Parcel poiParcel = Parcel.obtain();
        poi.writeToParcel(poiParcel, 0);
        poiParcel.setDataPosition(0);
        // The child POI list sits inside Poi and itself holds a Biz_ext, so this checks two levels
        // of nested parcelable values at once.
        ChildPoiList gateBack = Poi.CREATOR.createFromParcel(poiParcel).childPois.get(0);
        assertEquals("gate", gateBack.bizExt.tag);
        assertEquals(2, gateBack.homecopType);
        assertEquals("North", gateBack.name);
        parcel.recycle();
        poiParcel.recycle();
    }
}
