/*
 * Plain holder for a vehicle-maker account and its device binding. The account fields and the
 * binding fields are filled and read directly, with no checks in this class. carLoginEnvironment
 * is the only field with a set starting value, the string "-1". Every other field starts as null,
 * false or 0.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 车企用户中心信息
 * 一个异常的角度，如果车企登陆失败，该数据是空的；如果accountLoginStatus false才是失败
 *              即没有扫码绑定，accountLoginStatus为false
 * deviceNo:车机ID（唯一标识）
 */

public class CarEnterpriseUserInfoData {
    //车企类别，detroy、screen
    public String sourceApp;

    //来源App名称：参与微信资讯中心、搜狗搜索联想场景内容推荐，传递的值和显示的值一致，搜搜对此有合作
    public String sourceAppName;

    //绑定状态：true接入中，false正在绑定
    public boolean isAccountLoginStatus;

    //车企接入中传access_token字段，不在接入中传\'\''
    public String sourceAccountToken;

    //车企ID
    public String sourceAccountId;

    //车企用户名
    public String sourceAccountName;

    //用户头像URL
    public String sourceAccountAvatar;

    //指车端用户账号（用于包月产品中包月账号），多用户切换场景账号优先取当前正在扫码的账号，没有扫码则取其他绑定的账号
    public String sourceAutoAccount;

    //**********************绑定信息*******************

    //车机id
    public String deviceId;

    //车机序列号-唯一ID
    public String deviceNo;

    //绑定Id标识
    public String bindingId;

    //用户请求绑定时间:自1970年1月1日0时0分0秒起的毫秒数
    public String userRequestTime;


    //environment字段（是否是生产环境 true生产环境）standard会传false
    public String carLoginEnvironment = "-1";

    //车企授信token
    public String sourceTokenId;

    //绑定成功/失败状态
    //-1 表示缺省值/默认值；+1 0 -1 分别为：识别成功/识别中/识别失败
    public int bingingAck;

    /**
     * Builds a one-line text form for logs. Lookups should use the prefix CarEnterpriseUserInfo
     * rather than the class name.
     */
    @Override
    public String toString() {
        // Prints thirteen fields and leaves out userRequestTime and bingingAck. An unset string
        // prints as the quoted word null, for example sourceApp='null'.
        return "CarEnterpriseUserInfo{" +
                "sourceApp='" + sourceApp + '\'' +
                ", sourceAppName='" + sourceAppName + '\'' +
                ", isAccountLoginStatus=" + isAccountLoginStatus +
                ", sourceAccountToken='" + sourceAccountToken + '\'' +
                ", sourceAccountId='" + sourceAccountId + '\'' +
                ", sourceAccountName='" + sourceAccountName + '\'' +
                ", sourceAccountAvatar='" + sourceAccountAvatar + '\'' +
                ", sourceAutoAccount='" + sourceAutoAccount + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", bindingId='" + bindingId + '\'' +
                ", carLoginEnvironment='" + carLoginEnvironment + '\'' +
                ", sourceTokenId='" + sourceTokenId + '\'' +
                '}';
    }
}
