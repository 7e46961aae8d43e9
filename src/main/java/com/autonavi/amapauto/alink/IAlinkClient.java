package com.autonavi.amapauto.alink;

/**
 * Client contract for device connection, projection and head-unit camera control. Devices are
 * described by a string.
 */
public interface IAlinkClient {
    /**
     * 初始化
     *
     * @return 初始化状态
     */
    int init();

    /**
     * 释放
     */
    void uninit();

    /**
     * 连接设备
     *
     * @param deviceInfo     连接的设备信息
     * @param isWifiProjection 是否为Wifi投屏
     * @return 连接的状态
     */
    boolean sendConnect(String deviceInfo, boolean isWifiProjection);

    /**
     * 开始投屏
     *
     * @param deviceInfo
     */
    void startWithWifiP2P(String deviceInfo);

    /**
     * Takes the same device description string as sendConnect.
     */
    void asyncProbe(String deviceInfo);

    /**
     * 更新投屏状态
     *
     * @param status
     */
    void updateProjectionStatus(int status);

    /**
     * 连接车机摄像头
     */
    void connectCamera();

    /**
     * 断开车机摄像头
     */
    void disConnectCamera();

    /**
     * 关闭车机摄像头
     */
    void closeCamera();

    /**
     * 初始化摄像头预览参数
     *
     * @param preview_width
     * @param preview_height
     */
    void initCameraParam(int preview_width, int preview_height);

    /**
     * set openCamera  调用
     *
     * @param cameraId
     * @param width
     * @param height
     */
    void openCamera(int cameraId, int width, int height);
}
