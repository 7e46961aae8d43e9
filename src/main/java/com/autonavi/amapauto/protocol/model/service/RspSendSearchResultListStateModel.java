/*
 * Reports the state of a paged search-result list and carries it through a Parcel under protocol
 * ID 80034. That state covers the page count and current page, the chosen index, first/last page
 * and top/bottom flags, the POI count, a route flag and a back flag. An instance can come from the
 * no-argument constructor plus setters, from the ten-argument constructor, or from a Parcel. The
 * Parcel constructor and writeToParcel both handle the ten fields in declaration order, after the
 * base fields, so a new field must be added to both at the same position. Unset fields keep the
 * Java defaults: 0 for ints and false for booleans.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * [80034]Report the search result list status - sent by the third-party
 */
@Keep
public class RspSendSearchResultListStateModel extends ProtocolBaseModel {
    /**
     * model 解析类
     */
    public static final Parcelable.Creator<RspSendSearchResultListStateModel> CREATOR = new Parcelable.Creator<RspSendSearchResultListStateModel>() {
        /**
         * 解析函数
         * @param in
         * @return
         */
        @Override
        public RspSendSearchResultListStateModel createFromParcel(Parcel in) {
            // Called through CREATOR to build an instance from the Parcel's current position.
            return new RspSendSearchResultListStateModel(in);
        }

        /**
         * 为数组申请内存
         * @param size
         * @return
         */
        @Override
        public RspSendSearchResultListStateModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new RspSendSearchResultListStateModel[size];
        }
    };

    /**
     * 列表页面总数,非必传
     */
    public int totalPage;

    /**
     * 是否规划路径，非必传
     */
    public boolean planRoute;

    /**
     * 当前页面，非必传
     */
    public int curPage;

    /**
     * 当前选择的结果，从0开始,非必传
     */
    public int choice;

    /**
     * 当前是否是首页，非必传,默认为false
     */
    public boolean isFirstPage;

    /**
     * 当前是否是尾页，非必传,默认为false
     */
    public boolean isLastPage;

    /**
     * 当前列表是否在列表顶端，如果在，禁止输入上面，非必传,默认为false
     */
    public boolean isListTop;

    /**
     * 第三方自定义页面使用，是为了分清我们当前地图控件是否已被显示， 非必传,默认为false
     */
    public boolean back;

    /**
     * 列表总的POI数，非必传
     */
    public int poinum;

    /**
     * 列表页是否已滑到底部，非必传,默认为false
     */
    public boolean isListBottom;

    /**
     * 构造函数
     */
    public RspSendSearchResultListStateModel() {
        super();
        // Fields not set later keep their defaults, so a bare instance reports page 0, choice 0
        // and every flag false.
        setProtocolID(80034);
    }

    /**
     * 构造函数
     * @param totalPage
     * @param planRoute
     * @param curPage
     * @param choice
     * @param isFirstPage
     * @param isLastPage
     * @param isListTop
     * @param back
     * @param poinum
     * @param isListBottom
     */
    public RspSendSearchResultListStateModel(int totalPage, boolean planRoute, int curPage, int choice,
                                             boolean isFirstPage, boolean isLastPage, boolean isListTop, boolean back, int poinum, boolean isListBottom) {
        // Each argument is copied straight into its field with no range check. A choice greater
        // than poinum, or a curPage greater than totalPage, is stored as given.
        this.totalPage = totalPage;
        this.planRoute = planRoute;
        this.curPage = curPage;
        this.choice = choice;
        this.isFirstPage = isFirstPage;
        this.isLastPage = isLastPage;
        this.isListTop = isListTop;
        this.back = back;
        this.poinum = poinum;
        this.isListBottom = isListBottom;
        // Java runs the implicit super() before these assignments, and the protocol ID is set
        // last. It is the same ID the no-argument constructor gives.
        setProtocolID(80034);
    }


    /**
     * 构造函数
     * @param in 打包参数
     */
    public RspSendSearchResultListStateModel(Parcel in) {
        // The read order must match writeToParcel exactly: int totalPage, byte planRoute, int
        // curPage, int choice, four flag bytes, int poinum, then byte isListBottom. Reading an int
        // where a byte was written would shift every later field.
        super(in);
        totalPage = in.readInt();
        // A byte of 1 reads as true and 0 reads as false; any other nonzero byte would also read
        // as true.
        planRoute = in.readByte() != 0;
        curPage = in.readInt();
        choice = in.readInt();
        isFirstPage = in.readByte() != 0;
        isLastPage = in.readByte() != 0;
        isListTop = in.readByte() != 0;
        back = in.readByte() != 0;
        poinum = in.readInt();
        // This is the last value read, and it matches the last byte writeToParcel writes.
        isListBottom = in.readByte() != 0;
    }

    /**
     * 默认的
     * @return
     */
    @Override
    public int describeContents() {
        // Returns 0 because nothing special such as a file descriptor is written.
        return 0;
    }

    /**
     * 返回总页面数
     * @return
     */
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 返回是否规划路线
     * @return
     */
    public boolean getPlanRoute() {
        return planRoute;
    }

    /**
     * 当前页面 非必传
     * @return
     */
    public int getCurPage() {
        return curPage;
    }

    /**
     * 当前选择的结果，从0开始,非必传
     * @return
     */
    public int getChoice() {
        // The chosen result, counted from 0 according to the field's comment. A model built with
        // no arguments reports 0, which is the same value as choosing the first entry.
        return choice;
    }

    /**
     * 当前是否是首页，非必传
     * @return
     */
    public boolean getIsFirstPage() {
        return isFirstPage;
    }

    /**
     * 当前是否是尾页 非必传
     * @return
     */
    public boolean getIsLastPage() {
        return isLastPage;
    }

    /**
     * 当前列表是否在列表顶端，非必传
     * @return
     */
    public boolean getIsListTop() {
        return isListTop;
    }

    /**
     * 第三方自定义页面使用  分清是否已显示地图控件 非必传
     * @return
     */
    public boolean getBack() {
        return back;
    }

    /**
     * 列表 总POI数 非必传
     * @return
     */
    public int getPoinum() {
        return poinum;
    }

    /**
     * 获取列表页是否已滑到底部
     * @return
     */
    public boolean getIsListBottom() {
        return isListBottom;
    }

    /**
     * 将对象写入序列化对象中
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then the ten fields in the order the Parcel constructor
        // expects.
        super.writeToParcel(dest, flags);
        dest.writeInt(totalPage);
        // For example, planRoute true writes byte 1, and the reader's != 0 check turns it back
        // into true.
        dest.writeByte((byte) (planRoute ? 1 : 0));
        dest.writeInt(curPage);
        dest.writeInt(choice);
        dest.writeByte((byte) (isFirstPage ? 1 : 0));
        dest.writeByte((byte) (isLastPage ? 1 : 0));
        dest.writeByte((byte) (isListTop ? 1 : 0));
        dest.writeByte((byte) (back ? 1 : 0));
        dest.writeInt(poinum);
        // Must stay the final write, because the Parcel constructor reads isListBottom last.
        dest.writeByte((byte) (isListBottom ? 1 : 0));
    }

    /**
     * 设置返回对象的页面数非必传
     * @param totalPage
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * 是否规划路径，非必传
     * @param planRoute
     */
    public void setPlanRoute(boolean planRoute) {
        this.planRoute = planRoute;
    }

    /**
     * 当前页面，非必传
     * @param curPage
     */
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * 当前选择的结果，从0开始,非必传
     * @param choice
     */
    public void setChoice(int choice) {
        this.choice = choice;
    }

    /**
     * 当前是否是首页，非必传
     * @param isFirstPage
     */
    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    /**
     * 当前是否是尾页，非必传
     * @param isLastPage
     */
    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * 当前列表是否在列表顶端，如果在，禁止输入上面，非必传
     * @param isListTop
     */
    public void setIsListTop(boolean isListTop) {
        this.isListTop = isListTop;
    }

    /**
     * 第三方自定义页面使用，是为了分清我们当前地图控件是否已被显示， 非必传
     * @param back
     */
    public void setBack(boolean back) {
        this.back = back;
    }

    /**
     * 列表总的POI数，非必传
     * @param poinum
     */
    public void setPoinum(int poinum) {
        this.poinum = poinum;
    }

    /**
     * 列表页是否已滑到底部，非必传
     * @param isListBottom
     */
    public void setIsListBottom(boolean isListBottom) {
        this.isListBottom = isListBottom;
    }

    /**
     * 转换成可读字符串
     * @return
     */
    @Override
    public String toString() {
        // Prints one line per field in declaration order. Booleans print as true or false and ints
        // as decimal text; for example, curPage 2 gives "curPage: 2".
        StringBuilder builder = new StringBuilder();
        builder.append("totalPage: ").append(totalPage).append("\n");
        builder.append("planRoute: ").append(planRoute).append("\n");
        builder.append("curPage: ").append(curPage).append("\n");
        builder.append("choice: ").append(choice).append("\n");
        builder.append("isFirstPage: ").append(isFirstPage).append("\n");
        builder.append("isLastPage: ").append(isLastPage).append("\n");
        builder.append("isListTop: ").append(isListTop).append("\n");
        builder.append("back: ").append(back).append("\n");
        builder.append("poinum: ").append(poinum).append("\n");
        builder.append("isListBottom: ").append(isListBottom).append("\n");
        return builder.toString();
    }
}
