/*
 * Carries a team notification under protocol ID 50004, which the no-argument constructor sets. It
 * holds a title, message text, team number and type code. The three strings and the int cross the
 * Parcel after the base data in the order message, teamNumber, title, type, and the Parcel
 * constructor reads them back in that same order. CREATOR hands unparceling to that constructor,
 * and toString prints each field on its own labelled line.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 组队通知 50004
 */
@Keep
public class ReqAgroupNotificationModel extends ProtocolBaseModel
{
    /**
     * 消息通知文案
     */
    public String message;
    /**
     * 密令+ 加入情况（为空表示未加入）
     */
    public String teamNumber;
    /**
     * 通知标题
     */
    public String title;

    /**
     * 1:开始组队; 2:加入组队; 3:结束组队
     */
    @FieldConstraint(intValues = {1, 2, 3})
    public int type = 0;

    /**
     * Strings come back as written, including null. Parcel.writeString records a null marker and
     * readString returns null for it, so an unset teamNumber stays null across the Parcel.
     */
    public ReqAgroupNotificationModel(Parcel parcel)
    {
        super(parcel);
        message = parcel.readString();
        teamNumber = parcel.readString();
        title = parcel.readString();
        // type is read last. Its annotation lists only 1, 2 and 3, and the field's default of 0
        // matches none of these until setType assigns a value.
        type = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * 消息通知文案
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * 密令 + 加入情况（为空表示未加入）
     */
    public String getTeamNumber()
    {
        return teamNumber;
    }

    /**
     * 通知标题
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * 1:开始组队; 2:加入组队; 3:结束组队
     */
    public int getType()
    {
        return type;
    }

    /**
     * 消息通知文案
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * 密令 + 加入情况（为空表示未加入）
     */
    public void setTeamNumber(String teamNumber)
    {
        this.teamNumber = teamNumber;
    }

    /**
     * 通知标题
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * 1:开始组队; 2:加入组队; 3:结束组队
     */
    public void setType(int type)
    {
        this.type = type;
    }


    @Override
    public String toString()
    {

        // StringBuilder.append writes the text "null" for a null String, so a missing title shows
        // as "title: null" rather than failing.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("message: ");
        stringBuilder.append(message);
        stringBuilder.append("\n");
        stringBuilder.append("teamNumber: ");
        stringBuilder.append(teamNumber);
        stringBuilder.append("\n");
        stringBuilder.append("title: ");
        stringBuilder.append(title);
        stringBuilder.append("\n");
        stringBuilder.append("type: ");
        stringBuilder.append(type);
        stringBuilder.append("\n");

        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeString(teamNumber);
        dest.writeString(title);
        dest.writeInt(type);
    }

    public static final Parcelable.Creator<ReqAgroupNotificationModel> CREATOR = new Parcelable.Creator<ReqAgroupNotificationModel>()
    {

        @Override
        public ReqAgroupNotificationModel createFromParcel(Parcel parcel)
        {
            return new ReqAgroupNotificationModel(parcel);
        }

        @Override
        public ReqAgroupNotificationModel[] newArray(int size)
        {
            return new ReqAgroupNotificationModel[size];
        }
    };

    public ReqAgroupNotificationModel()
    {
        setProtocolID(50004);
    }

}
