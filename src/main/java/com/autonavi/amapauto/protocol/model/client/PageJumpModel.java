/*
 * Requests that the navigation app jump to a given page, identified by one of the JUMP_ constants,
 * and can name a display through displayID. The no-argument constructor sets protocol ID 30306,
 * and CREATOR rebuilds instances through the Parcel constructor. Serialization is versioned:
 * writeToParcel and the Parcel constructor both gate displayID on getModelVersion. This class
 * overrides that method to return 1, so the base data, pageType and displayID are written and read
 * in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 功能 ： 页面跳转，适用于协议编号 30306
 */
@Keep
public class PageJumpModel extends ProtocolBaseModel {
    /**
     * 跳转类型,0：跳转更多搜索; 1：跳转搜索界面; 2：跳转设置界面; 3: 跳转停车缴费; 4: 跳转组队页面; 5: 跳转我的记录页面; 6: 跳转周边搜索
     * 7: 回家的导航页; 8: 去公司的导航页;
     * 9: 跳转收藏夹页面; 10: 跳转设置家，公司的页面; 11: 跳转地图下载的页面; 12: 跳转U 盘的页面;13:跳转到沉浸态导航页面
     * 14:跳转到回家或回公司的导航页面;15:跳转到编辑路线的页面
     * 18: 打开副屏
     */
    public static final int JUMP_SEARCH_MORE = 0;
    public static final int JUMP_SEARCH = 1;
    public static final int JUMP_SETTING = 2;
    public static final int JUMP_PARKING_PAY = 3;
    public static final int JUMP_TEAM = 4;
    public static final int JUMP_MY_TRIP = 5;
    public static final int JUMP_AROUND_SEARCH = 6;
    public static final int JUMP_HOME = 7;
    public static final int JUMP_COMPANY = 8;
    public static final int JUMP_FAVORITE = 9;
    public static final int JUMP_SET_HOME_OR_COMPANY = 10;
    public static final int JUMP_DOWLOAD_MAPDATA = 11;
    public static final int JUMP_UDISK = 12;
    public static final int JUMP_NAVIGATION_ENTER_IMMERSION = 13;
    public static final int JUMP_GO_HOME_OR_COMPANY_PNAV_PAGE = 14;
    public static final int JUMP_EDIT_ROUTE_PAGE = 15;

    /**
     * Codes 16 and 17 have no constant here, so 18 is the only one above 15.
     */
    public static final int JUMP_SECOND_SCREEN = 18;
    /**
     * The declared range is 0 to 19, and the default of -1 sits below it until setPageType is
     * called.
     */
    @FieldConstraint(isMustFill = true, maxValue = 19, minValue = 0)
    public int pageType = -1;
    public int displayID;

    public PageJumpModel() {
        setProtocolID(30306);
    }

    public PageJumpModel(Parcel parcel) {
        super(parcel);
        pageType = parcel.readInt();
        // Must mirror the same check in writeToParcel. If one side handled displayID and the other
        // did not, the int positions of reader and writer would no longer line up.
        if (getModelVersion() >= 1) {
            displayID = parcel.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDisplayID() {
        return displayID;
    }

    /**
     * Returning 1 turns on the displayID field in both serialization paths.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getPageType() {
        return pageType;
    }

    public void setDisplayID(int displayID) {
        this.displayID = displayID;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public String toString() {
        // Produces a single line: for example, pageType 2 and displayID 0 give
        // "PageJumpModel{pageType=2, displayID=0}".
        StringBuilder sb = new StringBuilder();
        sb.append("PageJumpModel");
        sb.append("{");
        sb.append("pageType=").append(pageType).append(", ");
        sb.append("displayID=").append(displayID);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageType);
        if (getModelVersion() >= 1) {
            dest.writeInt(displayID);
        }
    }

    public static final Parcelable.Creator<PageJumpModel> CREATOR = new Parcelable.Creator<PageJumpModel>() {

        @Override
        public PageJumpModel createFromParcel(Parcel parcel) {
            return new PageJumpModel(parcel);
        }

        @Override
        public PageJumpModel[] newArray(int size) {
            return new PageJumpModel[size];
        }
    };
}
