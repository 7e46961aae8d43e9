/*
 * Checks that the parking-info service model and its nested park items come back equal after a
 * trip through the generated JSON serializer and parser and after one through an Android Parcel,
 * and that JsonMapper builds models from a JSONObject. Each test builds its own data, so the two
 * tests do not depend on each other.
 */
package com.autonavi.amapauto.protocol.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.client.SpecialPoiNaviModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo;
import com.autonavi.amapauto.protocol.model.service.ParkInfoModel;
import com.autonavi.amapauto.protocol.model.service.ParkInfoModel_JsonLubeParser;
import com.autonavi.amapauto.protocol.model.service.ParkInfoModel_JsonLubeSerializer;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonMapper;

@RunWith(RobolectricTestRunner.class)
public class ProtocolLayerTest {

    /**
     * Builds one park item where only the name, entry latitude and space count vary; latitude is
     * fixed at 39.9 for every item.
     */
    private static ProtocolParkInfo park(String name, double entryLat, int spaceNum) {
        ProtocolParkInfo info = new ProtocolParkInfo();
        info.setName(name);
        info.setLatitude(39.9);
        info.setEntryLatitude(entryLat);
        info.setSpaceNum(spaceNum);
        return info;
    }

    @Test
    public void parkInfoSurvivesJsonAndParcel() throws Exception {
        ParkInfoModel model = new ParkInfoModel();
        model.setParkState(2);
        model.setCount(2);
        ArrayList<ProtocolParkInfo> list = new ArrayList<>();
        list.add(park("north", 39.91, 12));
        list.add(park("south", 39.89, 0));
        model.setParkInfoList(list);

        // Serializes and parses back in one step, so the checks below cover both directions at
        // once; index 0 is "north" with 12 spaces, index 1 is "south".
        ParkInfoModel fromJson = ParkInfoModel_JsonLubeParser.parse(ParkInfoModel_JsonLubeSerializer.serialize(model));
        assertEquals(2, fromJson.getParkState());
        assertEquals(2, fromJson.getParkInfoList().size());
        assertEquals("south", fromJson.getParkInfoList().get(1).getName());
        assertEquals(12, fromJson.getParkInfoList().get(0).getSpaceNum());

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before reading, or the creator would read from
        // where writing ended.
        parcel.setDataPosition(0);
        ParkInfoModel back = ParkInfoModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The test never sets the protocol ID, so 30416 comes from the model itself and must
        // survive the parcel.
        assertEquals(30416, back.getProtocolID());
        assertEquals(2, back.getCount());
        ProtocolParkInfo first = back.getParkInfoList().get(0);
        assertEquals("north", first.getName());
        // entry point (data version 1) and space count (2) travel with the item's own version
        assertEquals(39.91, first.getEntryLatitude(), 0d);
        assertEquals(12, first.getSpaceNum());
    }

    @Test
    public void jsonMapperUsesTheParserElseThePublicFields() throws Exception {
        JSONObject park = new JSONObject("{\"parkState\":1,\"count\":1,\"parkInfoList\":[{\"name\":\"p1\",\"spaceNum\":5}]}");
        // The JSON holds only parkState, count and one park item; the nested item's spaceNum 5
        // must land in a typed list entry.
        ParkInfoModel parsed = JsonMapper.fromJson(park, ParkInfoModel.class);
        assertEquals(1, parsed.getParkState());
        assertEquals(5, parsed.getParkInfoList().get(0).getSpaceNum());

        // SpecialPoiNaviModel has no parser and no no-arg constructor
        JSONObject navi = new JSONObject("{\"packageName\":\"com.example\",\"destType\":1,\"strategy\":4,"
                + "\"midProtocolPois\":[{\"poiName\":\"via\",\"entryLongitude\":116.4}]}");
        SpecialPoiNaviModel model = JsonMapper.fromJson(navi, SpecialPoiNaviModel.class);
        assertEquals("com.example", model.getPackageName());
        assertEquals(1, model.destType);
        assertEquals(4, model.strategy);
        // newStrategy is absent from the JSON, so -100 is the value the model keeps when the
        // mapper finds no key for it.
        assertEquals(-100, model.newStrategy);
        assertEquals("via", model.midProtocolPois.get(0).getPoiName());
        assertEquals(116.4, model.midProtocolPois.get(0).getEntryLongitude(), 0d);
        // A null JSON object yields null rather than an empty model.
        assertNull(JsonMapper.fromJson(null, SpecialPoiNaviModel.class));
    }
}
