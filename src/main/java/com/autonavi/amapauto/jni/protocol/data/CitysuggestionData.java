package com.autonavi.amapauto.jni.protocol.data;

/**
 *  城市建议
 */
public class CitysuggestionData {

   //城市名称
    public String cityname;
    //返回一个名为cityname几个相邻城市有结果数
    public int citynum;
}
